package com.syletor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under the tabs of the package and topic screens; pages swipe as in any ViewPager.
 */
public class WiFiViewPager extends ViewPager {

    public WiFiViewPager(Context context) {
        super(context);
    }

    public WiFiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
