/*
 * Draws a card background as a rounded rectangle whose fill paint casts a blurred shadow layer.
 * The fill is a horizontal linear gradient or a solid colour, optionally outlined by a 1dp stroke.
 * The constructor allocates nothing: on the first draw the inset bounds are computed from
 * getBounds(), the fill paint is built from them, and both are reused for every later draw. Alpha
 * and colour filter requests made before that first draw are held in pending fields and applied
 * when the fill paint is created. Only the fill paint receives them.
 */
package com.syletor.extra.customCardView;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CustomShadowBackground extends Drawable {
    private int cornerRadius;
    /**
     * Optional ready-made shader; when it is null, a gradient is built across shadowBounds.
     */
    private LinearGradient gradient;
    private int[] gradientColors;
    private float[] gradientPositions;
    private Paint fillPaint;
    private Paint strokePaint;
    private int offsetX;
    private int offsetY;
    private int shadowColor;
    /**
     * Computed on the first draw and not recomputed afterwards, so a later bounds change does not
     * move the shape.
     */
    private RectF shadowBounds;
    private int shadowRadius;
    private int solidColor;
    private int strokeColor;
    // Alpha and colour filter set before the first draw, applied once the fill paint exists.
    private int pendingAlpha = -1;
    private ColorFilter pendingColorFilter;

    /**
     * Only stores values; the paints are created in draw, because the gradient depends on bounds
     * known only there.
     */
    protected CustomShadowBackground(int solidColor2, int[] gradientColors2,
                                  float[] gradientPositions2, int shadowColor2, LinearGradient gradient2,
                                  int cornerRadius2, int shadowRadius2, int offsetX2, int offsetY2,
                                  int strokeColor2) {
        this.solidColor = solidColor2;
        this.gradientColors = gradientColors2;
        this.gradientPositions = gradientPositions2;
        this.shadowColor = shadowColor2;
        this.gradient = gradient2;
        this.strokeColor = strokeColor2;
        this.cornerRadius = cornerRadius2;
        this.shadowRadius = shadowRadius2;
        this.offsetX = offsetX2;
        this.offsetY = offsetY2;
    }

    private void createStrokePaint() {
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(this.strokeColor);
        // The outline is 1dp wide, converted to pixels by PixelUtils.dpToPx.
        this.strokePaint.setStrokeWidth(PixelUtils.dpToPx(1));
    }

    private void createFillPaint() {
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        // The shadow layer draws a copy of each shape behind it, blurred by shadowRadius and
        // shifted by offsetX and offsetY. It shows only on a software layer, which ShadowHelper
        // sets.
        this.fillPaint.setShadowLayer((float) this.shadowRadius, (float) this.offsetX, (float) this.offsetY, this.shadowColor);
        // A gradient needs at least two colours; with none or one, the solid colour is used.
        if (this.gradientColors != null && this.gradientColors.length > 1) {
            if (this.gradientPositions != null && this.gradientPositions.length > 0) {
                int length = this.gradientPositions.length;
                int colorsLength = this.gradientColors.length;
            }
            Paint paint = this.fillPaint;
            LinearGradient linearGradient = this.gradient;
            if (linearGradient == null) {
                RectF rectF = this.shadowBounds;
                // The gradient runs horizontally from the left to the right edge of shadowBounds,
                // which is why draw computes the bounds before calling this method. CLAMP repeats
                // the edge colours beyond those edges, and null positions spread the colours
                // evenly.
                linearGradient = new LinearGradient(rectF.left, 0.0f, rectF.right, 0.0f, this.gradientColors, this.gradientPositions, Shader.TileMode.CLAMP);
            }
            paint.setShader(linearGradient);
            return;
        }
        // A solidColor of -1, which AppCardView passes when no background colour attribute is set,
        // is opaque white as ARGB.
        this.fillPaint.setColor(this.solidColor);
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.shadowBounds == null) {
            Rect rect = getBounds();
            // Example: bounds (0, 0, 200, 100) with shadowRadius 16, offsetX 2 and offsetY 6 give
            // (14, 10, 182, 78). The shape shrinks by the radius and moves against the offset, so
            // the shifted shadow, blurred by 16, reaches exactly to the drawable's edges.
            this.shadowBounds = new RectF(((float) rect.left) + ((float) this.shadowRadius) - ((float) this.offsetX), ((float) rect.top) + ((float) this.shadowRadius) - ((float) this.offsetY), ((float) rect.right) - ((float) this.shadowRadius) - ((float) this.offsetX), ((float) rect.bottom) - ((float) this.shadowRadius) - ((float) this.offsetY));
        }
        if (this.fillPaint == null) {
            createFillPaint();
            // pendingAlpha -1 means no alpha was requested, so the paint keeps the alpha of its
            // colour.
            if (this.pendingAlpha >= 0) {
                this.fillPaint.setAlpha(this.pendingAlpha);
            }
            // Applied even when null, which leaves the paint with no filter.
            this.fillPaint.setColorFilter(this.pendingColorFilter);
        }
        RectF rectF = this.shadowBounds;
        int radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, (float) radius, (float) radius, this.fillPaint);

        // A strokeColor of -1 skips the outline. The stroke paint is created on first use and
        // reused after that.
        if (this.strokeColor != -1) {
            if (this.strokePaint == null) {
                createStrokePaint();
            }
            RectF rectF2 = this.shadowBounds;
            int radius2 = this.cornerRadius;
            // The stroke is drawn over the fill on the same rectangle, so half of its width lies
            // inside the fill edge.
            canvas.drawRoundRect(rectF2, (float) radius2, (float) radius2, this.strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Kept for the paint created on the first draw; if that paint already exists, the alpha is
        // applied at once. The stroke paint is not affected.
        this.pendingAlpha = alpha;
        if (this.fillPaint != null) {
            this.fillPaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Kept in the same way as the alpha, and applied to the fill paint only.
        this.pendingColorFilter = colorFilter;
        if (this.fillPaint != null) {
            this.fillPaint.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // The shadow and alpha colours leave pixels partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
