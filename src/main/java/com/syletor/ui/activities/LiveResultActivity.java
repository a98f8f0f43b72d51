/*
 * Shows one user's result for a live test. The report comes from a local database cache, or else
 * from the presenter over the network. fetchAllInfo then fills the header, the donut charts and
 * the animated pickers from that report. It also groups the test's solution questions by subject
 * and by topic into adapter lists and two maps that the click handlers share. Topper data is
 * stored under the same database key as the report, and it drives the leaderboard and the compare
 * bar chart. Control flows callAPI → onLiveReportSuccess → setData → fetchAllInfo → setTopperData;
 * onLiveDetailSuccess and onLiveTopperSuccess rejoin that path when network answers arrive.
 */
package com.syletor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletor.R;
import com.syletor.databinding.ActivityLiveResultBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.LiveResultTopicAdapter;
import com.syletor.ui.adapter.LiveTopicDetailAdapter;
import com.syletor.ui.adapter.ResultSubjectAdapter;
import com.syletor.ui.adapter.TopperListAdapter;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.PaidTopperData;
import com.syletor.ui.model.QuestionItem;
import com.syletor.ui.model.ResultData;
import com.syletor.ui.model.ResultSubject;
import com.syletor.ui.model.TopicDetailReport;
import com.syletor.ui.model.TopicItem;
import com.syletor.ui.model.TopperData;
import com.syletor.ui.presenter.LiveResultPresenter;
import com.syletor.ui.view.ILiveResultView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveResultActivity extends BaseActivity implements ILiveResultView, ResultSubjectAdapter.OnItemClickListener<ResultSubject>, LiveResultTopicAdapter.OnItemClickListener<ResultSubject>, LiveTopicDetailAdapter.OnItemClickListener<TopicDetailReport> {
    /**
     * Generated binding for the result layout. It is assigned in onCreate before any other view
     * access, and every view in this class is reached through it.
     */
    ActivityLiveResultBinding binding;
    /**
     * The report currently on screen. It is null until onLiveReportSuccess runs, whether from the
     * cache or from the network. onClick, fetchAllInfo, onItemClick and onBackPressed all read it;
     * in onClick and onItemClick a null value ends in the surrounding catch.
     */
    ResultData resultData;
    /**
     * Topper and average figures for the compare chart. onLiveTopperSuccess assigns it, and
     * setTopperData overwrites it with a copy parsed from the cached JSON. Each reader in onClick
     * null-checks it and falls back to "0".
     */
    PaidTopperData paidTopperData;
    /**
     * Created when the activity object is built on the main thread, so it is bound to the main
     * looper. The progress AsyncTasks post picker updates through it, which keeps every setValue
     * call on the UI thread.
     */
    private final Handler handler = new Handler();

    /**
     * The leaderboard adapter shares listToppers, so setTopperData refreshes the leaderboard by
     * clearing and refilling that same list and then notifying.
     */
    TopperListAdapter topperAdapter;
    List<TopperData> listToppers;

    /**
     * Subject strip data. With two or more subjects, fetchAllInfo puts a synthetic "total result"
     * row with a null subject id at index 0, then one row per subject.
     */
    ResultSubjectAdapter subjectAdapter;
    List<ResultSubject> listSubjects;

    /**
     * Topic-subject strip data. It holds one row per subject with the same counts as listSubjects
     * but no total row. Index i here therefore matches index i + 1 in listSubjects, and the
     * cross-click handlers rely on that offset.
     */
    LiveResultTopicAdapter mTopicAdapter;
    List<ResultSubject> listSubjectTopic;

    /**
     * Topic rows for the subject currently chosen. They are refilled from mTopicMap whenever a
     * subject is selected or the data is rebuilt.
     */
    LiveTopicDetailAdapter mTopicDetailAdapter;
    List<TopicDetailReport> listTopicDetails;

    /**
     * Flattened list of every topic from the stored group data. getTopicName builds it lazily on
     * first use and reuses it while it is non-empty.
     */
    List<TopicItem> listTopicAll;

    /**
     * Both values come from intent extras. testId is concatenated into every cache key and
     * request; teType only decides whether the compare section is shown.
     */
    String testId, teType;

    /**
     * The presenter delivers its answers back to this activity through the ILiveResultView
     * callbacks.
     */
    LiveResultPresenter presenter;
    DatabaseHandler mDatabaseHandler;
    /**
     * Maps a subject id to the topic reports built for that subject in fetchAllInfo.
     * onSubjectTopicClick and the initial fill read from it.
     */
    HashMap<String, List<TopicDetailReport>> mTopicMap;
    /**
     * The key is a subject id followed directly by a topic id, and the value is the questions of
     * that topic. onTopicDetailClick rebuilds the key from topicParent + topicId, which
     * fetchAllInfo sets from the same two ids.
     */
    HashMap<String, ArrayList<QuestionItem>> mTopicMapQuestionList;

    /**
     * Wires the toolbar, the solution button and the four lists, then starts the first load. The
     * adapters and the binding must exist before callAPI runs, because a cache hit renders
     * synchronously inside this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue1));

        // The layout receives this activity as a binding variable. No listener in this class
        // registers onClick(View), so the metric buttons and the compare button reach its switch
        // only through wiring from the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_result);
        binding.setActivity(this);

        // The view must be attached before any request is made, because every result comes back
        // through the ILiveResultView methods on this activity.
        presenter = new LiveResultPresenter();
        presenter.setView(this);
        mDatabaseHandler = new DatabaseHandler(this);
        // Each extra is optional. A missing testId stays null, and null is still concatenated into
        // the cache keys.
        if (getIntent() != null) {
            if (getIntent().hasExtra("testId")) {
                testId = getIntent().getStringExtra("testId");
            }
            if (getIntent().hasExtra("teType")) {
                teType = getIntent().getStringExtra("teType");
            }
        }

        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(getResources().getString(R.string.title_live_test_result));
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.multiIcon.setVisibility(View.GONE);
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        // Back goes through the overridden onBackPressed, so the toolbar arrow also returns the
        // rank and marks extras to the caller.
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The refresh button is hidden but still wired. callAPI(true) skips the cache check and
        // goes straight to the network.
        binding.mToolbar.Refresh.setVisibility(View.GONE);
        binding.mToolbar.Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    callAPI(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Opens the solution screen for this test with a "LiveTest" source marker and the test
        // type. The button becomes visible only once fetchAllInfo has a report to show.
        binding.layoutHeader.viewSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveResultActivity.this, PaidSolutionActivity.class);
                intent.putExtra("TestId", testId);
                intent.putExtra("fromScreen", "LiveTest");
                intent.putExtra("teType", teType);
                startActivity(intent);
            }
        });

        // Vertical leaderboard. Its adapter holds the same list instance that setTopperData
        // refills.
        listToppers = new ArrayList<>();
        topperAdapter = new TopperListAdapter(LiveResultActivity.this, listToppers);
        LinearLayoutManager manager = new LinearLayoutManager(LiveResultActivity.this);
        binding.recyclerLeader.setLayoutManager(manager);
        binding.recyclerLeader.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerLeader.setAdapter(topperAdapter);

        // Horizontal subject strip. Passing this activity as the listener routes item taps to
        // onItemClick.
        listSubjects = new ArrayList<>();
        subjectAdapter = new ResultSubjectAdapter(this, listSubjects, this);
        LinearLayoutManager manager2 = new LinearLayoutManager(LiveResultActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerSubject.setLayoutManager(manager2);
        binding.recyclerSubject.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerSubject.setAdapter(subjectAdapter);

        // Horizontal topic-subject strip. Taps reach onSubjectTopicClick.
        listSubjectTopic = new ArrayList<>();
        mTopicAdapter = new LiveResultTopicAdapter(this, listSubjectTopic, this);
        LinearLayoutManager mLayoutManagerSubjectTopic = new LinearLayoutManager(LiveResultActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerSubjectsTopic.setLayoutManager(mLayoutManagerSubjectTopic);
        binding.recyclerSubjectsTopic.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerSubjectsTopic.setAdapter(mTopicAdapter);

        // Vertical topic report list. Taps on its review button reach onTopicDetailClick.
        listTopicDetails = new ArrayList<>();
        mTopicDetailAdapter = new LiveTopicDetailAdapter(this, listTopicDetails, this);
        LinearLayoutManager manager3 = new LinearLayoutManager(LiveResultActivity.this);
        binding.recyclerTopicDetail.setLayoutManager(manager3);
        binding.recyclerTopicDetail.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerTopicDetail.setAdapter(mTopicDetailAdapter);
        // This runs before callAPI, so on a load served from the cache setTopperData can still
        // choose the compare visibility. A teType of "4" hides the compare section.
        if (teType != null && teType.equalsIgnoreCase("4"))
            binding.compareOuterLayout.setVisibility(View.GONE);
        else
            binding.compareOuterLayout.setVisibility(View.VISIBLE);
        // Any exception from the first load, such as a cached JSON that fails to parse, is only
        // printed, so the screen stays open and empty.
        try {
            callAPI(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cache first. The cached report is used only when the key exists, the call is not a refresh,
     * and the stored JSON is non-empty. The key joins "LiveTest", test id, group id and user id
     * with no separator: test "12", group "3", user "45" gives "LiveTest12345". Otherwise a
     * network request is made if online, and an alert is shown if not.
     */
    private void callAPI(boolean isFromRefresh) {
        if (mDatabaseHandler.CheckQuizResult("LiveTest" + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()) + AppPreferenceManager.getUserId(this), "") && !isFromRefresh
                && !TextUtils.isEmpty(mDatabaseHandler.getQuizResult("LiveTest" + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()) + AppPreferenceManager.getUserId(this), ""))) {
            // The cached report goes through the same success callback as a network answer, so
            // both paths render identically. The callback also writes the same JSON back to the
            // cache.
            ResultData data = new Gson().fromJson(mDatabaseHandler.getQuizResult("LiveTest" + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()) + AppPreferenceManager.getUserId(this), ""), ResultData.class);
            onLiveReportSuccess(data, isFromRefresh);
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                // The answer arrives asynchronously in onLiveReportSuccess with the same
                // isFromRefresh flag.
                presenter.getLiveReport(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "2", isFromRefresh);
            } else {
                // Offline with nothing cached, only the alert is shown and no data is loaded.
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Each metric case gathers the user's value, the first entry of the topper list, and the
     * average, defaulting any missing one to "0". It draws them with setBarChartData, then
     * highlights the chosen filter and sets the unit label. The whole switch sits in a try block,
     * so an unparsable number or a null resultData leaves the chart as it was.
     */
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.barScore:
                    // getTotalMarks is parsed with no null check. A null or decimal value throws,
                    // and the catch below ends the click.
                    long maxScore = Integer.parseInt(resultData.getReportDetails().getTotalMarks());
                    String actualScore = "0";
                    if (resultData.getReportDetails().getMarks() != null) {
                        actualScore = resultData.getReportDetails().getMarks();
                    }
                    String topperScore = "0";
                    // The topper value is read from element 0 of the top list; any other entries
                    // are ignored here.
                    if (paidTopperData != null && paidTopperData.getTopList() != null && paidTopperData.getTopList().size() > 0 && paidTopperData.getTopList().get(0).getMarks() != null) {
                        topperScore = paidTopperData.getTopList().get(0).getMarks();
                    }
                    String averageScore = "0";
                    if (paidTopperData != null && paidTopperData.getAvgGrap() != null && paidTopperData.getAvgGrap().getAvgscore() != null) {
                        averageScore = paidTopperData.getAvgGrap().getAvgscore();
                    }

                    setBarChartData(maxScore, actualScore, topperScore, averageScore);

                    setSelectedFilters(binding.barScore, binding.arrowScore, true);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, false);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, false);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, false);
                    setSelectedFilters(binding.barTime, binding.arrowTime, false);
                    binding.unitTxt.setText(getResources().getString(R.string.detail_unit_scr));

                    break;
                case R.id.barAccuracy:
                    long maxAccuracy = 100;
                    String actualAccuracy = "0";
                    if (resultData.getReportDetails().getTotalaccuracy() != null) {
                        actualAccuracy = resultData.getReportDetails().getTotalaccuracy();
                    }
                    String topperAccuracy = "0";
                    if (paidTopperData != null && paidTopperData.getTopList() != null && paidTopperData.getTopList().size() > 0 && paidTopperData.getTopList().get(0).getTotalaccuracy() != null) {
                        topperAccuracy = paidTopperData.getTopList().get(0).getTotalaccuracy();
                    }
                    String averageAccuracy = "0";
                    if (paidTopperData != null && paidTopperData.getAvgGrap() != null && paidTopperData.getAvgGrap().getAvgAccuracy() != null) {
                        averageAccuracy = paidTopperData.getAvgGrap().getAvgAccuracy();
                    }

                    setBarChartData(maxAccuracy, actualAccuracy, topperAccuracy, averageAccuracy);

                    setSelectedFilters(binding.barScore, binding.arrowScore, false);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, true);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, false);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, false);
                    setSelectedFilters(binding.barTime, binding.arrowTime, false);
                    binding.unitTxt.setText(getResources().getString(R.string.detail_unit_acc));

                    break;
                case R.id.barAttempt:
                    // Attempted and correct counts share the same upper figure, the test's
                    // question count.
                    long maxAttempts = Integer.parseInt(resultData.getReportDetails().getDlbTeNumberofquestion());
                    String actualAttempts = "0";
                    if (resultData.getReportDetails().getDlbStrptAttemqustion() != null) {
                        actualAttempts = resultData.getReportDetails().getDlbStrptAttemqustion();
                    }
                    String topperAttempts = "0";
                    if (paidTopperData != null && paidTopperData.getTopList() != null && paidTopperData.getTopList().size() > 0 && paidTopperData.getTopList().get(0).getDlbStrptAttemqustion() != null) {
                        topperAttempts = paidTopperData.getTopList().get(0).getDlbStrptAttemqustion();
                    }
                    String averageAttempts = "0";
                    if (paidTopperData != null && paidTopperData.getAvgGrap() != null && paidTopperData.getAvgGrap().getAvgAttemp() != null) {
                        averageAttempts = paidTopperData.getAvgGrap().getAvgAttemp();
                    }

                    setBarChartData(maxAttempts, actualAttempts, topperAttempts, averageAttempts);

                    setSelectedFilters(binding.barScore, binding.arrowScore, false);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, false);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, true);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, false);
                    setSelectedFilters(binding.barTime, binding.arrowTime, false);

                    binding.unitTxt.setText(getResources().getString(R.string.detail_unit_ques));
                    break;
                case R.id.barCorrect:
                    long maxCorrect = Integer.parseInt(resultData.getReportDetails().getDlbTeNumberofquestion());
                    String actualCorrect = "0";
                    if (resultData.getReportDetails().getDlbStrptRightquestion() != null) {
                        actualCorrect = resultData.getReportDetails().getDlbStrptRightquestion();
                    }
                    String topperCorrect = "0";
                    if (paidTopperData != null && paidTopperData.getTopList() != null && paidTopperData.getTopList().size() > 0 && paidTopperData.getTopList().get(0).getDlbStrptRightquestion() != null) {
                        topperCorrect = paidTopperData.getTopList().get(0).getDlbStrptRightquestion();
                    }
                    String averageCorrect = "0";
                    if (paidTopperData != null && paidTopperData.getAvgGrap() != null && paidTopperData.getAvgGrap().getAvgCorrect() != null) {
                        averageCorrect = paidTopperData.getAvgGrap().getAvgCorrect();
                    }
                    setBarChartData(maxCorrect, actualCorrect, topperCorrect, averageCorrect);

                    setSelectedFilters(binding.barScore, binding.arrowScore, false);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, false);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, false);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, true);
                    setSelectedFilters(binding.barTime, binding.arrowTime, false);

                    binding.unitTxt.setText(getResources().getString(R.string.detail_unit_ques));
                    break;
                case R.id.barTime:
                    // The average time in whole minutes, or 0 without average data. The seconds
                    // value is cut to minutes before the string round trip, so 1530 seconds
                    // becomes 25.
                    int count = (paidTopperData != null && paidTopperData.getAvgGrap() != null && paidTopperData.getAvgGrap().getAvgTime() != null) ? (int) Float.parseFloat(String.valueOf(TimeUnit.SECONDS.toMinutes(paidTopperData.getAvgGrap().getFormattedAverageTime()))) : 0;
                    // getFormattedTotalTime is compared as minutes, the same unit showTimeChart
                    // gives it. Both branches build the user's and topper's values the same way;
                    // they differ only in the average bar.
                    if (count < resultData.getReportDetails().getFormattedTotalTime()) {
                        long maxTime = resultData.getReportDetails().getFormattedTotalTime();
                        String actualTime = "0";
                        if (resultData.getReportDetails().getTotaltakentime() != null) {
                            // The taken time is converted from seconds to whole minutes by
                            // truncation, so 125 seconds becomes "2".
                            actualTime = String.valueOf(TimeUnit.SECONDS.toMinutes(resultData.getReportDetails().getFormattedTakenTime()));
                        }
                        String topperTime = "0";
                        if (paidTopperData != null && paidTopperData.getTopList() != null && paidTopperData.getTopList().size() > 0 && paidTopperData.getTopList().get(0).getTimeInMins() != null) {
                            // The topper time is passed through as given, with no conversion.
                            topperTime = paidTopperData.getTopList().get(0).getTimeInMins();
                        }
                        String averageTime = "0";
                        if (paidTopperData != null && paidTopperData.getAvgGrap() != null && paidTopperData.getAvgGrap().getAvgTime() != null) {
                            averageTime = String.valueOf(TimeUnit.SECONDS.toMinutes(paidTopperData.getAvgGrap().getFormattedAverageTime()));
                        }
                        setBarChartData(maxTime, actualTime, topperTime, averageTime);
                    } else {
                        // This branch runs when the average minutes are not below the total
                        // minutes. The average bar is then drawn as half the total time: a
                        // 60-minute test shows 30, whatever the real average is.
                        long maxTime = resultData.getReportDetails().getFormattedTotalTime();
                        String actualTime = "0";
                        if (resultData.getReportDetails().getTotaltakentime() != null) {
                            actualTime = String.valueOf(TimeUnit.SECONDS.toMinutes(resultData.getReportDetails().getFormattedTakenTime()));
                        }
                        String topperTime = "0";
                        if (paidTopperData != null && paidTopperData.getTopList() != null && paidTopperData.getTopList().size() > 0 && paidTopperData.getTopList().get(0).getTimeInMins() != null) {
                            topperTime = paidTopperData.getTopList().get(0).getTimeInMins();
                        }
                        String averageTime = "0";
                        if (paidTopperData != null && paidTopperData.getAvgGrap() != null && paidTopperData.getAvgGrap().getAvgTime() != null) {
                            averageTime = String.valueOf(resultData.getReportDetails().getFormattedTotalTime() / 2);
                        }
                        setBarChartData(maxTime, actualTime, topperTime, averageTime);
                    }

                    setSelectedFilters(binding.barScore, binding.arrowScore, false);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, false);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, false);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, false);
                    setSelectedFilters(binding.barTime, binding.arrowTime, true);
                    binding.unitTxt.setText(getResources().getString(R.string.detail_unit_min));
                    break;
                case R.id.compare:
                    // The compare button requests the topper list. It passes the question count,
                    // or "0" when report details are missing, along with the total time; the
                    // answer lands in onLiveTopperSuccess.
                    presenter.getLiveToppers(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, resultData.getReportDetails() != null ? resultData.getReportDetails().getDlbTeNumberofquestion() : "0", resultData.getReportDetails().getTotaltime());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the report and upserts its JSON under the cache key: update when the key exists,
     * insert otherwise. It then moves on to the solution data. This also runs on a cache hit, so
     * the cache is rewritten with the same content it came from.
     */
    @Override
    public void onLiveReportSuccess(ResultData data, boolean fromRefresh) {
        this.resultData = data;
        // mDatabaseHandler is normally set in onCreate. The check rebuilds it if it is null when
        // this callback arrives.
        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(this);
        }
        if (mDatabaseHandler.CheckQuizResult("LiveTest" + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()) + AppPreferenceManager.getUserId(this), "")) {
            mDatabaseHandler.UpdateQuizResult("LiveTest" + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()) + AppPreferenceManager.getUserId(this), new Gson().toJson(data), "");
        } else {
            mDatabaseHandler.addQuizResult("LiveTest" + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()) + AppPreferenceManager.getUserId(this), new Gson().toJson(data), "");
        }
        setData();

        // Only when this test id equals the stored current live test id, and that test is marked
        // attempted, is the attempted flag cleared.
        if (testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(LiveResultActivity.this))) {
            if (AppPreferenceManager.getIsLiveTestAttempted(this, testId)) {
                AppPreferenceManager.setIsLiveTestAttempted(this, testId, false);
            }
        }
    }

    /**
     * Stores the topper data and writes its JSON only when it differs from what is cached under
     * the report key. setTopperData then re-reads it from the database and renders it.
     */
    @Override
    public void onLiveTopperSuccess(PaidTopperData data) {
        this.paidTopperData = data;
        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(this);
        }
        String topperJson = new Gson().toJson(data);
        if (!topperJson.equals(mDatabaseHandler.getQuizTopperlList("LiveTest" + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()) + AppPreferenceManager.getUserId(this), ""))) {
            mDatabaseHandler.UpdateQuizTopperList("LiveTest" + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()) + AppPreferenceManager.getUserId(this), topperJson, "");
        }
        setTopperData();
    }

    /**
     * Saves the solution JSON in preferences under "userId-testId" (user 45, test 12 gives
     * "45-12"), so later visits through setData skip this request.
     */
    @Override
    public void onLiveDetailSuccess(MockTestData data) {
        Gson gson = new Gson();
        AppPreferenceManager.setLiveSolution(LiveResultActivity.this, AppPreferenceManager.getUserId(this) + "-" + testId, gson.toJson(data));
        fetchAllInfo(data);
    }

    /**
     * Prefers the solution JSON saved in preferences. Both an empty string and a parse that yields
     * null fall back to the server request.
     */
    private void setData() {
        MockTestData data;
        Gson gson = new Gson();
        String jsonData = AppPreferenceManager.getLiveSolution(LiveResultActivity.this, AppPreferenceManager.getUserId(this) + "-" + testId);
        if (!TextUtils.isEmpty(jsonData)) {
            data = gson.fromJson(jsonData, MockTestData.class);
            if (data != null) {
                fetchAllInfo(data);
            } else {
                getDetailsFromServer();
            }
        } else {
            getDetailsFromServer();
        }
    }

    /**
     * The result arrives in onLiveDetailSuccess, which saves it and calls fetchAllInfo, the same
     * method the cached path reaches.
     */
    private void getDetailsFromServer() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getLiveTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Renders the report header and overall charts from resultData, when present. From the
     * solution data it then builds either a single topic list (one subject) or both subject strips
     * plus per-subject topic maps (several subjects). It finishes with setTopperData. Every call
     * rebuilds the lists and both maps from scratch.
     */
    private void fetchAllInfo(MockTestData data) {
        binding.layoutHeader.headerOuter.setVisibility(View.VISIBLE);
        String marks = "";
        if (resultData != null) {
            // The compare section's visibility is chosen again once a report exists. setTopperData
            // at the end may still hide it when toppers are cached.
            if (teType != null && teType.equalsIgnoreCase("4"))
                binding.compareOuterLayout.setVisibility(View.GONE);
            else
                binding.compareOuterLayout.setVisibility(View.VISIBLE);


            // Marks are shown with two decimals, so "56.5" becomes "56.50". A null or non-numeric
            // value leaves the header text empty instead of failing the render.
            try {
                marks = String.format("%.2f", Double.parseDouble(resultData.getReportDetails().getMarks()));
            } catch (Exception e) {
            }
            binding.layoutHeader.marks.setText(marks);
            binding.layoutHeader.toatalMarks.setText(resultData.getReportDetails().getTotalMarks());
            binding.layoutHeader.rank.setText(resultData.getReportDetails().getRank());
            binding.layoutHeader.toatalRanks.setText(resultData.getReportDetails().getNoofstudents());
            // A time_over value of "1" replaces both the rank and the student count with "- -".
            if (!TextUtils.isEmpty(resultData.getReportDetails().getTime_over()) && resultData.getReportDetails().getTime_over().equalsIgnoreCase("1")) {
                binding.layoutHeader.rank.setText("- -");
                binding.layoutHeader.toatalRanks.setText("- -");
            }
            binding.layoutHeader.rankOuter.setVisibility(View.VISIBLE);
            binding.layoutHeader.marksOuter.setVisibility(View.VISIBLE);
            binding.layoutHeader.viewSolution.setVisibility(View.VISIBLE);
            binding.layoutHeader.shareScore.setVisibility(View.GONE);
            binding.charts.setVisibility(View.VISIBLE);
            binding.subCharts.setVisibility(View.VISIBLE);

            binding.correctCount.setText(resultData.getReportDetails().getDlbStrptRightquestion());
            binding.incorrectCount.setText(resultData.getReportDetails().getDlbStrptWrongquestion());
            binding.noAttemptedCount.setText(resultData.getReportDetails().getDlbStrptNotattemqustion());
            binding.totalAttempt.setText(String.format("%s: %s", getResources().getString(R.string.screen_attempts), resultData.getReportDetails().getDlbStrptAttemqustion()));
            // The overall charts take the report's totals. A null attempted count or question
            // count becomes "0" before the attempted chart parses it.
            setQuestionChart(resultData.getReportDetails().getDlbTeNumberofquestion(), resultData.getReportDetails().getDlbStrptRightquestion(), resultData.getReportDetails().getDlbStrptWrongquestion(), resultData.getReportDetails().getDlbStrptNotattemqustion());
            showAttemptedChart((resultData.getReportDetails().getDlbStrptAttemqustion() == null ? "0" : resultData.getReportDetails().getDlbStrptAttemqustion()), (resultData.getReportDetails().getDlbTeNumberofquestion() == null ? "0" : resultData.getReportDetails().getDlbTeNumberofquestion()));
            showAccuracyChart(resultData.getReportDetails().getTotalaccuracy() == null ? "0" : resultData.getReportDetails().getTotalaccuracy());
            // from = 0 selects the whole-test time display. That display caps the label at the
            // total time and adds the "min" suffix.
            showTimeChart(resultData.getReportDetails().getFormattedTakenTime(), resultData.getReportDetails().getFormattedTotalTime(), 0, resultData.getReportDetails().getTotaltime());
        }
        if (data != null) {
            // With zero or one subject, both horizontal strips stay hidden, since there is nothing
            // to switch between.
            if (data.getSubject().size() <= 1) {
                binding.recyclerSubject.setVisibility(View.GONE);
                binding.recyclerSubjectsTopic.setVisibility(View.GONE);
                // With exactly one subject, the topic detail list is filled directly from that
                // subject's questions.
                if (data.getSubject() != null && data.getSubject().size() == 1) {

                    binding.recyclerTopicDetail.setVisibility(View.VISIBLE);
                    binding.tvTopicReportAnalysis.setVisibility(View.VISIBLE);

                    mTopicMap = new HashMap<>();
                    mTopicMapQuestionList = new HashMap<>();
                    List<String> listTopicId = new ArrayList<>();
                    List<TopicDetailReport> mListTopic = new ArrayList<>();

                    // The first question of each topic id creates a report with total 1, plus
                    // attempted 1 when its status is "0", and starts that topic's question list.
                    // Later questions of the same topic add to the matching report. For example,
                    // topics A, B, A with statuses "0", "1", "0" give A total 2 attempted 2, and B
                    // total 1 attempted 0.
                    for (int j = 0; j < data.getSubject().get(0).getQuestionList().size(); j++) {
                        if (!listTopicId.contains(data.getSubject().get(0).getQuestionList().get(j).getDlbTopicId())) {
                            listTopicId.add(data.getSubject().get(0).getQuestionList().get(j).getDlbTopicId());
                            TopicDetailReport topicReport = new TopicDetailReport();
                            topicReport.setTopicName(getTopicName(data.getSubject().get(0).getQuestionList().get(j).getDlbTopicId()));
                            topicReport.setTopicParent(data.getSubject().get(0).getDlbSjId());
                            topicReport.setTopicId(data.getSubject().get(0).getQuestionList().get(j).getDlbTopicId());
                            if (!TextUtils.isEmpty(data.getSubject().get(0).getQuestionList().get(j).getDlbAwnserStatus()) && data.getSubject().get(0).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                                topicReport.setTopicAttemptedQues(topicReport.getTopicAttemptedQues() + 1);

                            }
                            topicReport.setTopicTotalQues(topicReport.getTopicTotalQues() + 1);
                            mListTopic.add(topicReport);
                            ArrayList<QuestionItem> tempQ = new ArrayList<>();
                            tempQ.add(data.getSubject().get(0).getQuestionList().get(j));
                            mTopicMapQuestionList.put(data.getSubject().get(0).getDlbSjId() + data.getSubject().get(0).getQuestionList().get(j).getDlbTopicId(), tempQ);
                        } else {
                            // The matching report is found by a case-insensitive comparison of
                            // topic ids across all reports built so far.
                            for (int k = 0; k < mListTopic.size(); k++) {
                                if (data.getSubject().get(0).getQuestionList().get(j).getDlbTopicId() != null && data.getSubject().get(0).getQuestionList().get(j).getDlbTopicId().equalsIgnoreCase(mListTopic.get(k).getTopicId())) {
                                    if (!TextUtils.isEmpty(data.getSubject().get(0).getQuestionList().get(j).getDlbAwnserStatus()) && data.getSubject().get(0).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                                        mListTopic.get(k).setTopicAttemptedQues(mListTopic.get(k).getTopicAttemptedQues() + 1);
                                    }
                                    mListTopic.get(k).setTopicTotalQues((mListTopic.get(k).getTopicTotalQues() + 1));
                                    if (mTopicMapQuestionList.containsKey(data.getSubject().get(0).getDlbSjId() + data.getSubject().get(0).getQuestionList().get(j).getDlbTopicId())) {
                                        // tempQ is the list object already stored in the map, so
                                        // adding to it also grows the entry under the
                                        // subject+topic key.
                                        ArrayList<QuestionItem> tempQ = mTopicMapQuestionList.get(data.getSubject().get(0).getDlbSjId() + data.getSubject().get(0).getQuestionList().get(j).getDlbTopicId());
                                        tempQ.add(data.getSubject().get(0).getQuestionList().get(j));
                                        mTopicMapQuestionList.put(data.getSubject().get(0).getDlbSjId(), tempQ);
                                    }
                                }
                            }
                        }
                    }
                    // In this branch the map holds only the single subject, and the detail list is
                    // copied from that entry.
                    mTopicMap.put(data.getSubject().get(0).getDlbSjId(), mListTopic);

                    if (mTopicMap != null) {
                        listTopicDetails.clear();
                        listTopicDetails.addAll(mTopicMap.get(data.getSubject().get(0).getDlbSjId()));
                    }
                    mTopicDetailAdapter.notifyDataSetChanged();
                } else {
                    binding.recyclerTopicDetail.setVisibility(View.GONE);
                    binding.tvTopicReportAnalysis.setVisibility(View.GONE);
                }
            } else {

                // Two or more subjects: both strips are rebuilt, starting with a synthetic total
                // row that uses the report's overall counts.
                if (listSubjects != null) {
                    listSubjects.clear();
                }
                listSubjectTopic.clear();
                // The total row's null subject id is what onItemClick and onSubjectTopicClick test
                // to recognise it. Its two marks slots carry the scored marks and the total marks.
                ResultSubject sub = new ResultSubject();
                sub.withDlbSjId(null);
                sub.withDlbSjName(getResources().getString(R.string.live_screen_total_result));
                sub.withDlbSjQuestion(resultData.getReportDetails().getDlbTeNumberofquestion());
                sub.withAttempQuestion(resultData.getReportDetails().getDlbStrptAttemqustion());
                sub.withLeftQuestion(resultData.getReportDetails().getDlbStrptNotattemqustion());
                sub.withRightQ(resultData.getReportDetails().getDlbStrptRightquestion());
                sub.withWrongQ(resultData.getReportDetails().getDlbStrptWrongquestion());
                sub.withTakentime(resultData.getReportDetails().getTotaltakentime());
                sub.withRightMarks(resultData.getReportDetails().getMarks());
                sub.withWrongMarks(resultData.getReportDetails().getTotalMarks());
                sub.setSelected(true);
                listSubjects.add(sub);

                mTopicMap = new HashMap<>();
                mTopicMapQuestionList = new HashMap<>();

                for (int i = 0; i < data.getSubject().size(); i++) {
                    // Counts are recomputed per subject from its question list rather than read
                    // from the report. Each subject gets its own topic report list.
                    int correctQ = 0, incorrectQ = 0, notAttemptedQ = 0;
                    double takenTime = 0.0;
                    List<TopicDetailReport> mListTopic = new ArrayList<>();
                    List<String> listTopicId = new ArrayList<>();

                    ResultSubject subject = new ResultSubject();
                    subject.withDlbSjId(data.getSubject().get(i).getDlbSjId());
                    subject.withDlbSjName(data.getSubject().get(i).getDlbSjName());
                    subject.withDlbSjQuestion("" + data.getSubject().get(i).getDlbSjQuestion());
                    subject.withRightMarks(data.getSubject().get(i).getDlbQPositiveMark());
                    subject.withWrongMarks(data.getSubject().get(i).getDlbQNegativeMarks());
                    subject.withDlbSjDuration(data.getSubject().get(i).getDlbSjDuration());
                    subject.setSelected(false);
                    for (int j = 0; j < data.getSubject().get(i).getQuestionList().size(); j++) {

                        // A question counts as attempted when its status is "0". It is correct
                        // when the given answer equals the correct answer ignoring case, or when
                        // its type is "0" and the answer is not "99"; otherwise it is incorrect.
                        // For example, an answer "b" against "B" is correct.
                        if (!TextUtils.isEmpty(data.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && data.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                            if (!TextUtils.isEmpty(data.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()) && (data.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equalsIgnoreCase(data.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) || (!TextUtils.isEmpty(data.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && data.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("0") && !data.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equalsIgnoreCase("99")))) {
                                correctQ++;
                            } else {
                                incorrectQ++;
                            }
                        } else {
                            notAttemptedQ++;
                        }
                        // Attempted time is summed per question as a double and later stored as
                        // text, so 60 and 65.5 become "125.5".
                        takenTime += data.getSubject().get(i).getQuestionList().get(j).getFormattedAtemptedTimeDouble();
                        if (!listTopicId.contains(data.getSubject().get(i).getQuestionList().get(j).getDlbTopicId())) {
                            listTopicId.add(data.getSubject().get(i).getQuestionList().get(j).getDlbTopicId());
                            TopicDetailReport topicReport = new TopicDetailReport();
                            topicReport.setTopicName(getTopicName(data.getSubject().get(i).getQuestionList().get(j).getDlbTopicId()));
                            topicReport.setTopicParent(data.getSubject().get(i).getDlbSjId());
                            topicReport.setTopicId(data.getSubject().get(i).getQuestionList().get(j).getDlbTopicId());
                            if (!TextUtils.isEmpty(data.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && data.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                                topicReport.setTopicAttemptedQues(topicReport.getTopicAttemptedQues() + 1);

                            }
                            topicReport.setTopicTotalQues(topicReport.getTopicTotalQues() + 1);
                            mListTopic.add(topicReport);
                            ArrayList<QuestionItem> tempQ = new ArrayList<>();
                            tempQ.add(data.getSubject().get(i).getQuestionList().get(j));
                            mTopicMapQuestionList.put(data.getSubject().get(i).getDlbSjId() + data.getSubject().get(i).getQuestionList().get(j).getDlbTopicId(), tempQ);
                        } else {
                            for (int k = 0; k < mListTopic.size(); k++) {
                                if (data.getSubject().get(i).getQuestionList().get(j).getDlbTopicId() != null && data.getSubject().get(i).getQuestionList().get(j).getDlbTopicId().equalsIgnoreCase(mListTopic.get(k).getTopicId())) {
                                    if (!TextUtils.isEmpty(data.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && data.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                                        mListTopic.get(k).setTopicAttemptedQues(mListTopic.get(k).getTopicAttemptedQues() + 1);

                                    }
                                    mListTopic.get(k).setTopicTotalQues((mListTopic.get(k).getTopicTotalQues() + 1));
                                    if (mTopicMapQuestionList.containsKey(data.getSubject().get(i).getDlbSjId() + data.getSubject().get(i).getQuestionList().get(j).getDlbTopicId())) {
                                        ArrayList<QuestionItem> tempQ = mTopicMapQuestionList.get(data.getSubject().get(i).getDlbSjId() + data.getSubject().get(i).getQuestionList().get(j).getDlbTopicId());
                                        tempQ.add(data.getSubject().get(i).getQuestionList().get(j));
                                        mTopicMapQuestionList.put(data.getSubject().get(i).getDlbSjId(), tempQ);
                                    }
                                }
                            }
                        }
                    }
                    mTopicMap.put(data.getSubject().get(i).getDlbSjId(), mListTopic);

                    // Attempted is correct plus incorrect. For example, 6 correct, 3 incorrect and
                    // 1 unanswered store "9", "1", "6" and "3".
                    subject.withAttempQuestion("" + (correctQ + incorrectQ));
                    subject.withLeftQuestion("" + notAttemptedQ);
                    subject.withRightQ("" + correctQ);
                    subject.withWrongQ("" + incorrectQ);
                    subject.withTakentime("" + takenTime);
                    listSubjects.add(subject);

                    // sub2 carries the same counts as subject for the topic-subject strip. Only
                    // the first subject starts selected there.
                    ResultSubject sub2 = new ResultSubject();
                    sub2.withDlbSjId(data.getSubject().get(i).getDlbSjId());
                    sub2.withDlbSjName(data.getSubject().get(i).getDlbSjName());
                    sub2.withDlbSjQuestion("" + data.getSubject().get(i).getDlbSjQuestion());
                    sub2.withRightMarks(data.getSubject().get(i).getDlbQPositiveMark());
                    sub2.withWrongMarks(data.getSubject().get(i).getDlbQNegativeMarks());
                    sub2.withDlbSjDuration(data.getSubject().get(i).getDlbSjDuration());
                    sub2.setSelected(i == 0);
                    sub2.withAttempQuestion("" + (correctQ + incorrectQ));
                    sub2.withLeftQuestion("" + notAttemptedQ);
                    sub2.withRightQ("" + correctQ);
                    sub2.withWrongQ("" + incorrectQ);
                    sub2.withTakentime("" + takenTime);
                    listSubjectTopic.add(sub2);
                }

                // Adapters are notified only after their lists are complete, so each strip redraws
                // once.
                subjectAdapter.notifyDataSetChanged();
                binding.recyclerSubject.setVisibility(View.VISIBLE);

                if (listSubjectTopic.size() > 0) {
                    listSubjectTopic.get(0).setSelected(true);
                }

                mTopicAdapter.notifyDataSetChanged();
                binding.recyclerSubjectsTopic.setVisibility(View.VISIBLE);
                binding.recyclerTopicDetail.setVisibility(View.VISIBLE);
                binding.tvTopicReportAnalysis.setVisibility(View.GONE);

                // get(0) exists because this branch runs only with at least two subjects. The
                // detail list therefore starts on the first subject, matching the selected first
                // item of the topic strip.
                if (mTopicMap != null) {
                    listTopicDetails.clear();
                    listTopicDetails.addAll(mTopicMap.get(listSubjectTopic.get(0).getDlbSjId()));
                }

                mTopicDetailAdapter.notifyDataSetChanged();
            }
        }
        // This runs on every render, including the cached one, so toppers saved earlier appear
        // without another compare request.
        setTopperData();
    }

    /**
     * The cached topper JSON replaces paidTopperData when present. A non-empty top list hides the
     * compare prompt, shows the leaderboard, refills it, and clicks the score filter so the bar
     * chart opens on score. Without toppers the leaderboard and its title are hidden.
     */
    private void setTopperData() {
        String topperData = mDatabaseHandler.getQuizTopperlList("LiveTest" + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()) + AppPreferenceManager.getUserId(this), "");
        if (!TextUtils.isEmpty(topperData)) {
            paidTopperData = new Gson().fromJson(topperData, PaidTopperData.class);
        }
        if (paidTopperData != null) {
            if (paidTopperData.getTopList() != null && paidTopperData.getTopList().size() > 0) {
                binding.compareOuterLayout.setVisibility(View.GONE);
                binding.listTitle.setVisibility(View.VISIBLE);
                binding.recyclerLeader.setVisibility(View.VISIBLE);
                binding.compare.setVisibility(View.VISIBLE);

                listToppers.clear();
                listToppers.addAll(paidTopperData.getTopList());
                topperAdapter.notifyDataSetChanged();
                binding.barScore.performClick();
            } else {
                binding.listTitle.setVisibility(View.GONE);
                binding.recyclerLeader.setVisibility(View.GONE);
            }
        } else {
            binding.listTitle.setVisibility(View.GONE);
            binding.recyclerLeader.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a percentage donut of correct, incorrect and not-attempted questions, with the total
     * count in the centre. Each slice takes the color at its index in QUESTION_CHART_COLOR, with
     * holo blue appended after those colors.
     */
    private void setQuestionChart(String totalQuestion, String rightQuestion, String wrongQuestion, String leftQuestion) {

        binding.chartQuestion.setUsePercentValues(true);
        binding.chartQuestion.getDescription().setEnabled(false);
        binding.chartQuestion.setExtraOffsets(5, 5, 5, 5);
        binding.chartQuestion.setDragDecelerationFrictionCoef(0.95f);
        binding.chartQuestion.setDrawHoleEnabled(true);
        binding.chartQuestion.setHoleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartQuestion.setTransparentCircleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartQuestion.setTransparentCircleAlpha(110);
        binding.chartQuestion.setCenterTextColor(ContextCompat.getColor(this, R.color.black_1));

        /*Increasing the thickness*/
        binding.chartQuestion.setHoleRadius(80f);
        binding.chartQuestion.setTransparentCircleRadius(45f);
        binding.chartQuestion.setDrawCenterText(true);
        binding.chartQuestion.setRotationAngle(270);
        binding.chartQuestion.setRotationEnabled(false);
        binding.chartQuestion.setHighlightPerTapEnabled(false);
        binding.chartQuestion.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = binding.chartQuestion.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartQuestion.setEntryLabelColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartQuestion.setEntryLabelTextSize(12f);

        SpannableString s = new SpannableString(totalQuestion + "\nQuestions");

        binding.chartQuestion.setCenterText(s);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // The correct and wrong counts are parsed without a blank check. Only the not-attempted
        // count treats null or whitespace as 0.
        entries.add(new PieEntry(Float.parseFloat(rightQuestion), getResources().getString(R.string.accuracy_chart_correct), getResources().getDrawable(R.drawable.aw)));
        entries.add(new PieEntry(Float.parseFloat(wrongQuestion), getResources().getString(R.string.accuracy_chart_incorrect), getResources().getDrawable(R.drawable.aw)));
        entries.add(new PieEntry((leftQuestion == null || leftQuestion.trim().length() <= 0 ? 0 : Float.parseFloat(leftQuestion)), getResources().getString(R.string.accuracy_chart_NA), getResources().getDrawable(R.drawable.aw)));

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.percentile_chart_label));

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(0f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int i : Constants.QUESTION_CHART_COLOR) {
            colors.add(i);
        }

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        final PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartQuestion.setData(data);
        binding.chartQuestion.getLegend().setEnabled(false);

        binding.chartQuestion.highlightValues(null);
        // Entry labels and value text are set to transparent colors above, so the toggles that
        // follow switch drawing on or off without any text becoming visible.
        binding.chartQuestion.setDrawEntryLabels(!binding.chartQuestion.isDrawEntryLabelsEnabled());
        for (IDataSet<?> set : binding.chartQuestion.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());

        binding.chartQuestion.invalidate();
    }

    /**
     * Score is correct × positive marks − wrong × negative marks, and the maximum is total ×
     * positive marks. For 10 questions, 6 right, 3 wrong, +2 and 0.5: the score is 12 − 1.5 = 10.5
     * and the maximum is 20. The picker animates to 10, while the text shows "10.5 \n 20".
     */
    private void setScoreChart(String totalQuestion, String correctQuestion, String wrongQuestion, String correctMarks, String negativeMarks) {

        int total = !TextUtils.isEmpty(totalQuestion) ? Integer.parseInt(totalQuestion) : 0;
        int correct = !TextUtils.isEmpty(correctQuestion) ? Integer.parseInt(correctQuestion) : 0;
        int wrong = !TextUtils.isEmpty(wrongQuestion) ? Integer.parseInt(wrongQuestion) : 0;
        double right = !TextUtils.isEmpty(correctMarks) ? Double.parseDouble(correctMarks) : 0;
        double negative = !TextUtils.isEmpty(negativeMarks) ? Double.parseDouble(negativeMarks) : 0;
        float score = (float) ((correct * right) - (wrong * negative));
        int max = (int) (total * right);
        new ScoreOperation(max, (int) score).execute((int) score);
        binding.scoreValue.setText(new SpannableString(score + " \n " + max));

        binding.chartScore.setUsePercentValues(true);
        binding.chartScore.getDescription().setEnabled(false);
        binding.chartScore.setExtraOffsets(2, 2, 2, 2);
        binding.chartScore.setDragDecelerationFrictionCoef(0.95f);
        binding.chartScore.setDrawHoleEnabled(true);
        binding.chartScore.setHoleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartScore.setTransparentCircleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartScore.setTransparentCircleAlpha(110);

        binding.chartScore.setHoleRadius(80f);
        binding.chartScore.setTransparentCircleRadius(45f);
        binding.chartScore.setDrawCenterText(true);
        binding.chartScore.setRotationAngle(270);
        binding.chartScore.setRotationEnabled(false);
        binding.chartScore.setHighlightPerTapEnabled(false);
        binding.chartScore.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        binding.chartScore.setCenterTextColor(ContextCompat.getColor(this, R.color.black_1));

        Legend l = binding.chartScore.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartScore.setEntryLabelColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartScore.setEntryLabelTextSize(12f);

        SpannableString s = new SpannableString(score + " \n " + max);
        binding.chartScore.setCenterText(s);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // The two slices are correct questions and all remaining questions, so wrong and
        // unanswered share the second slice: 6 of 10 gives 6 and 4.
        entries.add(new PieEntry(Float.parseFloat(correctQuestion), getResources().getString(R.string.accuracy_chart_correct), getResources().getDrawable(R.drawable.aw)));
        entries.add(new PieEntry(Float.parseFloat(String.valueOf((Integer.parseInt(totalQuestion) - Integer.parseInt(correctQuestion)))), getResources().getString(R.string.accuracy_chart_incorrect), getResources().getDrawable(R.drawable.aw)));

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.live_screen_score_lbl));

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int i : Constants.SCORE_CHART_COLOR) {
            colors.add(i);
        }

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        final PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartScore.setData(data);
        binding.chartScore.getLegend().setEnabled(false);

        binding.chartScore.highlightValues(null);
        binding.chartScore.setDrawEntryLabels(!binding.chartScore.isDrawEntryLabelsEnabled());
        for (IDataSet<?> set : binding.chartScore.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());

        binding.chartScore.invalidate();
    }

    /**
     * The picker animates to the accuracy cut to an int, and the label shows the rounded value
     * with "%". The donut takes the accuracy, clamped at 0, and its complement to 100. For
     * example, "72.5" gives picker 72 and slices 72.5 and 27.5.
     */
    private void showAccuracyChart(String accuracy) {

        new AccuracyOperation(100, (int) Float.parseFloat(accuracy)).execute((int) Float.parseFloat(accuracy));
        binding.accuracyValue.setText(new SpannableString(SystemUtility.round(Float.parseFloat(accuracy), 2) + "%"));
        binding.chartAccuracy.setUsePercentValues(true);
        binding.chartAccuracy.getDescription().setEnabled(false);
        binding.chartAccuracy.setExtraOffsets(2, 2, 2, 2);
        binding.chartAccuracy.setDragDecelerationFrictionCoef(0.95f);
        binding.chartAccuracy.setDrawHoleEnabled(true);
        binding.chartAccuracy.setHoleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartAccuracy.setTransparentCircleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartAccuracy.setTransparentCircleAlpha(110);
        binding.chartAccuracy.setHoleRadius(70f);
        binding.chartAccuracy.setTransparentCircleRadius(45f);
        binding.chartAccuracy.setDrawCenterText(true);
        binding.chartAccuracy.setRotationAngle(270);
        binding.chartAccuracy.setRotationEnabled(false);

        binding.chartAccuracy.setHighlightPerTapEnabled(false);
        binding.chartAccuracy.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        binding.chartAccuracy.setCenterTextColor(ContextCompat.getColor(this, R.color.black_1));

        Legend l = binding.chartAccuracy.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartAccuracy.setEntryLabelColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartAccuracy.setEntryLabelTextSize(12f);

        SpannableString s = new SpannableString(SystemUtility.round(Float.parseFloat(accuracy), 2) + "%");

        binding.chartAccuracy.setCenterText(s);

        ArrayList<PieEntry> entries = new ArrayList<>();
        float accuracyValue = Float.parseFloat(accuracy.replace("%", ""));
        if (accuracyValue < 0) {
            accuracyValue = 0;
        }

        entries.add(new PieEntry(accuracyValue, getResources().getString(R.string.live_screen_score_lbl), getResources().getDrawable(R.drawable.aw)));
        entries.add(new PieEntry(100 - accuracyValue, getResources().getString(R.string.live_screen_score_lbl), getResources().getDrawable(R.drawable.aw)));

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.live_screen_score_lbl));

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int i : Constants.ACCURACY_CHART_COLOR) {
            colors.add(i);
        }

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        final PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartAccuracy.setData(data);
        binding.chartAccuracy.getLegend().setEnabled(false);

        binding.chartAccuracy.highlightValues(null);
        binding.chartAccuracy.setDrawEntryLabels(!binding.chartAccuracy.isDrawEntryLabelsEnabled());
        for (IDataSet<?> set : binding.chartAccuracy.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());

        binding.chartAccuracy.invalidate();
    }

    /**
     * time is in seconds and totalTime in minutes, as the unit conversions below show. from = 0
     * means the whole test; any other value is a subject's position and uses SubjectDuration as
     * its cap. The picker animation starts after one second, and the label and donut are set at
     * once.
     */
    private void showTimeChart(Long time, long totalTime, int from, String SubjectDuration) {
        Log.e("SubjectDuration", "" + SubjectDuration);

        Log.e("time", "" + time);
        Log.e("totalTime", "" + totalTime);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int total;


                // The picker maximum is the total in minutes and its target is the taken time in
                // whole minutes, so 1250 seconds of a 60-minute test animates to 20 of 60.
                total = (int) totalTime;

                int selected = (int) TimeUnit.SECONDS.toMinutes(time);
                new TimeOperation(total, selected).execute((int) TimeUnit.SECONDS.toMinutes(time));
            }
        }, 1000);
        // The whole-test label caps the taken time at the total. For example, 3900 seconds (65
        // minutes) against 60 minutes is shown from 3600 seconds, followed by the total and the
        // "min" string.
        if (from == 0) {
            binding.timeValue.setText(new SpannableString((SystemUtility.MinToSec(TimeUnit.SECONDS.toMinutes(time) <= totalTime ? time : TimeUnit.MINUTES.toSeconds(totalTime)) + "\n" + totalTime + getResources().getString(R.string.min))));
        } else {
            // For a subject, the taken time is capped at the subject's duration in minutes. A
            // blank or "0" duration leaves the time uncapped.
            binding.timeValue.setText(new SpannableString(SystemUtility.MinToSec(!TextUtils.isEmpty(SubjectDuration) && SubjectDuration != null && !SubjectDuration.equals("0") && TimeUnit.SECONDS.toMinutes(time) > Long.parseLong(SubjectDuration) ? TimeUnit.MINUTES.toSeconds(Long.parseLong(SubjectDuration)) : time)));

        }

        binding.chartTime.setUsePercentValues(true);
        binding.chartTime.getDescription().setEnabled(false);
        binding.chartTime.setExtraOffsets(2, 2, 2, 2);
        binding.chartTime.setDragDecelerationFrictionCoef(0.95f);
        binding.chartTime.setDrawHoleEnabled(true);

        binding.chartTime.setHoleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartTime.setTransparentCircleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartTime.setTransparentCircleAlpha(110);
        binding.chartTime.setHoleRadius(70f);
        binding.chartTime.setTransparentCircleRadius(45f);
        binding.chartTime.setDrawCenterText(true);
        binding.chartTime.setRotationAngle(270);
        binding.chartTime.setRotationEnabled(false);
        binding.chartTime.setHighlightPerTapEnabled(false);
        binding.chartTime.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        binding.chartTime.setCenterTextColor(ContextCompat.getColor(this, R.color.black_1));

        Legend l = binding.chartTime.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartTime.setEntryLabelColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartTime.setEntryLabelTextSize(12f);


        // The centre text uses the uncapped time. The separator line is shown only in the
        // whole-test view.
        if (from == 0) {
            SpannableString s = new SpannableString(SystemUtility.MinToSec(time) + "\n" + totalTime + getResources().getString(R.string.min));
            binding.chartTime.setCenterText(s);
            binding.chartTimeViewline.setVisibility(View.VISIBLE);
        } else {
            binding.chartTimeViewline.setVisibility(View.GONE);
            binding.chartTime.setCenterText(new SpannableString(SystemUtility.MinToSec(time)));
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        // The second slice is the remaining seconds. For example, 1200 seconds of a 60-minute test
        // gives 1200 and 2400; if time exceeds the total, this slice is negative.
        float percentage = ((float) TimeUnit.MINUTES.toSeconds(totalTime) - time);
        entries.add(new PieEntry(time, getResources().getString(R.string.Time), getResources().getDrawable(R.drawable.aw)));
        entries.add(new PieEntry(percentage, getResources().getString(R.string.Time), getResources().getDrawable(R.drawable.aw)));

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.Time));

        dataSet.setDrawIcons(false);


        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int i : Constants.TIME_CHART_COLOR) {
            colors.add(i);
        }

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        final PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartTime.setData(data);
        binding.chartTime.getLegend().setEnabled(false);

        binding.chartTime.highlightValues(null);
        binding.chartTime.setDrawEntryLabels(!binding.chartTime.isDrawEntryLabelsEnabled());
        for (IDataSet<?> set : binding.chartTime.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());

        binding.chartTime.invalidate();
    }

    /**
     * Attempted over total times 100 gives the percentage. The centre shows it rounded to two
     * places, for example 7 of 9 is about 77.78%. The slices use whole numbers, and the second is
     * 100 minus the first, so the two always sum to 100.
     */
    private void showAttemptedChart(String attempted, String total) {

        binding.chartAttempted.setUsePercentValues(true);
        binding.chartAttempted.getDescription().setEnabled(false);
        binding.chartAttempted.setExtraOffsets(2, 2, 2, 2);
        binding.chartAttempted.setDragDecelerationFrictionCoef(0.95f);
        binding.chartAttempted.setDrawHoleEnabled(true);

        binding.chartAttempted.setHoleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartAttempted.setTransparentCircleColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartAttempted.setHoleRadius(70f);
        binding.chartAttempted.setTransparentCircleRadius(45f);
        binding.chartAttempted.setDrawCenterText(true);
        binding.chartAttempted.setRotationAngle(270);
        binding.chartAttempted.setRotationEnabled(false);
        binding.chartAttempted.setHighlightPerTapEnabled(false);
        binding.chartAttempted.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        binding.chartAttempted.setCenterTextColor(ContextCompat.getColor(this, R.color.black_1));

        Legend l = binding.chartAttempted.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartAttempted.setEntryLabelColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartAttempted.setEntryLabelTextSize(12f);

        float answer = (Float.parseFloat(attempted) / Float.parseFloat(total) * 100);

        binding.chartAttempted.setCenterText(new SpannableString(String.valueOf(SystemUtility.round(answer, 2)) + "%"));
        ArrayList<PieEntry> entries = new ArrayList<>();
        float answerValue = SystemUtility.round(answer, 0);
        entries.add(new PieEntry(Math.round(answerValue), getResources().getString(R.string.attempted_chart_label), getResources().getDrawable(R.drawable.aw)));
        entries.add(new PieEntry(100 - Math.round(answerValue), getResources().getString(R.string.attempted_chart_label), getResources().getDrawable(R.drawable.aw)));
        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.attempted_chart_label));

        dataSet.setDrawIcons(false);


        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int i : Constants.PERCENTILE_CHART_COLOR) {
            colors.add(i);
        }

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        final PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.transparent));
        binding.chartAttempted.setData(data);
        binding.chartAttempted.getLegend().setEnabled(false);

        binding.chartAttempted.highlightValues(null);
        binding.chartAttempted.setDrawEntryLabels(!binding.chartAttempted.isDrawEntryLabelsEnabled());

        for (IDataSet<?> set : binding.chartAttempted.getData().getDataSets()) {
            set.setDrawValues(!set.isDrawValuesEnabled());
        }

        binding.chartAttempted.invalidate();
    }


    /**
     * Draws three bars at x = 0, 1, 2, labelled own, topper and average by the index formatter.
     * Each value is parsed as a float and cut to an int, so "10.5" draws as 10. Touch, zoom and
     * drag are disabled, and the y axis starts at 0 with 15% headroom.
     */
    private void setBarChartData(long maxValue, String oldValue, String topperValue, String averageValue) {

        binding.chartCompare.getDescription().setEnabled(false);
        binding.chartCompare.setPinchZoom(false);
        binding.chartCompare.setDoubleTapToZoomEnabled(false);
        binding.chartCompare.setDrawValueAboveBar(false);
        binding.chartCompare.setDrawGridBackground(false);
        binding.chartCompare.setHighlightPerTapEnabled(false);
        binding.chartCompare.setTouchEnabled(false);
        binding.chartCompare.setDragEnabled(false);
        binding.chartCompare.setScaleEnabled(false);
        binding.chartCompare.setScaleXEnabled(false);
        binding.chartCompare.setScaleYEnabled(false);

        binding.chartCompare.animateXY(2000, 2000);

        XAxis xLabels = binding.chartCompare.getXAxis();
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setDrawGridLines(false);
        xLabels.setLabelCount(3);
        xLabels.setDrawLabels(true);
        xLabels.setDrawAxisLine(false);
        xLabels.setTextColor(ContextCompat.getColor(this, R.color.black_1));
        xLabels.setValueFormatter(new IndexAxisValueFormatter(new String[]{getResources().getString(R.string.compare_test_own), getResources().getString(R.string.compare_test_topper), getResources().getString(R.string.compare_test_average)}));

        YAxis axisL = binding.chartCompare.getAxisLeft();
        axisL.setLabelCount(5, false);
        axisL.setDrawGridLines(false);
        axisL.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisL.setSpaceTop(15f);
        axisL.setAxisMinimum(0f);
        axisL.setDrawAxisLine(false);
        axisL.setTextColor(ContextCompat.getColor(this, R.color.black_1));

        binding.chartCompare.getAxisRight().setEnabled(false);

        Legend l = binding.chartCompare.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(10f);

        ArrayList labelName = new ArrayList<String>();
        labelName.add(getResources().getString(R.string.compare_test_own));
        labelName.add(getResources().getString(R.string.compare_test_topper));
        labelName.add(getResources().getString(R.string.compare_test_average));

        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0, (int) Float.parseFloat(oldValue), getResources().getDrawable(R.drawable.aw)));
        entries.add(new BarEntry(1, (int) Float.parseFloat(topperValue), getResources().getDrawable(R.drawable.aw)));
        entries.add(new BarEntry(2, (int) Float.parseFloat(averageValue), getResources().getDrawable(R.drawable.aw)));


        BarDataSet dataSet = new BarDataSet(entries, getResources().getString(R.string.barchart_compare_label));
        dataSet.setDrawIcons(false);
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i : Constants.BAR_CHART_COLOR) {
            colors.add(i);
        }

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        final BarData data = new BarData(dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(LiveResultActivity.this, android.R.color.darker_gray));
        data.setBarWidth(.7f);

        binding.chartCompare.getAxisLeft().setDrawGridLines(false);
        binding.chartCompare.getXAxis().setDrawGridLines(false);
        binding.chartCompare.setData(data);
        binding.chartCompare.getLegend().setEnabled(false);


        // The data object first turns value drawing on for its set. The loop then flips that flag,
        // so bar values end up not drawn.
        data.setDrawValues(true);
        for (IDataSet<?> set : binding.chartCompare.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());

        binding.chartCompare.invalidate();
    }

    /**
     * A tap in the subject strip. Index 0 is the total row: the score donut is hidden and the
     * weights drop to 2. Other rows recompute their charts from the row's counts. Afterwards the
     * topic strip is moved to the same subject if it is not already there.
     */
    @Override
    public void onItemClick(View view, final int position, ResultSubject item) {
        if (view.getId() == R.id.layoutSubResult) {
            try {

                if (position == 0) {
                    binding.graphLayout.setWeightSum(2);
                    binding.llScore.setVisibility(View.GONE);
                } else {
                    binding.graphLayout.setWeightSum(3);
                    binding.llScore.setVisibility(View.VISIBLE);
                }

                subjectAdapter.removeAllSelected();
                subjectAdapter.setSelectedItem(item);
                subjectAdapter.notifyDataSetChanged();

                int total;
                float accuracy = 0;
                if (position == 0 && item.getDlbSjId() == null) {
                    setQuestionChart(resultData.getReportDetails().getDlbTeNumberofquestion(), resultData.getReportDetails().getDlbStrptRightquestion(), resultData.getReportDetails().getDlbStrptWrongquestion(), resultData.getReportDetails().getDlbStrptNotattemqustion());
                    showAttemptedChart((resultData.getReportDetails().getDlbStrptAttemqustion() == null ? "0" : resultData.getReportDetails().getDlbStrptAttemqustion()), (resultData.getReportDetails().getDlbTeNumberofquestion() == null ? "0" : resultData.getReportDetails().getDlbTeNumberofquestion()));
                    showAccuracyChart(resultData.getReportDetails().getTotalaccuracy() == null ? "0" : resultData.getReportDetails().getTotalaccuracy());
                    showTimeChart(resultData.getReportDetails().getFormattedTakenTime(), resultData.getReportDetails().getFormattedTotalTime(), position, resultData.getReportDetails().getTotaltime());
                    binding.correctCount.setText(resultData.getReportDetails().getDlbStrptRightquestion());
                    binding.incorrectCount.setText(resultData.getReportDetails().getDlbStrptWrongquestion());
                    binding.noAttemptedCount.setText(resultData.getReportDetails().getDlbStrptNotattemqustion());
                    binding.totalAttempt.setText(String.format("%s: %s", getResources().getString(R.string.screen_attempts), resultData.getReportDetails().getDlbStrptAttemqustion()));
                } else {
                    // The row's total is attempted plus unanswered, with a blank unanswered count
                    // read as 0.
                    total = Integer.parseInt(item.getAttempQuestion()) + Integer.parseInt(item.getLeftQuestion() == null || item.getLeftQuestion().trim().length() <= 0 ? "0" : item.getLeftQuestion().trim());

                    if (!TextUtils.isEmpty(item.getRightQ()) && !item.getRightQ().equals("0")) {
                        if (!TextUtils.isEmpty(item.getAttempQuestion()) && !item.getAttempQuestion().equals("0")) {
                            // Accuracy uses integer division before it becomes a float, so 7 right
                            // of 9 attempted gives 77, not 77.78. It stays 0 when there are no
                            // right answers or no attempts.
                            accuracy = (Integer.parseInt(item.getRightQ()) * 100) / Integer.parseInt(item.getAttempQuestion());
                        }
                    }
                    setQuestionChart(String.valueOf(total), item.getRightQ(), item.getWrongQ(), item.getLeftQuestion());
                    setScoreChart(item.getDlbSjQuestion(), item.getRightQ(), item.getWrongQ(), item.getRightMarks(), item.getWrongMarks());
                    // When the row's total is 0, the denominator becomes the test's question count
                    // divided by the number of subjects in the report.
                    showAttemptedChart((item.getAttempQuestion() != null ? item.getAttempQuestion() : "0"), String.valueOf((total > 0 ? total : Integer.parseInt(resultData.getReportDetails().getDlbTeNumberofquestion()) / resultData.getSubject().size())));
                    showAccuracyChart(String.valueOf(accuracy));
                    showTimeChart(item.getFormattedTakenTime(), resultData.getReportDetails().getFormattedTotalTime(), position, item.getDlbSjDuration());
                    binding.correctCount.setText(item.getRightQ());
                    binding.incorrectCount.setText(item.getWrongQ());
                    binding.noAttemptedCount.setText(item.getLeftQuestion());
                    binding.totalAttempt.setText(String.format("%s: %s", getResources().getString(R.string.screen_attempts), item.getAttempQuestion()));
                }

                String currentSubject = null;
                if (listSubjectTopic != null && listSubjectTopic.size() > 0) {
                    for (int j = 0; j < listSubjectTopic.size(); j++) {
                        if (listSubjectTopic.get(j).isSelected()) {
                            currentSubject = listSubjectTopic.get(j).getDlbSjId();
                        }
                    }
                }
                // The topic strip is clicked only when its selected subject id differs from this
                // one. Each handler makes the same check before clicking the other, which stops
                // the two from calling each other endlessly.
                if (currentSubject == null || !(currentSubject.equalsIgnoreCase(item.getDlbSjId()))) {
                    binding.recyclerSubjectsTopic.scrollToPosition(position - 1);
                    // The 200 ms delay lets the strip lay out after scrolling. Until then
                    // findViewHolderForAdapterPosition can return null, and a null holder simply
                    // skips the click. The total row maps to topic index 0, and any other row maps
                    // to position − 1.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerView.ViewHolder holder = binding.recyclerSubjectsTopic.findViewHolderForAdapterPosition(position != 0 ? position - 1 : 0);
                            if (holder != null) {
                                holder.itemView.findViewById(R.id.layoutSubTopicResult).performClick();
                            }
                        }
                    }, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives the presenter a Context; the activity itself is returned.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * With a loaded report, back returns rank as "rank/students" (for example "5/120"), marks and
     * attempted count to the caller with RESULT_OK. Without one, normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        try {
            if (resultData != null && resultData.getReportDetails() != null) {
                Intent intent = new Intent();
                intent.putExtra("rank", (resultData.getReportDetails().getRank() + "/" + resultData.getReportDetails().getNoofstudents()));
                intent.putExtra("marks", resultData.getReportDetails().getMarks());
                intent.putExtra("attemptQuestion", resultData.getReportDetails().getDlbStrptAttemqustion());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onClick calls this for all five filters, one true and four false, so exactly one filter
     * shows its arrow and blue styling.
     */
    private void setSelectedFilters(TextView view, ImageView img, boolean isSelected) {

        if (isSelected) {
            img.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.custom_curve_blue_full);
            view.setTextColor(getResources().getColor(R.color.colorBlue1));
        } else {
            img.setVisibility(View.GONE);
            view.setBackgroundResource(R.drawable.chart_left_side_unselected);
            view.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * A tap in the topic-subject strip. It swaps the topic detail list to that subject's topics
     * and moves the selection marker. Then it clicks the matching subject strip row at position +
     * 1, because that strip has the extra total row at index 0.
     */
    @Override
    public void onSubjectTopicClick(View view, int position, ResultSubject item) {
        if (view.getId() == R.id.layoutSubTopicResult) {
            if (mTopicMap != null) {
                listTopicDetails.clear();
                listTopicDetails.addAll(mTopicMap.get(item.getDlbSjId()));
            }
            mTopicDetailAdapter.notifyDataSetChanged();
            mTopicAdapter.removeAllSelected();
            mTopicAdapter.setSelectedItem(item);
            mTopicAdapter.notifyDataSetChanged();

            String currentSubject = null;
            String currentSubjectName = null;
            if (listSubjects != null && listSubjects.size() > 0) {
                for (int i = 0; i < listSubjects.size(); i++) {
                    if (listSubjects.get(i).isSelected()) {
                        currentSubject = listSubjects.get(i).getDlbSjId();
                        currentSubjectName = listSubjects.get(i).getDlbSjName();
                    }
                }
            }
            // The inner check skips the click-back when the total row is selected and the first
            // topic chip was tapped. That pair is what onItemClick produces after a tap on the
            // total row, so the total view is kept.
            if ((currentSubject == null || !(currentSubject.equalsIgnoreCase(item.getDlbSjId())))) {
                if (!(currentSubject == null && currentSubjectName.equalsIgnoreCase(getResources().getString(R.string.live_screen_total_result)) && position == 0)) {
                    binding.recyclerSubject.scrollToPosition(position + 1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.recyclerSubject.findViewHolderForAdapterPosition(position + 1).itemView.findViewById(R.id.layoutSubResult).performClick();
                        }
                    }, 200);
                }
            }
        }
    }

    /**
     * Opens the topic's question review. The key topicParent + topicId matches the
     * subject-then-topic key fetchAllInfo used when filling mTopicMapQuestionList.
     */
    @Override
    public void onTopicDetailClick(View view, int position, TopicDetailReport item) {
        if (view.getId() == R.id.btnReviewQuestion) {
            Intent i = new Intent(LiveResultActivity.this, LiveTopicSolutionActivity.class);
            i.putParcelableArrayListExtra("qarray", mTopicMapQuestionList.get(item.getTopicParent() + item.getTopicId()));
            startActivity(i);
        }
    }

    /**
     * An empty id or "0" yields the "topic not available" string. Otherwise the topic list is
     * loaded once from the stored group JSON and scanned linearly. When several topics share the
     * id, the last match wins; when none matches, the result is null.
     */
    private String getTopicName(String topicId) {
        if (!TextUtils.isEmpty(topicId) && !topicId.equalsIgnoreCase("0")) {
            if (listTopicAll == null || listTopicAll.size() == 0) {
                try {
                    if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(this))) {
                        Gson gson = new Gson();
                        // The group JSON is first parsed as a list of GroupList. If that throws,
                        // it is parsed again with a raw ArrayList type before giving up.
                        Type type = new TypeToken<List<GroupList>>() {
                        }.getType();
                        List<GroupList> mGroupList = new ArrayList<>();
                        try {
                            mGroupList = gson.fromJson(AppPreferenceManager.getRawGroupData(this), type);
                        } catch (Exception e) {
                            try {
                                type = TypeToken.get((new ArrayList<List<GroupList>>()).getClass()).getType();
                                mGroupList = gson.fromJson(AppPreferenceManager.getRawGroupData(this), type);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } finally {
                            // The finally block flattens topics from every subject of every group,
                            // skipping subjects without topics. It runs whether or not the first
                            // parse succeeded.
                            if (mGroupList != null) {
                                if (listTopicAll == null) {
                                    listTopicAll = new ArrayList<>();
                                } else {
                                    listTopicAll.clear();
                                }
                                for (int i = 0; i < mGroupList.size(); i++) {
                                    if (mGroupList.get(i).getSub() != null && mGroupList.get(i).getSub().size() > 0) {
                                        for (int j = 0; j < mGroupList.get(i).getSub().size(); j++) {
                                            if (mGroupList.get(i).getSub().get(j).getTopics() != null) {
                                                listTopicAll.addAll(mGroupList.get(i).getSub().get(j).getTopics());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String topicName = null;
            for (int i = 0; listTopicAll != null && i < listTopicAll.size(); i++) {
                if (listTopicAll.get(i).getDlbToId().equalsIgnoreCase(topicId)) {
                    topicName = listTopicAll.get(i).getDlbToName();
                }
            }
            return topicName;
        } else {
            return getResources().getString(R.string.topic_not_available);
        }
    }

    /**
     * Animates the score picker from 0 to a target. The constructor runs on the caller's thread,
     * sets the picker maximum, and keeps actualValue only for the log line.
     */
    class ScoreOperation extends AsyncTask<Integer, Integer, String> {
        double progressStatus = 0;
        int actualvalue;
        int maxValue;


        ScoreOperation(int maxValue, int actualValue) {
            this.maxValue = maxValue;
            this.actualvalue = actualValue;
            log("Score:- " + actualvalue + " , " + maxValue);
            binding.scorepicker.setMax(this.maxValue);
            progressStatus = 0;
        }

        @Override
        protected String doInBackground(Integer... integers) {

            // progressStatus climbs in steps of 0.1 until it passes the target, publishing the
            // floor each step. A target of 10 therefore sends about ten updates per whole number
            // from 0 to 10. A target of 0 sends a single 0, and a negative target sends none.
            while (progressStatus <= integers[0]) {
                progressStatus = progressStatus + 0.1;
                log("doInBackground :- " + progressStatus + " , " + integers[0]);
                publishProgress((int) progressStatus);
            }

            return "";
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            progressStatus = 0;
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            log("onProgressUpdate :- " + values[0]);
            // Each value is posted through the main-thread handler, so the picker changes in the
            // order published.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    binding.scorepicker.setValue(values[0]);
                }
            });
        }
    }

    /**
     * Same stepping as ScoreOperation, applied to the time picker. In addition, a loading bar
     * covers the whole animation.
     */
    class TimeOperation extends AsyncTask<Integer, Integer, String> {
        double progressStatus = 0;
        int actualvalue;
        int maxValue;

        TimeOperation(int maxValue, int actualValue) {
            this.maxValue = maxValue;
            this.actualvalue = actualValue;
            binding.timepicker.setMax(this.maxValue);
            log("Score:- " + actualvalue + " , " + maxValue);
            progressStatus = 0;
        }

        @Override
        protected String doInBackground(Integer... integers) {

            while (progressStatus <= integers[0]) {
                progressStatus = progressStatus + 0.1;
                log("doInBackground :- " + progressStatus + " , " + integers[0]);
                publishProgress((int) progressStatus);
            }

            return "";
        }

        @Override
        protected void onPreExecute() {
            // Shown before the loop starts. onPostExecute hides it once the target minute has been
            // reached.
            enableLoadingBar(LiveResultActivity.this, true, "loading...");
        }


        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            enableLoadingBar(LiveResultActivity.this, false, "loading...");
            progressStatus = 0;
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            log("onProgressUpdate :- " + values[0]);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    binding.timepicker.setValue(values[0]);
                }
            });
        }
    }

    /**
     * Same stepping for the accuracy picker. showAccuracyChart always creates it with a maximum of
     * 100.
     */
    class AccuracyOperation extends AsyncTask<Integer, Integer, String> {
        double progressStatus = 0;
        int actualvalue;
        int maxValue;

        AccuracyOperation(int maxValue, int actualValue) {
            this.maxValue = maxValue;
            this.actualvalue = actualValue;
            log("Score:- " + actualvalue + " , " + maxValue);
            binding.accuracypicker.setMax(this.maxValue);
            progressStatus = 0;
        }

        @Override
        protected String doInBackground(Integer... integers) {

            // The target is the truncated accuracy, so 72.9 stops the picker at 72.
            while (progressStatus <= integers[0]) {
                progressStatus = progressStatus + 0.1;
                log("doInBackground :- " + progressStatus + " , " + integers[0]);
                publishProgress((int) progressStatus);
            }

            return "";
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            progressStatus = 0;
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            log("onProgressUpdate :- " + values[0]);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    binding.accuracypicker.setValue(values[0]);
                }
            });
        }
    }
}
