// Stand-in for MPAndroidChart 3.0's PieDataSet: a pie's slices and their spacing settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * The slice space is clamped to 0 to 20 and used as degrees, whereas MPAndroidChart converts it
 * from dp.
 */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF(0, 0);

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float degrees) {
        sliceSpace = Math.max(0f, Math.min(degrees, 20f));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public void setIconsOffset(MPPointF offset) {
        iconsOffset = offset;
    }
}
