/*
 * Shows a dialog that lists the credit entries for one test, loaded through a presenter. onCreate
 * reads the test id and credits from the arguments. onCreateDialog inflates the binding, and
 * onActivityCreated builds the presenter, list and adapter, then requests data only when the
 * device is online. The presenter answers through onCreditsSuccess, which fills the shared list or
 * shows the empty text. onStart then sizes the window. The binding must exist before
 * onActivityCreated, so onCreateDialog has to run first.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syletor.R;
import com.syletor.databinding.DialogFragmentTestCreditBinding;
import com.syletor.ui.adapter.TestCreditAdapter;
import com.syletor.ui.model.ArticleTeacherData;
import com.syletor.ui.model.TestCreditData;
import com.syletor.ui.model.TestCreditItem;
import com.syletor.ui.presenter.TestCreditPresenter;
import com.syletor.ui.view.ITestCreditView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

public class TestCreditDialogFragment extends BaseDialogFragment implements ITestCreditView,TestCreditAdapter.OnItemClickListener<ArticleTeacherData> {

    TestCreditAdapter adapter;
    DialogFragmentTestCreditBinding binding;
    TestCreditPresenter presenter;
    /**
     * The adapter holds this same list instance, so onCreditsSuccess changes it in place and then
     * notifies the adapter.
     */
    List<TestCreditItem> list;
    /**
     * Both stay null when their argument key is absent, and they are passed to the presenter
     * unchanged.
     */
    String testId, testCredits;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        if (getArguments() != null) {
            if (getArguments().containsKey("testId")) {
                testId = getArguments().getString("testId");
            }
            if (getArguments().containsKey("testCredits")) {
                testCredits = getArguments().getString("testCredits");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog hosts the view through setView; the
        // binding is kept for onActivityCreated and onCreditsSuccess.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_test_credit, null, false);
        // Gives the layout a reference to this fragment, so it can route clicks such as cancel to
        // onClick.
        binding.setFragment(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        return builder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before any request, so the presenter's callback reaches this
        // fragment.
        presenter = new TestCreditPresenter();
        presenter.setView(this);
        list = new ArrayList<>();
        adapter = new TestCreditAdapter(getActivity(), list, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recylerView.setLayoutManager(mLayoutManager);
        binding.recylerView.setItemAnimator(new DefaultItemAnimator());
        binding.recylerView.setAdapter(adapter);

        // When offline only a toast appears, no request is made, and onCreditsSuccess is not
        // triggered from here.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getCreditsName(getActivity(), testId,testCredits);
        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.network_msg),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void onClick(View v) {
        // The keyboard is hidden for every click, but only the cancel id dismisses the dialog.
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;

        }
    }

    @Override
    public void onCreditsSuccess(TestCreditData data) {
        // The list is shown only for non-null data with at least one item; null data, a null list
        // or an empty list show the empty text instead, and the progress bar is hidden in both
        // branches.
        if (data != null && data.getTestCredits() != null && data.getTestCredits().size() > 0) {
            binding.recylerView.setVisibility(View.VISIBLE);
            binding.noText.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            // Items are appended without clearing, so each successful call adds to what is already
            // listed.
            list.addAll(data.getTestCredits());
            adapter.notifyDataSetChanged();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.recylerView.setVisibility(View.GONE);
            binding.noText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position, TestCreditItem testCreditItem) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            // The display width in pixels; for example, a 1080 px wide display gives a dialog 1080
            // - 70 = 1010 px wide.
            int width = wm.getDefaultDisplay().getWidth();
            getDialog().getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Copying the current attributes keeps everything except the width, gravity and dim
            // level set below.
            lp.copyFrom(getDialog().getWindow().getAttributes());
            lp.width = width - 70;
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.6f;
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(lp);
        }
    }
}
