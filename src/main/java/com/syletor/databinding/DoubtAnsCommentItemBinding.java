/*
 * Declares the views and data variables for one comment under a doubt answer: the commenter's
 * image or initials badge, name, comment text, report icon and a report message view. A subclass
 * supplies the views through the constructor and sets the protected variables through its setters
 * before binding them to the views.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.DobutAnsCommentAdapter;
import com.syletor.ui.model.DoubtAnsCommentItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoubtAnsCommentItemBinding extends ViewDataBinding {

    /**
     * Binding variables: the item supplies the texts shown, while index and listener are handed
     * back when the report icon is clicked.
     */
    protected String mDtsFlag;
    protected int mIndex;
    protected DoubtAnsCommentItem mItem;
    protected DobutAnsCommentAdapter.OnItemClickListener mItemClickListener;

    public final AppCompatImageView doubtAnsReport;
    public final CircleImageView dountAnsUser;
    public final TextView name;
    public final LinearLayout outerlayout;
    public final TextView sortname;
    public final RoundedCornerLayout sortnameLayout;
    public final TextView txtAns;
    public final TextView yourmessagereport;

    protected DoubtAnsCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView doubtAnsReport, CircleImageView dountAnsUser, TextView name, LinearLayout outerlayout, TextView sortname, RoundedCornerLayout sortnameLayout, TextView txtAns, TextView yourmessagereport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubtAnsReport = doubtAnsReport;
        this.dountAnsUser = dountAnsUser;
        this.name = name;
        this.outerlayout = outerlayout;
        this.sortname = sortname;
        this.sortnameLayout = sortnameLayout;
        this.txtAns = txtAns;
        this.yourmessagereport = yourmessagereport;
    }
}
