/*
 * Declares the bookmark screen's binding contract: the screen's views and an included toolbar
 * binding as final public fields, plus index and activity variables that an implementing subclass
 * fills in.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDoubtBookmarkBinding extends ViewDataBinding {
    /**
     * No setter for it is declared on this type; a subclass assigns it.
     */
    protected int mIndex;
    protected com.syletor.ui.activities.MyDoubtBookmarkActivity mActivity;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final android.widget.TextView nobookmark;
    public final androidx.recyclerview.widget.RecyclerView recyclerBookList;
    @NonNull
    public final ToolBarBackSyncBinding toolbar;

    protected ActivityDoubtBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.TextView nobookmark
        , androidx.recyclerview.widget.RecyclerView recyclerBookList
        , ToolBarBackSyncBinding toolbar
    ) {
        // Passes through how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.nobookmark = nobookmark;
        this.recyclerBookList = recyclerBookList;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(@Nullable com.syletor.ui.activities.MyDoubtBookmarkActivity Activity);
}
