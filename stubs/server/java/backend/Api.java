package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

/** Base of the replacement backend's handler families: lookups that several families share. */
abstract class Api {
    final Server srv;
    final Store db;

    Api(Server srv) {
        this.srv = srv;
        this.db = srv.db();
    }

    JsonObject user(String id) {
        return id.isEmpty() ? null : db.one("users", "dlb_u_id", id);
    }

    JsonObject pkg(String id) {
        return db.one("packages", "dlb_pkg_id", id);
    }

    JsonObject test(String id) {
        return db.one("tests", "dlb_te_id", id);
    }

    String cfg(String key) {
        return J.s(db.config, key);
    }

    /** True when the package is free or the user holds a purchase of it (or of a combo with it) that has not ended. */
    boolean owns(String userId, String pkgId) {
        JsonObject p = pkg(pkgId);
        if (p == null) return false;
        if (J.d(J.s(p, "dlb_pkg_offerprice")) <= 0 && J.d(J.s(p, "dlb_pkg_price")) <= 0) return true;
        for (JsonObject pu : db.find("purchases", "user_id", userId)) {
            LocalDateTime end = J.time(J.s(pu, "end_date"));
            if (end == null || !LocalDateTime.now().isBefore(end)) continue;
            if (J.s(pu, "pkg_id").equals(pkgId) || J.strings(pkg(J.s(pu, "pkg_id")), "combo").contains(pkgId)) return true;
        }
        return false;
    }

    /** The user's latest purchase of a package, or null. */
    JsonObject purchase(String userId, String pkgId) {
        List<JsonObject> l = db.find("purchases", "user_id", userId, "pkg_id", pkgId);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** The app's ConfigData: settings from the seed, per-user state from the store. */
    JsonObject configData(String userId) {
        JsonObject u = user(userId);
        JsonObject c = J.pick(db.config, "version", "soft_update:b", "force_update:b", "force_update_with_logout:b",
                "offer_status", "offer_heading", "offer_msg", "offer_link", "button", "offer_ots", "offer_img",
                "subscription_link_image", "use_coupon", "KeyId", "KeySecret");
        if (J.s(c, "offer_status").isEmpty()) c.addProperty("offer_status", "0");
        c.addProperty("user_status", u == null || J.s(u, "user_status").isEmpty() ? "0" : J.s(u, "user_status"));
        c.addProperty("device_status", "0");
        c.addProperty("dlb_m_verified", u == null ? "0" : J.s(u, "dlb_m_verified"));
        JsonObject dev = db.one("devices", "user_id", userId);
        c.addProperty("dlb_gcm_id", dev == null ? "" : J.s(dev, "gcm_id"));
        return c;
    }

    String groupName(String id) {
        return J.s(db.one("groups", "dlb_grp_id", id), "dlb_grp_name");
    }

    String categoryName(String id) {
        return J.s(db.one("categories", "dlb_c_id", id), "dlb_c_name");
    }

    /** A URL the app sent back, made relative to the server's files/ again (for *_image fields read with image_base_url). */
    static String relFile(String url) {
        int i = url.indexOf("/files/");
        return url.startsWith("http") && i >= 0 ? url.substring(i + 7) : url;
    }

    /** Adds a notification for a user (doubt answers, comments, best-answer marks). */
    void notify(String userId, String postedId, String type, String text) {
        if (userId.isEmpty()) return;
        db.add("notifications", "id", J.o("user_id", userId, "posted_id", postedId, "type_of_notification", type,
                "notication_text", text, "is_unread", "1", "created_time", J.now()));
    }

    /** A TopicItem, with whether the topic has concepts, videos and tests. */
    JsonObject topicItem(JsonObject t) {
        JsonObject o = J.pick(t, "dlb_to_id", "dlb_to_slug", "dlb_to_name_e", "dlb_to_name", "dlb_to_name_h");
        String id = J.s(t, "dlb_to_id");
        if (J.s(o, "dlb_to_name").isEmpty()) o.addProperty("dlb_to_name", J.s(t, "dlb_to_name_e"));
        o.addProperty("dlb_to_concept", db.find("concepts", "dlb_to_id", id).isEmpty() ? "0" : "1");
        o.addProperty("dlb_to_video", db.find("videos", "dlb_to_id", id).isEmpty() ? "0" : "1");
        o.addProperty("dlb_to_test", db.find("tests", "dlb_to_id", id).isEmpty() ? "0" : "1");
        return o;
    }
}
