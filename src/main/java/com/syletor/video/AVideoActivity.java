/*
 * Abstract activity that plays one video, named by a subclass through getPath, getCipher and
 * getName, through a local server that it starts in onCreate. onCreate wires the layout views and
 * controller, starts the server, gives the server URL to the universal video view, and on prepare
 * seeks to any saved position and starts playing. mSeekPosition is shared across the lifecycle:
 * onPause records it while playing, the instance-state bundle carries it across recreation, and
 * onPrepared consumes it. The server is stopped by whichever of onCompletion or onDestroy runs
 * first, and the layout height cached at 16:9 is reused when fullscreen ends.
 */
package com.syletor.video;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.syletor.R;
import com.syletor.videoplayInterface.UniversalMediaController;
import com.syletor.videoplayInterface.UniversalVideoView;

import fr.maxcom.http.LocalSingleHttpServer;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public abstract class AVideoActivity extends Activity implements MediaPlayer.OnCompletionListener, UniversalVideoView.VideoViewCallback {
    /**
     * Plain VideoView from the layout, separate from mUniversalVideoView, which is the view that
     * receives the path and the callbacks.
     */
    private VideoView mVideoView;
    UniversalVideoView mUniversalVideoView;
    UniversalMediaController mMediaController;
    /**
     * Position captured in onPause; onPrepared seeks only when it is positive, so 0 plays from the
     * start.
     */
    private int mSeekPosition;
    View mVideoLayout;
    private boolean isFullscreen;
    /**
     * Windowed video height; it stays 0 until the runnable posted by setVideoAreaSize has run
     * after layout.
     */
    private int cachedHeight;
    private LocalSingleHttpServer mServer;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_player);
        mVideoView = findViewById(R.id.videoView);
        mVideoLayout = findViewById(R.id.video_layout);
        mUniversalVideoView = findViewById(R.id.universalVideoView);
        mMediaController = findViewById(R.id.media_controller);
        mUniversalVideoView.setMediaController(mMediaController);
        // The height has to be set from a posted runnable, because the layout width is not known
        // yet during onCreate.
        setVideoAreaSize();
        mUniversalVideoView.setVideoViewCallback(this);
        mUniversalVideoView.setOnCompletionListener(this);
        //设置控制器
        MediaController mc = new MediaController(this);
        mUniversalVideoView.setMediaController(mMediaController);
        mMediaController.setTitle(getName());
        mc.setAnchorView(mUniversalVideoView);

        try {
            // The local server serves the file over HTTP, decrypting it on the fly when a cipher is set
            mServer = new LocalSingleHttpServer();
            // A GeneralSecurityException from the subclass skips the rest of this block, so no
            // path is set and nothing plays.
            Cipher cipher = getCipher();
            if (cipher != null) {
                mServer.setCipher(cipher);
            }
            mServer.start();
            // An empty URL is treated as a missing file and produces a toast instead of a video
            // path.
            String videoPath = mServer.getURL(getPath());
            if (videoPath.length() > 0) {
                mUniversalVideoView.setVideoPath(videoPath);
            } else
                Toast.makeText(this, "Sorry! file is not exist in sdcard", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Any failure is only printed; the activity stays open without a video.
            e.printStackTrace();
        }
        // Every prepare restores the saved position and then starts playback, so the video plays
        // without the user pressing play.
        mUniversalVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i("PlayActivity", "Duration = " + mUniversalVideoView.getDuration());
                if (mSeekPosition > 0) {
                    mUniversalVideoView.seekTo(mSeekPosition);
                }
                mUniversalVideoView.start();
            }
        });


    }

    protected abstract String getPath();

    protected abstract Cipher getCipher() throws GeneralSecurityException;

    protected abstract String getName();


    @Override
    protected void onDestroy() {
        Log.d("PlayActivity", "onDestroy");
        mVideoView.stopPlayback();
        // onCompletion may already have stopped and cleared the server, and the null check skips
        // it in that case.
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d("PlayActivity", "onCompletion");
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        // Reaching the end of the video closes the activity, so each launch plays the video once.
        AVideoActivity.this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PlayActivity", "onPause ");
        // The position is recorded only while playing, so a second pause while already paused
        // keeps the earlier value.
        if (mUniversalVideoView != null && mUniversalVideoView.isPlaying()) {
            mSeekPosition = mUniversalVideoView.getCurrentPosition();
            Log.d("PlayActivity", "onPause mSeekPosition=" + mSeekPosition);
            mUniversalVideoView.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("PlayActivity", "onSaveInstanceState Position=" + mVideoView.getCurrentPosition());
        // The key must match the one read in onRestoreInstanceState.
        outState.putInt("SEEK_POSITION_KEY", mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        // getInt gives 0 when the key is absent, which onPrepared treats as no seek.
        mSeekPosition = outState.getInt("SEEK_POSITION_KEY");
        Log.d("PlayActivity", "onRestoreInstanceState Position=" + mSeekPosition);
    }

    private void setVideoAreaSize() {
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = mVideoLayout.getWidth();
                // Height is 405/720 of the width, a 16:9 box: a width of 1080 gives 1080 * 405 /
                // 720 = 607.5, truncated to 607.
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoLayoutParams = mVideoLayout.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = cachedHeight;
                mVideoLayout.setLayoutParams(videoLayoutParams);
                mUniversalVideoView.requestFocus();
            }
        });
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        if (isFullscreen) {
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVideoLayout.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = this.cachedHeight;
            mVideoLayout.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) { // Video pause
        Log.d("PlayActivity", "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) { // Video start/resume to play
        Log.d("PlayActivity", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {// stream start loading
        Log.d("PlayActivity", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {// stream end loading
        Log.d("PlayActivity", "onBufferingEnd UniversalVideoView callback");
    }
}
