/*
 * Runs a timed test screen in two modes. A free test is one flat question list that arrives
 * through onTestSuccess. A mock test is split into subjects; it arrives through onPaidTestSuccess
 * and is laid out by loadPaidTestData. getData picks the presenter request from the fromScreen
 * extra, and the presenter answers through the IDemoView callbacks. Answers, review marks, visited
 * flags and time spent are written directly onto the QuestionItem objects shared by listQuestions,
 * subjectQuestionMap and the loaded test data, and getQuestionIndex turns a (subject, question)
 * pair into a flat list index. Up to four CountDownTimers run the whole test, the current subject,
 * and the instruction and image pages of teType "4", while the question chronometer measures each
 * question; submission turns the items into JSON, sends it through the presenter, and the success
 * callback moves on to a result screen or closes this one.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.core.view.GravityCompat;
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
import com.syletor.databinding.ActivityTestBinding;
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
import com.syletor.utils.DecimalDigitsInputFilter;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.WebScriptUtilityNew;
import com.syletor.utils.WebScriptUtilityPsycho;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the presenter's view, the click handler for the toolbar and question buttons, and the
 * listener for both the side-bar question grids and the subject strip, so every user action and
 * server reply lands in a method of this class.
 */
public class TestActivity extends BaseActivity implements IDemoView, View.OnClickListener, TestSideBarAdapter.OnItemClickListener<QuestionItem>, TestSubjectAdapter.OnItemClickListener<MockTestSubject> {
   ActivityTestBinding binding;
    String testId;
    String testName;
    /**
     * Defaults to empty and is only forwarded to the result screen in the intents built after
     * submission.
     */
    String testType="";
    /**
     * Compared against "2" and "4". "4" turns on the instruction and image pages before each
     * subject's questions and the switch-confirmation dialog. "2" and "4" hide the quit button and
     * skip the result screen after a mock submission.
     */
    String teType;
    /**
     * Stays empty unless passed in. It selects the LiveResultActivity route when it matches
     * label_speedtest, and it becomes the "0"/"1" flag of a live submission.
     */
    String speedType="";
    DatabaseHandler db;
    String categoryId;

    /**
     * Whole-test countdown, replaced by each startTimer call.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Countdown for the current time-bound subject only; startSubjectTimer cancels any previous
     * one, so one subject timer runs at a time.
     */
    CountDownTimer mSubjectTimer;
    CountDownTimer mPsychoInstrcutionTimer;
    CountDownTimer mPsychoImageTimer;
    /**
     * Checked on each tick of the test countdown, which cancels itself while this is true. It also
     * tells setFragmentPause whether to stop or restart the question chronometer.
     */
    boolean isPaused = false;
    boolean isCancelled = false;
    /**
     * Milliseconds left on each countdown, refreshed on every tick so a paused or replaced timer
     * can be restarted from where it stopped.
     */
    long remainingTime = 0, remainingSubjectTime = 0,remainingPsychoInstructionTime=0,remainingPsychoImageTime=0;
    /**
     * Grid adapter for the free test only; the mock test uses one adapter per subject, held inside
     * the side-bar rows.
     */
    TestSideBarAdapter adapter;
    boolean isMockTest=false;
    /**
     * Grows by 100 on each test-timer tick and is reset to 0 whenever a question's time is stored.
     */
    public long questionTime=0;

    /**
     * CSS color text passed into the question HTML; the theme switch button may set it without the
     * "!important;" suffix.
     */
    String color;
    int mathViewBackground;

    /**
     * Flat list of every question. In a mock test it is the subjects' lists joined in subject
     * order; in a free test it is the loaded list. In both cases it holds the same QuestionItem
     * objects, so a change made through it is seen by the submit code, which walks the loaded
     * data.
     */
    List<QuestionItem> listQuestions;
    List<MockTestSubject> listSubjects;
    /**
     * Count of answered questions per subject index, shown on the "answered" line under each
     * subject in the side bar.
     */
    HashMap<Integer,Integer>answerCount;
    /**
     * Question list of each subject, keyed by subject index; getQuestionIndex and setQuestionData
     * read sizes from it.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;
    /**
     * Position inside the current subject, or the flat position in a free test; -1 before any
     * question is shown.
     */
    int currentQuestionIndex = -1;
    int currentSubjectIndex = -1;
    /**
     * Largest flat index of a visited question found while loading. Because the comparison is
     * strict and this starts at 0, flat index 0 alone never moves the resume point.
     */
    int redirectToQuestion = 0;
    DemoPresenter presenter;
    private MockTestData mMockTestData;
    private QuestionData mQuestionData;
    TestSubjectAdapter subjectAdapter;
    /**
     * The three arrays below are sized to the subject count in loadPaidTestData and indexed by
     * subject index.
     */
    TextView[] subNameArr;
    TextView[] subject_ans_status;
    ShimmerRecyclerView[] subDataRecycler;
    String fromScreen;
    String pkgId;
    String CId;
    String TopicId;
    String XmId;
    /**
     * Coach-mark listener that shows the next hint when one is dismissed.
     */
    TapTargetView.Listener listener;
    String context;
     String position;

    /**
     * These two flags record that the current subject's instruction or image page has been
     * started, so the next pass through loadPaidTestData or changeSubject moves on to the
     * following page. Subject switches reset them.
     */
    private boolean isLoadingPsychoInstruction = false;
    private boolean isLoadingPsychoImage = false;


    /**
     * Sets up the window, reads the launch extras, fires the data request, then wires the views;
     * the question content itself is drawn later from the presenter callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, which is why these
        // calls come before the binding is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display on for the whole test so the screen does not sleep while the timer
        // runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        binding.setActivity(this);
        db = new DatabaseHandler(this);
        answerCount=new HashMap<>();
        presenter = new DemoPresenter();
        presenter.setView(this);

        // The list icon chosen here depends only on whether the app theme is "night".
        boolean isNightTheme = AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night");
        binding.imgList.setImageResource(isNightTheme ? R.drawable.ic_show_list : R.drawable.ic_hide_list);

        // Each extra is read only when present, so missing ones keep the field defaults: testType
        // and speedType stay empty, the rest stay null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId")) {
                testId = getIntent().getStringExtra("TestId");
            }
            if (getIntent().hasExtra("TestType")) {
                testType = getIntent().getStringExtra("TestType");
            }
            if (getIntent().hasExtra("TeType")) {
                teType = getIntent().getStringExtra("TeType");
            }
            if (getIntent().hasExtra("TestName")) {
                testName = getIntent().getStringExtra("TestName");
            }
            if (getIntent().hasExtra("SubCatID")) {
                categoryId = getIntent().getStringExtra("SubCatID");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("pkgId")) {
                pkgId = getIntent().getStringExtra("pkgId");
            }
            if (getIntent().hasExtra("CId")) {
                CId = getIntent().getStringExtra("CId");
            }
            if (getIntent().hasExtra("TopicId")) {
                TopicId = getIntent().getStringExtra("TopicId");
            }
            if (getIntent().hasExtra("XmId")) {
                XmId = getIntent().getStringExtra("XmId");
            }
            if (getIntent().hasExtra("position")) {
                position = getIntent().getStringExtra("position");
            }
            if (getIntent().hasExtra("context")) {
                context = getIntent().getStringExtra("context");
            }
            if (getIntent().hasExtra("speedType")) {
                speedType = getIntent().getStringExtra("speedType");
            }
        }
        // Starts the request before the rest of the views are wired. The reply is handled in
        // onTestSuccess or onPaidTestSuccess, which also run again after a retry.
        getData();
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        // Stored language 1 shows the English icon; 2 and every other value, including 0, show the
        // Hindi icon.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_english);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_hindi);
        }

        // The horizontal subject strip starts empty; loadPaidTestData fills listSubjects and
        // notifies this adapter.
        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(this, listSubjects, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.subjectRecycler.setLayoutManager(mLayoutManager);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.subjectRecycler.setAdapter(subjectAdapter);

        binding.psychoLayout.btnPsychoText.setOnClickListener(this);
        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);

        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);
        binding.queestionLayout.infoJeeDecimal.setOnClickListener(this);

        // Hidden until the shown question is answered; setQuestionText and setAnswerNotify make it
        // visible.
        binding.queestionLayout.clear.setVisibility(View.GONE);
        // Only the "night" theme gets the dark translucent background; every other theme value
        // gets white.
        int webBackground;
        if(AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night"))
        {
            webBackground = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        }else {
            webBackground = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Here only "day" gives dark text; any other theme value gives light text.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")){
            color = "#222 !important;";
        }else {
            color = "#fff !important;";
        }
        // Both WebViews are configured once here; content is loaded later with
        // loadDataWithBaseURL.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(),binding.queestionLayout.direction,webBackground);
        WebScriptUtilityPsycho.webViewSetting(getApplicationContext(),binding.psychoLayout.direction,webBackground);
        // After a coach mark closes, shows the next one not yet seen: the language hint when the
        // switcher is visible, otherwise the stopwatch hint. The stopwatch hint passes a null
        // listener, so the chain stops there.
        listener = new TapTargetView.Listener() {
            @Override
            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                super.onTargetDismissed(view, userInitiated);
                if (!AppPreferenceManager.getCoachMarkTestLanguage(TestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                    showTapView(binding.imgLanguage, getResources().getString(R.string.message_change_language), "",  40, listener);
                    AppPreferenceManager.setCoachmarkTestLanguage(TestActivity.this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestTimer(TestActivity.this)) {
                    showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.message_take_watch), "", 55, null);
                    AppPreferenceManager.setCoachMarkTestTimer(TestActivity.this, true);
                }
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                // Tapping the target counts as dismissing it, so the chain continues either way.
                onTargetDismissed(view, true);
            }
        };

        // Tints the legend icons: the success color for answered, the wrong color for unanswered.
        Drawable img1 = SystemUtility.DrawableChange(TestActivity.this, R.drawable.ic_right, getResources().getColor(R.color.colorSuccess));
        binding.sideBar.answered.setCompoundDrawablesWithIntrinsicBounds(img1, null, null, null);

        Drawable img2 = SystemUtility.DrawableChange(TestActivity.this, R.drawable.ic_right, getResources().getColor(R.color.colorWrong));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(img2, null, null, null);
    }

    /**
     * Returns 0 before any list has loaded, so the "total" label can be set without a null check.
     */
    public int getTotalQuestions() {
        if (listQuestions != null) {
            return listQuestions.size();
        } else {
            return 0;
        }
    }

    /*
     * Language Switcher
     * */
    public void setLanguageSwitcherVisibility(boolean switcherVisibility) {
        // INVISIBLE rather than GONE keeps the icon's space, so the toolbar does not shift between
        // questions.
        binding.imgLanguage.setVisibility(switcherVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    /*
     * Notify side bar adapter
     * */
    public void notifyTestSideAdapter(int position) {
        // In a free test the single grid adapter is refreshed: one item when a position is given,
        // everything for -1. In a mock test the position is not used; the whole grid of the
        // current subject is refreshed. That grid is found as child 1 of the row at
        // currentSubjectIndex, which relies on loadPaidTestData adding exactly one row per subject
        // in subject order.
        if (mMockTestData == null) {
            if (adapter != null) {
                if (position == -1) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemChanged(position);
                }
                return;
            }
        }

        ShimmerRecyclerView subjectRecycler = (ShimmerRecyclerView) ((LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex)).getChildAt(1);
        subjectRecycler.getActualAdapter().notifyDataSetChanged();
    }

    /*
     * Update test progress
     * */
    @SuppressLint("SetTextI18n")
    public void setTestProgress(int number) {
        // Moves the attempted count by number: +1 from setAnswerNotify, -1 from setClearAnswer.
        // For example, progress 7 and number 1 give 8, shown as "Attempted : 8".
        try {
            int progress = binding.progressBar.getProgress() + number;
            binding.progressBar.setProgress(progress);
            binding.sideBar.tvTotalView.setText(getResources().getString(R.string.label_attempted) + " : " + progress);
            // Rebuilds the current subject's "questions / answered" line from answerCount. In a
            // free test there are no subject rows, so this line ends in the catch after the bar
            // and total are already updated.
            subject_ans_status[currentSubjectIndex].setText(getString(R.string.label_questions)+" : " +mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().size() +"  "+getString(R.string.label_answered) +" : "+answerCount.get(currentSubjectIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Button click
     * */
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id. Every navigation branch stores the current question's
        // time with saveQuestionTime before showing another question, because the next bind resets
        // the chronometer base.
        switch (view.getId()) {
            case R.id.img_list:
                binding.drawer.openDrawer(GravityCompat.END);
                break;
            case R.id.imgLanguage:
                // Cycles the stored language: 0 goes to 1, 1 to 2, 2 back to 1, and any other
                // value to 0, so after the first tap it alternates between 1 and 2. The current
                // question is then redrawn in the new language.
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_english);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
            // Tapping the timer pauses or resumes the test; see timerClick.
            case R.id.timerOuter:
                timerClick();
                break;
            case R.id.subbmit:
                // Outside a live test, the test is paused before the summary dialog opens so
                // question time stops while the user decides. In a live test the clocks keep
                // running.
                if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
                    binding.pause.setImageResource(R.drawable.ic_play_arrow);
                    isPaused = true;
                    setFragmentPause();
                }
                showPauseDialog();
                break;
            case R.id.previousBtn:
                // In a mock test the button text set by setQuestionData tells the two cases apart.
                // label_previous means this is the first question of a subject, so going back
                // leaves the subject; otherwise the button steps back one question inside it.
                if(isMockTest && mMockTestData != null){

                    if(binding.queestionLayout.previousTxt.getText().equals(getResources().getString(R.string.label_previous))){

                        // A subject whose duration is neither empty nor "0" is time-bound, and it
                        // cannot be left backwards.
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {

                            onInfo(getResources().getString(R.string.instruction_timbound_previous), false);

                        }else{
                            saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                            // goToPreviousSubject changes currentSubjectIndex, so the following
                            // call shows question 0 of the previous subject.
                            goToPreviousSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex,0);
                        }
                    }else{
                        saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                        setQuestionData(this.currentSubjectIndex,currentQuestionIndex-1);
                    }

                }else{

                    saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                    // In a free test the flat index moves back by one. The button is hidden on the
                    // first question, so the index does not go below 0 from here.
                    setFreeQuestionData(currentQuestionIndex-1);

                }
                break;

            case R.id.nextBtn:
                    if(isMockTest && mMockTestData != null){

                        // label_next is set only on the last question of a subject that has a
                        // following subject, so this branch leaves the subject.
                        if(binding.queestionLayout.nextTxt.getText().equals(getResources().getString(R.string.label_next))) {

                            // For teType other than "4", a time-bound subject cannot be left
                            // early; the user must wait for its timer to run out.
                            if(teType != null && !teType.equalsIgnoreCase("4")) {
                                if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {

                                    onInfo(getResources().getString(R.string.instruction_timbound_next), false);
                                }else{
                                    saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                                    goToNextSubject(currentSubjectIndex);
                                    setQuestionData(currentSubjectIndex,0);
                                }

                            }else if(teType != null && teType.equalsIgnoreCase("4")) {

                                // teType "4" asks for confirmation instead, and the dialog
                                // switches to the next subject on "yes".
                                showPsychoSwitchDialog(currentSubjectIndex + 1);

                            }
                            else{
                                // With teType null, neither test above matches, so the subject is
                                // left without any time-bound check.
                                saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                                goToNextSubject(currentSubjectIndex);
                                setQuestionData(currentSubjectIndex,0);
                            }
                        }else{

                            saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                            // Inside a subject, the next question is one position on.
                            setQuestionData(currentSubjectIndex,currentQuestionIndex+ 1);
                        }

                    }else{
                        saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                        setFreeQuestionData(currentQuestionIndex+1);
                    }

                break;
            case R.id.clear:
                // Emptying the decimal field also fires its TextWatcher, which clears a stored
                // typed answer; the WebView clear covers option answers.
                if (binding.queestionLayout.etJeeDecimal.getText().toString().trim().length() > 0) {
                    binding.queestionLayout.etJeeDecimal.setText("");
                }
                // Asks the page to clear its selection with the "clear" action.
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction,"clear");
                break;
            case R.id.review:
                // Toggles the review mark of the shown question.
                setReviewMark(currentSubjectIndex, currentQuestionIndex);
                break;
            case R.id.info_jee_decimal:
                // Explains the decimal-answer input in an info dialog.
                onInfo(getResources().getString(R.string.info_decimal_value_msg));
                break;
            case R.id.SwitchTheme:

                    // Set before the checks, so they depend only on the app theme and
                    // NightThemeFlag. The last else runs only when the theme is neither "day" nor
                    // "night".
                    CheckThemeFlagButonClick = true;
                    // Each tap flips NightThemeFlag and swaps text and background. In the day
                    // theme the first tap gives "#fff" text on the dark background, and the next
                    // tap goes back to "#222" on white.
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                        if (NightThemeFlag) {
                            color = "#222";
                            NightThemeFlag = false;
                            mathViewBackground = Color.parseColor("#ffffff");
                            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            color = "#fff";
                            NightThemeFlag = true;
                            mathViewBackground = Color.parseColor("#AA1A1A1A");
                            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                        }
                        WebScriptUtilityNew.webViewSetting(getApplicationContext(),binding.queestionLayout.direction,mathViewBackground);
                    } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                        if (NightThemeFlag) {
                            color = "#fff";
                            NightThemeFlag = false;
                            mathViewBackground = Color.parseColor("#AA1A1A1A");
                            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                        } else {
                            color = "#222";
                            NightThemeFlag = true;
                            mathViewBackground = Color.parseColor("#FFC58F");
                            binding.drawer.setBackgroundColor(Color.parseColor("#FFC58F"));
                        }
                        WebScriptUtilityNew.webViewSetting(getApplicationContext(),binding.queestionLayout.direction,mathViewBackground);
                    } else {
                        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                            color = "#222 !important;";
                        } else {
                            color = "#fff !important;";
                        }
                    }
                    // Redraws the shown question so the new text color takes effect.
                    setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));

                break;

            case R.id.btnPsychoText:
                // Ends the instruction or image page early. For a later subject, changeSubject
                // runs again; because the page flag is already set, it moves on to the image page
                // or the questions. For subject 0 the whole mock-test setup runs again with the
                // same effect.
                if (currentSubjectIndex > 0) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
                break;
        }
    }

    /*
     * Free test data success
     * */
    @Override
    public void onTestSuccess(QuestionData model) {
        // Sets up the free test as one flat grid of five columns over listQuestions. For the
        // HomeTest and PreparationTest screens it then fills the list, shows question 0 and starts
        // the whole-test countdown.
        mQuestionData = model;
        isMockTest = false;
        binding.sideBar.recycler.setVisibility(View.VISIBLE);
        binding.sideBar.sideLinear.setVisibility(View.GONE);
        listQuestions = new ArrayList<>();
        // Group 0 and offset 0 make the grid positions equal to flat list positions.
        adapter = new TestSideBarAdapter(this, listQuestions, this, 0, 0);
        adapter.showDescText(false);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
        binding.sideBar.recycler.setLayoutManager(mLayoutManager);
        binding.sideBar.recycler.setHasFixedSize(true);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);
        // A missing or empty question list shows the empty-data layout instead of the test.
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // Only these two screens fill the list; for any other fromScreen the data area is
            // shown without questions.
            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.GONE);
                // The bar counts attempted questions out of the list size and is moved by
                // setTestProgress.
                binding.progressBar.setProgress(0);
                binding.progressBar.setMax(mQuestionData.getQuestionlist().size());
                binding.progressBar.setSecondaryProgress(mQuestionData.getQuestionlist().size());
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.label_attempted) + " : 0");
                if (listQuestions == null) listQuestions = new ArrayList<>();

                listQuestions.addAll(mQuestionData.getQuestionlist());

                adapter.notifyDataSetChanged();

                setFreeQuestionData(0);
                // The duration here is in minutes; for example, 30 becomes 1,800,000 ms.
                startTimer(TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()));
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /*
     * Paid test data success
     * */
    @Override
    public void onPaidTestSuccess(MockTestData model) {
        // When the first subject is time-bound, a WebDialogFragment is shown first instead of
        // laying out the test here; otherwise the test is built at once. A missing or empty
        // subject list shows the empty-data layout.
        mMockTestData = model;
        isMockTest = true;

        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {

                WebDialogFragment dialog = new WebDialogFragment();
                dialog.show(getSupportFragmentManager(), "WebDialog");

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
     * Runs after a full mock or live submission: it stops the whole-test timer, shows the server
     * message, and routes on teType. teType other than "2" and "4" opens the result screen. For
     * "2" and "4", a speed test opens LiveResultActivity with request 678 and anything else
     * returns RESULT_OK. A null teType takes the second route.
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
                toast(this, data.getMsg());
            }
            if (teType != null && !teType.equalsIgnoreCase("2") && !teType.equalsIgnoreCase("4")) {
                Intent intent = new Intent(TestActivity.this, TestResultActivity.class);
                intent.putExtra("fromScreen", fromScreen);
                intent.putExtra("testId", testId);
                intent.putExtra("title", testName);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("testType", testType);
                intent.putExtra("teType", teType);
                startActivity(intent);
                finish();
            } else {
                // Request code 678 is matched in onActivityResult, which passes RESULT_OK back and
                // closes this screen.
                if (!TextUtils.isEmpty(speedType) && speedType != null && speedType.equalsIgnoreCase(getResources().getString(R.string.label_speedtest))) {
                    Intent intent = new Intent(getApplicationContext(), LiveResultActivity.class);
                    intent.putExtra("testId", testId);
                    intent.putExtra("teType", teType);
                    startActivityForResult(intent, 678);
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }
    }

    /**
     * Runs after the pause submission sent by the quit button, then leaves the test.
     */
    @Override
    public void onPaidResumeSuccess(TestSubmitData data) {
        if (data != null) {
            if (data.getMsg() != null && data.getMsg().length() > 0) {
                toast(this, data.getMsg());
            }
            finish();
        }
    }

    /**
     * Runs after a free-test submission; unlike the mock route, it opens the result screen for
     * every test type.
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
                toast(this, data.getMsg());
            }
            Intent intent = new Intent(TestActivity.this, TestResultActivity.class);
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

    /*
     * Load mock test data
     * */
    @SuppressLint("UseSparseArrays")
    public void loadPaidTestData() {


        // Builds the whole mock-test UI from the loaded data: subject strip, side-bar rows and
        // grids, the flat question list and subject map, restored per-question times, the resume
        // position, the whole-test and subject countdowns, and, for teType "4", the instruction
        // and image pages. It also runs again when a subject-0 instruction or image page ends or
        // is skipped, so every structure is cleared or rebuilt rather than appended to.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);
        binding.imgLanguage.setVisibility(View.INVISIBLE);
        binding.subjectRecycler.setVisibility(View.VISIBLE);

        if (listSubjects.size() > 0) {
            // Cleared first because this method can run several times for one test.
            listSubjects.clear();
        }
        listSubjects.addAll(mMockTestData.getSubject());
        // Highlights the first subject in the strip; changeSubject moves the highlight later.
        listSubjects.get(0).setSelected(true);
        subjectAdapter.notifyDataSetChanged();

        /*
         * Side bar
         * */
        binding.sideBar.recycler.setVisibility(View.GONE);
        binding.sideBar.sideLinear.setVisibility(View.VISIBLE);

        // adapterArray is local. Each grid keeps its own adapter, and notifyTestSideAdapter gets
        // it back through the view.
        View[] subInnerLayout = new View[mMockTestData.getSubject().size()];
        TestSideBarAdapter adapterArray[] = new TestSideBarAdapter[mMockTestData.getSubject().size()];
        subNameArr = new TextView[mMockTestData.getSubject().size()];
        subject_ans_status = new TextView[mMockTestData.getSubject().size()];
        subDataRecycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];

        // Removing old rows keeps exactly one row per subject, which notifyTestSideAdapter relies
        // on when it picks a row by child index.
        binding.sideBar.sideLinear.removeAllViews();

        // Flat index of the first question of subject i, passed to that subject's grid adapter.
        // For example, subject sizes 10, 15 and 20 give offsets 0, 10 and 25.
        int groupOffset = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            subInnerLayout[i] = getLayoutInflater().inflate(R.layout.layout_side_sub, null, false);

            subNameArr[i] = subInnerLayout[i].findViewById(R.id.txtSubName);
            subNameArr[i].setTag(i);
            subNameArr[i].setText(mMockTestData.getSubject().get(i).getDlbSjName());

            subject_ans_status[i]=subInnerLayout[i].findViewById(R.id.subject_ans_status);
            subject_ans_status[i].setTag(i);
            int checkAnsAtempt=0;//ans attempt counter
            for(int a=0; a<mMockTestData.getSubject().get(i).getQuestionList().size(); a++){


                // Counts questions answered in an earlier session: status "0" plus either an
                // option answer or a typed answer.
                if (mMockTestData.getSubject().get(i).getQuestionList().get(a).getDlbAwnserStatus().equalsIgnoreCase("0") && (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(a).getDlbTeansrAwnser())
                || !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(a).getDlb_answer()))) {
                   checkAnsAtempt++;
                }
            }


            // Seeds the per-subject count that setAnswerNotify and setClearAnswer later move by
            // one.
            answerCount.put(i,checkAnsAtempt);
            subject_ans_status[i].setText(getString(R.string.label_questions)+" : " +mMockTestData.getSubject().get(i).getQuestionList().size() +"  "+getString(R.string.label_answered) +" : "+checkAnsAtempt);



            subDataRecycler[i] = subInnerLayout[i].findViewById(R.id.subDataRecycler);
            final int pos = i;
            // Tapping a subject name expands or collapses its grid and swaps the arrow and text
            // color to match.
            subNameArr[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (subDataRecycler[pos].getVisibility() == View.VISIBLE) {
                        subDataRecycler[pos].setVisibility(View.GONE);
                        subNameArr[pos].setTextColor(getResources().getColor(R.color.color_text));
                        Drawable img = SystemUtility.DrawableChange(TestActivity.this,R.drawable.ic_right_arrow,ContextCompat.getColor(TestActivity.this,R.color.color_text));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                    } else {
                        subDataRecycler[pos].setVisibility(View.VISIBLE);
                        subNameArr[pos].setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.selectedColor));
                      Drawable img = SystemUtility.DrawableChange(TestActivity.this,R.drawable.ic_down_arrow,ContextCompat.getColor(TestActivity.this,R.color.colorPrimary));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                    }


                }
            });
            // Adds the previous subject's size, so the offset stays the flat start of subject i.
            if (i > 0) {
                groupOffset += mMockTestData.getSubject().get(i - 1).getQuestionList().size();
            }
            // Grids start collapsed; only the first subject's grid is opened below.
            subDataRecycler[i].setVisibility(View.GONE);
            adapterArray[i] = new TestSideBarAdapter(this, mMockTestData.getSubject().get(i).getQuestionList(), this, i, groupOffset);
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
            subDataRecycler[i].setLayoutManager(mLayoutManager);
            subDataRecycler[i].setItemAnimator(new DefaultItemAnimator());
            subDataRecycler[i].setAdapter(adapterArray[i]);
            adapterArray[i].showDescText(false);
            // Rows are added in subject order, so child index equals subject index.
            binding.sideBar.sideLinear.addView(subInnerLayout[i]);

            if (i == 0) {
                subDataRecycler[0].setVisibility(View.VISIBLE);
                subNameArr[0].setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.selectedColor));
                Drawable img = SystemUtility.DrawableChange(TestActivity.this,R.drawable.ic_down_arrow,ContextCompat.getColor(TestActivity.this,R.color.colorPrimary));
                subNameArr[0].setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            }
        }

        /*
         * Store all question to hashmap
         * */
        subjectQuestionMap = new HashMap<>();

        if (listQuestions == null) {
            listQuestions = new ArrayList<>();
        }

        if (listQuestions.size() > 0) {
            listQuestions.clear();
        }


        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {


                if(i==0){

                    // The first question of the first subject counts as visited as soon as the
                    // test opens.
                    if(mMockTestData.getSubject().get(0).getQuestionList().get(0) != null){

                        mMockTestData.getSubject().get(0).getQuestionList().get(0).setDlbAwnserVisitedStatus("1");

                    }
                }




                // Adds the subject's own QuestionItem objects, so answers set through
                // listQuestions reach the data read at submit time.
                listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());

                subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
            }
        }
        /*
         * Add time spent in question and time spent in test
         * */
        int totalAttemptedQuestion=0;
        int counter = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {

                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {

                    // Restores time already spent on each question, converting seconds to
                    // milliseconds (42 becomes 42,000), so the chronometer continues from it.
                    mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(TimeUnit.SECONDS.toMillis(mMockTestData.getSubject().get(i).getQuestionList().get(j).getFormattedAtemptedTime()));

                    // Status "0" means answered; the total seeds the progress bar.
                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus())){

                        if(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")){
                            totalAttemptedQuestion++;

                        }

                    }

                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus())){

                        if(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1")){

                            // Keeps the last visited question in flat order as the resume point.
                            // For example, with subjects of 10 and 15 questions and visited flags
                            // on flat 3 and 12, it ends at subject 1, question 2.
                            if( counter > redirectToQuestion){
                                redirectToQuestion = counter;
                                currentSubjectIndex=i;
                                currentQuestionIndex=j;

                            }

                        }
                    }


                    counter++;

                }
            }
        }
        for (int s = 0; s < mMockTestData.getSubject().size(); s++) {
            // Only time-bound subjects with a recorded used time are checked; the others keep
            // their state.
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(s).getDlbSjDuration()) && !mMockTestData.getSubject().get(s).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(mMockTestData.getSubject().get(s).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(s).getDlbSjUsedtime().equals("0")) {
                // A load where nothing was visited leaves the index at -1; it is raised to 0
                // before any question is shown.
                if(currentQuestionIndex <0){
                    currentQuestionIndex = 0;
                }
                // Compares in milliseconds, adding 10 s to the used time. For example, a 20-minute
                // subject gives 1,200,000, and 1,195,000 used gives 1,205,000, so the subject is
                // marked expired and the test moves past it.
                long duration = mMockTestData.getSubject().get(s).getFormattedDuration() * 60 * 1000;
                long testTime =  (mMockTestData.getSubject().get(s).getFormattedUsedTime() + 10000);
                if (testTime >= duration) {
                    mMockTestData.getSubject().get(s).setExpired(true);

                        // Moves past the expired subject; on the last subject, goToNextSubject
                        // submits the test instead.
                        goToNextSubject(s);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex);


                }
            }

        }


        /*
         * Update side bar text
         * */
        try {
            // Parsing the question count can fail, so the bar setup sits in a try, and a failure
            // leaves the earlier values.
            binding.progressBar.setProgress(totalAttemptedQuestion);
            binding.progressBar.setMax(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
            binding.progressBar.setSecondaryProgress(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.sideBar.tvTotalView.setText(getResources().getString(R.string.label_attempted) + " : " + totalAttemptedQuestion);


        // Resumes the test clock with the time not yet used. For example, 3,600,000 total and
        // 900,000 attempted start the countdown at 2,700,000 ms, shown as 45:00.
        if (mMockTestData.getDlbTeDuration() != null && !TextUtils.isEmpty(mMockTestData.getDlbTotalatemptedTime())) {
            remainingTime = mMockTestData.getFormattedTeDuration() - mMockTestData.getFormattedAttemptedTime();


            startTimer(remainingTime);
        } else {
            startTimer(mMockTestData.getFormattedTeDuration());
        }

        // Resume at the last visited question
        if((currentSubjectIndex == 0 && currentQuestionIndex > 0) || (currentSubjectIndex > 0 && currentQuestionIndex >= 0) ){

            changeSubject(currentSubjectIndex);

            setQuestionData(currentSubjectIndex,currentQuestionIndex);
        }else if(currentSubjectIndex < 1){

            // Starting at the first question: when subject 0 has a nonzero duration, its countdown
            // starts at the duration minus the used time, or at 0 when nothing is left. For
            // example, 30 minutes with 600,000 ms used starts it at 1,200,000 ms.
            if(mMockTestData.getSubject() != null && mMockTestData.getSubject().size()> 0 && mMockTestData.getSubject().get(0)!= null && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration())) {
                long durationMillisTime=0;
                long testTimeMillisTime=0;
                if (mMockTestData.getSubject().get(0).getFormattedDuration() != 0) {
                    durationMillisTime = mMockTestData.getSubject().get(0).getFormattedDuration() * 60 * 1000;
                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(0).getDlbSjUsedtime().equals("0"))
                        testTimeMillisTime = mMockTestData.getSubject().get(0).getFormattedUsedTime();
                    if(durationMillisTime>testTimeMillisTime)
                        remainingSubjectTime = durationMillisTime - testTimeMillisTime;
                    else
                        remainingSubjectTime = 0;
                    startSubjectTimer(0, remainingSubjectTime);
                }
            }
            // Shows the first question of the first subject.
            setQuestionData(0,0);
        }
        /*
         * Stop running psycho timers
         * */

        if(mPsychoImageTimer != null){
            // Any instruction or image timer from an earlier run is cancelled before a new one may
            // start.
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }

        if(mPsychoInstrcutionTimer != null){
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        // For teType "4" the first subject's pages come in order: instruction page, then image
        // page, then the questions. Each page is shown once because of its loading flag.
        if(!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4")) {

            if (!isLoadingPsychoInstruction && (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()))) {

                // Pausing makes the test countdown started above cancel itself on its next tick,
                // and it stops the question chronometer while the page is shown.
                isPaused = true;
                setFragmentPause();
                binding.tvTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.GONE);
                }
                binding.subjectTimeStatus.setVisibility(View.GONE);
                binding.pauseOuter.setVisibility(View.GONE);
                // The question area and the test controls are hidden while the page fills the
                // screen.
                binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                binding.imgLanguage.setVisibility(View.GONE);
                binding.imgList.setVisibility(View.GONE);
                binding.subjectRecycler.setVisibility(View.VISIBLE);
                isLoadingPsychoInstruction = true;

                // The page time is in minutes (2 gives 120,000 ms). false makes the timer's end
                // call this method again, which then moves to the next page.
                startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) * 60 * 1000, false);
                binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);

            } else if (!isLoadingPsychoImage && (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImage()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()))) {

                isPaused = true;
                setFragmentPause();
                binding.tvTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.GONE);
                }

                binding.subjectTimeStatus.setVisibility(View.GONE);
                binding.pauseOuter.setVisibility(View.GONE);
                binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                binding.imgLanguage.setVisibility(View.GONE);
                binding.imgList.setVisibility(View.GONE);
                binding.subjectRecycler.setVisibility(View.VISIBLE);
                isLoadingPsychoImage = true;

                startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()) * 60 * 1000, false);

                binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoImage()), "text/html", "utf-8", null);
            } else {
                // Both pages have already been shown, so the questions come back and the clocks
                // run.
                isPaused = false;
                setFragmentPause();


                // In this branch teType is "4", so the test clock text is hidden.
                if (teType != null && teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.GONE);
                } else {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                }

                binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                binding.pauseOuter.setVisibility(View.VISIBLE);
                binding.imgList.setVisibility(View.VISIBLE);
                binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                binding.psychoLayout.dataOuter.setVisibility(View.GONE);
            }
        }else {

            // Other test types go straight to the questions.
            isPaused = false;
            setFragmentPause();


            if (teType != null && teType.equalsIgnoreCase("4")) {
                binding.tvTime.setVisibility(View.GONE);
            } else {
                // The test clock is shown unless the first subject is time-bound, where the
                // subject clock takes its place.
                binding.tvTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.GONE);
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
     * Bind question data
     *
     * @param currentSubjectPosition  : subject position
     * @param currentQuestionPosition : question position inside the subject
     */
    @SuppressLint("SetTextI18n")
    private void setQuestionData(int currentSubjectPosition,int currentQuestionPosition) {
        // Stores the new position first, because the helpers called below read currentSubjectIndex
        // and currentQuestionIndex instead of taking them as arguments.
        this.currentSubjectIndex = currentSubjectPosition;
        this.currentQuestionIndex = currentQuestionPosition;
        // Does nothing when the map has no entry for this subject position.
        if(subjectQuestionMap != null && subjectQuestionMap.size() > currentSubjectPosition ){

            // Marks are read from the subject; a failure is caught, so the question is still
            // drawn.
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s",listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                // A missing or "0" negative mark shows "0"; anything else gets a minus sign, so
                // "0.25" shows "-0.25".
                binding.queestionLayout.negMarks.setText(TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) || listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "0" : "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks());
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Flat index of the question; for example, subject sizes 10 and 15 with (1, 2) give
            // 12.
            int finalPos = getQuestionIndex(this.currentSubjectIndex, this.currentQuestionIndex);

            if (listQuestions != null) {

                binding.queestionLayout.setItem(listQuestions.get(finalPos));
                // Sets the base back by the time already spent, so the chronometer continues; for
                // example, 42,000 ms stored shows 00:42 and counts on.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(finalPos).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                // Numbers questions across the whole test; flat 12 shows question 13.
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.label_question) + (finalPos + 1) + " / ");
                // An empty or "0" review flag shows the plain bookmark, and "1" shows the filled
                // one.
                binding.queestionLayout.review.setImageResource(TextUtils.isEmpty(listQuestions.get(finalPos).getDlbTeansReview()) || listQuestions.get(finalPos).getDlbTeansReview().equals("0") ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_add);


            }

            // The button texts set below drive onClick: label_previous and label_next mean leaving
            // the subject, while the "question" labels mean moving inside it.
            if (currentSubjectPosition == 0) {
                if (currentQuestionPosition == 0) {
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);

                } else {

                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.label_previous_question));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                }


                // On the last question of the first subject, "next" leaves for subject 1 when one
                // exists. With a single subject, the submit button replaces it.
                if (currentQuestionPosition == subjectQuestionMap.get(currentSubjectPosition).size() - 1) {

                    if (currentSubjectPosition < listSubjects.size() -1)  {
                        binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.label_next));
                        binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                        binding.queestionLayout.subbmit.setVisibility(View.GONE);
                    }else {
                        binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                        binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.label_next_question));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            }
            else if (currentSubjectPosition > 0 && currentSubjectPosition < listSubjects.size()-1)  {

                // A middle subject always shows "previous", and at question 0 it means going back
                // a subject.
                if (currentQuestionPosition == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.label_previous));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.label_previous_question));
                }

                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);


                if (currentQuestionPosition == subjectQuestionMap.get(currentSubjectPosition).size() - 1) {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.label_next));
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.label_next_question));
                }
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);

            }else if(currentSubjectPosition == listSubjects.size()-1){

                // In the last subject, the submit button replaces "next" on its last question.
                if (currentQuestionPosition == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.label_previous));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.label_previous_question));
                }

                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);


               if (currentQuestionPosition == subjectQuestionMap.get(currentSubjectPosition).size() - 1) {
                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                   binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);

                }else{
                   binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.label_next_question));
                   binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                   binding.queestionLayout.subbmit.setVisibility(View.GONE);

               }

            }


            if(listQuestions != null && listQuestions.size() > 0 && finalPos != -1 && finalPos< listQuestions.size()){

                // The visited flag feeds the pause dialog's counts and decides which questions are
                // submitted.
                listQuestions.get(finalPos).setDlbAwnserVisitedStatus("1");
            }

            /*For language switcher*/
            setLanguageSwitcherVisibility(checkLanguage(finalPos));

            /*set question text according to selection*/
            notifyTestSideAdapter(finalPos);
            // The grid is refreshed before the page loads, so the visited state shows at once.
            setQuestionText(finalPos);
        }
    }

    /**
     * Set Question text as per language selection
     *
     * @param qIndex
     */
    private void setQuestionText(int qIndex) {
        // Renders the question at flat index qIndex in the language given by getQuestionLanguage.
        // It sets up the decimal answer box for typed questions and loads the HTML into the
        // WebView, whose link clicks record answers.
        if(listQuestions != null && qIndex != -1 && qIndex < listQuestions.size()){

            int qLang = listQuestions.get(qIndex).getQuestionLanguage(this);  //This is for to check language selection
            String decision = listQuestions.get(qIndex).getDlbAwnserStatus();  //This is for check user already answered or not
            // Status "0" means answered, so the clear button appears.
            if (decision != null && listQuestions.get(qIndex).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                binding.queestionLayout.clear.setVisibility(View.VISIBLE);
                SystemUtility.DrawableChange(TestActivity.this, R.drawable.ic_clear_circle, ContextCompat.getColor(this, R.color.colorPrimary));
                binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_circle);

            } else {

                binding.queestionLayout.clear.setVisibility(View.GONE);
            }
            // Any type other than "1" takes a typed decimal answer, and the option answer is
            // derived from what is typed.
            if (!TextUtils.isEmpty(listQuestions.get(qIndex).getDlbQType()) && !listQuestions.get(qIndex).getDlbQType().equalsIgnoreCase("1")) {
                binding.queestionLayout.editTextOuter.setVisibility(View.VISIBLE);
                int finalPos = getQuestionIndex(this.currentSubjectIndex, this.currentQuestionIndex);
                // Refills the box from the stored typed answer or empties it, so each question
                // shows its own answer after navigation.
                if(!TextUtils.isEmpty(listQuestions.get(finalPos).getDlb_answer())){
                    binding.queestionLayout.etJeeDecimal.setText(listQuestions.get(finalPos).getDlb_answer());
                }else{
                    binding.queestionLayout.etJeeDecimal.getText().clear();
                }

                // A restored typed answer is formatted again and matched against the options, so
                // the stored option answer and status agree with the text.
                if (binding.queestionLayout.etJeeDecimal.getText().length() > 0) {
                    String textResult = getformattedDecimal(listQuestions.get(qIndex).getDlb_answer().toString().trim());
                    // The result is the index of the first option, checked in order 0 to 4 with
                    // English text before Hindi, whose formatted text equals the formatted answer.
                    // If none matches it is "". For example, "03.50" equal to EOption2's formatted
                    // text gives "2".
                    String result = (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption0()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption0().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption0()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption0().trim()).equalsIgnoreCase(textResult)) ? "0" : (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption1()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption1().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption1()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption1().trim()).equalsIgnoreCase(textResult)) ? "1" : (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption2()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption2().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption2()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption2().trim()).equalsIgnoreCase(textResult)) ? "2" : (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption3()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption3().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption3()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption3().trim()).equalsIgnoreCase(textResult)) ? "3" : (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption4()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption4().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption4()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption4().trim()).equalsIgnoreCase(textResult)) ? "4" : "" ;
                    int finalPos1 = getQuestionIndex(this.currentSubjectIndex, this.currentQuestionIndex);
                    listQuestions.get(finalPos1).setDlb_answer(textResult);
                    setAnswerNotify(this.currentSubjectIndex, this.currentQuestionIndex,result);

                }
                // Limits what may be typed into the answer box.
                binding.queestionLayout.etJeeDecimal.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});
                binding.queestionLayout.etJeeDecimal.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // Non-empty text is formatted, stored as the typed answer and matched to
                        // an option as above, which also marks the question answered.
                        if (editable.toString().trim().length() > 0) {
                            String textResult = getformattedDecimal(editable.toString().trim());

                            String result = (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption0()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption0().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption0()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption0().trim()).equalsIgnoreCase(textResult)) ? "0" : (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption1()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption1().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption1()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption1().trim()).equalsIgnoreCase(textResult)) ? "1" : (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption2()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption2().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption2()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption2().trim()).equalsIgnoreCase(textResult)) ? "2" : (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption3()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption3().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption3()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption3().trim()).equalsIgnoreCase(textResult)) ? "3" : (!TextUtils.isEmpty(listQuestions.get(qIndex).getEOption4()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getEOption4().trim()).equalsIgnoreCase(textResult)) || (!TextUtils.isEmpty(listQuestions.get(qIndex).getHOption4()) && StringUtility.getFromattedText(listQuestions.get(qIndex).getHOption4().trim()).equalsIgnoreCase(textResult)) ? "4" : "" ;



                            int finalPos1 = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
                            listQuestions.get(finalPos1).setDlb_answer(textResult);
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex,result);




                        } else {
                            // Empty text undoes a stored answer: setClearAnswer lowers the
                            // answered count and progress, then the typed answer is blanked.
                            int finalPos1 = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
                            if(listQuestions.get(finalPos1).getDlb_answer().toString().trim().length() > 0) {
                                binding.queestionLayout.etJeeDecimal.getText().clear();
                                setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                            }
                            listQuestions.get(finalPos1).setDlb_answer("");
                        }
                    }

                });
            } else {
                binding.queestionLayout.editTextOuter.setVisibility(View.GONE);

            }

            // Loads with a fixed base URL; shouldOverrideUrlLoading below reads only the last path
            // segment of any link the page opens.
            String url = String.format("http://bar");
            binding.queestionLayout.direction.loadDataWithBaseURL(url, WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(qIndex), qIndex,false ,qLang,listQuestions.size()), "text/html", "UTF-8", null);
            binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // After each load, setWebView is applied for this question, then MathJax is
                    // asked to typeset the page.
                    WebScriptUtilityNew.setWebView(binding.queestionLayout.direction,qIndex,false, listQuestions.get(qIndex));
                    binding.queestionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // The text after the last slash picks the action: "0" to "4" record that
                    // option, "clear" removes the answer, and anything else does nothing.
                    // Returning true keeps the WebView from navigating.
                    int position = url.lastIndexOf("/") + 1;
                    switch (url.substring(position, url.trim().length())) {
                        case "0":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(position, url.trim().length()));
                            break;
                        case "1":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(position, url.trim().length()));
                            break;
                        case "2":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(position, url.trim().length()));
                            break;
                        case "3":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(position, url.trim().length()));
                            break;
                        case "4":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(position, url.trim().length()));
                            break;
                        case "clear":
                            setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                            break;


                    }
                    return true;
                }


            });

            // Shows at most one coach mark per question shown, in the order countdown, language,
            // stopwatch. Each preference is set so a hint appears once, and the listener continues
            // the chain.
            if (!AppPreferenceManager.getCoachMarkTestCountDown(this)) {
                showTapView(binding.tvTime, getResources().getString(R.string.message_view_countdown_time), "", 40, listener);
                AppPreferenceManager.setCoachMarkTestCountDown(this, true);
            } else if (!AppPreferenceManager.getCoachMarkTestLanguage(this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                showTapView(binding.imgLanguage, getResources().getString(R.string.message_change_language), "",  40, listener);
                AppPreferenceManager.setCoachmarkTestLanguage(this, true);
            } else if (!AppPreferenceManager.getCoachMarkTestTimer(this)) {
                showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.message_take_watch), "", 55, null);
                AppPreferenceManager.setCoachMarkTestTimer(this, true);
            }
        }

    }

    /**
     * Check question has language or not
     *
     * @param position
     * @return
     */
    private boolean checkLanguage(int position) {
        // True only when both the English and Hindi question texts are present, which is when the
        // language switcher is useful.
        if (!TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH()))
            return true;
        return false;
    }


    /**
     * Start test timer
     *
     * @param duration : exam duration
     */
    private void startTimer(long duration) {
        // Clears the pause flags, replaces any running test countdown and starts a new one that
        // ticks every 100 ms; the duration is in milliseconds.
        isPaused = false;
        isCancelled = false;

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        mCountDownTimer = new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Pausing needs no timer reference: the next tick sees the flag and cancels, while
                // remainingTime keeps the last value for a restart.
                if (isPaused || isCancelled) {
                    cancel();
                } else {
                    // For example, 754,300 ms gives 754,300 / 60,000 = 12 minutes and 754,300 %
                    // 60,000 / 1000 = 34 seconds, shown as "12:34".
                    String minuteText = String.format("%02d", (millisUntilFinished / (60000)));
                    String sec = String.format("%02d", (int) ((millisUntilFinished % 60000 / 1000)));
                    binding.tvTime.setText(minuteText + ":" + sec);
                    remainingTime = millisUntilFinished;
                    questionTime += 100;
                    // Ends the test once less than a second is left.
                    if (millisUntilFinished < 1000) {
                        onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                // When time is up, the current question's time is stored and the test is submitted
                // with forTime true, so the total time is topped up to the full duration.
                remainingTime = 0;
                remainingSubjectTime = 0;
                binding.tvTime.setText("Time Over!");

                if (isMockTest) {
                    saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                    onPaidTestSubmit(false,true);
                } else {
                    saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                    onFreeTestSubmit(true);
                }
            }
        }.start();
    }

    /*
     * Question select from side bar
     * */
    @Override
    public void onItemClick(View view, int position, QuestionItem item, int groubPos) {
        // Handles a tap in a side-bar grid, where position is the index inside the tapped group
        // and groubPos is the group. In a mock test, movement rules based on the subject's time
        // bound are applied before a question is shown.
        switch (view.getId()) {
            case R.id.dataOuter:
                if (isMockTest) {
                    int count = 0;
                    boolean isRightWay = false;
                    // Flat index of the tapped question; for example, group 1, position 2 with a
                    // first group of 10 gives 12.
                    int finalPos = getQuestionIndex(groubPos, position);
                    for (int m = 0; m < listSubjects.size(); m++) {
                        // Finds the subject holding the tapped question from the declared question
                        // counts. For example, with counts 10 and 15 and flat 12, the sum after
                        // subject 0 is 10, which is not above 12; after subject 1 it is 25, so m
                        // is 1.
                        count = count + listSubjects.get(m).getDlbSjQuestion();
                        if (count > finalPos) { // group is matched

                            saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                            /*
                            * Click on current subject
                            * */
                            if (currentSubjectIndex == m) {
                                // A question in the current subject can always be reached.
                                isRightWay = true;
                            }

                            /*
                            * Current subject has no time bound
                            * */
                            else if (TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) || listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {

                                // When the current subject is not time-bound, the move is allowed,
                                // and the page flags are reset so the new subject's instruction
                                // and image pages are shown.
                                isLoadingPsychoImage = false;
                                isLoadingPsychoInstruction =false;

                                changeSubject(m);
                                isRightWay = true;
                            }

                            /*
                            * Current subject is time bound
                            * */
                            else if (currentSubjectIndex > m){
                                // From a time-bound subject, earlier subjects are refused.
                                onInfo(getResources().getString(R.string.instruction_timbound_previous), false);
                            }
                            else if(currentSubjectIndex+1 < m){
                                // A jump past the next subject is refused, except for teType "4",
                                // which asks for confirmation.
                                if (teType != null && !teType.equalsIgnoreCase("4")) {
                                    onInfo(getResources().getString(R.string.instruction_subject_wise), false);
                                } else {
                                    showPsychoSwitchDialog(m);
                                }
                            }
                            else {
                                // The next subject is also refused from a time-bound one, except
                                // for teType "4".
                                if (teType != null && !teType.equalsIgnoreCase("4")) {
                                    onInfo(getResources().getString(R.string.instruction_timbound_next), false);
                                } else {
                                    showPsychoSwitchDialog(m);
                                }
                            }
                            break;
                        }
                    }

                    // The drawer closes in every case, including a refused move.
                    binding.drawer.closeDrawer(Gravity.RIGHT);


                    if (isRightWay) {
                        // Turns the flat index back into a position inside the current subject;
                        // for example, flat 12 with a first subject of 10 gives 2.
                        int questionOffset = 0;
                        for (int j = 0; j < currentSubjectIndex; j++) {
                            questionOffset = questionOffset + listSubjects.get(j).getDlbSjQuestion();
                        }

                        setQuestionData(currentSubjectIndex, finalPos - questionOffset);
                    }
                } else {


                        // In a free test, the grid position is already the flat index.
                        binding.drawer.closeDrawer(Gravity.RIGHT);
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(position);
                }
        }
    }

    /**
     * Pause or resume the question chronometer
     */
    private void setFragmentPause() {
        // Pausing stores the chronometer's elapsed time on the shown question and stops it.
        // Resuming sets the base back by that stored time so counting continues from it. Positions
        // out of range, such as before any question is shown, do nothing.
        int finalPos = getQuestionIndex(this.currentSubjectIndex, this.currentQuestionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && finalPos >= 0 && finalPos < listQuestions.size()) {
            if (isPaused) {
                long time = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(finalPos).setTimeSpend(time);
                questionTime=0;
                binding.queestionLayout.chronometer.stop();
            } else {
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(finalPos).getTimeSpend());
                binding.queestionLayout.chronometer.start();
            }
        }
    }


    /*
     * Pause dialog from center
     * */
    public void showPauseDialog() {
        // Outside a live test, both running countdowns are cancelled while the dialog is open;
        // their remaining times are kept so timerClick can restart them.
        if(fromScreen == null || (fromScreen != null && !fromScreen.equalsIgnoreCase("LiveTest"))){
            if(mCountDownTimer!=null)
                mCountDownTimer.cancel();
            if(mSubjectTimer!=null)
                mSubjectTimer.cancel();
        }

        // The dialog cannot be dismissed with back or an outside touch; only its buttons close it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_message);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();

        dialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        // The width is the screen width less 70 pixels, centred.
        lp.width = (width) - 70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        LinearLayout outer = dialog.findViewById(R.id.main_layout);
        AnimationSet set2 = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(), R.anim.sweet_dialog_in);
        outer.startAnimation(set2);


        final TextView txtAttempted = dialog.findViewById(R.id.txtAttempted);
        final TextView txtUnattempted = dialog.findViewById(R.id.txtUnattempted);
        final TextView txtNotSeen = dialog.findViewById(R.id.txtNotSeen);
        final TextView txtReported = dialog.findViewById(R.id.txtReported);
        final TextView txtTestQuit = dialog.findViewById(R.id.txtQuit);
        final TextView etBtnCancel = dialog.findViewById(R.id.etBtnCancel);
        final TextView etBtnSubmit = dialog.findViewById(R.id.etBtnSubmit);
        final ImageView close = dialog.findViewById(R.id.ivClose);
        // Each question falls into exactly one of attempted, unattempted or not seen; the review
        // count is separate and may overlap them.
        int attempted = 0, notSeen = 0, unattempted = 0, markedForReview = 0;
        if (listQuestions != null) {
            for (int i = 0; i < listQuestions.size(); i++) {

                if(!(TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus())) && listQuestions.get(i).getDlbAwnserStatus().equals("0")){
                    // Status "0" is attempted, visited or status "1" is unattempted, and anything
                    // else is not seen.
                    attempted++;
                }else if((!(TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus())) && listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1")) || (listQuestions.get(i).getDlbAwnserStatus().equals("1")))
                    unattempted++;
                else
                    notSeen++;

                if(!(TextUtils.isEmpty( listQuestions.get(i).getDlbTeansReview())) && listQuestions.get(i).getDlbTeansReview().equals("1"))
                    markedForReview++;

            }
        }
        // The quit button reads "close" for a free test and "end" for a mock test.
        if(!isMockTest){
            txtTestQuit.setText(getResources().getString(R.string.label_close));
        }else{
            txtTestQuit.setText(getResources().getString(R.string.label_end));
        }
        txtAttempted.setText(attempted + "");
        txtUnattempted.setText(unattempted + "");
        txtNotSeen.setText(notSeen + "");
        txtReported.setText(markedForReview + "");
        // For teType "2" and "4", the quit button is replaced by a cancel button that behaves like
        // the close icon.
        if(teType!=null && (teType.equalsIgnoreCase("2") || teType.equalsIgnoreCase("4"))) {
            txtTestQuit.setVisibility(View.GONE);
            etBtnCancel.setVisibility(View.VISIBLE);
        }
        txtTestQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Quitting a mock test submits it as a pause, so the progress is sent; a free test
                // just closes without submitting.
                if (isMockTest) {
                    onPaidTestSubmit(true,false);
                } else {
                    TestActivity.this.finish();
                }
            }
        });

        etBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close.performClick();
            }
        });

        etBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the current question's time before submitting, so it is included.
                saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                dialog.dismiss();
                if (isMockTest) {
                    onPaidTestSubmit(false,false);
                } else {
                    onFreeTestSubmit(false);
                }
            }
        });




        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In a live test, the close icon only dismisses, since nothing was paused.
                if(fromScreen!=null && fromScreen.equalsIgnoreCase("LiveTest")){
                    dialog.dismiss();
                }else{
                    // Resumes only when more than a second of test time is left. Otherwise the
                    // dialog stays open with a message, leaving submit as the way on.
                    if (remainingTime > 1000) {
                        timerClick();
                        dialog.dismiss();
                    } else {
                        toast(TestActivity.this, getResources().getString(R.string.message_test_already_ended));
                    }
                }
            }
        });
        dialog.show();
    }

    /*
     * Subject select from adapter
     * */
    @Override
    public void onSubjectClick(View view, int position, MockTestSubject item) {


        // Only taps on the subject row itself are handled.
        if (view.getId() == R.id.rlSubject) {



            // A time-bound target is refused when it is expired or earlier than the selected
            // subject. A later target is also refused for teType other than "4", while teType "4"
            // asks for confirmation. Tapping the selected subject does nothing.
            if (!TextUtils.isEmpty(item.getDlbSjDuration()) && !item.getDlbSjDuration().equals("0")) {

                if (item.isExpired() || position < subjectAdapter.getSelectedItemIndex()) {

                    onInfo(getResources().getString(R.string.instruction_timbound_previous), false);

                } else if (position > subjectAdapter.getSelectedItemIndex() + 1) {
                    if (teType != null && !teType.equalsIgnoreCase("4")) {
                        onInfo(getResources().getString(R.string.instruction_subject_wise), false);
                    } else {
                        showPsychoSwitchDialog(position);
                    }
                } else if (position == subjectAdapter.getSelectedItemIndex()) {
                    // already on this subject
                } else {
                    if (teType != null && !teType.equalsIgnoreCase("4")) {
                        onInfo(getResources().getString(R.string.instruction_timbound_next), false);
                    } else {
                        showPsychoSwitchDialog(position);
                    }
                }


            } else {

                // A target with no time bound opens at once at its first question, after the
                // current question's time is stored and the page flags are reset.
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction =false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(position);


                setQuestionData(position,0);


            }


        }
    }

    /*
     * Free test data submit
     * */
    private void onFreeTestSubmit(boolean forTime) {
        // Stops both countdowns and resets the chronometer, then sends the free test or, offline,
        // offers a retry.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }

        if(binding.queestionLayout.chronometer !=null){
            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }


        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            // Offline, the question clock is paused and the user can retry or leave.
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                ListQuestionInput listQuestionInput = new ListQuestionInput();
                List<QuestionInput> listQuestionInputs = new ArrayList<>();
                // Adjusts the stored times before they are read below.
                checkFreeTotalTime(forTime);
                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                    // Questions that were neither visited nor answered are left out of the
                    // submission.
                    if ((TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus()) || !mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus().equals("1")) && TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser())) {
                        continue;
                    }
                    QuestionInput questionInput = new QuestionInput();
                    questionInput.withDlbTeTid(testId);
                    questionInput.withDlbTestType("0");
                    questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0 ? "English" : "Hindi");
                    questionInput.withDlbUId(AppPreferenceManager.getUserId(this));
                    questionInput.withDlbQId(mQuestionData.getQuestionlist().get(i).getDlbQId());
                    questionInput.withDlbSjId(categoryId);
                    // Right and wrong marks exclude each other: an answer equal to the correct one
                    // gets the positive mark and "0" wrong marks, and any other answer gets "0"
                    // and the negative mark.
                    questionInput.withDlbTeansrRightMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? mQuestionData.getDlbQPositiveMark() : "0");
                    questionInput.withDlbTeansrWrongMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : mQuestionData.getDlbQNegativeMarks());
                    // Time is sent in seconds with fractions; 42,500 ms sends 42.5.
                    questionInput.withDlbTeansrAtemptedTime(mQuestionData.getQuestionlist().get(i).getTimeSpend() / 1000d);

                    questionInput.withDlbTeansrAwnser(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser());
                    questionInput.withDlbTeansrAnswertype(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : "1");
                    questionInput.withDlbTeansReview(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                    questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                    questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansBookmark());
                    questionInput.withDlbQReport(mQuestionData.getQuestionlist().get(i).getDlbQReport());
                    questionInput.withDlbTeansrSerialno(mQuestionData.getQuestionlist().get(i).getDlbTeansrSerialno());
                    // Status "0" when an answer was given, "1" otherwise.
                    questionInput.withDlbAwnserStatus(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().length()>0?"0":"1");
                    questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));

                    listQuestionInputs.add(questionInput);
                }
                listQuestionInput.withQueDetails(listQuestionInputs);
                Gson gson = new Gson();

                String jsonInString = gson.toJson(listQuestionInput);
                // Only these two screens have a submit request here; for any other fromScreen
                // nothing is sent.
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.submitHomeTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", "" + mQuestionData.getQuestionlist().size(), mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), jsonInString);

                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {

                    presenter.submitTopicTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", "" + mQuestionData.getQuestionlist().size(), mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), TopicId, CId, pkgId, XmId, jsonInString);
                }

            } else {

                isPaused = true;
                setFragmentPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
                builder.setMessage(getApplicationContext().getResources().getString(R.string.msg_networknotfound))
                        .setTitle(getApplicationContext().getResources().getString(R.string.title_networknotfound)).setCancelable(false)
                        .setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // The retry calls this method again with forTime true, whatever
                                // the first call passed.
                                onFreeTestSubmit(true);

                            }
                        })
                        .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Cancel leaves the screen without submitting.
                                finish();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.color_toolbar_dark));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.color_toolbar_dark));
            }
        } else {


            // With no questions loaded, there is nothing to submit.
            toast(this, getResources().getString(R.string.test_not_started));
        }
    }

    /*
     * Paid test data submit
     * */
    private void onPaidTestSubmit(boolean forPause, boolean forTime) {
        // Stops both countdowns and the chronometer, then sends the mock test. forPause selects
        // the pause request for non-live tests, and forTime tells checkMockTotalTime whether time
        // ran out.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }

        if(binding.queestionLayout.chronometer != null){

            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }



        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            ListQuestionInput listQuestionInput = new ListQuestionInput();
            List<QuestionInput> listQuestionInputs = new ArrayList<>();
            checkMockTotalTime(forTime);

            // A live test also stores a snapshot of the whole test with the user's answers in
            // preferences, keyed by user id and test id, and flags the test and the group as
            // attempted.
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                MockTestData item = new MockTestData();
                item.withDlbTeInstantResult(mMockTestData.getDlbTeInstantResult());
                item.withDlbTeDuration(mMockTestData.getDlbTeDuration());
                item.withDlbTeMarks(mMockTestData.getDlbTeMarks());
                item.withDlbTeNumberofquestion(mMockTestData.getDlbTeNumberofquestion());
                item.withDlbTotalatemptedTime(mMockTestData.getDlbTotalatemptedTime());
                List<MockTestSubject> mockTestSubjects  = new ArrayList<>();
                for(int sp =0; sp < mMockTestData.getSubject().size(); sp++){
                    MockTestSubject mockTestSubject = new MockTestSubject();
                    mockTestSubject.withDlbSjId(mMockTestData.getSubject().get(sp).getDlbSjId());
                    mockTestSubject.withDlbSjName(mMockTestData.getSubject().get(sp).getDlbSjName());
                    // teType "4" keeps each subject's recorded used time; other types record the
                    // full subject duration as used.
                    mockTestSubject.withDlbSjUsedtime(teType.equals("4") ? mMockTestData.getSubject().get(sp).getDlbSjUsedtime()  : mMockTestData.getSubject().get(sp).getDlbSjDuration());
                    mockTestSubject.withDlbSjDuration(mMockTestData.getSubject().get(sp).getDlbSjDuration());
                    mockTestSubject.withDlbSjQuestion(mMockTestData.getSubject().get(sp).getDlbSjQuestion());
                    mockTestSubject.withDlbQPositiveMark(mMockTestData.getSubject().get(sp).getDlbQPositiveMark());
                    mockTestSubject.withDlbQNegativeMarks(mMockTestData.getSubject().get(sp).getDlbQNegativeMarks());
                    mockTestSubject.withDlbPsychoInstructionUrl(mMockTestData.getSubject().get(sp).getDlbPsychoInstructionUrl());
                    mockTestSubject.withDlbPsychoInstructionTime(mMockTestData.getSubject().get(sp).getDlbPsychoInstructionTime());
                    mockTestSubject.withDlbPsychoImage(mMockTestData.getSubject().get(sp).getDlbPsychoImage());
                    mockTestSubject.withDlbPsychoImageTime(mMockTestData.getSubject().get(sp).getDlbPsychoImageTime());
                    List<QuestionItem> questionItems = new ArrayList<>();
                    for(int sq =0; sq < mMockTestData.getSubject().get(sp).getQuestionList().size(); sq++){
                        QuestionItem questionItem = new QuestionItem();
                        questionItem.withDlbQId(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQId());
                        questionItem.withDlbQType(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQType());
                        questionItem.withDlbQDirectionE(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQDirectionE());
                        questionItem.withDlbQDirectionH(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQDirectionH());
                        questionItem.withDlbCExplanationE(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbCExplanationE());
                        questionItem.withDlbCExplanationH(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbCExplanationH());
                        questionItem.withDlbCQuestionE(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbCQuestionE());
                        questionItem.withDlbCQuestionH(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbCQuestionH());
                        questionItem.withEOption0(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getEOption0());
                        questionItem.withEOption1(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getEOption1());
                        questionItem.withEOption2(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getEOption2());
                        questionItem.withEOption3(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getEOption3());
                        questionItem.withEOption4(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getEOption4());
                        questionItem.withHOption0(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getHOption0());
                        questionItem.withHOption1(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getHOption1());
                        questionItem.withHOption2(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getHOption2());
                        questionItem.withHOption3(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getHOption3());
                        questionItem.withHOption4(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getHOption4());

                        // A typed-answer question left empty gets "99" as its answer, the same
                        // value the submission below uses.
                        questionItem.withDlbTeansrAwnser(TextUtils.isEmpty(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbTeansrAwnser()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQType()) && !mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQType().equalsIgnoreCase("1") ? "99":mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbTeansrAwnser());
                        questionItem.withDlbQCorrectAwnser(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQCorrectAwnser());
                        questionItem.withDlbQReport(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQReport());
                        questionItem.withDlbTeansrSerialno(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbTeansrSerialno());


                        questionItem.withDlbTeansReview(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbTeansReview());
                        // Time spent goes out in seconds as text; 42,500 ms becomes "42.5".
                        questionItem.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getTimeSpend()/1000d+"");
                        questionItem.withDlbTeansrAnswertype(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQCorrectAwnser()) ? "0" : "1");
                        questionItem.withDlbAwnserStatus((!TextUtils.isEmpty(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQType()) && !mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbQType().equalsIgnoreCase("1") ? mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlb_answer().length()>0 : mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbTeansrAwnser().length()>0)?"0":"1");
                        questionItem.withDlbAwnserVisitedStatus(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbAwnserVisitedStatus());
                        questionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlbTeansBookmark());
                        questionItem.withDlb_answer(mMockTestData.getSubject().get(sp).getQuestionList().get(sq).getDlb_answer());
                        questionItems.add(questionItem);
                    }
                    mockTestSubject.withQuestionList(questionItems);
                    mockTestSubjects.add(mockTestSubject);

                }


                item.withSubject(mockTestSubjects);
                Gson gson = new Gson();
                String liveResultValue = gson.toJson(item);
                AppPreferenceManager.setLiveSolution(this,AppPreferenceManager.getUserId(this)+"-"+testId,liveResultValue);
                if(testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(this))){
                    AppPreferenceManager.setIsLiveTestAttempted(this,testId, true);
                }
                AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(this,AppPreferenceManager.getUserGroupId(this),true);
            }

            // Only visited or answered questions are sent.
            for (int a = 0; a < mMockTestData.getSubject().size(); a++) {
                for (int b = 0; b < mMockTestData.getSubject().get(a).getQuestionList().size(); b++) {

                    if ((!TextUtils.isEmpty(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbAwnserVisitedStatus().equals("1") || !TextUtils.isEmpty(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrAwnser()))) {




                        QuestionInput questionInput = new QuestionInput();
                        questionInput.withDlbTeTid(testId);
                        questionInput.withDlbTestType("1");
                        questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0 ? "English" : "Hindi");
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(this));
                        questionInput.withDlbQId(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQId());
                        questionInput.withDlbSjId(mMockTestData.getSubject().get(a).getDlbSjId());
                        // Marks exclude each other as in the free test: an answer equal to the
                        // correct one gets the positive mark, anything else the negative mark.
                        questionInput.withDlbTeansrRightMarks(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQCorrectAwnser()) ? mMockTestData.getSubject().get(a).getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQCorrectAwnser()) ? "0" : mMockTestData.getSubject().get(a).getDlbQNegativeMarks());
                        questionInput.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(a).getQuestionList().get(b).getTimeSpend() / 1000d);

                        questionInput.withDlbTeansrAwnser(TextUtils.isEmpty(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrAwnser()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQType()) && !mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQType().equalsIgnoreCase("1") ? "99" : mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrAwnser());
                        // A typed-answer question counts as type "0" when it has an answer other
                        // than "99". An option question is "0" only when its answer equals the
                        // correct one.
                        if(!TextUtils.isEmpty(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQType()) && !mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQType().equalsIgnoreCase("1"))
                            questionInput.withDlbTeansrAnswertype(!TextUtils.isEmpty(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrAwnser()) && !mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrAwnser().equals("99") ? "0" : "1");
                        else
                            questionInput.withDlbTeansrAnswertype(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQCorrectAwnser()) ? "0" : "1");
                        questionInput.withDlbTeansReview(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansBookmark());
                        questionInput.withDlbQReport(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQReport());
                        questionInput.withDlbTeansrSerialno(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrSerialno());
                        // Status "0" when answered: typed questions look at the typed answer,
                        // option questions at the option answer.
                        questionInput.withDlbAwnserStatus((!TextUtils.isEmpty(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQType()) && !mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbQType().equalsIgnoreCase("1") ? mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlb_answer().length()>0 : mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlbTeansrAwnser().length()>0)?"0":"1");
                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        questionInput.withDlb_answer(mMockTestData.getSubject().get(a).getQuestionList().get(b).getDlb_answer());
                        listQuestionInputs.add(questionInput);
                    }
                }
            }

            listQuestionInput.withQueDetails(listQuestionInputs);
            Gson gson = new Gson();
            String jsonInString = gson.toJson(listQuestionInput);
            if(fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")){

                // The duration goes out in minutes, so 5,400,000 ms sends "90". The speed flag is
                // "0" when speedType is empty and "1" otherwise.
                presenter.submitLiveTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId,pkgId,"" , mMockTestData.getDlbTeNumberofquestion()+"", mMockTestData.getDlbTeMarks(), TimeUnit.MILLISECONDS.toMinutes((mMockTestData.getDlbTeDuration()))+"", jsonInString, (speedType.equalsIgnoreCase("")?"0":"1"), AppPreferenceManager.getUserName(getApplicationContext()));
            }else{
            // A full submit is answered by onPaidSubmitSuccess; a pause is answered by
            // onPaidResumeSuccess.
            if(!forPause)
                presenter.submitPaidTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId,pkgId,"" , mMockTestData.getDlbTeNumberofquestion()+"", mMockTestData.getDlbTeMarks(), TimeUnit.MILLISECONDS.toMinutes((mMockTestData.getDlbTeDuration()))+"", jsonInString);
            else
                presenter.pausePaidTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId,"" , mMockTestData.getDlbTeNumberofquestion()+"", mMockTestData.getDlbTeMarks(), TimeUnit.MILLISECONDS.toMinutes((mMockTestData.getDlbTeDuration()))+"", jsonInString);
            }
        } else {

            isPaused = true;
            setFragmentPause();
            AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
            builder.setMessage(getApplicationContext().getResources().getString(R.string.msg_networknotfound))
                    .setTitle(getApplicationContext().getResources().getString(R.string.title_networknotfound)).setCancelable(false)
                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                            // Retries with the same arguments once the user has connected.
                            onPaidTestSubmit(forPause,forTime);
                        }
                    });
            AlertDialog dialog = builder.create();

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.color_toolbar_dark));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.color_toolbar_dark));
        }
    }

    /**
     * Update time for free test
     *
     * @param atEndOrCompletion :  check if update time at test completion
     */
    private void checkFreeTotalTime(boolean atEndOrCompletion) {
        // Adjusts stored question times before a free submit. When time ran out, the unused time
        // is added to the first question so the times sum to the duration; for example, 30 minutes
        // (1,800,000 ms) with 1,740,000 spent adds 60,000. Otherwise, if the sum exceeds the
        // duration, each question holding more than a second loses one second, in a single pass.
        if((mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0)) {
            long spentTime = 0;
            for (int j = 0; j < mQuestionData.getQuestionlist().size(); j++) {
                spentTime = spentTime + mQuestionData.getQuestionlist().get(j).getTimeSpend();
            }
            if(atEndOrCompletion){


                final long remaining = TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) - spentTime;
                QuestionItem questionItem = mQuestionData.getQuestionlist().get(0);
                questionItem.setTimeSpend(questionItem.getTimeSpend() + remaining);
            }else{

                long duration = TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration());
                if(duration<spentTime) {
                    for (int j = 0; j < mQuestionData.getQuestionlist().size(); j++) {
                        final QuestionItem questionItem = mQuestionData.getQuestionlist().get(j);


                        if(questionItem.getTimeSpend() > 1000)
                            questionItem.setTimeSpend(questionItem.getTimeSpend() - 1000);


                    }

                }

            }
        }
    }

    /**
     * Closes with RESULT_OK when the live result screen, opened with request 678, returns
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);
        if(requestCode == 678 && resultCode == Activity.RESULT_OK) {

            setResult(Activity.RESULT_OK);
            finish();

        }

    }

    /**
     * Back does not leave the screen. Outside a live test it pauses, and in every case it opens
     * the summary dialog, from which the user quits or submits.
     */
    @Override
    public void onBackPressed() {
        if(fromScreen == null || (fromScreen!= null && !fromScreen.equalsIgnoreCase("LiveTest"))){

            binding.pause.setImageResource(R.drawable.ic_play_arrow);
            isPaused = true;
            setFragmentPause();
        }
        showPauseDialog();
    }

    /**
     * Update time for mock test
     *
     * @param atEndOrCompletion :  check if update time at test completion
     */
    private void checkMockTotalTime(boolean atEndOrCompletion) {
        // Same adjustment as checkFreeTotalTime, summed over all subjects, with the mock duration
        // already in milliseconds.
        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            long spentTime = 0;
            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    spentTime = spentTime + mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend();
                }
            }
            if(atEndOrCompletion){



                final long remaining = mMockTestData.getDlbTeDuration() - spentTime;
                QuestionItem questionItem = mMockTestData.getSubject().get(0).getQuestionList().get(0);

                questionItem.setTimeSpend(questionItem.getTimeSpend() + remaining);


            }
            else{
                long duration = mMockTestData.getDlbTeDuration();
                if(duration<spentTime) {
                    for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                        for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                            final QuestionItem questionItem = mMockTestData.getSubject().get(i).getQuestionList().get(j);
                            if (questionItem.getTimeSpend() > 1000)
                                questionItem.setTimeSpend(questionItem.getTimeSpend() - 1000);
                        }
                    }
                }
            }
        }
    }

    /*
     * Call api
     * */
    public void getData() {

        // HomeTest and PreparationTest load a free test, answered by onTestSuccess; LiveTest and
        // every other value load a mock test, answered by onPaidTestSuccess. Offline, the network
        // layout with its retry button is shown instead.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            /*
             * Free test
             * */
            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                presenter.getHomeTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                presenter.getTopicTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                presenter.getLiveTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            } else {
                presenter.getPaidTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }

    }

    /**
     * Reports this screen to the application's screen tracking each time it comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();

        JrfAddaApp.getInstance().trackScreenView("Test Attempting Screen");
    }

    /**
     * Question attempt
     *
     * @param index  : Sub Group Position
     * @param position : List Position
     * @param result : key Code
     */
    private void setAnswerNotify(int index, int position, String result) {
        // Records the result for the question at (index, position). Only a question not yet
        // answered moves the subject count and progress up by one, so changing the option does not
        // count twice, while the stored answer is always replaced. In a free test the index is -1,
        // and the subject count is skipped.
        binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_circle);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);
        int finalPos = getQuestionIndex(index, position);
        if(listQuestions != null && listQuestions.size() > 0 && finalPos != -1 && finalPos< listQuestions.size()){

            if (TextUtils.isEmpty(listQuestions.get(finalPos).getDlbAwnserStatus()) || listQuestions.get(finalPos).getDlbAwnserStatus().equals("1")) {
                if(index >= 0){
                    int qCount = answerCount.get(index);
                    qCount++;
                    answerCount.put(index,qCount);
                }

                setTestProgress(1);
                listQuestions.get(finalPos).setDlbAwnserStatus("0");
            }
            listQuestions.get(finalPos).setDlbTeansrAwnser(result);
            notifyTestSideAdapter(finalPos);
        }
    }

    /**
     * Clear answer
     *
     * @param index
     * @param position
     */
    private void setClearAnswer(int index, int position) {
        // Reverses setAnswerNotify: the count and progress go down only when the question was
        // answered, then the status becomes "1" and the answer is blanked. The grid is refreshed
        // even when the index is out of range.
        binding.queestionLayout.clear.setVisibility(View.GONE);
        int finalPos = getQuestionIndex(index, position);
        if(listQuestions != null && listQuestions.size() > 0 && finalPos != -1 && finalPos< listQuestions.size()){

            if ("0".equals(listQuestions.get(finalPos).getDlbAwnserStatus())) {
                if(index >= 0){
                    int qCount = answerCount.get(index);
                    qCount--;
                    answerCount.put(index,qCount);
                }
                setTestProgress(-1);
            }
            listQuestions.get(finalPos).setDlbAwnserStatus("1");
            listQuestions.get(finalPos).setDlbTeansrAwnser("");
        }
        notifyTestSideAdapter(finalPos);

    }



    private void setReviewMark(int index, int position) {
        // Flips the review flag between "1" and "0", with empty counting as "0", and swaps the
        // bookmark icon to match.
        int finalPos = getQuestionIndex(index, position);
        if(listQuestions != null && listQuestions.size() > 0 && finalPos != -1 && finalPos< listQuestions.size()){

            listQuestions.get(finalPos).setDlbTeansReview(TextUtils.isEmpty(listQuestions.get(finalPos).getDlbTeansReview()) || listQuestions.get(finalPos).getDlbTeansReview().equals("0") ? "1" : "0");
            binding.queestionLayout.review.setImageResource(TextUtils.isEmpty(listQuestions.get(finalPos).getDlbTeansReview()) || listQuestions.get(finalPos).getDlbTeansReview().equals("0") ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_add);
            notifyTestSideAdapter(finalPos);
        }
    }

    /**
     * Must run before the shown question changes. Because the base was set back by the earlier
     * time, elapsed time since the base is the question's full total; for example, 42,000 stored
     * plus 8,000 more stores 50,000.
     */
    private void saveQuestionTime(int subPosition, int listPosition) {


        int finalPos = getQuestionIndex(subPosition, listPosition);

        if(listQuestions != null && listQuestions.size() > 0 && finalPos != -1 && finalPos< listQuestions.size()) {
            if (binding.queestionLayout.chronometer != null) {

                long time = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(finalPos).setTimeSpend(time);
                questionTime = 0;
            }
        }

    }



    /**
     * Subject related timers
     *
     * @param subPosition : List Position
     * @param duration    : Timer duration
     */
    private void startSubjectTimer(final int subPosition, long duration) {

        // Replaces any running subject countdown. It ticks every 100 ms and writes the clock only
        // while its subject is the current one.
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;

        }



        mSubjectTimer = new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Logs each tick with the subject name as the tag.
                Log.e(""+ listSubjects.get(subPosition).getDlbSjName(),""+millisUntilFinished);
                String minuteText = String.format("%02d", (millisUntilFinished / (60000)));
                String sec = String.format("%02d", (int) ((millisUntilFinished % 60000 / 1000)));
                if (subPosition == currentSubjectIndex) {
                    binding.subjectTimeStatus.setText(minuteText + ":" + sec);
                }
                remainingSubjectTime = millisUntilFinished;
                if (millisUntilFinished < 1000) {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {


                remainingSubjectTime = 0;
                // When time is up, the subject is marked expired once, the current question's time
                // is stored, and the test moves to the next subject, or is submitted after the
                // last one.
                if (listSubjects != null && listSubjects.size() > 0 && subPosition != -1 && subPosition < listSubjects.size()) {
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    if (listSubjects.get(subPosition) != null && !listSubjects.get(subPosition).isExpired()) {
                        listSubjects.get(subPosition).setExpired(true);

                        /*
                         * Subject time is over, move on to the next subject if there is one
                         * */
                        isLoadingPsychoImage = false;
                        isLoadingPsychoInstruction =false;

                        saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                        goToNextSubject(subPosition);
                        // For teType "4", changeSubject shows the questions itself once its pages
                        // are done, so the first question is bound here only for other types.
                        if(teType == null || !teType.equalsIgnoreCase("4")){
                          setQuestionData(currentSubjectIndex, 0);
                        }
                    }
                }


            }
        }.start();
    }

    /**
     * Cancel Subject timer
     *
     * @param pos
     */
    public void cancelSubjectTimer(int pos) {
        // Only a running timer marks the subject expired, so leaving a time-bound subject while
        // its clock runs locks that subject.
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
            if (listSubjects.get(pos) != null)
                listSubjects.get(pos).setExpired(true);
        }

    }

    /**
     * Go to next subject
     *
     * @param index
     */
    private void goToNextSubject(int index) {
        // Leaving the last subject submits the test with forTime true instead of switching.
        cancelSubjectTimer(index);
        if(index < listSubjects.size()-1){

            changeSubject(index + 1);
        }else{

            toast(this,getResources().getString(R.string.test_already_finished));
             onPaidTestSubmit(false,true);
        }

    }

    /*
     * Switch to the given subject
     * */
    private void changeSubject(int subjectIndex){
        // Makes subjectIndex current and cancels the instruction and image timers. It then shows
        // the next page for teType "4", or the questions, restarting the test countdown from
        // remainingTime and starting the subject countdown when the subject is time-bound and not
        // expired. Finally it moves the strip highlight; any exception is caught and printed,
        // leaving the screen as far as it got.
        this.currentSubjectIndex = subjectIndex;
        try {
            if(listSubjects!=null && listSubjects.size()>subjectIndex && listSubjects.get(subjectIndex)!=null){
                if(mPsychoImageTimer != null){
                    mPsychoImageTimer.cancel();
                    mPsychoImageTimer = null;

                }

                if(mPsychoInstrcutionTimer != null){


                    mPsychoInstrcutionTimer.cancel();
                    mPsychoInstrcutionTimer = null;
                }
                /*
                 * Show psycho instruction or image before the questions
                 * */

                if(!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4")) {

                    // For teType "4", the subject's instruction page comes first, then its image
                    // page, then its questions. true makes the page timer call this method again
                    // to move on.
                    if (!isLoadingPsychoInstruction && (!TextUtils.isEmpty(mMockTestData.getSubject().get(subjectIndex).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectIndex).getDlbPsychoInstructionTime()))) {

                        binding.tvTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                        binding.subjectTimeStatus.setVisibility(View.GONE);
                        binding.pauseOuter.setVisibility(View.GONE);
                        binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                        binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                        binding.imgLanguage.setVisibility(View.GONE);
                        binding.imgList.setVisibility(View.GONE);
                        binding.subjectRecycler.setVisibility(View.VISIBLE);
                        isLoadingPsychoInstruction = true;



                        startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(subjectIndex).getDlbPsychoInstructionTime()) * 60 * 1000, true);
                        binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(subjectIndex).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
                        // Set after the page timer starts, so the test countdown cancels itself on
                        // its next tick while the page shows.
                        isPaused = true;
                    } else if (!isLoadingPsychoImage && (!TextUtils.isEmpty(mMockTestData.getSubject().get(subjectIndex).getDlbPsychoImage()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectIndex).getDlbPsychoImageTime()))) {

                        binding.tvTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }

                        binding.subjectTimeStatus.setVisibility(View.GONE);
                        binding.pauseOuter.setVisibility(View.GONE);
                        binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                        binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                        binding.imgLanguage.setVisibility(View.GONE);
                        binding.imgList.setVisibility(View.GONE);
                        binding.subjectRecycler.setVisibility(View.VISIBLE);
                        isLoadingPsychoImage = true;

                        startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(subjectIndex).getDlbPsychoImageTime()) * 60 * 1000, true);

                        binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(subjectIndex).getDlbPsychoImage()), "text/html", "utf-8", null);
                        isPaused = true;


                    } else {
                        if (mPsychoInstrcutionTimer != null) {
                            mPsychoInstrcutionTimer.cancel();
                        }

                        if (mPsychoImageTimer != null) {
                            mPsychoImageTimer.cancel();
                        }
                           if (teType != null && teType.equalsIgnoreCase("4")) {
                            // With both pages done for teType "4", the first question is bound
                            // here, because the page timers and the subject timer do not bind one
                            // for that type.
                            setQuestionData(currentSubjectIndex, 0);
                        }
                        isPaused = false;
                        setFragmentPause();
                        if(teType!=null && teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }else{
                            binding.tvTime.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                                binding.tvTime.setVisibility(View.GONE);
                            }
                        }
                        binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                        binding.pauseOuter.setVisibility(View.VISIBLE);
                        binding.imgList.setVisibility(View.VISIBLE);
                        binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                        binding.psychoLayout.dataOuter.setVisibility(View.GONE);

                        // Restarts the test clock from where it stopped; startTimer clears
                        // isPaused.
                        startTimer(remainingTime);

                        if (!TextUtils.isEmpty(listSubjects.get(subjectIndex).getDlbSjDuration()) && !listSubjects.get(subjectIndex).getDlbSjDuration().equals("0")) {
                            try {
                                long durationMillisTime;
                                long testTimeMillisTime = 0;

                                // Remaining subject time is the duration in minutes, as
                                // milliseconds, less the recorded used time; for example, 20
                                // minutes with 300,000 used starts at 900,000 ms.
                                durationMillisTime = listSubjects.get(subjectIndex).getFormattedDuration() * 60 * 1000;
                                if (!TextUtils.isEmpty(listSubjects.get(subjectIndex).getDlbSjUsedtime()) && !listSubjects.get(subjectIndex).getDlbSjUsedtime().equals("0"))
                                    testTimeMillisTime = listSubjects.get(subjectIndex).getFormattedUsedTime();

                                if (listSubjects.get(subjectIndex) != null && !listSubjects.get(subjectIndex).isExpired()) {
                                    if (durationMillisTime > testTimeMillisTime) {
                                        remainingSubjectTime = durationMillisTime - testTimeMillisTime;
                                        startSubjectTimer(subjectIndex, remainingSubjectTime);
                                    }
                                }


                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }
                    }
                }else {
                    // Other test types go straight to the questions with the same clock handling.
                    isPaused = false;
                    setFragmentPause();
                    if(teType!=null && teType.equalsIgnoreCase("4")) {
                        binding.tvTime.setVisibility(View.GONE);
                    }else{
                    binding.tvTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                        binding.tvTime.setVisibility(View.GONE);
                    }}
                    binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                    binding.pauseOuter.setVisibility(View.VISIBLE);
                    binding.imgList.setVisibility(View.VISIBLE);
                    binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.psychoLayout.dataOuter.setVisibility(View.GONE);


                    startTimer(remainingTime);


                    if (!TextUtils.isEmpty(listSubjects.get(subjectIndex).getDlbSjDuration()) && !listSubjects.get(subjectIndex).getDlbSjDuration().equals("0")) {
                        try {
                            long durationMillisTime;
                            long testTimeMillisTime = 0;

                            durationMillisTime = listSubjects.get(subjectIndex).getFormattedDuration() * 60 * 1000;
                            if (!TextUtils.isEmpty(listSubjects.get(subjectIndex).getDlbSjUsedtime()) && !listSubjects.get(subjectIndex).getDlbSjUsedtime().equals("0"))
                                testTimeMillisTime = listSubjects.get(subjectIndex).getFormattedUsedTime();

                            if (listSubjects.get(subjectIndex) != null && !listSubjects.get(subjectIndex).isExpired()) {
                                if (durationMillisTime > testTimeMillisTime) {
                                    remainingSubjectTime = durationMillisTime - testTimeMillisTime;
                                    startSubjectTimer(subjectIndex, remainingSubjectTime);
                                }
                            }


                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                }




                /*
                 * Highlight the selected subject
                 * */
                if (listSubjects.get(subjectIndex) != null) {
                    // Only the chosen subject is marked selected, and it is scrolled into view.
                    subjectAdapter.removeAllSelected();
                    subjectAdapter.setSelectedItem(listSubjects.get(subjectIndex));
                    subjectAdapter.notifyDataSetChanged();
                    binding.subjectRecycler.scrollToPosition(subjectIndex);
                }





            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Go to previous subject
     *
     * @param index
     */
    public void goToPreviousSubject(int index) {
        // Cancels the current subject's timer, which marks the subject expired if the timer was
        // running, then moves back one subject. At subject 0 nothing else changes.
        cancelSubjectTimer(index);
        if (index > 0) {

            changeSubject(index - 1);
        }


    }

    /**
     * Bind free test question
     */
    @SuppressLint("SetTextI18n")
    private void setFreeQuestionData(int position) {
        // Free-test version of setQuestionData: the position is the flat index and there are no
        // subject rules.
        int finalPos = position;
        this.currentQuestionIndex = position;
        if (mQuestionData != null) {
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s",mQuestionData.getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) || mQuestionData.getDlbQNegativeMarks().equals("0") ? "0" : "-" + mQuestionData.getDlbQNegativeMarks());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(listQuestions != null && listQuestions.size() > 0 && finalPos != -1 && finalPos< listQuestions.size()){

                binding.queestionLayout.setItem(listQuestions.get(finalPos));
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(finalPos).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.label_question) + (finalPos + 1) + " / ");
                binding.queestionLayout.review.setImageResource(TextUtils.isEmpty(listQuestions.get(finalPos).getDlbTeansReview()) || listQuestions.get(finalPos).getDlbTeansReview().equals("0") ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_add);

            }

            // The first question hides "previous", the middle ones show both buttons, and the
            // last, or any position past the list, shows submit instead of "next".
            if (position == 0) {
                binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.label_next_question));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else if (listQuestions != null && position > 0 && position < listQuestions.size() - 1) {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.label_previous_question));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.label_next_question));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.label_previous_question));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
            }

            if(listQuestions != null && listQuestions.size() > 0 && finalPos != -1 && finalPos< listQuestions.size()){

                listQuestions.get(finalPos).setDlbAwnserVisitedStatus("1");
            }

            /*For language switcher*/
            setLanguageSwitcherVisibility(checkLanguage(position));

            /*set question text according to selection*/
            notifyTestSideAdapter(position);
            setQuestionText(position);


        }

    }

    /**
     * @param index    : Sub Group index
     * @param position : List position
     * @return : position in the flat question list
     */
    private int getQuestionIndex(int index, int position) {
        // In a mock test, the sizes of all earlier subjects are added to position; for example,
        // sizes 10 and 15 with (2, 4) give 25 + 4 = 29. In a free test, or with index -1 or 0,
        // position is returned unchanged.
        int finalPos = position;
        if (isMockTest && mMockTestData != null) {
            int sum = 0;
            for (int i = 0; i <= index - 1; i++) {
                sum = sum + (subjectQuestionMap.get(i) == null ? 0 : subjectQuestionMap.get(i).size());
            }
            finalPos = sum + position;
        }
        return finalPos;
    }

    /*
     * Timer click
     * */
    private void timerClick() {
        // In a live test, the timer only opens the summary dialog. Otherwise a paused test
        // restarts the test countdown from remainingTime and, for a time-bound subject, the
        // subject countdown from remainingSubjectTime, then resumes the chronometer; a running
        // test is paused and the dialog opened.
        try {
            if(fromScreen!=null && fromScreen.equalsIgnoreCase("LiveTest")){
                showPauseDialog();
            }else{
                if (isPaused) {
                    /*
                     * After Play
                     * */
                    binding.pause.setImageResource(R.drawable.ic_pause);
                    startTimer(remainingTime);
                    /*
                     * If subject was available and subject was time bound
                     * */
                    if (listSubjects != null && listSubjects.size() > 0 && currentSubjectIndex != -1 && currentSubjectIndex< listSubjects.size()){
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            startSubjectTimer(currentSubjectIndex, remainingSubjectTime);
                        }
                    }

                    isPaused = false;
                    setFragmentPause();
                } else {
                    /*
                     * Before Pause
                     * */
                    binding.pause.setImageResource(R.drawable.ic_play_arrow);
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
     * Cancels every countdown so no tick or finish runs against the closed screen.
     */
    @Override
    protected void onDestroy() {

        if (mCountDownTimer != null) {

            mCountDownTimer.cancel();
        }
        if(mSubjectTimer != null){
            mSubjectTimer.cancel();
        }
        if(mPsychoInstrcutionTimer != null){
            mPsychoInstrcutionTimer.cancel();
        }
        if(mPsychoImageTimer != null){
            mPsychoImageTimer.cancel();
        }

        super.onDestroy();
    }


    /**
     * Start Psycho instruction timer
     */
    private void startPsychoInstrcutionTimer(long duration, boolean nextSubject) {

        // Cancels both page timers first, so one page timer runs at a time. Each tick shows the
        // page time left in the test clock. At the end, nextSubject chooses between re-entering
        // changeSubject for the current subject and rebuilding through loadPaidTestData; in either
        // case the loading flag already set moves past this page.
        if(mPsychoImageTimer != null){
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if(mPsychoInstrcutionTimer != null){
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }


        mPsychoInstrcutionTimer = new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {


                String  minuteText = String.format("%02d",(millisUntilFinished /(60000)));
                String sec = String.format("%02d",(int)((millisUntilFinished % 60000 / 1000)));

                binding.tvTime.setText(minuteText + ":" + sec);
                remainingPsychoInstructionTime=millisUntilFinished;

            }

            @Override
            public void onFinish() {
                mPsychoInstrcutionTimer.cancel();
                remainingPsychoInstructionTime = 0;
                if(nextSubject){

                    changeSubject(currentSubjectIndex);
                }else{
                    loadPaidTestData();
                }
            }
        }.start();
    }

    /**
     * Start Psycho Image timer
     */
    private void startPsychoImageTimer(long duration, boolean nextSubject) {

        // Works like the instruction timer, but for the image page; at its end, the subject's
        // questions are shown.
        if(mPsychoImageTimer != null){
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if(mPsychoInstrcutionTimer != null){
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }


        mPsychoImageTimer = new CountDownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {


                String  minuteText = String.format("%02d",(millisUntilFinished /(60000)));
                String sec = String.format("%02d",(int)((millisUntilFinished % 60000 / 1000)));

                binding.tvTime.setText(minuteText + ":" + sec);
                remainingPsychoImageTime=millisUntilFinished;

            }

            @Override
            public void onFinish() {
                mPsychoImageTimer.cancel();
                remainingPsychoImageTime = 0;


                if(nextSubject){

                    changeSubject(currentSubjectIndex);
                }else{
                    loadPaidTestData();
                }
            }
        }.start();
    }

    /**
     * Bookmark replies need no handling on this screen.
     */
    @Override
    public void onBookmarkSuccess(String message) {

    }

    @Override
    public void onBookmarkQuestionSuccess(String message) {

    }

    /**
     * Lets the presenter use this activity as its context.
     */
    @Override
    public Context getContext() {
        return this;
    }
    /**
     * Set by the theme switch button; see the SwitchTheme branch in onClick.
     */
    boolean CheckThemeFlagButonClick = false;
    /**
     * Flips on each theme switch press to alternate between the two color sets.
     */
    boolean NightThemeFlag = false;
    /**
     * Asks before switching to subject pos in a teType "4" test. "Yes" resets the page flags,
     * stores the current question's time and switches, so the new subject starts with its
     * instruction and image pages; the close icon only dismisses.
     */
    public void showPsychoSwitchDialog(final int pos) {


        final Dialog switchDialog = new Dialog(this);
        switchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        switchDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        switchDialog.setCancelable(false);
        switchDialog.setContentView(R.layout.dialog_alert);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();

        switchDialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(switchDialog.getWindow().getAttributes());

        lp.width = (width) - 70;
        lp.gravity = Gravity.CENTER;
        switchDialog.getWindow().setAttributes(lp);
        if (switchDialog.isShowing()) {
            switchDialog.dismiss();
        }
        LinearLayout outer = switchDialog.findViewById(R.id.main_layout);
        AnimationSet set2 = (AnimationSet) OptAnimationLoader.loadAnimation(this, R.anim.sweet_dialog_in);
        outer.startAnimation(set2);

        AppCardView card = switchDialog.findViewById(R.id.card_check_pincode);
        card.setBackgroundGradient(getResources().getColor(R.color.color_white_grey), getResources().getColor(R.color.color_white_light));
        card.setCornerRadius(100);
        TextView title = switchDialog.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.label_switch_alert));
        TextView message = switchDialog.findViewById(R.id.message);
        message.setText(getResources().getString(R.string.message_switch_alert));
        TextView etBtnYes = switchDialog.findViewById(R.id.etBtnYes);
        etBtnYes.setText( getString(R.string.label_yes));

        ImageView close = switchDialog.findViewById(R.id.ivClose);
        etBtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction =false;

                saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                changeSubject(pos);
                if (switchDialog.isShowing()) {
                    switchDialog.dismiss();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchDialog.isShowing()) {
                    switchDialog.dismiss();
                }

            }
        });
        try {
            if (!switchDialog.isShowing())
                switchDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Parses the text as a number and formats it with at least two digits on each side of the
     * point: "3.5" gives "03.50" and "12" gives "12.00". Empty text, or text that is not a number,
     * gives "".
     */
    private String getformattedDecimal(String text) {
        String textResult = "";
        try {
            if (!TextUtils.isEmpty(text)) {
                Double result = Double.parseDouble(String.valueOf(text.toString().trim()));
                textResult = new DecimalFormat("00.00").format(result);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return textResult;
    }

}
