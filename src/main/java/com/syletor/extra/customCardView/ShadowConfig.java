/*
 * Gathers the settings of a card shadow in a chained builder and passes them all to
 * CustomShadowBackground's constructor in build(). Each setter stores one value and returns the
 * same builder, and any setting not given keeps its default below.
 */
package com.syletor.extra.customCardView;

import android.graphics.LinearGradient;

import com.syletor.R;

public class ShadowConfig {
    public static class Builder {
        private int[] gradientColors;
        private float[] gradientPositions;
        /**
         * The two color defaults are R.color resource ids rather than color values.
         */
        private int shadowColor = R.color.card_default_shadow_color;
        private LinearGradient gradient;
        private int cornerRadius = 10;
        private int offsetX = 0;
        private int offsetY = 0;
        private int shadowRadius = 16;
        private int strokeColor = -1;
        private int solidColor = R.color.primary_material_dark;

        public CustomShadowBackground build() {
            // gradientColors stays null unless setGradientColors was called, and the arguments
            // keep this constructor's order.
            return new CustomShadowBackground(this.solidColor, this.gradientColors, this.gradientPositions, this.shadowColor, this.gradient, this.cornerRadius, this.shadowRadius, this.offsetX, this.offsetY, this.strokeColor);
        }

        public Builder setStrokeColor(int strokeColor2) {
            this.strokeColor = strokeColor2;
            return this;
        }

        public Builder setGradientColors(int[] colors) {
            this.gradientColors = colors;
            return this;
        }

        public Builder setSolidColor(int solidColor2) {
            this.solidColor = solidColor2;
            return this;
        }

        public Builder setShadowColor(int shadowColor2) {
            // -1 means "keep the default": setShadowColor(-1) leaves card_default_shadow_color in
            // place. setStrokeColor has no such check, so -1 is stored as given.
            if (shadowColor2 != -1) {
                this.shadowColor = shadowColor2;
            }
            return this;
        }

        public Builder setCornerRadius(int radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder setShadowRadius(int radius) {
            this.shadowRadius = radius;
            return this;
        }

        public Builder setOffsetX(int offset) {
            this.offsetX = offset;
            return this;
        }

        public Builder setOffsetY(int offset) {
            this.offsetY = offset;
            return this;
        }
    }
}
