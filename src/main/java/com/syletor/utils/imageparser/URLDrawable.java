package com.syletor.utils.imageparser;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The placeholder that URLImageParser hands to Html: empty until the image arrives, then it draws
 * the loaded drawable, which the parser puts in {@link #drawable}.
 */
public class URLDrawable extends BitmapDrawable {
    public Drawable drawable;

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
