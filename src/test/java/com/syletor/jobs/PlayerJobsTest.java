package com.syletor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.customviews.bottomnavigation.AHBottomNavigation;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DownloadedVideoActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.MediaPlayActivity;
import com.syletor.ui.activities.PaidSolutionActivity;
import com.syletor.ui.activities.TestResultActivity;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.activities.VideoTestingActivity;
import com.syletor.ui.activities.YoutubePlayerActivity;
import com.syletor.ui.adapter.PlusOtsAdapter;
import com.syletor.ui.app.CustomViews.ExoSpeedDemo.ShowPreviewPlayerActivity;
import com.syletor.ui.drmplayer.PlayerActivity;
import com.syletor.ui.drmplayer.SimpleExoPlayerView;
import com.syletor.ui.fragments.PlusVideoDetailFragment;
import com.syletor.ui.fragments.PlusVideoFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Server;
import backend.Store;

/**
 * The players and download screens beyond the course classes: the class's stream player, a
 * question's video solution, the downloads folder's videos and the players nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    private static Server server;

    @BeforeClass
    public static void startServer() {
        server = Server.start(0);
        System.setProperty(JrfAddaApp.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(JrfAddaApp.BASE_URL_PROPERTY);
        server.stop();
    }

    @Before
    public void signIn() {
        Context c = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(c, true);
        AppPreferenceManager.setUserId(c, "1");
        AppPreferenceManager.setUserGroupId(c, "1");
        AppPreferenceManager.setUserName(c, "Test Student");
        AppPreferenceManager.setUserEmail(c, "student@example.com");
        AppPreferenceManager.setUserPhone(c, "9000000001");
    }

    /** The server asks for the stream player; no stream can be found for the class, so it plays on the web player. */
    @Test
    public void aClassOnTheStreamPlayerFallsBackToTheWebPlayer() throws Exception {
        JsonObject config = config();
        config.addProperty("custom_player", 1);
        try {
            VideoPlusDetailActivity course = openCourse();
            row(fragment(course, PlusVideoDetailFragment.class).<RecyclerView>getView().findViewById(R.id.recyclerData), 3).performClick();
            Intent play = started(course);
            assertEquals(1, play.getIntExtra("showCustomPlayer", 0));
            MediaPlayActivity player = Robolectric.buildActivity(MediaPlayActivity.class, play).setup().get();
            WebView web = player.findViewById(R.id.myWebViewNew);
            waitFor(() -> web.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, player.findViewById(R.id.exoplayerLayout).getVisibility());
            assertNotNull(shadowOf(web).getLastLoadedUrl());
        } finally {
            config.addProperty("custom_player", 0);
        }
    }

    @Test
    public void aQuestionsVideoSolutionPlaysInTheYoutubePlayer() {
        JsonObject question = server.store().table("tests").stream().filter(t -> t.get("dlb_te_id").getAsString().equals("301")).findFirst().get()
                .getAsJsonArray("subjects").get(0).getAsJsonObject().getAsJsonArray("questions").get(0).getAsJsonObject();
        String seeded = question.get("video_url").getAsString();
        question.addProperty("video_url", "https://www.youtube.com/watch?v=Xq3kT9pLm2A");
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
            PaidSolutionActivity paid = Robolectric.buildActivity(PaidSolutionActivity.class, started(result)).setup().get();
            View video = paid.findViewById(R.id.videoSolution);
            waitFor(() -> video.getVisibility() == View.VISIBLE);
            video.performClick();
            Intent play = started(paid);
            assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());

            YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).create().get();
            WebView web = player.findViewById(R.id.myWebViewNew);
            assertEquals("https://www.youtube.com/embed/Xq3kT9pLm2A?autoplay=1&disablekb=1", shadowOf(web).getLastLoadedUrl());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            question.addProperty("video_url", seeded);
            server.store().table("attempts").remove(attempt);
        }
    }

    /** The downloads screen, which nothing opens, lists the videos in its Downloads folder and plays the one tapped. */
    @Test
    public void aVideoInTheDownloadsFolderIsListedAndPlays() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "jrfadda video");
        assertTrue(folder.mkdirs() || folder.isDirectory());
        File video = new File(folder, "Vectors.mp4");
        Files.write(video.toPath(), new byte[1024]);

        DownloadedVideoActivity downloads = Robolectric.buildActivity(DownloadedVideoActivity.class).setup().get();
        RecyclerView list = downloads.findViewById(R.id.recyclerVideoList);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Vectors.mp4", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        row.performClick();
        Intent play = started(downloads);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("join_url"));

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        assertEquals("Vectors.mp4", player.getTitle().toString());
        assertNotNull(((SimpleExoPlayerView) player.findViewById(R.id.player_view)).getPlayer());
    }

    /** The testing player, which nothing opens, plays its one video and keeps its window out of screenshots. */
    @Test
    public void theTestingPlayerPlaysItsVideoOutOfScreenshots() {
        VideoTestingActivity player = Robolectric.buildActivity(VideoTestingActivity.class).create().get();
        WebView web = player.findViewById(R.id.myWebViewNew);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://www.youtube.com/embed/"));
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** The preview player, which nothing opens, plays the stream its host hands it at the speed chosen in its settings. */
    @Test
    public void aPreviewStreamPlaysAtTheChosenSpeed() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShowPreviewPlayerActivity.class)
                .putExtra("video_link", server.baseUrl() + "files/video/class-1-vectors.mp4").putExtra("live", "stream").putExtra("token", "");
        ShowPreviewPlayerActivity player = Robolectric.buildActivity(ShowPreviewPlayerActivity.class, open).setup().get();
        waitFor(() -> (player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        assertEquals(View.GONE, player.findViewById(R.id.retry_button).getVisibility());

        chooseSetting(player, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_08).performClick();
        chooseSetting(player, 1);
        TextView chosen = ShadowDialog.getLatestDialog().findViewById(R.id.tv_08);
        assertEquals(player.getColor(R.color.red), chosen.getCurrentTextColor());
        TextView normal = ShadowDialog.getLatestDialog().findViewById(R.id.tv_1);
        assertTrue(normal.getCurrentTextColor() != player.getColor(R.color.red));
    }

    // ---- helpers ----

    /** Opens the player's settings menu and taps its item at the position. */
    private static void chooseSetting(Activity player, int position) {
        player.findViewById(R.id.settingBtn).performClick();
        idle();
        ListView items = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals("Video Quality", items.getAdapter().getItem(0).toString());
        items.performItemClick(null, position, position);
        idle();
    }

    /** The list in a popup's views. */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    private static JsonObject config() throws Exception {
        Field config = Store.class.getDeclaredField("config");
        config.setAccessible(true);
        return (JsonObject) config.get(server.store());
    }

    /** Tab 2 of the home screen, its first course opened, with its classes loaded. */
    private static VideoPlusDetailActivity openCourse() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        RecyclerView courses = fragment(home, PlusVideoFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        waitFor(() -> courses.getAdapter() instanceof PlusOtsAdapter && courses.getAdapter().getItemCount() > 1);
        row(row(courses, 0).findViewById(R.id.rvVideoList), 0).performClick();
        VideoPlusDetailActivity course = Robolectric.buildActivity(VideoPlusDetailActivity.class, started(home)).setup().get();
        RecyclerView rows = fragment(course, PlusVideoDetailFragment.class).getView().findViewById(R.id.recyclerData);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        return course;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the main looper through the next frames (data binding applies its values there). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds (as the server's replies arrive). */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The next screen the activity started, once the main looper has run. */
    private static Intent started(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The view of a list's row, after the list has settled and been laid out. */
    private static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        if (binding != null) binding.executePendingBindings();
        return row;
    }
}
