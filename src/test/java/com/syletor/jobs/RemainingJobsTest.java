/*
 * Drives four cross-screen hand-offs under Robolectric against a fresh in-process server: home to
 * the exam picker and back, a capsule's live button to the live-test list, the menu's group choice
 * with a server sync, and the doubt tab to the user's own doubts. Each test builds an activity,
 * acts on a view, waits with `next` for the intent that activity starts, then builds the target
 * activity from that intent. Server tables are read or seeded through `server.store()`, so each
 * assertion checks what reached the server or what the server sent back.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.filled;
import static com.syletor.jobs.Screens.fragment;
import static com.syletor.jobs.Screens.idle;
import static com.syletor.jobs.Screens.keepGroups;
import static com.syletor.jobs.Screens.next;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.signIn;
import static com.syletor.jobs.Screens.snackbarText;
import static com.syletor.jobs.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DailyCapsuleActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.MyExerciseListActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.SelectExamActivity;
import com.syletor.ui.activities.SelectGroupActivity;
import com.syletor.ui.fragments.DoubtCommunityFragment;
import com.syletor.ui.fragments.HomeFragment;
import com.syletor.ui.fragments.LiveTestFragment;
import com.syletor.ui.fragments.MyQuestionDoubtFragment;
import com.syletor.ui.fragments.SideMenuFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Joins between screens that the other job tests enter part-way: the exam picker home opens after a
 * group is chosen, the capsule's live-test button, the group list synced from the menu, and the
 * doubt tab's own-doubts button; as user 1 of group 1, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class RemainingJobsTest {

    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * The application context returned by `signIn`, set again before each test.
     */
    private Context context;

    @Before
    public void signedIn() throws Exception {
        context = signIn();
        JrfAddaApp.Offer_show = false;
        AppPreferenceManager.setCoachMarkHome(context, true);
        AppPreferenceManager.setCoachmarkDoubt(context, true);
        // as the group choice leaves it
        keepGroups(context);
    }

    /** 1.10: with no exam chosen home opens the picker; once one is chosen only the toolbar opens it. */
    @Test
    public void homeAsksForAnExamUntilOneIsChosen() {
        // No exam is chosen yet, so home is expected to start the picker by itself during setup.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // `next` polls until home has started an activity, asserts it is the picker, and the
        // picker is built from that same intent.
        SelectExamActivity picker = Robolectric.buildActivity(SelectExamActivity.class, next(home, SelectExamActivity.class)).setup().get();
        RecyclerView exams = picker.findViewById(R.id.grouplist);
        assertEquals(2, exams.getAdapter().getItemCount());
        View first = row(exams, 0);
        // `tap` sends a down and an up event at a point 5 px inside the row's top-left corner, in
        // the list's coordinates. Those are valid only because `row` has just laid the list out at
        // 1080 by 20000 px.
        tap(exams, first.getLeft() + 5, first.getTop() + 5);
        next(picker, HomeActivity.class);
        // The choice must have reached the server: user 1's `dlb_sxm_id` is now the string "1".
        assertEquals("1", server.store().user("1").get("dlb_sxm_id").getAsString());

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This is checked straight after setup with no waiting. Once an exam is chosen, the new
        // home must not have started anything.
        assertNull(shadowOf(again).getNextStartedActivity());
        // `fragment` idles first and prefers a `HomeFragment` that has a view, so `getView()` is
        // not null here.
        fragment(again, HomeFragment.class).getView().findViewById(R.id.selectGroup).performClick();
        next(again, SelectExamActivity.class);
    }

    /** 2.8 / 3.6: the capsule's live icon opens the group's live tests. */
    @Test
    public void aCapsulesLiveButtonOpensTheGroupsLiveTests() {
        Intent open = new Intent(context, DailyCapsuleActivity.class).putExtra("ConceptID", "11").putExtra("ConceptName", "Newton's laws in 5 minutes");
        DailyCapsuleActivity capsule = Robolectric.buildActivity(DailyCapsuleActivity.class, open).setup().get();
        // The capsule is opened with concept 11's extras, as a capsule list would open it.
        capsule.findViewById(R.id.homeLive).performClick();
        Intent live = next(capsule, OtherActivity.class);
        // `OtherActivity` picks its content from the `Screen` extra. Here "live_class" must place
        // a `LiveTestFragment` in the container.
        assertEquals("live_class", live.getStringExtra("Screen"));
        OtherActivity tests = Robolectric.buildActivity(OtherActivity.class, live).setup().get();
        assertTrue(tests.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveTestFragment);
        // `filled` stays null while the shimmer list still shows placeholders. `await` therefore
        // polls up to 400 times, 20 ms apart, until real rows appear.
        RecyclerView list = await(() -> filled(tests.findViewById(R.id.recyclerOnlineTest)));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** 8.5: the menu's group choice shows the kept list and its sync fetches the server's new groups. */
    @Test
    public void groupChoiceFromTheMenuSyncsTheGroupList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The switch is committed only after `idle` runs the looper, which `fragment` then relies
        // on.
        home.switchTab(4);
        idle();
        SideMenuFragment menu = fragment(home, SideMenuFragment.class);
        row(menu.binding.recyclerView, 0).findViewById(R.id.txtChangeGroup).performClick();
        SelectGroupActivity groups = Robolectric.buildActivity(SelectGroupActivity.class, next(home, SelectGroupActivity.class)).setup().get();
        RecyclerView list = groups.findViewById(R.id.grouplist);
        // Two groups, the list that `keepGroups` stored during setup.
        assertEquals(2, list.getAdapter().getItemCount());

        JsonObject law = new JsonObject();
        law.addProperty("dlb_grp_id", "3");
        law.addProperty("dlb_grp_slug", "law");
        law.addProperty("dlb_grp_name", "Law Entrance");
        // The third group is added only after the list is shown, so only the sync can bring it in.
        server.store().table("groups").add(law);
        groups.findViewById(R.id.sync).performClick();
        // The lambda returns null until the adapter holds 3 rows, which keeps `await` polling.
        await(() -> list.getAdapter().getItemCount() == 3 ? list : null);
        assertEquals(groups.getString(R.string.success_sync), snackbarText(groups));
        assertEquals(View.GONE, groups.findViewById(R.id.sync).getVisibility());
        // The synced list must also replace the kept raw group data, not just the adapter.
        assertTrue(AppPreferenceManager.getRawGroupData(context).contains("Law Entrance"));
    }

    /** 6.5: the doubt tab's button opens the user's own doubts of the group. */
    @Test
    public void theDoubtTabOpensTheUsersOwnDoubts() throws Exception {
        FormBody doubt = new FormBody.Builder().add("dlb_u_id", "1").add("dlb_grp_id", "1").add("dlb_xm_id", "1").add("dlb_c_id", "1")
                .add("dlb_to_id", "1").add("dlb_u_name", "Test Student").add("dlb_dts_text", "Why does a moving charge make a magnetic field?").build();
        // The doubt is posted before home is built, straight to the server's API with a separate
        // client, as another device would. The response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "app/doubts/add").post(doubt).build()).execute().close();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab 3 holds the doubt community; `idle` lets its fragment attach before the lookup.
        home.switchTab(3);
        idle();
        fragment(home, DoubtCommunityFragment.class).getView().findViewById(R.id.myExercise).performClick();
        MyExerciseListActivity mine = Robolectric.buildActivity(MyExerciseListActivity.class, next(home, MyExerciseListActivity.class)).setup().get();
        RecyclerView questions = fragment(mine, MyQuestionDoubtFragment.class).getView().findViewById(R.id.rvDoubts);
        // The adapter may still be null while loading, so it is checked before its count.
        await(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() > 0 ? questions : null);
        assertEquals("Why does a moving charge make a magnetic field?", ((TextView) row(questions, 0).findViewById(R.id.txtQues)).getText().toString());
    }

    // ---- helpers ----

}
