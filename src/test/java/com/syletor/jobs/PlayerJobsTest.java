/*
 * Drives each player and download screen under Robolectric, mostly by capturing the intent one
 * screen starts with `next` and building the following activity from it, so data travels the same
 * path as in the app. One server is shared by the whole class, so a test that edits seeded store
 * data (the config's `custom_player`, a question's `video_url`, the attempts table) puts it back
 * in a `finally` block. `signIn` runs before every test. `chooseSetting` and `find` reach the
 * settings popup's list, which has no id to look it up by.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.config;
import static com.syletor.jobs.Screens.fragment;
import static com.syletor.jobs.Screens.idle;
import static com.syletor.jobs.Screens.next;
import static com.syletor.jobs.Screens.openCourse;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.signInWithContact;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.syletor.R;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.ui.activities.DownloadedVideoActivity;
import com.syletor.ui.activities.MediaPlayActivity;
import com.syletor.ui.activities.PaidSolutionActivity;
import com.syletor.ui.activities.TestResultActivity;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.activities.VideoTestingActivity;
import com.syletor.ui.activities.YoutubePlayerActivity;
import com.syletor.ui.app.CustomViews.ExoSpeedDemo.ShowPreviewPlayerActivity;
import com.syletor.ui.drmplayer.PlayerActivity;
import com.syletor.ui.drmplayer.SimpleExoPlayerView;
import com.syletor.ui.fragments.PlusVideoDetailFragment;
import com.syletor.ui.model.CommunityItem;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The players and download screens beyond the course classes: the class's stream player, a
 * question's video solution, the downloads folder's videos and the players nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    /**
     * A class rule: one server and one store live for every test here, so whatever a test changes
     * stays visible to the tests after it unless the test undoes it.
     */
    @ClassRule
    public static final ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Each test starts signed in; the returned context is not needed in this class.
        signInWithContact();
    }

    /** The server asks for the stream player; no stream can be found for the class, so it plays on the web player. */
    @Test
    public void aClassOnTheStreamPlayerFallsBackToTheWebPlayer() throws Exception {
        // The config object is edited in place and the test relies on the server handing out the
        // edited value, which is why the `finally` block sets `custom_player` back to 0.
        JsonObject config = config(server.store());
        config.addProperty("custom_player", 1);
        try {
            VideoPlusDetailActivity course = openCourse();
            // Taps row 3 of the course fragment's list; `next` then returns the intent that tap
            // started rather than an activity.
            row(fragment(course, PlusVideoDetailFragment.class).<RecyclerView>getView().findViewById(R.id.recyclerData), 3).performClick();
            Intent play = next(course);
            assertEquals(1, play.getIntExtra("showCustomPlayer", 0));
            MediaPlayActivity player = Robolectric.buildActivity(MediaPlayActivity.class, play).setup().get();
            WebView web = player.findViewById(R.id.myWebViewNew);
            // The web view is shown only once the stream lookup has failed, so the test polls for
            // it instead of checking straight after setup.
            await(() -> web.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, player.findViewById(R.id.exoplayerLayout).getVisibility());
            assertNotNull(shadowOf(web).getLastLoadedUrl());
        } finally {
            config.addProperty("custom_player", 0);
        }
    }

    @Test
    public void aQuestionsVideoSolutionPlaysInTheYoutubePlayer() {
        // Finds test 301 and takes its first subject's first question; `get()` throws if the store
        // holds no test with that id.
        JsonObject question = server.store().table("tests").stream().filter(t -> t.get("dlb_te_id").getAsString().equals("301")).findFirst().get()
                .getAsJsonArray("subjects").get(0).getAsJsonObject().getAsJsonArray("questions").get(0).getAsJsonObject();
        // The seeded URL is kept so the `finally` block can put it back for later tests.
        String seeded = question.get("video_url").getAsString();
        question.addProperty("video_url", "https://www.youtube.com/watch?v=Xq3kT9pLm2A");
        // A submitted attempt by user 1 on test 301, added to the shared store and removed again
        // in `finally`.
        JsonObject attempt = new JsonObject();
        attempt.addProperty("id", "301");
        attempt.addProperty("user_id", "1");
        attempt.addProperty("test_id", "301");
        attempt.addProperty("state", "submitted");
        server.store().table("attempts").add(attempt);
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), TestResultActivity.class)
                    .putExtra("fromScreen", "").putExtra("testId", "301").putExtra("title", "JEE Main Mock Test 1")
                    .putExtra("category_id", "").putExtra("testType", "1");
            TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, open).setup().get();
            result.findViewById(R.id.viewSolution).performClick();
            PaidSolutionActivity paid = Robolectric.buildActivity(PaidSolutionActivity.class, next(result)).setup().get();
            View video = paid.findViewById(R.id.videoSolution);
            await(() -> video.getVisibility() == View.VISIBLE);
            video.performClick();
            Intent play = next(paid);
            assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());

            // Only `create()` runs here, so the activity does not go on to start and resume.
            YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).create().get();
            WebView web = player.findViewById(R.id.myWebViewNew);
            // The watch URL is expected to reach the web view as an embed URL with the same video
            // id, plus `autoplay=1` and `disablekb=1`.
            assertEquals("https://www.youtube.com/embed/Xq3kT9pLm2A?autoplay=1&disablekb=1", shadowOf(web).getLastLoadedUrl());
            // The latest dialog is still showing because no page progress has been reported yet;
            // the wait-dialog test below covers its closing.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            question.addProperty("video_url", seeded);
            server.store().table("attempts").remove(attempt);
        }
    }

    /** A test's video solution plays on the web player; a comment sent there before any chat sign-in is kept in its sheet. */
    @Test
    public void aCommentOnATestsVideoSolutionWithoutAChatProfileStaysInItsSheet() {
        // Signing out of the auth library leaves no chat profile for the comment to be sent under.
        FirebaseAuth.getInstance().signOut();
        CommunityItem solution = new CommunityItem();
        solution.setId("301");
        solution.setTitle("JEE Main Mock Test 1");
        solution.setPost_url("https://www.youtube.com/watch?v=Xq3kT9pLm2A");
        solution.setPost_pdf_url("");
        MediaPlayActivity player = Robolectric.buildActivity(MediaPlayActivity.class, new Intent(RuntimeEnvironment.getApplication(), MediaPlayActivity.class)
                .putExtra("object", solution).putExtra("index", 1).putExtra("live_status", "0")).setup().get();
        player.findViewById(R.id.commentOnVideo).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.message)).setText("Why is option B wrong?");
        sheet.findViewById(R.id.sendview).performClick();
        // Sending without a chat profile must leave the sheet open rather than dismiss it.
        assertTrue(sheet.isShowing());
    }

    /** The downloads screen, which nothing opens, lists the videos in its Downloads folder, not their thumbnails, and plays the one tapped. */
    @Test
    public void aVideoInTheDownloadsFolderIsListedAndPlays() throws Exception {
        // The screen reads videos from this named folder under the public Downloads directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "jrfadda video");
        // `mkdirs` returns false when the folder already exists, so `isDirectory` lets a rerun
        // pass.
        assertTrue(folder.mkdirs() || folder.isDirectory());
        File video = new File(folder, "Vectors.mp4");
        // The bytes are blank; the test checks only how the file is listed and which path is
        // handed on.
        Files.write(video.toPath(), new byte[1024]);
        // A picture beside the video, so the count of 1 shows that only the `.mp4` is listed.
        Files.write(new File(folder, "Vectors.jpg").toPath(), new byte[64]);

        DownloadedVideoActivity downloads = Robolectric.buildActivity(DownloadedVideoActivity.class).setup().get();
        RecyclerView list = downloads.findViewById(R.id.recyclerVideoList);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        // The row's first child is the text view that holds the file name.
        assertEquals("Vectors.mp4", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        row.performClick();
        Intent play = next(downloads);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The tapped file's full path travels in the `join_url` extra.
        assertEquals(video.getPath(), play.getStringExtra("join_url"));

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        assertEquals("Vectors.mp4", player.getTitle().toString());
        // A player must be attached to the view once setup has finished.
        assertNotNull(((SimpleExoPlayerView) player.findViewById(R.id.player_view)).getPlayer());
    }

    /** The testing player, which nothing opens, plays its one video and keeps its window out of screenshots. */
    @Test
    public void theTestingPlayerPlaysItsVideoOutOfScreenshots() {
        // Built with no extras, so the screen plays the one video it holds itself.
        VideoTestingActivity player = Robolectric.buildActivity(VideoTestingActivity.class).create().get();
        WebView web = player.findViewById(R.id.myWebViewNew);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://www.youtube.com/embed/"));
        // The `FLAG_SECURE` bit must be set on the window.
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** Each web player's wait dialog closes once its video page has loaded. */
    @Test
    public void aPlayersWaitDialogClosesOnceTheVideoPageHasLoaded() {
        // The same check runs on both web players, each given the same `url` extra.
        for (Class<? extends Activity> type : List.of(VideoTestingActivity.class, YoutubePlayerActivity.class)) {
            Activity player = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                    .putExtra("url", "https://www.youtube.com/watch?v=Xq3kT9pLm2A")).create().get();
            Dialog wait = ShadowDialog.getLatestDialog();
            WebView web = player.findViewById(R.id.myWebViewNew);
            // Calls the chrome client's progress callback with 100, as a finished page load would;
            // the dialog must already be closed when it returns.
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            // The class name is the failure message, so a failing run shows which player kept its
            // dialog open.
            assertFalse(type.getSimpleName(), wait.isShowing());
        }
    }

    /** The preview player, which nothing opens, plays the stream its host hands it at the speed chosen in its settings. */
    @Test
    public void aPreviewStreamPlaysAtTheChosenSpeed() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShowPreviewPlayerActivity.class)
                .putExtra("video_link", server.baseUrl() + "files/video/class-1-vectors.mp4").putExtra("live", "stream").putExtra("token", "");
        ShowPreviewPlayerActivity player = Robolectric.buildActivity(ShowPreviewPlayerActivity.class, open).setup().get();
        // Polls until the window no longer blocks touches; once that flag is clear, the retry
        // button must still be hidden.
        await(() -> (player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        assertEquals(View.GONE, player.findViewById(R.id.retry_button).getVisibility());

        // Item 1 of the settings menu opens the speed dialog. `tv_08` is tapped, and the menu is
        // opened again so the dialog's colours can be read.
        chooseSetting(player, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_08).performClick();
        chooseSetting(player, 1);
        TextView chosen = ShadowDialog.getLatestDialog().findViewById(R.id.tv_08);
        // The chosen speed is drawn in red, and the normal speed `tv_1` is not.
        assertEquals(player.getColor(R.color.red), chosen.getCurrentTextColor());
        TextView normal = ShadowDialog.getLatestDialog().findViewById(R.id.tv_1);
        assertTrue(normal.getCurrentTextColor() != player.getColor(R.color.red));
    }

    /** The preview player plays again when the app comes back to it, and its quality list survives a turn of the screen. */
    @Test
    public void aPreviewStreamComesBackAfterTheBackgroundAndATurn() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShowPreviewPlayerActivity.class)
                .putExtra("video_link", server.baseUrl() + "files/video/class-1-vectors.mp4");
        // After setup, a full pause-to-resume cycle stands in for the app going to the background
        // and coming back.
        ActivityController<ShowPreviewPlayerActivity> screen = Robolectric.buildActivity(ShowPreviewPlayerActivity.class, open).setup();
        screen.pause().stop().restart().start().resume();
        ShowPreviewPlayerActivity player = screen.get();
        ImageView volume = player.findViewById(R.id.volumebtn);
        // Tapping volume must switch its icon to the mute drawable.
        volume.performClick();
        assertEquals(R.drawable.mute, shadowOf(volume.getDrawable()).getCreatedFromResId());

        // Opens the quality list, item 0, then recreates the activity as a screen turn does. No
        // assertion follows: the test passes if the recreate, and dismissing the dialog
        // afterwards, throw nothing.
        chooseSetting(player, 0);
        screen.recreate();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    // ---- helpers ----

    /** Opens the player's settings menu and taps its item at the position. */
    private static void chooseSetting(Activity player, int position) {
        player.findViewById(R.id.settingBtn).performClick();
        // Idling lets the click's posted work run, so the popup is showing before it is looked up.
        idle();
        ListView items = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Checks that the popup found is the settings menu, whose first item is the quality entry.
        assertEquals("Video Quality", items.getAdapter().getItem(0).toString());
        // Clicks by position with a null view; the id passed is the position too.
        items.performItemClick(null, position, position);
        idle();
    }

    /** The list in a popup's views. */
    private static ListView find(View v) {
        // A depth-first search that returns the first `ListView` met, or null when the tree has
        // none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

}
