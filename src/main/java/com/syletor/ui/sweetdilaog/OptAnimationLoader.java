package com.syletor.ui.sweetdilaog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Loads the dialogs' animations from res/anim. An anim whose root is a set comes back as an
 * AnimationSet, which is what the popups cast it to.
 */
public class OptAnimationLoader {

    public static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }
}
