/*
 * Lists the PDF entries of one daily category and opens DailyPdfDetailActivity when one is tapped.
 * onCreate reads the category from the "item" extra, titles the toolbar with its name plus "
 * PDFs", binds the adapter to listEducator and asks DailyPDFPresenter for that category's details.
 * The presenter answers through onPdfDetailSuccess, which replaces the list contents and remembers
 * the response's baseUrl. A tap forwards the entry together with that baseUrl. Swipe-to-refresh
 * clears the list and fetches again when a network connection is available.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.ActivityDailyVideoBinding;
import com.syletor.ui.adapter.DailyPdfListAdapter;
import com.syletor.ui.model.DailyPDFModel;
import com.syletor.ui.model.DailyPdfDetailModel;
import com.syletor.ui.presenter.DailyPDFPresenter;
import com.syletor.ui.view.IDailyPdfView;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class DailyPdfListActivity extends BaseActivity implements IDailyPdfView, DailyPdfListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Uses the binding of the daily video layout, so this screen shares the video list's layout.
     */
    ActivityDailyVideoBinding binding;

    DailyPDFPresenter presenter;

    /**
     * Category from the intent; its id is sent with every fetch, including each refresh.
     */
    DailyPDFModel.Listdata listdata;

    LinearLayoutManager dataLayoutManager;

    int page = 0;


    DailyPdfListAdapter adapter;

    /**
     * The one list instance the adapter shows; it is cleared and refilled in place, so the adapter
     * sees each change after notifyDataSetChanged.
     */
    ArrayList<DailyPdfDetailModel.ListItem> listEducator ;

    /**
     * Taken from the latest successful response and null until then; it is passed on so the detail
     * screen can build full PDF URLs.
     */
    String baseUrl;

    @Override
    public void onSuccess(DailyPDFModel model) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_video);

        if (getIntent().hasExtra("item")){
            listdata = (DailyPDFModel.Listdata) getIntent().getSerializableExtra("item");
        }

        presenter = new DailyPDFPresenter();
        presenter.setView(this);

        binding.mToolbar.back.setOnClickListener(v -> finish());
        binding.mToolbar.title.setText(listdata.getDlbCName()+" PDFs");

        listEducator = new ArrayList<>();
        // Item taps reach onEducatorClick through this method reference.
        adapter = new DailyPdfListAdapter(this, listEducator, this::onEducatorClick);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked, and the last adapter item being visible
                // counts as reaching the end.
                if (dy > 0) {
                    int firstVisibleItem = dataLayoutManager.findFirstVisibleItemPosition();
                    if (dataLayoutManager.getChildCount() + firstVisibleItem >= dataLayoutManager.getItemCount()) {
                        page++;
                    }
                }
            }
        });
        setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);


        // First fetch for this category when the screen is created.
        presenter.getDailyPDFDetails(this,listdata.getDlbCId());

    }

    /**
     * Clearing first makes each response replace the list instead of appending to it.
     */
    @Override
    public void onPdfDetailSuccess(DailyPdfDetailModel model) {
        if (listEducator!=null && listEducator.size()>0){
            listEducator.clear();
        }
        // The footer added by onRefresh is removed for any response, successful or not.
        adapter.removeFooter();
        // Only status 1 fills the list and updates baseUrl; any other status leaves the list empty
        // and keeps the previous baseUrl.
        if (model.getStatus()==1){
            baseUrl = model.getBaseUrl();
            listEducator.addAll(model.getList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The entry goes through the intent as a Serializable extra, which DailyPdfDetailActivity
     * reads back under "item" together with "baseUrl".
     */
    @Override
    public void onEducatorClick(View view, int position, DailyPdfDetailModel.ListItem listdata) {
        Intent intent = new Intent(this, DailyPdfDetailActivity.class);
        intent.putExtra("item",listdata);
        intent.putExtra("baseUrl",baseUrl);
        startActivity(intent);

    }


    /**
     * Builds a long snackbar with white text; a yellow action appears only when a listener is
     * passed, as the offline retry in onRefresh does.
     */
    public void showSnackBarDetail(String message, String action, View.OnClickListener listener) {
        final Snackbar mSnackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View parentView = mSnackbar.getView();
        TextView textView = parentView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            mSnackbar.setAction(action, listener);
            mSnackbar.setActionTextColor(Color.YELLOW);
        }
        mSnackbar.show();
    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, and the adapter footer shows progress until
        // onPdfDetailSuccess removes it.
        binding.swipeRefreshLayout.setRefreshing(false);
        page = 0;
            if (listEducator != null ){
                listEducator.clear();
            }

            if (listEducator == null){
                listEducator = new ArrayList<>();
            }



           if (adapter!=null){
                adapter.addFooter();
                adapter.notifyDataSetChanged();
           }

            // Jumps back to the top so the reloaded list starts from its first entry.
            binding.recyclerData.getLayoutManager().scrollToPosition(0);

                // When offline, the snackbar's retry action calls onRefresh again, repeating the
                // whole reset.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.getDailyPDFDetails(this,listdata.getDlbCId());
                }else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    showSnackBarDetail(getResources().getString(R.string.warning_check_internet_connection), getResources().getString(R.string.retry_btn_txt), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefresh();
                        }
                    });
                }

    }
}
