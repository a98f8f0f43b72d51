/*
 * Shows one topic's tabs. onCreate copies the items, a color int, the active status, the end date
 * and the topic index from intent extras into fields. setupViewPager then packs them back under
 * the same keys into one Bundle shared by every tab fragment. The video tab is always present; the
 * concept and test tabs are added only for a real section slug. Permission results end in a toast,
 * and only request code 101 gets a retry message when granted.
 */
package com.syletor.ui.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.databinding.ActivityTopicDetailBinding;
import com.syletor.ui.adapter.ExtraPagerAdapter;
import com.syletor.ui.fragments.ConceptFragment;
import com.syletor.ui.fragments.TestFragment;
import com.syletor.ui.fragments.VideoFragment;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.TopicItem;
import com.syletor.ui.model.VideoPreparationItem;

public class PreparationTopicDetailActivity extends BaseActivity{

    ActivityTopicDetailBinding binding;
    private PreparationItem prepItem;
    private VideoPreparationItem videoPrepItem;
    private TopicItem topicItem;
    /**
     * Stays 0 unless the "color" extra is present, and is only applied to the view tab inside that
     * branch.
     */
    int color;
    private int activeStatus = 0;
    private String KeyEndDate;
    private int topicIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();

        binding = DataBindingUtil.setContentView(this,R.layout.activity_topic_detail);
        binding.setActivity(this);

        configureToolBar(binding.mToolbar.toolbar);

        if(getIntent()!=null){
            if(getIntent().hasExtra("PrepItem")) prepItem = getIntent().getParcelableExtra("PrepItem");
            if(getIntent().hasExtra("VideoItem")) {
                videoPrepItem = getIntent().getParcelableExtra("VideoItem");
                // A video item hides the toolbar's overflow button.
                binding.mToolbar.overflow.setVisibility(View.GONE);
            }
            if(getIntent().hasExtra("TopicItem")){
                topicItem = getIntent().getParcelableExtra("TopicItem");
                binding.mToolbar.title.setText(topicItem.getDlbToNameE());
            }
            if(getIntent().hasExtra("color")) {
                // Read as an int color, unlike PreparationDetailActivity, which takes a hex
                // string; the caller passes the adapter's section color.
                color = getIntent().getIntExtra("color",0);
                setStatusBarColor(ContextCompat.getColor(PreparationTopicDetailActivity.this,R.color.white));

                binding.viewTab.setBackgroundColor(color);
                binding.mToolbar.rlOuter.setBackgroundColor(ContextCompat.getColor(PreparationTopicDetailActivity.this,R.color.white));
                binding.mToolbar.title.setTextColor(ContextCompat.getColor(PreparationTopicDetailActivity.this,R.color.color_txt));
            }

            if(getIntent().hasExtra("KeyActiveStatus")){
                activeStatus = getIntent().getIntExtra("KeyActiveStatus",0);
            }

            if(getIntent().hasExtra("KeyEndDate")) {
                KeyEndDate = getIntent().getStringExtra("KeyEndDate");
            }

            if(getIntent().hasExtra("TopicIndex")){
                topicIndex = getIntent().getIntExtra("TopicIndex",0);
            }

        }

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // setupViewPager calls getDlbCSlug on videoPrepItem, so the intent must carry a
        // "VideoItem" extra or this throws.
        setupViewPager(binding.pager);
    }

    private void setupViewPager(ViewPager viewpager) {
        binding.tabLayout.setVisibility(View.VISIBLE);

        // Extras that were absent go in as null, or as the 0 and null defaults of the fields.
        Bundle bundle = new Bundle();
        bundle.putParcelable("PrepItem",prepItem);
        bundle.putParcelable("VideoItem",videoPrepItem);
        bundle.putParcelable("TopicItem",topicItem);
        bundle.putInt("KeyActiveStatus",activeStatus);
        bundle.putString("KeyEndDate",KeyEndDate);
        bundle.putInt("TopicIndex",topicIndex);

        Fragment video_fragment = new VideoFragment();
        video_fragment.setArguments(bundle);

        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(video_fragment,getResources().getString(R.string.videos));

        // A null slug, or "new-latest-videos" in any letter case, leaves only the video tab and
        // hides the tab strip; any other slug adds concept and test tabs.
        if (videoPrepItem.getDlbCSlug() != null && !videoPrepItem.getDlbCSlug().equalsIgnoreCase("new-latest-videos")) {
            Fragment concept_fragment = new ConceptFragment();
            concept_fragment.setArguments(bundle);

            Fragment test_fragment = new TestFragment();
            test_fragment.setArguments(bundle);

            adapter.addFragment(concept_fragment, getResources().getString(R.string.concept));
            adapter.addFragment(test_fragment, getResources().getString(R.string.tests));
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
        }

        viewpager.setAdapter(adapter);

        binding.pager.setOffscreenPageLimit(2);
        // Keeps the tab indicator in step while pages are swiped.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag starts true, so an empty grantResults array counts as granted.
        boolean isGranted = true;

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }

        if (isGranted) {
            // When permission is granted, only request code 101 shows a message; other codes pass
            // silently.
            if(requestCode==101){
                toast(this,"Try to download video again.");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Any denied permission shows the permission-denied toast, whatever the request code.
            toast(this, getResources().getString(R.string.text_permission_denied));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Track current screen
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");

    }
}
