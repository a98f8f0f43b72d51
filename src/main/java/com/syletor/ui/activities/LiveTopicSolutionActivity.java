/*
 * Shows the solutions to a list of questions passed in the launching intent under "qarray", one
 * question at a time, with a horizontal index strip for jumping between them. The index strip, the
 * next and previous buttons and the theme toggle all lead to setFreeQuestionData. That method
 * records currentQuestionIndex, updates the counters, buttons and result label, syncs the index
 * selection and then calls setQuestionText to render the question as HTML in a WebView. The
 * language toggle calls setQuestionText directly. The color field holds the text colour handed to
 * the HTML builder, so it is set in onCreate before the first render, and the theme toggle changes
 * it before re-rendering.
 */
package com.syletor.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.databinding.ActivityLiveTopicSolutionBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.TestSolutionIndexAdapter;
import com.syletor.ui.fragments.dialogs.ExtraQuestionDialogFragment;
import com.syletor.ui.fragments.dialogs.ReportDialogFragment;
import com.syletor.ui.model.QuestionItem;
import com.syletor.utils.WebScriptUtilityNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as click listener for its own buttons and, through onTabClick, for the items of the index
 * adapter.
 */
public class LiveTopicSolutionActivity extends BaseActivity implements TestSolutionIndexAdapter.OnItemClickListener<QuestionItem>,  View.OnClickListener {

    ActivityLiveTopicSolutionBinding binding;
    TestSolutionIndexAdapter adapter;
    /**
     * Questions read from the intent; stays null when the intent has no "qarray" extra, in which
     * case getTotalQuestions reports 0 and onTestSuccess shows the empty layout.
     */
    List<QuestionItem> listQuestions;
    /**
     * Index of the question on screen; starts at 0 and is changed only by setFreeQuestionData,
     * after its range check.
     */
    int currentQuestionIndex;
    DatabaseHandler mDatabaseHandler;
    /**
     * CSS colour string for the question text, passed to WebScriptUtilityNew.makeHTML on every
     * render; separate from the int local named color in onCreate.
     */
    String color;
    boolean CheckThemeFlagButonClick = false;
    /**
     * Flipped on each theme-toggle tap; false means the view shows the default colours of the app
     * theme.
     */
    boolean NightThemeFlag = false;
    /**
     * Background colour picked by the theme toggle and passed to webViewSetting.
     */
    int mathViewBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The theme is applied before the layout is inflated.
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_topic_solution);
        binding.setActivity(this);
        mDatabaseHandler = new DatabaseHandler(this);
        // Without the extra, listQuestions stays null and every later step goes through its null
        // guards.
        if (getIntent() != null && getIntent().hasExtra("qarray")) {
            listQuestions = getIntent().getParcelableArrayListExtra("qarray");
        }

        // Stored language 2 shows the Hindi icon; 1 and any other value show the English icon.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
        }

        adapter = new TestSolutionIndexAdapter(this, listQuestions, this);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.indexRecycler.setLayoutManager(mLayoutManager2);
        binding.indexRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.indexRecycler.setAdapter(adapter);
        binding.imgLanguage.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);

        binding.solutionLayout.more.setOnClickListener(this);

        // Int background colour for the WebView; only the "night" theme gets the dark background.
        int color;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            color = Color.parseColor("#AA1A1A1A");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            color = Color.parseColor("#ffffff");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Only the "day" theme gets dark text; any other theme value gets white text.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            this.color = "#222 !important;";
        } else {
            this.color = "#fff !important;";
        }
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, color);

        // The bookmark icon stays hidden, though onResume and setQuestionText still update its
        // image.
        binding.solQueBookmark.setVisibility(View.GONE);
        // Either renders the first question or shows the empty layout when there are no questions.
        onTestSuccess();
    }

    public int getTotalQuestions() {
        if (this.listQuestions == null)
            return 0;
        else
            return this.listQuestions.size();
    }

    public void setLanguageSwitcherVisibility(boolean visibility) {
        binding.imgLanguage.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.expandArrow:

                // Hands the dialog the whole list, the current index and this screen's simple
                // name.
                final ExtraQuestionDialogFragment indexDialog = new ExtraQuestionDialogFragment();
                Bundle arg = new Bundle();
                // listQuestions came from getParcelableArrayListExtra, which returns an ArrayList,
                // so this cast holds.
                arg.putParcelableArrayList("list", (ArrayList<QuestionItem>) listQuestions);
                arg.putInt("current", currentQuestionIndex);
                arg.putString("fromScreen", LiveTopicSolutionActivity.class.getSimpleName());
                indexDialog.setArguments(arg);
                indexDialog.show(getSupportFragmentManager(), "IndexWindow");

                break;

            case R.id.back:
                onBackPressed();
                break;

            case R.id.more:
                Bundle bundle = new Bundle();
                // Reports the question on screen by its id, with type "0" and an empty category.
                bundle.putString("QuesId", this.listQuestions.get(this.currentQuestionIndex).getDlbQId());
                bundle.putString("QuesType", "0");
                bundle.putString("categoryId", "");
                ReportDialogFragment dialog = new ReportDialogFragment();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "ReportDialog");

                break;

            case R.id.next_btn:
                // At the last question, index + 1 equals the list size, and setFreeQuestionData
                // ignores it.
                setFreeQuestionData((currentQuestionIndex + 1));
                break;

            case R.id.previous_btn:
                // At the first question this passes -1, which setFreeQuestionData ignores.
                setFreeQuestionData((currentQuestionIndex - 1));
                break;

            case R.id.imgLanguage:
                // Cycles the stored language 0→1, 1→2, 2→1 and any other value→0, then re-renders
                // only the question HTML, so the counters and buttons stay as they are. For
                // example, a stored 1 becomes 2 and shows the Hindi icon.
                if (AppPreferenceManager.getTestLanguage(LiveTopicSolutionActivity.this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(LiveTopicSolutionActivity.this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_lang_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(LiveTopicSolutionActivity.this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_lang_english);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                setQuestionText(currentQuestionIndex);
                break;

            case R.id.icThemeChange:
                // Toggles the solution view between light and dark colours
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick == true) {
                    // Day theme: the first tap gives white text on the dark background, and the
                    // next tap returns to dark text on white.
                    if (NightThemeFlag) {
                        this.color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        this.color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick == true) {
                    // Night theme: the first tap gives dark text on a light orange background, and
                    // the next tap returns to white text on the dark background.
                    if (NightThemeFlag) {
                        this.color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    } else {
                        this.color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                } else {
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        this.color = "#222 !important;";
                    } else {
                        this.color = "#fff !important;";
                    }
                }

                // Re-renders the same question so makeHTML picks up the new text colour.
                setFreeQuestionData(currentQuestionIndex);

                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the bookmark from the database on return, stores it on the item as "1" or "0",
        // and redraws only that index cell.
        if (listQuestions != null && listQuestions.size() > 0) {
            boolean isBookmarked = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(currentQuestionIndex).getDlbQId());
            listQuestions.get(currentQuestionIndex).setDlbTeansBookmark(isBookmarked ? "1" : "0");
            adapter.notifyItemChanged(currentQuestionIndex);
            binding.solQueBookmark.setImageResource(isBookmarked ? R.drawable.ic_bookmark_black_selected_24 : R.drawable.ic_bookmark_black_24dp);
        }
    }

    public void onTestSuccess() {
        if (listQuestions != null && listQuestions.size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // The first cell is marked selected before the full redraw.
            listQuestions.get(0).setSelected(true);
            adapter.notifyDataSetChanged();
            setFreeQuestionData(0);
            // The expand arrow appears only above 20 questions; for example, 20 hides it and 21
            // shows it.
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

    @Override
    public void onTabClick(View view1, int position, QuestionItem item) {
        // Only taps on the item's dataOuter view navigate.
        if (view1.getId() == R.id.dataOuter) {
            // Clearing first keeps exactly one index cell marked.
            adapter.removeAllSelected();
            adapter.setSelectedItem(item);
            adapter.notifyDataSetChanged();
            setFreeQuestionData(position);
        }
    }

    public void notifyTestIndexAdapter(int position){
        // With a valid position, only that cell is redrawn; -1 or an empty list falls back to a
        // full redraw.
        if (position != -1 && listQuestions.size() != 0) {
            adapter.removeAllSelected();
            adapter.setSelectedItem(listQuestions.get(position));
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollIndex(int position) {
        // Clamps to the last index; for example, with 10 questions, position 12 scrolls to 9.
        binding.indexRecycler.scrollToPosition(listQuestions.size() <= position ? listQuestions.size() - 1 : position);
    }


    private void setQuestionText(int position) {
        // Only the upper bound is checked here; setFreeQuestionData has already rejected -1.
        if (position < listQuestions.size()) {
            boolean isBookmarked = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(position).getDlbQId());
            binding.solQueBookmark.setImageResource(isBookmarked ? R.drawable.ic_bookmark_black_selected_24 : R.drawable.ic_bookmark_black_24dp);
            // The language comes from the item itself, so it reflects the preference set by the
            // language toggle.
            int lang = listQuestions.get(position).getQuestionLanguage(this);

            // makeHTML builds the page from the text colour, the question, its index and the total
            // count.
            binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(position), position, true, lang, listQuestions.size()), "text/html", "utf-8", null);
            // A new client is set on each render, and its callbacks use the position of that
            // render.
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                // The page must have finished loading before setWebView runs and
                                // MathJax is queued to typeset the formulas it contains.
                                WebScriptUtilityNew.setWebView(LiveTopicSolutionActivity.this.binding.solutionLayout.direction, position, true, listQuestions.get(position));
                                binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Returning true stops link taps inside the page from navigating
                                // the WebView.
                                return true;
                            }

                        }
            );

        }
    }

    private void setFreeQuestionData(final int position) {
        // Rejects a null list, -1 and positions at or past the end, so the screen keeps its
        // current question.
        if (listQuestions != null && position != -1 && position < listQuestions.size()) {
            currentQuestionIndex = position;
            scrollIndex(position);
            if (listQuestions != null) {
                binding.solutionLayout.total.setText(String.format("%d", getTotalQuestions()));
                binding.solutionLayout.markscomma.setVisibility(View.GONE);
                try {
                    // An empty attempted time counts as 0; an unparsable one is caught, and the
                    // previous time text stays.
                    double time = Double.parseDouble(listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime() : "0");
                    // minutes is the part within the hour, and whole hours are dropped. For example,
                    // 3725 seconds gives (3725 % 3600) / 60 = 2 and 3725 % 60 = 5, shown as
                    // "02:05".
                    String minutes = String.format("%02d", (long) (time % 3600) / 60);
                    int seconds = (int) (time % 60);
                    binding.solutionLayout.txtTakenTime.setText(minutes + ":" + String.format("%02d", seconds));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Shows the 1-based number, for example "…3 / " for index 2; the total is a
                // separate view.
                binding.solutionLayout.currentPos.setText(getResources().getString(R.string.question) + (position + 1) + " / ");
                // The first question hides Previous and shows Next only when there is more than
                // one question, middle questions show both, and the last hides Next; a single
                // question hides both.
                if (currentQuestionIndex == 0) {
                    binding.solutionLayout.previousBtn.setVisibility(View.GONE);
                    if (listQuestions.size() > 1) {
                        binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                        binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                    }
                } else if (currentQuestionIndex > 0 && currentQuestionIndex < listQuestions.size() - 1) {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                    binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                }
                // Right or wrong is shown only when the status is "0" and both the correct and the
                // given answer are non-empty, compared as exact strings; every other case is shown
                // as unattempted.
                if (!TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbAwnserStatus()) && listQuestions.get(currentQuestionIndex).getDlbAwnserStatus().equals("0")
                        && !TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbTeansrAwnser())) {
                    binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                    binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                    if (listQuestions.get(currentQuestionIndex).getDlbQCorrectAwnser().equals(listQuestions.get(currentQuestionIndex).getDlbTeansrAwnser())) {
                        binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.ic_check_green_24dp);
                        binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.right));
                    } else {
                        binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.ic_close_red_24dp);
                        binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.wrong));
                    }
                } else {
                    binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                    binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                    binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.unattempted));

                }
                // The language switcher is shown only when the question has both English and Hindi
                // text.
                setLanguageSwitcherVisibility(checkLanguage((currentQuestionIndex)));
                // The index selection is synced before the WebView starts loading.
                notifyTestIndexAdapter(position);
                setQuestionText(position);
            }
        }
    }

    private boolean checkLanguage(int position) {
        // True only if both the English and the Hindi question text are non-empty.
        return !(TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE()) || TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH()));
    }

    /**
     * Performs the same selection and render steps as onTabClick, without the view check.
     */
    public void indexClicked(int pos, QuestionItem item) {
        adapter.removeAllSelected();
        adapter.setSelectedItem(item);
        adapter.notifyDataSetChanged();
        setFreeQuestionData(pos);
    }
}
