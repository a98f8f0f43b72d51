/*
 * Lists the tests of one package and routes each tap, by test type, to a result screen, to test
 * instructions, or to a renewal through the cart. onCreate reads the OtsItem "object" and
 * "comobPkg" extras, binds an empty list to PlusOtsDetailAdapter, then getData asks
 * PlusOtsDetailPresenter to load the tests when a connection exists. The presenter answers through
 * onSuccess, which refills that same shared list in place and gives the adapter the current date.
 * Both the buy button and the renew case go through buyPackages and showBuyAlert, which open
 * MyCartActivity with the package fields, either at once or after an expiry dialog. Snackbars
 * report a missing connection and tests that are not yet active.
 */
package com.syletor.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.ActivityPlusOtsDetailBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.PlusOtsDetailAdapter;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.model.PlusOtsItem;
import com.syletor.ui.presenter.PlusOtsDetailPresenter;
import com.syletor.ui.view.IPlusOtsDetailView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

public class PlusOtsDetailActivity extends BaseActivity implements IPlusOtsDetailView, PlusOtsDetailAdapter.OnItemClickListener<PlusOtsItem> {
    ActivityPlusOtsDetailBinding binding;
    PlusOtsDetailPresenter presenter;
    PlusOtsDetailAdapter mAdapter;
    LinearLayoutManager dataLayoutManager;
    List<PlusOtsItem> listItem;
    /**
     * Package whose tests are listed; its ids and prices feed the presenter request and the cart
     * intent.
     */
    OtsItem mOtsObject;
    /**
     * Passed on to the cart unchanged as the "comobPkg" extra.
     */
    OtsItem mOtscomobPkgObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plus_ots_detail);
        binding.setActivity(this);
        presenter = new PlusOtsDetailPresenter();
        presenter.setView(this);
        // Without the "object" extra mOtsObject stays null, yet the adapter setup and getData read
        // it, so the extra is required.
        if (getIntent() != null && getIntent().hasExtra("object")) {
            mOtsObject = getIntent().getParcelableExtra("object");
            mOtscomobPkgObject = getIntent().getParcelableExtra("comobPkg");
            binding.setItem(mOtsObject);
        }
        // The buy card gets a white-to-red gradient and fully rounded corners but starts hidden;
        // this class never makes it visible.
        binding.buyNowCard.setBackgroundGradient(getResources().getColor(R.color.white),
                getResources().getColor(R.color.red600));
        binding.buyNowCard.setCornerRadius(100);
        binding.buyNowCard.setVisibility(View.GONE);

        // This list instance is shared with the adapter, so later updates must change it in place
        // rather than assign a new list; the cast below holds because it is created as an
        // ArrayList.
        listItem = new ArrayList<>();
        mAdapter = new PlusOtsDetailAdapter(this, (ArrayList<PlusOtsItem>) listItem, this, mOtsObject.getActivstatus());
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerList.setLayoutManager(dataLayoutManager);
        binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerList.setAdapter(mAdapter);
        getData();
    }

    /**
     * The buy button goes straight to the cart (isVisit false), without the expiry dialog.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.buy_now:
                buyPackages(false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(List<PlusOtsItem> item, String currentDate) {
        // Old rows are cleared first so a repeated load does not show duplicates.
        if (listItem != null && listItem.size() > 0) {
            listItem.clear();
        }
        listItem.addAll(item);
        mAdapter.setCurrentDate(currentDate);
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onItemClick(View v, int position, PlusOtsItem obj) {
        switch (v.getId()) {
            case R.id.btn_attempt:
                // Test type: 1 = show result, 2/3 = start test, 4 = renew package, otherwise not yet active
                switch (obj.getDlbTestType()) {
                    case 1:
                        Intent intent = new Intent(PlusOtsDetailActivity.this, TestResultActivity.class);
                        intent.putExtra("fromScreen", "");
                        intent.putExtra("testId", obj.getDlbTeId());
                        intent.putExtra("title", obj.getDlbTeName());
                        intent.putExtra("category_id", "");
                        intent.putExtra("testType", "1");
                        intent.putExtra("object", obj);
                        startActivity(intent);
                        // This screen is closed so that going back from the result does not return
                        // here.
                        finish();
                        break;

                    case 2:
                    case 3:
                        // A test is only started while online; offline, a snackbar is shown and
                        // this screen stays open.
                        if (NetworkAlertUtility.isConnectingToInternet(this)) {
                            Intent intentFree = new Intent(this, TestInstructionActivity.class);
                            intentFree.putExtra("TestId", obj.getDlbTeId());
                            intentFree.putExtra("TestName", obj.getDlbTeName());
                            // The numeric type is sent as text, e.g. type 3 becomes "3".
                            intentFree.putExtra("testType", "" + obj.getDlbTestType());
                            intentFree.putExtra("teType", obj.getDlbTeType());
                            intentFree.putExtra("total_time", obj.getDlbTeDuration());
                            intentFree.putExtra("total_ques", obj.getDlbTeNumberofquestion());
                            intentFree.putExtra("total_qmarks", obj.getDlbTeMarks());
                            intentFree.putExtra("pkgId", mOtsObject.getDlbPkgId());
                            startActivity(intentFree);
                            finish();
                        } else {
                            showSnackBar(getResources().getString(R.string.connected_to_internet_error), null, null);
                        }
                        break;

                    case 4:
                        // Passing true shows the package-expired dialog before going to the cart.
                        buyPackages(true);
                        break;

                    default:
                        // Any other type means the test is not active yet; the message appends its
                        // activation date as formatted by SystemUtility.
                        showSnackBar(getResources().getString(R.string.test_upcoming_incomplete_msg) + " on date " + SystemUtility.getFormattedDate(obj.getDlbTeActiveDate()), null, null);
                }
                break;
        }
    }


    public void getData() {
        // Online, the list is shown and the placeholder text hidden while the presenter loads;
        // offline, the reverse, plus a snackbar whose retry action calls getData again, repeating
        // this check for each tap.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            binding.text.setVisibility(View.GONE);
            binding.recyclerList.setVisibility(View.VISIBLE);
            presenter.getPlusOtsDetailList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), mOtsObject.getDlbCntId(), mOtsObject.getDlbPkgId(), mOtsObject.getActivstatus());
        } else {
            binding.text.setVisibility(View.VISIBLE);
            binding.recyclerList.setVisibility(View.GONE);
            showSnackBar(getResources().getString(R.string.connected_to_internet_error), getResources().getString(R.string.button_retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }


    /**
     * Fills the cart fields from mOtsObject with a fixed source of "ots", isNew false and an empty
     * pen price; isVisit decides whether the expiry dialog comes first.
     */
    public void buyPackages(boolean isVisit) {
        showBuyAlert(this, isVisit, mOtsObject.getDlbXmId(), mOtsObject.getDlbXmName(), mOtsObject.getDlbXmSlug(), mOtsObject.getDlbXmImage(),
                mOtsObject.getDlbCntId(), "ots", false, mOtsObject.getDlbPkgId(), mOtsObject.getDlbPkgPrice(), mOtsObject.getDlbPkgOfferprice(),
                mOtsObject.getDlbPkgMembership(), "", mOtsObject.getDlbPkgTitle());
    }


    public void showBuyAlert(final Context context, boolean isVisit, final String group_id, final String group_name, final String group_slug,
                             final String groupLogo, final String cnt_id, final String fromScreen, final boolean isNew, final String dlbPkgId,
                             final String dlbPkgPrice, final String dlbPkgOfferprice, final String dlbPkgMembership, final String dlb_pen_price,
                             final String dlbPkgTitle) {
        // Both branches build the same cart intent, except that only the dialog branch adds
        // "has_new".
        if (isVisit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The title is an HTML-coloured greeting that includes the stored user name.
            builder.setTitle(Html.fromHtml("<font color='#0288D1'>Hey " + AppPreferenceManager.getUserName(context) + "</font>"));
            builder.setCancelable(true);
            builder.setMessage(context.getResources().getString(R.string.package_expired_messg));
            builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(context, MyCartActivity.class);
                    intent.putExtra("dlb_xm_image", groupLogo);
                    intent.putExtra("packages", "packages");
                    intent.putExtra("dlb_xm_id", group_id);
                    intent.putExtra("dlb_xm_slug", group_slug);
                    intent.putExtra("group_name", group_name);
                    intent.putExtra("dlb_cnt_id", cnt_id);
                    intent.putExtra("from_screen", fromScreen);
                    intent.putExtra("has_new", isNew);
                    intent.putExtra("dlbPkgId", dlbPkgId);
                    intent.putExtra("dlbPkgPrice", dlbPkgPrice);
                    intent.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
                    intent.putExtra("dlbPkgMembership", dlbPkgMembership);
                    intent.putExtra("dlb_pen_price", dlb_pen_price);
                    intent.putExtra("dlbPkgTitle", dlbPkgTitle);
                    intent.putExtra("comobPkg", mOtscomobPkgObject);
                    context.startActivity(intent);
                }
            });
            final AlertDialog alert = builder.create();
            // The positive button is restyled in onShow because the dialog's buttons can only be
            // fetched once it is being shown.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(R.drawable.colorprimary_button);
                }
            });
            alert.show();
        } else {
            Intent intent = new Intent(context, MyCartActivity.class);
            intent.putExtra("dlb_xm_image", groupLogo);
            intent.putExtra("packages", "packages");
            intent.putExtra("dlb_xm_id", group_id);
            intent.putExtra("dlb_xm_slug", group_slug);
            intent.putExtra("group_name", group_name);
            intent.putExtra("dlb_cnt_id", cnt_id);
            intent.putExtra("from_screen", fromScreen);
            intent.putExtra("dlbPkgId", dlbPkgId);
            intent.putExtra("dlbPkgPrice", dlbPkgPrice);
            intent.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
            intent.putExtra("dlbPkgMembership", dlbPkgMembership);
            intent.putExtra("dlb_pen_price", dlb_pen_price);
            intent.putExtra("dlbPkgTitle", dlbPkgTitle);
            intent.putExtra("comobPkg", mOtscomobPkgObject);
            context.startActivity(intent);
        }
    }


    /**
     * Shows a long snackbar on the coordinator with white text; an action in yellow is added only
     * when a listener is given, so actionName is ignored otherwise.
     */
    public void showSnackBar(String message, String actionName, View.OnClickListener clickListener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        TextView textView = (snackbar.getView()).findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (clickListener != null) {
            snackbar.setAction(actionName, clickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

}
