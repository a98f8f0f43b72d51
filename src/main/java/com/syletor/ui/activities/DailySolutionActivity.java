/*
 * Displays a finished test's questions one at a time, with the chosen and correct answers, a
 * correct/wrong verdict and the time taken. onCreate reads the intent extras and, when online,
 * asks SolutionPresenter for the question list. onTestSuccess fills listQuestions, marks each
 * question's bookmark flag from the local database and opens question 0. The previous/next
 * buttons, the index strip, the index dialog (via indexClicked) and the theme and language toggles
 * all go through setFreeQuestionData or setQuestionText. These read and update the shared
 * currentQuestionIndex and the CSS text colour in color, and render the question HTML into a
 * WebView.
 */
package com.syletor.ui.activities;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.ActivityDailySolutionBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.TestSolutionIndexAdapter;
import com.syletor.ui.fragments.dialogs.ExtraQuestionDialogFragment;
import com.syletor.ui.fragments.dialogs.ReportDialogFragment;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.QuestionData;
import com.syletor.ui.model.QuestionItem;
import com.syletor.ui.model.TestSubmitData;
import com.syletor.ui.presenter.SolutionPresenter;
import com.syletor.ui.view.IDemoView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.WebScriptUtilityNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen controller that takes three roles: it receives presenter results through IDemoView, taps
 * on the horizontal question index through the adapter listener, and its own button clicks through
 * View.OnClickListener.
 */
public class DailySolutionActivity extends BaseActivity implements IDemoView, TestSolutionIndexAdapter.OnItemClickListener<QuestionItem>, View.OnClickListener {

    ActivityDailySolutionBinding binding;

    /**
     * Holds the loaded questions in display order; currentQuestionIndex always points into it once
     * data has arrived.
     */
    List<QuestionItem> listQuestions;
    SolutionPresenter presenter;
    public String testId, categoryId;
    /**
     * currentQuestionIndex is changed only by setFreeQuestionData after a range check.
     * mathViewBackground is the WebView background chosen by the in-screen theme toggle.
     */
    int currentQuestionIndex, mathViewBackground;

    /**
     * color is the CSS text colour passed to makeHTML, so it affects the next render, not the page
     * already shown.
     */
    String fromScreen, color;

    TestSolutionIndexAdapter adapter;
    DatabaseHandler mDatabaseHandler;
    private QuestionData mQuestionData;

    /**
     * NightThemeFlag records whether the in-screen toggle has switched away from the app theme's
     * default colours; each toggle flips it.
     */
    boolean CheckThemeFlagButonClick = false, NightThemeFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below; the window feature cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Applied before the layout is inflated, so the binding is created with the chosen theme.
        setAppTheme();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_solution);
        binding.setActivity(this);
        mDatabaseHandler = new DatabaseHandler(this);
        presenter = new SolutionPresenter();
        presenter.setView(this);

        // Each extra stays null when it is absent; a null fromScreen means no solution request is
        // made below.
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId"))
                testId = getIntent().getStringExtra("TestId");

            if (getIntent().hasExtra("categoryId"))
                categoryId = getIntent().getStringExtra("categoryId");

            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }

        }

        // Only the "HomeTest" and "PreparationTest" sources trigger a request. Any other
        // fromScreen value leaves the screen empty, with none of the three layouts changed.
        // Offline, the network layout replaces the data and empty layouts.
        if (NetworkAlertUtility.isConnectingToInternet(DailySolutionActivity.this)) {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                // listQuestions and the adapter are only created further down, so the presenter's
                // onTestSuccess callback must not run before onCreate returns.
                presenter.getHomeTestSolution(DailySolutionActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                presenter.getTopicTestSolution(DailySolutionActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }


        // Language 2 shows the Hindi icon. Language 1 and any other stored value show the English
        // icon.
        if (AppPreferenceManager.getTestLanguage(DailySolutionActivity.this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.english_icon);
        } else if (AppPreferenceManager.getTestLanguage(DailySolutionActivity.this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.hindi_icon);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.english_icon);
        }


        listQuestions = new ArrayList<>();
        // The cast holds because listQuestions was just created as an ArrayList.
        adapter = new TestSolutionIndexAdapter(DailySolutionActivity.this, (ArrayList<QuestionItem>) listQuestions, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DailySolutionActivity.this, RecyclerView.HORIZONTAL, false);
        binding.indexRecycler.setLayoutManager(layoutManager);
        binding.indexRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.indexRecycler.setAdapter(adapter);

        binding.imgLanguage.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);

        // The "night" theme gets a dark translucent background. Every other theme value gets
        // white.
        int background;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            background = Color.parseColor("#AA1A1A1A");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            background = Color.parseColor("#ffffff");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Any theme other than "day" gets white text. This test differs from the background test
        // above, so an unknown theme gives white text on a white background.
        color = !AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#fff !important;" : "#222 !important;";
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, background);

        // Bookmarking is offered for every source except "PreparationTest".
        if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
            binding.solQueBookmark.setVisibility(View.GONE);
        } else {
            binding.solQueBookmark.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns 0 while the list is null, so callers can use it before data loads.
     */
    public int getTotalQuestions() {
        return listQuestions == null ? 0 : listQuestions.size();
    }

    /**
     * Shown only when checkLanguage finds both language versions of the current question.
     */
    public void setLanguageSwitcherVisibility(boolean visible) {
        binding.imgLanguage.setVisibility(visible ? VISIBLE : GONE);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.imgLanguage) {
            // Cycles the stored language: 0 → 1, 1 → 2, 2 → 1, and any other value → 0. Once at 1
            // or 2, it alternates between English and Hindi. The question is then re-rendered in
            // the new language without moving the index.
            if (AppPreferenceManager.getTestLanguage(this) == 0) {
                binding.imgLanguage.setImageResource(R.drawable.english_icon);
                AppPreferenceManager.setTestLanguage(DailySolutionActivity.this, 1);
            } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                binding.imgLanguage.setImageResource(R.drawable.hindi_icon);
                AppPreferenceManager.setTestLanguage(DailySolutionActivity.this, 2);
            } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                binding.imgLanguage.setImageResource(R.drawable.english_icon);
                AppPreferenceManager.setTestLanguage(DailySolutionActivity.this, 1);
            } else {
                binding.imgLanguage.setImageResource(R.drawable.english_icon);
                AppPreferenceManager.setTestLanguage(DailySolutionActivity.this, 0);
            }

            setQuestionText(currentQuestionIndex);
        } else if (id == R.id.title) {
            // Opens the index dialog with the whole list and the current position. The list must
            // be an ArrayList of Parcelable items for the bundle.
            ExtraQuestionDialogFragment extraQuestionDialogFragment = new ExtraQuestionDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) listQuestions);
            bundle.putInt("current", currentQuestionIndex);
            bundle.putString("fromScreen", DailySolutionActivity.class.getSimpleName());
            extraQuestionDialogFragment.setArguments(bundle);
            extraQuestionDialogFragment.show(getSupportFragmentManager(), "IndexWindow");
        } else if (id == R.id.imgSettings) {
            // Set just before the checks, so the flag part of both conditions below is always true
            // here; the outcome depends only on the app theme and NightThemeFlag.
            CheckThemeFlagButonClick = true;

            // Day theme alternates between white background with #222 text and dark translucent
            // background with #fff text. Night theme alternates between dark background with #fff
            // text and #FFC58F background with #222 text. The WebView background is updated to
            // match before re-rendering.
            if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                if (NightThemeFlag) {
                    color = "#222";
                    NightThemeFlag = false;
                    mathViewBackground = Color.parseColor("#ffffff");
                    binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    color = "#fff";
                    NightThemeFlag = true;
                    mathViewBackground = Color.parseColor("#AA1A1A1A");
                    binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                }
                WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
            } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                if (NightThemeFlag) {
                    color = "#fff";
                    NightThemeFlag = false;
                    mathViewBackground = Color.parseColor("#AA1A1A1A");
                    binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                } else {
                    color = "#222";
                    NightThemeFlag = true;
                    mathViewBackground = Color.parseColor("#FFC58F");
                    binding.solutionOuter.setBackgroundColor(Color.parseColor("#FFC58F"));
                }
                WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
            } else {
                // For themes that are neither day nor night, only the text colour is reset to the
                // theme default, with no background change.
                color = !AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#fff !important;" : "#222 !important;";
            }

            // Re-renders the current question so the new color value reaches the HTML.
            setFreeQuestionData(currentQuestionIndex);

        } else if (id == R.id.next_btn) {
            // Out-of-range targets are ignored by setFreeQuestionData. For example, -1 from
            // previous at question 0, or size from next at the last question.
            setFreeQuestionData(currentQuestionIndex + 1);
        } else if (id == R.id.previous_btn) {
            setFreeQuestionData(currentQuestionIndex - 1);
        } else if (id == R.id.more) {
            Bundle bundle = new Bundle();
            // Reports the current question; QuesType "0" is sent unchanged to the report dialog.
            bundle.putString("QuesId", listQuestions.get(currentQuestionIndex).getDlbQId());
            bundle.putString("QuesType", "0");
            bundle.putString("categoryId", categoryId);
            ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
            reportDialogFragment.setArguments(bundle);
            reportDialogFragment.show(getSupportFragmentManager(), "ReportDialog");
        } else if (id == R.id.solQueBookmark) {

            // Toggles the current question's bookmark based on the local database, not on the flag
            // stored in the item.
            boolean checkResult = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(currentQuestionIndex).getDlbQId());
            if (checkResult) {
                // Online removal tells the server (flag "0") and removes the local row. Offline
                // removal uses the local-only removal call instead.
                if (NetworkAlertUtility.isConnectingToInternet(DailySolutionActivity.this)) {
                    presenter.bookmarkQuestions(DailySolutionActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, listQuestions.get(currentQuestionIndex).getDlbQId(), "0");

                    mDatabaseHandler.removeQuestionBookmark(listQuestions.get(currentQuestionIndex).getDlbQId());

                } else {
                    mDatabaseHandler.removeQuestionBookmarkLocal(listQuestions.get(currentQuestionIndex).getDlbQId());
                }
            } else {

                // The language code is stored with the bookmark so it can be shown in the language
                // that was active when it was saved.
                int languageCode = listQuestions.get(currentQuestionIndex).getQuestionLanguage(this);
                // 1 marks a bookmark stored while offline
                boolean isSave = true;
                if (NetworkAlertUtility.isConnectingToInternet(DailySolutionActivity.this)) {
                    isSave = false;
                    presenter.bookmarkQuestions(DailySolutionActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, listQuestions.get(currentQuestionIndex).getDlbQId(), "1");
                }

                // Both Hindi and English texts are saved together. The row key is testId
                // concatenated with the question id; for example, test "12" and question "345"
                // give "12345".
                mDatabaseHandler.bookmarkQuestion(listQuestions.get(currentQuestionIndex).getDlbQId(), listQuestions.get(currentQuestionIndex).getDlbCQuestionH(), listQuestions.get(currentQuestionIndex).getDlbQCorrectAwnser(), listQuestions.get(currentQuestionIndex).getHOption0(), listQuestions.get(currentQuestionIndex).getHOption1(), listQuestions.get(currentQuestionIndex).getHOption2(), listQuestions.get(currentQuestionIndex).getHOption3(), listQuestions.get(currentQuestionIndex).getHOption4(), listQuestions.get(currentQuestionIndex).getDlbCExplanationH(), listQuestions.get(currentQuestionIndex).getDlbQDirectionH(), testId + listQuestions.get(currentQuestionIndex).getDlbQId(), "" + languageCode, isSave ? 1 : 0, testId, listQuestions.get(currentQuestionIndex).getDlbCQuestionE(), listQuestions.get(currentQuestionIndex).getEOption0(), listQuestions.get(currentQuestionIndex).getEOption1(), listQuestions.get(currentQuestionIndex).getEOption2(), listQuestions.get(currentQuestionIndex).getEOption3(), listQuestions.get(currentQuestionIndex).getEOption4(), listQuestions.get(currentQuestionIndex).getDlbCExplanationE(), listQuestions.get(currentQuestionIndex).getDlbQDirectionE());


            }
            // The item flag and star are set from the state before the toggle. For example, if
            // checkResult was true (bookmarked), the flag becomes "0" and the empty star shows.
            listQuestions.get(currentQuestionIndex).setDlbTeansBookmark(!checkResult ? "1" : "0");
            adapter.notifyItemChanged(currentQuestionIndex);

            binding.solQueBookmark.setImageResource(checkResult ? R.drawable.un_star : R.drawable.star);
            // The snackbar's action opens the bookmarked-question list.
            showSnackBarDetail(getResources().getString(checkResult ? R.string.questionUnBookmarked : R.string.questionBookmarked), getResources().getString(R.string.go_to_book_mark), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), MyBookmarkQueList.class));
                }
            });
        }
    }

    public void showSnackBarDetail(String result, String msg, View.OnClickListener listener) {
        // Anchored to the solution layout so the snackbar finds a parent to attach to.
        Snackbar snackbar = Snackbar.make(binding.solutionOuter, result, Snackbar.LENGTH_SHORT);

        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        // Without a listener, msg is not used and the snackbar has no action.
        if (listener != null) {
            snackbar.setAction(msg, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }


        snackbar.show();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the current question's bookmark from the local database on each resume so the
        // star and index flag match it. It is skipped while the list is empty, which covers the
        // first resume before data arrives.
        if (listQuestions != null && listQuestions.size() > 0) {
            boolean checkResult = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(currentQuestionIndex).getDlbQId());

            listQuestions.get(currentQuestionIndex).setDlbTeansBookmark(!checkResult ? "0" : "1");
            adapter.notifyItemChanged(currentQuestionIndex);

            binding.solQueBookmark.setImageResource(!checkResult ? R.drawable.un_star : R.drawable.star);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onTestSuccess(QuestionData data) {
        // Stored even when empty, because setFreeQuestionData reads the marks from it.
        mQuestionData = data;
        if (data != null && data.getQuestionlist() != null && data.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // For any other source, the data layout is made visible but no questions are added.
            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {

                // Hidden here, but setFreeQuestionData(0) below shows it again when question 0 has
                // both languages.
                binding.imgLanguage.setVisibility(View.GONE);

                for (int i = 0; i < data.getQuestionlist().size(); i++) {

                    if (!TextUtils.isEmpty(data.getQuestionlist().get(i).getDlbAwnserStatus())) {
                        data.getQuestionlist().get(i).getDlbAwnserStatus().equals("0");
                    }

                    // check question bookmarked or not
                    boolean checkBookmarkRes = mDatabaseHandler.checkIsQuestionBookmarked(data.getQuestionlist().get(i).getDlbQId());
                    // Each item's bookmark flag comes from the local database, not from the server
                    // response.
                    data.getQuestionlist().get(i).setDlbTeansBookmark(checkBookmarkRes ? "1" : "0");
                }

                listQuestions.addAll(data.getQuestionlist());
                // Selecting item 0 before notifying lets the index strip highlight the first
                // question on its first draw.
                listQuestions.get(0).setSelected(true);
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);

                // The expand arrow appears only for more than 20 questions; for example, 21 shows
                // it and 20 hides it.
                if (listQuestions != null && listQuestions.size() > 20) {
                    binding.expandArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.expandArrow.setVisibility(View.GONE);
                }
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * The bookmark UI is updated when the request is sent, so the server reply is not used.
     */
    @Override
    public void onBookmarkQuestionSuccess(String result) {

    }

    @Override
    public void onTabClick(View view, int position, QuestionItem item) {
        // Only taps on the index item navigate.
        if (view.getId() == R.id.dataOuter) {
            adapter.removeAllSelected();
            adapter.setSelectedItem(item);
            adapter.notifyDataSetChanged();
            setFreeQuestionData(position);
        }
    }

    @Override
    public void onBookmarkSuccess(String result) {

    }

    @Override
    public void onPaidTestSuccess(MockTestData mockTestData) {

    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData dt) {

    }

    @Override
    public void onFreeSubmitSuccess(TestSubmitData d) {

    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData d) {

    }

    /**
     * Same steps as onTabClick without the view check, for callers outside the adapter such as the
     * index dialog.
     */
    public void indexClicked(int position, QuestionItem item) {
        adapter.removeAllSelected();
        adapter.setSelectedItem(item);
        adapter.notifyDataSetChanged();
        setFreeQuestionData(position);
    }

    public void notifyTestIndexAdapter(int position) {
        // -1 or an empty list only redraws everything. Otherwise the item at position becomes the
        // single selected item, and only that row is redrawn.
        if (position == -1 || listQuestions.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.removeAllSelected();
            adapter.setSelectedItem(listQuestions.get(position));
            adapter.notifyItemChanged(position);
        }
    }

    public void scrollIndex(int position) {
        // Clamps to the last index. For example, with 10 questions, position 12 scrolls to 9.
        binding.indexRecycler.scrollToPosition(listQuestions.size() <= position ? listQuestions.size() - 1 : position);
    }

    private void setQuestionText(int position) {
        // Only the upper bound is checked; callers pass indexes already validated by
        // setFreeQuestionData.
        if (position < listQuestions.size()) {
            boolean checkResult = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(position).getDlbQId());
            binding.solQueBookmark.setImageResource(checkResult ? R.drawable.star : R.drawable.un_star);

            int languageCode = listQuestions.get(position).getQuestionLanguage(this);

            // The HTML is built with the current color, the chosen language and the total count.
            String htmlSolution = WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(position), position, true, languageCode, listQuestions.size());
            // The base URL gives the page an http origin, so relative resources and scripts in the
            // generated HTML can load.
            binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", htmlSolution, "text/html", "utf-8", null);
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs after the HTML is loaded, so the page's DOM exists. MathJax typesetting
                    // is queued last so formulas render after setWebView has run.
                    WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, position, true, listQuestions.get(position));
                    binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true keeps every link inside the page from navigating the WebView
                    // away.
                    return true;
                }
            });
        }

    }

    private void setFreeQuestionData(int position) {


        // Ignores a null list, -1 and any index at or past the end, so previous at the first
        // question and next at the last question do nothing. The index is updated before
        // mQuestionData is checked.
        if (listQuestions != null && position != -1 && position < listQuestions.size()) {
            currentQuestionIndex = position;
            scrollIndex(position);

            if (mQuestionData != null) {

                binding.solutionLayout.total.setText(String.format("%d", getTotalQuestions()));
                binding.solutionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                // An empty or "0" negative mark shows "0"; otherwise a minus sign is prefixed, so
                // "0.25" shows "-0.25".
                binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? ("-" + mQuestionData.getDlbQNegativeMarks()) : "0");


                try {

                    // The time is read as seconds, with empty treated as 0. For example, "125"
                    // gives 125 % 3600 / 60 = 2 and 125 % 60 = 5, shown as "02:05". Whole hours
                    // are dropped, so 3725 also shows "02:05", and fractions are truncated.
                    // Non-numeric text leaves the previous time on screen.
                    String minutes = String.format("%02d", (long) (Double.parseDouble(listQuestions.get(position).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(position).getDlbTeansrAtemptedTime() : "0") % 3600) / 60);
                    String seconds = String.format("%02d", (int) (Double.parseDouble(listQuestions.get(position).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(position).getDlbTeansrAtemptedTime() : "0") % 60));

                    binding.solutionLayout.txtTakenTime.setText(minutes + ":" + seconds);
                } catch (NumberFormatException e) {
                    e.printStackTrace();

                }

                binding.solutionLayout.currentPos.setText(getResources().getString(R.string.question) + "" + (position + 1) + " / ");
                // With a single question, position 0 takes the first branch, so next stays visible
                // but its target 1 is then ignored.
                if (position == 0) {
                    binding.solutionLayout.previousBtn.setVisibility(GONE);
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.solutionLayout.nextBtn.setVisibility(VISIBLE);
                } else if (position > 0 && position < listQuestions.size() - 1) {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.prev));
                    binding.solutionLayout.previousBtn.setVisibility(VISIBLE);
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.solutionLayout.nextBtn.setVisibility(VISIBLE);
                } else {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.prev));
                    binding.solutionLayout.previousBtn.setVisibility(VISIBLE);
                    binding.solutionLayout.nextBtn.setVisibility(GONE);
                }


                //-------------------Attempted Answer status-----------------------------

                if (TextUtils.isEmpty(listQuestions.get(position).getDlbAwnserStatus()) || !listQuestions.get(position).getDlbAwnserStatus().equals("0")) {
                    binding.solutionLayout.tvCheckmark.setVisibility(VISIBLE);
                    binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                    binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.notAttempted));
                } else {

                    if (TextUtils.isEmpty(listQuestions.get(position).getDlbQCorrectAwnser()) || TextUtils.isEmpty(listQuestions.get(position).getDlbTeansrAwnser())) {
                        binding.solutionLayout.tvCheckmark.setVisibility(VISIBLE);
                        binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                        binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.notAttempted));
                    } else {
                        // The verdict is text only: the bracket image is selected but the image
                        // view stays hidden in each branch.
                        binding.solutionLayout.tvCheckmark.setVisibility(VISIBLE);
                        binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                        if (listQuestions.get(position).getDlbQCorrectAwnser().equals(listQuestions.get(position).getDlbTeansrAwnser())) {
                            binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.open_bracket);
                            binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.correctSol));
                        } else {
                            binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.incorrect_bracket);
                            binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.wrongSol));
                        }

                    }

                }

                // Runs after the header is set. The language switcher is updated first, then the
                // index highlight, and finally the question HTML is rendered.
                setLanguageSwitcherVisibility(checkLanguage(position));
                notifyTestIndexAdapter(position);
                setQuestionText(position);
            }
        }
    }

    private boolean checkLanguage(int position) {
        // True only when both the English and Hindi question texts are non-empty.
        return !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH());
    }

}
