/*
 * Runs a timed objective test screen in two modes: free tests, loaded as one flat QuestionData
 * list, and sectioned tests, loaded as MockTestData subjects. Sectioned subjects can have their
 * own time limits, and for teType "4" a subject can show timed instruction and image screens
 * before its questions. Data arrives through the IDemoView callbacks from DemoPresenter, and
 * onTestSuccess or loadPaidTestData then fill listQuestions, the flat list that navigation,
 * answering, review and timing all index through getQuestionIndex. Each question is rendered as
 * HTML in a WebView, and answer taps come back as URL navigations whose last path segment is an
 * option number or "clear". The whole-test, per-subject and instruction/image CountDownTimers keep
 * their remaining milliseconds in fields so pause and subject switches can restart them, and
 * submit turns each item's answer and time into Gson-serialized QuestionInput rows sent through
 * the presenter.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.input.ListQuestionInput;
import com.syletor.api.input.QuestionInput;
import com.syletor.databinding.ActivityTestJeeBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.TestSideBarAdapter;
import com.syletor.ui.adapter.TestSubjectAdapter;
import com.syletor.ui.fragments.dialogs.WebDialogFragment;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.MockTestSubject;
import com.syletor.ui.model.QuestionData;
import com.syletor.ui.model.QuestionItem;
import com.syletor.ui.model.TestSubmitData;
import com.syletor.ui.presenter.DemoPresenter;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.ui.view.IDemoView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.WebScriptUtilityNew;
import com.syletor.utils.WebScriptUtilityPsycho;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view and as click listener for the question grids and subject chips; all
 * state lives in fields shared by these callbacks and the timers.
 */
public class JeeTestActivity extends BaseActivity implements IDemoView, View.OnClickListener, TestSideBarAdapter.OnItemClickListener<QuestionItem>, TestSubjectAdapter.OnItemClickListener<MockTestSubject> {

    /**
     * Data-binding object for activity_test_jee, assigned in onCreate; every other method reaches
     * views through it, so none of them may run before setContentView.
     */
    ActivityTestJeeBinding binding;
    /**
     * Free-test payload, non-null only after onTestSuccess; setFreeQuestionData,
     * checkFreeTotalTime and onFreeTestSubmit read questions, marks and duration from it.
     */
    private QuestionData mQuestionData;
    DemoPresenter presenter;

    /**
     * Copied from the launching Intent in onCreate; each field stays null when its extra is
     * absent, except testType, which starts as the empty string.
     */
    String testId;
    String testType = "";
    String teType;
    String testName;
    String categoryId;
    /**
     * Only speedType receives the empty-string initializer here; the other names in this
     * declaration start as null, which is why every fromScreen comparison checks for null first.
     */
    String fromScreen,pkgId,CId,TopicId,XmId,position,context,speedType = "";


    DatabaseHandler db;

    /**
     * True while the test clock is stopped; the overall timer's onTick cancels that timer when it
     * sees this set, which is how pausing and the instruction/image screens halt test time.
     */
    boolean isPaused = false;
    /**
     * Checked together with isPaused by the overall timer's onTick and cleared by startTimer.
     */
    boolean isCancelled = false;

    /**
     * Whole-test countdown; startTimer always cancels and replaces it, so at most one overall
     * timer runs at a time.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Milliseconds left on the whole test, written on every running tick; pause, resume and
     * subject switches restart the countdown from it, and the pause dialog refuses to resume when
     * it is 1000 or less.
     */
    long remainingTime = 0;
    /**
     * Milliseconds left in the current timed subject, written by the subject timer; timerClick
     * restarts that timer from this value after a pause.
     */
    long remainingSubjectTime = 0;
    /**
     * Last remaining milliseconds of the instruction and image countdowns, reset to 0 when each
     * one finishes.
     */
    long remainingPsychoInstructionTime = 0;
    long remainingPsychoImageTime = 0;


    /**
     * Selects sectioned behaviour: true after onPaidTestSuccess, false after onTestSuccess;
     * getQuestionIndex, navigation, timeout and submit all branch on it.
     */
    boolean isMockTest = false;
    /**
     * Flat list of every question in display order; in sectioned tests it holds subject 0's items,
     * then subject 1's, and so on, so a subject and position pair maps into it through
     * getQuestionIndex.
     */
    List<QuestionItem> listQuestions;
    /**
     * Drawer grid adapter for free tests only; sectioned tests build one adapter per subject
     * inside sideBar.sideLinear instead.
     */
    TestSideBarAdapter adapter;

    private MockTestData mMockTestData;
    /**
     * Backing list of the subject chip row; subjectAdapter keeps a reference to this same list, so
     * it is cleared and refilled in place rather than replaced.
     */
    List<MockTestSubject> listSubjects;
    TestSubjectAdapter subjectAdapter;
    /**
     * Subject index to that subject's question list, rebuilt by loadPaidTestData; its sizes supply
     * the flat-index offsets and the last-question checks in setQuestionData.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;

    /**
     * Drawer header labels and answered-count labels, indexed by subject; only sectioned tests
     * create them.
     */
    TextView[] subNameArr, subject_ans_status;
    /**
     * Per-subject question grids in the drawer; tapping a subject header toggles its grid between
     * visible and gone.
     */
    ShimmerRecyclerView[] subDataRecycler;

    /**
     * Grows by 100 on each running overall tick and is reset to 0 whenever a question's time is
     * saved.
     */
    public long questionTime = 0;
    /**
     * Position of the shown question: within its subject for sectioned tests, within listQuestions
     * for free tests; -1 until a question is shown.
     */
    int currentQuestionIndex = -1;
    /**
     * Index of the active subject; it stays -1 in free tests, which is why answer counting is
     * skipped whenever it is negative.
     */
    int currentSubjectIndex = -1;
    /**
     * Highest flat index of a visited question found while resuming; the scan only replaces it
     * with a strictly larger index, so a visit at index 0 alone never counts as a resume point.
     */
    int redirectToQuestion = 0;
    /**
     * Answered count per subject index, seeded by loadPaidTestData, adjusted by setAnswerNotify
     * and setClearAnswer, and shown by setTestProgress.
     */
    HashMap<Integer, Integer> answerCount;


    /**
     * In sectioned tests listQuestions holds every subject's items, so its size is the whole test;
     * before any data loads the result is 0.
     */
    public int getTotalQuestions() { // total question of all subjects

        int totalQuestion = 0;

        if (listQuestions != null) {
            totalQuestion = listQuestions.size();
        }

        return totalQuestion;
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space in the layout when a question has only one
     * text variant.
     */
    public void setLanguageSwitcherVisibility(boolean show) {

        binding.imgLanguage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Refreshes the drawer grid after an answer, review or visit change. Free tests refresh one
     * cell, or the whole grid when pos is -1; sectioned tests always refresh the whole grid of
     * currentSubjectIndex.
     */
    public void notifyTestSideAdapter(int pos) {
        if (mMockTestData == null && adapter != null) {
            if (pos == -1)
                adapter.notifyDataSetChanged();
            else
                adapter.notifyItemChanged(pos);
        } else {
            // The casts require each inflated subject row to have its ShimmerRecyclerView as its
            // second child; changing the child order of layout_subject would make this line throw.
            RecyclerView.Adapter adapter1 = ((ShimmerRecyclerView) ((LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex)).getChildAt(1)).getActualAdapter();
            adapter1.notifyDataSetChanged();
        }
    }

    /**
     * Adds increment (+1 on a first answer, -1 on a clear) to the answered progress, then
     * refreshes the drawer total and the current subject's label. The subject label comes last
     * because free tests have no subject label array and that step throws there; the catch then
     * leaves the first two updates in place.
     */
    @SuppressLint("SetTextI18n")
    public void setTestProgress(int increment) {

        try {
            int progress = binding.progressBar.getProgress() + increment;
            binding.progressBar.setProgress(progress);
            binding.sideBar.tvTotalView.setText(getResources().getString(R.string.total_answered) + " : " + progress);

            subject_ans_status[currentSubjectIndex].setText(getString(R.string.question) + " : " + this.mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().size() + "  " + getString(R.string.answered) + " : " + String.valueOf(answerCount.get(currentSubjectIndex)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Window features and flags are set before setContentView, since requestWindowFeature must
     * precede adding content. Intent extras are read before getData because it picks the request
     * by fromScreen and sends testId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_jee);
        binding.setActivity(this);

        db = new DatabaseHandler(JeeTestActivity.this);
        answerCount = new HashMap<>();

        presenter = new DemoPresenter();
        presenter.setView(this);


        // Menu icon variant follows the stored app theme.
        boolean isNight = AppPreferenceManager.getAppTheme(JeeTestActivity.this).equalsIgnoreCase("night");
        binding.imgList.setImageResource(isNight ? R.drawable.ic_menu_night : R.drawable.ic_menu);

        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId"))
                testId = getIntent().getStringExtra("TestId");

            if (getIntent().hasExtra("TestType"))
                testType = getIntent().getStringExtra("TestType");

            if (getIntent().hasExtra("TeType"))
                teType = getIntent().getStringExtra("TeType");

            if (getIntent().hasExtra("TestName"))
                testName = getIntent().getStringExtra("TestName");

            if (getIntent().hasExtra("SubCatID"))
                categoryId = getIntent().getStringExtra("SubCatID");

            if (getIntent().hasExtra("fromScreen"))
                fromScreen = getIntent().getStringExtra("fromScreen");

            if (getIntent().hasExtra("pkgId"))
                pkgId = getIntent().getStringExtra("pkgId");

            if (getIntent().hasExtra("CId"))
                CId = getIntent().getStringExtra("CId");

            if (getIntent().hasExtra("TopicId"))
                TopicId = getIntent().getStringExtra("TopicId");

            if (getIntent().hasExtra("XmId"))
                XmId = getIntent().getStringExtra("XmId");

            if (getIntent().hasExtra("position"))
                position = getIntent().getStringExtra("position");

            if (getIntent().hasExtra("context"))
                context = getIntent().getStringExtra("context");

            if (getIntent().hasExtra("speedType"))
                speedType = getIntent().getStringExtra("speedType");

        }


        // Starts the load request; its results come back through onTestSuccess or
        // onPaidTestSuccess.
        getData();

        // Retry on the offline layout repeats the same request that fromScreen selects.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        // Icon reflects the stored test language: 1 shows ic_language_h, while 2 and any other
        // value show ic_language_e.
        if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_language_h);
        } else if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_language_e);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_language_e);
        }


        // The chip adapter is created once over this empty list; loadPaidTestData later fills the
        // same list object.
        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(JeeTestActivity.this, (ArrayList<MockTestSubject>) listSubjects, this);
        LinearLayoutManager horizontalLayoutManagaer1 = new LinearLayoutManager(JeeTestActivity.this, LinearLayoutManager.HORIZONTAL, false);

        binding.subjectRecycler.setLayoutManager(horizontalLayoutManagaer1);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.subjectRecycler.setAdapter(subjectAdapter);


        // Each of these buttons is routed to onClick, which switches on the view id.
        binding.psychoLayout.btnPsychoText.setOnClickListener(this);
        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);
        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);
        binding.queestionLayout.clear.setVisibility(View.GONE); // Default Gone - Visible on option selection


        // Theme-dependent background for the drawer and both WebViews; the theme toggle in onClick
        // later switches between its own colour pairs.
        int background;

        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            background = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            background = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // CSS colour text handed to the HTML builders; any app theme other than "day" gets the
        // light text value.
        color = (!AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) ? "#fff !important;" : "#222 !important;";

        // Both WebViews get the same background so the question page and the instruction page
        // match the drawer.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, background);

        WebScriptUtilityPsycho.webViewSetting(getApplicationContext(), binding.psychoLayout.direction, background);



        // Chains coach marks: when one is dismissed or tapped, the next unseen one is shown, the
        // language switcher first (only while it is visible), then the per-question chronometer.
        // Each preference flag is stored as its mark is shown, so every mark appears once.
        listener = new TapTargetView.Listener() {
            @Override
            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                super.onTargetDismissed(view, userInitiated);
                if (!AppPreferenceManager.getCoachMarkTestLanguage(JeeTestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                    showTapView(binding.imgLanguage, getResources().getString(R.string.coachmark_switch_language), "", 40, listener);
                    AppPreferenceManager.setCoachmarkTestLanguage(JeeTestActivity.this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestTimer(JeeTestActivity.this)) {
                    showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coachmark_timer), "", 55, null);
                    AppPreferenceManager.setCoachMarkTestTimer(JeeTestActivity.this, true);
                }
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                onTargetDismissed(view, true);
            }

        };


        // Star icons in the drawer legend, tinted with the answered and unanswered colours.
        Drawable drawable = SystemUtility.DrawableChange(this, R.drawable.ic_star, getResources().getColor(R.color.colorAttempted));
        binding.sideBar.answered.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        Drawable drawable1 = SystemUtility.DrawableChange(this, R.drawable.ic_star, getResources().getColor(R.color.colorUnAttempted));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
    }


    /**
     * Shared by setQuestionText and by the listener itself to show the next coach mark; it is
     * assigned in onCreate before any question can render.
     */
    TapTargetView.Listener listener;

    /**
     * Single handler for all the buttons registered in onCreate.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Continue button of the instruction or image screen: for a later subject it re-enters
            // changeSubject, whose psycho flags move on to the next screen, and otherwise it
            // reruns loadPaidTestData.
            case R.id.btnPsychoText:
                if (currentSubjectIndex > 0) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
                break;

            case R.id.imgList:
                binding.drawer.openDrawer(Gravity.END);
                break;

            // In sectioned tests the button label set by setQuestionData decides between moving
            // back one question and leaving the subject.
            case R.id.previousBtn:
                if (isMockTest && this.mMockTestData != null) {
                    if (binding.queestionLayout.previousTxt.getText().equals(getResources().getString(R.string.previous_subject))) {
                        // A subject with a non-zero duration cannot be left backwards, so only an
                        // info message is shown.
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(R.string.previous_subject_sub_heading), false);
                        } else {
                            // Time is saved before any index changes, since saveQuestionTime reads
                            // the current indices. goToPreviousSubject moves currentSubjectIndex
                            // through changeSubject, so the next call opens that subject's first
                            // question.
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToPreviousSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
                        }
                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex - 1);
                    }

                } else {
                    // Free tests step through listQuestions directly; currentSubjectIndex is -1
                    // there, which getQuestionIndex ignores outside sectioned mode.
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(currentQuestionIndex - 1);
                }
                break;

            // Mirror of the previous button: the next_subject label leads to a subject switch, any
            // other label to the next question.
            case R.id.nextBtn:
                if (isMockTest && this.mMockTestData != null) {
                    if (binding.queestionLayout.nextTxt.getText().equals(getResources().getString(R.string.next_subject))) {

                        // A timed subject in a test whose teType is set and not "4" only shows a
                        // message; teType "4" always asks through showPsychoSwitchDialog; untimed
                        // subjects, or a null teType, switch directly.
                        if ((teType != null && !teType.equalsIgnoreCase("4")) && !TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(R.string.next_subject_sub_heading), false);
                        } else if ((teType != null && teType.equalsIgnoreCase("4"))) {

                            showPsychoSwitchDialog(currentSubjectIndex + 1);
                        } else {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToNextSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
                        }

                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex + 1);
                    }
                } else {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(currentQuestionIndex + 1);
                }
                break;

            // Toggles the look-later flag of the current question.
            case R.id.review:
                setReviewMark(currentSubjectIndex, currentQuestionIndex);
                break;

            // Passes "clear" to the page script; setClearAnswer runs when the page navigates to a
            // URL ending in "clear".
            case R.id.clear:
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                break;

            // Cycles the stored test language: 0 becomes 1, 1 becomes 2, 2 becomes 1 and any other
            // value becomes 0, so after the first tap it alternates between 1 and 2. The current
            // question is then re-rendered.
            case R.id.imgLanguage:
                if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_language_h);
                    AppPreferenceManager.setTestLanguage(JeeTestActivity.this, 1);
                } else if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_language_e);
                    AppPreferenceManager.setTestLanguage(JeeTestActivity.this, 2);
                } else if (AppPreferenceManager.getTestLanguage(JeeTestActivity.this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_language_h);
                    AppPreferenceManager.setTestLanguage(JeeTestActivity.this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_language_h);
                    AppPreferenceManager.setTestLanguage(JeeTestActivity.this, 0);
                }

                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));

                break;

            case R.id.timerOuter:
                timerClick();
                break;

            // Reading-theme toggle: NightThemeFlag flips between two colour pairs whose starting
            // pair depends on the app theme, and the new background goes to the question WebView
            // and the drawer before the question is re-rendered with the new text colour.
            case R.id.typeText:
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {

                    if (NightThemeFlag) {
                        color = "#222";
                        NightThemeFlag = false;

                        mathViewBackground = Color.parseColor("#ffffff"); // Current Viewing Option Background Color.
                        binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));

                    } else {
                        color = "#fff";
                        NightThemeFlag = true;

                        mathViewBackground = Color.parseColor("#AA1A1A1A"); // Current Viewing Option Background Color.
                        binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));

                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {

                    if (NightThemeFlag) {
                        color = "#fff";
                        NightThemeFlag = false;

                        mathViewBackground = Color.parseColor("#AA1A1A1A"); // New Viewing Option Background Color.
                        binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));

                    } else {
                        color = "#222";
                        NightThemeFlag = true;

                        mathViewBackground = Color.parseColor("#FFC58F"); // New Viewing Option Background Color.
                        binding.drawer.setBackgroundColor(Color.parseColor("#FFC58F"));

                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                } else {
                    // App themes other than day or night keep the default text colour.
                    color = (!AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) ? "#fff !important;" : "#222 !important;";
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;

            // Outside live tests the clock is paused before the dialog opens; live tests keep
            // running while it is shown.
            case R.id.subbmit:
                if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
                    binding.pause.setImageResource(R.drawable.ic_play);
                    isPaused = true;
                    setFragmentPause();
                }
                showPauseDialog();
                break;
        }
    }

    /**
     * Set when the theme toggle is pressed.
     */
    boolean CheckThemeFlagButonClick = false;

    /**
     * Which colour pair of the reading-theme toggle is active; starts false.
     */
    boolean NightThemeFlag = false;
    /**
     * CSS colour text passed to the HTML builders; set in onCreate and by the theme toggle.
     */
    String color;
    /**
     * Background colour chosen by the theme toggle for the question WebView.
     */
    int mathViewBackground;

    /**
     * Free-test load: builds a five-column drawer grid over a fresh listQuestions, then fills it
     * and starts the clock only for the PreparationTest and HomeTest screens. An empty or missing
     * question list shows the empty layout instead.
     */
    @Override
    public void onTestSuccess(QuestionData data) {

        mQuestionData = data;

        isMockTest = false;


        binding.sideBar.recycler.setVisibility(View.VISIBLE);
        binding.sideBar.sideLinear.setVisibility(View.GONE);
        listQuestions = new ArrayList<>();
        // Subject index 0 and offset 0 are passed because the free grid is a single flat section.
        adapter = new TestSideBarAdapter(JeeTestActivity.this, listQuestions, this, 0, 0);
        adapter.showDescText(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(JeeTestActivity.this, 5);
        binding.sideBar.recycler.setLayoutManager(gridLayoutManager);
        binding.sideBar.recycler.setHasFixedSize(true);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);

        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.INVISIBLE);

                binding.subjectRecycler.setVisibility(View.GONE);
                binding.progressBar.setProgress(0);

                // Max and secondary progress both equal the question count, so the bar shows
                // answered out of total.
                binding.progressBar.setMax(mQuestionData.getQuestionlist().size());
                binding.progressBar.setSecondaryProgress(mQuestionData.getQuestionlist().size());

                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.total_answered) + " : 0");

                if (listQuestions == null) {
                    listQuestions = new ArrayList<>();
                }

                // Questions go into the list the adapter already holds, then the whole grid is
                // refreshed.
                listQuestions.addAll(mQuestionData.getQuestionlist());

                adapter.notifyDataSetChanged();


                setFreeQuestionData(0);

                // Duration is read in minutes: 30 minutes starts a 1,800,000 ms countdown.
                startTimer(TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()));
            }


        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * Sectioned-test load. When the first subject has a non-zero duration a WebDialogFragment is
     * shown instead of loading right away; otherwise loadPaidTestData builds the test now. No
     * subjects means the empty layout.
     */
    @Override
    public void onPaidTestSuccess(MockTestData data) {

        mMockTestData = data;
        isMockTest = true;

        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {

            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                WebDialogFragment webDialogFragment = new WebDialogFragment();
                webDialogFragment.show(getSupportFragmentManager(), "WebDialog");
            } else {
                loadPaidTestData();
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * Final or timeout submit succeeded: the overall timer is cancelled and the stored remaining
     * times are zeroed before leaving. teType null, "2" or "4" either opens the live result screen
     * for request 678 or returns RESULT_OK; any other teType opens TestResultActivity with the
     * test details.
     */
    @Override
    public void onPaidSubmitSuccess(TestSubmitData data) {

        if (data != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }
            if (data.getMsg() != null && data.getMsg().length() > 0) {
                toast(JeeTestActivity.this, data.getMsg());
            }
            if (teType == null || teType.equalsIgnoreCase("2") || teType.equalsIgnoreCase("4")) {

                // Only a speedType equal to the liveTest string opens LiveResultActivity; its
                // RESULT_OK comes back through onActivityResult and closes this screen as well.
                if (!TextUtils.isEmpty(speedType) && speedType != null && speedType.equalsIgnoreCase(getResources().getString(R.string.liveTest))) {
                    Intent resultIntent = new Intent(getApplicationContext(), LiveResultActivity.class);
                    resultIntent.putExtra("testId", testId);
                    resultIntent.putExtra("teType", teType);
                    startActivityForResult(resultIntent, 678);
                }
                else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
            else {
                Intent intent = new Intent(JeeTestActivity.this, TestResultActivity.class);
                intent.putExtra("fromScreen", fromScreen);
                intent.putExtra("testId", testId);
                intent.putExtra("title", testName);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("testType", testType);
                intent.putExtra("teType", teType);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Shows any server message and closes the screen without opening a result page.
     */
    @Override
    public void onPaidResumeSuccess(TestSubmitData data) {

        if (data != null) {
            if (data.getMsg() != null && data.getMsg().length() > 0) {
                toast(JeeTestActivity.this, data.getMsg());
            }
            finish();
        }
    }

    /**
     * Free-test submit succeeded: stops the overall timer and continues to TestResultActivity with
     * the same extras as the sectioned path.
     */
    @Override
    public void onFreeSubmitSuccess(TestSubmitData data) {

        if (data != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }
            if (data.getMsg() != null) {
                toast(JeeTestActivity.this, data.getMsg());
            }

            Intent intent = new Intent(JeeTestActivity.this, TestResultActivity.class);
            intent.putExtra("fromScreen", fromScreen);
            intent.putExtra("testId", testId);
            intent.putExtra("title", testName);
            intent.putExtra("category_id", categoryId);
            intent.putExtra("testType", testType);
            intent.putExtra("teType", teType);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBookmarkSuccess(String message) {

    }

    @Override
    public void onBookmarkQuestionSuccess(String message) {

    }


    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getContext() {

        return JeeTestActivity.this;
    }


    /**
     * Builds the sectioned test from mMockTestData: chips, collapsible drawer grids, the flat list
     * and subject map, the resume point, expired subjects, progress, timers, and finally the first
     * instruction or image screen (teType "4") or the question view. It reruns when a subject-0
     * instruction or image countdown ends; isLoadingPsychoInstruction and isLoadingPsychoImage
     * stay true across reruns, so each rerun moves one screen further: instruction, then image,
     * then questions.
     */
    @SuppressLint("UseSparseArrays")
    public void loadPaidTestData() {

        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);

        binding.imgLanguage.setVisibility(View.INVISIBLE);

        binding.subjectRecycler.setVisibility(View.VISIBLE);

        // The chip adapter holds this same list, so it is cleared and refilled in place, and the
        // first chip is marked selected.
        if(listSubjects.size() >0){
            listSubjects.clear();
        }
        listSubjects.addAll(mMockTestData.getSubject());
        listSubjects.get(0).setSelected(true);
        subjectAdapter.notifyDataSetChanged();

        binding.sideBar.recycler.setVisibility(View.GONE);
        binding.sideBar.sideLinear.setVisibility(View.VISIBLE);


        // One header label, one answered label and one grid per subject, added to sideLinear in
        // subject order; notifyTestSideAdapter depends on that order.
        subNameArr = new TextView[mMockTestData.getSubject().size()];
        subject_ans_status = new TextView[mMockTestData.getSubject().size()];
        subDataRecycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];

        View[] subjectView = new View[mMockTestData.getSubject().size()];
        TestSideBarAdapter[] subjectAdapter = new TestSideBarAdapter[mMockTestData.getSubject().size()];

        // Old rows are removed so a rerun does not duplicate them.
        binding.sideBar.sideLinear.removeAllViews();

        // Flat index of the current subject's first question, passed to its grid adapter; subject
        // sizes 25, 30 and 20 give offsets 0, 25 and 55.
        int indexCount = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {

            subjectView[i] = getLayoutInflater().inflate(R.layout.layout_subject, null, false);


            subNameArr[i] = subjectView[i].findViewById(R.id.side_sub_txt);
            subNameArr[i].setTag(i);
            subNameArr[i].setText(mMockTestData.getSubject().get(i).getDlbSjName());


            subject_ans_status[i] = subjectView[i].findViewById(R.id.side_ans_status_txt);
            subject_ans_status[i].setTag(i);

            // A question counts as answered when its status is "0" and it has a stored answer; the
            // total seeds answerCount for this subject.
            int countAnswer = 0;
            for (int j = 0; j < this.mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                if (this.mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equalsIgnoreCase("0") && !TextUtils.isEmpty(this.mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser())) {
                    countAnswer++;
                }
            }

            answerCount.put(i, countAnswer);
            subject_ans_status[i].setText(getString(R.string.question) + " : " + this.mMockTestData.getSubject().get(i).getQuestionList().size() + "  " + getString(R.string.answered) + " : " + countAnswer);
            subDataRecycler[i] = subjectView[i].findViewById(R.id.subjectRecycler);


            // Effectively final copy of i for the click listener, which toggles this subject's
            // grid and swaps the header colour and arrow icon.
            int pos = i;
            subNameArr[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(subDataRecycler[pos].getVisibility()==View.VISIBLE){
                        subDataRecycler[pos].setVisibility(View.GONE);
                        subNameArr[pos].setTextColor(getResources().getColor(R.color.colorSearchBar));
                        Drawable drawableLeft = SystemUtility.DrawableChange(JeeTestActivity.this,R.drawable.ic_chevron_right_black_24dp,ContextCompat.getColor(JeeTestActivity.this,R.color.colorSearchBar));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
                    }
                    else{
                        subDataRecycler[pos].setVisibility(View.VISIBLE);
                        subNameArr[pos].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textHelpColor));
                        Drawable drawableLeft1 = SystemUtility.DrawableChange(JeeTestActivity.this,R.drawable.ic_unread_down_arrow,ContextCompat.getColor(JeeTestActivity.this,R.color.bgHelpColor));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft1, null);
                    }


                }
            });
            if (i > 0) {

                // The offset grows by the previous subject's question count before this subject's
                // adapter is built.
                indexCount = indexCount + this.mMockTestData.getSubject().get(i - 1).getQuestionList().size();
            }

            // Every grid starts collapsed; only subject 0 is expanded below.
            subDataRecycler[i].setVisibility(View.GONE);
            subjectAdapter[i] = new TestSideBarAdapter(JeeTestActivity.this, this.mMockTestData.getSubject().get(i).getQuestionList(), this, i, indexCount);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(JeeTestActivity.this, 5);
            subDataRecycler[i].setLayoutManager(gridLayoutManager);
            subDataRecycler[i].setItemAnimator(new DefaultItemAnimator());
            subDataRecycler[i].setAdapter(subjectAdapter[i]);

            subjectAdapter[i].showDescText(false);

            binding.sideBar.sideLinear.addView(subjectView[i]);

            if(i==0) {
                subDataRecycler[0].setVisibility(View.VISIBLE);
                subNameArr[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textHelpColor));
                Drawable drawableLeft1 = SystemUtility.DrawableChange(JeeTestActivity.this,R.drawable.ic_unread_down_arrow,ContextCompat.getColor(JeeTestActivity.this,R.color.bgHelpColor));
                subNameArr[0].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft1, null);
            }

        }


        // Load Entire Question & Keep in Map.
        subjectQuestionMap = new HashMap<>();
        // Answering writes through listQuestions while submit reads answers and times back through
        // mMockTestData, so this relies on both holding the same QuestionItem objects returned by
        // getQuestionList.
        if (listQuestions == null) {
            listQuestions = new ArrayList<QuestionItem>();
        }

        if (listQuestions.size() > 0) {
            listQuestions.clear();
        }

        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {

            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {

                if (i == 0) {
                    if (mMockTestData.getSubject().get(0).getQuestionList().get(0) != null) {
                        mMockTestData.getSubject().get(0).getQuestionList().get(0).setDlbAwnserVisitedStatus("1");  // First Question is automatically visited, When test is loaded.
                    }
                }

                listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());


                subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
            }
        }


        // resumeCount totals answered questions across all subjects for the progress bar;
        // currentIndex walks every question in flat order.
        int resumeCount = 0;
        int currentIndex = 0;

        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {

            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {

                    // Stored attempted time is read in seconds and kept in milliseconds so the
                    // chronometer can resume from it: 42 seconds becomes 42,000 ms.
                    mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(TimeUnit.SECONDS.toMillis(mMockTestData.getSubject().get(i).getQuestionList().get(j).getFormattedAtemptedTime()));

                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                        resumeCount = resumeCount + 1;
                    }

                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1")) {
                        // Keeps the visited question with the largest flat index as the resume
                        // point, recording its subject and position. Visited flags at flat 0, 12
                        // and 40 with subject sizes 25 and 30 give redirectToQuestion 40, subject
                        // 1, position 15.
                        if (currentIndex > redirectToQuestion) {
                            redirectToQuestion = currentIndex; // Max Last Visited Question

                            currentSubjectIndex = i; // Max Visited Subject Index
                            currentQuestionIndex = j; // Max Visited Question Index
                        }
                    }

                    currentIndex++;
                }
            }
        }

        // A timed subject whose used time plus a 10-second margin reaches its limit is marked
        // expired and skipped. Example: 20 minutes is 1,200,000 ms; 1,195,000 ms used plus 10,000
        // gives 1,205,000, so the subject expires and goToNextSubject moves on, or submits if it
        // was the last.
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {

            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjDuration()) && !mMockTestData.getSubject().get(i).getDlbSjDuration().equals("0")) {
                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(i).getDlbSjUsedtime().equals("0")) {

                    // Keeps setQuestionData below from receiving a -1 position when no visited
                    // question was found.
                    if (currentQuestionIndex < 0) {
                        currentQuestionIndex = 0;
                    }

                    Long time = mMockTestData.getSubject().get(i).getFormattedDuration() * 60L * 1000L;
                    Long usedTime = Long.valueOf(mMockTestData.getSubject().get(i).getFormattedUsedTime()) + (10 * 1000);

                    if (usedTime >= time) {
                        mMockTestData.getSubject().get(i).setExpired(true);
                        goToNextSubject(i);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex);
                    }
                }
            }
        }


        // Parsing the question count can throw NumberFormatException; the catch leaves the bar as
        // far as it got.
        try {

            binding.progressBar.setProgress(resumeCount);
            binding.progressBar.setMax(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
            binding.progressBar.setSecondaryProgress(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.sideBar.tvTotalView.setText(getResources().getString(R.string.total_answered) + " : " + resumeCount);


        // Remaining test time is duration minus time already attempted, both in milliseconds:
        // 10,800,000 - 3,600,000 starts a 7,200,000 ms countdown. Without an attempted time the
        // full duration is used.
        if (mMockTestData.getDlbTeDuration() != null && !TextUtils.isEmpty(mMockTestData.getDlbTotalatemptedTime())) {

            remainingTime = mMockTestData.getFormattedTeDuration() - mMockTestData.getFormattedAttemptedTime();
            startTimer(remainingTime);
        } else {
            startTimer(mMockTestData.getFormattedTeDuration());
        }


        // Resume when the saved point lies past the very first question; && binds tighter than ||,
        // so this reads as (subject 0 and position above 0) or (subject above 0 and position 0 or
        // more).
        if (currentSubjectIndex == 0 && currentQuestionIndex > 0 || currentSubjectIndex > 0 && currentQuestionIndex >= 0) {
            changeSubject(currentSubjectIndex);

            setQuestionData(currentSubjectIndex, currentQuestionIndex);
        } else {
            //Resume from here if not already have any data.
            if (currentSubjectIndex < 1) {

                // Fresh start: a timed first subject gets a countdown of its duration minus any
                // used time, never below 0; 15 minutes with 300,000 ms used gives 600,000 ms.
                if (mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
                    if (mMockTestData.getSubject().get(0) != null) {

                        if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration())) {

                            if (mMockTestData.getSubject().get(0).getFormattedDuration() != 0) {

                                Long time = mMockTestData.getSubject().get(0).getFormattedDuration() * 60L * 1000L;

                                Long usedTime = 0L;
                                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(0).getDlbSjUsedtime().equals("0")) {
                                    usedTime = mMockTestData.getSubject().get(0).getFormattedUsedTime();
                                }

                                long dur = 0L;
                                if(time > usedTime){
                                    dur = time - usedTime;
                                }

                                remainingSubjectTime = dur;
                                startSubjectTimer(0, dur);
                            }
                        }
                    }
                }

                // Opens the first question of the first subject.
                setQuestionData(0, 0);
            }
        }

        // Instruction and image countdowns from an earlier pass are cancelled before choosing
        // which screen comes next.
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }

        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        // teType "4" with an unshown instruction page for subject 0: the question view is hidden,
        // the page is loaded into the psycho WebView and its countdown starts. Setting isPaused
        // makes the overall timer cancel itself on its next tick, so test time does not run here.
        if(!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl())  && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime())) {

            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);


            isLoadingPsychoInstruction = true;

            // Minutes to milliseconds: 2 minutes becomes 120,000 ms.
            Long instructionTime = Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) * 60 * 1000;

            // false makes the countdown rerun loadPaidTestData when it ends rather than calling
            // changeSubject.
            startPsychoInstrcutionTimer(instructionTime, false);

            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color,JeeTestActivity.this, mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImage())  && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImageTime())) {

            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);


            // Second stage for subject 0: after the instruction page, the image page gets its own
            // countdown, again ending in a rerun of loadPaidTestData.
            isLoadingPsychoImage = true;

            Long imageTime = Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()) * 60 * 1000;

            startPsychoImageTimer(imageTime, false);

            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color,JeeTestActivity.this, mMockTestData.getSubject().get(0).getDlbPsychoImage()), "text/html", "utf-8", null);
        }
        else {
            // Question stage: isPaused is cleared and the chronometer resumes from the stored
            // time, and the drawer and pause controls return.
            isPaused = false;
            setFragmentPause();
            // In teType "4" tests the overall time text is hidden while questions are shown.
            if (teType != null && teType.equalsIgnoreCase("4")) {
                binding.tvTime.setVisibility(View.GONE);
            } else {
                binding.tvTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                    if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                }
            }
            binding.subjectTimeStatus.setVisibility(View.VISIBLE);
            binding.pauseOuter.setVisibility(View.VISIBLE);
            binding.imgList.setVisibility(View.VISIBLE);
            binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.psychoLayout.dataOuter.setVisibility(View.GONE);

        }
    }

    /**
     * Shows question positionIndex of subject SubIndex: records both indices, fills marks and
     * counters, binds the item, resumes its chronometer, sets the previous, next and submit
     * buttons, marks it visited, refreshes the drawer and renders the HTML. The button labels set
     * here act as state, because onClick compares them to choose between moving one question and
     * switching subject.
     */
    @SuppressLint("SetTextI18n")
    private void setQuestionData(int SubIndex, int positionIndex) {

        this.currentSubjectIndex = SubIndex;
        this.currentQuestionIndex = positionIndex;

        // Nothing happens until subjectQuestionMap exists and covers SubIndex, which also keeps
        // free tests, where no map exists, out of this method.
        if (this.subjectQuestionMap != null && this.subjectQuestionMap.size() > SubIndex) {

            try {
                binding.queestionLayout.total.setText(  "" + getTotalQuestions());

                // Marks come from the current subject; a missing or "0" negative mark shows as
                // "0", any other value gets a leading minus.
                binding.queestionLayout.posMarks.setText(String.format("+%s", this.listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(this.listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !this.listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "-" + this.listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks() : "0");

            } catch (Exception e) {
                e.printStackTrace();
            }

            int question_index = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);

            if (this.listQuestions != null) {

                binding.queestionLayout.setItem(listQuestions.get(question_index));

                // The base is set back by the stored time so the chronometer continues where this
                // question left off; 42,000 ms stored makes it start at 00:42.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - this.listQuestions.get(question_index).getTimeSpend());
                binding.queestionLayout.chronometer.start();

                // Position text uses the flat index plus one, so the third question of the second
                // subject after 25 questions shows 28.
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.question_pos) + (question_index + 1) + " / ");
                // The remove icon shows when the review flag is anything other than empty or "0".
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(this.listQuestions.get(question_index).getDlbTeansReview()) && !this.listQuestions.get(question_index).getDlbTeansReview().equals("0") ? R.drawable.ic_remove_look_later : R.drawable.ic_look_later);
            }

            // Btn Name Changes
            if (SubIndex == 0) {

                // First subject: no previous button on its first question; on its last question
                // the next button offers the next subject, or submit when there is only one
                // subject.
                if (positionIndex == 0) {

                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                } else {

                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                }

                if (positionIndex == (this.subjectQuestionMap.get(SubIndex).size() - 1)) {

                    // When SubIndex is also the last subject, submit replaces the next button.
                    if (SubIndex < (listSubjects.size() - 1)) {
                        binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
                        binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                        binding.queestionLayout.subbmit.setVisibility(View.GONE);
                    } else {
                        binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                        binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }

            } else if (SubIndex > 0 && SubIndex < listSubjects.size() - 1) {
                // Middle subjects: position 0 offers the previous subject, the last position
                // offers the next subject, and submit stays hidden.
                if (positionIndex == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (positionIndex == (this.subjectQuestionMap.get(SubIndex).size() - 1)) {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                }
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);

            } else if (SubIndex == listSubjects.size() - 1) {
                // Last subject: submit appears only on its final question; with a single subject
                // this branch is not reached because the SubIndex 0 branch matches first.
                if (positionIndex == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (positionIndex == (this.subjectQuestionMap.get(SubIndex).size() - 1)) {
                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            }


            // Visited & Current Position Flag
            if (this.listQuestions != null && this.listQuestions.size() > 0 && question_index != -1 && question_index < this.listQuestions.size()) {
                // The visited flag "1" set here is what the resume scan and the pause dialog
                // count.
                this.listQuestions.get(question_index).setDlbAwnserVisitedStatus("1");
            }


            // Extra Functionality for questions.
            setLanguageSwitcherVisibility(checkLanguage(question_index));
            // The drawer is refreshed after the visited flag is set so the grid reflects it.
            notifyTestSideAdapter(question_index);


            if (question_index != -1) {
                setQuestionText(question_index);
            }
        }
    }

    /**
     * Renders listQuestions[position] as HTML in the question WebView using the item's stored
     * language and the current CSS colour, installs the client that turns option taps into
     * answers, and shows at most one pending coach mark. A -1 or out-of-range position does
     * nothing.
     */
    private void setQuestionText(int position) {

        if (this.listQuestions != null && position != -1 && position < this.listQuestions.size()) {
            int Lang = this.listQuestions.get(position).getQuestionLanguage(JeeTestActivity.this);

            // Clear is offered only for an answered question, status "0".
            if (this.listQuestions.get(position).getDlbAwnserStatus() != null && this.listQuestions.get(position).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                binding.queestionLayout.clear.setVisibility(View.VISIBLE);

                Drawable drawableLeft = SystemUtility.DrawableChange(this, R.drawable.ic_clear, ContextCompat.getColor(this, R.color.bgHelpColor));
                binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear);
            } else {
                binding.queestionLayout.clear.setVisibility(View.GONE);
            }

            // The page is rebuilt from scratch on every call, including after language and theme
            // switches.
            binding.queestionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color,getApplicationContext(), this.listQuestions.get(position), position, false, Lang, this.listQuestions.size()), "text/html", "UTF-8", null);
            // A new client is installed per render so its callbacks capture this position; answers
            // still go to currentSubjectIndex and currentQuestionIndex as they stand when the tap
            // arrives.
            binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // After loading, WebScriptUtilityNew.setWebView receives the position and
                    // item, and MathJax is queued to typeset the page.
                    WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, position, false, listQuestions.get(position));
                    binding.queestionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Only the text after the last "/" matters: a URL ending in "/3" gives "3",
                    // which records option 3; "0" to "4" record that option and "clear" clears the
                    // answer.
                    String lastStr = url.substring(url.lastIndexOf("/") + 1, url.trim().length());
                    switch (lastStr) {

                        case "1":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;

                        case "2":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;

                        case "3":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;

                        case "4":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;

                        case "0":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;

                        case "clear":
                            setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                            break;
                    }
                    // Every navigation is consumed, so the WebView never leaves the rendered
                    // question.
                    return true;
                }
            });

            // At most one coach mark per render: the countdown first, then the language switcher
            // (only while its icon is visible), then the chronometer; each flag is stored when its
            // mark shows, and the listener chains to the remaining ones.
            if (!AppPreferenceManager.getCoachMarkTestCountDown(JeeTestActivity.this)) {
                showTapView(binding.tvTime, getResources().getString(R.string.coachmark_count_down), "", 40, listener);
                AppPreferenceManager.setCoachMarkTestCountDown(JeeTestActivity.this, true);
            } else if (!AppPreferenceManager.getCoachMarkTestLanguage(JeeTestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                showTapView(binding.imgLanguage, getResources().getString(R.string.coachmark_switch_language), "", 40, listener);
                AppPreferenceManager.setCoachmarkTestLanguage(JeeTestActivity.this, true);
            } else if (!AppPreferenceManager.getCoachMarkTestTimer(JeeTestActivity.this)) {
                showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coachmark_timer), "", 55, null);
                AppPreferenceManager.setCoachMarkTestTimer(JeeTestActivity.this, true);
            }



        }
    }


    /**
     * True only when both getDlbCQuestionE and getDlbCQuestionH are non-empty; position must be a
     * valid index into listQuestions.
     */
    private boolean checkLanguage(int position) {
        return !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE())
                && !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH());
    }

    /**
     * Records the tapped option for the current question. Only the first answer of an unanswered
     * question (status empty or "1") raises the subject count and overall progress and sets status
     * "0"; picking another option later only overwrites the stored answer.
     */
    private void setAnswerNotify(int sub_pos, int question_pos, String status) {

        binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);

        int question_index = getQuestionIndex(sub_pos, question_pos);

        if (this.listQuestions != null && this.listQuestions.size() > 0 && question_index != -1 && question_index < this.listQuestions.size()) {
            if (TextUtils.isEmpty(this.listQuestions.get(question_index).getDlbAwnserStatus()) || this.listQuestions.get(question_index).getDlbAwnserStatus().equals("1")) {

                if (sub_pos >= 0) {
                    // answerCount holds a value for every subject after loadPaidTestData; free
                    // tests pass -1 and skip this step.
                    int count = answerCount.get(sub_pos) + 1;
                    answerCount.put(sub_pos, count);
                }
                setTestProgress(1);
                this.listQuestions.get(question_index).setDlbAwnserStatus("0");

            }
            // The option string taken from the URL becomes the stored answer.
            this.listQuestions.get(question_index).setDlbTeansrAwnser(status);
            notifyTestSideAdapter(question_index);
        }
    }

    /**
     * Resets the current question to unanswered (status "1", empty answer) and lowers the subject
     * count and the overall progress by one.
     */
    private void setClearAnswer(int sub_pos, int question_index) {

        binding.queestionLayout.clear.setVisibility(View.GONE);

        int question_pos = getQuestionIndex(sub_pos, question_index);

        if (this.listQuestions != null && this.listQuestions.size() > 0 && question_pos != -1 && question_pos < this.listQuestions.size()) {

            this.listQuestions.get(question_pos).setDlbAwnserStatus("1");
            this.listQuestions.get(question_pos).setDlbTeansrAwnser("");
        }

        // Free tests have no subject index and no per-subject answer count.
        if (sub_pos >= 0) {
            int count = answerCount.get(sub_pos) - 1;

            answerCount.put(sub_pos, count);
        }

        // Progress drops by one on each clear.
        setTestProgress(-1);
        notifyTestSideAdapter(question_pos);
    }

    /**
     * Flips the review flag: empty or "0" becomes "1", anything else becomes "0"; the icon and
     * drawer follow.
     */
    private void setReviewMark(int sub_pos, int position) {

        int question_index = getQuestionIndex(sub_pos, position);

        if (this.listQuestions != null && this.listQuestions.size() > 0 && question_index != -1 && question_index < this.listQuestions.size()) {

            this.listQuestions.get(question_index).setDlbTeansReview(!TextUtils.isEmpty(this.listQuestions.get(question_index).getDlbTeansReview()) && !this.listQuestions.get(question_index).getDlbTeansReview().equals("0") ? "0" : "1");
            binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(this.listQuestions.get(question_index).getDlbTeansReview()) && !this.listQuestions.get(question_index).getDlbTeansReview().equals("0") ? R.drawable.ic_remove_look_later : R.drawable.ic_look_later);

            notifyTestSideAdapter(question_index);
        }
    }

    /**
     * Writes the chronometer's elapsed time into the question; because the base was set back by
     * the stored time, this is the total across visits, e.g. 30,000 ms stored plus 12 s more
     * viewing gives 42,000 ms. It must run before the current indices change, or the time lands on
     * the wrong question.
     */
    private void saveQuestionTime(int sub_pos, int question_pos) {

        int question_index = getQuestionIndex(sub_pos, question_pos);

        if (this.listQuestions != null && this.listQuestions.size() > 0 && question_index != -1 && question_index < this.listQuestions.size()) {

            if (binding.queestionLayout.chronometer != null) {

                long elapsedMillis = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();

                this.listQuestions.get(question_index).setTimeSpend(elapsedMillis);
                questionTime = 0;
            }
        }
    }


    /**
     * Per-subject countdown. Any earlier subject timer is cancelled first, so only one runs; it
     * updates subjectTimeStatus only while its subject is current and, when time runs out, expires
     * the subject and moves on.
     */
    private void startSubjectTimer(final int subjectIndex, long timer) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
        }

        mSubjectTimer = new CountDownTimer(timer, 100) {
            public void onTick(long millisUntilFinished) {
                // Minutes and seconds: 125,400 ms is 2 minutes and 5 seconds, shown as "02:05".
                String finalMinute = String.format("%02d", millisUntilFinished / 60000);
                int sec = (int) ((millisUntilFinished % 60000) / 1000);
                String seconds = String.format("%02d", sec);

                if (subjectIndex == currentSubjectIndex) {

                    binding.subjectTimeStatus.setText(finalMinute + ":" + seconds);
                }

                remainingSubjectTime = millisUntilFinished;
                // Finishes early once under a second remains, so the display does not sit at 00:00
                // waiting for the final callback; the isExpired check in onFinish keeps a repeated
                // finish from advancing twice.
                if (millisUntilFinished < 1000) {

                    onFinish();
                }
            }

            public void onFinish() {
                remainingSubjectTime = 0;

                if (listSubjects != null && listSubjects.size() > 0) {
                    if (subjectIndex != -1 && subjectIndex < listSubjects.size()) {
                        binding.subjectTimeStatus.setVisibility(View.GONE);

                        // Only the first finish for a subject acts: it expires the subject, resets
                        // both psycho flags so the next subject shows its own screens, saves the
                        // current question's time and advances.
                        if (listSubjects.get(subjectIndex) != null && !listSubjects.get(subjectIndex).isExpired()) {

                            listSubjects.get(subjectIndex).setExpired(true);

                            isLoadingPsychoImage = false;
                            isLoadingPsychoInstruction = false;

                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);

                            goToNextSubject(subjectIndex);
                            // In teType "4" tests changeSubject itself opens a question once the
                            // next subject's psycho screens are done; other tests open the new
                            // subject's first question here.
                            if (teType == null || !teType.equalsIgnoreCase("4")) {
                                setQuestionData(currentSubjectIndex, 0);
                            }
                        }
                    }
                }
            }

        }.start();
    }

    /**
     * Stopping a running subject timer also marks that subject expired, so leaving a timed subject
     * closes it for good; with no timer running nothing changes.
     */
    public void cancelSubjectTimer(int subjectIndex) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
            if (listSubjects.get(subjectIndex) != null) {
                listSubjects.get(subjectIndex).setExpired(true);
            }
        }
    }

    /**
     * Closes the subject and opens the next one; from the last subject it reports time over and
     * submits as a timeout.
     */
    private void goToNextSubject(final int subjectIndex) {

        cancelSubjectTimer(subjectIndex);

        if (subjectIndex < (listSubjects.size() - 1)) {

            changeSubject(subjectIndex + 1);

        } else {
            toast(JeeTestActivity.this, getResources().getString(R.string.test_time_over));
            onPaidTestSubmit(false, true);
        }
    }

    /**
     * Makes subject position current and picks its screen. In teType "4" tests an unshown
     * instruction page, then an unshown image page, comes first with its own countdown; otherwise
     * the question area returns, the overall timer restarts from remainingTime, and a timed,
     * unexpired subject with time left gets its countdown. Callers open the question afterwards,
     * except in teType "4", where this method does it; the chip row follows in every case.
     */
    private void changeSubject(int position) {

        // Set before the checks so the psycho countdowns, which call
        // changeSubject(currentSubjectIndex) when done, come back to this subject.
        this.currentSubjectIndex = position;


        try {
            if (listSubjects != null && listSubjects.size() > position && listSubjects.get(position) != null) {


                if (mPsychoImageTimer != null) {
                    mPsychoImageTimer.cancel();
                    mPsychoImageTimer = null;
                }

                if (mPsychoInstrcutionTimer != null) {
                    mPsychoInstrcutionTimer.cancel();
                    mPsychoInstrcutionTimer = null;
                }

                // The isLoading flags record which psycho screens the subject has already shown;
                // callers reset them to false before switching to a different subject.
                if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoInstructionTime())) {

                    binding.tvTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                        if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                    }
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);


                    isLoadingPsychoInstruction = true;

                    // Minutes to milliseconds: 3 becomes 180,000.
                    Long instructionTime = Long.parseLong(mMockTestData.getSubject().get(position).getDlbPsychoInstructionTime()) * 60 * 1000;

                    // true makes the countdown call changeSubject(currentSubjectIndex) when it
                    // ends, which then moves to the image page or the questions.
                    startPsychoInstrcutionTimer(instructionTime, true);

                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color,JeeTestActivity.this, mMockTestData.getSubject().get(position).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
                    // Pausing makes the overall timer cancel itself on its next tick.
                    isPaused = true;

                } else if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoImage())  && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoImageTime())) {

                    binding.tvTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                        if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                    }
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);


                    isLoadingPsychoImage = true;

                    Long instructionTime = Long.parseLong(mMockTestData.getSubject().get(position).getDlbPsychoImageTime()) * 60 * 1000;

                    startPsychoImageTimer(instructionTime, true);

                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color,JeeTestActivity.this, mMockTestData.getSubject().get(position).getDlbPsychoImage()), "text/html", "utf-8", null);
                    isPaused = true;
                }
                else {

                    if (mPsychoInstrcutionTimer != null) {
                        mPsychoInstrcutionTimer.cancel();
                    }

                    if (mPsychoImageTimer != null) {
                        mPsychoImageTimer.cancel();
                    }

                    if (teType != null && teType.equalsIgnoreCase("4")) {
                        setQuestionData(position, 0);
                    }
                    isPaused = false;
                    setFragmentPause();
                    if (teType != null && teType.equalsIgnoreCase("4")) {
                        binding.tvTime.setVisibility(View.GONE);
                    } else {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                            if (!TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                                binding.tvTime.setVisibility(View.GONE);
                            }
                        }
                    }
                    binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                    binding.pauseOuter.setVisibility(View.VISIBLE);
                    binding.imgList.setVisibility(View.VISIBLE);
                    binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.psychoLayout.dataOuter.setVisibility(View.GONE);

                    // Restarts the overall countdown from the last remaining time; startTimer also
                    // clears isPaused.
                    startTimer(remainingTime);

                    // Subject countdown: 20 minutes with 480,000 ms used starts at 720,000 ms; an
                    // expired subject, or one with no time left, gets no timer.
                    if (!TextUtils.isEmpty(listSubjects.get(position).getDlbSjDuration()) && !listSubjects.get(position).getDlbSjDuration().equals("0")) {

                        try {
                            long time = listSubjects.get(position).getFormattedDuration() * 60L * 1000L;

                            Long usedTime = 0L;
                            if (!TextUtils.isEmpty(listSubjects.get(position).getDlbSjUsedtime()) && !listSubjects.get(position).getDlbSjUsedtime().equals("0")) {
                                usedTime = listSubjects.get(position).getFormattedUsedTime();
                            }
                            long dur = time - usedTime;
                            if (listSubjects.get(position) != null && !listSubjects.get(position).isExpired() && time > usedTime) {

                                remainingSubjectTime = dur;
                                startSubjectTimer(position, dur);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
                // Chip selection follows the current subject, and the row scrolls to it.
                if (listSubjects.get(position) != null) {
                    subjectAdapter.removeAllSelected();
                    subjectAdapter.setSelectedItem(listSubjects.get(position));
                    subjectAdapter.notifyDataSetChanged();

                    binding.subjectRecycler.scrollToPosition(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Closes the current subject (expiring it if its timer was running) and opens the one before;
     * at subject 0 only the closing happens.
     */
    public void goToPreviousSubject(final int subjectIndex) {


        cancelSubjectTimer(subjectIndex);

        if (subjectIndex > 0) {
            changeSubject(subjectIndex - 1);
        }
    }


    /**
     * Drawer question tapped. Free tests jump straight to that position; sectioned tests find the
     * subject holding the flat index, apply the switching rules for leaving a timed subject, and
     * open that question unless the switch is refused.
     */
    @Override
    public void onItemClick(View view, int position, QuestionItem item, int subjectIndex) {

        if (view.getId() == R.id.tvTitle) {

            if (isMockTest) {


                // Flat index of the tapped cell from its subject and position.
                int question_index = getQuestionIndex(subjectIndex, position);


                int marker = 0;
                int fromSubject = 0;   // Subject containing the clicked question
                boolean isSubjectRedicted = false;

                // Running totals of each subject's question count until one exceeds the flat
                // index: counts 25 and 30 with index 40 give 25, not above 40, then 55, so the
                // subject is 1.
                for (int i = 0; i < listSubjects.size(); i++) {

                    marker = marker + listSubjects.get(i).getDlbSjQuestion();

                    if (marker > question_index) {      //check question available in this subject

                        fromSubject = i;
                        isSubjectRedicted = true;

                        break;
                    }
                }


                binding.drawer.closeDrawer(Gravity.RIGHT);

                if (isSubjectRedicted) {


                    // The time of the question being left is saved before any index changes.
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);

                    if (currentSubjectIndex == fromSubject) {

                    } else {

                        // Leaving a timed current subject is limited: earlier subjects are
                        // refused, and later ones show a message when teType is set and not "4",
                        // otherwise the confirmation dialog; the return keeps the current
                        // question.
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {

                            if (currentSubjectIndex > fromSubject) {
                                onInfo(getResources().getString(R.string.previous_subject_sub_heading), false);
                            } else if ((currentSubjectIndex + 1) < fromSubject) {
                                if (teType != null && !teType.equalsIgnoreCase("4")) {
                                    onInfo(getResources().getString(R.string.next_subject_three_sub_heading_question), false);
                                } else {
                                    showPsychoSwitchDialog(fromSubject);
                                }
                            } else {
                                if (teType != null && !teType.equalsIgnoreCase("4")) {
                                    onInfo(getResources().getString(R.string.next_subject_sub_heading), false);
                                } else {
                                    showPsychoSwitchDialog(fromSubject);
                                }
                            }
                            return;
                        } else {
                            // Untimed current subject: psycho flags are reset so the target's
                            // screens show, then the switch happens.
                            isLoadingPsychoImage = false;
                            isLoadingPsychoInstruction = false;
                            changeSubject(fromSubject);
                        }
                    }

                    // Position within the subject is the flat index minus the questions before it:
                    // 40 - 25 = 15.
                    int questionPos = 0;

                    for (int i = 0; i < currentSubjectIndex; i++) {

                        questionPos = questionPos + listSubjects.get(i).getDlbSjQuestion();
                    }

                    setQuestionData(currentSubjectIndex, question_index - questionPos);

                }


            } else {

                binding.drawer.closeDrawer(Gravity.RIGHT);

                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                // Free tests use the grid position directly as the list index.
                setFreeQuestionData(position);
            }

        }
    }

    /**
     * Subject chip tapped. For a timed chip, an expired or earlier one is refused, one further
     * ahead or the next one shows a message when teType is set and not "4" (otherwise the
     * confirmation dialog), and the selected one does nothing. An untimed chip switches directly
     * and opens its first question.
     */
    @Override
    public void onSubjectClick(final View view, final int position, final MockTestSubject item) {

        if (view.getId() == R.id.btnName) {

            if (!TextUtils.isEmpty(item.getDlbSjDuration()) && !item.getDlbSjDuration().equals("0")) {
                if (item.isExpired() || position < subjectAdapter.getSelectedItemIndex()) {
                    onInfo(getResources().getString(R.string.previous_subject_sub_heading), false);
                } else {
                    if (position > subjectAdapter.getSelectedItemIndex() + 1) {
                        if (teType != null && !teType.equalsIgnoreCase("4")) {
                            onInfo(getResources().getString(R.string.next_subject_three_sub_heading_question), false);
                        } else {

                            showPsychoSwitchDialog(position);
                        }
                    } else if (position == subjectAdapter.getSelectedItemIndex()) {

                    } else {
                        if (teType != null && !teType.equalsIgnoreCase("4")) {
                            onInfo(getResources().getString(R.string.next_subject_sub_heading), false);
                        } else {

                            showPsychoSwitchDialog(position);
                        }
                    }
                }
            } else {
                // Untimed target: flags are reset so its psycho screens show, the current
                // question's time is saved, and the subject opens at its first question.
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(position);
                setQuestionData(position, 0);
            }


        }
    }

    /**
     * Converts a subject and position to a flat listQuestions index by adding the sizes of all
     * earlier subjects: sizes 25, 30, 20 with subject 2, position 4 give 25 + 30 + 4 = 59. Outside
     * sectioned tests the position comes back unchanged, and a subject missing from the map counts
     * as 0.
     */
    private int getQuestionIndex(int subIndex, int position) {

        int question_index = position;

        if (isMockTest && this.mMockTestData != null) {

            int index = 0;
            for (int i = 0; i <= subIndex - 1; i++) {
                index = index + ((subjectQuestionMap.get(i) == null) ? 0 : (subjectQuestionMap.get(i).size()));
            }
            question_index = index + position;
        }

        return question_index;
    }

    /*
     * Get Methods
     */

    public void getData() {

        // Chooses the load request by fromScreen: HomeTest, PreparationTest and LiveTest each have
        // their own presenter call, and any other value, null included, requests the paid test.
        // Without a connection only the offline layout is shown.
        if (NetworkAlertUtility.isConnectingToInternet(JeeTestActivity.this)) {

            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {

                presenter.getHomeTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(JeeTestActivity.this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {

                presenter.getTopicTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(JeeTestActivity.this));
            }  else if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {

                presenter.getLiveTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(JeeTestActivity.this));
            } else {

                presenter.getPaidTestData(JeeTestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(JeeTestActivity.this));
            }

        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }

    }

    /**
     * Reports the screen name for analytics on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JrfAddaApp.getInstance().trackScreenView("Test Attempting Screen");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 678 is the request code used for LiveResultActivity; its RESULT_OK is passed on and this
        // screen closes.
        if (resultCode == RESULT_OK && requestCode == 678) {
            setResult(RESULT_OK);
            finish();
        }
    }


    /*
     * Free Test Methods
     */
    @SuppressLint("SetTextI18n")
    private void setFreeQuestionData(int position) {

        // Free-test counterpart of setQuestionData: shows listQuestions[position] with the
        // test-wide marks, resumes its chronometer, sets the buttons, marks it visited, refreshes
        // the drawer and renders it.
        currentQuestionIndex = position;

        if (mQuestionData != null) {

            try {
                binding.queestionLayout.total.setText( "" + getTotalQuestions());

                binding.queestionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (this.listQuestions != null && this.listQuestions.size() > 0 && position != -1 && position < this.listQuestions.size()) {

                binding.queestionLayout.setItem(listQuestions.get(position));

                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - this.listQuestions.get(position).getTimeSpend());
                binding.queestionLayout.chronometer.start();

                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.question_pos) + (position + 1) + " / ");
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(this.listQuestions.get(position).getDlbTeansReview()) && !this.listQuestions.get(position).getDlbTeansReview().equals("0") ? R.drawable.ic_remove_look_later : R.drawable.ic_look_later);
            }

            // Position 0 is tested first, so it always shows next and hides submit.
            if (position == 0) {

                binding.queestionLayout.previousBtn.setVisibility(View.GONE);

                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);

                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else if (this.listQuestions != null && position > 0 && position < this.listQuestions.size() - 1) {

                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);

                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else {

                // The last position, and any position outside the middle range, shows submit
                // instead of next.
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                binding.queestionLayout.nextBtn.setVisibility(View.GONE);

                binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
            }

            // Visited & Current Position Flag
            if (this.listQuestions != null && this.listQuestions.size() > 0 && position != -1 && position < this.listQuestions.size()) {
                this.listQuestions.get(position).setDlbAwnserVisitedStatus("1");
            }


            // Extra Functionality for questions.
            setLanguageSwitcherVisibility(checkLanguage(position));
            notifyTestSideAdapter(position);


            setQuestionText(position);

        }
    }


    /**
     * Pause button. Live tests only open the dialog and never stop the clock. Otherwise it
     * toggles: resuming restarts the overall timer and, for a timed subject, the subject timer
     * from their stored remaining times; pausing stops the chronometer and opens the pause dialog.
     */
    private void timerClick() {
        try {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                showPauseDialog();
            } else {
                if (isPaused) {
                    binding.pause.setImageResource(R.drawable.ic_pause);
                    startTimer(remainingTime);

                    if (listSubjects != null && listSubjects.size() > 0) {
                        if (currentSubjectIndex != -1 && currentSubjectIndex < listSubjects.size()) {
                            if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                                // The subject timer is restarted only for a subject with a
                                // non-zero duration.
                                startSubjectTimer(currentSubjectIndex, remainingSubjectTime);
                            }
                        }
                    }

                    isPaused = false;

                    setFragmentPause();

                } else {
                    binding.pause.setImageResource(R.drawable.ic_play);
                    isPaused = true;

                    setFragmentPause();
                    showPauseDialog();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the overall countdown from starttime milliseconds, replacing any running one, with a
     * tick every 100 ms; when it ends the current question's time is saved and the test is
     * submitted as a timeout.
     */
    private void startTimer(long starttime) {

        // Both flags must be cleared here, because a tick that sees either one set cancels the
        // timer.
        isPaused = false;
        isCancelled = false;

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(starttime, 100) {
            public void onTick(long millisUntilFinished) {

                if (!isPaused && !isCancelled) {

                    String finalMinute = String.format("%02d", millisUntilFinished / 60000);
                    int sec = (int) ((millisUntilFinished % 60000) / 1000);
                    String seconds = String.format("%02d", sec);

                    binding.tvTime.setText(finalMinute + ":" + seconds);

                    remainingTime = millisUntilFinished;
                    // remainingTime changes only on running ticks, so after a pause it still holds
                    // the value to resume from.
                    questionTime = questionTime + 100;

                    // Ends one tick early once under a second remains.
                    if (millisUntilFinished < 1000) {

                        onFinish();
                    }

                } else {

                    // A paused or cancelled tick stops this timer; resuming needs a new startTimer
                    // call.
                    cancel();
                }

            }

            public void onFinish() {

                remainingTime = 0;
                remainingSubjectTime = 0;
                binding.tvTime.setText("Time Over!");

                // Sectioned tests submit through onPaidTestSubmit with the timeout flag, free
                // tests through onFreeTestSubmit.
                if (isMockTest) {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    onPaidTestSubmit(false, true);
                } else {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    onFreeTestSubmit(true);
                }

            }

        }.start();
    }

    /**
     * Pauses or resumes the per-question chronometer according to isPaused: pausing stores the
     * elapsed time in the current question and stops it, resuming sets the base back by the stored
     * time so counting continues. Without a valid current question nothing happens.
     */
    private void setFragmentPause() {

        int question_index = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);

        if (this.listQuestions != null && this.listQuestions.size() > 0 && question_index >= 0 && question_index < this.listQuestions.size()) {

            if (isPaused) {

                long spentMillis = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();

                this.listQuestions.get(question_index).setTimeSpend(spentMillis);
                questionTime = 0;

                binding.queestionLayout.chronometer.stop();

            } else {

                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - this.listQuestions.get(question_index).getTimeSpend());
                binding.queestionLayout.chronometer.start();
            }
        }
    }

    public void showPauseDialog() { // on Pause Click

        // Outside live tests the overall and subject timers are cancelled; remainingTime and
        // remainingSubjectTime keep their last tick values for resuming.
        if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }

            if (mSubjectTimer != null) {
                mSubjectTimer.cancel();
            }
        }

        final Dialog dialog = new Dialog(JeeTestActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_pause);

        WindowManager wm = (WindowManager) JeeTestActivity.this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Dialog width is the display width minus 70 pixels, centred.
        int width = display.getWidth();
        int height = display.getHeight();
        dialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = width - 70; //set the width
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);

        LinearLayout linear = dialog.findViewById(R.id.layout_dialog);

        AnimationSet dialogEnterAnimation = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(), R.anim.dialog_enter);
        linear.startAnimation(dialogEnterAnimation);

        @SuppressLint("CutPasteId") final TextView txtAnswered = dialog.findViewById(R.id.txtAnswered);
        @SuppressLint("CutPasteId") final TextView txtNotAnswered = dialog.findViewById(R.id.txtNotAnswered);
        @SuppressLint("CutPasteId") final TextView txtNotVisited = dialog.findViewById(R.id.txtNotVisited);
        @SuppressLint("CutPasteId") final TextView txtMarked = dialog.findViewById(R.id.txtMarked);

        @SuppressLint("CutPasteId") final TextView btnLeave = dialog.findViewById(R.id.btn_leave);
        final TextView btnSubResume = dialog.findViewById(R.id.btn_sub_resume);

        final TextView btnSubmit = dialog.findViewById(R.id.btn_submit);
        final ImageView imgResume = dialog.findViewById(R.id.img_resume);

        int answered = 0, notAnswered = 0, notVisited = 0, marked = 0;
        if (listQuestions != null) {
            for (int i = 0; i < listQuestions.size(); i++) {

                // Each question falls in one group: answered when status is "0", not answered when
                // visited or status "1", otherwise not visited; the marked count is separate and
                // can overlap any group.
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus()) && listQuestions.get(i).getDlbAwnserStatus().equals("0")) {
                    answered = answered + 1;
                } else if ((!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus()) && listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1")) ||
                        (listQuestions.get(i).getDlbAwnserStatus().equals("1"))) {
                    notAnswered = notAnswered + 1;
                } else {
                    notVisited = notVisited + 1;
                }

                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbTeansReview()) && listQuestions.get(i).getDlbTeansReview().equals("1")) {
                    marked = marked + 1;
                }
            }
        }

        // btnSubResume reads resume_now in free tests and submit in sectioned tests.
        if (!isMockTest) {
            btnSubResume.setText(getResources().getString(R.string.resume_now));
        } else {
            btnSubResume.setText(getResources().getString(R.string.submit));
        }

        txtAnswered.setText("" + answered);
        txtNotAnswered.setText("" + notAnswered);
        txtNotVisited.setText("" + notVisited);
        txtMarked.setText("" + marked);

        // teType "2" and "4" hide that button and show btnLeave instead.
        if (teType != null && (teType.equalsIgnoreCase("2") || teType.equalsIgnoreCase("4"))) {
            btnSubResume.setVisibility(View.GONE);
            btnLeave.setVisibility(View.VISIBLE);
        }

        btnSubResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sectioned tests send the answers through the pause path; free tests just close.
                if (isMockTest) {
                    onPaidTestSubmit(true, false);
                } else {
                    finish();
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current question's time is saved before the dialog closes, then a normal,
                // non-timeout submit is sent.
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                dialog.dismiss();
                if (isMockTest) {
                    onPaidTestSubmit(false, false);
                } else {
                    onFreeTestSubmit(false);
                }
            }
        });

        imgResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {

                    dialog.dismiss();

                } else {
                    // Resuming needs more than one second left; otherwise the test is reported as
                    // expired and the dialog stays open.
                    if (remainingTime > 1000) {

                        timerClick();
                        dialog.dismiss();
                    } else {
                        toast(JeeTestActivity.this, getResources().getString(R.string.test_already_expired_message));
                    }
                }
            }
        });

        dialog.show();
    }


    /**
     * Free-test submit: stops timers and the chronometer, adjusts per-question times with
     * checkFreeTotalTime, builds one QuestionInput for each visited or answered question,
     * serializes them with Gson and sends them through the HomeTest or PreparationTest call.
     * Offline, the clock stays paused and a dialog offers retry or leave.
     */
    private void onFreeTestSubmit(boolean iSTimeOver) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }

        // The chronometer is stopped and reset so it no longer counts after submission.
        if (binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {

            boolean isConnectedToInternet = NetworkAlertUtility.isConnectingToInternet(this);

            if (isConnectedToInternet) {

                ListQuestionInput input = new ListQuestionInput();
                List<QuestionInput> listQuestion = new ArrayList<>();

                checkFreeTotalTime(iSTimeOver);
                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {

                    // Questions neither visited nor answered are left out of the upload.
                    if (!TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus()) && mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus().equals("1") || !TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser())) {
                        QuestionInput questionInput = new QuestionInput();

                        questionInput.withDlbTeTid(testId);
                        questionInput.withDlbTestType("0");
                        // Stored language 0 or 1 is sent as "English", any other value as "Hindi".
                        questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) != 1 && AppPreferenceManager.getTestLanguage(this) != 0 ? "Hindi" : "English");
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(JeeTestActivity.this));
                        questionInput.withDlbQId(mQuestionData.getQuestionlist().get(i).getDlbQId());
                        questionInput.withDlbSjId(categoryId);
                        // Marks come from comparing the given answer with the correct one: a match
                        // gets the positive mark and wrong mark "0", anything else gets "0" and
                        // the negative mark. A visited question with an empty answer takes the
                        // second pair together with status "1".
                        questionInput.withDlbTeansrRightMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? mQuestionData.getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : mQuestionData.getDlbQNegativeMarks());
                        // Time is sent in seconds as a double: 42,000 ms becomes 42.0.
                        questionInput.withDlbTeansrAtemptedTime(mQuestionData.getQuestionlist().get(i).getTimeSpend() / 1000.0);
                        questionInput.withDlbTeansrAwnser(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser());
                        questionInput.withDlbTeansrAnswertype(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : "1");
                        questionInput.withDlbTeansReview(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansBookmark());
                        questionInput.withDlbQReport(mQuestionData.getQuestionlist().get(i).getDlbQReport());
                        questionInput.withDlbTeansrSerialno(mQuestionData.getQuestionlist().get(i).getDlbTeansrSerialno());
                        questionInput.withDlbAwnserStatus(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));

                        listQuestion.add(questionInput);
                    }

                }

                input.withQueDetails(listQuestion);
                Gson gson = new Gson();
                String jsonString = gson.toJson(input);


                // Only the HomeTest and PreparationTest screens send free results.
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.submitHomeTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this),
                            testId, "0", mQuestionData.getQuestionlist().size() + "",
                            mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), jsonString);
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                    presenter.submitTopicTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this),
                            testId, "0", mQuestionData.getQuestionlist().size() + "",
                            mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), TopicId,CId,pkgId,XmId, jsonString);
                }
            } else {
                isPaused = true;
                setFragmentPause();

                AlertDialog.Builder builder = new AlertDialog.Builder(JeeTestActivity.this);
                builder.setMessage(getApplicationContext().getResources().getString(R.string.no_internet))
                        .setTitle(getApplicationContext().getResources().getString(R.string.no_connection)).setCancelable(false)
                        .setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // Retrying passes true, so checkFreeTotalTime tops up the time as
                                // it does for a timeout.
                                onFreeTestSubmit(true);
                            }
                        }).setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // Cancel closes the test without submitting.
                        finish();
                    }
                });
                AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.setCanceledOnTouchOutside(false);
                alert.show();
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.colorSemiTransparent));
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.colorSemiTransparent));
            }

        } else {
            toast(JeeTestActivity.this, getResources().getString(R.string.no_questions));
        }
    }


    /**
     * Sectioned-test submit; isPause selects the save-for-later call and iSTimeOver pads the time
     * as on a timeout. Timers and the chronometer stop, times are adjusted, live tests also store
     * a local snapshot, and every visited or answered question becomes a QuestionInput sent by the
     * live, submit or pause call. Offline, a dialog offers to retry as a timeout or leave.
     */
    private void onPaidTestSubmit(boolean isPause, boolean iSTimeOver) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }

        if (binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }
        boolean isConnectedToInternet = NetworkAlertUtility.isConnectingToInternet(this);

        if (isConnectedToInternet) {

            ListQuestionInput input = new ListQuestionInput();
            List<QuestionInput> listQuestion = new ArrayList<>();

            checkMockTotalTime(iSTimeOver);

            // Live tests keep a copy of the whole test with answers in preferences, keyed by user
            // id and test id, and record that the live test and group were attempted.
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                MockTestData data = new MockTestData();
                data.withDlbTeInstantResult(mMockTestData.getDlbTeInstantResult());
                data.withDlbTeDuration(mMockTestData.getDlbTeDuration());
                data.withDlbTeMarks(mMockTestData.getDlbTeMarks());
                data.withDlbTeNumberofquestion(mMockTestData.getDlbTeNumberofquestion());
                data.withDlbTotalatemptedTime(mMockTestData.getDlbTotalatemptedTime());

                List<MockTestSubject> Subjectlist = new ArrayList<MockTestSubject>();
                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    MockTestSubject subject = new MockTestSubject();
                    subject.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                    subject.withDlbSjName(mMockTestData.getSubject().get(i).getDlbSjName());

                    // In teType "4" the subject's recorded used time is kept; otherwise its full
                    // duration is stored as used.
                    subject.withDlbSjUsedtime(teType.equals("4") ? mMockTestData.getSubject().get(i).getDlbSjUsedtime() : mMockTestData.getSubject().get(i).getDlbSjDuration());
                    subject.withDlbSjDuration(mMockTestData.getSubject().get(i).getDlbSjDuration());
                    subject.withDlbSjQuestion(mMockTestData.getSubject().get(i).getDlbSjQuestion());
                    subject.withDlbQPositiveMark(mMockTestData.getSubject().get(i).getDlbQPositiveMark());
                    subject.withDlbQNegativeMarks(mMockTestData.getSubject().get(i).getDlbQNegativeMarks());

                    subject.withDlbPsychoInstructionUrl(mMockTestData.getSubject().get(i).getDlbPsychoInstructionUrl());
                    subject.withDlbPsychoInstructionTime(mMockTestData.getSubject().get(i).getDlbPsychoInstructionTime());

                    subject.withDlbPsychoImage(mMockTestData.getSubject().get(i).getDlbPsychoImage());
                    subject.withDlbPsychoImageTime(mMockTestData.getSubject().get(i).getDlbPsychoImageTime());

                    List<QuestionItem> questionlist = new ArrayList<QuestionItem>();
                    for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                        QuestionItem questionItem = new QuestionItem();

                        questionItem.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());

                        questionItem.withDlbQDirectionE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQDirectionE());
                        questionItem.withDlbQDirectionH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQDirectionH());

                        questionItem.withDlbCExplanationE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCExplanationE());
                        questionItem.withDlbCExplanationH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCExplanationH());

                        questionItem.withDlbCQuestionE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCQuestionE());
                        questionItem.withDlbCQuestionH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCQuestionH());

                        questionItem.withEOption0(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption0());
                        questionItem.withEOption1(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption1());
                        questionItem.withEOption2(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption2());
                        questionItem.withEOption3(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption3());
                        questionItem.withEOption4(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption4());

                        questionItem.withHOption0(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption0());
                        questionItem.withHOption1(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption1());
                        questionItem.withHOption2(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption2());
                        questionItem.withHOption3(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption3());
                        questionItem.withHOption4(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption4());

                        questionItem.withDlbTeansrAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser());

                        questionItem.withDlbQCorrectAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser());
                        questionItem.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        questionItem.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        questionItem.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        // Time spent becomes seconds text: 42,000 ms gives "42.0".
                        questionItem.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.0 + "");
                        questionItem.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : "1");
                        // Status is "0" for any non-empty answer and "1" otherwise.
                        questionItem.withDlbAwnserStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        questionItem.withDlbAwnserVisitedStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus());
                        questionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());

                        questionlist.add(questionItem);
                    }

                    subject.withQuestionList(questionlist);
                    Subjectlist.add(subject);
                }
                data.withSubject(Subjectlist);
                Gson gson = new Gson();
                String jsonString = gson.toJson(data);

                AppPreferenceManager.setLiveSolution(JeeTestActivity.this, AppPreferenceManager.getUserId(JeeTestActivity.this)+"-"+testId, jsonString);

                // The attempted flag is set only when this test is the current live test; the
                // group flag is set in every live submit.
                if(testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(JeeTestActivity.this)))
                    AppPreferenceManager.setIsLiveTestAttempted(JeeTestActivity.this, testId,true);
                AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(JeeTestActivity.this,AppPreferenceManager.getUserGroupId(JeeTestActivity.this),true);
            }

            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {

                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {

                    // Same inclusion rule as the free path: visited or answered.
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1") || !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser())) {

                        QuestionInput questionInput = new QuestionInput();

                        questionInput.withDlbTeTid(testId);
                        // Test type "1" tags sectioned results; the free path sends "0".
                        questionInput.withDlbTestType("1");
                        questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) != 1 && AppPreferenceManager.getTestLanguage(this) != 0 ? "Hindi" : "English");
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(JeeTestActivity.this));
                        questionInput.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());
                        questionInput.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                        // Marks use the subject's own positive and negative values.
                        questionInput.withDlbTeansrRightMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? mMockTestData.getSubject().get(i).getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                        questionInput.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.0);
                        questionInput.withDlbTeansrAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser());
                        questionInput.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : "1");
                        questionInput.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                        questionInput.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        questionInput.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        questionInput.withDlbAwnserStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));

                        listQuestion.add(questionInput);
                    }
                }
            }

            input.withQueDetails(listQuestion);
            Gson gson = new Gson();
            String jsonString = gson.toJson(input);


            // Live tests always use the live call, whatever isPause says; the speed flag is "0"
            // for an empty speedType and "1" otherwise. The duration, held in milliseconds, is
            // sent in minutes: 10,800,000 becomes 180.
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                presenter.submitLiveTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this), testId, pkgId, "",
                        mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(),
                        "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), jsonString, speedType.equalsIgnoreCase("")?"0":"1",
                        AppPreferenceManager.getUserName(getApplicationContext()));
            }
            else if (!isPause) {
                presenter.submitPaidTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this), testId, pkgId, "",
                        mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(),
                        "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), jsonString);
            } else {
                // isPause true sends the same answers through the pause call instead of the final
                // submit.
                presenter.pausePaidTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(JeeTestActivity.this), testId, "",
                        mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(),
                        "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), jsonString);
            }
        } else {
            // Offline: the chronometer pauses and the choice is left to the user.
            isPaused = true;
            setFragmentPause();

            AlertDialog.Builder builder = new AlertDialog.Builder(JeeTestActivity.this);
            builder.setMessage(getApplicationContext().getResources().getString(R.string.no_internet))
                    .setTitle(getApplicationContext().getResources().getString(R.string.no_connection)).setCancelable(false)
                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    // Retry submits as a timeout, so checkMockTotalTime adds the remaining test
                    // time to the first question.
                    onPaidTestSubmit(false, true);
                }
            });

            AlertDialog alert = builder.create();
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.colorSemiTransparent));
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.colorSemiTransparent));
        }
    }

    /**
     * Fits per-question times to the test length before upload. On timeout the first question
     * receives the gap between duration and sum, so the total equals the duration: 30 minutes is
     * 1,800,000 ms, and with 1,750,000 summed it gains 50,000 (the gap is negative when the sum is
     * larger). Otherwise, when the sum exceeds the duration, each question above one second loses
     * 1000 ms once.
     */
    private void checkFreeTotalTime(boolean isTimeOver) {

        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            long sum_of_time = 0;

            for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                sum_of_time = sum_of_time + mQuestionData.getQuestionlist().get(i).getTimeSpend();
            }
            if (isTimeOver) {
                long extra_time = TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) - sum_of_time;

                mQuestionData.getQuestionlist().get(0).setTimeSpend(mQuestionData.getQuestionlist().get(0).getTimeSpend() + extra_time);
            } else if (TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) < sum_of_time) {


                // One trim pass only: times of 5,000, 800 and 2,000 ms become 4,000, 800 and
                // 1,000.
                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                    if (mQuestionData.getQuestionlist().get(i).getTimeSpend() > 1000) {

                        mQuestionData.getQuestionlist().get(i).setTimeSpend(mQuestionData.getQuestionlist().get(i).getTimeSpend() - 1000);
                    }
                }
            }
        }
    }

    /**
     * Same adjustment for sectioned tests, reading getDlbTeDuration as milliseconds and giving any
     * extra time to the first question of the first subject.
     */
    private void checkMockTotalTime(boolean isTimeOver) {

        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            long sum_of_time = 0;

            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {

                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {

                    sum_of_time = sum_of_time + mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend();
                }

            }

            // On time over, the remaining test time is added to the first question.
            if (isTimeOver) {
                // Example: a 7,200,000 ms duration with 7,150,000 summed adds 50,000 ms to that
                // question.
                long extra_time = mMockTestData.getDlbTeDuration().intValue() - sum_of_time;

                mMockTestData.getSubject().get(0).getQuestionList().get(0).setTimeSpend(mMockTestData.getSubject().get(0).getQuestionList().get(0).getTimeSpend() + extra_time);
            } else if (mMockTestData.getDlbTeDuration().intValue() < sum_of_time) {


                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {

                    for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {

                        if (mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() > 1000) {
                            mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() - 1000);
                        }
                    }
                }
            }

        }
    }

    /**
     * All four countdowns are cancelled so none ticks into the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
        }
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Back does not leave directly: outside live tests it pauses the clock, then the pause dialog
     * offers the ways out.
     */
    @Override
    public void onBackPressed() {
        if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
            binding.pause.setImageResource(R.drawable.ic_play);
            isPaused = true;
            setFragmentPause();
        }
        showPauseDialog();
    }


    /**
     * Instruction, image and subject countdowns; each start method cancels the instance it
     * replaces.
     */
    CountDownTimer mPsychoInstrcutionTimer, mPsychoImageTimer, mSubjectTimer;
    /**
     * Set when a subject's instruction or image screen starts; they make the next pass through
     * loadPaidTestData or changeSubject move on to the following screen, and are reset before
     * switching to another subject.
     */
    private boolean isLoadingPsychoInstruction = false;
    private boolean isLoadingPsychoImage = false;

    /**
     * Instruction countdown shown in tvTime. Both psycho timers are cancelled first, so only one
     * of them runs; when it ends, fromCallSubject chooses between changeSubject for the current
     * subject and a full loadPaidTestData rerun.
     */
    private void startPsychoInstrcutionTimer(long timer, final boolean fromCallSubject) {

        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }

        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        mPsychoInstrcutionTimer = new CountDownTimer(timer, 100) {
            public void onTick(long millisUntilFinished) {
                String finalMinute = String.format("%02d", millisUntilFinished / 60000);
                int sec = (int) ((millisUntilFinished % 60000) / 1000);
                String seconds = String.format("%02d", sec);

                binding.tvTime.setText(finalMinute + ":" + seconds);

                remainingPsychoInstructionTime = millisUntilFinished;
            }

            // This finish leads to the next stage because isLoadingPsychoInstruction is already
            // true when the next pass runs.
            public void onFinish() {
                mPsychoInstrcutionTimer.cancel();
                remainingPsychoInstructionTime = 0;

                if (fromCallSubject) {
                    changeSubject(currentSubjectIndex);
                } else {

                    loadPaidTestData();
                }

            }

        }.start();
    }

    /**
     * Image countdown with the same structure; when it ends the next pass finds both flags set and
     * shows the questions.
     */
    private void startPsychoImageTimer(long timer, final boolean fromCallSubject) {

        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }

        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        mPsychoImageTimer = new CountDownTimer(timer, 100) {
            public void onTick(long millisUntilFinished) {
                String finalMinute = String.format("%02d", millisUntilFinished / 60000);
                int sec = (int) ((millisUntilFinished % 60000) / 1000);
                String seconds = String.format("%02d", sec);

                binding.tvTime.setText(finalMinute + ":" + seconds);

                remainingPsychoImageTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoImageTimer.cancel();
                remainingPsychoImageTime = 0;

                if (fromCallSubject) {
                    changeSubject(currentSubjectIndex);
                } else {

                    loadPaidTestData();
                }

            }

        }.start();
    }

    /**
     * Confirmation before moving to subject index in teType "4" tests. Proceed resets both psycho
     * flags so the target's instruction and image screens show, saves the current question's time
     * and switches; the close icon only dismisses.
     */
    public void showPsychoSwitchDialog(final int index) {

        final Dialog finalPauseDialog = new Dialog(JeeTestActivity.this);

        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);

        finalPauseDialog.setContentView(R.layout.dialog_psycho);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // Same sizing as the pause dialog: display width minus 70 pixels.
        wmlp.width = width - 70; //set the width
        wmlp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(wmlp);

        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        LinearLayout linear = finalPauseDialog.findViewById(R.id.layout_dialog);

        AnimationSet dialogEnterAnimation = (AnimationSet) OptAnimationLoader.loadAnimation(JeeTestActivity.this, R.anim.dialog_enter);
        linear.startAnimation(dialogEnterAnimation);

        final AppCardView card = finalPauseDialog.findViewById(R.id.testSeries);
        // Card background is a gradient between the two purple colours, with corner radius 100.
        card.setBackgroundGradient(JeeTestActivity.this.getResources().getColor(R.color.colorPurpleLight),JeeTestActivity.this.getResources().getColor(R.color.colorPurpleDark));
        card.setCornerRadius(100);


        final TextView title_txt = finalPauseDialog.findViewById(R.id.tvSyllabusTitle);
        title_txt.setText(getResources().getString(R.string.txt_psycho_alert));

        final TextView message_txt = finalPauseDialog.findViewById(R.id.tvSyllabusMessage);
        message_txt.setText(getResources().getString(R.string.txt_psycho_next_message));

        final TextView btnProceed = finalPauseDialog.findViewById(R.id.btnProceed);
        btnProceed.setText(getString(R.string.positive_dialog_button_text));


        final View imgCurrentDelete = (ImageView) finalPauseDialog.findViewById(R.id.img_resume);

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(index);

                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });
        imgCurrentDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        // Shown only when not already visible; a failure to show is caught and printed.
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
