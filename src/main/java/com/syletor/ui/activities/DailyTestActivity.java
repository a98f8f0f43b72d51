/*
 * Runs one timed test screen. It loads the question set either from the local database cache or
 * through the presenter, then shows one question at a time in a WebView, with a horizontal index
 * strip, a per-question chronometer and an overall countdown. Answer taps come back from the
 * WebView as URL loads, and these update the shared QuestionItem objects. Those same objects are
 * held in both listQuestions and mQuestionData's list, so the answers and times that submission
 * reads are the ones the UI wrote. Before switching question, call saveQuestionTime, because
 * setFreeQuestionData rebases the chronometer from the stored time.
 */
package com.syletor.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.api.input.ListQuestionInput;
import com.syletor.api.input.QuestionInput;
import com.syletor.databinding.ActivityDailyTestBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.receiver.NetworkReceiver;
import com.syletor.ui.adapter.TestIndexAdapter;
import com.syletor.ui.fragments.dialogs.ExtraQuestionDialogFragment;
import com.syletor.ui.model.MockTestData;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DailyTestActivity extends BaseActivity implements IDemoView, TestIndexAdapter.OnItemClickListener<QuestionItem>, View.OnClickListener, NetworkReceiver.ConnectivityReceiverListener {
    String testName;
    ActivityDailyTestBinding binding;
    DemoPresenter presenter;

    /**
     * Topic, course and exam ids taken from the launching intent; they are sent only with a
     * PreparationTest submission.
     */
    String CId, TopicId, XmId;
    CountDownTimer mCountDownTimer;
    /**
     * Parsed test payload: the question list plus test-level values (duration in minutes, total
     * marks, positive and negative mark per question).
     */
    private QuestionData mQuestionData;
    /**
     * Holds the same QuestionItem references as mQuestionData's list after onTestSuccess, so edits
     * made here show up in the submission loop.
     */
    ArrayList<QuestionItem> listQuestions;
    TestIndexAdapter adapter;
    DatabaseHandler databaseHandler;
    String color;
    /**
     * Milliseconds added by countdown ticks since the last saveQuestionTime or pause; both reset
     * it to zero.
     */
    public long questionTime = 0;
    Dialog pauseDialog;
    String categoryId;
    String testId;
    String fromScreen;
    String fromRequiedScreen;
    String pkgId;
    /**
     * Read by the countdown's onTick, which cancels the timer on the next tick once this is true;
     * timerClick uses it to decide between pause and resume.
     */
    boolean isPaused = false;
    boolean isCancelled = false;
    /**
     * Last millisUntilFinished seen by the countdown, so a resume restarts the timer from here;
     * zero after the time runs out or the test is submitted.
     */
    long remainingTime = 0;
    String context;
    String testType = "";
    /**
     * ARGB background passed to the WebView settings; it is chosen from the saved app theme and
     * swapped by the mode button.
     */
    int mathViewBackground;
    /**
     * List position from the launching intent, forwarded unchanged to the result screen as "pos";
     * -1 if the extra is missing.
     */
    int position;
    /**
     * Index of the question on screen; -1 until the first question is shown, and the navigation
     * guards reject -1.
     */
    int currentQuestionIndex = -1;
    /**
     * Set to true on every mode button press before it is tested, so the final else there runs
     * only when the saved theme is neither day nor night.
     */
    boolean CheckThemeFlagButonClick = false;
    /**
     * Toggles between the theme's normal palette and its alternate palette on each mode button
     * press.
     */
    boolean NightThemeFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, which the data binding
        // call below performs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_test);
        binding.setActivity(this);
        databaseHandler = new DatabaseHandler(this);

        presenter = new DemoPresenter();
        presenter.setView(this);


        if (getIntent() != null) {

            if (getIntent().hasExtra("TestId")) {
                testId = getIntent().getStringExtra("TestId");
            }
            if (getIntent().hasExtra("TestType")) {
                testType = getIntent().getStringExtra("TestType");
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
            if (getIntent().hasExtra("fromRequiedScreen")) {
                fromRequiedScreen = getIntent().getStringExtra("fromRequiedScreen");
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
                position = getIntent().getIntExtra("position", -1);
            }
            if (getIntent().hasExtra("context")) {
                context = getIntent().getStringExtra("context");
            }

            // Only the presence of this extra matters: the question JSON is read from the database
            // by testId, which is why testId has to be read first.
            if (getIntent().hasExtra("QuestionData")) {
                // If the database has nothing for this testId, mQuestionData may stay null, and
                // getData then falls through to the network path.
                mQuestionData = new Gson().fromJson(databaseHandler.getTestQuestions(testId), QuestionData.class);
            }
        }


        // The night theme gets the translucent background and the other themes get white, both for
        // the text container and for the WebView.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            mathViewBackground = Color.parseColor("#AA1A1A1A");
            binding.textOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));

        } else {
            mathViewBackground = Color.parseColor("#ffffff");
            binding.textOuter.setBackgroundColor(Color.parseColor("#ffffff"));
        }


        // CSS color text inserted into the question HTML; it is the text color for the current
        // theme.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color = "#222 !important;";

        } else {
            color = "#fff !important;";
        }

        // Applies the background chosen above to the question WebView; the mode button calls it
        // again when the palette changes.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);


        // The adapter is given this same list, so filling it in onTestSuccess and calling notify
        // is enough to populate the index strip.
        listQuestions = new ArrayList<>();
        adapter = new TestIndexAdapter(this, listQuestions, this);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.indexRecycler.setLayoutManager(llm);
        binding.indexRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.indexRecycler.setAdapter(adapter);

        // Starts loading questions; the retry button on the network error layout runs the same
        // call again.
        getData();

        binding.network.btnRetry.setOnClickListener(v -> {
            getData();
        });


        // Language 1 shows the English icon; language 2 and any other value, including the default
        // 0, show the Hindi icon.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_hindi);
        }

        // The counters, review toggle and clear button start hidden; clear is shown again by
        // setQuestionText or setAnswerNotify once an answer exists.
        binding.queestionLayout.currentPos.setVisibility(View.INVISIBLE);
        binding.queestionLayout.total.setVisibility(View.INVISIBLE);
        binding.queestionLayout.review.setVisibility(View.GONE);
        binding.imgLanguage.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);
        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);
        binding.queestionLayout.clear.setVisibility(View.GONE);

    }

    /**
     * Returns 0 instead of failing when the list is null.
     */
    public int getTotalQuestions() {
        return !(listQuestions == null) ? listQuestions.size() : 0;
    }

    /**
     * Hidden views use INVISIBLE, so the header layout keeps its space.
     */
    public void setLanguageSwitcherVisibility(boolean show) {

        binding.imgLanguage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Adds a signed delta to the progress bar, whose max is the question count; answering adds 1
     * and clearing subtracts 1.
     */
    public void setTestProgress(int value) {
        int pro = binding.progressBar.getProgress() + value;
        binding.progressBar.setProgress(pro);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.timerOuter:

                timerClick();

                break;
            // Opens the full question index as a dialog, passing the list, the current index and
            // this screen's class name.
            case R.id.indexWindow:
                ExtraQuestionDialogFragment extraQuestionDialogFragment = new ExtraQuestionDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", listQuestions);
                bundle.putInt("current", currentQuestionIndex);
                bundle.putString("fromScreen", DailyTestActivity.class.getSimpleName());
                extraQuestionDialogFragment.setArguments(bundle);

                extraQuestionDialogFragment.show(getSupportFragmentManager(), "IndexWindow");
                break;
            case R.id.previousBtn:

                // The elapsed time is stored before moving, because setFreeQuestionData rebases
                // the chronometer on the target question's stored time.
                saveQuestionTime(currentQuestionIndex);
                setFreeQuestionData(currentQuestionIndex - 1);

                break;

            case R.id.nextBtn:

                saveQuestionTime(currentQuestionIndex);
                // An index past either end is ignored by the guard in setFreeQuestionData.
                setFreeQuestionData(currentQuestionIndex + 1);

                break;

            // Clears the stored answer and also tells the page to clear its selection.
            case R.id.clear:
                setClearAnswer(currentQuestionIndex);
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                break;

            case R.id.review:
                setReviewMark(currentQuestionIndex);
                break;

            case R.id.imgLanguage:

                // Cycles the saved language: 0 goes to 1 with the English icon, 1 to 2 with Hindi,
                // 2 back to 1, and any other value resets to 0. The current question is then
                // redrawn in that language.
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
                setQuestionText(currentQuestionIndex);
                break;
            case R.id.img_mode:
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {

                    // In the day theme, the alternate palette is white text on the night
                    // background; pressing again restores dark text on white.
                    if (NightThemeFlag) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#ffffff"));

                    } else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {

                    // In the night theme, the alternate palette is dark text on a light orange
                    // background; pressing again restores white text on the night background.
                    if (NightThemeFlag) {
                        color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));

                    } else {
                        color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                } else {

                    // The color strings here carry "!important", like the ones set in onCreate;
                    // the two toggled palettes above do not.
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#222 !important;";

                    } else {
                        color = "#fff !important;";
                    }
                }
                // Redraws the current question, which rebuilds its HTML with the new color and
                // restarts its chronometer from the stored time.
                setFreeQuestionData(currentQuestionIndex);

                break;
            // The submit button falls through to the pause handling, so submitting always goes
            // through the pause dialog and its Submit button.
            case R.id.subbmit:
            case R.id.pause:

                binding.pause.setImageResource(R.drawable.ic_play);
                isPaused = true;
                setFragmentPause();
                showPauseDialog();
                break;
        }
    }


    @Override
    public void onBookmarkQuestionSuccess(String result) {

    }

    /**
     * Fills the list, selects the first question, starts the countdown and shows the coach marks;
     * an empty or missing payload shows the empty layout instead.
     */
    @Override
    public void onTestSuccess(QuestionData questionData) {


        mQuestionData = questionData;
        // Question count n sets the progress bar max to n, and progress starts at 0.
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.INVISIBLE);

            binding.progressBar.setProgress(0);
            binding.progressBar.setMax(mQuestionData.getQuestionlist().size());
            // addAll appends to the list, which is empty on the first successful load.
            listQuestions.addAll(mQuestionData.getQuestionlist());
            // Needs at least one element, which the size check above ensures.
            listQuestions.get(0).setSelected(true);
            adapter.notifyDataSetChanged();
            // Runs after the language switcher is hidden, so the visibility it sets for question 0
            // is what the coach marks see.
            setFreeQuestionData(0);

            // Duration is a whole number of minutes as text, for example "30" becomes 1,800,000
            // ms; a non-numeric value would throw NumberFormatException here.
            startTimer(TimeUnit.MINUTES.toMillis(Long.parseLong(mQuestionData.getDlbTeDuration())));

            showCoachmarks();

            // The expand arrow appears only when there are more than 20 questions.
            if (listQuestions != null && listQuestions.size() > 20) {
                binding.expandArrow.setVisibility(View.VISIBLE);
            } else {
                binding.expandArrow.setVisibility(View.GONE);
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }

    }

    /**
     * Shows up to three one-time tutorial overlays in a chain: the countdown, then the question
     * chronometer, then the language switcher. Each has its own stored flag, so a later launch
     * starts at the first overlay not yet seen.
     */
    private void showCoachmarks() {
        // The flag is saved before the overlay is shown, so an overlay that is interrupted is not
        // shown again.
        if (!AppPreferenceManager.getCoachMarkTestCountDown(this)) {

            AppPreferenceManager.setCoachMarkTestCountDown(this, true);

            showTapView(binding.tvTime, getResources().getString(R.string.coachmark_timer),
                    "", 40, new TapTargetView.Listener() {
                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            super.onTargetDismissed(view, userInitiated);


                            if (!AppPreferenceManager.getCoachMarkTestTimer(DailyTestActivity.this)) {

                                AppPreferenceManager.setCoachMarkTestTimer(DailyTestActivity.this, true);

                                showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coachmark_count_down),
                                        "", 60, new TapTargetView.Listener() {
                                            @Override
                                            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                                                super.onTargetDismissed(view, userInitiated);


                                                if (!AppPreferenceManager.getCoachMarkTestLanguage(DailyTestActivity.this)) {
                                                    // The language overlay is shown, and its flag set,
                                                    // only while the switcher is visible, that is, when
                                                    // the current question has both English and Hindi
                                                    // text.
                                                    if (binding.imgLanguage.getVisibility() == View.VISIBLE) {
                                                        AppPreferenceManager.setCoachmarkTestLanguage(DailyTestActivity.this, true);

                                                        showTapView(binding.imgLanguage, getResources().getString(R.string.coachmark_switch_language),
                                                                "", 40, null);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onTargetClick(TapTargetView view) {
                                                super.onTargetClick(view);

                                                // A tap on the target is handled as a dismissal, so
                                                // the chain moves on to the next overlay either way.
                                                onTargetDismissed(view, true);

                                            }
                                        });
                            }
                        }

                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);

                            onTargetDismissed(view, true);

                        }
                    });

        } else if (!AppPreferenceManager.getCoachMarkTestTimer(this)) {

            // The countdown overlay was already seen, so the chain starts at the chronometer
            // overlay.
            AppPreferenceManager.setCoachMarkTestTimer(this, true);

            showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coachmark_count_down),
                    "", 60, new TapTargetView.Listener() {
                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            super.onTargetDismissed(view, userInitiated);


                            if (!AppPreferenceManager.getCoachMarkTestLanguage(DailyTestActivity.this)) {
                                if (binding.imgLanguage.getVisibility() == View.VISIBLE) {
                                    AppPreferenceManager.setCoachmarkTestLanguage(DailyTestActivity.this, true);

                                    showTapView(binding.imgLanguage, getResources().getString(R.string.coachmark_switch_language),
                                            "", 40, null);
                                }
                            }
                        }

                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);

                            onTargetDismissed(view, true);

                        }
                    });
        } else if (!AppPreferenceManager.getCoachMarkTestLanguage(DailyTestActivity.this)) {
            // Unlike the branches above, the flag here is saved after the overlay is shown, but
            // again only if the switcher is visible.
            if (binding.imgLanguage.getVisibility() == View.VISIBLE) {

                showTapView(binding.imgLanguage, getResources().getString(R.string.coachmark_switch_language),
                        "", 40, null);
                AppPreferenceManager.setCoachmarkTestLanguage(DailyTestActivity.this, true);
            }
        }


    }


    @Override
    public void onPaidTestSuccess(MockTestData mockTestData) {

    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData data) {

    }

    /**
     * Called after a submission succeeds: stops the countdown, shows any server message, marks the
     * test as attempted in both local feeds and replaces this screen with the result screen.
     */
    @Override
    public void onFreeSubmitSuccess(TestSubmitData data) {

        if (data != null) {
            try {
                // Setting the timer to null and the remaining time to zero means a late resume has
                // nothing left to restart.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                    remainingTime = 0;
                }

                if (databaseHandler == null) {
                    databaseHandler = new DatabaseHandler(this);
                }

                if (data.getMsg() != null && data.getMsg().trim().length() > 0) {

                    toast(this, "" + data.getMsg());

                }

                // Sets the attempted flag to 1 for this test id in both the feed table and the
                // home bookmark table.
                databaseHandler.attemptedMarkFeedByTestId(testId, 1);
                databaseHandler.attemptedMarkHomeBookmarkFeedByTestId(testId, 1);


                // FLAG_ACTIVITY_FORWARD_RESULT passes any pending result request on to the result
                // screen; finish follows so that back does not return to the finished test.
                Intent intent = new Intent(DailyTestActivity.this, TestResultActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtra("pos", position);
                intent.putExtra("fromScreen", fromScreen == null ? "" : fromScreen);
                intent.putExtra("fromRequiedScreen", fromRequiedScreen == null ? "" : fromRequiedScreen);
                intent.putExtra("testId", testId == null ? "" : testId);
                intent.putExtra("title", testName == null ? "" : testName);
                intent.putExtra("category_id", categoryId == null ? "" : categoryId);
                intent.putExtra("testType", testType == null ? "" : testType);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData data) {

    }

    @Override
    public void onBookmarkSuccess(String msg) {

    }

    /**
     * Builds a countdown that fires every 100 ms. Each tick shows mm:ss and records the remaining
     * time; when it finishes, it saves the current question's time and submits automatically.
     */
    private void startTimer(final long num) {
        isPaused = false;
        isCancelled = false;
        mCountDownTimer = new CountDownTimer(num, 100) { // adjust the milli seconds here

            public void onTick(long millisUntilFinished) {

                // Pausing works by cancelling on the next tick after either flag is set, which
                // leaves remainingTime at the last value shown.
                if (isPaused || isCancelled) {
                    cancel();
                } else {
                    long millis = millisUntilFinished;
                    //below line is for display the format such as 00:00
                    String minutes = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millis));
                    // Example: 125,000 ms gives minutes "02" and seconds (125000 % 60000) / 1000 =
                    // 5, shown as "02:05"; minutes are not capped at 59.
                    int seconds = (int) (millis % 60000) / 1000;

                    binding.tvTime.setText(minutes + ":" + String.format("%02d", seconds));
                    remainingTime = millisUntilFinished;
                    // Adds the tick interval, so the value counts roughly the milliseconds since
                    // the last reset.
                    questionTime = questionTime + 100;
                }

            }

            // true marks this as an app-triggered submission, so checkFreeTotalTime credits any
            // unused duration to the first question.
            public void onFinish() {
                try {
                    remainingTime = 0;
                    binding.tvTime.setText("Time Over!");
                    saveQuestionTime(currentQuestionIndex);
                    onFreeTestSubmit(true);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * Switches to a tapped index entry: it moves the selection highlight, saves the time on the
     * current question and shows the tapped one.
     */
    @Override
    public void onTabClick(View view, int position, QuestionItem item) {


        // Only taps on the index item navigate; other views in the item are ignored.
        if (view.getId() == R.id.dataOuter) {
            adapter.removeAllSelected();
            adapter.setSelectedItem(item);
            adapter.notifyDataSetChanged();
            saveQuestionTime(currentQuestionIndex);
            setFreeQuestionData(position);
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Stops or restarts the current question's chronometer to match isPaused, and keeps the
     * question's stored time in sync. It returns early when the list is empty or there is no valid
     * current index.
     */
    private void setFragmentPause() {

        if (listQuestions == null) {
            return;
        }
        if (listQuestions.size() <= 0) {
            return;
        }

        if (!(currentQuestionIndex >= 0 && currentQuestionIndex < listQuestions.size())) {
            return;
        }


        if (isPaused) {

            // When paused, the elapsed time on the chronometer becomes the question's total time
            // spent, which includes earlier visits because the base was offset by that time.
            long l = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
            (listQuestions.get(currentQuestionIndex)).setTimeSpend(l);
            Log.e("Pausing", l + "");
            questionTime = 0;

            binding.queestionLayout.chronometer.stop();
        } else {

            // On resume, setting the base to now minus the stored time makes the chronometer carry
            // on from it; for example, 12,000 ms stored shows 00:12 and keeps counting.
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - (listQuestions.get(currentQuestionIndex)).getTimeSpend());
            binding.queestionLayout.chronometer.start();
            Log.e("Resuming", SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase() + "");
        }
    }

    /**
     * Stops the countdown and shows a non-cancelable summary dialog with answered, unanswered,
     * skipped and review counts, plus Submit and Resume actions. A new dialog is built only when
     * none is showing, so repeated presses do not stack them.
     */
    public void showPauseDialog() {


        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }


        if (pauseDialog == null || !pauseDialog.isShowing()) {
            pauseDialog = new Dialog(DailyTestActivity.this);
            pauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            pauseDialog.setCancelable(false);
            pauseDialog.setContentView(R.layout.dialog_test_exit);
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // The dialog is made 70 px narrower than the screen width and centered.
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();

            pauseDialog.getWindow().setBackgroundDrawable(null);

            WindowManager.LayoutParams langLayoutParams = new WindowManager.LayoutParams();

            langLayoutParams.copyFrom(pauseDialog.getWindow().getAttributes());
            langLayoutParams.width = width - 70;
            langLayoutParams.gravity = Gravity.CENTER;
            pauseDialog.getWindow().setAttributes(langLayoutParams);


            if (pauseDialog != null) {
                if (pauseDialog.isShowing()) {
                    pauseDialog.dismiss();
                }

            }


            LinearLayout dialogOuter = pauseDialog.findViewById(R.id.dialogOuter);
            dialogOuter.startAnimation((AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(), R.anim.modal_in));

            TextView answeredCount = pauseDialog.findViewById(R.id.answeredCount);
            TextView unAnsweredCount = pauseDialog.findViewById(R.id.unAnsweredCount);
            TextView skippedCount = pauseDialog.findViewById(R.id.skippedCount);
            TextView reviewCount = pauseDialog.findViewById(R.id.reviewCount);
            LinearLayout marksL = pauseDialog.findViewById(R.id.marks_l);
            TextView txtMarks = pauseDialog.findViewById(R.id.txtMarks);
            TextView submit = pauseDialog.findViewById(R.id.submit);
            ImageView resume = pauseDialog.findViewById(R.id.resume);

            // Each question falls in exactly one of three groups: answered when its status is "0",
            // otherwise unanswered when it was visited ("1"), otherwise skipped. Review is counted
            // separately, so a question can be both answered and marked for review.
            int answered = 0;
            int notAnswered = 0;
            int skip = 0;
            int review = 0;
            for (int i = 0; i < listQuestions.size(); i++) {

                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus()) && listQuestions.get(i).getDlbAwnserStatus().equals("0")) {
                    answered++;
                } else if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus()) && listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1")) {
                    notAnswered++;
                } else {
                    skip++;
                }
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbTeansReview()) && listQuestions.get(i).getDlbTeansReview().equals("1")) {
                    review++;
                }
            }


            answeredCount.setText("" + answered);
            unAnsweredCount.setText("" + notAnswered);
            skippedCount.setText("" + skip);
            reviewCount.setText("" + review);


            // Marks are not shown in this dialog.
            marksL.setVisibility(View.GONE);
            txtMarks.setVisibility(View.GONE);

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // false marks this as a user submission, so checkFreeTotalTime only trims
                    // times when their sum is above the duration.
                    onFreeTestSubmit(false);
                }
            });
            resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Resume needs more than one second left; since isPaused is true here,
                    // timerClick takes its resume branch and restarts the countdown from
                    // remainingTime.
                    if (remainingTime > 1000) {
                        timerClick();
                        if (getApplicationContext() != null) {
                            if (pauseDialog != null && pauseDialog.isShowing()) {

                                // The dialog is dismissed 100 ms later, on the main thread
                                // handler, after the resume has run.
                                Handler h = new Handler();
                                h.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pauseDialog.dismiss();
                                    }
                                }, 100);
                            }
                        }
                    } else {
                        toast(DailyTestActivity.this, getResources().getString(R.string.time_up));
                    }
                }
            });

            // Shown only if it is not already visible; a failure to show is caught and logged.
            try {
                if (getApplicationContext() != null) {
                    if (!pauseDialog.isShowing()) {
                        pauseDialog.show();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Stops both timers, then builds and sends the answer payload when online. When offline, it
     * pauses the question time and offers to retry or quit. isSubmitByApp selects how
     * checkFreeTotalTime adjusts the stored times before they are sent.
     */
    private void onFreeTestSubmit(boolean isSubmitByApp) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Resetting the chronometer base to now means it reads zero; the per-question times were
        // saved before this call.
        if (binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }
        boolean connectingToInternet = NetworkAlertUtility.isConnectingToInternet(this);
        if (connectingToInternet) {
            ListQuestionInput listQuestionInput = new ListQuestionInput();

            List<QuestionInput> questionInputs = new ArrayList<>();
            // This must run before the loop, because the loop reads the adjusted time of each
            // question.
            checkFreeTotalTime(isSubmitByApp);
            if (mQuestionData != null && mQuestionData.getQuestionlist() != null) {
                // Only questions that were visited or have an answer are sent; questions never
                // opened and never answered are left out.
                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                    if ((!TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus()) && mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus().equals("1"))
                            || !TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser())) {

                        QuestionInput qi = new QuestionInput();
                        String answer = mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser() == null ? "" : mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser();
                        // Right means a non-empty answer that exactly equals the stored correct
                        // option string.
                        boolean isRight = !TextUtils.isEmpty(answer) && answer.equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser());
                        qi.withDlbTeTid(testId);
                        qi.withDlbTestType("0");
                        // Languages 0 and 1 are sent as "English" and any other value as "Hindi".
                        qi.withDlbLangauge((AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0) ? "English" : "Hindi");
                        qi.withDlbUId(AppPreferenceManager.getUserId(this));
                        qi.withDlbQId(mQuestionData.getQuestionlist().get(i).getDlbQId());
                        qi.withDlbSjId(categoryId);
                        // A match with the correct answer earns the test's positive mark and zero
                        // wrong marks. A non-empty mismatch earns zero right marks and the negative
                        // mark, as strings straight from the test data; an empty answer earns neither.
                        qi.withDlbTeansrRightMarks(isRight ? mQuestionData.getDlbQPositiveMark() : "0");
                        qi.withDlbTeansrWrongMarks(isRight || TextUtils.isEmpty(answer) ? "0" : mQuestionData.getDlbQNegativeMarks());
                        // Time spent is sent in seconds with fractions, for example 45,250 ms
                        // becomes 45.25.
                        qi.withDlbTeansrAtemptedTime(((mQuestionData.getQuestionlist().get(i)).getTimeSpend()) / 1000.00);
                        qi.withDlbTeansrAwnser(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser());
                        // Answer type is "0" for a right answer and "1" for everything else,
                        // including an empty answer.
                        qi.withDlbTeansrAnswertype(isRight ? "0" : "1");
                        qi.withDlbTeansReview(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        qi.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        qi.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansBookmark());
                        qi.withDlbQReport(mQuestionData.getQuestionlist().get(i).getDlbQReport());
                        qi.withDlbTeansrSerialno(mQuestionData.getQuestionlist().get(i).getDlbTeansrSerialno());
                        // Status "0" when an answer is present and "1" when the question was only
                        // visited.
                        qi.withDlbAwnserStatus(answer.length() > 0 ? "0" : "1");
                        qi.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));

                        questionInputs.add(qi);
                    }
                }
                listQuestionInput.withQueDetails(questionInputs);
                String json = new Gson().toJson(listQuestionInput);

                // The endpoint is chosen by the source screen: HomeTest and PreparationTest each
                // have their own call, and any other value sends no request.
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.submitHomeTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", "" + mQuestionData.getQuestionlist().size(), mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), json);
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                    presenter.submitTopicTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId,
                            "0", "" + mQuestionData.getQuestionlist().size(),
                            mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), TopicId, CId, pkgId, XmId, json
                    );
                }
            }
        } else {
            // Offline: the current question's time is frozen through the pause path before the
            // retry dialog appears.
            if (!isFinishing()) {
                isPaused = true;
                setFragmentPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.no_internet_msg))
                        .setTitle(getResources().getString(R.string.no_internet))
                        .setCancelable(false)
                        .setNegativeButton("Connect & Submit", (dialog, which) -> {
                            dialog.dismiss();
                            // The retry runs the whole submission again with true, the same path a
                            // timeout takes.
                            onFreeTestSubmit(true);
                        })
                        .setPositiveButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                            // Cancel leaves the screen without submitting.
                            finish();
                        });
                AlertDialog alert = builder.create();
                if (!isFinishing()) {
                    alert.show();
                }
                // The button only exists after show(), so this recolor must come after it.
                alert.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.colorAccent));

            }
        }
    }

    /**
     * Back does not leave the test; it pauses exactly like the pause button and shows the summary
     * dialog.
     */
    @Override
    public void onBackPressed() {
        binding.pause.setImageResource(R.drawable.ic_play);
        isPaused = true;
        setFragmentPause();
        showPauseDialog();
    }

    /**
     * Adjusts the stored per-question times against the test duration before submission, after
     * summing every question's time.
     */
    private void checkFreeTotalTime(boolean isTimeOver) {
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            long totalTime = 0;
            for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                if (mQuestionData.getQuestionlist().get(i) != null) {
                    totalTime = totalTime + ((mQuestionData.getQuestionlist().get(i)).getTimeSpend());
                }

            }
            // Time over: the unused part of the duration goes to the first question. For example,
            // a 10 minute test (600,000 ms) with 580,000 ms recorded adds 20,000 ms to question 1.
            if (isTimeOver) {
                long restTime = TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration());

                restTime = restTime - totalTime;
                mQuestionData.getQuestionlist().get(0).setTimeSpend((mQuestionData.getQuestionlist().get(0)).getTimeSpend() + restTime);


            } else {
                // User submit with a total above the duration: every question with more than one
                // second loses exactly 1000 ms, one pass only. For example, 30,500 and 31,500 ms
                // against 60,000 ms become 29,500 and 30,500 ms.
                if (TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) < totalTime) {
                    for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                        if (mQuestionData.getQuestionlist().get(i).getTimeSpend() > (1000)) {
                            long p = mQuestionData.getQuestionlist().get(i).getTimeSpend() - (1000);
                            mQuestionData.getQuestionlist().get(i).setTimeSpend(p);

                        }
                    }
                }
            }
        }
    }

    /**
     * Loads questions: a HomeTest with cached data is used right away without the network.
     * Otherwise an online device requests the data for its source screen, and an offline device
     * shows the network error layout.
     */
    public void getData() {
        if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
            if (mQuestionData != null) {
                onTestSuccess(mQuestionData);
                return;
            }
        }
        // A source screen other than HomeTest or PreparationTest makes no request, so the layout
        // stays as it is.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                presenter.getHomeTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));


            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                presenter.getTopicTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            }
        } else {
            // Only the network layout is shown; its retry button calls this method again.
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }

    }


    /**
     * -1 triggers a full refresh. A valid index moves the selection to that item and refreshes
     * that row. An index out of range falls back to a full refresh.
     */
    public void notifyTestIndexAdapter(int value) {
        if (value == -1) {
            adapter.notifyDataSetChanged();
        } else {
            if (listQuestions != null && listQuestions.size() > 0 && listQuestions.size() > value) {
                adapter.removeAllSelected();
                adapter.setSelectedItem(listQuestions.get(value));
                adapter.notifyItemChanged(value);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clamps to the last row, so scrolling never asks for a position past the end of the list.
     */
    public void scrollIndex(int position) {
        if (listQuestions.size() > position)
            binding.indexRecycler.scrollToPosition(position);
        else
            binding.indexRecycler.scrollToPosition(listQuestions.size() - 1);
    }

    /**
     * Shows the question at position and makes it current. It fills in the counters and marks,
     * restarts the chronometer from the question's stored time, sets the navigation buttons for
     * first, middle or last place, marks the question visited ("1"), updates the index strip and
     * renders the HTML.
     */
    private void setFreeQuestionData(int position) {


        // Out-of-range indexes, for example previous from 0 or next from the last question, are
        // ignored, and nothing changes.
        if (position == -1 || position >= listQuestions.size()) return;

        currentQuestionIndex = position;
        scrollIndex(position);

        if (mQuestionData != null) {

            binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));

            binding.queestionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
            // An empty or "0" negative mark shows "0"; any other value gets a minus sign, for
            // example "0.25" shows "-0.25".
            binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");

            binding.queestionLayout.setItem(listQuestions.get(position));

            // The chronometer base is offset by the stored time, so a question visited again keeps
            // counting from where it stopped.
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - (listQuestions.get(position)).getTimeSpend());
            binding.queestionLayout.chronometer.start();
            binding.queestionLayout.currentPos.setText(getResources().getString(R.string.q_no) + (position + 1) + " / ");

            binding.queestionLayout.review.setBackgroundResource(
                    !TextUtils.isEmpty(listQuestions.get(position).getDlbTeansReview()) && !listQuestions.get(
                            position).getDlbTeansReview().equals("0") ? R.drawable.ic_review_on : R.drawable.ic_review_off);

            // With a single question, position 0 is also the last one, so this branch hides next
            // and shows submit.
            if (position == 0) {
                binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));

                binding.queestionLayout.nextBtn.setVisibility(listQuestions.size() > 1 ? View.VISIBLE : View.GONE);

                binding.queestionLayout.subbmit.setVisibility(listQuestions.size() > 1 ? View.GONE : View.VISIBLE);
            } else if (position > 0 && position < listQuestions.size() - 1) {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));

                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);

                binding.queestionLayout.subbmit.setVisibility(View.GONE);


            } else {

                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                binding.queestionLayout.nextBtn.setVisibility(View.GONE);

                binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);

            }

            (listQuestions.get(position)).setDlbAwnserVisitedStatus("1");

            // The language switcher is shown only when the question has both English and Hindi
            // text.
            setLanguageSwitcherVisibility(checkLanguage(position));

            notifyTestIndexAdapter(position);

            setQuestionText(position);

        }

    }

    /**
     * Resets the question to unanswered (status "1", empty answer), hides the clear button and
     * takes one step off the progress bar.
     */
    private void setClearAnswer(int adapterPosition) {
        binding.queestionLayout.clear.setVisibility(View.GONE);

        listQuestions.get(adapterPosition).setDlbAwnserStatus("1");
        listQuestions.get(adapterPosition).setDlbTeansrAwnser("");
        setTestProgress(-1);
        notifyTestIndexAdapter(adapterPosition);
    }

    /**
     * True only when both language versions of the question text are non-empty.
     */
    private boolean checkLanguage(int position) {

        return !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions
                .get(position).getDlbCQuestionH());

    }


    /**
     * Renders the question HTML into the WebView and sets up a client that restores page state
     * after loading and turns clicked links into answer or clear actions.
     */
    private void setQuestionText(final int position) {

        if (position == -1 || position >= listQuestions.size()) return;
        // The language to render comes from the question item, which is given this activity as
        // context.
        int type = listQuestions.get(position).getQuestionLanguage(this);
        // The clear button is shown only for an answered question (status "0").
        if (listQuestions.get(position).getDlbAwnserStatus() != null && listQuestions.get(position).getDlbAwnserStatus().equalsIgnoreCase("0")) {
            binding.queestionLayout.clear.setVisibility(View.VISIBLE);
            SystemUtility.DrawableChange(this, R.drawable.ic_clear_response, ContextCompat.getColor(this, R.color.colorPrimary));
            binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_response);
        } else binding.queestionLayout.clear.setVisibility(View.GONE);

        // A fixed base URL is passed with the generated HTML; the client below handles any link
        // inside it.
        binding.queestionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(position), position, false, type, listQuestions.size()), "text/html", "utf-8", null);
        binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After the page loads, the question's state is passed back into the page through
                // setWebView.
                WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, position, false, listQuestions.get(position));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The text after the last slash is the command. For example, a URL ending in "/2"
                // gives "2", which is stored as the answer for this position.
                int indexAfterSlash = url.lastIndexOf("/") + 1;
                switch (url.substring(indexAfterSlash, url.trim().length())) {

                    case "0":

                        setAnswerNotify(position, url.substring(indexAfterSlash, url.trim().length()));

                        break;
                    case "1":

                        setAnswerNotify(position, url.substring(indexAfterSlash, url.trim().length()));

                        break;

                    case "2":

                        setAnswerNotify(position, url.substring(indexAfterSlash, url.trim().length()));

                        break;
                    case "3":

                        setAnswerNotify(position, url.substring(indexAfterSlash, url.trim().length()));

                        break;
                    case "4":

                        setAnswerNotify(position, url.substring(indexAfterSlash, url.trim().length()));

                        break;


                    // A "clear" URL resets the answer, the same as the clear button but without
                    // clearing the page again.
                    case "clear":
                        setClearAnswer(position);

                        break;


                }

                // Returning true for every URL keeps the WebView on the question page; commands
                // that are not recognized are dropped.
                return true;
            }
        });
    }


    /**
     * Stores the chosen option string and shows the clear button. Progress goes up by one only
     * when the question moves from unanswered (empty or "1") to answered ("0"), so changing an
     * answer does not count twice.
     */
    private void setAnswerNotify(int adapterPosition, String s) {

        SystemUtility.DrawableChange(this, R.drawable.ic_clear_response, ContextCompat.getColor(this, R.color.colorPrimary));
        binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_response);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);


        if (TextUtils.isEmpty(listQuestions.get(adapterPosition).getDlbAwnserStatus()) || listQuestions.get(adapterPosition).getDlbAwnserStatus().equals("1")) {
            setTestProgress(1);
            listQuestions.get(adapterPosition).setDlbAwnserStatus("0");

        }
        listQuestions.get(adapterPosition).setDlbTeansrAwnser(s);
        notifyTestIndexAdapter(adapterPosition);
    }

    /**
     * Flips the review flag: a non-empty value other than "0" becomes "0", and anything else,
     * including null, becomes "1". The icon and the index row are then updated.
     */
    private void setReviewMark(int adapterPosition) {

        listQuestions.get(adapterPosition).setDlbTeansReview(!TextUtils.isEmpty(listQuestions.get(adapterPosition).getDlbTeansReview()) && !listQuestions.get(adapterPosition).getDlbTeansReview().equals("0") ? "0" : "1");

        binding.queestionLayout.review.setBackgroundResource(
                !TextUtils.isEmpty(listQuestions.get(adapterPosition).getDlbTeansReview()) && !listQuestions.get(adapterPosition).getDlbTeansReview().equals("0") ? R.drawable.ic_review_on : R.drawable.ic_review_off);
        notifyTestIndexAdapter(adapterPosition);
    }

    /**
     * Overwrites, rather than adds to, the question's stored time with the chronometer reading,
     * which already includes earlier visits because of the base offset. The index must be a valid
     * position in listQuestions.
     */
    private void saveQuestionTime(int currentQuestionIndex) {
        if (binding.queestionLayout.chronometer != null) {

            // Example: a base set 12,000 ms before this visit, with 8,000 ms spent now, stores
            // 20,000 ms.
            long l = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
            (listQuestions.get(currentQuestionIndex)).setTimeSpend(l);


            questionTime = 0;

        }

    }

    /**
     * Switches between paused and running. Resume restarts the countdown from remainingTime and
     * restarts the chronometer. Pause stops both and opens the summary dialog.
     */
    private void timerClick() {
        if (isPaused) {
            // Resume
            binding.pause.setImageResource(R.drawable.ic_pause);
            // A new CountDownTimer is created from the saved remaining time, since the cancelled
            // one cannot be restarted.
            startTimer(remainingTime);
            isPaused = false;
            setFragmentPause();

        } else {
            // Pause
            binding.pause.setImageResource(R.drawable.ic_play);
            isPaused = true;
            setFragmentPause();

            showPauseDialog();
        }


    }


    /**
     * The connectivity listener is registered only while this screen is in the foreground and
     * removed in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JrfAddaApp.getInstance().setConnectivityListener(this);
    }

    /**
     * Only a lost connection shows a dialog: quit finishes the screen and retry just dismisses it.
     * A regained connection does nothing.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            final AlertDialog alertDialog;
            dialog.setTitle(getResources().getString(R.string.connection_lost_title));
            dialog.setCancelable(true);
            dialog.setMessage(getResources().getString(R.string.connection_lost_message));
            dialog.setNegativeButton(getResources().getString(R.string.quit_test),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            dialog.setPositiveButton(getResources().getString(R.string.connection_retry),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog = dialog.create();
            // Buttons exist only once the dialog is shown, so they are recolored in the show
            // listener.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(DailyTestActivity.this, R.color.gray_hint));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(ContextCompat.getColor(DailyTestActivity.this, android.R.color.transparent));
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(DailyTestActivity.this, R.color.colorPrimary));
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(ContextCompat.getColor(DailyTestActivity.this, android.R.color.transparent));
                }
            });
            alertDialog.show();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JrfAddaApp.getInstance().setConnectivityListener(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Cancels the countdown so that onFinish cannot submit after the screen is gone, then empties
     * the WebView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        try {
            // Loading a blank page and clearing history drops the question page; any error here is
            // caught and logged.
            binding.queestionLayout.direction.loadUrl("about:blank");
            binding.queestionLayout.direction.clearHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Public entry for selecting a question from outside the index strip; it does the same as
     * onTabClick: move the highlight, save the current time, show the chosen question.
     */
    public void indexClicked(int position, QuestionItem item) {
        adapter.removeAllSelected();
        adapter.setSelectedItem(item);
        adapter.notifyDataSetChanged();
        saveQuestionTime(currentQuestionIndex);
        setFreeQuestionData(position);
    }
}
