// Stand-in for ShimmerRecyclerView: a RecyclerView that can show placeholder rows while its data loads, and keeps
// the adapter it was given to put back and hand out.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 10;
    private static final int PLACEHOLDER_HEIGHT_DP = 72;

    private Adapter actualAdapter;
    private boolean shimmerShown;
    /**
     * Placeholder rows are fixed grey blocks, ten of them, that do not shimmer; the library
     * instead repeats its demo layout with an animated shine, and reads that layout and the row
     * count from XML attributes, which these constructors never look at.
     */
    private final Adapter<ViewHolder> placeholderAdapter = new Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View row = new View(parent.getContext());
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (PLACEHOLDER_HEIGHT_DP * density));
            params.setMargins((int) (8 * density), (int) (4 * density), (int) (8 * density), (int) (4 * density));
            row.setLayoutParams(new LayoutParams(params));
            row.setBackgroundColor(Color.rgb(230, 230, 230));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    };

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The adapter shows once the placeholder rows are hidden. */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmerShown) {
            super.setAdapter(adapter);
        }
    }

    public void showShimmerAdapter() {
        shimmerShown = true;
        super.setAdapter(placeholderAdapter);
    }

    public void hideShimmerAdapter() {
        shimmerShown = false;
        super.setAdapter(actualAdapter);
    }

    public Adapter getActualAdapter() {
        return actualAdapter;
    }
}
