// Stand-in for PopupBubble: a "new items" bubble that can be shown and hidden; a tap scrolls the given list to the
// top, hides the bubble and tells the listener.
package com.webianks.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PopupBubble extends TextView {
    private PopupBubbleClickListener listener;
    private RecyclerView recyclerView;

    public interface PopupBubbleClickListener {
        void bubbleClicked(Context context);
    }

    public PopupBubble(Context context) {
        this(context, null);
    }

    public PopupBubble(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
            hide();
            if (listener != null) {
                listener.bubbleClicked(getContext());
            }
        });
    }

    public void setPopupBubbleListener(PopupBubbleClickListener listener) {
        this.listener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void updateText(String text) {
        setText(text);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
