/*
 * Shows the detail screen for one test package passed in through the intent, with a header tinted
 * in a chosen colour and tab pages loaded through a presenter. onCreate reads the extras, fills
 * the header with setData, then sends one of two presenter requests chosen by fromScreen, or shows
 * a retry panel when offline. The presenter answers through onSuccess, which settles the end date,
 * chooses between the buy button and the expiry text, and may change activeStatus. It then builds
 * one pager tab per package detail entry, so each tab fragment gets the activeStatus that
 * onSuccess settled.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ActivityOtsDetailBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.ExtraPagerAdapter;
import com.syletor.ui.fragments.OtsDataFragment;
import com.syletor.ui.model.OtsDetailData;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.presenter.OtsDetailPresenter;
import com.syletor.ui.view.IOtsDetailView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

public class OtsDetailActivity extends BaseActivity implements IOtsDetailView {
    ActivityOtsDetailBinding binding;
    OtsDetailPresenter presenter;
    /**
     * Default header colour, kept unless the intent carries a non-empty "color". setData passes it
     * to Color.parseColor, so any value given must be in a form that method accepts.
     */
    String color = "#7059C5";
    private OtsItem otsItem;
    private PreparationItem preparationItem;
    /**
     * Starts as the intent's end date. onSuccess replaces it from a source that depends on
     * fromScreen.
     */
    private String KeyendDate;
    /**
     * Compared, ignoring case, with "OTSFragment" and "MyPackage" to choose the request and the
     * end-date source. Any other value, including this empty default, takes the other path.
     */
    private String fromScreen = "";
    private String fromParent = "";
    /**
     * Only 0 or 1 is assigned in this class. It is sent with both requests and passed into every
     * tab fragment.
     */
    private int activeStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the inflated layout picks up the chosen theme.
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ots_detail);
        binding.setActivity(this);
        presenter = new OtsDetailPresenter();
        // The view is attached before any request is sent, so presenter callbacks such as
        // onSuccess reach this activity.
        presenter.setView(this);

        // Each extra is read only when present, so the field defaults above stay in place
        // otherwise.
        if (getIntent() != null) {
            if (getIntent().hasExtra("model"))
                otsItem = getIntent().getParcelableExtra("model");
            if (getIntent().hasExtra("KeyendDate"))
                KeyendDate = getIntent().getStringExtra("KeyendDate");
            if (getIntent().hasExtra("KeyActiveStatus"))
                activeStatus = getIntent().getIntExtra("KeyActiveStatus", 0);
            if (getIntent().hasExtra("fromScreen"))
                fromScreen = getIntent().getStringExtra("fromScreen");//MyPackage OTSFragment
            if (getIntent().hasExtra("color") && !TextUtils.isEmpty(getIntent().getStringExtra("color")))
                color = getIntent().getStringExtra("color");
            if (getIntent().hasExtra("fromParent"))
                fromParent = getIntent().getStringExtra("fromParent");
            if (getIntent().hasExtra("prepItem"))
                preparationItem = getIntent().getParcelableExtra("prepItem");
        }

        setStatusBarColor(ContextCompat.getColor(this, R.color.less_dark));
        setSupportActionBar(binding.mToolbar.toolbar);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Hidden at the start and shown only in the offline branch below.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        // Runs before any request, so the header shows the intent's item even while offline. It
        // does nothing when "model" was not supplied.
        setData();

        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Both requests read their ids from otsItem, so the intent must carry "model" whenever
            // the device is online. Only the OTSFragment and MyPackage path also sends the package
            // share flag.
            if ((fromScreen != null && fromScreen.equalsIgnoreCase("OTSFragment"))
                    || fromScreen.equalsIgnoreCase("MyPackage")) {
                presenter.getOtsDetails(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(), activeStatus, otsItem.getDlbPkgShare());
            } else {
                presenter.getPreOtsDetails(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(), activeStatus);
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            // Retry repeats the same request choice as the online branch. The panel is hidden only
            // after a request has been sent. While still offline it stays up and a snackbar
            // reports the error.
            binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkAlertUtility.isConnectingToInternet(OtsDetailActivity.this)) {
                        if ((fromScreen != null && fromScreen.equalsIgnoreCase("OTSFragment"))
                                || fromScreen.equalsIgnoreCase("MyPackage")) {
                            presenter.getOtsDetails(OtsDetailActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(OtsDetailActivity.this),
                                    otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(), activeStatus, otsItem.getDlbPkgShare());
                        } else {
                            presenter.getPreOtsDetails(OtsDetailActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(OtsDetailActivity.this),
                                    otsItem.getDlbXmId(), otsItem.getDlbPkgId(), otsItem.getDlbCntId(), activeStatus);
                        }
                        binding.network.layoutNetwork.setVisibility(View.GONE);
                    } else {
                        showSnackBar(getResources().getString(R.string.error_no_internet), null, null);
                    }
                }
            });
        }
    }

    /**
     * Shows a long-duration snackbar on the coordinator with white text. The action button is
     * added only when a listener is given; otherwise actionTxt is ignored.
     */
    public void showSnackBar(String message, String actionTxt, View.OnClickListener clickListener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (clickListener != null) {
            snackbar.setAction(actionTxt, clickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    private void setData() {
        if (otsItem != null && color != null) {
            binding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.less_dark));
            binding.collapsingToolbar.setStatusBarScrimColor(ContextCompat.getColor(this, R.color.less_dark));
            // Title falls back in order: package title, then exam name, then "". For example, an
            // empty package title with exam name "Physics" shows "Physics".
            binding.mToolbar.title.setText(TextUtils.isEmpty(otsItem.getDlbPkgTitle()) ?
                    (TextUtils.isEmpty(otsItem.getDlbXmName()) ? "" : otsItem.getDlbXmName())
                    : otsItem.getDlbPkgTitle());
            binding.layoutHeader.headerOuter.setBackgroundColor(Color.parseColor(color));
            binding.layoutHeader.ivLogo.setColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.MULTIPLY);
            // The half view's background may be one of three drawable types, each with its own
            // colour setter. A background of any other type keeps its colour.
            Drawable background = binding.layoutHeader.halfView.getBackground();
            if (background instanceof ShapeDrawable) {
                ((ShapeDrawable) background).getPaint().setColor(Color.parseColor(color));

            } else if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(Color.parseColor(color));

            } else if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(Color.parseColor(color));
            }
            DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, otsItem.getDlbXmImage());
            if (!TextUtils.isEmpty(otsItem.getDlbPkgMocktest())) {
                binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
                // Keeps only the first space-separated token, so "12 Mock Tests" becomes "12",
                // shown above the label on a second line.
                String videos = otsItem.getDlbPkgMocktest().trim().split(" ")[0];
                binding.layoutHeader.videoTxt.setText(videos + "\n" + getResources().getString(R.string.mock_test));
            } else {
                // INVISIBLE rather than GONE keeps the block's space in the header layout.
                binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(otsItem.getDlbPkgSectionaltest())) {
                binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
                String tests = otsItem.getDlbPkgSectionaltest().trim().split(" ")[0];
                binding.layoutHeader.testText.setText(tests + "\n" + getResources().getString(R.string.practice));
            } else {
                binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Adds one fragment per package detail entry, titled by its tab. Each fragment receives the
     * whole data object, its own tab name, the current activeStatus and the package id.
     */
    private void setupViewPager(ViewPager viewPager, OtsDetailData detailsLists) {
        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < detailsLists.getPackageDetails().size(); i++) {
            adapter.addFragment(
                    OtsDataFragment.newInstance(detailsLists, detailsLists.getPackageDetails().get(i).getTab(), activeStatus, otsItem.getDlbPkgId()),
                    detailsLists.getPackageDetails().get(i).getTab()
            );
        }
        viewPager.setAdapter(adapter);
        // Keeps every other page alive: 4 tabs give a limit of 3, while 0 or 1 tab gives a limit
        // of 1.
        binding.pager.setOffscreenPageLimit(detailsLists.getPackageDetails().size() > 1 ? detailsLists.getPackageDetails().size() - 1 : 1);

        // Called after the adapter is set, so the tabs take their titles from it.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }


    /**
     * Only the buy_now view reacts here, by showing a toast.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.buy_now) {
            if (isFromPrep()) {
                toast(getApplicationContext(), "Please Buy this Package");
            } else {
                toast(getApplicationContext(), "Please Buy this Package");
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mycart, menu);
        // The inflated menu must contain both menu_refund and voice_search, since each item is
        // used without a null check.
        MenuItem refundItem = menu.findItem(R.id.menu_refund);
        refundItem.setTitle(R.string.refund_policy);
        MenuItem menuItem = menu.findItem(R.id.voice_search);
        menuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_refund) {
            // Opens the night version of the bundled refund page when the theme preference is
            // "night", ignoring case, and the day version otherwise.
            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("URL", AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night") ?
                    "file:///android_asset/Refund-Policy-night.html" : "file:///android_asset/Refund-Policy.html");
            intent.putExtra("TITLE", getResources().getString(R.string.refund_policy));
            startActivity(intent);
        }
        // The superclass result is returned even after the refund item has been handled.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onSuccess(OtsDetailData otsDetailData) {
        // OTSFragment takes the end date from the server data and MyPackage takes it from the
        // item. Both fall back to the intent extra when that value is empty. Every other source
        // uses the intent extra directly.
        if (fromScreen.equalsIgnoreCase("OTSFragment")) {
            KeyendDate = otsDetailData.getEndDate();
            if (TextUtils.isEmpty(KeyendDate) && getIntent().hasExtra("KeyendDate")) {
                KeyendDate = getIntent().getStringExtra("KeyendDate");
            }
        } else if (fromScreen.equalsIgnoreCase("MyPackage")) {
            KeyendDate = otsItem.getEndDate();
            if (TextUtils.isEmpty(KeyendDate) && getIntent().hasExtra("KeyendDate")) {
                KeyendDate = getIntent().getStringExtra("KeyendDate");
            }
        } else {
            KeyendDate = getIntent().getStringExtra("KeyendDate");
        }
        // When either date is missing, the buy and expiry views keep their layout state.
        if (KeyendDate != null && otsDetailData.getCurrentDate() != null) {
            try {
                // A positive difference means the package is still running: the buy button is
                // hidden and the formatted expiry date is shown. Any exception, such as a
                // non-numeric difference, hides both views.
                int days = Integer.parseInt(SystemUtility.printDifference(otsDetailData.getCurrentDate(), KeyendDate));
                if (days > 0) {
                    activeStatus = 1;
                    binding.layoutHeader.buyNow.setVisibility(View.GONE);
                    binding.layoutHeader.expires.setVisibility(View.VISIBLE);
                    binding.layoutHeader.expires.setText(getResources().getString(R.string.expires_on) + " " + (TextUtils.isEmpty(KeyendDate) ? "" : SystemUtility.getFormattedDate(KeyendDate)));
                } else {
                    // Past the end date, a package with share flag "1" that the stored preference
                    // marks as shared for this user still counts as active. In that case the
                    // header block and tabs are hidden and the toolbar is shown. Otherwise
                    // activeStatus becomes 0 and the buy button appears.
                    if (otsItem.getDlbPkgShare() != null && otsItem.getDlbPkgShare().equals("1") && AppPreferenceManager.getUSerOfferSahred(getApplicationContext(), otsItem.getDlbPkgId())) {
                        activeStatus = 1;
                        binding.layoutHeader.buyNow.setVisibility(View.GONE);
                        binding.layoutHeader.expires.setVisibility(View.GONE);
                        binding.collapsingToolbar.setVisibility(View.VISIBLE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setVisibility(View.VISIBLE);
                        binding.tabLayout.setVisibility(View.GONE);
                    } else {
                        activeStatus = 0;
                        binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
                        binding.layoutHeader.expires.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                binding.layoutHeader.buyNow.setVisibility(View.GONE);
                binding.layoutHeader.expires.setVisibility(View.GONE);
            }
        }
        // The pager is built only when detail entries exist, and it uses the activeStatus value as
        // just set above.
        if (otsDetailData != null && otsDetailData.getPackageDetails() != null)
            setupViewPager(binding.pager, otsDetailData);
    }

    /**
     * True only when fromParent equals "prep", ignoring case, and a preparation item came with the
     * intent.
     */
    public boolean isFromPrep() {
        return !TextUtils.isEmpty(fromParent) && fromParent.equalsIgnoreCase("prep") && preparationItem != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view on every resume, including returns from other screens.
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
    }
}
