/*
 * Holds a badge's text and colours, filled in through Builder; isEmpty tells the tab bar to show
 * no badge.
 */
package com.syletor.customviews.bottomnavigation.notification;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * A badge on a bottom navigation tab: its text and colours. An empty text shows no badge.
 */
public class AHNotification {
    private String text;
    private int textColor = Color.WHITE;
    /**
     * A badge is white text on red unless the builder sets other colours.
     */
    private int backgroundColor = Color.RED;

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * True for a null text as well as an empty one.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }

    public static class Builder {
        /**
         * The builder fills one instance and build returns that same object, so setters called
         * after build still change it.
         */
        private final AHNotification notification = new AHNotification();

        public Builder setText(String text) {
            notification.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            notification.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            notification.backgroundColor = backgroundColor;
            return this;
        }

        public AHNotification build() {
            return notification;
        }
    }
}
