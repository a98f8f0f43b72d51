/*
 * Plays one lesson video out of a list passed in the launching intent. It uses one of two players:
 * an encrypted local copy streamed through an in-process HTTP server into a video view, or an
 * online stream whose URL comes back from a DRM presenter and plays in an ExoPlayer-based view.
 * onCreate reads the extras, fills the lesson list and picks the local or online path from a
 * database lookup. Later clicks on the list switch between the two paths. The online player is
 * released and rebuilt across lifecycle callbacks, at different points depending on the SDK level,
 * using the last URL kept in mDrmUrl.
 */
package com.syletor.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.multithreaddownload.DownloadInfo;
import com.aspsine.multithreaddownload.DownloadManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.databinding.ActivityPlayVideoBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.extra.Utilss;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.PlayVideoAdapter;
import com.syletor.ui.drmplayer.IPlayer;
import com.syletor.ui.drmplayer.IPlayerUI;
import com.syletor.ui.drmplayer.PlaybackControlView;
import com.syletor.ui.drmplayer.PlayerImp;
import com.syletor.ui.fragments.VideoFragment;
import com.syletor.ui.model.VideoItem;
import com.syletor.ui.presenter.DRMPresenter;
import com.syletor.ui.view.IDrmView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.videoplayInterface.UniversalVideoView;

import fr.maxcom.http.LocalSingleHttpServer;
import fr.maxcom.libmedia.Licensing;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Acts as the listener for nearly every component on screen: the presenter's view, both players'
 * callbacks, the control view, key and touch events on the online container, and list item clicks.
 * The local container (localOuter) and online container (onlineOuter) are shown one at a time, and
 * most methods branch on which one is visible.
 */
public class PlayVideoActivity extends BaseActivity implements IDrmView, MediaPlayer.OnCompletionListener, IPlayerUI, UniversalVideoView.VideoViewCallback, View.OnKeyListener,
        View.OnTouchListener,  Player.EventListener, SimpleExoPlayer.VideoListener, PlaybackControlView.VisibilityListener, PlayVideoAdapter.OnItemClickListener<VideoItem> {
    DRMPresenter presenter;
    private boolean isFullscreen;
    LocalSingleHttpServer mServer;
    private boolean mElementsHidden;
    /**
     * Playback position in milliseconds, captured in onPause only while the local video is
     * playing, and carried through the saved-instance bundle.
     */
    private int mSeekPosition;
    ActivityPlayVideoBinding binding;
    /**
     * Public flag checked alongside isFullscreen in onBackPressed; only isFullscreen is assigned
     * here, in onScaleChange.
     */
    public boolean isFullScreen;
    /**
     * Created when the field is initialized, with this activity as its UI callback, so it exists
     * before onCreate calls player.onCreate().
     */
    private IPlayer player = new PlayerImp(this);
    String endDate, videoTitle, topicId;
    int topicIndex, activeStatus;
    /**
     * Index into list of the lesson now shown; starts at the scroll_pos extra and changes in
     * itemClicked.
     */
    int selectedPosition;
    DatabaseHandler db;
    ArrayList<VideoItem> list;
    PlayVideoAdapter videoAdapter;
    LinearLayoutManager dataLayoutManager;
    String grouptitle;
    /**
     * Last stream URL delivered to onDrmSuccess, or null before the first one; restartOnlinePlayer
     * rebuilds the player from it.
     */
    String mDrmUrl;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // Drops the saved fragment state key from the incoming bundle; any failure here is
                // logged and creation carries on.
                savedInstanceState.remove("android:fragments");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setAppTheme();
        player.onCreate();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        binding.setActivity(this);
        db = new DatabaseHandler(getApplicationContext());
        HomeActivity.full_screen_con = 0;
        // Each extra is read only when present, so a missing one leaves its field at null or 0,
        // and a missing videoList leaves list null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("KeyEndDate"))
                endDate = getIntent().getStringExtra("KeyEndDate");
            if (getIntent().hasExtra("scroll_pos"))
                selectedPosition = getIntent().getIntExtra("scroll_pos", 0);
            if (getIntent().hasExtra("videoList")) {
                list = new ArrayList<>();
                list = getIntent().getParcelableArrayListExtra("videoList");
            }

            if (getIntent().hasExtra("topicId"))
                topicId = getIntent().getStringExtra("topicId");
            if (getIntent().hasExtra("topicIndex"))
                topicIndex = getIntent().getIntExtra("topicIndex", 0);
            if (getIntent().hasExtra("activestatus"))
                activeStatus = getIntent().getIntExtra("activestatus", 0);
            if (getIntent().hasExtra("activity_name"))
                grouptitle = getIntent().getStringExtra("activity_name");
        }
       // The bounds check keeps a stale scroll_pos from indexing past the list. The title falls
       // back from getDlbVTitleH to getDlbVTitleE to "", so an item with an empty first title and
       // "Intro" as the second is shown as "Intro".
       if(list!=null && list.size()>0 && selectedPosition<list.size()) {
           if (TextUtils.isEmpty(list.get(selectedPosition).getDlbVTitleH()))
               videoTitle = TextUtils.isEmpty(list.get(selectedPosition).getDlbVTitleE()) ? "" : list.get(selectedPosition).getDlbVTitleE();
           else
               videoTitle = list.get(selectedPosition).getDlbVTitleH();
           VideoFragment.video_name = videoTitle;
           binding.videoName.setText(videoTitle);
           // The count is the whole list size, e.g. 12 items shows "12 Lessons".
           binding.totalVideo.setText(String.format("%d Lessons", list.size()));
       }
       setRecyclerViewData();
        presenter = new DRMPresenter();
        presenter.setView(this);

        // Called before either container's visibility is set below, so the layout default decides
        // which container, if any, gets resized.
        setVideoAreaSize();
        binding.playerView.setControllerVisibilityListener(this);
        binding.playerView.requestFocus();
        binding.onlineOuter.setOnTouchListener(this);
        binding.onlineOuter.setOnKeyListener(this);
        try {
            // The speed call is wrapped so a player that cannot take it yet does not stop the
            // activity from starting.
            player.setSpeed(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.videoView.setVideoViewCallback(this);
        binding.videoView.setZOrderMediaOverlay(true);
        binding.videoView.setMediaController(binding.mediaController);
        binding.videoView.setOnCompletionListener(this);
        binding.mediaController.setTitle(videoTitle);

        MediaController controller = new MediaController(this);
        controller.setAnchorView(binding.videoView);
        binding.toolbar1.setNavigationIcon(R.drawable.ic_back);


        binding.toolbar1.setTitle(videoTitle);
        binding.toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // A non-empty path for the title plus the " hindi" suffix means a downloaded copy is on
        // record, so the local player is used. Otherwise the presenter is asked for a stream for
        // the item's slug, but only when a connection is present.
        String checkPath = db.CheckVideo(videoTitle + " hindi");
        if (!TextUtils.isEmpty(checkPath) && checkPath.length() > 0) {
            binding.onlineOuter.setVisibility(View.GONE);
            binding.localOuter.setVisibility(View.VISIBLE);
            setLocalVideo(videoTitle);
        } else {
            binding.onlineOuter.setVisibility(View.VISIBLE);
            binding.localOuter.setVisibility(View.GONE);
            if(list!=null && list.size()>0 && selectedPosition<list.size()) {
                // The presenter was given this activity as its view, and onDrmSuccess is the
                // IDrmView callback that receives a URL.
                if (NetworkAlertUtility.isConnectingToInternet(this))
                    presenter.getDRMInDb(this, list.get(selectedPosition).getDlbVSlug());
                else
                    NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Builds the lesson list adapter. It first copies download state onto each item whose
     * getDlbAwsVUrl().getHindi() key has a DownloadInfo. Such items get its progress, a per-size
     * string from finished and total length, and status 3. An exception stops the loop partway,
     * but the adapter is still built.
     */
    private void setRecyclerViewData() {
        if (list != null && list.size() > 0) {
            try {
                for (VideoItem videoItem : list) {
                    DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(videoItem.getDlbAwsVUrl().getHindi());
                    if (downloadInfo != null) {
                        videoItem.setProgress(downloadInfo.getProgress());
                        videoItem.setDownloadPerSize(Utilss.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
                        videoItem.setStatus(3);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            videoAdapter = new PlayVideoAdapter(this, list, this, activeStatus, endDate, binding.recyclerViewList, topicId, topicIndex);
            dataLayoutManager = new LinearLayoutManager(this);
            binding.recyclerViewList.setLayoutManager(dataLayoutManager);
            binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerViewList.setAdapter(videoAdapter);
            // Keeps the row of the lesson being played in view when the screen opens.
            binding.recyclerViewList.scrollToPosition(selectedPosition);
        }
    }

    /**
     * Plays a downloaded lesson from the app's internal files directory, or from the app's
     * external data directory when no internal copy exists. The file goes through a fresh
     * LocalSingleHttpServer, which applies the decrypting cipher, and the video view plays the
     * server's URL. Any server from an earlier call is stopped first, so only one runs at a time.
     */
    public void setLocalVideo(final String videoTitle) {
        String filePath = "";

        // Internal storage wins; the external path is used without checking that the file exists
        // there.
        if (new File(getFilesDir() + "/" + videoTitle + " hindi" + ".mp4").exists()) {
            filePath = getFilesDir() + "/" + videoTitle + " hindi" + ".mp4";
        } else {
            filePath = SystemUtility.getPath(this) + "/Android/data/com.syletor/files/" + videoTitle + " hindi" + ".mp4";

        }

        // Final copy of the chosen path for the error listener below, which deletes that exact
        // file.
        final String checkPath = filePath;
        binding.mediaController.setTitle(videoTitle);
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        try {
            mServer = new LocalSingleHttpServer();
            Cipher c = getCipher();
            // When getCipher returns null the server runs without a cipher.
            if (c != null)
                mServer.setCipher(c);
            mServer.start();
            String url = mServer.getURL(filePath);
            // An empty URL from the server means the file could not be offered, so the user gets
            // the pre-check error toast instead of playback.
            if (url.length() > 0) {
                binding.videoView.setVideoPath(url);
            } else {
                toast(this, getResources().getString(R.string.txt_pre_check_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Close the progress bar and play the video
            @Override
            public void onPrepared(MediaPlayer mp) {
                binding.videoView.start();
                binding.progress.setVisibility(View.GONE);
                mp.start();
            }
        });

        // On a playback error the local copy is treated as unusable. The file is deleted and its
        // offline record removed, the list is refreshed, and the screen falls back to the online
        // player for the currently selected item.
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                File file = new File(checkPath);
                if (file.exists())
                    file.delete();

                if (db == null) {
                    db = new DatabaseHandler(PlayVideoActivity.this);
                }
                db.removeofflineVideo(videoTitle);
                if (videoAdapter != null) {
                    videoAdapter.notifyDataSetChanged();
                }
                toast(PlayVideoActivity.this, getResources().getString(R.string.txt_local_video_closepalyer));

                if(list!=null && list.size()>0 && selectedPosition<list.size()) {
                    setExoView();
                    if (NetworkAlertUtility.isConnectingToInternet(PlayVideoActivity.this))
                        presenter.getDRMInDb(PlayVideoActivity.this, list.get(selectedPosition).getDlbVSlug());
                    else
                        NetworkAlertUtility.showNetworkFailureAlert(PlayVideoActivity.this);
                }
                // Returns false, so the error is reported as not handled by this listener.
                return false;
            }
        });
    }

    /**
     * Switches the screen to the online container. It stops the local video view if it is playing
     * and shuts down the local HTTP server so the decrypted stream is not left open. It also
     * returns focus to the ExoPlayer view when a player exists.
     */
    private void setExoView() {
        binding.localOuter.setVisibility(View.GONE);
        binding.onlineOuter.setVisibility(View.VISIBLE);
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            binding.videoView.closePlayer();
            binding.videoView.stopPlayback();
        }
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        binding.videoView.setVisibility(View.GONE);
        if (binding.playerView != null && player.hasPlayer()) {
            binding.playerView.requestFocus();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
    }

    /**
     * Allows the media library's licensing for this activity in developer mode, then builds an
     * ARC4 cipher in decrypt mode. The key is the bytes of a fixed string, and
     * LocalSingleHttpServer uses it to decrypt the stored file as it is served.
     */
    protected Cipher getCipher() throws GeneralSecurityException {
        Licensing.allow(PlayVideoActivity.this);
        Licensing.setDeveloperMode(true);

        Cipher c = Cipher.getInstance("ARC4");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("CIPHER_KEY_PLACEHOLDER".getBytes(), "ARC4"));
        return c;
    }

    /**
     * Tears down both playback paths: the local video view and its server, and the ExoPlayer
     * instance if one was created.
     */
    @Override
    protected void onDestroy() {
        Log.d("onDestroy", "onDestroy");
        binding.videoView.stopPlayback();
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        if (player != null && player.hasPlayer()) {
            player.realReleasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // In full screen, back only leaves full screen and the activity stays open.
        if (isFullscreen || isFullScreen) {
            binding.videoView.setFullscreen(false);
        } else {

            // Picture-in-picture needs API 26 (O) and the user's preference. The aspect ratio is
            // the video area's current pixel size, e.g. 1080 by 608.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppPreferenceManager.getUserPipMode(this)) {
                //Picture InPicture Mode
                if (binding.videoOuter == null) {
                    return;
                }
                Rational aspectRatio = new Rational(binding.videoOuter.getWidth(), binding.videoOuter.getHeight());
                PictureInPictureParams.Builder params = new PictureInPictureParams.Builder();
                params.setAspectRatio(aspectRatio).build();
                enterPictureInPictureMode(params.build());
            } else {
                super.onBackPressed();
                finish();
            }
        }
    }

    /**
     * Saves the local video's position and pauses it. On SDK 23 and below the online player is
     * also released here rather than in onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releasePre23();
        Log.d("", "onPause ");
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            mSeekPosition = binding.videoView.getCurrentPosition();
            Log.d("", "onPause mSeekPosition=" + mSeekPosition);
            binding.videoView.pause();
        }
    }

    /**
     * Paired with onResume: devices at SDK 23 or lower release the online player on pause and
     * rebuild it on resume.
     */
    private void releasePre23() {
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    /**
     * Sets the visible container to full width and a fixed 220dp height. The change is posted to
     * the view's queue so it runs after the pending layout pass, when getLayoutParams is in place.
     */
    private void setVideoAreaSize() {

        if (binding.localOuter.getVisibility() == View.VISIBLE) {
            binding.localOuter.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams lp = binding.localOuter.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = getVideoHeight();
                    binding.localOuter.setLayoutParams(lp);
                    binding.videoView.requestFocus();
                }
            });
        } else if (binding.onlineOuter.getVisibility() == View.VISIBLE) {
            binding.onlineOuter.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams lp = binding.onlineOuter.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = getVideoHeight();
                    binding.onlineOuter.setLayoutParams(lp);
                }
            });
        }
    }

    /**
     * Stores mSeekPosition, not the position logged here; the logged value is only read for the
     * log.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("", "onSaveInstanceState Position=" + binding.videoView.getCurrentPosition());
        outState.putInt("SEEK_POSITION_KEY", mSeekPosition);
    }

    /**
     * Reads back the position saved in onSaveInstanceState, keeping the default 0 if the key is
     * absent.
     */
    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        try {
            if (outState != null) {
                mSeekPosition = outState.getInt("SEEK_POSITION_KEY");
                Log.d("", "onRestoreInstanceState Position=" + mSeekPosition);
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

    /**
     * Paired with onStart: on SDK 24 and above the online player lives from onStart to onStop, so
     * it can keep playing while the activity is visible but paused, as in multi-window mode.
     */
    private void releaseAfter23() {
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    /**
     * Touches on the online container toggle the toolbar and controls on ACTION_DOWN. ACTION_UP is
     * passed on as a click, and returning true consumes every touch event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        return true;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Do nothing.
    }

    /**
     * Controls are brought back when playback ends, and the buffering spinner is visible only in
     * STATE_BUFFERING, hidden in every other state.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED)
            showControls();
        updateButtonVisibilities();
        boolean isBuffering = playbackState == Player.STATE_BUFFERING;
        binding.progressBar.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Do nothing.
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // Do nothing.
    }

    /**
     * Turns decoder initialization failures into one of four messages. No decoder name and a
     * failed decoder query gives the querying error. No name and a secure decoder required gives
     * the secure decoder error for the MIME type. No name otherwise gives the missing decoder
     * error. A named decoder gives the instantiation error. Any other error shows no toast, but
     * the player is still told through onError and the controls are shown.
     */
    @Override
    public void onPlayerError(ExoPlaybackException e) {
        String errorString = null;
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                    } else {
                        errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.decoderName);
                }
            }
        }
        if (errorString != null) {
            showToast(errorString);
        }
        player.onError();
        updateButtonVisibilities();
        showControls();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Do nothing.
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Do nothing.
    }

    @Override
    public void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray selections) {
        // Do nothing.
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Do nothing.
    }

    @Override
    public void onSeekProcessed() {
        // Do nothing.
    }

    @Override
    public void updateButtonVisibilities() {
        player.hasPlayer();
    }

    @Override
    public void onRenderedFirstFrame() {
        // Do nothing.
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Do nothing.
    }

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * IPlayerUI callback that attaches the newly built ExoPlayer to the on-screen player view,
     * with this activity as its listener.
     */
    @Override
    public void onCreatePlayer() {
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }

    /**
     * Releases only when a player exists, and logs and ignores a release failure so lifecycle
     * callbacks keep going.
     */
    private void releasePlayer() {
        if (player.hasPlayer()) {
            try {
                player.realReleasePlayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The toolbar shows and hides together with the playback controller.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        binding.toolbar1.setVisibility(visibility);
    }

    /**
     * Hide slides the toolbar up by its own height and the online container down by its height
     * over 400 ms. mElementsHidden becomes true only when the toolbar animation ends, so a second
     * tap during the slide runs the hide again rather than showing.
     */
    private void toggleControlsVisibility() {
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
            binding.onlineOuter.animate().translationY(binding.onlineOuter.getHeight())
                    .setDuration(400)
                    .start();
        }
    }

    /**
     * Slides both views back to their resting position, and clears mElementsHidden when the
     * toolbar animation finishes.
     */
    private void showControls() {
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
        binding.onlineOuter.animate().translationY(0)
                .setDuration(400)
                .start();
    }

    /**
     * Called by the local video view when it enters or leaves full screen. Only the local
     * container is resized: full screen fills the parent and hides the lesson info, and leaving it
     * restores the 220dp height and shows the info. The flag is stored either way for
     * onBackPressed.
     */
    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        if (binding.localOuter.getVisibility() == View.VISIBLE) {
            if (isFullscreen) {
                ViewGroup.LayoutParams layoutParams = binding.localOuter.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.localOuter.setLayoutParams(layoutParams);

                binding.infoOuter.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams layoutParams = binding.localOuter.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = getVideoHeight();
                binding.localOuter.setLayoutParams(layoutParams);

                binding.infoOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        Log.d("", "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        Log.d("", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        Log.d("", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
        Log.d("", "onBufferingEnd UniversalVideoView callback");
    }

    /**
     * Handles rotation for the online container in place. Landscape fills the screen and hides the
     * info panel, and portrait goes back to 220dp with the panel shown. The orientation is passed
     * to the player view in both cases, and the fullscreen window flag is set again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.playerView.setOrintation(newConfig.orientation);
        if (binding.onlineOuter.getVisibility() == View.VISIBLE) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ViewGroup.LayoutParams lp = binding.onlineOuter.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.onlineOuter.setLayoutParams(lp);

                binding.infoOuter.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams lp = binding.onlineOuter.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = getVideoHeight();
                binding.onlineOuter.setLayoutParams(lp);

                binding.infoOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Matches releaseAfter23: on SDK 24 and above the online player is rebuilt when the activity
     * becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            restartOnlinePlayer();
        }
    }

    /**
     * Matches releasePre23: on SDK 23 and below the online player is rebuilt on resume. The screen
     * view is reported on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            restartOnlinePlayer();
        }
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
    }

    /**
     * Rebuilds only when a stream URL has already arrived, the online container is the one shown,
     * and no player exists, so calling it twice in a row creates one player.
     */
    private void restartOnlinePlayer() {
        if (mDrmUrl != null && binding.onlineOuter.getVisibility() == View.VISIBLE && !player.hasPlayer()) {
            initPlayer(mDrmUrl);
        }
    }

    /**
     * A lesson opens when activeStatus is 1 or the item's type is "1" (case-insensitive); every
     * other case shows the upgrade message.
     */
    @Override
    public void onItemClick(View view, int position, VideoItem viewModel) {
        if (activeStatus == 1 || (!TextUtils.isEmpty(viewModel.getDlb_v_type()) && viewModel.getDlb_v_type().equalsIgnoreCase("1"))) {
            try {
                itemClicked(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            toast(this, getString(R.string.error_upgrade_plan));
        }

    }

    /**
     * Switches to the clicked lesson unless its first or second title matches the title shown now
     * (trimmed, case-insensitive), so tapping the current lesson does nothing. The local check
     * uses the getDlbVTitleH title plus " hindi", even when the displayed title fell back to
     * getDlbVTitleE.
     */
    private void itemClicked(int position) {
        HomeActivity.full_screen_con = 0;
        setVideoAreaSize();
        if (list != null && list.size() > 0 && position<list.size() && !binding.videoName.getText().toString().trim().equalsIgnoreCase(list.get(position).getDlbVTitleH()) && !binding.videoName.getText().toString().trim().equalsIgnoreCase(list.get(position).getDlbVTitleE())) {
            String checkPath = db.CheckVideo(list.get(position).getDlbVTitleH() + " hindi");

            if (TextUtils.isEmpty(list.get(position).getDlbVTitleH()))
                videoTitle = TextUtils.isEmpty(list.get(position).getDlbVTitleE()) ? "" : list.get(position).getDlbVTitleE();
            else
                videoTitle = list.get(position).getDlbVTitleH();
            selectedPosition = position;
            binding.videoName.setText(videoTitle);
            binding.toolbar1.setTitle(list.get(selectedPosition).getDlbVTitleH());
            VideoFragment.video_name = list.get(selectedPosition).getDlbVTitleH();
            // Local path: pauses any online playback without releasing it, then starts the local
            // file through a new HTTP server and shows the video view.
            if (checkPath.trim().length() > 0) {
                binding.localOuter.setVisibility(View.VISIBLE);
                binding.onlineOuter.setVisibility(View.GONE);
                if (binding.playerView != null && player.hasPlayer()) {
                    player.getExoPlayer().setPlayWhenReady(false);
                }
                setLocalVideo(list.get(position).getDlbVTitleH());
                binding.videoView.setVisibility(View.VISIBLE);
                try {
                    videoAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Online path: needs a connection, moves to the ExoPlayer view and requests a
                // stream for the item's slug. Without a connection only a snackbar is shown and
                // the current video keeps playing, while the title and selection above have
                // already changed.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    setExoView();
                    try {
                        presenter.getDRMInDb(this, list.get(position).getDlbVSlug());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        videoAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    showSnackBar(getResources().getString(R.string.error_network_failure), null, null);
            }
        }
    }

    /**
     * Shows a long snackbar with white text; the action button and its yellow color are added only
     * when a click listener is given, so btnText is ignored when bnClick is null.
     */
    public void showSnackBar(final String message, final String btnText, View.OnClickListener bnClick) {
        final Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (bnClick != null) {
            snackbar.setAction(btnText, bnClick);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();

    }

    /**
     * Parses the URL and hands it to the player wrapper; a malformed URL or a failed init is
     * logged and leaves no player.
     */
    private void initPlayer(String url) {
        try {
            Uri uri = Uri.parse(url);
            player.initPlayer(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getContext() {
        return PlayVideoActivity.this;
    }

    /**
     * Keeps the URL for later restarts and drops any current player. It then builds a new one at
     * once on SDK 23 and below, or when releasing left none. On newer SDKs a still-existing player
     * waits for restartOnlinePlayer in onStart.
     */
    @Override
    public void onDrmSuccess(String url) {
        mDrmUrl = url;
        releasePlayer();
        if (Util.SDK_INT <= 23 || !player.hasPlayer()) {
            initPlayer(url);
        }
    }


    /**
     * Converts 220dp to pixels and rounds to nearest, e.g. density 2.0 gives 440.5, cast to 440,
     * and density 2.625 gives 578.
     */
    private int getVideoHeight() {
        return (int) (220 * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Back, Escape and Menu fall through to one case that returns false, so the activity still
     * receives them. Every other key on the online container is consumed by returning true.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean isPlayerEvent = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_MENU:
                isPlayerEvent = false;
        }
        return isPlayerEvent;
    }
}
