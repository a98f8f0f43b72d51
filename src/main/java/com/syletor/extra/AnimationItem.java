package com.syletor.extra;

/**
 * A layout animation that lists play when they fill (StringUtility.getAnimationItems()).
 */
public class AnimationItem {

    private final int resourceId;

    public AnimationItem(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * The layout-animation resource, for AnimationUtils.loadLayoutAnimation.
     */
    public int getResourceId() {
        return resourceId;
    }
}
