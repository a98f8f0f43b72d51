/*
 * Shows a paged community feed in a RecyclerView, loaded through DiscussPresenter and saved as
 * JSON in preferences so the first page can still be shown offline. The fragment is the
 * presenter's view. It starts requests for feed pages, likes, bookmarks, reports, poll answers and
 * an update check, and the presenter reports back through the on...Success and checkNewUpdate
 * callbacks, which change listCommunity in place and refresh the adapter. Paging state is shared
 * between CURRENT_PAGE and the loading gate: page 0 replaces the list and the cache, and each
 * non-empty page moves the counter forward. Item taps come in through onItemClick, and an item
 * edited on the detail screen can come back through onActivityResult.
 */
package com.syletor.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.FragmentDiscussBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DiscussDetailActivity;
import com.syletor.ui.activities.DiscussSearchActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.SelectGroupActivity;
import com.syletor.ui.adapter.DiscussAdapter;
import com.syletor.ui.fragments.dialogs.NotificationDialogFragment;
import com.syletor.ui.fragments.dialogs.OtherLiveTestDialogFragment;
import com.syletor.ui.model.AttemptResponse;
import com.syletor.ui.model.CommentData;
import com.syletor.ui.model.CommunityData;
import com.syletor.ui.model.CommunityDetailData;
import com.syletor.ui.model.CommunityItem;
import com.syletor.ui.model.ConfigData;
import com.syletor.ui.model.LikeData;
import com.syletor.ui.presenter.DiscussPresenter;
import com.syletor.ui.view.IDiscussView;
import com.syletor.utils.Constants;
import com.syletor.utils.DateUtility;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfo;

public class DiscussFragment extends BaseFragment implements IDiscussView, DiscussAdapter.OnItemClickListener<CommunityItem>,
        SwipeRefreshLayout.OnRefreshListener {

    //Bindings
    FragmentDiscussBinding binding;

    //Adapters
    DiscussAdapter adapter;

    //Presenters
    DiscussPresenter presenter;

    //Values
    List<CommunityItem> listCommunity;
    /**
     * Kept as a field so the scroll listener can compare visible children, first visible position
     * and total item count.
     */
    LinearLayoutManager dataLayoutManager;
    /**
     * Index of the next page to request. Refresh and retry reset it to 0. onListSuccess increments
     * it, but only when a page comes back with items.
     */
    int CURRENT_PAGE = 0;
    /**
     * Acts as a "no request in flight" gate, not a "loading now" flag: getData closes it (false)
     * and onListSuccess reopens it (true), as does getData itself when offline with no page to
     * read. While it is false, both scroll paging and getData calls
     * do nothing.
     */
    boolean loading = true;
    /**
     * Reason code "1", "2" or "3", set by the report dialog's radio group. An empty value stops
     * the report from being sent.
     */
    String reasonReport = "";
    /**
     * Server date taken from checkNewUpdate and passed on to the search screen. It stays empty
     * until the update check replies.
     */
    String currentDate = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ((HomeActivity) getActivity()).setAppTheme();
        // The theme is applied to the host activity before inflating, and the cast assumes that
        // host is a HomeActivity.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discuss, container, false);
        // Exposes this fragment to the layout's binding variables, so expressions in the layout
        // can call its public methods.
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Picks the social link by the clicked view's id. Every button except the WhatsApp one opens
     * its address with ACTION_VIEW through shareTextUrl. Any other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_facebook:
                shareTextUrl("Facebook","https://www.facebook.com/example.page");
                break;

            case R.id.btn_whatsapp:

                if (appInstalledOrNot("com.whatsapp")){

                    // Opens a send link for a fixed number with the +91 country prefix and a
                    // prefilled greeting, which the installed app can handle.
                    String phoneNum = "9000000000";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String url = "http://api.whatsapp.com/send?phone=+91" + phoneNum + "&text=" + "Hi please assist to me";
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                else{

                    Toast.makeText(getActivity(), "Whats app not installed on your device", Toast.LENGTH_SHORT).show();
                    try {

                        getActivity().getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://wa.me/+919000000000"));
                        startActivity(intent);

                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(getActivity(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT)
                                .show();
                        e.printStackTrace();
                    }

                }
                break;

            case R.id.btn_youtube:
                shareTextUrl("YouTube","https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                break;

            case R.id.btn_insta:
                shareTextUrl("Instagram","https://www.instagram.com/example_page/");
                break;

            case R.id.btn_twitter:
                shareTextUrl("Twitter","https://twitter.com/example_page");
                break;

            case R.id.btn_telegram:
                shareTextUrl("Telegram","https://t.me/example_page");
                break;
        }
    }

    /**
     * The argument is used as a package name. Package info found means true, and
     * NameNotFoundException means false.
     */
    public boolean appInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;


    }

    /**
     * Hands the URL to the system as an ACTION_VIEW intent, so a browser or the matching app opens
     * it. startActivity throws ActivityNotFoundException if nothing can handle it.
     */
    private void shareTextUrl(String text,String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //init presenter
        presenter = new DiscussPresenter();
        presenter.setView(this);

        // Runs the update check only when online. Each last-update time is sent as a formatted
        // date when it is above 0, and as an empty string otherwise. The reply arrives in
        // checkNewUpdate.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
            presenter.checkForUpdate(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()),
                    AppPreferenceManager.getHomeLastUpdateTime(getActivity()) > 0 ?
                            DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getHomeLastUpdateTime(getActivity())) : "",
                    AppPreferenceManager.getPlusLastUpdateTime(getActivity()) > 0 ?
                            DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getPlusLastUpdateTime(getActivity())) : "",
                    AppPreferenceManager.getUserId(getActivity()));

        // init views
        binding.homeToolbar.homeStory.setVisibility(View.GONE);
        // These toolbar views are hidden but still get listeners, so making one visible again is
        // enough to make it work.
        binding.homeToolbar.selectGroup.setVisibility(View.GONE);
        binding.homeToolbar.tabname.setVisibility(View.GONE);
        binding.homeToolbar.search.setVisibility(View.GONE);
        binding.homeToolbar.date.setVisibility(View.GONE);
        binding.homeToolbar.homeIcon.setVisibility(View.GONE);
        binding.homeToolbar.homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentActivity().getDrawer();
            }
        });
        binding.homeToolbar.selectGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SelectGroupActivity.class);
                intent.putExtra("KeyFrom", "Setting");
                startActivity(intent);
            }
        });
        binding.homeToolbar.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DiscussSearchActivity.class);
                intent.putExtra("currentDate", currentDate);
                startActivity(intent);
            }
        });
        DataBindingAdapter.setGifUrl(binding.homeToolbar.homeStory, R.drawable.ic_story);
        binding.homeToolbar.homeStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The adapter receives this same list object. The success callbacks change it in place and
        // then notify the adapter.
        listCommunity = new ArrayList<>();
        CURRENT_PAGE = 0;
        adapter = new DiscussAdapter(getActivity(), listCommunity, this);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pages only on downward scrolls, and only while the loading gate is open. For
                // example, 5 visible children starting at index 15 out of 20 items gives 20 >= 20,
                // which requests the next page.
                if (dy > 0) {
                    if (loading && (dataLayoutManager.getChildCount() + dataLayoutManager
                            .findFirstVisibleItemPosition() >= dataLayoutManager.getItemCount()))
                        getData();

                }
            }
        });

        /*
          Network Layout
         */
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts from the first page. It only works while the gate is open, and
                // the offline no-cache path reopens it before showing this screen.
                CURRENT_PAGE = 0;
                getData();
            }
        });

        // The parent activity styles the refresh spinner. This fragment handles the pull gesture
        // through onRefresh.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Show Menu Option
     *
     * @param view     Image View on which menu option will be shown
     * @param position position for which details have to be shown
     */
    @SuppressLint("RestrictedApi")
    private void showMenuOption(View view, int position) {

        // Builds the popup from the menu resource with the appcompat MenuBuilder and
        // MenuPopupHelper classes, which are restricted APIs hence the lint suppression, so that
        // item icons can be forced to show.
        MenuBuilder menuBuilder = new MenuBuilder(getActivity());
        MenuInflater menuInflater = new MenuInflater(getActivity());
        menuInflater.inflate(R.menu.discuss_more_menu, menuBuilder);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getActivity(),
                R.style.MyPopupStyle);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder,
                view);

        optionsMenu.setForceShowIcon(true);

        MenuItem menuBookMark = menuBuilder.findItem(R.id.action_bookmark);
        // The copy and bookmark entries are both set invisible here, but the bookmark entry still
        // gets its title and icon below.
        menuBuilder.findItem(R.id.action_copy).setVisible(false);
        menuBookMark.setVisible(false);

        // A null or 0 bookmarked value gives the "save" title. Any other value gives the "remove"
        // title and the bookmarked icon, and so does an invalid position.
        if (listCommunity != null && position != -1 && listCommunity.size() > position
                && (listCommunity.get(position).getBookmarked() == null
                || listCommunity.get(position).getBookmarked() == 0)) {
            menuBookMark.setTitle(getResources().getString(R.string.save_in_bookmark));

        } else {
            menuBookMark.setTitle(getResources().getString(R.string.remove_bookmark));
            menuBookMark.setIcon(R.drawable.ic_bookmarked);
        }

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.action_bookmark:

                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            // Checks the position again because the list may have been cleared or
                            // reloaded, for example by a refresh, while the menu was open.
                            if (listCommunity == null || position == -1 ||
                                    listCommunity.size() <= position) {
                                return true;
                            }
                            // Sends "1" when the selected entry's title matches the save string
                            // and "2" otherwise. The position is passed along so onBookmarkSuccess
                            // can update the same item.
                            presenter.bookmarkCommunityData(getActivity(), Constants.ACCESS_TOKEN,
                                    AppPreferenceManager.getUserId(getActivity()), listCommunity.get(position).getId(),
                                    listCommunity.get(position).getType() + "",
                                    (item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.save_in_bookmark)) ?
                                            "1" : "2"), position);
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                        }
                        break;

                    case R.id.action_copy:
                        if (listCommunity != null && position != -1 && position < listCommunity.size()) {
                            // Opens a plain-text share chooser that holds the item's copy link,
                            // with the link also appended to the subject.
                            ShareCompat.IntentBuilder
                                    .from(getActivity())
                                    .setType("text/plain")
                                    .setText("" + listCommunity.get(position).getCopyLink())
                                    .setSubject(getResources().getString(R.string.share_text) + listCommunity.get(position).getCopyLink())
                                    .setChooserTitle(
                                            getResources().getString(R.string.app_name))
                                    .startChooser();
                        }
                        break;

                    case R.id.action_report:
                        reportFeed(position);
                        break;

                    default:
                        return false;

                }
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        optionsMenu.show();
    }

    /**
     * Show Dialog to Report Feed
     *
     * @param position position of the reported feed
     */
    private void reportFeed(int position) {
        // Cleared each time the dialog opens, so a reason chosen in an earlier dialog cannot be
        // sent again.
        reasonReport = "";
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the dialog window's current attributes before changing them, so only the size and
        // gravity change. The transparent background lets the layout's own background show.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView btn_close = dialog.findViewById(R.id.cancel);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        final EditText edt_textArea = dialog.findViewById(R.id.edt_textArea);
        TextView btnSubmit = dialog.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation. If no reason was picked, the user only sees
                // a toast and has to reopen the dialog.
                dialog.cancel();

                // Check if value is not proper
                if (TextUtils.isEmpty(reasonReport)) {
                    // isAdded guards getResources, which needs the fragment to be attached when
                    // the click arrives.
                    if (isAdded()) toast(getResources().getString(R.string.error_select_reason));
                } else {

                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        if (listCommunity == null || position == -1 ||
                                listCommunity.size() <= position) {
                            return;
                        }
                        // The optional free text is trimmed when present and sent as an empty
                        // string otherwise.
                        presenter.reportCommunityData(getActivity(), Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserId(getActivity()), listCommunity.get(position).getId(),
                                listCommunity.get(position).getType() + "", reasonReport,
                                edt_textArea.getText().length() > 0 ? edt_textArea.getText().toString().trim() : "");
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }

                }
            }
        });

        RadioGroup rgFeedback = dialog.findViewById(R.id.rg_feedback);
        rgFeedback.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps each radio id to its reason code. Any other id leaves the previous value in
                // place.
                switch (i) {

                    case R.id.rd_1:
                        reasonReport = "1";
                        break;

                    case R.id.rd_2:
                        reasonReport = "2";
                        break;

                    case R.id.rd_3:
                        reasonReport = "3";
                        break;
                }
            }
        });

        dialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The screen view is tracked on every call, whether the fragment is becoming visible or
        // hidden.
        JrfAddaApp.getInstance().trackScreenView("Community Screen");
        if (isVisibleToUser && isResumed()) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume

            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fragment that is resumed but not visible returns here, so hidden pages do not load
        // data.
        if (!getUserVisibleHint()) return;

        // Check if data is not already loaded
        if (listCommunity == null || listCommunity.size() == 0) {
            getData();
        }
    }

    /**
     * Returns null for any other host, and callers in this fragment use the result without
     * checking it.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return ((HomeActivity) getActivity());
        } else return null;
    }

    @Override
    public void onRefresh() {
        // If a later page is already in flight, getData stops at the gate. The pending reply then
        // sees CURRENT_PAGE 0, clears the list and rewrites the cache.
        CURRENT_PAGE = 0;
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * Get data from api or from the locally cached copy
     */
    public void getData() {

        // Ignores calls while a request is outstanding. The footer added next is removed again
        // in onListSuccess, or below when offline with no page to read.
        if (!loading) return;
        loading = false;
        // The footer row is the paging indicator. Every path that reopens the gate also removes
        // it.
        adapter.addFooter();

        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // Show Loader
            if (CURRENT_PAGE == 0) {
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.VISIBLE);
            }
            binding.swipeRefreshLayout.setRefreshing(true);
            // Requests the page for the user's group. The presenter delivers the reply through the
            // IDiscussView callbacks.
            presenter.getCommunityData(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(getActivity()), CURRENT_PAGE,
                    AppPreferenceManager.getUserGroupId(getActivity()));

        } else {
            // get data from the cached copy
            if (CURRENT_PAGE == 0) {
                // When offline, the cached JSON is decoded and passed to onListSuccess just like a
                // server reply, which also writes the same data back to the cache.
                if (!TextUtils.isEmpty(AppPreferenceManager.getCommunityData(getActivity()))) {
                    CommunityData communityData = new Gson().fromJson(
                            AppPreferenceManager.getCommunityData(getActivity()),
                            CommunityData.class);
                    onListSuccess(communityData);
                } else {
                    // Show Network Error view
                    binding.network.layoutNetwork.setVisibility(View.VISIBLE);
                    binding.dataOuter.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    loading = true;
                    adapter.removeFooter();
                }
            } else {
                // Only the first page is cached, so later pages cannot load offline. The gate is
                // reopened so scrolling can try again.
                binding.swipeRefreshLayout.setRefreshing(false);
                loading = true;
                adapter.removeFooter();
            }
        }

    }

    /**
     * List Success
     *
     * @param communityData CommunityData
     */
    @Override
    public void onListSuccess(CommunityData communityData) {

        // The gate reopens and the footer is removed before the result is checked, so even an
        // empty reply lets the next scroll page again.
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        adapter.removeFooter();
        // The first page replaces the list, and the cache holds only the latest first page.
        if (CURRENT_PAGE == 0) {
            // Clear existing data
            listCommunity.clear();
            Gson gson = new Gson();
            AppPreferenceManager.setCommunityData(getActivity(), gson.toJson(communityData));
        }

        if (communityData != null && communityData.getHomedata() != null &&
                communityData.getHomedata().size() > 0) {

            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

            listCommunity.addAll(communityData.getHomedata());
            adapter.notifyDataSetChanged();
            // The page advances only for a non-empty reply. For example, after pages 0 and 1 the
            // value is 2, and an empty reply keeps it at 2, so the next scroll asks for page 2
            // again.
            CURRENT_PAGE++;

        } else {
            // An empty later page leaves the existing list on screen. Only an empty first page
            // shows the empty layout.
            if (CURRENT_PAGE == 0) {

                // show empty layout
                binding.dataOuter.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty because the swipe-refresh spinner already shows progress for the feed.
     */
    @Override
    public void enableLoadingBar(Context context, boolean isShow, String message) {
        // do nothing
    }

    /**
     * OnSuccess of adding or removing bookmark
     *
     * @param message String
     */
    @Override
    public void onBookmarkSuccess(String message, int position) {
        if (isAdded()) {
            // A message of "Unbookmarked", compared ignoring case, means the bookmark was removed,
            // and any other message means it was saved. Only the item's flag changes, so the next
            // menu shows the right title, and the row is not redrawn.
            if (message.equalsIgnoreCase("Unbookmarked")) {
                toast(getResources().getString(R.string.removed_bookmark));
                listCommunity.get(position).setBookmarked(0);
            } else {
                toast(getResources().getString(R.string.bookmark_saved));
                listCommunity.get(position).setBookmarked(1);
            }
        }
    }

    /**
     * Report post
     */
    @Override
    public void onReportSuccess(String message) {
        if (isAdded()) {
            toast(getResources().getString(R.string.success_report_submit));
        }
    }

    /**
     * Like Success
     *
     * @param likeData LikeData
     */
    @Override
    public void onLikeSuccess(LikeData likeData, int position) {
        // Also called directly from the like tap with locally built data. A later call for the
        // same position overwrites these fields. The total is stored as a string.
        if (likeData == null) return;
        if (isAdded()) {
            listCommunity.get(position).setTotalLike("" + likeData.getTotalLike());
            listCommunity.get(position).setMyLke(likeData.getMyLike());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Attempt Success
     *
     * @param attemptResponse AttemptResponse
     */
    @Override
    public void onAttemptSuccess(AttemptResponse attemptResponse, int position, String answer) {
        if (attemptResponse == null) return;

        if (isAdded()) {
            toast(attemptResponse.getMsg());
            // Stores the new option percentages and the chosen answer. Once the answer is
            // non-empty, onItemClick ignores further taps on that item's options.
            listCommunity.get(position).getData().setOptPer(attemptResponse.getOptPer());
            listCommunity.get(position).getData().setMcqAttemptedAns(answer);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Comment Success
     *
     * @param commentData CommentData
     */
    @Override
    public void onCommentSuccess(CommentData commentData) {
        // do not do any thing
    }

    /**
     * Reply Post Success
     *
     * @param message String
     */
    @Override
    public void onReplyPostSuccess(String message) {
        // do not do any thing
    }

    /**
     * Comment Post Success
     *
     * @param commentData CommentData
     */
    @Override
    public void onCommentPostSuccess(CommentData commentData) {
        // do not do any thing
    }

    /**
     * Comment Like Success
     *
     * @param likeData LikeData
     */
    @Override
    public void onCommentLikeSuccess(LikeData likeData, int position) {
        // do not do any thing
    }

    /**
     * Get Detail Success
     *
     * @param communityData
     */
    @Override
    public void onDetailSuccess(CommunityDetailData communityData) {
        // do no do anything here
    }

    /**
     * Item Click
     *
     * @param v     View
     * @param Pos   pos
     * @param model model
     */
    @Override
    public void onItemClick(View v, int Pos, CommunityItem model) {
        // The adapter supplies the tapped child view, its list position and the item, and the
        // action is chosen by the child's id.
        switch (v.getId()) {

            case R.id.more:
                showMenuOption(v, Pos);
                break;

            case R.id.comment: {

                // Redirect to detail view
                Intent intent = new Intent(getActivity(), DiscussDetailActivity.class);
                intent.putExtra("object", model);
                intent.putExtra("index", Pos);
                intent.putExtra("isComment", true);
                // Launched from the host activity, so the result goes to the activity's
                // onActivityResult. This fragment's handler below runs only if the activity passes
                // the result on. isComment asks the detail screen to open at the comments.
                getActivity().startActivityForResult(intent, 100);
                break;
            }

            case R.id.lyrCommentLayout: {
                // Redirect to detail view
                Intent i = new Intent(getActivity(), DiscussDetailActivity.class);
                i.putExtra("object", model);
                i.putExtra("index", Pos);
                i.putExtra("isComment", true);
                getActivity().startActivityForResult(i, 100);
                break;
            }

            case R.id.dataOuter: {
                // Redirect to detail view
                Intent detailIntent = new Intent(getActivity(), DiscussDetailActivity.class);
                // Tapping the body or the description opens the same detail screen without the
                // comment flag.
                detailIntent.putExtra("object", model);
                detailIntent.putExtra("index", Pos);
                getActivity().startActivityForResult(detailIntent, 100);
                break;
            }

            case R.id.desc: {
                // Redirect to detail view
                Intent detailIntent = new Intent(getActivity(), DiscussDetailActivity.class);
                detailIntent.putExtra("object", model);
                detailIntent.putExtra("index", Pos);
                getActivity().startActivityForResult(detailIntent, 100);
                break;
            }

            case R.id.dislike:
                // Sends 0 when the user's value is null or -1, and -1 otherwise. For example, a
                // current 1 or 0 sends -1 and a current -1 sends 0. Nothing changes locally until
                // the reply arrives.
                if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
                    presenter.likeCommunityData(Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(getActivity()), model.getId(), model.getType() + "",
                            (model.getMyLke() == null || model.getMyLke() == -1 ? 0 : -1), Pos);
                else
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                break;

            case R.id.llOption1:
                // Option taps are ignored when the item has no data or an answer is already
                // recorded. The answer sent is the option's label string.
                if (model.getData() != null && TextUtils.isEmpty(model.getData().getMcqAttemptedAns()))
                    setPollAnswer(getString(R.string.option_1), Pos);
                break;

            case R.id.llOption2:
                if (model.getData() != null && TextUtils.isEmpty(model.getData().getMcqAttemptedAns()))
                    setPollAnswer(getString(R.string.option_2), Pos);
                break;

            case R.id.llOption3:
                if (model.getData() != null && TextUtils.isEmpty(model.getData().getMcqAttemptedAns()))
                    setPollAnswer(getString(R.string.option_3), Pos);
                break;

            case R.id.llOption4:
                if (model.getData() != null && TextUtils.isEmpty(model.getData().getMcqAttemptedAns()))
                    setPollAnswer(getString(R.string.option_4), Pos);
                break;

            case R.id.llOption5:
                if (model.getData() != null && TextUtils.isEmpty(model.getData().getMcqAttemptedAns()))
                    setPollAnswer(getString(R.string.option_5), Pos);
                break;

            case R.id.like:
                // Acts only when the user's like value is 0 or null. In that case the value sent
                // is 1. The count is then raised locally before the server replies, e.g. total
                // "12" becomes 13 and my-like becomes 1.
                if (model.getMyLke() == null || model.getMyLke() == 0) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.likeCommunityData(Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserId(getActivity()), model.getId(), model.getType() + "",
                                (model.getMyLke() == null || model.getMyLke() != 1 ? 1 : 0), Pos);

                        //liked manually at interface
                        LikeData likeData = new LikeData();
                        likeData.setStatus(1);
                        likeData.setMyLike(1);
                        // Needs the stored total to be a numeric string, because Integer.parseInt
                        // throws NumberFormatException for anything else.
                        likeData.setTotalLike(Integer.parseInt(model.getTotalLike()) + 1);
                        onLikeSuccess(likeData, Pos);

                    } else
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                } else {
                    Toast.makeText(getActivity(), "Already Liked", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.whatsapp:
                if (!TextUtils.isEmpty(model.getFile())) {
                    // Loads the post image as a bitmap of at most 250x400. Returning true from
                    // onResourceReady stops Glide from drawing that bitmap into the tapped icon,
                    // which is reset to the share icon after the share starts. On failure the
                    // listener returns false, so the error drawable is shown and nothing is
                    // shared.
                    Glide.with(v.getContext()).asBitmap()
                            .load(model.getFile())
                            .override(250, 400)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.share_link_icon)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object loadModel, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object loadModel, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    prepareShareIntent(resource, model);
                                    ((AppCompatImageView) v.findViewById(R.id.whatsapp)).setImageResource(R.drawable.share_link_icon);
                                    return true;
                                }
                            })
                            .into(((ImageView) v));

                } else {

                    try {

                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        // With no image, shares the title and, when present, the post URL as plain
                        // text, limited to the WhatsApp package.
                        String data = model.getTitle() + "\n" + (!TextUtils.isEmpty(model.getPost_url()) ? model.getPost_url() : "");
                        i.setPackage("com.whatsapp");
                        i.putExtra(Intent.EXTRA_TEXT, data);
                        startActivity(Intent.createChooser(i, "Share Post"));
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "WhatsApp not Installed", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
        }
    }

    /**
     * Share the loaded post image together with the post text through WhatsApp
     *
     * @param resource Bitmap
     */
    private void prepareShareIntent(Bitmap resource, CommunityItem model) {
        // Writes the bitmap to a temporary file and shares its content URI along with the title
        // and post URL. The read-permission flag lets the receiving app open that URI.
        Uri uri = getLocalBitmapUri(resource);
        Intent sendIntent = new Intent();
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(
                Intent.EXTRA_TEXT, model.getTitle() + "\n" + (!TextUtils.isEmpty(model.getPost_url()) ? model.getPost_url() : ""));
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setType("image/*");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(sendIntent, "Share Post"));
    }

    /**
     * @param bmp Bitmap
     * @return Uri
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        File file = null;
        try {
            // Creates a uniquely named PNG in the app's temporary media folder and exposes it
            // through the FileProvider authority. The URI is returned even if writing the image
            // fails.
            file = File.createTempFile(
                    "image", ".png", new File(SystemUtility.getTempMediaDirectory(getActivity())));
            bmpUri = FileProvider.getUriForFile(getActivity(), "com.syletor.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return bmpUri;
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Set Poll Answer
     *
     * @param answer   String Answer
     * @param position int position
     */
    public void setPollAnswer(String answer, int position) {
        // The position indexes listCommunity directly, and it comes back with the reply in
        // onAttemptSuccess.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.answerCommunityPoll(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(getActivity()), listCommunity.get(position).getId(),
                    answer, position);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to a successful detail screen result with request code 100.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                try {
                    // Stops when the index is missing or -1, or when no item was returned.
                    if (listCommunity == null ||
                            !data.hasExtra("index") || data.getIntExtra("index", 0) == -1 ||
                            !data.hasExtra("object")) return;

                    int index = data.getIntExtra("index", -1);
                    CommunityItem currentModel = data.getParcelableExtra("object");
                    if (listCommunity == null || listCommunity.size() <= 0 ||
                            index == -1 || index >= listCommunity.size()) return;
                    if (adapter == null || currentModel == null) {
                        return;
                    }
                    // Replaces the item at that index with the copy returned by the detail screen,
                    // so its likes and comments match what was done there.
                    adapter.notifyItemChanged(index);
                    listCommunity.set(index, currentModel);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onExtractSuccess(String url, StreamInfo info) {
        // do not do anything
    }

    @Override
    public void checkNewUpdate(int homeTabStatus, int plusTabNewContentStatus, int currentLiveTestStatus, String currentDate,
                               ConfigData configData, String homeMessagePopUp, int priority, Integer questionExpire) {

        // Stored for the search screen, which gets it when the toolbar search opens.
        this.currentDate = currentDate;
        if (configData != null && configData.getSubscription_link_image() != null) {
            AppPreferenceManager.setubscriptionLink(getActivity(), configData.getSubscription_link_image());
        }
        // Status 1 marks the plus tab for refresh and shows its badge. Any other value clears
        // both.
        if (plusTabNewContentStatus == 1) {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), true);
            getParentActivity().badgeShowRemove("1");

        } else {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), false);
            getParentActivity().badgeShowRemove("");
        }

        // Only the first matching branch of this chain runs, in this order: user deactivated
        // ("1"), device deactivated ("2"), soft update (only when both the server and the local
        // preference allow it), force update, force update with logout, the offer dialog, the live
        // test dialog, and finally the home message.
        if (configData != null && !TextUtils.isEmpty(configData.getUserStatus())
                && configData.getUserStatus().equals("1")) {

            onUserDeactivate();

        } else if (configData != null && !TextUtils.isEmpty(configData.getUserStatus())
                && configData.getUserStatus().equals("2")) {

            onDeviceDeactivate();

        } else if (configData != null && configData.getSoftUpdate() && AppPreferenceManager.getSoftUpdate(getActivity())) {
            onSoftUpdate();

        } else if (configData != null && configData.getForceUpdate()) {
            onForceUpdate(false);

        } else if (configData != null && configData.getForceUpdateWithLogout()) {
            onForceUpdate(true);
        } else if (configData != null && configData.getOffer_status().equals("1") && !JrfAddaApp.Offer_show) {

            NotificationDialogFragment notificationDialogFragment = new NotificationDialogFragment();
            Bundle myBundle = new Bundle();
            myBundle.putString("offer_heading", configData.getOffer_heading());
            myBundle.putString("offer_msg", configData.getOffer_msg());
            myBundle.putString("offer_link", configData.getOffer_link());
            myBundle.putString("offer_button", configData.getOffer_button());
            myBundle.putString("offer_img", configData.getOffer_img());
            notificationDialogFragment.setArguments(myBundle);

            // The offer link picks the request code the dialog reports back to this fragment:
            // "live" is 100, "plus" is 200 and "setting" is 300. Any other link leaves the dialog
            // without a target.
            if (configData.getOffer_link().equalsIgnoreCase("live")) {
                notificationDialogFragment.setTargetFragment(this, 100);
            } else if (configData.getOffer_link().equalsIgnoreCase("plus")) {
                notificationDialogFragment.setTargetFragment(this, 200);
            } else if (configData.getOffer_link().equalsIgnoreCase("setting")) {
                notificationDialogFragment.setTargetFragment(this, 300);
            }

            notificationDialogFragment.show(getActivity().getSupportFragmentManager(), "NotificationAppDialog");
            // The static flag keeps the offer from being shown again until the flag is cleared.
            JrfAddaApp.Offer_show = true;

        } else if (currentLiveTestStatus == 1) {
            OtherLiveTestDialogFragment otherLiveTestDialogFragment = new OtherLiveTestDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CurrentDate", currentDate);
            otherLiveTestDialogFragment.setArguments(bundle);
            otherLiveTestDialogFragment.show(getActivity().getSupportFragmentManager(), "CurrentLiveTest");

        } else if (!TextUtils.isEmpty(homeMessagePopUp) &&
                !homeMessagePopUp.equalsIgnoreCase(AppPreferenceManager.getHomeMessage(getActivity()))) {
            // The message is saved after it is shown, so the same text does not pop up again on
            // the next check.
            getParentActivity().showMessageSnackBar(homeMessagePopUp);
            AppPreferenceManager.setHomeMessage(getActivity(), homeMessagePopUp);
        }
    }
}
