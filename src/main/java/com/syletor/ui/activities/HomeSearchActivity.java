/*
 * Runs a keyword search for articles and shows the results as feed items grouped under date header
 * rows. Pressing the keyboard's search action calls getData, which checks connectivity and query
 * length before asking HomeSearchPresenter for results; the presenter reports back through
 * onArticleSuccess or onFail. onArticleSuccess turns each Article into a Feed and refills
 * listArticle, the same list the QuizListAdapter displays, so the list is changed in place and
 * then the adapter is notified. Tapping a row opens a detail or teacher screen with request code
 * 521, and onActivityResult writes a returned Feed back into the list at the returned position.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.ActivityHomeSearchBinding;
import com.syletor.db.model.Feed;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.QuizListAdapter;
import com.syletor.ui.model.Article;
import com.syletor.ui.presenter.HomeSearchPresenter;
import com.syletor.ui.view.IHomeSearchView;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view callback and as the adapter's row click listener, so both the
 * search flow and the row taps end in this class.
 */
public class HomeSearchActivity extends BaseActivity implements IHomeSearchView, QuizListAdapter.OnItemClickListener<Feed> {


    /**
     * Set in onCreate; every other method reads views through it and assumes onCreate has already
     * run.
     */
    ActivityHomeSearchBinding binding;
    HomeSearchPresenter presenter;

    QuizListAdapter quizAdapter;

    LinearLayoutManager dataLayoutManager;
    /**
     * Holds real result items mixed with header items that carry only a post date. The adapter is
     * built with this same list, so it must be changed in place and never replaced.
     */
    List<Feed> listArticle;
    /**
     * Post dates that already have a header row in listArticle; it is cleared together with
     * listArticle on each new result.
     */
    List<String> listDates;
    /**
     * Starts empty, may be taken from the launching intent, and is replaced by any non-null date
     * the presenter returns. onQuizClick uses it for the availability checks and forwards it to
     * the detail screen.
     */
    String currentDate = "";

    private String blockCharacterSet = "~#^|$%&*!";
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Drops every blocked character from the inserted text. A typed "#" or a pasted "~#"
            // is dropped, and a pasted "a#" is kept as "a". Null keeps the text unchanged.
            return SystemUtility.withoutBlockedCharacters(source, start, end, blockCharacterSet);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_search);
        binding.setActivity(this);
        presenter = new HomeSearchPresenter();
        // The presenter gets its view right after it is created, so its results reach
        // onArticleSuccess or onFail on this activity.
        presenter.setView(this);

        // Before the first search, the empty layout shows a search prompt and the result list
        // stays hidden.
        binding.emptyData.title.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.ic_search_empty), null, null);
        binding.emptyData.title.setText(getResources().getString(R.string.search_title));
        binding.emptyData.description.setText(getResources().getString(R.string.search_description));
        binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        binding.searchList.setVisibility(View.GONE);


        if (getIntent() != null && getIntent().hasExtra("currentDate")) {
            currentDate = getIntent().getStringExtra("currentDate");
        }

        listArticle = new ArrayList<>();
        listDates = new ArrayList<>();
        quizAdapter = new QuizListAdapter(this, listArticle, this, currentDate, false,false);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.searchList.setLayoutManager(dataLayoutManager);
        binding.searchList.setItemAnimator(new DefaultItemAnimator());
        binding.searchList.setAdapter(quizAdapter);


        // Only afterTextChanged does any work: it shows the clear button while the field has text.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    binding.clear.setVisibility(View.VISIBLE);
                } else {
                    binding.clear.setVisibility(View.GONE);
                }
            }
        });

        // Returns true only for the search action, which consumes it; other editor actions return
        // false and fall back to default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SystemUtility.hideVirtualKeyboard(this);
                getData();
                return true;
            }
            return false;
        });

        // setFilters replaces the view's whole filter array, so after this line only the
        // blocked-character filter applies.
        binding.etSearch.setFilters(new InputFilter[]{filter});

    }

    @Override
    public void onQuizClick(View c, int pos, Feed data) {

        // Clicks inside a row are told apart by the id of the tapped view; any other id does
        // nothing.
        switch (c.getId()) {
            case R.id.rlQuiz:
                // Videos open up to 30 minutes before their count time runs out
                if (!TextUtils.isEmpty(data.getVideoId()) && data.getCountTime(currentDate) - (30 * 60000L) <= 0
                        || !data.isCountNeed(currentDate) && data.getCountTime(currentDate) <= 0) {
                    // Because && binds tighter than ||, a row opens when it has a video and at
                    // most 30 minutes of count time left, or when it needs no count and its count
                    // time is zero or less. With a video and 20 minutes left, 1,200,000 minus
                    // 1,800,000 is negative, so it opens. With 45 minutes left, 2,700,000 minus
                    // 1,800,000 is 900,000, so the snackbar shows instead.
                    startActivityForResult(new Intent(this, HomeDetailActivity.class)
                            .putExtra("object", data)
                            .putExtra("index", pos)
                            .putExtra("currentDate", currentDate), 521);
                }else{
                    // Shown when the row is not open yet; it gives the item's posted time.
                    showSnackBar(getResources().getString(R.string.available_at)+" "+data.getPostedTime(), null, null);
                }
                break;

            case R.id.teacherImage:
                // The teacher screen opens only when online. CLEAR_TOP finishes any activities
                // above an existing teacher screen in the task and hands the intent to that
                // screen.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    Intent intent = new Intent(this, TeacherDetailActivity.class);
                    intent.putExtra("teacher_id", data.getTeacherId());
                    intent.putExtra("teacher_name", data.getTeacherName());
                    intent.putExtra("teacher_image", data.getTeacherImage());
                    intent.putExtra("teacher_subject", data.getCategoryName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 521);
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet_available), null, null);
                }
                break;
        }

    }

    /**
     * Sends a query only when the device is online and the trimmed text has at least three
     * characters; each failed check shows its own snackbar instead.
     */
    private void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // The length test and the query both use the trimmed text. For example, "  a" is
            // too short and shows the warning.
            if (binding.etSearch.getText().toString().trim().length() > 2) {
                presenter.getSearchData(this, AppPreferenceManager.getUserGroupId(this), AppPreferenceManager.getUserId(this), "1", binding.etSearch.getText().toString().trim());
            } else {
                showSnackBar(getResources().getString(R.string.search_min_chars), null, null);
            }
        } else {
            showSnackBar(getResources().getString(R.string.no_internet_available), null, null);
        }
    }


    @Override
    public void onArticleSuccess(List<Article> articles, String date) {

        // Both lists are cleared first, so each new result replaces the previous one rather than
        // adding to it.
        listArticle.clear();
        listDates.clear();

        // A null date keeps the date already in use.
        if (date != null && quizAdapter != null) {
            this.currentDate = date;
            quizAdapter.setCurrentDate(date);
        }

        if (articles != null && articles.size() > 0) {
            binding.searchList.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            getArticlesIntoFeed(articles);
        } else {
            binding.searchList.setVisibility(View.GONE);
            // Swaps the search prompt for the no-result image and texts.
            binding.emptyData.title.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.no_result_found), null, null);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.emptyData.title.setText(getResources().getString(R.string.no_search));
            binding.emptyData.description.setText(getResources().getString(R.string.try_other_keyword));
        }
    }

    @Override
    public void onFail() {
        // Shows the same no-result state as an empty result but leaves the lists and the adapter
        // as they are.
        binding.searchList.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        binding.emptyData.title.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.no_result_found), null, null);
        binding.emptyData.title.setText(getResources().getString(R.string.no_search));
        binding.emptyData.description.setText(getResources().getString(R.string.try_other_keyword));
    }

    /**
     * Builds one Feed per Article, copying the base fields and then each nested block that is
     * present. Adds a header item whenever a post date is seen for the first time, then notifies
     * the adapter once at the end.
     */
    private void getArticlesIntoFeed(List<Article> articles) {
        for (int i = 0; i < articles.size(); i++) {
            Feed f = new Feed();
            f.setTopicId(articles.get(i).getDlbVqcId());
            f.setTopicName(articles.get(i).getDlbVqcTitle());
            f.setTopicDesc(articles.get(i).getDlbVqcSubtitle());
            f.setTopicActiveDate(articles.get(i).getDlbVqcActivedate());
            f.setTopicUpdateDate(articles.get(i).getDlbVqcLastupdate());
            f.setTopicBookmark(articles.get(i).getDlbVqcBookmark());
            // Keeps the text before the first space as the post date, which is the key for
            // grouping. A value with no space is kept whole.
            String date = articles.get(i).getDlbVqcActivedate().split(" ")[0];
            f.setPostDate(date);
            f.setCategoryId(articles.get(i).getDlbCId());
            f.setCategoryName(articles.get(i).getDlbCName());

            // Each nested block is copied only when it is present and its id is non-empty;
            // otherwise those Feed fields keep their defaults.
            if (articles.get(i).getDlbVData() != null && !TextUtils.isEmpty(articles.get(i).getDlbVData().getDlbVId())) {
                f.setVideoId(articles.get(i).getDlbVData().getDlbVId());
                f.setVideoTitleEnglish(articles.get(i).getDlbVData().getDlbVTitleE());
                f.setVideoTitleHindi(articles.get(i).getDlbVData().getDlbVTitleH());
                f.setVideoURLEnglish(articles.get(i).getDlbVData().getDlbVUrlE());
                f.setVideoURLHindi(articles.get(i).getDlbVData().getDlbVUrlH());
            }

            if (articles.get(i).getDlbCpData() != null && !TextUtils.isEmpty(articles.get(i).getDlbCpData().getDlbCpId())) {
                f.setCapsuleId(articles.get(i).getDlbCpData().getDlbCpId());
                f.setCapsuleTitleEnglish(articles.get(i).getDlbCpData().getDlbCpTitleE());
                f.setCapsuleTitleHindi(articles.get(i).getDlbCpData().getDlbCpTitleH());
                f.setCapsuleURLEnglish(articles.get(i).getDlbCpData().getDlbCpPdfE());
                f.setCapsuleURLHindi(articles.get(i).getDlbCpData().getDlbCpPdfH());
                f.setCapsuleDescEnglish(articles.get(i).getDlbCpData().getDlbCpDesE());
                f.setCapsuleDescHindi(articles.get(i).getDlbCpData().getDlbCpDesH());
            }

            if (articles.get(i).getDlbTeData() != null && !TextUtils.isEmpty(articles.get(i).getDlbTeData().getDlbTeId())) {
                f.setTestId(articles.get(i).getDlbTeData().getDlbTeId());
                f.setTestName(articles.get(i).getDlbTeData().getDlbTeName());
                f.setTestMarks(articles.get(i).getDlbTeData().getDlbTeMarks());
                f.setTestScore(articles.get(i).getDlbTeData().getDlbTeScore());
                f.setTestDuration(articles.get(i).getDlbTeData().getDlbTeDuration());
                f.setTestTotalQuestions(articles.get(i).getDlbTeData().getDlbTeNumberofquestion());
                f.setTestActiveDate(articles.get(i).getDlbTeData().getDlbTeActiveDate());
                f.setTestIsAttempted(articles.get(i).getDlbTeData().getDlbTeAttempted());
            }

            if (articles.get(i).getDlbTechData() != null && !TextUtils.isEmpty(articles.get(i).getDlbTechData().getDlbAId())) {
                f.setTeacherId(articles.get(i).getDlbTechData().getDlbAId());
                f.setTeacherName(articles.get(i).getDlbTechData().getDlbAName());
                f.setTeacherImage(articles.get(i).getDlbTechData().getDlbTechImg());
            }

            // Insert a date header item before the first entry of each date
            if (!listDates.contains(f.getPostDate())) {
                // Header items carry only the post date. For articles dated A, A, B, A the list
                // becomes header A, a1, a2, header B, b1, a3. The last A gets no new header
                // because A was already seen.
                Feed f1 = new Feed();
                f1.setPostDate(f.getPostDate());
                listArticle.add(f1);
                listDates.add(f.getPostDate());
            }
            listArticle.add(f);
        }
        // The adapter is notified once after all items are added, and its footer row is removed.
        if (quizAdapter != null) {
            quizAdapter.notifyDataSetChanged();
            quizAdapter.removeFooter();
        }
        // Scrolls back to the first row, so a new result starts at its first header.
        dataLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Handles the clear and back views and ignores any other id. Clearing sets empty text, which
     * also hides the clear button through afterTextChanged.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear:
                binding.etSearch.setText("");
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 521 is used by both launches in onQuizClick. The result must carry "pos"
        // and "object"; a position of -1 or one outside the list is ignored. For example, pos 3
        // with a list of two items changes nothing.
        if (resultCode == RESULT_OK && requestCode == 521) {
            if (data != null && data.hasExtra("pos") && data.hasExtra("object")) {
                int pos = data.getIntExtra("pos", -1);
                Feed feed = data.getParcelableExtra("object");
                if (listArticle != null && listArticle.size() > 0 && pos != -1 && pos < listArticle.size() && quizAdapter != null && feed != null) {
                    listArticle.set(pos, feed);
                    quizAdapter.notifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * Shows a long snackbar on the coordinator layout with white text. An action is added only
     * when a listener is given, and every caller in this class passes null, so only the message is
     * shown.
     */
    public void showSnackBar(String message, String actionMsg, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar
                .make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionMsg, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
}
