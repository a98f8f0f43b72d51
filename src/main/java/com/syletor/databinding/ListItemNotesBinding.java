/*
 * Holds five views of a row layout as public final fields, together with the drawable type, index,
 * DailyVideo.Homedatum item and DailyVideoAdapter click listener that a subclass sets and reads.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.DailyVideoAdapter;

public abstract class ListItemNotesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView downloadPdf;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout rlQuiz;
    @NonNull
    public final TextView subject;
    @NonNull
    public final AppCompatImageView teacherImage;
    // variables
    protected String mDrawableType;
    protected int mIndex;
    protected com.syletor.ui.model.DailyVideo.Homedatum mItem;
    protected DailyVideoAdapter.OnItemClickListener mItemClickListener;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding and keeps each
     * view as given; the variables keep their default values until a subclass sets them.
     */
    protected ListItemNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView downloadPdf
            , TextView name
            , LinearLayout rlQuiz
            , TextView subject
            , AppCompatImageView teacherImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadPdf = downloadPdf;
        this.name = name;
        this.rlQuiz = rlQuiz;
        this.subject = subject;
        this.teacherImage = teacherImage;
    }

}
