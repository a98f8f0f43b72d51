// Stand-in for the Branch SDK's Branch: keeps the signed-in identity in this process; no Branch service is called.
package io.branch.referral;

public class Branch {
    private static Branch instance;

    private String identity;

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    public static synchronized Branch getInstance() {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public synchronized void setIdentity(String userId) {
        identity = userId;
    }

    public synchronized void logout() {
        identity = null;
    }
}
