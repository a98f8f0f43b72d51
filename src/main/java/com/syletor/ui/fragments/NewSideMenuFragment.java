/*
 * Shows a side menu list through NewSideMenuAdapter, which calls back with either a row position
 * or a user or group settings click. Every callback only launches a screen. Rows 0 to 3 open
 * OtherActivity with a "Screen" extra, and rows 2 and 3 also add a "status" extra. Row 4 opens the
 * system share chooser and row 5 opens the app's store listing. The two settings callbacks open
 * OtherActivity and SelectGroupActivity with a slide transition.
 */
package com.syletor.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.databinding.NewFragmentSideMenuBinding;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.SelectGroupActivity;
import com.syletor.ui.adapter.NewSideMenuAdapter;
import com.syletor.ui.fragments.dialogs.BottomShareFrament;

public class NewSideMenuFragment extends BaseFragment implements NewSideMenuAdapter.OnItemClickListener {
    public NewFragmentSideMenuBinding binding;
    public NewSideMenuAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    public NewSideMenuFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_side_menu, container, false);

        binding.setFragment(this);
        return binding.getRoot();
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the activity's support fragment manager along with this fragment as
        // its click listener.
        adapter = new NewSideMenuAdapter(getActivity(), getActivity().getSupportFragmentManager(), this);
        binding.recyclerView.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
        // A zero change duration makes row updates redraw at once, without the default cross-fade.
        animator.setChangeDuration(0);


    }

    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onItemClick(int position) {
        // The cases follow the adapter's row order, so reordering the menu rows means renumbering
        // these cases.
        switch (position) {
            case 0:
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "QUIZZO");
                startActivity(intent);
                break;
            case 1:
                Intent i = new Intent(getActivity(), OtherActivity.class);
                i.putExtra("Screen", "live_class");
                startActivity(i);
                break;
            case 2:
                // Rows 2 and 3 send the same Screen value and differ only in their status extra,
                // "book" or "enotes".
                i = new Intent(getActivity(), OtherActivity.class);
                i.putExtra("Screen", "https://exam-portal.example/blog");
                i.putExtra("status", "book");
                startActivity(i);
                break;
            case 3:
                i = new Intent(getActivity(), OtherActivity.class);
                i.putExtra("Screen", "https://exam-portal.example/blog");
                i.putExtra("status", "enotes");
                startActivity(i);
                break;
            case 4:
                // The shared text ends with a store link built from the running package name. The
                // chooser lets the user pick the target app.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.let_share_app) + "\nhttps://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                new BottomShareFrament();


                break;
            case 5:
                rateApp();
                break;

        }
    }

    @Override
    public void onUserSettingClick() {
        // Opens the settings screen by passing "my_setting" as the Screen extra.
        Intent cIntent = new Intent(getActivity(), OtherActivity.class);
        cIntent.putExtra("Screen", "my_setting");
        startActivity(cIntent);
        getActivity().overridePendingTransition(R.anim.anim_slide_in, R.anim.anim_slide_out);
    }

    @Override
    public void onGroupSettingClick() {
        // Passes "Setting" under KeyFrom so the group picker receives where it was opened from.
        Intent sIntent = new Intent(getActivity(), SelectGroupActivity.class);
        sIntent.putExtra("KeyFrom", "Setting");
        startActivity(sIntent);
        getActivity().overridePendingTransition(R.anim.anim_slide_in, R.anim.anim_slide_out);
    }

    /**
     * Unlike the share link, the store listing here uses a fixed package id. ACTION_VIEW with the
     * https URI goes to whichever app handles it.
     */
    private void rateApp() {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syletor"));
        startActivity(goToMarket);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // If the fragment becomes visible while already resumed, onResume is re-run to match the
        // pager's visibility.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
