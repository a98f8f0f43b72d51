/*
 * Shows a finished test's result: a header with marks and rank, donut charts for questions,
 * attempts, accuracy, time and score, an optional leaderboard, a per-subject strip and a bar chart
 * comparing the user with the topper and the average. onCreate reads the launch extras, wires the
 * toolbar and buttons, then calls callAPI, which either asks ResultPresenter for fresh data or
 * replays JSON cached in DatabaseHandler under the key fromScreen + testId + user group id. The
 * IResultView callbacks store their payload in fields, write it back to that cache and call
 * setData, which fills every view from resultData, paidTopperData and refreshFreeRank. Subject
 * taps and the compare tabs redraw the charts from the same fields, and three AsyncTasks animate
 * the score, accuracy and time pickers.
 */
package com.syletor.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.syletor.R;
import com.syletor.databinding.ActivityTestResultBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.ResultSubjectAdapter;
import com.syletor.ui.adapter.TopperListAdapter;
import com.syletor.ui.fragments.PlusVideoDetailFragment;
import com.syletor.ui.model.CommunityItem;
import com.syletor.ui.model.PaidTopperData;
import com.syletor.ui.model.PlusOtsItem;
import com.syletor.ui.model.RefreshFreeRank;
import com.syletor.ui.model.ResultData;
import com.syletor.ui.model.ResultSubject;
import com.syletor.ui.model.TopperData;
import com.syletor.ui.presenter.ResultPresenter;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.ui.view.IResultView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements IResultView so results can be delivered to this screen, and the subject adapter's
 * listener so that taps on subject rows reach onItemClick and redraw the charts for that subject.
 */
public class TestResultActivity extends BaseActivity implements  IResultView, ResultSubjectAdapter.OnItemClickListener<ResultSubject> {

    /**
     * Generated binding for activity_test_result. Every view access in this class goes through it,
     * so it must be assigned in onCreate before any listener, callback or animation task can run.
     */
    ActivityTestResultBinding binding;
    /**
     * Created in onCreate and given this activity as its view. The overridden IResultView methods
     * below are the entry points for its results, and callAPI also calls those same methods
     * directly with cached data.
     */
    ResultPresenter presenter;
    /**
     * False after a free report or a rank refresh, true after paid topper data arrives. setData
     * receives it as isOtt, which picks the leaderboard source, whether the subject strip and
     * compare panel appear, and whether the share headline or the solution button is shown.
     */
    private  boolean isMockTest = false;
    /**
     * Local cache of result JSON. Every read and write here uses one key built by concatenating
     * fromScreen, testId and the user group id, e.g. "HomeTest" + "42" + "7" gives "HomeTest427";
     * a null fromScreen contributes the text "null" to the key.
     */
    DatabaseHandler mDatabaseHandler;
    /**
     * Launch extras read in onCreate; any that are absent stay null. fromScreen chooses the fetch
     * path and the solution screen, testType is passed to the paid report request and hides
     * Refresh for "2" and "4", and a fromRequiedScreen of "TopicTest" also routes to the daily
     * screens.
     */
    String fromScreen,articleTitle,categoryId,testId,fromRequiedScreen,testType;
    /**
     * Handed back unchanged to the caller in onBackPressed. It stays 0 when the "pos" extra is
     * absent, because it is only read when that extra exists.
     */
    int pos;
    /**
     * Topper list and average figures for paid tests. It is null until onPaidTopperSuccess runs,
     * so every read in onClick first checks for null or an empty list and falls back to "0".
     */
    PaidTopperData paidTopperData;
    /**
     * When non-null, its rank and student count replace the ones in resultData, both in the header
     * and in the shared text.
     */
    RefreshFreeRank refreshFreeRank;
    /**
     * The report currently on screen. setData does nothing while it is null; onClick, onItemClick,
     * onBackPressed and shareImageUri read its report details.
     */
    ResultData resultData;
    /**
     * The same ArrayList instance is handed to topperAdapter. setData therefore clears and refills
     * it in place; assigning a new list would disconnect it from the adapter.
     */
    List<TopperData> listToppers;
    TopperListAdapter topperAdapter;
    /**
     * Shared with subjectAdapter in the same way as listToppers. After setData, index 0 holds a
     * synthetic overall row whose subject id is null, followed by the report's subjects;
     * onItemClick relies on this layout.
     */
    List<ResultSubject> listSubjects;
    ResultSubjectAdapter subjectAdapter;
    /**
     * Outer progress counter. The Score, Accuracy and Time animation tasks each declare their own
     * counter, which their constructor and onPostExecute reset to 0.
     */
    double progressStatus = 0;
    /**
     * Created while the activity is constructed on the main thread, so the Runnables the animation
     * tasks post to it run on the UI thread. onItemClick also uses it as a lock object.
     */
    private final Handler handler = new Handler();
    PlusOtsItem object;
    /**
     * Position of the subject row last opened by onItemClick; -1 means none, so the first tap on
     * any row is processed. setData resets it to -1 whenever it rebuilds the subject strip.
     */
    int selectIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme and status bar colour are applied before setContentView inflates the layout.
        // The presenter gets its view before the callAPI at the end of this method can trigger any
        // callback.
        setAppTheme();
        setStatusBarColor(ContextCompat.getColor(this, R.color.ots_header));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_result);
        // Exposes this activity to the layout, whose views route their clicks to the public
        // onClick below by view id.
        binding.setActivity(this);
        presenter = new ResultPresenter();
        presenter.setView(this);

        mDatabaseHandler = new DatabaseHandler(this);
        // Each extra is read only if present, so fields keep their defaults otherwise.
        if (getIntent() != null) {
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("fromRequiedScreen")) {
                fromRequiedScreen = getIntent().getStringExtra("fromRequiedScreen");
            }
            if (getIntent().hasExtra("testId")) {
                testId = getIntent().getStringExtra("testId");
            }
            if (getIntent().hasExtra("title")) {
                articleTitle = getIntent().getStringExtra("title");
            }
            if (getIntent().hasExtra("category_id")) {
                categoryId = getIntent().getStringExtra("category_id");
            }
            if (getIntent().hasExtra("testType")) {
                this.testType = getIntent().getStringExtra("testType");
            }
            if (getIntent().hasExtra("pos")) {
                // Yields -1 only if the extra exists but is not an int; an absent extra leaves pos
                // at 0.
                this.pos = getIntent().getIntExtra("pos",-1);
            }
            if (getIntent().hasExtra("teType")) {
                // Read after "testType", so when both extras are present "teType" wins.
                this.testType = getIntent().getStringExtra("teType");
            }
            if (getIntent().hasExtra("object")) {
                this.object = (PlusOtsItem) getIntent().getSerializableExtra("object");
            }

        }

        binding.mToolbar.rlToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.ots_header));
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.multiIcon.setVisibility(View.GONE);
        binding.mToolbar.title.setText(getResources().getString(R.string.test_summuary));
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Refresh is shown by default and hidden only for test types "2" and "4".
        binding.mToolbar.Refresh.setVisibility(View.VISIBLE);
        if(testType != null && (testType.equalsIgnoreCase("2") || testType.equalsIgnoreCase("4"))){
            binding.mToolbar.Refresh.setVisibility(View.GONE);
        }
        binding.mToolbar.Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // A forced reload: callAPI(true) goes to the network even when a cached row
                    // exists, or does nothing while offline.
                    callAPI(true);

                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });

        // The overflow icon, hidden earlier in this method, is reused here as the share button.
        binding.mToolbar.overflow.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setImageResource(R.drawable.share_icon);
        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try{
                    // checkPermission returns false when it has to ask for permission. In that
                    // case sharing resumes from onRequestPermissionsResult with request code 1,
                    // not from here.
                    if (checkPermission()) {
                        // Captures only the header card. The bitmap takes the view's current width
                        // and height, so the header must already be laid out.
                        Bitmap bitmap = viewToBitmap(binding.layoutHeader.headerOuter);
                        Uri bmpUri = saveImage(bitmap);
                        shareImageUri(bmpUri);
                    }
               } catch(Exception e){
                    e.printStackTrace();
               }

            }
        });
        binding.layoutHeader.solutionCard.setBackgroundGradient(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        binding.layoutHeader.solutionCard.setCornerRadius(100);
        binding.layoutHeader.viewSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // A HomeTest origin opens the daily solution screen; any other origin, including a
                // null one, opens the paid solution screen.
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    intent = new Intent(TestResultActivity.this, DailySolutionActivity.class);
                } else {
                    intent = new Intent(TestResultActivity.this, PaidSolutionActivity.class);
                }
                intent.putExtra("TestId", testId);
                intent.putExtra("fromScreen", fromScreen);
                intent.putExtra("categoryId", categoryId);
                startActivity(intent);
            }
        });
        // The video solution button appears only when a PlusOtsItem was passed in and it carries a
        // non-empty video solution URL.
        if(object != null && !TextUtils.isEmpty(object.getDlb_v_solution())){
            binding.layoutHeader.videoSolution.setVisibility(View.VISIBLE);

        }

        binding.layoutHeader.vCard.setBackgroundGradient(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        binding.layoutHeader.vCard.setCornerRadius(100);
        binding.layoutHeader.videoSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a CommunityItem from the passed test so the media screen can play the
                // solution video. getDlbTeType must be a decimal integer string, because it goes
                // through Integer.parseInt.
                if(!TextUtils.isEmpty(object.getDlb_v_solution())){
                    CommunityItem   obj = new CommunityItem();
                    obj.setId(object.getDlbTeId());
                    obj.setTitle(object.getDlbTeName());
                    // A missing PDF URL is stored as an empty string rather than null.
                    obj.setPost_pdf_url(!TextUtils.isEmpty(object.getDlb_v_pdf()) ? object.getDlb_v_pdf() : "");
                    obj.setPostedDate(object.getDlbTeActiveDate());
                    obj.setPost_url(object.getDlb_v_solution());
                    obj.setPst_type(Integer.parseInt(object.getDlbTeType()));
                    obj.setComment_Private("1");
                    Intent intent = new Intent(TestResultActivity.this, MediaPlayActivity.class);
                    intent.putExtra("object", obj);
                    intent.putExtra("index", 1);
                    intent.putExtra("live_status", "0");
                    intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                    startActivity(intent);
                }

            }
        });
        listToppers = new ArrayList<>();
        // The cast works because listToppers was just created as an ArrayList; it must stay one
        // for this constructor.
        topperAdapter = new TopperListAdapter(this,(ArrayList<TopperData>) listToppers);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerLeader.setLayoutManager(mLayoutManager);
        binding.recyclerLeader.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerLeader.setAdapter(topperAdapter);


        listSubjects = new ArrayList<>();
        subjectAdapter = new ResultSubjectAdapter(this,(ArrayList<ResultSubject>) listSubjects, this);
        // A horizontal list, so subjects scroll sideways as a strip of tabs.
        RecyclerView.LayoutManager HorLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerSubject.setLayoutManager(HorLayoutManager);
        binding.recyclerSubject.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerSubject.setAdapter(subjectAdapter);

        try{
            // The first load is not forced, so a cached result is replayed when one exists.
            callAPI(false);
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Chooses between network and cache for the current key. Online, a cached result is replayed
     * unless isRefersh is set. A cached HomeTest asks only for the rank on refresh, while an
     * uncached HomeTest asks for the whole free report. PreparationTest uses the topic report and
     * any other origin uses the paid report; each is requested when nothing is cached or on
     * refresh.
     */
    private void callAPI(boolean isRefersh){
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            boolean isSaved = false;
            isSaved = mDatabaseHandler.CheckQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), "");
            if (fromScreen != null && fromScreen.equals("HomeTest")) {
                if (isSaved && !isRefersh) {
                    // The rank is replayed before the result. On first entry resultData is still
                    // null, so the rank callback's setData draws nothing; onFreeReportSuccess then
                    // renders the header with refreshFreeRank already set.
                    onFreeReportRankRefreshSuccess((new Gson()).fromJson(mDatabaseHandler.getQuizResultRank(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""), RefreshFreeRank.class),isRefersh);
                    onFreeReportSuccess((new Gson()).fromJson(mDatabaseHandler.getQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""), ResultData.class),isRefersh);
                } else if (isSaved && isRefersh) {
                    presenter.getFreeReportRankRefresh(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId,isRefersh);
                } else {
                    presenter.getFreeReportData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId,isRefersh);
                }


            } else if (fromScreen != null && fromScreen.equals("PreparationTest")) {
                if (!isSaved|| isRefersh) {
                    presenter.getTopicReportData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId,isRefersh);
                } else {
                    onFreeReportSuccess((new Gson()).fromJson(mDatabaseHandler.getQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""), ResultData.class),isRefersh);
                }
            } else {
                if (!isSaved || isRefersh) {
                    presenter.getPaidReportData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId,testType,isRefersh);
                } else {
                    // Replays the paid result only when its stored text is non-empty; otherwise
                    // nothing is drawn.
                    if (!TextUtils.isEmpty(mDatabaseHandler.getQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""))) {
                        onPaidReportSuccess((new Gson()).fromJson(mDatabaseHandler.getQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""), ResultData.class),isRefersh);
                    }
                }
            }
        } else {
            // Offline, the alert is shown, and cached data is replayed only when a row exists and
            // this is not a refresh. A refresh, or a test with no cached row, leaves the screen as
            // it is.
            NetworkAlertUtility.showNetworkFailureAlert(this);
            boolean isSaved = false;
            isSaved = mDatabaseHandler.CheckQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), "");
            if (fromScreen != null && fromScreen.equals("HomeTest")) {
                if (isSaved && !isRefersh) {
                        onFreeReportRankRefreshSuccess((new Gson()).fromJson(mDatabaseHandler.getQuizResultRank(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""), RefreshFreeRank.class),isRefersh);
                        onFreeReportSuccess((new Gson()).fromJson(mDatabaseHandler.getQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""), ResultData.class),isRefersh);
                }
            } else if (fromScreen != null && fromScreen.equals("PreparationTest")) {
                if (isSaved && !isRefersh) {
                    onFreeReportSuccess((new Gson()).fromJson(mDatabaseHandler.getQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""), ResultData.class), isRefersh);
                }
            } else {
                if (!isRefersh && isSaved) {
                    if (!TextUtils.isEmpty(mDatabaseHandler.getQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""))) {
                        onPaidReportSuccess((new Gson()).fromJson(mDatabaseHandler.getQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""), ResultData.class), isRefersh);
                    }
                }
            }
        }
    }

    /**
     * Click handler that takes views by id; setData also reaches it through barScore.performClick.
     * Each compare tab feeds setBarChartData the user's value, the first topper's value and an
     * average, each defaulting to "0", and then highlights its own tab. Parse errors and missing
     * report details are caught at the bottom and only printed, which leaves the previous chart in
     * place.
     */
    public void onClick(View view) {
        try{
            switch (view.getId()) {
                case R.id.reAttempt:
                    showReattemptAlert();
                    break;

                case R.id.barScore:
                    // total is declared in this case, but the switch body is one scope, so later
                    // cases reassign it. The same holds for accuracyLeft, which the barTime case
                    // reuses; moving or deleting these declarations breaks the later cases.
                    long total = Integer.parseInt(resultData.getReportDetails().getTotalMarks());
                    String markLeft = resultData.getReportDetails().getMarks() == null ? "0" : resultData.getReportDetails().getMarks();
                    // The topper value always comes from the first entry of the top list.
                    String markRight = paidTopperData == null || paidTopperData.getTopList() == null || paidTopperData.getTopList().size() <=0 || paidTopperData.getTopList().get(0).getMarks() == null ? "0" : paidTopperData.getTopList().get(0).getMarks();
                    // The average score comes from the user's own report details, while the other
                    // tabs take their averages from paidTopperData's average graph.
                    String avgScore = resultData.getReportDetails().getAvgscore() == null ? "0" : resultData.getReportDetails().getAvgscore();
                    setBarChartData(total, markLeft,markRight, avgScore);

                    setSelectedFilters(binding.barScore, binding.arrowScore, true);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, false);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, false);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, false);
                    setSelectedFilters(binding.barTime, binding.arrowTime, false);
                    binding.unitTxt.setText(getResources().getString(R.string.marks));
                    break;

                case R.id.barAccuracy:
                    // Accuracy is on a fixed 0–100 scale regardless of the test.
                    total = 100;
                    String accuracyLeft = resultData.getReportDetails().getTotalaccuracy() == null ? "0" : resultData.getReportDetails().getTotalaccuracy();
                    String accuracyRight = paidTopperData == null || paidTopperData.getTopList() == null || paidTopperData.getTopList().size() <=0 || paidTopperData.getTopList().get(0).getTotalaccuracy() == null  ? "0" : paidTopperData.getTopList().get(0).getTotalaccuracy();
                    String avgAccuracy = paidTopperData == null || paidTopperData.getAvgGrap() == null || paidTopperData.getAvgGrap().getAvgAccuracy() == null ? "0" : paidTopperData.getAvgGrap().getAvgAccuracy();
                    setBarChartData(total, accuracyLeft,accuracyRight, avgAccuracy);

                    setSelectedFilters(binding.barScore, binding.arrowScore, false);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, true);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, false);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, false);
                    setSelectedFilters(binding.barTime, binding.arrowTime, false);
                    binding.unitTxt.setText(getResources().getString(R.string.pcnt));
                    break;

                case R.id.barAttempt:
                    // Attempts, and correct answers below, are measured against the test's number
                    // of questions.
                    total = Integer.parseInt(resultData.getReportDetails().getDlbTeNumberofquestion());
                    String attemptLeft = resultData.getReportDetails().getDlbStrptAttemqustion() == null ? "0" : resultData.getReportDetails().getDlbStrptAttemqustion();
                    String attemptRight = paidTopperData == null || paidTopperData.getTopList() == null || paidTopperData.getTopList().size() <=0 || paidTopperData.getTopList().get(0).getDlbStrptAttemqustion() == null  ? "0" : paidTopperData.getTopList().get(0).getDlbStrptAttemqustion();
                    String avgAttempt = paidTopperData == null || paidTopperData.getAvgGrap() == null || paidTopperData.getAvgGrap().getAvgAttemp() == null  ?  "0" : paidTopperData.getAvgGrap().getAvgAttemp();
                    setBarChartData(total, attemptLeft,attemptRight, avgAttempt);

                    setSelectedFilters(binding.barScore, binding.arrowScore, false);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, false);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, true);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, false);
                    setSelectedFilters(binding.barTime, binding.arrowTime, false);
                    binding.unitTxt.setText(getResources().getString(R.string.question));

                    break;

                case R.id.barCorrect:
                    total = Integer.parseInt(resultData.getReportDetails().getDlbTeNumberofquestion());
                    String correctLeft = resultData.getReportDetails().getDlbStrptRightquestion() == null ? "0" : resultData.getReportDetails().getDlbStrptRightquestion();
                    String correctRight = paidTopperData == null || paidTopperData.getTopList() == null || paidTopperData.getTopList().size() <=0 || paidTopperData.getTopList().get(0).getDlbStrptRightquestion() == null  ? "0" : paidTopperData.getTopList().get(0).getDlbStrptRightquestion();
                    String avgCorrect = paidTopperData == null || paidTopperData.getAvgGrap() == null || paidTopperData.getAvgGrap().getAvgCorrect() == null ? "0" : paidTopperData.getAvgGrap().getAvgCorrect();
                    setBarChartData(total, correctLeft,correctRight, avgCorrect);
                    setSelectedFilters(binding.barScore, binding.arrowScore, false);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, false);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, false);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, true);
                    setSelectedFilters(binding.barTime, binding.arrowTime, false);
                    binding.unitTxt.setText(getResources().getString(R.string.question));
                    break;

                case R.id.barTime:
            // The average time is truncated to a whole number, e.g. "12.8" becomes 12, and
            // compared with the user's total time from getFormattedTotalTime.
            int paidValue = paidTopperData == null || paidTopperData.getAvgGrap() == null || paidTopperData.getAvgGrap().getAvgTime() == null ? 0 : (int) Float.parseFloat(paidTopperData.getAvgGrap().getAvgTime());
                    if(paidValue < resultData.getReportDetails().getFormattedTotalTime()){
                        total = resultData.getReportDetails().getFormattedTotalTime();
                        // The user's taken time is converted from seconds to whole minutes, e.g.
                        // 1530 s gives 25.
                        accuracyLeft = resultData.getReportDetails().getTotaltakentime() == null ? "0" : String.valueOf(TimeUnit.SECONDS.toMinutes(resultData.getReportDetails().getFormattedTakenTime()));
                        String timeRight = paidTopperData == null || paidTopperData.getTopList() == null || paidTopperData.getTopList().size() <=0 || paidTopperData.getTopList().get(0).getTimeInMins() == null ? "0" : paidTopperData.getTopList().get(0).getTimeInMins();
                        String avgTime = paidTopperData == null || paidTopperData.getAvgGrap() == null || paidTopperData.getAvgGrap().getAvgTime() == null  ? "0" : paidTopperData.getAvgGrap().getAvgTime();
                        setBarChartData(total, accuracyLeft,timeRight, avgTime);
                    } else {
                        total = resultData.getReportDetails().getFormattedTotalTime();
                        accuracyLeft = resultData.getReportDetails().getTotaltakentime() == null ? "0" : String.valueOf(TimeUnit.SECONDS.toMinutes(resultData.getReportDetails().getFormattedTakenTime()));
                        String timeRight = paidTopperData == null || paidTopperData.getTopList() == null || paidTopperData.getTopList().size() <=0 || paidTopperData.getTopList().get(0).getTimeInMins() == null ? "0" : paidTopperData.getTopList().get(0).getTimeInMins();
                        // In this branch, whenever an average exists, the average bar shows the
                        // integer half of the total time, e.g. 45 gives "22"; only a missing
                        // average gives "0".
                        String avgTime = paidTopperData == null || paidTopperData.getAvgGrap() == null || paidTopperData.getAvgGrap().getAvgTime() == null ?  "0" : String.valueOf((resultData.getReportDetails().getFormattedTotalTime() / 2));
                        setBarChartData(total, accuracyLeft,timeRight, avgTime);
                    }

                    setSelectedFilters(binding.barScore, binding.arrowScore, false);
                    setSelectedFilters(binding.barAccuracy, binding.arrowAccuracy, false);
                    setSelectedFilters(binding.barAttempt, binding.arrowAttempt, false);
                    setSelectedFilters(binding.barCorrect, binding.arrowCorrect, false);
                    setSelectedFilters(binding.barTime, binding.arrowTime, true);
                    binding.unitTxt.setText(getResources().getString(R.string.min));
                    break;

                case R.id.btn_Solution:
                {
                    Intent intent;
                    // Same routing as the header's view-solution button, except that a TopicTest
                    // origin also goes to the daily solution screen.
                    if (fromScreen != null && (fromScreen.equalsIgnoreCase("HomeTest") || "TopicTest".equalsIgnoreCase(fromRequiedScreen))) {
                        intent = new Intent(TestResultActivity.this, DailySolutionActivity.class);
                    } else {
                        intent = new Intent(TestResultActivity.this, PaidSolutionActivity.class);
                    }
                    intent.putExtra("TestId", testId);
                    intent.putExtra("fromScreen", fromScreen);
                    intent.putExtra("categoryId", categoryId);
                    startActivity(intent);
                    break;
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Free and preparation reports arrive here, either from the presenter or replayed by callAPI.
     * The header is revealed and isMockTest is cleared so setData takes the free leaderboard path,
     * and the payload is then cached by the rule below.
     */
    @Override
    public void onFreeReportSuccess(ResultData resultData,boolean isRefresh) {
        binding.layoutHeader.headerOuter.setVisibility(View.VISIBLE);
        isMockTest = false;
        this.resultData = resultData;

        // The free result is written when no cache row exists for the key or on a refresh. An
        // existing row is updated and a missing one is added.
        boolean cached = mDatabaseHandler.CheckQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), "");
        if (isRefresh || !cached) {
            if(cached){
                mDatabaseHandler.UpdateQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), (new Gson()).toJson(resultData), "");
            } else {
                mDatabaseHandler.addQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), (new Gson()).toJson(resultData), "");
            }

        }
        // For HomeTest results the marks are also copied into the score records for this test id,
        // which other lists read.
        if (fromScreen != null && fromScreen.equals("HomeTest")) {
            mDatabaseHandler.setScoreByTestId(testId, this.resultData.getReportDetails().getMarks());
            mDatabaseHandler.setHomeBookmarkScoreByTestId(testId, this.resultData.getReportDetails().getMarks());
        }
        setData(isMockTest);
    }

    /**
     * Stores the rank payload with UpdateQuizResultRank on every call, including cache replays,
     * then redraws. While resultData is still null, setData returns at once, so only the header
     * reveal has any effect.
     */
    @Override
    public void onFreeReportRankRefreshSuccess(RefreshFreeRank resultData, boolean isRefresh) {
        binding.layoutHeader.headerOuter.setVisibility(View.VISIBLE);
        isMockTest = false;
        this.refreshFreeRank = resultData;
        mDatabaseHandler.UpdateQuizResultRank(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), (new Gson()).toJson(resultData), "");
        setData(isMockTest);
    }

    /**
     * Keeps the paid report but does not draw it; drawing waits for topper data. That data comes
     * from the cache when a row exists and this is not a refresh, and otherwise from
     * presenter.getPaidToppersList after the result is written.
     */
    @Override
    public void onPaidReportSuccess(ResultData resultData,boolean isRefresh) {
        try{
            this.resultData = resultData;

            if (mDatabaseHandler.CheckQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), "") && !isRefresh) {
                // The cached topper JSON is replayed through onPaidTopperSuccess, which sets
                // isMockTest and draws the paid layout.
                onPaidTopperSuccess((new Gson()).fromJson(mDatabaseHandler.getQuizTopperlList(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), ""), PaidTopperData.class));
            } else {
                if(isRefresh){
                    // A refresh updates the existing row and a first fetch adds one. Either way, a
                    // row under this key exists before the topper request, so onPaidTopperSuccess
                    // can store the topper JSON with an update call.
                    mDatabaseHandler.UpdateQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), (new Gson()).toJson(resultData), "");
                } else {
                    mDatabaseHandler.addQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), (new Gson()).toJson(resultData), "");
                }
                // The number of questions goes along with the topper request, or "0" when the
                // report has no details.
                presenter.getPaidToppersList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, this.resultData.getReportDetails() != null ? this.resultData.getReportDetails().getDlbTeNumberofquestion() : "0");
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Last step of the paid flow. isMockTest is set so setData draws the paid layout, and the
     * topper JSON is written into the row stored by onPaidReportSuccess, so later visits replay it
     * from cache.
     */
    @Override
    public void onPaidTopperSuccess(PaidTopperData object) {
        binding.layoutHeader.headerOuter.setVisibility(View.VISIBLE);
        isMockTest = true;
        this.paidTopperData = object;

        mDatabaseHandler.UpdateQuizTopperList(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), (new Gson()).toJson(object), "");
        setData(isMockTest);
    }

    /**
     * Fills the whole screen from resultData; a null resultData makes it a no-op. With isOtt the
     * paid layout is used: toppers come from paidTopperData, and the subject strip, compare bars
     * and view-solution button appear. Otherwise resultData's own toppers, the share headline and
     * the action buttons are shown.
     */
    private void setData(boolean isOtt){
        if(resultData != null){
           if(listToppers != null) {
               listToppers.clear();
           }
           // Free layout: the leaderboard is shown only when the report itself carries a non-empty
           // toppers list.
           if(!isOtt && resultData.getToppersList() != null && resultData.getToppersList().size() > 0){
               binding.listTitle.setVisibility(View.VISIBLE);
               binding.recyclerLeader.setVisibility(View.VISIBLE);
               this.listToppers.clear();
               listToppers.addAll(resultData.getToppersList());
               topperAdapter.notifyDataSetChanged();

           } else if(isOtt){
               if(paidTopperData != null && paidTopperData.getTopList() != null && paidTopperData.getTopList().size() > 0){
                   binding.listTitle.setVisibility(View.VISIBLE);
                   binding.recyclerLeader.setVisibility(View.VISIBLE);
                   this.listToppers.clear();
                   listToppers.addAll(paidTopperData.getTopList());

               } else {
                   binding.listTitle.setVisibility(View.GONE);
                   binding.recyclerLeader.setVisibility(View.GONE);
               }

           } else {
               binding.listTitle.setVisibility(View.GONE);
               binding.recyclerLeader.setVisibility(View.GONE);
           }

           // The leaderboard card is hidden whenever the list ended up empty, whichever branch
           // ran.
           if(listToppers.size() == 0){
               binding.leaderOuter.setVisibility(View.GONE);
           } else {
               binding.leaderOuter.setVisibility(View.VISIBLE);
           }

            // The subject strip is built only for paid results that include a subject list.
            if(isOtt && resultData.getSubject() != null){

                binding.recyclerSubject.setVisibility(View.VISIBLE);
                binding.viewTab.setVisibility(View.GONE);
                listSubjects.clear();

                // Synthetic first row for the whole test. Its null subject id is how onItemClick
                // recognises it, and its wrong-marks slot carries the total marks.
                ResultSubject subject = new ResultSubject();
                subject.withDlbSjId(null);
                // The overall row starts selected, so selectIndex goes back to -1 and the first
                // tap on any row, even row 0, is handled.
                selectIndex = -1;
                subject.withDlbSjName(getResources().getString(R.string.overall));
                subject.withDlbSjQuestion(resultData.getReportDetails().getDlbTeNumberofquestion());
                subject.withAttempQuestion(resultData.getReportDetails().getDlbStrptAttemqustion());
                subject.withLeftQuestion(resultData.getReportDetails().getDlbStrptNotattemqustion());
                subject.withRightQ(resultData.getReportDetails().getDlbStrptRightquestion());
                subject.withWrongQ(resultData.getReportDetails().getDlbStrptWrongquestion());
                subject.withTakentime(resultData.getReportDetails().getTotaltakentime());
                subject.withRightMarks(resultData.getReportDetails().getMarks());
                subject.withWrongMarks(resultData.getReportDetails().getTotalMarks());
                subject.setSelected(true);
                listSubjects.add(subject);
                listSubjects.addAll(resultData.getSubject());
                subjectAdapter.notifyDataSetChanged();

                // With one subject or none, the strip adds nothing beyond the overall row, so
                // viewTab is shown in its place.
                if(resultData.getSubject().size() <= 1){
                    binding.recyclerSubject.setVisibility(View.GONE);
                    binding.viewTab.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerSubject.setVisibility(View.VISIBLE);
                    binding.viewTab.setVisibility(View.GONE);
                }

            } else {
                binding.recyclerSubject.setVisibility(View.GONE);
                binding.viewTab.setVisibility(View.VISIBLE);
            }

           // Without report details only the action buttons stay useful, so the marks, rank,
           // charts and graphs are hidden. rankOuter is INVISIBLE rather than GONE, so it keeps
           // its space.
           if(resultData.getReportDetails() ==  null){
               binding.layoutHeader.shareScore.setVisibility(View.GONE);
               binding.layoutHeader.viewSolution.setVisibility(View.GONE);
               binding.layoutHeader.rankOuter.setVisibility(View.INVISIBLE);
               binding.layoutHeader.marksOuter.setVisibility(View.GONE);
               binding.btns.setVisibility(View.VISIBLE);
               binding.charts.setVisibility(View.GONE);
               binding.graphLayout.setVisibility(View.GONE);
           } else {
               binding.layoutHeader.rankOuter.setVisibility(View.VISIBLE);
               binding.layoutHeader.marksOuter.setVisibility(View.VISIBLE);
               binding.charts.setVisibility(View.VISIBLE);
               binding.graphLayout.setVisibility(View.VISIBLE);

               binding.layoutHeader.marks.setText(SystemUtility.DecimalStringwith2Digit(resultData.getReportDetails().getMarks()));
               binding.layoutHeader.toatalMarks.setText(resultData.getReportDetails().getTotalMarks());
               // A refreshed rank, when present, takes precedence over the rank stored with the
               // report.
               if(refreshFreeRank == null){
                   binding.layoutHeader.rank.setText(resultData.getReportDetails().getRank());
                   binding.layoutHeader.toatalRanks.setText(resultData.getReportDetails().getNoofstudents());
               } else {
                   binding.layoutHeader.rank.setText(refreshFreeRank.getRankDetails().getRank());
                   binding.layoutHeader.toatalRanks.setText(refreshFreeRank.getRankDetails().getNoofstudents());
               }

               binding.correctCount.setText(resultData.getReportDetails().getDlbStrptRightquestion());
               binding.incorrectCount.setText(resultData.getReportDetails().getDlbStrptWrongquestion());
               binding.noAttemptedCount.setText(resultData.getReportDetails().getDlbStrptNotattemqustion());
               binding.totalAttempt.setText(String.format("%s: %s", getResources().getString(R.string.attempted), resultData.getReportDetails().getDlbStrptAttemqustion()));

               setQuestionChart(resultData.getReportDetails().getDlbTeNumberofquestion(), resultData.getReportDetails().getDlbStrptRightquestion(), resultData.getReportDetails().getDlbStrptWrongquestion(), resultData.getReportDetails().getDlbStrptNotattemqustion());
               // Null attempt and question counts become "0" before they reach showAttemptedChart,
               // which parses both as floats.
               showAttemptedChart((resultData.getReportDetails().getDlbStrptAttemqustion() == null ? "0" : resultData.getReportDetails().getDlbStrptAttemqustion()), (resultData.getReportDetails().getDlbTeNumberofquestion() == null ? "0" : resultData.getReportDetails().getDlbTeNumberofquestion()));
               showAccuracyChart((resultData.getReportDetails().getTotalaccuracy() == null ? "0" : resultData.getReportDetails().getTotalaccuracy()));
               // Mode 0 is the whole-test view, which also prints the total minutes in the time
               // donut.
               showTimeChart(resultData.getReportDetails().getFormattedTakenTime(), resultData.getReportDetails().getFormattedTotalTime(),0);


               if(isOtt){
                   binding.layoutHeader.shareScore.setVisibility(View.GONE);
                   binding.layoutHeader.viewSolution.setVisibility(View.VISIBLE);
                   binding.btns.setVisibility(View.GONE);
                   binding.compare.setVisibility(View.VISIBLE);
                   // performClick runs onClick for barScore, so the score comparison is drawn and
                   // its tab selected as the default.
                   binding.barScore.performClick();

               } else {
                   binding.layoutHeader.shareScore.setVisibility(View.VISIBLE);
                   binding.layoutHeader.viewSolution.setVisibility(View.GONE);
                   binding.btns.setVisibility(View.VISIBLE);
                   binding.compare.setVisibility(View.GONE);
                   // For free results the headline under the header is the performance band chosen
                   // from the percentage of marks.
                   calculatePercentage();
               }
           }
        }

    }
    /**
     * Draws the question donut with three slices: correct, incorrect and unattempted. Because
     * setUsePercentValues is on, each slice is sized as a share of their sum. correctQuestion and
     * wrongQuestion must parse as floats, while a blank unattempted count becomes 0. E.g. 30, 10
     * and 20 give slices of 50%, about 16.7% and about 33.3%, with "60\nQuestions" in the centre
     * when 60 is passed as the total.
     */
    private void setQuestionChart(String totalQuestion,String correctQuestion,String wrongQuestion,String notAttemptedQuestion){
        binding.chartQuestion.setUsePercentValues(true);
        binding.chartQuestion.getDescription().setEnabled(false);
        binding.chartQuestion.setExtraOffsets(5, 5, 5, 5);
        binding.chartQuestion.setDragDecelerationFrictionCoef(0.95f);
        binding.chartQuestion.setDrawHoleEnabled(true);
        binding.chartQuestion.setHoleColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartQuestion.setTransparentCircleColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartQuestion.setTransparentCircleAlpha(110);
        binding.chartQuestion.setHoleRadius(80f);
        binding.chartQuestion.setTransparentCircleRadius(45f);
        binding.chartQuestion.setDrawCenterText(true);
        binding.chartQuestion.setRotationAngle(270);
        binding.chartQuestion.setRotationEnabled(false);
        binding.chartQuestion.setHighlightPerTapEnabled(false);
        // Animates the slices in over 1400 ms each time the chart is drawn.
        binding.chartQuestion.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        binding.chartQuestion.setCenterTextColor(ContextCompat.getColor(this, R.color.textcolor));

        Legend l = binding.chartQuestion.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // Entry labels and, further down, value text are given a transparent colour, so the slices
        // carry no visible text whatever the toggles below do.
        binding.chartQuestion.setEntryLabelColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartQuestion.setEntryLabelTextSize(12f);

        binding.chartQuestion.setCenterText(new SpannableString(totalQuestion + "\nQuestions"));
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        entries.add(new PieEntry(Float.parseFloat(correctQuestion), getResources().getString(R.string.correct), getResources().getDrawable(R.drawable.coin_bg)));
        entries.add(new PieEntry(Float.parseFloat(wrongQuestion), getResources().getString(R.string.incorrect), getResources().getDrawable(R.drawable.coin_bg)));
        entries.add(new PieEntry((notAttemptedQuestion == null || notAttemptedQuestion.trim().length() <= 0 ? Float.parseFloat("0") :  Float.parseFloat(notAttemptedQuestion)), getResources().getString(R.string.unattempted), getResources().getDrawable(R.drawable.coin_bg)));

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.unattempted_questions));

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(0f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<>();
        // Slice colours come from Constants.QUESTION_CHART_COLOR in entry order, with holo blue
        // appended after them.
        for (int c : Constants.QUESTION_CHART_COLOR)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(this, android.R.color.transparent));

        binding.chartQuestion.setData(data);
        binding.chartQuestion.getLegend().setEnabled(false);
        binding.chartQuestion.highlightValues(null);
        // Flips the chart-level label flag from whatever it is now. The flag lives on the chart,
        // so each call to this method toggles it again. The data-set value flags flip from their
        // defaults, because a new data set is made on every call.
        binding.chartQuestion.setDrawEntryLabels(!binding.chartQuestion.isDrawEntryLabelsEnabled());
        for (IDataSet<?> set : binding.chartQuestion.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        binding.chartQuestion.invalidate();

    }

    /**
     * Score = right × marks per correct − wrong × marks per wrong; the maximum = question count ×
     * marks per correct, truncated to int. E.g. 25 questions with 20 right and 5 wrong at 2 and
     * 0.5 gives 40 − 2.5 = 37.5 out of 50, and the animation task gets 37. Blank inputs count as
     * 0; non-numeric ones throw.
     */
    private void setScoreChart(String totalQuestion, String correctQuestion,String wrongQuestion, String marksForCorrect, String marksForIncorrect){

      long questionCount = TextUtils.isEmpty(totalQuestion) ? 0 : Integer.parseInt(totalQuestion);
      int  right   = TextUtils.isEmpty(correctQuestion) ? 0 :  Integer.parseInt(correctQuestion);
      int wrong    =  TextUtils.isEmpty(wrongQuestion) ? 0 :  Integer.parseInt(wrongQuestion);
      double rightMark  = TextUtils.isEmpty(marksForCorrect) ? 0.00 :  Double.parseDouble(marksForCorrect);
      double wrongMark = TextUtils.isEmpty(marksForIncorrect) ? 0.00 :  Double.parseDouble(marksForIncorrect);

        float scoreMarks  = (float) ( ( (right * rightMark)
                            -           (wrong * wrongMark))
                            );
        int totalMarks = (int) ( (questionCount * rightMark));
        // Started before the chart is configured; the task's constructor sets the picker maximum
        // to totalMarks on this thread.
        new ScoreOperation(totalMarks, (int) scoreMarks).execute((int) scoreMarks);
        binding.scoreValue.setText(new SpannableString((scoreMarks) +  " \n " + totalMarks));
        binding.chartScore.setUsePercentValues(true);
        binding.chartScore.getDescription().setEnabled(false);
        binding.chartScore.setExtraOffsets(2, 2, 2, 2);
        binding.chartScore.setDragDecelerationFrictionCoef(0.95f);
        binding.chartScore.setDrawHoleEnabled(true);
        binding.chartScore.setHoleColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartScore.setTransparentCircleColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartScore.setTransparentCircleAlpha(110);
        binding.chartScore.setHoleRadius(80f);
        binding.chartScore.setTransparentCircleRadius(45f);
        binding.chartScore.setDrawCenterText(true);
        binding.chartScore.setRotationAngle(270);
        binding.chartScore.setRotationEnabled(false);
        binding.chartScore.setHighlightPerTapEnabled(false);
        binding.chartScore.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        binding.chartScore.setCenterTextColor(ContextCompat.getColor(this, R.color.textcolor));

        Legend l = binding.chartScore.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartScore.setEntryLabelColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartScore.setEntryLabelTextSize(12f);

        binding.chartScore.setCenterText(new SpannableString(( scoreMarks   ) +  " \n " +  ( totalMarks)));
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // Two slices: correct answers, and all other questions, wrong plus unattempted. E.g. 20
        // and 5 for 25 questions.
        entries.add(new PieEntry(right, getResources().getString(R.string.correct), getResources().getDrawable(R.drawable.coin_bg)));
        entries.add(new PieEntry(questionCount - right, getResources().getString(R.string.incorrect), getResources().getDrawable(R.drawable.coin_bg)));



        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.total));
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : Constants.SCORE_CHART_COLOR)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartScore.setData(data);
        binding.chartScore.getLegend().setEnabled(false);
        binding.chartScore.highlightValues(null);
        binding.chartScore.setDrawEntryLabels(!binding.chartScore.isDrawEntryLabelsEnabled());
        for (IDataSet<?> set : binding.chartScore.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        binding.chartScore.invalidate();
    }

    /**
     * Animates binding.scorepicker from 0 up to the value passed to execute. The constructor runs
     * on the calling UI thread and sets the picker's maximum; actualvalue is only logged.
     */
    class ScoreOperation extends AsyncTask<Integer, Integer, String> {
        double progressStatus = 0;

        int maxValue,actualvalue;
        ScoreOperation(int maxValue, int actualvalue){
            this.maxValue   = maxValue;
            this.actualvalue = actualvalue;

            log("Score:- " + actualvalue +" , " + maxValue);
            binding.scorepicker.setMax(this.maxValue);
            progressStatus = 0;
        }
        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(Integer... params) {



            // Steps the counter by 0.1 and publishes its integer part, so each whole value is
            // published about ten times; e.g. a target of 37 ends once the counter passes 37. A
            // negative target skips the loop, which leaves the picker untouched.
            while (progressStatus <= params[0]) {
                progressStatus+= .1;
                log("doInBackground :- " + progressStatus +" , " + params[0]);
                publishProgress((int) progressStatus);



            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Resets this task's own counter; an AsyncTask instance runs only once, and a new one
            // is made for each animation.
            progressStatus = 0;
        }

        @Override
        protected void onProgressUpdate(Integer... params) {
            log("onProgressUpdate :- " + params[0] );

            // onProgressUpdate already runs on the UI thread; the post defers setValue to a later
            // turn of the main loop.
            handler.post(new Runnable() {
                public void run() {

                    binding.scorepicker.setValue(params[0]);

                }
            });



        }

    }

    /**
     * Same stepping animation as ScoreOperation, applied to binding.accuracypicker;
     * showAccuracyChart creates it with a maximum of 100.
     */
    @SuppressLint("StaticFieldLeak")
    class AccuracyOperation extends AsyncTask<Integer, Integer, String> {
        double progressStatus = 0;

        int maxValue,actualvalue;
        AccuracyOperation(int maxValue, int actualvalue){
            this.maxValue   = maxValue;
            this.actualvalue = actualvalue;

            log("Score:- " + actualvalue +" , " + maxValue);
            binding.accuracypicker.setMax(this.maxValue);
            progressStatus = 0;
        }

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(Integer... params) {



            // Counts up in 0.1 steps to the truncated accuracy, e.g. 72 for "72.5", publishing
            // whole values along the way.
            while (progressStatus <= params[0]) {
                progressStatus+= .1;
                log("doInBackground :- " + progressStatus +" , " + params[0]);
                publishProgress((int) progressStatus);



            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressStatus = 0;
        }

        @Override
        protected void onProgressUpdate(Integer... params) {
            log("onProgressUpdate :- " + params[0] );

            handler.post(new Runnable() {
                public void run() {

                    binding.accuracypicker.setValue(params[0]);

                }
            });



        }

    }

    /**
     * Same stepping animation for binding.timepicker, created after a delay by showTimeChart with
     * the total time as maximum and the spent whole minutes as target. Unlike the other two tasks,
     * it shows the loading bar while it runs.
     */
    class TimeOperation extends AsyncTask<Integer, Integer, String> {
        double progressStatus = 0;

        int maxValue,actualvalue;
        TimeOperation(int maxValue, int actualvalue){
            this.maxValue   = maxValue;
            this.actualvalue = actualvalue;

            binding.timepicker.setMax(this.maxValue);
            log("Score:- " + actualvalue +" , " + maxValue);
            progressStatus = 0;
        }
        @Override
        protected void onPreExecute() {
            // The loading bar appears on the UI thread before the loop starts and is hidden again
            // in onPostExecute.
            enableLoadingBar(TestResultActivity.this, true, "loading...");
        }

        @Override
        protected String doInBackground(Integer... params) {



            while (progressStatus <= params[0]) {
                progressStatus+= .1;
                log("doInBackground :- " + progressStatus +" , " + params[0]);
                publishProgress((int) progressStatus);



            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            enableLoadingBar(TestResultActivity.this, false, "loading...");
            progressStatus = 0;
        }

        @Override
        protected void onProgressUpdate(Integer... params) {
            log("onProgressUpdate :- " + params[0] );

            handler.post(new Runnable() {
                public void run() {

                    binding.timepicker.setValue(params[0]);

                }
            });



        }

    }

    /**
     * The accuracy must parse as a float exactly as given, since the first uses parse it before
     * any "%" is stripped. The picker gets the truncated value, e.g. 72 for "72.5", while the
     * centre text shows the value passed through SystemUtility.round with 2.
     */
    private void showAccuracyChart(String accuracy) {
        new AccuracyOperation(100, (int) Float.parseFloat(accuracy)).execute((int) Float.parseFloat(accuracy));

        binding.accuracyValue.setText(new SpannableString(SystemUtility.round(Float.parseFloat(accuracy),2) +"%"));

        binding.chartAccuracy.setUsePercentValues(true);
        binding.chartAccuracy.getDescription().setEnabled(false);
        binding.chartAccuracy.setExtraOffsets(2, 2, 2, 2);

        binding.chartAccuracy.setDragDecelerationFrictionCoef(0.95f);

        binding.chartAccuracy.setDrawHoleEnabled(true);
        binding.chartAccuracy.setHoleColor(ContextCompat.getColor(this, android.R.color.transparent));

        binding.chartAccuracy.setTransparentCircleColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartAccuracy.setTransparentCircleAlpha(110);

        binding.chartAccuracy.setHoleRadius(80f);
        binding.chartAccuracy.setTransparentCircleRadius(45f);

        binding.chartAccuracy.setDrawCenterText(true);

        binding.chartAccuracy.setRotationAngle(270);
        binding.chartAccuracy.setRotationEnabled(false);
        binding.chartAccuracy.setHighlightPerTapEnabled(false);

        binding.chartAccuracy.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        binding.chartAccuracy.setCenterTextColor(ContextCompat.getColor(this, R.color.textcolor));


        Legend l = binding.chartAccuracy.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartAccuracy.setEntryLabelColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding.chartAccuracy.setEntryLabelTextSize(12f);

        binding.chartAccuracy.setCenterText(new SpannableString(SystemUtility.round(Float.parseFloat(accuracy),2) +"%"));

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // Negative accuracy is clamped to 0 for the slices, so "-10" draws 0 and 100, while "72.5"
        // draws 72.5 and 27.5.
        float total = Float.parseFloat(accuracy.replace("%","")) < 0 ? 0 : Float.parseFloat(accuracy.replace("%",""));
        entries.add(new PieEntry(total, getResources().getString(R.string.total), getResources().getDrawable(R.drawable.coin_bg)));
        entries.add(new PieEntry( (100f - total), getResources().getString(R.string.total), getResources().getDrawable(R.drawable.coin_bg)));

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.total));
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : Constants.ACCURACY_CHART_COLOR)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding.chartAccuracy.setData(data);
        binding.chartAccuracy.getLegend().setEnabled(false);
        binding.chartAccuracy.highlightValues(null);
        binding.chartAccuracy.setDrawEntryLabels(!binding.chartAccuracy.isDrawEntryLabelsEnabled());
        for (IDataSet<?> set : binding.chartAccuracy.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        binding.chartAccuracy.invalidate();

    }

    /**
     * timeSpent is in seconds and totalTime in minutes. The picker animation starts after a 1000
     * ms delay through a new Handler, with the spent seconds converted to whole minutes, e.g. 900
     * s gives 15 of 60. Mode 0 puts both spent and total time in the centre and shows the divider
     * line; any other mode shows only the spent time.
     */
    private void showTimeChart(long timeSpent,long totalTime, int mode) {
        new Handler().postDelayed(new Runnable() {
            public void run() {

                // toMinutes truncates, so 899 s counts as 14 minutes.
                int mins = (int)TimeUnit.SECONDS.toMinutes(timeSpent);
                new TimeOperation((int) totalTime, mins).execute(mins);
            }
        }, 1000);

        if(mode == 0){
            binding.timeValue.setText(new SpannableString(SystemUtility.MinToSec(timeSpent) + "\n" + totalTime + getResources().getString(R.string.min_suffix)));
        } else {
            binding.timeValue.setText(new SpannableString(SystemUtility.MinToSec(timeSpent)));
        }
        binding.chartTime.setUsePercentValues(true);
        binding.chartTime.getDescription().setEnabled(false);
        binding.chartTime.setExtraOffsets(2, 2, 2, 2);

        binding.chartTime.setDragDecelerationFrictionCoef(0.95f);

        binding.chartTime.setDrawHoleEnabled(true);
        binding.chartTime.setHoleColor(ContextCompat.getColor(this, android.R.color.transparent));

        binding.chartTime.setTransparentCircleColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartTime.setTransparentCircleAlpha(110);

        binding.chartTime.setHoleRadius(80f);
        binding.chartTime.setTransparentCircleRadius(45f);

        binding.chartTime.setDrawCenterText(true);

        binding.chartTime.setRotationAngle(270);
        binding.chartTime.setRotationEnabled(false);
        binding.chartTime.setHighlightPerTapEnabled(false);

        binding.chartTime.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        binding.chartTime.setCenterTextColor(ContextCompat.getColor(this, R.color.textcolor));


        Legend l = binding.chartTime.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartTime.setEntryLabelColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding.chartTime.setEntryLabelTextSize(12f);
        if(mode == 0){
            binding.chartTime.setCenterText(new SpannableString(SystemUtility.MinToSec(timeSpent) + "\n" + String.valueOf(totalTime) + getResources().getString(R.string.min_suffix)));
            binding.chartTimeViewline.setVisibility(View.VISIBLE);

        } else {
            binding.chartTimeViewline.setVisibility(View.GONE);
            binding.chartTime.setCenterText(new SpannableString(SystemUtility.MinToSec(timeSpent)));
        }

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // This holds the total time converted to seconds, for example 60 min →
        // 3600. The second slice is the unused remainder, 3600 − 900 = 2700.
        float totalTimeInSeconds = (float) TimeUnit.MINUTES.toSeconds(totalTime);

        // The slices are in seconds, so both must share a unit; totalTime is converted first for
        // that reason.
        entries.add(new PieEntry(timeSpent, getResources().getString(R.string.time), getResources().getDrawable(R.drawable.coin_bg)));
        entries.add(new PieEntry((totalTimeInSeconds - timeSpent), getResources().getString(R.string.time), getResources().getDrawable(R.drawable.coin_bg)));

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.time));
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : Constants.TIME_CHART_COLOR)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding.chartTime.setData(data);
        binding.chartTime.getLegend().setEnabled(false);
        binding.chartTime.highlightValues(null);
        binding.chartTime.setDrawEntryLabels(!binding.chartTime.isDrawEntryLabelsEnabled());
        for (IDataSet<?> set : binding.chartTime.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        binding.chartTime.invalidate();

    }

    /**
     * Attempted percentage = attempted ÷ questionCount × 100, e.g. 45 of 60 gives 75. Both strings
     * must parse as floats. A questionCount of 0 is a float division and gives an infinite or NaN
     * percentage instead of an exception.
     */
    private void showAttemptedChart(String attempted,String questionCount) {

        binding.chartAttempted.setUsePercentValues(true);
        binding.chartAttempted.getDescription().setEnabled(false);
        binding.chartAttempted.setExtraOffsets(2, 2, 2, 2);

        binding.chartAttempted.setDragDecelerationFrictionCoef(0.95f);

        binding.chartAttempted.setDrawHoleEnabled(true);
        binding.chartAttempted.setHoleColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding.chartAttempted.setTransparentCircleColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding.chartAttempted.setHoleRadius(80f);
        binding.chartAttempted.setTransparentCircleRadius(45f);

        binding.chartAttempted.setDrawCenterText(true);

        binding.chartAttempted.setRotationAngle(270);
        binding.chartAttempted.setRotationEnabled(false);
        binding.chartAttempted.setHighlightPerTapEnabled(false);

        binding.chartAttempted.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        binding.chartAttempted.setCenterTextColor(ContextCompat.getColor(this,R.color.textcolor));


        Legend l = binding.chartAttempted.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartAttempted.setEntryLabelColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding.chartAttempted.setEntryLabelTextSize(12f);

        float   percent = (Float.parseFloat(attempted) / Float.parseFloat(questionCount) * 100);
        binding.chartAttempted.setCenterText(new SpannableString( SystemUtility.round(percent,2) + "%"));

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // The slices use the percentage passed through SystemUtility.round with 0 and then
        // Math.round, so they are whole numbers that add up to 100, e.g. 75 and 25.
        float total = SystemUtility.round(percent,0);
        entries.add(new PieEntry( Math.round(total), getResources().getString(R.string.pcnt), getResources().getDrawable(R.drawable.coin_bg)));
        entries.add(new PieEntry( (100 - Math.round(total)), getResources().getString(R.string.pcnt), getResources().getDrawable(R.drawable.coin_bg)));

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.pcnt));
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : Constants.PERCENTILE_CHART_COLOR)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding.chartAttempted.setData(data);
        binding.chartAttempted.getLegend().setEnabled(false);
        binding.chartAttempted.highlightValues(null);
        binding.chartAttempted.setDrawEntryLabels(!binding.chartAttempted.isDrawEntryLabelsEnabled());
        for (IDataSet<?> set : binding.chartAttempted.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        binding.chartAttempted.invalidate();


    }

    /**
     * Builds the three-bar comparison: x index 0 is the user, 1 the topper and 2 the average,
     * labelled in that order through IndexAxisValueFormatter. Each string is parsed as a float and
     * truncated, e.g. "37.5" gives 37, so all three must be numeric. Touch, zoom and drag are all
     * off, so the chart only displays values.
     */
    private void setBarChartData(long quesLen,String left,String right, String average) {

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

        // Replays a 2000 ms grow animation on both axes each time a tab is selected.
        binding.chartCompare.animateXY(2000, 2000);
        XAxis xAxis = binding.chartCompare.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(3);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ContextCompat.getColor(this,R.color.textcolor));
        final String[] quarters = new String[]{getResources().getString(R.string.your_score), getResources().getString(R.string.topper_score), getResources().getString(R.string.average_score)};

        xAxis.setValueFormatter(new IndexAxisValueFormatter(quarters));
        YAxis leftAxis = binding.chartCompare.getAxisLeft();

        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // The y axis starts at 0, and setSpaceTop leaves 15% headroom above the tallest bar.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(this,R.color.textcolor));


        YAxis rightAxis = binding.chartCompare.getAxisRight();
        rightAxis.setEnabled(false);


        Legend legend = binding.chartCompare.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setForm(Legend.LegendForm.NONE);
        legend.setFormSize(9f);
        legend.setTextSize(11f);
        legend.setXEntrySpace(10f);

        String[] labels = {getResources().getString(R.string.your_score), getResources().getString(R.string.topper_score), getResources().getString(R.string.average_score)};

        ArrayList<BarEntry> values = new ArrayList<>();


        int topperValue   = (int) Float.parseFloat(right);
        int ownValue  = (int) Float.parseFloat(left);
        // The coin drawable is attached to each entry but never drawn, because setDrawIcons(false)
        // follows.
        values.add(new BarEntry(0, ownValue, getResources().getDrawable(R.drawable.coin_bg)));

        values.add(new BarEntry(1, topperValue, getResources().getDrawable(R.drawable.coin_bg)));
        values.add(new BarEntry(2, (int) Float.parseFloat(average), getResources().getDrawable(R.drawable.coin_bg)));


        BarDataSet set1;

        set1 = new BarDataSet(values, getResources().getString(R.string.test));
        set1.setDrawIcons(false);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<>();
        // Bar colours come from Constants.BAR_CHART_COLOR by bar index, with holo blue appended.
        for (int c : Constants.BAR_CHART_COLOR)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        set1.setColors(colors);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(this,android.R.color.darker_gray));
        data.setBarWidth(0.7f);


        binding.chartCompare.getAxisLeft().setDrawGridLines(false);
        binding.chartCompare.getXAxis().setDrawGridLines(false);

        binding.chartCompare.setData(data);
        binding.chartCompare.getLegend().setEnabled(false);
        // Enabling values on the data and then flipping each set's flag leaves the bar values
        // hidden.
        data.setDrawValues(true);
        for (IDataSet<?> set : binding.chartCompare.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        binding.chartCompare.invalidate();

    }
/**
 * Shows a non-cancellable custom dialog that offers a reattempt. Its OK button deletes the cached
 * result for this key, so the next visit fetches fresh data, then opens the daily test screen for
 * HomeTest or TopicTest origins and the test screen otherwise, and finishes this activity. The
 * close icon only dismisses the dialog.
 */
private void showReattemptAlert(){

        final Dialog reattemptDialog = new Dialog(this);
        reattemptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reattemptDialog.getWindow().setBackgroundDrawableResource(
        android.R.color.transparent);
        reattemptDialog.setCancelable(false);
        reattemptDialog.setContentView(R.layout.mocktestalert_dialog);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = wm.getDefaultDisplay().getWidth();

        reattemptDialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(reattemptDialog.getWindow().getAttributes());
        // The dialog spans the screen width minus 70 pixels and is centred.
        params.width = width - 70;
        params.gravity = Gravity.CENTER;
        reattemptDialog.getWindow().setAttributes(params);

        if(reattemptDialog.isShowing()){
            reattemptDialog.dismiss();
        }

        LinearLayout ll_main = reattemptDialog.findViewById(R.id.ll_main);
        Animation anim =  OptAnimationLoader.loadAnimation(this, R.anim.dialog_enter);
        // The cast requires that dialog_enter loads as an AnimationSet.
        ll_main.startAnimation((AnimationSet) anim);

        AppCardView  cardAlert = reattemptDialog.findViewById(R.id.card_alert);
        cardAlert.setBackgroundGradient(getResources().getColor(R.color.orange_2), getResources().getColor(R.color.lite_black));
        cardAlert.setCornerRadius(100);

        TextView txt_dia_first = reattemptDialog.findViewById(R.id.txt_dia_first);
        txt_dia_first.setText(Html.fromHtml("<font color =\"#7B6FF5\">" + getResources().getString(R.string.successfully_submitted) + "</font>"));


        TextView txt_dia = reattemptDialog.findViewById(R.id.txt_dia);
        txt_dia.setText(String.valueOf(Html.fromHtml(getResources().getString(R.string.you_can_reattempt_the_test_now_any_time))));


        TextView btn_ok = reattemptDialog.findViewById(R.id.btn_ok);
        btn_ok.setText(getResources().getString(R.string.reattempt));


        ImageView cancel_btn =reattemptDialog.findViewById(R.id.img_dialog);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if(mDatabaseHandler.CheckQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()), "")){
                        mDatabaseHandler.deleteQuizResult(fromScreen + testId + AppPreferenceManager.getUserGroupId(getApplicationContext()));
                    }
                    Intent iScreen;
                if ((fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) || "TopicTest".equalsIgnoreCase(fromRequiedScreen)) {
                    iScreen = new Intent(TestResultActivity.this, DailyTestActivity.class);
                       iScreen.putExtra("QuestionData", "");
                       iScreen.putExtra("position", "");
                } else {
                    iScreen = new Intent(TestResultActivity.this, TestActivity.class);
                }

                    // FORWARD_RESULT passes any pending result request on to the new test screen.
                    // The caller that opened this screen for a result then gets it from that
                    // screen, since this activity finishes right after.
                    iScreen.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    // fromScreen is always sent as "HomeTest", whatever this screen's own origin
                    // was.
                    iScreen.putExtra("fromScreen", "HomeTest");
                    iScreen.putExtra("TestId", testId);
                    iScreen.putExtra("TestType", "");
                    iScreen.putExtra("TestName", articleTitle);
                    iScreen.putExtra("SubCatID", categoryId);
                    startActivity(iScreen);
                    finish();
            }

        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (reattemptDialog.isShowing()){
                    reattemptDialog.dismiss();
                }
            }
        });
        try {

            if (!reattemptDialog.isShowing()){
                reattemptDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

  /**
   * Redraws the charts for the tapped subject row, and ignores taps on the position that is
   * already open. Row 0 with a null subject id uses the whole-test report details; any other row
   * uses that subject's own counts and also shows the score donut.
   */
  @Override
  public void onItemClick(View view, int position, ResultSubject object) {
      if (view.getId() == R.id.rl_main && selectIndex != position) {
          selectIndex = position ;
          try {
              if(position == 0){
                  // Row 0 hides the score donut and shares the width among two charts; subject
                  // rows share it among three.
                  binding.graphLayout.setWeightSum(2);
                  binding.llScore.setVisibility(View.GONE);
              } else {
                  binding.graphLayout.setWeightSum(3);
                  binding.llScore.setVisibility(View.VISIBLE);
              }

              // The adapter's selection is moved to the tapped item before the redraw, so the
              // highlight follows the tap.
              subjectAdapter.removeAllSelected();
              subjectAdapter.setSelectedItem(object);
              subjectAdapter.notifyDataSetChanged();
              if(position == 0 && object.getDlbSjId() == null){
                  setQuestionChart(resultData.getReportDetails().getDlbTeNumberofquestion(), resultData.getReportDetails().getDlbStrptRightquestion(), resultData.getReportDetails().getDlbStrptWrongquestion(), resultData.getReportDetails().getDlbStrptNotattemqustion());
                  showAttemptedChart((resultData.getReportDetails().getDlbStrptAttemqustion() == null ? "0" : resultData.getReportDetails().getDlbStrptAttemqustion()), (resultData.getReportDetails().getDlbTeNumberofquestion() == null ? "0" : resultData.getReportDetails().getDlbTeNumberofquestion()));
                  showAccuracyChart((resultData.getReportDetails().getTotalaccuracy() == null ? "0" : resultData.getReportDetails().getTotalaccuracy()));
                  showTimeChart(resultData.getReportDetails().getFormattedTakenTime(), resultData.getReportDetails().getFormattedTotalTime(),position);
                  binding.correctCount.setText(resultData.getReportDetails().getDlbStrptRightquestion());
                  binding.incorrectCount.setText(resultData.getReportDetails().getDlbStrptWrongquestion());
                  binding.noAttemptedCount.setText(resultData.getReportDetails().getDlbStrptNotattemqustion());
                  binding.totalAttempt.setText(String.format("%s: %s", getResources().getString(R.string.attempted), resultData.getReportDetails().getDlbStrptAttemqustion()));
              } else {
                  // The subject's question count is attempted plus left, e.g. 8 + 2 = 10, with a
                  // blank left count read as 0. Accuracy is right × 100 ÷ attempted in integer
                  // arithmetic, e.g. 7 of 8 gives 87, and is 0 when either value is blank or "0".
                  int noOfQuestion = Integer.parseInt(object.getAttempQuestion()) + Integer.parseInt((object.getLeftQuestion() != null && object.getLeftQuestion().trim().length() > 0 ? object.getLeftQuestion().trim() : "0"));
                  int accuracy      = (!TextUtils.isEmpty(object.getRightQ()) && (!object.getRightQ().equals("0") && !TextUtils.isEmpty(object.getAttempQuestion()) && !object.getAttempQuestion().equals("0")) ? (Integer.parseInt(object.getRightQ()) * 100) / Integer.parseInt(object.getAttempQuestion()) : 0);
                  setQuestionChart(String.valueOf(noOfQuestion), object.getRightQ(), object.getWrongQ(), object.getLeftQuestion());
                  synchronized (handler) {
                      setScoreChart(object.getDlbSjQuestion(), object.getRightQ(), object.getWrongQ(), object.getRightMarks(),  object.getWrongMarks());
                      // When noOfQuestion is 0 or less, the divisor falls back to the test's
                      // question count ÷ the number of subjects in integer division, e.g. 100 ÷ 4
                      // = 25.
                      showAttemptedChart( (object.getAttempQuestion() == null ? "0" : object.getAttempQuestion()), String.valueOf( (noOfQuestion <= 0 ?  Integer.parseInt(resultData.getReportDetails().getDlbTeNumberofquestion()) / resultData.getSubject().size()    : noOfQuestion )));
                      showAccuracyChart( String.valueOf(accuracy));
                  }

                  // Subject rows use a fixed 60-minute total, and their non-zero position acts as
                  // the mode, so only the spent time appears in the centre.
                  showTimeChart(object.getFormattedTakenTime(), 60,position);
                  binding.correctCount.setText(object.getRightQ());
                  binding.incorrectCount.setText(object.getWrongQ());
                  binding.noAttemptedCount.setText(object.getLeftQuestion());
                  binding.totalAttempt.setText(String.format("%s: %s", getResources().getString(R.string.attempted), object.getAttempQuestion()));
              }

          } catch (Exception e){
              e.printStackTrace();
          }

      }
  }


    /**
     * With report details present, returns RESULT_OK carrying "rank/students", marks, attempted
     * count and the original pos, then finishes; otherwise it falls back to the normal back
     * behaviour. The rank returned here is always the one in resultData, even after a rank
     * refresh.
     */
    @Override
    public void onBackPressed() {
        try{
            if(resultData != null && resultData.getReportDetails() != null){
                Intent intent = new Intent();
                intent.putExtra("rank", resultData.getReportDetails().getRank() +"/" +  resultData.getReportDetails().getNoofstudents());
                intent.putExtra("marks", resultData.getReportDetails().getMarks());
                intent.putExtra("attemptQuestion", resultData.getReportDetails().getDlbStrptAttemqustion());
                intent.putExtra("pos", pos);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Percentage = marks × 100 ÷ total marks, truncated, e.g. 36 of 50 gives 72, which falls in
     * the "very good" band. Bands: 90 and up, 70 and up, 40 and up, and below 40. Missing marks or
     * totals leave the percentage at 0, which gives the lowest band.
     */
    private void calculatePercentage(){
      int per = 0;
      if(resultData != null && resultData.getReportDetails() != null && resultData.getReportDetails().getMarks() != null && resultData.getReportDetails().getTotalMarks() != null){
          per  = (int) ((Float.parseFloat(resultData.getReportDetails().getMarks()) * 100) / Float.parseFloat(resultData.getReportDetails().getTotalMarks()));
      }
      if(per  >= 90){
          binding.layoutHeader.shareScore.setText(SetcalculatePercentage(getResources().getString(R.string.testexcellent), getResources().getColor(R.color.light_green_14b764)));
      } else if(per >= 70){
          binding.layoutHeader.shareScore.setText(SetcalculatePercentage(getResources().getString(R.string.testveryGood), getResources().getColor(R.color.green_20b28d)));
      } else if(per >= 40){
          binding.layoutHeader.shareScore.setText(SetcalculatePercentage(getResources().getString(R.string.testGood), getResources().getColor(R.color.blue_1988b4)));
      } else {
          binding.layoutHeader.shareScore.setText(SetcalculatePercentage(getResources().getString(R.string.testNeedToImprove), getResources().getColor(R.color.pink_b62229)));
      }
    }

    /**
     * Doubles the size of the text before " Performance" and colours it. The span length is the
     * trimmed text with that word removed, e.g. "Good Performance" styles 4 characters; text
     * without " Performance" is styled over its full trimmed length.
     */
    public SpannableString SetcalculatePercentage(String text, int color){
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new RelativeSizeSpan(2f), 0, text.trim().replace(" Performance","").length(), 0); // set size
        spannable.setSpan(new ForegroundColorSpan(color), 0, text.trim().replace(" Performance","").length(), 0);
        return spannable;
    }

    /**
     * Only one compare tab should be selected at a time; onClick calls this for all five tabs,
     * with true for the chosen one.
     */
    private void setSelectedFilters(TextView textView, ImageView imageView, boolean isSelected){
      if(isSelected){
          imageView.setVisibility(View.VISIBLE);
          textView.setBackgroundResource(R.drawable.more_details_bg_top);
          textView.setTextColor(getResources().getColor(R.color.ots_header));
      } else {
         imageView.setVisibility(View.GONE);
         textView.setBackgroundResource(R.drawable.more_details_bg);
         textView.setTextColor(ContextCompat.getColor(this, R.color.more_details_color));
      }
    }


    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size, drawing the background
     * first so that transparent areas are filled. Without a background it fills white for the
     * "day" theme and black otherwise. A view that is not yet laid out has zero size, and
     * Bitmap.createBitmap rejects that with an IllegalArgumentException.
     */
    public Bitmap viewToBitmap(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable!=null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else{
            //does not have background drawable, then fill the canvas with the theme's background color
            if(AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")){
                canvas.drawColor(Color.WHITE);
            } else {
                canvas.drawColor(Color.BLACK);
            }

        }

        // Draws the view's content on top of the background.
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }


    /**
     * Writes the bitmap as PNG to images/shared_image.png in the app cache, overwriting the
     * previous image, and returns a FileProvider content URI. It returns null if writing fails.
     * The quality argument has no effect for PNG. The authority string must match a FileProvider
     * declared for the app whose paths cover this cache folder.
     */
    private Uri saveImage(Bitmap image) {
        File imagesFolder = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            imagesFolder.mkdirs();
            File file = new File(imagesFolder, "shared_image.png");
            FileOutputStream stream = new FileOutputStream(file);

            image.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
            Context context = getApplicationContext();
            Objects.requireNonNull(context);
            uri = FileProvider.getUriForFile(context, "com.syletor.provider", file);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }

    /**
     * Sends the captured image together with a text giving score/total and rank/students. Rank
     * values come from refreshFreeRank when it is set, otherwise from resultData. The read-grant
     * flag lets the receiving app open the content URI.
     */
    private void shareImageUri(Uri uri){

        String score = SystemUtility.DecimalStringwith2Digit(resultData.getReportDetails().getMarks());
        String totalMarks = resultData.getReportDetails().getTotalMarks();
        String myRank    = refreshFreeRank == null ? resultData.getReportDetails().getRank() : refreshFreeRank.getRankDetails().getRank();
        String toatalStudent      = refreshFreeRank == null ? resultData.getReportDetails().getNoofstudents() : refreshFreeRank.getRankDetails().getNoofstudents();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey,This is My Score " +score+"/"+ totalMarks +" and My Rank : "+ myRank + "/" + toatalStudent +" in quiz which i credit.Can you beat me? if yes , download the App from below Link available:http://play.google.com/store/apps/details?id=" +getPackageName() );
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        startActivity(intent);

    }


    /**
     * Returns true when sharing may go ahead: below Android M, or when write-storage permission is
     * already held. Otherwise it starts a request with code 1, after an explanation dialog if the
     * system asks for one, and returns false; the outcome comes back through
     * onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean checkPermission() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)  != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setCancelable(true);
                alertBuilder.setTitle("Permission necessary");
                alertBuilder.setMessage("Write external storage permission is necessary to share Rank!!!");
                alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(TestResultActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                });
                AlertDialog alert = alertBuilder.create();
                alert.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            return false;
        }
        return true;
    }

    /**
     * Completes a share that checkPermission deferred: on request code 1 with the first permission
     * granted, it repeats the capture, save and send steps. A denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Bitmap bitmap = viewToBitmap(binding.layoutHeader.headerOuter);
                Uri bmpUri = saveImage(bitmap);
                shareImageUri(bmpUri);
            }
        }
    }

    /**
     * Supplies this activity as the Context for the IResultView contract.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
