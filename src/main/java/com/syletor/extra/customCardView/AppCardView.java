/*
 * Extends CardView with a background drawn by CustomShadowBackground. The constructor reads
 * colour, radius and border attributes, resolves colour resource ids to colours, widens the
 * content padding to leave room for the shadow, and calls updateShadow. updateShadow builds a
 * ShadowConfig.Builder from the fields and passes it to ShadowHelper, which installs the built
 * drawable on a software layer. It runs again after each size change and each
 * setBackgroundGradient, so the colour fields must hold resolved colours, not ids, before it is
 * called. In edit mode nothing is read and no custom background is set.
 */
package com.syletor.extra.customCardView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

import com.syletor.R;

public class AppCardView extends CardView {
    /**
     * -1 marks an unset value in each colour field. As a packed ARGB value, -1 is also opaque
     * white, so a resolved opaque white is treated as unset too.
     */
    protected int startColor = -1;
    protected int strokeColor = -1;
    protected int endColor = -1;

    /**
     * Read from the standard cardBackgroundColor attribute. updateShadow uses its default colour
     * as the solid fill, or -1 when it is absent.
     */
    protected ColorStateList backgroundColor = null;

    protected int cornerRadius;
    protected int shadowColor = -1;
    protected int shadowRadius;
    protected int shadowStyle;
    protected int shadowOffsetX;
    protected int shadowOffsetY;

    @SuppressLint("PrivateResource")
    public AppCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            TypedArray cardViewAttributes = context.obtainStyledAttributes(attrs, com.syletor.R.styleable.appCardView, 0, 0);
            TypedArray baseCardViewAttributes = context.obtainStyledAttributes(attrs, com.syletor.R.styleable.CardView, 0, R.style.CardView);
            try {
                if (baseCardViewAttributes.hasValue(com.syletor.R.styleable.CardView_cardBackgroundColor)) {
                    this.backgroundColor = baseCardViewAttributes.getColorStateList(com.syletor.R.styleable.CardView_cardBackgroundColor);
                }
                // -1 marks an unset attribute. Both fields hold resource ids here. Only when both
                // are set does setBackgroundGradient replace them with resolved colours.
                this.startColor = cardViewAttributes.getResourceId(com.syletor.R.styleable.appCardView_acv_startColor, -1);
                this.endColor = cardViewAttributes.getResourceId(com.syletor.R.styleable.appCardView_acv_endColor, -1);
                this.shadowStyle = cardViewAttributes.getInt(com.syletor.R.styleable.appCardView_acv_gradientType, 0);
                Resources resources = getContext().getResources();
                // The corner radius attribute is also read below as the shadow radius, with a
                // different default.
                this.cornerRadius = (int) cardViewAttributes.getDimension(com.syletor.R.styleable.appCardView_acv_cornerRadius, resources.getDimension(R.dimen.card_corner_radius));
                // setBackgroundGradient resolves both ids, lowers their alpha and already calls
                // updateShadow here, before the shadow, stroke and radius fields are read. The
                // updateShadow call at the end of the constructor then rebuilds the background
                // with the finished fields.
                if (!(this.startColor == -1 || (this.endColor) == -1)) {
                    setBackgroundGradient(resolveColor(this.startColor), resolveColor(this.endColor));
                } else if (this.startColor != -1) {
                    this.startColor = resolveColor(this.startColor);
                }
                this.shadowColor = cardViewAttributes.getResourceId(com.syletor.R.styleable.appCardView_acv_shadowColor, -1);
                if (this.shadowColor != -1) {
                    this.shadowColor = resolveColor(this.shadowColor);
                }
                // Example: with card_elevation at 8px and acv_cornerRadius at 16px, shadowRadius
                // is 16 and the extra vertical offset is (16 - 8) / 2 = 4, so offsetY is
                // card_shadow_offset_y plus 4. With no radius attribute, shadowRadius is 8 and the
                // extra offset is 0.
                float defaultShadowRadius = (int) resources.getDimension(R.dimen.card_elevation);
                this.shadowRadius = (int) cardViewAttributes.getDimension(com.syletor.R.styleable.appCardView_acv_cornerRadius, defaultShadowRadius);
                this.shadowOffsetX = (int) getContext().getResources().getDimension(R.dimen.card_shadow_offset_x);
                int shadowOffsetY2 = (this.shadowRadius - ((int) defaultShadowRadius)) / 2;
                this.shadowOffsetY = ((int) getContext().getResources().getDimension(R.dimen.card_shadow_offset_y)) + shadowOffsetY2;
                this.strokeColor = cardViewAttributes.getResourceId(com.syletor.R.styleable.appCardView_acv_borderColor, -1);
                if (this.strokeColor != -1) {
                    this.strokeColor = resolveColor(this.strokeColor);
                }
                // Adds to the content padding already set, so calling it a second time would add
                // the padding twice. The added amounts equal the inset that
                // CustomShadowBackground.draw applies, which keeps content inside the drawn card.
                // Example: radius 16, offsetX 2 and offsetY 6 add 14 left, 10 top, 18 right and 22
                // bottom.
                updateContentPadding();
                updateShadow();
            } finally {
                // Both arrays are recycled in finally, including when reading an attribute throws.
                cardViewAttributes.recycle();
                baseCardViewAttributes.recycle();
            }

        }
    }

    /**
     * Looks up a colour resource id as packed ARGB, without a theme; an unknown id throws
     * Resources.NotFoundException.
     */
    private int resolveColor(int colorRes) {
        return getResources().getColor(colorRes);
    }

    private void updateContentPadding() {
        setContentPadding(getContentPaddingLeft() + this.shadowRadius - this.shadowOffsetX, getContentPaddingTop() + this.shadowRadius - this.shadowOffsetY, getContentPaddingRight() + this.shadowRadius + this.shadowOffsetX, getContentPaddingBottom() + this.shadowOffsetY + this.shadowRadius);
    }

    /**
     * Rebuilds the background from the current fields. An empty gradient array makes the drawable
     * use the solid colour instead. Unset shadow and stroke colours fall back to the
     * card_default_shadow_color and card_default_border_color resources.
     */
    public void updateShadow() {
        int[] gradientColors = new int[0];
        if (this.startColor != -1 && this.endColor != -1) {
            gradientColors = new int[]{this.startColor, this.endColor};
        }
        // Without explicit colors, derive shadow and stroke from the translucent start color
        if (this.shadowColor == -1 && this.startColor != -1) {
            // Alpha 80 of 255 is about 31% opacity. The derived value is written into the field,
            // so later calls, including after setBackgroundGradient with a new start colour, keep
            // the shadow and stroke derived the first time.
            this.shadowColor = ColorUtils.setAlphaComponent(this.startColor, 80);
        }
        if (this.strokeColor == -1 && this.startColor != -1) {
            this.strokeColor = ColorUtils.setAlphaComponent(this.startColor, 80);
        }
        // The builder is passed unbuilt; ShadowHelper builds it after switching the view to a
        // software layer.
        ShadowHelper.applyShadow(this, new ShadowConfig.Builder().setGradientColors(gradientColors).setSolidColor(this.backgroundColor != null ? this.backgroundColor.getDefaultColor() : -1).setShadowColor(this.shadowColor != -1 ? this.shadowColor : resolveColor(R.color.card_default_shadow_color)).setStrokeColor(this.strokeColor != -1 ? this.strokeColor : resolveColor(R.color.card_default_border_color)).setCornerRadius(this.cornerRadius).setShadowRadius(this.shadowRadius).setOffsetX(this.shadowOffsetX).setOffsetY(this.shadowOffsetY));
        invalidate();
    }

    public void setBackgroundGradient(int startColor2, int endColor2) {
        // Alpha 230 of 255 leaves each gradient colour about 90% opaque.
        this.startColor = ColorUtils.setAlphaComponent(startColor2, 230);
        this.endColor = ColorUtils.setAlphaComponent(endColor2, 230);
        updateShadow();

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // CustomShadowBackground computes its bounds only on its first draw, so a new drawable is
        // built here to match the new size.
        updateShadow();
    }

    /**
     * Only stores the radius. The installed background keeps its old radius until updateShadow
     * runs again, for example on the next size change.
     */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        invalidate();
    }
}
