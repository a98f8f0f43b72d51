package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tests: questions, pause/resume, submit (scored again here from the stored correct answers),
 * reports with rank, accuracy and time, toppers, solutions, question bookmarks and reports.
 *
 * <p>Keys of the models written for the app, which the given code lacked (the models read the same keys):
 * <ul>
 * <li>QuestionData: status, msg, dlb_te_marks, dlb_te_duration (minutes, text), dlb_q_positive_mark,
 * dlb_q_negative_marks, questionlist (QuestionItem)</li>
 * <li>ResultData: status, msg, reportDetails, subject (ResultSubject), toppers_list (TopperData)</li>
 * <li>reportDetails: rank, noofstudents, marks, total_marks, totalaccuracy, dlb_strpt_attemqustion,
 * dlb_strpt_notattemqustion, dlb_strpt_rightquestion, dlb_strpt_wrongquestion, dlb_te_numberofquestion,
 * totaltime (minutes, text), totaltakentime (whole seconds, text), avgscore, time_over</li>
 * <li>ResultSubject: dlb_sj_id, dlb_sj_name, dlb_sj_question, dlb_sj_duration, attemp_question, left_question,
 * right_q, wrong_q, right_marks and wrong_marks (the marks of one question), takentime (whole seconds)</li>
 * <li>AverageData (PaidTopperData.avg_grap): avg_accuracy, avg_attemp, avg_correct, avg_time (seconds), avgscore</li>
 * <li>BookmarkQuestionData: status, msg, questionlist (QuestionItem keys + dlb_te_id)</li>
 * <li>ListQuestionInput / QuestionInput (the jsonData sent on submit): read with keys compared in lower
 * case without '_', so queDetails / que_details and dlbQId / dlb_q_id are both understood.</li>
 * </ul>
 * MockTestData.dlb_te_duration is milliseconds and dlb_totalatempted_time and dlb_sj_usedtime are
 * milliseconds, as the app's own MockTestData reads them.
 */
final class TestApi extends Api {
    static final String[] QUESTION = {"dlb_q_id", "video_url", "dlb_q_scientific", "dlb_to_id", "dlb_q_direction_e", "dlb_q_direction_h",
            "dlb_c_explanation_e", "dlb_c_explanation_h", "dlb_c_question_e", "dlb_c_question_h", "E_option_0", "E_option_1", "E_option_2",
            "E_option_3", "E_option_4", "H_option_0", "H_option_1", "H_option_2", "H_option_3", "H_option_4", "dlb_q_correct_awnser"};

    TestApi(Server s) {
        super(s);
        s.route(r -> questionData(r, "none"), "app/test-details", "app/topic/test-details");
        s.route(r -> questionData(r, "submitted"), "app/free/test-solution", "app/topic/test-solution");
        s.route(r -> mockData(r, true), "app/paid/test-details", "app/live/live-test-details");
        s.route(r -> mockData(r, false), "app/live/live-test-solutions");
        s.route(r -> submit(r, "submitted"), "app/free/test-submit", "app/topic/test-submit", "app/paid/test-submit", "app/live/live-test-submit");
        s.route(r -> submit(r, "paused"), "app/paid/test-resume");
        s.route(this::bookmarkAttempt, "app/paid/test-bookmark");
        s.route(this::report, "app/free/test-report", "app/topic/test-report", "app/paid/paid-test-report", "app/live/live-test-report");
        s.route(this::refreshRank, "app/free/refresh-rank");
        s.route(this::toppers, "app/paid/test-toppers", "app/live/live-toppers");
        s.route(this::bookmarkQuestion, "app/free/add-bookmarks");
        s.route(this::syncQuestions, "app/sync-bookmark-questions");
        s.route(this::bookmarkedQuestions, "app/bookmark-questions");
        s.route(this::reportQuestion, "app/test-bug-report");
    }

    // ---- test structure ----

    static List<JsonObject> subjects(JsonObject t) {
        return J.objs(J.arr(t, "subjects"));
    }

    static List<JsonObject> questions(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sj : subjects(t)) out.addAll(J.objs(J.arr(sj, "questions")));
        return out;
    }

    static String mark(JsonObject t, JsonObject sj, String key) {
        String v = J.s(sj, key);
        return v.isEmpty() ? (J.s(t, key).isEmpty() ? (key.equals("dlb_q_positive_mark") ? "1" : "0") : J.s(t, key)) : v;
    }

    static double totalMarks(JsonObject t) {
        double m = 0;
        for (JsonObject sj : subjects(t)) m += J.arr(sj, "questions").size() * J.d(mark(t, sj, "dlb_q_positive_mark"));
        return m;
    }

    /** The user's latest submitted attempt of a test, or null. */
    static JsonObject lastResult(Store db, String uid, String testId) {
        List<JsonObject> l = db.find("attempts", "user_id", uid, "test_id", testId, "state", "submitted");
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private JsonObject attempt(String uid, String tid, String state) {
        if (state.equals("submitted")) return lastResult(db, uid, tid);
        if (state.equals("resume")) {
            JsonObject p = db.one("attempts", "user_id", uid, "test_id", tid, "state", "paused");
            return p != null ? p : lastResult(db, uid, tid);
        }
        return null;
    }

    /** A QuestionItem; the user's answer fields come from the attempt when one is given. */
    private JsonObject questionItem(JsonObject t, JsonObject q, int serial, JsonObject attempt) {
        JsonObject o = J.pick(q, QUESTION);
        if (J.s(o, "dlb_q_scientific").isEmpty()) o.addProperty("dlb_q_scientific", "1");
        o.addProperty("dlb_te_name", J.s(t, "dlb_te_name"));
        o.addProperty("dlb_te_duration", J.s(t, "dlb_te_duration"));
        o.addProperty("dlb_te_numberofquestion", String.valueOf(questions(t).size()));
        JsonObject a = attempt == null ? null : answers(attempt).get(J.s(q, "dlb_q_id"));
        boolean answered = a != null && isAnswered(a);
        o.addProperty("dlb_teansr_awnser", J.s(a, "answer"));
        o.addProperty("dlb_answer", J.s(a, "dlb_answer"));
        o.addProperty("dlb_teans_review", J.s(a, "review"));
        o.addProperty("dlb_teans_bookmark", J.s(a, "bookmark").equals("1") ? "1" : "0");
        o.addProperty("dlb_q_report", J.s(a, "report"));
        o.addProperty("dlb_teansr_serialno", String.valueOf(serial));
        o.addProperty("dlb_teansr_answertype", a == null ? "" : answered && J.s(a, "answer").equals(J.s(q, "dlb_q_correct_awnser")) ? "0" : "1");
        o.addProperty("dlb_awnser_status", a == null ? "" : answered ? "0" : "1");
        o.addProperty("dlb_teansr_atempted_time", a == null ? "" : J.s(a, "time"));
        o.addProperty("dlb_awnser_visited_status", a == null ? "" : "1");
        return o;
    }

    private Object questionData(Req r, String state) {
        JsonObject t = test(r.get("dlb_te_id"));
        if (t == null) return J.fail("msg", "No such test");
        JsonObject at = attempt(r.user(), J.s(t, "dlb_te_id"), state);
        if (state.equals("submitted") && at == null) return J.fail("msg", "Attempt the test first");
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonObject q : questions(t)) list.add(questionItem(t, q, ++n, at));
        JsonObject sj0 = subjects(t).isEmpty() ? null : subjects(t).get(0);
        return J.o("status", 1, "msg", "", "dlb_te_marks", J.money(totalMarks(t)), "dlb_te_duration", J.s(t, "dlb_te_duration"),
                "dlb_q_positive_mark", mark(t, sj0, "dlb_q_positive_mark"), "dlb_q_negative_marks", mark(t, sj0, "dlb_q_negative_marks"),
                "questionlist", list);
    }

    private Object mockData(Req r, boolean details) {
        JsonObject t = test(r.get("dlb_te_id"));
        if (t == null) return J.fail("msg", "No such test");
        JsonObject at = attempt(r.user(), J.s(t, "dlb_te_id"), details ? "resume" : "submitted");
        if (!details && at == null) return J.fail("msg", "Attempt the test first");
        JsonArray subjects = new JsonArray();
        int n = 0;
        long used = 0;
        for (JsonObject sj : subjects(t)) {
            JsonObject o = J.pick(sj, "dlb_sj_id", "video_url", "dlb_sj_name", "dlb_sj_duration", "dlb_sycho_inst", "dlb_inst_time", "dlb_sycho_image", "dlb_image_time");
            JsonArray qs = new JsonArray();
            long sjUsed = 0;
            for (JsonObject q : J.objs(J.arr(sj, "questions"))) {
                qs.add(questionItem(t, q, ++n, at));
                JsonObject a = at == null ? null : answers(at).get(J.s(q, "dlb_q_id"));
                sjUsed += Math.round(J.d(J.s(a, "time")) * 1000);
            }
            used += sjUsed;
            o.addProperty("dlb_sj_question", qs.size());
            o.addProperty("dlb_q_positive_mark", mark(t, sj, "dlb_q_positive_mark"));
            o.addProperty("dlb_q_negative_marks", mark(t, sj, "dlb_q_negative_marks"));
            o.addProperty("dlb_sj_usedtime", String.valueOf(sjUsed));
            o.add("questionList", qs);
            subjects.add(o);
        }
        return J.o("status", 1, "msg", "", "dlb_te_instant_result", J.s(t, "dlb_te_instant_result").isEmpty() ? 1 : J.i(t, "dlb_te_instant_result"),
                "dlb_te_marks", J.money(totalMarks(t)), "dlb_te_duration", J.i(t, "dlb_te_duration") * 60000,
                "dlb_totalatempted_time", at == null ? "" : String.valueOf(used), "dlb_te_numberofquestion", String.valueOf(n), "subject", subjects);
    }

    // ---- submit, pause, bookmarks of an attempt ----

    private static String norm(String k) {
        return k.replace("_", "").toLowerCase();
    }

    /** The answers of a jsonData payload, by question id, with normalised field names. */
    static Map<String, JsonObject> parseAnswers(String jsonData) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        JsonElement root;
        try {
            root = JsonParser.parseString(jsonData);
        } catch (RuntimeException e) {
            return out;
        }
        JsonArray list = root.isJsonArray() ? root.getAsJsonArray() : null;
        if (list == null && root.isJsonObject())
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) if (e.getValue().isJsonArray()) list = e.getValue().getAsJsonArray();
        if (list == null) return out;
        for (JsonObject item : J.objs(list)) {
            Map<String, String> f = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : item.entrySet())
                f.put(norm(e.getKey()), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "");
            String qid = f.getOrDefault("dlbqid", "");
            if (qid.isEmpty()) continue;
            out.put(qid, J.o("q_id", qid, "sj_id", f.getOrDefault("dlbsjid", ""), "answer", f.getOrDefault("dlbteansrawnser", ""),
                    "dlb_answer", f.getOrDefault("dlbanswer", ""), "time", f.getOrDefault("dlbteansratemptedtime", "0"),
                    "review", f.getOrDefault("dlbteansreview", ""), "bookmark", f.getOrDefault("dlbteansbookmark", ""),
                    "report", f.getOrDefault("dlbqreport", ""), "status", f.getOrDefault("dlbawnserstatus", ""), "language", f.getOrDefault("dlblangauge", "")));
        }
        return out;
    }

    static Map<String, JsonObject> answers(JsonObject attempt) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject a : J.objs(J.arr(attempt, "answers"))) m.put(J.s(a, "q_id"), a);
        return m;
    }

    static boolean isAnswered(JsonObject a) {
        String ans = J.s(a, "answer");
        return J.s(a, "status").equals("0") || !ans.isEmpty() && !ans.equals("99");
    }

    /** Scores an attempt from the test's correct answers and marks, and stores the summary in it. */
    static void score(JsonObject t, JsonObject at) {
        Map<String, JsonObject> ans = answers(at);
        double marks = 0, time = 0;
        int right = 0, wrong = 0, attempted = 0, total = 0;
        JsonArray subs = new JsonArray();
        for (JsonObject sj : subjects(t)) {
            double pos = J.d(mark(t, sj, "dlb_q_positive_mark")), neg = J.d(mark(t, sj, "dlb_q_negative_marks"));
            int sr = 0, sw = 0, sa = 0, sn = 0;
            double st = 0;
            for (JsonObject q : J.objs(J.arr(sj, "questions"))) {
                sn++;
                JsonObject a = ans.get(J.s(q, "dlb_q_id"));
                if (a == null) continue;
                st += J.d(J.s(a, "time"));
                if (!isAnswered(a)) continue;
                sa++;
                if (J.s(a, "answer").equals(J.s(q, "dlb_q_correct_awnser"))) sr++;
                else sw++;
            }
            marks += sr * pos - sw * neg;
            right += sr;
            wrong += sw;
            attempted += sa;
            total += sn;
            time += st;
            subs.add(J.o("dlb_sj_id", J.s(sj, "dlb_sj_id"), "dlb_sj_name", J.s(sj, "dlb_sj_name"), "dlb_sj_question", String.valueOf(sn),
                    "dlb_sj_duration", J.s(sj, "dlb_sj_duration"), "attemp_question", String.valueOf(sa), "left_question", String.valueOf(sn - sa),
                    "right_q", String.valueOf(sr), "wrong_q", String.valueOf(sw), "right_marks", J.money(pos), "wrong_marks", J.money(neg),
                    "takentime", String.valueOf(Math.round(st))));
        }
        at.addProperty("marks", J.money(marks));
        at.addProperty("right", right);
        at.addProperty("wrong", wrong);
        at.addProperty("attempted", attempted);
        at.addProperty("total", total);
        at.addProperty("time", Math.round(time));
        at.add("subjects", subs);
    }

    private Object submit(Req r, String state) {
        String uid = r.user();
        JsonObject t = test(r.get("dlb_te_id"));
        if (t == null) return J.fail("msg", "No such test");
        if (user(uid) == null) return J.fail("msg", "No such user");
        String tid = J.s(t, "dlb_te_id");
        Map<String, JsonObject> sent = parseAnswers(r.get("jsonData"));
        if (state.equals("paused") && lastResult(db, uid, tid) != null) return bookmarkAttempt(r); // solution screen flags
        db.remove("attempts", "user_id", uid, "test_id", tid, "state", "paused");
        JsonObject at = db.add("attempts", "id", J.o("user_id", uid, "test_id", tid, "state", state, "user_name",
                r.get("dlb_u_name").isEmpty() ? J.s(user(uid), "dlb_u_name") : r.get("dlb_u_name"), "time_over", r.get("time_over"),
                "pkg_id", r.get("dlb_pkg_id"), "created", J.now(), "answers", J.list(sent.values())));
        score(t, at);
        int answered = J.i(at, "attempted");
        return J.o("status", 1, "msg", state.equals("paused") ? "Test paused" : "Test submitted", "qus_answerd", answered,
                "qus_skipped", sent.size() - answered, "qus_notvisited", questions(t).size() - sent.size());
    }

    private Object bookmarkAttempt(Req r) {
        String uid = r.user(), tid = r.get("dlb_te_id");
        JsonObject at = lastResult(db, uid, tid);
        if (at == null) return J.fail("msg", "Attempt the test first");
        Map<String, JsonObject> have = answers(at);
        int marked = 0;
        for (JsonObject a : parseAnswers(r.get("jsonData")).values()) {
            String qid = J.s(a, "q_id");
            boolean on = J.s(a, "bookmark").equals("1");
            if (have.containsKey(qid)) have.get(qid).addProperty("bookmark", on ? "1" : "0");
            else if (on) J.arr(at, "answers").add(J.o("q_id", qid, "bookmark", "1", "answer", "", "status", "1"));
            db.remove("question_bookmarks", "user_id", uid, "q_id", qid);
            if (on) {
                db.add("question_bookmarks", null, J.o("user_id", uid, "test_id", tid, "q_id", qid, "created", J.now()));
                marked++;
            }
        }
        return J.o("status", 1, "msg", marked + " question(s) bookmarked", "qus_answerd", J.i(at, "attempted"),
                "qus_skipped", J.i(at, "total") - J.i(at, "attempted"), "qus_notvisited", 0);
    }

    // ---- reports and ranks ----

    /** Each user's latest submitted attempt of the test, best first (marks, then less time). */
    private List<JsonObject> ranking(String tid) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject a : db.find("attempts", "test_id", tid, "state", "submitted")) latest.put(J.s(a, "user_id"), a);
        List<JsonObject> l = new ArrayList<>(latest.values());
        l.sort(Comparator.comparingDouble((JsonObject a) -> -J.d(J.s(a, "marks"))).thenComparingLong(a -> (long) J.d(J.s(a, "time"))));
        return l;
    }

    private static int rankOf(List<JsonObject> ranking, String uid) {
        for (int i = 0; i < ranking.size(); i++) if (J.s(ranking.get(i), "user_id").equals(uid)) return i + 1;
        return 0;
    }

    private static String accuracy(JsonObject a) {
        int att = J.i(a, "attempted");
        return att == 0 ? "0" : J.money(Math.round(J.i(a, "right") * 10000.0 / att) / 100.0);
    }

    private JsonObject topper(JsonObject a, JsonObject t) {
        return J.o("name", J.s(a, "user_name").isEmpty() ? J.s(user(J.s(a, "user_id")), "dlb_u_name") : J.s(a, "user_name"),
                "marks", J.s(a, "marks"), "time", J.s(a, "time"), "dlb_strpt_notattemqustion", J.i(a, "total") - J.i(a, "attempted"),
                "dlb_strpt_attemqustion", J.s(a, "attempted"), "dlb_strpt_rightquestion", J.s(a, "right"),
                "dlb_strpt_wrongquestion", J.s(a, "wrong"), "totalaccuracy", accuracy(a), "dlb_te_numberofquestion", String.valueOf(questions(t).size()));
    }

    private Object report(Req r) {
        String uid = r.user(), tid = r.get("dlb_te_id", "tst_id");
        JsonObject t = test(tid);
        JsonObject at = t == null ? null : lastResult(db, uid, tid);
        if (at == null) return J.fail("msg", t == null ? "No such test" : "Attempt the test first");
        List<JsonObject> ranking = ranking(tid);
        double sum = 0;
        for (JsonObject a : ranking) sum += J.d(J.s(a, "marks"));
        JsonObject details = J.o("rank", String.valueOf(rankOf(ranking, uid)), "noofstudents", String.valueOf(ranking.size()),
                "marks", J.s(at, "marks"), "total_marks", J.money(totalMarks(t)), "totalaccuracy", accuracy(at),
                "dlb_strpt_attemqustion", J.s(at, "attempted"), "dlb_strpt_notattemqustion", String.valueOf(J.i(at, "total") - J.i(at, "attempted")),
                "dlb_strpt_rightquestion", J.s(at, "right"), "dlb_strpt_wrongquestion", J.s(at, "wrong"),
                "dlb_te_numberofquestion", J.s(at, "total"), "totaltime", String.valueOf(J.i(t, "dlb_te_duration")),
                "totaltakentime", J.s(at, "time"), "avgscore", J.money(Math.round(sum * 100 / ranking.size()) / 100.0),
                "time_over", J.s(at, "time_over").isEmpty() ? "0" : J.s(at, "time_over"));
        JsonArray toppers = new JsonArray();
        for (JsonObject a : J.page(ranking, 0, 10)) toppers.add(topper(a, t));
        return J.o("status", 1, "msg", "", "reportDetails", details, "subject", J.arr(at, "subjects"), "toppers_list", toppers);
    }

    private Object refreshRank(Req r) {
        String uid = r.user(), tid = r.get("dlb_te_id");
        if (lastResult(db, uid, tid) == null) return J.fail("msg", "Attempt the test first");
        List<JsonObject> ranking = ranking(tid);
        return J.o("status", 1, "msg", "", "rankDetails", J.o("rank", String.valueOf(rankOf(ranking, uid)), "noofstudents", String.valueOf(ranking.size())));
    }

    private Object toppers(Req r) {
        JsonObject t = test(r.get("tst_id"));
        if (t == null) return J.fail("msg", "No such test");
        List<JsonObject> ranking = ranking(J.s(t, "dlb_te_id"));
        JsonArray list = new JsonArray();
        double acc = 0, att = 0, cor = 0, time = 0, marks = 0;
        for (JsonObject a : ranking) {
            acc += J.d(accuracy(a));
            att += J.i(a, "attempted");
            cor += J.i(a, "right");
            time += J.d(J.s(a, "time"));
            marks += J.d(J.s(a, "marks"));
        }
        for (JsonObject a : J.page(ranking, 0, 10)) list.add(topper(a, t));
        int n = Math.max(1, ranking.size());
        JsonObject avg = J.o("avg_accuracy", J.money(Math.round(acc * 100 / n) / 100.0), "avg_attemp", J.money(Math.round(att * 100 / n) / 100.0),
                "avg_correct", J.money(Math.round(cor * 100 / n) / 100.0), "avg_time", String.valueOf(Math.round(time / n)),
                "avgscore", J.money(Math.round(marks * 100 / n) / 100.0));
        return J.o("status", 1, "msg", ranking.isEmpty() ? "No attempts yet" : "", "avg_grap", avg, "topList", list);
    }

    // ---- question bookmarks and reports ----

    /** The test that holds a question, or null. */
    private JsonObject testOf(String qid) {
        for (JsonObject t : db.table("tests"))
            for (JsonObject q : questions(t)) if (J.s(q, "dlb_q_id").equals(qid)) return t;
        return null;
    }

    private Object bookmarkQuestion(Req r) {
        String uid = r.user(), qid = r.get("dlb_q_id");
        JsonObject t = testOf(qid);
        if (t == null) return J.fail("msg", "No such question");
        db.remove("question_bookmarks", "user_id", uid, "q_id", qid);
        boolean on = r.get("type").equals("1");
        if (on) db.add("question_bookmarks", null, J.o("user_id", uid, "test_id", J.s(t, "dlb_te_id"), "q_id", qid, "created", J.now()));
        return J.ok("msg", on ? "Question bookmarked" : "Bookmark removed");
    }

    private Object syncQuestions(Req r) {
        String uid = r.user();
        for (String qid : ContentApi.ids(r.get("remove"))) db.remove("question_bookmarks", "user_id", uid, "q_id", qid);
        for (String qid : ContentApi.ids(r.get("add"))) {
            JsonObject t = testOf(qid);
            if (t != null && db.one("question_bookmarks", "user_id", uid, "q_id", qid) == null)
                db.add("question_bookmarks", null, J.o("user_id", uid, "test_id", J.s(t, "dlb_te_id"), "q_id", qid, "created", J.now()));
        }
        return J.ok("msg", "Bookmarks synced");
    }

    private Object bookmarkedQuestions(Req r) {
        String uid = r.user();
        List<JsonObject> marks = new ArrayList<>(db.find("question_bookmarks", "user_id", uid));
        java.util.Collections.reverse(marks);
        JsonArray list = new JsonArray();
        for (JsonObject b : J.page(marks, r.num("page"), ContentApi.PAGE)) {
            JsonObject t = test(J.s(b, "test_id"));
            List<JsonObject> qs = questions(t);
            for (int i = 0; i < qs.size(); i++) {
                if (!J.s(qs.get(i), "dlb_q_id").equals(J.s(b, "q_id"))) continue;
                JsonObject o = questionItem(t, qs.get(i), i + 1, lastResult(db, uid, J.s(t, "dlb_te_id")));
                o.addProperty("dlb_te_id", J.s(t, "dlb_te_id"));
                o.addProperty("dlb_teans_bookmark", "1");
                list.add(o);
            }
        }
        return J.o("status", 1, "msg", list.isEmpty() ? "No bookmarked questions" : "", "questionlist", list);
    }

    private Object reportQuestion(Req r) {
        if (testOf(r.get("dlb_q_id")) == null) return J.fail("msg", "No such question");
        db.add("question_reports", "id", J.o("user_id", r.user(), "q_id", r.get("dlb_q_id"), "type", r.get("dlb_qr_type"), "text", r.get("r_text"),
                "error", r.get("error_text"), "category_id", r.get("categoryId"), "created", J.now()));
        return J.ok("msg", "Thank you, the question has been reported");
    }
}
