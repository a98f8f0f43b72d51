/*
 * Shows one teacher's paged feed of items (videos, capsules, tests) in a list, fetched through
 * TeacherDetailPresenter and reported back through the ITeacherView callbacks. initView wires the
 * adapter to the shared listArticle and requests page 0. Each onArticleSuccess converts the
 * Article page into Feed rows, appends them and re-arms the loading flag. Scrolling to the bottom
 * with that flag set asks for the next page. Tapping a row either opens HomeDetailActivity or
 * shows when it becomes available. An edited Feed returned from that screen replaces its row, and
 * back then reports RESULT_OK to the caller.
 */
package com.syletor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.ActivityTeacherYtVideolistBinding;
import com.syletor.db.model.Feed;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.QuizListAdapter;
import com.syletor.ui.model.Article;
import com.syletor.ui.presenter.TeacherDetailPresenter;
import com.syletor.ui.view.ITeacherView;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own presenter view and as the adapter's click listener, so both network callbacks
 * and row taps land in this activity.
 */
public class TeacherYoutubeVideoList extends BaseActivity implements ITeacherView, QuizListAdapter.OnItemClickListener<Feed> {
    ActivityTeacherYtVideolistBinding binding;
    String teacherId;
    String teacherName;
    String teacherImage;
    String teacherSubject;
    TeacherDetailPresenter presenter;
    /**
     * Backing list handed to QuizListAdapter by reference; it is only mutated in place (add, set)
     * followed by a notify call, so the adapter always sees the same instance.
     */
    List<Feed> listArticle;
    QuizListAdapter quizAdapter;
    LinearLayoutManager dataLayoutManager;
    /**
     * Zero-based page index; incremented only in getScrollData just before a request, so after n
     * successful scroll fetches it equals n.
     */
    int currentPage = 0;
    /**
     * Server-supplied date from the last onArticleSuccess; empty until the first response, and
     * used by the adapter and by onQuizClick for countdown checks.
     */
    String currentDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TeacherYoutubeVideoList.this, R.layout.activity_teacher_yt_videolist);
        binding.setActivity(TeacherYoutubeVideoList.this);
        TeacherYoutubeVideoList.this.setStatusBarColor(ContextCompat.getColor(TeacherYoutubeVideoList.this, android.R.color.transparent));
        // Each extra is read only if present, so a missing key leaves its field null; a null
        // teacherId is still sent to the presenter.
        if (getIntent() != null) {
            if (getIntent().hasExtra("teacher_id")) {
                teacherId = getIntent().getStringExtra("teacher_id");
            }
            if (getIntent().hasExtra("teacher_name")) {
                teacherName = getIntent().getStringExtra("teacher_name");
            }
            if (getIntent().hasExtra("teacher_image")) {
                teacherImage = getIntent().getStringExtra("teacher_image");
            }
            if (getIntent().hasExtra("teacher_subject")) {
                teacherSubject = getIntent().getStringExtra("teacher_subject");
            }
        }
        // initView creates dataLayoutManager and the presenter, which the scroll listener below
        // reads, so it must run before any scroll can happen.
        initView();
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls with loading set can fetch; loading is cleared as soon as
                // a request is sent, which stops repeated fetches while the page is in flight.
                if (dy > 0) {
                    if (loading) {
                        // Fires when the last item is on screen: with 5 visible children, first
                        // visible position 15 and 20 items, 5 + 15 >= 20 asks for the next page.
                        if ((dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition()) >= dataLayoutManager.getItemCount()) {
                            getScrollData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Bound from the layout through setActivity.
     */
    public void onClick(View v) {
        // Opens a fixed schedule page in WebViewActivity, passing the URL and the title string as
        // extras.
        Intent studyIntent = new Intent(getApplicationContext(), WebViewActivity.class);
        studyIntent.putExtra("URL", "https://www.classes.example/youtube-live-classes-new-schedule?type=app");
        studyIntent.putExtra("TITLE", getString(R.string.study_class));
        startActivity(studyIntent);
    }

    private void initView() {
        binding.mToolbar.title.setText("");
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Glide.with(binding.teacherImage.getContext())
                .load(teacherImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.teacher)
                .fitCenter()
                .error(R.drawable.teacher)
                .into(binding.teacherImage);
        // The view must be attached before the first request so the presenter's callbacks reach
        // this activity.
        presenter = new TeacherDetailPresenter();
        presenter.setView(this);
        listArticle = new ArrayList<Feed>();
        // currentDate is still empty here; the adapter gets the real value later through
        // setCurrentDate in onArticleSuccess.
        quizAdapter = new QuizListAdapter(this, listArticle, this, currentDate, false, true);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(quizAdapter);
        quizAdapter.setFromBookmark(false);
        // Page 0 is requested only when online; otherwise nothing is fetched and, with no list
        // rows, the scroll listener cannot trigger a retry.
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            presenter.getTeacherQuizData(TeacherYoutubeVideoList.this, currentPage, teacherId, AppPreferenceManager.getUserId(TeacherYoutubeVideoList.this));
        } else {
            showSnackBarDetail(getResources().getString(R.string.no_internet_error), null, null);
        }
    }

    /**
     * The action button is added only when a listener is given; message-only snackbars pass null
     * for both action and listener.
     */
    public void showSnackBarDetail(String message, String action, View.OnClickListener onClickListener) {
        Snackbar snack = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View view = snack.getView();
        TextView txtv = view.findViewById(R.id.snackbar_text);
        txtv.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snack.setAction(action, onClickListener);
            snack.setActionTextColor(Color.YELLOW);
        }
        snack.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 322 pairs this branch with the startActivityForResult call in onQuizClick.
            if (requestCode == 322) {
                if (data != null && data.hasExtra("pos") && data.hasExtra("object")) {
                    int pos = data.getIntExtra("pos",-1);
                    Feed feed = data.getParcelableExtra("object");
                    // The row is replaced only when pos is a valid index and the returned Feed is
                    // non-null, so a bad position leaves the list untouched.
                    if (listArticle != null && listArticle.size() > 0 && pos != -1 && pos < listArticle.size() && quizAdapter != null && feed != null) {
                        listArticle.set(pos, feed);
                        quizAdapter.notifyItemChanged(pos);
                    }
                    // Set whenever both extras arrive, even if the row could not be replaced, so
                    // back will still report a change.
                    feedChanged = true;
                }
            }
        }
    }

    /**
     * Once true, back returns RESULT_OK instead of the default behaviour, so the screen that
     * opened this one can refresh.
     */
    boolean feedChanged = false;

    @Override
    public void onBackPressed() {
        if (feedChanged) {
            // An empty Intent is enough; only the result code carries meaning here.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onArticleSuccess(List<Article> articles, String currentDate, String headerDate) {
        // The date is stored only while the adapter exists, keeping the field and the adapter in
        // step.
        if (currentDate != null && quizAdapter != null) {
            this.currentDate = currentDate;
            quizAdapter.setCurrentDate(currentDate);
        }
        // A non-empty page is appended, and loading is re-armed so the next bottom scroll fetches
        // another page.
        if (articles != null && articles.size() > 0) {
            getArticlesIntoFeed(articles);
            if (listArticle != null && listArticle.size() > 0) {
                loading = true;
                binding.recyclerData.setVisibility(View.VISIBLE);
                binding.noDescription.setVisibility(View.GONE);
            } else {
                loading = false;
                quizAdapter.removeFooter();
                binding.recyclerData.setVisibility(View.GONE);
                binding.noDescription.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty page ends paging: loading stays false and the footer is removed. The
            // no-data message and placeholder appear only when nothing was loaded at all, for
            // example when page 0 is empty.
            if (listArticle.isEmpty()) {
                showSnackBarDetail(getResources().getString(R.string.no_data_found), null, null);
                binding.recyclerData.setVisibility(View.GONE);
                binding.noDescription.setVisibility(View.VISIBLE);
            }
            loading = false;
            quizAdapter.removeFooter();
        }
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onQuizClick(View v, int position, Feed obj) {
        switch (v.getId()) {
            case R.id.rlQuiz:
                // Videos open up to 30 minutes before they start; other items once their countdown is over
                if ((!TextUtils.isEmpty(obj.getVideoId()) && obj.getCountTime(currentDate) - 1800000 <= 0) || (!obj.isCountNeed(currentDate) && obj.getCountTime(currentDate) <= 0)) {
                    // The Feed, its list index and currentDate go to the detail screen; index
                    // comes back as "pos" in onActivityResult.
                    Intent intent = new Intent(TeacherYoutubeVideoList.this, HomeDetailActivity.class);
                    intent.putExtra("object", obj);
                    intent.putExtra("index", position);
                    intent.putExtra("currentDate", currentDate);
                    intent.putExtra("fromScreen", TeacherYoutubeVideoList.class.getSimpleName());
                    startActivityForResult(intent, 322);
                } else {
                    // Reached, for instance, by a non-video item whose count time is still
                    // 1,000,000, which fails both conditions above.
                    String message = getResources().getString(R.string.will_available_after) + " " + obj.getPostedTime();
                    showSnackBarDetail(message, null, null);
                }
                break;
        }
    }

    /**
     * Copies each Article into a new Feed and appends it, so pages accumulate in server order. One
     * notifyDataSetChanged runs after the whole page.
     */
    private void getArticlesIntoFeed(List<Article> articles) {
        for (int j = 0; j < articles.size(); j++) {
            Feed feed = new Feed();
            feed.setTopicId(articles.get(j).getDlbVqcId());
            feed.setTopicName(articles.get(j).getDlbVqcTitle());
            feed.setTopicDesc(articles.get(j).getDlbVqcSubtitle());
            feed.setTopicActiveDate(articles.get(j).getDlbVqcActivedate());
            feed.setTopicUpdateDate(articles.get(j).getDlbVqcLastupdate());
            feed.setTopicBookmark(articles.get(j).getDlbVqcBookmark());
            // Keeps the text before the first space of the active date, so "A B" becomes "A"; the
            // value must be non-null.
            feed.setPostDate(articles.get(j).getDlbVqcActivedate().split(" ")[0]);
            feed.setCategoryId(articles.get(j).getDlbCId());
            feed.setCategoryName(articles.get(j).getDlbCName());
            // Each nested block (video, capsule, test, teacher) is copied only when the nested
            // object exists and its id is non-empty; otherwise those Feed fields keep their
            // defaults.
            if (articles.get(j).getDlbVData() != null && !TextUtils.isEmpty(articles.get(j).getDlbVData().getDlbVId())) {
                feed.setVideoId(articles.get(j).getDlbVData().getDlbVId());
                feed.setVideoTitleEnglish(articles.get(j).getDlbVData().getDlbVTitleE());
                feed.setVideoTitleHindi(articles.get(j).getDlbVData().getDlbVTitleH());
                feed.setVideoURLEnglish(articles.get(j).getDlbVData().getDlbVUrlE());
                feed.setVideoURLHindi(articles.get(j).getDlbVData().getDlbVUrlH());
            }
            if (articles.get(j).getDlbCpData() != null && !TextUtils.isEmpty(articles.get(j).getDlbCpData().getDlbCpId())) {
                feed.setCapsuleId(articles.get(j).getDlbCpData().getDlbCpId());
                feed.setCapsuleTitleEnglish(articles.get(j).getDlbCpData().getDlbCpTitleE());
                feed.setCapsuleTitleHindi(articles.get(j).getDlbCpData().getDlbCpTitleH());
                feed.setCapsuleURLEnglish(articles.get(j).getDlbCpData().getDlbCpPdfE());
                feed.setCapsuleURLHindi(articles.get(j).getDlbCpData().getDlbCpPdfH());
                feed.setCapsuleDescEnglish(articles.get(j).getDlbCpData().getDlbCpDesE());
                feed.setCapsuleDescHindi(articles.get(j).getDlbCpData().getDlbCpDesH());
            }
            if (articles.get(j).getDlbTeData() != null && !TextUtils.isEmpty(articles.get(j).getDlbTeData().getDlbTeId())) {
                feed.setTestId(articles.get(j).getDlbTeData().getDlbTeId());
                feed.setTestName(articles.get(j).getDlbTeData().getDlbTeName());
                feed.setTestMarks(articles.get(j).getDlbTeData().getDlbTeMarks());
                feed.setTestScore(articles.get(j).getDlbTeData().getDlbTeScore());
                feed.setTestDuration(articles.get(j).getDlbTeData().getDlbTeDuration());
                feed.setTestTotalQuestions(articles.get(j).getDlbTeData().getDlbTeNumberofquestion());
                feed.setTestActiveDate(articles.get(j).getDlbTeData().getDlbTeActiveDate());
                feed.setTestIsAttempted(articles.get(j).getDlbTeData().getDlbTeAttempted());
            }

            if (articles.get(j).getDlbTechData() != null && !TextUtils.isEmpty(articles.get(j).getDlbTechData().getDlbAId())) {
                feed.setTeacherId(articles.get(j).getDlbTechData().getDlbAId());
                feed.setTeacherName(articles.get(j).getDlbTechData().getDlbAName());
                feed.setTeacherImage(articles.get(j).getDlbTechData().getDlbTechImg());
            }
            listArticle.add(feed);
        }
        quizAdapter.notifyDataSetChanged();
    }

    /**
     * Paging gate shared by the scroll listener, getScrollData and onArticleSuccess; true at start
     * so the first bottom scroll can fetch.
     */
    boolean loading = true;

    private void getScrollData() {
        // Advances only when a request is sent, so an offline attempt retries the same page.
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            currentPage = currentPage + 1;
            // Cleared before the request so further scroll events are ignored until
            // onArticleSuccess sets it again.
            loading = false;
            presenter.getTeacherQuizData(TeacherYoutubeVideoList.this, currentPage, teacherId, AppPreferenceManager.getUserId(TeacherYoutubeVideoList.this));
        } else {
            showSnackBarDetail(getResources().getString(R.string.no_internet_error), null, null);
        }
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context the presenter and the network check use.
        return this;
    }


    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }
}
