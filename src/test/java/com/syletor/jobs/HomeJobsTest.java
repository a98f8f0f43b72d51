/*
 * Drives the app's home screens under Robolectric against the backend Server and checks what they
 * show, which activities they start, and what the server's store and the local database hold
 * afterwards. Each test starts from the signed-in state the @Before method sets up. Tests that
 * change server data start their own Server with Server.start(0), point Constants.BASE_URL at it
 * before building an activity, and stop it in a finally block, so the class-wide server's data
 * stays as seeded. Screens supplies the polling (await), the captured next intent (next), row and
 * fragment lookup, and idling. The private helpers here read feed rows by adapter view type, where
 * 1 is an item and 2 a date header, and they also seed items, pick dates, scroll, go offline and
 * read which notice home put up.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.config;
import static com.syletor.jobs.Screens.fragment;
import static com.syletor.jobs.Screens.idle;
import static com.syletor.jobs.Screens.next;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.signIn;
import static com.syletor.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.customviews.bottomnavigation.AHBottomNavigation;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.model.Feed;
import com.syletor.firebase.MyFirebaseMessagingService;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DailyCapsuleActivity;
import com.syletor.ui.activities.ForceUpgradeActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.HomeDetailActivity;
import com.syletor.ui.activities.HomeSearchActivity;
import com.syletor.ui.activities.LiveResultActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.ResultDeclareActivity;
import com.syletor.ui.activities.TeacherDetailActivity;
import com.syletor.ui.activities.TourActivity;
import com.syletor.ui.activities.WebViewActivity;
import com.syletor.ui.adapter.HomePagerAdapter;
import com.syletor.ui.adapter.QuizListAdapter;
import com.syletor.ui.fragments.DoubtCommunityFragment;
import com.syletor.ui.fragments.HomeFragment;
import com.syletor.ui.fragments.PlusOtsFragment;
import com.syletor.ui.fragments.PlusVideoFragment;
import com.syletor.ui.fragments.SideMenuFragment;
import com.syletor.ui.fragments.dialogs.NotificationDialogFragment;
import com.syletor.ui.fragments.dialogs.OtherLiveTestDialogFragment;
import com.syletor.ui.model.ArticleData;
import com.syletor.utils.Constants;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Server;

/**
 * Home jobs from the program's start against the replacement server: the daily feed with its
 * paging, dates, subjects, refresh and offline copy; the server's notices; a feed item with its
 * capsule, PDF, teacher and bookmark; capsule, search and teacher screens; the home shell; push
 * messages and the push token.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * One server is shared by every test in the class. Tests that leave Constants.BASE_URL alone
     * check their results against this server's store.
     */
    @ClassRule
    public static final ServerRule server = new ServerRule();
    /**
     * Set anew before each test from signIn's return. It is used for preferences, the
     * DatabaseHandler and system services such as notifications and connectivity.
     */
    private Context context;

    /** The state a login as the seed's user in group 1 leaves. */
    @Before
    public void signedIn() {
        context = signIn();
        // The flag is static on the application class, so a value left by one test would otherwise
        // carry into the next. It is cleared every time.
        JrfAddaApp.Offer_show = false;
    }

    @Test
    public void homeFeedShowsTheGroupsItemsUnderTheirDatesAndOpensThem() {
        // setup() takes the activity through create, start and resume. feed() then waits until the
        // list holds more than one row.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = feed(home);
        assertEquals(List.of("Daily Physics Quiz", "Motion in one dimension", "Newton's laws in 5 minutes", "Tricks for quadratic equations"), titles(list));
        AHBottomNavigation bar = home.findViewById(R.id.bottom_navigation);
        // The badge text view of the bottom bar's fourth tab (position 3). The await polls until
        // it is both visible and reads "Beta", because the badge is filled in after setup.
        TextView beta = bar.getViewAtPosition(3).findViewById(R.id.ahbnv_notification_textview);
        await(() -> beta.isShown() && text(beta).equals("Beta"));
        // The third tab's badge must not carry the same label, so the badge belongs to position 3
        // only.
        assertNotEquals("Beta", text(bar.getViewAtPosition(2), R.id.ahbnv_notification_textview));
        QuizListAdapter rows = (QuizListAdapter) list.getAdapter();
        List<String> days = new ArrayList<>();
        // Stops before the last row, which titles' comment names as the footer. A type 2 row opens
        // a new date, and every other row must carry the date of the header above it. If the first
        // row were not a header, days.get(-1) would throw, so the list must also start with a
        // header.
        for (int i = 0; i < rows.getItemCount() - 1; i++) {
            if (rows.getItemViewType(i) == 2) days.add(rows.getItem(i).getPostDate());
            else assertEquals(days.get(days.size() - 1), rows.getItem(i).getPostDate());
        }
        // When the distinct count equals the size, no date header repeats. Each day appears under
        // exactly one header.
        assertEquals(days.size(), days.stream().distinct().count());
        try (DatabaseHandler db = new DatabaseHandler(context)) {
            // The local copy holds all four seeded items that the list shows.
            assertEquals(4, db.getFeeds(0, "").size());
        }

        row(list, position(list, "Motion in one dimension")).performClick();
        // next() takes the intent home started and checks its target. The Feed parcelled under
        // "object" is the tapped row's item, topic id "1".
        Intent detail = next(home, HomeDetailActivity.class);
        assertEquals("1", ((Feed) detail.getParcelableExtra("object")).getTopicId());

        // The PDF button inside the row, not the row itself. It goes straight to the capsule
        // screen of concept 11, skipping the detail screen.
        row(list, position(list, "Newton's laws in 5 minutes")).findViewById(R.id.pdfHome).performClick();
        assertEquals("11", next(home, DailyCapsuleActivity.class).getStringExtra("ConceptID"));
    }

    @Test
    public void feedItemOpensItsCapsulePdfAndTeacherAndIsBookmarkedOnTheServer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = feed(home);
        // The position is kept so the same adapter row can be read again after the detail screen
        // returns its result.
        int at = position(list, "Newton's laws in 5 minutes");
        row(list, at).performClick();
        Intent open = next(home, HomeDetailActivity.class);
        // The detail screen is built from the very intent home started, so it gets the same
        // extras.
        HomeDetailActivity item = Robolectric.buildActivity(HomeDetailActivity.class, open).setup().get();
        assertTrue(item.findViewById(R.id.capsule_image).isShown());
        item.findViewById(R.id.capsule_image).performClick();
        assertEquals("11", next(item, DailyCapsuleActivity.class).getStringExtra("ConceptID"));
        item.findViewById(R.id.testLanguage).performClick();
        // testLanguage starts a view intent whose data URL names this item's video id 3 on the
        // server's base URL.
        assertEquals(server.baseUrl() + "app/save-free-pdf?video_id=3", shadowOf(item).getNextStartedActivity().getDataString());
        item.findViewById(R.id.llPdf).performClick();
        // llPdf opens the teacher screen, for teacher "1" here.
        assertEquals("1", next(item, TeacherDetailActivity.class).getStringExtra("teacher_id"));

        item.findViewById(R.id.imgLikeButton).performClick();
        // The supplier answers null until the store has a bookmark row for user 1 and item 3, so
        // await waits for the request to reach the server.
        await(() -> server.store().rows("feed_bookmarks", "user_id", "1", "vqc_id", "3").isEmpty() ? null : true);
        try (DatabaseHandler db = new DatabaseHandler(context)) {
            // Online, the bookmark went straight to the server, so no pending offline add id is
            // left behind. The item still lands in the local bookmarked list.
            assertEquals("", db.getHomeOfflineQuestionAddId());
            assertEquals(List.of("3"), topicIds(db.getHomeBookmarkedFeeds()));
        }
        // Back press sets the detail screen's result. receiveResult passes that code and intent to
        // home, as onActivityResult would, and the row at the same position must then show
        // topicBookmark 1.
        item.onBackPressed();
        shadowOf(home).receiveResult(open, shadowOf(item).getResultCode(), shadowOf(item).getResultIntent());
        assertEquals(1, ((QuizListAdapter) list.getAdapter()).getItem(at).getTopicBookmark());
    }

    @Test
    public void feedItemWithAVideoShowsThePlayerInsteadOfTheTitleBar() {
        // An item with a video shows the player area (view1) and hides the app bar. A capsule-only
        // item shows the reverse.
        HomeDetailActivity video = openItem("Motion in one dimension");
        assertTrue(video.findViewById(R.id.view1).isShown());
        assertFalse(video.findViewById(R.id.appBarLayout).isShown());
        HomeDetailActivity capsule = openItem("Newton's laws in 5 minutes");
        assertFalse(capsule.findViewById(R.id.view1).isShown());
        assertTrue(capsule.findViewById(R.id.appBarLayout).isShown());
    }

    @Test
    public void dailyCapsuleShowsTheServersTextAndKeepsItForNextTime() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = feed(home);
        row(list, position(list, "Newton's laws in 5 minutes")).findViewById(R.id.pdfHome).performClick();
        Intent open = next(home, DailyCapsuleActivity.class);
        // The count before opening is taken as a baseline, since other tests may already have
        // added view rows for capsule 11.
        int views = server.store().rows("capsule_views", "cp_id", "11").size();
        WebView web = Robolectric.buildActivity(DailyCapsuleActivity.class, open).setup().get().findViewById(R.id.webPdf);
        // getLastLoadDataWithBaseURL stays null until the page hands HTML to the WebView. The
        // loaded data string is returned once it is set.
        String shown = await(() -> shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data);
        // The loaded HTML doubles as the failure message, so a mismatch shows what was actually
        // loaded.
        assertTrue(shown, shown.contains("1. Inertia. 2. F = m a. 3. Action and reaction."));
        // Exactly one view row is added for the first open.
        assertEquals(views + 1, server.store().rows("capsule_views", "cp_id", "11").size());

        // A second screen for the same intent loads identical HTML, yet the view count stays at
        // baseline plus one. The text came from the kept copy without another counted request to
        // the server.
        WebView again = Robolectric.buildActivity(DailyCapsuleActivity.class, open).setup().get().findViewById(R.id.webPdf);
        assertEquals(shown, shadowOf(again).getLastLoadDataWithBaseURL().data);
        assertEquals(views + 1, server.store().rows("capsule_views", "cp_id", "11").size());
    }

    @Test
    public void searchFindsTheGroupsItemsByKeyword() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The search icon lives in HomeFragment's view, and the search screen is built from the
        // intent it starts.
        fragment(home, HomeFragment.class).getView().findViewById(R.id.search).performClick();
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, next(home, HomeSearchActivity.class)).setup().get();
        EditText text = search.findViewById(R.id.et_search);
        text.setText("newton");
        // Sends the keyboard's search action, which runs the query without a button tap.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.searchList);
        await(() -> list.getAdapter().getItemCount() > 1 ? list : null);
        // Of the group's four seeded items, only one title contains "newton".
        assertEquals(List.of("Newton's laws in 5 minutes"), titles(list));
        row(list, position(list, "Newton's laws in 5 minutes")).performClick();
        // Tapping a search result opens the same detail screen with item 3's Feed.
        assertEquals("3", ((Feed) next(search, HomeDetailActivity.class).getParcelableExtra("object")).getTopicId());
    }

    @Test
    public void teacherScreenListsTheTeachersItemsAndOpensThem() {
        HomeDetailActivity item = openItem("Newton's laws in 5 minutes");
        item.findViewById(R.id.llPdf).performClick();
        TeacherDetailActivity teacher = Robolectric.buildActivity(TeacherDetailActivity.class, next(item, TeacherDetailActivity.class)).setup().get();
        RecyclerView list = teacher.findViewById(R.id.recyclerData);
        // The teacher's list arrives from the server. The await waits until it holds more than a
        // single row.
        await(() -> list.getAdapter().getItemCount() > 1 ? list : null);
        assertEquals(List.of("Motion in one dimension", "Newton's laws in 5 minutes"), titles(list));
        row(list, position(list, "Motion in one dimension")).performClick();
        Intent detail = next(teacher, HomeDetailActivity.class);
        assertEquals("1", ((Feed) detail.getParcelableExtra("object")).getTopicId());
        // The detail intent is marked with the screen it came from.
        assertEquals("TeacherDetailActivity", detail.getStringExtra("fromScreen"));
        teacher.findViewById(R.id.llSideIcons).performClick();
        // The side icons open a web page whose TITLE extra is the YouTube live classes string.
        assertEquals(teacher.getString(R.string.youtube_live_classes), next(teacher, WebViewActivity.class).getStringExtra("TITLE"));
    }

    @Test
    public void offerFromTheServerOpensTheTabItNames() throws Exception {
        Server own = Server.start(0);
        try {
            // config() returns the config object kept in this server's store. Setting offer_status
            // to "1" there makes home show the offer dialog.
            config(own.store()).addProperty("offer_status", "1");
            Constants.BASE_URL = own.baseUrl();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            NotificationDialogFragment offer = await(() -> fragment(home, NotificationDialogFragment.class));
            // Lets pending main-looper work run so the dialog's views are filled before its button
            // is read.
            idle();
            assertEquals("See courses", ((TextView) offer.getDialog().findViewById(R.id.btnSubmit)).getText().toString());
            offer.getDialog().findViewById(R.id.btnSubmit).performClick();
            idle();
            // The offer's button switches the pager to tab index 2.
            assertEquals(2, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        } finally {
            own.stop();
        }
    }

    @Test
    public void homeShowsOneServerNoticeAtATimeInTheirOrder() throws Exception {
        Server own = Server.start(0);
        try {
            JsonObject config = config(own.store());
            // The seed's first user row. Changing user_status here changes what the next check-in
            // answers.
            JsonObject user = own.store().table("users").get(0);
            // A device row for the same user with a different device id. next[4] swaps it in so
            // the server no longer lists this phone.
            JsonObject otherPhone = new JsonObject();
            otherPhone.addProperty("user_id", "1");
            otherPhone.addProperty("device_id", "other-phone");
            // A submitted attempt of test 402 by user 1. Adding it in next[7] ends the other
            // groups' live test sheet from the following launch on.
            JsonObject liveTaken = new JsonObject();
            liveTaken.addProperty("user_id", "1");
            liveTaken.addProperty("test_id", "402");
            liveTaken.addProperty("state", "submitted");
            user.addProperty("user_status", "1");
            config.addProperty("soft_update", true);
            config.addProperty("force_update", true);
            config.addProperty("force_update_with_logout", true);
            config.addProperty("offer_status", "1");
            config.addProperty("text_info", "Results of the weekly test are out");
            // Strings are dialog titles read from the app's resources. Quoted words are the labels
            // notice() returns for screens, fragments and the snackbar.
            String[] shown = {context.getString(R.string.title_user_deactivation), context.getString(R.string.title_device_deactivation),
                    context.getString(R.string.force_update), "update", "update and logout", "logout", "offer", "other groups' live tests",
                    "Results of the weekly test are out", "result declared"};
            // Round one's deactivation becomes a device deactivation, then status 0 lets the
            // force-update dialog show. Its negative button is tapped in the third step.
            Runnable[] next = {() -> user.addProperty("user_status", "2"), () -> user.addProperty("user_status", "0"),
                    () -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(),
                    () -> config.addProperty("force_update", false), () -> { // once this phone's token has reached the server, another phone takes its place
                        await(() -> own.store().rows("devices", "device_id", "this-phone").isEmpty() ? null : true);
                        own.store().table("devices").set(0, otherPhone);
                        config.addProperty("force_update_with_logout", false); },
                    () -> { own.store().table("devices").clear(); config.addProperty("soft_update", false); }, // the logout forgot the Cancel
                    () -> config.addProperty("offer_status", "0"),
                    () -> own.store().table("attempts").add(liveTaken), () -> { }};
            for (int i = 0; i < shown.length; i++) {
                signIn();
                // The phone's ANDROID_ID is set to the id that next[4] waits for in the devices
                // table.
                Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "this-phone");
                // Restores the group's taken live test each round. The last round's "result
                // declared" depends on it.
                liveTestTaken();
                // Set after signIn and before the activity is built, so home talks to this round's
                // server.
                Constants.BASE_URL = own.baseUrl();
                HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
                String notice = await(() -> notice(home));
                assertEquals(shown[i], notice);
                // next[i] runs only after the i-th notice is asserted. The guard skips the tenth
                // round, which has no step.
                if (i < next.length) next[i].run();
                // Dismissing the dialog matters because notice() reads the latest dialog when it
                // is showing. A dialog left open from this round would be mistaken for the next
                // round's notice.
                if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            }
        } finally {
            own.stop();
        }
    }

    @Test
    public void homeSendsThePushTokenItKeepsToTheServer() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The kept token stays empty until the app stores one. The supplier returns null until
        // then, and afterwards returns the token itself.
        String kept = await(() -> AppPreferenceManager.getPushRegId(context).isEmpty() ? null : AppPreferenceManager.getPushRegId(context));
        // Waits until the server's devices table pairs user 1 with that same token.
        await(() -> server.store().rows("devices", "user_id", "1", "gcm_id", kept).isEmpty() ? null : true);
        // The check-in API then echoes that token back as dlb_gcm_id in its configData.
        assertEquals(kept, server.api("app/check-newupdates", "userId", "1").getAsJsonObject("configData").get("dlb_gcm_id").getAsString());
    }

    @Test
    public void anotherGroupsLiveTestMovesTheUserToThatGroup() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the feed first, so the other groups' sheet is looked for only after home has
        // loaded.
        feed(home);
        OtherLiveTestDialogFragment sheet = await(() -> fragment(home, OtherLiveTestDialogFragment.class));
        RecyclerView tests = sheet.getDialog().findViewById(R.id.recyclerTest);
        // The sheet's list must hold exactly two tests. The second one, at position 1, is tapped.
        await(() -> tests.getAdapter().getItemCount() == 2 ? tests : null);
        row(tests, 1).performClick();
        idle();
        assertEquals("2", AppPreferenceManager.getUserGroupId(context));
        assertEquals("Medical Entrance", AppPreferenceManager.getUserGroupName(context));
        // After the switch, the preferences hold group 2 and its name, and the refresh flag is
        // set.
        assertTrue(AppPreferenceManager.getNeedToRefresh(context));
        try (DatabaseHandler db = new DatabaseHandler(context)) {
            // The local feed copy is emptied, so no items of the old group stay behind.
            assertEquals(0, db.getFeeds(0, "").size());
        }
        // Home is restarted for the new group.
        next(home, HomeActivity.class);
    }

    @Test
    public void otherGroupsSheetClosedBeforeItsEmptyListArrivesLeavesHomeUp() {
        Server slow = Server.start(0); // the sheet asks it for its list and gets the answer after closing: no live test runs any more
        try {
            // With the tests table empty, the sheet's request gets back an empty list.
            slow.store().table("tests").clear();
            ActivityController<HomeActivity> open = Robolectric.buildActivity(HomeActivity.class);
            // Only the sheet redirects requests to the slow server, because BASE_URL changes at
            // the moment it attaches. Everything home fetched before that went to the class
            // server.
            open.get().getSupportFragmentManager().addFragmentOnAttachListener((manager, f) -> {
                if (f instanceof OtherLiveTestDialogFragment) Constants.BASE_URL = slow.baseUrl();
            });
            // Home is set up and the sheet cancelled while this thread holds the slow store's
            // monitor. settle() runs after the block, and by then the sheet is already closed.
            synchronized (slow.store()) {
                HomeActivity home = open.setup().get();
                await(() -> fragment(home, OtherLiveTestDialogFragment.class)).getDialog().cancel();
                idle();
            }
            Screens.settle();
            // The late empty answer must not finish home.
            assertFalse(open.get().isFinishing());
        } finally {
            slow.stop();
        }
    }

    @Test
    public void feedPagesThroughTheServerAndReadsTheSamePagesOfflineFromItsCopy() {
        Server own = Server.start(0);
        try {
            // Adds twelve items of subject "2", ids "93" to "914", dated 3 to 14 days back.
            // Together with the seed's four that makes 16, all older than the seed's newest.
            for (int d = 3; d < 15; d++) addItem(own, "9" + d, "Older item " + d, "2", LocalDateTime.now().minusDays(d));
            Constants.BASE_URL = own.baseUrl();
            RecyclerView list = feed(Robolectric.buildActivity(HomeActivity.class).setup().get());
            // The first page holds 10 items. Scrolling loads the remaining 6 to reach 16.
            assertEquals(10, titles(list).size());
            scrollToEnd(list);
            await(() -> titles(list).size() == 16 ? list : null);
            scrollToEnd(list);
            // A second scroll to the end must end with no footer, so no further page is pending.
            await(() -> ((QuizListAdapter) list.getAdapter()).showFooter ? null : list);
            List<String> online = titles(list);
            // Sorted newest first, the item 14 days old is last, at index 15.
            assertEquals("Older item 14", online.get(15));

            goOffline();
            // A new home with no network reads from the copy the online run left. Its first page
            // matches the online first 10.
            RecyclerView offline = feed(Robolectric.buildActivity(HomeActivity.class).setup().get());
            assertEquals(online.subList(0, 10), titles(offline));
            scrollToEnd(offline);
            // Scrolling offline gives all 16 with no await, so the later pages also come from the
            // copy.
            assertEquals(online, titles(offline));
        } finally {
            own.stop();
        }
    }

    @Test
    public void pickedDateShowsThatDaysItemsFromTheCopyOrElseFromTheServer() {
        Server own = Server.start(0);
        try {
            Constants.BASE_URL = own.baseUrl();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView list = feed(home);
            // The seed's item from two days back is in the local copy. The list shows it alone and
            // without a footer.
            pickDate(home, LocalDate.now().minusDays(2));
            assertEquals(List.of("Tricks for quadratic equations"), titles(list));
            assertFalse(((QuizListAdapter) list.getAdapter()).showFooter);

            // This item exists only on the server and is 20 days old. Picking that day has to
            // fetch it, so the test awaits.
            addItem(own, "90", "From the archive", "1", LocalDateTime.now().minusDays(20));
            pickDate(home, LocalDate.now().minusDays(20));
            await(() -> titles(list).equals(List.of("From the archive")) ? list : null);
            pickDate(home, LocalDate.now().minusDays(30));
            // A day with no items on either side shows the fragment's noDescription view.
            await(() -> fragment(home, HomeFragment.class).getView().findViewById(R.id.noDescription).isShown() ? list : null);
        } finally {
            own.stop();
        }
    }

    @Test
    public void subjectChipKeepsOnlyThatSubjectsItems() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = feed(home);
        RecyclerView subjects = fragment(home, HomeFragment.class).getView().findViewById(R.id.recyclerSubject);
        // Waits for three subject chips. The chip at position 2 keeps only the quadratic equations
        // item.
        await(() -> subjects.getAdapter().getItemCount() == 3 ? subjects : null);
        // Unfiltered, each row shows its category label.
        assertEquals(View.VISIBLE, row(list, position(list, "Tricks for quadratic equations")).findViewById(R.id.category).getVisibility());
        row(subjects, 2).performClick();
        await(() -> titles(list).equals(List.of("Tricks for quadratic equations")) ? list : null);
        // Once filtered to one subject, the label is hidden.
        assertEquals(View.GONE, row(list, position(list, "Tricks for quadratic equations")).findViewById(R.id.category).getVisibility());
    }

    @Test
    public void newItemsOnTheServerRaiseTheBubbleThatReloadsTheFeed() {
        Server own = Server.start(0);
        try {
            Constants.BASE_URL = own.baseUrl();
            // The first launch fills the local copy before the new item exists.
            feed(Robolectric.buildActivity(HomeActivity.class).setup().get());
            addItem(own, "90", "Just posted", "1", LocalDateTime.now().minusMinutes(1));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView list = feed(home);
            // The second launch shows the copy first, so the item posted a minute ago is not
            // listed yet.
            assertFalse(titles(list).contains("Just posted"));
            TextView bubble = fragment(home, HomeFragment.class).getView().findViewById(R.id.popupBubble);
            await(() -> bubble.isShown() ? bubble : null);
            assertEquals(home.getString(R.string.new_items_are_available), bubble.getText().toString());
            bubble.performClick();
            // Tapping the bubble reloads the feed. The list grows from 4 to 5, and the newest item
            // is on top.
            await(() -> titles(list).size() == 5 ? list : null);
            assertEquals("Just posted", titles(list).get(0));
        } finally {
            own.stop();
        }
    }

    @Test
    public void bookmarkMadeOfflineWaitsForTheSyncAndIsDroppedWhenUndone() {
        HomeDetailActivity item = openItem("Tricks for quadratic equations");
        // Goes offline only after the detail screen has loaded, so just the bookmark tap runs
        // without network.
        goOffline();
        item.findViewById(R.id.imgLikeButton).performClick();
        try (DatabaseHandler db = new DatabaseHandler(context)) {
            // With no network, the bookmark of item 4 is kept as a pending add id. It is also
            // placed in the local bookmarked list.
            assertEquals("4", db.getHomeOfflineQuestionAddId());
            assertEquals(List.of("4"), topicIds(db.getHomeBookmarkedFeeds()));
            // Undoing it while still offline clears the pending add. No pending remove is recorded
            // in its place.
            item.findViewById(R.id.imgLikeButton).performClick();
            assertEquals("", db.getHomeOfflineQuestionAddId());
            assertEquals("", db.getHomeOfflineQuestionRemoveId());
        }
        // Nothing for item 4 ever reached the server.
        assertTrue(server.store().rows("feed_bookmarks", "vqc_id", "4").isEmpty());
    }

    @Test
    public void declaredResultOpensTheLiveResultOrGoesHomeOnce() {
        liveTestTaken();
        ResultDeclareActivity declared = Robolectric.buildActivity(ResultDeclareActivity.class).setup().get();
        // The heading is the stored test name followed by the declared string.
        assertEquals("JEE Live Test (last week) " + declared.getString(R.string.declared), ((TextView) declared.findViewById(R.id.declare)).getText().toString());
        declared.findViewById(R.id.see_result).performClick();
        // See result opens the live result screen for test 403, the id liveTestTaken stored.
        assertEquals("403", next(declared, LiveResultActivity.class).getStringExtra("testId"));
        ResultDeclareActivity again = Robolectric.buildActivity(ResultDeclareActivity.class).setup().get();
        // A second declared screen's home button starts home. After that, test 403 no longer
        // counts as attempted.
        again.findViewById(R.id.home).performClick();
        next(again, HomeActivity.class);
        assertFalse(AppPreferenceManager.getIsLiveTestAttempted(context, "403"));
    }

    @Test
    public void homeShellHasFiveTabsADrawerAnExitDialogAndFollowsItsRoutingExtras() {
        // Both routing extras are followed at once. MyPackage starts OtherActivity on its
        // "my_package" screen, and gotoTab "DoubtPost" selects pager index 3.
        Intent open = new Intent(context, HomeActivity.class).putExtra("MyPackage", true).putExtra("gotoTab", "DoubtPost");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        assertEquals("my_package", next(home, OtherActivity.class).getStringExtra("Screen"));
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(3, pager.getCurrentItem());
        List<Class<?>> tabs = new ArrayList<>();
        // The pager adapter's items, read by index, give the five tab fragments in order.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) tabs.add(((HomePagerAdapter) pager.getAdapter()).getItem(i).getClass());
        assertEquals(List.of(HomeFragment.class, PlusOtsFragment.class, PlusVideoFragment.class, DoubtCommunityFragment.class, SideMenuFragment.class), tabs);
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).getViewAtPosition(4).performClick();
        assertEquals(4, pager.getCurrentItem());

        fragment(home, HomeFragment.class).getView().findViewById(R.id.homeIcon).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // Twenty steps of 50 ms advance the main looper by one second. computeScroll is called by
        // hand each step to move the drawer's slide forward until it reports open.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        home.onBackPressed();
        // Back press raises the exit dialog, and its yes button finishes home.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void pushMessagesOpenTheScreenOfTheirKind() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Each map is one push's data. tapped() returns the intent behind its notification, and
        // the assertion reads the extra that kind routes by.
        assertEquals("LiveTest", tapped(service, Map.of("post_type", "8", "name", "Live test", "not_message", "Starts at 10")).getStringExtra("gotoTab"));
        assertEquals("LiveBatch", tapped(service, Map.of("post_type", "7")).getStringExtra("gotoTab"));
        assertEquals("Profile", tapped(service, Map.of("post_type", "9")).getStringExtra("gotoTab"));
        assertEquals("101", tapped(service, Map.of("post_type", "2", "PostId", "101")).getStringExtra("TestId"));
        assertEquals("7", tapped(service, Map.of("post_type", "1", "PostId", "7")).getStringExtra("post_id"));
        assertEquals("5", tapped(service, Map.of("post_type", "12", "posted_id", "5")).getStringExtra("doubt_id"));
        assertEquals("counseling_screen", tapped(service, Map.of("post_type", "15")).getStringExtra("Screen"));
        assertEquals(server.baseUrl() + "files/video/motion-1d.mp4",
                tapped(service, Map.of("post_type", "4", "video_url", server.baseUrl() + "files/video/motion-1d.mp4")).getDataString());

        Intent liveTest = tapped(service, Map.of("post_type", "8"));
        // A live-test push opens home itself.
        assertEquals(HomeActivity.class.getName(), liveTest.getComponent().getClassName());
        ActivityController<HomeActivity> running = Robolectric.buildActivity(HomeActivity.class, liveTest).setup();
        ViewPager pager = running.get().findViewById(R.id.view_pager);
        // When home starts with that intent, the LiveTest tab is index 1. newIntent on the running
        // activity then moves it to the Profile tab at index 4.
        assertEquals(1, pager.getCurrentItem());
        running.newIntent(new Intent(context, HomeActivity.class).putExtra("gotoTab", "Profile"));
        assertEquals(4, pager.getCurrentItem());

        // With calltolink present, the push opens a web page even though post_type is 8. The page
        // loads that exact URL.
        Intent link = tapped(service, Map.of("calltolink", server.baseUrl() + "page/about", "title", "About us", "post_type", "8"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
        assertEquals(server.baseUrl() + "page/about", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());

        // A real feed page is fetched synchronously with execute() through the app's API service.
        // Its JSON becomes the push's vqcDetails.
        ArticleData feed = JrfAddaApp.getInstance().getApiService().getHomeFeeds(0, 0, Constants.ACCESS_TOKEN, "1", "1", "1", "", "").execute().body();
        Intent item = tapped(service, Map.of("name", "New video", "vqcDetails", new Gson().toJson(feed)));
        HomeDetailActivity detail = Robolectric.buildActivity(HomeDetailActivity.class, item).setup().get();
        // The detail screen opened from that push shows the first fetched item's title.
        assertEquals(feed.getArticalList().get(0).getDlbVqcTitle(), ((TextView) detail.findViewById(R.id.topicDes)).getText().toString());
    }

    @Test
    public void aPushOfAnUnlistedKindStillOpensHome() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Kinds 3 and 5 have no screen of their own, and each push of those kinds opens home.
        for (String kind : new String[]{"3", "5"})
            assertEquals(HomeActivity.class.getName(), tapped(service, Map.of("post_type", kind, "name", "News", "not_message", "Have a look")).getComponent().getClassName());
    }

    // ---- helpers ----

    /** Taps the home feed's row with this title and opens the detail screen it starts. */
    private HomeDetailActivity openItem(String title) {
        // A fresh home is built for every call, so each opened item starts from a newly loaded
        // feed.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = feed(home);
        row(list, position(list, title)).performClick();
        return Robolectric.buildActivity(HomeDetailActivity.class, next(home, HomeDetailActivity.class)).setup().get();
    }

    /**
     * Appends a feed row to the given server's store, always in group 1. active becomes the item's
     * active date, so a LocalDateTime 20 days back files the item under that day.
     */
    private static void addItem(Server server, String id, String title, String subject, LocalDateTime active) {
        JsonObject item = new JsonObject();
        item.addProperty("dlb_vqc_id", id);
        item.addProperty("dlb_grp_id", "1");
        item.addProperty("dlb_c_id", subject);
        item.addProperty("dlb_vqc_title", title);
        // The date is written as text in the form yyyy-MM-dd HH:mm:ss.
        item.addProperty("dlb_vqc_activedate", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(active));
        server.store().table("feed").add(item);
    }

    /** Picks the day in the date dialog of the home toolbar. */
    private static void pickDate(HomeActivity home, LocalDate day) {
        fragment(home, HomeFragment.class).getView().findViewById(R.id.date).performClick();
        // The dialog the date button just opened is the latest one.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0 while LocalDate counts from 1. For example, March
        // is month value 3 and is passed as 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the list's reload from the picked date run before the caller reads it.
        idle();
    }

    /** Scrolls the list down to its end, as a finger would. */
    private static void scrollToEnd(RecyclerView list) {
        // An exact 1080 by 600 measure and layout gives the list a size, so it can lay out rows
        // and scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // A scroll far beyond any content stops at the end. idle then runs what the scroll set
        // off, such as loading the next page.
        list.scrollBy(0, 1000000);
        idle();
    }

    /** Hands the push to the messaging service and returns what tapping its notification starts. */
    private Intent tapped(MyFirebaseMessagingService service, Map<String, String> data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first makes the one notification read below belong to this message.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage(data));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // Each notification must be posted on this channel.
        assertEquals("R24ChannelID", posted.getChannelId());
        // Returns the intent saved in the notification's content PendingIntent. This is what a tap
        // would start.
        return shadowOf(posted.contentIntent).getSavedIntent();
    }

    /** The group's live test as the live-test and test screens leave it: taken, ended six days ago. */
    private void liveTestTaken() {
        // Every value is stored for group "1", the signed-in group.
        AppPreferenceManager.setCurrentGroupLiveTestId(context, "1", "403");
        AppPreferenceManager.setCurrentGroupLiveTestName(context, "1", "JEE Live Test (last week)");
        // The end date is six days before now, in the same text form addItem uses.
        AppPreferenceManager.setCurrentGroupLiveTestEndDate(context, "1", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now().minusDays(6)));
        AppPreferenceManager.setIsLiveTestAttempted(context, "403", true);
    }

    private void goOffline() {
        // Marks every network the connectivity service reports as disconnected. It stays that way
        // for the rest of the test.
        for (NetworkInfo network : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
    }

    /** The notice the home screen put up: a screen it started, a dialog or the message bar. */
    private static String notice(HomeActivity home) {
        // Drains the activities home started and returns at the first one recognised. Unrecognised
        // started screens are skipped.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            String screen = started.getComponent() == null ? "" : started.getComponent().getClassName();
            if (screen.equals(ForceUpgradeActivity.class.getName()))
                return started.getBooleanExtra("KeyLogout", false) ? "update and logout" : "update";
            if (screen.equals(TourActivity.class.getName())) return "logout";
            if (screen.equals(ResultDeclareActivity.class.getName())) return "result declared";
        }
        // Fragment notices come next, then a showing dialog's title, then the snackbar text.
        if (fragment(home, NotificationDialogFragment.class) != null) return "offer";
        if (fragment(home, OtherLiveTestDialogFragment.class) != null) return "other groups' live tests";
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return title(dialog.getWindow().getDecorView());
        TextView bar = home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // With no notice up yet, this returns null, and await keeps polling.
        return bar == null ? null : bar.getText().toString();
    }

    /** A dialog's first text: its title. */
    private static String title(View view) {
        // Walks depth-first and returns the first TextView with non-empty text. A dialog's title
        // is the first text in its view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText().toString();
        // The loop runs only when the view is a ViewGroup. A leaf that is not a TextView with text
        // gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String title = title(((ViewGroup) view).getChildAt(i));
            if (title != null) return title;
        }
        return null;
    }

    private static List<String> topicIds(List<Feed> feeds) {
        List<String> ids = new ArrayList<>();
        // Keeps the feeds' order, so callers can compare against a List.of.
        for (Feed f : feeds) ids.add(f.getTopicId());
        return ids;
    }

    private static RecyclerView feed(HomeActivity home) {
        // The feed list of HomeFragment. It is returned only once the adapter holds more than one
        // row.
        RecyclerView list = fragment(home, HomeFragment.class).getView().findViewById(R.id.recyclerData);
        await(() -> list.getAdapter().getItemCount() > 1 ? list : null);
        return list;
    }

    /** The titles of the feed's item rows, top to bottom (date headers and the footer left out). */
    private static List<String> titles(RecyclerView list) {
        // Only view type 1 rows are items. Type 2 date headers and the footer are skipped.
        QuizListAdapter adapter = (QuizListAdapter) list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItemViewType(i) == 1) titles.add(adapter.getItem(i).getTopicName());
        return titles;
    }

    private static int position(RecyclerView list, String title) {
        QuizListAdapter adapter = (QuizListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItemViewType(i) == 1 && title.equals(adapter.getItem(i).getTopicName())) return i;
        // A missing title fails the test with that title in the message.
        throw new AssertionError("no row " + title);
    }

}
