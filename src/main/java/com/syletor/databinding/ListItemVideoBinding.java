/*
 * Base type for the video row binding. It holds final references to the fifteen views passed in by
 * a subclass constructor, plus the index, item and click-listener variables that a subclass such
 * as ListItemVideoBindingImpl sets and reads. The class applies no values itself; it only stores
 * the views and hands the binding component, root and observed-field count to ViewDataBinding.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    /**
     * ListItemVideoBindingImpl never sets anything on this view; it is exposed only as this field,
     * and the same holds for lock, pause, stop, the progress views and tvDownloadProgress.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView download;
    @NonNull
    public final android.widget.RelativeLayout icons;
    @NonNull
    public final android.widget.LinearLayout imgOuter;
    @NonNull
    public final com.syletor.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lock;
    /**
     * ListItemVideoBindingImpl sets this view's font and nothing else.
     */
    @NonNull
    public final android.widget.TextView logo;
    /**
     * ListItemVideoBindingImpl writes the item's title and a bold font into this view.
     */
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pause;
    @NonNull
    public final android.widget.TextView playText;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.LinearLayout progressOuter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView stop;
    @NonNull
    public final android.widget.RelativeLayout titleOuter;
    @NonNull
    public final android.widget.TextView tvDownloadProgress;
    // variables
    protected int mIndex;
    /**
     * Written by setItem in ListItemVideoBindingImpl and read both when binding and at click time;
     * may be null.
     */
    @Nullable
    protected com.syletor.ui.model.VideoItem mItem;
    /**
     * Read only when dataOuter is tapped; while it is null, the tap is ignored.
     */
    @Nullable
    protected com.syletor.ui.adapter.VideoAdapter.OnItemClickListener mItemClickListener;

    /**
     * The view parameters follow the alphabetical order of the field names. Several share a type
     * (four image views, four text views), so swapping two same-typed arguments compiles but wires
     * the wrong views.
     */
    protected ListItemVideoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.cardview.widget.CardView dataOuter
        , @NonNull androidx.appcompat.widget.AppCompatImageView download
        , @NonNull android.widget.RelativeLayout icons
        , @NonNull android.widget.LinearLayout imgOuter
        , @NonNull com.syletor.customviews.RoundedCornerLayout layoutcolor
        , @NonNull androidx.appcompat.widget.AppCompatImageView lock
        , @NonNull android.widget.TextView logo
        , @NonNull android.widget.TextView name
        , @NonNull androidx.appcompat.widget.AppCompatImageView pause
        , @NonNull android.widget.TextView playText
        , @NonNull android.widget.ProgressBar progressBar2
        , @NonNull android.widget.LinearLayout progressOuter
        , @NonNull androidx.appcompat.widget.AppCompatImageView stop
        , @NonNull android.widget.RelativeLayout titleOuter
        , @NonNull android.widget.TextView tvDownloadProgress
    ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
                this.dataOuter = dataOuter;
                this.download = download;
                this.icons = icons;
                this.imgOuter = imgOuter;
                this.layoutcolor = layoutcolor;
                this.lock = lock;
                this.logo = logo;
                this.name = name;
                this.pause = pause;
                this.playText = playText;
                this.progressBar2 = progressBar2;
                this.progressOuter = progressOuter;
                this.stop = stop;
                this.titleOuter = titleOuter;
                this.tvDownloadProgress = tvDownloadProgress;

    }
}
