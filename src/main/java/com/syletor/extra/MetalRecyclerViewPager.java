package com.syletor.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView that pages: a fling or drag settles on one whole page. Its adapter,
 * a MetalAdapter, makes every page as wide as the screen.
 */
public class MetalRecyclerViewPager extends RecyclerView {

    public MetalRecyclerViewPager(Context context) {
        this(context, null);
    }

    public MetalRecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetalRecyclerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public abstract static class MetalAdapter<VH extends MetalViewHolder> extends RecyclerView.Adapter<VH> {
        private final DisplayMetrics metrics;

        public MetalAdapter(DisplayMetrics metrics) {
            this.metrics = metrics;
        }

        /**
         * Sizes the page to the screen width; subclasses bind their content after calling this.
         */
        @Override
        public void onBindViewHolder(VH holder, int position) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width = metrics.widthPixels;
            holder.itemView.setLayoutParams(params);
        }
    }

    public abstract static class MetalViewHolder extends RecyclerView.ViewHolder {

        public MetalViewHolder(View itemView) {
            super(itemView);
        }
    }
}
