/*
 * Lists the doubt categories for one preparation item and opens a chat for the chosen category.
 * The PreparationItem comes from the fragment arguments, and getData passes its group id, along
 * with the stored user id, to AskDoubtPresenter while a shimmer shows. onAskCategorySuccess then
 * fills the shared listFeed or shows the empty layout, and records the active status. On a row
 * tap, that status, the category and the preparation item go to DoubtChatActivity. Loading starts
 * directly in onActivityCreated rather than waiting for the page to become visible.
 */
package com.syletor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentDoubtBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.BaseActivity;
import com.syletor.ui.activities.DoubtChatActivity;
import com.syletor.ui.adapter.DobutAdapter;
import com.syletor.ui.model.DoubtCategory;
import com.syletor.ui.model.DoubtCategory.CategoryList;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.presenter.AskDoubtPresenter;
import com.syletor.ui.view.IAskDoubtView;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class DoubtFragment extends BaseFragment implements IAskDoubtView, DobutAdapter.OnItemClickListener<CategoryList>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list shared with the adapter; onAskCategorySuccess clears and refills it in place.
     */
    ArrayList<CategoryList> listFeed;
    DobutAdapter adapter;
    FragmentDoubtBinding binding;
    AskDoubtPresenter presenter;
    /**
     * Read from the KeyPreparation argument; getData reads its group id, so that argument has to
     * be supplied.
     */
    private PreparationItem preparationItem;
    /**
     * Active status from the last category response, 0 until one arrives or when the response has
     * none; forwarded to the chat screen.
     */
    int activeStatus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doubt, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new AskDoubtPresenter();
        presenter.setView(this);

        // Without the KeyPreparation key, preparationItem stays null.
        if (getArguments() != null && getArguments().containsKey("KeyPreparation")) {
            preparationItem = (PreparationItem) getArguments().getParcelable("KeyPreparation");
        }

        listFeed = new ArrayList<>();
        adapter = new DobutAdapter(getActivity(), listFeed, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        ((BaseActivity) getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // listFeed was just created, so this check always passes and one fetch starts once the
        // view is set up.
        if (listFeed == null || listFeed.size() == 0) {
            getData();
        }
    }

    /**
     * get Doubt Category List api success
     */
    @Override
    public void onAskCategorySuccess(DoubtCategory model) {

        // A null model is ignored, and the list and views stay as they are.
        if (model == null) {
            return;
        }

        listFeed.clear();
        // A missing status falls back to 0.
        activeStatus = model.getActivestatus() != null ? model.getActivestatus() : 0;
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recyclerOnlineTest.hideShimmerAdapter();

        if (model.getCategoryList() == null || model.getCategoryList().size() <= 0) {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        } else {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listFeed.addAll(model.getCategoryList());
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Online, this swaps in the data area with a shimmer and asks for the categories of the
     * preparation group for the current user. Offline, it shows the retry layout, stops the
     * spinner and shows a snackbar with no action.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            presenter.getDoubtSubjectList(getActivity(), preparationItem.getGroupId(), AppPreferenceManager.getUserId(getActivity()));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            showSnackBar(getResources().getString(R.string.message_nointernet), null, null);
        }

    }

    /**
     * Long snackbar on the coordinator with white text; an action, in yellow, is added only when a
     * listener is given.
     */
    public void showSnackBar(String message, String actionString, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionString, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only tracks the screen; data loading is not repeated on resume.
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");

    }

    @Override
    public void onItemClick(View view, int position, CategoryList data) {
        switch (view.getId()) {
            case R.id.feed_background:
                Intent intent = new Intent(getActivity(), DoubtChatActivity.class);
                intent.putExtra("model", data);
                intent.putExtra("KeyPreparation", preparationItem);
                intent.putExtra("keyActiveStatus", activeStatus);
                // Opens the chat with request code 300, carrying the category as model, the
                // preparation item and the active status.
                startActivityForResult(intent, 300);
                break;
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean isFromFooterLoading, String msg) {

    }


    @Override
    public void onRefresh() {
        // The spinner is stopped in onAskCategorySuccess or in the offline branch of getData.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }
}
