package com.syletor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under the tabs of the package and topic screens; pages swipe as in any ViewPager, can
 * change without scrolling, and can fade as they leave.
 */
public class WiFiViewPager extends ViewPager {
    private boolean animationEnabled = true;
    private float fadeFactor = 0.5f;

    public WiFiViewPager(Context context) {
        super(context);
    }

    public WiFiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a page change made in code scrolls to the new page. */
    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    /** Whether a page fades by the fade factor as it moves off the screen. */
    public void setFadeEnabled(boolean enabled) {
        setPageTransformer(false, enabled
                ? (page, position) -> page.setAlpha(1f - Math.min(1f, Math.abs(position)) * fadeFactor) : null);
    }

    public void setFadeFactor(float factor) {
        fadeFactor = factor;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, animationEnabled);
    }
}
