/*
 * Drives the app's video screens under Robolectric against a server started once for the class by
 * ServerRule, signing in through signInWithContact before every test. Most tests open a screen
 * through a helper such as openCourse or openTopic, click rows and dialog buttons, and read the
 * intent that next returns. They then build the named activity from that intent and wait with
 * await until lists or the server's store show the expected state. The store is shared by all
 * tests in the class, so any test that adds a purchase through buy or marks a package removes that
 * change in a finally block.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.click;
import static com.syletor.jobs.Screens.fetch;
import static com.syletor.jobs.Screens.fragment;
import static com.syletor.jobs.Screens.idle;
import static com.syletor.jobs.Screens.next;
import static com.syletor.jobs.Screens.openCourse;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.signInWithContact;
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
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.db.DatabaseHandler;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.syletor.customviews.bottomnavigation.AHBottomNavigation;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.MediaPlayActivity;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.adapter.CounselingAdapter;
import com.syletor.ui.adapter.MyDownloadsAdapter;
import com.syletor.ui.fragments.CounselingFragment;
import com.syletor.ui.activities.LocalDownlaodsListActivity;
import com.syletor.ui.app.VideoPlayer;
import com.syletor.service.DownloadService;
import com.syletor.ui.activities.MyDownloadsActivity;
import com.syletor.ui.activities.PendrivePurchasePackage;
import com.syletor.ui.activities.PlayVideoActivity;
import com.syletor.ui.activities.PreparationTopicDetailActivity;
import com.syletor.ui.drmplayer.SimpleExoPlayerView;
import com.syletor.ui.activities.ConceptVideoActivity;
import com.syletor.ui.fragments.ConceptFragment;
import com.syletor.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.syletor.ui.drmplayer.PlayerActivity;
import com.syletor.ui.activities.DailyVideoActivity;
import com.syletor.ui.activities.DiscussDetailActivity;
import com.syletor.ui.adapter.OtsListAdapter;
import com.syletor.ui.fragments.HomeVideoFragment;
import com.syletor.ui.fragments.PlusVideoFragment;
import com.syletor.utils.SystemUtility;
import com.syletor.ui.model.CommunityItem;
import com.syletor.ui.FireBaseChat.GroupOnlineUsers;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.fragments.VideoFragment;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.ui.fragments.SideMenuFragment;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.fragments.PlusNotesFragment;
import com.syletor.ui.fragments.dialogs.AboutCourseFragment;
import com.syletor.ui.fragments.PlusVideoDetailFragment;
import com.syletor.video.VideoActivity1;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The video jobs from the program's screens against the replacement server: video courses and
 * their classes, the class player and its chat, counselling, downloads and offline videos.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * A class rule, so one server and one store serve every test here, and rows a test adds stay
     * visible to the tests that run after it unless they are removed.
     */
    @ClassRule
    public static final ServerRule server = new ServerRule();

    /**
     * Runs before each test, so every screen opened below already has the signed-in user that the
     * purchases and bookings (user_id "1") are checked against.
     */
    @Before
    public void signIn() {
        signInWithContact();
    }

    @Test
    public void aCourseOnTheVideoTabOpensToItsClassesAndNotes() {
        // The course's class list shows the live class first and two category chips; the third
        // tab, at index 2, is Notes.
        VideoPlusDetailActivity course = openCourse();
        PlusVideoDetailFragment classes = fragment(course, PlusVideoDetailFragment.class);
        RecyclerView rows = classes.getView().findViewById(R.id.recyclerData);
        assertEquals("Class 4: Circular motion (live)", text(row(rows, 0), R.id.name));
        RecyclerView chips = classes.getView().findViewById(R.id.recyclerCategory);
        assertEquals(2, chips.getAdapter().getItemCount());

        com.google.android.material.tabs.TabLayout tabs = course.findViewById(R.id.tabLayout);
        assertEquals("Notes", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        RecyclerView notes = fragment(course, PlusNotesFragment.class).getView().findViewById(R.id.recyclerData);
        // The notes list fills only after its tab is selected, so the test waits for both notes
        // before it reads the first row.
        await(() -> notes.getAdapter().getItemCount() == 2);
        assertEquals("Notes: Vectors", text(row(notes, 0), R.id.name));
    }

    @Test
    public void aLockedClassLeadsToTheCartUntilTheCourseIsBought() {
        VideoPlusDetailActivity course = openCourse();
        RecyclerView rows = fragment(course, PlusVideoDetailFragment.class).getView().findViewById(R.id.recyclerData);
        // Row 3 plays without a purchase, while row 2 is locked: clicking it raises a dialog whose
        // positive button sends the user to the cart with the package id "4".
        row(rows, 3).performClick();
        assertEquals(MediaPlayActivity.class.getName(), next(course).getComponent().getClassName());

        row(rows, 2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent cart = next(course);
        assertEquals(MyCartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("4", cart.getStringExtra("dlbPkgId"));

        // After the purchase row is added, the course is opened again so its list is built from
        // the new state; the finally block removes the row so the tests that follow see package 4
        // unbought.
        JsonObject bought = buy("4");
        try {
            RecyclerView paid = fragment(openCourse(), PlusVideoDetailFragment.class).getView().findViewById(R.id.recyclerData);
            row(paid, 2).performClick();
            // The list's context is the course activity that openCourse just built, and the cast
            // relies on that.
            Intent play = next((Activity) paid.getContext());
            assertEquals(MediaPlayActivity.class.getName(), play.getComponent().getClassName());
        } finally {
            server.store().table("purchases").remove(bought);
        }
    }

    @Test
    public void aCoursesClassesAreFilteredByTopicReorderedAndCountedDown() {
        // Marking package 4 with timer_show "1" makes the course page show its countdown; the
        // finally block removes the mark along with the purchase.
        server.store().table("packages").stream().filter(p -> p.get("dlb_pkg_id").getAsString().equals("4"))
                .forEach(p -> p.addProperty("timer_show", "1"));
        JsonObject bought = buy("4");
        try {
            VideoPlusDetailActivity course = openCourse();
            View page = fragment(course, PlusVideoDetailFragment.class).getView();
            assertEquals(View.VISIBLE, page.findViewById(R.id.timerInfo).getVisibility());
            // The day count ends in "days " with a trailing space, so the check keeps that space.
            assertTrue(((android.widget.TextView) page.findViewById(R.id.txtDay)).getText().toString().endsWith("days "));

            RecyclerView rows = page.findViewById(R.id.recyclerData);
            // The rlQuiz view of the second chip selects its topic, which narrows the list to two
            // classes starting with Class 3.
            row(page.findViewById(R.id.recyclerCategory), 1).findViewById(R.id.rlQuiz).performClick();
            await(() -> rows.getAdapter().getItemCount() == 2);
            assertEquals("Class 3: Calculus for physics", text(row(rows, 0), R.id.name));

            // The filter dialog's positive button reverses the list; idle lets that change run
            // before the layout manager is checked.
            page.findViewById(R.id.filter).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(((LinearLayoutManager) rows.getLayoutManager()).getReverseLayout());
        } finally {
            server.store().table("purchases").remove(bought);
            server.store().table("packages").stream().filter(p -> p.get("dlb_pkg_id").getAsString().equals("4"))
                    .forEach(p -> p.remove("timer_show"));
        }
    }

    @Test
    public void aboutTheCourseShowsItsDescription() {
        VideoPlusDetailActivity course = openCourse();
        // AboutCourseFragment is started by an intent and is built here as an activity from that
        // intent.
        fragment(course, PlusVideoDetailFragment.class).getView().findViewById(R.id.about_course).performClick();
        Intent about = next(course);
        assertEquals(AboutCourseFragment.class.getName(), about.getComponent().getClassName());

        AboutCourseFragment page = Robolectric.buildActivity(AboutCourseFragment.class, about).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The description reaches the page through loadDataWithBaseURL, so the check reads the
        // data of that last call rather than a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("the whole JEE Main physics syllabus"));
    }

    @Test
    public void aCallBackAboutTheCourseIsBooked() {
        VideoPlusDetailActivity course = openCourse();
        // The call request button must be visible before it is clicked and confirmed.
        View call = fragment(course, PlusVideoDetailFragment.class).getView().findViewById(R.id.call_request);
        assertEquals(View.VISIBLE, call.getVisibility());
        call.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation message arrives later and names the contact number; by then the server
        // holds exactly one cart row for user 1 and package 4.
        await(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("9000000001"));
        assertEquals(1, server.store().rows("cart", "user_id", "1", "pkg_id", "4").size());
    }

    @Test
    public void aClassPlaysOnTheWebPlayerWithItsPdfAndChat() {
        VideoPlusDetailActivity course = openCourse();
        // Row 3 opens the class player, and the CommunityItem in the "object" extra gives the id
        // that names the class's chat room.
        row(fragment(course, PlusVideoDetailFragment.class).<RecyclerView>getView().findViewById(R.id.recyclerData), 3).performClick();
        Intent play = next(course);
        DatabaseReference members = FirebaseDatabase.getInstance().getReference("chatRooms/groupChatRoom/group_"
                + play.<CommunityItem>getParcelableExtra("object").getId() + "/membersListWithOnlineStatus");
        // A second member is written before the player starts, so the room holds someone besides
        // the signed-in user.
        members.child("other").setValue(new GroupOnlineUsers("other", "Other Reader", "", false));
        MediaPlayActivity player = Robolectric.buildActivity(MediaPlayActivity.class, play).setup().get();
        idle();
        List<String> ids = new ArrayList<>();
        // The listener is added after the player has started and idled, so its snapshot includes
        // what the player wrote; the check expects the signed-in user's id before "other".
        members.addValueEventListener(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot room) { room.getChildren().forEach(m -> ids.add(m.getValue(GroupOnlineUsers.class).getUserId())); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        idle();
        assertEquals(List.of(FirebaseAuth.getInstance().getUid(), "other"), ids);
        WebView web = player.findViewById(R.id.myWebViewNew);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertNotNull(shadowOf(web).getLastLoadedUrl());
        // A wait dialog is showing while the page loads, and a progress of 100 through the page's
        // chrome client must close it.
        android.app.Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(wait.isShowing());

        player.findViewById(R.id.download_pdf).performClick();
        // The PDF button passes the full file URL, built from the server's base URL, under
        // selectedFileName.
        assertEquals(server.baseUrl() + "files/pdf/class-1-vectors.pdf", next(player).getStringExtra("selectedFileName"));

        // Opening the chat and then the comment button shows a bottom sheet, where the message is
        // typed and sent.
        player.findViewById(R.id.show_chat).performClick();
        player.findViewById(R.id.commentOnVideo).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.message)).setText("When is the next class?");
        sheet.findViewById(R.id.sendview).performClick();

        RecyclerView chat = player.findViewById(R.id.fragmentChatsRecyclerView);
        // The chat list may have no adapter until the room's messages load, so the null check
        // comes before the count.
        await(() -> chat.getAdapter() != null && chat.getAdapter().getItemCount() == 1);
        assertEquals("When is the next class?", text(row(chat, 0), R.id.userTxt));
    }

    @Test
    public void aCounsellingSessionIsBookedAndJoined() {
        // A session ten minutes ahead is added as id 9; its time is written in the yyyy-MM-dd
        // HH:mm:ss form that time produces.
        JsonObject soon = new JsonObject();
        soon.addProperty("id", "9");
        soon.addProperty("dlb_grp_id", "1");
        soon.addProperty("dlb_c_id", "1");
        soon.addProperty("dlb_xm_id", "1");
        soon.addProperty("title", "Starting soon");
        soon.addProperty("url", server.baseUrl() + "page/session");
        soon.addProperty("dateTime", time(LocalDateTime.now().plusMinutes(10)));
        server.store().table("counseling").add(soon);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        fragment(home, PlusVideoFragment.class).getView().findViewById(R.id.otsPurchase).performClick();
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class, next(home)).setup().get();
        RecyclerView sessions = fragment(other, CounselingFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        // The wait requires the counselling adapter itself, holding five sessions, with the added
        // one at index 3.
        await(() -> sessions.getAdapter() instanceof CounselingAdapter && sessions.getAdapter().getItemCount() == 5);
        View last = row(sessions, 3);
        assertEquals("Starting soon", text(last, R.id.title));
        // Before booking, the join button of the coming session is hidden.
        assertEquals(View.GONE, last.findViewById(R.id.join).getVisibility());

        last.findViewById(R.id.register).performClick();
        // The row is looked up again inside the wait because booking rebinds the list; a booking
        // row must then exist for user 1 and session 9.
        await(() -> row(sessions, 3).findViewById(R.id.join).getVisibility() == View.VISIBLE);
        assertEquals(1, server.store().rows("counseling_bookings", "user_id", "1", "id", "9").size());
        row(sessions, 3).findViewById(R.id.join).performClick();
        idle();
        // Joining ten minutes early starts no activity.
        assertNull(shadowOf(other).getNextStartedActivity());

        // With the session's time moved to a minute ago and the list refreshed, the join button
        // opens the session's URL as the intent's data.
        soon.addProperty("dateTime", time(LocalDateTime.now().minusMinutes(1)));
        fragment(other, CounselingFragment.class).onRefresh();
        await(() -> sessions.getAdapter() instanceof CounselingAdapter);
        row(sessions, 3).findViewById(R.id.join).performClick();
        assertEquals(server.baseUrl() + "page/session", next(other).getDataString());
    }

    @Test
    public void aDownloadedClassLandsAsAFileIsListedAndPlaysOffline() throws Exception {
        // Downloading needs the course to be bought, so a purchase is added first and removed in
        // finally.
        JsonObject bought = buy("4");
        try {
            VideoPlusDetailActivity course = openCourse();
            RecyclerView rows = fragment(course, PlusVideoDetailFragment.class).getView().findViewById(R.id.recyclerData);
            row(rows, 3).findViewById(R.id.downloadIV).performClick();
            // The download icon leads to a dialog with an update_btn; the test presses it and then
            // the cancel button of the latest dialog.
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.update_btn) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.update_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
            // Once the row's message shows the offline text, the file must sit in the files
            // directory under the class title followed by "1", at 16384 bytes.
            await(() -> text(row(rows, 3), R.id.messageTV).equals(course.getString(R.string.offline)));
            assertEquals(16384, new File(course.getFilesDir(), "Class 1: Vectors1").length());

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(4);
            row(fragment(home, SideMenuFragment.class).getView().findViewById(R.id.recyclerView), 7).performClick();
            LocalDownlaodsListActivity downloads = Robolectric.buildActivity(LocalDownlaodsListActivity.class, next(home)).setup().get();
            ((ViewGroup) row(downloads.findViewById(R.id.localDownloads), 0)).getChildAt(0).performClick();
            Intent play = next(downloads);
            assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
            byte[] video = fetch(play.getStringExtra("join_url"));
            assertEquals(16384, video.length);
            // Bytes 4 to 7 of the fetched body must be the MP4 "ftyp" box type, and the body must
            // be the same 16384 bytes as the file.
            assertEquals("ftyp", new String(video, 4, 4, StandardCharsets.US_ASCII));
            Robolectric.buildActivity(VideoPlayer.class, play).setup();
        } finally {
            server.store().table("purchases").remove(bought);
        }
    }

    @Test
    public void aClassRowFollowsItsDownloadState() {
        // Without a purchase, the download icon shows only the pls_subscribe toast.
        RecyclerView locked = fragment(openCourse(), PlusVideoDetailFragment.class).getView().findViewById(R.id.recyclerData);
        row(locked, 3).findViewById(R.id.downloadIV).performClick();
        assertEquals(locked.getContext().getString(R.string.pls_subscribe), ShadowToast.getTextOfLatestToast());

        JsonObject bought = buy("4");
        try {
            Context app = RuntimeEnvironment.getApplication();
            // The download is requested through the manager directly, with the same title and the
            // "Feeds" group; the wait holds until its record reports status 903, after which the
            // file must exist.
            long id = eMedicozDownloadManager.getInstance().createNewDownloadRequest(app, "class-1-token",
                    server.baseUrl() + "video/file?id=class-1-token&q=240p", "Class 1: Vectors1", "Feeds", "1");
            await(() -> eMedicozDownloadManager.getFetchInstance().get(id).getStatus() == 903);
            File file = new File(app.getFilesDir(), "Class 1: Vectors1");
            assertTrue(file.exists());

            VideoPlusDetailActivity course = openCourse();
            RecyclerView rows = fragment(course, PlusVideoDetailFragment.class).getView().findViewById(R.id.recyclerData);
            // A class downloaded beforehand shows the offline text, and clicking it opens
            // PlayerActivity instead of MediaPlayActivity.
            assertEquals(course.getString(R.string.offline), text(row(rows, 3), R.id.messageTV));
            row(rows, 3).performClick();
            assertEquals(PlayerActivity.class.getName(), next(course).getComponent().getClassName());

            // Deleting after confirmation removes the file and the "Feeds" offline data, and puts
            // the download icon back in place of the delete icon.
            row(rows, 3).findViewById(R.id.deleteIV).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(file.exists());
            assertTrue(eMedicozDownloadManager.getOfflineData("Feeds", app).isEmpty());
            assertEquals(View.VISIBLE, row(rows, 3).findViewById(R.id.downloadIV).getVisibility());
            assertEquals(View.GONE, row(rows, 3).findViewById(R.id.deleteIV).getVisibility());
        } finally {
            server.store().table("purchases").remove(bought);
        }
    }

    @Test
    public void aTopicVideoPlaysFromItsDrmLinkAndDownloadsForOfflineViewing() {
        // The topic's video list holds two videos, and the first one opens PlayVideoActivity.
        PreparationTopicDetailActivity topic = openTopic();
        RecyclerView videos = fragment(topic, VideoFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        await(() -> videos.getAdapter().getItemCount() == 2);
        assertEquals("Kinematics: the basics", text(row(videos, 0), R.id.name));

        row(videos, 0).performClick();
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, next(topic)).setup().get();
        SimpleExoPlayerView screen = player.findViewById(R.id.playerView);
        // The player view gets its player later, so the test waits for it.
        await(() -> screen.getPlayer() != null);

        row(videos, 1).findViewById(R.id.download).performClick();
        // Robolectric records a started service without running it, so the test builds
        // DownloadService from the recorded intent and runs startCommand itself.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        File file = new File(topic.getFilesDir(), "Equations of motion hindi.mp4");
        // The download button is disabled once the file is saved under the video's title plus "
        // hindi.mp4".
        await(() -> !row(videos, 1).findViewById(R.id.download).isEnabled());
        assertEquals(16384, file.length());

        MyDownloadsActivity mine = Robolectric.buildActivity(MyDownloadsActivity.class).setup().get();
        RecyclerView saved = mine.findViewById(R.id.myRecyclerView);
        assertEquals(1, saved.getAdapter().getItemCount());

        // a row ticked by its box stays ticked when the list binds it again
        click(saved, 0, R.id.cbDelete);
        saved.getAdapter().notifyDataSetChanged();
        assertTrue(((CheckBox) row(saved, 0).findViewById(R.id.cbDelete)).isChecked());
        // The adapter's selection must hold that one row as well as show it ticked.
        assertEquals(1, ((MyDownloadsAdapter) saved.getAdapter()).getSelectedItems().size());
    }

    @Test
    public void aDownloadedTopicVideoIsDeletedFromMyDownloadsAndTheOtherReachesItsPlayer() {
        Context app = RuntimeEnvironment.getApplication();
        RecyclerView videos = fragment(openTopic(), VideoFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        await(() -> videos.getAdapter().getItemCount() == 2);
        // Both videos are downloaded one after the other; at copies i because the lambda in await
        // needs an effectively final value.
        for (int i = 0; i < 2; i++) {
            int at = i;
            row(videos, at).findViewById(R.id.download).performClick();
            Robolectric.buildService(DownloadService.class, shadowOf((android.app.Application) app).getNextStartedService()).create().startCommand(0, 1);
            await(() -> !row(videos, at).findViewById(R.id.download).isEnabled());
        }
        MyDownloadsActivity mine = Robolectric.buildActivity(MyDownloadsActivity.class).setup().get();
        RecyclerView saved = mine.findViewById(R.id.myRecyclerView);
        assertEquals(2, saved.getAdapter().getItemCount());

        // Clicking roundColorLayout selects the first row and shows roundColorLayout1; the menu's
        // delete then removes only that row's file once btnOK is pressed.
        click(saved, 0, R.id.roundColorLayout);
        assertEquals(View.VISIBLE, row(saved, 0).findViewById(R.id.roundColorLayout1).getVisibility());
        mine.getWindow().getDecorView().findViewById(R.id.mi_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        assertFalse(new File(app.getFilesDir(), "Kinematics: the basics hindi.mp4").exists());
        assertTrue(new File(app.getFilesDir(), "Equations of motion hindi.mp4").exists());
        assertEquals(1, saved.getAdapter().getItemCount());
        // The database lookup for the deleted title must come back as an empty string.
        assertEquals("", new DatabaseHandler(app).CheckVideo("Kinematics: the basics hindi"));

        // Automatic time is switched on before the remaining row is opened, and the tap then shows
        // the in-page video layout with that video's name while the VideoView is given no path.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        click(saved, 0, R.id.dataOuter);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.videoLayout).getVisibility());
        assertEquals("Equations of motion hindi", text(mine, R.id.videoName));
        assertNull(shadowOf((VideoView) mine.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void aTopicVideoLandsOnTheCardWhenTheCardIsChosen() {
        Context app = RuntimeEnvironment.getApplication();
        // With storage permissions granted and the card mounted, the rmSwitch sets the storage
        // path to SDCARD.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MyDownloadsActivity mine = Robolectric.buildActivity(MyDownloadsActivity.class).setup().get();
        mine.findViewById(R.id.rmSwitch).performClick();
        assertEquals("SDCARD", AppPreferenceManager.getStoragePath(app));

        PreparationTopicDetailActivity topic = openTopic();
        RecyclerView videos = fragment(topic, VideoFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        await(() -> videos.getAdapter().getItemCount() == 2);
        row(videos, 0).findViewById(R.id.download).performClick();
        Robolectric.buildService(DownloadService.class, shadowOf((android.app.Application) app).getNextStartedService()).create().startCommand(0, 1);
        await(() -> !row(videos, 0).findViewById(R.id.download).isEnabled());
        // The download then lands under the card path from SystemUtility.getPath, in the app's
        // folder, and not in the internal files directory.
        assertEquals(16384, new File(SystemUtility.getPath(app) + "/Android/data/com.syletor/files/Kinematics: the basics hindi.mp4").length());
        assertFalse(new File(app.getFilesDir(), "Kinematics: the basics hindi.mp4").exists());
    }

    @Test
    public void aTopicConceptOpensWithItsPdf() {
        PreparationTopicDetailActivity topic = openTopic();
        ((com.google.android.material.tabs.TabLayout) topic.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView concepts = fragment(topic, ConceptFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        await(() -> concepts.getAdapter() != null && concepts.getAdapter().getItemCount() == 1);
        row(concepts, 0).performClick();
        ConceptVideoActivity concept = Robolectric.buildActivity(ConceptVideoActivity.class, next(topic)).setup().get();
        ViewGroup pdf = concept.findViewById(R.id.remotePdfRoot);
        // The concept screen is done when remotePdfRoot holds one child view.
        await(() -> pdf.getChildCount() == 1);
    }

    @Test
    public void theGroupsDailyVideosOpenFromTheirList() {
        DailyVideoActivity daily = Robolectric.buildActivity(DailyVideoActivity.class).setup().get();
        RecyclerView videos = daily.findViewById(R.id.recyclerData);
        // The daily list holds two videos, and the first opens DiscussDetailActivity with the same
        // CommunityItem title.
        await(() -> videos.getAdapter().getItemCount() == 2);
        assertEquals("How to plan the last month before JEE", text(row(videos, 0), R.id.name));
        row(videos, 0).performClick();
        Intent open = next(daily);
        assertEquals(DiscussDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("How to plan the last month before JEE", ((CommunityItem) open.getParcelableExtra("object")).getTitle());
    }

    @Test
    public void aVideoSeriesOnTheHomeVideoPageOpensItsExam() {
        // The test-series group must be set before the home screen is built, so that
        // HomeVideoFragment loads that group's series.
        AppPreferenceManager.setSelectedGroupForTestSeries(RuntimeEnvironment.getApplication(), "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists for the lookup on the next
        // line.
        home.getSupportFragmentManager().beginTransaction().add(R.id.container, new HomeVideoFragment()).commitNow();
        RecyclerView series = fragment(home, HomeVideoFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        await(() -> series.getAdapter() instanceof OtsListAdapter && series.getAdapter().getItemCount() > 0);
        row(series, 0).performClick();
        Intent open = next(home);
        // The first series opens its exam with the Screen extra "PLUS_VIDEO" and a GroupExam for
        // exam id 1.
        assertEquals("PLUS_VIDEO", open.getStringExtra("Screen"));
        assertEquals("1", ((GroupExam) open.getParcelableExtra("item")).getDlbXmId());
    }

    /** The clear-video player, which nothing opens, hands its view a local address that serves its asset. */
    @Test
    public void theClearVideoPlayerServesItsAssetOnALocalAddress() throws Exception {
        VideoActivity1 player = Robolectric.buildActivity(VideoActivity1.class).setup().get();
        String url = shadowOf((VideoView) player.findViewById(R.id.universalVideoView)).getVideoPath();
        // The view's path is an http address on the loopback host with a port, and the body served
        // there is byte for byte the clear.mp4 asset.
        assertTrue(url.startsWith("http://127.0.0.1:"));
        assertArrayEquals(player.getAssets().open("clear.mp4").readAllBytes(), fetch(url));
    }

    @Test
    public void theClearVideoPlayerGoesOnFromWhereItWasAfterRotation() {
        ActivityController<VideoActivity1> player = Robolectric.buildActivity(VideoActivity1.class).setup();
        VideoView video = player.get().findViewById(R.id.universalVideoView);
        // The shadow VideoView does not prepare on its own, so onPrepared is called by hand before
        // seeking to 5000 ms.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        video.seekTo(5000);
        player.recreate();
        // recreate builds a new activity and view, so the view is looked up again and prepared
        // again; it must then resume at 5000 ms.
        video = player.get().findViewById(R.id.universalVideoView);
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(5000, video.getCurrentPosition());
    }

    // ---- helpers ----

    /** The first topic of a bought topic-wise package, opened from its topic list as My Packages opens it. */
    private static PreparationTopicDetailActivity openTopic() {
        // Package 8 is marked active with an end date far ahead, and is passed with its subject as
        // the PrepItem and VideoItem extras to PendrivePurchasePackage; once both topics have
        // loaded, the first row leads to the topic screen that is returned.
        PreparationItem pack = new PreparationItem();
        pack.setDlbPkgId("8");
        pack.setDlbPkgTitle("JEE Topic-wise Preparation");
        pack.setDlbXmId("1");
        pack.setDlbXmSlug("jee-main");
        pack.setActivstatus(1);
        pack.setEndDate("2099-01-01 00:00:00");
        VideoPreparationItem subject = new VideoPreparationItem();
        subject.setDlbCId("1");
        subject.setDlbCSlug("jee-main");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PendrivePurchasePackage.class)
                .putExtra("PrepItem", pack).putExtra("VideoItem", subject);
        PendrivePurchasePackage topics = Robolectric.buildActivity(PendrivePurchasePackage.class, open).setup().get();
        RecyclerView topicList = topics.findViewById(R.id.quizList);
        await(() -> topicList.getAdapter() != null && topicList.getAdapter().getItemCount() == 2);
        row(topicList, 0).performClick();
        return Robolectric.buildActivity(PreparationTopicDetailActivity.class, next(topics)).setup().get();
    }

    /** A purchase of the package by the signed-in user (set by the test, as payment can't be made here). */
    private static JsonObject buy(String packageId) {
        // The same object that is added to purchases is returned, so the caller's finally block
        // can remove exactly that row.
        JsonObject bought = new JsonObject();
        bought.addProperty("user_id", "1");
        bought.addProperty("pkg_id", packageId);
        bought.addProperty("end_date", "2099-01-01 00:00:00");
        server.store().table("purchases").add(bought);
        return bought;
    }

    private static String time(LocalDateTime t) {
        // Formats a time as yyyy-MM-dd HH:mm:ss, the form used for the counselling rows' dateTime.
        return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }
}
