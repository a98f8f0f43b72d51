/*
 * Clips this layout and everything it draws, its background included, to a rectangle with rounded
 * corners of radius 8dp.
 */
package com.syletor.customviews;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * FrameLayout clipped to a rectangle with 8dp corners; the background colour that the adapters set
 * is clipped with its children.
 */
public class RoundedCornerLayout extends FrameLayout {

    public RoundedCornerLayout(Context context) {
        this(context, null);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Radius in pixels: 8dp is 24 px at density 3.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the view's current size each time it is requested, so
                // it follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // An outline alone only shapes the shadow; clipping makes the background and children
        // follow the rounded corners.
        setClipToOutline(true);
    }
}
