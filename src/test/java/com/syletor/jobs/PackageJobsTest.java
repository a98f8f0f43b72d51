/*
 * Drives the app's test-series, live-test, package, preparation, live-class and quizzo screens
 * under Robolectric against a local server whose store the tests seed with purchases and attempts.
 * Each test builds an activity and waits with await until its list has rows from the server. It
 * then clicks a row, takes the Intent that click started through next, and builds the following
 * activity from that Intent, so each step sees the extras the app itself set. The shared state is
 * the ServerRule's store and the AppPreferenceManager values written in signedIn, which runs
 * before every test. buy, attempt and the store edits must come before the screen that reads them
 * is built, because lists load during setup; the private helpers at the end wrap the repeated
 * openings of the package screens.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.filled;
import static com.syletor.jobs.Screens.fragment;
import static com.syletor.jobs.Screens.idle;
import static com.syletor.jobs.Screens.keepGroups;
import static com.syletor.jobs.Screens.json;
import static com.syletor.jobs.Screens.next;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.signIn;
import static com.syletor.jobs.Screens.snackbarText;
import static com.syletor.jobs.Screens.tap;
import static com.syletor.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.syletor.R;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.ComboOtsActivity;
import com.syletor.ui.activities.ConceptOTSActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.LiveResultActivity;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.OtsDetailActivity;
import com.syletor.ui.activities.PendrivePurchasePackage;
import com.syletor.ui.activities.PlusDetailActivity;
import com.syletor.ui.activities.PlusOtsDetailActivity;
import com.syletor.ui.activities.PreparationDetailActivity;
import com.syletor.ui.activities.PreparationTopicDetailActivity;
import com.syletor.ui.activities.PreparationVideoTopicActivity;
import com.syletor.ui.activities.QuizzoWinnerActivity;
import com.syletor.ui.activities.TestInstructionActivity;
import com.syletor.ui.activities.TestResultActivity;
import com.syletor.ui.fragments.NewSideMenuFragment;
import com.syletor.ui.fragments.OtsDataFragment;
import com.syletor.ui.fragments.PlusFragment;
import com.syletor.ui.fragments.PlusOtsExamFragment;
import com.syletor.ui.fragments.PlusOtsFragment;
import com.syletor.ui.fragments.PreparationFragment;
import com.syletor.ui.fragments.PreparationOTSFragment;
import com.syletor.ui.fragments.PreparationVideoFragment;
import com.syletor.ui.fragments.SideMenuFragment;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.PlusItem;
import com.syletor.ui.model.TopicItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test series, live tests, my packages, combo and topic packages, preparation packages, live-class
 * subscriptions and quizzo, against the replacement server, as user 1 of group 1 after group and
 * exam choice. Purchases are made in the server's store by the tests themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageJobsTest {

    /**
     * JUnit applies this rule around each test method; buy, attempt, the clear calls and the
     * quizzo edits all write through its store, and baseUrl supplies the prefix for expected
     * links.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * Context from signIn, kept for reading preferences, string resources and system services
     * later in the tests.
     */
    private Context context;

    @Before
    public void signedIn() throws Exception {
        // Runs before each test, so every test starts signed in with the same group and exam
        // choice.
        context = signIn();
        // Group and exam are stored as "1" before any activity is built, since the home tabs read
        // them on setup.
        AppPreferenceManager.setSelectedGroupForTestSeries(context, "1");
        AppPreferenceManager.setSelectedExam(context, "1");
        keepGroups(context);
    }

    @Test
    public void testSeriesFromTheTabToAPackagesTest() {
        // The package is bought first; unbought, the attempt button opens the renew dialog instead
        // of starting the test, as aPackagesTestsOpenByTheirState checks.
        buy("1");
        // setup() runs the activity through create, start and resume, so the home tabs' fragments
        // exist before switchTab selects tab 1.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.switchTab(1);
        // await keeps polling until filled returns a non-null list, that is, until the cards from
        // the server are in the adapter.
        RecyclerView cards = await(() -> filled(fragment(home, PlusOtsFragment.class).getView().findViewById(R.id.recyclerOnlineTest)));
        View card = null;
        // Cards of other groups can stay in the adapter with visibility GONE, as the group-switch
        // test shows for row 0, so the loop scans for the first visible row instead of taking row
        // 0.
        for (int i = 0; card == null; i++) if (row(cards, i).getVisibility() == View.VISIBLE) card = row(cards, i);
        assertEquals("JEE Main", text(card, R.id.title));
        card.performClick();

        // next returns the Intent the card click started; building OtherActivity from it keeps the
        // exam the app put in its extras.
        OtherActivity exam = Robolectric.buildActivity(OtherActivity.class, next(home, OtherActivity.class)).setup().get();
        RecyclerView packages = await(() -> filled(exam.findViewById(R.id.recyclerOnlineTest)));
        // The store holds exactly one package for this exam, so the list has one row.
        assertEquals(1, packages.getAdapter().getItemCount());
        assertEquals("JEE Main Mock Test Series", text(row(packages, 0), R.id.title));
        row(packages, 0).performClick();

        PlusOtsDetailActivity tests = Robolectric.buildActivity(PlusOtsDetailActivity.class, next(exam, PlusOtsDetailActivity.class)).setup().get();
        RecyclerView list = await(() -> filled(tests.findViewById(R.id.recyclerList)));
        // Only the row's attempt button starts the test; the row click used above opens screens,
        // not tests.
        row(list, 0).findViewById(R.id.btn_attempt).performClick();
        Intent start = next(tests, TestInstructionActivity.class);
        assertEquals("301", start.getStringExtra("TestId"));
        // With the package bought and no attempt stored, testType is "3", the fresh-start case.
        assertEquals("3", start.getStringExtra("testType"));
        assertEquals("1", start.getStringExtra("pkgId"));
    }

    /** A group picked in the tab's sheet is kept for the test series, and the tab shows that group's cards. */
    @Test
    public void theTabsSheetSwitchesTheTestSeriesGroup() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.switchTab(1);
        View tab = fragment(home, PlusOtsFragment.class).getView();
        RecyclerView cards = await(() -> filled(tab.findViewById(R.id.recyclerOnlineTest)));
        RecyclerView groups = tab.findViewById(R.id.recyclerExamList);
        // The second group row is hit with tap at a point 5 pixels inside its top-left corner, in
        // the list's coordinates, so the point lies within that row's bounds.
        View medical = row(groups, 1);
        tap(groups, medical.getX() + 5, medical.getY() + 5);
        // The chosen group is written to preferences at once, before the cards reload.
        assertEquals("2", AppPreferenceManager.getSelectedGroupForTestSeries(context));
        assertEquals("Medical Entrance", AppPreferenceManager.getSelectedExamName(context));
        // Returning null keeps await polling until the adapter has been reloaded with the two
        // cards of group 2.
        await(() -> filled(cards) != null && cards.getAdapter().getItemCount() == 2 ? cards : null);
        assertEquals("NEET UG", text(row(cards, 1), R.id.title));
        // The first card remains in the adapter but hidden, the reason the first test looks for a
        // visible card.
        assertEquals(View.GONE, row(cards, 0).getVisibility());
    }

    /** The tab's cart card, tapped before the test series have come, opens nothing. */
    @Test
    public void theTabsCartCardWaitsForTheTestSeries() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The card is fetched and clicked before the tab has had time to load its test series,
        // which is the state this test needs.
        View card = fragment(home, PlusOtsFragment.class).getView().findViewById(R.id.toolbarCard);
        home.switchTab(1);
        card.performClick();
        // A null next-started activity means the click started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** dlb_test_type 1 shows the result, 2 resumes, 3 starts, 4 asks to renew and goes to the cart, 0 tells the date. */
    @Test
    public void aPackagesTestsOpenByTheirState() {
        // Package 1 is not bought here, so its first test takes the renew branch.
        PlusOtsDetailActivity locked = packageTests("1");
        row(locked.findViewById(R.id.recyclerList), 0).findViewById(R.id.btn_attempt).performClick();
        AlertDialog renew = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.package_expired_messg), text(renew.getWindow().getDecorView(), android.R.id.message));
        // While the dialog is open nothing has been started yet; only its positive button leads
        // on.
        assertNull(shadowOf(locked).getNextStartedActivity());
        renew.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent cart = next(locked, MyCartActivity.class);
        assertEquals("1", cart.getStringExtra("dlbPkgId"));
        // The cart receives the package id and its offer price as strings, read from the package's
        // data since no purchase exists.
        assertEquals("499", cart.getStringExtra("dlbPkgOfferprice"));

        buy("1");
        // After buying, test 301 gets a submitted attempt, so row 0 shows the result while row 1
        // has no attempt.
        attempt("301", "submitted");
        PlusOtsDetailActivity owned = packageTests("1");
        RecyclerView list = owned.findViewById(R.id.recyclerList);
        row(list, 1).findViewById(R.id.btn_attempt).performClick();
        assertNull(shadowOf(owned).getNextStartedActivity());
        // The snackbar ends with a date after " on date ", so only the fixed prefix is compared.
        assertTrue(snackbarText(owned).startsWith(context.getString(R.string.test_upcoming_incomplete_msg) + " on date "));
        row(list, 0).findViewById(R.id.btn_attempt).performClick();
        Intent result = next(owned, TestResultActivity.class);
        assertEquals("301", result.getStringExtra("testId"));
        // Opening the result also finishes the list screen.
        assertTrue(owned.isFinishing());

        // Clearing attempts leaves the purchase in place and makes the paused attempt the only one
        // for test 301.
        server.store().table("attempts").clear();
        attempt("301", "paused");
        PlusOtsDetailActivity paused = packageTests("1");
        row(paused.findViewById(R.id.recyclerList), 0).findViewById(R.id.btn_attempt).performClick();
        // A paused attempt yields testType "2", the resume case.
        assertEquals("2", next(paused, TestInstructionActivity.class).getStringExtra("testType"));
    }

    @Test
    public void liveTestsStartOrShowTheirResult() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.switchTab(1);
        // The live card on the test-series tab opens the live-test list in OtherActivity.
        fragment(home, PlusOtsFragment.class).getView().findViewById(R.id.homeLive).performClick();
        OtherActivity live = Robolectric.buildActivity(OtherActivity.class, next(home, OtherActivity.class)).setup().get();
        RecyclerView list = await(() -> filled(live.findViewById(R.id.recyclerOnlineTest)));
        // With no attempts stored, the info button of row 0 starts test 401 and marks the start as
        // coming from the live list.
        row(list, 0).findViewById(R.id.info).performClick();
        Intent start = next(live, TestInstructionActivity.class);
        assertEquals("401", start.getStringExtra("TestId"));
        assertEquals("LiveTest", start.getStringExtra("fromScreen"));
        // A whole-row click on row 1 opens the result screen for test 403 rather than starting it.
        row(list, 1).performClick();
        assertEquals("403", next(live, LiveResultActivity.class).getStringExtra("testId"));
    }

    /** Attempted live tests wait for their result date, then offer the declared result in a dialog. */
    @Test
    public void attemptedLiveTestsWaitForOrOfferTheirResult() {
        attempt("401", "submitted");
        attempt("403", "submitted");
        // The live list is built directly with the live_class screen extra, without going through
        // the home tab.
        OtherActivity live = Robolectric.buildActivity(OtherActivity.class,
                new Intent(context, OtherActivity.class).putExtra("Screen", "live_class")).setup().get();
        RecyclerView list = await(() -> filled(live.findViewById(R.id.recyclerOnlineTest)));
        // Test 401 is attempted but its result is not due, so the button only shows a snackbar
        // naming the test and starts nothing.
        row(list, 0).findViewById(R.id.info).performClick();
        assertTrue(snackbarText(live).startsWith(context.getString(R.string.result_of) + " JEE Weekly Live Test"));
        assertNull(shadowOf(live).getNextStartedActivity());

        // Test 403, attempted, has a declared result, so the row shows a dialog before anything
        // starts.
        row(list, 1).performClick();
        Dialog declared = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.result_declared_message), text(declared.getWindow().getDecorView(), R.id.msg));
        // Confirming the dialog starts test 403 again, marked with the active-result button text
        // as speedType.
        declared.findViewById(R.id.txt_ok).performClick();
        Intent again = next(live, TestInstructionActivity.class);
        assertEquals("403", again.getStringExtra("TestId"));
        assertEquals(context.getString(R.string.button_text_active_result), again.getStringExtra("speedType"));
    }

    /** Preparation 0 opens the exam's test series, 1 the course, 2 the topic package, 3 the combo; offline the last list stays. */
    @Test
    public void myPackagesOpenByTheirTypeAndStayOffline() {
        // Four packages are bought so the my-packages list has one row of each kind.
        for (String pkg : new String[]{"1", "4", "8", "10"}) buy(pkg);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.switchTab(4);
        // Row 3 of the side menu on tab 4 opens the my-packages screen.
        row(fragment(home, SideMenuFragment.class).getView().findViewById(R.id.recyclerView), 3).performClick();
        OtherActivity mine = Robolectric.buildActivity(OtherActivity.class, next(home, OtherActivity.class)).setup().get();
        RecyclerView list = await(() -> filled(mine.findViewById(R.id.recycler)));
        String[] opened = new String[4];
        for (int i = 0; i < 4; i++) {
            row(list, i).findViewById(R.id.dataOuter).performClick();
            // await is used because the click's activity may start only after a server reply; each
            // intent is taken off the queue so the next loop round sees a fresh one.
            Intent intent = await(() -> shadowOf(mine).getNextStartedActivity());
            opened[i] = intent.getComponent().getShortClassName() + " " + intent.getStringExtra("Screen");
        }
        // The list's row order fixes this order; null means the intent carried no Screen extra.
        assertEquals("[.ui.activities.OtherActivity paidCombo, .ui.activities.PendrivePurchasePackage null, "
                + ".ui.activities.VideoPlusDetailActivity null, .ui.activities.OtherActivity PLUS_OTS]", Arrays.toString(opened));

        // Every network is marked disconnected so the app sees itself offline.
        for (NetworkInfo net : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
            shadowOf(net).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        // With purchases cleared the server could return no packages, so four rows can only be the
        // list kept from the last online load.
        server.store().table("purchases").clear();
        OtherActivity offline = Robolectric.buildActivity(OtherActivity.class,
                new Intent(context, OtherActivity.class).putExtra("Screen", "my_package")).setup().get();
        assertEquals(4, ((RecyclerView) offline.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void comboPackageOpensItsPackagesTestsAndPreviousPaper() {
        // Package 10 is the combo; buying it alone gives my-packages a single row.
        buy("10");
        OtherActivity mine = myPackages();
        row(mine.findViewById(R.id.recycler), 0).findViewById(R.id.dataOuter).performClick();
        OtherActivity combo = Robolectric.buildActivity(OtherActivity.class, next(mine, OtherActivity.class)).setup().get();
        RecyclerView packages = await(() -> filled(combo.findViewById(R.id.recyclerOnlineTest)));
        // The combo holds two packages.
        assertEquals(2, packages.getAdapter().getItemCount());
        row(packages, 0).performClick();
        FragmentActivity tabs = Robolectric.buildActivity(ComboOtsActivity.class, next(combo, ComboOtsActivity.class)).setup().get();
        // The pager's adapter is set only after loading, so the lambda returns null until it
        // exists.
        ViewPager pager = await(() -> {
            ViewPager p = tabs.findViewById(R.id.pager);
            return p.getAdapter() != null ? p : null;
        });
        assertEquals("Mock Test|Sectional Test|Previous Year Papers", pager.getAdapter().getPageTitle(0) + "|"
                + pager.getAdapter().getPageTitle(1) + "|" + pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(2);
        // idle lets the main looper run so the third page's fragment is created and its list
        // filled before it is read.
        idle();
        // fragments keeps only OtsDataFragment instances in the fragment manager's order, which
        // the test takes to match the page order.
        RecyclerView papers = fragments(tabs).get(2).getView().findViewById(R.id.recyclerData);
        row(papers, 0).performClick();
        Intent paper = next(tabs, ConceptOTSActivity.class);
        // The paper's link is expected under the local server's base URL, so the file is fetched
        // from the same server.
        assertEquals(server.baseUrl() + "files/pdf/jee-main-previous-paper-1.pdf", paper.getStringExtra("pdfUrlE"));
        row(fragments(tabs).get(0).getView().findViewById(R.id.recyclerData), 0).performClick();
        Intent start = next(tabs, TestInstructionActivity.class);
        assertEquals("301", start.getStringExtra("TestId"));
        // A test inside the combo still starts with its own package id, "1".
        assertEquals("1", start.getStringExtra("pkgId"));
    }

    @Test
    public void topicPackageOpensATopicWithItsTabs() {
        buy("8");
        OtherActivity mine = myPackages();
        row(mine.findViewById(R.id.recycler), 0).findViewById(R.id.dataOuter).performClick();
        // The topic package opens PendrivePurchasePackage, which lists its topics.
        Activity topics = Robolectric.buildActivity(PendrivePurchasePackage.class,
                next(mine, PendrivePurchasePackage.class)).setup().get();
        RecyclerView list = await(() -> filled(topics.findViewById(R.id.quizList)));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Kinematics", text(row(list, 0), R.id.testName));
        row(list, 0).performClick();
        Intent topic = next(topics, PreparationTopicDetailActivity.class);
        // KeyActiveStatus is 1 because the package is bought; getIntExtra returns the default 0 if
        // the extra is missing.
        assertEquals(1, topic.getIntExtra("KeyActiveStatus", 0));
        FragmentActivity detail = Robolectric.buildActivity(PreparationTopicDetailActivity.class, topic).setup().get();
        ViewPager pager = detail.findViewById(R.id.pager);
        assertEquals("Kinematics", text(detail.getWindow().getDecorView(), R.id.title));
        // The topic screen shows three tabs.
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void preparationPackageOpensItsSubjectsTopicsAndTestSeries() {
        buy("8");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // PreparationFragment is added through host because no screen in this flow creates it.
        Fragment prep = host(home, new PreparationFragment());
        RecyclerView packages = await(() -> filled(prep.getView().findViewById(R.id.recyclerOnlineTest)));
        // The package row shows its video count as text.
        assertEquals("4 Videos", text(row(packages, 0), R.id.tvVideo));
        row(packages, 0).performClick();
        FragmentActivity detail = Robolectric.buildActivity(PreparationDetailActivity.class,
                next(home, PreparationDetailActivity.class)).setup().get();
        ViewPager pager = await(() -> {
            ViewPager p = detail.findViewById(R.id.pager);
            return p.getAdapter() != null ? p : null;
        });
        // The subjects list lives in the first page's fragment and fills after its own server
        // call.
        RecyclerView subjects = await(() -> filled(fragment(detail, PreparationVideoFragment.class).getView().findViewById(R.id.recyclerData)));
        assertEquals(3, subjects.getAdapter().getItemCount());
        row(subjects, 0).performClick();
        Activity topics = Robolectric.buildActivity(PreparationVideoTopicActivity.class,
                next(detail, PreparationVideoTopicActivity.class)).setup().get();
        RecyclerView topicList = await(() -> filled(topics.findViewById(R.id.recyclerOnlineTest)));
        // The second topic row opens the topic detail with the whole TopicItem as a parcelable
        // extra.
        row(topicList, 1).performClick();
        assertEquals("Laws of Motion", next(topics, PreparationTopicDetailActivity.class)
                .<TopicItem>getParcelableExtra("TopicItem").getDlbToNameE());

        // Page 1 holds the preparation package's test series.
        pager.setCurrentItem(1);
        RecyclerView series = await(() -> filled(fragment(detail, PreparationOTSFragment.class).getView().findViewById(R.id.recyclerData)));
        assertEquals(1, series.getAdapter().getItemCount());
        row(series, 0).performClick();
        FragmentActivity ots = Robolectric.buildActivity(OtsDetailActivity.class,
                next(detail, OtsDetailActivity.class)).setup().get();
        ViewPager tabs = await(() -> {
            ViewPager p = ots.findViewById(R.id.pager);
            return p.getAdapter() != null ? p : null;
        });
        assertEquals("Mock Test", tabs.getAdapter().getPageTitle(0));
        // the test series package itself is not bought: its tests and paper ask to buy it
        row(fragments(ots).get(0).getView().findViewById(R.id.recyclerData), 0).performClick();
        assertEquals("Please Buy this Package", ShadowToast.getTextOfLatestToast());
        // The toast shadow is reset so the next assertion sees a toast raised by the second click,
        // not the one left from the first.
        ShadowToast.reset();
        row(fragments(ots).get(2).getView().findViewById(R.id.recyclerData), 0).performClick();
        assertEquals("Please Buy this Package", ShadowToast.getTextOfLatestToast());
        // Neither click started an activity; the toasts are the only outcome.
        assertNull(shadowOf(ots).getNextStartedActivity());
    }

    /** activstatus: the exam's list offers the cart while its first package is not bought, and not once it is. */
    @Test
    public void examListOffersTheCartOnlyWhileNotBought() {
        // The exam is picked by package 1's exam id, through examOf.
        OtherActivity exam = examPackages("1");
        View offer = fragment(exam, PlusOtsExamFragment.class).getView().findViewById(R.id.toolbarCard);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        // The offer card opens the cart for the exam's first package.
        assertEquals("1", next(exam, MyCartActivity.class).getStringExtra("dlbPkgId"));
        buy("1");
        // A new screen is built after buying, since the card's visibility is decided when the list
        // loads.
        OtherActivity bought = examPackages("1");
        assertEquals(View.GONE, fragment(bought, PlusOtsExamFragment.class).getView().findViewById(R.id.toolbarCard).getVisibility());
    }

    @Test
    public void liveClassSubscriptionsListJoinAndOpenInThePager() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The live-class fragment is hosted only once the preference flag the home screen sets
        // reads true.
        await(() -> AppPreferenceManager.getNeedToRefreshPlus(context) ? true : null);
        Fragment plus = host(home, new PlusFragment());
        RecyclerView list = await(() -> {
            RecyclerView r = plus.getView().findViewById(R.id.recyclerOnlineTest);
            // More than two rows means the subscriptions from the server have arrived.
            return r.getAdapter().getItemCount() > 2 ? r : null;
        });
        row(list, 0).performClick();
        // A null class lets next accept any started intent; here it is a view intent for the
        // schedule page.
        Intent meeting = next(home, null);
        assertEquals(Intent.ACTION_VIEW, meeting.getAction());
        assertEquals(server.baseUrl() + "page/schedule", meeting.getDataString());
        plus.getView().findViewById(R.id.upcoming_layout).performClick();
        // The upcoming filter shows the empty layout, so no upcoming class is in the list.
        assertEquals(View.VISIBLE, plus.getView().findViewById(R.id.empty_layout_outer).getVisibility());

        // Only the item's id is set; the detail screen opens on the page of that subscription.
        PlusItem second = new PlusItem();
        second.setDlbLivcId("1");
        ViewPager pager = Robolectric.buildActivity(PlusDetailActivity.class,
                new Intent(context, PlusDetailActivity.class).putExtra("item", second)).setup().get().findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Item id "1" puts the pager on page 1 of 2.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void quizzoFromTheSideMenuRunsTheQuizAndShowsWinners() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewSideMenuFragment menu = (NewSideMenuFragment) host(home, new NewSideMenuFragment());
        // Any activity the home screen started on its own is drained so next sees only the menu
        // click's intent.
        shadowOf(home).getNextStartedActivity();
        row(menu.binding.recyclerView, 1).performClick();
        Intent quizzo = next(home, OtherActivity.class);
        assertEquals("QUIZZO", quizzo.getStringExtra("Screen"));
        OtherActivity running = Robolectric.buildActivity(OtherActivity.class, quizzo).setup().get();
        // await returns the snackbar text once one shows; the expected text is the player error
        // formatted with SERVICE_MISSING.
        assertEquals(context.getString(R.string.error_player, "SERVICE_MISSING"), await(() -> snackbarText(running)));
        assertEquals(View.VISIBLE, running.findViewById(R.id.dataOuter).getVisibility());

        // The store's first quizzo row is changed in place, so the next screen load reads the
        // changed row.
        JsonObject next = server.store().table("quizzo").get(0);
        // A start date far ahead turns the quiz into an upcoming one, and the winners copied from
        // the second row give the winners button something to list.
        next.addProperty("dlb_quizzo_start_date", "2099-01-01 10:00:00");
        next.add("winners", server.store().table("quizzo").get(1).get("winners"));
        OtherActivity waiting = Robolectric.buildActivity(OtherActivity.class, quizzo).setup().get();
        // Polls until the upcoming layout is visible, then returns its winners button.
        View winners = await(() -> waiting.findViewById(R.id.newTestOuter).getVisibility() == View.VISIBLE ? waiting.findViewById(R.id.btn_winner) : null);
        winners.performClick();
        Activity list = Robolectric.buildActivity(QuizzoWinnerActivity.class,
                next(waiting, QuizzoWinnerActivity.class)).setup().get();
        // The winner list has the two winners copied from the second quizzo row.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.winnerList)).getAdapter().getItemCount());
    }

    private OtherActivity myPackages() {
        // Builds the my-packages screen directly and waits for its list, for tests that only need
        // one bought package.
        OtherActivity mine = Robolectric.buildActivity(OtherActivity.class,
                new Intent(context, OtherActivity.class).putExtra("Screen", "my_package")).setup().get();
        await(() -> filled(mine.findViewById(R.id.recycler)));
        return mine;
    }

    private static List<Fragment> fragments(FragmentActivity host) {
        // Other fragments in the manager are skipped so the list indexes only the pager's data
        // pages.
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (f instanceof OtsDataFragment) out.add(f);
        return out;
    }

    // ---- helpers ----

    /** A purchase of the package by user 1 that has not ended, as the server's store keeps it. */
    private void buy(String pkgId) {
        // The end date lies far ahead, so the purchase counts as running; order id and amount
        // follow the package id.
        server.store().table("purchases").add(json("user_id", "1", "pkg_id", pkgId, "order_id", "order-" + pkgId, "amount", "499",
                "active_date", "2024-01-01 10:00:00", "end_date", "2099-01-01 10:00:00"));
    }

    private void attempt(String testId, String state) {
        // The attempt row reuses the test id as its own id, so each test has at most one attempt
        // per call.
        server.store().table("attempts").add(json("id", testId, "user_id", "1", "test_id", testId, "state", state));
    }

    /** The exam's packages as the test-series tab opens them, loaded. */
    private OtherActivity examPackages(String pkgId) {
        // The PLUS_OTS screen extra with the exam item is the same pair the test-series tab passes
        // when a card is clicked.
        OtherActivity exam = Robolectric.buildActivity(OtherActivity.class, new Intent(context, OtherActivity.class)
                .putExtra("Screen", "PLUS_OTS").putExtra("item", examOf(pkgId))).setup().get();
        await(() -> filled(exam.findViewById(R.id.recyclerOnlineTest)));
        return exam;
    }

    private PlusOtsDetailActivity packageTests(String pkgId) {
        OtherActivity exam = examPackages(pkgId);
        // The exam's first package row opens that package's test list.
        row(exam.findViewById(R.id.recyclerOnlineTest), 0).performClick();
        PlusOtsDetailActivity tests = Robolectric.buildActivity(PlusOtsDetailActivity.class, next(exam, PlusOtsDetailActivity.class)).setup().get();
        // Returns only after the test list has rows, so callers can click attempt buttons at once.
        await(() -> filled(tests.findViewById(R.id.recyclerList)));
        return tests;
    }

    private GroupExam examOf(String pkgId) {
        GroupExam exam = new GroupExam();
        // The package's exam id comes from the store's packages table; get(0) throws when no
        // package has that id.
        exam.setDlbXmId(server.store().rows("packages", "dlb_pkg_id", pkgId).get(0).get("dlb_xm_id").getAsString());
        return exam;
    }

    /** Opens a fragment that nothing creates in the host its code expects, as a visible page. */
    private static Fragment host(FragmentActivity activity, Fragment page) {
        // commitNow adds the fragment synchronously, so getView is available on return; the
        // user-visible hint is set for fragments that load only when shown.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        return page;
    }

}
