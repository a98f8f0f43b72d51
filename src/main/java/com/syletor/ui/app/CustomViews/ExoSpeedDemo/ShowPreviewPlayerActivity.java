/*
 * Plays the video named by the "video_link" intent extra as an HLS stream in an ExoPlayer, with
 * on-screen controls for mute, playback speed, track quality, fullscreen by orientation and a
 * retry button. initializePlayer builds the player only when none exists, and releasePlayer tears
 * it down and records the window and position that the next initializePlayer seeks back to. The
 * player is built from onCreate, onStart, onNewIntent, the retry button and behind-live-window
 * errors, and released in onStop, on back press, on retry and on a new intent. The window ignores
 * touches from the start of initializePlayer until playerEventListener sees a ready, idle or ended
 * state. onCreate must read the url and find the views before building the player, because
 * initializePlayer parses url and updates debugRootView and retryButton.
 */
package com.syletor.ui.app.CustomViews.ExoSpeedDemo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.syletor.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DebugTextViewHelper;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syletor.JrfAddaApp;
import com.syletor.ui.app.CustomViews.Progress;

import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class ShowPreviewPlayerActivity extends AppCompatActivity implements
        View.OnClickListener, Player.EventListener , PlayerControlView.VisibilityListener {
    /**
     * One meter shared by every instance; buildDataSourceFactory(true) hands it to the
     * application's data source factory.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * Process-wide cookie store that onCreate installs as the default CookieHandler, so HTTP loads
     * made through java.net share these cookies.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    public static  long playerCurrentTime = 0;
    Progress mProgress;
    AppCompatActivity activity;
    Context ctx;
    public boolean isActivityLive = false, isPauseMethodCalled = false;
    boolean orientation_state, isInPinMode, isMuted, isToShowContent;
    private SimpleExoPlayerView simpleExoPlayerView;
    private LinearLayout debugRootView;
    private TextView debugTextView;
    private DebugTextViewHelper debugViewHelper;
    private DefaultTrackSelector trackSelector;
    private SimpleExoPlayer exoPlayer;
    /**
     * Set true by the player listener's onPlayerError and false at the end of initializePlayer;
     * updateButtonVisibilities shows the retry button only while it is true.
     */
    private boolean inErrorState;
    /**
     * Compared by reference in onTracksChanged, so the unsupported-track toasts fire once per new
     * track group array rather than on every selection change.
     */
    private TrackGroupArray lastSeenTrackGroupArray;
    private Button retryButton;
    String url = "";

    private DataSource.Factory mediaDataSourceFactory;


    private Uri loadedAdTagUri;
    private Object imaAdsLoader;

    /**
     * Window index and position saved by updateResumePosition. clearResumePosition resets them to
     * C.INDEX_UNSET and C.TIME_UNSET, and initializePlayer seeks only when the window is not
     * INDEX_UNSET.
     */
    private int resumeWindow;
    private long resumePosition;
    private EventLogger eventLogger;

    private ImageView mFullScreenIcon,pipBtn,backBtn;
    private ImageView volumebtn, settingBtn;
    private ImageView fullscreen;
    FrameLayout exo_fullscreen_button;

    /**
     * True while landscape has been requested; the fullscreen icon click reads it to choose
     * between opening and closing.
     */
    private boolean mExoPlayerFullscreen = false;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public Progress mprogress;


    /**
     * Renderer and unexpected errors return false at once. For source errors, the loop walks the
     * cause chain and returns true if any link is a BehindLiveWindowException, however deeply it
     * is wrapped.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        try {
            // Portrait exits window fullscreen and shrinks the player root to a fixed 250 dp
            // strip, while landscape enters fullscreen and lets the root fill the screen.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // In portrait
                int heightDP = 250;
                float scale = getResources().getDisplayMetrics().density;
                // Converts dp to pixels, rounding to the nearest pixel: at density 2.0 this gives
                // 250 * 2 + 0.5 = 500.5, truncated to 500, and at density 1.5 it gives 375.5,
                // truncated to 375.
                int dpAsPixels = (int) (heightDP * scale + 0.5f);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpAsPixels);
                rootView.setLayoutParams(params);
            } else
            {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //in landscape
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                rootView.setLayoutParams(params);
            }
        }catch (Exception e){
            // Any failure is only printed, so the root keeps its previous size.
            e.printStackTrace();
        }

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the main thread's StrictMode policy with one built only with permitNetwork, so
        // network calls on this thread are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitNetwork().build();
        StrictMode.setThreadPolicy(policy);

        activity = ShowPreviewPlayerActivity.this;
        ctx=ShowPreviewPlayerActivity.this;
        // With the resume window unset, the first initializePlayer starts at the stream's default
        // position instead of seeking.
        clearResumePosition();


        mprogress = new Progress(this);
        mprogress.setCancelable(false);

        // initializePlayer builds its own DefaultHttpDataSourceFactory for the media source and
        // does not read this field.
        mediaDataSourceFactory = buildDataSourceFactory(true);
        CookieHandler currentHandler = CookieHandler.getDefault();
        // The shared static manager is installed only when it is not already the default, so a
        // second creation of the activity reuses it.
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        setContentView(R.layout.activity_show_preview_player);
        // The url must be set before initializePlayer parses it, and initViews must run before it,
        // since updateButtonVisibilities touches debugRootView and retryButton.
        callGetIntent(getIntent());
        initViews();
        mProgress = new Progress(getApplicationContext());
        mProgress.setCancelable(false);
        initializePlayer();
        initFullscreenButton();

    }





    public boolean isShowingTrackSelectionDialog;
    private void initViews() {
        rootView = findViewById(R.id.root_view);
        simpleExoPlayerView = findViewById(R.id.player_view);
        rootView.setOnClickListener(this);
        debugRootView = findViewById(R.id.controls_root);
        debugTextView = findViewById(R.id.debug_text_view);
        rootView = findViewById(R.id.root_view);

        volumebtn = findViewById(R.id.volumebtn);
        fullscreen = findViewById(R.id.exo_fullscreen_icon);
        // speedx holds a label such as "1.5x"; removing the x leaves "1.5", which becomes the
        // playback speed with pitch 1. The field starts empty, so a fresh activity skips this
        // branch.
        if (!TextUtils.isEmpty(speedx))
        {
            PlaybackParameters param = new PlaybackParameters(Float.valueOf(speedx.replace("x","")), 1f);
            exoPlayer.setPlaybackParameters(param);
        }

        retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(this);
    }

    private void callGetIntent(Intent intent) {

        // If the extra is missing, url becomes null and the earlier empty-string value is lost.
        url = intent.getStringExtra("video_link");

    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    /*
    Wires up the buttons of the player controls
     */
    private void initFullscreenButton() {
        // The icon is looked up inside the player view's controller layout, while the click
        // listener below is attached to the fullscreen view found in initViews.
        mFullScreenIcon = simpleExoPlayerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller).findViewById(R.id.exo_fullscreen_icon);
        volumebtn = findViewById(R.id.volumebtn);
        settingBtn = findViewById(R.id.settingBtn);
        pipBtn = findViewById(R.id.pipBtn);
        backBtn = findViewById(R.id.backBtn);
        exo_fullscreen_button = findViewById(R.id.exo_fullscreen_button);


        // The settings menu is always offered here, and the picture-in-picture button is hidden.
        settingBtn.setVisibility(View.VISIBLE);
        pipBtn.setVisibility(View.GONE);
        settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingOptions();
            }
        });

        volumebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While muted, a click restores full volume.
                if (isMuted) {
                    volumebtn.setImageResource(R.drawable.volume);
                    exoPlayer.setVolume(1.0f);
                    isMuted = false;
                } else {
                    volumebtn.setImageResource(R.drawable.mute);
                    exoPlayer.setVolume(0.0f);
                    isMuted = true;
                }

            }
        });
        // Fullscreen is done only by forcing the screen orientation; openFullscreenDialog and
        // closeFullscreenDialog flip the flag and swap the icon.
        fullscreen.setOnClickListener(view -> {

            if (!mExoPlayerFullscreen){
                openFullscreenDialog();
            }
            else{
                closeFullscreenDialog();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void showSettingOptions() {
        // Both entries are matched by their title text, so a renamed title changes which branch
        // runs.
        PopupMenu popupMenu = new PopupMenu(this,settingBtn, R.style.MyPopupMenuStyle);
        Menu menu = popupMenu.getMenu();
        menu.add("Video Quality");
        menu.add("Video Speed");
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
               if(item.getTitle().toString().equalsIgnoreCase("Video Quality")) {
                   // The flag stays true until the dialog's dismiss listener resets it.
                   isShowingTrackSelectionDialog = true;
                   TrackSelectionDialog trackSelectionDialog =
                           TrackSelectionDialog.createForTrackSelector(
                                   trackSelector,
                                   /* onDismissListener= */ (dismissedDialog) -> isShowingTrackSelectionDialog = false);
                   trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
               }else{
                   // Any item other than "Video Quality" opens the speed sheet.
                   showSpeedOptions();
               }
                return false;
            }
        });
        popupMenu.show();

    }

    /**
     * Label of the last chosen speed, such as "0.75x". An empty value means none was chosen, and
     * the speed sheet treats it like "1x".
     */
    String speedx = "";
    private void showSpeedOptions() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this,R.style.TransparentDialog);
        dialog.setContentView(R.layout.bottom_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        final TextView tv_05 = dialog.findViewById(R.id.tv_05);
        final TextView tv_075 = dialog.findViewById(R.id.tv_normal);
        final TextView tv_1 = dialog.findViewById(R.id.tv_1);
        final TextView tv_15 = dialog.findViewById(R.id.tv_08);
        final TextView tv_175 = dialog.findViewById(R.id.tv_16);
        final TextView tv_20 = dialog.findViewById(R.id.tv_20);

        // Marks the current speed in red. Both "" and "1x" mark the normal row, and any other
        // label leaves every row in its default colour.
        switch (speedx){

            case "0.5x":  tv_05.setTextColor(getResources().getColor(R.color.red));   break;
            case "0.75x": tv_075.setTextColor(getResources().getColor(R.color.red));   break;
            case "1.5x":  tv_15.setTextColor(getResources().getColor(R.color.red));   break;
            case "1.75x": tv_175.setTextColor(getResources().getColor(R.color.red));   break;
            case "2.0x":  tv_20.setTextColor(getResources().getColor(R.color.red));   break;
            case "1x":
            case "":  tv_1.setTextColor(getResources().getColor(R.color.red));   break;
            default:  break;
        }



        // Each row passes its own displayed text to changeVideoSpeed, so these labels in
        // bottom_layout must parse as a number once the x is removed.
        tv_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                changeVideoSpeed(tv_05.getText().toString());
            }
        });

        tv_075.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                changeVideoSpeed(tv_075.getText().toString());
            }
        });

        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The normal row passes a fixed "1x" rather than its text, which matches the "1x"
                // case in the highlight switch.
                changeVideoSpeed("1x");

            }
        });

        tv_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                changeVideoSpeed(tv_15.getText().toString());

            }
        });

        tv_175.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                changeVideoSpeed(tv_175.getText().toString());
            }
        });

        tv_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                changeVideoSpeed(tv_20.getText().toString());
            }
        });

        dialog.show();
    }

    /**
     * Does nothing while no player exists, so speedx then keeps its old label. A label such as
     * "2.0x" becomes speed 2.0f with pitch 1f, and a label that is not numeric after removing x
     * makes Float.valueOf throw NumberFormatException.
     */
    private void changeVideoSpeed(String s) {
        if (exoPlayer != null){

            speedx  = s;
            PlaybackParameters param = new PlaybackParameters(  Float.valueOf(s.replace("x","")), 1f);
            exoPlayer.setPlaybackParameters(param);
        }

    }
    /**
     * Records the fullscreen state and requests landscape, swapping in the shrink icon;
     * closeFullscreenDialog reverses all three.
     */
    private void openFullscreenDialog() {

        fullscreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_shrink));
        mExoPlayerFullscreen = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void closeFullscreenDialog() {
        mExoPlayerFullscreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreen.setImageDrawable(getResources().getDrawable(R.drawable.ic_fullscreen_expand));
    }

    View rootView;

    /**
     * The new url is read first. releasePlayer then saves the old position, but
     * clearResumePosition discards it so the new video starts from its default position.
     */
    @Override
    public void onNewIntent(Intent intent) {
        clearResumePosition();
        Log.e("VideoPlayerActivity", "onNewIntent");
        callGetIntent(intent);
        releasePlayer();
        clearResumePosition();
        initializePlayer();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("VideoPlayerActivity", "onStart: ");
        // The player is null here only after onStop released it, so a first start after onCreate
        // does not build a second one.
        if (exoPlayer == null) {
            initializePlayer();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("VideoPlayerActivity", "onResume: ");

    }

    @Override
    public void onPause() {
        isActivityLive = false;

        super.onPause();
        Log.e("VideoPlayerActivity", "onPause: ");
    }

    @Override
    public void onStop() {

        Log.e("VideoPlayerActivity", "onStop: ");

        // The player is released in onStop, before super.onStop. It is rebuilt in onStart.
        releasePlayer();

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Does nothing unless imaAdsLoader was set.
        releaseAdsLoader();
        super.onDestroy();
        Log.e("VideoPlayerActivity", "onDestroy: ");

    }

    // Activity input

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // See whether the player view wants to handle media or DPAD keys events.
        return super.dispatchKeyEvent(event) || simpleExoPlayerView.dispatchKeyEvent(event);
    }

    // OnClickListener methods
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retry_button:
                // releasePlayer saves the current position and nothing clears it, so the rebuilt
                // player resumes where the failed one stopped.
                releasePlayer();
                initializePlayer();
                break;
            default:
                break;
        }
    }
    /**
     * This is the listener that initializePlayer registers on the player, so it is the one that
     * drives touch blocking, toasts and error recovery.
     */
    private final Player.EventListener playerEventListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Player.EventListener.super.onLoadingChanged(isLoading);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
            // Touches are blocked on the window while the player is buffering
            if(playbackState == Player.STATE_READY) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                isActivityLive = false;

            } else if (playbackState == Player.STATE_IDLE){
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            } else if (playbackState == Player.STATE_BUFFERING){
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else if (playbackState == Player.STATE_ENDED){
                Log.e("VideoPlayerActivity", "onPlaybackStateChanged: State_Ended");

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);


                isActivityLive = false;


                // At the end of playback the retry container is revealed.
                showControls();
            }
            // Runs on every state change, so the retry button follows inErrorState.
            updateButtonVisibilities();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPositionDiscontinuity(int reason){
            Player.EventListener.super.onPositionDiscontinuity(reason);
        }

        @Override
        public void onSeekProcessed(){
            Player.EventListener.super.onSeekProcessed();
        }
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            // Reference comparison: the same array object seen again produces no toasts.
            if (trackGroups != lastSeenTrackGroupArray) {
                MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                            == MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToast("Media includes video tracks, but none are playable by this device");
                    }
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO)
                            == MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToast("Media includes audio tracks, but none are playable by this device");
                    }
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_TEXT)
                            == MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToast("Media includes text tracks, but none are playable by this device");
                    }
                }
                lastSeenTrackGroupArray = trackGroups;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            switch (e.type) {
                case ExoPlaybackException.TYPE_RENDERER:
                    Exception cause = e.getRendererException();
                    break;
                case ExoPlaybackException.TYPE_SOURCE:
                    cause = e.getSourceException();
                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    cause = e.getUnexpectedException();
                default:
                    break;

            }
            // For a behind-live-window error the player is rebuilt with the position cleared, so
            // playback rejoins the live edge. Other errors keep the position for retry and show
            // the retry button and controls.
            inErrorState = true;
            if (isBehindLiveWindow(e)) {
                releasePlayer();
                clearResumePosition();
                initializePlayer();
            } else {
                updateResumePosition();
                updateButtonVisibilities();
                showControls();
            }
        }
    } ;


    // Internal methods


    private void initializePlayer() {
        // Touches stay blocked until playerEventListener sees a ready, idle or ended state.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Uri uri = Uri.parse(url);
        Intent intent = getIntent();
        // If a player already exists, only the error state and buttons are reset, and the url is
        // not reloaded.
        boolean needNewPlayer = exoPlayer == null;
        if (needNewPlayer) {
            DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(this);

            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            // Adaptive selection uses its own bandwidth meter rather than the shared
            // BANDWIDTH_METER.
            trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));
            exoPlayer = ExoPlayerFactory.newSimpleInstance(this,  trackSelector);

            Uri mp4VideoUri =Uri.parse(url);
            // Produces DataSource instances through which media data is loaded.
            DataSource.Factory dataSourceFactory;
            dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
     final ExtractorMediaSource videoSource = new ExtractorMediaSource(mp4VideoUri,
             dataSourceFactory, extractorsFactory, null, null);
            // This is the MediaSource representing the media to be played.
            HlsMediaSource hlsVideoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

          simpleExoPlayerView.setPlayer(exoPlayer);
            // The seek comes before prepare, and prepare is told not to reset position or state,
            // so a restored position survives preparation.
            if (resumeWindow != C.INDEX_UNSET) exoPlayer.seekTo(resumeWindow, resumePosition);
            exoPlayer.prepare(hlsVideoSource,false,false);
            exoPlayer.setPlayWhenReady(true);
            // Add a listener to receive events from the player
            exoPlayer.addListener(playerEventListener);
            SurfaceView currentSurfaceView = (SurfaceView)simpleExoPlayerView.getVideoSurfaceView();
            // The cast requires the player view to render through a SurfaceView. A secure surface
            // keeps the video out of screenshots and off non-secure displays.
            currentSurfaceView.setSecure(true);
            exoPlayer.setPlayWhenReady(true);
            // Shows live player state in debugTextView; releasePlayer stops and drops the helper.
            debugViewHelper = new DebugTextViewHelper(exoPlayer, debugTextView);
            debugViewHelper.start();
        }
        inErrorState = false;
        updateButtonVisibilities();
    }

    /**
     * Does nothing when no player exists. The position is saved before release because
     * updateResumePosition reads it from the live player, and nulling exoPlayer is what lets
     * onStart and initializePlayer build a fresh one.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            debugViewHelper.stop();
            debugViewHelper = null;
            updateResumePosition();
            exoPlayer.release();
            exoPlayer = null;
            trackSelector = null;
            eventLogger = null;

        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns to portrait; in portrait it releases the player and then
        // leaves.
        Configuration config = getResources().getConfiguration();
        if(config.orientation == Configuration.ORIENTATION_LANDSCAPE){
            closeFullscreenDialog();
        }
        else {
            releasePlayer();
            super.onBackPressed();
        }
    }

    private void updateResumePosition() {
        resumeWindow = exoPlayer.getCurrentWindowIndex();
        // A negative content position is stored as 0, so a later seek never goes before the start.
        resumePosition = Math.max(0, exoPlayer.getContentPosition());
    }

    private void clearResumePosition() {
        // With INDEX_UNSET, initializePlayer skips its seek.
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // The application class builds the factory; it receives the shared meter when asked to use
        // one, or null otherwise.
        return ((JrfAddaApp) getApplication())
                .buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    private void releaseAdsLoader() {
        if (imaAdsLoader != null) {
            // Use reflection to remove the dependency of the app on the IMA extension.
            try {
                // The loader class is found by name at run time and its release method is invoked.
                // Any lookup or invocation failure is rethrown as IllegalStateException, so the
                // fields below are cleared only on success.
                Class<?> loaderClass = Class.forName("com.google.android.exoplayer2.ext.ima.ImaAdsLoader");
                Method releaseMethod = loaderClass.getMethod("release");
                releaseMethod.invoke(imaAdsLoader);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            imaAdsLoader = null;
            loadedAdTagUri = null;
            simpleExoPlayerView.getOverlayFrameLayout().removeAllViews();
        }
    }

    /**
     * Same unsupported-track checks as in playerEventListener, on the activity's own
     * Player.EventListener method.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        if (trackGroups != lastSeenTrackGroupArray) {
            MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                        == MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToast("Media includes video tracks, but none are playable by this device");
                }
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO)
                        == MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToast("Media includes audio tracks, but none are playable by this device");
                }
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_TEXT)
                        == MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToast("Media includes text tracks, but none are playable by this device");
                }
            }
            lastSeenTrackGroupArray = trackGroups;
        }
    }

    private void updateButtonVisibilities() {
        // debugRootView is rebuilt to hold only the retry button, which is visible just while
        // inErrorState is true.
        debugRootView.removeAllViews();

        retryButton.setVisibility(inErrorState ? View.VISIBLE : View.GONE);
        debugRootView.addView(retryButton);

        // Without a player there is nothing more to read, so the method stops after the retry
        // button.
        if (exoPlayer == null) {
            return;
        }

        trackSelector.getCurrentMappedTrackInfo();
    }

/*
     Showing status Message

     */

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    private void showControls() {
        // Reveals the container that holds the retry button.
        debugRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Copies the visibility reported for the controls onto the retry container, so both hide
        // and show together.
        debugRootView.setVisibility(visibility);
    }
}
