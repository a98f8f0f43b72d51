/*
 * Dialog that names the track types (video, audio, text) for which the player's
 * DefaultTrackSelector has mapped tracks. createForTrackSelector stores the selector and a dismiss
 * listener on a new instance; onCreateDialog reads the current mapped track info and builds a
 * plain list of names with an OK button. The listener is called in onDismiss after the fragment's
 * own handling.
 */
package com.syletor.ui.app.CustomViews.ExoSpeedDemo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the kinds of track (video, audio, text) that the player's track selector has mapped, and
 * tells onDismissListener when it closes.
 */
public final class TrackSelectionDialog extends DialogFragment {
    /**
     * Parallel to TRACK_NAMES: index i pairs a C track type with its label.
     */
    private static final int[] TRACK_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};
    private static final String[] TRACK_NAMES = {"Video", "Audio", "Text"};

    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * The selector and listener are plain fields, not arguments, so an instance recreated from
     * saved state has neither; it then lists nothing and tells no one on dismiss.
     */
    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Info is null when there is no selector, or before any tracks have been mapped, and then
        // no type is listed.
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < TRACK_TYPES.length; i++) {
            // A type is listed if any renderer of that type has tracks; an audio-only stream, for
            // example, gives just "Audio".
            if (info != null && info.getTypeSupport(TRACK_TYPES[i]) != MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_NO_TRACKS) {
                names.add(TRACK_NAMES[i]);
            }
        }
        // The items have no click handler, so they only display the types; OK simply closes the
        // dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle("Video Quality")
                .setItems(names.toArray(new String[0]), null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional, for example when the dialog was created without
        // createForTrackSelector.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
