/*
 * Shows a bottom sheet with the apps that accept plain-text ACTION_SEND in a five-column grid, and
 * shares an app-invite link through the one the user taps. onCreateDialog queries the package
 * manager once and keeps the result. ShareAdapter displays that list, and shareApp later indexes
 * it by the tapped item's adapter position, so both must keep the same order. onResume replays a
 * layout animation over the grid. A tap asks the Branch SDK for a short link asynchronously, and
 * the chosen app is launched with the invite text only if the link is created.
 */
package com.syletor.ui.fragments.dialogs;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syletor.databinding.DialogShareBinding;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.ShareAdapter;
import com.syletor.utils.StringUtility;
import com.syletor.R;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.List;

public class BottomShareFrament extends BaseDialogFragment {

    DialogShareBinding binding;

    /**
     * A raw list of ResolveInfo entries, filled in onCreateDialog and read in shareApp, in the
     * same order the adapter shows them.
     */
    List queryIntentActivities;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets the host activity's window background, not the dialog's.
        getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // A null parent is passed because the dialog becomes the view's parent when setContentView
        // is called.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_share, null, false);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogTheme);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.getWindow().setBackgroundDrawable(null);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        // Of the three background calls, this last one wins and leaves a transparent
        // ColorDrawable.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.searchList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        PackageManager packageManager = getActivity().getPackageManager();
        // The query uses the same action and text/plain type that shareApp sends, so each listed
        // activity can receive that intent.
        Intent shareintent = new Intent(Intent.ACTION_SEND, null);
        shareintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareintent.setType("text/plain");
        // Flag 0 adds no extra match filter; the order of the returned list fixes each item's
        // position.
        queryIntentActivities = packageManager.queryIntentActivities(shareintent, 0);
        ShareAdapter shareAppsAdapter = new ShareAdapter(getActivity(), queryIntentActivities);
        binding.searchList.setAdapter(shareAppsAdapter);
        // shareApp expects the tapped view's tag to be its ShareAdapter.ViewHolder.
        shareAppsAdapter.click(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp(view);
            }
        });

        return bottomSheetDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnimationItem animationItem = StringUtility.getAnimationItems()[0];
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.searchList.getContext(), animationItem.getResourceId());
        binding.searchList.setLayoutAnimation(controller);
        // Rebinding all items lets the scheduled layout animation run over the whole grid again
        // each time the sheet resumes.
        binding.searchList.getAdapter().notifyDataSetChanged();
        binding.searchList.scheduleLayoutAnimation();
    }


    private void shareApp(final View view) {
        // The canonical identifier is the current user's id, so each user's invite link is built
        // from their own content object.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(AppPreferenceManager.getUserId(getActivity()))
                .setTitle(getResources().getString(R.string.app_name))
                .setContentDescription(getResources().getString(R.string.share_content_description))
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        // The $desktop_url control parameter sends clicks from desktop browsers to the Play Store
        // listing.
        LinkProperties lp = new LinkProperties()
                .setChannel(getResources().getString(R.string.app_name))
                .setFeature("sharing")
                .setCampaign("app_invite")
                .addControlParameter("$desktop_url", "https://play.google.com/store/apps/details?id=com.syletor");

        buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                // The callback arrives later, and if the sheet was dismissed in the meantime,
                // getString and startActivity would have no activity, so it returns early.
                if (!isAdded()) return;
                if (error == null) {
                    // The tapped item's holder tells which share target was chosen
                    ShareAdapter.ViewHolder holder = (ShareAdapter.ViewHolder) view.getTag();
                    // The adapter position indexes queryIntentActivities directly, which works
                    // only because the adapter was built from this same list.
                    ResolveInfo launchable = (ResolveInfo) queryIntentActivities.get(holder.getAdapterPosition());
                    ActivityInfo activity = launchable.activityInfo;
                    ComponentName name = new ComponentName(activity.packageName, activity.name);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app_text) + "\n" + url);
                    i.setType("text/plain");
                    i.setComponent(name);
                    startActivity(Intent.createChooser(i, "Share with"));
                } else {
                    // When link creation fails, the error is only logged and the user sees
                    // nothing.
                    Log.e("BRANCH SDK", "oops error: " + error.getMessage());
                }
            }
        });
    }
}
