/*
 * Shows the worked solutions of a finished test, one question at a time, in a WebView, with a side
 * drawer of numbered question tiles. In onCreate the data comes either from a live-test solution
 * cached as JSON in preferences or from a SolutionPresenter call chosen by fromScreen. There are
 * two modes. onTestSuccess fills a single flat list that setFreeQuestionData walks.
 * onPaidTestSuccess fills per-subject lists that setQuestionData walks by (subject, question)
 * pair. Both modes share listQuestions as a flat list in subject order. The current indices and
 * getQuestionIndex turn a pair into a flat position. setQuestionText renders that position, and
 * onBookmarkSubmit sends bookmark changes back through the presenter.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;
import com.syletor.R;
import com.syletor.api.input.ListQuestionInput;
import com.syletor.api.input.QuestionInput;
import com.syletor.databinding.ActivityPaidSolutionBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.SolutionSideBarAdapter;
import com.syletor.ui.adapter.TestSubjectAdapter;
import com.syletor.ui.fragments.dialogs.ReportDialogFragment;
import com.syletor.ui.fragments.dialogs.WebInstructionDialogFragment;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.MockTestSubject;
import com.syletor.ui.model.QuestionData;
import com.syletor.ui.model.QuestionItem;
import com.syletor.ui.model.TestSubmitData;
import com.syletor.ui.presenter.SolutionPresenter;
import com.syletor.ui.view.IDemoView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.WebScriptUtilityNew;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives presenter results through IDemoView, side bar tile taps through onItemClick, subject
 * tab taps through onSubjectClick, and every other button through the single onClick switch on
 * view id.
 */
public class PaidSolutionActivity extends BaseActivity implements IDemoView, SolutionSideBarAdapter.OnItemClickListener<QuestionItem>, TestSubjectAdapter.OnItemClickListener <MockTestSubject>, View.OnClickListener {

    SolutionPresenter presenter;
    ActivityPaidSolutionBinding binding;
    public String testId;
    String fromScreen;
    /**
     * Flat list of every question; in subject mode each subject's questions are appended in
     * subject order, so a flat index equals the question counts of earlier subjects plus the index
     * inside the subject.
     */
    List<QuestionItem> listQuestions;
    List<MockTestSubject> listSubjects;
    /**
     * Side bar grid adapter over listQuestions, built with offset 0; in subject mode each subject
     * gets its own adapter instead, built in onPaidTestSuccess.
     */
    SolutionSideBarAdapter adapter;
    TestSubjectAdapter subjectAdapter;
    /**
     * Non-null only in single-list mode; several methods test it, or mMockTestData, to decide
     * which mode they are in.
     */
    private QuestionData mQuestionData;
    private MockTestData mMockTestData;
    /**
     * Set by whichever success callback ran last; the navigation buttons and getQuestionIndex also
     * require mMockTestData before taking the subject path.
     */
    boolean isMockTest = false;
    /**
     * Used only inside onItemClick, as a flag that the tapped position fell inside a known
     * subject.
     */
    boolean pagerItemSelected = false;
    /**
     * Index inside the current subject (or inside the flat list in single-list mode); -1 until the
     * first question is shown, which setQuestionText ignores.
     */
    int currentQuestionIndex = -1;
    /**
     * Stays -1 in single-list mode; in that mode getQuestionIndex does not read it.
     */
    int currentSubjectIndex = -1;
    DatabaseHandler mDatabaseHandler;
    /**
     * Subject whose side bar grid was last expanded from a subject tab, so onSubjectClick can
     * collapse it when another subject is opened.
     */
    int previousSubjectIndex = 0;
    /**
     * One grid per subject, indexed by subject index; both arrays stay null until
     * onPaidTestSuccess builds the side bar.
     */
    ShimmerRecyclerView[] item_recycler;
    TextView[] subName;
    String teType;
    /**
     * Maps subject index to that subject's question list; null in single-list mode, which makes
     * setQuestionData stop after setting the bookmark icon.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;
    /**
     * CSS colour text passed to WebScriptUtilityNew.makeHTML for the question text; onCreate sets
     * it with an !important suffix, the theme button sets it without one.
     */
    String color;
    /**
     * Background given to the WebView settings when the theme button is tapped.
     */
    int mathViewBackground;
    /**
     * Set true on the first theme tap and never reset, so the theme branches in onClick always see
     * it as true.
     */
    boolean CheckThemeFlagButonClick = false;
    /**
     * Whether the theme button has switched away from the stored app theme; each tap flips it.
     */
    boolean NightThemeFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView further down, or Android throws
        // when the window feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen awake while the solution is read.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        setStatusBarColor(ContextCompat.getColor(this, R.color.light_blue_900));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paid_solution);
        binding.setActivity(this);
        mDatabaseHandler = new DatabaseHandler(this);
        presenter = new SolutionPresenter();
        presenter.setView(this);
        // All three extras are optional; a missing one leaves its field null, and the null checks
        // below send a missing fromScreen down the paid-test path.
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId")) {
                testId = getIntent().getStringExtra("TestId");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("teType")) {
                teType = getIntent().getStringExtra("teType");
            }
        }
        // Language value 2 shows the ic_hindi icon; 1 and any other value show ic_eng.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_eng);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_eng);
        }
        listQuestions = new ArrayList<>();
        adapter = new SolutionSideBarAdapter(this, listQuestions, this,0);
        // Five tiles per row in the side bar grid; the imgList button applies the same layout
        // again.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
        binding.sideBar.recycler.setLayoutManager(mLayoutManager);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);
        adapter.showDescText(false);
        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(this, listSubjects, this);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.subjectRecycler.setLayoutManager(linearLayoutManager);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.subjectRecycler.setAdapter(subjectAdapter);
        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);
        binding.solutionLayout.videoSolution.setOnClickListener(this);

        int viewBackground;
        // A stored theme of "night" gives a translucent dark background to the drawer and the
        // WebView; any other value gives white.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            viewBackground = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            viewBackground = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Here only "day" gives dark text; every other theme value, "night" included, gives white
        // text.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color="#222 !important;";
        }else {
            color="#fff !important;";
        }
        // Configures the WebView before any question HTML is loaded into it.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction,viewBackground);
        // A live test whose solution is already cached under the key "userId-testId" is parsed
        // from JSON and shown with no network call; if Gson yields null, nothing further is shown.
        if (fromScreen!=null && fromScreen.equalsIgnoreCase("LiveTest") && !TextUtils.isEmpty(AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId))) {
            MockTestData mData = new Gson().fromJson(AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId), MockTestData.class);
            if (mData != null) {
                onPaidTestSuccess(mData);
            }
        } else {
            // Each screen name maps to its own presenter request; its result later reaches
            // onTestSuccess or onPaidTestSuccess.
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                if (fromScreen!=null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.getHomeTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                }else if (fromScreen!=null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                    presenter.getTopicTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                }else if (fromScreen!=null && fromScreen.equalsIgnoreCase("LiveTest")) {
                    presenter.getLiveTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                } else {
                    presenter.getPaidTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                }
            } else {
                // With no connection only the network message stays visible, and no request is
                // made.
                binding.network.layoutNetwork.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.GONE);
            }
        }

        // Colours the three legend squares in the side bar with the golden, red and grey swatches.
        Drawable shape = SystemUtility.DrawableChange(this,R.drawable.bg_square, getResources().getColor(R.color.golden));
        binding.sideBar.correct.setCompoundDrawablesWithIntrinsicBounds(shape, null, null, null);
        Drawable shape1 = SystemUtility.DrawableChange(this,R.drawable.bg_square, getResources().getColor(R.color.red));
        binding.sideBar.incorrect.setCompoundDrawablesWithIntrinsicBounds(shape1, null, null, null);
        Drawable shape2 = SystemUtility.DrawableChange(this,R.drawable.bg_square, getResources().getColor(R.color.grey));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(shape2, null, null, null);
        // When teType equals "4", the bookmark icon and time taken are hidden and the direction
        // label is shown; any other value, null included, does the reverse.
        if (teType != null && teType.equalsIgnoreCase("4")) {
            binding.imgQueBookmark.setVisibility(View.GONE);
            binding.solutionLayout.txtTakenTime.setVisibility(View.GONE);
            binding.solutionLayout.txtQueDirection.setVisibility(View.VISIBLE);
        } else {
            binding.imgQueBookmark.setVisibility(View.VISIBLE);
            binding.solutionLayout.txtTakenTime.setVisibility(View.VISIBLE);
            binding.solutionLayout.txtQueDirection.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return PaidSolutionActivity.this;
    }

    /**
     * In subject mode this counts every question in all subjects, because listQuestions holds them
     * all.
     */
    public int getTotalQuestions() {
        if (listQuestions != null) {
            return listQuestions.size();
        }
        return 0;
    }

    /**
     * INVISIBLE rather than GONE, so the header keeps its layout when the switcher is hidden.
     */
    public void setLanguageSwitcherVisibility(boolean isVisible) {
        binding.imgLanguage.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * -1 refreshes the whole single-list grid and any other value refreshes one tile. In subject
     * mode the position is ignored: the whole grid of the current subject is refreshed. It is
     * found as child 1 of the side bar section at currentSubjectIndex, so sections must have been
     * added to alinklayout in subject order.
     */
    public void notifyTestSideAdapter(int position) {
        if (mMockTestData == null && adapter != null) {
            if (position == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        } else {
            RecyclerView.Adapter mAdapter = ((ShimmerRecyclerView) ((LinearLayout) binding.sideBar.alinklayout.getChildAt(currentSubjectIndex)).getChildAt(1)).getActualAdapter();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cycles the stored test language: 0 becomes 1, 1 becomes 2, 2 becomes 1 and any other
            // value becomes 0. The current question is then rendered again in the new language.
            case R.id.imgLanguage:
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_eng);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_eng);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_eng);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
            case R.id.imgList:
                // Sets the single-list grid back to five columns and hides the tile descriptions.
                GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
                binding.sideBar.recycler.setLayoutManager(mLayoutManager);
                adapter.showDescText(false);
                break;
            case R.id.back:
            case R.id.title:
                onBackPressed();
                break;
            case R.id.previous_btn:
                // In subject mode the button's label, set by setQuestionData, decides whether to
                // change subject. Moving back a subject opens that subject at its first question,
                // not its last.
                if (isMockTest && mMockTestData != null) {
                    if (binding.solutionLayout.previousTxt.getText().equals(getResources().getString(R.string.previous_subject))) {
                        goToPreviousSubject(currentSubjectIndex);
                        setQuestionData(currentSubjectIndex, 0);
                    } else {
                        setQuestionData(currentSubjectIndex, currentQuestionIndex - 1);
                    }
                } else {
                    // Single-list mode simply steps back; setFreeQuestionData hides this button at
                    // index 0, so the index does not go below zero from here.
                    setFreeQuestionData(currentQuestionIndex - 1);
                }
                break;
            case R.id.next_btn:
                if (isMockTest && mMockTestData != null) {
                    // The label comparison must match the string setQuestionData writes for the
                    // last question of a subject; only then does the tap move to the next
                    // subject's first question.
                    if (binding.solutionLayout.nextTxt.getText().equals(getResources().getString(R.string.next_subject))) {
                        goToNextSubject(currentSubjectIndex);
                        setQuestionData(currentSubjectIndex, 0);
                    } else {
                        setQuestionData(currentSubjectIndex, currentQuestionIndex + 1);
                    }
                } else {
                    setFreeQuestionData(currentQuestionIndex + 1);
                }
                break;
            case R.id.more:
                binding.drawer.openDrawer(Gravity.END);
                break;
            // Bookmark toggling only works in subject mode: with single-list data present the case
            // exits at once.
            case R.id.more_outer:
                if (mQuestionData != null) {
                    break;
                }
                if (mMockTestData != null) {
                    // A bookmark flag of "0" becomes "1"; any other value, empty included, becomes
                    // "0".
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) && mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("0")) {
                        mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).setDlbTeansBookmark("1");
                    } else {
                        mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).setDlbTeansBookmark("0");
                    }

                    // The review flag is toggled in the same tap, but an empty value becomes "1"
                    // here, where an empty bookmark flag became "0".
                    if (TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansReview()) || mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansReview().equals("0")) {
                        mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).setDlbTeansReview("1");
                    } else {
                        mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).setDlbTeansReview("0");
                    }
                    adapter.notifyItemChanged(currentQuestionIndex);
                    // Updates the icon from the new in-memory flag before the server call, so the
                    // icon changes even when offline.
                    binding.imgQueBookmark.setImageResource(!TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) && mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("1")?R.drawable.bookmark:R.drawable.ic_bookmark);
                    notifyTestSideAdapter(currentQuestionIndex);
                    // Sends the changed flags for the question, indexed inside the current
                    // subject.
                    onBookmarkSubmit(currentQuestionIndex);
                }
                break;
            case R.id.imgQueBookmark:
                Bundle mBundle = new Bundle();
                // The question id comes from the current subject's list in subject mode and from
                // the flat list otherwise; in both cases currentQuestionIndex indexes the list it
                // was chosen for.
                mBundle.putString("QuesId", (mMockTestData != null && mMockTestData.getSubject().get(currentSubjectIndex) != null ? mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList() : listQuestions).get(currentQuestionIndex).getDlbQId());
                // Report type "2" for a live test, "1" for any other subject-mode test and "0" for
                // single-list data; the live check comes first.
                mBundle.putString("QuesType", fromScreen!=null && fromScreen.equalsIgnoreCase("LiveTest") ? "2" : mMockTestData != null ? "1" : "0");
                ReportDialogFragment dFrag = new ReportDialogFragment();
                dFrag.setArguments(mBundle);
                dFrag.show(getSupportFragmentManager(), "ForgotPasswordDialog");
                break;
            case R.id.videoSolution:
                Intent mIntent = new Intent(getContext(), YoutubePlayerActivity.class);
                // Converts the current pair to a flat index, because listQuestions holds all
                // subjects.
                mIntent.putExtra("url", listQuestions.get(getQuestionIndex(currentSubjectIndex, currentQuestionIndex)).getDlbQVideoSol());
                getContext().startActivity(mIntent);
                break;
            case R.id.information_outer:
                // Only subject-mode data has per-subject instructions, so the dialog opens only
                // when the current subject is present.
                if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().get(currentSubjectIndex) != null) {
                    WebInstructionDialogFragment fragment = new WebInstructionDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("color",color);
                    bundle.putString("test", mMockTestData.getSubject().get(currentSubjectIndex).getDlbSjName());
                    bundle.putString("Image", mMockTestData.getSubject().get(currentSubjectIndex).getDlbPsychoImage());
                    bundle.putString("Instruction", mMockTestData.getSubject().get(currentSubjectIndex).getDlbPsychoInstructionUrl());
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), "WebDialog");
                }
                break;
            case R.id.themeChanged:
                CheckThemeFlagButonClick = true;
                // With a stored "day" theme the first tap switches to white text on the
                // translucent dark background and the second tap restores dark text on white. With
                // "night" the first tap gives dark text on a light orange background and the
                // second tap restores the dark look. The final else runs only when the stored
                // theme is neither "day" nor "night".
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
                    // The WebView settings are applied again with the new background before the
                    // question is rendered again below.
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction,mathViewBackground);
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
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction,mathViewBackground);
                } else {
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#222 !important;";
                    } else {
                        color = "#fff !important;";
                    }
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
        }
    }

    @Override
    public void onTestSuccess(QuestionData mData) {
        mQuestionData = mData;
        isMockTest = false;
        binding.sideBar.recycler.setVisibility(View.VISIBLE);
        if (mData != null && mData.getQuestionlist() != null && mData.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // Only these two screen names fill the list; for other names the data area is made
            // visible but no question is loaded.
            if (fromScreen!=null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.GONE);
                // Counts the questions whose status equals "0" and shows the count after the
                // total_unanswered_ques label.
                int withAnsweredCount = 0;
                for (int j = 0; j < mData.getQuestionlist().size(); j++) {
                    if (!TextUtils.isEmpty(mData.getQuestionlist().get(j).getDlbAwnserStatus()) && mData.getQuestionlist().get(j).getDlbAwnserStatus().equals("0")) {
                        withAnsweredCount++;
                    }
                }
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.total_unanswered_ques) + " : " + withAnsweredCount);
                // Appends to the list, so the adapter and getTotalQuestions include these
                // questions before the first one is shown.
                listQuestions.addAll(mData.getQuestionlist());
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFreeSubmitSuccess(TestSubmitData mData) {

    }

    @Override
    public void onPaidTestSuccess(MockTestData mData) {
        mMockTestData = mData;
        isMockTest = true;
        // Guards against the callback arriving before the layout is bound.
        if (binding!=null) {
            if (mData != null && mData.getSubject() != null && mData.getSubject().size() > 0) {
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.VISIBLE);
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.VISIBLE);
                subjectQuestionMap = new HashMap<>();
                // Run for each Subject
                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    // Appending in subject order keeps the flat index rule that getQuestionIndex
                    // relies on.
                    listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());
                    subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
                }

                LayoutInflater mInflater = getLayoutInflater();
                View view[] = new View[mData.getSubject().size()];
                subName = new TextView[mData.getSubject().size()];
                TextView txtSubTotal[] = new TextView[mData.getSubject().size()];
                SolutionSideBarAdapter list_adapter[] = new SolutionSideBarAdapter[mData.getSubject().size()];
                item_recycler = new ShimmerRecyclerView[mData.getSubject().size()];
                // Running total of the questions in earlier subjects, passed to each subject
                // adapter as its starting offset; for example, subjects of 25 and 30 questions get
                // offsets 0 and 25.
                int LastIndex = 0;
                // Build the side bar section for each subject
                for (int j = 0; j < mData.getSubject().size(); j++) {
                    // Inflated without a parent and attached further down with addView, in subject
                    // order, so child j of alinklayout is subject j's section.
                    view[j] = mInflater.inflate(R.layout.side_layout, null, false);
                    subName[j] = view[j].findViewById(R.id.info_subject_name);
                    subName[j].setTag(j);
                    txtSubTotal[j] = view[j].findViewById(R.id.marks_outer);
                    txtSubTotal[j].setTag(j);

                    // Run for each Subject All Questions
                    int answeredCount = 0;
                    // Counts a question as answered when its status equals "0" and its stored
                    // answer is not empty; the count appears in the section header next to the
                    // question count.
                    for (int l = 0; l < mMockTestData.getSubject().get(j).getQuestionList().size(); l++) {
                        if (mMockTestData.getSubject().get(j).getQuestionList().get(l).getDlbAwnserStatus().equalsIgnoreCase("0") && !TextUtils.isEmpty(mMockTestData.getSubject().get(j).getQuestionList().get(l).getDlbTeansrAwnser())) {
                            answeredCount += 1;
                        }
                    }

                    subName[j].setText(mMockTestData.getSubject().get(j).getDlbSjName());
                    txtSubTotal[j].setText(getString(R.string.ques) + " : " + mMockTestData.getSubject().get(j).getQuestionList().size() + "  " + getString(R.string.answered) + " : " + answeredCount);

                    Drawable corrIcon = SystemUtility.DrawableChange(this, R.drawable.ic_chevron_right_black_24dp, ContextCompat.getColor(this,R.color.dash_txt_color));
                    subName[j].setCompoundDrawablesWithIntrinsicBounds(null, null, corrIcon, null);
                    // The click listener needs an effectively final copy of the loop index to find
                    // its own section.
                    final int finalJ = j;
                    subName[j].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a subject header toggles only that subject's grid and swaps
                            // the chevron and expand icons; the text colour is the same in both
                            // branches.
                            if (item_recycler[finalJ].getVisibility() == View.VISIBLE) {
                                item_recycler[finalJ].setVisibility(View.GONE);
                                subName[finalJ].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.txt_color));

                                Drawable corrIcon = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_chevron_right_black_24dp, ContextCompat.getColor(PaidSolutionActivity.this,R.color.dash_txt_color));
                                subName[finalJ].setCompoundDrawablesWithIntrinsicBounds(null, null, corrIcon, null);
                            } else {
                                item_recycler[finalJ].setVisibility(View.VISIBLE);
                                subName[finalJ].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.txt_color));

                                Drawable corrIcon = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_expand_more_black_24dp, ContextCompat.getColor(PaidSolutionActivity.this,R.color.theme));
                                subName[finalJ].setCompoundDrawablesWithIntrinsicBounds(null, null, corrIcon, null);
                            }
                        }
                    });

                    item_recycler[j] = view[j].findViewById(R.id.tile_grid_list);
                    // Every grid starts collapsed; the lines after addView then expand subject 0.
                    // They run on each pass, but each pass sets the same state.
                    item_recycler[j].setVisibility(View.GONE);
                    list_adapter[j] = new SolutionSideBarAdapter(this, mMockTestData.getSubject().get(j).getQuestionList(), this, LastIndex);
                    GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
                    item_recycler[j].setLayoutManager(mLayoutManager);
                    item_recycler[j].setItemAnimator(new DefaultItemAnimator());
                    item_recycler[j].setAdapter(list_adapter[j]);
                    list_adapter[j].showDescText(false);
                    binding.sideBar.alinklayout.addView(view[j]);
                    LastIndex += mMockTestData.getSubject().get(j).getQuestionList().size();
                    // Expanded by default so the first subject's tiles are visible when the drawer
                    // opens.
                    item_recycler[0].setVisibility(View.VISIBLE);
                    subName[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.txt_color));

                    Drawable corrIcon1 = SystemUtility.DrawableChange(this, R.drawable.ic_expand_more_black_24dp, ContextCompat.getColor(this,R.color.theme));
                    subName[0].setCompoundDrawablesWithIntrinsicBounds(null, null, corrIcon1, null);
                }

                listSubjects.addAll(mData.getSubject());
                if(listSubjects!=null && listSubjects.size()>0){
                    // Highlights the first subject tab to match setQuestionData(0, 0) below.
                    subjectAdapter.setSelectedItem(listSubjects.get(0));
                }
                subjectAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                int withAnsweredCount = 0;
                // Counts questions with status "0" across all subjects for the drawer summary, by
                // the same rule onTestSuccess uses.
                for (int j = 0; j < mData.getSubject().size(); j++) {
                    for (int k = 0; k < mData.getSubject().get(j).getQuestionList().size(); k++) {
                        if (!TextUtils.isEmpty(mData.getSubject().get(j).getQuestionList().get(k).getDlbAwnserStatus()) && mData.getSubject().get(j).getQuestionList().get(k).getDlbAwnserStatus().equals("0")) {
                            withAnsweredCount++;
                        }
                    }
                }
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.total_unanswered_ques) + " : " + withAnsweredCount);

                setQuestionData(0, 0);
            } else {
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.dataOuter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData mData) {

    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData mData) {

    }

    @Override
    public void onBookmarkSuccess(String message) {
        if (mQuestionData != null) {
            boolean isCheckBookmark = mDatabaseHandler.checkIsQuestionBookmarked(mQuestionData.getQuestionlist().get(currentQuestionIndex).getDlbQId());
            binding.imgQueBookmark.setImageResource(isCheckBookmark ? R.drawable.bookmark : R.drawable.ic_bookmark);
        } else {
            binding.imgQueBookmark.setImageResource(!TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) && mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("1") ? R.drawable.bookmark : R.drawable.ic_bookmark);
        }

    }

    @Override
    public void onBookmarkQuestionSuccess(String message) {
    }

    @Override
    public void onItemClick(View v, int position, QuestionItem item) {
        // Only taps on the tile number count. In subject mode the tapped position is treated as a
        // flat index across all subjects.
        if (v.getId() == R.id.qno) {
            if (isMockTest) {
                pagerItemSelected = false;
                int LastVal = 0;
                // Find the subject that contains the overall question position
                for (int i = 0; i < listSubjects.size(); i++) {
                    LastVal += listSubjects.get(i).getDlbSjQuestion();
                    if (LastVal > position) {
                        if (currentSubjectIndex != i) {
                            pagerItemSelected = true;
                            changeSubject(i);
                        } else {
                            pagerItemSelected = true;
                        }
                        break;
                    }
                }
                binding.drawer.closeDrawer(Gravity.RIGHT);
                if (pagerItemSelected) {
                    // Subtracts the counts of earlier subjects to get the index inside the
                    // subject; in the example 27 - 25 gives question 2. Both this and the search
                    // above use getDlbSjQuestion, not the real list sizes.
                    int questionOffset = 0;
                    for (int i = 0; i < currentSubjectIndex; i++) {
                        questionOffset += listSubjects.get(i).getDlbSjQuestion();
                    }
                    int quesIndex = position - questionOffset;
                    setQuestionData(currentSubjectIndex, quesIndex);
                    pagerItemSelected = false;
                }
            } else {
                binding.drawer.closeDrawer(Gravity.RIGHT);
                // In single-list mode the tile position is the flat index itself.
                setFreeQuestionData(position);
            }
        }
    }

    @Override
    public void onSubjectClick(View v, int position, MockTestSubject item) {
        if (v.getId() == R.id.tvSubjectTitle) {
            // Switches tab and shows the subject's first question before touching the drawer.
            // After changeSubject, currentSubjectIndex equals position, so the check below looks
            // at the tapped subject's grid.
            changeSubject(position);
            setQuestionData(position, 0);
            if (item_recycler[currentSubjectIndex].getVisibility() == View.VISIBLE) {
                item_recycler[currentSubjectIndex].setVisibility(View.GONE);
                subName[currentSubjectIndex].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.txt_color));

                Drawable corrIcon = SystemUtility.DrawableChange(this, R.drawable.ic_chevron_right_black_24dp, ContextCompat.getColor(this,R.color.dash_txt_color));
                subName[currentSubjectIndex].setCompoundDrawablesWithIntrinsicBounds(null, null, corrIcon, null);
            } else {
                // Expands the tapped subject's grid and collapses the one opened before, so at
                // most these two change state per tap.
                item_recycler[position].setVisibility(View.VISIBLE);
                subName[position].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.txt_color));

                Drawable corrIcon = SystemUtility.DrawableChange(this, R.drawable.ic_expand_more_black_24dp, ContextCompat.getColor(this,R.color.theme));
                subName[position].setCompoundDrawablesWithIntrinsicBounds(null, null, corrIcon, null);

                if (previousSubjectIndex != position) {
                    item_recycler[previousSubjectIndex].setVisibility(View.GONE);
                    subName[previousSubjectIndex].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.txt_color));

                    Drawable corrIcon1 = SystemUtility.DrawableChange(this, R.drawable.ic_chevron_right_black_24dp, ContextCompat.getColor(this,R.color.dash_txt_color));
                    subName[previousSubjectIndex].setCompoundDrawablesWithIntrinsicBounds(null, null, corrIcon1, null);
                }
            }
            if (previousSubjectIndex != position) {
                previousSubjectIndex = position;
            }
            // currentQuestionIndex is 0 by now, so the grid scrolls to its first tile.
            item_recycler[position].scrollToPosition(currentQuestionIndex);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setQuestionData(int subjectIndex, int questionIndex) {
        currentSubjectIndex = subjectIndex;
        currentQuestionIndex = questionIndex;
        if (mQuestionData != null) {
            // Single-list bookmarks come from the local database; subject-mode bookmarks come from
            // the "1" flag on the question.
            boolean isCheckBookmark = mDatabaseHandler.checkIsQuestionBookmarked(mQuestionData.getQuestionlist().get(questionIndex).getDlbQId());
            binding.imgQueBookmark.setImageResource(isCheckBookmark ? R.drawable.bookmark : R.drawable.ic_bookmark);
        } else {
            binding.imgQueBookmark.setImageResource(!TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(questionIndex).getDlbTeansBookmark()) && mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(questionIndex).getDlbTeansBookmark().equals("1") ? R.drawable.bookmark : R.drawable.ic_bookmark);
        }
        // Nothing more to show when the subject has no mapped questions
        if (subjectQuestionMap == null || subjectQuestionMap.size() <= subjectIndex) {
            return;
        }
        binding.solutionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
        binding.solutionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
        // An empty or "0" negative mark shows as "0"; any other value is shown with a leading
        // minus.
        binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks() : "0");
        // Flat index of the shown question, used for every lookup in listQuestions below.
        int selectedIndex = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);

        // Time taken on the question as mm:ss
        String mins = String.format("%02d", (int) ((listQuestions.get(selectedIndex).getFormattedAtemptedTime() % 3600) / 60));
        int secs = (int) (listQuestions.get(selectedIndex).getFormattedAtemptedTime() % 60);
        binding.solutionLayout.txtTakenTime.setText(mins + ":" + String.format("%02d", secs));

        // The label numbers questions across all subjects, so the first question of the second
        // subject in a 25 + 30 test shows as 26.
        binding.solutionLayout.currentPos.setText(getResources().getString(R.string.question) + (selectedIndex + 1) + " / ");

        // Hide last and next button and control that on the basis of questions and subject
        if (subjectIndex == 0) {
            if (questionIndex == 0) {
                binding.solutionLayout.previousBtn.setVisibility(View.GONE);
            } else {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
            }
            if (questionIndex == (subjectQuestionMap.get(subjectIndex).size() - 1)) {
                if (subjectIndex < listSubjects.size() - 1) {
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
                    binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                }
            } else {
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            }
        } else if (subjectIndex > 0 && subjectIndex < listSubjects.size() - 1) {
            if (questionIndex == 0) {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
            } else {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
            }
            binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
            if (questionIndex == (subjectQuestionMap.get(subjectIndex).size() - 1)) {
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
            } else {
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
            }
            binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
        } else if (subjectIndex == listSubjects.size() - 1) {
            if (questionIndex == 0) {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
            } else {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
            }
            binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
            if (questionIndex == (subjectQuestionMap.get(subjectIndex).size() - 1)) {
                binding.solutionLayout.nextBtn.setVisibility(View.GONE);
            } else {
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            }
        }

        // Treated as attempted when the status is "0" and both the correct and given answers are
        // present; otherwise the unattempted text is shown.
        if (!TextUtils.isEmpty(listQuestions.get(selectedIndex).getDlbAwnserStatus()) && listQuestions.get(selectedIndex).getDlbAwnserStatus().equals("0") && !TextUtils.isEmpty(listQuestions.get(selectedIndex).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(listQuestions.get(selectedIndex).getDlbTeansrAwnser())) {
            binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
            binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
            // Judged correct when the given answer equals the correct one. When the question type
            // is "0", any non-empty answer other than "99" is also judged correct. Only the text
            // verdict is shown; the icon stays hidden in both cases.
            if (listQuestions.get(selectedIndex).getDlbQCorrectAwnser().equals(listQuestions.get(selectedIndex).getDlbTeansrAwnser()) || (!TextUtils.isEmpty(listQuestions.get(selectedIndex).getDlbQType()) && listQuestions.get(selectedIndex).getDlbQType().equalsIgnoreCase("0") && !TextUtils.isEmpty(listQuestions.get(selectedIndex).getDlbTeansrAwnser()) && !listQuestions.get(selectedIndex).getDlbTeansrAwnser().equalsIgnoreCase("99"))) {
                binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.ic_correct);
                binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.correct_ques_ans));
            } else {
                binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.ic_wrong);
                binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.wrong_ques_ans));
            }
        } else {
            binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
            binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
            binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.unattempt_ques));
        }

        // The video button appears only when the question has a video solution value.
        if (!TextUtils.isEmpty(listQuestions.get(selectedIndex).getDlbQVideoSol())) {
            binding.solutionLayout.videoSolution.setVisibility(View.VISIBLE);
        } else {
            binding.solutionLayout.videoSolution.setVisibility(View.GONE);
        }

        // The language switcher is shown only when the question has both language versions; the
        // grid is then refreshed and the question rendered.
        setLanguageSwitcherVisibility(checkLanguage(selectedIndex));
        notifyTestSideAdapter(selectedIndex);
        setQuestionText(selectedIndex);
    }

    @SuppressLint("SetTextI18n")
    private void setFreeQuestionData(int position) {
        // The index is stored even in subject mode, but the rest of the method runs only when
        // single-list data is loaded.
        currentQuestionIndex = position;
        if (mQuestionData != null) {
            // Marks come from the test as a whole; any failure while setting them is printed, and
            // the rest of the method still runs.
            try {
                binding.solutionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.solutionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Time taken on the question as mm:ss
            String mins = String.format("%02d", (long) ((Double.parseDouble(listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime() : "0") % 3600) / 60));
            int secs = (int) (Double.parseDouble(listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime() : "0") % 60);
            binding.solutionLayout.txtTakenTime.setText(mins + ":" + String.format("%02d", secs));
            binding.solutionLayout.currentPos.setText(getResources().getString(R.string.question) + (currentQuestionIndex + 1) + " / ");

            // Hide last and next button and control that on the basis of questions and subject
            if (currentQuestionIndex == 0) {
                binding.solutionLayout.previousBtn.setVisibility(View.GONE);
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
                binding.solutionLayout.nextBtn.setVisibility(listQuestions.size() > 1 ? View.VISIBLE : View.GONE);
            } else if (currentQuestionIndex > 0 && currentQuestionIndex < listQuestions.size() - 1) {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next_question));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous_question));
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.solutionLayout.nextBtn.setVisibility(View.GONE);
            }
            // Marks the shown question as visited before its tile is refreshed below.
            listQuestions.get(currentQuestionIndex).setDlbAwnserVisitedStatus("1");
            setLanguageSwitcherVisibility(checkLanguage(currentQuestionIndex));
            notifyTestSideAdapter(currentQuestionIndex);
            setQuestionText(currentQuestionIndex);
        }
    }

    private void setQuestionText(int index) {
        // Does nothing for -1 or an index past the list, so calls made before any question is
        // shown are harmless.
        if (index != -1 && index < listQuestions.size()) {
            int questionLang = listQuestions.get(index).getQuestionLanguage(this);
            if (questionLang == 1) {
                binding.imgLanguage.setImageResource(R.drawable.ic_eng);
            } else if (questionLang == 2) {
                binding.imgLanguage.setImageResource(R.drawable.ic_hindi);
            } else {
                binding.imgLanguage.setImageResource(R.drawable.ic_eng);
            }
            // The HTML is built for the question's own language and the current colour text, then
            // loaded with a fixed base URL.
            binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color,getApplicationContext(), listQuestions.get(index), index, true, questionLang, listQuestions.size()), "text/html", "utf-8", null);
            // A new client is set on every render; its onPageFinished captures this call's index
            // and question.
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs after the page has loaded, since the question markup and the MathJax
                    // script exist only then; the javascript URL queues a MathJax typeset pass on
                    // the loaded content.
                    WebScriptUtilityNew.setWebView(binding.solutionLayout.direction,index,true,listQuestions.get(index));
                    binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true stops the WebView from loading any link tapped inside the
                    // question.
                    return true;
                }
            });
        }
    }

    /**
     * True only when both the E and H question texts are non-empty; a question with just one
     * version hides the language switcher.
     */
    private boolean checkLanguage(int index) {
        if (!TextUtils.isEmpty(listQuestions.get(index).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(index).getDlbCQuestionH())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the current question's flags, including the changed bookmark and review flags, as a
     * one-item answer list serialised to JSON. position is an index inside the current subject,
     * and mMockTestData must be loaded; the only caller is the subject-mode branch of onClick.
     */
    public void onBookmarkSubmit(int position) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            ListQuestionInput listQuestionInput = new ListQuestionInput();
            List<QuestionInput> answerDetails = new ArrayList<>();
            QuestionInput answerDetail =new QuestionInput();
            answerDetail.withDlbTeTid(testId);
            answerDetail.withDlbTestType("1");
            // Test language 0 or 1 is sent as "English"; any other value is sent as "Hindi".
            answerDetail.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) != 1 && AppPreferenceManager.getTestLanguage(this) != 0 ? "Hindi" : "English");
            answerDetail.withDlbUId(AppPreferenceManager.getUserId(this));
            answerDetail.withDlbQId(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbQId());
            answerDetail.withDlbSjId(mMockTestData.getSubject().get(currentSubjectIndex).getDlbSjId());
            answerDetail.withDlbTeansrRightMarks(mMockTestData.getSubject().get(currentSubjectIndex).getDlbQPositiveMark());
            answerDetail.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(currentSubjectIndex).getDlbQNegativeMarks());
            answerDetail.withDlbTeansrAtemptedTime((double) mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getTimeSpend());
            answerDetail.withDlbTeansrAwnser(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansrAwnser());
            answerDetail.withDlbTeansrAnswertype(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansrAnswertype());
            answerDetail.withDlbTeansReview(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansReview());
            answerDetail.withDlbTeansBookmark(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansBookmark());
            answerDetail.withDlbQReport(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbQReport());
            answerDetail.withDlbTeansrSerialno(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbTeansrSerialno());
            answerDetail.withDlbAwnserStatus(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(position).getDlbAwnserStatus());
            answerDetail.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
            answerDetails.add(answerDetail);
            listQuestionInput.withQueDetails(answerDetails);
            String answerArray = new Gson().toJson(listQuestionInput);
            // A live test that was opened from the preferences cache also has the cache rewritten,
            // so reopening from the cache shows the new flags; other tests call the paid endpoint.
            if (fromScreen!=null && fromScreen.equalsIgnoreCase("LiveTest") && !TextUtils.isEmpty(AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId))) {
                Gson gson = new Gson();
                String json = gson.toJson(mMockTestData);
                AppPreferenceManager.setLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId, json);
                presenter.bookmarkLiveTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this), "",mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(), mMockTestData.getDlbTeDuration() + "", answerArray);
            }else {
                presenter.bookmarkPaidTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this), "",mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(), mMockTestData.getDlbTeDuration() + "", answerArray);
            }
        }else {
            // Offline, only an alert is shown; the flags onClick already changed in memory stay
            // changed.
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void goToNextSubject(int subjectIndex) {
        // At the last subject nothing changes, and the caller then shows question 0 of the current
        // subject.
        if (subjectIndex < listSubjects.size() - 1) {
            changeSubject(subjectIndex + 1);
        }
    }

    private void changeSubject(int subjectIndex) {
        // The index is set even when the check below fails; any exception from the tab adapter is
        // printed, not thrown.
        currentSubjectIndex = subjectIndex;
        try {
            if(listSubjects!=null && listSubjects.size()>subjectIndex && listSubjects.get(subjectIndex)!=null && listSubjects.get(subjectIndex) != null){
                subjectAdapter.removeAllSelected();
                subjectAdapter.setSelectedItem(listSubjects.get(subjectIndex));
                subjectAdapter.notifyDataSetChanged();
                binding.subjectRecycler.scrollToPosition(subjectIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goToPreviousSubject(int subjectIndex) {
        if (subjectIndex > 0) {
            changeSubject(subjectIndex - 1);
        }
    }

    /**
     * Adds the sizes of all earlier subjects from the map; a missing entry counts as 0. For
     * example, sizes 25, 30 and 20 with subject 2 and question 4 give 55 + 4 = 59. In single-list
     * mode the question index is returned unchanged, -1 included.
     */
    private int getQuestionIndex(int subjectIndex, int questionIndex) {
        int index = questionIndex;
        if (isMockTest && mMockTestData != null) {
            int LastVal = 0;
            for (int i = 0; i <= subjectIndex - 1; i++) {
                LastVal += subjectQuestionMap.get(i) == null ? 0 : subjectQuestionMap.get(i).size();
            }
            index = LastVal + questionIndex;
        }
        return index;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array counts as all granted, because the loop never runs.
        boolean allGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            // Only request code 1001 leads to the screenshot; a denial shows the permission_poor
            // message for any request code.
            if (requestCode == 1001) {
                getScreenshot();
            }
        } else {
            toast(this, getResources().getString(R.string.permission_poor));
        }
    }

    private void getScreenshot() {
        // The drawing cache of the root view is copied with createBitmap before the cache is
        // switched off, because disabling the cache releases the cached bitmap.
        View view = getWindow().getDecorView().getRootView();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        Uri screenShotImg = null;
        try {
            // Saves the image to the media store and parses the returned location; any exception,
            // including a null path, is printed, and the image is then left off the share.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
            screenShotImg = Uri.parse(path);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block always starts the share chooser, with the screenshot attached only
            // when it was saved; otherwise only the text and subject are shared.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the app that receives the share read the saved image.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.setType("image/jpeg");
            if(screenShotImg!=null) {
                intent.putExtra(Intent.EXTRA_STREAM, screenShotImg);
            }
            intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_sub_text));
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));
        }
    }
}
