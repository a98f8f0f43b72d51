// Stand-in for MPAndroidChart 3.0's PieChart: draws its slices (as a ring when the hole is on), values, labels and
// centre text plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Splits the full circle among the entries by their absolute values, starting at the rotation
 * angle. Each share is stroked as an arc of a ring reaching from the hole's edge to the outer
 * radius. The transparent circle is never drawn here, whereas MPAndroidChart draws it around the
 * hole when the hole is on.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    @Override
    void drawData(Canvas canvas, RectF content, PieData data) {
        float radius = Math.min(content.width(), content.height()) / 2f;
        float cx = content.centerX();
        float cy = content.centerY();
        float innerRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float ringRadius = (radius + innerRadius) / 2f;
        RectF oval = new RectF(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius);
        for (PieDataSet set : data.getDataSets()) {
            List<PieEntry> entries = set.getEntries();
            float total = 0f;
            for (PieEntry entry : entries) {
                total += Math.abs(entry.getY());
            }
            if (total <= 0f) {
                continue;
            }
            float angle = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                PieEntry entry = entries.get(i);
                float sweep = Math.abs(entry.getY()) / total * 360f;
                // The slice space is taken as degrees of arc and capped at half the slice's sweep.
                // For example, a 6-degree slice with a space of 5 keeps a 3-degree arc.
                float gap = Math.min(set.getSliceSpace(), sweep / 2f);
                paint.setColor(set.getColor(i));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(radius - innerRadius);
                canvas.drawArc(oval, angle + gap / 2f, sweep - gap, false, paint);
                double middle = Math.toRadians(angle + sweep / 2f);
                float tx = cx + (float) (Math.cos(middle) * ringRadius);
                float ty = cy + (float) (Math.sin(middle) * ringRadius);
                if (set.isDrawValuesEnabled() && sweep > 0f) {
                    float value = usePercentValues ? Math.abs(entry.getY()) / total * 100f : entry.getY();
                    drawText(canvas, data.formatValue(value), tx, ty, data.getValueTextColor(), data.getValueTextSize());
                }
                if (drawEntryLabels && entry.getLabel() != null && sweep > 0f) {
                    drawText(canvas, entry.getLabel(), tx, ty + dp(entryLabelTextSize), entryLabelColor, entryLabelTextSize);
                }
                angle += sweep;
            }
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, innerRadius, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            String[] lines = centerText.toString().split("\n");
            float size = 12f;
            float y = cy - (lines.length - 1) * dp(size) / 2f + dp(size) / 3f;
            for (String line : lines) {
                drawText(canvas, line, cx, y, centerTextColor, size);
                y += dp(size);
            }
        }
    }
}
