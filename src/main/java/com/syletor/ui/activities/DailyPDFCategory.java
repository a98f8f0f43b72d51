/*
 * Lists daily PDF categories. onCreate and pull-to-refresh ask DailyPDFPresenter for the
 * categories, and onSuccess replaces the shared list and redraws the adapter. Tapping a row opens
 * DailyPdfListActivity with that category. listEducator is the same object the adapter holds, so
 * it is changed in place with clear and addAll, followed by notifyDataSetChanged.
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
import com.syletor.ui.adapter.PdfCategoryAdapter;
import com.syletor.ui.model.DailyPDFModel;
import com.syletor.ui.model.DailyPdfDetailModel;
import com.syletor.ui.presenter.DailyPDFPresenter;
import com.syletor.ui.view.IDailyPdfView;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class DailyPDFCategory extends BaseActivity implements IDailyPdfView, PdfCategoryAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    ActivityDailyVideoBinding binding;
    DailyPDFPresenter presenter;
    PdfCategoryAdapter adapter;
    /**
     * This list is passed to the adapter by reference. onRefresh replaces it only when it is null,
     * so the adapter keeps seeing every update.
     */
    ArrayList<DailyPDFModel.Listdata> listEducator;
    LinearLayoutManager dataLayoutManager;
    /**
     * Raised each time a downward scroll reaches the end of the list; onRefresh sets it back to 0.
     */
    int page = 0;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_video);

        presenter = new DailyPDFPresenter();
        presenter.setView(this);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mToolbar.title.setText(" PDFs");
        listEducator = new ArrayList<>();
        adapter = new PdfCategoryAdapter(DailyPDFCategory.this, listEducator, this::onEducatorClick);
        dataLayoutManager = new LinearLayoutManager(DailyPDFCategory.this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);

        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    // Example: 10 children shown from position 40 out of 50 items gives 10 + 40 >=
                    // 50, so page increments. Every further downward scroll event at the end
                    // raises it again.
                    if (dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition() >= dataLayoutManager.getItemCount()) {
                        page = page + 1;
                    }
                }
            }
        });
        setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(DailyPDFCategory.this);
        presenter.getDailyPDFcatgory(DailyPDFCategory.this);
    }

    @Override
    public void onPdfDetailSuccess(DailyPdfDetailModel model) {

    }

    @Override
    public void onSuccess(DailyPDFModel model) {
        // The list is cleared before the status is checked. A status other than 1 leaves it empty
        // without notifying the adapter; only status 1 adds items, drops the footer and redraws.
        if (listEducator != null && listEducator.size() > 0) {
            listEducator.clear();
        }
        if (model.getStatus() == 1) {
            listEducator.addAll(model.getList());
            adapter.removeFooter();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onEducatorClick(View view, int position, DailyPDFModel.Listdata post) {
        Intent intent = new Intent(DailyPDFCategory.this, DailyPdfListActivity.class);
        // The tapped Listdata goes in the intent under "item" for DailyPdfListActivity to read.
        intent.putExtra("item", post);
        startActivity(intent);
    }

    public void showSnackBarDetail(final String msg, final String action, final View.OnClickListener onClick) {
        Snackbar snack = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View view = snack.getView();
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (onClick != null) {
            snack.setAction(action, onClick);
            snack.setActionTextColor(Color.YELLOW);
        }
        snack.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped at once. Loading is shown instead by the footer added
        // below, which onSuccess removes.
        binding.swipeRefreshLayout.setRefreshing(false);
        page = 0;
        if (listEducator != null) {
            listEducator.clear();
        }
        if (listEducator == null) {
            listEducator = new ArrayList<>();
        }
        if (adapter != null) {
            adapter.addFooter();
            adapter.notifyDataSetChanged();
        }
        // The list scrolls back to the first row before the reload.
        binding.recyclerData.getLayoutManager().scrollToPosition(0);
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getDailyPDFcatgory(this);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            // When offline, the snackbar's retry action calls onRefresh again, which repeats the
            // whole reset.
            showSnackBarDetail(getResources().getString(R.string.no_internet_available), getResources().getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }
}
