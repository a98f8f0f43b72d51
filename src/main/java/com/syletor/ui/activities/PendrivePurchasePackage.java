/*
 * Lists the topics of a pendrive package for the current user and opens a topic's detail screen on
 * tap. onCreate copies ids from the intent's package and video items into static fields. When
 * online, it requests data with them both at start and on pull-to-refresh; results arrive in
 * onPendriveSucess, which rebuilds the list. Because the ids are static, an intent lacking one
 * item keeps the id left by an earlier instance.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentPreprationTestBinding;
import com.syletor.db.Utills;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.PendrivePkgAdapter;
import com.syletor.ui.model.PendrivePackageModel;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.TopicItem;
import com.syletor.ui.model.VideoPreparationItem;
import com.syletor.ui.presenter.PendrivePurchasePresenter;
import com.syletor.ui.view.IPendrivePackageView;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class PendrivePurchasePackage extends BaseActivity implements IPendrivePackageView, PendrivePkgAdapter.OnItemClickListener {
    /**
     * Static, so the value outlives the activity; it starts empty so that initToolbar's trim check
     * has text before any item sets it.
     */
    public static String pack_name = "";
    /**
     * pack_id and cat_id start null and are overwritten only when the matching extra is present.
     */
    public static String pack_id;
    public static String cat_id;
    FragmentPreprationTestBinding binding;
    PendrivePurchasePresenter presenter;
    PreparationItem prepItem;
    VideoPreparationItem videoPrepItem;


    @Override
    public void onResume() {
        super.onResume();
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, and DataBindingUtil sets the
        // content further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTheme(R.style.AppThemes);

        if (getIntent().hasExtra("PrepItem")) {
            // prepItem is read again in onListItemClick for the active status and end date passed
            // to the detail screen.
            prepItem = getIntent().getParcelableExtra("PrepItem");
            pack_id = prepItem.getDlbPkgId();
            pack_name = prepItem.getDlbPkgTitle();
        }

        if (getIntent().hasExtra("VideoItem")) {
            videoPrepItem = getIntent().getParcelableExtra("VideoItem");
            cat_id = videoPrepItem.getDlbCId();
        }
        // Content is set only after the extras are read; every binding use below depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_prepration_test);
        presenter = new PendrivePurchasePresenter();
        presenter.setView(PendrivePurchasePackage.this);
        binding.quizList.setNestedScrollingEnabled(false);
        binding.noTest.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.quizList.setHasFixedSize(true);
        binding.quizList.setLayoutManager(layoutManager);

        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            // Sends the package id, category id and stored user id; without a connection only a
            // toast appears.
            presenter.PendrivePackageData(PendrivePurchasePackage.this, pack_id, cat_id, AppPreferenceManager.getInstance(getApplicationContext()).getString(Utills.User_ID));
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
        }

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    presenter.PendrivePackageData(PendrivePurchasePackage.this, pack_id, cat_id, AppPreferenceManager.getInstance(getApplicationContext()).getString(Utills.User_ID));
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                }
                // The refresh spinner is cleared right after the request is issued, not when the
                // response arrives.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        initToolbar();
        setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    @SuppressLint("SetTextI18n")
    private void initToolbar() {
        // Uses the package title when it has any non-blank text, and the fixed label otherwise.
        if (pack_name.trim().length() > 0) {
            binding.title.setText(pack_name);
        } else {
            binding.title.setText("Pendrive Package");
        }

        binding.mtoolbar.setVisibility(View.VISIBLE);
        binding.mtoolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black_color));
        binding.title.setTextColor(ContextCompat.getColor(this, R.color.white_color));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * A new adapter replaces the list on each response. Any exception, such as addAll receiving a
     * null topic list, is printed, the list is cleared and the empty-state view is shown.
     */
    @Override
    public void onPendriveSucess(PendrivePackageModel pendrivePackageModel) {
        try {
            ArrayList<TopicItem> topicData = new ArrayList<>();
            topicData.addAll(pendrivePackageModel.getTopiclist());
            PendrivePkgAdapter adapter = new PendrivePkgAdapter(this, topicData, this);
            binding.quizList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The empty-state view is shown for an empty topic list and hidden otherwise.
            binding.noTest.setVisibility(topicData.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            binding.quizList.setAdapter(null);
            binding.noTest.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onListItemClick(View obj, int position, TopicItem item, int color) {
        // Only clicks on the card view open the detail screen; other views the adapter reports are
        // ignored.
        if (obj.getId() == R.id.cardView) {
            Intent intent = new Intent(PendrivePurchasePackage.this, PreparationTopicDetailActivity.class);
            intent.putExtra("PrepItem", prepItem);
            intent.putExtra("VideoItem", videoPrepItem);
            // The detail screen receives both parent items, the tapped topic, its color and its
            // list index.
            intent.putExtra("TopicItem", item);
            intent.putExtra("color", color);
            intent.putExtra("KeyActiveStatus", prepItem.getActivstatus());
            intent.putExtra("KeyEndDate", prepItem.getEndDate());
            intent.putExtra("TopicIndex", position);
            // Records the topic's H name as the clicked topic, or its E name when the H name is
            // empty, before the detail screen starts.
            AppPreferenceManager.setClickedTopic(PendrivePurchasePackage.this, TextUtils.isEmpty(item.getDlbToNameH()) ? item.getDlbToNameE() : item.getDlbToNameH());
            startActivity(intent);

        }
    }
}
