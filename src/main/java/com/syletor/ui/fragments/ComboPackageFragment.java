/*
 * Shows the packages inside one combo for a category, and lets the user open a package's tests or
 * read the refund policy. onCreate reads the category id, the parent package item, the end date,
 * the active status, the origin screen and a color from the arguments. onActivityCreated builds
 * the presenter and adapter, normalises the active status and loads at once. onComboPackage fills
 * the shared list, and can push an expiry date to the host activity. Tapping a package's join
 * button forwards the gathered state to ComboOtsActivity. Several steps call into the host as an
 * OtherActivity, so the fragment expects to live in that activity.
 */
package com.syletor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentComboPackageBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.ComboOtsActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.WebViewActivity;
import com.syletor.ui.adapter.ComboPackageAdapter;
import com.syletor.ui.model.ComboList;
import com.syletor.ui.model.ComboPackageModel;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.presenter.ComboPackagePresenter;
import com.syletor.ui.view.IComboPackageView;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

public class ComboPackageFragment extends BaseFragment implements IComboPackageView,
        ComboPackageAdapter.OnItemClickListener<ComboList> , SwipeRefreshLayout.OnRefreshListener {
    /**
     * Supplies the package id sent with the request and is passed on as "ots" when a package is
     * opened.
     */
    OtsItem otsItem;
    FragmentComboPackageBinding binding;

    ComboPackagePresenter presenter;
    ComboPackageAdapter adapter;
    List<ComboList> listCombo;

    String catId;
    String endDate, color;

    /**
     * Starts as an empty string, so the equals check in onActivityCreated works when no
     * "fromScreen" argument was given.
     */
    String fromScreen = "";
    int activeStatus = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("catID"))
                catId = getArguments().getString("catID");
            if (getArguments().containsKey("model"))
                otsItem = getArguments().getParcelable("model");
            if (getArguments().containsKey("KeyendDate"))
                endDate = getArguments().getString("KeyendDate");
            if (getArguments().containsKey("KeyActiveStatus"))
                activeStatus = getArguments().getInt("KeyActiveStatus", 0);
            if (getArguments().containsKey("fromScreen"))
                fromScreen = getArguments ().getString("fromScreen");
            if (getArguments().containsKey("color"))
                color = getArguments().getString("color");
        }

        // Without this call, the system would never call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_combo_package, container, false);
        // Gives the layout's data-binding expressions access to this fragment.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ComboPackagePresenter();
        presenter.setView(this);

        listCombo = new ArrayList<>();
        adapter = new ComboPackageAdapter(getActivity(), listCombo, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // The host activity applies its own color scheme to the refresh spinner. This and the
        // buy-button setup both need an OtherActivity host.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // The comparison is case-sensitive. Coming from "OTSFragment" keeps the passed status (0
        // if none was given). Any other origin, including the empty default, forces it to 1.
        if (!fromScreen.equals("OTSFragment")) activeStatus = 1;
        getData();

        // The host's buy button only shows a prompt here and does not start a purchase.
        getParentActivity ().getBuyButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast ("Please Buy this Package");
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    //  fetching data from server
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            // A missing category id or package item is sent as an empty string rather than null.
            presenter.getComboData(getActivity(), catId == null ? "" : catId, AppPreferenceManager.getUserId(getActivity()), otsItem!=null?otsItem.getDlbPkgId():"");
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            // Offline, the spinner is stopped here, because onComboPackage will not be called to
            // stop it.
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBar(getResources().getString(R.string.no_internet_connection), null, null);
        }
    }

    public void showSnackBar(String msg, String action, View.OnClickListener listener) {
        // The snackbar is tied to this fragment's coordinator layout. The action and its yellow
        // text are added only when a listener is given, so passing null shows a plain message.
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity)
            return (OtherActivity) getActivity();
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    public void onComboPackage(ComboPackageModel response) {
        binding.swipeRefreshLayout.setRefreshing (false);

        // The list is cleared in place, because the adapter holds this same list.
        if (listCombo == null) listCombo = new ArrayList<>();
        listCombo.clear();
        if (response != null && response.getList() != null) {
            // The expiry date from the response is pushed to the host only when no "KeyendDate"
            // argument was given. A date passed in argues wins.
            if (TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(response.getEndDate()))
                getParentActivity ().setExpiryDate(response.getEndDate());

            listCombo.addAll(response.getList());
            adapter.notifyDataSetChanged();
        } else {
            // A null response, or one with no list, shows only the empty-state layout.
            binding.dataOuter.setVisibility(View.GONE);

            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View v, int position, ComboList model, int color) {
        // Only the join button reacts. Other clicks on the row do nothing.
        if (v.getId() == R.id.btnJoin) {
            // A package without a content id cannot be opened and shows an info message instead.
            // For example, an empty string has length 0 and takes the else branch.
            if (model.getDlbCntId() != null && model.getDlbCntId().length() > 0) {
                    Intent intent = new Intent(getActivity(), ComboOtsActivity.class);
                    intent.putExtra ("model", model);
                    intent.putExtra("ots", otsItem);
                    intent.putExtra("color", color);
                    intent.putExtra("KeyActiveStatus", activeStatus);
                    intent.putExtra("fromScreen", fromScreen);
                    // The end date is forwarded under "endDate", not under "KeyendDate", the key
                    // this fragment reads.
                    intent.putExtra("endDate", endDate);
                    startActivity(intent);
            } else
                if (isAdded()) {
                    onInfo (getResources().getString(R.string.msg_courses_content_no_found));
                }
        }
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // While the pull-to-refresh spinner is showing, the base loading bar is suppressed so two
        // progress indicators never appear together.
        if (!binding.swipeRefreshLayout.isRefreshing ())
            super.enableLoadingBar(context, enable, msg);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_course_details, menu);
        // The shared course-details menu is reused. The refund item is retitled and the share,
        // master-note and assignment items are hidden.
        menu.findItem(R.id.refund_policy).setTitle(R.string.article_1);

        menu.findItem(R.id.share_cource).setTitle("Features");
        menu.findItem(R.id.share_cource).setVisible(false);
        menu.findItem(R.id.master_note).setVisible(false);

        menu.findItem(R.id.assignment).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refund_policy) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The asset page is chosen by theme: "night", matched ignoring case, loads the dark
            // variant, and any other theme loads the default page.
            String url = AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night") ? "file:///android_asset/Refund-Policy-night.html" : "file:///android_asset/Refund-Policy.html";
            intent.putExtra("URL", url);
            intent.putExtra("TITLE", getResources().getString(R.string.article_1));
            startActivity(intent);
        }
        // Even after handling the refund item, the superclass result is returned, so the selection
        // is not marked consumed here.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }
}
