/*
 * Runs a timed test made of several sections. Test data is fetched through PsychoPresenter, and
 * each section may open with a timed instruction page and a timed image page before its questions
 * appear one at a time in a WebView, where tapped links record answers. A whole-test
 * CountDownTimer, an optional per-section timer and a per-question Chronometer run together, and
 * the Chronometer's time is written into each QuestionItem before the current indices change. The
 * per-section lists, the flattened listQuestions and the fetched MockTestData share the same
 * question objects, so edits made while answering are what submit reads. Submitting saves the
 * attempt to preferences as JSON and sends answered or visited questions to the presenter.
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
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.input.ListQuestionInput;
import com.syletor.api.input.QuestionInput;
import com.syletor.databinding.ActivityPsychoTestBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.TestSideBarAdapter;
import com.syletor.ui.adapter.TestSubjectAdapter;
import com.syletor.ui.fragments.dialogs.WebDialogFragment;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.MockTestSubject;
import com.syletor.ui.model.QuestionItem;
import com.syletor.ui.model.TestSubmitData;
import com.syletor.ui.presenter.PsychoPresenter;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.ui.view.IPsychoView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.WebScriptUtilityNew;
import com.syletor.utils.WebScriptUtilityPsycho;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

/**
 * Acts as the presenter's view and as the click listener for buttons, for the question-number grid
 * (onItemClick) and for the section strip (onSubjectClick); navigation paths end in
 * setQuestionData, changeSubject or a confirmation dialog.
 */
public class PsychoTestActivity extends BaseActivity implements IPsychoView, View.OnClickListener, TestSideBarAdapter.OnItemClickListener<QuestionItem>, TestSubjectAdapter.OnItemClickListener<MockTestSubject> {

    String testType = "";
    /**
     * An empty string means a normal attempt: the submit call sends "0" when it is empty and "1"
     * otherwise, and only a value equal to R.string.speed_test opens the result screen after
     * submitting.
     */
    String speedType = "";
    ActivityPsychoTestBinding binding;

    /**
     * Setting either flag makes the whole-test timer cancel itself on its next tick; isPaused also
     * decides whether setFragmentPause stops or restarts the question chronometer.
     */
    boolean isPaused = false;
    boolean isCancelled = false;
    DatabaseHandler db;
    PsychoPresenter presenter;
    String testId;
    String categoryId;
    String teType;
    String testName;
    TextView[] subNameArr;
    TextView[] subject_ans_status;
    String pkgId;
    ShimmerRecyclerView[] subDataRecycler;
    /**
     * Milliseconds left on the whole-test timer, updated on each tick; changeSubject restarts that
     * timer from this value when questions reappear after an intro page.
     */
    long remainingTime = 0;
    /**
     * Milliseconds left on the section timer; set to 0 when either timer finishes or a submit
     * succeeds.
     */
    long remainingSubjectTime = 0;
    /**
     * Written by the instruction-page and image-page timers on each tick and set to 0 when they
     * finish.
     */
    long remainingPsychoInstructionTime = 0;
    long remainingPsychoImageTime = 0;
    /**
     * Grows by 100 on each whole-test tick and goes back to 0 whenever a question's chronometer
     * time is stored.
     */
    public long questionTime = 0;
    /**
     * Section, and question within that section, currently on screen; -1 until loadPaidTestData or
     * setQuestionData sets them. Most handlers read these fields at click time instead of
     * capturing them.
     */
    int currentQuestionIndex = -1;
    int currentSubjectIndex = -1;

    /**
     * Whole-test, section, instruction-page and image-page countdowns. Each start method cancels
     * the previous instance of its kind first, so at most one of each runs, and the two page
     * timers also cancel each other.
     */
    CountDownTimer mCountDownTimer,mSubjectTimer,mPsychoInstrcutionTimer,mPsychoImageTimer;

    TestSideBarAdapter adapter;
    TestSubjectAdapter subjectAdapter;
    /**
     * Holds the same MockTestSubject objects as mMockTestData.getSubject(), filled in
     * loadPaidTestData, so marking a section expired here is seen through either reference.
     */
    List<MockTestSubject> listSubjects;
    /**
     * All questions of all sections in section order, holding the same QuestionItem objects as
     * mMockTestData. Answers, review marks and times written here are therefore what
     * onPaidTestSubmit reads back; getQuestionIndex maps a section and question pair into this
     * list.
     */
    List<QuestionItem> listQuestions;
    String CId;
    String TopicId;
    String XmId;
    String position, context;
    /**
     * Largest flattened index of a visited question found while loading; it is never reset, so a
     * repeated load only moves the resume point further ahead.
     */
    int redirectToQuestion = 0;
    /**
     * CSS colour text handed to the HTML builders; onCreate picks it from the saved theme and the
     * theme toggle in onClick changes it.
     */
    String color;
    /**
     * Question WebView background chosen by the theme toggle in onClick; onCreate works with a
     * local variable of the same name instead.
     */
    int mathViewBackground;
    /**
     * Maps a section index to its number of answered questions. loadPaidTestData creates one entry
     * per section, answering and clearing adjust it, and setTestProgress shows it in the side bar.
     */
    HashMap<Integer, Integer> answerCount;
    /**
     * Test returned by the presenter; most methods dereference it, so they must only run after
     * onPaidTestSuccess has stored a non-null value.
     */
    private MockTestData mMockTestData;
    /**
     * Record whether the instruction page and the image page have been shown for the current
     * section switch. changeSubject checks them in that order, so repeated calls step through
     * instruction, image, then questions; the section-switch handlers set both back to false
     * before switching.
     */
    private boolean isLoadingPsychoInstruction = false;
    private boolean isLoadingPsychoImage = false;

    /**
     * Maps a section index to that section's question list, built in loadPaidTestData.
     * getQuestionIndex sums the sizes of earlier entries to reach a flattened index, and
     * setQuestionData uses a section's size to find its last question.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;
    /**
     * Sets up a full-screen window that keeps the display on, reads the launch extras, starts the
     * test download and wires the buttons to onClick; the test itself is built only later, once
     * onPaidTestSuccess receives data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView below; Android throws if
        // it is requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake for the length of the attempt.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_psycho_test);
        binding.setActivity(this);
        db = new DatabaseHandler(this);

        answerCount = new HashMap<>();
        presenter = new PsychoPresenter();
        presenter.setView(this);



        // Only the theme value night, ignoring case, gets the plain list icon; any other value
        // gets the blue one.
        String TestSeriesTheme = AppPreferenceManager.getAppTheme(this);
        if (TestSeriesTheme.equalsIgnoreCase("night")) {
            binding.imgList.setImageResource(R.drawable.ic_testlisticon);
        } else {
            binding.imgList.setImageResource(R.drawable.ic_testlisticon_blue);
        }

        // Each extra is copied only if present, so a missing one leaves its field null, except
        // testType and speedType, which keep their empty-string defaults.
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
        // Starts the download. The reply arrives in onPaidTestSuccess; when offline, the retry
        // button below calls getData again.
        getData();

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // Language setting 1 shows the English icon; 2 and any other value show the Hindi icon.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_hindi);
        }

        // The adapter keeps this list, so loadPaidTestData fills it in place and only notifies the
        // adapter instead of replacing the list.
        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(this, listSubjects, this);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.subjectRecycler.setLayoutManager(layoutManager);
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
        // The clear button stays hidden until the question on screen has an answer.
        binding.queestionLayout.clear.setVisibility(View.GONE);

        // The night theme gets a dark translucent background and any other theme white; the same
        // value paints the drawer and goes to the instruction WebView settings.
        int mathViewBackground;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            mathViewBackground = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            mathViewBackground = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Only the day theme gets dark question text; every other theme value gets white text,
        // marked !important so it wins over the page's own styles.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color = "#222 !important;";
        } else {
            color = "#fff !important;";
        }

        WebScriptUtilityPsycho.webViewSetting(getApplicationContext(), binding.psychoLayout.direction, mathViewBackground);

        // Tints the shared round shape green and white to make the answered and unanswered legend
        // dots of the side bar.
        int drawable = R.drawable.round_shape;
        Drawable img = SystemUtility.DrawableChange(PsychoTestActivity.this, drawable, getResources().getColor(R.color.green));
        binding.sideBar.answered.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        Drawable img3 = SystemUtility.DrawableChange(PsychoTestActivity.this, drawable, getResources().getColor(R.color.white));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(img3, null, null, null);
    }

    /**
     * Returns 0 until loadPaidTestData has built the flattened list.
     */
    public int getTotalQuestions() {
        if (listQuestions != null) return listQuestions.size();
        return 0;
    }




    /**
     * INVISIBLE rather than GONE keeps the toolbar layout from shifting when a question has only
     * one language.
     */
    public void setLanguageSwitcherVisibility(boolean visibility) {
        binding.imgLanguage.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Without loaded test data, the single adapter is refreshed: fully for -1, otherwise at one
     * row. Once data is loaded, the whole grid of the current section is refreshed and the
     * position argument is not used.
     */
    public void notifyTestSideAdapter(int positon) {
        if (mMockTestData == null && adapter != null) {
            if (positon == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(positon);
            }
        } else {

            // Relies on loadPaidTestData having added one row per section to sideLinear in section
            // order, with the question grid as each row's second child.
            ShimmerRecyclerView rc = (ShimmerRecyclerView) ((LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex)).getChildAt(1);
            rc.getActualAdapter().notifyDataSetChanged();
        }

    }


    /**
     * Moves the progress bar by clearCount (+1 after a new answer, -1 after a clear), then
     * rewrites the total and the current section's status line; progress 4 with clearCount -1
     * becomes 3. Any exception, such as one from a call before the side bar arrays exist, is
     * printed and the rest of the update is skipped.
     */
    @SuppressLint("SetTextI18n")
    public void setTestProgress(int clearCount) {
        try {
            int index = binding.progressBar.getProgress();
            index = index + clearCount;
            binding.progressBar.setProgress(index);
            binding.sideBar.tvTotalView.setText(getResources().getString(R.string.Total_View) + " : " + (index));
            subject_ans_status[currentSubjectIndex].setText(getString(R.string.query_total) + " : " + mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().size() + "  " + getString(R.string.query_attempted) + " : " + String.valueOf(answerCount.get(currentSubjectIndex)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Single handler for the toolbar, intro-page and question buttons, switched on view id; the
     * navigation cases store the current question's chronometer time before the indices change.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Skips the rest of the current intro page. For a later section changeSubject runs
            // again, and because the shown page's flag is already set it moves to the next stage;
            // for the first section the whole load runs again instead, and it checks the same
            // flags.
            case R.id.btnPsychoText: {
                if (currentSubjectIndex > 0) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
            break;
            // Clearing is passed to the question page script. The stored answer is reset only by
            // setClearAnswer, which the WebView client calls for a URL ending in clear.
            case R.id.clear: {
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
            }
            break;
            case R.id.review: {
                setReviewMark(currentSubjectIndex, currentQuestionIndex);
            }

            break;
            // Theme toggle. In the day theme the first press switches to white text on the night
            // colour and the next press switches back; in the night theme presses alternate
            // between dark text on the alternate colour and the night look. Any other theme only
            // resets the text colour.
            case R.id.img_night_mode:
                CheckThemeFlagButonClick = true;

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
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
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
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                } else {

                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#222 !important;";
                    } else {
                        color = "#fff !important;";
                    }
                }
                // Re-renders the current question so the colour just chosen applies.
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));

                break;
            // Cycles the language setting 0→1, 1→2, 2→1 and any other value →0, so after the first
            // press it alternates between 1 and 2; the question is then re-rendered in the new
            // language.
            case R.id.img_language:
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_lang_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
            case R.id.previousBtn: {
                if (mMockTestData != null) {
                    // The label reads back subject only on the first question of a later section.
                    // Leaving a timed section backwards is refused, while leaving an untimed one
                    // goes to the previous section.
                    if (binding.queestionLayout.previousTxt.getText().equals(getResources().getString(R.string.back_subject))) {
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(R.string.back_subject_error), false);
                        } else {
                            // goToPreviousSubject changes currentSubjectIndex through
                            // changeSubject, so the next line reads the new value and opens
                            // question 0 of the earlier section.
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToPreviousSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);


                        }

                    } else {
                        // Stores the time of the question being left before moving one back within
                        // the section.
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex - 1);
                    }
                }


            }break;
            case R.id.nextBtn: {
                if (mMockTestData != null) {
                    // On a section's last question the label switches to next subject and a
                    // confirmation dialog handles the move; otherwise the current question's time
                    // is stored and the next question of the same section is shown.
                    if (binding.queestionLayout.nextTxt.getText().equals(getResources().getString(R.string.btnNextSubject))) {
                        showPsychoSwitchDialog(currentSubjectIndex+1);
                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex + 1);
                    }
                }


            }
            break;
            case R.id.img_list:
                binding.drawer.openDrawer(GravityCompat.END);
                break;
            // Submit and the timer both open the summary dialog, from which the test is actually
            // submitted.
            case R.id.subbmit:
                showPauseDialog();
                break;
            case R.id.timerOuter: {
                timerClick();
            }
            break;
        }
    }







    /**
     * Renders the question at index of the flattened list into the question WebView and installs a
     * client that turns link taps into answer or clear actions; an index of -1 or past the end
     * does nothing.
     */
    private void setQuestionText(final int index) {


        if (listQuestions != null && index != -1 && index < listQuestions.size()) {

            // The language choice comes from the question item, which is given this activity as
            // context.
            int questionLang = listQuestions.get(index).getQuestionLanguage(this);

            // Status "0" marks an answered question, so the clear button is shown only then.
            if (listQuestions.get(index).getDlbAwnserStatus() != null && listQuestions.get(index).getDlbAwnserStatus().equalsIgnoreCase("0")) {


                binding.queestionLayout.clear.setVisibility(View.VISIBLE);
                SystemUtility.DrawableChange(this, R.drawable.ic_clear, ContextCompat.getColor(this, R.color.winterSky));
                binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear);


            } else {
                binding.queestionLayout.clear.setVisibility(View.GONE);
            }


            // A base URL is given so the generated page's links arrive as ordinary URLs in
            // shouldOverrideUrlLoading below, which consumes them.
            binding.queestionLayout.direction.loadDataWithBaseURL("http://bar",
                    WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(index), index, false, questionLang, listQuestions.size()), "text/html", "utf-8", null);

            // A new client is set on every render. The captured index drives only the
            // page-finished setup, while answer handling reads the current indices when a link is
            // tapped.
            binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                // Once the page has loaded, passes the question item to
                // WebScriptUtilityNew.setWebView, then queues a MathJax typeset pass for the
                // page's formulas.
                @Override
                public void onPageFinished(WebView view, String title) {
                    super.onPageFinished(view, title);
                    WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, index, false, listQuestions.get(index));
                    binding.queestionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }


                // Always returns true, so the WebView never navigates. Segments 0 to 4 become the
                // answer text (a URL ending in /2 calls setAnswerNotify with "2"), clear resets
                // the answer, and any other segment is ignored.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // The last path segment carries the chosen option or a clear request
                    switch (url.substring(url.lastIndexOf("/") + 1, url.trim().length())) {
                        case "0":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;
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
                        case "clear":
                            setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                            break;
                    }

                    return true;
                }
            });

        }
    }






    /** Returns true when the question has both English and Hindi text.
     */
    private boolean checkLanguage(int pos) {
        // Called with the flattened index from setQuestionData, so it assumes that index lies
        // within listQuestions.
        return !TextUtils.isEmpty(listQuestions.get(pos).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(pos).getDlbCQuestionH());
    }


    /**
     * Restarts the whole-test countdown from timeInMillis. Both pause flags are cleared first;
     * otherwise the new timer would cancel itself on its first tick.
     */
    private void startTimer(long timeInMillis) {
        isPaused = false;
        isCancelled = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Ticks every 100 ms, so the display and questionTime stay close to the real clock.
        mCountDownTimer = new CountDownTimer(timeInMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Pausing works this way: the running timer stops itself, and resuming means
                // starting a new timer from remainingTime.
                if (isPaused || isCancelled) {
                    cancel();
                    return;
                }
                // Formats mm:ss: 125,400 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as
                // 02:05. Minutes are not wrapped at 60, so 90 minutes shows 90:00.
                String minutes = String.format("%02d", MILLISECONDS.toMinutes(millisUntilFinished));
                int seconds = Integer.parseInt(String.format("%02d", MILLISECONDS.toSeconds(millisUntilFinished) - MINUTES.toSeconds(MILLISECONDS.toMinutes(millisUntilFinished))));
                binding.tvTime.setText(minutes + ":" + String.format("%02d", seconds));
                remainingTime = millisUntilFinished;
                questionTime += 100;
                // Finishes early once less than a second is left, instead of waiting for the
                // framework's final callback.
                if(millisUntilFinished < 1000){
                    onFinish();
                }

            }

            // On expiry, sets both remaining times to 0, stores the current question's time and
            // submits with forceSubmitTest true, so checkMockTotalTime tops the recorded times up
            // to the full duration.
            @Override
            public void onFinish() {
                remainingTime = 0;
                remainingSubjectTime = 0;
                binding.tvTime.setText("Time Over!");
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                onPaidTestSubmit(false,true);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Handles a tap on a question number in the side grid; position is the index within section
     * parentPosition. The flattened index is walked against cumulative section question counts:
     * with sections of 10 and 15, index 12 passes 10 and stops at 25, giving section 1. A tap in
     * the same section, or while the current section is untimed, shows the question at once. From
     * a timed section, going back is refused and going forward asks for confirmation.
     */
    @Override
    public void onItemClick(View v, int position, QuestionItem adapterPojo, int parentPosition) {
        if (v.getId() == R.id.queumber) {

            int questionIndex = getQuestionIndex(parentPosition, position);
            // This local shadows the field; the field is reached through this. inside the loop,
            // and only the local is used after it.
            int currentSubjectIndex = 0;
            int qCount = 0;
            boolean show = false;
            for (int i = 0; i < listSubjects.size(); i++) {
                qCount = qCount + listSubjects.get(i).getDlbSjQuestion();
                if (qCount > questionIndex) {
                    currentSubjectIndex = i;
                    // Stores the time of the question being left once the target section is found;
                    // both branches below then break out of the loop.
                    saveQuestionTime(this.currentSubjectIndex, currentQuestionIndex);
                    if (this.currentSubjectIndex == currentSubjectIndex) {
                        show = true;
                        break;
                    } else {
                        if (TextUtils.isEmpty(listSubjects.get(this.currentSubjectIndex).getDlbSjDuration()) || listSubjects.get(this.currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            isLoadingPsychoImage = false;
                            isLoadingPsychoInstruction = false;
                            changeSubject(currentSubjectIndex);
                            show = true;
                        } else {
                            if (this.currentSubjectIndex > currentSubjectIndex) {
                                onInfo(getResources().getString(R.string.back_subject_error), false);
                            } else if (this.currentSubjectIndex + 1 < currentSubjectIndex) {
                                // Both forward cases open the same confirmation dialog, which
                                // switches section itself, so no question is shown here.
                                showPsychoSwitchDialog(currentSubjectIndex);
                            } else {
                                showPsychoSwitchDialog(currentSubjectIndex);
                            }
                            show = false;
                        }
                        break;
                    }
                }

            }




            // The drawer closes in every case, including when no section matched and nothing else
            // happens.
            binding.drawer.closeDrawer(Gravity.RIGHT);
            if (show) {
                // Converts back to an index within the section by subtracting the earlier
                // sections' counts, 12 − 10 = 2 in the example. This assumes each section's
                // getDlbSjQuestion equals its list size, because getQuestionIndex counts list
                // sizes.
                int tQueCount = 0;
                for (int i = 0; i < currentSubjectIndex; i++) {
                    tQueCount = tQueCount + listSubjects.get(i).getDlbSjQuestion();
                }
                int currentQuestionIndex= questionIndex-tQueCount;

                setQuestionData(currentSubjectIndex,currentQuestionIndex);
            }

        }

    }

    /**
     * Toggle state for the theme button in onClick: NightThemeFlag alternates on each press, and
     * CheckThemeFlagButonClick is set true on the first press.
     */
    boolean NightThemeFlag = false;
    boolean CheckThemeFlagButonClick = false;

    /**
     * Builds the summary dialog, which cannot be cancelled and is sized to the screen width less
     * 70 px. It pauses no timer, so the clocks keep running while it is open; ending the test
     * submits, and the cross only closes the dialog.
     */
    public void showPauseDialog() {
        final Dialog finalPauseDialog = new Dialog(PsychoTestActivity.this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.row_final_pause);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = finalPauseDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        LinearLayout card = finalPauseDialog.findViewById(R.id.cd_layout);

        AnimationSet anim = (AnimationSet) OptAnimationLoader
                .loadAnimation(getApplicationContext(),
                        R.anim.welcome_card_anim);
        card.startAnimation(anim);

        TextView answerd_tv = finalPauseDialog.findViewById(R.id.tv_one);
        TextView not_answerd_tv = finalPauseDialog.findViewById(R.id.tv_second);
        TextView passed_tv = finalPauseDialog.findViewById(R.id.tv_third);
        TextView finalremining_tv = finalPauseDialog.findViewById(R.id.tv_fourth);

        TextView btnReset = finalPauseDialog.findViewById(R.id.btnReset);
        TextView btnResume = finalPauseDialog.findViewById(R.id.btnResume);
        TextView earTest = finalPauseDialog.findViewById(R.id.eat_test);
        ImageView img_cross = finalPauseDialog.findViewById(R.id.img_cross);


        int answeredCount = 0, notAnsweredCount = 0, notVisitedCount = 0, reviewCount = 0;


        // Each question counts once among answered (status "0"), seen but unanswered (visited "1"
        // or status "1") and not visited. Review marks are counted separately, so a reviewed
        // answered question appears in two totals.
        if (listQuestions != null) {
            for (int i = 0; i < listQuestions.size(); i++) {
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus()) && listQuestions.get(i).getDlbAwnserStatus().equals("0")) {
                    answeredCount = answeredCount + 1;
                } else if ((!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus()) && listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1")) || listQuestions.get(i).getDlbAwnserStatus().equals("1")) {
                    notAnsweredCount = notAnsweredCount + 1;
                } else {
                    notVisitedCount = notVisitedCount + 1;
                }

                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbTeansReview()) && listQuestions.get(i).getDlbTeansReview().equals("1")) {
                    reviewCount = reviewCount + 1;
                }
            }
        }

        answerd_tv.setText("" + answeredCount);
        not_answerd_tv.setText("" + notAnsweredCount);
        passed_tv.setText("" + notVisitedCount);
        finalremining_tv.setText("" + reviewCount);



        // Reset is hidden, so submitting from here goes through the end-test button.
        btnReset.setVisibility(View.GONE);
        btnResume.setVisibility(View.VISIBLE);



        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalPauseDialog.dismiss();
                onPaidTestSubmit(true,false);
            }
        });

        // Stores the current question's time before a normal, non-forced submit, so
        // checkMockTotalTime only trims times that exceed the duration.
        earTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                finalPauseDialog.dismiss();
                onPaidTestSubmit(false,false);

            }
        });

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalPauseDialog.dismiss();

            }
        });


        finalPauseDialog.show();
    }

    /**
     * Records answer for the question at SubIndex and QueIndex. The section count and progress
     * rise only when the question moves from unanswered (empty or "1") to answered, so picking
     * option 1 and then 3 counts once and just replaces the stored answer. answerCount must
     * already hold an entry for SubIndex, which loadPaidTestData creates for every section.
     */
    private void setAnswerNotify(int SubIndex,int QueIndex, String answer) {

        binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);

          int position = getQuestionIndex(SubIndex,QueIndex);

        if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < (listQuestions.size())) {

            if (TextUtils.isEmpty(listQuestions.get(position).getDlbAwnserStatus()) || listQuestions.get(position).getDlbAwnserStatus().equals("1")) {
                if (SubIndex >= 0) {
                    int count = answerCount.get(SubIndex);
                    answerCount.put(SubIndex,  count + 1);
                }
                setTestProgress(1);
                listQuestions.get(position).setDlbAwnserStatus("0");
            }

            listQuestions.get(position).setDlbTeansrAwnser(answer);
            notifyTestSideAdapter(position);


        }

    }

    /**
     * Marks the question unanswered ("1") with an empty answer, then takes one off the section
     * count and the progress bar on every call. It therefore relies on clear being offered only
     * for an answered question; setQuestionText shows the button only for status "0".
     */
    private void setClearAnswer(int subIndex,int queIndex) {
        binding.queestionLayout.clear.setVisibility(View.GONE);
        int position = getQuestionIndex(subIndex, queIndex);
        if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < (listQuestions.size())) {
            listQuestions.get(position).setDlbAwnserStatus("1");
            listQuestions.get(position).setDlbTeansrAwnser("");

        }
        int count = answerCount.get(subIndex);
        answerCount.put(subIndex, count - 1);

        setTestProgress(-1);
        notifyTestSideAdapter(position);
    }

    /**
     * Toggles the review mark: empty or "0" becomes "1" and anything else "0", and the review icon
     * then follows the new value.
     */
    private void setReviewMark(int SubIndex,int queIndex) {
        int position = getQuestionIndex(SubIndex, queIndex);
        if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < (listQuestions.size())) {
            listQuestions.get(position).setDlbTeansReview(TextUtils.isEmpty(listQuestions.get(position).getDlbTeansReview()) || listQuestions.get(position).getDlbTeansReview().equals("0") ? "1" : "0");
            binding.queestionLayout.review.setImageResource(TextUtils.isEmpty(listQuestions.get(position).getDlbTeansReview()) || listQuestions.get(position).getDlbTeansReview().equals("0") ? R.drawable.ic_review_off :  R.drawable.ic_review_on);
            notifyTestSideAdapter(position);
        }

    }

    /**
     * Stops the whole-test and section timers and resets the question chronometer. When online, it
     * adjusts recorded times, saves a copy of the attempt to preferences and sends the answers
     * through the presenter. Offline, it pauses and shows a dialog that either closes the screen
     * without submitting or retries with forceSubmitTest true.
     */
    private void onPaidTestSubmit(boolean status,boolean forceSubmitTest) {
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if(mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }
        Chronometer chronometer = binding.queestionLayout.chronometer;
        if(chronometer != null) {
            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
        }


        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            ListQuestionInput mListQuestInput = new ListQuestionInput();
            List<QuestionInput> list = new ArrayList<>();
            // Runs before the copy is built, so the saved copy and the sent times both use the
            // adjusted values.
            checkMockTotalTime(forceSubmitTest);
            // Each question in this copy gets its time in seconds (45,300 ms gives "45.3") and an
            // answer type of "0" when the given answer equals the correct one, otherwise "1".
            MockTestData mMockTestData1 = new MockTestData();
            mMockTestData1.withDlbTeInstantResult(mMockTestData.getDlbTeInstantResult());
            mMockTestData1.withDlbTeDuration(mMockTestData.getDlbTeDuration());
            mMockTestData1.withDlbTeMarks(mMockTestData.getDlbTeMarks());
            mMockTestData1.withDlbTeNumberofquestion(mMockTestData.getDlbTeNumberofquestion());
            mMockTestData1.withDlbTotalatemptedTime(mMockTestData.getDlbTotalatemptedTime());
            List<MockTestSubject> subjectList = new ArrayList<>();
            for(int i=0;i< mMockTestData.getSubject().size();i++){
                MockTestSubject mockTestSubject = new MockTestSubject();
                mockTestSubject.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                mockTestSubject.withDlbSjName(mMockTestData.getSubject().get(i).getDlbSjName());
                mockTestSubject.withDlbSjUsedtime(mMockTestData.getSubject().get(i).getDlbSjUsedtime());
                mockTestSubject.withDlbSjDuration(mMockTestData.getSubject().get(i).getDlbSjDuration());
                mockTestSubject.withDlbSjQuestion(mMockTestData.getSubject().get(i).getDlbSjQuestion());
                mockTestSubject.withDlbQPositiveMark(mMockTestData.getSubject().get(i).getDlbQPositiveMark());
                mockTestSubject.withDlbQNegativeMarks(mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                mockTestSubject.withDlbPsychoInstructionUrl(mMockTestData.getSubject().get(i).getDlbPsychoInstructionUrl());
                mockTestSubject.withDlbPsychoInstructionTime(mMockTestData.getSubject().get(i).getDlbPsychoInstructionTime());
                mockTestSubject.withDlbPsychoImage(mMockTestData.getSubject().get(i).getDlbPsychoImage());
                mockTestSubject.withDlbPsychoImageTime(mMockTestData.getSubject().get(i).getDlbPsychoImageTime());
                List<QuestionItem> questionList = new ArrayList<>();
                for(int j=0;j< mMockTestData.getSubject().get(i).getQuestionList().size();j++){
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
                    questionItem.withDlbTeansrAtemptedTime("" + mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.0);
                    questionItem.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()
                            .equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" :  "1");
                    // Status "0" when any answer text is present, otherwise "1".
                    questionItem.withDlbAwnserStatus(
                            mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0 ? "0" : 1 +"");
                    questionItem.withDlbAwnserVisitedStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus());

                    questionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                    questionList.add(questionItem);
                }
                mockTestSubject.withQuestionList(questionList);
                subjectList.add(mockTestSubject);
            }
            mMockTestData1.withSubject(subjectList);
            Gson gZon = new Gson();
            // Stored under the user id and the test id joined with a hyphen.
            AppPreferenceManager.setLiveSolution(PsychoTestActivity.this, AppPreferenceManager.getUserId(PsychoTestActivity.this) + "-" + testId, gZon.toJson(mMockTestData1));


            // The live-test flag is set only when this test is the current live test, while the
            // group flag is set on every online submit.
            if (testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(this)))
                AppPreferenceManager.setIsLiveTestAttempted(this, testId, true);
            AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(this,  AppPreferenceManager.getUserGroupId(this), true);

            // Only visited or answered questions are sent. A correct answer earns the section's
            // positive mark and 0 wrong marks; any other answer gets 0 right marks and the
            // negative mark. With marks 2 and 0.5 that gives 2 and 0, or 0 and 0.5.
            for(int i=0;i< mMockTestData.getSubject().size();i++){
                for(int j=0;j< mMockTestData.getSubject().get(i).getQuestionList().size();j++){

                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus())
                            && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1")
                            || !TextUtils.isEmpty(  mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser())) {
                        QuestionInput questionInput = new QuestionInput();
                        questionInput.withDlbTeTid(testId);
                        questionInput.withDlbTestType("1");
                        // Language settings 0 and 1 are sent as English, any other value as Hindi.
                        questionInput.withDlbLangauge((AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0) ? "English" : "Hindi");
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(PsychoTestActivity.this));
                        questionInput.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());
                        questionInput.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                        questionInput.withDlbTeansrRightMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()
                                .equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? mMockTestData.getSubject().get(i).getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()
                                .equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                        questionInput.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.0);
                        questionInput.withDlbTeansrAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser());
                        questionInput.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()
                                .equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : "1");
                        questionInput.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                        questionInput.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        questionInput.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        questionInput.withDlbAwnserStatus(
                                mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        list.add(questionInput);
                    }
                }

            }
            mListQuestInput.withQueDetails(list);

            Gson gson = new Gson();
            String jsonObject = gson.toJson(mListQuestInput);

            // The duration goes out in whole minutes (5,400,000 ms as "90"), and the speed flag is
            // "0" for an empty speedType, otherwise "1"; the reply arrives in onPaidSubmitSuccess.
            presenter.submitLiveTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(PsychoTestActivity.this), testId, pkgId,"", mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(), TimeUnit.MILLISECONDS.toMinutes((mMockTestData.getDlbTeDuration())) + "", jsonObject, speedType.equalsIgnoreCase("") ? "0" : "1",AppPreferenceManager.getUserName(getApplicationContext()));
        } else {
            // Sets the pause flag and runs the pause path of setFragmentPause; the countdowns were
            // already cancelled above, so nothing resumes while the dialog waits.
            isPaused = true;

            setFragmentPause();

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage(getApplicationContext().getResources().getString(R.string.connect_n_submit))
                    .setTitle(getApplicationContext().getResources().getString(R.string.connection_problem))
                    .setCancelable(false)
                    .setPositiveButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                // The button labelled Cancel closes the screen without submitting.
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    PsychoTestActivity.this.finish();
                                }
                            })
                    .setNegativeButton("Connect & Submit",
                            new DialogInterface.OnClickListener() {
                                // Retries as a forced submit; if the device is still offline, the
                                // same dialog appears again.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    onPaidTestSubmit(false,true);

                                }
                            });
            AlertDialog alert = dialog.create();
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor));
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor));
        }


    }






    /*********************************************************************************
     *                                                                               *
     *                                  Live Result                                  *
     *                                                                               *
     ********************************************************************************/


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 678 is the request code used for the result screen in onPaidSubmitSuccess; when that
        // screen returns OK, this screen closes with OK as well.
        super.onActivityResult(requestCode, resultCode, data);

        if ((resultCode == RESULT_OK) && requestCode == 678) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Back opens the summary dialog instead of leaving the test.
     */
    @Override
    public void onBackPressed() {
        showPauseDialog();
    }


    /**
     * Sums every question's recorded time. With difference true (timed-out or forced submit), the
     * gap to the test duration is added to the first question of the first section so the total
     * equals the duration: 3,600,000 ms against 3,540,000 adds 60,000, and a negative gap
     * subtracts. Otherwise, only when the total exceeds the duration, one second is taken once
     * from each question holding more than a second.
     */
    private void checkMockTotalTime(boolean difference) {
        if(mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size()>0) {
            long timeToUpadte = 0;
            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    timeToUpadte = timeToUpadte + mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend();
                }
            }
            if(difference){
                long balanceTime = (mMockTestData.getDlbTeDuration() - timeToUpadte);
                mMockTestData.getSubject().get(0).getQuestionList().get(0).setTimeSpend(mMockTestData.getSubject().get(0).getQuestionList().get(0).getTimeSpend() + balanceTime);

            }else{
                // With 3,605,000 ms recorded against 3,600,000 and 20 questions over one second
                // each, the total drops by 20,000 to 3,585,000; after this single pass the total
                // can still exceed the duration.
                if (mMockTestData.getDlbTeDuration() < timeToUpadte) {
                    for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                        for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {

                            if(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() > 1000) {
                                mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() - 1000);
                            }
                        }

                    }
                }
            }

        }
    }

    /**
     * Requests the test when online, with the result arriving in onPaidTestSuccess; offline, it
     * shows only the network panel, whose retry button calls this again.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getLiveTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * Reports this screen name through the app's trackScreenView on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JrfAddaApp.getInstance().trackScreenView("Test Attempting Screen");
    }

    /**
     * Stores the test. If the first section has a non-zero duration, a WebDialogFragment is shown
     * and the test is not built here; otherwise loadPaidTestData builds it now. A null test or one
     * without sections shows the empty panel.
     */
    @Override
    public void onPaidTestSuccess(MockTestData mockTestData) {
        this.mMockTestData = mockTestData;
        if(mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size()>0) {
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {

                WebDialogFragment wbFrag = new WebDialogFragment();
                wbFrag.show(getSupportFragmentManager(), "WebDialog");

            } else {
                loadPaidTestData();
            }
        }else{
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * A null output leaves the screen as it is. Otherwise the whole-test timer is dropped and any
     * server message is toasted; a speed test then opens the result screen with request code 678,
     * while any other attempt returns OK and closes.
     */
    @Override
    public void onPaidSubmitSuccess(TestSubmitData output) {
        if(output != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }
            if (output.getMsg() != null && output.getMsg().length() > 0) {
                toast(PsychoTestActivity.this, output.getMsg());
            }
            if (!TextUtils.isEmpty(speedType) && speedType != null && speedType.equalsIgnoreCase(getResources().getString(R.string.speed_test))) {
                Intent liveResult = new Intent(getApplicationContext(), com.syletor.ui.activities.LiveResultActivity.class);
                liveResult.putExtra("testId", testId);
                liveResult.putExtra("teType", teType);
                startActivityForResult(liveResult, 678);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    /**
     * Builds the test screen from mMockTestData: section strip, one expandable grid per section,
     * flattened question list, answered counts and progress, resume position, expiry of timed
     * sections, timers, and finally the first section's intro page if it has one. It runs again
     * when an intro page of the first section ends, so most steps replace earlier state rather
     * than add to it.
     */
    @SuppressLint("UseSparseArrays")
    public void loadPaidTestData() {
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);

        binding.imgLanguage.setVisibility(View.INVISIBLE);
        binding.subjectRecycler.setVisibility(View.VISIBLE);


        // Clears and refills the same list the strip adapter holds; the first section starts
        // selected.
        if (listSubjects.size() > 0)
            listSubjects.clear();
        listSubjects.addAll(mMockTestData.getSubject());
        listSubjects.get(0).setSelected(true);
        subjectAdapter.notifyDataSetChanged();

        binding.sideBar.recycler.setVisibility(View.GONE);
        binding.sideBar.sideLinear.setVisibility(View.VISIBLE);
        View views[] = new View[mMockTestData.getSubject().size()];
        subNameArr = new TextView[mMockTestData.getSubject().size()];
        subject_ans_status = new TextView[mMockTestData.getSubject().size()];
        subDataRecycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];
        TestSideBarAdapter adapter1[] = new TestSideBarAdapter[mMockTestData.getSubject().size()];
        binding.sideBar.sideLinear.removeAllViews();
        int totalque = 0;
        // For each section this builds a name row that expands or collapses its grid, a status
        // line from the answered count, and a five-column grid. The grid's adapter gets the number
        // of questions in earlier sections as its offset: 0 and then 10 for sections of 10 and 15.
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            views[i] = getLayoutInflater().inflate(R.layout.lay_testmytestseries_row, null, false);
            subNameArr[i] = views[i].findViewById(R.id.sub_name);
            subNameArr[i].setTag(i);
            subNameArr[i].setText(mMockTestData.getSubject().get(i).getDlbSjName());
            subject_ans_status[i] = views[i].findViewById(R.id.sub_test_status);
            subject_ans_status[i].setTag(i);
            // A question counts as answered here only when its status is "0" and answer text is
            // present.
            int tempAnsCount = 0;
            for (int k = 0; k < mMockTestData.getSubject().get(i).getQuestionList().size(); k++) {
                if (mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbAwnserStatus().equalsIgnoreCase("0") && !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(k).getDlbTeansrAwnser())) {
                    tempAnsCount++;
                }
            }
            answerCount.put(i,tempAnsCount);
            subject_ans_status[i].setText(getString(R.string.query_total) + " : " + mMockTestData.getSubject().get(i).getQuestionList().size() + "  " + getString(R.string.query_attempted) + " : " + tempAnsCount);
            subDataRecycler[i] = views[i].findViewById(R.id.listview);

            final int pos = i;
            subNameArr[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subDataRecycler[pos].getVisibility() == View.VISIBLE) {
                        subDataRecycler[pos].setVisibility(View.GONE);
                        subNameArr[pos].setTextColor(getResources().getColor(R.color.greyTwo));
                        Drawable img = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_expand, ContextCompat.getColor(PsychoTestActivity.this, R.color.greyTwo));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                    } else {
                        subDataRecycler[pos].setVisibility(View.VISIBLE);
                        subNameArr[pos].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.oceanBlue));
                        Drawable img = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_next_blue, ContextCompat.getColor(PsychoTestActivity.this, R.color.winterSky));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                    }
                }
            });

            // totalque lags by one section, so section i gets the total of sections 0 to i−1.
            if(i>0){
                totalque = totalque + mMockTestData.getSubject().get(i-1).getQuestionList().size();
            }

            subDataRecycler[i].setVisibility(View.GONE);
            adapter1[i] = new TestSideBarAdapter(this, mMockTestData.getSubject().get(i).getQuestionList(), this,i,totalque);
            GridLayoutManager layoutManagerGridStaggeredGrid1 = new GridLayoutManager(this, 5);
            subDataRecycler[i].setLayoutManager(layoutManagerGridStaggeredGrid1);
            subDataRecycler[i].setItemAnimator(new DefaultItemAnimator());
            subDataRecycler[i].setAdapter(adapter1[i]);
            adapter1[i].showDescText(false);
            binding.sideBar.sideLinear.addView(views[i]);

            // Only the first section's grid starts expanded and highlighted.
            if (i == 0) {
                subDataRecycler[0].setVisibility(View.VISIBLE);
                subNameArr[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.oceanBlue));
                Drawable img = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_next_blue, ContextCompat.getColor(PsychoTestActivity.this, R.color.winterSky));
                subNameArr[0].setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            }
        }

        subjectQuestionMap = new HashMap<>();
        if (listQuestions == null)
            listQuestions = new ArrayList<>();
        if (listQuestions.size() > 0)
            listQuestions.clear();
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                // The first question of the first section is marked visited as soon as the test is
                // built.
                if(i == 0 && mMockTestData.getSubject().get(0).getQuestionList().get(0) != null ) {
                    mMockTestData.getSubject().get(0).getQuestionList().get(0).setDlbAwnserVisitedStatus("1");
                }
                listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());
                subjectQuestionMap.put(i,mMockTestData.getSubject().get(i).getQuestionList());
            }
        }

        // Converts each saved attempt time from seconds to milliseconds (12 becomes 12,000),
        // counts answered questions for the progress bar, and takes the last visited question as
        // the resume point. With visited questions at flattened indices 0, 3 and 7, the test
        // resumes at 7; index 0 never qualifies because the comparison is strictly greater.
        int questionAttemptcount=0;
        int count = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(TimeUnit.SECONDS.toMillis(mMockTestData.getSubject().get(i).getQuestionList().get(j).getFormattedAtemptedTime()));
                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")){
                        questionAttemptcount = questionAttemptcount +1;
                    }
                    if(!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus())
                            && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1")
                            && count > redirectToQuestion)
                    {
                        redirectToQuestion = count;
                        currentSubjectIndex = i;
                        currentQuestionIndex = j;
                    }
                    count = count +1;
                }
            }
        }
        // A timed section that already has used time is treated as over when its used time plus
        // 10,000 ms reaches its duration. For 20 minutes (1,200,000 ms) with 1,195,000 used,
        // 1,205,000 exceeds it, so the section is expired, the question index is clamped to 0 and
        // the test moves on, submitting if that was the last section.
        for(int i =0;i<mMockTestData.getSubject().size();i++) {

            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjDuration()) && !mMockTestData.getSubject().get(i).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(i).getDlbSjUsedtime().equals("0")) {
                if(currentQuestionIndex < 0){
                    currentQuestionIndex = 0;
                }
                // Converts the duration from minutes to milliseconds, the unit in which used time
                // is compared.
                Long subTime = mMockTestData.getSubject().get(i).getFormattedDuration() * 60L * 1000L;

                Long remTime = Long.valueOf(mMockTestData.getSubject().get(i).getFormattedUsedTime()) + 10000;
                if (remTime >= subTime) {
                    mMockTestData.getSubject().get(i).setExpired(true);
                    goToNextSubject(i);
                    setQuestionData(currentSubjectIndex,currentQuestionIndex);
                }
            }
        }

        // The maximum comes from the question-count text; parse errors are caught and printed.
        try {
            binding.progressBar.setProgress(questionAttemptcount);
            binding.progressBar.setMax(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 :Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
            binding.progressBar.setSecondaryProgress(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 :Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.sideBar.tvTotalView.setText(getResources().getString(R.string.Total_View) + " : " + questionAttemptcount);
        // Remaining time is the test duration minus the attempted time when an attempted time
        // exists: 3,600,000 − 600,000 = 3,000,000 ms, shown as 50:00. Otherwise the full duration
        // is used.
        if (mMockTestData.getDlbTeDuration() != null && !TextUtils.isEmpty(mMockTestData.getDlbTotalatemptedTime())) {
            remainingTime = mMockTestData.getFormattedTeDuration() - mMockTestData.getFormattedAttemptedTime();
            startTimer(remainingTime);
        } else {
            startTimer(mMockTestData.getFormattedTeDuration());
        }
        // Resuming past the first question, or into a later section, reopens that section and
        // question; otherwise the first section starts at question 0, with its section timer if it
        // is timed.
        if ((currentSubjectIndex == 0 && currentQuestionIndex > 0) || (currentSubjectIndex > 0 && currentQuestionIndex >= 0)) {
            changeSubject(currentSubjectIndex);
            setQuestionData(currentSubjectIndex, currentQuestionIndex);
        }  else if (currentSubjectIndex < 1) {
            // Section time left is the duration in minutes × 60,000 minus the used milliseconds,
            // floored at 0: 15 minutes with 300,000 used leaves 600,000.
            if (mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0 && mMockTestData.getSubject().get(0) != null && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration())) {
                if (mMockTestData.getSubject().get(0).getFormattedDuration() != 0) {
                    long remTime = mMockTestData.getSubject().get(0).getFormattedDuration();

                    long sUsedTime = 0;
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(0).getDlbSjUsedtime().equals("0")) {
                        sUsedTime = mMockTestData.getSubject().get(0).getFormattedUsedTime();
                    }

                    Long subTime = remTime * 60 * 1000;
                    long subtracted = 0;
                    if (subTime > sUsedTime) {
                        subtracted = subTime - sUsedTime;

                    }
                    remainingSubjectTime = subtracted;
                    startSubjectTimer(0, remainingSubjectTime);
                }
            }
            setQuestionData(0, 0);
        }


        // Stops any intro timer, then shows the first section's instruction page, or else its
        // image page, or else the questions. Setting isPaused makes the whole-test timer started
        // above cancel itself on its next tick, so the countdown does not run while a page is
        // shown.
        if(mPsychoImageTimer != null){
            mPsychoImageTimer.cancel();
            mPsychoImageTimer =null;
        }
        if(mPsychoInstrcutionTimer != null){
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer= null;
        }
        if(!isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) ) {
            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoInstruction = true;
            // Page time is given in minutes ("2" becomes 120,000 ms). When it ends with fromFlag
            // false the whole load runs again, and the flag set above moves it on to the next
            // stage.
            startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) * 60 * 1000,false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null,
                    WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);

        }else if(!isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImage()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()) ) {
            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoImage = true;
            startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()) * 60 * 1000,false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null,
                    WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoImage()), "text/html", "utf-8", null);

        } else {
            // No intro page: the question panel, the section clock and the list button are shown,
            // the whole-test text is hidden, and the question chronometer resumes from its stored
            // time.
            isPaused = false;
            setFragmentPause();

            binding.tvTime.setVisibility(View.GONE);
            binding.subjectTimeStatus.setVisibility(View.VISIBLE);
            binding.pauseOuter.setVisibility(View.VISIBLE);
            binding.imgList.setVisibility(View.VISIBLE);

            binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.psychoLayout.dataOuter.setVisibility(View.GONE);
        }
    }




    /**
     * Returns this activity for callers of IPsychoView.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /*********************************************************************************
     *
     *                  Set Question Data
     *
     ********************************************************************************/
    @SuppressLint("SetTextI18n")
    private void setQuestionData(int subjectIndex,int questionIndex) {
        // Shows question questionIndex of section subjectIndex. The indices are stored first, even
        // when the section map is missing or too small and nothing else happens. The chronometer
        // is rebased so it continues from the stored time: 30,000 ms stored shows 00:30 and keeps
        // counting. The buttons are then relabelled by position, the question is marked visited,
        // the side grid refreshed and the text rendered.
        currentSubjectIndex = subjectIndex;
        currentQuestionIndex = questionIndex;
        if(subjectQuestionMap != null && subjectQuestionMap.size() > subjectIndex) {
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks() : "0");
            }catch (Exception e){
                e.printStackTrace();
            }

            int position = getQuestionIndex(subjectIndex, questionIndex);

            if(listQuestions != null) {
                binding.queestionLayout.setItem(listQuestions.get(position));
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(position).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.q_no) + (position + 1) +" / ");
                binding.queestionLayout.review.setImageResource(TextUtils.isEmpty(listQuestions.get(position).getDlbTeansReview()) || listQuestions.get(position).getDlbTeansReview().equals("0") ? R.drawable.ic_review_off : R.drawable.ic_review_on);
            }

            // First section: there is no previous button on question 0, and its last question
            // offers next subject, or submit when the test has only one section.
            if (subjectIndex == 0) {
                if (questionIndex == 0) {
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.btnPrevious));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                }

                if (questionIndex == subjectQuestionMap.get(subjectIndex).size() - 1) {

                    if (subjectIndex < listSubjects.size() - 1) {
                        binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.btnNextSubject));
                        binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                        binding.queestionLayout.subbmit.setVisibility(View.GONE);
                    } else {
                        binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                        binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.btnNext));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);

                }
            } else if (subjectIndex > 0 && subjectIndex < listSubjects.size() - 1) {
                // Middle sections: question 0 offers back subject instead of previous, and the
                // last question offers next subject, never submit.
                if (questionIndex == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.back_subject));

                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.btnPrevious));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (questionIndex == subjectQuestionMap.get(subjectIndex).size() - 1) {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.btnNextSubject));

                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.btnNext));

                }

                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);

            } else if (subjectIndex == listSubjects.size() - 1) {
                // Last section: question 0 offers back subject, and its last question replaces
                // next with submit.
                if (questionIndex == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.back_subject));

                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.btnPrevious));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (questionIndex == subjectQuestionMap.get(subjectIndex).size() - 1) {
                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.btnNext));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);

                }


            }
            if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < (listQuestions.size())) {
                listQuestions.get(position).setDlbAwnserVisitedStatus("1");
            }

            // The language switch is shown only when the question has both English and Hindi text.
            setLanguageSwitcherVisibility(checkLanguage(position));
            notifyTestSideAdapter(position);
            setQuestionText(position);
        }


    }

    /**
     * While paused, the chronometer's elapsed time is stored as the question's time and the
     * chronometer stops; otherwise it restarts from the stored time. Does nothing when there is no
     * valid current question.
     */
    private void setFragmentPause() {
        int position = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && position >= 0 && position < (listQuestions.size())) {
            if (isPaused) {
                long elapsedMillis = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(position).setTimeSpend(elapsedMillis);
                questionTime = 0;
                binding.queestionLayout.chronometer.stop();

            } else {


                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(position).getTimeSpend());
                binding.queestionLayout.chronometer.start();

            }
        }

    }


    /**
     * Stores the chronometer's elapsed time for the given question. Because setQuestionData sets
     * the base to now minus the stored time, the value includes earlier visits: 30,000 ms stored
     * plus 12 s more gives 42,000. Callers run it before changing the indices, since it must read
     * the question that was on screen.
     */
    private void saveQuestionTime(int subjectIndex,int questionIndex) {
        int position = getQuestionIndex(subjectIndex, questionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < (listQuestions.size())) {
            if (binding.queestionLayout.chronometer != null) {
                long elapsedMillis = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(position).setTimeSpend(elapsedMillis);
                questionTime = 0;
            }

        }
    }

    /**
     * Runs the single section countdown for section position. The section clock text updates only
     * while that section is on screen, and at zero the section is expired and the test moves to
     * the next section or submits.
     */
    private void startSubjectTimer(int position,long timeInMillis) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
        }
        mSubjectTimer = new CountDownTimer(timeInMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                String minutes = String.format("%02d", MILLISECONDS.toMinutes(millisUntilFinished));
                int seconds = Integer.parseInt(String.format("%02d", MILLISECONDS.toSeconds(millisUntilFinished) - MINUTES.toSeconds(MILLISECONDS.toMinutes(millisUntilFinished))));
                if(position == currentSubjectIndex) {
                    binding.subjectTimeStatus.setText(minutes + ":" + String.format("%02d", seconds));
                }
                remainingSubjectTime = millisUntilFinished;
                // Finishes early under one second; onFinish checks isExpired, so if the
                // framework's own finish call also arrives, the section is moved on only once.
                if(millisUntilFinished < 1000){
                    onFinish();
                }

            }

            @Override
            public void onFinish() {
                // Sets the section time to 0 and hides the section clock before checking whether
                // the section still needs to be expired.
                remainingSubjectTime = 0;
                if(listSubjects != null && listSubjects.size() >0 && position != -1 && position < (listSubjects.size())) {
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    if(listSubjects.get(position) != null && !listSubjects.get(position).isExpired()) {

                        listSubjects.get(position).setExpired(true);
                        isLoadingPsychoImage = false;
                        isLoadingPsychoInstruction = false;
                        saveQuestionTime(currentSubjectIndex,currentQuestionIndex);
                        goToNextSubject(position);

                    }
                }
            }
        };
        mSubjectTimer.start();
    }

    /**
     * Cancels the section countdown and, only when one was running, marks section position
     * expired, which makes onSubjectClick refuse to reopen that timed section from the strip.
     */
    public void cancelSubjectTimer(int position) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
            if(listSubjects.get(position) != null ) {
                listSubjects.get(position).setExpired(true);
            }
        }
    }

    /**
     * Leaves section pos: its timer is cancelled, then the next section opens, or, after the last
     * section, the test is submitted as forced.
     */
    private void goToNextSubject(int pos){
        cancelSubjectTimer(pos);
        if(pos+1 < listSubjects.size()){
            changeSubject(pos+1);
        }else{
            toast(this,getResources().getString(R.string.testSubmittedSuccesfully));
            onPaidTestSubmit(false,true);
        }
    }

    /**
     * Makes section position current and shows its next stage: the instruction page if not yet
     * shown, else the image page, else its questions. The page branches start a page timer whose
     * end calls this method again, and they set isPaused so the whole-test timer stops itself. The
     * question branch opens question 0, restarts the whole-test timer and starts the section timer
     * when the section is timed and not expired. Exceptions are caught and printed.
     */
    private void changeSubject(int position) {
        currentSubjectIndex = position;
        try {
            if (listSubjects != null && listSubjects.size() > position && listSubjects.get(position) != null) {
                if(mPsychoImageTimer != null) {
                    mPsychoImageTimer.cancel();
                    mPsychoImageTimer = null;
                }
                if(mPsychoInstrcutionTimer != null){
                    mPsychoInstrcutionTimer.cancel();
                    mPsychoInstrcutionTimer= null;
                }


                // Instruction page: the question panel, section clock and list button give way to
                // the page panel, and tvTime shows the page countdown.
                if (!isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoInstructionTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);
                    isLoadingPsychoInstruction = true;
                    // Page time is in minutes; fromFlag true makes the page timer's end call
                    // changeSubject again instead of reloading the test.
                    startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(position).getDlbPsychoInstructionTime()) * 60 * 1000,true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null,
                            WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(position).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
                    isPaused = true;

                } else if (!isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoImage()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoImageTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);
                    isLoadingPsychoImage = true;
                    startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(position).getDlbPsychoImageTime()) * 60 * 1000,true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null,
                            WebScriptUtilityPsycho.makeHTML(color, PsychoTestActivity.this, mMockTestData.getSubject().get(position).getDlbPsychoImage()), "text/html", "utf-8", null);
                    isPaused = true;

                } else {
                    if(mPsychoInstrcutionTimer != null){
                        mPsychoInstrcutionTimer.cancel();
                    }
                    if(mPsychoImageTimer != null){
                        mPsychoImageTimer.cancel();
                    }
                    // Opens question 0 before resuming, so setFragmentPause and the timers act on
                    // the new section's first question.
                    setQuestionData(currentSubjectIndex, 0);
                    isPaused = false;
                    setFragmentPause();

                    binding.tvTime.setVisibility(View.GONE);
                    binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                    binding.pauseOuter.setVisibility(View.VISIBLE);
                    binding.imgList.setVisibility(View.VISIBLE);

                    binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.psychoLayout.dataOuter.setVisibility(View.GONE);

                    // Restarts the whole-test countdown from remainingTime; startTimer also clears
                    // both pause flags.
                    startTimer(remainingTime);

                    // Section time left is the duration in minutes × 60,000 minus the used
                    // milliseconds from the server: 10 minutes with 120,000 used leaves 480,000. A
                    // section that is expired or has nothing left gets no timer.
                    if (!TextUtils.isEmpty(listSubjects.get(position).getDlbSjDuration()) && !listSubjects.get(position).getDlbSjDuration().equals("0")) {
                        try {
                            long remTime = listSubjects.get(position).getFormattedDuration();

                            long sUsedTime = 0;
                            if (!TextUtils.isEmpty(listSubjects.get(position).getDlbSjUsedtime()) && !listSubjects.get(position).getDlbSjUsedtime().equals("0")) {
                                sUsedTime = listSubjects.get(position).getFormattedUsedTime();
                            }

                            Long subTime = remTime * 60 * 1000;
                            long subtracted = 0;
                            if (listSubjects.get(position) != null && !listSubjects.get(position).isExpired() && subTime > sUsedTime) {
                                subtracted = subTime - sUsedTime;
                                remainingSubjectTime = subtracted;
                                startSubjectTimer(position, remainingSubjectTime);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }
                // Moves the strip's selection to this section and scrolls it into view.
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
     * Leaves section pos backwards; cancelling its timer marks it expired if one was running, and
     * on the first section nothing else happens.
     */
    public void goToPreviousSubject(int pos){
        cancelSubjectTimer(pos);
        if(pos - 1 > -1){
            changeSubject(pos-1);
        }
    }


    /**
     * Handles a tap on a section in the strip. A timed target that is expired or lies before the
     * selected section is refused with a message; a later one asks for confirmation, and tapping
     * the selected one does nothing. An untimed target opens at once at question 0 after the
     * current question's time is stored.
     */
    @Override
    public void onSubjectClick(View v, int position, MockTestSubject adapterPojo) {
        if (v.getId() == R.id.mainLayout) {
            if (!TextUtils.isEmpty(adapterPojo.getDlbSjDuration()) && !adapterPojo.getDlbSjDuration().equals("0")) {
                if (adapterPojo.isExpired() || position < subjectAdapter.getSelectedItemIndex()) {
                    onInfo(getResources().getString(R.string.back_subject_error),false);
                } else {
                    if (position > (subjectAdapter.getSelectedItemIndex() + 1)) {
                        showPsychoSwitchDialog(position);

                    } else if(position != (subjectAdapter.getSelectedItemIndex())) {
                        showPsychoSwitchDialog(position);
                    }
                }

            } else {
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(position);
                setQuestionData(position, 0);

            }


        }
    }

    /**
     * Turns a section and in-section index into a flattened index by adding the sizes of all
     * earlier sections: with sections of 10 and 15, (1, 2) gives 12. Sections missing from the map
     * count as 0, and before test data exists the in-section index is returned unchanged.
     */
    private int getQuestionIndex(int parentPositon,int pos) {
        int position = 0;
        if(mMockTestData != null) {
            for (int i = 0; i <= (parentPositon -1); i++) {
                position = position + (subjectQuestionMap.get(i) == null ? 0 : subjectQuestionMap.get(i).size());
            }
            return position = position + pos;
        }
        return pos;
    }

    /**
     * Opens the summary dialog; any exception while building it is printed instead of thrown.
     */
    private void timerClick() {
        try {
            showPauseDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Cancels every countdown so their callbacks stop once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if(mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }
        if(mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
        }
        if(mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
        }
        super.onDestroy();
    }



    /**
     * Counts down an instruction page, cancelling both page timers first so only one page timer
     * runs. Its end re-enters the flow: changeSubject when it was started from a section switch
     * (fromFlag true), otherwise loadPaidTestData for the first section.
     */
    private void startPsychoInstrcutionTimer(long timeInMillis,boolean fromFlag) {
        if(mPsychoImageTimer != null){
            mPsychoImageTimer.cancel();
            mPsychoImageTimer =null;
        }
        if(mPsychoInstrcutionTimer != null){
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer= null;
        }
        // Ticks redraw the shared time text in mm:ss, with the same formatting as the whole-test
        // timer.
        mPsychoInstrcutionTimer = new CountDownTimer(timeInMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                String minutes = String.format("%02d", MILLISECONDS.toMinutes(millisUntilFinished));
                int seconds = Integer.parseInt(String.format("%02d", MILLISECONDS.toSeconds(millisUntilFinished) - MINUTES.toSeconds(MILLISECONDS.toMinutes(millisUntilFinished))));
                binding.tvTime.setText(minutes + ":" + String.format("%02d", seconds));
                remainingPsychoInstructionTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Sets the remaining page time to 0 before handing control back to the test flow.
                mPsychoInstrcutionTimer.cancel();
                remainingPsychoInstructionTime = 0;
                if(fromFlag) {
                    changeSubject(currentSubjectIndex);
                }else{
                    loadPaidTestData();
                }
            }
        };
        mPsychoInstrcutionTimer.start();
    }

    /**
     * Counterpart of the instruction timer for the image page, with the same cancelling and the
     * same two ways to continue when it ends.
     */
    private void startPsychoImageTimer(long timeInMillis,boolean fromFlag) {
        if(mPsychoImageTimer != null){
            mPsychoImageTimer.cancel();
            mPsychoImageTimer =null;
        }
        if(mPsychoInstrcutionTimer != null){
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer= null;
        }

        mPsychoImageTimer = new CountDownTimer(timeInMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                String minutes = String.format("%02d", MILLISECONDS.toMinutes(millisUntilFinished));
                int seconds = Integer.parseInt(String.format("%02d", MILLISECONDS.toSeconds(millisUntilFinished) - MINUTES.toSeconds(MILLISECONDS.toMinutes(millisUntilFinished))));
                binding.tvTime.setText(minutes + ":" + String.format("%02d", seconds));
                remainingPsychoImageTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                mPsychoImageTimer.cancel();
                remainingPsychoImageTime = 0;
                if(fromFlag) {
                    changeSubject(currentSubjectIndex);
                }else{
                    loadPaidTestData();
                }
            }
        };
        mPsychoImageTimer.start();
    }




    /**
     * Asks for confirmation before moving to section index. Continue resets both page flags so the
     * target shows its instruction and image pages, stores the current question's time and calls
     * changeSubject; the cross only closes the dialog. The dialog cannot be cancelled and is sized
     * to the screen width less 70 px.
     */
    public void showPsychoSwitchDialog(final int index) {
        final Dialog finalPauseDialog = new Dialog(PsychoTestActivity.this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.lay_psycho_alert);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = finalPauseDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();

        }
        LinearLayout card = finalPauseDialog.findViewById(R.id.cd_layout);

        AnimationSet anim = (AnimationSet) OptAnimationLoader
                .loadAnimation(this,
                        R.anim.welcome_card_anim);
        card.startAnimation(anim);
        AppCardView appCardView = finalPauseDialog.findViewById(R.id.view);
        appCardView.setBackgroundGradient(getResources().getColor(R.color.color_dashboard_gradient_1), getResources().getColor(R.color.color_dashboard_gradient_1_2));
        appCardView.setCornerRadius(100);


        TextView alertTitle = finalPauseDialog.findViewById(R.id.alertTitle);
        TextView alertMessage = finalPauseDialog.findViewById(R.id.alertMessage);
        TextView alertContinue = finalPauseDialog.findViewById(R.id.alertContinue);

        alertTitle.setText(getResources().getString(R.string.alert_timer));
        alertMessage.setText(getResources().getString(R.string.Psychoalert_timerMessage));
        alertContinue.setText(getString(R.string.continue_test));

        ImageView img_cross = finalPauseDialog.findViewById(R.id.img_cross);

        alertContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both flags lets changeSubject show the target's intro pages from the
                // start.
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;

                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(index);
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });


        // Errors from showing the dialog are caught and printed.
        try {
            if (!finalPauseDialog.isShowing())
                finalPauseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
