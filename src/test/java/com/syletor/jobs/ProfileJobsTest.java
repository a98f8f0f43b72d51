/*
 * Covers the side menu tab of `HomeActivity` and every screen reached from it. `menuRow` builds
 * the home screen once per test, switches to tab 4 and lays out the menu list, so rows can be
 * clicked by adapter position. `next` checks the class of the activity the last click started,
 * builds it from that intent and keeps its controller in `opened`. Results are checked both on
 * screen and in the server's store (`serverUser`, `serverBookmarked`), and passwords by logging in
 * through the API with `login`. `setOnline` flips the shadow network state for the offline
 * bookmark sync.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.settle;
import static com.syletor.jobs.Screens.signInWithContact;
import static com.syletor.jobs.Screens.topics;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.cropimage.CropImageActivity;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.model.Feed;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.HomeDetailActivity;
import com.syletor.ui.activities.MobileNumberActivity;
import com.syletor.ui.activities.MyBookmarkActivity;
import com.syletor.ui.activities.MyBookmarkQueList;
import com.syletor.ui.activities.MyDoubtBookmarkActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.SelectGroupActivity;
import com.syletor.ui.activities.TourActivity;
import com.syletor.ui.activities.WebViewActivity;
import com.syletor.ui.fragments.SideMenuFragment;
import com.syletor.ui.model.User;
import com.syletor.utils.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The side menu tab and what it opens: theme, notifications, group, links, the profile with its
 * name, e-mail, photo, phone and password, the pages, log out, and the feed bookmarks with their
 * offline sync; each from HomeActivity's menu tab, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * An instance rule, made anew with each test instance; the tests here leave their store
     * changes in place.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * The context returned by sign-in, used for preferences, strings and system services.
     */
    private Context app;
    /**
     * Null until a test first calls `menuRow`, which builds it.
     */
    private HomeActivity home;
    /**
     * The controller of the activity most recently opened by `next`; a test that later drives that
     * activity's lifecycle must copy it before calling `next` again.
     */
    private ActivityController<?> opened;

    @Before
    public void signedInUser() {
        app = signInWithContact();
        // Every test starts as an e-mail user; the phone test checks that adding a phone leaves
        // this unchanged.
        AppPreferenceManager.setLoginType(app, "EMAIL");
    }

    /** The menu tab's row at an adapter position (0 is the header). */
    private View menuRow(int position) {
        // Built lazily, so tests that never touch the menu do not build the home screen; `settle`
        // runs after setup and again after switching tabs so the tab's fragment is in place.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            settle();
            home.switchTab(4);
            settle();
        }
        // The view pager's fragments are found by the tag pattern `android:switcher:<pager
        // id>:<position>`, so position 4 is the menu tab.
        SideMenuFragment menu = (SideMenuFragment) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":4");
        RecyclerView list = menu.binding.recyclerView;
        // Measuring and laying out with a tall 5000-pixel bound binds every row;
        // `findViewHolderForAdapterPosition` returns null for an unbound row, and `itemView` would
        // then throw.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        // The intent comes from the shadow's queue of started activities, so each started activity
        // can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened = controller;
        settle();
        return controller.get();
    }

    private OtherActivity profile() {
        menuRow(0).findViewById(R.id.profileLayout).performClick();
        return next(home, OtherActivity.class);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static void clickDialogButton() {
        // `qz_start` is the confirm button of the dialog shown last.
        ShadowDialog.getLatestDialog().findViewById(R.id.qz_start).performClick();
        settle();
    }

    private String serverUser(String key) {
        // User "1" is the signed-in user; `get(key)` throws if the store row lacks that field.
        return server.store().user("1").get(key).getAsString();
    }

    /**
     * Logs in through the API rather than the UI; the tests read status 1 as accepted and 0 as
     * refused.
     */
    private int login(String password) throws Exception {
        return JrfAddaApp.getInstance().getApiService().emailLogin("student@example.com", password, Constants.ACCESS_TOKEN)
                .execute().body().getStatus();
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network the manager reports gets the same state, so the app sees the device as
        // wholly online or wholly offline.
        for (NetworkInfo info : cm.getAllNetworkInfo())
            shadowOf(info).setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void themeSwitchStoresNightAndRestartsHome() {
        // Row 1 holds the theme switch; the change takes effect only after its confirm dialog is
        // accepted.
        menuRow(1).findViewById(R.id.rmSwitch).performClick();
        clickDialogButton();

        assertEquals("night", AppPreferenceManager.getAppTheme(app));
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationsOffLeaveThePushTopicsAndOnJoinThemAgain() throws Exception {
        // Both topics are subscribed first, so turning notifications off has something to leave.
        FirebaseMessaging.getInstance().subscribeToTopic("JRFAdda");
        FirebaseMessaging.getInstance().subscribeToTopic("JRFAdda1");

        menuRow(2).findViewById(R.id.rmSwitch).performClick();
        clickDialogButton();
        assertFalse(AppPreferenceManager.getUserNotification(app));
        assertFalse(topics().contains("JRFAdda"));
        assertFalse(topics().contains("JRFAdda1"));

        // Turning notifications back on needs no confirmation, only a settle.
        menuRow(2).findViewById(R.id.rmSwitch).performClick();
        settle();
        assertTrue(AppPreferenceManager.getUserNotification(app));
        assertTrue(topics().contains("JRFAdda"));
        assertTrue(topics().contains("JRFAdda1"));
    }

    @Test
    public void menuOpensGroupChoiceBlogShareAndRate() {
        menuRow(0).findViewById(R.id.txtChangeGroup).performClick();
        Intent group = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("Setting", group.getStringExtra("KeyFrom"));

        // Rows 5, 9 and 10 are the blog, share and rate entries.
        menuRow(5).performClick();
        WebViewActivity blog = next(home, WebViewActivity.class);
        WebView web = blog.findViewById(R.id.web);
        assertEquals("https://exam-portal.example/blog", shadowOf(web).getLastLoadedUrl());

        menuRow(9).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Sharing starts a chooser, and the send intent travels inside it as `EXTRA_INTENT`.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        menuRow(10).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.syletor", rate.getDataString());
    }

    @Test
    public void profileShowsTheUserAndSavesAnEditedNameAndEmail() {
        OtherActivity profile = profile();
        EditText name = profile.findViewById(R.id.tvUser);
        EditText email = profile.findViewById(R.id.emailid);
        assertEquals("Test Student", name.getText().toString());
        assertEquals("student@example.com", email.getText().toString());
        assertEquals("9000000001", ((TextView) profile.findViewById(R.id.rlPhone)).getText().toString());

        // The first tap on a change button makes its field editable; the second tap on the e-mail
        // button must save both the name and the e-mail.
        click(profile, R.id.tv_name_change);
        assertTrue(name.isEnabled());
        name.setText("asha rao");
        click(profile, R.id.tv_email_change);
        email.setText("asha@example.com");
        click(profile, R.id.tv_email_change);

        assertEquals("asha rao", serverUser("dlb_u_name"));
        assertEquals("asha@example.com", serverUser("dlb_u_email"));
        assertEquals("asha rao", AppPreferenceManager.getUserName(app));
        assertEquals("asha@example.com", AppPreferenceManager.getUserEmail(app));
        // The field shows each word capitalized, while the server and preferences keep the typed
        // case: "asha rao" is shown as "Asha Rao".
        assertEquals("Asha Rao", name.getText().toString());
        assertFalse(email.isEnabled());
    }

    @Test
    public void profileRefusesAnEmptyNameAndAnInvalidEmail() {
        OtherActivity profile = profile();
        EditText name = profile.findViewById(R.id.tvUser);
        EditText email = profile.findViewById(R.id.emailid);

        click(profile, R.id.tv_name_change);
        // A name of only a space is refused as empty, with the `enter_name` toast.
        name.setText(" ");
        click(profile, R.id.tv_name_change);
        assertEquals(app.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());

        name.setText("Test Student");
        click(profile, R.id.tv_email_change);
        // An address with no dot after the `@` part is refused, and the server's name and e-mail
        // stay as seeded.
        email.setText("student@example");
        click(profile, R.id.tv_email_change);
        assertEquals(app.getString(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast());
        assertEquals("student@example.com", serverUser("dlb_u_email"));
        assertEquals("Test Student", serverUser("dlb_u_name"));
    }

    /**
     * Native graphics, so the bitmap below is encoded as a real PNG file the cropper can read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        // Granting the camera and storage permissions up front lets the picker open without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String before = serverUser("dlb_u_image_thumb");
        OtherActivity profile = profile();

        click(profile, R.id.llEditImage);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtGallary).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        // Feeds the gallery pick back to the profile, which must then start the cropper.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
        Intent crop = shadowOf(profile).getNextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The cropper's buttons have no ids used here, so one is reached by position: the
        // content's first child, its second child, and that one's second child. The click must
        // finish the cropper.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) buttons.getChildAt(1)).getChildAt(1).performClick();
        assertTrue(cropper.isFinishing());
        // The cropper's result code and intent are handed back to the profile, which uploads the
        // picture.
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();

        String thumb = serverUser("dlb_u_image_thumb");
        assertFalse(thumb.equals(before));
        // The server stores the thumb with a `{base}` placeholder; preferences must hold it with
        // the server's base URL put in its place.
        assertEquals(thumb.replace("{base}", server.baseUrl()), AppPreferenceManager.getUserThumb(app));
    }

    @Test
    public void phoneAddedFromTheProfileIsSavedAndShown() {
        // An empty stored phone makes the profile show the `add_phone` label.
        AppPreferenceManager.setUserPhone(app, "");
        OtherActivity profile = profile();
        // Kept now because the `next` call below replaces `opened` with the mobile number screen.
        ActivityController<?> profileScreen = opened;
        TextView phone = profile.findViewById(R.id.rlPhone);
        assertEquals(app.getString(R.string.add_phone), phone.getText().toString());

        click(profile, R.id.rlPhone);
        MobileNumberActivity mobile = next(profile, MobileNumberActivity.class);
        ((EditText) mobile.findViewById(R.id.etNumber)).setText("9876543210");
        click(mobile, R.id.btn_submit);

        assertTrue(mobile.isFinishing());
        assertEquals("9876543210", serverUser("dlb_u_phone"));
        assertEquals("EMAIL", AppPreferenceManager.getLoginType(app));
        // The label must show the new number after a pause and resume.
        profileScreen.pause().resume();
        assertEquals("9876543210", phone.getText().toString());
    }

    @Test
    public void passwordChangedFromTheProfileLogsInAfterwards() throws Exception {
        OtherActivity profile = profile();
        click(profile, R.id.rlChangePass);
        OtherActivity page = next(profile, OtherActivity.class);
        ((EditText) page.findViewById(R.id.etNewPassword)).setText("newsecret1");
        ((EditText) page.findViewById(R.id.etConfirmPassword)).setText("newsecret1");
        click(page, R.id.btnSubmit);

        assertTrue(page.isFinishing());
        // The new password must be accepted and the old one refused.
        assertEquals(1, login("newsecret1"));
        assertEquals(0, login("secret123"));
    }

    @Test
    public void passwordShorterThanSixOrNotConfirmedIsRefused() throws Exception {
        OtherActivity profile = profile();
        click(profile, R.id.rlChangePass);
        OtherActivity page = next(profile, OtherActivity.class);
        EditText password = page.findViewById(R.id.etNewPassword);
        EditText confirm = page.findViewById(R.id.etConfirmPassword);

        // Five characters is one short of six, so the field shows the `pass_length` error.
        password.setText("abc12");
        confirm.setText("abc12");
        click(page, R.id.btnSubmit);
        assertEquals(app.getString(R.string.pass_length), password.getError().toString());

        password.setText("newsecret1");
        // Mismatched confirmation keeps the page open. The logins below show that the original
        // password still works and that neither attempted password took effect.
        confirm.setText("newsecret2");
        click(page, R.id.btnSubmit);
        assertFalse(page.isFinishing());
        assertEquals(1, login("secret123"));
        assertEquals(0, login("abc12"));
        assertEquals(0, login("newsecret1"));
    }

    @Test
    public void profileLinksOpenContactAboutPrivacyAndTermsPages() {
        OtherActivity profile = profile();
        // `rows` and `pages` pair up by index: each row's tap must load the page at the same
        // index.
        int[] rows = {R.id.rl_Contact, R.id.rl_AboutUs, R.id.rl_Privacy, R.id.rl_tc};
        String[] pages = {"file:///android_asset/contact-us.html", "file:///android_asset/about_us.html",
                "https://app.example/privacy-policy", "https://app.example/terms-conditions"};
        for (int i = 0; i < rows.length; i++) {
            click(profile, rows[i]);
            WebViewActivity web = next(profile, WebViewActivity.class);
            assertEquals(pages[i], shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        }
    }

    @Test
    public void logOutClearsTheStoredUserAndTheNextUserFindsNoneOfItsData() throws Exception {
        // A Google user after a restart: no sign-in client in this process yet.
        AppPreferenceManager.setLoginType(app, "GOOGLE");
        // A chat user is created so the log-out must leave no current auth user.
        JrfAddaApp.mAuth.createUserWithEmailAndPassword("logout-22@example.com", "chat-pass");
        Feed feed = new Feed();
        feed.setTopicId("1");
        // A locally stored bookmark, which the next user must not find.
        new DatabaseHandler(app).addBookmarkFeedsHome(feed, 0);
        OtherActivity profile = profile();
        click(profile, R.id.relLogout);

        assertFalse(AppPreferenceManager.getIsUserLoggedIn(app));
        assertEquals("", AppPreferenceManager.getUserId(app));
        assertNull(JrfAddaApp.mAuth.getCurrentUser());
        assertTrue(profile.isFinishing());
        // Logging out must lead to the tour screen.
        TourActivity tour = next(profile, TourActivity.class);

        // A different user signs in through the social login call; after `navigateToHome` the
        // stored id must be theirs and the home bookmarks empty.
        User other = JrfAddaApp.getInstance().getApiService().socialLogin("other@example.com", "Other", "google", Constants.ACCESS_TOKEN)
                .execute().body().getUser();
        tour.navigateToHome(other, "social");
        assertEquals(other.getDlbUId(), AppPreferenceManager.getUserId(app));
        assertTrue(new DatabaseHandler(app).getHomeBookmarkedFeeds().isEmpty());
    }

    @Test
    public void googleLogOutSignsOutOfGoogleFirst() {
        AppPreferenceManager.setLoginType(app, "GOOGLE");
        JrfAddaApp.googleSignInClient = GoogleSignIn.getClient(app,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        try {
            OtherActivity profile = profile();
            click(profile, R.id.relLogout);
            assertFalse(AppPreferenceManager.getIsUserLoggedIn(app));
            assertTrue(profile.isFinishing());
        } finally {
            // The static client is cleared even on failure, so later tests start with no sign-in
            // client.
            JrfAddaApp.googleSignInClient = null;
        }
    }

    private MyBookmarkActivity bookmarks() {
        menuRow(4).performClick();
        return next(home, MyBookmarkActivity.class);
    }

    private View bookmarkRow(MyBookmarkActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerBookList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Rows shown, less the list's footer. */
    private static int shown(MyBookmarkActivity screen) {
        // Subtracts the footer; an empty list gives 0.
        return ((RecyclerView) screen.findViewById(R.id.recyclerBookList)).getAdapter().getItemCount() - 1;
    }

    private boolean serverBookmarked(String feedId) {
        // Looks for a `feed_bookmarks` row with user 1 and the feed's id in `vqc_id`.
        return !server.store().rows("feed_bookmarks", "user_id", "1", "vqc_id", feedId).isEmpty();
    }

    @Test
    public void bookmarksComeFromTheServerAndARemovedOneLeavesIt() throws Exception {
        // Feed 1 is bookmarked on the server through the API first; opening the screen must copy
        // it into the local database.
        JrfAddaApp.getInstance().getApiService().bookmarkHomeFeed(Constants.ACCESS_TOKEN, "1", "1", 1).execute();
        MyBookmarkActivity screen = bookmarks();
        assertEquals(1, shown(screen));
        assertEquals("1", new DatabaseHandler(app).getHomeBookmarkedFeeds().get(0).getTopicId());

        bookmarkRow(screen, 0).performClick();
        assertEquals(HomeDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Removing the bookmark must take it off the server at once and remove its row, leaving no
        // rows shown.
        bookmarkRow(screen, 0).findViewById(R.id.bookmark).performClick();
        settle();
        assertFalse(serverBookmarked("1"));
        assertEquals(0, shown(screen));

        click(screen, R.id.queBookmarkCountOuter);
        assertEquals(MyBookmarkQueList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.doubtCountOuter);
        assertEquals(MyDoubtBookmarkActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookmarksChangedOfflineReachTheServerAtTheNextSync() throws Exception {
        JrfAddaApp.getInstance().getApiService().bookmarkHomeFeed(Constants.ACCESS_TOKEN, "1", "1", 1).execute();
        MyBookmarkActivity screen = bookmarks();
        // While offline, removing feed 1 and adding feed 2 locally must leave the server
        // unchanged.
        setOnline(false);
        bookmarkRow(screen, 0).findViewById(R.id.bookmark).performClick();
        Feed feed = new Feed();
        feed.setTopicId("2");
        feed.setTopicName("Daily Physics Quiz");
        new DatabaseHandler(app).addBookmarkFeedsHome(feed, 1);
        assertTrue(serverBookmarked("1"));
        assertFalse(serverBookmarked("2"));

        setOnline(true);
        // The sync tap must apply both offline changes to the server and leave the local queue of
        // pending added ids empty, with feed 2 as the one row shown.
        click(screen, R.id.llSync);
        assertFalse(serverBookmarked("1"));
        assertTrue(serverBookmarked("2"));
        DatabaseHandler db = new DatabaseHandler(app);
        assertEquals("", db.getHomeOfflineQuestionAddId());
        assertEquals("2", db.getHomeBookmarkedFeeds().get(0).getTopicId());
        assertEquals(1, shown(screen));
    }
}
