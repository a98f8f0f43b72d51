// Stand-in for MPAndroidChart 3.0's BarChart: draws its bars, values, x labels and axis lines plainly; no zoom or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each bar upward from the bottom of the value range, with its value and its x label, then
 * the enabled axis lines. Unlike MPAndroidChart, it draws no y-axis labels or grid lines, and it
 * puts the x labels below the plot even though the x axis position defaults to TOP.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    @Override
    void drawData(Canvas canvas, RectF content, BarData data) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float bottomY = axisLeft.getAxisMinimum(minY);
        float topY = maxY + (maxY - bottomY) * axisLeft.getSpaceTop() / 100f;
        if (topY <= bottomY) {
            topY = bottomY + 1f;
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        RectF plot = new RectF(content);
        if (xLabels) {
            plot.bottom -= dp(xAxis.getTextSize()) * 1.6f;
        }
        float left = minX - 0.5f;
        float unit = plot.width() / (maxX - minX + 1f);
        float scale = plot.height() / (topY - bottomY);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                float cx = plot.left + (entry.getX() - left) * unit;
                float top = plot.bottom - (Math.max(entry.getY(), bottomY) - bottomY) * scale;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - data.getBarWidth() * unit / 2f, top, cx + data.getBarWidth() * unit / 2f, plot.bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    float y = drawValueAboveBar ? top - dp(3) : top + dp(data.getValueTextSize());
                    drawText(canvas, data.formatValue(entry.getY()), cx, y, data.getValueTextColor(), data.getValueTextSize());
                }
                if (xLabels) {
                    // Each entry of each set writes its own x label under its bar.
                    // MPAndroidChart's x axis instead spaces its labels by its own label count and
                    // granularity.
                    drawText(canvas, xAxis.formatLabel(entry.getX()), cx, content.bottom - dp(2), xAxis.getTextColor(), xAxis.getTextSize());
                }
            }
        }
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, paint);
        }
    }
}
