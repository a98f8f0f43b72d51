/*
 * Drives the doubt forum screens end to end under Robolectric: each test starts activities from
 * the intents the previous screen fired, clicks their views, passes activity results back by hand
 * and then checks both the UI and the rows in the server's store. One static server serves every
 * test in the class, and the signed-in user is reset to user 1 before each test. Seeding goes
 * through the server's form API, while checks either call the API as user 1 or read store tables
 * directly. The private helpers seed doubts and answers, open a doubt from a subject's list, pick
 * menu items and photos, and find a list row by its question text.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.click;
import static com.syletor.jobs.Screens.fetch;
import static com.syletor.jobs.Screens.fragment;
import static com.syletor.jobs.Screens.next;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.settle;
import static com.syletor.jobs.Screens.start;
import static com.syletor.jobs.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syletor.R;
import com.syletor.cropimage.CropImage;
import com.syletor.cropimage.CropImageActivity;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.AnswerEditActivity;
import com.syletor.ui.activities.DoubtChatActivity;
import com.syletor.ui.activities.DoubtCommentOnAnswer;
import com.syletor.ui.activities.DoubtDetailAnswer;
import com.syletor.ui.activities.DoubtListActivity;
import com.syletor.ui.activities.DoubtPostActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.MyDoubtBookmarkActivity;
import com.syletor.ui.activities.MyExerciseListActivity;
import com.syletor.ui.activities.PreparationDetailActivity;
import com.syletor.ui.activities.ZoomActivity;
import com.syletor.ui.fragments.AnsweredDoubtsFragment;
import com.syletor.ui.fragments.DoubtCommunityFragment;
import com.syletor.ui.fragments.DoubtFragment;
import com.syletor.ui.fragments.DoubtSubjcetFragment;
import com.syletor.ui.fragments.MyAnswerDoubtFragment;
import com.syletor.ui.fragments.MyDoubtNotificationFragment;
import com.syletor.ui.fragments.MyQuestionDoubtFragment;
import com.syletor.ui.fragments.UnansweredDoubtsFragment;
import com.syletor.ui.fragments.dialogs.DoubtPostErrorFragment;
import com.syletor.ui.fragments.dialogs.DoubtReportDialogFragment;
import com.syletor.ui.fragments.dialogs.SelectExamDialogFragment;
import com.syletor.ui.model.GroupSubject;
import com.syletor.ui.model.PreparationItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * The doubt jobs (tab 3, the doubt screens, my exercise, bookmarked doubts, the faculty chat)
 * through the app's screens against the replacement server. Users 2 and 3 stand for the other
 * people in the forum; what they do is sent straight to the server's form API.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtJobsTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();

    /**
     * Runs once for the class. It adds users 2 and 3 with the same "User " + id names that
     * seedDoubt and seedAnswer send for them.
     */
    @BeforeClass
    public static void otherUsers() {
        for (String id : new String[]{"2", "3"}) {
            JsonObject user = new JsonObject();
            user.addProperty("dlb_u_id", id);
            user.addProperty("dlb_u_name", "User " + id);
            server.store().table("users").add(user);
        }
    }

    /**
     * Runs before every test, so a test that switched users with signInAs does not carry that user
     * into the next test.
     */
    @Before
    public void signIn() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // The group list is taken from the server's own allgroups reply and stored as its raw JSON
        // text, so the group ids on the device match the ones the server knows.
        AppPreferenceManager.setRawGroupData(c, server.api("app/allgroups").getAsJsonArray("grouplist").toString());
        signInAs("1");
        AppPreferenceManager.setUserGroupId(c, "1");
        AppPreferenceManager.setUserGroupName(c, "Engineering Entrance");
        AppPreferenceManager.setCoachMarkHome(c, true);
        AppPreferenceManager.setCoachmarkDoubt(c, true);
        // The photo tests open the gallery and crop screens and the chat test opens the camera
        // chooser and a file picker; the shadow application is given storage and camera
        // permissions up front.
        shadowOf((Application) c).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws, decodes and crops the picked photos
    public void aDoubtPostedWithAPhotoIsListedWithIt() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist before the tab is switched.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> !AppPreferenceManager.getRawGroupData(home).isEmpty());
        // Tab index 3 is the one holding DoubtCommunityFragment, which the next lines look up.
        home.switchTab(3);
        settle();
        DoubtCommunityFragment tab = fragment(home, DoubtCommunityFragment.class);
        // The info button opens the guidelines dialog; it is found by its fragment tag rather than
        // as a window.
        tab.getView().findViewById(R.id.info).performClick();
        settle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("DoubtGuidelinesDialogFragment"));
        // Clicking row 0's containernew makes the home activity fire an intent, and next(home)
        // hands that intent to start.
        click(tab.getView().findViewById(R.id.recyclerOnlineTest), 0, R.id.containernew);
        DoubtListActivity list = start(DoubtListActivity.class, next(home));
        list.findViewById(R.id.fab).performClick();
        // The post intent is kept so the post screen's result can be delivered back to the list
        // activity afterwards, as if it had returned from startActivityForResult.
        Intent postIntent = next(list);
        DoubtPostActivity post = start(DoubtPostActivity.class, postIntent);
        type(post, "How does a convex lens bend light?");

        // The image button opens the chooser dialog whose gallery option pickPhoto then clicks.
        post.findViewById(R.id.doubt_post_image).performClick();
        // An empty string draws no letters, so the picked photo is a plain white bitmap.
        pickPhoto(post, "");
        // the recogniser reads no text from a blank photo: the error dialog says so
        DoubtPostErrorFragment error = (DoubtPostErrorFragment) post.getSupportFragmentManager().findFragmentByTag("doubtpost_error_dialogfragment");
        assertNotNull(error);
        // With the error dialog still up, tapping the preview image must start ZoomActivity.
        post.findViewById(R.id.doubtPostImg).performClick();
        assertEquals(ZoomActivity.class.getName(), next(post).getComponent().getClassName());

        // trying again with a photo of the written question
        error.getDialog().findViewById(R.id.btnSubmit).performClick();
        // The crop result is kept so its file can be compared byte for byte with what the server
        // stored.
        Intent cropped = pickPhoto(post, "What is a convex lens?");
        // A readable photo no longer leaves the error dialog in the fragment manager.
        assertNull(post.getSupportFragmentManager().findFragmentByTag("doubtpost_error_dialogfragment"));
        post.findViewById(R.id.doubtAsk).performClick();
        settle();
        // The doubt is only sent once an entry in the exam sheet (row 0, its rlQuiz view) is
        // chosen.
        click(fragment(post, SelectExamDialogFragment.class).getDialog().findViewById(R.id.recyclerList), 0, R.id.rlQuiz);
        await(() -> post.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

        // The row is found by its unique text; get(0) takes the first match.
        JsonObject stored = server.store().rows("doubts", "dlb_dts_text", "How does a convex lens bend light?").get(0);
        assertEquals("1", stored.get("dlb_c_id").getAsString());
        // The scanned text is compared in lower case and only for the phrase, so small recognition
        // differences in case or spacing do not fail it; the scan itself is the failure message.
        assertTrue(stored.get("dlb_dts_scan").getAsString(), stored.get("dlb_dts_scan").getAsString().toLowerCase().contains("convex lens"));
        // The image column holds the file name the server saved under its files path; fetch
        // downloads those bytes.
        byte[] served = fetch(server.baseUrl() + "files/" + stored.get("dlb_dts_image").getAsString());
        // Equal arrays mean the cropped file on the device reached the server unchanged.
        assertArrayEquals(Files.readAllBytes(new File(CropImage.getActivityResult(cropped).getUri().getPath()).toPath()), served);

        // Robolectric does not deliver results on its own, so the post screen's result code and
        // intent are passed to the list by hand.
        shadowOf(list).receiveResult(postIntent, Activity.RESULT_OK, shadowOf(post).getResultIntent());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnok));
        UnansweredDoubtsFragment unanswered = fragment(list, UnansweredDoubtsFragment.class);
        // onRefresh makes the unanswered tab load again so the new doubt appears.
        unanswered.onRefresh();
        RecyclerView rows = unanswered.getView().findViewById(R.id.rvDoubts);
        await(() -> position(rows, "How does a convex lens bend light?") >= 0);
        View row = row(rows, position(rows, "How does a convex lens bend light?"));
        // imgQues visible marks that the list row shows the doubt's photo.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgQues).getVisibility());
    }

    @Test
    public void theDrawerListsTheGroupsSubjectsAndOpensAnother() {
        // The list needs both the subject parcelable under "object" and the group id.
        DoubtListActivity list = start(DoubtListActivity.class, new Intent().putExtra("object", physics()).putExtra("groupId", "1"));
        list.findViewById(R.id.menu).performClick();
        // the drawer slides in as frames are drawn: a second passes, then a frame computes its scroll
        shadowOf(list.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.getDrawer().computeScroll();
        settle();
        // Gravity.END is the side the drawer opens from here.
        assertTrue(list.getDrawer().isDrawerOpen(Gravity.END));
        RecyclerView subjects = fragment(list, DoubtSubjcetFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        // Group 1 has three subjects on the server; index 1 is Chemistry.
        assertEquals(3, subjects.getAdapter().getItemCount());
        assertEquals("Chemistry", text(row(subjects, 1), R.id.tvQuizname));
        click(subjects, 1, R.id.containernew);
        // The drawer opens a new DoubtListActivity for the chosen subject, whose id is "2".
        GroupSubject opened = next(list, DoubtListActivity.class).getParcelableExtra("object");
        assertEquals("2", opened.getId());
        // The current list finishes, so the new list replaces it rather than stacking on it.
        assertTrue(list.isFinishing());
    }

    @Test
    public void aDoubtShorterThanTenCharactersWithoutAPhotoIsNotSent() {
        // Checks the guard for short doubts: "Why?" is four characters and no photo is attached.
        DoubtPostActivity post = start(DoubtPostActivity.class, new Intent().putExtra("object", physics()));
        // Only the before/after count matters here, because other tests may already have added
        // doubts.
        int before = server.store().table("doubts").size();
        type(post, "Why?");
        assertFalse(post.findViewById(R.id.doubtAsk).isEnabled());
        // performClick runs the click listener even on a disabled view, so this also checks that
        // the listener itself opens no exam sheet and sends nothing.
        post.findViewById(R.id.doubtAsk).performClick();
        settle();
        assertNull(post.getSupportFragmentManager().findFragmentByTag("SelectExamDialogFragment"));
        assertFalse(post.isFinishing());
        assertEquals(before, server.store().table("doubts").size());
    }

    /** The topic sheet's back arrow leaves the sheet open and the doubt unsent. */
    @Test
    public void theTopicSheetsBackArrowKeepsTheDoubt() {
        DoubtPostActivity post = start(DoubtPostActivity.class, new Intent().putExtra("object", physics()));
        type(post, "Why does ice float on water?");
        // A long enough text opens the topic sheet.
        post.findViewById(R.id.doubtAsk).performClick();
        settle();
        SelectExamDialogFragment sheet = fragment(post, SelectExamDialogFragment.class);
        sheet.getDialog().findViewById(R.id.back_btn).performClick();
        // The sheet still showing and the activity not finishing means back_btn neither closed the
        // sheet nor sent the doubt.
        assertTrue(sheet.getDialog().isShowing());
        assertFalse(post.isFinishing());
    }

    /** A subject nobody has asked about says so on its unanswered tab. */
    @Test
    public void aSubjectWithoutDoubtsSaysSo() {
        // physics() returns a new object on each call, so changing this one's id to "2" leaves the
        // other tests' subject unchanged.
        GroupSubject chemistry = physics();
        chemistry.setId("2");
        DoubtListActivity list = start(DoubtListActivity.class, new Intent().putExtra("object", chemistry).putExtra("groupId", "1"));
        TextView none = fragment(list, UnansweredDoubtsFragment.class).getView().findViewById(R.id.noText);
        // noText only becomes visible after the empty reply arrives, so the test waits for it
        // before reading the message.
        await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.no_unanswered_doubts), text(none));
    }

    @Test
    public void theAskerEditsAndDeletesTheDoubtFromItsMenu() throws Exception {
        // User 1 asks the doubt, so the signed-in user is its asker and the doubt's menu offers
        // edit and delete.
        String id = seedDoubt("1", "What is torque, roughly?");
        DoubtDetailAnswer detail = openFromList(0, "What is torque, roughly?");
        // Menu item 0 is edit; it starts the post screen with the doubt filled in.
        menu(detail, 0);
        DoubtPostActivity edit = start(DoubtPostActivity.class, next(detail));
        assertEquals("What is torque, roughly?", ((EditText) edit.findViewById(R.id.edtComment)).getText().toString());
        type(edit, "What is torque, in simple words?");
        edit.findViewById(R.id.doubtAsk).performClick();
        settle();
        click(fragment(edit, SelectExamDialogFragment.class).getDialog().findViewById(R.id.recyclerList), 0, R.id.rlQuiz);
        await(() -> edit.isFinishing());
        // The same row id now holds the new text, so the edit updated the doubt instead of adding
        // a second one.
        assertEquals("What is torque, in simple words?", server.store().rows("doubts", "dlb_dts_id", id).get(0).get("dlb_dts_text").getAsString());

        // The list is opened again with the new text, which also shows the list reloaded the edit.
        DoubtDetailAnswer again = openFromList(0, "What is torque, in simple words?");
        menu(again, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> again.isFinishing());
        // The detail screen reports the deletion to its caller through the itemDeleted extra.
        assertTrue(shadowOf(again).getResultIntent().getBooleanExtra("itemDeleted", false));
        assertTrue(server.store().rows("doubts", "dlb_dts_id", id).isEmpty());
    }

    @Test
    public void anAnswerAndAVoteChangeTheCountsTheServerReturns() throws Exception {
        // User 2 asks and user 3 answers, so user 1 can both answer and vote; with an answer the
        // doubt is on the answered tab (1).
        String id = seedDoubt("2", "Why is the sky blue at noon?");
        seedAnswer("3", id, "Rayleigh scattering of sunlight");
        DoubtDetailAnswer detail = openFromList(1, "Why is the sky blue at noon?");
        // One answer uses the singular string; after the second answer the label switches to the
        // plural.
        assertEquals("1 " + detail.getString(R.string.answer), text(detail, R.id.doubtCount));
        RecyclerView answers = detail.findViewById(R.id.doubtAnsswerList);
        type(detail, "Shorter wavelengths scatter more");
        detail.findViewById(R.id.send).performClick();
        // The answer count only reaches 2 once the server's reply has been applied to the list.
        await(() -> answers.getAdapter().getItemCount() == 2);
        assertEquals("2 " + detail.getString(R.string.answers), text(detail, R.id.doubtCount));

        // Row 0 is user 3's answer, the first one seeded.
        row(answers, 0).findViewById(R.id.upvote).performClick();
        settle();
        JsonArray listed = answersFor(id);
        // dts_ans_upvote is the answer's vote count and like marks that user 1 cast it; both read
        // "1" after one upvote.
        assertEquals("1", listed.get(0).getAsJsonObject().get("dts_ans_upvote").getAsString());
        assertEquals("1", listed.get(0).getAsJsonObject().get("like").getAsString());
        // The new answer comes back second, after the seeded one, and is stored as user 1's.
        assertEquals("Shorter wavelengths scatter more", listed.get(1).getAsJsonObject().get("dts_ans_text").getAsString());
        assertEquals("1", listed.get(1).getAsJsonObject().get("dlb_u_id").getAsString());
        // The upvote label is the string followed by the count in brackets, e.g. "Upvote(1)" after
        // one vote.
        assertEquals(detail.getString(R.string.upvote) + "(1)", ((TextView) row(answers, 0).findViewById(R.id.upvote)).getText().toString());
    }

    /** An answer whose author has no name is listed with a blank initial. */
    @Test
    public void anAnswerByAUserWithNoNameIsListed() throws Exception {
        String id = seedDoubt("2", "Why do stars twinkle?");
        // The API is called directly because seedAnswer would send the name "User 3"; here the
        // name is empty.
        server.api("app/doubts/add-answer", "dlb_u_id", "3", "dlb_u_name", "", "dlb_dts_id", id, "dts_ans_text", "The air bends their light");
        DoubtDetailAnswer detail = openFromList(1, "Why do stars twinkle?");
        // sortname is the initial shown beside an answer; an empty name gives an empty text
        // instead of a crash.
        assertEquals("", text(row(detail.findViewById(R.id.doubtAnsswerList), 0), R.id.sortname));
    }

    @Test
    public void aFourLetterAnswerOnAnotherUsersDoubtIsPosted() throws Exception {
        // The doubt has no answers yet, so it is opened from the unanswered tab (0).
        String id = seedDoubt("2", "Is light a wave?");
        DoubtDetailAnswer detail = openFromList(0, "Is light a wave?");
        type(detail, "Both");
        // Unlike a doubt, a four-letter answer still shows the send row.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlSend).getVisibility());
        detail.findViewById(R.id.send).performClick();
        settle();
        assertEquals("Both", answersFor(id).get(0).getAsJsonObject().get("dts_ans_text").getAsString());
    }

    @Test
    public void ownAnswerIsEditedInTheEditorAndDeleted() throws Exception {
        String id = seedDoubt("2", "How do magnets attract iron?");
        // User 1 wrote the answer, so its row offers edit and delete.
        seedAnswer("1", id, "Domains line up");
        DoubtDetailAnswer detail = openFromList(1, "How do magnets attract iron?");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ansEditDeleteLayout).getVisibility());
        detail.findViewById(R.id.ansEdit).performClick();
        // The edit intent is kept so the editor's result can be fed back to the detail screen.
        Intent editIntent = next(detail);
        AnswerEditActivity editor = start(AnswerEditActivity.class, editIntent);
        assertEquals("Domains line up", ((EditText) editor.findViewById(R.id.edtComment)).getText().toString());
        type(editor, "Its domains line up with the field");
        editor.findViewById(R.id.doubtsubmit).performClick();
        // Passing the editor's result back lets the detail screen apply the edited answer.
        shadowOf(detail).receiveResult(editIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        settle();
        assertEquals("Its domains line up with the field", answersFor(id).get(0).getAsJsonObject().get("dts_ans_text").getAsString());

        detail.findViewById(R.id.ansDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView answers = detail.findViewById(R.id.doubtAnsswerList);
        await(() -> answers.getAdapter().getItemCount() == 0);
        assertEquals(0, answersFor(id).size());
    }

    @Test
    public void aVoteCanBeTurnedAroundButNotRepeatedAndNotCastOnOwnAnswers() throws Exception {
        // Answer 0 is user 3's and answer 1 is user 1's own, in the order they are seeded.
        String id = seedDoubt("2", "Is glass a liquid?");
        seedAnswer("3", id, "No, an amorphous solid");
        seedAnswer("1", id, "It flows too slowly to matter");
        DoubtDetailAnswer detail = openFromList(1, "Is glass a liquid?");
        RecyclerView answers = detail.findViewById(R.id.doubtAnsswerList);
        row(answers, 0).findViewById(R.id.upvote).performClick();
        settle();
        // After an upvote the same button is no longer clickable, so the vote cannot be cast
        // twice.
        assertFalse(row(answers, 0).findViewById(R.id.upvote).isClickable());
        row(answers, 0).findViewById(R.id.downvote).performClick();
        settle();
        // Turning the vote to a downvote takes the upvote back: e.g. up 1, down 0 becomes up 0,
        // down 1.
        JsonObject theirs = answersFor(id).get(0).getAsJsonObject();
        assertEquals("0", theirs.get("dts_ans_upvote").getAsString());
        assertEquals("1", theirs.get("dts_ans_downvote").getAsString());
        assertTrue(row(answers, 0).findViewById(R.id.upvote).isClickable());
        assertFalse(row(answers, 0).findViewById(R.id.downvote).isClickable());
        // Neither button is clickable on user 1's own answer.
        assertFalse(row(answers, 1).findViewById(R.id.upvote).isClickable());
        assertFalse(row(answers, 1).findViewById(R.id.downvote).isClickable());
    }

    @Test
    public void theAskerIsNotifiedAndOnlyTheAskerMarksTheBestAnswer() throws Exception {
        // User 1 asks and user 3 answers, which gives user 1 an answer notification.
        String id = seedDoubt("1", "What is a photon made of?");
        seedAnswer("3", id, "It is a quantum of light");
        // Pager page 2 is the notifications tab.
        MyExerciseListActivity mine = start(MyExerciseListActivity.class, new Intent().putExtra("groupId", "1"));
        ((ViewPager) mine.findViewById(R.id.pager)).setCurrentItem(2);
        settle();
        RecyclerView notes = fragment(mine, MyDoubtNotificationFragment.class).getView().findViewById(R.id.rvDoubts);
        await(() -> notes.getAdapter().getItemCount() > 0);
        assertEquals("User 3 answered your doubt", text(row(notes, 0), R.id.notText));
        click(notes, 0, R.id.btn);
        DoubtDetailAnswer detail = start(DoubtDetailAnswer.class, next(mine));
        RecyclerView answers = detail.findViewById(R.id.doubtAnsswerList);
        // The adapter is null until the answers load, so the wait checks for null first.
        await(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 1);
        // acceptAnsLayout is shown to the asker; answering yes unlocks the best-answer icon on
        // each row.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.acceptAnsLayout).getVisibility());
        detail.findViewById(R.id.ansAcceptYes).performClick();
        settle();
        row(answers, 0).findViewById(R.id.imgBestAnswer).performClick();
        settle();
        // dts_ans_marked "1" marks the best answer; user 3 gets exactly one notification of type
        // "12" for this doubt.
        assertEquals("1", answersFor(id).get(0).getAsJsonObject().get("dts_ans_marked").getAsString());
        assertEquals(1, server.store().rows("notifications", "user_id", "3", "posted_id", id, "type_of_notification", "12").size());

        // From here user 2 is signed in, so the next doubt, asked by user 1, is viewed by someone
        // who is not its asker; signIn resets the user before the next test.
        signInAs("2");
        String other = seedDoubt("1", "What is a phonon made of?");
        seedAnswer("3", other, "A quantum of vibration");
        // The doubt's status flag is set to "2" through the API before it is opened.
        server.api("app/doubts/user-doubt-status", "dlb_dts_id", other, "dlb_dts_flag", "2");
        DoubtDetailAnswer notAsker = openFromList(1, "What is a phonon made of?");
        assertEquals(View.GONE, notAsker.findViewById(R.id.acceptAnsLayout).getVisibility());
        // For a non-asker both the accept prompt and the best-answer icon are gone.
        assertEquals(View.GONE, row(notAsker.findViewById(R.id.doubtAnsswerList), 0).findViewById(R.id.imgBestAnswer).getVisibility());
    }

    @Test
    public void aCommentOnAnAnswerIsPostedAndTheAnswerCanBeReported() throws Exception {
        String id = seedDoubt("2", "Why does ice float?");
        seedAnswer("3", id, "It is less dense than water");
        // The answer id is read back from the server so the comment and report rows can be matched
        // to it.
        String answerId = answersFor(id).get(0).getAsJsonObject().get("dts_ans_id").getAsString();
        DoubtDetailAnswer detail = openFromList(1, "Why does ice float?");
        RecyclerView answers = detail.findViewById(R.id.doubtAnsswerList);
        // ll_comment opens the comment screen for that answer.
        row(answers, 0).findViewById(R.id.ll_comment).performClick();
        Intent commentIntent = next(detail);
        DoubtCommentOnAnswer comments = start(DoubtCommentOnAnswer.class, commentIntent);
        settle();
        type(comments, "Hydrogen bonds keep it open");
        comments.findViewById(R.id.rl_send).performClick();
        // commentCount starts with "1 " once the comment is posted and counted.
        await(() -> text(comments, R.id.commentCount).startsWith("1 "));
        assertEquals(1, server.store().rows("answer_comments", "dts_ans_id", answerId, "dlb_u_id", "1").size());
        // The answer's author, user 3, gets a notification of type "11".
        assertEquals(1, server.store().rows("notifications", "user_id", "3", "type_of_notification", "11").size());
        // Going back sets the comment screen's result, which is then handed to the detail screen
        // so it can update the row.
        comments.onBackPressed();
        shadowOf(detail).receiveResult(commentIntent, shadowOf(comments).getResultCode(), shadowOf(comments).getResultIntent());
        settle();
        // The row's comment link shows the new count, e.g. "Comments(1)".
        assertEquals("Comments(1)", text(row(answers, 0), R.id.ll_comment));

        row(answers, 0).findViewById(R.id.imgReport).performClick();
        settle();
        DoubtReportDialogFragment report = fragment(detail, DoubtReportDialogFragment.class);
        ((RadioButton) report.getDialog().findViewById(R.id.btn1)).setChecked(true);
        report.getDialog().findViewById(R.id.btnSubmit).performClick();
        settle();
        // The report is stored against the answer's id, not the doubt's.
        assertEquals(1, server.store().rows("doubt_reports", "posted_id", answerId, "report_type", "0", "user_id", "1").size());
    }

    @Test
    public void aBookmarkedDoubtIsListedUntilItIsUnbookmarked() throws Exception {
        String id = seedDoubt("2", "Can sound travel in space?");
        DoubtDetailAnswer detail = openFromList(0, "Can sound travel in space?");
        // The bookmark toggles; the first click stores one doubt_bookmarks row for user 1.
        detail.findViewById(R.id.bookmark).performClick();
        settle();
        assertEquals(1, server.store().rows("doubt_bookmarks", "user_id", "1", "dts_id", id).size());

        MyDoubtBookmarkActivity bookmarks = start(MyDoubtBookmarkActivity.class, new Intent());
        RecyclerView rows = bookmarks.findViewById(R.id.recyclerBookList);
        await(() -> position(rows, "Can sound travel in space?") >= 0);
        // dataOuter is the clickable area of a bookmark row.
        click(rows, position(rows, "Can sound travel in space?"), R.id.dataOuter);
        Intent openIntent = next(bookmarks);
        DoubtDetailAnswer opened = start(DoubtDetailAnswer.class, openIntent);
        // A non-empty answer count shows the detail screen has loaded before bookmark is toggled
        // again.
        await(() -> text(opened, R.id.doubtCount).length() > 0);
        // The second toggle removes the bookmark row on the server.
        opened.findViewById(R.id.bookmark).performClick();
        settle();
        assertTrue(server.store().rows("doubt_bookmarks", "user_id", "1", "dts_id", id).isEmpty());
        opened.onBackPressed();
        // The detail screen's result is handed to the bookmark list, which drops the row straight
        // away: no settle or wait is used before the check.
        shadowOf(bookmarks).receiveResult(openIntent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        assertEquals(-1, position(rows, "Can sound travel in space?"));
    }

    @Test
    public void myQuestionsAndMyAnswersListWhatTheUserAskedAndAnswered() throws Exception {
        // User 1 asks one doubt and answers another's, so each appears on only one of the two
        // tabs.
        seedDoubt("1", "What makes a rainbow?");
        String theirs = seedDoubt("2", "What makes thunder?");
        seedAnswer("1", theirs, "Air expanding fast after lightning");
        MyExerciseListActivity mine = start(MyExerciseListActivity.class, new Intent().putExtra("groupId", "1"));
        RecyclerView questions = fragment(mine, MyQuestionDoubtFragment.class).getView().findViewById(R.id.rvDoubts);
        await(() -> position(questions, "What makes a rainbow?") >= 0);
        // A doubt user 1 only answered is not in my questions.
        assertEquals(-1, position(questions, "What makes thunder?"));
        ((ViewPager) mine.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView answered = fragment(mine, MyAnswerDoubtFragment.class).getView().findViewById(R.id.rvDoubts);
        await(() -> position(answered, "What makes thunder?") >= 0);
        assertEquals(-1, position(answered, "What makes a rainbow?"));
        click(answered, position(answered, "What makes thunder?"), R.id.dataOuter);
        // Opening an answered doubt from this tab starts the detail screen.
        assertEquals(DoubtDetailAnswer.class.getName(), next(mine).getComponent().getClassName());
    }

    /** A user who has asked, answered and been told nothing sees each tab of my exercise say so. */
    @Test
    public void myExerciseTabsWithNothingInThemSaySo() {
        // User 4 has no doubts, answers or notifications.
        signInAs("4");
        MyExerciseListActivity mine = start(MyExerciseListActivity.class, new Intent().putExtra("groupId", "1"));
        // The tabs and their messages are parallel lists: tab i shows says[i] when it is empty.
        List<Class<? extends Fragment>> tabs = List.of(MyQuestionDoubtFragment.class, MyAnswerDoubtFragment.class, MyDoubtNotificationFragment.class);
        int[] says = {R.string.no_quiz_msg, R.string.text_no_doubt_answer, R.string.text_no_doubt_notification};
        for (int i = 0; i < tabs.size(); i++) {
            ((ViewPager) mine.findViewById(R.id.pager)).setCurrentItem(i);
            TextView none = fragment(mine, tabs.get(i)).getView().findViewById(R.id.noText);
            await(() -> none.getVisibility() == View.VISIBLE);
            assertEquals(mine.getString(says[i]), text(none));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // shows the picked file on the camera button
    public void aFacultyDoubtIsSentFreeUntilOneIsSolved() throws Exception {
        // activstatus 0 gives a preparation item for a user who has not paid, which the lock at
        // the end depends on.
        PreparationItem prep = new Gson().fromJson("{\"group_id\":\"1\",\"group_name\":\"Engineering Entrance\",\"dlb_pkg_id\":\"1\","
                + "\"dlb_xm_id\":\"1\",\"activstatus\":0}", PreparationItem.class);
        PreparationDetailActivity host = start(PreparationDetailActivity.class, new Intent().putExtra("model", prep));
        ((ViewPager) host.findViewById(R.id.pager)).setCurrentItem(2);
        settle();
        RecyclerView subjects = fragment(host, DoubtFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        // The list first holds the shimmer's own placeholder adapter; the wait lasts until
        // getActualAdapter is set and holds subjects.
        await(() -> subjects.getAdapter() == ((ShimmerRecyclerView) subjects).getActualAdapter() && subjects.getAdapter().getItemCount() > 0);
        click(subjects, 0, R.id.feed_background);
        DoubtChatActivity chat = start(DoubtChatActivity.class, next(host));
        // The chat shows messages before anything is sent, so the wait ends once its adapter has
        // rows.
        await(() -> ((RecyclerView) chat.findViewById(R.id.rvChat)).getAdapter().getItemCount() > 0);
        type(chat, "Please explain Newton's third law");
        chat.findViewById(R.id.rlSend).performClick();
        settle();
        // Exactly one chat_doubts row with this user and content shows a single send.
        List<JsonObject> sent = server.store().rows("chat_doubts", "user_id", "1", "content", "Please explain Newton's third law");
        assertEquals(1, sent.size());

        // the camera button offers the camera and the gallery
        chat.findViewById(R.id.ivCamera).performClick();
        // textCamera identifies the chooser that opens from the camera button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textCamera));
        ShadowDialog.getLatestDialog().dismiss();

        // a file picked with the attachment button is sent as it is
        File notes = new File(chat.getCacheDir(), "notes.pdf");
        // Only the file's bytes matter; a PDF header is written so it is a small readable file.
        Files.write(notes.toPath(), "%PDF-1.4 notes".getBytes());
        chat.findViewById(R.id.ivCapsule).performClick();
        // The attachment button starts a picker, and its result carries the file's uri.
        shadowOf(chat).receiveResult(next(chat), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        settle();
        // A file message is stored with empty content.
        assertEquals(1, server.store().rows("chat_doubts", "user_id", "1", "content", "").size());

        // the faculty solves it; after a refresh an unpaid user may not ask again
        server.store().table("chat_doubts").forEach(d -> d.addProperty("status", "1"));
        chat.findViewById(R.id.refreshChat).performClick();
        settle();
        type(chat, "And the second law?");
        chat.findViewById(R.id.rlSend).performClick();
        settle();
        // Once a doubt is solved the unpaid user sees the doubt_locked toast and nothing is
        // stored.
        assertEquals(chat.getString(R.string.doubt_locked), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().rows("chat_doubts", "content", "And the second law?").isEmpty());
    }

    // ---- helpers ----

    private static void signInAs(String id) {
        // Only these three preferences change; the group settings from signIn stay as they are.
        Context c = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(c, true);
        AppPreferenceManager.setUserId(c, id);
        // User 1 is named "Test Student", any other id "User " + id, matching the users added
        // before the class.
        AppPreferenceManager.setUserName(c, id.equals("1") ? "Test Student" : "User " + id);
    }

    /**
     * Subject 1, Physics, in group 1, the subject used by the seeded doubts.
     */
    private static GroupSubject physics() {
        GroupSubject subject = new GroupSubject();
        subject.setId("1");
        subject.setName("Physics");
        return subject;
    }

    /** Opens the doubt with this text from the subject's unanswered (0) or answered (1) tab. */
    private static DoubtDetailAnswer openFromList(int tab, String doubt) {
        // Each call starts a new list activity, so the rows come from a fresh load from the
        // server.
        DoubtListActivity list = start(DoubtListActivity.class, new Intent().putExtra("object", physics()).putExtra("groupId", "1"));
        ((ViewPager) list.findViewById(R.id.pager)).setCurrentItem(tab);
        settle();
        // Any tab other than 0 is taken as the answered tab.
        Fragment page = tab == 0 ? fragment(list, UnansweredDoubtsFragment.class) : fragment(list, AnsweredDoubtsFragment.class);
        RecyclerView rows = page.getView().findViewById(R.id.rvDoubts);
        // The row index is looked up again after the wait because rows only appear once the load
        // finishes.
        await(() -> position(rows, doubt) >= 0);
        click(rows, position(rows, doubt), R.id.dataOuter);
        DoubtDetailAnswer detail = start(DoubtDetailAnswer.class, next(list));
        // The detail screen counts as loaded when its answer count text is non-empty.
        await(() -> text(detail, R.id.doubtCount).length() > 0);
        settle();
        return detail;
    }

    /** Picks an item of the doubt's options menu (0 edit, 1 delete). */
    private static void menu(DoubtDetailAnswer detail, int item) {
        // The options button opens a popup whose content view is a ListView.
        detail.findViewById(R.id.imgQuesOptions).performClick();
        settle();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // performItemClick takes no row view here; only the position picks the item.
        items.performItemClick(null, item, 0);
        settle();
    }

    private static String seedDoubt(String userId, String text) throws Exception {
        // The doubt goes into group 1, exam 1, subject 1 and topic 1, so it appears in the Physics
        // lists that openFromList opens.
        server.api("app/doubts/add", "dlb_u_id", userId, "dlb_u_name", "User " + userId, "dlb_grp_id", "1", "dlb_xm_id", "1",
                "dlb_c_id", "1", "dlb_to_id", "1", "dlb_xm_name", "Engineering Entrance", "dlb_dts_text", text);
        // The id is read back by text and get(0) takes the first match, so each test uses its own
        // doubt text.
        return server.store().rows("doubts", "dlb_dts_text", text).get(0).get("dlb_dts_id").getAsString();
    }

    private static void seedAnswer(String userId, String doubtId, String text) throws Exception {
        // The answer is posted as the given user, so tests can make user 1 the author or someone
        // else.
        server.api("app/doubts/add-answer", "dlb_u_id", userId, "dlb_u_name", "User " + userId, "dlb_dts_id", doubtId, "dts_ans_text", text);
    }

    /** The answers the server returns to user 1 for a doubt. */
    private static JsonArray answersFor(String doubtId) throws Exception {
        // The list is requested as user 1, so flags such as like reflect user 1's own votes; the
        // answers sit under the "List" key.
        return server.api("app/doubts/doubt-answers-list", "dlb_dts_id", doubtId, "dlb_u_id", "1").getAsJsonArray("List");
    }

    /** Picks from the gallery a light photo with the words in large dark letters and crops it; returns the crop's result. */
    private static Intent pickPhoto(DoubtPostActivity post, String words) throws Exception {
        // The caller has already opened the chooser dialog; its gallery option is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_gallery).performClick();
        // A 1000 by 200 canvas fits one line: text of size 72 drawn on baseline 130 rises to about
        // 58 from the top and leaves room below for descenders.
        Bitmap bitmap = Bitmap.createBitmap(1000, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // A new Paint draws in black, so the letters stand out on the white background.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(72);
        canvas.drawText(words, 40, 130, paint);
        File photo = new File(post.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the quality value 100 makes no difference.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery result goes to the post screen, which then starts the crop activity.
        shadowOf(post).receiveResult(next(post), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropIntent = next(post);
        CropImageActivity crop = start(CropImageActivity.class, cropIntent);
        // The crop screen's first content child is its root layout; the next line clicks the
        // second child of that root's second child to accept the crop.
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        Intent cropped = shadowOf(crop).getResultIntent();
        // The crop result is delivered to the post screen by hand, then the screen settles so
        // recognition and the error dialog can run.
        shadowOf(post).receiveResult(cropIntent, shadowOf(crop).getResultCode(), cropped);
        settle();
        return cropped;
    }

    /**
     * Every screen the tests type into uses the same edtComment id: the post, answer edit, detail,
     * comment and chat screens.
     */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.edtComment)).setText(text);
    }

    /** The row of a doubt list that shows this doubt, or -1. */
    private static int position(RecyclerView recycler, String doubt) {
        // Each row is looked up in turn, from the first, and the first whose question text matches
        // is returned.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            TextView question = row(recycler, i).findViewById(R.id.txtQues);
            // Rows without a txtQues view are skipped rather than failing.
            if (question != null && doubt.equals(question.getText().toString())) return i;
        }
        // -1 lets callers wait for a doubt to appear or assert it has gone.
        return -1;
    }

}
