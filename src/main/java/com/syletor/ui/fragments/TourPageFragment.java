/*
 * One page of a card pager that shows a PlusItem from the arguments on a randomly tinted
 * background, with a video or image thumbnail and a subtitle built from the current date. onCreate
 * reads the arguments, onCreateView pushes the values into the binding, and onClick handles the
 * two tappable areas. Tapping the card opens its live URL in any app that handles it, and tapping
 * the thumbnail opens a YouTube player or a zoomable image, depending on the URL.
 */
package com.syletor.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.FragmentTourBinding;
import com.syletor.ui.activities.YoutubeActivity;
import com.syletor.ui.activities.ZoomActivity;
import com.syletor.ui.model.PlusItem;
import com.syletor.utils.SystemUtility;

public class TourPageFragment extends BaseFragment {
    FragmentTourBinding binding;
    /**
     * Holds the item's demo URL, which may be a YouTube link or a plain image URL.
     */
    String youTubeURl;
    private PlusItem plusItem;
    private String currentDate;

    public TourPageFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("pos")) {
            // Produces labels such as "Card 2" from the "pos" argument.
            mContent = "Card " + getArguments().getInt("pos");
        }

        if (getArguments() != null && getArguments().containsKey("object")) {
            plusItem = getArguments().getParcelable("object");
            youTubeURl = plusItem.getDlb_demo_url();
        }

        if (getArguments() != null && getArguments().containsKey("currentDate")) {
            currentDate = getArguments().getString("currentDate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tour, container, false);
        View rootView = binding.getRoot();
        binding.setFragment(this);

        // Each channel is floor(random × 128) + 64, so it lies in 64–191 and the colour is neither
        // very dark nor very bright; a random value of 0.5 gives 128. A new colour is picked each
        // time the view is created.
        int color = Color.rgb(((int) Math.floor(Math.random() * 128)) + 64, ((int) Math.floor(Math.random() * 128)) + 64, ((int) Math.floor(Math.random() * 128)) + 64);
        binding.bg.setBackgroundColor(color);
        binding.setItem(plusItem);
        binding.setCurrentDate(currentDate);

        // A YouTube URL gets a thumbnail built from its extracted video id, and any other URL is
        // used as the thumbnail image itself.
        if (SystemUtility.isYoutubeUrl(youTubeURl)) {
            binding.setVideoThumbnial("https://img.youtube.com/vi/" + SystemUtility.extractYoutubeVideoId(youTubeURl) + "/0.jpg");
        } else {
            binding.setVideoThumbnial(youTubeURl);
        }

        binding.setSubTitle(plusItem.getDateMessage(getActivity(), currentDate));

        return rootView;
    }

    /**
     * Card label built from the "pos" argument.
     */
    private String mContent = "???";

    /**
     * Chooses the action by the id of the clicked view, so any other view id does nothing.
     */
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.dataOuter) {
            // startActivity throws when no installed app can handle the URI; the exception is
            // caught and printed, so the tap then does nothing.
            try {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse(plusItem.getDlbLivcUrl()));
                startActivity(myIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.imageVideoClick) {
            // Uses the same YouTube test as the thumbnail, so the screen that opens matches what
            // the card shows.
            if (SystemUtility.isYoutubeUrl(youTubeURl)) {
                Intent intent = new Intent(getActivity(), YoutubeActivity.class);
                intent.putExtra("url", youTubeURl);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), ZoomActivity.class);
                intent.putExtra("IMAGE", youTubeURl);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
