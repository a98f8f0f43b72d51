/*
 * Shows one teacher's header (image, name and subject taken from the launch intent) above a paged
 * list of quizzes that TeacherDetailPresenter fetches for that teacher and the current user. Each
 * page arrives in onArticleSuccess, is converted into Feed items by getArticlesIntoFeed and
 * appended to listArticle, the list that quizAdapter displays. The loading flag ties scrolling to
 * paging: getScrollData clears it when it requests the next page, and a non-empty page sets it
 * again, while an empty page leaves it cleared so paging stops. Tapping a quiz opens
 * HomeDetailActivity for a result; a returned item replaces its row and makes back navigation
 * report RESULT_OK.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.databinding.ActivityTeacherDetailBinding;
import com.syletor.db.model.Feed;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.QuizListAdapter;
import com.syletor.ui.model.Article;
import com.syletor.ui.presenter.TeacherDetailPresenter;
import com.syletor.ui.view.ITeacherView;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

public class TeacherDetailActivity extends BaseActivity implements ITeacherView, QuizListAdapter.OnItemClickListener<Feed> {

    ActivityTeacherDetailBinding binding;
    /**
     * The same list instance is handed to quizAdapter, so appends and replacements here only show
     * after the matching notify call.
     */
    List<Feed> listArticle;
    QuizListAdapter quizAdapter;

    LinearLayoutManager dataLayoutManager;

    TeacherDetailPresenter presenter;

    /**
     * Page 0 is requested in initView; each later request increments this first.
     */
    int currentPage = 0;
    /**
     * currentDate starts empty and is replaced by the server's active date, which both the adapter
     * and onQuizClick use for activation checks; teacherId stays null if the intent lacks the
     * extra.
     */
    String currentDate = "", teacherId;
    String teacherName, teacherImage, teacherSubject;

    /**
     * loading gates the scroll listener; feedChanged records that a detail screen sent back an
     * item and decides the result set on back.
     */
    boolean loading = true, feedChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_detail);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        // Each extra is read only when present, so a missing one leaves its field null.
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
        // Must run after the extras are read, because it uses them for the header and the first
        // request; the scroll listener below also depends on dataLayoutManager, which initView
        // creates.
        initView();
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Load the next page once the list is scrolled down to its end
                if (dy > 0) {
                    if (loading) {
                        // Fires when the last item is in view; for example 5 attached children
                        // starting at position 15 of 20 items gives 5 + 15 = 20 >= 20.
                        if ((dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition()) >= dataLayoutManager.getItemCount()) {
                            getScrollData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the same web page and localized title as the side icons handler in initView.
     */
    public void onClick(View view) {
        Intent i = new Intent(getApplicationContext(), WebViewActivity.class);
        i.putExtra("URL", "https://www.learning.example/youtube-live-classes-new-schedule?type=app");
        i.putExtra("TITLE", getString(R.string.youtube_live_classes));
        startActivity(i);
    }

    private void initView() {
        binding.mToolbar.title.setText("");
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.llSideIcons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), WebViewActivity.class);
                i.putExtra("URL", "https://www.learning.example/youtube-live-classes-new-schedule?type=app");
                i.putExtra("TITLE", getString(R.string.youtube_live_classes));
                startActivity(i);
            }
        });

        // Caches both the source and transformed image on disk, showing the default profile
        // drawable while loading and if the load fails.
        Glide.with(binding.teacherImage.getContext())
                .load(teacherImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_default_profile)
                .fitCenter()
                .error(R.drawable.ic_default_profile)
                .into(binding.teacherImage);

        binding.teacherName.setText(teacherName);

        // The subject row is shown here whatever the extra held.
        binding.teacherSubject.setVisibility(View.VISIBLE);
        binding.teacherSubject.setText(teacherSubject);
        presenter = new TeacherDetailPresenter();
        presenter.setView(this);

        listArticle = new ArrayList<>();
        // currentDate is still empty at this point; onArticleSuccess later pushes the server date
        // through setCurrentDate.
        quizAdapter = new QuizListAdapter(this, listArticle, this, currentDate, false,true);

        dataLayoutManager = new LinearLayoutManager(this);

        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(quizAdapter);
        quizAdapter.setFromBookmark(false);

        // The first page is requested only when online; otherwise only a message is shown and
        // nothing here retries.
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            presenter.getTeacherQuizData(this, currentPage, teacherId, AppPreferenceManager.getUserId(this));
        } else {
            showSnackBarDetail(getResources().getString(R.string.check_internet_connection), null, null);
        }
    }

    /**
     * Both callbacks are left empty, so no progress indicator or failure handling happens in this
     * screen.
     */
    @Override
    public void enableLoadingBar(Context context, boolean state, String msg) {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Shows a long snackbar on the coordinator layout with its text recolored white; an action is
     * added only when a listener is given, so callers passing null get a plain message.
     */
    public void showSnackBarDetail(String msg, String action, View.OnClickListener listener) {
        Snackbar snackbar;
        snackbar = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }

        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 322 is the request code used by onQuizClick when opening HomeDetailActivity.
        if (resultCode == RESULT_OK && requestCode == 322) {
            if (data != null) {
                if (data.hasExtra("pos") && data.hasExtra("object")) {
                    // -1 is the fallback when no position comes back; together with the bounds and
                    // null checks it keeps the replacement inside the list, and only that row is
                    // redrawn.
                    int pos = data.getIntExtra("pos", -1);
                    Feed article = data.getParcelableExtra("object");
                    if (listArticle != null && listArticle.size() > 0) {
                        if (pos != -1 && pos < listArticle.size() && quizAdapter != null
                                && article != null) {
                            listArticle.set(pos, article);
                            quizAdapter.notifyItemChanged(pos);
                        }
                    }

                    // Set whenever both extras are present, even if the row could not be replaced.
                    feedChanged = true;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Finishes with RESULT_OK and an empty intent so the opening screen can react to changed
        // items; otherwise the default back handling runs.
        if (feedChanged) {
            Intent in = new Intent();
            setResult(RESULT_OK, in);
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
    public void onArticleSuccess(List<Article> articlesList, String activeDate, String subjectName) {

        // A null date keeps the previous one.
        if (activeDate != null && quizAdapter != null) {
            currentDate = activeDate;
            quizAdapter.setCurrentDate(currentDate);
        }

        // subjectName only makes the subject row visible; its text stays as set from the intent.
        if (!TextUtils.isEmpty(subjectName)) {
            binding.teacherSubject.setVisibility(View.VISIBLE);
        }

        // A non-empty page is appended and re-enables loading so the next scroll to the end
        // fetches the following page.
        if (articlesList != null && articlesList.size() > 0) {
            getArticlesIntoFeed(articlesList);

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
            if (listArticle.isEmpty()) {
                showSnackBarDetail(getResources().getString(R.string.no_quizzes_listed), null, null);
                binding.recyclerData.setVisibility(View.GONE);
                binding.noDescription.setVisibility(View.VISIBLE);
            }
            loading = false;
            quizAdapter.removeFooter();
        }
    }

    @Override
    public void onQuizClick(View caller, int position, Feed feed) {

        if (caller.getId() == R.id.rlQuiz) {
            if (!TextUtils.isEmpty(feed.getVideoId())) {
                // Videos open up to 30 minutes before their activation time
                long timeLeft = feed.getCountTime(currentDate) - 1800000;
                if (timeLeft <= 0) {
                    Intent resultIntent = new Intent(TeacherDetailActivity.this, HomeDetailActivity.class);
                    resultIntent.putExtra("object", feed);
                    resultIntent.putExtra("index", position);
                    resultIntent.putExtra("currentDate", currentDate);
                    resultIntent.putExtra("fromScreen", TeacherDetailActivity.class.getSimpleName());
                    startActivityForResult(resultIntent, 322);
                } else {
                    showSnackBarDetail(getResources().getString(R.string.quiz_activated_at) + " " + feed.getPostedTime(), null, null);
                }
            } else if (!feed.isCountNeed(currentDate) && feed.getCountTime(currentDate) <= 0) {
                Intent resultIntent = new Intent(TeacherDetailActivity.this, HomeDetailActivity.class);
                resultIntent.putExtra("object", feed);
                resultIntent.putExtra("index", position);
                resultIntent.putExtra("currentDate", currentDate);
                resultIntent.putExtra("fromScreen", TeacherDetailActivity.class.getSimpleName());
                startActivityForResult(resultIntent, 322);
            } else {
                showSnackBarDetail(getResources().getString(R.string.quiz_activated_at) + " " + feed.getPostedTime(), null, null);
            }
        }
    }

    /**
     * Maps each Article to a new Feed appended to listArticle, then refreshes the whole adapter
     * once after the loop.
     */
    private void getArticlesIntoFeed(List<Article> articlesList) {

        for (int i = 0; i < articlesList.size(); i++) {
            Feed feed = new Feed();
            feed.setTopicId(articlesList.get(i).getDlbVqcId());
            feed.setTopicName(articlesList.get(i).getDlbVqcTitle());
            feed.setTopicDesc(articlesList.get(i).getDlbVqcSubtitle());
            feed.setTopicActiveDate(articlesList.get(i).getDlbVqcActivedate());
            feed.setTopicUpdateDate(articlesList.get(i).getDlbVqcLastupdate());
            feed.setTopicBookmark(articlesList.get(i).getDlbVqcBookmark());
            // Keeps the text before the first space of the active date, so a value of the form
            // "day time" becomes "day".
            feed.setPostDate(articlesList.get(i).getDlbVqcActivedate().split(" ")[0]);
            feed.setCategoryId(articlesList.get(i).getDlbCId());
            feed.setCategoryName(articlesList.get(i).getDlbCName());

            // Each nested block is copied only when it exists and has a non-empty id; otherwise
            // those Feed fields keep whatever Feed sets by default.
            if (articlesList.get(i).getDlbVData() != null && !TextUtils.isEmpty(articlesList.get(i).getDlbVData().getDlbVId())) {
                feed.setVideoId(articlesList.get(i).getDlbVData().getDlbVId());
                feed.setVideoTitleEnglish(articlesList.get(i).getDlbVData().getDlbVTitleE());
                feed.setVideoTitleHindi(articlesList.get(i).getDlbVData().getDlbVTitleH());
                feed.setVideoURLEnglish(articlesList.get(i).getDlbVData().getDlbVUrlE());
                feed.setVideoURLHindi(articlesList.get(i).getDlbVData().getDlbVUrlH());
            }

            if (articlesList.get(i).getDlbCpData() != null && !TextUtils.isEmpty(articlesList.get(i).getDlbCpData().getDlbCpId())) {
                feed.setCapsuleId(articlesList.get(i).getDlbCpData().getDlbCpId());
                feed.setCapsuleTitleEnglish(articlesList.get(i).getDlbCpData().getDlbCpTitleE());
                feed.setCapsuleTitleHindi(articlesList.get(i).getDlbCpData().getDlbCpTitleH());
                feed.setCapsuleURLEnglish(articlesList.get(i).getDlbCpData().getDlbCpPdfE());
                feed.setCapsuleURLHindi(articlesList.get(i).getDlbCpData().getDlbCpPdfH());
                feed.setCapsuleDescEnglish(articlesList.get(i).getDlbCpData().getDlbCpDesE());
                feed.setCapsuleDescHindi(articlesList.get(i).getDlbCpData().getDlbCpDesH());
            }

            if (articlesList.get(i).getDlbTeData() != null && !TextUtils.isEmpty(articlesList.get(i).getDlbTeData().getDlbTeId())) {
                feed.setTestId(articlesList.get(i).getDlbTeData().getDlbTeId());
                feed.setTestName(articlesList.get(i).getDlbTeData().getDlbTeName());
                feed.setTestMarks(articlesList.get(i).getDlbTeData().getDlbTeMarks());
                feed.setTestScore(articlesList.get(i).getDlbTeData().getDlbTeScore());
                feed.setTestDuration(articlesList.get(i).getDlbTeData().getDlbTeDuration());
                feed.setTestTotalQuestions(articlesList.get(i).getDlbTeData().getDlbTeNumberofquestion());
                feed.setTestActiveDate(articlesList.get(i).getDlbTeData().getDlbTeActiveDate());
                feed.setTestIsAttempted(articlesList.get(i).getDlbTeData().getDlbTeAttempted());
            }

            if (articlesList.get(i).getDlbTechData() != null && !TextUtils.isEmpty(articlesList.get(i).getDlbTechData().getDlbAId())) {
                feed.setTeacherId(articlesList.get(i).getDlbTechData().getDlbAId());
                feed.setTeacherName(articlesList.get(i).getDlbTechData().getDlbAName());
                feed.setTeacherImage(articlesList.get(i).getDlbTechData().getDlbTechImg());
            }

            listArticle.add(feed);
        }
        quizAdapter.notifyDataSetChanged();
    }

    private void getScrollData() {

        // Advances only when a request is sent, so an offline attempt retries the same page.
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            currentPage++;
            // Clearing loading stops further scroll events from requesting pages until
            // onArticleSuccess reports a non-empty page; offline, loading stays set so the next
            // scroll to the end tries again.
            loading = false;
            presenter.getTeacherQuizData(this, currentPage, teacherId, AppPreferenceManager.getUserId(this));
        } else {
            showSnackBarDetail(getResources().getString(R.string.check_internet_connection), null, null);
        }
    }
}
