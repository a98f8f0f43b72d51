/*
 * Shows a course's details on a data-binding screen: the HTML description in a web view, an
 * optional promotion image, and a YouTube player cued to the course video. onCreate reads the
 * course model and two optional strings from the launching intent, then calls init, which depends
 * on them. init sets up the image and starts the player. If the player needs a recovery dialog,
 * onActivityResult starts the player again when the user returns. The cancel button closes the
 * screen.
 */
package com.syletor.ui.fragments.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.DialogFragmentAboutCourseBinding;
import com.syletor.ui.activities.BaseActivity;
import com.syletor.ui.model.CourseDetails;
import com.syletor.utils.SystemUtility;

public class AboutCourseFragment extends BaseActivity {

    DialogFragmentAboutCourseBinding binding;

    String course_details, promotionUrl;
    CourseDetails courseDetails;
    private YouTubePlayerSupportFragmentX youTubePlayerFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_fragment_about_course);
        // The "model" extra has to be present, because init and the web view load below both read
        // courseDetails without a null check.
        if (getIntent() != null && getIntent().hasExtra("model"))
            courseDetails = (CourseDetails) getIntent().getSerializableExtra("model");
        if (getIntent() != null && getIntent().hasExtra("course_details"))
            this.course_details = getIntent().getStringExtra("course_details");
        if (getIntent() != null && getIntent().hasExtra("promotionUrl"))
            this.promotionUrl = getIntent().getStringExtra("promotionUrl");
        // init has to run after the extras are read, since it uses both courseDetails and
        // promotionUrl.
        init();
        binding.layoutWebview.webview.getSettings().setJavaScriptEnabled(true);
        // The base URL is null, and course_details, when present, follows the description after
        // two newlines, e.g. "<p>A</p>" and "B" give "<p>A</p>\n\nB"; in HTML those newlines
        // render as plain whitespace.
        binding.layoutWebview.webview
                .loadDataWithBaseURL(null, courseDetails.getDescription() + (course_details == null ? "" : "\n\n" + course_details), "text/html", "UTF-8", null);
        binding.cancel.setOnClickListener(view -> {
            finish();
        });
    }


    private void init() {
        // TextUtils.isEmpty counts null as empty, so a missing URL hides the player container as
        // well.
        if (TextUtils.isEmpty(courseDetails.getUrl())) {
            findViewById(R.id.youtube_fragment).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(promotionUrl))
            DataBindingAdapter.setProfileUrl(binding.layoutWebview.promotionImage, promotionUrl);
        else binding.layoutWebview.promotionImage.setVisibility(View.GONE);

        // This is the player fragment declared in the layout under the id just checked above.
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager()
                .findFragmentById(R.id.youtube_fragment);
        youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,
                                                boolean wasRestored) {
                // wasRestored is true when the player comes back with its earlier state, so cueing
                // only on a fresh start does not reset playback in progress.
                if (!wasRestored) {
                    String videoId = "";
                    if (!TextUtils.isEmpty(courseDetails.getUrl())) {
                        videoId = SystemUtility.extractYoutubeVideoId(courseDetails.getUrl());
                    }
                    // cueVideo loads the video without playing it, and it is skipped when no id
                    // could be extracted from the URL.
                    if (!TextUtils.isEmpty(videoId))
                        youTubePlayer.cueVideo(videoId);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
                // A recoverable error shows the library's own dialog, and its result comes back to
                // onActivityResult under request code 1.
                if (errorReason.isUserRecoverableError()) {
                    errorReason.getErrorDialog(AboutCourseFragment.this, 1).show();
                } else {
                    String errorMessage = getResources().getString(R.string.error_player);
                    toast(AboutCourseFragment.this, errorMessage);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the YouTube recovery dialog shown in init()
        if (requestCode == 1) {
            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                    if (!wasRestored) {
                        youTubePlayer.cueVideo(TextUtils.isEmpty(courseDetails.getUrl()) ? "" : SystemUtility.extractYoutubeVideoId(courseDetails.getUrl()));
                    }
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                    // Recoverable failures are ignored on this second attempt, so the recovery
                    // dialog is not shown again.
                    if (!youTubeInitializationResult.isUserRecoverableError()) {
                        // The result's text fills the error_player string only if that string has
                        // a format placeholder.
                        String errorMessage =
                                String.format(getString(R.string.error_player), youTubeInitializationResult.toString());
                        Toast.makeText(AboutCourseFragment.this, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }

            });
        }
    }
}
