package com.syletor;

import android.content.Context;
import android.view.View;

/**
 * Turns a list icon over like a card: the side shown turns away about the vertical axis and the
 * other side turns in.
 */
public class FlipAnimator {

    private static final long HALF_TURN_MS = 150;

    /**
     * With showBack the front side turns away and the back side comes in; without it, the
     * reverse.
     */
    public static void flipView(Context context, final View back, final View front, boolean showBack) {
        final View out = showBack ? front : back;
        final View in = showBack ? back : front;
        in.setVisibility(View.GONE);
        out.setVisibility(View.VISIBLE);
        out.setRotationY(0);
        out.animate().rotationY(90).setDuration(HALF_TURN_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                out.setVisibility(View.GONE);
                out.setRotationY(0);
                in.setRotationY(-90);
                in.setVisibility(View.VISIBLE);
                in.animate().rotationY(0).setDuration(HALF_TURN_MS);
            }
        });
    }
}
