/*
 * Drives SplashActivity with one ServerRule for the class. start() advances the main looper past
 * the splash timer, rebuilds the activity the splash started from its intent, and settles pending
 * work before returning it. Each test sets login state and group through AppPreferenceManager
 * before start() builds the splash; with nothing set, the route is the tour.
 */
package com.syletor;

import static com.syletor.jobs.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.SelectGroupActivity;
import com.syletor.ui.activities.SplashActivity;
import com.syletor.ui.activities.TourActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The launcher's timer routes by login state and group, and the screen it routes to opens against
 * the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @ClassRule
    public static final ServerRule server = new ServerRule();

    /** Launches the splash, lets its one-second timer run and opens the screen it started. */
    static Activity start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing may be started before the timer runs.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // One second of looper time must be enough for the timer, after which the splash is
        // finishing and has started one activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the intent's component, so the route must be an explicit intent.
        Class<? extends Activity> screenClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        settle();
        return screen;
    }

    @Test
    public void loggedOutGoesToTour() throws Exception {
        assertTrue(start() instanceof TourActivity);
    }

    @Test
    public void loggedInWithoutGroupChoosesAGroupFromTheServer() throws Exception {
        AppPreferenceManager.setUserLoggedIn(RuntimeEnvironment.getApplication(), true);
        Activity screen = start();
        assertTrue(screen instanceof SelectGroupActivity);
        RecyclerView groups = screen.findViewById(R.id.grouplist);
        // The adapter size must equal the groups table of the rule's server, so the list came from
        // the server.
        assertEquals(server.store().table("groups").size(), groups.getAdapter().getItemCount());
    }

    @Test
    public void loggedInWithGroupGoesHomeWithFiveTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserGroupId(app, "1");
        HomeActivity home = (HomeActivity) start();
        ViewGroup tabs = home.binding.bottomNavigation;
        ViewPager pager = home.binding.viewPager;
        assertEquals(5, tabs.getChildCount());
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // Clicking tab i must move the pager to page i; settle lets that page's fragment reach
            // resumed with its view.
            tabs.getChildAt(i).performClick();
            settle();
            assertEquals(i, pager.getCurrentItem());
            // The check holds only if getItem returns the fragment already shown by the pager,
            // since a new instance would not be resumed.
            Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(tab.isResumed() && tab.getView() != null);
        }
    }
}
