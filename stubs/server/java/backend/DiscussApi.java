package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The community feed: posts from the seed (with polls), likes and dislikes of posts and comments,
 * poll answers, bookmarks, reports, views, comments and replies (with optional image files).
 *
 * <p>Keys of the models written for the app, which the given code lacked (the models read the same keys):
 * <ul>
 * <li>AttemptResponse: status, msg, opt_per (whole-number percentages as text, one per option)</li>
 * <li>ReplyItem: comment_id, comment, comment_file, commenter_name, commenter_image, comment_date,
 * comment_like_count (int), my_like (int)</li>
 * </ul>
 * A poll answer is the option's label as the app sends it ("A".."E", "1".."5" or text ending in the
 * option number); it is counted by option position.
 */
final class DiscussApi extends Api {
    DiscussApi(Server s) {
        super(s);
        s.route(this::list, "app");
        s.route(this::detail, "app/view-discuss");
        s.route(this::like, "app/post-like");
        s.route(this::poll, "app/post-mcq-attempt");
        s.route(this::bookmark, "app/post-report-bookmark");
        s.route(this::report, "app/post-report-upload");
        s.route(this::comments, "app/show-post-comment");
        s.route(this::comment, "app/post-comment");
        s.route(this::reply, "app/post-comment-reply");
    }

    private int likes(String target, String type, int value) {
        return db.find("likes", "target", target, "post_type", type, "like_type", String.valueOf(value)).size();
    }

    private int myLike(String target, String type, String uid) {
        return J.i(db.one("likes", "target", target, "post_type", type, "user_id", uid), "like_type");
    }

    /** The option's position (0-based) for a poll label, or -1. */
    static int optionIndex(String label) {
        String l = label.trim();
        if (l.length() == 1 && Character.isLetter(l.charAt(0))) return Character.toUpperCase(l.charAt(0)) - 'A';
        String digits = l.replaceAll(".*?(\\d+)\\D*$", "$1");
        return digits.matches("\\d+") ? Integer.parseInt(digits) - 1 : -1;
    }

    private List<String> optPer(JsonObject post) {
        int n = J.arr(post, "options").size();
        int[] count = new int[n];
        int total = 0;
        for (JsonObject a : db.find("poll_attempts", "post_id", J.s(post, "id"))) {
            int i = optionIndex(J.s(a, "option"));
            if (i >= 0 && i < n) {
                count[i]++;
                total++;
            }
        }
        List<String> out = new ArrayList<>();
        for (int c : count) out.add(String.valueOf(total == 0 ? 0 : Math.round(c * 100.0 / total)));
        return out;
    }

    private JsonObject item(JsonObject p, String uid) {
        String id = J.s(p, "id"), type = J.s(p, "type");
        JsonObject o = J.pick(p, "type:i", "id", "type_name", "title", "copy_url", "posted_date", "user_image", "user_name", "file", "content",
                "post_url", "post_pdf_url", "pst_type:i", "Comment_Private", "dlb_enc_type");
        List<JsonObject> comments = db.find("comments", "post_id", id, "parent_id", "");
        o.addProperty("total_comment", String.valueOf(comments.size()));
        o.addProperty("total_like", String.valueOf(likes(id, type, 1)));
        o.addProperty("total_view", String.valueOf(J.i(p, "total_view") + db.find("post_views", "post_id", id).size()));
        o.addProperty("bookmarked", db.one("post_bookmarks", "user_id", uid, "post_id", id) == null ? 0 : 1);
        o.addProperty("my_lke", myLike(id, type, uid));
        JsonObject last = comments.isEmpty() ? null : comments.get(comments.size() - 1);
        JsonObject attempt = db.one("poll_attempts", "post_id", id, "user_id", uid);
        JsonObject d = J.o("comment_id", J.i(last, "comment_id"), "comment", J.s(last, "comment"), "comment_username", J.s(last, "commenter_name"),
                "comment_date", J.s(last, "comment_date"), "comment_userimage", J.s(last, "commenter_image"),
                "comment_like_count", last == null ? 0 : likes(J.s(last, "comment_id"), "5", 1), "comment_file", J.s(last, "comment_file"),
                "my_like", last == null ? 0 : myLike(J.s(last, "comment_id"), "5", uid), "verified", J.i(p, "verified"),
                "commenter_id", J.i(last, "user_id"), "exam_slug", J.s(p, "exam_slug"), "type", type, "content", J.s(p, "content"),
                "options", J.arr(p, "options"), "right_ans", attempt == null ? "" : J.s(p, "right_ans"),
                "mcq_attempted_ans", J.s(attempt, "option"), "opt_per", attempt == null ? new JsonArray() : J.texts(optPer(p)));
        o.add("data", d);
        return o;
    }

    private Object list(Req r) {
        String uid = r.user(), q = r.get("search").toLowerCase();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : db.find("posts", "dlb_grp_id", r.get("dlb_grp_id"))) {
            if (!J.past(J.s(p, "posted_date"))) continue;
            if (r.has("search") && !(J.s(p, "title") + " " + J.s(p, "content")).toLowerCase().contains(q)) continue;
            l.add(p);
        }
        l.sort((a, b) -> J.s(b, "posted_date").compareTo(J.s(a, "posted_date")));
        JsonArray list = new JsonArray();
        for (JsonObject p : J.page(l, r.num("page"), ContentApi.PAGE)) list.add(item(p, uid));
        return J.o("status", 1, "meg", list.isEmpty() ? "No posts yet" : "", "homedata", list);
    }

    private JsonObject post(String id) {
        return db.one("posts", "id", id);
    }

    private Object detail(Req r) {
        JsonObject p = post(r.get("post_id"));
        if (p == null) return J.fail("meg", "This post has been removed");
        db.add("post_views", null, J.o("post_id", J.s(p, "id"), "user_id", r.user(), "time", J.now()));
        return J.o("status", 1, "meg", "", "data", item(p, r.user()));
    }

    private Object like(Req r) {
        String uid = r.user(), target = r.get("post_id"), type = r.get("post_type");
        boolean comment = type.equals("5");
        if (comment ? db.one("comments", "comment_id", target) == null : post(target) == null) return J.fail("msg", "Nothing to like");
        int value = r.num("like_type");
        db.remove("likes", "target", target, "post_type", type, "user_id", uid);
        if (value == 1 || value == -1) db.add("likes", null, J.o("target", target, "post_type", type, "user_id", uid, "like_type", String.valueOf(value)));
        return J.o("status", 1, "msg", value == 1 ? "Liked" : value == -1 ? "Disliked" : "Removed", "action", value,
                "total_like", likes(target, type, 1), "my_like", value);
    }

    private Object poll(Req r) {
        JsonObject p = post(r.get("post_id"));
        if (p == null || J.arr(p, "options").isEmpty()) return J.fail("msg", "This post has no poll");
        int i = optionIndex(r.get("option"));
        if (i < 0 || i >= J.arr(p, "options").size()) return J.fail("msg", "Unknown option");
        if (db.one("poll_attempts", "post_id", J.s(p, "id"), "user_id", r.user()) != null) return J.fail("msg", "You have already answered this poll");
        db.add("poll_attempts", null, J.o("post_id", J.s(p, "id"), "user_id", r.user(), "option", r.get("option"), "time", J.now()));
        return J.o("status", 1, "msg", optionIndex(J.s(p, "right_ans")) == i ? "Correct answer" : "Wrong answer", "opt_per", J.texts(optPer(p)));
    }

    private Object bookmark(Req r) {
        if (post(r.get("post_id")) == null) return J.fail("msg", "No such post");
        db.remove("post_bookmarks", "user_id", r.user(), "post_id", r.get("post_id"));
        boolean save = r.get("status").equals("1");
        if (save) db.add("post_bookmarks", null, J.o("user_id", r.user(), "post_id", r.get("post_id"), "post_type", r.get("post_type"), "time", J.now()));
        return J.ok("msg", save ? "Saved to bookmarks" : "Removed from bookmarks");
    }

    private Object report(Req r) {
        if (post(r.get("post_id")) == null) return J.fail("msg", "No such post");
        if (db.one("post_reports", "user_id", r.user(), "post_id", r.get("post_id")) != null) return J.fail("msg", "You have already reported this post");
        db.add("post_reports", "id", J.o("user_id", r.user(), "post_id", r.get("post_id"), "post_type", r.get("post_type"),
                "reasons", r.get("spam_arr"), "comment", r.get("extra_comment"), "time", J.now()));
        return J.ok("msg", "Thank you, the post has been reported");
    }

    private JsonObject commentItem(JsonObject c, String uid) {
        String id = J.s(c, "comment_id");
        JsonObject o = J.pick(c, "comment_id", "user_id", "post_id", "comment", "comment_file", "post_type", "comment_date", "commenter_name",
                "commenter_image", "is_admin");
        o.addProperty("comment_like_count", likes(id, "5", 1));
        o.addProperty("my_like", myLike(id, "5", uid));
        JsonArray replies = new JsonArray();
        for (JsonObject rp : db.find("comments", "parent_id", id)) {
            JsonObject ro = J.pick(rp, "comment_id", "comment", "comment_file", "commenter_name", "commenter_image", "comment_date");
            ro.addProperty("comment_like_count", likes(J.s(rp, "comment_id"), "5", 1));
            ro.addProperty("my_like", myLike(J.s(rp, "comment_id"), "5", uid));
            replies.add(ro);
        }
        o.add("reply", replies);
        return o;
    }

    private JsonObject commentData(String postId, String uid, int page, boolean onlyMine) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : db.find("comments", "post_id", postId, "parent_id", ""))
            if (!onlyMine || J.s(c, "user_id").equals(uid)) l.add(c);
        Collections.reverse(l);
        JsonArray list = new JsonArray();
        for (JsonObject c : J.page(l, page, ContentApi.PAGE)) list.add(commentItem(c, uid));
        return J.o("status", 1, "msg", "", "total_comment", l.size(), "comments", list);
    }

    private Object comments(Req r) {
        JsonObject p = post(r.get("post_id"));
        if (p == null) return J.fail("msg", "No such post");
        boolean priv = J.s(p, "Comment_Private").equals("1") || r.get("private").equals("1");
        return commentData(J.s(p, "id"), r.user(), r.num("page"), priv);
    }

    private String upload(Req r, String part) throws Exception {
        Req.Upload f = r.file(part);
        return f == null ? "" : "{base}files/" + srv.saveUpload(f);
    }

    private Object comment(Req r) throws Exception {
        JsonObject p = post(r.get("post_id"));
        String uid = r.user();
        if (p == null || user(uid) == null) return J.fail("msg", p == null ? "No such post" : "No such user");
        String file = upload(r, "comment_file");
        if (r.get("comment").isBlank() && file.isEmpty()) return J.fail("msg", "Write a comment");
        JsonObject u = user(uid);
        db.add("comments", "comment_id", J.o("parent_id", "", "post_id", J.s(p, "id"), "post_type", r.get("post_type"), "user_id", uid,
                "comment", r.get("comment"), "comment_file", file, "comment_date", J.now(),
                "commenter_name", r.get("user_name").isEmpty() ? J.s(u, "dlb_u_name") : r.get("user_name"),
                "commenter_image", r.get("user_image").isEmpty() ? J.s(u, "dlb_u_image_thumb") : r.get("user_image"), "is_admin", J.s(u, "dlb_is_admin")));
        boolean priv = J.s(p, "Comment_Private").equals("1");
        return commentData(J.s(p, "id"), uid, 0, priv);
    }

    private Object reply(Req r) throws Exception {
        JsonObject c = db.one("comments", "comment_id", r.get("comment_id"));
        JsonObject u = user(r.user());
        if (c == null || u == null) return J.fail("msg", c == null ? "No such comment" : "No such user");
        String file = upload(r, "reply_comment_file");
        if (r.get("reply_comment").isBlank() && file.isEmpty()) return J.fail("msg", "Write a reply");
        db.add("comments", "comment_id", J.o("parent_id", J.s(c, "comment_id"), "post_id", J.s(c, "post_id"), "post_type", "5", "user_id", r.user(),
                "comment", r.get("reply_comment"), "comment_file", file, "comment_date", J.now(), "commenter_name", J.s(u, "dlb_u_name"),
                "commenter_image", J.s(u, "dlb_u_image_thumb"), "is_admin", J.s(u, "dlb_is_admin")));
        return J.ok("msg", "Reply posted");
    }
}
