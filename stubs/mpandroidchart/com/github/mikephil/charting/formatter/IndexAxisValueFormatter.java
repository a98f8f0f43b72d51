// Stand-in for MPAndroidChart 3.0's IndexAxisValueFormatter: labels an x axis position with the label at that index.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    /** The label at the rounded position, or "" outside the labels. */
    public String format(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
