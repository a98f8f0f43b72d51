/*
 * Shows the user's bookmarked doubts, fetched from the server in one request built from the user
 * group id and user id. onDoubtSuccess fills the list and keeps the image base URL, which the
 * adapter and the detail screen both use. onActivityResult drops a row when the detail screen,
 * opened with code 107, reports that its bookmark was removed.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.databinding.ActivityDoubtBookmarkBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.DoubtListAdapter;
import com.syletor.ui.model.DoubtItem;
import com.syletor.ui.model.DoubtRawData;
import com.syletor.ui.presenter.DoubtListPresenter;
import com.syletor.ui.view.IDoubtListView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

public class MyDoubtBookmarkActivity extends BaseActivity implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem> {


    /**
     * Rows handed to the adapter in onCreate; additions and removals here are followed by
     * notifyDataSetChanged.
     */
    private List<DoubtItem> listCards;


    DoubtListAdapter adapter;
    int currentPage = 0;
    LinearLayoutManager layoutManager;
    boolean loading = true;
    DoubtListPresenter presenter;
    ActivityDoubtBookmarkBinding binding;
    /**
     * Image base URL from the last response that carried a non-empty one; it is passed to the
     * detail screen with each tap.
     */
    String baseImageUrl;


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_bookmark);
        binding.setActivity(this);

        initToolbar();

        presenter = new DoubtListPresenter();
        presenter.setView(this);


        listCards = new ArrayList<>();
        adapter = new DoubtListAdapter(this, listCards, this,false,true);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerBookList.setLayoutManager(layoutManager);
        binding.recyclerBookList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerBookList.setAdapter(adapter);

        getBookmarkedDoubt();
    }

    private void initToolbar() {
        binding.toolbar.overflow.setVisibility(View.GONE);
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(getResources().getString(R.string.doubt_bookmarks_title));
        binding.toolbar.back.setVisibility(View.VISIBLE);
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbar.sync.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            JrfAddaApp.getInstance().trackScreenView("My Doubt Bookmark Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online, this shows the footer and requests the whole bookmark list with no page argument.
     * Offline, it only removes the footer and shows a snackbar, leaving the list and empty view
     * untouched.
     */
    private void getBookmarkedDoubt() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            loading = false;
            currentPage = 0;
            if (adapter != null)
                adapter.addFooter();

            presenter.getBookmarkDoubtList(this, Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserGroupId(this), AppPreferenceManager.getUserId(this));
        } else {
            if (adapter != null)
                adapter.removeFooter();
            showSnackBar(getResources().getString(R.string.no_internet_available), null, null);
        }
    }


    /**
     * Shows a white message; the action and its yellow colour are added only when a listener is
     * given.
     */
    public void showSnackBar(String message, String action, View.OnClickListener listener) {

        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onItemClick(View v, int position, DoubtItem item) {
        // Only taps on the row body are handled. The position is sent as a string under "index",
        // which onActivityResult parses back, and code 107 identifies the reply.
        switch (v.getId()) {
            case R.id.dataOuter:
                Intent intentDoubtDetail = new Intent(this, DoubtDetailAnswer.class);
                intentDoubtDetail.putExtra("DoubtItem", item);
                intentDoubtDetail.putExtra("index","" + position);
                intentDoubtDetail.putExtra("baseImageUrl",baseImageUrl);
                intentDoubtDetail.putExtra("fromBookmarkScreen",true);
                startActivityForResult(intentDoubtDetail,107);
                break;

        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData data) {
        loading = true;
        if (adapter != null)
            adapter.removeFooter();


        if (data != null) {

            if (!TextUtils.isEmpty(data.getImageBaseUrl())) {
                baseImageUrl = data.getImageBaseUrl();
                adapter.setBaseImageUrl(data.getImageBaseUrl());
            }

            if (data.getList() != null && data.getList().size() > 0) {
                binding.nobookmark.setVisibility(View.GONE);
                binding.recyclerBookList.setVisibility(View.VISIBLE);

                listCards.addAll(data.getList());
                adapter.notifyDataSetChanged();
            } else {
                binding.nobookmark.setText(getResources().getString(R.string.no_doubt_bookmark));
                binding.nobookmark.setVisibility(View.VISIBLE);
                binding.recyclerBookList.setVisibility(View.GONE);
            }

        } else {
            binding.nobookmark.setText(getResources().getString(R.string.no_doubt_bookmark));
            binding.nobookmark.setVisibility(View.VISIBLE);
            binding.recyclerBookList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to request 107 is handled, and a missing isbookmark extra reads
        // as 0, meaning removed. The index must lie within the list: with 3 rows, index 2 is
        // removed while 3 or -1 is ignored. The empty text appears once the last row goes.
        if(resultCode == RESULT_OK){


            if (requestCode == 107){
                if(data != null){

                    int isbook = data.getIntExtra("isbookmark",0);
                    if(isbook == 0){
                        int index = Integer.parseInt(data.getStringExtra("index"));
                        if(index != -1 && index < listCards.size()){

                            listCards.remove(index);
                            adapter.notifyDataSetChanged();

                            if(listCards.size() == 0){

                                binding.nobookmark.setText(getResources().getString(R.string.no_doubt_bookmark));
                                binding.nobookmark.setVisibility(View.VISIBLE);
                                binding.recyclerBookList.setVisibility(View.GONE);
                            }


                        }
                    }


                }
            }
        }

    }
}
