/*
 * Holds the view handles and bound variables for a downloaded-video list row: fifteen views
 * exposed as public final fields, plus an offline data item, a row index and a click listener kept
 * in protected fields. A subclass builds it by passing the views in the fixed parameter order
 * taken by the constructor, and it fills the variables through its own setters.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDownloadedvideoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.TextView deleteVideo;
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
    @NonNull
    public final android.widget.TextView logo;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pause;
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
    /**
     * Stored by the subclass's setItem and passed to the listener when a click is forwarded.
     */
    protected com.syletor.ui.app.model.OfflineData mItem;
    /**
     * Zero until setIndex runs; as a primitive it cannot be null.
     */
    protected int mIndex;
    /**
     * While this is null, the subclass's click callback ignores row clicks.
     */
    protected com.syletor.ui.adapter.LocalDownloadListAdapter.OnItemClickListener mItemClickListener;

    protected ListItemDownloadedvideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView dataOuter
        , android.widget.TextView deleteVideo
        , androidx.appcompat.widget.AppCompatImageView download
        , android.widget.RelativeLayout icons
        , android.widget.LinearLayout imgOuter
        , com.syletor.customviews.RoundedCornerLayout layoutcolor
        , androidx.appcompat.widget.AppCompatImageView lock
        , android.widget.TextView logo
        , android.widget.TextView name
        , androidx.appcompat.widget.AppCompatImageView pause
        , android.widget.ProgressBar progressBar2
        , android.widget.LinearLayout progressOuter
        , androidx.appcompat.widget.AppCompatImageView stop
        , android.widget.RelativeLayout titleOuter
        , android.widget.TextView tvDownloadProgress
    ) {
        // _localFieldCount is the number of observable slots the base class reserves; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each handle is assigned once here and is final, so it points at the same view for the
        // binding's whole life.
        this.dataOuter = dataOuter;
        this.deleteVideo = deleteVideo;
        this.download = download;
        this.icons = icons;
        this.imgOuter = imgOuter;
        this.layoutcolor = layoutcolor;
        this.lock = lock;
        this.logo = logo;
        this.name = name;
        this.pause = pause;
        this.progressBar2 = progressBar2;
        this.progressOuter = progressOuter;
        this.stop = stop;
        this.titleOuter = titleOuter;
        this.tvDownloadProgress = tvDownloadProgress;
    }
}
