/*
 * Shows a paged daily feed of articles, grouped under date header rows, that can be narrowed by
 * one subject chip, a keyword or a single chosen date. Pages are requested through HomePresenter,
 * written to the local database and read back page by page, so online and offline loading end in
 * the same onOfflineDataSuccess path. The fields page, loading and the selected filters carry
 * state between the scroll listener, the fetch methods and the presenter callbacks. The server
 * update check in checkNewUpdate drives the refresh bubble, badges, account and update dialogs,
 * offers and the group data refresh. Play in-app update results come back through
 * onActivityResult.
 */
package com.syletor.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.listener.StateUpdatedListener;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.FragmentHomeBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.model.Feed;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DailyCapsuleActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.HomeDetailActivity;
import com.syletor.ui.activities.HomeSearchActivity;
import com.syletor.ui.activities.ResultDeclareActivity;
import com.syletor.ui.activities.SelectExamActivity;
import com.syletor.ui.adapter.ExamSelectAdapter;
import com.syletor.ui.adapter.GroupSubjectAdapter;
import com.syletor.ui.adapter.QuizListAdapter;
import com.syletor.ui.fragments.dialogs.NotificationDialogFragment;
import com.syletor.ui.fragments.dialogs.OtherLiveTestDialogFragment;
import com.syletor.ui.model.Article;
import com.syletor.ui.model.ConfigData;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.GroupSubject;
import com.syletor.ui.presenter.HomePresenter;
import com.syletor.ui.view.IHomeView;
import com.syletor.utils.Constants;
import com.syletor.utils.DateUtility;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter's view and as the click listener for both lists, the swipe-to-refresh
 * control and the install state. Most callbacks end in initList, which resets paging and reloads
 * through getOnlineData or getOfflineData.
 */
public class HomeFragment extends BaseFragment implements IHomeView, GroupSubjectAdapter.OnItemClickListener<GroupSubject>, QuizListAdapter.OnItemClickListener<Feed>,SwipeRefreshLayout.OnRefreshListener, StateUpdatedListener<InstallState>, ExamSelectAdapter.OnItemClickListener
{

    // Request code of the in-app update flow
    private static final int RESULT_CODE_UPDATE_IMMEDIATE = 887;

    /**
     * The data manager is also read by the scroll listener to detect when the last row is on
     * screen.
     */
    LinearLayoutManager subjectLayoutManager,dataLayoutManager;
    GroupSubjectAdapter subjectAdapter;
    QuizListAdapter quizAdapter;
    HomePresenter presenter;
    DatabaseHandler mDatabaseHandler;

    /**
     * Subject chips of the user's group, parsed from the raw group JSON in getSubject; cleared and
     * refilled in place on every parse.
     */
    List<GroupSubject> listSubject;
    /**
     * Post dates that already have a header row in listArticle, so each date gets only one header
     * while pages are appended.
     */
    List<String> listDates;
    /**
     * Feed rows in display order: a header Feed that carries only a post date, followed by that
     * date's items. The optional footer is managed by the adapter.
     */
    List<Feed> listArticle;

    /**
     * Zero-based index of the last page requested. initList resets it to 0 and getScrollData
     * increments it before each fetch.
     */
    int page = 0;

    MenuItem searchMenuItem;
    Menu searchMenu;

    /**
     * Category id of the chosen subject chip, or empty for all subjects; compared to each feed's
     * category id with spaces removed.
     */
    String selectedSubject = "";

    /**
     * Chosen date as yyyy-MM-dd. While it is set, loading is limited to that one date and scroll
     * paging is turned off.
     */
    String selectedDate = "";
    String selectedKeyword = "";
    /**
     * Server date from the update check or the article response. It is passed to the adapter and
     * to the detail and search screens to decide what is already released.
     */
    String currentDate = "";
    /**
     * Gate against overlapping page requests. It is cleared when a fetch starts and set again when
     * results or a failure arrive. onArticleSuccess leaves it false when a page comes back empty,
     * which stops scroll paging until initList.
     */
    boolean loading = true;

    /**
     * Exams of the user's group whose test series flag is "1". It stays null when no raw group
     * data is stored.
     */
    List<GroupExam> listExam;

    Task<AppUpdateInfo> appUpdateInfoTask;
    AppUpdateManager appUpdateManager;
    FragmentHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding inflation; the binding also receives this fragment so the layout can reach
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String loadingMessage) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.homeToolbar.toolbar);
        setSearchToolbar();
        binding.homeToolbar.tabname.setVisibility(View.VISIBLE);

        binding.homeToolbar.tabname.setText("Daily Knowledge");

         binding.homeToolbar.selectGroup.setVisibility(View.VISIBLE);

        binding.homeToolbar.search.setVisibility(View.VISIBLE);
        binding.homeToolbar.date.setVisibility(View.VISIBLE);
        binding.homeToolbar.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });


        // Builds the exam list from the stored group JSON. It first parses it as a typed list and,
        // if that throws, falls back to the plain-map conversion. The finally block runs after
        // either path. When both parses fail, rawGroupList is still the empty list created above,
        // so no exams are added.
        if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
            listExam  = new ArrayList<>();
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupList>>() {
            }.getType();
            List<GroupList> rawGroupList = new ArrayList<>();
            try {

                rawGroupList = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
            } catch (Exception e) {
                try {
                    // The raw list's map elements are each converted to GroupList, skipping those
                    // that do not match.
                    rawGroupList = SystemUtility.groupListFromPlainJson(gson, AppPreferenceManager.getRawGroupData(getActivity()));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }finally {
                // fromJson can return null, for example for a JSON null, which is why this check
                // is here. Exams are taken only from groups whose id equals the stored user group
                // id.
                if (rawGroupList!=null) {
                    for (int j = 0; j < rawGroupList.size(); j++) {
                        if (rawGroupList.get(j).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                            if (rawGroupList.get(j).getExams() != null) {
                                listExam.addAll(rawGroupList.get(j).getExams());
                            }
                        }
                    }
                }
            }


            // Keeps only exams whose test series flag is "1", ignoring case. Blank flags are
            // skipped. The result is copied back into the same listExam object.
            List<GroupExam> listExamNew = new ArrayList<>();

            for(int i=0;i<listExam.size();i++)
            {
                if(!TextUtils.isEmpty(listExam.get(i).getTestSerice()) && listExam.get(i).getTestSerice().equalsIgnoreCase("1"))
                {
                    listExamNew.add(listExam.get(i));
                }
            }
            listExam.clear();
            listExam.addAll(listExamNew);


        }

        // Sends the user to exam selection only when no exam has been chosen yet and the group has
        // at least one test series exam.
        if (TextUtils.isEmpty(AppPreferenceManager.getSelectedExam(getActivity())) && listExam != null && listExam.size() > 0) {
            Intent  intent = new Intent(getActivity(), SelectExamActivity.class);
            startActivity(intent);

        }


         binding.homeToolbar.selectGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent = new Intent(getActivity(), SelectExamActivity.class);
                startActivity(intent);
            }
        });




        binding.homeToolbar.homeIcon.setVisibility(View.VISIBLE);
        binding.homeToolbar.homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getParentActivity().getDrawer();
            }
        });

        DataBindingAdapter.setGifUrl(binding.homeToolbar.homeStory, R.drawable.ic_story_gif);
        binding.homeToolbar.homeStory.setVisibility(View.GONE);
        binding.homeToolbar.homeStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        binding.homeToolbar.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                intent.putExtra("currentDate", currentDate);
                startActivity(intent);
            }
        });


        presenter = new HomePresenter();
        presenter.setView(this);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // Asks the presenter whether new content exists, sending the last home and plus update
            // times as default-format date strings, or empty strings when a time was never stored
            // (zero). The answer arrives in checkNewUpdate.
            presenter.checkForUpdate(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), AppPreferenceManager.getHomeLastUpdateTime(getActivity()) > 0 ? DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getHomeLastUpdateTime(getActivity())) : "", AppPreferenceManager.getPlusLastUpdateTime(getActivity()) > 0 ? DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getPlusLastUpdateTime(getActivity())) : "", AppPreferenceManager.getUserId(getActivity()));
        }
        listSubject = new ArrayList<>();
        subjectAdapter = new GroupSubjectAdapter(getActivity(), listSubject, this);
        subjectLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerSubject.setLayoutManager(subjectLayoutManager);
        binding.recyclerSubject.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerSubject.setAdapter(subjectAdapter);

        listArticle = new ArrayList<>();
        listDates = new ArrayList<>();
        // The adapter gets the same listArticle object that the load methods later fill. At this
        // point currentDate is still empty, and it is updated later through setCurrentDate.
        quizAdapter = new QuizListAdapter(getActivity(), listArticle, this, currentDate,false,false);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(quizAdapter);

        // The database handler must exist before getSubject and the first offline read.
        // getOfflineData recreates it if it is null.
        mDatabaseHandler = new DatabaseHandler(getActivity());
        getSubject();

        // Endless scroll. A downward move, with no request in flight and no date filter, fetches
        // the next page once the last row is visible. For example, 6 visible children starting at
        // position 14 gives 20, which is at least an item count of 20, so getScrollData runs.
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && loading && TextUtils.isEmpty(selectedDate)) {

                    if ((dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition()) >= dataLayoutManager.getItemCount()) {
                        getScrollData();
                    }
                }
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        JrfAddaApp.getInstance().fetchDeviceToken("");
        // Tapping the "new items" bubble does the same thing as a pull-to-refresh.
        binding.popupBubble.setPopupBubbleListener(bubble -> onRefresh());


    }

    /**
     * Fills the subject chips from the stored group JSON using the same two-step parse as
     * onActivityCreated. When no JSON is stored and the device is online, it asks the presenter
     * for groups, and onGroupListSuccess stores them and calls this method again. The outer catch
     * covers getSub returning null for a matching group, which would make addAll throw.
     */
    private void getSubject() {

        try {
            if (listSubject != null && listSubject.size() > 0) {
                listSubject.clear();
            }
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> rawGroupList = new ArrayList<>();
                try {

                    rawGroupList = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), type);
                } catch (Exception e) {
                    try {
                        // The raw list's map elements are each converted to GroupList, skipping
                        // those that do not match.
                        rawGroupList = SystemUtility.groupListFromPlainJson(gson, AppPreferenceManager.getRawGroupData(getActivity()));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } finally {
                    if (rawGroupList != null) {
                        for (int j = 0; j < rawGroupList.size(); j++) {
                            if (rawGroupList.get(j).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity()))) {
                                listSubject.addAll(rawGroupList.get(j).getSub());
                            }
                        }
                    }
                    // The adapter is notified even when nothing matched, so old chips cleared
                    // above disappear.
                    subjectAdapter.notifyDataSetChanged();
                }
            } else if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getGroups();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed())
                onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint())
            return;
        if (quizAdapter != null) {
            // Rebinds visible rows so changes made on other screens, such as bookmarks, show up
            // even when no reload follows.
            quizAdapter.notifyDataSetChanged();
        }
        // The refresh flag is set by checkNewUpdate when the server reports new items, and cleared
        // by onArticleSuccess once page 0 returns articles.
        if (AppPreferenceManager.getNeedToRefresh(getActivity())) {
            selectedDate = "";
            selectedKeyword = "";
            selectedSubject = "";
            binding.homeToolbar.search.setVisibility(View.VISIBLE);
            binding.homeToolbar.date.setImageResource(R.drawable.ic_calendar_grey);
            initList(true);
            setInitUI();
        } else {
            if (listArticle == null || listArticle.size() == 0 || AppPreferenceManager.getIsBookmarkModified(getActivity())) {
                selectedDate = "";
                selectedKeyword = "";
                selectedSubject = "";
                binding.homeToolbar.search.setVisibility(View.VISIBLE);
                binding.homeToolbar.date.setImageResource(R.drawable.ic_calendar_grey);
                initList(false);
                setInitUI();
                // Cleared only after the reload, so a bookmark change made elsewhere causes
                // exactly one offline reload.
                AppPreferenceManager.setIsBookmarkModified(getActivity(),false);
            }
        }
        binding.popupBubble.setRecyclerView(binding.recyclerData);
        JrfAddaApp.getInstance().trackScreenView("Home Screen");



        // A new manager and info task are created on every resume, so the listener is registered
        // on this instance and removed from the same instance in onPause.
        appUpdateManager = AppUpdateManagerFactory.create(getActivity());
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(result -> {

            try {

                // Only an update that is already in progress is resumed here. New updates are
                // started from showForceUpdateScreen.
                if (result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {

                    appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.FLEXIBLE, getActivity(), RESULT_CODE_UPDATE_IMMEDIATE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        appUpdateManager.registerListener(listener);


    }

    /**
     * Resets paging to page 0 with the footer shown and then loads the first page, online when
     * isOnline is true and otherwise from the database with network fallback. The same list
     * objects handed to the adapter in onActivityCreated are cleared rather than replaced. The
     * null branches only matter if initList runs before onActivityCreated.
     */
    private void initList(boolean isOnline) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        page = 0;

        if (listArticle != null) {
            listArticle.clear();
        }
        if (listDates != null) {
            listDates.clear();
        }

        if (listArticle == null) {
            listArticle = new ArrayList<>();
        }
        if (listDates == null) {
            listDates = new ArrayList<>();
        }
        if (quizAdapter != null) {
            quizAdapter.addFooter();
            quizAdapter.notifyDataSetChanged();
        }
        if (isOnline)
            getOnlineData(page);
        else
            getOfflineData(page);
        // Runs right after the request is issued, so the list shows from the top while results are
        // still arriving.
        binding.recyclerData.getLayoutManager().scrollToPosition(0);
    }

    @Override
    public void onItemClick(View view, int position, GroupSubject item) {
        switch (view.getId()) {

            case R.id.clicklayout:
                if (binding.recyclerData.getAdapter() != null && binding.recyclerData.getAdapter().getItemCount() > 0 && listArticle.size() > 0) {
                    if (subjectAdapter != null) {
                        subjectAdapter.removeAllSelected();
                        subjectAdapter.setSelectedItem(item);
                        subjectAdapter.notifyDataSetChanged();
                    }
                    if (quizAdapter != null) {
                        quizAdapter.setIsCategorySelected(true);
                    }
                    selectedSubject = item.getId();

                    initList(false);
                    getParentActivity().setHomeTabIcon(true);
                }
                break;

        }
    }


    @Override
    public void onQuizClick(View view, int position, Feed item) {
        switch (view.getId()) {
            case R.id.rlQuiz:
                if ((!TextUtils.isEmpty(item.getVideoId()) && item.getCountTime(currentDate) - 1800000 <= 0) || (!item.isCountNeed(currentDate) && item.getCountTime(currentDate) <= 0)) {
                    startActivityForResult(new Intent(getActivity(), HomeDetailActivity.class).putExtra("object", item).putExtra("index", position).putExtra("VideoName", item.getVideoTitleEnglish()).putExtra("currentDate", currentDate), 321);
                }else {
                    getParentActivity().showSnackBarHome(getResources().getString(R.string.You_can_see_this_video_after_the_news_will_be_on_the) + " " + item.getPostedTime(), null, null);
                }
                break;
            case R.id.pdfHome:
                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                    Intent intent = new Intent(getActivity(), DailyCapsuleActivity.class);
                    intent.putExtra("ConceptID", item.getCapsuleId());
                    intent.putExtra("ConceptName", item.getTopicName());
                    startActivity(intent);
                } else {
                    getParentActivity().showMessageSnackBar(getResources().getString(R.string.No_Internet_Connection_Message));
                }
                break;
        }
    }

    /**
     * Returns null when the host is not HomeActivity. Callers in this class call it without a null
     * check, so they assume the HomeActivity host.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return (HomeActivity) getActivity();
        } else
            return null;
    }

    /**
     * Appends one page of feeds that pass the subject and keyword filters, adding a header row
     * before the first item of each new post date. A keyword without a space must occur in the
     * lowercased topic name. With spaces, only the first two words are checked, and both must
     * occur: "gdp growth rate" needs "gdp" and "growth". Each insert is reported at the adapter's
     * last position, so the rows keep their order.
     */
    public void onOfflineDataSuccess(List<Feed> feedList) {
        binding.recyclerData.setVisibility(View.VISIBLE);
        binding.noDescription.setVisibility(View.GONE);
        int prevSize = listArticle != null ? listArticle.size() : 0;
        for (int i = 0; i < feedList.size(); i++) {
            if (TextUtils.isEmpty(selectedSubject) || selectedSubject.equalsIgnoreCase(feedList.get(i).getCategoryId().replace(" ", ""))) {
                if (TextUtils.isEmpty(selectedKeyword) || (!selectedKeyword.contains(" ") ? feedList.get(i).getTopicName().toLowerCase().contains(selectedKeyword.toLowerCase()) : feedList.get(i).getTopicName().toLowerCase().contains(selectedKeyword.toLowerCase().split(" ")[0]) && feedList.get(i).getTopicName().toLowerCase().contains(selectedKeyword.toLowerCase().split(" ")[1]))) {
                    if (!listDates.contains(feedList.get(i).getPostDate())) {
                        Feed feeds = new Feed();
                        feeds.setPostDate(feedList.get(i).getPostDate());
                        listArticle.add(feeds);
                        listDates.add(feedList.get(i).getPostDate());
                        quizAdapter.notifyItemInserted(quizAdapter.getItemCount() - 1);
                    }

                    listArticle.add(feedList.get(i));
                    quizAdapter.notifyItemInserted(quizAdapter.getItemCount() - 1);
                }
            }
        }

        // Results have arrived, so the scroll listener may request again.
        loading = true;


        // Pages are pulled automatically while the list is short or the filter kept nothing from
        // this page. For example, if a subject filter matches none of 10 feeds, prevSize equals
        // the new size and the next page is fetched. Header rows count toward the limit of 8.
        if ((listArticle.size() < 8 || prevSize == listArticle.size()) && TextUtils.isEmpty(selectedDate)) {
            getScrollData();
        }
        // A date query is a single page, so the footer is removed here and an empty result shows
        // the empty view instead.
        if (!TextUtils.isEmpty(selectedDate)) {
            if (listArticle == null || listArticle.size() == 0) {
                binding.recyclerData.setVisibility(View.GONE);
                binding.noDescription.setVisibility(View.VISIBLE);
            }

            quizAdapter.removeFooter();
            quizAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onGroupListSuccess(List<GroupList> groupKeyword) {
        try {
            if (groupKeyword != null && !groupKeyword.isEmpty()) {
                Gson gson = new Gson();
                String json = gson.toJson(groupKeyword);
                AppPreferenceManager.setRawGroupData(getActivity(), json);
                getSubject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onArticleSuccess(List<Article> articleList, ConfigData configData, String serverDate) {
        // Handles a page of articles from the server. Each article is written to the database and
        // the page is then read back through getOfflineData, so the display and filtering follow
        // the offline path. An empty or null list marks the end of data.
        binding.swipeRefreshLayout.setRefreshing(false);

        // Stores "0" under this page's need-to-check key, which getOnlineData sends again through
        // getNeedToCheckData for the same page.
        AppPreferenceManager.setNeedToCheckUserData(getActivity(), page, "0");
        // Tracks the highest page fetched from the server. getScrollData and getOfflineData go
        // online only for pages above it. For example, with 2 stored, a scroll to page 3 goes
        // online and a scroll to page 2 reads the database.
        if (page > AppPreferenceManager.getHomePageNumber(getActivity())) {
            AppPreferenceManager.setHomePageNumber(getActivity(), page);
        }
        if (serverDate != null && quizAdapter != null) {
            currentDate = serverDate;
            quizAdapter.setCurrentDate(currentDate);
        }
        try {
            if (page == 0 && articleList != null && articleList.size() > 0) {
                AppPreferenceManager.setNeedToRefresh(getActivity(), false);
            }
            if (articleList != null && articleList.size() > 0) {
                long lastUpdateTime = AppPreferenceManager.getHomeLastUpdateTime(getActivity());
                for (int i = 0; i < articleList.size(); i++) {
                    // Only page 0 moves the stored last-update time forward, and only to a larger
                    // value. This is the time sent to checkUpdate on the next launch.
                    if (page == 0 && lastUpdateTime < SystemUtility.getTimeInMillis(articleList.get(i).getDlbVqcLastupdate())) {
                        AppPreferenceManager.setHomeLastUpdateTime(getActivity(), SystemUtility.getTimeInMillis(articleList.get(i).getDlbVqcLastupdate()));
                    }
                    mDatabaseHandler.addFeeds(articleList.get(i));
                }
                // Reads the same page back from the database. If it still yields nothing,
                // getOfflineData can go online again for this page.
                getOfflineData(page);
            } else {
                // No more pages. Paging stays off until initList sets loading back to true. A
                // toast appears only when earlier rows are already shown.
                loading = false;
                quizAdapter.removeFooter();

                if (listArticle == null || listArticle.size() == 0) {
                    binding.recyclerData.setVisibility(View.GONE);
                    binding.noDescription.setVisibility(View.VISIBLE);
                } else {
                    toast(getResources().getString(R.string.No_article_message));
                    binding.recyclerData.setVisibility(View.VISIBLE);
                    binding.noDescription.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDateDataSuccess(List<Article> articleList, ConfigData configData) {

        if (articleList != null && articleList.size() > 0)
            getArticlesIntoFeed(articleList);
        else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.noDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies each Article into a Feed with the same fields the database rows carry. The video,
     * capsule, test and teacher blocks are copied only when present with a non-empty id. The post
     * date is the active date's text before the first space, which the header grouping in
     * onOfflineDataSuccess compares.
     */
    private void getArticlesIntoFeed(List<Article> articleList) {

        List<Feed> feedList = new ArrayList<>();
        for (int i = 0; i < articleList.size(); i++) {
            Feed feed = new Feed();
            feed.setTopicId(articleList.get(i).getDlbVqcId());
            feed.setTopicName(articleList.get(i).getDlbVqcTitle());
            feed.setTopicDesc(articleList.get(i).getDlbVqcSubtitle());
            feed.setTopicActiveDate(articleList.get(i).getDlbVqcActivedate());
            feed.setTopicUpdateDate(articleList.get(i).getDlbVqcLastupdate());
            feed.setTopicBookmark(articleList.get(i).getDlbVqcBookmark());
            feed.setPostDate(articleList.get(i).getDlbVqcActivedate().split(" ")[0]);
            feed.setCategoryId(articleList.get(i).getDlbCId());
            feed.setCategoryName(articleList.get(i).getDlbCName());
            if (articleList.get(i).getDlbVData() != null && !TextUtils.isEmpty(articleList.get(i).getDlbVData().getDlbVId())) {
                feed.setVideoId(articleList.get(i).getDlbVData().getDlbVId());
                feed.setVideoTitleEnglish(articleList.get(i).getDlbVData().getDlbVTitleE());
                feed.setVideoTitleHindi(articleList.get(i).getDlbVData().getDlbVTitleH());
                feed.setVideoURLEnglish(articleList.get(i).getDlbVData().getDlbVUrlE());
                feed.setVideoURLHindi(articleList.get(i).getDlbVData().getDlbVUrlH());
            }
            if (articleList.get(i).getDlbCpData() != null && !TextUtils.isEmpty(articleList.get(i).getDlbCpData().getDlbCpId())) {
                feed.setCapsuleId(articleList.get(i).getDlbCpData().getDlbCpId());
                feed.setCapsuleTitleEnglish(articleList.get(i).getDlbCpData().getDlbCpTitleE());
                feed.setCapsuleTitleHindi(articleList.get(i).getDlbCpData().getDlbCpTitleH());
                feed.setCapsuleURLEnglish(articleList.get(i).getDlbCpData().getDlbCpPdfE());
                feed.setCapsuleURLHindi(articleList.get(i).getDlbCpData().getDlbCpPdfH());
                feed.setCapsuleDescEnglish(articleList.get(i).getDlbCpData().getDlbCpDesE());
                feed.setCapsuleDescHindi(articleList.get(i).getDlbCpData().getDlbCpDesH());
            }
            if (articleList.get(i).getDlbTeData() != null && !TextUtils.isEmpty(articleList.get(i).getDlbTeData().getDlbTeId())) {
                feed.setTestId(articleList.get(i).getDlbTeData().getDlbTeId());
                feed.setTestName(articleList.get(i).getDlbTeData().getDlbTeName());
                feed.setTestMarks(articleList.get(i).getDlbTeData().getDlbTeMarks());
                feed.setTestScore(articleList.get(i).getDlbTeData().getDlbTeScore());
                feed.setTestDuration(articleList.get(i).getDlbTeData().getDlbTeDuration());
                feed.setTestTotalQuestions(articleList.get(i).getDlbTeData().getDlbTeNumberofquestion());
                feed.setTestActiveDate(articleList.get(i).getDlbTeData().getDlbTeActiveDate());
                feed.setTestIsAttempted(articleList.get(i).getDlbTeData().getDlbTeAttempted());
            }
            if (articleList.get(i).getDlbTechData() != null && !TextUtils.isEmpty(articleList.get(i).getDlbTechData().getDlbAId())) {
                feed.setTeacherId(articleList.get(i).getDlbTechData().getDlbAId());
                feed.setTeacherName(articleList.get(i).getDlbTechData().getDlbAName());
                feed.setTeacherImage(articleList.get(i).getDlbTechData().getDlbTechImg());
            }
            feedList.add(feed);
        }
        onOfflineDataSuccess(feedList);
    }

    @Override
    public void onLoadFailed() {
        loading = true;
        if (getActivity() != null && isAdded())
            toast(getResources().getString(R.string.CHECK_INTERNET));
    }

    @Override
    public void checkNewUpdate(int needToCheckUpdateRequest, int plusRefresh, int isInternalCheckUpdate, String currentDate, ConfigData configData, String homeMessage, int groupVersion, String baseUrl, Integer logout) {
        this.currentDate = currentDate;
        // Replaces the shared base URL used for later requests with the one the server returned.
        Constants.BASE_URL = baseUrl;

        if (configData != null && configData.getSubscription_link_image() != null) {
            AppPreferenceManager.setubscriptionLink(getActivity(), configData.getSubscription_link_image());
        }

        if (configData != null && configData.getKeyId() != null) {
            AppPreferenceManager.setKeyID(getActivity(), configData.getKeyId());
        }

        if (configData != null && configData.getKeySecret() != null) {
            AppPreferenceManager.setKeySecret(getActivity(), configData.getKeySecret());
        }


        // Only the preference flag and the bubble are set here. The reload happens when the bubble
        // is tapped or on the next onResume.
        if (needToCheckUpdateRequest == 1) {
            AppPreferenceManager.setNeedToRefresh(getActivity(), true);
            binding.popupBubble.show();
            binding.popupBubble.updateText(getString(R.string.new_items_are_available));
        } else {
            AppPreferenceManager.setNeedToRefresh(getActivity(), false);
            binding.popupBubble.hide();
        }

        getParentActivity().badgeShowbeta("Beta");

        if (plusRefresh == 1) {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), true);

            getParentActivity().badgeShowRemove("1");
        } else {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), false);
            getParentActivity().badgeShowRemove("");
        }

        if (configData != null && !TextUtils.isEmpty(configData.getUserStatus()) && configData.getUserStatus().equals("1")) {
            onUserDeactivate();
        } else if (configData != null && !TextUtils.isEmpty(configData.getUserStatus()) && configData.getUserStatus().equals("2")) {
            onDeviceDeactivate();
        } else if (configData != null && configData.getSoftUpdate() && AppPreferenceManager.getSoftUpdate(getActivity())) {
            onSoftUpdate();
        } else if (configData != null && configData.getForceUpdate()) {
            onForceUpdate(false);
        } else if (configData != null && configData.getForceUpdateWithLogout()) {
            onForceUpdate(true);
        } else if (logout == 1) {
            onLogout();
        } else if (configData != null && configData.getOffer_status().equals("1") && !JrfAddaApp.Offer_show) {
            Bundle args = new Bundle();
            NotificationDialogFragment dialogFragment = new NotificationDialogFragment();
            args.putString("offer_heading", configData.getOffer_heading());
            args.putString("offer_msg", configData.getOffer_msg());
            args.putString("offer_link", configData.getOffer_link());
            args.putString("offer_button", configData.getOffer_button());
            args.putString("offer_img", configData.getOffer_img());

            dialogFragment.setArguments(args);
            if (configData.getOffer_link().equalsIgnoreCase("live")) {
                dialogFragment.setTargetFragment(this, 100);
            }else if (configData.getOffer_link().equalsIgnoreCase("plus")) {
                dialogFragment.setTargetFragment(this, 200);
            }else if (configData.getOffer_link().equalsIgnoreCase("setting")) {
                dialogFragment.setTargetFragment(this, 300);
            }
            dialogFragment.show(getActivity().getSupportFragmentManager(), "NotificationAppDialog");
            JrfAddaApp.Offer_show = true;
        } else if (isInternalCheckUpdate == 1) {
            OtherLiveTestDialogFragment otherLiveTestFragment = new OtherLiveTestDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CurrentDate", currentDate);
            otherLiveTestFragment.setArguments(bundle);
            otherLiveTestFragment.show(getActivity().getSupportFragmentManager(), "CurrentLiveTest");

        }  else if (!TextUtils.isEmpty(homeMessage) && !homeMessage.equalsIgnoreCase(AppPreferenceManager.getHomeMessage(getActivity()))) {
            getParentActivity().showMessageSnackBar(homeMessage);
            AppPreferenceManager.setHomeMessage(getActivity(), homeMessage);

        } else if (!TextUtils.isEmpty(AppPreferenceManager.getCurrentLiveTestId(getActivity())) && !TextUtils.isEmpty(AppPreferenceManager.getCurrentLiveTestName(getActivity())) && !TextUtils.isEmpty(AppPreferenceManager.getCurrentResultDate(getActivity())) && AppPreferenceManager.getIsLiveTestAttempted(getActivity(), AppPreferenceManager.getCurrentLiveTestId(getActivity())) && !TextUtils.isEmpty(currentDate) && isResultDeclared(currentDate, AppPreferenceManager.getCurrentResultDate(getActivity()))) {
            Intent intent = new Intent(getActivity(), ResultDeclareActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
        // Zero means no version was sent. The newer version is saved before groups are fetched, so
        // a failed fetch is not retried for that version.
        if (groupVersion != 0) {
            if (groupVersion > AppPreferenceManager.getRawGroupLastVersion(getActivity()) && NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                AppPreferenceManager.setRawGroupLastVersion(getActivity(), groupVersion);
                presenter.getGroups();
            }
        }
    }

    /**
     * Strict comparison of the two date strings converted to milliseconds, so equal times do not
     * count as declared.
     */
    public boolean isResultDeclared(String currentDate, String resultDeclareTime) {
        return SystemUtility.getTimeInMillis(currentDate) > SystemUtility.getTimeInMillis(resultDeclareTime);
    }

    @Override
    public void onRefresh() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.popupBubble.hide();
            binding.swipeRefreshLayout.setRefreshing(true);
            selectedDate = "";
            binding.homeToolbar.search.setVisibility(View.VISIBLE);
            binding.homeToolbar.date.setImageResource(R.drawable.ic_calendar_grey);
            initList(true);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);

            getParentActivity().showSnackBarHome(getResources().getString(R.string.No_Internet_Connection_Message), getResources().getString(R.string.Retry),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRefresh();
                        }
                    });
        }
    }


    /**
     * When any subject, date or keyword filter is active, all three are cleared, the toolbar is
     * reset and the feed reloads from the database. Otherwise it only scrolls to the top. The
     * search toolbar's back and collapse actions call it.
     */
    public void refreshPage() {


        if ((subjectAdapter != null && subjectAdapter.getSelectedItems().size() > 0) || !TextUtils.isEmpty(selectedDate) || !TextUtils.isEmpty(selectedKeyword)) {
            subjectAdapter.removeAllSelected();
            subjectAdapter.notifyDataSetChanged();
            if (quizAdapter != null) {
                quizAdapter.setIsCategorySelected(false);
            }
            subjectLayoutManager.scrollToPosition(0);
            getParentActivity().setHomeTabIcon(false);
            selectedSubject = "";
            selectedDate = "";
            selectedKeyword = "";
            binding.homeToolbar.search.setVisibility(View.VISIBLE);
            binding.homeToolbar.date.setImageResource(R.drawable.ic_calendar_grey);
            binding.homeSearchToolbar.searchtoolbar.setVisibility(View.GONE);
            initList(false);

        } else {
            binding.recyclerData.getLayoutManager().scrollToPosition(0);
        }
    }

    /**
     * Uses the same condition as refreshPage, so callers can tell whether refreshPage would reset
     * filters or just scroll.
     */
    public boolean checkIsRefresh() {
        return (subjectAdapter != null && subjectAdapter.getSelectedItems().size() > 0) || !TextUtils.isEmpty(selectedDate) || !TextUtils.isEmpty(selectedKeyword);
    }

    /**
     * Reads a page from the database for the selected exam. An empty page goes to the server when
     * that page was never fetched or the device is online. Otherwise onArticleSuccess(null, null,
     * null) ends paging as if the server returned nothing. With a date filter set, it reads that
     * date's rows instead, asks the presenter for page 0 of that date when none are stored and
     * online, or shows a no-internet message.
     */
    private void getOfflineData(int pages) {
        loading = false;
        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(getActivity());
        if (TextUtils.isEmpty(selectedDate)) {
            ArrayList<Feed> quizList = mDatabaseHandler.getFeeds(pages, AppPreferenceManager.getSelectedExam(getActivity()));
            if (quizList == null || quizList.size() == 0) {

                if (AppPreferenceManager.getHomePageNumber(getActivity()) < pages)
                    getOnlineData(pages);
                else if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
                    getOnlineData(pages);
                else {
                    onArticleSuccess(null, null, null);
                }
            } else onOfflineDataSuccess(quizList);
        } else {
            ArrayList<Feed> quizList = mDatabaseHandler.getFeedByDate(selectedDate);
            if (quizList == null || quizList.size() <= 0) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // The date query always asks for page 0 with "1" as the check flag and the
                    // chosen date.
                    presenter.getQuizData(getActivity(), 0,AppPreferenceManager.getUserGroupId(getActivity()),AppPreferenceManager.getUserId(getActivity()), "1", selectedDate, AppPreferenceManager.getSelectedExam(getActivity()));
                } else {
                    binding.recyclerData.setVisibility(View.GONE);
                    binding.noDescription.setVisibility(View.VISIBLE);
                    binding.noDescription.setText(getResources().getString(R.string.Internet_Not_Available));
                }
            } else onOfflineDataSuccess(quizList);
        }

    }

    /**
     * Requests a page from the presenter with this page's need-to-check flag and the current date
     * filter. Offline, it drops the footer and offers a retry for the same page number. loading
     * stays false until a response or failure arrives.
     */
    private void getOnlineData(int pages) {
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
            presenter.getQuizData(getActivity(), pages,AppPreferenceManager.getUserGroupId(getActivity()),AppPreferenceManager.getUserId(getActivity()), AppPreferenceManager.getNeedToCheckData(getActivity(), pages), selectedDate, AppPreferenceManager.getSelectedExam(getActivity()));
        else {
            if (quizAdapter != null)
                quizAdapter.removeFooter();
            getParentActivity().showSnackBarHome(getResources().getString(R.string.No_Internet_Connection_Message), getResources().getString(R.string.Retry),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getOnlineData(pages);
                        }
                    });
        }
    }

    /**
     * Advances to the next page, then picks the server or the database by comparing it with the
     * highest page fetched so far (see onArticleSuccess).
     */
    private void getScrollData() {
        page++;
        if (AppPreferenceManager.getHomePageNumber(getActivity()) < page)
            getOnlineData(page);
        else
            getOfflineData(page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 321) {
                    if (data != null) {
                        if (data.hasExtra("pos") && data.hasExtra("object")) {
                            int pos = data.getIntExtra("pos", -1);
                            Feed mFeed = data.getParcelableExtra("object");
                            // The index is checked against the current list, because the list may
                            // have been reloaded while the detail screen was open.
                            if (listArticle != null && listArticle.size() > 0 && pos != -1 && pos < listArticle.size() && quizAdapter != null && mFeed != null) {
                                listArticle.set(pos, mFeed);
                                quizAdapter.notifyItemChanged(pos);
                            }
                        } else if (data.hasExtra("changeTab") && data.getBooleanExtra("changeTab", false))
                            getParentActivity().switchTab(2);
                    }
                } else if (requestCode == 100) {
                    getParentActivity().switchTab(1);
                } else if (requestCode == 200) {
                    getParentActivity().switchTab(2);
                } else if (requestCode == 300) {
                    getParentActivity().switchTab(3);
                } else if (requestCode == RESULT_CODE_UPDATE_IMMEDIATE) {
                    toast(getResources().getString(R.string.update_success));
                }
                break;
            case Activity.RESULT_CANCELED:
                if (requestCode == RESULT_CODE_UPDATE_IMMEDIATE) {
                    toast("Update cancelled");
                    showForceUpdateScreen();
                }
                break;
            case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                if (requestCode == RESULT_CODE_UPDATE_IMMEDIATE) {
                    toast("Update failed");
                    showForceUpdateScreen();
                }
                break;


        }
    }

    /**
     * Opens a date picker that starts at the current filter date, or today. It is limited to a
     * fixed earliest date and the present. A chosen day is checked at midnight against the current
     * time, so only future days are rejected. Accepted days are formatted as yyyy-MM-dd with
     * Locale.US, which keeps ASCII digits to match the stored post dates.
     */
    private void showDatePicker() {

        final Calendar myCalendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(selectedDate)) {
            myCalendar.setTimeInMillis(DateUtility.getMillisFromDate(selectedDate));
        }

        final Calendar myCalendarMin = Calendar.getInstance();
        myCalendarMin.set(Calendar.YEAR, 2018);
        myCalendarMin.set(Calendar.MONTH, Calendar.JUNE);
        myCalendarMin.set(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.Base_Theme_AppCompat_Light_Dialog, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final Calendar cldr = Calendar.getInstance();
                cldr.set(view.getYear(), view.getMonth(), view.getDayOfMonth(), 0, 0, 0);

                if (cldr.getTimeInMillis() > System.currentTimeMillis()) {
                    toast(getResources().getString(R.string.Future_date_message));
                } else {

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    getDataByDate(dateFormat.format(myCalendar.getTime()));
                    getParentActivity().setHomeTabIcon(true);
                }
            }

        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setMinDate(myCalendarMin.getTimeInMillis());
        datePickerDialog.show();

    }

    /**
     * Setting selectedDate switches to single-date mode. Search is hidden, the calendar icon is
     * highlighted, scroll paging is off and the reload reads that date from the database first.
     */
    private void getDataByDate(String date) {
        selectedDate = date;
        binding.homeToolbar.search.setVisibility(View.GONE);
        binding.homeToolbar.date.setImageResource(R.drawable.ic_calendar_selected);
        initList(false);
    }

    /**
     * Prepares the hidden search toolbar's menu. Back navigation and collapsing the search item
     * both hide the toolbar with a circular animation and clear the filters through refreshPage.
     */
    public void setSearchToolbar() {
        if (binding.homeSearchToolbar.searchtoolbar != null) {
            binding.homeSearchToolbar.searchtoolbar.inflateMenu(R.menu.menu_search_toolbar);
            searchMenu = binding.homeSearchToolbar.searchtoolbar.getMenu();
            binding.homeSearchToolbar.searchtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    circleReveal(binding.homeSearchToolbar.searchtoolbar, 1, true, false);
                    refreshPage();
                }
            });

            searchMenuItem = searchMenu.findItem(R.id.action_filter_search);
            MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    circleReveal(binding.homeSearchToolbar.searchtoolbar, 1, true, false);
                    refreshPage();
                    return true; // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true; // Return true to expand action view
                }
            });
            initSearchView();
        }
    }

    /**
     * Styles the search field and handles submit only. A non-blank trimmed query becomes the
     * keyword filter, clears any date filter and reloads from the database. Blank queries and text
     * changes do nothing.
     */
    public void initSearchView() {

        final SearchView searchView =
                (SearchView) searchMenu.findItem(R.id.action_filter_search).getActionView();
        searchView.setSubmitButtonEnabled(false);

        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.ic_x);


        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setMaxWidth(Integer.MAX_VALUE);
        searchEditText.setHint("Search..");
        searchEditText.setHintTextColor(Color.DKGRAY);
        searchEditText.setTextColor(getResources().getColor(R.color.colorWhite));


        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            // Sets a custom cursor drawable through reflection
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor_drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                callSearch(s);
                searchView.clearFocus();
                return true;
            }

            public void callSearch(String query) {
                if (!TextUtils.isEmpty(query.trim())) {
                    selectedKeyword = query.trim();
                    selectedDate = "";
                    initList(false);
                    getParentActivity().setHomeTabIcon(true);
                }
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

    }


    /**
     * Runs a circular reveal or hide on the view, centred vertically and horizontally near the
     * action button at posFromRight. For example, with a width of 1000, a button width of 100, an
     * overflow width of 80 and posFromRight 1, the centre x is 1000 - (100 - 50) - 80 = 870. That
     * value is also the full radius. A hide sets the view INVISIBLE when the animation ends.
     */
    public void circleReveal(View view, int posFromRight, boolean containsOverflow, boolean isShow) {
        int width = view.getWidth();
        if (posFromRight > 0)
            width -= (posFromRight * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material)) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        if (containsOverflow)
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        int cx = width;
        int cy = view.getHeight() / 2;

        Animator anim;
        if (isShow)
            anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, (float) width);
        else
            anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, (float) width, 0);

        anim.setDuration((long) 220);

        // make the view invisible when the animation is done
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isShow) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });

        // make the view visible
        if (isShow)
            view.setVisibility(View.VISIBLE);

        // start the animation
        anim.start();
    }

    /**
     * Puts the toolbars back to the unfiltered state. It is used after onResume reloads the feed.
     */
    private void setInitUI() {
        getParentActivity().setHomeTabIcon(false);
        binding.homeToolbar.search.setVisibility(View.VISIBLE);
        binding.homeToolbar.date.setImageResource(R.drawable.ic_calendar_grey);
        binding.homeSearchToolbar.searchtoolbar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int position, GroupExam item) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (appUpdateManager 
        != null) {
            appUpdateManager.unregisterListener(listener);
        }
    }

    /**
     * Offers a restart action that asks Play to install an update that has finished downloading.
     */
    private void popupSnackbarForCompleteUpdate() {

        getParentActivity().showSnackBarHomeUpdate(getResources().getString(R.string.download_success), getResources().getString(R.string.retart), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdateManager.completeUpdate();
            }
        });


    }

    /**
     * This is the install listener that onResume registers and onPause unregisters.
     */
    InstallStateUpdatedListener listener = state -> {

    };

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    }

    /**
     * Fetches fresh update info every time and starts the immediate update flow only when an
     * update is available. It uses the same request code, so a cancel or failure comes back
     * through onActivityResult and calls this method again.
     */
    private void showForceUpdateScreen() {
        appUpdateInfoTask = null;
        if (appUpdateManager == null)
            appUpdateManager = AppUpdateManagerFactory.create(getActivity());
        if (appUpdateInfoTask == null)
            appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(result -> {


            try {

                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                    appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, getActivity(), RESULT_CODE_UPDATE_IMMEDIATE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }



}
