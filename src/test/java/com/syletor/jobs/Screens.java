package com.syletor.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.customviews.bottomnavigation.AHBottomNavigation;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.adapter.PlusOtsAdapter;
import com.syletor.ui.fragments.PlusVideoDetailFragment;
import com.syletor.ui.fragments.PlusVideoFragment;
import com.syletor.utils.Constants;

import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import backend.Server;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the screen tests share: the replacement server, waits on the main looper, and reading screens and lists. */
public final class Screens {
    private Screens() {
    }

    /**
     * The replacement server, for a test class (as a ClassRule: the app takes it from its setting
     * when it starts) or for each test (as a Rule: the app has started, so BASE_URL is pointed at it).
     */
    public static final class ServerRule extends ExternalResource {
        private Server server;
        private String defaultBaseUrl;
        private boolean eachTest;

        @Override
        public Statement apply(Statement base, Description description) {
            eachTest = description.getMethodName() != null;
            return super.apply(base, description);
        }

        @Override
        protected void before() {
            server = Server.start(0);
            defaultBaseUrl = Constants.BASE_URL;
            System.setProperty(JrfAddaApp.BASE_URL_PROPERTY, server.baseUrl());
            if (eachTest) Constants.BASE_URL = server.baseUrl();
        }

        @Override
        protected void after() {
            System.clearProperty(JrfAddaApp.BASE_URL_PROPERTY);
            Constants.BASE_URL = defaultBaseUrl;
            server.stop();
        }

        /** The server's tables. */
        public Store store() {
            return server.store();
        }

        /** The server's address, ending in a slash. */
        public String baseUrl() {
            return server.baseUrl();
        }

        /** Posts a form (name, value, ...) to a path of the server's API, as another user's app would, and returns the reply. */
        public JsonObject api(String path, String... kv) throws IOException {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(baseUrl() + path).post(form.build()).build()).execute()) {
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            }
        }
    }

    /** The state a login as the seed's user 1 in group 1 leaves; returns the application. */
    public static Context signIn() {
        Context app = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(app, true);
        AppPreferenceManager.setUserId(app, "1");
        AppPreferenceManager.setUserGroupId(app, "1");
        return app;
    }

    /** Keeps the server's group list, as the group choice leaves it. */
    public static void keepGroups(Context context) throws IOException {
        AppPreferenceManager.setRawGroupData(context, new Gson().toJson(JrfAddaApp.getInstance().getApiService()
                .getGroupList(Constants.ACCESS_TOKEN).execute().body().getGrouplist()));
    }

    /** As signIn(), with the user's name, e-mail and phone kept as a login keeps them. */
    public static Context signInWithContact() {
        Context app = signIn();
        AppPreferenceManager.setUserName(app, "Test Student");
        AppPreferenceManager.setUserEmail(app, "student@example.com");
        AppPreferenceManager.setUserPhone(app, "9000000001");
        return app;
    }

    /** A server's settings, as its seed file gives them. */
    public static JsonObject config(Store store) throws Exception {
        Field config = Store.class.getDeclaredField("config");
        config.setAccessible(true);
        return (JsonObject) config.get(store);
    }

    /** The bytes at a URL. */
    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The push topics the app has subscribed to. */
    @SuppressWarnings("unchecked")
    public static Set<String> topics() throws Exception {
        Field field = FirebaseMessaging.class.getDeclaredField("topics");
        field.setAccessible(true);
        return (Set<String>) field.get(FirebaseMessaging.getInstance());
    }

    /** A JSON object of the names and values given in turn, as a row of the server's tables. */
    public static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper over about 0.6 s of real time, so that the server's replies to what was just done are handled. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            idle();
            pause();
        }
        idle();
    }

    /** Idles the main looper until the value is there (neither null nor false), then once more; about 8 s at most. */
    public static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 400; i++) {
            idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                idle();
                return v;
            }
            pause();
        }
        throw new AssertionError("timed out");
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the next screen the activity starts, once it has started one. */
    public static Intent next(Activity from) {
        return next(from, null);
    }

    /** The intent of the next screen the activity starts, once it has started one, checked to open this class if one is named. */
    public static Intent next(Activity from, Class<?> to) {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        if (to != null) assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen of the type, opened with the intent's extras. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** A fragment of the type in the activity, or else in one of its fragments, one with its view first; null if none. */
    public static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        idle();
        List<Fragment> all = new ArrayList<>(host.getSupportFragmentManager().getFragments());
        for (Fragment f : host.getSupportFragmentManager().getFragments()) all.addAll(f.getChildFragmentManager().getFragments());
        F found = null;
        for (Fragment f : all)
            if (type.isInstance(f) && (found == null || found.getView() == null && f.getView() != null)) found = type.cast(f);
        return found;
    }

    /** Taps an option on the question page: the page reports it by loading a URL ending in the option. */
    public static void choose(Activity screen, String option) {
        WebView page = screen.findViewById(R.id.direction);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://bar/" + option);
    }

    /** The list once it shows its own rows (not the loading placeholders); null before. */
    public static RecyclerView filled(RecyclerView list) {
        boolean placeholders = list instanceof ShimmerRecyclerView && list.getAdapter() != ((ShimmerRecyclerView) list).getActualAdapter();
        return !placeholders && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
    }

    /** The view of a list's row, the list scrolled to it and laid out 1080 px wide, its bindings applied. */
    public static View row(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        if (binding != null) binding.executePendingBindings();
        return row;
    }

    /** Clicks the view of a list's row with this id (or the row itself). */
    public static void click(RecyclerView list, int position, int viewId) {
        View row = row(list, position);
        (row.getId() == viewId ? row : row.findViewById(viewId)).performClick();
    }

    /** A user's tap at a point of the view. */
    public static void tap(ViewGroup view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text a text view shows. */
    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The text the text view with this id shows. */
    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** The text the screen's text view with this id shows. */
    public static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** The message of the snackbar the screen shows, or null. */
    public static String snackbarText(Activity screen) {
        idle();
        TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Tab 2 of the home screen, its first course opened, with its classes loaded. */
    public static VideoPlusDetailActivity openCourse() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        RecyclerView courses = fragment(home, PlusVideoFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        await(() -> courses.getAdapter() instanceof PlusOtsAdapter && courses.getAdapter().getItemCount() > 1);
        row(row(courses, 0).findViewById(R.id.rvVideoList), 0).performClick();
        VideoPlusDetailActivity course = Robolectric.buildActivity(VideoPlusDetailActivity.class, next(home, VideoPlusDetailActivity.class)).setup().get();
        RecyclerView rows = fragment(course, PlusVideoDetailFragment.class).getView().findViewById(R.id.recyclerData);
        await(() -> rows.getAdapter().getItemCount() == 5);
        return course;
    }
}
