// Stand-in for MPAndroidChart 3.0's PercentFormatter: writes a value as a percentage with one decimal.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter {

    public PercentFormatter() {
    }

    public String format(float value) {
        return String.format(Locale.US, "%.1f %%", value);
    }
}
