// Stand-in for the Branch SDK's BranchUniversalObject: the shared content. Short links are made by the Branch
// service, which can't be reached from here, so generateShortUrl reports an error to its listener.
package io.branch.indexing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

public class BranchUniversalObject {
    public enum CONTENT_INDEX_MODE { PUBLIC }

    private String canonicalIdentifier;
    private String title;
    private String contentDescription;
    private CONTENT_INDEX_MODE contentIndexMode;
    private CONTENT_INDEX_MODE localIndexMode;

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        contentDescription = description;
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE mode) {
        contentIndexMode = mode;
        return this;
    }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE mode) {
        localIndexMode = mode;
        return this;
    }

    public void generateShortUrl(Context context, LinkProperties linkProperties, Branch.BranchLinkCreateListener callback) {
        // Every call gives the listener a null url and an error, posted to the main looper; the
        // Branch SDK passes a short url when its service answers.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onLinkCreate(null, new BranchError("Trouble creating a link: the Branch service can't be reached from this machine")));
    }
}
