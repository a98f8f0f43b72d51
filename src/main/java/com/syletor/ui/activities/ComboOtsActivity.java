/*
 * Shows the detail screen of a combo package. It reads the package, a tint colour, an active
 * status, an OTS item, the screen it came from and an end date from the launching intent, then
 * paints a coloured header from the package. When online it asks OtsDetailPresenter for details.
 * The presenter answers through onSuccess, which chooses between a buy-now button and an expiry
 * label and builds one tab per package-detail entry. With no connection a network layout is shown,
 * and its retry button sends the same request again. The options menu adds a refund-policy page.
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
import com.syletor.ui.model.ComboList;
import com.syletor.ui.model.OtsDetailData;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.presenter.OtsDetailPresenter;
import com.syletor.ui.view.IOtsDetailView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

public class ComboOtsActivity extends BaseActivity implements IOtsDetailView {

    ActivityOtsDetailBinding binding;
    OtsDetailPresenter presenter;
    ComboList comboItem;
    OtsItem otsItem;
    String endDate;
    String fromScreen;
    /**
     * Zero means no colour was supplied; onCreate replaces it with the teal resource colour.
     */
    int color = 0;
    /**
     * A value of 1 makes onSuccess hide buy-now and show an expiry date; the value is also sent to
     * the presenter and to every tab fragment.
     */
    int activeStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ots_detail);
        // The network error layout starts hidden and is shown only when the first request finds no
        // connection.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        presenter = new OtsDetailPresenter();
        // The presenter reports back through this activity's IOtsDetailView callbacks, such as
        // onSuccess.
        presenter.setView(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("model")) {
                comboItem = getIntent().getParcelableExtra("model");
            }
            if (getIntent().hasExtra("color")) {
                color = getIntent().getIntExtra("color", ContextCompat.getColor(this, R.color.color_bteal));
            }
            if (getIntent().hasExtra("KeyActiveStatus")) {
                activeStatus = getIntent().getIntExtra("KeyActiveStatus", 0);
            }
            if (getIntent().hasExtra("ots")) {
                otsItem = getIntent().getParcelableExtra("ots");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("endDate")) {
                endDate = getIntent().getStringExtra("endDate");
            }
        }
        // This covers both a missing extra and an explicit 0 passed in the extra.
        if (color == 0) {
            color = ContextCompat.getColor(this, R.color.color_bteal);
        }

        setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The header is filled before any network check, so it shows even offline; setData does
        // nothing when no package arrived.
        setData();
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Without a package no request is made, so onSuccess never runs and no tabs are built.
            if (comboItem != null) {
                presenter.getOtsDetails(this, Constants.ACCESS_TOKEN,
                        AppPreferenceManager.getUserId(this),
                        comboItem.getDlbXmId(),
                        comboItem.getDlbPkgId(),
                        comboItem.getDlbCntId(),
                        activeStatus, ""
                );
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error layout is hidden only once a request is actually sent; offline taps
                // only show a snackbar.
                if (NetworkAlertUtility.isConnectingToInternet(ComboOtsActivity.this)) {
                    if (comboItem != null) {
                        binding.network.layoutNetwork.setVisibility(View.GONE);
                        presenter.getOtsDetails(ComboOtsActivity.this, Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserId(ComboOtsActivity.this),
                                comboItem.getDlbXmId(),
                                comboItem.getDlbPkgId(),
                                comboItem.getDlbCntId(),
                                activeStatus,
                                "");
                    }
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet), null, null);
                }
            }
        });


    }

    /**
     * The snackbar is anchored to the coordinator layout; actionName is used only when a click
     * listener is given, and the action text is then yellow.
     */
    public void showSnackBar(String msg, String actionName, final View.OnClickListener actionClick) {
        final Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (actionClick != null) {
            snackbar.setAction(actionName, actionClick);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    private void setData() {
        if (comboItem != null) {
            binding.collapsingToolbar.setContentScrimColor(color);
            binding.collapsingToolbar.setStatusBarScrimColor(color);
            binding.mToolbar.title.setText("" + comboItem.getDlbPkgTitle());
            binding.layoutHeader.headerOuter.setBackgroundColor(color);
            // MULTIPLY blends the logo pixels with the package colour, tinting the logo.
            binding.layoutHeader.ivLogo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            // The remote exam image is used when an OTS item came with the intent; otherwise the
            // bundled logo is shown.
            if (otsItem != null) {
                DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, otsItem.getDlbXmImage());
            } else {
                binding.layoutHeader.ivLogo.setImageResource(R.drawable.logo);
            }
            // Tint the header background whatever drawable type it uses
            Drawable drawable = binding.layoutHeader.halfView.getBackground();
            // The half-view background may be any of three drawable types, each with its own way
            // to set a colour; any other type is left untinted.
            if (drawable instanceof ShapeDrawable) {
                ShapeDrawable shapeDrawable = (ShapeDrawable) drawable;
                shapeDrawable.getPaint().setColor(color);
            } else if (drawable instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                gradientDrawable.setColor(color);
            } else if (drawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                colorDrawable.setColor(color);
            }

            // Only the first space-separated word is shown above the label, e.g. "25 Mock Tests"
            // becomes "25" on one line and the mocktest string on the next. INVISIBLE keeps the
            // slot's space in the header.
            if (!TextUtils.isEmpty(comboItem.getDlbPkgMocktest())) {
                binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
                String words[] = comboItem.getDlbPkgMocktest().trim().split(" ");
                String mocktest = words[0];
                binding.layoutHeader.videoTxt.setText(mocktest + "\n" + getResources().getString(R.string.mocktest));
            } else {
                binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(comboItem.getDlbPkgSectionaltest())) {
                binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
                String words[] = comboItem.getDlbPkgSectionaltest().trim().split(" ");
                String sectionalTest = words[0];
                binding.layoutHeader.testText.setText(sectionalTest + "\n" + getResources().getString(R.string.sectional_test));
            } else {
                binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Adds one OtsDataFragment per package-detail entry, titled by that entry's tab. It reads
     * comboItem's package id, so it needs the package from the intent. The offscreen limit of size
     * minus one keeps every page alive: 4 tabs give 3, and 0 or 1 tabs give 1.
     */
    private void setupViewPager(ViewPager viewPager, OtsDetailData data) {
        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        for (int pos = 0; pos < data.getPackageDetails().size(); pos++) {
            adapter.addFragment(OtsDataFragment.newInstance(data, data.getPackageDetails().get(pos).getTab(), activeStatus, comboItem.getDlbPkgId()),
                    data.getPackageDetails().get(pos).getTab());
        }
        viewPager.setAdapter(adapter);
        binding.pager.setOffscreenPageLimit(data.getPackageDetails().size() > 1 ? data.getPackageDetails().size() - 1 : 1);
        binding.tabLayout.setupWithViewPager(binding.pager);
    }


    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onSuccess(OtsDetailData data) {
        // Any source screen other than OTSFragment (case ignored) is treated as active.
        // activeStatus becomes 1 here, so the fragments built below also receive 1. The expiry
        // comes only from the endDate extra.
        if (fromScreen != null && !fromScreen.equalsIgnoreCase("OTSFragment")) {
            activeStatus = 1;
            binding.layoutHeader.buyNow.setVisibility(View.GONE);
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            binding.layoutHeader.expires.setText(getResources().getString(R.string.expire) + " " + (!TextUtils.isEmpty(endDate) ? SystemUtility.getFormattedDate(endDate) : ""));
        } else if (activeStatus == 1) {
            binding.layoutHeader.buyNow.setVisibility(View.GONE);
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            binding.layoutHeader.expires.setText(getResources().getString(R.string.expire) + " " + (TextUtils.isEmpty(otsItem.getEndDate()) ? (!TextUtils.isEmpty(endDate) ? SystemUtility.getFormattedDate(endDate) :"") : SystemUtility.getFormattedDate(otsItem.getEndDate())));
        } else {
            binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
            binding.layoutHeader.expires.setVisibility(View.GONE);
        }
        // Tabs are built only when the response and its package-detail list are both non-null.
        if (data != null && data.getPackageDetails() != null) {
            setupViewPager(binding.pager, data);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The shared main menu is reused: two entries are renamed, and logout and purchase history
        // are hidden.
        MenuItem refund = menu.findItem(R.id.action_refund);
        refund.setTitle(R.string.refund_cancellation);
        MenuItem packDetails = menu.findItem(R.id.action_plan_details);
        packDetails.setTitle("Features");
        MenuItem logout = menu.findItem(R.id.action_logout);
        logout.setVisible(false);
        MenuItem purchaseHistory = menu.findItem(R.id.action_purchase_history);
        purchaseHistory.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_refund) {
            Intent refund = new Intent(getApplicationContext(), WebViewActivity.class);
            // The night theme selects the night-styled copy of the bundled refund page.
            refund.putExtra("URL", AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night") ? "file:///android_asset/Refund-Policy-night.html" : "file:///android_asset/Refund-Policy.html");
            refund.putExtra("TITLE", getResources().getString(R.string.refund_cancellation));
            startActivity(refund);
        }
        // The superclass still runs for every item, including refund.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen under a fixed analytics name on each resume.
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
    }
}
