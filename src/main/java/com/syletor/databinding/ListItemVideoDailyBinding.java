/*
 * Base type for the daily video row binding. It holds final references to nineteen views passed in
 * by a subclass constructor, plus the drawable-type string, index, item and click-listener
 * variables that a subclass sets and reads. No values are applied here; the constructor only
 * stores the views and passes the binding component, root and observed-field count up to
 * ViewDataBinding.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass must supply the ViewDataBinding hooks such as setVariable and
 * executeBindings.
 */
public abstract class ListItemVideoDailyBinding extends ViewDataBinding {
    /**
     * Declared as an AppCompatTextView, while messageTV, name, subject and the other text fields
     * are plain TextViews, so a cast in the subclass must match this type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView count;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteIV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView downloadIV;
    @NonNull
    public final android.widget.ProgressBar downloadprogessPB;
    @NonNull
    public final androidx.cardview.widget.CardView ibtSingleSubVdRL;
    @NonNull
    public final android.widget.LinearLayout icons;
    @NonNull
    public final android.widget.TextView ivShow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView liveIcon;
    @NonNull
    public final android.widget.LinearLayout llDownloadView;
    @NonNull
    public final android.widget.TextView messageTV;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pdfHome;
    @NonNull
    public final android.widget.RelativeLayout rlId;
    @NonNull
    public final android.widget.LinearLayout rlQuiz;
    @NonNull
    public final android.widget.TextView subject;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView teacherImage;
    @NonNull
    public final android.widget.TextView uploadPdf;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoHome;
    @NonNull
    public final android.widget.TextView viewPdf;
    // variables
    protected java.lang.String mDrawableType;
    /**
     * A primitive with no nullability annotation, so it reads 0 until a subclass assigns it.
     */
    protected int mIndex;
    /**
     * The item is the nested Homedatum type of DailyVideo and may be null.
     */
    @Nullable
    protected com.syletor.ui.model.DailyVideo.Homedatum mItem;
    /**
     * The listener type belongs to DailyVideoAdapter, not to VideoAdapter as in
     * ListItemVideoBinding.
     */
    @Nullable
    protected com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener mItemClickListener;

    /**
     * The view parameters follow the alphabetical order of the field names. Many share a type (six
     * image views, six text views), so positions alone decide which view each field receives, and
     * swapping two same-typed arguments still compiles.
     */
    protected ListItemVideoDailyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView count
        , @NonNull androidx.appcompat.widget.AppCompatImageView deleteIV
        , @NonNull androidx.appcompat.widget.AppCompatImageView downloadIV
        , @NonNull android.widget.ProgressBar downloadprogessPB
        , @NonNull androidx.cardview.widget.CardView ibtSingleSubVdRL
        , @NonNull android.widget.LinearLayout icons
        , @NonNull android.widget.TextView ivShow
        , @NonNull androidx.appcompat.widget.AppCompatImageView liveIcon
        , @NonNull android.widget.LinearLayout llDownloadView
        , @NonNull android.widget.TextView messageTV
        , @NonNull android.widget.TextView name
        , @NonNull androidx.appcompat.widget.AppCompatImageView pdfHome
        , @NonNull android.widget.RelativeLayout rlId
        , @NonNull android.widget.LinearLayout rlQuiz
        , @NonNull android.widget.TextView subject
        , @NonNull androidx.appcompat.widget.AppCompatImageView teacherImage
        , @NonNull android.widget.TextView uploadPdf
        , @NonNull androidx.appcompat.widget.AppCompatImageView videoHome
        , @NonNull android.widget.TextView viewPdf
    ) {
        // Hands the binding component, the root and the number of observed local fields to
        // ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
                this.count = count;
                this.deleteIV = deleteIV;
                this.downloadIV = downloadIV;
                this.downloadprogessPB = downloadprogessPB;
                this.ibtSingleSubVdRL = ibtSingleSubVdRL;
                this.icons = icons;
                this.ivShow = ivShow;
                this.liveIcon = liveIcon;
                this.llDownloadView = llDownloadView;
                this.messageTV = messageTV;
                this.name = name;
                this.pdfHome = pdfHome;
                this.rlId = rlId;
                this.rlQuiz = rlQuiz;
                this.subject = subject;
                this.teacherImage = teacherImage;
                this.uploadPdf = uploadPdf;
                this.videoHome = videoHome;
                this.viewPdf = viewPdf;

    }
}
