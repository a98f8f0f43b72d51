/*
 * Lists the user's bookmarked questions by reading them from the local database page by page as
 * the list scrolls, checking each page against a count of 30 per page. Once the local pages run
 * out, it sends the database's offline add and remove ids to the server. After a successful sync,
 * paging switches to the server. Each server page is stored through bookmarkQuestion, the count is
 * refreshed, and the same page number is read back locally into the list. The scroll listener,
 * getScrollData, getBookmarkedQuestions and onOfflineDataSuccess call one another, and the loading
 * gate and page counter keep them in step.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.databinding.ActivityQuesBookmarkBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.model.FeedCustomItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.BookMarkAdapter;
import com.syletor.ui.model.BookmarkQuestionData;
import com.syletor.ui.model.BookmarkQuestionItem;
import com.syletor.ui.presenter.BookmarkQuestionPresenter;
import com.syletor.ui.view.IBookmarkQuestionView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

public class MyBookmarkQueList extends BaseActivity implements IBookmarkQuestionView, BookMarkAdapter.OnBookamrkItemClickListener {

    ActivityQuesBookmarkBinding binding;
    DatabaseHandler mDatabaseHandler;

    /**
     * Rows handed to the adapter in onCreate. Every change here is followed by
     * notifyDataSetChanged, and pages are only ever appended; rows leave only by the bookmark icon
     * or the detail screen's result.
     */
    ArrayList<FeedCustomItem> mQuestionList;
    /**
     * Zero-based page index, used for both local reads and server requests. getScrollData
     * increments it before each load, and onCreate and onSyncSuccess reset it to 0.
     */
    int page = 0;

    BookMarkAdapter listAdapter;
    LinearLayoutManager listLayoutManager;

    /**
     * The scroll listener reads this gate. It is false while a server page or a sync is pending or
     * after the server returns nothing.
     */
    boolean loading = true;
    /**
     * True until a sync succeeds; after that, getScrollData pages from the server instead of the
     * database.
     */
    boolean getOffline = true;
    /**
     * Question count in the local database, compared with page * 30 to decide whether a page can
     * still be read locally. It is refreshed after server rows are stored.
     */
    int totalFeeds = 0;
    BookmarkQuestionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ques_bookmark);
        binding.setActivity(this);

        initToolbar();
        mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        presenter = new BookmarkQuestionPresenter();

        presenter.setView(this);
        totalFeeds = mDatabaseHandler.getQuestionCount();

        mQuestionList = new ArrayList<>();
        listAdapter = new BookMarkAdapter(this, mQuestionList, this);
        listLayoutManager = new LinearLayoutManager(this);
        binding.recyclerBookList.setLayoutManager(listLayoutManager);
        binding.recyclerBookList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerBookList.setAdapter(listAdapter);

        // Loads more only when scrolling down with the gate open and the last item in view. For
        // example, 6 visible children at first position 24 of 30 items gives 6 + 24 >= 30, which
        // calls getScrollData.
        binding.recyclerBookList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0) //check for scroll down
                {


                    if (loading) {
                        if ((listLayoutManager.getChildCount() + listLayoutManager.findFirstVisibleItemPosition()) >= listLayoutManager.getItemCount()) {
                            getScrollData();

                        }
                    }
                }
            }
        });

        if (mQuestionList == null)
            mQuestionList = new ArrayList<>();

        // Starts from local page 0; a short first page chains further loads through
        // onOfflineDataSuccess.
        mQuestionList.clear();
        page = 0;
        getBookmarkedQuestions();

    }

    private void initToolbar() {
        binding.toolbar.overflow.setVisibility(View.GONE);
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(getResources().getString(R.string.questions_title));
        binding.toolbar.back.setVisibility(View.VISIBLE);
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbar.sync.setVisibility(View.VISIBLE);
        binding.toolbar.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the pending offline add and remove ids; onSyncSuccess then reloads the
                // list from the server.
                if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkQueList.this)) {
                    presenter.syncBookmarkQuestions(MyBookmarkQueList.this, Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(MyBookmarkQueList.this), mDatabaseHandler.getOfflineQuestionAddId(), mDatabaseHandler.getOfflineQuestionRemoveId());
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet_available), null, null);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            JrfAddaApp.getInstance().trackScreenView("My Bookmark Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves page forward by one and loads it from the active source, even when the previous load
     * found nothing.
     */
    private void getScrollData() {
        page++;
        if (getOffline) {
            getBookmarkedQuestions();
        } else {
            getOnlineData(page);
        }
    }

    private void getBookmarkedQuestions() {

        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(this);
        }

        // A page is read only while the local count reaches page * 30. With 45 rows, pages 0 and 1
        // are read and page 2 falls to the else branch. With 0 rows, page 0 comes back empty,
        // getScrollData moves to page 1, and 0 >= 30 fails.
        if (totalFeeds >= (page * 30)) {
            ArrayList<FeedCustomItem> list = mDatabaseHandler.getBookmarkedQuestion(page);


            // An empty page skips ahead instead of stopping, which is how the 0-row case reaches
            // the else branch.
            if (list == null || list.size() == 0) {
                getScrollData();
            } else {

                onOfflineDataSuccess(list);
            }
        } else {
            // Local rows are exhausted, so the gate closes, the footer goes, and the empty view
            // shows if nothing is listed. A sync is then started whenever a connection exists, in
            // offline and online mode alike.
            loading = false;
            listAdapter.removeFooter();
            if (mQuestionList == null || mQuestionList.size() == 0) {
                binding.recyclerBookList.setVisibility(View.GONE);
                binding.nobookmark.setVisibility(View.VISIBLE);
            }

            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.syncBookmarkQuestions(this, Constants.ACCESS_TOKEN,
                        AppPreferenceManager.getUserId(this), mDatabaseHandler.getOfflineQuestionAddId(), mDatabaseHandler.getOfflineQuestionRemoveId());
            } else {
                showSnackBar(getResources().getString(R.string.no_internet_available), null, null);
            }
        }
    }


    private void getOnlineData(int pageNumber) {
        // Closes the gate while the request is pending. It reopens only when onQuestionFeedSuccess
        // stores the rows and onOfflineDataSuccess appends them; offline, it stays closed.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (listAdapter != null)
                listAdapter.addFooter();

            presenter.getBookmarkQuestionList(this, Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(this), pageNumber);


        } else {
            if (listAdapter != null)
                listAdapter.removeFooter();
            showSnackBar(getResources().getString(R.string.no_internet_available), null, null);
        }

    }

    @Override
    public void onBookmarkQuestionSuccess(String addedId) {
    }

    /**
     * Appends a page and reopens the gate. If fewer than 8 rows are listed, or the page added
     * nothing, the next page loads at once, because a list that short may not scroll and the
     * listener would never ask for more. For example, 5 rows from page 0 lead straight to page 1.
     */
    public void onOfflineDataSuccess(List<FeedCustomItem> feeds) {

        binding.recyclerBookList.setVisibility(View.VISIBLE);
        binding.nobookmark.setVisibility(View.GONE);

        int oldSize = mQuestionList != null ? mQuestionList.size() : 0;

        mQuestionList.addAll(feeds);
        listAdapter.notifyDataSetChanged();
        loading = true;

        if (mQuestionList.size() < 8 || (oldSize == mQuestionList.size())) {
            getScrollData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the detail screen started with code 1001. When it reports removal, the row at
        // the returned position is dropped, and a missing position extra defaults to 0.
        if (requestCode == 1001 && data != null) {
            boolean flag = data.getBooleanExtra("removeBookmarFlag", false);
            int pos = data.getIntExtra("removeBookmarPos", 0);
            if (flag) {
                mQuestionList.remove(pos);
                listAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onQuestionFeedSuccess(BookmarkQuestionData data) {

        try {


            if (listAdapter != null)
                listAdapter.removeFooter();


            if (data.getQuestionlist() != null && data.getQuestionlist().size() > 0) {
                for (int i = 0; i < data.getQuestionlist().size(); i++) {
                    // The three fixed arguments after the Hindi direction are two empty strings
                    // and 0. The undo path passes 0 in that slot when the server was reached and 1
                    // when it was not.
                    mDatabaseHandler.bookmarkQuestion(data.getQuestionlist().get(i).getDlbQId(),
                            data.getQuestionlist().get(i).getDlbCQuestionH(),
                            data.getQuestionlist().get(i).getDlbQCorrectAwnser(),
                            data.getQuestionlist().get(i).getHOption0(),
                            data.getQuestionlist().get(i).getHOption1(),
                            data.getQuestionlist().get(i).getHOption2(),
                            data.getQuestionlist().get(i).getHOption3(),
                            data.getQuestionlist().get(i).getHOption4(),
                            data.getQuestionlist().get(i).getDlbCExplanationH(),
                            data.getQuestionlist().get(i).getDlbQDirectionH(),
                            "",
                            "",
                            0,
                            data.getQuestionlist().get(i).getDlbTeId(),
                            data.getQuestionlist().get(i).getDlbCQuestionE(),
                            data.getQuestionlist().get(i).getEOption0(),
                            data.getQuestionlist().get(i).getEOption1(),
                            data.getQuestionlist().get(i).getEOption2(),
                            data.getQuestionlist().get(i).getEOption3(),
                            data.getQuestionlist().get(i).getEOption4(),
                            data.getQuestionlist().get(i).getDlbCExplanationE(),
                            data.getQuestionlist().get(i).getDlbQDirectionE());

                }

                totalFeeds = mDatabaseHandler.getQuestionCount();
                getBookmarkedQuestions();
            } else {
                // An empty server page ends paging: the gate stays closed, and the empty view and
                // message appear only if nothing is listed.
                loading = false;

                listAdapter.removeFooter();
                if (mQuestionList != null && mQuestionList.size() != 0) {
                    binding.recyclerBookList.setVisibility(View.VISIBLE);
                    binding.nobookmark.setVisibility(View.GONE);
                } else {
                    binding.recyclerBookList.setVisibility(View.GONE);
                    binding.nobookmark.setVisibility(View.VISIBLE);
                    showSnackBar(getResources().getString(R.string.no_questions), null, null);
                }


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onSyncSuccess(String message) {
        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(this);
        }

        mDatabaseHandler.deleteBookmarkQuestionRecords();
        binding.toolbar.sync.setVisibility(View.GONE);
        getOffline = false;
        loading = true;
        page = 0;
        if (mQuestionList != null) mQuestionList.clear();
        if (mQuestionList == null)
            mQuestionList = new ArrayList<>();
        listAdapter.addFooter();


        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            presenter.getBookmarkQuestionList(this, Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(this), page);
        }
    }

    @Override
    public void onBookmarkItemClick(View v, int pos, FeedCustomItem feedItem) {
        switch (v.getId()) {
            case R.id.dataOuter:
                // Sends the row position and item; request code 1001 routes the reply to
                // onActivityResult, which may remove the row at that position.
                Intent intent = new Intent(getApplicationContext(), BookmarkQuestionActivity.class);
                intent.putExtra("pos", pos);
                intent.putExtra("FeedCustomItem", mQuestionList.get(pos));
                startActivityForResult(intent, 1001);
                break;


            case R.id.ivBookmark:
                // Online, the server is sent "0" and removeQuestionBookmark runs. Offline,
                // removeQuestionBookmarkLocal runs instead, and the sync request is later built
                // from the database's offline remove ids.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.bookmarkQuestions(this, Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(this),
                            feedItem.getTestId(),
                            feedItem.getQue_id(),
                            "0");
                    mDatabaseHandler.removeQuestionBookmark(feedItem.getQue_id());
                } else {
                    mDatabaseHandler.removeQuestionBookmarkLocal(feedItem.getQue_id());
                }

                showSnackBar(getResources().getString(R.string.removed_from_bookmark), getResources().getString(R.string.undo), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Undo sends "1" to the server when online and reinserts the row in both
                        // cases, flagged 1 only when the server was not reached. The item is
                        // appended at the end of the list rather than at its old position.
                        boolean isLocal = true;

                        if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkQueList.this)) {
                            isLocal = false;
                            presenter.bookmarkQuestions(MyBookmarkQueList.this, Constants.ACCESS_TOKEN,
                                    AppPreferenceManager.getUserId(MyBookmarkQueList.this),
                                    feedItem.getTestId(),
                                    feedItem.getQue_id(),
                                    "1");
                        }

                        mDatabaseHandler.bookmarkQuestion(feedItem.getQue_id(),
                                feedItem.getQuestionhindi(),
                                feedItem.getAnswer(),
                                feedItem.getOp_hi_1(),
                                feedItem.getOp_hi2(),
                                feedItem.getOp_hi_3(),
                                feedItem.getOp_hi_4(),
                                feedItem.getOp_hi_5(),
                                feedItem.getSolutionhindi(),
                                feedItem.getDirectionhindi(),
                                feedItem.getUniq(),
                                "",
                                isLocal ? 1 : 0,
                                feedItem.getTestId(),
                                feedItem.getQuestionenglish(),
                                feedItem.getOpt_en_1(),
                                feedItem.getOp_en_2(),
                                feedItem.getOp_en_3(),
                                feedItem.getOp_en_4(),
                                feedItem.getOp_en_5(),
                                feedItem.getSolutionenglish(),
                                feedItem.getDirection());


                        mQuestionList.add(feedItem);
                        listAdapter.notifyDataSetChanged();
                        showSnackBar(getResources().getString(R.string.bookmark_restored), null, null);

                        if (mQuestionList.size() == 0) {
                            binding.recyclerBookList.setVisibility(View.GONE);
                            binding.nobookmark.setVisibility(View.VISIBLE);
                        } else {
                            binding.recyclerBookList.setVisibility(View.VISIBLE);
                            binding.nobookmark.setVisibility(View.GONE);
                        }
                    }
                });

                // Removes by object rather than by pos, then switches between the list and the
                // empty view.
                mQuestionList.remove(feedItem);
                listAdapter.notifyDataSetChanged();

                if (mQuestionList.size() == 0) {
                    binding.recyclerBookList.setVisibility(View.GONE);
                    binding.nobookmark.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerBookList.setVisibility(View.VISIBLE);
                    binding.nobookmark.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * The action text and yellow colour apply only when a listener is given; otherwise the action
     * argument is ignored and only the white message shows.
     */
    public void showSnackBar(String message, String action, View.OnClickListener listener) {

        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

}
