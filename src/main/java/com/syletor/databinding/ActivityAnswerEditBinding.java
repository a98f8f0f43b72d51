/*
 * Holds typed references to the views of an answer-editing layout, together with a DoubtItem
 * variable, and leaves the binding logic to ActivityAnswerEditBindingImpl. A subclass resolves
 * each view and passes it to the constructor. The constructor stores each view in a public final
 * field, so callers reach views without lookups. The item is supplied through the abstract
 * setItem.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.model.DoubtItem;

public abstract class ActivityAnswerEditBinding extends ViewDataBinding {

    /**
     * Last DoubtItem given to setItem; it is protected so the subclass can store it, and it is
     * null until set.
     */
    protected DoubtItem mItem;
    public final AppCompatImageView clearImg;
    public final AppCompatImageView doubtPostImg;
    public final LinearLayout doubtTakeImg;
    public final AppCompatImageView doubtback;
    public final TextView doubtsubmit;
    public final AppCompatEditText edtComment;
    public final LinearLayout footerLayout;
    public final RelativeLayout imageLayout;
    public final TextView title;
    public final ConstraintLayout topLayout;

    /**
     * Forwards the binding component, root and observed-field count to ViewDataBinding, then keeps
     * each view. The fields are final, so the same views stay in place for the binding's whole
     * lifetime.
     */
    protected ActivityAnswerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView clearImg, AppCompatImageView doubtPostImg, LinearLayout doubtTakeImg,
            AppCompatImageView doubtback, TextView doubtsubmit, AppCompatEditText edtComment,
            LinearLayout footerLayout, RelativeLayout imageLayout, TextView title,
            ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearImg = clearImg;
        this.doubtPostImg = doubtPostImg;
        this.doubtTakeImg = doubtTakeImg;
        this.doubtback = doubtback;
        this.doubtsubmit = doubtsubmit;
        this.edtComment = edtComment;
        this.footerLayout = footerLayout;
        this.imageLayout = imageLayout;
        this.title = title;
        this.topLayout = topLayout;
    }

    public abstract void setItem(DoubtItem item);
}
