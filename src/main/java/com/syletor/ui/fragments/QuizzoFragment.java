/*
 * Shows a timed quiz screen that switches between panels for no network, update required,
 * countdown before the start, the live quiz (a YouTube video plus a quiz web page), quiz over, and
 * coming soon. onResume or a swipe refresh calls getDataFromServer, and the presenter answers
 * through onQuizzoSuccess. That callback compares the first WinnerData's start and end dates with
 * "now", taken from the device clock when time is automatic and from the server date otherwise, to
 * pick a panel. The MyCountDown timer's onFinish opens the live panel through startQuizVideo and
 * initDataView. initDataView then posts mQuizEndRunnable, which switches to the over panel at the
 * end time. The player fields and the two video URL fields are shared between these steps, and
 * setting youTubePlayerFragment to null forces the player to be set up again.
 */
package com.syletor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentQuizzoBinding;
import com.syletor.db.Utills;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.QuizzoWinnerActivity;
import com.syletor.ui.model.WinnerData;
import com.syletor.ui.model.WinnerItem;
import com.syletor.ui.presenter.QuizzoPresenter;
import com.syletor.ui.view.IQuizzoView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuizzoFragment extends BaseFragment implements IQuizzoView,
        SwipeRefreshLayout.OnRefreshListener {


    /**
     * Created in onCreateView; every panel switch goes through it, so the view methods below need
     * the view to exist.
     */
    FragmentQuizzoBinding binding;

    /**
     * Non-null means the player has been set up, so initDataView only reloads the web page; null
     * makes the next initDataView look it up and initialize it again.
     */
    YouTubePlayerSupportFragmentX youTubePlayerFragment;
    /**
     * Set only when a video id was found, so stopQuizVideo releases it only in that case.
     */
    YouTubePlayer mYoutubePlayer;

    QuizzoPresenter presenter;

    CountDownTimer mCountDownTimer;
    /**
     * Server date string from the last successful fetch, used as "now" when device time is not
     * automatic.
     */
    String mCurrentDate;
    /**
     * Ranks passed to the winner screen; filled only in the countdown branch of onQuizzoSuccess,
     * the same branch that shows the winner button.
     */
    ArrayList<WinnerItem> listItem;
    /**
     * videoUrl is the latest fetched URL; newVideoUrl is the URL the player was last set up for,
     * and comparing them decides whether the player is torn down.
     */
    String videoUrl, newVideoUrl;
    String mStartDate, mEndDate;
    Handler mQuizEndHandler = new Handler();
    Runnable mQuizEndRunnable;
    /**
     * elapsedRealtime stamp taken when mCurrentDate was stored, so the end delay can age the
     * server date.
     */
    long mFetchElapsedTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keep-screen-on flag is set on the host window, and is cleared when the fragment
        // pauses.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quizzo, container, false);
        // Exposes this fragment as a layout variable, through which the layout can reach public
        // methods such as onClick.
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Handles three button ids; any other id falls through and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_menti:
                binding.webView.loadUrl("https://www.menti.com/");
                break;
            case R.id.btn_winner:
                Intent i = new Intent(getActivity(), QuizzoWinnerActivity.class);
                i.putParcelableArrayListExtra("key", listItem);
                startActivity(i);
                break;
            case R.id.btn_play_store:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.syletor")));
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getParentActivity returns null unless the host is OtherActivity, and the result is used
        // without a check here and in the panel code.
        getParentActivity().setAppTheme();

        // The presenter exists before any fetch, since onResume and its getDataFromServer call
        // come after onActivityCreated.
        presenter = new QuizzoPresenter();
        presenter.setView(this);
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);


        // Retry reuses the refresh path, so it gets the same network check and spinner.
        binding.layoutNetwork.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }


    /*Get data from server to show on page*/
    public void getDataFromServer() {

        // Offline shows only the network panel and hides all the others; online shows the spinner,
        // which onQuizzoSuccess stops.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getQuizzoData(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserGroupId(getActivity()),
                    AppPreferenceManager.getUserId(getActivity()),
                    "1");
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.layoutNetwork.layoutNetwork.setVisibility(View.VISIBLE);
            binding.newTestOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.testOverOuter.setVisibility(View.GONE);
            binding.updateVersionOuter.setVisibility(View.GONE);
            binding.comingSoonOuter.setVisibility(View.GONE);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.msg_network), null, null);
        }
    }

    /*Sets up the YouTube player and the quiz WebView*/
    private void initDataView() {

        // The first call finds the child player fragment and initializes it. Later calls, while
        // the fragment is kept, skip the setup and reload the web page.
        if (youTubePlayerFragment == null) {
            youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager()
                    .findFragmentById(R.id.youtube_fragment);
            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                    // When wasRestored is true the player resumed its own state, so no new video
                    // is loaded.
                    if (!wasRestored) {
                        String videoId = "";
                        if (!TextUtils.isEmpty(videoUrl))
                            videoId = SystemUtility.extractYoutubeVideoId(videoUrl);

                        // Without a video id, mYoutubePlayer stays null and only a message is
                        // shown.
                        if (!TextUtils.isEmpty(videoId)) {
                            mYoutubePlayer = player;
                            player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                @Override
                                public void onLoading() {
                                    Log.e("video", "video loading");
                                }

                                @Override
                                public void onLoaded(String s) {
                                    Log.e("video", "video loaded");
                                    // The quiz page is loaded each time a video finishes loading,
                                    // so it appears after the video.
                                    binding.webView.loadUrl("https://www.menti.com/");
                                }

                                @Override
                                public void onAdStarted() {
                                    Log.e("video", "ad started");
                                }

                                @Override
                                public void onVideoStarted() {
                                    Log.e("video", "video started");
                                }

                                @Override
                                public void onVideoEnded() {
                                    Log.e("video", "video ended");
                                }

                                @Override
                                public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    Log.e("video", "error started" + errorReason.toString());
                                }
                            });
                            player.loadVideo(videoId);
                        } else {
                            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_video_link), null, null);
                        }
                    }
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                    // Recoverable errors open the library's own dialog with request code 1; others
                    // show the error text in a snackbar.
                    if (youTubeInitializationResult.isUserRecoverableError()) {
                        youTubeInitializationResult.getErrorDialog(getActivity(), 1).show();
                    } else {
                        String errorMessage = String.format(getString(R.string.error_player), youTubeInitializationResult.toString());
                        getParentActivity().showSnackBarHome(errorMessage, null, null);
                    }
                }
            });

            // Stays visible until the WebViewClient's onPageFinished hides it.
            binding.progressBar1.setVisibility(View.VISIBLE);
            toast(getResources().getString(R.string.msg_keyboard));
        } else {
            binding.webView.reload();
        }
        // Settings and the client are applied again on every call, including the reload path.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every URL in this view and returning true keeps navigation inside the
                // WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // After each page finishes, a JavaScript URL sets the page's
                // AppConfig.showBookmarkPrompt flag to false.
                view.loadUrl("javascript:AppConfig.showBookmarkPrompt=false");
                binding.progressBar1.setVisibility(View.GONE);

            }
        });


        // Switches to the over state when the end time is reached. Without automatic time, the
        // delay comes from the server date captured at fetch time, less the time elapsed since the
        // fetch. A negative delay runs the switch as soon as possible.
        if (mQuizEndRunnable != null)
            mQuizEndHandler.removeCallbacks(mQuizEndRunnable);
        mQuizEndRunnable = new Runnable() {
            @Override
            public void run() {
                stopQuizVideo();
            }
        };
        // Example: end 10:30:00 and now 10:00:00 give 1,800,000 ms. Without automatic time, if 60
        // s passed since the fetch, the delay becomes 1,740,000 ms.
        long delay = getRemainingTestDuration(mCurrentDate, mEndDate);
        if (!Utills.isTimeAutomatic(getActivity()))
            delay -= SystemClock.elapsedRealtime() - mFetchElapsedTime;
        mQuizEndHandler.postDelayed(mQuizEndRunnable, delay);


    }

    /*Starts the countdown until the quiz begins*/
    private void initNewQuizView(long millonTest) {

        // Example: 3,725,000 ms starts a timer that shows 01:02:05 at its first tick. A value of
        // zero or less shows zeros and starts no timer, so no timer call to startQuizVideo
        // follows.
        if (millonTest > 0) {

            // Cancelling the old timer keeps two timers from both updating the labels and both
            // calling startQuizVideo.
            if (mCountDownTimer != null)
                mCountDownTimer.cancel();
            mCountDownTimer = new MyCountDown(millonTest, 1000, binding.txtHour, binding.txtMin, binding.txtSec);
            mCountDownTimer.start();
        } else {
            binding.txtHour.setText("00");
            binding.txtMin.setText("00");
            binding.txtSec.setText("00");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while already resumed, onResume is run again so its
        // visible-only work happens.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hidden fragments keep the screen-on flag but skip the fetch and the analytics.
        if (!getUserVisibleHint()) {
            return;
        }
        // Fetches only while no video URL is known. Later data comes from swipe or retry. Because
        // videoUrl is set only when data arrives, the update and coming-soon outcomes fetch again
        // on every resume.
        if (TextUtils.isEmpty(videoUrl))
            getDataFromServer();

        JrfAddaApp.getInstance().trackScreenView("Quizzo Screen");
        if (getActivity() != null) {
            JrfAddaApp.mFirebaseAnalytics.setCurrentScreen(getActivity(), QuizzoFragment.class.getSimpleName(), QuizzoFragment.class.getSimpleName());
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, QuizzoFragment.class.getSimpleName());
            JrfAddaApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroyView() {
        // Removing the pending end switch and cancelling the countdown stops either one from
        // touching the binding after the view is gone.
        if (mQuizEndRunnable != null)
            mQuizEndHandler.removeCallbacks(mQuizEndRunnable);
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onQuizzoSuccess(boolean isSuccess, boolean isUpdateAvailable, String mCurrentDateFromServer, List<WinnerData> winnerData) {

        binding.swipeRefreshLayout.setRefreshing(false);
        // An available update takes precedence over any quiz data.
        if (isUpdateAvailable) {
            binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.newTestOuter.setVisibility(View.GONE);
            binding.testOverOuter.setVisibility(View.GONE);
            binding.updateVersionOuter.setVisibility(View.VISIBLE);
            binding.comingSoonOuter.setVisibility(View.GONE);
        } else if (winnerData != null && winnerData.size() > 0) {
            mCurrentDate = mCurrentDateFromServer;
            // Stamped together with mCurrentDate, so initDataView can subtract the time passed
            // since then.
            mFetchElapsedTime = SystemClock.elapsedRealtime();
            mStartDate = winnerData.get(0).getDlbQuizzoStartDate();
            mEndDate = winnerData.get(0).getDlbQuizzoEndDate();
            videoUrl = winnerData.get(0).getDlbQuizzoUrl();
            // A changed URL (compared ignoring case) releases the player and clears the fragment
            // so initDataView sets it up with the new URL. The same URL keeps the player.
            if (newVideoUrl == null || !newVideoUrl.equalsIgnoreCase(videoUrl)) {
                newVideoUrl = winnerData.get(0).getDlbQuizzoUrl();
                if (mYoutubePlayer != null) {
                    mYoutubePlayer.release();
                    mYoutubePlayer = null;
                }
                youTubePlayerFragment = null;
            }

            // Without automatic time, "now" is the server date as fetched, not aged by the time
            // passed since.
            long currentTimeStamp;
            if (Utills.isTimeAutomatic(getActivity()))
                currentTimeStamp = System.currentTimeMillis();
            else
                currentTimeStamp = SystemUtility.getTimeInMillis(mCurrentDate);

            // There are three outcomes: start in the future gives the countdown, start passed and
            // end not passed gives the live quiz, and anything else gives the over panel. Example:
            // start exactly equal to now passes neither test and shows the over panel.
            if (SystemUtility.getTimeInMillis(mStartDate) > currentTimeStamp) {
                initNewQuizView(SystemUtility.getTimeInMillis(mStartDate) - currentTimeStamp);
                binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.GONE);
                binding.newTestOuter.setVisibility(View.VISIBLE);
                binding.testOverOuter.setVisibility(View.GONE);
                binding.updateVersionOuter.setVisibility(View.GONE);
                binding.comingSoonOuter.setVisibility(View.GONE);
                // The winner button is shown only for a non-empty rank list, and listItem is
                // replaced with a new copy of it.
                if (winnerData.get(0).getDlbQuizzoRanks() != null && winnerData.get(0).getDlbQuizzoRanks().getList() != null && winnerData.get(0).getDlbQuizzoRanks().getList().size() > 0) {
                    binding.btnWinner.setVisibility(View.VISIBLE);
                    listItem = new ArrayList<>();
                    listItem.addAll(winnerData.get(0).getDlbQuizzoRanks().getList());
                } else
                    binding.btnWinner.setVisibility(View.GONE);
            } else if (SystemUtility.getTimeInMillis(mStartDate) < currentTimeStamp && SystemUtility.getTimeInMillis(mEndDate) >= currentTimeStamp) {
                // A live quiz without a video URL shows the coming-soon panel instead.
                if (TextUtils.isEmpty(videoUrl))
                    comingSoonVideo();
                else
                    startQuizVideo();
            } else
                stopQuizVideo();
        } else
            comingSoonVideo();
    }

    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity)
            return (OtherActivity) getActivity();
        else
            return null;
    }

    @Override
    public void onRefresh() {
        getDataFromServer();
    }

    /**
     * Does nothing; loading is shown through the swipe spinner instead.
     */
    @Override
    public void enableLoadingBar(Context context, boolean showLoader, String cancelable) {

    }

    /**
     * Returns milliseconds until endDate, negative once it has passed. Example: end 12:00:00 and
     * now 11:59:30 give 30,000.
     */
    public long getRemainingTestDuration(String currentDate, String endDate) {
        long currentTimeStamp = 0;
        if (Utills.isTimeAutomatic(getActivity()))
            currentTimeStamp = System.currentTimeMillis();
        else
            currentTimeStamp = SystemUtility.getTimeInMillis(currentDate);

        long EndTimeStamp = SystemUtility.getTimeInMillis(endDate);
        return (EndTimeStamp - currentTimeStamp);
    }

    /**
     * The player and web page are set up before the live panel is revealed.
     */
    private void startQuizVideo() {
        initDataView();
        binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);
        binding.newTestOuter.setVisibility(View.GONE);
        binding.testOverOuter.setVisibility(View.GONE);
        binding.updateVersionOuter.setVisibility(View.GONE);
        binding.comingSoonOuter.setVisibility(View.GONE);
    }

    private void stopQuizVideo() {

        // Releases only when both are set, then clears both so a later startQuizVideo initializes
        // again.
        if (youTubePlayerFragment != null && mYoutubePlayer != null) {
            mYoutubePlayer.release();
            youTubePlayerFragment.onStop();
            youTubePlayerFragment = null;
            mYoutubePlayer = null;
        }
        binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.GONE);
        binding.newTestOuter.setVisibility(View.GONE);
        binding.testOverOuter.setVisibility(View.VISIBLE);
        binding.updateVersionOuter.setVisibility(View.GONE);
        binding.comingSoonOuter.setVisibility(View.GONE);
    }

    private void comingSoonVideo() {
        binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.GONE);
        binding.newTestOuter.setVisibility(View.GONE);
        binding.testOverOuter.setVisibility(View.GONE);
        binding.updateVersionOuter.setVisibility(View.GONE);
        binding.comingSoonOuter.setVisibility(View.VISIBLE);
    }


    /**
     * Writes the time left into three labels each second, and opens the live quiz when it reaches
     * zero.
     */
    public class MyCountDown extends CountDownTimer {
        TextView tvHours, tvMins, tvSec;

        public MyCountDown(long millisInFuture, long countDownInterval, TextView tvHours, TextView tvMins, TextView tvSec) {
            super(millisInFuture, countDownInterval);
            this.tvHours = tvHours;
            this.tvMins = tvMins;
            this.tvSec = tvSec;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each part is the total in that unit minus the whole larger units. Example: 3,725,000
            // ms gives hours 1, minutes 62-60=2, seconds 3725-3720=5, shown as 01, 02, 05.
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

            // %02d pads to two digits only; 100 hours or more shows three digits.
            if (hours > 0)
                tvHours.setText(String.format("%02d", hours));
            else
                tvHours.setText("00");
            if (mins > 0)
                tvMins.setText(String.format("%02d", mins));
            else
                tvMins.setText("00");
            if (sec > 0)
                tvSec.setText(String.format("%02d", sec));
            else
                tvSec.setText("00");
        }

        @Override
        public void onFinish() {
            // Opens the live panel without fetching again, using the dates already stored.
            startQuizVideo();
        }
    }

}
