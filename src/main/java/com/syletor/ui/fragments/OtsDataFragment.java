/*
 * Lists the package items for one tab of an OtsDetailData that is handed in through arguments. The
 * fragment fetches nothing itself. onActivityCreated builds the adapter over listData and then
 * passes the stored data to onDataSuccess, which keeps only the entries whose tab equals
 * selectedTab. If no data was passed, it shows the empty message instead. A start_test click is
 * routed by tab and item type to a result screen, an instruction screen, a PDF screen or a
 * purchase toast. The host activity is finished when leaving for the result or instruction screen.
 */
package com.syletor.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.FragmentOtsDataBinding;
import com.syletor.ui.activities.ConceptOTSActivity;
import com.syletor.ui.activities.OtsDetailActivity;
import com.syletor.ui.activities.TestInstructionActivity;
import com.syletor.ui.activities.TestResultActivity;
import com.syletor.ui.adapter.OTSDetailDataAdapter;
import com.syletor.ui.model.OtsDetailData;
import com.syletor.ui.model.OtsPackageItem;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class OtsDataFragment extends BaseFragment implements OTSDetailDataAdapter.OnItemClickListener<OtsPackageItem> {


    FragmentOtsDataBinding binding;
    /**
     * Backs the adapter and is refilled in place by onDataSuccess.
     */
    ArrayList<OtsPackageItem> listData;
    OTSDetailDataAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * The whole package detail from the arguments, which may be null.
     */
    OtsDetailData otsData;
    /**
     * The tab name this fragment shows. It filters package details and selects the click routing.
     */
    String selectedTab;
    /**
     * Passed to the adapter together with the tab name.
     */
    int activeStatus;
    /**
     * Forwarded as "pkgId" to the test instruction screen.
     */
    String dlbPkgId;
    int index = 0;

    public OtsDataFragment() {
    }

    /**
     * The four argument keys written here are the ones onCreate reads back.
     */
    public static OtsDataFragment newInstance(OtsDetailData ques, String types, int status, String dLbPackageId) {
        OtsDataFragment fragment = new OtsDataFragment();
        Bundle args = new Bundle();
        args.putParcelable("questionData", ques);
        args.putString("selectedTab", types);
        args.putString("dlbPkgId", dLbPackageId);
        args.putInt("KeyActiveStatus", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Each key is read only if present. A missing key leaves its field null, or 0 for the
        // active status.
        if (getArguments() != null) {
            if (getArguments().containsKey("questionData")) {
                otsData = getArguments().getParcelable("questionData");
            }
            if (getArguments().containsKey("KeyActiveStatus")) {
                activeStatus = getArguments().getInt("KeyActiveStatus");
            }
            if (getArguments().containsKey("dlbPkgId")) {
                dlbPkgId = getArguments().getString("dlbPkgId");
            }
            if (getArguments().containsKey("selectedTab")) {
                selectedTab = getArguments().getString("selectedTab");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ots_data, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listData = new ArrayList<>();
        adapter = new OTSDetailDataAdapter(getActivity(), listData, this, selectedTab, activeStatus);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        // With no package data, the list is hidden and the empty text is shown without calling
        // onDataSuccess.
        if (otsData != null) {
            onDataSuccess(otsData);
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.emptyTextView.setVisibility(View.VISIBLE);
            binding.emptyTextView.setText(getResources().getString(R.string.no_data_text));
        }

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }

    }

    /**
     * Returns null when hosted by another activity. Callers then skip the purchase toast.
     */
    public OtsDetailActivity getParentActivity() {
        if (getActivity() instanceof OtsDetailActivity) {
            return ((OtsDetailActivity) getActivity());
        } else
            return null;
    }

    public void onDataSuccess(OtsDetailData data) {
        // Rebuilds listData from scratch on each call.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        listData.clear();
        if (data.getPackageDetails() != null && data.getPackageDetails().size() > 0) {
            for (int i = 0; i < data.getPackageDetails().size(); i++) {
                // The tab match is case-sensitive, unlike the case-insensitive tab checks in
                // onItemClick. Entries sharing a tab are joined in order: tabs "Mock test",
                // "Sectional Test", "Mock test" with "Mock test" selected yield the first and
                // third lists.
                if (data.getPackageDetails().get(i).getTab().equals(selectedTab)) {
                    listData.addAll(data.getPackageDetails().get(i).getList());
                }
            }
        }
        if (listData != null && listData.size() > 0) {
            binding.recyclerData.setVisibility(View.VISIBLE);
            binding.emptyTextView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.emptyTextView.setVisibility(View.VISIBLE);
            binding.emptyTextView.setText(getResources().getString(R.string.no_data_text));
        }

    }

    @Override
    public void onItemClick(View view, int position, OtsPackageItem dataItem) {
        // Only the start_test view is handled. Clicks on other views do nothing.
        switch (view.getId()) {
            case R.id.start_test:
                // This branch runs only for the mock or sectional tabs when the item has a test
                // type. A mock item without a test type falls through to the paper-type check
                // below.
                if ((selectedTab.equalsIgnoreCase("Mock test") || selectedTab.equalsIgnoreCase("Sectional Test"))
                        && dataItem.getDlbTestType() != null) {
                    // Types 1 to 4 are handled. Any other value does nothing.
                    switch (dataItem.getDlbTestType()) {
                        case 1:
                            // Type 1 opens the result screen with testType "1" and empty
                            // fromScreen and category_id. The host is then finished so Back does
                            // not return to it.
                            Intent i = new Intent(getActivity(), TestResultActivity.class);
                            i.putExtra("fromScreen", "");
                            i.putExtra("testId", dataItem.getDlbTeId());
                            i.putExtra("title", dataItem.getDlbTeName());
                            i.putExtra("category_id", "");
                            i.putExtra("testType", "1");
                            getActivity().startActivity(i);
                            getActivity().finish();

                            break;
                        case 2:
                        case 3:
                            // Types 2 and 3 open the instruction screen only when online. Offline,
                            // a snackbar with no action is shown.
                            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                                Intent intent = new Intent(getActivity(), TestInstructionActivity.class);
                                intent.putExtra("TestId", dataItem.getDlbTeId());
                                intent.putExtra("TestName", dataItem.getDlbTeName());
                                // The test type is sent as a string. The duration, question count
                                // and marks are passed as the item returns them.
                                intent.putExtra("testType", "" + dataItem.getDlbTestType());
                                intent.putExtra("teType", dataItem.getDlbTeType());
                                intent.putExtra("total_time", dataItem.getDlbTeDuration());
                                intent.putExtra("total_ques", dataItem.getDlbTeNumberofquestion());
                                intent.putExtra("total_qmarks", dataItem.getDlbTeMarks());
                                intent.putExtra("pkgId", dlbPkgId);
                                getActivity().startActivity(intent);
                                getActivity().finish();
                            } else {
                                showSnackBar(getResources().getString(R.string.nointernet), null, null);
                            }
                            break;
                        case 4:
                            if (getParentActivity() != null) {
                                if (getParentActivity().isFromPrep()) {
                                    toast("Please Buy this Package");
                                } else {
                                    toast("Please Buy this Package");
                                }
                            }
                            break;
                    }
                } else if (dataItem.getDlbPaperType() != null && dataItem.getDlbPaperType() == 0
                        || dataItem.getDlbSpType() != null && dataItem.getDlbSpType() == 0) {
                    Intent intent = new Intent(getActivity(), ConceptOTSActivity.class);
                    // Missing English or Hindi PDF URLs are sent as empty strings. The host stays
                    // open behind the PDF screen.
                    intent.putExtra("pdfUrlE", !TextUtils.isEmpty(dataItem.getDlbPypPdfE()) ? dataItem.getDlbPypPdfE() : "");
                    intent.putExtra("pdfUrlH", !TextUtils.isEmpty(dataItem.getDlbPypPdfH()) ? dataItem.getDlbPypPdfH() : "");
                    intent.putExtra("pdfTitle", dataItem.getDlbPypTitle());
                    getActivity().startActivity(intent);
                } else {
                    // Every other item shows the purchase toast, but only when hosted by
                    // OtsDetailActivity.
                    if (getParentActivity() != null) {
                        if (getParentActivity().isFromPrep()) {
                            toast("Please Buy this Package");
                        } else {
                            toast("Please Buy this Package");
                        }
                    }
                }
                break;

        }
    }

    /**
     * Anchored to the coordinator layout with white message text. The action and its yellow colour
     * are added only when a listener is given.
     */
    public void showSnackBar(String message, String textString, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(textString, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
}
