/*
 * Draws a grey full ring, a coloured arc over it and the current number in the centre. setMax and
 * setValue store a value and call invalidate. onDraw then recomputes all geometry from the view's
 * current size, so a resize needs no extra bookkeeping. The paints and the rectangle are reused
 * across draws instead of being allocated in onDraw.
 */
package com.syletor.extra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top in proportion to value / max, with the value written
 * in its middle. The result screens set the max and then count the value up to the score.
 */
public class HoloCircleSeekBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int max = 100;
    private int value;

    public HoloCircleSeekBar(Context context) {
        this(context, null);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoloCircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view asks for a 100dp square; at density 2 that is 200 px. resolveSize keeps that
        // size unless the parent's measure spec forces an exact size or a smaller maximum.
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the shorter side, and its stroke is a tenth of that side. The ring is
        // inset by half a stroke so the stroke is not clipped at the edge, then centred along the
        // longer side. For example, a 300×200 view gives size 200, stroke 20, a box from 10 to
        // 190, shifted 50 px right.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        ringPaint.setStrokeWidth(stroke);
        ring.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        ring.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF1565C0);
        // value is clamped to the range 0 to max before scaling, and a max of 0 or less gives no
        // arc instead of dividing by zero. With max 50, value 30 sweeps 216°; value 80 sweeps the
        // full 360°.
        float sweep = max > 0 ? 360f * Math.min(Math.max(value, 0), max) / max : 0;
        canvas.drawArc(ring, -90, sweep, false, ringPaint);
        textPaint.setTextSize(size / 4);
        // The number shown is the raw value, not the clamped one. Subtracting ascent, which is
        // negative, and descent centres the glyphs vertically.
        canvas.drawText(String.valueOf(value), getWidth() / 2f, (getHeight() - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
    }
}
