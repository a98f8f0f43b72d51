// Stand-in for StickyHeaders' StickyLayoutManager: a vertical LinearLayoutManager that draws the header of the
// topmost visible row pinned over the top of the list, pushed up by the next header as it arrives.
package com.brandongogetap.stickyheaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.List;

public class StickyLayoutManager extends LinearLayoutManager {
    private final StickyHeaderHandler headerHandler;
    private final Paint shadowPaint = new Paint();
    private boolean elevateHeaders;
    private RecyclerView.ViewHolder headerHolder;

    /**
     * The pinned header is only painted over the list by this decoration, so it takes no touches;
     * the library instead places the real header view above the list.
     */
    private final RecyclerView.ItemDecoration pinnedHeader = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            drawPinnedHeader(canvas, parent);
        }
    };

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context, RecyclerView.VERTICAL, false);
        this.headerHandler = headerHandler;
    }

    /** Draws a shadow under the pinned header. */
    public void elevateHeaders(boolean elevateHeaders) {
        this.elevateHeaders = elevateHeaders;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(pinnedHeader);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(pinnedHeader);
        super.onDetachedFromWindow(view, recycler);
    }

    private void drawPinnedHeader(Canvas canvas, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        List<?> items = headerHandler.getAdapterData();
        int first = findFirstVisibleItemPosition();
        if (adapter == null || items == null || first == RecyclerView.NO_POSITION || first >= items.size()) {
            return;
        }
        int position = first;
        while (position >= 0 && !(items.get(position) instanceof StickyHeader)) {
            position--;
        }
        if (position < 0) {
            return;
        }
        View header = headerView(adapter, parent, position);
        float top = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && childPosition < items.size() && items.get(childPosition) instanceof StickyHeader
                    && child.getTop() < header.getHeight()) {
                top = Math.min(top, child.getTop() - header.getHeight());
            }
        }
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), top);
        header.draw(canvas);
        // The shadow is a translucent strip four density-pixels tall drawn under the header, where
        // the library raises the header view with elevation.
        if (elevateHeaders) {
            float density = parent.getResources().getDisplayMetrics().density;
            shadowPaint.setColor(Color.argb(40, 0, 0, 0));
            canvas.drawRect(0, header.getHeight(), header.getWidth(), header.getHeight() + 4 * density, shadowPaint);
        }
        canvas.restore();
    }

    @SuppressWarnings("unchecked")
    private View headerView(RecyclerView.Adapter adapter, RecyclerView parent, int position) {
        int viewType = adapter.getItemViewType(position);
        if (headerHolder == null || headerHolder.getItemViewType() != viewType) {
            headerHolder = adapter.createViewHolder(parent, viewType);
        }
        adapter.bindViewHolder(headerHolder, position);
        View view = headerHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
