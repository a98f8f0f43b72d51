/*
 * Drives the community screens in Robolectric against the in-memory ServerRule and checks both
 * what the views show and the rows the app writes into the rule's store. signIn seeds user 2 and
 * stores user 1's login and group before any screen is built. Most tests start from community(),
 * which hosts the feed, then reach the detail, reply, search and crop screens by starting the
 * intent the previous screen sent (next). The feed, row, likes and report helpers read and tap
 * DiscussFragment's list, and myLike reads the likes table back for user 1.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.syletor.R;
import com.syletor.cropimage.CropImage;
import com.syletor.cropimage.CropImageActivity;
import com.syletor.firebase.MyFirebaseMessagingService;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DiscussDetailActivity;
import com.syletor.ui.activities.DiscussSearchActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.PDFActivity;
import com.syletor.ui.activities.ReplyCommentActivity;
import com.syletor.ui.fragments.CommunityFragment;
import com.syletor.ui.fragments.DiscussFragment;
import com.syletor.ui.fragments.GovtJobFragment;
import com.syletor.ui.model.CommunityItem;

import org.junit.Before;
import org.junit.Rule;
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
import java.util.List;
import java.util.Map;

/**
 * The community jobs against the replacement server. Nothing in the app creates CommunityFragment,
 * so the test hosts it in HomeActivity (its pages cast their activity to it); the other screens
 * open from the intents the feed, the detail screen and the push message send. User 2 stands for
 * the other members: what they do goes straight to the server's form API.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // User 2 is the author of the comment and poll vote that tests send through server.api;
        // the reply test expects the reply screen's title to read "User 2's comment", so the name
        // here has to match.
        JsonObject other = new JsonObject();
        other.addProperty("dlb_u_id", "2");
        other.addProperty("dlb_u_name", "User 2");
        server.store().table("users").add(other);
        // Every preference is written before any activity is built, so each screen the tests start
        // later sees user 1 logged in, in group 1, with group name "Engineering Entrance".
        Context c = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(c, true);
        AppPreferenceManager.setUserId(c, "1");
        AppPreferenceManager.setUserName(c, "Test Student");
        AppPreferenceManager.setUserGroupId(c, "1");
        AppPreferenceManager.setUserGroupName(c, "Engineering Entrance");
        AppPreferenceManager.setCoachMarkHome(c, true);
        // Storage and camera permissions are granted up front so the photo-picking step in the
        // comment test needs no runtime permission prompt to be answered.
        shadowOf((Application) c).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void theFeedListsTheGroupsPostsBesideTheJobPages() {
        HomeActivity home = community();
        RecyclerView rows = feed(home);
        assertEquals(4, rows.getAdapter().getItemCount()); // group 1's three posts, newest first, and the footer
        // Row 0 is post 3, the newest, as the other tests that change post 3's content also read
        // it at row 0.
        assertEquals("Download the notes below.", text(row(rows, 0), R.id.content));
        assertEquals("Share your routine for the last three months before JEE.", text(row(rows, 2), R.id.content));
        // Only post 2, at row 1, is a poll, so the option block shows only there; its fifth option
        // stays hidden because the poll has fewer options.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.optionOuter).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.optionOuter).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.llOption5).getVisibility());
        // The share goes through a chooser: next(home) is the chooser intent, and the
        // WhatsApp-targeted share sits in its EXTRA_INTENT extra.
        click(rows, 2, R.id.whatsapp);
        Intent share = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        // The shared text is the post's question with a trailing newline, not the content line
        // that the row displays for that same post.
        assertEquals("How many hours do you study daily?\n", share.getStringExtra(Intent.EXTRA_TEXT));

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Ten tabs, the first tagged with the group name saved in signIn.
        assertEquals(10, tabs.getTabCount());
        assertEquals("Engineering Entrance", tabs.getTabAt(0).getTag());
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        // Switching the pager to page 1 builds GovtJobFragment, whose WebView must have loaded the
        // jobs portal URL.
        settle();
        WebView jobs = fragment(home, GovtJobFragment.class).getView().findViewById(R.id.web);
        assertEquals("https://www.jobsportal.example/page-data?page=government-jobs", shadowOf(jobs).getLastLoadedUrl());
    }

    @Test
    public void aPostEndingInALineBreakShowsNoEmptyLastLine() {
        // The trailing <br/> would otherwise render as an empty last line; the row must still read
        // exactly "Download the notes below.".
        server.store().table("posts").get(2).addProperty("content", "Download the notes below.<br/>"); // post 3
        assertEquals("Download the notes below.", text(row(feed(community()), 0), R.id.content));
    }

    @Test
    public void aPostsPictureFromAnotherAddressIsShown() {
        // {base} is the store's placeholder for the server address (the comment test swaps it for
        // server.baseUrl() itself), so the picture is fetched from the test server and not from a
        // resource.
        server.store().table("posts").get(2).addProperty("content", "<img src=\"{base}files/img/admin.png\">"); // post 3
        TextView content = row(feed(community()), 0).findViewById(R.id.content);
        // getSpans(0, 1) looks only at the first character, which the <img> tag fills because it
        // is the whole content.
        await(() -> ((Spanned) content.getText()).getSpans(0, 1, ImageSpan.class)[0].getDrawable().getBounds().width() == 48); // the picture's, not the 28dp placeholder's
    }

    /** The community page gets its tabs and its feed again when its view is built anew. */
    @Test
    public void theTabsComeBackWhenThePageIsShownAgain() {
        HomeActivity home = community();
        CommunityFragment page = fragment(home, CommunityFragment.class);
        // detach and attach keep the same fragment instance but destroy and rebuild its view;
        // commitNow applies each step before the next begins.
        home.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        settle();
        assertEquals(10, ((TabLayout) page.getView().findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(10, ((ViewPager) page.getView().findViewById(R.id.pager)).getAdapter().getCount());
        // The feed is reloaded after the rebuild, so the test waits for the same count of four
        // rows: three posts and the footer.
        await(() -> feed(home).getAdapter().getItemCount() == 4);
    }

    @Test
    public void offlineTheFeedShowsTheLastPageItGot() {
        // This first visit runs online, so the feed of three posts is kept.
        community();
        // Post 5 is a copy of post 1 that only the server has; if it showed up after going
        // offline, the feed would have fetched rather than used the kept page.
        JsonObject later = server.store().rows("posts", "id", "1").get(0).deepCopy();
        later.addProperty("id", "5");
        server.store().table("posts").add(later);
        for (NetworkInfo net : ((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
            shadowOf(net).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        // A second HomeActivity, opened offline, must show the kept four rows, with post 2's poll
        // still at row 1.
        RecyclerView rows = feed(community());
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Pick one", text(row(rows, 1), R.id.content));
    }

    /** Opened offline with no feed kept, the feed loads when the user taps retry once the network is back. */
    @Test
    public void offlineWithNothingKeptTheFeedLoadsOnRetry() {
        // The network is cut before any activity exists, so no feed has been kept when the page
        // opens.
        NetworkInfo[] nets = ((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        for (NetworkInfo net : nets) shadowOf(net).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        // community() is not used here because it waits for more than one row, which never arrives
        // while offline.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunityFragment()).commitNow();
        settle();
        // DiscussFragment shows its network layout in place of the list.
        View page = fragment(home, DiscussFragment.class).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutNetwork).getVisibility());

        // Connectivity alone does not reload the feed; the retry tap does.
        for (NetworkInfo net : nets) shadowOf(net).setConnectionStatus(NetworkInfo.State.CONNECTED);
        page.findViewById(R.id.btnRetry).performClick();
        await(() -> feed(home).getAdapter().getItemCount() == 4);
    }

    @Test
    public void aLikeCountsOnceAndADislikeTogglesIt() {
        // Row 2 is post 1; myLike reads user 1's like row for that post, which is 1 for a like, -1
        // for a dislike and 0 when there is none.
        RecyclerView rows = feed(community());
        click(rows, 2, R.id.like);
        await(() -> myLike("1") == 1 && "1 Likes".equals(likes(rows, 2)));
        // A second like is refused with a toast and writes nothing, so the likes table still has
        // exactly one row for post 1.
        click(rows, 2, R.id.like);
        assertEquals("Already Liked", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().rows("likes", "target", "1").size());

        // A dislike turns the same row to -1 and brings the count shown from 1 to 0.
        click(rows, 2, R.id.dislike);
        await(() -> myLike("1") == -1 && "0 Likes".equals(likes(rows, 2)));
        // Disliking again removes the row altogether, and the adapter's item returns to no like at
        // all (0).
        click(rows, 2, R.id.dislike);
        await(() -> server.store().rows("likes", "target", "1").isEmpty());
        await(() -> ((CommunityItem) item(rows, 2)).getMyLke() == 0);
    }

    @Test
    public void aPollAnswerShowsEachOptionsShareAndLocksThePoll() throws Exception {
        // User 2 votes A before the feed loads, so once user 1 answers there are two votes to
        // split.
        server.api("app/post-mcq-attempt", "user_id", "2", "post_id", "2", "option", "A");
        RecyclerView rows = feed(community());
        // Percentages stay hidden until user 1 has answered.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tvOption1Per).getVisibility());
        // llOption2 is option B, the one the toast reports as correct.
        click(rows, 1, R.id.llOption2);
        await(() -> "Correct answer".equals(ShadowToast.getTextOfLatestToast()));
        View poll = row(rows, 1);
        // Two votes, one for A and one for B: each gets 1 of 2 = 50%, and C 0 of 2 = 0%.
        assertEquals("50%", text(poll, R.id.tvOption1Per));
        assertEquals("50%", text(poll, R.id.tvOption2Per));
        assertEquals("0%", text(poll, R.id.tvOption3Per));
        assertEquals("B", server.store().rows("poll_attempts", "post_id", "2", "user_id", "1").get(0).get("option").getAsString());

        // A second tap after answering must not send a vote: the table still holds the two
        // attempts and A stays at 50%.
        click(rows, 1, R.id.llOption1);
        settle();
        assertEquals(2, server.store().rows("poll_attempts", "post_id", "2").size());
        assertEquals("50%", text(row(rows, 1), R.id.tvOption1Per));
    }

    @Test
    public void aReportNeedsAReason() {
        HomeActivity home = community();
        RecyclerView rows = feed(home);
        // Row 0 is post 3, so the stored report's post_id is "3".
        Dialog report = report(rows, 0);
        // Submitting with no reason picked shows the error toast and stores nothing.
        report.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(home.getString(R.string.error_select_reason), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().table("post_reports").isEmpty());

        report = report(rows, 0);
        // rd_2 is stored as reason "2", together with the typed comment.
        report.findViewById(R.id.rd_2).performClick();
        ((EditText) report.findViewById(R.id.edt_textArea)).setText("Wrong group");
        report.findViewById(R.id.btn_submit).performClick();
        await(() -> home.getString(R.string.success_report_submit).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = server.store().table("post_reports").get(0);
        assertEquals("3", stored.get("post_id").getAsString());
        assertEquals("2", stored.get("reasons").getAsString());
        assertEquals("Wrong group", stored.get("comment").getAsString());

        // the next report's dialog starts with no reason picked
        report(rows, 1).findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(home.getString(R.string.error_select_reason), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().table("post_reports").size());
    }

    @Test
    public void searchNeedsThreeLettersAndActsOnWhatItFinds() {
        // The search screen is started with an empty currentDate extra.
        DiscussSearchActivity search = start(DiscussSearchActivity.class, new Intent().putExtra("currentDate", ""));
        RecyclerView rows = search.findViewById(R.id.searchList);
        // Two letters leave the result list hidden; "poll" matches two posts, with post 2 first.
        search(search, "po");
        assertEquals(View.GONE, rows.getVisibility());
        search(search, "poll");
        await(() -> rows.getVisibility() == View.VISIBLE);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Pick one", text(row(rows, 0), R.id.content));

        // Unlike in the feed, a second like in search takes the like back: the count returns to 0
        // and post 2 has no like row.
        click(rows, 0, R.id.like);
        await(() -> "1 Likes".equals(likes(rows, 0)));
        click(rows, 0, R.id.like);
        await(() -> "0 Likes".equals(likes(rows, 0)));
        assertTrue(server.store().rows("likes", "target", "2").isEmpty());

        // llOption3 stores C; user 1's is the only vote on this test's fresh server, so C shows
        // 100%.
        click(rows, 0, R.id.llOption3);
        await(() -> "100%".equals(text(row(rows, 0), R.id.tvOption3Per)));
        assertEquals("C", server.store().rows("poll_attempts", "post_id", "2").get(0).get("option").getAsString());

        // The search screen's report dialog has other controls (rb_false_news and post) and
        // another toast; its false-news choice is stored as reason "3".
        Dialog report = report(rows, 0);
        report.findViewById(R.id.rb_false_news).performClick();
        report.findViewById(R.id.post).performClick();
        await(() -> search.getString(R.string.reported_mail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", server.store().rows("post_reports", "post_id", "2").get(0).get("reasons").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // crops the picked photo
    public void aCommentWithAPhotoIsPostedOnThePost() throws Exception {
        HomeActivity home = community();
        // The comment button on row 2 opens post 1's detail marked as a comment, with no comments
        // yet, so the empty text shows.
        click(feed(home), 2, R.id.comment);
        Intent open = next(home);
        assertTrue(open.getBooleanExtra("isComment", false));
        DiscussDetailActivity detail = start(DiscussDetailActivity.class, open);
        await(() -> detail.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
        // Posting with an empty field is refused with the no_text toast.
        detail.findViewById(R.id.btnPost).performClick();
        assertEquals(detail.getString(R.string.no_text), ShadowToast.getTextOfLatestToast());

        // img_cam starts a picker; the test answers it with a 40x30 PNG that it writes into the
        // cache directory itself.
        detail.findViewById(R.id.img_cam).performClick();
        File photo = new File(detail.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(detail).receiveResult(next(detail), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked photo leads to a crop request, run here in a real CropImageActivity.
        Intent cropIntent = next(detail);
        CropImageActivity crop = start(CropImageActivity.class, cropIntent);
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        Intent cropped = shadowOf(crop).getResultIntent();
        shadowOf(detail).receiveResult(cropIntent, shadowOf(crop).getResultCode(), cropped);
        ((EditText) detail.findViewById(R.id.etComment)).setText("Four hours after school");
        detail.findViewById(R.id.btnPost).performClick();

        RecyclerView comments = detail.findViewById(R.id.recylerView);
        await(() -> comments.getAdapter().getItemCount() == 1);
        JsonObject stored = server.store().rows("comments", "post_id", "1").get(0);
        assertEquals("Four hours after school", stored.get("comment").getAsString());
        assertEquals("Test Student", stored.get("commenter_name").getAsString());
        // The stored file address carries the {base} placeholder, swapped for the server address
        // before the uploaded bytes are fetched and compared with the cropped file.
        byte[] served = fetch(stored.get("comment_file").getAsString().replace("{base}", server.baseUrl()));
        assertArrayEquals(Files.readAllBytes(new File(CropImage.getActivityResult(cropped).getUri().getPath()).toPath()), served);
        assertEquals(View.GONE, detail.findViewById(R.id.emptyText).getVisibility());
        // After posting, the comment field is emptied.
        assertEquals("", text(detail.findViewById(android.R.id.content), R.id.etComment));

        // Back returns the row index (2) and the updated post, so the feed can show one comment on
        // it.
        detail.onBackPressed();
        Intent back = shadowOf(detail).getResultIntent();
        assertEquals(2, back.getIntExtra("index", -1));
        assertEquals("1", ((CommunityItem) back.getParcelableExtra("object")).getTotalComment());
    }

    @Test
    public void aReplyIsCountedOnItsCommentAndTheCommentCanBeLiked() throws Exception {
        // User 2's comment on post 1 exists before the detail screen loads.
        server.api("app/post-comment", "user_id", "2", "post_id", "1", "post_type", "1", "comment", "Six hours a day");
        HomeActivity home = community();
        // Tapping the row body (dataOuter) opens the detail screen without the comment flag.
        click(feed(home), 2, R.id.dataOuter);
        DiscussDetailActivity detail = start(DiscussDetailActivity.class, next(home));
        RecyclerView comments = detail.findViewById(R.id.recylerView);
        await(() -> comments.getAdapter().getItemCount() == 1);
        // The reply count on the comment starts at "0".
        assertEquals("0", text(row(comments, 0), R.id.reply));
        click(comments, 0, R.id.reply);
        Intent open = next(detail);
        ReplyCommentActivity reply = start(ReplyCommentActivity.class, open);
        assertEquals("User 2's comment", text(reply.findViewById(android.R.id.content), R.id.title));

        ((EditText) reply.findViewById(R.id.etComment)).setText("Same here");
        reply.findViewById(R.id.img_send).performClick();
        RecyclerView replies = reply.findViewById(R.id.recylerView);
        // Two rows: the comment (row 0, liked below with post_type 5) and the new reply.
        await(() -> replies.getAdapter().getItemCount() == 2);
        String commentId = server.store().rows("comments", "comment", "Six hours a day").get(0).get("comment_id").getAsString();
        // The reply is stored with parent_id set to the comment's id.
        assertEquals("Same here", server.store().rows("comments", "parent_id", commentId).get(0).get("comment").getAsString());

        // Liking row 0 likes the comment itself: its likes row targets the comment's id with
        // post_type "5", and a second tap takes the like back.
        click(replies, 0, R.id.like);
        await(() -> "1".equals(text(row(replies, 0), R.id.like)));
        assertEquals(1, server.store().rows("likes", "target", commentId, "post_type", "5").size());
        click(replies, 0, R.id.like);
        await(() -> "0".equals(text(row(replies, 0), R.id.like)));

        reply.onBackPressed();
        // The reply screen's result has to be handed back before the detail screen's comment row
        // shows one reply.
        shadowOf(detail).receiveResult(open, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        await(() -> "1".equals(text(row(comments, 0), R.id.reply)));
    }

    @Test
    public void aPushMessageOpensItsPost() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The intent behind the notification opens post 2, and the view is recorded for user 1.
        DiscussDetailActivity detail = start(DiscussDetailActivity.class, tapped(service, "2"));
        await(() -> "Pick one".equals(text(detail.findViewById(android.R.id.content), R.id.content)));
        assertEquals(1, server.store().rows("post_views", "post_id", "2", "user_id", "1").size());

        // Post 99 is not in the store, so the screen shows the removed-post dialog and leaves the
        // content empty.
        DiscussDetailActivity removed = start(DiscussDetailActivity.class, tapped(service, "99"));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null);
        assertEquals("This post has been removed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
        assertEquals("", text(removed.findViewById(android.R.id.content), R.id.content));
    }

    @Test
    public void aVideoPostsRowOpensItsVideoAndItsButtonItsPdf() throws Exception {
        // The post row found with id 3 is given id 5 and a video address, then added to the table.
        JsonObject video = server.store().rows("posts", "id", "3").get(0);
        video.addProperty("id", "5");
        video.addProperty("post_url", "{base}files/video/kinematics.mp4");
        server.store().table("posts").add(video);
        Application app = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, links);
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // no registered activity handles, so the app's watch intent must be one the fake http
        // browser resolves.
        shadowOf(app).checkActivities(true); // a browser, and no YouTube app
        DiscussDetailActivity detail = start(DiscussDetailActivity.class, tapped(Robolectric.setupService(MyFirebaseMessagingService.class), "5"));
        await(() -> "Download the notes below.".equals(text(detail, R.id.content)));
        detail.findViewById(R.id.watchYoutubeLayout).performClick();
        Intent watch = next(detail);
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        // The video opens as a plain ACTION_VIEW of its URL, with {base} resolved to the server
        // address.
        assertEquals(server.baseUrl() + "files/video/kinematics.mp4", watch.getDataString());
        detail.findViewById(R.id.btnPdf).performClick();
        // The PDF button starts PDFActivity with the notes URL as selectedFileName.
        assertEquals(server.baseUrl() + "files/pdf/kinematics-notes.pdf", next(detail, PDFActivity.class).getStringExtra("selectedFileName"));
    }

    // ---- helpers ----

    /** HomeActivity with the community tabs in it, the feed loaded. */
    private static HomeActivity community() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunityFragment()).commitNow();
        settle();
        RecyclerView rows = feed(home);
        // More than one row is awaited because the footer alone already makes a count of 1.
        await(() -> rows.getAdapter().getItemCount() > 1);
        return home;
    }

    private static RecyclerView feed(HomeActivity home) {
        // The feed list lives in the DiscussFragment that CommunityFragment's pager hosts.
        return fragment(home, DiscussFragment.class).getView().findViewById(R.id.recyclerData);
    }

    /** The text beside a post's like button: its like count. */
    private static String likes(RecyclerView rows, int position) {
        // The count is the first child of the like button's parent view.
        return ((TextView) ((ViewGroup) row(rows, position).findViewById(R.id.like).getParent()).getChildAt(0)).getText().toString();
    }

    private static Object item(RecyclerView rows, int position) {
        // The cast to DiscussAdapter exposes the bound item, so the test can check its like state.
        return ((com.syletor.ui.adapter.DiscussAdapter) rows.getAdapter()).getItem(position);
    }

    /** The like user 1 has on a post on the server: 1, -1 or 0. */
    private int myLike(String post) {
        List<JsonObject> likes = server.store().rows("likes", "target", post, "user_id", "1");
        // The first row is read, since the like tests keep at most one per user and post.
        return likes.isEmpty() ? 0 : likes.get(0).get("like_type").getAsInt();
    }

    /** Opens a post's menu and picks its one shown item, report. */
    private static Dialog report(RecyclerView rows, int position) {
        click(rows, position, R.id.more);
        settle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content view is either the ListView itself or a container whose first child
        // is the list.
        ListView items = menu instanceof ListView ? (ListView) menu : (ListView) ((ViewGroup) menu).getChildAt(0);
        // Position 0 is the menu's only shown item.
        items.performItemClick(null, 0, 0);
        settle();
        return ShadowDialog.getLatestDialog();
    }

    private static void search(DiscussSearchActivity search, String text) {
        EditText field = search.findViewById(R.id.etSearch);
        field.setText(text);
        // The search runs on the keyboard's search action, not on each typed letter.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Hands a discussion push to the messaging service and returns what tapping it starts. */
    private static Intent tapped(MyFirebaseMessagingService service, String postId) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling first leaves get(0) as the notification this message posts.
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage(Map.of("post_type", "1", "PostId", postId, "name", "New post", "not_message", "Have a look")));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The saved intent is the one tapping the notification would start.
        return shadowOf(posted.contentIntent).getSavedIntent();
    }

}
