/*
 * Lets the user pick one of a video's streams and hands the chosen stream's URL to the system
 * DownloadManager. The caller creates it with newInstance and sets the stream lists and the
 * preselected index before it is shown. onCreateDialog turns videoStreams into row labels, and the
 * single-choice list keeps selectedVideoStream current. The positive button then passes that
 * stream to download.
 */
package com.syletor.ui.drmplayer.youtubeExtractor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.syletor.R;

import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.SubtitlesStream;
import org.schabi.newpipe.extractor.stream.VideoStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the video streams of a video by resolution and downloads the chosen one into the public
 * Downloads folder through the system's download manager.
 */
public class DownloadDialog extends DialogFragment {
    private StreamInfo info;
    private List<VideoStream> videoStreams = new ArrayList<>();
    private List<AudioStream> audioStreams = new ArrayList<>();
    private List<SubtitlesStream> subtitleStreams = new ArrayList<>();
    /**
     * Index into videoStreams of the checked row, passed as the initially checked item; it starts
     * at 0 unless setSelectedVideoStream changes it before the dialog is built.
     */
    private int selectedVideoStream;

    public static DownloadDialog newInstance(StreamInfo info) {
        DownloadDialog dialog = new DownloadDialog();
        dialog.info = info;
        return dialog;
    }

    public void setVideoStreams(List<VideoStream> videoStreams) {
        this.videoStreams = videoStreams;
    }

    public void setAudioStreams(List<AudioStream> audioStreams) {
        this.audioStreams = audioStreams;
    }

    public void setSubtitleStreams(List<SubtitlesStream> subtitleStreams) {
        this.subtitleStreams = subtitleStreams;
    }

    public void setSelectedVideoStream(int selectedVideoStream) {
        this.selectedVideoStream = selectedVideoStream;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // One label per stream in list order: the resolution text, a space, then the format's
        // string form, so row i always matches videoStreams index i.
        String[] names = new String[videoStreams.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = videoStreams.get(i).getResolution() + " " + videoStreams.get(i).getFormat();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.download_video)
                .setSingleChoiceItems(names, selectedVideoStream, (dialog, which) -> selectedVideoStream = which)
                .setPositiveButton(R.string.download_video, (dialog, which) -> {
                    // The range check keeps a preset index that is out of range (for example -1,
                    // which checks no row, or any index of an empty list) from throwing; in that
                    // case pressing download does nothing.
                    if (selectedVideoStream >= 0 && selectedVideoStream < videoStreams.size()) {
                        download(videoStreams.get(selectedVideoStream));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void download(VideoStream stream) {
        // Queues the request with the system DownloadManager and returns at once. The requested
        // file name depends only on the resolution, for example "video-720p.mp4" in the public
        // Downloads folder, and the resolution is also the notification title.
        DownloadManager manager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(new DownloadManager.Request(Uri.parse(stream.getUrl()))
                .setTitle(stream.getResolution())
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "video-" + stream.getResolution() + ".mp4"));
    }
}
