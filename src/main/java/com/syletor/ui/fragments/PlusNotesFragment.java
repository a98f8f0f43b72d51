/*
 * Shows a paged list of PDF notes for one package and lets the user download, delete or open each
 * PDF, or sends them to purchase when the package is inactive. onCreateView inflates the binding,
 * and onActivityCreated builds the presenter, both adapters and the first page-0 request, in that
 * order. NotesPresenter answers through onSuccess, where the response rows accumulate and the
 * topic chips are rebuilt from the response's comma-separated names. Scrolling, pull-to-refresh
 * and chip taps all act on the shared fields page, isLoading, isLastPage and the two row lists.
 */
package com.syletor.ui.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.PlusNotesFragmentBinding;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.adapter.DailyVideoAdapter;
import com.syletor.ui.adapter.VideoTopicFilterAdapter;
import com.syletor.ui.model.DailyVideo;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.model.PlusVideoFilterCategory;
import com.syletor.ui.presenter.NotesPresenter;
import com.syletor.ui.view.INotesView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.permission.PermissionCaller;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the row click listener, the swipe-refresh listener and the topic
 * chip listener, so every user action and server reply arrives as a callback on this one instance.
 */
public class PlusNotesFragment extends BaseFragment implements INotesView, DailyVideoAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, VideoTopicFilterAdapter.OnItemClickListener<PlusVideoFilterCategory> {

    private static final String TAG = PlusNotesFragment.class.getSimpleName();
    PlusNotesFragmentBinding binding;
    OtsItem otsItem;
    NotesPresenter presenter;
    DailyVideoAdapter adapter;
    LinearLayoutManager dataLayoutManager;
    LinearLayoutManager filterLayoutManager;
    /**
     * Zero-based page index sent to the presenter. Only loadMoreItems increments it, and only
     * onRefresh resets it to 0.
     */
    int page = 0;
    /**
     * Set when a response holds fewer than 50 rows. While set, the scroll listener requests
     * nothing more until onRefresh clears it.
     */
    private boolean isLastPage = false;
    /**
     * True from loadMoreItems until onSuccess runs, so scroll events during a request cannot start
     * a second one.
     */
    private boolean isLoading = false;

    List<String> listDatesFilter;
    List<PlusVideoFilterCategory> listCategoryFilter;

    /**
     * Rows currently shown. It is the same list object handed to DailyVideoAdapter, so it is
     * always changed in place and then followed by notifyDataSetChanged.
     */
    ArrayList<DailyVideo.Homedatum> listEducator;
    /**
     * Every row loaded since the last page-0 response. Chip filtering copies from here into
     * listEducator, so filtering never discards loaded data.
     */
    ArrayList<DailyVideo.Homedatum> listEducatorFilter;
    VideoTopicFilterAdapter plusVideoFilterAdapter;

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = dataLayoutManager.getChildCount();
            int totalItemCount = dataLayoutManager.getItemCount();
            int firstVisibleItemPosition = dataLayoutManager.findFirstVisibleItemPosition();

            // Loads the next page only when the last row is visible and at least 50 rows exist.
            // For example, with 50 rows, first visible 45 and 5 visible, 45 + 5 >= 50 passes. With
            // 30 rows the 50-row minimum blocks it.
            if (!isLoading && !isLastPage) {
                if (!(visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= 50))
                    return;

                loadMoreItems();
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.plus_notes_fragment, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and its view link must exist before getNotes below, because the reply is
        // delivered to this fragment.
        presenter = new NotesPresenter();
        presenter.setView(this);
        // getNotes and buyPackages read otsItem, so the fragment's arguments must carry it under
        // "object".
        if (getArguments() != null && getArguments().containsKey("object"))
            otsItem = getArguments().getParcelable("object");

        listDatesFilter = new ArrayList<>();
        listCategoryFilter = new ArrayList<>();
        listEducator = new ArrayList<>();
        listEducatorFilter = new ArrayList<>();
        // The adapter keeps a reference to listEducator, so every later change to that list shows
        // up after a notify call.
        adapter = new DailyVideoAdapter(getActivity(), listEducator, this::onEducatorClick, 1);
        dataLayoutManager = new LinearLayoutManager(getActivity());

        //init recycler view for data
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setAdapter(adapter);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        // Attaches the infinite-scroll trigger to the data list. The filter list below has no such
        // listener.
        binding.recyclerData.addOnScrollListener(recyclerViewOnScrollListener);

        // Requests page 0 immediately. The reply in onSuccess fills both row lists and the topic
        // chips.
        presenter.getNotes(getActivity(), page, otsItem.getDlbPkgId());

        //init recycler view for filter
        listCategoryFilter = new ArrayList<>();
        // The filter adapter gets the listCategoryFilter created just above. onSuccess clears and
        // refills that same object, and that is how the chips change.
        plusVideoFilterAdapter = new VideoTopicFilterAdapter(getActivity(), listCategoryFilter, this);
        filterLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerCategory.setLayoutManager(filterLayoutManager);
        binding.recyclerCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCategory.setAdapter(plusVideoFilterAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSuccess(DailyVideo result) {
        // Page 0 replaces the loaded rows and later pages append to them. The topic lists are
        // rebuilt on every response.
        isLoading = false;
        // Only page 0 empties the row lists. Later pages keep the earlier rows in
        // listEducatorFilter, so the response is appended to them.
        if (listEducator != null && page == 0)
            listEducator.clear();
        if (listEducatorFilter != null && page == 0)
            listEducatorFilter.clear();
        if (listDatesFilter != null)
            listDatesFilter.clear();
        if (listCategoryFilter != null)
            listCategoryFilter.clear();

        // Checked before the status, so an empty response shows this message on any page,
        // including a refresh that returns nothing.
        if (result.getHomedata().size() == 0) {
            showSnackBarDetail("No more video feed available!", null, null);
        }

        if (result.getStatus() == 1) {
            if (result.getHomedata().size() > 0) {
                // listEducator is rebuilt as a full copy of the accumulated rows. For example,
                // page 0 with 50 rows and then page 1 with 20 rows leaves 70 rows in both lists.
                // This also drops any topic filter that was active, matching the chip selection
                // being reset to All further down.
                listEducatorFilter.addAll(result.getHomedata());
                listEducator.clear();
                listEducator.addAll(listEducatorFilter);
                // This is the same folder that processDownload writes into and onEducatorClick
                // opens or deletes from, so the flag here reflects what is actually on disk.
                String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "//jrfpdf/";
                for (int i = 0; i < listEducator.size(); i++) {
                    // The local name is everything after the last '/' of the URL, for example
                    // ".../notes/ch1.pdf" gives "ch1.pdf". A URL without '/' gives lastIndexOf -1
                    // + 1 = 0, so the whole string is used.
                    String fileName = listEducator.get(i).getPostPdfUrl().substring(listEducator.get(i).getPostPdfUrl().lastIndexOf('/') + 1);
                    listEducator.get(i).setCheckfileDownloaded(new File(filepath + fileName).exists() ? 1 : 0);
                    // listEducator was just rebuilt from listEducatorFilter, so index i refers to
                    // the same item in each.
                    listEducatorFilter.get(i).setCheckfileDownloaded(new File(filepath + fileName).exists() ? 1 : 0);
                }
                adapter.removeFooter();
                adapter.notifyDataSetChanged();
            } else if (page == 0) {
                binding.recyclerData.setVisibility(View.GONE);
                binding.recyclerCategory.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            }
        }

        // 50 is the page size the scroll listener also expects. A full page keeps a footer row for
        // more to come, and any shorter page marks the end.
        if (result.getHomedata().size() >= 50)
            adapter.addFooter();
        else
            isLastPage = true;

        // Every response rebuilds the chip list from this string. An empty string splits into one
        // empty element, which still produces one chip with an empty name.
        String[] filters = result.getNameString().split(",");
        for (String s : filters) {
            listDatesFilter.add(s);
        }

        for (int i = 0; i < filters.length; i++) {
            listDatesFilter.add(filters[i]);
            PlusVideoFilterCategory plusVideoFilterCategory = new PlusVideoFilterCategory();
            // Chip ids are the split positions as strings, so "Algebra,Geometry" yields ids "0"
            // and "1". The All chip below takes "-1".
            plusVideoFilterCategory.setId(String.valueOf(i));
            plusVideoFilterCategory.setName(String.valueOf(filters[i]));
            plusVideoFilterCategory.setSlug(String.valueOf(filters[i]));
            listCategoryFilter.add(plusVideoFilterCategory);
        }
        listDatesFilter.add("All");
        listDatesFilter.addAll(listDatesFilter);
        PlusVideoFilterCategory plusVideoFilterCategory = new PlusVideoFilterCategory();
        plusVideoFilterCategory.setId("-1");
        plusVideoFilterCategory.setName("All");
        plusVideoFilterCategory.setSlug("All");
        // All is inserted at index 0, and onItemClickFilter relies on position 0 meaning "show
        // every row".
        listCategoryFilter.add(0, plusVideoFilterCategory);

        // After each response All is the selected chip, in line with listEducator having just been
        // reset to every loaded row.
        plusVideoFilterAdapter.setSelectedItem(plusVideoFilterCategory);
        plusVideoFilterAdapter.notifyDataSetChanged();

    }

    @Override
    public Context getContext() {
        // Returns the host activity. The confirmation dialog in onEducatorClick is built with this
        // context.
        return getActivity();
    }

    @Override
    public void onEducatorClick(View view, int position, DailyVideo.Homedatum homedatum) {
        // The folder and file name are derived the same way as in onSuccess, so the existence flag
        // and the path used here refer to the same file.
        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "//jrfpdf/";
        String fileName = homedatum.getPostPdfUrl().substring(homedatum.getPostPdfUrl().lastIndexOf('/') + 1);
        // A tap on the PDF label toggles between downloading and deleting. A tap anywhere else on
        // the row opens the PDF. Both paths first send users of an inactive package (activstatus
        // 0) to the purchase prompt.
        if (view.getId() == R.id.postPDFURLLabel) {
            if (otsItem.getActivstatus() == 0) {
                buyPackages(true);
            } else {
                if (!TextUtils.isEmpty(homedatum.getPostPdfUrl())) {
                    // A flag of 1 means the file was present at the last load, or a download was
                    // queued, so tapping the label asks before deleting it.
                    if (homedatum.isCheckfileDownloaded() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Attention!!!");
                        builder.setMessage("Are you sure , you want to delete PDF");
                        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
                            dialog.dismiss();
                        });
                        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                            File file = new File(filepath + fileName);
                            file.delete();
                            // If still present, try the canonical path
                            if (file.exists()) {
                                try {
                                    file.getCanonicalFile().delete();
                                    if (file.exists()) {
                                        getActivity().deleteFile(file.getName());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Reloads page 0 so that onSuccess recomputes every row's download
                            // flag from disk after the deletion.
                            onRefresh();
                            dialog.dismiss();
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        downloadFile(homedatum);
                    }
                } else {
                    showSnackBarDetail("PDF not available ...", null, null);
                }
            }
        } else {
            if (otsItem.getActivstatus() == 0) {
                buyPackages(true);
            } else {
                if (homedatum.isCheckfileDownloaded() == 1) {
                    // The local file is opened only when the PermissionCaller check (request code
                    // 550) passes. Otherwise nothing opens here, and the result arrives in
                    // onRequestPermissionsResult.
                    if (PermissionCaller.getInstance(getActivity()).isListOfPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550)) {
                        File pdfFile = new File(filepath + fileName);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // Exposes the file as a content URI through the app's FileProvider
                        // authority. The read-grant flag lets the receiving PDF viewer open it.
                        Uri mUri = FileProvider.getUriForFile(getActivity(), "com.syletor.provider", pdfFile);
                        i.setDataAndType(mUri, "application/pdf");
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(i);
                    }
                } else {
                    if (!TextUtils.isEmpty(homedatum.getPostPdfUrl())) {
                        try {
                            // If the PDF is not downloaded, the remote URL is handed to any app
                            // that can view it. A missing handler throws, and that exception is
                            // only printed.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(homedatum.getPostPdfUrl())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showSnackBarDetail("Pdf is not vaild or unavailable right now!!!", null, null);
                    }
                }
            }
        }
    }

    public void showSnackBarDetail(String message,
                                   String actionLabel, View.OnClickListener
                                           onClickListener) {
        // The snackbar attaches to the binding's coordinator layout, so this may only run after
        // onCreateView. The action label is used only when a listener is given.
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(actionLabel, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once. Progress is not shown through it while the page-0
        // request runs.
        binding.swipeRefreshLayout.setRefreshing(false);
        page = 0;
        isLastPage = false;
        // The visible rows are cleared now. listEducatorFilter is kept until the page-0 response
        // arrives, since onSuccess clears it when page is 0.
        if (listEducator != null)
            listEducator.clear();
        if (listEducator == null)
            listEducator = new ArrayList<>();

        if (listEducatorFilter == null)
            listEducatorFilter = new ArrayList<>();

        if (adapter != null) {
            // A footer row is added before the request, so the emptied list shows it while data
            // loads.
            adapter.addFooter();
            adapter.notifyDataSetChanged();
        }
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getNotes(getActivity(), page, otsItem.getDlbPkgId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            // When offline, the Refresh action calls onRefresh again, retrying from page 0.
            showSnackBarDetail(getResources().getString(R.string.no_internet), getResources().getString(R.string.refresh), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }

    private void loadMoreItems() {

        // The flag is set before the request so that further scroll events are ignored until
        // onSuccess clears it.
        isLoading = true;

        // The page number is incremented before the request. When offline, both page and isLoading
        // stay as set here, so scrolling does not retry, and the snackbar's Refresh action starts
        // again from page 0.
        page++;

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getNotes(getActivity(), page, otsItem.getDlbPkgId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBarDetail(getResources().getString(R.string.no_internet), getResources().getString(R.string.refresh), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }

    }

    @Override
    public void onItemClickFilter(View view, int position, PlusVideoFilterCategory category) {
        // Filtering runs in memory over every loaded row. It matches the chip name exactly against
        // each row's topic name, and no request is sent.
        String mStrCat = category.getName();
        listEducator.clear();
        // Position 0 is the All chip that onSuccess inserts first, so it restores every loaded
        // row.
        if (position == 0) {
            listEducator.addAll(listEducatorFilter);
        } else {
            for (int i = 0; i < listEducatorFilter.size(); i++) {
                if (mStrCat.equals(listEducatorFilter.get(i).getTopic_name())) {
                    listEducator.add(listEducatorFilter.get(i));
                }
            }
        }

        // The selection and the list are only redrawn when the chip adapter and the chip list are
        // non-empty. Otherwise listEducator has already changed without a notify.
        if (binding.recyclerCategory.getAdapter() != null && binding.recyclerCategory.getAdapter().getItemCount() > 0
                && listCategoryFilter.size() > 0) {
            if (plusVideoFilterAdapter != null) {
                plusVideoFilterAdapter.removeAllSelected();
                plusVideoFilterAdapter.setSelectedItem(category);
                plusVideoFilterAdapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the package fields of otsItem with "ots" as the source screen and an empty pen price.
     * Callers in this class always pass true, so the prompt is shown.
     */
    public void buyPackages(boolean showBuyAlert) {
        showBuyAlert(getActivity(), showBuyAlert, otsItem.getDlbXmId(), otsItem.getDlbXmName(), otsItem.getDlbXmSlug(),
                otsItem.getDlbXmImage(), otsItem.getDlbCntId(), "ots", false, otsItem.getDlbPkgId(), otsItem.getDlbPkgPrice(),
                otsItem.getDlbPkgOfferprice(), otsItem.getDlbPkgMembership(), "",otsItem.getDlbPkgTitle());
    }

    /**
     * When showPrompt is true, MyCartActivity opens only after OK in the dialog, and the dialog
     * also sends has_new. When it is false, the activity starts at once with the same extras
     * except has_new.
     */
    public static void showBuyAlert(final Context context, boolean showPrompt, final String group_id, final String group_name, final String group_slug, final String groupLogo, final String cnt_id,
                                    final String fromScreen, final boolean isNew, final String dlbPkgId, final String dlbPkgPrice,
                                    final String dlbPkgOfferprice, final String dlbPkgMembership, final String dlb_pen_price,String dlbPkgTitle) {
        if (showPrompt) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.MSG_TITLE_INFO));
            builder.setCancelable(true);
            builder.setMessage(context.getResources().getString(R.string.purchaseMsg));
            builder.setPositiveButton(context.getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent myCart = new Intent(context, MyCartActivity.class);
                    myCart.putExtra("dlb_xm_image", groupLogo);
                    myCart.putExtra("packages", "packages");
                    myCart.putExtra("dlb_xm_id", group_id);
                    myCart.putExtra("dlb_xm_slug", group_slug);
                    myCart.putExtra("group_name", group_name);
                    myCart.putExtra("dlb_cnt_id", cnt_id);
                    myCart.putExtra("from_screen", fromScreen);
                    myCart.putExtra("has_new", isNew);
                    myCart.putExtra("dlbPkgId", dlbPkgId);
                    myCart.putExtra("dlbPkgPrice", dlbPkgPrice);
                    myCart.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
                    myCart.putExtra("dlbPkgMembership", dlbPkgMembership);
                    myCart.putExtra("dlb_pen_price", dlb_pen_price);
                    myCart.putExtra("dlbPkgTitle", dlbPkgTitle);
                    context.startActivity(myCart);
                }
            });
            AlertDialog alertDialog = builder.create();
            // Button styling waits for onShow because AlertDialog buttons exist only once the
            // dialog is shown.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(R.drawable.btn_round_light_blue);
                }
            });
            alertDialog.show();
        } else {
            Intent myCart = new Intent(context, MyCartActivity.class);
            myCart.putExtra("dlb_xm_image", groupLogo);
            myCart.putExtra("packages", "packages");
            myCart.putExtra("dlb_xm_id", group_id);
            myCart.putExtra("dlb_xm_slug", group_slug);
            myCart.putExtra("group_name", group_name);
            myCart.putExtra("dlb_cnt_id", cnt_id);
            myCart.putExtra("from_screen", fromScreen);
            myCart.putExtra("dlbPkgId", dlbPkgId);
            myCart.putExtra("dlbPkgPrice", dlbPkgPrice);
            myCart.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
            myCart.putExtra("dlbPkgMembership", dlbPkgMembership);
            myCart.putExtra("dlb_pen_price", dlb_pen_price);
            myCart.putExtra("dlbPkgTitle", dlbPkgTitle);
            context.startActivity(myCart);
        }
    }

    private void downloadFile(DailyVideo.Homedatum homedatum) {
        // The download starts only when the permission check passes. On denial, processDownload is
        // not called and the row flag stays 0.
        if (PermissionCaller.getInstance(getActivity()).isListOfPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 550)) {
            processDownload(homedatum);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request is allowed only if every result is granted, and an empty result array counts
        // as allowed. Only a denial produces the toast, and a grant triggers no further action in
        // this method.
        boolean allowed = true;
        for (int res : grantResults) {
            allowed = allowed && (res == PackageManager.PERMISSION_GRANTED);
        }
        if (!allowed) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(getResources().getString(R.string.allow_permission));
        }
    }

    private void processDownload(DailyVideo.Homedatum homedatum) {
        try {

            String fileName = homedatum.getPostPdfUrl().substring(homedatum.getPostPdfUrl().lastIndexOf('/') + 1);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(homedatum.getPostPdfUrl()));
            // The download may use mobile or Wi-Fi but not roaming, and a notification stays
            // visible after it completes.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The destination is the Downloads subfolder that onSuccess and onEducatorClick check,
            // using the same name derived from the URL.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "//jrfpdf//" + fileName);
            request.setVisibleInDownloadsUi(true);
            request.setAllowedOverRoaming(false);
            DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            // The flag is set once the download is queued, before it has finished. Reloading
            // recomputes it from the file on disk.
            homedatum.setCheckfileDownloaded(1);
            adapter.notifyDataSetChanged();
            showSnackBarDetail(homedatum.getTitle() + " pdf downloading start in background...", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
