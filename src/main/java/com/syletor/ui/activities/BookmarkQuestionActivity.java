/*
 * Shows the user's bookmarked questions one at a time in a WebView, loaded from the local database
 * by the question id in the "FeedCustomItem" intent extra. onCreate builds the list, wires the
 * toolbar and navigation buttons, applies the theme background and renders the first question
 * through setQuestionData. setQuestionData updates the counters and button visibility, then calls
 * setQuestionText, which builds a QuestionItem and loads its HTML. The fields color,
 * mathViewBackground and currentQuestionIndex carry theme and position between calls, so the theme
 * and language toggles redraw the current question by re-entering the same path. removeBookmark
 * drops the current question, then either re-renders from the first question or returns a result
 * and closes once the list is empty.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivityBookmarkQuestionBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.model.FeedCustomItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.BookmarkQuestionData;
import com.syletor.ui.model.QuestionItem;
import com.syletor.ui.presenter.BookmarkQuestionPresenter;
import com.syletor.ui.view.IBookmarkQuestionView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.WebScriptUtilityNew;

import java.util.ArrayList;

public class BookmarkQuestionActivity extends BaseActivity implements IBookmarkQuestionView, View.OnClickListener {
    ActivityBookmarkQuestionBinding binding;
    BookmarkQuestionPresenter presenter;
    /**
     * Questions returned by the database lookup. Navigation and removeBookmark all index into this
     * list, and it shrinks as bookmarks are removed.
     */
    ArrayList<FeedCustomItem> listQuestions;
    /**
     * Item received from the caller; only its question id is read, to query the database.
     */
    FeedCustomItem FeedCustomItem;
    /**
     * Set just before the result intent is built, so the caller sees true whenever the screen
     * closes through removeBookmark.
     */
    boolean removeBookmarkQue;
    /**
     * Index of the displayed question; it is -1 until the first setQuestionData call in onCreate
     * sets it to 0.
     */
    int currentQuestionIndex = -1;
    /**
     * Starts at 0 to pick the first question in onCreate; removeBookmark later overwrites it with
     * the index being removed.
     */
    int position = 0;
    int page = 0;
    DatabaseHandler mDatabaseHandler;
    /**
     * CSS text colour handed to makeHTML on every render; it is set in onCreate and by the refresh
     * toggle.
     */
    String color;
    /**
     * Set true at the start of every refresh tap before it is tested, so those tests depend only
     * on the saved theme.
     */
    boolean CheckThemeFlagButonClick = false;
    /**
     * Which colour scheme the refresh toggle last applied; false means the scheme matching the
     * saved app theme.
     */
    boolean NightThemeFlag = false;
    /**
     * Background colour passed to webViewSetting by the refresh toggle.
     */
    int mathViewBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark_question);
        binding.setActivity(this);
        mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        presenter = new BookmarkQuestionPresenter();
        presenter.setView(this);
        getIntent();
        listQuestions = new ArrayList();

        // The caller must supply this extra, because the lookup below reads its id
        // unconditionally.
        if (getIntent().hasExtra("FeedCustomItem"))
            FeedCustomItem = getIntent().getParcelableExtra("FeedCustomItem");
        // The stored question id must parse as an int; the list returned for it is what the screen
        // pages through.
        listQuestions = mDatabaseHandler.getBookmarkedQuestionByID(Integer.parseInt(FeedCustomItem.getQue_id()));
        mDatabaseHandler.getBookmarkedQuestionRows();

        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.VISIBLE);
        // The overflow icon reflects the bookmark state of the first question and is set only
        // here. This needs a non-empty list.
        boolean bookmarked = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(position).getQue_id());
        binding.mToolbar.overflow.setImageResource(bookmarked ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_price);
        binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_hindi_icon);
        binding.mToolbar.Refresh.setVisibility(View.VISIBLE);
        binding.mToolbar.Refresh.setImageResource(R.drawable.ic_refresh_black_24dp);
        binding.mToolbar.Refresh.setMaxHeight(30);
        binding.mToolbar.Refresh.setMaxWidth(30);
        // Refresh swaps between two colour schemes around the saved theme and redraws. With "day"
        // saved, the first tap gives text "#fff" on "#AA1A1A1A" and the second tap returns to
        // "#222" on white. With "night" saved, the first tap gives "#222" on "#FFC58F" and the
        // second returns to "#fff" on "#AA1A1A1A".
        binding.mToolbar.Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.coordinator.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.coordinator.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
                        color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.coordinator.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    } else {
                        color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.coordinator.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                } else {
                    // For any other theme value only the text colour is reset from the preference.
                    // The background and the flag are left unchanged.
                    color = !AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#fff !important;" : "#222 !important;";
                }
                // Re-renders the current question so makeHTML picks up the new colour.
                setQuestionData(currentQuestionIndex);
            }
        });
        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeBookmark();
            }
        });
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setText(getResources().getString(R.string.bookmarked_question));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The initial background follows the saved theme: night gets the translucent dark colour,
        // anything else gets white. The same value goes to the WebView settings.
        int background;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            background = Color.parseColor("#AA1A1A1A");
            binding.coordinator.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            background = Color.parseColor("#ffffff");
            binding.coordinator.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Any theme other than "day" gets light text. The "!important;" suffix is part of the
        // string handed to makeHTML.
        color = !AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#fff !important;" : "#222 !important;";
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, background);


        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);
        // The mark fields hidden here are later switched to INVISIBLE by setQuestionData, which
        // keeps their layout space.
        binding.solutionLayout.more.setVisibility(View.GONE);
        binding.solutionLayout.negMarks.setVisibility(View.GONE);
        binding.solutionLayout.posMarks.setVisibility(View.GONE);
        binding.solutionLayout.markscomma.setVisibility(View.GONE);
        // First render; this sets currentQuestionIndex to 0, the initial value of position.
        setQuestionData(position);

        // The language button cycles the saved test language: 0 goes to 1, 1 to 2, 2 back to 1,
        // and any other value to 0. After the first tap it therefore alternates between 1 and 2.
        // Only the text is redrawn, not the counters.
        binding.mToolbar.multiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppPreferenceManager.getTestLanguage(BookmarkQuestionActivity.this) == 0) {
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_hindi_icon);
                    AppPreferenceManager.setTestLanguage(BookmarkQuestionActivity.this, 1);
                } else if (AppPreferenceManager.getTestLanguage(BookmarkQuestionActivity.this) == 1) {
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_eng_icon);
                    AppPreferenceManager.setTestLanguage(BookmarkQuestionActivity.this, 2);
                } else if (AppPreferenceManager.getTestLanguage(BookmarkQuestionActivity.this) == 2) {
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_hindi_icon);
                    AppPreferenceManager.setTestLanguage(BookmarkQuestionActivity.this, 1);
                } else {
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_hindi_icon);
                    AppPreferenceManager.setTestLanguage(BookmarkQuestionActivity.this, 0);
                }
                setQuestionText(currentQuestionIndex);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more:
                removeBookmark();
                break;
            case R.id.next_btn:
                setQuestionData(currentQuestionIndex + 1);
                break;

            case R.id.previous_btn:
                setQuestionData(currentQuestionIndex - 1);
                break;


        }
    }

    @SuppressLint("DefaultLocale")
    private void setQuestionData(int index) {
        this.currentQuestionIndex = index;
        binding.solutionLayout.info.setVisibility(View.GONE);
        binding.solutionLayout.total.setVisibility(View.VISIBLE);
        binding.solutionLayout.currentPos.setVisibility(View.VISIBLE);
        binding.solutionLayout.posMarks.setVisibility(View.INVISIBLE);
        binding.solutionLayout.negMarks.setVisibility(View.INVISIBLE);
        binding.solutionLayout.txtTakenTime.setVisibility(View.INVISIBLE);
        // The title shows the caller's "pos" extra plus one, so it stays fixed while the user
        // pages; the running number goes in currentPos.
        binding.mToolbar.title.setText(getResources().getString(R.string.question) + " " + (getIntent().getIntExtra("pos", 0) + 1));
        binding.solutionLayout.total.setText(String.format("%d", listQuestions.size()));
        binding.solutionLayout.currentPos.setText(getResources().getString(R.string.question) + (currentQuestionIndex + 1) + " / ");
        // Example with three questions: index 0 shows only Next, index 1 shows both buttons, and
        // index 2 shows only Previous. A single question shows neither.
        if (index == 0) {
            binding.solutionLayout.previousBtn.setVisibility(View.GONE);
            if (index < listQuestions.size() - 1) {
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else
                binding.solutionLayout.nextBtn.setVisibility(View.GONE);

        } else {
            if (index > 0 && index < listQuestions.size() - 1) {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.solutionLayout.nextBtn.setVisibility(View.GONE);
            }
        }

        // Rendering failures are printed and swallowed, so the counters and buttons above stay
        // updated even if the text fails.
        try {
            setQuestionText(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * These presenter callbacks are required by IBookmarkQuestionView but do nothing here.
     * removeBookmark updates the database and the list without waiting for the server reply.
     */
    @Override
    public void onQuestionFeedSuccess(BookmarkQuestionData responseObj) {

    }

    @Override
    public void onBookmarkQuestionSuccess(String message) {

    }

    @Override
    public void onSyncSuccess(String syncData) {

    }

    /**
     * Renders one question into the WebView. An index at or beyond the list size leaves the view
     * unchanged.
     */
    private void setQuestionText(int index) {
        if (index < listQuestions.size()) {
            // This local copy shadows the position field and is final, so the WebViewClient below
            // captures this question's index.
            final int position = index;
            // Saved language when both texts exist, otherwise whichever text is present
            int questionData = 0;
            // For example, English text present with empty Hindi text gives 1 whatever the saved
            // language, and both texts empty gives 0.
            if (TextUtils.isEmpty(listQuestions.get(position).getQuestionenglish()) || TextUtils.isEmpty(listQuestions.get(position).getQuestionhindi()))
                if (!TextUtils.isEmpty(listQuestions.get(position).getQuestionenglish()))
                    questionData = 1;
                else if (!TextUtils.isEmpty(listQuestions.get(position).getQuestionhindi()))
                    questionData = 2;
                else
                    questionData = 0;
            else
                questionData = AppPreferenceManager.getTestLanguage(BookmarkQuestionActivity.this);
            // Each text field is trimmed, with null or empty stored as "", so makeHTML gets
            // non-null strings for the direction, question, five options and solution in both
            // languages. The answer is copied as is.
            final QuestionItem questionItem = new QuestionItem();
            questionItem.setDlbQDirectionE(!TextUtils.isEmpty(listQuestions.get(position).getDirection()) ?listQuestions.get(position).getDirection().trim():"");
            questionItem.setDlbCQuestionE(!TextUtils.isEmpty(listQuestions.get(position).getQuestionenglish()) ? listQuestions.get(position).getQuestionenglish().trim() : "");
            questionItem.setEOption0(!TextUtils.isEmpty(listQuestions.get(position).getOpt_en_1()) ? listQuestions.get(position).getOpt_en_1().trim() : "");
            questionItem.setEOption1(!TextUtils.isEmpty(listQuestions.get(position).getOp_en_2()) ? listQuestions.get(position).getOp_en_2().trim() : "");
            questionItem.setEOption2(!TextUtils.isEmpty(listQuestions.get(position).getOp_en_3()) ? listQuestions.get(position).getOp_en_3().trim() : "");
            questionItem.setEOption3(!TextUtils.isEmpty(listQuestions.get(position).getOp_en_4()) ? listQuestions.get(position).getOp_en_4().trim() : "");
            questionItem.setEOption4(!TextUtils.isEmpty(listQuestions.get(position).getOp_en_5()) ? listQuestions.get(position).getOp_en_5().trim() : "");
            questionItem.setDlbCExplanationE(!TextUtils.isEmpty(listQuestions.get(position).getSolutionenglish()) ? listQuestions.get(position).getSolutionenglish().trim() : "");
            questionItem.setDlbQCorrectAwnser(listQuestions.get(position).getAnswer());


            questionItem.setDlbQDirectionH(!TextUtils.isEmpty(listQuestions.get(position).getDirectionhindi()) ? listQuestions.get(position).getDirectionhindi().trim() : "");
            questionItem.setDlbCQuestionH(!TextUtils.isEmpty(listQuestions.get(position).getQuestionhindi()) ? listQuestions.get(position).getQuestionhindi().trim() : "");
            questionItem.setHOption0(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi_1()) ? listQuestions.get(position).getOp_hi_1().trim() : "");
            questionItem.setHOption1(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi2()) ? listQuestions.get(position).getOp_hi2().trim() : "");
            questionItem.setHOption2(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi_3()) ? listQuestions.get(position).getOp_hi_3().trim() : "");
            questionItem.setHOption3(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi_4()) ? listQuestions.get(position).getOp_hi_4().trim() : "");
            questionItem.setHOption4(!TextUtils.isEmpty(listQuestions.get(position).getOp_hi_5()) ? listQuestions.get(position).getOp_hi_5().trim() : "");
            questionItem.setDlbCExplanationH(!TextUtils.isEmpty(listQuestions.get(position).getSolutionhindi()) ? listQuestions.get(position).getSolutionhindi().trim() : "");


           // The HTML is built from the colour, the item, the index, the chosen language and the
           // list size, then loaded against a fixed base URL.
           binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), questionItem, position, true, questionData, listQuestions.size()), "text/html", "utf-8", null);

            // A new client replaces the previous one on each render. When the page finishes, it
            // applies setWebView for this item and then queues a MathJax typeset pass so formulas
            // in the loaded HTML are drawn.
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, position, true, questionItem);
                    binding.solutionLayout.direction.loadUrl(("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);"));
                }
                // Returning true stops any link in the page from loading in this WebView.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });



            // The language button is shown only when both question texts exist. Its icon follows
            // the saved language: the Hindi icon for 1 and the English icon otherwise.
            if (!TextUtils.isEmpty(listQuestions.get(position).getQuestionenglish()) && !TextUtils.isEmpty(listQuestions.get(position).getQuestionhindi())) {
                binding.mToolbar.multiIcon.setVisibility(View.VISIBLE);

                if (AppPreferenceManager.getTestLanguage(BookmarkQuestionActivity.this) == 1) {
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_hindi_icon);
                } else if (AppPreferenceManager.getTestLanguage(BookmarkQuestionActivity.this) == 2) {
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_eng_icon);
                } else
                    binding.mToolbar.multiIcon.setImageResource(R.drawable.ic_eng_icon);
            } else {
                binding.mToolbar.multiIcon.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Removes the displayed question's bookmark. Online, it sends the un-bookmark request with
     * flag "0" through the presenter and also removes the local row; offline, it uses the
     * local-only removal.
     */
    private void removeBookmark() {
        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(this);
        // From here on, position holds the index being removed.
        position = currentQuestionIndex;
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.bookmarkQuestions(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                    listQuestions.get(position).getTestId(),
                    listQuestions.get(position).getQue_id(), "0");
            mDatabaseHandler.removeQuestionBookmark(listQuestions.get(position).getQue_id());
        } else
            mDatabaseHandler.removeQuestionBookmarkLocal(listQuestions.get(position).getQue_id());

        removeBookmarkQue = true;
        listQuestions.remove(position);
        if (listQuestions.size() > 0) {
            // After a removal the view goes back to the first question rather than to the
            // neighbour of the removed one.
            setQuestionData(0);
        } else {
            // Once the list is empty, the caller receives the removal flag and the question's
            // position in its own list ("pos") with RESULT_OK, and the screen closes.
            Intent intent = new Intent();
            intent.putExtra("removeBookmarFlag", removeBookmarkQue);
            intent.putExtra("removeBookmarPos", getIntent().getIntExtra("pos", position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
