// Stand-in for the Branch SDK's LinkProperties: the channel, feature, campaign and parameters of a link.
package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores the values only; this stub has no getters, unlike the SDK's LinkProperties.
 */
public class LinkProperties {
    private final Map<String, String> controlParameters = new LinkedHashMap<>();
    private String channel;
    private String feature;
    private String campaign;

    public LinkProperties setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public LinkProperties setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        controlParameters.put(key, value);
        return this;
    }
}
