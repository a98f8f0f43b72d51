package com.syletor.customviews.bottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One tab of AHBottomNavigation: a title and an icon, each given directly or as a resource id.
 * A change shows after AHBottomNavigation.refresh().
 */
public class AHBottomNavigationItem {
    private CharSequence title;
    private Drawable drawable;
    private int titleRes;
    private int drawableRes;

    public AHBottomNavigationItem(CharSequence title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    CharSequence getTitle(Context context) {
        return titleRes != 0 ? context.getString(titleRes) : title;
    }

    Drawable getDrawable(Context context) {
        return drawableRes != 0 ? ContextCompat.getDrawable(context, drawableRes) : drawable;
    }
}
