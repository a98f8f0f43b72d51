/*
 * Declares the view references and bindable variables for the preparation-row layout.
 * ListItemOtsPreparationBindingImpl supplies the views from its mapped bindings array, writes the
 * variables through its setters and reads them when binding or handling clicks.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.PreparationOTSAdapter;
import com.syletor.ui.model.OtsItem;

/**
 * Abstract: the binding and click logic live in the Impl subclass, which passes each view to the
 * constructor below.
 */
public abstract class ListItemOtsPreparationBinding extends ViewDataBinding {
    @NonNull
    public final CardView dataOuter;
    @NonNull
    public final LinearLayout imgOuter;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final RoundedCornerLayout layoutcolor;
    @NonNull
    public final AppCompatImageView next;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final View progressView;
    @NonNull
    public final RelativeLayout rlProgress;
    @NonNull
    public final RelativeLayout titleOuter;
    @NonNull
    public final TextView tvMockTest;
    @NonNull
    public final TextView tvPrevPaper;
    @NonNull
    public final TextView tvSectionTest;
    /**
     * These four fields are protected so the Impl's setters can assign them and its click callback
     * can read them. Only mItem reaches views there; mIndex, mItemClickListener and mColor are
     * consumed at click time.
     */
    @Bindable
    protected OtsItem mItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected PreparationOTSAdapter.OnItemClickListener mItemClickListener;
    @Bindable
    protected String mColor;

    /**
     * Stores each view it is given; the argument order has to match the order of the casts in the
     * Impl constructor.
     */
    protected ListItemOtsPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView dataOuter
        , LinearLayout imgOuter
        , LinearLayout info
        , RoundedCornerLayout layoutcolor
        , AppCompatImageView next
        , ProgressBar progressBar
        , TextView progressText
        , View progressView
        , RelativeLayout rlProgress
        , RelativeLayout titleOuter
        , TextView tvMockTest
        , TextView tvPrevPaper
        , TextView tvSectionTest
    ) {
        // The Impl passes a local field count of 0, so the base class tracks no observable fields
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.imgOuter = imgOuter;
        this.info = info;
        this.layoutcolor = layoutcolor;
        this.next = next;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.progressView = progressView;
        this.rlProgress = rlProgress;
        this.titleOuter = titleOuter;
        this.tvMockTest = tvMockTest;
        this.tvPrevPaper = tvPrevPaper;
        this.tvSectionTest = tvSectionTest;
    }

}
