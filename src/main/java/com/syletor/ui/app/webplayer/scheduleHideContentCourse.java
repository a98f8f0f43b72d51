/*
 * Ties the repeated hiding of a web player's sections to a YoutubePlayerActivity: hide() asks the
 * activity to hide sections of the page, and closed() turns true once the activity is finishing or
 * destroyed.
 */
package com.syletor.ui.app.webplayer;

import android.webkit.WebView;

import com.syletor.ui.activities.YoutubePlayerActivity;
import com.syletor.ui.webplayer.scheduleHideContent;

/**
 * scheduleHideContent for the course video player: hides YoutubePlayerActivity's sections.
 */
public final class scheduleHideContentCourse extends scheduleHideContent {
    final YoutubePlayerActivity course;

    public scheduleHideContentCourse(YoutubePlayerActivity activity, WebView webView) {
        super(null, webView);
        this.course = activity;
    }

    @Override
    protected void hide() {
        course.hideSomeSectionOfBlog(view);
    }

    @Override
    protected boolean closed() {
        return course.isFinishing() || course.isDestroyed();
    }
}
