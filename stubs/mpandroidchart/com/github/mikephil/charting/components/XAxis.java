// Stand-in for MPAndroidChart 3.0's XAxis: where the x labels go and how they are written.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.Locale;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private IndexAxisValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String formatLabel(float value) {
        return valueFormatter != null ? valueFormatter.format(value) : String.format(Locale.US, "%.0f", value);
    }
}
