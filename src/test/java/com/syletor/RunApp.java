/*
 * Runs the app as a program: main starts a server, passes its URL in a system property, runs the
 * one start test through JUnit so Robolectric builds the environment, and exits 0 on success or 1
 * on failure. The test follows each activity started by intent, then prints the visible view tree
 * of the last one.
 */
package com.syletor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syletor.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Server;

/**
 * The program's start: the replacement server comes up, the app is pointed at it, the launcher
 * SplashActivity opens under Robolectric, and the screen it leads to is printed with its view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    private static Server server;

    public static void main(String[] args) {
        // Both properties are set before JUnitCore runs, so they are in place when Robolectric and
        // the application start.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        server = Server.start(0);
        System.setProperty(JrfAddaApp.BASE_URL_PROPERTY, server.baseUrl());
        // Request.method runs only start, still under the RobolectricTestRunner named by @RunWith.
        Result r = new JUnitCore().run(Request.method(RunApp.class, "start"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (true) {
            System.out.println("screen: " + screen.getClass().getName());
            // Two seconds of main-looper time let delayed posts such as the launch timer fire; the
            // loop ends when nothing was started or the intent names no component.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        // Twenty real 50 ms sleeps, each followed by idling the main looper, give background work
        // about a second to post its results before the tree is printed.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        dump(screen.getWindow().getDecorView(), "");
    }

    static void dump(View v, String indent) {
        // A GONE view and its whole subtree are left out.
        if (v.getVisibility() == View.GONE) {
            return;
        }
        String line = indent + v.getClass().getSimpleName();
        // Only ids whose top byte is the app's resource package 0x7f get their entry name;
        // framework ids are left unnamed.
        if (v.getId() != View.NO_ID && v.getId() >>> 24 == 0x7f) {
            line += " #" + v.getResources().getResourceEntryName(v.getId());
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line += " \"" + ((TextView) v).getText() + "\"";
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
