/*
 * Shows the detail screen for one feed item, combining an embedded video, a capsule PDF link, a
 * timed quiz or test, a teacher link and a bookmark toggle. The item arrives as a parcelable extra
 * or, from a notification, as JSON that getArticleIntoFeed converts; onCreate and onNewIntent bind
 * it and then call initView, which wires the presenter, the bookmark icon, the YouTube player and
 * the quiz countdown. Video plays in the YouTube view unless onExtractSuccess receives a direct
 * stream URL, which switches to the wrapped ExoPlayer; that player is released in onPause or
 * onStop depending on SDK level and rebuilt in onResume from the saved resume point. Results from
 * the test and teacher screens update mFeed and set feedChanged, and onBackPressed then hands
 * index and the updated feed back to the caller.
 */
package com.syletor.ui.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DebugTextViewHelper;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.databinding.ActivityHomeDetailBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.Utills;
import com.syletor.db.model.Feed;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.HomePlusAdapter;
import com.syletor.ui.drmplayer.IPlayer;
import com.syletor.ui.drmplayer.IPlayerUI;
import com.syletor.ui.drmplayer.PlaybackControlView;
import com.syletor.ui.drmplayer.PlayerImp;
import com.syletor.ui.model.Article;
import com.syletor.ui.model.ArticleData;
import com.syletor.ui.model.PlusItem;
import com.syletor.ui.model.QuestionData;
import com.syletor.ui.presenter.HomeDetailPresenter;
import com.syletor.ui.view.IHomeDetailView;
import com.syletor.utils.ColorUtility;
import com.syletor.utils.Constants;
import com.syletor.utils.DateUtility;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.permission.PermissionCaller;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * Acts as the view for HomeDetailPresenter (quiz and failure callbacks), as the UI side of the
 * IPlayer wrapper, and as listener for ExoPlayer state, video size and controller visibility; many
 * of the ExoPlayer callbacks below have empty bodies.
 */
public class HomeDetailActivity extends DetailBaseActivity implements
        IHomeDetailView, HomePlusAdapter.OnItemClickListener<PlusItem>,  IPlayerUI, View.OnKeyListener, View.OnTouchListener, Player.EventListener, SimpleExoPlayer.VideoListener, PlaybackControlView.VisibilityListener {

    ActivityHomeDetailBinding binding;
    HomeDetailPresenter presenter;
    DatabaseHandler mDatabaseHandler;
    /**
     * The item on screen: replaced from extras in onCreate and onNewIntent, changed in place by
     * bookmark toggles and test results, and returned to the caller from onBackPressed when
     * feedChanged is set.
     */
    Feed mFeed;
    /**
     * Set by a bookmark toggle or by a result from the test or teacher screens; when true,
     * onBackPressed returns RESULT_OK with "pos" and "object" instead of a plain back.
     */
    public boolean feedChanged = false;
    /**
     * Position of the item in the caller's list; sent back as "pos" and passed to the quiz
     * request. It stays 0 when the "index" extra is absent, and becomes -1 only when the extra is
     * present but holds no int.
     */
    int index;
    /**
     * Date string handed to Feed's quiz timing checks (isQuizCountNeed, getQuizCountTime); the
     * notification payload overwrites it with its own current date.
     */
    String currentDate = "";
    /**
     * Name of the launching screen; when it matches TeacherDetailActivity, the teacher link does
     * nothing so the teacher screen is not stacked again.
     */
    String fromScreen = "";
    /**
     * Direct stream URL last passed to onExtractSuccess; when non-empty it lets onResume rebuild
     * the stream player and enables the download action.
     */
    String extractUrl;
    StreamInfo result;
    /**
     * Video URL from the "Url" extra, or the feed's English video URL when the extra is missing or
     * empty.
     */
    String Url = "";
    String VideoName = "";

    private DebugTextViewHelper debugViewHelper;
    /**
     * Root layout-param height read in onCreate; portrait mode in onConfigurationChanged restores
     * it. Being a layout-param value, it may be a size constant rather than pixels.
     */
    private int cachedHeight;
    /**
     * Written to the saved state under SEEK_POSITION_KEY and read back in onRestoreInstanceState.
     */
    private int mSeekPosition;
    private String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    /**
     * Wrapper around the ExoPlayer instance; it receives this activity as its UI, so callbacks
     * such as onCreatePlayer and updateButtonVisibilities come back here.
     */
    private IPlayer player = new PlayerImp(this);

    private YouTubePlayer youTubePlayer;
    private boolean mElementsHidden;
    /**
     * Position in the current window captured in updateResumePosition, or C.TIME_UNSET when the
     * window is not seekable or the position was cleared.
     */
    private long resumePosition;
    /**
     * Window index to seek to when the stream player is rebuilt; C.INDEX_UNSET means no seek is
     * done in onExtractSuccess.
     */
    private int resumeWindow;
    /**
     * True once onExtractSuccess has started the stream player, false after falling back to the
     * YouTube view; onResume replays the stream only while this is true.
     */
    boolean drmPlayOrNot = false;
    /**
     * Set when the activity leaves picture-in-picture mode.
     */
    boolean mBackstackLost = false;
    int counter = 0;
    /**
     * Running quiz countdown, kept so that initView and onDestroy can cancel it before a new one
     * starts or the screen goes away.
     */
    private MyCountDown countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen hides the status bar, and keep-screen-on stops the display from sleeping
        // while a video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // FLAG_SECURE blocks screenshots and screen recording of this window and keeps it off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_detail);
        binding.setActivity(this);
        // Captured before any configuration change resizes the root, so portrait mode can restore
        // the original height.
        cachedHeight = binding.root.getLayoutParams().height;
        // Each extra is read only if present, so fields keep their defaults ("" or 0) for absent
        // keys.
        if (getIntent() != null) {
            if (getIntent().hasExtra("Url")) {
                Url = getIntent().getStringExtra("Url");
            }
            if (getIntent().hasExtra("VideoName")) {
                VideoName = getIntent().getStringExtra("VideoName");
            }
            if (getIntent().hasExtra("object")) {
                mFeed = (Feed) getIntent().getParcelableExtra("object");
            }
            if (getIntent().hasExtra("index")) {
                index = getIntent().getIntExtra("index", -1);
            }
            if (getIntent().hasExtra("currentDate")) {
                currentDate = getIntent().getStringExtra("currentDate");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            // A notification launch carries the item as ArticleData JSON under "list"; when it
            // parses, its date replaces currentDate and its first article replaces any parcelable
            // feed. An empty or null article list leaves mFeed unchanged.
            if (getIntent().hasExtra("from") && getIntent().hasExtra("list")
                    && getIntent().getStringExtra("from").equals("notification")) {
                ArticleData data = (new Gson()).fromJson(getIntent().getStringExtra("list"), ArticleData.class);
                if (data != null) {
                    this.currentDate = data.getDlbCurrentDate();

                    if (data.getArticalList() != null && data.getArticalList().size() > 0) {
                        Article article = data.getArticalList().get(0);
                        if (article != null) {
                            mFeed = getArticleIntoFeed(article);
                        }
                    }
                }
            }
        }
        binding.setItem(mFeed);
        // Icon and tint are both chosen from the category name, and the tint multiplies with the
        // drawable's colours.
        binding.imgTeacher.setImageResource(ColorUtility.getDrawable(mFeed.getCategoryName()));
        binding.imgTeacher.setColorFilter(ColorUtility.getBackgroundColor(mFeed.getCategoryName()), PorterDuff.Mode.MULTIPLY);

        // The English video URL is the fallback, so Url is only as empty as that field.
        if (TextUtils.isEmpty(Url)) {
            Url = mFeed.getVideoURLEnglish();
        }

        // The player wrapper is set up before initView, which clears the resume point that the
        // stream player later reads.
        player.onCreate();
        initView();
    }

    private void initView() {
        binding.btnSubmit.setBackgroundGradient(getResources().getColor(R.color.orange_2), getResources().getColor(R.color.orange_3));
        binding.btnSubmit.setCornerRadius(100);
        // Registers the YouTube view as a lifecycle observer so it receives this activity's
        // lifecycle events.
        getLifecycle().addObserver(binding.youtubePlayerViewNew);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.title.setText(DateUtility.getFormattedDateWithText(mFeed.getPostDate()));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A new presenter is made on each call, including the repeat call from onNewIntent, and
        // this activity is set as its view.
        presenter = new HomeDetailPresenter();
        presenter.setView(this);


        // The icon follows the stored flag: 1 shows the bookmarked icon and any other value, or a
        // null feed, shows the plain one.
        if (mFeed != null && mFeed.getTopicBookmark() == 1)
            binding.bookmark.setImageResource(R.drawable.ic_bookmark_on);
        else
            binding.bookmark.setImageResource(R.drawable.ic_bookmark_off);

        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(this);


        // Clears the resume point so the next stream player starts at the beginning instead of at
        // a position from an earlier item.
        clearResumePosition();

        // The YouTube view is set up only when the feed has a video id; otherwise it is left as
        // laid out.
        if (mFeed != null && !TextUtils.isEmpty(mFeed.getVideoId())) {
            Integer.parseInt(SystemUtility.printDifferenceinHours(Utills.getToday(), mFeed.getTopicActiveDate()));
            initYoutubeView();
        }

        // Cancels a countdown from an earlier call so two timers do not write to the same button
        // after onNewIntent.
        if (countDown != null) {
            countDown.cancel();
        }
        // The quiz button is handled only for items with a test id. A countdown runs only when the
        // feed says one is needed and more than 1000 ms remain; with 1000 ms or less the button
        // just shows the start label.
        if (!TextUtils.isEmpty(mFeed.getTestId())) {
            if (mFeed.isQuizCountNeed(currentDate) && mFeed.getQuizCountTime(currentDate) > 1000) {
                binding.btnStart.setVisibility(View.VISIBLE);
                countDown = new MyCountDown(mFeed.getQuizCountTime(currentDate), 1000, binding.btnStart);
                countDown.start();
            } else {
                binding.btnStart.setText(getResources().getString(R.string.start));
            }

        }
    }

    private void initYoutubeView() {
        // Hides the stream player area, since this path plays through the YouTube view.
        binding.exoplayerLayout.setVisibility(View.GONE);
        binding.youtubePlayerViewNew.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
            @Override
            public void onYouTubePlayer(@NonNull YouTubePlayer youTubePlayer) {
                // Relies on the YouTube player object being a WebView; the cast throws
                // ClassCastException if it is not.
                WebView webView = (WebView) youTubePlayer;
                webView.clearCache(true);
                webView.setWebViewClient(new WebViewClient() {
                    // injected records whether the stylesheet was served with the extra rule;
                    // loadCount limits reloads when it was not.
                    private boolean injected;
                    private int loadCount;

                    @Override
                    public WebResourceResponse shouldInterceptRequest(
                            WebView view,
                            WebResourceRequest request
                    ) {
                        String url = request.getUrl().toString();
                        // Only the player stylesheet on a youtube.com URL is rewritten; every
                        // other request goes to the default handling below.
                        if (url.contains("youtube.com") && url.contains("www-player.css")) {
                            WebResourceResponse resourceResponse = doInject(url);
                            if (null != resourceResponse) {
                                injected = true;
                                return resourceResponse;
                            }
                        }

                        return super.shouldInterceptRequest(view, request);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // If no page load got the rewritten stylesheet, the page is reloaded.
                        // Because loadCount++ is compared before it grows (0, 1, 2 pass, 3 fails),
                        // at most three reloads happen.
                        if (!injected) {
                            if (loadCount++ < 3) {
                                view.reload();
                            }
                        }
                    }

                    // Serves the player stylesheet with an extra rule that hides the top bar.
                    private WebResourceResponse doInject(String url) {
                        final Request request = new Request.Builder()
                                .url(url)
                                .build();
                        try {
                            // Fetches the stylesheet synchronously; WebView calls
                            // shouldInterceptRequest on a background thread, so this does not
                            // block the UI thread. On IOException, null goes back to the caller,
                            // injected stays false and the normal request proceeds.
                            Response response = new OkHttpClient().newCall(request).execute();
                            String data = response.body().string();
                            String newCssStyle = " .ytp-chrome-top {" +
                                    "display: none !important;" +
                                    "}";
                            data += newCssStyle;
                            // Returns the original CSS plus the appended rule, encoded as bytes
                            // and labelled as UTF-8 text/css.
                            return new WebResourceResponse("text/css", "UTF-8", new ByteArrayInputStream(data.getBytes()));
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                });
            }
        });
        binding.youtubePlayerViewNew.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                // Kept in a field so other code in the activity can reach the ready player.
                HomeDetailActivity.this.youTubePlayer = youTubePlayer;
                String videoId = "";
                // The English URL wins over the Hindi one. When neither is set, videoId stays
                // empty and is still passed to cueVideo.
                if (!TextUtils.isEmpty(mFeed.getVideoURLEnglish())) {
                    String url = mFeed.getVideoURLEnglish();
                    videoId = SystemUtility.extractYoutubeVideoId(url);
                } else if (!TextUtils.isEmpty(mFeed.getVideoURLHindi())) {
                    String url = mFeed.getVideoURLHindi();
                    videoId = SystemUtility.extractYoutubeVideoId(url);
                }
                // Cues the video at 0 seconds and then starts it at once.
                youTubePlayer.cueVideo(videoId, 0);
                youTubePlayer.play();
            }
        });
        // Marks the stream player as inactive so onResume does not rebuild it over the YouTube
        // view.
        drmPlayOrNot = false;
    }


    /**
     * Tries the "vnd.youtube:" scheme with the extracted id first; when no app handles it,
     * ActivityNotFoundException falls back to opening the link itself. The fallback start can
     * still throw if nothing handles the web link.
     */
    public static void watchYoutubeVideo(Activity activity, String link) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + SystemUtility.extractYoutubeVideoId(link)));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        try {
            activity.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            activity.startActivity(webIntent);
        }
    }


    /**
     * Handles clicks by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLikeButton:
                if (mDatabaseHandler == null)
                    mDatabaseHandler = new DatabaseHandler(this);
                // Adding a bookmark: online, the server call is made and 0 is stored with the
                // local row; offline, only the local row is written, with 1.
                int needLocalSave = 0;
                if (mFeed.getTopicBookmark() == 0) {
                    binding.likeText.likeAnimation();
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        needLocalSave = 0;
                        presenter.bookmarkFeed(this,
                                mFeed.getTopicId(),
                                AppPreferenceManager.getUserId(this),
                                1);
                    } else {
                        needLocalSave = 1;
                    }
                    mDatabaseHandler.addBookmarkFeedsHome(mFeed, needLocalSave);

                } else {
                    // Removing a bookmark: online, the server call is made along with the normal
                    // local removal; offline, a separate local removal method is used.
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.bookmarkFeed(this,
                                mFeed.getTopicId(),
                                AppPreferenceManager.getUserId(this),
                                0);
                        mDatabaseHandler.removeHomeQuestionBookmark(mFeed.getTopicId());
                    } else {
                        mDatabaseHandler.removeHomeQuestionBookmarkLocal(mFeed.getTopicId());
                    }
                }

                // The toggled value is computed from the old flag before the next line flips
                // mFeed, so the database and the model end up with the same value (for example 0
                // becomes 1 in both).
                mDatabaseHandler.bookmarkFeed(mFeed.getTopicId(), mFeed.getTopicBookmark() == 0 ? 1 : 0);

                mFeed.setTopicBookmark(mFeed.getTopicBookmark() == 0 ? 1 : 0);
                feedChanged = true;
                binding.bookmark.setImageResource(mFeed.getTopicBookmark() == 1 ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_off);


                // The message follows the new flag (0 means removed, 1 means added), and its
                // "view" action opens the bookmarks screen.
                showSnackBarDetail(mFeed.getTopicBookmark() == 0 ? getResources().getString(R.string.removed_from_bookmark) : getResources().getString(R.string.added_to_bookmark),
                        getResources().getString(R.string.view),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getApplicationContext(), MyBookmarkActivity.class);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                startActivity(intent);
                            }
                        });
                break;

            case R.id.capsule_image:
                // The capsule screen gets the capsule id, topic name and English PDF URL, and
                // opens only when a connection is present.
                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                    Intent intent = new Intent(this, DailyCapsuleActivity.class);
                    intent.putExtra("ConceptID", mFeed.getCapsuleId());
                    intent.putExtra("ConceptName", mFeed.getTopicName());
                    intent.putExtra("pdf", mFeed.getCapsuleURLEnglish());
                    startActivity(intent);
                } else {
                    showSnackBarDetail(getResources().getString(R.string.no_internet_available), null, null);
                }
                break;

            case R.id.capsuleText:
                // Opens the capsule's English PDF URL through a document viewer address instead of
                // downloading it.
                SystemUtility.openURL(this, "http://docs.google.com/viewer?url=" + mFeed.getCapsuleURLEnglish());
                break;

            case R.id.testLanguage:
                SystemUtility.openWeb(this, Constants.PDF_UPLOAD_BASE_URL_FREE + mFeed.getTopicId());
                break;

            // Request code 888 is matched in onActivityResult to read back the score.
            case R.id.start_test:
                Intent intent = new Intent(this, TestResultActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("testId", mFeed.getTestId());
                intent.putExtra("title", mFeed.getTestName());
                intent.putExtra("category_id", mFeed.getCategoryId());
                intent.putExtra("testType", "");
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                startActivityForResult(intent, 888);
                break;

            case R.id.start:
                //init quiz
                if (!mFeed.isQuizCountNeed(currentDate) && mFeed.getQuizCountTime(currentDate) <= 0) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.getQuizOffline(this, mFeed.getTestId(), AppPreferenceManager.getUserId(this), index);
                    } else {
                        showSnackBarDetail(getResources().getString(R.string.no_internet_available), null, null);
                    }
                } else {
                    showSnackBarDetail(getResources().getString(R.string.quiz_activated_at) + " " + mFeed.getQuizPostedTime(), null, null);
                }
                break;
            case R.id.llPdf:
                // Skips the teacher link when this screen was opened from the teacher screen;
                // otherwise opens it with request code 999.
                if (!fromScreen.equalsIgnoreCase(TeacherDetailActivity.class.getSimpleName())) {
                    if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                        Intent teacherintent = new Intent(this, TeacherDetailActivity.class);
                        teacherintent.putExtra("teacher_id", mFeed.getTeacherId());
                        teacherintent.putExtra("teacher_name", mFeed.getTeacherName());
                        teacherintent.putExtra("teacher_image", mFeed.getTeacherImage());
                        teacherintent.putExtra("teacher_subject", mFeed.getCategoryName());
                        startActivityForResult(teacherintent, 999);
                    } else {
                        showSnackBarDetail(getResources().getString(R.string.no_internet_available), null, null);
                    }
                }
                break;

            case R.id.download_youtube:
                // Returns early when storage permissions are not held; the permission result for
                // code 1000 starts the same download in onRequestPermissionsResult.
                if (!PermissionCaller.getInstance(this).isListOfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1000))
                    return;
                // Downloads only after onExtractSuccess has supplied a stream URL; the topic
                // description is passed as the title and the topic name as the file name.
                if (!TextUtils.isEmpty(extractUrl)) {
                    downloadFromUrl(extractUrl, mFeed.getTopicDesc(), mFeed.getTopicName());
                }
                break;

            case R.id.watchInYoutube:
                // Always uses the English video URL, even when only a Hindi URL is set.
                watchYoutubeVideo(this, mFeed.getVideoURLEnglish());
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, PlusItem plusItem) {
        // Only the join button of an item with a live-class URL acts; when no app can open the
        // URL, a snackbar is shown instead of crashing.
        if (view.getId() == R.id.join_layout && !TextUtils.isEmpty(plusItem.getDlbLivcUrl())) {
            try {
                Intent livClassIntent = new Intent(Intent.ACTION_VIEW);
                livClassIntent.setData(Uri.parse(plusItem.getDlbLivcUrl()));
                startActivity(livClassIntent);
            } catch (ActivityNotFoundException ae) {
                showSnackBarDetail(getResources().getString(R.string.no_app_for_link), null, null);
            }
        }
    }

    @Override
    public void onQuizSuccess(QuestionData data, String testId, int position) {
        // Saves the question set as JSON under the test id, then opens the test screen with
        // request code 777. A null result does nothing, and any exception is only logged.
        try {
            if (mDatabaseHandler == null)
                mDatabaseHandler = new DatabaseHandler(this);

            if (data != null) {
                Gson gson = new Gson();
                String json = gson.toJson(data);
                mDatabaseHandler.addTestQuestions(testId, json);
                Intent intent = new Intent(this, DailyTestActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("TestId", mFeed.getTestId());
                intent.putExtra("TestType", "");
                intent.putExtra("TestName", mFeed.getTestName());
                intent.putExtra("SubCatID", mFeed.getCategoryId());
                intent.putExtra("QuestionData", "");
                intent.putExtra("position", index);
                startActivityForResult(intent, 777);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(String errorMessage) {
        showSnackBarDetail(errorMessage, null, null);
    }

    @Override
    public void onFooterClick() {
        // Closes this screen with "changeTab" set so the caller can react, without returning the
        // feed.
        Intent intent = new Intent();
        intent.putExtra("changeTab", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the time left before the quiz opens on the given button and puts the start label back
     * when it ends.
     */
    public class MyCountDown extends CountDownTimer {
        TextView tvStart;

        public MyCountDown(long millisInFuture, long countDownInterval, TextView tvStart) {
            super(millisInFuture, countDownInterval);
            this.tvStart = tvStart;
            tvStart.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into whole hours, leftover minutes and leftover
            // seconds. Example: 3,725,000 ms gives 1 h, 62−60 = 2 min and 3725−3720 = 5 s, shown
            // as 01:02:05; 125,000 ms gives 02:05; 45,000 ms gives 45.
            long hhH = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long hhM = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long hhS = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
            if (hhH != 0) {
                tvStart.setText(Html.fromHtml("<b>" + String.format("%02d", hhH) + "</b>" + ":" + "<b>" + String.format("%02d", hhM) + "</b>" + ":" + "<b>" + String.format("%02d", hhS) + "</b>"));
            }
            if (hhH == 0 && hhM != 0) {
                tvStart.setText(Html.fromHtml("<b>" + String.format("%02d", hhM) + "</b>" + ":" + "<b>" + String.format("%02d", hhS) + "</b>"));
            }
            if (hhH == 0 && hhM == 0) {
                tvStart.setText(Html.fromHtml("<b>" + String.format("%02d", hhS) + "</b>"));
            }
        }

        @Override
        public void onFinish() {
            // Restores the start label so the button reads as ready; tapping it then goes through
            // the quiz check in onClick.
            tvStart.setText(getResources().getString(R.string.start));
        }
    }

    /**
     * Builds a Feed from a notification article. Each nested block (video, capsule, test, teacher)
     * is copied only when it is present and has a non-empty id, so missing blocks leave those feed
     * fields unset.
     */
    private Feed getArticleIntoFeed(Article article) {
        Feed feed = new Feed();

        feed.setTopicId(article.getDlbVqcId());

        feed.setTopicName(article.getDlbVqcTitle());
        feed.setTopicDesc(article.getDlbVqcSubtitle());
        feed.setTopicActiveDate(article.getDlbVqcActivedate());
        feed.setTopicUpdateDate(article.getDlbVqcLastupdate());
        feed.setTopicBookmark(article.getDlbVqcBookmark());

        // Keeps only the part of the active date before the first space (the date without the
        // time); this throws if the active date is null.
        feed.setPostDate(article.getDlbVqcActivedate().split(" ")[0]);

        feed.setCategoryId(article.getDlbCId());
        feed.setCategoryName(article.getDlbCName());
        if (article.getDlbVData() != null && !TextUtils.isEmpty(article.getDlbVData().getDlbVId())) {
            feed.setVideoId(article.getDlbVData().getDlbVId());
            feed.setVideoTitleEnglish(article.getDlbVData().getDlbVTitleE());
            feed.setVideoTitleHindi(article.getDlbVData().getDlbVTitleH());
            feed.setVideoURLEnglish(article.getDlbVData().getDlbVUrlE());
            feed.setVideoURLHindi(article.getDlbVData().getDlbVUrlH());
        }

        if (article.getDlbCpData() != null && !TextUtils.isEmpty(article.getDlbCpData().getDlbCpId())) {
            feed.setCapsuleId(article.getDlbCpData().getDlbCpId());
            feed.setCapsuleTitleEnglish(article.getDlbCpData().getDlbCpTitleE());
            feed.setCapsuleTitleHindi(article.getDlbCpData().getDlbCpTitleH());
            feed.setCapsuleURLEnglish(article.getDlbCpData().getDlbCpPdfE());
            feed.setCapsuleURLHindi(article.getDlbCpData().getDlbCpPdfH());
            feed.setCapsuleDescEnglish(article.getDlbCpData().getDlbCpDesE());
            feed.setCapsuleDescHindi(article.getDlbCpData().getDlbCpDesH());
        }

        if (article.getDlbTeData() != null && !TextUtils.isEmpty(article.getDlbTeData().getDlbTeId())) {
            feed.setTestId(article.getDlbTeData().getDlbTeId());
            feed.setTestName(article.getDlbTeData().getDlbTeName());
            feed.setTestMarks(article.getDlbTeData().getDlbTeMarks());
            feed.setTestScore(article.getDlbTeData().getDlbTeScore());
            feed.setTestDuration(article.getDlbTeData().getDlbTeDuration());
            feed.setTestTotalQuestions(article.getDlbTeData().getDlbTeNumberofquestion());
            feed.setTestActiveDate(article.getDlbTeData().getDlbTeActiveDate());
            feed.setTestIsAttempted(article.getDlbTeData().getDlbTeAttempted());
        }

        if (article.getDlbTechData() != null && !TextUtils.isEmpty(article.getDlbTechData().getDlbAId())) {
            feed.setTeacherId(article.getDlbTechData().getDlbAId());
            feed.setTeacherName(article.getDlbTechData().getDlbAName());
            feed.setTeacherImage(article.getDlbTechData().getDlbTechImg());
        }

        return feed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 777 (test screen from the quiz) and 888 (test result screen) both report a score.
            // With a "pos" extra, the score line shows the returned marks, or "0" when none came
            // back, over the test's total (for example 7/10), and the test is marked attempted.
            if (requestCode == 777 || requestCode == 888) {
                if (data != null) {
                    if (data.hasExtra("pos")) {
                        data.getIntExtra("pos", -1);
                        String marks = "";
                        if (data.hasExtra("marks")) {
                            marks = data.getStringExtra("marks");
                            mFeed.setTestScore(marks);
                        }

                        binding.testInfo.setText(getResources().getString(R.string.your_score) + " " + (TextUtils.isEmpty(marks) ? "0" : marks) + "/" + mFeed.getTestMarks() + " " + getResources().getString(R.string.marks_label));
                        mFeed.setTestIsAttempted(1);
                        feedChanged = true;
                        binding.notifyChange();
                    }
                }

            } else if (requestCode == 1) {

            } else if (requestCode == 999) {
                // A result from the teacher screen with "pos" marks the feed as changed and
                // refreshes the bindings.
                if (data != null) {
                    if (data.hasExtra("pos")) {
                        feedChanged = true;
                        binding.notifyChange();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the list position and the possibly changed feed so the caller can update its
        // row; with no change, the default back handling runs.
        if (feedChanged) {
            Intent intent = new Intent();
            intent.putExtra("pos", index);
            intent.putExtra("object", mFeed);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the bottom bar and fixes the app bar height at 120 px each time the screen
        // resumes.
        binding.bottomLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams appBarParams = binding.appBarLayout.getLayoutParams();
        appBarParams.height = 120;
        binding.appBarLayout.setLayoutParams(appBarParams);

        // Landscape hides the bottom bar and portrait shows it, matching onConfigurationChanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        // Rebuilds the stream player when it was released (always on SDK 23 and below, or when no
        // player exists) and a stream URL was played before; onExtractSuccess then seeks to the
        // saved resume point.
        if ((Util.SDK_INT <= 23 || !player.hasPlayer())) {
            if (drmPlayOrNot && !TextUtils.isEmpty(extractUrl))
                onExtractSuccess(extractUrl, result);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On SDK 23 and below the player is released in onPause; above that, onStop does it. This
        // matches when the activity stops being visible on each API range.
        releasePre23();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePre23();
        // Stops the quiz timer so it does not tick into views of a destroyed activity.
        if (countDown != null) {
            countDown.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Reports the notification click and view to the analytics client; any failure is only
            // logged so it cannot stop the feed from loading.
            JrfAddaApp.cleverTap.pushNotificationClickedEvent(intent.getExtras());
            JrfAddaApp.cleverTap.pushNotificationViewedEvent(intent.getExtras());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Only the feed, index and date are read here; a notification JSON payload in the new
        // intent is not parsed.
        if (intent != null) {
            if (intent.hasExtra("object")) {
                mFeed = (Feed) intent.getParcelableExtra("object");
            }
            if (intent.hasExtra("index")) {
                index = intent.getIntExtra("index", -1);
            }
            if (intent.hasExtra("currentDate")) {
                currentDate = intent.getStringExtra("currentDate");
            }
        }
        binding.setItem(mFeed);
        // Re-runs the full setup for the new feed, which resets the presenter, the bookmark icon,
        // the player and the countdown.
        initView();
    }

    private void releasePre23() {
        // Releases on pause only for SDK 23 and below; see releaseAfter23 for the later levels.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            if (savedInstanceState != null) {
                mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        releaseAfter23();
    }

    private void releaseAfter23() {
        // Releases on stop only above SDK 23, the other half of the split with releasePre23.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    private void toggleControlsVisibility() {
        // Hides by sliding the toolbar up by its own height and the root down by its own height
        // over 400 ms. The hidden flag flips only when the toolbar animation ends, so a tap during
        // the animation still sees the old state.
        if (mElementsHidden) {
            showControls();
        } else {
            binding.toolbar1.animate()
                    .translationY(-binding.toolbar1.getHeight())
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mElementsHidden = true;
                        }
                    })
                    .start();

            binding.root.animate()
                    .translationY(binding.root.getHeight())
                    .setDuration(400)
                    .start();
        }
    }

    private void showControls() {
        // Makes the controls visible before sliding both views back to their resting position.
        binding.controlsRoot.setVisibility(View.VISIBLE);
        binding.toolbar1.animate()
                .translationY(0)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mElementsHidden = false;
                    }
                })
                .start();

        binding.root.animate()
                .translationY(0)
                .setDuration(400)
                .start();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns true, consuming the key, for every key except back, menu and key code 111; those
        // three return false so normal handling applies.
        return keyCode != KeyEvent.KEYCODE_BACK && keyCode != 111 && keyCode != KeyEvent.KEYCODE_MENU;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press toggles the controls and a release forwards a click; returning true consumes
        // every touch event given to this listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        return true;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // When playback ends, the controls come back into view.
        if (playbackState == Player.STATE_ENDED) {
            showControls();
        }
        updateButtonVisibilities();

        // The progress bar shows only while buffering. The value is captured in a final local so
        // the posted runnable can use it on the UI thread.
        final boolean isBuffering = playbackState == Player.STATE_BUFFERING;
        runOnUiThread(() -> binding.progressBar.setVisibility(isBuffering ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Only renderer failures caused by decoder initialization get a message: no decoder name
        // means a decoder query failure, a missing secure decoder or no decoder at all; a named
        // decoder means it could not be created. Other errors show no toast.
        String errorString = null;
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = getString(R.string.error_no_secure_decoder);
                    } else {
                        errorString = getString(R.string.error_no_decoder);
                    }
                } else {
                    errorString = getString(R.string.error_instantiating_decoder);
                }
            }
        }

        if (errorString != null) {
            showToast(errorString);
        }
        // After an error the wrapper is told, the controls are shown and the resume point is
        // cleared, so a rebuild starts from the beginning.
        player.onError();
        updateButtonVisibilities();
        showControls();
        clearResumePosition();
    }

    @Override
    public void updateButtonVisibilities() {
        player.hasPlayer();
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onCreatePlayer() {
        new DefaultTrackSelector();
        // Attaches the wrapper's new ExoPlayer to the player view, with this activity as the
        // view's listener.
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }

    /**
     * An empty URL falls back to the YouTube view on the UI thread. A non-empty one is stored,
     * starts the stream player, seeks to any saved resume point, starts the debug text and leaves
     * playback paused with the download button shown.
     */
    public void onExtractSuccess(String vQuality, StreamInfo result) {
        if (vQuality.length() > 0) {
            extractUrl = vQuality;
            this.result = result;
            drmPlayOrNot = true;
            Uri youTubeUri = Uri.parse(vQuality);
            player.initPlayer(youTubeUri);

            // Seeks only when a window index was saved; after clearResumePosition the stream
            // starts from its default position.
            boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
            if (haveResumePosition) {
                player.getExoPlayer().seekTo(resumeWindow, resumePosition);
            }
            debugViewHelper = new DebugTextViewHelper(player.getExoPlayer(), binding.debugTextView);
            debugViewHelper.start();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.playerView.getPlayer().setPlayWhenReady(false);
                    binding.downloadYoutube.setVisibility(View.VISIBLE);
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initYoutubeView();
                }
            });
        }
    }

    private void releasePlayer() {
        if (player.hasPlayer()) {
            // Release happens only after onExtractSuccess has created the debug helper. The
            // position is saved first because the player is gone afterwards; any exception is
            // logged and leaves the helper set.
            if (debugViewHelper != null) {
                try {
                    updateResumePosition();
                    player.realReleasePlayer();
                    debugViewHelper.stop();
                    debugViewHelper = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateResumePosition() {
        resumeWindow = player.getExoPlayer().getCurrentWindowIndex();
        // A seekable window stores its position, clamped to at least 0; a non-seekable one stores
        // C.TIME_UNSET.
        resumePosition = player.getExoPlayer().isCurrentWindowSeekable() ? Math.max(0, player.getExoPlayer().getCurrentPosition())
                : C.TIME_UNSET;
    }

    private void clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Mirrors the playback controller's visibility onto the custom controls and the toolbar.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.controlsRoot.setVisibility(visibility);
                binding.toolbar1.setVisibility(visibility);
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // In landscape the root keeps full width and takes its current width in pixels as its
            // height; the bottom bar is hidden.
            final int height = binding.root.getWidth();

            int width = LinearLayout.LayoutParams.FILL_PARENT;
            ViewGroup.LayoutParams params = binding.root.getLayoutParams();
            params.width = width;
            params.height = height;
            binding.root.setLayoutParams(params);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            // In portrait the height goes back to the value cached in onCreate, and the bottom bar
            // returns.
            ViewGroup.LayoutParams params = binding.root.getLayoutParams();
            params.width = LinearLayout.LayoutParams.FILL_PARENT;
            params.height = cachedHeight;
            binding.root.setLayoutParams(params);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a long snackbar with white text in the coordinator layout; the action and its yellow
     * colour are added only when a listener is given.
     */
    public void showSnackBarDetail(String message, String ActionText, View.OnClickListener listener) {
        final Snackbar snackBar = Snackbar.make(binding.cordinatorLayout, message,
                Snackbar.LENGTH_LONG);
        View view = snackBar.getView();
        TextView txtv = view.findViewById(R.id.snackbar_text);
        txtv.setTextColor(Color.WHITE);
        if (listener != null) {
            snackBar.setAction(ActionText, listener);
            snackBar.setActionTextColor(Color.YELLOW);
        }
        snackBar.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (!isInPictureInPictureMode) {
            mBackstackLost = true;
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // All results must be granted. An empty result array leaves allPermission true, because
        // the loop never runs.
        boolean allPermission = true;
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                allPermission = false;
                break;
            }
        }

        if (allPermission) {
            // Request 1000 is the storage request from the download button; once granted, the
            // download starts if a stream URL exists.
            if (requestCode == 1000) {
                if (!TextUtils.isEmpty(extractUrl)) {
                    downloadFromUrl(extractUrl, mFeed.getTopicDesc(), mFeed.getTopicName());
                }
            }
        } else
            toast(this, getResources().getString(R.string.provide_permission));
    }

    public void downloadFromUrl(String url, String topicName, String videoName) {
        System.out.println(url);

        Uri downloadUri = Uri.parse(url);

        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        // Allows the download over mobile data or Wi-Fi, and keeps the notification visible during
        // and after the download.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setTitle(topicName);
        request.setTitle("Downloading " + videoName + ".mp4");
        request.setDescription("Downloading " + videoName + ".mp4");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves into a subfolder of the public Downloads directory. The characters \ > < " | * ? %
        // : # / are removed from the name, so "Unit 1: Intro?" becomes "Unit 1 Intro.mp4".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/studyhub video//" + videoName.replaceAll("[\\\\><\"|*?%:#/]", "") + ".mp4");
        request.setVisibleInDownloadsUi(true);

        // Hands the request to the system DownloadManager, which runs it outside this activity;
        // the snackbar only reports that it was queued.
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        manager.enqueue(request);



        showSnackBarDetail(topicName + " (" + videoName + ") video downloading start in background...", null, null);

    }
}
