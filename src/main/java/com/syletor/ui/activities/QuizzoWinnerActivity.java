/*
 * Shows a list of winners passed in by the launching screen, in a vertical RecyclerView. The list
 * arrives as a parcelable list extra under "key" and is handed to QuizzoWinnerAdapter, with this
 * activity as its item click listener. The toolbar back button defers to onBackPressed.
 */
package com.syletor.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syletor.R;
import com.syletor.databinding.ActivityQuizzoWinnerBinding;
import com.syletor.ui.adapter.QuizzoWinnerAdapter;
import com.syletor.ui.model.WinnerItem;
import com.syletor.ui.presenter.QuizzoWinnerPresenter;
import com.syletor.ui.view.IView;

import java.util.ArrayList;
import java.util.List;

public class QuizzoWinnerActivity extends BaseActivity implements IView, QuizzoWinnerAdapter.OnItemClickListener<WinnerItem> {

    ActivityQuizzoWinnerBinding binding;
    QuizzoWinnerPresenter mPresenter;
    List<WinnerItem> listWinners;
    QuizzoWinnerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quizzo_winner);
        binding.setActivity(this);
        mPresenter = new QuizzoWinnerPresenter();
        mPresenter.setView(this);

        // The extra is optional; without it listWinners stays null until the fallback below.
        if (getIntent() != null && getIntent().hasExtra("key"))
            listWinners = getIntent().getParcelableArrayListExtra("key");

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing or null extra becomes an empty list, so the adapter always gets a non-null
        // list and the screen simply shows no rows.
        if (listWinners == null) listWinners = new ArrayList<>();
        mAdapter = new QuizzoWinnerAdapter(this, listWinners, this);
        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(this);
        binding.winnerList.setLayoutManager(dataLayoutManager);
        binding.winnerList.setItemAnimator(new DefaultItemAnimator());
        binding.winnerList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
