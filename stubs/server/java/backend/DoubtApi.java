package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Doubts: the question-and-answer forum (doubts, answers, votes, comments on answers, best answer,
 * bookmarks, reports), the notifications they raise, and the chat-style doubts to faculty.
 * Images are stored under files/ and sent relative to image_base_url, as the app joins the two.
 *
 * <p>Keys of the models written for the app, which the given code lacked (the models read the same keys):
 * <ul>
 * <li>SendChatData: status, meg, details {doubts_id, dlb_ud_content, dlb_ud_file, dlb_ud_date,
 * dlb_ud_status, dlb_ds_id, dlb_xm_id, chat_type} (details only after app/submitDoubts)</li>
 * <li>StatusMsgResponse: status, msg; for app/bookmark/check the status is the bookmark state (1/0)</li>
 * </ul>
 */
final class DoubtApi extends Api {
    static final String[] DOUBT = {"dlb_dts_id", "dlb_grp_id", "dlb_xm_id", "dlb_c_id", "dlb_to_id", "dlb_u_id", "dlb_u_name", "dlb_u_image",
            "dlb_xm_name", "dlb_dts_text", "dlb_dts_image", "dlb_dts_scan", "dlb_dts_flag", "dlb_dts_status", "dlb_tds_rejectText",
            "dlb_dts_popup", "dlb_dts_createdDate", "dlb_dts_updatedDate"};
    static final String[] ANSWER = {"dts_ans_id", "dlb_dts_id", "dlb_u_id", "dlb_u_name", "dlb_u_image", "dts_ans_text", "dts_ans_image",
            "dts_ans_marked", "dts_ans_createdDate", "dts_ans_updatedDate", "dlb_ans_status"};

    DoubtApi(Server s) {
        super(s);
        s.route(this::list, "app/doubts/list");
        s.route(this::myList, "app/doubts/user-doubts-list");
        s.route(this::bookmarked, "app/doubts/bookmarks");
        s.route(this::post, "app/doubts/add");
        s.route(this::update, "app/doubts/user-question-update");
        s.route(this::deleteDoubt, "app/doubts/user-question-delete");
        s.route(this::answers, "app/doubts/doubt-answers-list", "app/doubts/doubt-details");
        s.route(this::answer, "app/doubts/add-answer", "app/doubts/user-answer-update");
        s.route(this::deleteAnswer, "app/doubts/user-answer-delete");
        s.route(this::best, "app/doubts/user-answer-status");
        s.route(this::solved, "app/doubts/user-doubt-status");
        s.route(this::vote, "app/doubts/user-like-status");
        s.route(this::comments, "app/doubts/doubt-answer-comments-list");
        s.route(this::comment, "app/doubts/add-answer-comment");
        s.route(this::reportAnswer, "app/doubts/user-answer-report");
        s.route(this::checkBookmark, "app/bookmark/check");
        s.route(this::bookmark, "app/add-doubts-bookmark");
        s.route(this::notifications, "app/doubts/notification-list");
        s.route(this::subjects, "app/doubts-subjects");
        s.route(this::chat, "app/doubts");
        s.route(this::chatPost, "app/submitDoubts");
    }

    private JsonObject doubtItem(JsonObject d) {
        JsonObject o = J.pick(d, DOUBT);
        o.addProperty("dlb_dts_ans_count", String.valueOf(db.find("answers", "dlb_dts_id", J.s(d, "dlb_dts_id")).size()));
        return o;
    }

    private JsonObject answerItem(JsonObject a, String uid) {
        JsonObject o = J.pick(a, ANSWER);
        String id = J.s(a, "dts_ans_id");
        o.addProperty("dts_ans_upvote", String.valueOf(db.find("votes", "ans_id", id, "like", "1").size()));
        o.addProperty("dts_ans_downvote", String.valueOf(db.find("votes", "ans_id", id, "like", "2").size()));
        o.addProperty("dts_ans_commentCount", String.valueOf(db.find("answer_comments", "dts_ans_id", id).size()));
        o.addProperty("like", J.s(db.one("votes", "ans_id", id, "user_id", uid), "like"));
        return o;
    }

    private JsonObject raw(List<JsonObject> doubts, int page, String uid) {
        List<JsonObject> l = new ArrayList<>(doubts);
        Collections.reverse(l);
        JsonArray list = new JsonArray();
        for (JsonObject d : page < 0 ? l : J.page(l, page, ContentApi.PAGE)) list.add(doubtItem(d));
        return J.o("status", 1, "meg", list.isEmpty() ? "No doubts here yet" : "", "List", list, "configData", configData(uid),
                "image_base_url", "{base}files/", "current_date", J.now());
    }

    private Object list(Req r) {
        boolean answered = r.get("listType").equals("1");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : db.find("doubts", "dlb_grp_id", r.get("dlb_grp_id"))) {
            if (!r.get("dlb_c_id").isEmpty() && !J.s(d, "dlb_c_id").equals(r.get("dlb_c_id"))) continue;
            if (db.find("answers", "dlb_dts_id", J.s(d, "dlb_dts_id")).isEmpty() != answered) l.add(d);
        }
        return raw(l, r.num("page"), r.user());
    }

    private Object myList(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : db.find("doubts", "dlb_grp_id", r.get("dlb_grp_id"))) {
            boolean mine = r.get("listType").equals("1")
                    ? !db.find("answers", "dlb_dts_id", J.s(d, "dlb_dts_id"), "dlb_u_id", uid).isEmpty()
                    : J.s(d, "dlb_u_id").equals(uid);
            if (mine) l.add(d);
        }
        return raw(l, r.num("page"), uid);
    }

    private Object bookmarked(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : db.find("doubt_bookmarks", "user_id", r.user())) {
            JsonObject d = db.one("doubts", "dlb_dts_id", J.s(b, "dts_id"));
            if (d != null && (r.get("dlb_grp_id").isEmpty() || J.s(d, "dlb_grp_id").equals(r.get("dlb_grp_id")))) l.add(d);
        }
        return raw(l, -1, r.user());
    }

    private String image(Req r, String part) throws Exception {
        Req.Upload f = r.file(part);
        return f == null ? "" : srv.saveUpload(f);
    }

    private Object post(Req r) throws Exception {
        String uid = r.user();
        if (user(uid) == null) return J.fail("meg", "No such user");
        if (r.get("dlb_dts_text").isBlank() && r.file("dlb_dts_image") == null) return J.fail("meg", "Write your doubt or add a photo");
        db.add("doubts", "dlb_dts_id", J.o("dlb_grp_id", r.get("dlb_grp_id"), "dlb_xm_id", r.get("dlb_xm_id"), "dlb_c_id", r.get("dlb_c_id"),
                "dlb_to_id", r.get("dlb_to_id"), "dlb_u_id", uid, "dlb_u_name", r.get("dlb_u_name"), "dlb_u_image", relFile(r.get("dlb_u_image")),
                "dlb_xm_name", r.get("dlb_xm_name"), "dlb_dts_text", r.get("dlb_dts_text"), "dlb_dts_image", image(r, "dlb_dts_image"),
                "dlb_dts_scan", r.get("dlb_dts_scan"), "dlb_dts_flag", "0", "dlb_dts_status", "1", "dlb_tds_rejectText", "",
                "dlb_dts_popup", "0", "dlb_dts_createdDate", J.now(), "dlb_dts_updatedDate", J.now()));
        return J.ok("meg", "Your doubt is posted");
    }

    private Object update(Req r) throws Exception {
        JsonObject d = db.one("doubts", "dlb_dts_id", r.get("dlb_dts_id"));
        if (d == null || !J.s(d, "dlb_u_id").equals(r.user())) return J.fail("meg", "You can edit only your own doubt");
        for (String k : new String[]{"dlb_grp_id", "dlb_xm_id", "dlb_c_id", "dlb_to_id", "dlb_xm_name", "dlb_dts_text", "dlb_dts_scan"})
            if (r.has(k)) d.addProperty(k, r.get(k));
        String img = image(r, "dlb_dts_image");
        if (!img.isEmpty()) d.addProperty("dlb_dts_image", img);
        else if (!r.get("image_del").isEmpty() && relFile(r.get("image_del")).endsWith(J.s(d, "dlb_dts_image"))) d.addProperty("dlb_dts_image", "");
        d.addProperty("dlb_dts_updatedDate", J.now());
        return J.ok("meg", "Your doubt is updated");
    }

    private Object deleteDoubt(Req r) {
        String id = r.get("dlb_dts_id");
        if (!db.remove("doubts", "dlb_dts_id", id)) return J.fail("msg", "No such doubt");
        for (JsonObject a : db.find("answers", "dlb_dts_id", id)) db.remove("votes", "ans_id", J.s(a, "dts_ans_id"));
        db.remove("answers", "dlb_dts_id", id);
        db.remove("answer_comments", "dlb_dts_id", id);
        db.remove("doubt_bookmarks", "dts_id", id);
        return J.ok("msg", "Doubt deleted");
    }

    private Object answers(Req r) {
        String uid = r.user();
        JsonObject d = db.one("doubts", "dlb_dts_id", r.get("dlb_dts_id"));
        if (!r.get("id").isEmpty()) {
            JsonObject n = db.one("notifications", "id", r.get("id"), "user_id", uid);
            if (n != null) {
                n.addProperty("is_unread", "0");
                if (d == null) d = db.one("doubts", "dlb_dts_id", J.s(n, "posted_id"));
            }
        }
        if (d == null) return J.fail("meg", "This doubt has been deleted");
        JsonArray list = new JsonArray();
        List<JsonObject> l = db.find("answers", "dlb_dts_id", J.s(d, "dlb_dts_id"));
        l.sort((a, b) -> J.s(b, "dts_ans_marked").compareTo(J.s(a, "dts_ans_marked")));
        for (JsonObject a : l) list.add(answerItem(a, uid));
        return J.o("status", 1, "meg", "", "image_base_url", "{base}files/", "current_date", J.now(), "configData", configData(uid),
                "doubtDetails", doubtItem(d), "List", list);
    }

    private Object answer(Req r) throws Exception {
        String uid = r.user();
        JsonObject d = db.one("doubts", "dlb_dts_id", r.get("dlb_dts_id"));
        if (d == null) return J.fail("meg", "This doubt has been deleted");
        if (user(uid) == null) return J.fail("meg", "No such user");
        String img = image(r, "dts_ans_image");
        if (r.path.endsWith("user-answer-update")) {
            JsonObject a = db.one("answers", "dts_ans_id", r.get("dts_ans_id"));
            if (a == null || !J.s(a, "dlb_u_id").equals(uid)) return J.fail("meg", "You can edit only your own answer");
            a.addProperty("dts_ans_text", r.get("dts_ans_text"));
            if (!img.isEmpty()) a.addProperty("dts_ans_image", img);
            else if (!r.get("image_del").isEmpty()) a.addProperty("dts_ans_image", "");
            a.addProperty("dts_ans_updatedDate", J.now());
            return J.ok("meg", "Your answer is updated");
        }
        if (r.get("dts_ans_text").isBlank() && img.isEmpty()) return J.fail("meg", "Write an answer or add a photo");
        db.add("answers", "dts_ans_id", J.o("dlb_dts_id", J.s(d, "dlb_dts_id"), "dlb_u_id", uid, "dlb_u_name", r.get("dlb_u_name"),
                "dlb_u_image", relFile(r.get("dlb_u_image")), "dts_ans_text", r.get("dts_ans_text"), "dts_ans_image", img, "dts_ans_marked", "0",
                "dts_ans_createdDate", J.now(), "dts_ans_updatedDate", J.now(), "dlb_ans_status", "1"));
        d.addProperty("dlb_dts_popup", "1");
        if (!J.s(d, "dlb_u_id").equals(uid))
            notify(J.s(d, "dlb_u_id"), J.s(d, "dlb_dts_id"), "10", r.get("dlb_u_name") + " answered your doubt");
        return J.ok("meg", "Your answer is posted");
    }

    private Object deleteAnswer(Req r) {
        String id = r.get("dts_ans_id");
        if (!db.remove("answers", "dts_ans_id", id)) return J.fail("meg", "No such answer");
        db.remove("votes", "ans_id", id);
        db.remove("answer_comments", "dts_ans_id", id);
        return J.ok("meg", "Answer deleted");
    }

    private Object best(Req r) {
        JsonObject a = db.one("answers", "dts_ans_id", r.get("dts_ans_id"), "dlb_dts_id", r.get("dlb_dts_id"));
        if (a == null) return J.fail("meg", "No such answer");
        for (JsonObject o : db.find("answers", "dlb_dts_id", r.get("dlb_dts_id"))) o.addProperty("dts_ans_marked", "0");
        a.addProperty("dts_ans_marked", r.num("dlb_ans_flag") == 1 ? "1" : "0");
        notify(J.s(a, "dlb_u_id"), r.get("dlb_dts_id"), "12", "Your answer was marked as the best answer");
        return J.ok("meg", "Marked as the best answer");
    }

    private Object solved(Req r) {
        JsonObject d = db.one("doubts", "dlb_dts_id", r.get("dlb_dts_id"));
        if (d == null) return J.fail("meg", "No such doubt");
        d.addProperty("dlb_dts_flag", String.valueOf(r.num("dlb_dts_flag")));
        d.addProperty("dlb_dts_popup", "0");
        return J.ok("meg", "Thank you for your feedback");
    }

    private Object vote(Req r) {
        String uid = r.user(), id = r.get("dts_ans_id"), like = r.get("like");
        if (db.one("answers", "dts_ans_id", id) == null) return J.fail("meg", "No such answer");
        if (!like.equals("1") && !like.equals("2")) return J.fail("meg", "Unknown vote");
        db.remove("votes", "ans_id", id, "user_id", uid);
        db.add("votes", null, J.o("ans_id", id, "user_id", uid, "like", like, "dlb_dts_id", r.get("dlb_dts_id")));
        return J.ok("meg", like.equals("1") ? "Up-voted" : "Down-voted");
    }

    private Object comments(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : db.find("answer_comments", "dts_ans_id", r.get("dts_ans_id")))
            list.add(J.pick(c, "ans_cmt_id", "dlb_u_id", "dlb_u_name", "dlb_u_image", "dts_ans_id", "ans_cmt_text", "ans_cmt_status",
                    "ans_cmt_createdDate", "ans_cmt_updateDate"));
        return J.o("status", 1, "meg", "", "List", list, "configData", configData(""), "image_base_url", "{base}files/", "current_date", J.now());
    }

    private Object comment(Req r) {
        JsonObject a = db.one("answers", "dts_ans_id", r.get("dts_ans_id"));
        if (a == null) return J.fail("meg", "No such answer");
        if (r.get("ans_cmt_text").isBlank()) return J.fail("meg", "Write a comment");
        db.add("answer_comments", "ans_cmt_id", J.o("dts_ans_id", r.get("dts_ans_id"), "dlb_dts_id", J.s(a, "dlb_dts_id"), "dlb_u_id", r.user(),
                "dlb_u_name", r.get("dlb_u_name"), "dlb_u_image", relFile(r.get("dlb_u_image")), "ans_cmt_text", r.get("ans_cmt_text"),
                "ans_cmt_status", "1", "ans_cmt_createdDate", J.now(), "ans_cmt_updateDate", J.now()));
        if (!J.s(a, "dlb_u_id").equals(r.user()))
            notify(J.s(a, "dlb_u_id"), J.s(a, "dlb_dts_id"), "11", r.get("dlb_u_name") + " commented on your answer");
        return J.ok("meg", "Comment posted");
    }

    private Object reportAnswer(Req r) {
        if (r.get("posted_id").isEmpty()) return J.fail("msg", "Nothing to report");
        db.add("doubt_reports", "id", J.o("user_id", r.user(), "text", r.get("dtsans_rpt_text"), "report_type", r.get("report_type"),
                "posted_id", r.get("posted_id"), "created", J.now()));
        return J.ok("msg", "Thank you, it has been reported");
    }

    private Object checkBookmark(Req r) {
        boolean on = db.one("doubt_bookmarks", "user_id", r.user(), "dts_id", r.get("dlb_dts_id")) != null;
        return J.o("status", on ? 1 : 0, "msg", on ? "Bookmarked" : "Not bookmarked");
    }

    private Object bookmark(Req r) {
        String id = r.get("dlb_pst_id");
        if (db.one("doubts", "dlb_dts_id", id) == null) return J.fail("msg", "No such doubt");
        db.remove("doubt_bookmarks", "user_id", r.user(), "dts_id", id);
        if (r.num("type") == 1) db.add("doubt_bookmarks", null, J.o("user_id", r.user(), "dts_id", id, "created", J.now()));
        return J.ok("msg", r.num("type") == 1 ? "Bookmarked" : "Bookmark removed");
    }

    private Object notifications(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>(db.find("notifications", "user_id", uid));
        Collections.reverse(l);
        JsonArray list = new JsonArray();
        for (JsonObject n : J.page(l, r.num("page"), ContentApi.PAGE)) {
            JsonObject o = J.pick(n, "id", "posted_id", "type_of_notification", "notication_text", "is_unread", "created_time");
            o.addProperty("totalMsg", String.valueOf(db.find("notifications", "user_id", uid, "posted_id", J.s(n, "posted_id"), "is_unread", "1").size()));
            list.add(o);
        }
        return J.o("status", 1, "meg", "", "current_date", J.now(), "image_base_url", "{base}files/", "configData", configData(uid), "List", list);
    }

    // ---- chat-style doubts to faculty ----

    private Object subjects(Req r) {
        String uid = r.user(), gid = r.get("groupid");
        JsonArray list = new JsonArray();
        for (JsonObject c : db.find("categories", "dlb_grp_id", gid)) {
            JsonArray topics = new JsonArray();
            for (JsonObject t : db.find("topics", "dlb_c_id", J.s(c, "dlb_c_id"))) topics.add(J.o("id", J.s(t, "dlb_to_id"), "name", J.s(t, "dlb_to_name_e")));
            int unread = db.find("chat_doubts", "user_id", uid, "subject_id", J.s(c, "dlb_c_id"), "status", "1", "seen", "0").size();
            list.add(J.o("id", J.s(c, "dlb_c_id"), "name", J.s(c, "dlb_c_name"), "image", J.s(c, "image"), "subject", J.s(c, "dlb_c_slug"),
                    "uread_msg", String.valueOf(unread), "topics", topics));
        }
        boolean active = false;
        for (JsonObject p : db.find("packages", "dlb_grp_id", gid, "kind", "topic")) active |= owns(uid, J.s(p, "dlb_pkg_id"));
        return J.o("subjectlist", list, "status", 1, "activestatus", active ? 1 : 0);
    }

    private Object chat(Req r) {
        String uid = r.user(), gid = r.get("groupid");
        List<JsonObject> all = db.find("chat_doubts", "user_id", uid, "groupid", gid);
        JsonArray list = new JsonArray();
        String subject = categoryName(r.get("dsubject"));
        JsonObject u = user(uid);
        for (JsonObject d : all) {
            if (!J.s(d, "subject_id").equals(r.get("dsubject"))) continue;
            d.addProperty("seen", "1");
            JsonObject o = J.pick(d, "doubts_id", "file", "date", "status", "subject_id", "pkg_id", "topic_id", "topic_name", "chat_type",
                    "solved_by", "soluation", "soluation_file", "xm_id");
            o.addProperty("doubts_contant", J.s(d, "content"));
            o.addProperty("doubts_code", "D" + J.s(d, "doubts_id"));
            o.addProperty("status_text", J.s(d, "status").equals("1") ? "Solved" : "Pending");
            o.addProperty("subject_name", subject);
            o.addProperty("user_id", uid);
            o.addProperty("user_name", J.s(u, "dlb_u_name"));
            o.addProperty("user_email", J.s(u, "dlb_u_email"));
            o.addProperty("user_image", J.s(u, "dlb_u_image_thumb"));
            list.add(o);
        }
        int solved = 0;
        for (JsonObject d : all) if (J.s(d, "status").equals("1")) solved++;
        return J.o("status", 1, "meg", "", "sloveDoubts", solved, "doubtsnum", all.size(), "doubts", list);
    }

    private Object chatPost(Req r) throws Exception {
        String uid = r.user();
        if (user(uid) == null) return J.fail("meg", "No such user");
        String file = image(r, "doubts_file");
        if (r.get("dcontant").isBlank() && file.isEmpty()) return J.fail("meg", "Write your doubt or attach a file");
        JsonObject d = db.add("chat_doubts", "doubts_id", J.o("user_id", uid, "groupid", r.get("groupid"), "subject_id", r.get("dsubject"),
                "content", r.get("dcontant"), "file", file.isEmpty() ? "" : "{base}files/" + file, "date", J.now(), "status", "0", "seen", "1",
                "chat_type", "1", "xm_id", r.get("groupid")));
        return J.o("status", 1, "meg", "Your doubt is sent", "details", J.o("doubts_id", J.s(d, "doubts_id"), "dlb_ud_content", J.s(d, "content"),
                "dlb_ud_file", J.s(d, "file"), "dlb_ud_date", J.s(d, "date"), "dlb_ud_status", "0", "dlb_ds_id", J.s(d, "subject_id"),
                "dlb_xm_id", J.s(d, "xm_id"), "chat_type", J.s(d, "chat_type")));
    }
}
