/*
 * Shows counseling sessions that the user can register for or join. CounselingPresenter fetches
 * the sessions and CounselingAdapter renders them in a RecyclerView. getData checks connectivity,
 * shows a shimmer placeholder and asks the presenter for the list; onSuccess then refills the
 * shared counselingList the adapter was built on, or shows the empty layout. A row tap either
 * registers the user, after which onAddCounselingSuccess fetches the list again, or opens the
 * session link once its start is near. The toolbar button opens a guideline dialog, and
 * pull-to-refresh and the retry button both route back into getData.
 */
package com.syletor.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.FragmentCounselingBinding;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.adapter.CounselingAdapter;
import com.syletor.ui.model.CounselingModel;
import com.syletor.ui.model.CounselingModelList;
import com.syletor.ui.model.GeneralModel;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.presenter.CounselingPresenter;
import com.syletor.ui.view.ICounselingView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;

public class CounselingFragment extends BaseFragment implements ICounselingView, CounselingAdapter.OnItemClickListener<CounselingModelList>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list handed to the adapter in onActivityCreated; onSuccess clears and refills it in
     * place, so the adapter keeps reading the same instance.
     */
    ArrayList<CounselingModelList> counselingList;
    CounselingAdapter adapter;
    /**
     * Created and given this fragment as its view in onActivityCreated; results arrive through
     * this fragment's ICounselingView callbacks onSuccess and onAddCounselingSuccess.
     */
    CounselingPresenter presenter;
    /**
     * Set in onCreateView, so every view access in the later callbacks depends on onCreateView
     * having run first.
     */
    FragmentCounselingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_counseling, container, false);
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /**set theme*/
        getParentActivity().setAppTheme();

        // The presenter must exist before getData runs, since getData calls it; onResume, which
        // calls getData, comes after onActivityCreated in the lifecycle.
        presenter = new CounselingPresenter();
        presenter.setView(this);

        counselingList = new ArrayList<>();
        // The adapter gets counselingList itself and this fragment as its row click listener, so
        // register and join taps reach onItemClick.
        adapter = new CounselingAdapter(getActivity(), this, counselingList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        // Retry on the no-network layout reruns the same connectivity check and fetch.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // The shared toolbar is reused: the back button is hidden, and the otsPurchase text view
        // becomes an accent-colored, blinking guideline button.
        binding.testToolbar.title.setText(R.string.text_menu_counseling);
        binding.testToolbar.back.setVisibility(View.GONE);
        binding.testToolbar.toolbarCard.setVisibility(View.VISIBLE);
        binding.testToolbar.otsPurchase.setText(getString(R.string.butn_counseling_guideline));
        binding.testToolbar.otsPurchase.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        SystemUtility.manageBlinkEffect(getActivity(), binding.testToolbar.otsPurchase);
        binding.testToolbar.otsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the guideline dialog from fixed text; its only button, OK, just dismisses
                // it.
                getAlertDialogBuilder(getString(R.string.butn_counseling_guideline), "1. Counseling Will Be Totally Free Of Cost By ExamPrepHub For All Aspirants.\n" + "2. You Can Choose Your Slot According To Your Subject/Educator Preference.\n" + "3. User Can Book One Counselling Slot For Single Subject At a Time.\n" + "4. Counselling Session Cycle Will Be Repeated Based On The Availability Of The Educators.\n" + "5. Counselling Sessions Will Be Held On Zoom/Google Meet Platform.\n" + "6. Session Will Start On Scheduled Time And You Will Be Redirected To The Zoom/Meet Link On Scheduled Date.\n" + "7. Educator/Mentor Will Provide Complete Guidance Of The Program In These Counselling Sessions.", false).setPositiveButton(getString(R.string.text_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });


        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        // Pull-to-refresh calls onRefresh on this fragment.
        binding.swipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * Online, this hides the retry and empty layouts, shows the data area with a shimmer and
     * requests the list; onSuccess later hides the shimmer. Offline, it shows the retry layout,
     * stops any refresh spinner, hides the data and empty layouts and shows a no-internet
     * snackbar.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            presenter.getCounselingList(getActivity());
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.message_nointernet), null, null);
        }
    }

    /**
     * When the page becomes visible while already resumed, onResume is run again by hand so its
     * visibility-gated loading still happens.
     */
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

        // Screen tracking runs before the visibility check, so it is recorded on every resume,
        // visible or not.
        JrfAddaApp.getInstance().trackScreenView(getString(R.string.text_menu_counseling));

        // Off-screen pages stop here and do not fetch until they are shown.
        if (!getUserVisibleHint()) {
            return;
        }

        // Fetches only while the list is empty, so a page that is already loaded keeps its rows on
        // return; pull-to-refresh forces a reload.
        if (counselingList == null || counselingList.size() == 0) {
            getData();
        }
    }

    @Override
    public void onItemClick(View view, int position, CounselingModelList data) {
        switch (view.getId()) {
            case R.id.register:
                // Registers the user for this session using three ids taken from the row;
                // onAddCounselingSuccess below then fetches the list again.
                presenter.AddUser4Counseling(getParentActivity(),data.getDlbCId(),data.getDlbXmId(),data.getId());
                break;
            case R.id.join:
                // the join link opens only within 30 minutes of the scheduled time
                if ((data.getCountTime(data.getCurrent_date()) - (30 * 60 * 1000)) > 0 && (data.isCountNeed(data.getCurrent_date()) || data.getCountTime(data.getCurrent_date()) > 0)) {
                    // Worked example, with the subtraction treating getCountTime as milliseconds:
                    // a count of 2,700,000 (45 minutes) minus 1,800,000 leaves 900,000, which is
                    // positive, and the count itself is positive, so this message shows. A count
                    // of 600,000 (10 minutes) goes negative and falls through to the link.
                    getParentActivity().showSnackBarHome("This counseling will be available at " + SystemUtility.getFormattedDate(data.getDateTime()) + " " + SystemUtility.getTimeFromDate(data.getDateTime()), null, null);
                } else {
                    // With no link stored yet, the user gets a toast; otherwise the link opens
                    // through ACTION_VIEW in whatever app handles it.
                    if (TextUtils.isEmpty(data.getUrl())) {
                        toast("Please wait for a time, Zoom/Google meet join link in pending to add !!!");
                    } else {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()));
                        startActivity(i);
                    }
                }
                break;
        }
    }

    /**
     * Returns null when another activity is the host; the calls in this fragment use the result
     * without a null check, so this fragment has to live inside OtherActivity.
     */
    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity) {
            return ((OtherActivity) getActivity());
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped later, in onSuccess or in the offline branch of getData.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * get Counseling List api success
     */
    @Override
    public void onSuccess(CounselingModel counselingModel) {
        // Both loading indicators are stopped first, whatever the response holds.
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);

        // The list is emptied before refilling, so a reload never appends duplicates of earlier
        // rows.
        if (counselingList != null) {
            counselingList.clear();
        } else {
            counselingList = new ArrayList<>();
        }

        // The null check on the model runs before getList is called; a null model or zero items
        // switch the screen to the empty layout.
        if (counselingModel == null || counselingModel.getList().size() <= 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        } else {
            counselingList.addAll(counselingModel.getList());
            adapter.notifyDataSetChanged();
        }

        // Runs on both branches, removing any footer row from the adapter before the final redraw.
        adapter.removeFooter();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void enableLoadingBar(Context context, boolean isFromHome, String msg) {

    }

    /**
     * reload the Counseling List after registering for a counseling
     */
    @Override
    public void onAddCounselingSuccess(GeneralModel counselingModel) {
        // Calls the presenter directly instead of getData, so there is no connectivity check or
        // shimmer; the reply lands in onSuccess, which replaces the rows.
        presenter.getCounselingList(getActivity());
    }
}
