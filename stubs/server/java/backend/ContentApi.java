package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups and app config, the home feed and its bookmarks, capsules, class videos and notes,
 * concepts, daily PDFs, quizzes, live-class subscriptions and counselling.
 *
 * <p>Keys of the models written for the app, which the given code lacked (the models read the same keys):
 * <ul>
 * <li>GroupSubject: id, name, slug, topics (TopicItem)</li>
 * <li>UserGroupExamUpdate: status, msg, dlb_grp_id, dlb_grp_name, dlb_grp_slug, dlb_grp_image</li>
 * <li>UpdateData: status, home_flag, live_flag, live_popup, current_date, configData, text_info,
 * need_to_check_group, base_url, user_logout</li>
 * <li>PreparationItem: group_id, group_name, group_logo, group_slug, group_video, group_test, group_concept,
 * dlb_xm_id, dlb_xm_slug, dlb_pkg_id, dlb_pkg_title, dlb_pkg_price, dlb_pkg_offerprice, dlb_pkg_membership,
 * activstatus (int), active_date, end_date, current_date, percentage_view (int), pattern, offer</li>
 * <li>ArticleData: status, msg, dlb_current_date, configData, artical_list (Article), teacher_subject</li>
 * <li>Article: dlb_vqc_id, dlb_vqc_title, dlb_vqc_subtitle, dlb_vqc_activedate, dlb_vqc_lastupdate,
 * dlb_vqc_bookmark (int), dlb_c_id, dlb_c_name, dlb_v_data {dlb_v_id, dlb_v_title_e, dlb_v_title_h, dlb_v_url_e,
 * dlb_v_url_h}, dlb_cp_data {dlb_cp_id, dlb_cp_title_e, dlb_cp_title_h, dlb_cp_pdf_e, dlb_cp_pdf_h, dlb_cp_des_e,
 * dlb_cp_des_h}, dlb_te_data {dlb_te_id, dlb_te_name, dlb_te_marks, dlb_te_score, dlb_te_duration,
 * dlb_te_numberofquestion, dlb_te_active_date, dlb_te_attempted (int)}, dlb_tech_data {dlb_a_id, dlb_a_name, dlb_tech_img}</li>
 * <li>VideoData: status, msg, list (VideoItem)</li>
 * <li>VideoItem: dlb_v_id, dlb_v_slug, dlb_v_title_e, dlb_v_title_h, dlb_aws_v_url {Hindi, English}, dlb_v_type</li>
 * <li>WinnerData: dlb_quizzo_url, dlb_quizzo_start_date, dlb_quizzo_end_date, dlb_quizzo_ranks {list (WinnerItem)}</li>
 * <li>WinnerItem: rank, name, image, marks</li>
 * </ul>
 */
final class ContentApi extends Api {
    static final int PAGE = 10;
    static final String[] HOMEDATUM = {"pst_type", "id", "title", "posted_date", "post_url", "post_pdf_url", "video_image", "topic_name",
            "class_is_live", "comment_is_private", "dlb_enc_type", "videoUrl", "videoToken"};

    ContentApi(Server s) {
        super(s);
        s.route(this::groups, "app/allgroups");
        s.route(this::updateExam, "app/update-exam");
        s.route(this::updates, "app/check-newupdates");
        s.route(this::preparation, "app/preparation-tab");
        s.route(r -> feeds(r, "home"), "app/group-home-vqc");
        s.route(r -> feeds(r, "search"), "app/search-group-home-vqc");
        s.route(r -> feeds(r, "teacher"), "app/teacher-vqc");
        s.route(r -> feeds(r, "bookmarks"), "app/bookmarks-home-vqc");
        s.route(this::bookmark, "app/add-bookmark");
        s.route(this::syncBookmarks, "app/sync-bookmark");
        s.route(this::capsule, "app/category/view-capsule");
        s.route(this::topicVideos, "app/topic-video");
        s.route(r -> classes(r, "youtube"), "app/youtube-videos-list");
        s.route(r -> classes(r, "note"), "app/class-notes-list");
        s.route(r -> classes(r, "video"), "app/class-videos-list-new");
        s.route(this::courseDetails, "app/class-package-details");
        s.route(this::quizzo, "app/quizzo-videos");
        s.route(this::liveClasses, "app/live-classes-subscription");
        s.route(this::concepts, "app/topic-concept");
        s.route(this::concept, "app/topic-concept-details");
        s.route(this::pdfCategories, "app/pdf-category-list");
        s.route(this::pdfs, "app/pdf-list");
        s.route(this::counselingList, "app/counseling-list");
        s.route(this::counselingAdd, "app/add-counseling");
    }

    // ---- groups and config ----

    private Object groups(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject g : db.table("groups")) {
            String gid = J.s(g, "dlb_grp_id");
            JsonObject o = J.pick(g, "dlb_grp_id", "dlb_grp_slug", "dlb_grp_name", "dlb_grp_image");
            JsonArray sub = new JsonArray();
            for (JsonObject c : db.find("categories", "dlb_grp_id", gid)) {
                JsonArray topics = new JsonArray();
                for (JsonObject t : db.find("topics", "dlb_c_id", J.s(c, "dlb_c_id"))) topics.add(topicItem(t));
                sub.add(J.o("id", J.s(c, "dlb_c_id"), "name", J.s(c, "dlb_c_name"), "slug", J.s(c, "dlb_c_slug"), "topics", topics));
            }
            JsonArray exams = new JsonArray();
            for (JsonObject x : db.find("exams", "dlb_grp_id", gid)) {
                int series = 0, tests = 0;
                for (JsonObject p : db.find("packages", "dlb_xm_id", J.s(x, "dlb_xm_id"), "kind", "test", "dlb_pkg_hide", "0")) {
                    series++;
                    tests += db.find("tests", "dlb_pkg_id", J.s(p, "dlb_pkg_id")).size();
                }
                JsonObject e = J.pick(x, "dlb_xm_id", "dlb_xm_name", "dlb_xm_slug", "dlb_xm_image");
                e.addProperty("totalTest", String.valueOf(tests));
                e.addProperty("testSerice", String.valueOf(series));
                exams.add(e);
            }
            o.add("sub", sub);
            o.add("exams", exams);
            list.add(o);
        }
        return J.o("status", 1, "msg", "", "grouplist", list, "remove_cat", cfg("remove_cat"));
    }

    private Object updateExam(Req r) {
        JsonObject u = user(r.user());
        JsonObject g = db.one("groups", "dlb_grp_id", r.get("dlb_xm_id"));
        if (g == null) return J.fail("msg", "No such group");
        if (u != null) {
            u.addProperty("dlb_grp_id", r.get("dlb_xm_id"));
            u.addProperty("dlb_sxm_id", r.get("dlb_sxm_id"));
        }
        JsonObject o = J.ok("msg", "Saved");
        J.pick(g, "dlb_grp_id", "dlb_grp_name", "dlb_grp_slug", "dlb_grp_image").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private Object updates(Req r) {
        String gid = r.get("groupid"), uid = r.user();
        LocalDateTime home = J.time(r.get("home_date")), live = J.time(r.get("live_date"));
        int homeFlag = 0, liveFlag = 0, popup = 0, logout = 0;
        for (JsonObject f : db.find("feed", "dlb_grp_id", gid)) {
            LocalDateTime t = J.time(lastUpdate(f));
            if (home != null && t != null && t.isAfter(home) && !t.isAfter(LocalDateTime.now())) homeFlag = 1;
        }
        List<JsonObject> plus = new ArrayList<>(db.find("classes", "dlb_grp_id", gid));
        plus.addAll(db.find("packages", "dlb_grp_id", gid));
        for (JsonObject p : plus) {
            LocalDateTime t = J.time(J.s(p, p.has("posted_date") ? "posted_date" : "dlb_start_date"));
            if (t != null && (live == null || t.isAfter(live)) && !t.isAfter(LocalDateTime.now())) liveFlag = 1; // no date: the app has none yet
        }
        for (JsonObject t : db.find("tests", "kind", "live"))
            if (!J.s(t, "dlb_grp_id").equals(gid) && running(t) && db.find("attempts", "user_id", uid, "test_id", J.s(t, "dlb_te_id"), "state", "submitted").isEmpty())
                popup = 1;
        JsonObject dev = db.one("devices", "user_id", uid);
        if (dev != null && !r.get("device_id").isEmpty() && !J.s(dev, "device_id").isEmpty() && !J.s(dev, "device_id").equals(r.get("device_id")))
            logout = 1;
        return J.o("status", 1, "home_flag", homeFlag, "live_flag", liveFlag, "live_popup", popup, "current_date", J.now(),
                "configData", configData(uid), "text_info", cfg("text_info"), "need_to_check_group", J.i(cfg("groups_version")),
                "base_url", r.base, "user_logout", logout);
    }

    static boolean running(JsonObject t) {
        return J.past(J.s(t, "dlb_start_date")) && !J.past(J.s(t, "dlb_end_date"));
    }

    private Object preparation(Req r) {
        String gid = r.get("groupId"), uid = r.user();
        JsonObject g = db.one("groups", "dlb_grp_id", gid);
        JsonArray info = new JsonArray();
        for (JsonObject p : db.find("packages", "dlb_grp_id", gid, "kind", "topic")) {
            JsonObject o = J.pick(p, "dlb_xm_id", "dlb_pkg_id", "dlb_pkg_title", "dlb_pkg_price", "dlb_pkg_offerprice", "dlb_pkg_membership", "pattern", "offer");
            JsonObject x = db.one("exams", "dlb_xm_id", J.s(p, "dlb_xm_id"));
            o.addProperty("dlb_xm_slug", J.s(x, "dlb_xm_slug"));
            o.addProperty("group_id", gid);
            o.addProperty("group_name", J.s(g, "dlb_grp_name"));
            o.addProperty("group_logo", J.s(g, "dlb_grp_image"));
            o.addProperty("group_slug", J.s(g, "dlb_grp_slug"));
            int videos = 0, tests = 0, concepts = 0, attempted = 0;
            for (String cid : J.strings(p, "categories"))
                for (JsonObject t : db.find("topics", "dlb_c_id", cid)) {
                    String tid = J.s(t, "dlb_to_id");
                    videos += db.find("videos", "dlb_to_id", tid).size();
                    concepts += db.find("concepts", "dlb_to_id", tid).size();
                    for (JsonObject te : db.find("tests", "dlb_to_id", tid)) {
                        tests++;
                        if (!db.find("attempts", "user_id", uid, "test_id", J.s(te, "dlb_te_id"), "state", "submitted").isEmpty()) attempted++;
                    }
                }
            o.addProperty("group_video", String.valueOf(videos));
            o.addProperty("group_test", String.valueOf(tests));
            o.addProperty("group_concept", String.valueOf(concepts));
            o.addProperty("activstatus", owns(uid, J.s(p, "dlb_pkg_id")) ? 1 : 0);
            JsonObject pu = purchase(uid, J.s(p, "dlb_pkg_id"));
            o.addProperty("active_date", J.s(pu, "active_date"));
            o.addProperty("end_date", J.s(pu, "end_date"));
            o.addProperty("current_date", J.now());
            o.addProperty("percentage_view", tests == 0 ? 0 : attempted * 100 / tests);
            info.add(o);
        }
        return J.o("configData", configData(uid), "pattern", 1, "status", 1, "msg", "", "info", info,
                "Offer_text", cfg("offer_text"), "Offer_date", cfg("offer_date"), "current_date", J.now());
    }

    // ---- home feed ----

    static String lastUpdate(JsonObject f) {
        return J.s(f, "dlb_vqc_lastupdate").isEmpty() ? J.s(f, "dlb_vqc_activedate") : J.s(f, "dlb_vqc_lastupdate");
    }

    JsonObject article(JsonObject f, String uid) {
        JsonObject a = J.pick(f, "dlb_vqc_id", "dlb_vqc_title", "dlb_vqc_subtitle", "dlb_vqc_activedate", "dlb_c_id");
        a.addProperty("dlb_vqc_lastupdate", lastUpdate(f));
        a.addProperty("dlb_vqc_bookmark", db.one("feed_bookmarks", "user_id", uid, "vqc_id", J.s(f, "dlb_vqc_id")) == null ? 0 : 1);
        a.addProperty("dlb_c_name", categoryName(J.s(f, "dlb_c_id")));
        a.add("dlb_v_data", J.pick(f.has("video") ? f.getAsJsonObject("video") : null, "dlb_v_id", "dlb_v_title_e", "dlb_v_title_h", "dlb_v_url_e", "dlb_v_url_h"));
        a.add("dlb_cp_data", J.pick(db.one("capsules", "dlb_cp_id", J.s(f, "dlb_cp_id")), "dlb_cp_id", "dlb_cp_title_e", "dlb_cp_title_h",
                "dlb_cp_pdf_e", "dlb_cp_pdf_h", "dlb_cp_des_e", "dlb_cp_des_h"));
        JsonObject t = test(J.s(f, "dlb_te_id"));
        JsonObject td = J.o("dlb_te_id", "", "dlb_te_name", "", "dlb_te_marks", "", "dlb_te_score", "", "dlb_te_duration", "",
                "dlb_te_numberofquestion", "", "dlb_te_active_date", "", "dlb_te_attempted", 0);
        if (t != null) {
            JsonObject res = TestApi.lastResult(db, uid, J.s(t, "dlb_te_id"));
            td = J.o("dlb_te_id", J.s(t, "dlb_te_id"), "dlb_te_name", J.s(t, "dlb_te_name"), "dlb_te_marks", J.money(TestApi.totalMarks(t)),
                    "dlb_te_score", res == null ? "" : J.s(res, "marks"), "dlb_te_duration", J.s(t, "dlb_te_duration"),
                    "dlb_te_numberofquestion", String.valueOf(TestApi.questions(t).size()), "dlb_te_active_date", J.s(t, "dlb_te_active_date"),
                    "dlb_te_attempted", res == null ? 0 : 1);
        }
        a.add("dlb_te_data", td);
        a.add("dlb_tech_data", J.pick(db.one("teachers", "dlb_a_id", J.s(f, "dlb_a_id")), "dlb_a_id", "dlb_a_name", "dlb_tech_img"));
        return a;
    }

    private Object feeds(Req r, String kind) {
        String uid = r.user(), gid = r.get("dlb_grp_id"), exam = r.get("exam_id"), date = r.get("date");
        String text = r.get("search_text").toLowerCase();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : db.table("feed")) {
            if (!J.past(J.s(f, "dlb_vqc_activedate"))) continue;
            switch (kind) {
                case "home":
                    if (!J.s(f, "dlb_grp_id").equals(gid)) continue;
                    if (!exam.isEmpty() && !J.s(f, "dlb_xm_id").isEmpty() && !J.s(f, "dlb_xm_id").equals(exam)) continue;
                    if (!date.isEmpty() && !J.s(f, "dlb_vqc_activedate").startsWith(date)) continue;
                    break;
                case "search":
                    if (!J.s(f, "dlb_grp_id").equals(gid) || text.isEmpty()) continue;
                    if (!(J.s(f, "dlb_vqc_title") + " " + J.s(f, "dlb_vqc_subtitle")).toLowerCase().contains(text)) continue;
                    break;
                case "teacher":
                    if (!J.s(f, "dlb_a_id").equals(r.get("dlb_tech_id"))) continue;
                    break;
                default:
                    if (db.one("feed_bookmarks", "user_id", uid, "vqc_id", J.s(f, "dlb_vqc_id")) == null) continue;
            }
            items.add(f);
        }
        items.sort(Comparator.comparing((JsonObject f) -> J.s(f, "dlb_vqc_activedate")).reversed());
        if (kind.equals("home") || kind.equals("teacher")) items = J.page(items, r.num("page"), PAGE);
        JsonArray list = new JsonArray();
        for (JsonObject f : items) list.add(article(f, uid));
        return J.o("status", 1, "msg", "", "dlb_current_date", J.now(), "configData", configData(uid), "artical_list", list,
                "teacher_subject", J.s(db.one("teachers", "dlb_a_id", r.get("dlb_tech_id")), "subject"));
    }

    private Object bookmark(Req r) {
        String uid = r.user(), id = r.get("vqcid");
        if (db.one("feed", "dlb_vqc_id", id) == null) return J.fail("msg", "No such item");
        db.remove("feed_bookmarks", "user_id", uid, "vqc_id", id);
        if (r.num("type") == 1) db.add("feed_bookmarks", null, J.o("user_id", uid, "vqc_id", id, "created", J.now()));
        return J.ok("msg", r.num("type") == 1 ? "Bookmarked" : "Bookmark removed");
    }

    /** Id lists as the app's database writes them: comma or space separated, or a JSON array. */
    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.replaceAll("[\\[\\]\"]", " ").split("[,\\s]+")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    private Object syncBookmarks(Req r) {
        String uid = r.user();
        for (String id : ids(r.get("remove"))) db.remove("feed_bookmarks", "user_id", uid, "vqc_id", id);
        for (String id : ids(r.get("add")))
            if (db.one("feed", "dlb_vqc_id", id) != null && db.one("feed_bookmarks", "user_id", uid, "vqc_id", id) == null)
                db.add("feed_bookmarks", null, J.o("user_id", uid, "vqc_id", id, "created", J.now()));
        return J.ok("msg", "Bookmarks synced");
    }

    private Object capsule(Req r) {
        JsonObject c = db.one("capsules", "dlb_cp_id", r.get("cp_id"));
        if (c == null) return J.o("msg", "No such capsule", "configData", configData(""));
        db.add("capsule_views", null, J.o("cp_id", J.s(c, "dlb_cp_id"), "time", J.now()));
        JsonObject o = J.pick(c, "copy_url", "dlb_cp_id", "dlb_cp_slug", "dlb_cp_type", "dlb_cp_pdf_e", "dlb_cp_pdf_h", "dlb_cp_created_date", "dlb_cp_active_date");
        o.add("configData", configData(""));
        o.addProperty("msg", "");
        o.addProperty("dlb_cp_view", String.valueOf(db.find("capsule_views", "cp_id", J.s(c, "dlb_cp_id")).size()));
        o.addProperty("total_share", "0");
        o.addProperty("total_like", "0");
        o.addProperty("total_comment", "0");
        o.add("dlb_cp_description", J.pick(c, "English", "Hindi"));
        o.addProperty("my_like", 0);
        return o;
    }

    // ---- videos, notes, quizzes, live classes ----

    private Object topicVideos(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject v : db.find("videos", "dlb_to_id", r.get("dlb_to_id"))) {
            JsonObject o = J.pick(v, "dlb_v_id", "dlb_v_slug", "dlb_v_title_e", "dlb_v_title_h", "dlb_v_type");
            o.add("dlb_aws_v_url", J.o("Hindi", J.s(v, "url"), "English", J.s(v, "url")));
            list.add(o);
        }
        return J.o("status", 1, "msg", list.isEmpty() ? "No videos in this topic" : "", "list", list);
    }

    private Object classes(Req r, String kind) {
        String pid = r.get("dlb_pkg_id"), cat = r.get("catid");
        List<JsonObject> items = new ArrayList<>();
        Map<String, String> cats = new LinkedHashMap<>();
        for (JsonObject c : db.find("classes", "kind", kind)) {
            if (kind.equals("youtube") ? !J.s(c, "dlb_grp_id").equals(r.get("dlb_grp_id")) : !J.s(c, "dlb_pkg_id").equals(pid)) continue;
            if (!J.s(c, "dlb_c_id").isEmpty()) cats.put(J.s(c, "dlb_c_id"), categoryName(J.s(c, "dlb_c_id")));
            if (!cat.isEmpty() && !J.s(c, "dlb_c_id").equals(cat)) continue;
            items.add(c);
        }
        Comparator<JsonObject> byDate = Comparator.comparing(c -> J.s(c, "posted_date"));
        items.sort(r.num("type") == 1 ? byDate : byDate.reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : J.page(items, r.num("page"), PAGE)) {
            JsonObject o = J.pick(c, HOMEDATUM);
            JsonArray tests = new JsonArray();
            for (String id : J.strings(c, "tests")) tests.add(J.o("id", id, "name", J.s(test(id), "dlb_te_name")));
            o.add("dlb_te_ids", tests);
            list.add(o);
        }
        JsonObject p = pkg(pid);
        return J.o("status", 1, "meg", list.isEmpty() ? "No classes yet" : "", "currentdate", J.now(),
                "nameString", String.join(",", cats.values()), "catString", String.join(",", cats.keySet()),
                "url", J.s(p, "promo_image"), "player", J.i(cfg("custom_player")), "homedata", list);
    }

    /** The PDF of a class (GET app/save-pdf?video_id=). */
    static String classPdf(Store db, String id) {
        return J.s(db.one("classes", "id", id), "post_pdf_url");
    }

    /** The capsule PDF of a feed item (GET app/save-free-pdf?video_id=). */
    static String feedPdf(Store db, String id) {
        JsonObject c = db.one("capsules", "dlb_cp_id", J.s(db.one("feed", "dlb_vqc_id", id), "dlb_cp_id"));
        return J.s(c, "dlb_cp_pdf_e");
    }

    private Object courseDetails(Req r) {
        JsonObject p = pkg(r.get("dlb_pkg_id"));
        if (p == null) return J.fail("meg", "No such course");
        return J.o("status", 1, "meg", "", "url", J.s(p, "promo_image"), "description", J.s(p, "description"));
    }

    private Object quizzo(Req r) {
        JsonArray list = new JsonArray();
        boolean today = false;
        for (JsonObject q : db.find("quizzo", "dlb_grp_id", r.get("dlb_xm_id"))) {
            LocalDateTime start = J.time(J.s(q, "dlb_quizzo_start_date"));
            if (start != null && start.toLocalDate().equals(LocalDate.now())) today = true;
            JsonObject o = J.pick(q, "dlb_quizzo_url", "dlb_quizzo_start_date", "dlb_quizzo_end_date");
            JsonArray ranks = new JsonArray();
            for (JsonObject w : J.objs(J.arr(q, "winners"))) ranks.add(J.pick(w, "rank", "name", "image", "marks"));
            o.add("dlb_quizzo_ranks", J.o("list", ranks));
            list.add(o);
        }
        return J.o("status", 1, "msg", "", "current_date_time", J.now(), "is_update", J.i(r.get("quiz_version_code")) < J.i(cfg("quiz_version")),
                "is_today", today, "quizzo", list, "configData", configData(r.user()));
    }

    private Object liveClasses(Req r) {
        List<JsonObject> items = db.find("live_classes", "dlb_grp_id", r.get("groupId"));
        items.sort(Comparator.comparing((JsonObject c) -> J.s(c, "dlb_livc_start_date")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : J.page(items, r.num("page"), PAGE))
            list.add(J.pick(c, "dlb_livc_id", "dlb_livc_title", "dlb_livc_price", "dlb_livc_start_date", "dlb_livc_end_date", "dlb_livc_activedate",
                    "dlb_vqc_lastupdate", "dlb_livc_url", "dlb_livc_image", "dlb_livc_type", "dlb_demo_url", "dlb_grp_url", "dlb_grp_name", "dlb_video_time"));
        return J.o("status", 1, "configData", configData(r.user()), "msg", "", "dlb_current_date", J.now(),
                "title", cfg("plus_title"), "subtitle", cfg("plus_subtitle"), "liveClassesList", list);
    }

    // ---- concepts and PDFs ----

    private Object concepts(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : db.find("concepts", "dlb_to_id", r.get("dlb_to_id"))) list.add(J.pick(c, "dlb_cc_id", "dlb_cc_title_e", "dlb_cc_title_h"));
        return J.o("status", 1, "msg", list.isEmpty() ? "No concepts in this topic" : "", "conceptlist", list);
    }

    private Object concept(Req r) {
        JsonObject c = db.one("concepts", "dlb_cc_id", r.get("dlb_cc_id"));
        if (c == null) return J.fail("msg", "No such concept");
        JsonObject o = J.pick(c, "dlb_cc_id", "dlb_cc_title_e", "dlb_cc_title_h", "dlb_cc_pdf");
        o.addProperty("status", 1);
        o.addProperty("msg", "");
        o.add("dlb_cc_description", J.pick(c, "Hindi", "English"));
        return o;
    }

    private Object pdfCategories(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : db.find("categories", "dlb_grp_id", r.get("dlb_grp_id"))) {
            List<JsonObject> pdfs = db.find("pdfs", "dlb_c_id", J.s(c, "dlb_c_id"));
            if (pdfs.isEmpty()) continue;
            list.add(J.o("dlb_c_id", J.s(c, "dlb_c_id"), "dlb_cp_id", J.s(pdfs.get(pdfs.size() - 1), "dlb_cp_id"), "dlb_c_name", J.s(c, "dlb_c_name")));
        }
        return J.o("status", 1, "meg", "", "list", list);
    }

    private Object pdfs(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : db.find("pdfs", "dlb_c_id", r.get("dlb_c_id")))
            list.add(J.pick(p, "dlb_cp_id", "dlb_cp_title_e", "dlb_cp_title_h", "dlb_cp_pdf_e", "dlb_cp_pdf_h"));
        return J.o("status", 1, "meg", "", "base_url", "{base}files/", "list", list);
    }

    // ---- counselling ----

    private Object counselingList(Req r) {
        String uid = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject c : db.find("counseling", "dlb_grp_id", r.get("groupId"))) {
            JsonObject o = J.pick(c, "id", "dlb_c_id", "dlb_xm_id", "title", "timeSlot", "url", "image", "dateTime");
            o.addProperty("booked", db.one("counseling_bookings", "user_id", uid, "id", J.s(c, "id")) == null ? "0" : "1");
            o.addProperty("current_date", J.now());
            list.add(o);
        }
        return J.o("status", 1, "msg", "", "list", list);
    }

    private Object counselingAdd(Req r) {
        String uid = r.user();
        JsonObject c = db.one("counseling", "id", r.get("id"));
        if (c == null || user(uid) == null) return J.fail("msg", c == null ? "No such session" : "No such user");
        if (db.one("counseling_bookings", "user_id", uid, "id", r.get("id")) != null) return J.fail("msg", "You have already booked this session");
        if (J.past(J.s(c, "dateTime"))) return J.fail("msg", "This session is over");
        int seats = J.i(c, "seats");
        if (seats > 0 && db.find("counseling_bookings", "id", r.get("id")).size() >= seats) return J.fail("msg", "This session is full");
        db.add("counseling_bookings", null, J.o("user_id", uid, "id", r.get("id"), "dlb_c_id", r.get("dlb_c_id"), "dlb_xm_id", r.get("dlb_xm_id"), "created", J.now()));
        return J.ok("msg", "Your session is booked");
    }
}
