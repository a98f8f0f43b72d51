package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The catalogue: test-series, course, book and note packages, their contents (tests by tab,
 * previous-year papers), the subjects and topics of topic packages, speed/live tests and test credits.
 *
 * <p>Keys of the models written for the app, which the given code lacked (the models read the same keys):
 * <ul>
 * <li>VideoPreparationData: status, msg, categorylist (VideoPreparationItem)</li>
 * <li>VideoPreparationItem: dlb_c_id, dlb_c_name, dlb_c_slug</li>
 * <li>SpeedTestData: status, msg, current_date, sort_order, list (SpeedTestPackage {tab, list (SpeedTestItem)})</li>
 * <li>TestCreditItem: img, name, subject</li>
 * </ul>
 * A test's dlb_test_type for the caller: 1 attempted (show result), 2 paused (resume), 3 open,
 * 4 package not bought or ended, 0 not yet open. Package contents are grouped by the test's "tab";
 * the app acts on tests only under the tabs "Mock Test" and "Sectional Test". A package with
 * dlb_pkg_hide "1" is an exam's card on the test-series tab (the hidden-test-series lists), not
 * listed with the exam's packages.
 */
final class CatalogApi extends Api {
    static final String[] OTS = {"dlb_cnt_id", "tab:i", "package_text", "timer_show", "call_back_type", "dlb_grp_id", "dlb_xm_id", "dlb_pkg_id",
            "dlb_pkg_hide", "dlb_pkg_title", "dlb_pkg_price", "dlb_pkg_offerprice", "dlb_pkg_membership", "dlb_pkg_mocktest", "dlb_pkg_sectionaltest",
            "dlb_pkg_pyp", "dlb_pkg_share", "dlb_start_date", "dlb_end_date", "dlb_result_date", "offer", "dlb_pkg_type", "new_batch:i",
            "class_schedule", "teacher_name", "dlb_pen_price", "dlb_pen_type"};
    static final String[] TEST = {"dlb_te_id", "dlb_te_name", "dlb_te_type", "dlb_te_duration", "dlb_te_active_date", "dlb_start_date", "dlb_end_date", "dlb_result_date"};

    CatalogApi(Server s) {
        super(s);
        s.route(r -> series(r, "test", false), "app/exam/test-series");
        s.route(r -> series(r, "test", true), "app/exam/hidden-test-series");
        s.route(r -> series(r, "video", false), "app/exam/test-series-plus");
        s.route(r -> series(r, "video", true), "app/exam/hidden-test-series_plus", "app/exam/video-series");
        s.route(r -> series(r, "book", true), "app/exam/book-series");
        s.route(r -> series(r, "notes", true), "app/exam/notes-series");
        s.route(this::preparationSeries, "app/exam/preparation-series");
        s.route(this::contentList, "app/package/contentlist");
        s.route(this::content, "app/package/content", "app/series-content");
        s.route(this::subjects, "app/exam/preparation-subject");
        s.route(this::topics, "app/exam/preparation-topic");
        s.route(this::pendriveTopics, "app/category/topics");
        s.route(this::topicTests, "app/topic-test");
        s.route(this::speedTests, "app/package/speed-test-content");
        s.route(this::currentLive, "app/package/current-live-test");
        s.route(this::credits, "app/live/test-credits");
    }

    /** An OtsItem: the package with the caller's purchase state and progress. */
    JsonObject otsItem(JsonObject p, String uid) {
        JsonObject o = J.pick(p, OTS);
        String pid = J.s(p, "dlb_pkg_id");
        boolean owned = owns(uid, pid);
        JsonObject x = db.one("exams", "dlb_xm_id", J.s(p, "dlb_xm_id"));
        o.addProperty("dlb_xm_name", J.s(x, "dlb_xm_name"));
        o.addProperty("dlb_xm_slug", J.s(x, "dlb_xm_slug"));
        o.addProperty("dlb_xm_image", J.s(x, "dlb_xm_image"));
        o.addProperty("activstatus", owned ? 1 : 0);
        if (J.s(o, "package_text").isEmpty()) o.addProperty("package_text", owned ? "Purchased" : "Buy Now");
        o.addProperty("preparation", J.s(p, "kind").equals("topic"));
        JsonObject pu = purchase(uid, pid);
        o.addProperty("current_date", J.now());
        o.addProperty("active_date", J.s(pu, "active_date"));
        o.addProperty("end_date", J.s(pu, "end_date"));
        List<JsonObject> tests = db.find("tests", "dlb_pkg_id", pid);
        int done = 0;
        for (JsonObject t : tests) if (TestApi.lastResult(db, uid, J.s(t, "dlb_te_id")) != null) done++;
        int per = tests.isEmpty() ? 0 : done * 100 / tests.size();
        o.addProperty("percentage", per);
        o.addProperty("dlb_per", per);
        return o;
    }

    /** 1 attempted, 2 paused, 3 open, 4 not bought / ended, 0 not yet open. */
    int testType(JsonObject t, String uid) {
        String tid = J.s(t, "dlb_te_id");
        if (TestApi.lastResult(db, uid, tid) != null) return 1;
        String pid = J.s(t, "dlb_pkg_id");
        if (!pid.isEmpty() && !owns(uid, pid)) return 4;
        if (db.one("attempts", "user_id", uid, "test_id", tid, "state", "paused") != null) return 2;
        String open = J.s(t, J.s(t, "dlb_start_date").isEmpty() ? "dlb_te_active_date" : "dlb_start_date");
        return open.isEmpty() || J.past(open) ? 3 : 0;
    }

    static String testText(int type) {
        return new String[]{"Upcoming", "View Result", "Resume", "Start Test", "Buy Now"}[type];
    }

    /** The test fields the lists share, with counts and marks computed from its questions. */
    JsonObject testFields(JsonObject t, String uid) {
        JsonObject o = J.pick(t, TEST);
        int type = testType(t, uid);
        o.addProperty("dlb_test_type", type);
        o.addProperty("dlb_test_text", testText(type));
        o.addProperty("dlb_te_numberofquestion", String.valueOf(TestApi.questions(t).size()));
        o.addProperty("dlb_te_marks", J.money(TestApi.totalMarks(t)));
        return o;
    }

    private Object series(Req r, String kind, boolean withHidden) {
        String uid = r.user(), gid = r.get("groupId"), exam = r.get("examId");
        boolean plus = r.num("plusOts") == 1;
        JsonArray list = new JsonArray();
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject p : db.find("packages", "dlb_grp_id", gid, "kind", kind)) {
            if (!exam.isEmpty() && !J.s(p, "dlb_xm_id").equals(exam)) continue;
            if (!withHidden && J.s(p, "dlb_pkg_hide").equals("1") || plus && !J.s(p, "plus").equals("1")) continue;
            JsonObject o = otsItem(p, uid);
            names.add(J.s(o, "dlb_xm_name"));
            list.add(o);
        }
        return otsData(list, names);
    }

    private JsonObject otsData(JsonArray list, Set<String> names) {
        return J.o("status", 1, "current_date", J.now(), "active_date", "", "end_date", "", "Offer_date", cfg("offer_date"),
                "Offer_text", cfg("offer_text"), "msg", list.isEmpty() ? "Nothing here yet" : "", "list", list, "nameString", String.join(",", names));
    }

    private Object preparationSeries(Req r) {
        JsonArray list = new JsonArray();
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject p : db.find("packages", "dlb_grp_id", r.get("group_id"), "dlb_xm_id", r.get("dlb_xm_id"), "kind", "test", "dlb_pkg_hide", "0")) {
            JsonObject o = otsItem(p, r.user());
            names.add(J.s(o, "dlb_xm_name"));
            list.add(o);
        }
        return otsData(list, names);
    }

    private Object contentList(Req r) {
        String uid = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject t : db.find("tests", "dlb_pkg_id", r.get("pkg_id"))) {
            JsonObject o = testFields(t, uid);
            o.addProperty("dlb_v_pdf", J.s(t, "dlb_v_pdf"));
            o.addProperty("dlb_v_solution", J.s(t, "dlb_v_solution"));
            list.add(o);
        }
        return J.o("status", list.isEmpty() ? 0 : 1, "current_date", J.now(), "active_date", "", "end_date", "",
                "msg", list.isEmpty() ? "No tests in this package yet" : "", "list", list);
    }

    private Object content(Req r) {
        String uid = r.user(), pid = r.get("pkg_id", "dlb_pkg_id");
        JsonObject p = pkg(pid);
        if (p == null) return J.fail("msg", "No such package");
        boolean owned = owns(uid, pid);
        Map<String, JsonArray> tabs = new LinkedHashMap<>();
        for (JsonObject t : db.find("tests", "dlb_pkg_id", pid)) {
            JsonObject o = testFields(t, uid);
            tabs.computeIfAbsent(J.s(t, "tab").isEmpty() ? "Mock Test" : J.s(t, "tab"), k -> new JsonArray()).add(o);
        }
        for (JsonObject pp : db.find("papers", "dlb_pkg_id", pid)) {
            JsonObject o = J.pick(pp, "dlb_pyp_id", "dlb_pyp_title", "dlb_pyp_titlh", "dlb_pyp_pdf_e", "dlb_pyp_pdf_h");
            o.addProperty("dlb_paper_type", owned ? 0 : 1); // 0 opens the paper, anything else asks to buy
            o.addProperty("dlb_pyp_text", owned ? "View" : "Buy Now");
            tabs.computeIfAbsent(J.s(pp, "tab").isEmpty() ? "Papers" : J.s(pp, "tab"), k -> new JsonArray()).add(o);
        }
        JsonArray details = new JsonArray();
        tabs.forEach((tab, list) -> details.add(J.o("tab", tab, "list", list)));
        JsonObject pu = purchase(uid, pid);
        return J.o("status", 1, "msg", "", "active_months", J.s(p, "dlb_pkg_membership"), "current_date", J.now(),
                "active_date", J.s(pu, "active_date"), "end_date", J.s(pu, "end_date"), "packageDetails", details);
    }

    private Object subjects(Req r) {
        JsonObject p = pkg(r.get("dlb_pkg_id"));
        if (J.arr(p, "categories").isEmpty()) p = pkg(r.get("dlb_grp_id")); // one caller sends the two ids swapped
        if (p == null) return J.fail("msg", "No such package");
        JsonArray list = new JsonArray();
        for (String cid : J.strings(p, "categories")) list.add(J.pick(db.one("categories", "dlb_c_id", cid), "dlb_c_id", "dlb_c_name", "dlb_c_slug"));
        return J.o("status", 1, "msg", "", "categorylist", list);
    }

    private JsonArray topicList(String cid) {
        JsonArray list = new JsonArray();
        for (JsonObject t : db.find("topics", "dlb_c_id", cid)) list.add(topicItem(t));
        return list;
    }

    private Object topics(Req r) {
        JsonArray list = topicList(r.get("dlb_c_id"));
        return J.o("status", 1, "msg", list.isEmpty() ? "No topics yet" : "", "topiclist", list, "cat_id", r.get("dlb_c_id"));
    }

    private Object pendriveTopics(Req r) {
        JsonArray list = new JsonArray();
        List<String> cats = r.get("cat_id").isEmpty() ? J.strings(pkg(r.get("pkg_id")), "categories") : List.of(r.get("cat_id"));
        for (String cid : cats) list.addAll(topicList(cid));
        return J.o("configData", configData(r.user()), "msg", "", "topiclist", list);
    }

    private Object topicTests(Req r) {
        String uid = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject t : db.find("tests", "dlb_to_id", r.get("dlb_to_id"))) {
            JsonObject o = testFields(t, uid);
            o.addProperty("dlb_to_id", J.s(t, "dlb_to_id"));
            o.addProperty("dlb_c_id", J.s(t, "dlb_c_id"));
            o.addProperty("dlb_te_slug", J.s(t, "dlb_te_slug"));
            o.addProperty("dlb_total_question", J.s(o, "dlb_te_numberofquestion"));
            o.addProperty("dlb_total_marks", J.s(o, "dlb_te_marks"));
            list.add(o);
        }
        return J.o("status", 1, "msg", list.isEmpty() ? "No tests in this topic" : "", "testlist", list);
    }

    private Object speedTests(Req r) {
        String uid = r.user();
        List<JsonObject> tests = new ArrayList<>(db.find("tests", "dlb_grp_id", r.get("groupId"), "kind", "live"));
        tests.sort(Comparator.comparing((JsonObject t) -> J.s(t, "dlb_start_date")).reversed());
        Map<String, JsonArray> tabs = new LinkedHashMap<>();
        for (JsonObject t : tests) {
            JsonObject o = testFields(t, uid);
            o.addProperty("dlb_te_credits", J.arr(t, "credits").isEmpty() ? "0" : "1");
            tabs.computeIfAbsent(J.s(t, "tab").isEmpty() ? "Live Tests" : J.s(t, "tab"), k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        tabs.forEach((tab, l) -> list.add(J.o("tab", tab, "list", l)));
        return J.o("status", 1, "msg", tests.isEmpty() ? "No live tests yet" : "", "current_date", J.now(), "sort_order", "start_date_desc", "list", list);
    }

    private Object currentLive(Req r) {
        String uid = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject t : db.find("tests", "kind", "live")) {
            if (!ContentApi.running(t)) continue;
            JsonObject g = db.one("groups", "dlb_grp_id", J.s(t, "dlb_grp_id"));
            list.add(J.o("dlb_te_name", J.s(t, "dlb_te_name"), "groupId", J.s(g, "dlb_grp_id"), "groupName", J.s(g, "dlb_grp_name"),
                    "groupSlug", J.s(g, "dlb_grp_slug"), "attempted", TestApi.lastResult(db, uid, J.s(t, "dlb_te_id")) == null ? "0" : "1"));
        }
        return J.o("status", list.isEmpty() ? 0 : 1, "data", list);
    }

    private Object credits(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : J.objs(J.arr(test(r.get("dlb_te_id")), "credits"))) list.add(J.pick(c, "img", "name", "subject"));
        return J.o("status", 1, "TestCredits", list);
    }
}
