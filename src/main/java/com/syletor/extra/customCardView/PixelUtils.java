package com.syletor.extra.customCardView;

import android.content.res.Resources;

/**
 * Density-independent pixels to pixels of this screen, for the card shadow's stroke.
 */
public class PixelUtils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
