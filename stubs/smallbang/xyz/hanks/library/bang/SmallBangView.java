// Stand-in for SmallBang's SmallBangView: a frame whose likeAnimation() pops its content (shrinks it and springs it
// back) inside a ring of dots that bursts outwards.
package xyz.hanks.library.bang;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

public class SmallBangView extends FrameLayout {
    private static final int DOTS = 8;
    private static final long DURATION_MS = 500;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress = 1f;

    public SmallBangView(Context context) {
        this(context, null);
    }

    public SmallBangView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallBangView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClipChildren(false);
        // Dot colour is fixed here and XML attributes are ignored; the library reads its dot and
        // circle colours from attributes and also draws a growing circle behind the dots, which
        // this stub leaves out.
        dotPaint.setColor(Color.rgb(255, 102, 102));
    }

    public void likeAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(0.2f);
            child.setScaleY(0.2f);
            child.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).setInterpolator(new OvershootInterpolator()).start();
        }
        ValueAnimator burst = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS);
        burst.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        burst.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (progress < 1f) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float distance = Math.min(cx, cy) * progress;
            float radius = Math.min(cx, cy) / 8f * (1f - progress);
            for (int i = 0; i < DOTS; i++) {
                double angle = 2 * Math.PI * i / DOTS;
                canvas.drawCircle(cx + (float) Math.cos(angle) * distance, cy + (float) Math.sin(angle) * distance, radius, dotPaint);
            }
        }
    }
}
