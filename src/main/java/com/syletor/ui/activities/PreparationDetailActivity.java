/*
 * Shows a package's detail screen. onCreate reads the "model" item and an optional "color" hex
 * string from the intent, and setData paints the collapsing header from them. When online with an
 * item, onCreate asks PreparationVideoPresenter for the package's video data. The presenter
 * answers through onPreparationVideoSuccess, which stores the result in the data field, refreshes
 * the buy and expiry header and builds the three-tab ViewPager. Offline, the tabs are built at
 * once without video data. The options menu opens local HTML pages in WebViewActivity, choosing a
 * night or day version from the stored theme.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ActivityPreparationDetailBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.ExtraPagerAdapter;
import com.syletor.ui.fragments.DoubtFragment;
import com.syletor.ui.fragments.PreparationOTSFragment;
import com.syletor.ui.fragments.PreparationVideoFragment;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.VideoPreparationData;
import com.syletor.ui.presenter.PreparationVideoPresenter;
import com.syletor.ui.view.IPreparationVideoView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

public class PreparationDetailActivity extends BaseActivity implements View.OnClickListener, IPreparationVideoView {

    PreparationVideoPresenter presenter;
    PreparationItem prepItem;
    /**
     * Default header color, used when the intent has no non-empty "color" extra. Every use goes
     * through Color.parseColor, so a supplied value must be in a form that method accepts, such as
     * "#RRGGBB", or setData throws.
     */
    String color = "#7059C5";
    ActivityPreparationDetailBinding binding;
    /**
     * Stays null until onPreparationVideoSuccess stores the presenter's result; setupViewPager
     * checks it to decide whether the video keys go into the fragments' Bundle.
     */
    VideoPreparationData data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preparation_detail);
        binding.setActivity(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("model"))
                prepItem = getIntent().getParcelableExtra("model");

            // The color is taken only when the extra is present and non-empty, so an empty string
            // keeps the default instead of reaching Color.parseColor.
            if (getIntent().hasExtra("color") && !TextUtils.isEmpty(getIntent().getStringExtra("color")))
                color = getIntent().getStringExtra("color");
        }

        presenter = new PreparationVideoPresenter();
        presenter.setView(this);

        setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setSupportActionBar(binding.mToolbar.toolbar);
        // setData relies on binding and prepItem being set above, and does nothing when the intent
        // had no "model" item.
        setData();

        // Online with an item, the tabs are not built here but in onPreparationVideoSuccess once
        // data arrives; online without an item, no adapter is ever set. Null id fields are sent as
        // empty strings, while the status is sent through string concatenation, so a null status
        // is sent as "null".
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (prepItem != null)
                presenter.getPreparationData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), prepItem.getDlbPkgId() != null ? prepItem.getDlbPkgId() : "", prepItem.getGroupId() != null ? prepItem.getGroupId() : "", prepItem.getDlbXmId() != null ? prepItem.getDlbXmId() : "", prepItem.getDlbXmSlug() != null ? prepItem.getDlbXmSlug() : "", prepItem.getActivstatus() + "");
        } else
            setupViewPager(binding.pager);
    }

    private void setData() {
        if (prepItem != null) {

            binding.collapsingToolbar.setContentScrimColor(Color.parseColor(color));
            binding.collapsingToolbar.setStatusBarScrimColor(Color.parseColor(color));
            binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.mToolbar.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
            // The title falls back to the package title when the group name is null or empty.
            binding.mToolbar.title.setText(TextUtils.isEmpty(prepItem.getGroupName()) ? prepItem.getDlbPkgTitle() : prepItem.getGroupName());
            binding.layoutHeader.headerOuter.setBackgroundColor(Color.parseColor(color));
            // MULTIPLY blends the package color into the logo pixels instead of replacing them.
            binding.layoutHeader.ivLogo.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
            DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, prepItem.getGroupLogo());

            // The half view's background can be one of three drawable types, and each is recolored
            // through its own setter; any other type keeps its layout color.
            Drawable halfViewDrawable = binding.layoutHeader.halfView.getBackground();
            if (halfViewDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) halfViewDrawable).getPaint().setColor(Color.parseColor(color));
            } else if (halfViewDrawable instanceof GradientDrawable) {
                ((GradientDrawable) halfViewDrawable).setColor(Color.parseColor(color));
            } else if (halfViewDrawable instanceof ColorDrawable) {
                ((ColorDrawable) halfViewDrawable).setColor(Color.parseColor(color));
            }

            // Buy-now and expiry are mutually exclusive: a null or 0 status shows buy-now only,
            // and any other value, e.g. 1, shows the expiry line only.
            binding.layoutHeader.buyNow.setVisibility(prepItem.getActivstatus() == null || prepItem.getActivstatus() == 0 ? View.VISIBLE : View.GONE);
            binding.layoutHeader.expires.setVisibility(prepItem.getActivstatus() != null && prepItem.getActivstatus() != 0 ? View.VISIBLE : View.GONE);

            binding.layoutHeader.expires.setText(getResources().getString(R.string.validity) + ": " + prepItem.getValidityDate(this));

            // The count is a string: "1" gets the singular label, any other non-empty value such
            // as "12" gives "12" plus a line break and the plural. Null or empty hides the block
            // with INVISIBLE, so it still takes its space.
            if (!TextUtils.isEmpty(prepItem.getGroupVideo())) {
                binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
                binding.layoutHeader.videoTxt.setText(prepItem.getGroupVideo().equals("1") ?
                        (prepItem.getGroupVideo() + "\n" + getResources().getString(R.string.video)) :
                        (prepItem.getGroupVideo() + "\n" + getResources().getString(R.string.videos)));
            } else
                binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);

            // Same singular and plural rule as the video count, applied to tests.
            if (!TextUtils.isEmpty(prepItem.getGroupTest())) {
                binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
                binding.layoutHeader.testText.setText(prepItem.getGroupTest().equals("1") ?
                        (prepItem.getGroupTest() + "\n" + getResources().getString(R.string.test)) :
                        (prepItem.getGroupTest() + "\n" + getResources().getString(R.string.tests)));
            } else
                binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);

            binding.viewTab.setBackgroundColor(Color.parseColor(color));
        }
    }

    /**
     * All three fragments share one Bundle. The video keys are added only once data has arrived,
     * so offline they receive only "KeyPreparation". When data is set, prepItem must be non-null,
     * and a null status is passed as 0.
     */
    private void setupViewPager(ViewPager viewpager) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("KeyPreparation", prepItem);
        if (data != null) {
            bundle.putParcelable("KeyVideoData", data);
            bundle.putInt("KeyActiveStatus", prepItem.getActivstatus() != null ? prepItem.getActivstatus() : 0);
            bundle.putString("KeyEndDate", prepItem.getEndDate());
        }

        Fragment video_fragment = new PreparationVideoFragment();
        video_fragment.setArguments(bundle);

        Fragment ots_fragment = new PreparationOTSFragment();
        ots_fragment.setArguments(bundle);

        Fragment doubt_fragment = new DoubtFragment();
        doubt_fragment.setArguments(bundle);

        // Tab order is videos, OTS list, then doubts, with titles from string resources.
        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(video_fragment, getResources().getString(R.string.videos));
        adapter.addFragment(ots_fragment, getResources().getString(R.string.otsList));
        adapter.addFragment(doubt_fragment, getResources().getString(R.string.doubts));

        // When called again after data arrives, this replaces the adapter with fresh fragments
        // that carry the video keys.
        viewpager.setAdapter(adapter);

        // With three pages, a limit of 2 keeps every page alive whichever one is showing.
        binding.pager.setOffscreenPageLimit(2);

        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View view) {
        // Only the buy-now view is handled; clicks from other ids are ignored.
        if (view.getId() == R.id.buy_now) {
            toast(getApplicationContext(), "Please Buy this Package");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both items pick a night or day asset page by comparing the stored theme name with
        // "night", ignoring case; the guideline item also passes DoubtFragment's simple name as
        // "fromScreen".
        if (id == R.id.d_terms) {
            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("URL", AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night") ? "file:///android_asset/Refund-Policy-night.html" : "file:///android_asset/Refund-Policy.html");
            intent.putExtra("TITLE", getResources().getString(R.string.refund_policy));
            startActivity(intent);
        } else if (id == R.id.d_guide) {
            Intent intent = new Intent(PreparationDetailActivity.this, WebViewActivity.class);
            intent.putExtra("URL", AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night") ? "file:///android_asset/Doubts-Guidelines-En-night.html" : "file:///android_asset/Doubts-Guidelines-En.html");
            intent.putExtra("TITLE", getResources().getString(R.string.d_guide));
            intent.putExtra("fromScreen", DoubtFragment.class.getSimpleName());
            startActivity(intent);
        }

        // super is called for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

    }

    @Override
    public void onPreparationVideoSuccess(VideoPreparationData data) {
        // The data is stored before setupViewPager so that the Bundle gets the video keys.
        // prepItem is dereferenced without a check, which holds because onCreate only makes the
        // request when prepItem is non-null.
        this.data = data;

        // The header visibility and expiry text are recomputed with the same rules as setData.
        binding.layoutHeader.buyNow.setVisibility(prepItem.getActivstatus() == null || prepItem.getActivstatus() == 0 ? View.VISIBLE : View.GONE);
        binding.layoutHeader.expires.setVisibility(prepItem.getActivstatus() != null && prepItem.getActivstatus() != 0 ? View.VISIBLE : View.GONE);

        binding.layoutHeader.expires.setText(getResources().getString(R.string.validity) + ": " + prepItem.getValidityDate(this));

        setupViewPager(binding.pager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reports the screen under the same name used by the other package screens.
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");

    }
}
