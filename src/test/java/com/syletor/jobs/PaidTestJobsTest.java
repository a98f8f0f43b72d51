/*
 * Drives the app's paid, live and psychometric test screens end to end under Robolectric against
 * the server that ServerRule supplies, and checks both the views and the rows that server stores.
 * Before each test, signedIn signs in, selects group and exam 1 and adds user 1's purchase of
 * package 1. Most tests reach a test through the package screens (packageTests, then packageTest)
 * and the instructions screen (read), and start it with start. Each next screen is built from the
 * intent the previous one launched, and server-fed views are waited for with await, elapse or
 * framed.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.choose;
import static com.syletor.jobs.Screens.filled;
import static com.syletor.jobs.Screens.idle;
import static com.syletor.jobs.Screens.keepGroups;
import static com.syletor.jobs.Screens.json;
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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.input.ListQuestionInput;
import com.syletor.api.input.QuestionInput;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.LiveResultActivity;
import com.syletor.ui.activities.LiveTopicSolutionActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.PaidSolutionActivity;
import com.syletor.ui.activities.PlusOtsDetailActivity;
import com.syletor.ui.activities.PsychoTestActivity;
import com.syletor.ui.activities.TestActivity;
import com.syletor.ui.activities.TestInstructionActivity;
import com.syletor.ui.activities.TestResultActivity;
import com.syletor.ui.activities.YoutubePlayerActivity;
import com.syletor.ui.model.GroupExam;
import com.syletor.utils.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Paid and live tests, their results and solutions, and the psychometric test, against the
 * replacement server, as user 1 of group 1 who has bought the JEE Main test series (package 1).
 */
@RunWith(RobolectricTestRunner.class)
public class PaidTestJobsTest {

    /**
     * An instance-field rule, so JUnit builds a new ServerRule for every test method; the tests
     * change its store freely by adding attempts and purchases and editing test types.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * Context returned by signIn, used for preferences, string resources and the intents the tests
     * build.
     */
    private Context context;

    @Before
    public void signedIn() throws Exception {
        context = signIn();
        AppPreferenceManager.setUserName(context, "Test Student");
        // Group and exam "1" lead packageTests("1") to package 1's tests, and the purchase row
        // added next ties user 1 to package 1 with an end date far in the future.
        AppPreferenceManager.setSelectedGroupForTestSeries(context, "1");
        AppPreferenceManager.setSelectedExam(context, "1");
        keepGroups(context);
        server.store().table("purchases").add(json("user_id", "1", "pkg_id", "1", "order_id", "order-1", "amount", "499",
                "active_date", "2024-01-01 10:00:00", "end_date", "2099-01-01 10:00:00"));
    }

    /** Package's test → instructions → answers, a mark for review, a palette jump → submit → the server's score, rank and toppers. */
    @Test
    public void aPaidTestFromItsPackageToTheResult() {
        // Another user's full-marks attempt on test 301 (6 right of 6, 24 marks) puts a leader
        // above user 1, so the result shows rank 2 of 2 and two rows in the toppers list.
        server.store().table("attempts").add(json("id", "9", "user_id", "2", "user_name", "Asha", "test_id", "301", "state", "submitted",
                "marks", "24.00", "right", "6", "wrong", "0", "attempted", "6", "total", "6", "time", "900"));
        // Test 301 has 6 questions scored +4 for a right answer and −1 for a wrong one, as the
        // header views show.
        TestActivity test = start(packageTest());
        assertEquals(question(1), text(test, R.id.currentPos));
        assertEquals("6", text(test, R.id.total));
        assertEquals("+4", text(test, R.id.posMarks));
        assertEquals("-1", text(test, R.id.negMarks));

        // In the resume test, option 1 on question 1 and option 0 on question 2 score 4 − 1 = 3,
        // so the first is right and the second wrong. The 0 chosen on question 5 below must then
        // be the second right answer behind the result's 2 correct and 1 incorrect.
        choose(test, "1");
        test.findViewById(R.id.nextBtn).performClick();
        assertEquals(question(2), text(test, R.id.currentPos));
        choose(test, "0");
        // Marking question 2 for review after answering it keeps the answer, so the confirm dialog
        // counts it both among the 3 attempted and as the 1 marked.
        test.findViewById(R.id.review).performClick();

        // imgList opens the palette grouped by subject: child 2 is the maths group and child 0 the
        // first subject, whose row 1 is question 2 with its review icon visible. The maths name is
        // clicked before its first row is used.
        test.findViewById(R.id.imgList).performClick();
        ViewGroup subjects = test.findViewById(R.id.ll_result_outer);
        ViewGroup maths = (ViewGroup) subjects.getChildAt(2);
        ((TextView) maths.findViewById(R.id.txtSubName)).performClick();
        View q2 = row(subjects.getChildAt(0).findViewById(R.id.subDataRecycler), 1);
        assertEquals(View.VISIBLE, q2.findViewById(R.id.imgReview).getVisibility());
        // Row 0 of the maths group jumps straight to question 5, skipping questions 3 and 4, which
        // stay unanswered.
        row(maths.findViewById(R.id.subDataRecycler), 0).performClick();
        assertEquals(question(5), text(test, R.id.currentPos));
        choose(test, "0");

        // The confirm dialog's counts come from the answers so far: questions 1, 2 and 5 are
        // attempted, and question 2 is the one marked for review.
        test.findViewById(R.id.subbmit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("3", text(confirm.findViewById(R.id.txtAttempted)));
        assertEquals("1", text(confirm.findViewById(R.id.txtReported)));
        confirm.findViewById(R.id.etBtnSubmit).performClick();

        // The result intent is built into a real screen, and the await holds until leaderOuter is
        // visible, so every field below is read after the result has loaded.
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next(test, TestResultActivity.class)).setup().get();
        await(() -> result.findViewById(R.id.leaderOuter).getVisibility() == View.VISIBLE ? true : null);
        // 2 right × 4 − 1 wrong × 1 = 7.00 out of 6 × 4 = 24; 6 questions − 3 attempted = 3 not
        // attempted; rank 2 of 2 because Asha's 24.00 is higher.
        assertEquals("7.00", text(result, R.id.marks));
        assertEquals("24", text(result, R.id.toatalMarks));
        assertEquals("2", text(result, R.id.rank));
        assertEquals("2", text(result, R.id.toatalRanks));
        assertEquals("2", text(result, R.id.correctCount));
        assertEquals("1", text(result, R.id.incorrectCount));
        assertEquals("3", text(result, R.id.noAttemptedCount));
        RecyclerView toppers = result.findViewById(R.id.recyclerLeader);
        assertEquals(2, toppers.getAdapter().getItemCount());
        // The server's own attempt row must agree: state submitted and marks 7, without the two
        // decimals the screen shows.
        JsonObject stored = server.store().rows("attempts", "user_id", "1").get(0);
        assertEquals("submitted", stored.get("state").getAsString());
        assertEquals("7", stored.get("marks").getAsString());
    }

    /** An attempted test's result → solutions: right/wrong per question, video solution, a flag and a report reach the server. */
    @Test
    public void aPaidTestsSolutionsFlagReportAndVideo() throws Exception {
        // Seeds a submitted attempt on test 301 through the app's own API client: question 3001
        // answered 1 (right) and 3002 answered 0 (wrong), which scores 4 − 1 = 3.00.
        submitPaid("301", "3001", "1", "3002", "0");
        PlusOtsDetailActivity tests = packageTests();
        // With the attempt already submitted, the row's attempt button leads straight to
        // TestResultActivity, not to the instructions.
        row(tests.findViewById(R.id.recyclerList), 0).findViewById(R.id.btn_attempt).performClick();
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next(tests, TestResultActivity.class)).setup().get();
        await(() -> result.findViewById(R.id.viewSolution).getVisibility() == View.VISIBLE ? true : null);
        assertEquals("3.00", text(result, R.id.marks));
        result.findViewById(R.id.viewSolution).performClick();

        // The solutions follow the same right/wrong split: question 1 is shown as correct with a
        // video solution, and question 2 as wrong with its video button gone.
        PaidSolutionActivity solutions = Robolectric.buildActivity(PaidSolutionActivity.class, next(result, PaidSolutionActivity.class)).setup().get();
        await(() -> text(solutions, R.id.currentPos).isEmpty() ? null : true);
        assertEquals(context.getString(R.string.question) + "1 / ", text(solutions, R.id.currentPos));
        assertEquals(context.getString(R.string.correct_ques_ans), text(solutions, R.id.tvCheckmark));
        solutions.findViewById(R.id.videoSolution).performClick();
        // The video URL is the server's file path under baseUrl; building the player only checks
        // that it starts with that intent.
        Intent video = next(solutions, YoutubePlayerActivity.class);
        assertEquals(server.baseUrl() + "files/video/work-done-solution.mp4", video.getStringExtra("url"));
        Robolectric.buildActivity(YoutubePlayerActivity.class, video).setup();

        // more_outer bookmarks the current question, and the await polls question_bookmarks until
        // a row for 3001 has been stored.
        solutions.findViewById(R.id.more_outer).performClick();
        await(() -> server.store().rows("question_bookmarks", "q_id", "3001").isEmpty() ? null : true);
        solutions.findViewById(R.id.next_btn).performClick();
        assertEquals(context.getString(R.string.question) + "2 / ", text(solutions, R.id.currentPos));
        assertEquals(context.getString(R.string.wrong_ques_ans), text(solutions, R.id.tvCheckmark));
        assertEquals(View.GONE, solutions.findViewById(R.id.videoSolution).getVisibility());
        // On question 2, imgQueBookmark opens the report dialog fragment. idle runs the pending
        // transaction first, so the fragment is found by its tag and has a dialog.
        solutions.findViewById(R.id.imgQueBookmark).performClick();
        idle();
        Dialog report = ((DialogFragment) solutions.getSupportFragmentManager().findFragmentByTag("ForgotPasswordDialog")).getDialog();
        ((RadioButton) report.findViewById(R.id.btn2)).setChecked(true);
        report.findViewById(R.id.btn_submit).performClick();
        // Choosing btn2 is stored as report type "1" for question 3002; the await returns the
        // first report row once one exists.
        JsonObject sent = await(() -> server.store().table("question_reports").isEmpty() ? null : server.store().table("question_reports").get(0));
        assertEquals("3002", sent.get("q_id").getAsString());
        assertEquals("1", sent.get("type").getAsString());
    }

    /** A declared live (speed) test taken again from the live list → its live result, toppers and a topic's questions. */
    @Test
    public void aLiveTestToItsResultAndTopicAnalysis() {
        // Test 403 is given type 2. User 1's earlier submitted attempt (marks 0) makes this run a
        // retake, and Asha's −1.00 attempt is the second entry the toppers list shows.
        for (JsonObject t : server.store().table("tests")) if (t.get("dlb_te_id").getAsString().equals("403")) t.addProperty("dlb_te_type", "2");
        server.store().table("attempts").add(json("id", "8", "user_id", "1", "test_id", "403", "state", "submitted", "marks", "0"));
        server.store().table("attempts").add(json("id", "9", "user_id", "2", "user_name", "Asha", "test_id", "403", "state", "submitted",
                "marks", "-1.00", "right", "0", "wrong", "1", "attempted", "1", "total", "1", "time", "300"));
        OtherActivity live = Robolectric.buildActivity(OtherActivity.class,
                new Intent(context, OtherActivity.class).putExtra("Screen", "live_class")).setup().get();
        // Row 1 of the loaded live list is tapped, and its dialog's txt_ok must be pressed before
        // the instructions intent is launched.
        row(await(() -> filled(live.findViewById(R.id.recyclerOnlineTest))), 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        TestActivity test = start(next(live, TestInstructionActivity.class));
        choose(test, "1");
        test.findViewById(R.id.subbmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.etBtnSubmit).performClick();

        // 4.00 is one right answer at +4. The rank shows "- -", yet after compare is pressed the
        // toppers list still fills to both attempts.
        LiveResultActivity result = Robolectric.buildActivity(LiveResultActivity.class, next(test, LiveResultActivity.class)).setup().get();
        await(() -> text(result, R.id.marks).isEmpty() ? null : true);
        assertEquals("4.00", text(result, R.id.marks));
        assertEquals("- -", text(result, R.id.rank)); // a retake after the results is not ranked
        result.findViewById(R.id.compare).performClick();
        RecyclerView toppers = result.findViewById(R.id.recyclerLeader);
        await(() -> toppers.getAdapter().getItemCount() == 2 ? true : null);
        // The first topic row opens that topic's questions: one question, shown from question 1.
        RecyclerView topics = result.findViewById(R.id.recyclerTopicDetail);
        row(topics, 0).performClick();
        LiveTopicSolutionActivity topic = Robolectric.buildActivity(LiveTopicSolutionActivity.class, next(result, LiveTopicSolutionActivity.class)).setup().get();
        assertEquals(context.getString(R.string.question) + "1 / ", text(topic, R.id.currentPos));
        assertEquals("1", text(topic, R.id.total));
    }

    /** A live test the server marks psychometric (teType 4) opens the psychometric screen; its answers reach the server. */
    @Test
    public void aPsychometricTestFromTheLiveList() {
        // Type 4 on test 401 sends its row's info button, through the instructions, to
        // PsychoTestActivity; read is told to expect that class instead of TestActivity.
        for (JsonObject t : server.store().table("tests")) if (t.get("dlb_te_id").getAsString().equals("401")) t.addProperty("dlb_te_type", "4");
        OtherActivity live = Robolectric.buildActivity(OtherActivity.class,
                new Intent(context, OtherActivity.class).putExtra("Screen", "live_class")).setup().get();
        row(await(() -> filled(live.findViewById(R.id.recyclerOnlineTest))), 0).findViewById(R.id.info).performClick();
        Intent instructions = next(live, TestInstructionActivity.class);
        PsychoTestActivity test = Robolectric.buildActivity(PsychoTestActivity.class, read(instructions, PsychoTestActivity.class)).setup().get();
        await(() -> text(test, R.id.currentPos).isEmpty() ? null : true);
        choose(test, "1");
        test.findViewById(R.id.nextBtn).performClick();
        choose(test, "1");
        test.findViewById(R.id.subbmit).performClick();
        // The confirm dialog counts the 2 answers. eat_test sends them, and the screen then
        // finishes with RESULT_OK while the server holds a submitted attempt with marks 3.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("2", text(confirm.findViewById(R.id.tv_one)));
        confirm.findViewById(R.id.eat_test).performClick();
        await(() -> test.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
        JsonObject sent = server.store().rows("attempts", "user_id", "1", "test_id", "401").get(0);
        assertEquals("submitted", sent.get("state").getAsString());
        assertEquals("3", sent.get("marks").getAsString());
    }

    /** Marked for review without an answer (after clearing one) counts as not attempted and costs nothing; a wrong answer costs the negative mark. */
    @Test
    public void markedOrClearedQuestionsAreNotScoredAndWrongOnesCostTheirNegativeMark() {
        // Test 302 (20 minutes) is opened from a hand-built intent. Question 1 is answered,
        // cleared and then marked, so it counts as marked but not attempted; the 1 chosen on
        // question 2 is wrong.
        TestActivity test = start(instructions("302", "20"));
        choose(test, "0");
        choose(test, "clear");
        test.findViewById(R.id.review).performClick();
        test.findViewById(R.id.nextBtn).performClick();
        choose(test, "1");
        test.findViewById(R.id.subbmit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("1", text(confirm.findViewById(R.id.txtAttempted)));
        assertEquals("1", text(confirm.findViewById(R.id.txtReported)));
        confirm.findViewById(R.id.etBtnSubmit).performClick();
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next(test, TestResultActivity.class)).setup().get();
        await(() -> text(result, R.id.marks).isEmpty() ? null : true);
        // −1.00 = 0 right × 4 − 1 wrong × 1. The cleared, marked question appears only in
        // noAttemptedCount.
        assertEquals("-1.00", text(result, R.id.marks));
        assertEquals("0", text(result, R.id.correctCount));
        assertEquals("1", text(result, R.id.incorrectCount));
        assertEquals("1", text(result, R.id.noAttemptedCount));
    }

    /** Ending a test half way keeps its answers on the server; opened again from its package it resumes at the last question with them. */
    @Test
    public void aQuitTestResumesWithItsAnswersAndPlace() {
        TestActivity test = start(packageTest());
        choose(test, "1");
        test.findViewById(R.id.nextBtn).performClick();
        choose(test, "0");
        // Back raises the quit dialog, and txtQuit ends the test; the server must then hold the
        // attempt as paused, not submitted.
        test.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtQuit).performClick();
        await(() -> test.isFinishing() ? true : null);
        assertEquals("paused", server.store().rows("attempts", "user_id", "1", "test_id", "301").get(0).get("state").getAsString());

        // Reopening through the package list resumes at question 2 with both answers kept, so
        // submit counts 2 attempted and the score is 4 − 1 = 3.00.
        TestActivity again = start(packageTest());
        assertEquals(question(2), text(again, R.id.currentPos));
        again.findViewById(R.id.subbmit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("2", text(confirm.findViewById(R.id.txtAttempted)));
        confirm.findViewById(R.id.etBtnSubmit).performClick();
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next(again, TestResultActivity.class)).setup().get();
        await(() -> text(result, R.id.marks).isEmpty() ? null : true);
        assertEquals("3.00", text(result, R.id.marks));
    }

    /** Ending a test half way while offline, then reconnecting and sending again, keeps it paused on the server. */
    @Test
    public void aTestEndedOfflineIsKeptPausedWhenSentAgain() {
        TestActivity test = start(packageTest());
        choose(test, "1");
        // The network is down only for the quit itself. It is back before the alert's negative
        // button is pressed, and the attempt must still end up paused on the server.
        online(false);
        test.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtQuit).performClick();
        online(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> test.isFinishing() ? true : null);
        assertEquals("paused", server.store().rows("attempts", "user_id", "1", "test_id", "301").get(0).get("state").getAsString());
    }

    /** The test's own clock running out submits the answers given so far and opens the result. */
    @Test
    public void theTestTimerRunningOutSubmitsTheTest() {
        // A 20-minute test. elapse advances fake time a minute at a time for up to 21 minutes and
        // stops once user 1 has any stored attempt, so the timeout must fire within that span.
        TestActivity test = start(instructions("302", "20"));
        choose(test, "1");
        elapse(21, () -> server.store().rows("attempts", "user_id", "1").isEmpty() ? null : true);
        // The clock text switches to "Time Over!", and the single right answer on question 1 is
        // stored as marks 4.
        assertEquals("Time Over!", text(test, R.id.tvTime));
        next(test, TestResultActivity.class);
        JsonObject sent = server.store().rows("attempts", "user_id", "1", "test_id", "302").get(0);
        assertEquals("submitted", sent.get("state").getAsString());
        assertEquals("4", sent.get("marks").getAsString());
    }

    /** The language switch shows a question in English or Hindi and the chosen language is sent with its answer; an English-only question hides it. */
    @Test
    public void theLanguageSwitchChangesTheQuestionsTextAndIsSentWithTheAnswer() {
        TestActivity test = start(instructions("302", "20"));
        View language = test.findViewById(R.id.imgLanguage);
        // Question 1 of 302 has both languages, so the switch is visible and starts in Hindi; each
        // click toggles the content loaded into the question page.
        assertEquals(View.VISIBLE, language.getVisibility());
        assertTrue(shown(test).contains("संवेग"));
        language.performClick();
        assertTrue(shown(test).contains("Momentum is the product"));
        language.performClick();
        assertTrue(shown(test).contains("संवेग"));
        choose(test, "1");
        test.findViewById(R.id.nextBtn).performClick();
        // Question 2 is English only, so the switch is made INVISIBLE (keeping its space) rather
        // than GONE.
        assertEquals(View.INVISIBLE, language.getVisibility());
        assertTrue(shown(test).contains("Impulse equals change in"));
        test.findViewById(R.id.subbmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.etBtnSubmit).performClick();
        next(test, TestResultActivity.class);
        // The answer row for question 3011 records the language shown while answering, Hindi,
        // together with option 1.
        JsonObject answer = answer("302", "3011");
        assertEquals("Hindi", answer.get("language").getAsString());
        assertEquals("1", answer.get("answer").getAsString());
    }

    /** A numeric question takes a typed value; the value and the option it matches reach the server, which scores it right. */
    @Test
    public void aTypedNumericAnswerReachesTheServer() {
        TestActivity test = start(packageTest());
        // Question 1 is skipped, and question 2 is numeric, so its typed-value box is shown.
        // Typing 9 is the only answer, which gives 1 attempted and 4.00.
        test.findViewById(R.id.nextBtn).performClick();
        assertEquals(question(2), text(test, R.id.currentPos));
        assertEquals(View.VISIBLE, test.findViewById(R.id.editTextOuter).getVisibility());
        ((TextView) test.findViewById(R.id.etJeeDecimal)).setText("9");
        test.findViewById(R.id.subbmit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("1", text(confirm.findViewById(R.id.txtAttempted)));
        confirm.findViewById(R.id.etBtnSubmit).performClick();
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next(test, TestResultActivity.class)).setup().get();
        await(() -> text(result, R.id.marks).isEmpty() ? null : true);
        assertEquals("4.00", text(result, R.id.marks));
        // The server stores the typed value formatted as "09.00" and, as the answer, the option
        // "1" that the value matches.
        JsonObject answer = answer("301", "3002");
        assertEquals("09.00", answer.get("dlb_answer").getAsString());
        assertEquals("1", answer.get("answer").getAsString());
    }

    /** Each timed section's end moves the test to the next section, and the last one's end submits the test to the server. */
    @Test
    public void aTimedSectionsEndMovesOnAndTheLastSectionsEndSubmits() {
        // Test 303 belongs to package 2, so a second purchase is added and packageTests("2") opens
        // its list.
        server.store().table("purchases").add(json("user_id", "1", "pkg_id", "2", "order_id", "order-2", "amount", "999",
                "active_date", "2024-01-01 10:00:00", "end_date", "2099-01-01 10:00:00"));
        // the whole test's clock outlasts its three 30-minute sections, so only a section's end can submit it
        for (JsonObject t : server.store().table("tests")) if (t.get("dlb_te_id").getAsString().equals("303")) t.addProperty("dlb_te_duration", "120");
        PlusOtsDetailActivity tests = packageTests("2");
        row(tests.findViewById(R.id.recyclerList), 0).findViewById(R.id.btn_attempt).performClick();
        Intent opened = read(next(tests, TestInstructionActivity.class), TestActivity.class);
        ShadowChoreographer.setPaused(true); // the spinner under the points page animates until the page reports it has loaded
        TestActivity test = Robolectric.buildActivity(TestActivity.class, opened).setup().get();
        // framed waits for the WebDialog fragment's dialog while frames are paused. The shadow
        // WebView loads nothing, so the page-finished callback is fired by hand before the
        // dialog's title is checked and the dialog is closed.
        Dialog points = framed(() -> test.getSupportFragmentManager().findFragmentByTag("WebDialog") == null ? null
                : ((DialogFragment) test.getSupportFragmentManager().findFragmentByTag("WebDialog")).getDialog());
        WebView page = points.findViewById(R.id.web);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals("Mind the points", text(points.findViewById(R.id.popupTitle)));
        points.findViewById(R.id.cancel).performClick();
        framed(() -> text(test, R.id.currentPos).isEmpty() ? null : true);
        // Frames resume only once the first question is shown, so the elapse calls below run the
        // looper normally.
        ShadowChoreographer.setPaused(false);
        assertTrue(shown(test).contains("maximum range"));
        choose(test, "1");

        // Each step allows 31 minutes, one more than a section's 30. The first brings the second
        // section's question, the second brings the third's, and the third stores the submitted
        // attempt.
        elapse(31, () -> shown(test).contains("orbitals in a d subshell") ? true : null);
        elapse(31, () -> shown(test).contains("roots of x^2") ? true : null);
        JsonObject sent = elapse(31, () -> server.store().rows("attempts", "user_id", "1", "test_id", "303").isEmpty() ? null
                : server.store().rows("attempts", "user_id", "1", "test_id", "303").get(0));
        // After the last section ends, the app toasts test_already_finished, and the stored
        // attempt holds the single answer chosen in section 1, scored 3.
        assertTrue(ShadowToast.showedToast(context.getString(R.string.test_already_finished)));
        assertEquals("submitted", sent.get("state").getAsString());
        assertEquals("3", sent.get("marks").getAsString());
        next(test, TestResultActivity.class);
    }

    // ---- helpers ----

    /** The instructions of a package test as its package list opens them (for tests the list does not open yet). */
    private Intent instructions(String testId, String minutes) {
        // The extras match what the package list sends: testType "3", teType "1" and package "1".
        // total_time is the value the timer test counts down, 20 giving a timeout within 21
        // one-minute steps.
        return new Intent(context, TestInstructionActivity.class).putExtra("TestId", testId).putExtra("TestName", "T")
                .putExtra("testType", "3").putExtra("teType", "1").putExtra("total_time", minutes).putExtra("pkgId", "1");
    }

    /** A submitted attempt of the test with the given question → option answers, as the app sends it. */
    private void submitPaid(String testId, String... answers) throws Exception {
        // answers holds question ids and options in alternating pairs; an odd count makes
        // answers[i + 1] throw ArrayIndexOutOfBoundsException. Each answer is sent with status
        // "0".
        List<QuestionInput> list = new ArrayList<>();
        for (int i = 0; i < answers.length; i += 2)
            list.add(new QuestionInput().withDlbQId(answers[i]).withDlbTeansrAwnser(answers[i + 1]).withDlbAwnserStatus("0"));
        // execute() sends the call synchronously, so the attempt is stored before the caller opens
        // the package screens; the response itself is not checked.
        JrfAddaApp.getInstance().getApiService().submitTestPaid(Constants.ACCESS_TOKEN, "1", testId, "1", "", "6", "24", "60",
                new Gson().toJson(new ListQuestionInput().withQueDetails(list))).execute();
    }

    /** The instructions of the package's first test (301), opened from the test list as the program opens it. */
    private Intent packageTest() {
        // Always row 0, the first test of package 1 (301); the click must launch
        // TestInstructionActivity.
        PlusOtsDetailActivity tests = packageTests();
        row(tests.findViewById(R.id.recyclerList), 0).findViewById(R.id.btn_attempt).performClick();
        return next(tests, TestInstructionActivity.class);
    }

    /** The tests of the JEE Main package as the test-series screen opens them, loaded. */
    private PlusOtsDetailActivity packageTests() {
        return packageTests("1");
    }

    /** The tests of the exam's first package as the test-series screen opens them, loaded. */
    private PlusOtsDetailActivity packageTests(String examId) {
        // Only the exam id is set on the GroupExam passed as "item". The packages screen loads its
        // list from the server, and its row 0 opens the tests screen.
        GroupExam exam = new GroupExam();
        exam.setDlbXmId(examId);
        OtherActivity packages = Robolectric.buildActivity(OtherActivity.class, new Intent(context, OtherActivity.class)
                .putExtra("Screen", "PLUS_OTS").putExtra("item", exam)).setup().get();
        row(await(() -> filled(packages.findViewById(R.id.recyclerOnlineTest))), 0).performClick();
        PlusOtsDetailActivity tests = Robolectric.buildActivity(PlusOtsDetailActivity.class, next(packages, PlusOtsDetailActivity.class)).setup().get();
        // Returns only once the tests list has rows, so callers can tap row 0 at once.
        await(() -> filled(tests.findViewById(R.id.recyclerList)));
        return tests;
    }

    /** Reads the instructions (the page reports it has loaded), ticks the terms, starts and waits for the first question. */
    private TestActivity start(Intent instructions) {
        // read handles the instructions; the await then holds until the first question's counter
        // text has been filled.
        TestActivity test = Robolectric.buildActivity(TestActivity.class, read(instructions, TestActivity.class)).setup().get();
        await(() -> text(test, R.id.currentPos).isEmpty() ? null : true);
        return test;
    }

    /**
     * Builds the instructions screen only as far as create and fires onPageFinished by hand, so
     * the page counts as loaded before start, resume and visible. It then ticks cbTerms and clicks
     * the view labelled "Start", which must finish the screen; the intent it launched for the
     * given class is returned.
     */
    private static Intent read(Intent instructions, Class<?> test) {
        ActivityController<TestInstructionActivity> c = Robolectric.buildActivity(TestInstructionActivity.class, instructions).create();
        TestInstructionActivity screen = c.get();
        WebView page = screen.findViewById(R.id.webInstructions);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        c.start().resume().visible();
        ((CheckBox) screen.findViewById(R.id.cbTerms)).setChecked(true);
        // withText searches the whole window depth-first; if no view reads "Start" it returns
        // null, and this line throws NullPointerException.
        withText(screen.getWindow().getDecorView(), "Start").performClick();
        assertTrue(screen.isFinishing());
        return next(screen, test);
    }

    /**
     * Every NetworkInfo the ConnectivityManager lists is set to connected or disconnected through
     * its shadow; no network is added or removed.
     */
    private void online(boolean on) {
        for (NetworkInfo network : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
            shadowOf(network).setConnectionStatus(on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** The user's stored answer to a question of a test. */
    private JsonObject answer(String testId, String questionId) {
        // Reads the answers array of the first stored attempt by user 1 on the test. With no
        // attempt, get(0) throws IndexOutOfBoundsException; with no answer to the question, the
        // AssertionError below is thrown.
        for (JsonElement a : server.store().rows("attempts", "user_id", "1", "test_id", testId).get(0).getAsJsonArray("answers"))
            if (a.getAsJsonObject().get("q_id").getAsString().equals(questionId)) return a.getAsJsonObject();
        throw new AssertionError("no answer to " + questionId);
    }

    /** The question page as last loaded. */
    private static String shown(Activity screen) {
        // The data argument of the last loadDataWithBaseURL call on the question WebView, so the
        // assertions see the content the app built for the page.
        return shadowOf((WebView) screen.findViewById(R.id.direction)).getLastLoadDataWithBaseURL().data;
    }

    /** Lets fake time run a minute at a time, for at most the given minutes, until the value is there. */
    private static <T> T elapse(int minutes, Supplier<T> value) {
        // Advances the main looper's fake clock one minute per step and checks after each step, so
        // a value that appears at minute k is returned after k steps; `minutes` steps without a
        // value throw.
        for (int i = 0; i < minutes; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            T v = value.get();
            if (v != null) return v;
        }
        throw new AssertionError("not within " + minutes + " minutes");
    }

    /** As await(), with paused frames let through one frame delay at a time. */
    private static <T> T framed(Supplier<T> value) {
        // Up to 400 steps, each idling the main looper by one choreographer frame delay and then
        // sleeping 20 ms of real time so work off the main thread can progress; that is about 8
        // seconds of sleep before the AssertionError.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            T v = value.get();
            if (v != null) return v;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the string;
     * contentEquals compares against the CharSequence without converting it to a String, and null
     * is returned if nothing matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * The counter text TestActivity shows, so n = 2 gives label_question + "2 / "; the solution
     * screens use R.string.question instead.
     */
    private String question(int n) {
        return context.getString(R.string.label_question) + n + " / ";
    }
}
