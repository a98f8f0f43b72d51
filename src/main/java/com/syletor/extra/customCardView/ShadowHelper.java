package com.syletor.extra.customCardView;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ShadowHelper {
    public static void applyShadow(View view, ShadowConfig.Builder shadowConfig) {
        // Layer type 1 is software rendering, which the paint's shadow layer needs to show on the
        // rounded rectangle.
        view.setLayerType(1, null);
        ViewCompat.setBackground(view, shadowConfig.build());
    }
}
