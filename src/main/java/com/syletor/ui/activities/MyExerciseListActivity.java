/*
 * Shows three tabbed lists of doubts (questions, answers, notifications), all scoped to one group
 * id taken from the launching intent. onCreate binds the layout, sets up the toolbar, reads the
 * "groupId" extra and then builds the pager. The id has to be read before setData runs, because
 * setupViewPager hands it to each fragment's newInstance when the fragment is created, and nothing
 * passes it to them later.
 */
package com.syletor.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syletor.R;
import com.syletor.databinding.ActivityMyExerciseListBinding;
import com.syletor.ui.adapter.TabsPagerAdapter;
import com.syletor.ui.fragments.MyAnswerDoubtFragment;
import com.syletor.ui.fragments.MyDoubtNotificationFragment;
import com.syletor.ui.fragments.MyQuestionDoubtFragment;

public class MyExerciseListActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyExerciseListBinding binding;
    TabsPagerAdapter adapter;
    String grpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is inflated, so any theme it applies is in place when the bound
        // views are created.
        setAppTheme();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_exercise_list);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.mToolbar.title.setText(getResources().getString(R.string.my_doubts_title));
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        setSupportActionBar(binding.mToolbar.toolbar);
        // If the extra is missing, grpId stays null and null is passed to all three fragment
        // factories.
        if (getIntent() != null) {
            if (getIntent().hasExtra("groupId")) {
                grpId = getIntent().getStringExtra("groupId");
            }
        }
        setData();

    }

    private void setData() {
        setupViewPager(binding.pager);

    }

    @Override
    public void onClick(View view) {

        view.getId();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Tab positions follow the order of the addFragment calls: 0 is questions, 1 is answers and 2
     * is notifications. Reordering these calls reorders the tabs.
     */
    private void setupViewPager(ViewPager pager) {
        adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(MyQuestionDoubtFragment.newInstance(grpId), getResources().getString(R.string.my_questions_tab));
        adapter.addFragment(MyAnswerDoubtFragment.newInstance(grpId), getResources().getString(R.string.my_answers_tab));
        adapter.addFragment(MyDoubtNotificationFragment.newInstance(grpId), getResources().getString(R.string.notifications_tab));
        pager.setAdapter(adapter);
        // The adapter must already be set on the pager, because setupWithViewPager builds the tabs
        // from the pager's adapter. The page-change listener keeps the tab indicator in step while
        // the user swipes.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);


    }


}
