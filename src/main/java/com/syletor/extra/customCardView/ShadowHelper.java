package com.syletor.extra.customCardView;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ShadowHelper {
    public static void applyShadow(View view, ShadowConfig.Builder shadowConfig) {
        // The paint's shadow layer needs software rendering to show on the rounded rectangle.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowConfig.build());
    }
}
