// Stand-in for MPAndroidChart 3.0's Easing: the easing options an animation may name.
package com.github.mikephil.charting.animation;

public final class Easing {

    private Easing() {
    }

    public enum EasingOption {
        EaseInOutQuad
    }
}
