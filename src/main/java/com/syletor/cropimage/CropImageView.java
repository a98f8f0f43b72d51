/*
 * Displays a bitmap scaled to fit and centred in the view, dims everything outside a movable,
 * resizable crop rectangle, and cuts out the covered pixels on request. layoutImage computes
 * imageRect (the bitmap's on-screen bounds) and resets cropRect whenever the bitmap, the aspect
 * ratio or the view size changes, so each of those calls discards the user's window. ACTION_DOWN
 * decides whether the gesture resizes from a corner or moves the whole window, and that choice
 * holds until UP or CANCEL. Each MOVE then goes to resize or move, both of which keep cropRect
 * inside imageRect, and getCroppedImage maps cropRect back to bitmap pixels through the same
 * uniform scale.
 */
package com.syletor.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture with a crop window over it. Dragging inside the window moves it, dragging a
 * corner resizes it (keeping the aspect ratio when one is fixed); getCroppedImage cuts the window
 * out of the picture.
 */
public class CropImageView extends View {

    /**
     * Whether the rule-of-thirds lines are drawn in the crop window.
     */
    public enum Guidelines {
        OFF, ON
    }

    /**
     * Smallest side, in dp, that a corner drag can produce; resize converts it to pixels with
     * density.
     */
    private static final float MIN_SIZE_DP = 48;
    /**
     * Half-width, in dp, of the square around each corner that counts as grabbing it; at density 3
     * that is 72 px either way.
     */
    private static final float TOUCH_SLOP_DP = 24;

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON;
    private int aspectX;
    private int aspectY;
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    /**
     * Corner being dragged, in cornerAt's numbering, or -1 when the gesture is not a resize.
     */
    private int dragCorner = -1;
    private boolean moving;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.argb(140, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        guidelinePaint.setColor(Color.argb(170, 255, 255, 255));
        guidelinePaint.setStrokeWidth(density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /**
     * Fixes the window's width to height ratio; (0, 0) leaves it free.
     */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        layoutImage();
        invalidate();
    }

    /**
     * The part of the picture under the crop window, in the picture's own pixels.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.isEmpty())
            return null;
        // layoutImage scales both axes by one factor, so the width ratio serves for y too; e.g. a
        // 1000 px wide bitmap shown 500 px wide gives scale 2, and a window edge 100 px right of
        // imageRect.left maps to bitmap x 200.
        float scale = bitmap.getWidth() / imageRect.width();
        Rect area = new Rect(
                Math.round((cropRect.left - imageRect.left) * scale),
                Math.round((cropRect.top - imageRect.top) * scale),
                Math.round((cropRect.right - imageRect.left) * scale),
                Math.round((cropRect.bottom - imageRect.top) * scale));
        // Rounding can push an edge a pixel past the bitmap, so the rectangle is trimmed to the
        // bitmap's bounds before createBitmap.
        area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // intersect leaves the Rect unchanged when there is no overlap, so this test catches a
        // window lying outside the picture as well as a zero-size one.
        if (area.width() <= 0 || area.height() <= 0)
            return null;
        return Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /**
     * Fits the picture in the view and starts with the largest window it allows.
     */
    private void layoutImage() {
        // Before the first layout the view has zero size; onSizeChanged calls this again once it
        // has one.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0)
            return;
        // Example: a 2000x1000 bitmap in a 1080x1920 view gives scale min(0.54, 1.92) = 0.54, so
        // it shows 1080x540 and imageRect is (0, 690, 1080, 1230).
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        float cw = w;
        float ch = h;
        if (aspectX > 0 && aspectY > 0) {
            // The window keeps the full size along the axis where the picture is relatively
            // shorter; for the 1080x540 picture and 1:1, 2 > 1, so cw becomes 540 and the window
            // is 540x540.
            if (w / h > (float) aspectX / aspectY)
                cw = h * aspectX / aspectY;
            else
                ch = w * aspectY / aspectX;
        }
        cropRect.set(imageRect.centerX() - cw / 2, imageRect.centerY() - ch / 2, imageRect.centerX() + cw / 2, imageRect.centerY() + ch / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null)
            return;
        canvas.drawBitmap(bitmap, null, imageRect, null);
        // The top and bottom bands span the picture's full width and the side bands only the
        // window's height, so no area is dimmed twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, dimPaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, dimPaint);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3;
                float y = cropRect.top + cropRect.height() * i / 3;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, guidelinePaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, guidelinePaint);
            }
        }
        canvas.drawRect(cropRect, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = cornerAt(x, y);
                // A corner hit takes precedence; the window moves only when the touch is inside it
                // and away from every corner.
                moving = dragCorner < 0 && cropRect.contains(x, y);
                lastX = x;
                lastY = y;
                // Returning false for a touch outside the window declines the gesture, so this
                // view receives none of its later events.
                return dragCorner >= 0 || moving;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0)
                    resize(x, y);
                else if (moving)
                    move(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragCorner = -1;
                moving = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 0 top left, 1 top right, 2 bottom right, 3 bottom left, -1 none.
     */
    private int cornerAt(float x, float y) {
        float slop = TOUCH_SLOP_DP * density;
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            // Corners are tried in order, so when a small window makes two slop squares overlap,
            // the lower-numbered corner wins.
            if (Math.abs(x - corners[i][0]) <= slop && Math.abs(y - corners[i][1]) <= slop)
                return i;
        }
        return -1;
    }

    private void move(float dx, float dy) {
        // The delta is clamped so each edge stops at the picture; e.g. with imageRect.left 0 and
        // cropRect.left 10, a dx of -30 becomes -10.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /**
     * Moves the dragged corner while the opposite one stays, within the picture and not below the
     * minimum size.
     */
    private void resize(float x, float y) {
        float min = MIN_SIZE_DP * density;
        boolean left = dragCorner == 0 || dragCorner == 3;
        boolean top = dragCorner == 0 || dragCorner == 1;
        // The corner opposite the dragged one stays put: a left corner (0 or 3) keeps the right
        // edge, a top corner (0 or 1) keeps the bottom edge.
        float fixedX = left ? cropRect.right : cropRect.left;
        float fixedY = top ? cropRect.bottom : cropRect.top;
        x = Math.max(imageRect.left, Math.min(x, imageRect.right));
        y = Math.max(imageRect.top, Math.min(y, imageRect.bottom));
        // Sizes are measured from the fixed corner, so dragging past it does not flip the window.
        float w = Math.max(min, Math.abs(x - fixedX));
        float h = Math.max(min, Math.abs(y - fixedY));
        // With a ratio the smaller side wins; at 4:3 a drag giving w 300 and h 150 yields w =
        // min(300, 200) = 200 and h = 150.
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            w = Math.min(w, h * ratio);
            h = w / ratio;
        }
        w = Math.min(w, left ? fixedX - imageRect.left : imageRect.right - fixedX);
        h = Math.min(h, top ? fixedY - imageRect.top : imageRect.bottom - fixedY);
        // Re-applying the ratio after the cut to the picture keeps the shape; e.g. at 4:3 a w of
        // 200 cut to 120 takes h to 90.
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            w = Math.min(w, h * ratio);
            h = w / ratio;
        }
        cropRect.set(left ? fixedX - w : fixedX, top ? fixedY - h : fixedY, left ? fixedX : fixedX + w, top ? fixedY : fixedY + h);
    }
}
