// Stand-in for MPAndroidChart 3.0's BarEntry: one bar's position and height.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }
}
