/*
 * Runs the daily-quiz, topic-test and question-bookmark screens in Robolectric against the
 * in-memory ServerRule and checks marks, ranks and the answers, bookmarks and reports the server
 * keeps. The server is a ClassRule shared by all tests, so signedIn empties the attempt, purchase,
 * bookmark and report tables before each one while the seeded tests and questions stay. Each test
 * moves from screen to screen by building the activity for the intent the previous one sent
 * (next). quiz, submitted and openItem set up a test screen, a past attempt or a feed item, online
 * switches the network, and answers reads back what the server stored.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.choose;
import static com.syletor.jobs.Screens.filled;
import static com.syletor.jobs.Screens.fragment;
import static com.syletor.jobs.Screens.idle;
import static com.syletor.jobs.Screens.next;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.signIn;
import static com.syletor.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.input.ListQuestionInput;
import com.syletor.api.input.QuestionInput;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.ui.activities.BookmarkQuestionActivity;
import com.syletor.ui.activities.DailySolutionActivity;
import com.syletor.ui.activities.DailyTestActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.HomeDetailActivity;
import com.syletor.ui.activities.MyBookmarkQueList;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.PendrivePurchasePackage;
import com.syletor.ui.activities.PreparationTopicDetailActivity;
import com.syletor.ui.activities.TestResultActivity;
import com.syletor.ui.adapter.QuizListAdapter;
import com.syletor.ui.fragments.HomeFragment;
import com.syletor.ui.fragments.TestFragment;
import com.syletor.utils.Constants;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Daily-quiz and topic-test jobs from the program's start against the replacement server: a feed
 * item's quiz taken and scored, its result and solutions with a bookmarked and a reported question,
 * a package's topic test, and the bookmarked questions with their offline sync; then the rules
 * they rest on: a quiz sent when its time runs out or once back online, a re-attempt's result
 * replacing the kept one, a bookmark removed offline removed on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTestJobsTest {

    @ClassRule
    public static final ServerRule server = new ServerRule();
    private Context context;

    /** The state a login as the seed's user in group 1 leaves. */
    @Before
    public void signedIn() {
        // signIn provides the context; resource strings are compared through it.
        context = signIn();
        JrfAddaApp.Offer_show = false;
        // These four tables are emptied so counts start at zero in each test: answers() reads the
        // last submitted attempt, and the rank compares every attempt of the test.
        for (String t : new String[]{"attempts", "purchases", "question_bookmarks", "question_reports"}) server.store().table(t).clear();
    }

    @Test
    public void dailyQuizOfAFeedItemIsScoredAndRankedByTheServer() {
        // User 2's attempt scores 8, so user 1's 3 ranks 2nd of 2.
        server.store().table("attempts").add(new Gson().fromJson("{user_id:'2',test_id:'101',state:'submitted',marks:'8',time:'40'}", JsonObject.class));
        HomeDetailActivity item = openItem("Daily Physics Quiz");
        item.findViewById(R.id.start).performClick();
        DailyTestActivity test = Robolectric.buildActivity(DailyTestActivity.class, next(item, DailyTestActivity.class)).setup().get();
        // 101: answers 1, 2, 0; +4 / -1. Right, wrong, left unanswered.
        choose(test, "1");
        test.findViewById(R.id.nextBtn).performClick();
        choose(test, "0");
        test.findViewById(R.id.nextBtn).performClick();
        test.findViewById(R.id.subbmit).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        // The summary counts two answered questions (1001 and 1002) and one left unanswered
        // (1003).
        assertEquals("2", text(summary.findViewById(R.id.answeredCount)));
        assertEquals("1", text(summary.findViewById(R.id.unAnsweredCount)));
        summary.findViewById(R.id.submit).performClick();

        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next(test, TestResultActivity.class)).setup().get();
        // The lambda gives null while the marks field is empty, so the wait lasts until the result
        // arrives.
        await(() -> text(result.findViewById(R.id.marks)).isEmpty() ? null : true);
        // One right (+4), one wrong (-1) and one blank (0): 4 - 1 + 0 = 3.00.
        assertEquals("3.00", text(result.findViewById(R.id.marks)));
        assertEquals("2", text(result.findViewById(R.id.rank)));
        assertEquals("2", text(result.findViewById(R.id.toatalRanks)));
        assertEquals("1", text(result.findViewById(R.id.correctCount)));
        assertEquals("1", text(result.findViewById(R.id.incorrectCount)));
        assertEquals("1", text(result.findViewById(R.id.noAttemptedCount)));
        // The unanswered question is stored with an empty answer ("1003=").
        assertEquals(List.of("1001=1", "1002=0", "1003="), answers("101"));
    }

    @Test
    public void dailyQuizSolutionsShowTheAnswersAndTakeABookmarkAndAReport() throws Exception {
        // Through the app's API: 1001 answered 1 (right), 1002 answered 0 (wrong), 1003 not sent.
        submitted("101", "1001", "1", "1002", "0");
        HomeDetailActivity item = openItem("Daily Physics Quiz");
        // Once an attempt exists, the start button is hidden and start_test opens the result.
        assertEquals(View.GONE, item.findViewById(R.id.start).getVisibility());
        item.findViewById(R.id.start_test).performClick();
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next(item, TestResultActivity.class)).setup().get();
        await(() -> text(result.findViewById(R.id.marks)).isEmpty() ? null : true);
        assertEquals("3.00", text(result.findViewById(R.id.marks)));
        result.findViewById(R.id.btn_Solution).performClick();
        DailySolutionActivity solutions = Robolectric.buildActivity(DailySolutionActivity.class, next(result, DailySolutionActivity.class)).setup().get();
        TextView verdict = solutions.findViewById(R.id.tvCheckmark);
        await(() -> text(verdict).isEmpty() ? null : true);
        // Questions are walked in order: right, wrong, then not attempted.
        assertEquals(context.getString(R.string.correctSol), text(verdict));
        solutions.findViewById(R.id.next_btn).performClick();
        assertEquals(context.getString(R.string.wrongSol), text(verdict));
        solutions.findViewById(R.id.next_btn).performClick();
        assertEquals(context.getString(R.string.notAttempted), text(verdict));
        // Back to question 2, so the bookmark goes to 1002.
        solutions.findViewById(R.id.previous_btn).performClick();

        solutions.findViewById(R.id.solQueBookmark).performClick();
        await(() -> server.store().rows("question_bookmarks", "user_id", "1", "q_id", "1002").isEmpty() ? null : true);

        solutions.findViewById(R.id.more).performClick();
        idle();
        // The report dialog is a DialogFragment found by its tag.
        Dialog report = ((DialogFragment) solutions.getSupportFragmentManager().findFragmentByTag("ReportDialog")).getDialog();
        RadioButton reason = report.findViewById(R.id.btn2);
        reason.setChecked(true);
        ((TextView) report.findViewById(R.id.etEmail)).setText("Option C is also right");
        report.findViewById(R.id.btn_submit).performClick();
        JsonObject sent = await(() -> server.store().rows("question_reports", "q_id", "1002").stream().findFirst().orElse(null));
        // The stored error text is the label of the chosen radio button.
        assertEquals(reason.getText().toString(), sent.get("error").getAsString());
        assertEquals("Option C is also right", sent.get("text").getAsString());
    }

    @Test
    public void topicTestOfAPackageIsTakenScoredAndSolved() {
        // An active purchase of package 8 makes it appear under my_package.
        server.store().table("purchases").add(new Gson().fromJson("{user_id:'1',pkg_id:'8',order_id:'order-8',amount:'499',"
                + "active_date:'2024-01-01 10:00:00',end_date:'2099-01-01 10:00:00'}", JsonObject.class));
        OtherActivity mine = Robolectric.buildActivity(OtherActivity.class,
                new Intent(context, OtherActivity.class).putExtra("Screen", "my_package")).setup().get();
        // Each await waits for a list to fill before its first row is tapped: package, topic, then
        // the TestFragment on pager page 2.
        row(await(() -> filled(mine.findViewById(R.id.recycler))), 0).findViewById(R.id.dataOuter).performClick();
        Activity topics = Robolectric.buildActivity(PendrivePurchasePackage.class, next(mine, PendrivePurchasePackage.class)).setup().get();
        row(await(() -> filled(topics.findViewById(R.id.quizList))), 0).performClick();
        FragmentActivity topic = Robolectric.buildActivity(PreparationTopicDetailActivity.class,
                next(topics, PreparationTopicDetailActivity.class)).setup().get();
        ((ViewPager) topic.findViewById(R.id.pager)).setCurrentItem(2);
        RecyclerView tests = await(() -> filled(fragment(topic, TestFragment.class).getView().findViewById(R.id.recyclerOnlineTest)));
        assertEquals("Kinematics Practice Test", text(row(tests, 0).findViewById(R.id.name)));
        row(tests, 0).findViewById(R.id.dataOuter).performClick();

        DailyTestActivity test = Robolectric.buildActivity(DailyTestActivity.class, next(topic, DailyTestActivity.class)).setup().get();
        // 201: answers 1, 2, 1; +4 / -1.
        await(() -> test.findViewById(R.id.direction).isShown() ? true : null);
        // Options 1, 2, 3 against answers 1, 2, 1: right, right, wrong, so 4 + 4 - 1 = 7.00.
        choose(test, "1");
        test.findViewById(R.id.nextBtn).performClick();
        choose(test, "2");
        test.findViewById(R.id.nextBtn).performClick();
        choose(test, "3");
        test.findViewById(R.id.subbmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next(test, TestResultActivity.class)).setup().get();
        await(() -> text(result.findViewById(R.id.marks)).isEmpty() ? null : true);
        assertEquals("7.00", text(result.findViewById(R.id.marks)));
        assertEquals(List.of("2001=1", "2002=2", "2003=3"), answers("201"));
        JsonObject attempt = server.store().rows("attempts", "test_id", "201").get(0);
        // The attempt is stored with the package it was taken under.
        assertEquals("8", attempt.get("pkg_id").getAsString());

        result.findViewById(R.id.btn_Solution).performClick();
        DailySolutionActivity solutions = Robolectric.buildActivity(DailySolutionActivity.class, next(result, DailySolutionActivity.class)).setup().get();
        RecyclerView index = await(() -> filled(solutions.findViewById(R.id.indexRecycler)));
        assertEquals(3, index.getAdapter().getItemCount());
        // Solutions opened from a package test have no bookmark button.
        assertEquals(View.GONE, solutions.findViewById(R.id.solQueBookmark).getVisibility());
        // Index row 2 jumps to the third question, answered wrong.
        row(index, 2).findViewById(R.id.dataOuter).performClick();
        assertEquals(context.getString(R.string.wrongSol), text(solutions.findViewById(R.id.tvCheckmark)));
    }

    @Test
    public void questionBookmarkedOfflineIsSyncedAndOpensFromTheBookmarkList() throws Exception {
        // Only 1001 is answered, so 1002 and 1003 count as not attempted.
        submitted("101", "1001", "1");
        DailySolutionActivity solutions = Robolectric.buildActivity(DailySolutionActivity.class, new Intent(context, DailySolutionActivity.class)
                .putExtra("TestId", "101").putExtra("fromScreen", "HomeTest").putExtra("categoryId", "1")).setup().get();
        await(() -> filled(solutions.findViewById(R.id.indexRecycler)));
        // Moves to question 2 (1002) before bookmarking.
        solutions.findViewById(R.id.next_btn).performClick();
        online(false);
        solutions.findViewById(R.id.solQueBookmark).performClick();
        idle();
        // Offline, the bookmark does not reach the server.
        assertTrue(server.store().rows("question_bookmarks").isEmpty());
        online(true);
        // Back online, the snackbar's action opens the bookmark list, which puts the bookmark on
        // the server.
        solutions.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();

        MyBookmarkQueList list = Robolectric.buildActivity(MyBookmarkQueList.class, next(solutions, MyBookmarkQueList.class)).setup().get();
        await(() -> server.store().rows("question_bookmarks", "user_id", "1", "q_id", "1002").isEmpty() ? null : true);
        RecyclerView rows = list.findViewById(R.id.recyclerBookList);
        await(() -> rows.getAdapter().getItemCount() > 1 ? true : null);
        assertEquals(2, rows.getAdapter().getItemCount()); // the question and the footer
        assertEquals("The SI unit of force is", text(row(rows, 0).findViewById(R.id.title)));
        row(rows, 0).performClick();
        BookmarkQuestionActivity question = Robolectric.buildActivity(BookmarkQuestionActivity.class, next(list, BookmarkQuestionActivity.class)).setup().get();
        WebView page = question.findViewById(R.id.direction);
        // The question is shown as HTML loaded with a base URL, so the test reads what was last
        // loaded into the WebView.
        String shown = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("The SI unit of force is"));
    }

    @Test
    public void dailyQuizIsSentWithoutTheUsersSubmitWhenTimeRunsOutAndAfterAnOfflineSubmit() {
        DailyTestActivity timed = quiz();
        choose(timed, "1");
        // Advancing the main looper's clock past ten minutes runs out the timer, which submits on
        // its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1));
        assertEquals("Time Over!", text(timed.findViewById(R.id.tvTime)));
        next(timed, TestResultActivity.class);
        assertEquals(List.of("1001=1"), answers("101"));
        // the whole ten minutes are counted as taken
        assertEquals(600, server.store().rows("attempts", "test_id", "101").get(0).get("time").getAsInt());

        DailyTestActivity offline = quiz();
        choose(offline, "2");
        online(false);
        // Back press offers submitting; offline, nothing is sent and the stored answer stays
        // 1001=1.
        offline.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals(List.of("1001=1"), answers("101"));
        online(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        next(offline, TestResultActivity.class);
        assertEquals(List.of("1001=2"), answers("101"));
    }

    @Test
    public void reattemptReplacesTheResultShownForTheQuiz() {
        DailyTestActivity first = quiz();
        choose(first, "0");
        first.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next(first, TestResultActivity.class)).setup().get();
        await(() -> text(result.findViewById(R.id.marks)).isEmpty() ? null : true);
        // Option 0 on question 1 (answer 1) is wrong, and the two blanks score 0: -1.00.
        assertEquals("-1.00", text(result.findViewById(R.id.marks)));

        result.findViewById(R.id.reAttempt).performClick();
        // The reattempt asks for confirmation through btn_ok before a new test screen starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        DailyTestActivity again = Robolectric.buildActivity(DailyTestActivity.class, next(result, DailyTestActivity.class)).setup().get();
        await(() -> again.findViewById(R.id.direction).isShown() ? true : null);
        // Options 1, 2, 0 match all three answers: 3 x 4 = 12.00, with none left unanswered.
        for (String option : new String[]{"1", "2"}) {
            choose(again, option);
            again.findViewById(R.id.nextBtn).performClick();
        }
        choose(again, "0");
        again.findViewById(R.id.subbmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        TestResultActivity second = Robolectric.buildActivity(TestResultActivity.class, next(again, TestResultActivity.class)).setup().get();
        await(() -> text(second.findViewById(R.id.marks)).isEmpty() ? null : true);
        assertEquals("12.00", text(second.findViewById(R.id.marks)));
        assertEquals("0", text(second.findViewById(R.id.noAttemptedCount)));
    }

    @Test
    public void questionBookmarkRemovedOfflineIsRemovedOnTheServerAtTheNextSync() throws Exception {
        submitted("101", "1001", "1");
        // The bookmark on 1003 is on the server before the list opens.
        server.store().table("question_bookmarks").add(new Gson().fromJson("{user_id:'1',test_id:'101',q_id:'1003'}", JsonObject.class));
        MyBookmarkQueList list = Robolectric.buildActivity(MyBookmarkQueList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerBookList);
        await(() -> rows.getAdapter().getItemCount() > 1 ? true : null);
        online(false);
        row(rows, 0).findViewById(R.id.ivBookmark).performClick();
        // Offline, the row leaves the list at once, leaving only the footer, while the server
        // still holds the bookmark.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, server.store().rows("question_bookmarks").size());
        online(true);
        // A new list screen opened online syncs the offline removal, and the server table empties.
        Robolectric.buildActivity(MyBookmarkQueList.class).setup();
        await(() -> server.store().rows("question_bookmarks").isEmpty() ? true : null);
    }

    @Test
    public void aQuizOfOneQuestionIsSubmitted() {
        // The row found for test 101 is given id 109 and group 9, and its first subject loses
        // every question after the first.
        JsonObject single = server.store().rows("tests", "dlb_te_id", "101").get(0);
        single.addProperty("dlb_te_id", "109");
        single.addProperty("dlb_grp_id", "9");
        JsonArray questions = single.getAsJsonArray("subjects").get(0).getAsJsonObject().getAsJsonArray("questions");
        while (questions.size() > 1) questions.remove(1);
        server.store().table("tests").add(single);
        DailyTestActivity test = quiz("109");
        // With one question there is no next button, only submit.
        assertEquals(View.GONE, test.findViewById(R.id.nextBtn).getVisibility());
        assertEquals(View.VISIBLE, test.findViewById(R.id.subbmit).getVisibility());
        choose(test, "1");
        test.findViewById(R.id.subbmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        next(test, TestResultActivity.class);
        assertEquals(List.of("1001=1"), answers("109"));
    }

    @Test
    public void aQuestionUnbookmarkedOnItsScreenLeavesTheBookmarkList() throws Exception {
        submitted("101", "1001", "1");
        for (String q : new String[]{"1002", "1003"})
            server.store().table("question_bookmarks").add(new Gson().fromJson("{user_id:'1',test_id:'101',q_id:'" + q + "'}", JsonObject.class));
        MyBookmarkQueList list = Robolectric.buildActivity(MyBookmarkQueList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerBookList);
        // More than two rows means both bookmarks and the footer have loaded.
        await(() -> rows.getAdapter().getItemCount() > 2 ? true : null);
        String first = text(row(rows, 0).findViewById(R.id.title));
        row(rows, 1).performClick();
        Intent open = next(list, BookmarkQuestionActivity.class);
        BookmarkQuestionActivity question = Robolectric.buildActivity(BookmarkQuestionActivity.class, open).setup().get();
        // overflow removes the bookmark from the question screen; its result is handed back so the
        // list can drop that row.
        question.findViewById(R.id.overflow).performClick();
        shadowOf(list).receiveResult(open, shadowOf(question).getResultCode(), shadowOf(question).getResultIntent());
        // Row 0 keeps its title, so only the opened question (row 1) left the list, and one
        // bookmark is left on the server.
        assertEquals(first, text(row(rows, 0).findViewById(R.id.title)));
        await(() -> server.store().rows("question_bookmarks").size() == 1 ? true : null);
    }

    // ---- helpers ----

    /** The feed item's quiz (101) as its detail screen starts it, with the questions loaded. */
    private DailyTestActivity quiz() {
        return quiz("101");
    }

    private DailyTestActivity quiz(String testId) {
        // The extras are the ones the feed item's detail screen sends; waiting for the direction
        // view means the questions have loaded.
        DailyTestActivity test = Robolectric.buildActivity(DailyTestActivity.class, new Intent(context, DailyTestActivity.class)
                .putExtra("fromScreen", "HomeTest").putExtra("TestId", testId).putExtra("TestType", "")
                .putExtra("TestName", "Daily Physics Quiz").putExtra("SubCatID", "1")).setup().get();
        await(() -> test.findViewById(R.id.direction).isShown() ? true : null);
        return test;
    }

    private void online(boolean on) {
        // Every network the ConnectivityManager reports is switched, so no connection is left up
        // when going offline.
        for (NetworkInfo network : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
            shadowOf(network).setConnectionStatus(on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** A submitted attempt of the test, as the test screen sends it: question id, option, ... */
    private void submitted(String testId, String... answers) throws Exception {
        List<QuestionInput> sent = new ArrayList<>();
        // answers holds pairs (question id, option); each is sent with answer status "0".
        for (int i = 0; i < answers.length; i += 2)
            sent.add(new QuestionInput().withDlbQId(answers[i]).withDlbTeansrAwnser(answers[i + 1]).withDlbAwnserStatus("0"));
        String json = new Gson().toJson(new ListQuestionInput().withQueDetails(sent));
        // Goes through the app's own Retrofit service, so the attempt is stored as the test screen
        // would store it; status 1 means it was accepted.
        assertEquals(1, (int) JrfAddaApp.getInstance().getApiService().submitFreeTest(Constants.ACCESS_TOKEN, "1", testId, "0", "3", "12", "10", json).execute().body().getStatus());
    }

    /** The answers of the user's last submitted attempt as the server keeps them: question=option. */
    private static List<String> answers(String testId) {
        List<String> out = new ArrayList<>();
        // Only user 1's submitted attempts are read, and the last one in store order counts, so a
        // later attempt replaces what is checked.
        List<JsonObject> attempts = server.store().rows("attempts", "user_id", "1", "test_id", testId, "state", "submitted");
        for (JsonElement q : attempts.get(attempts.size() - 1).getAsJsonArray("answers"))
            out.add(q.getAsJsonObject().get("q_id").getAsString() + "=" + q.getAsJsonObject().get("answer").getAsString());
        return out;
    }

    /** Taps the home feed's row with this title and opens the detail screen it starts. */
    private HomeDetailActivity openItem(String title) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = fragment(home, HomeFragment.class).getView().findViewById(R.id.recyclerData);
        // More than one row means the items have loaded past the footer.
        await(() -> list.getAdapter().getItemCount() > 1 ? list : null);
        QuizListAdapter rows = (QuizListAdapter) list.getAdapter();
        int at = -1;
        // Only rows of view type 1 are checked by topic name; if several match, the last one is
        // kept, and if none match, at stays -1.
        for (int i = 0; i < rows.getItemCount(); i++)
            if (rows.getItemViewType(i) == 1 && title.equals(rows.getItem(i).getTopicName())) at = i;
        row(list, at).performClick();
        return Robolectric.buildActivity(HomeDetailActivity.class, next(home, HomeDetailActivity.class)).setup().get();
    }
}
