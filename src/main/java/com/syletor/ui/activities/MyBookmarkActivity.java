/*
 * Shows the user's bookmarked feed items from the local database and keeps them in step with the
 * server through BookmarkPresenter. Each onResume refreshes the question count, clears the list
 * and reloads it through getBookmarkData; when the database holds no bookmarks, it asks the
 * presenter to sync the ids added and removed while offline. A successful sync clears the local
 * bookmark table and requests the server list, and onListSuccess writes those articles to the
 * database and reads them back through getBookmarkData. Removing a bookmark updates the database,
 * and the server when online, and offers undo; opening an item starts a detail screen whose
 * returned Feed replaces that row.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.ActivityMyBookmarkBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.model.Feed;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.QuizListAdapter;
import com.syletor.ui.model.Article;
import com.syletor.ui.model.ArticleData;
import com.syletor.ui.presenter.BookmarkPresenter;
import com.syletor.ui.view.IBookmarkView;
import com.syletor.utils.Constants;
import com.syletor.utils.DateUtility;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;
import java.util.List;

public class MyBookmarkActivity extends BaseActivity implements IBookmarkView,
        QuizListAdapter.OnItemClickListener<Feed> {
    boolean getOffline = true;

    ActivityMyBookmarkBinding binding;
    LinearLayoutManager dataLayoutManager;
    QuizListAdapter quizAdapter;
    /**
     * Handed to QuizListAdapter at creation; rows change by mutating this list and then notifying
     * the adapter.
     */
    List<Feed> listArticle;
    BookmarkPresenter presenter;
    DatabaseHandler mDatabaseHandler;
    /**
     * Starts as the device date and is replaced by the server date in onListSuccess; decides
     * whether a quiz may be opened in onQuizClick.
     */
    String currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bookmark);
        binding.setActivity(this);
        presenter = new BookmarkPresenter();
        presenter.setView(this);
        mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        currentDate = DateUtility.getDefaultDateFromMilli(System.currentTimeMillis());

        listArticle = new ArrayList<>();
        quizAdapter = new QuizListAdapter(this, (ArrayList<Feed>) listArticle, this, "", false, false);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerBookList.setLayoutManager(dataLayoutManager);
        binding.recyclerBookList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerBookList.setAdapter(quizAdapter);
        quizAdapter.setFromBookmark(true);
        // The bookmark list shows no footer row; onOfflineDataSuccess removes it again after each
        // load.
        quizAdapter.removeFooter();

        // The sync row stays visible until onSyncSuccess hides it; the doubt entry is always
        // hidden here.
        binding.llSync.setVisibility(View.VISIBLE);
        binding.doubtCountOuter.setVisibility(View.GONE);
        binding.bookmarkCard.setBackgroundGradient(getResources().getColor(R.color.dc), getResources().getColor(R.color.image_color));
        binding.bookmarkCard.setCornerRadius(100);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.unreachable:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.RoundedCornersDialog);
                alertDialog.setMessage(getResources().getString(R.string.upcoming)).setCancelable(true);
                AlertDialog dialog = alertDialog.create();
                dialog.show();
                break;

            case R.id.queBookmarkCountOuter:
                startActivity(new Intent(getApplicationContext(), MyBookmarkQueList.class));

                break;

            case R.id.doubtCountOuter:
                startActivity(new Intent(getApplicationContext(),MyDoubtBookmarkActivity.class));
                break;


            case R.id.llSync:
                if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkActivity.this)) {
                    // Sends the ids of questions bookmarked and unbookmarked while offline, taken
                    // from the database.
                    presenter.syncBookmark(MyBookmarkActivity.this, Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(MyBookmarkActivity.this),
                            mDatabaseHandler.getHomeOfflineQuestionAddId(), mDatabaseHandler.getHomeOfflineQuestionRemoveId());
                } else {
                    showSnackBar(getResources().getString(R.string.sync_later), null, null);
                }
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so that changes made in other screens appear; the list is
        // cleared first because onOfflineDataSuccess appends rather than replaces.
        try {
            JrfAddaApp.getInstance().trackScreenView("My Bookmark Screen");
            binding.queBookmarkCount.setText(getResources().getString(R.string.question) + " (" + mDatabaseHandler.getQuestionCount() + ")");
            if (listArticle != null)
                listArticle.clear();
            getBookmarkData();
        }catch (Exception e){e.printStackTrace();
        }
    }

    @Override
    public void onQuizClick(View v, final int position, final Feed object) {
        switch (v.getId()) {
            case R.id.bookmark:
                AppPreferenceManager.setIsBookmarkModified(this, true);
                if (mDatabaseHandler == null)
                    mDatabaseHandler = new DatabaseHandler(this);
                // Online, the server is told to unbookmark (flag 0) and the local record is
                // removed; offline, the local-only removal is used instead.
                if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkActivity.this)) {
                    presenter.bookmarkFeed(MyBookmarkActivity.this, object.getTopicId(),
                            AppPreferenceManager.getUserId(MyBookmarkActivity.this), 0);
                    mDatabaseHandler.removeHomeQuestionBookmark(object.getTopicId() );
                } else
                    mDatabaseHandler.removeHomeQuestionBookmarkLocal(object.getTopicId());
                // Clears the feed's bookmark flag locally whether or not the device is online.
                mDatabaseHandler.bookmarkFeed(object.getTopicId(), 0);
                // Undo reverses the steps: the server gets flag 1 when online, the feed is added
                // back with syncOffline set to 1 only when offline, and the row returns at its old
                // position.
                showSnackBar(getResources().getString(R.string.bookmark_remove), getResources().getString(R.string.undo), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int syncOffline=0;
                        if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkActivity.this)) {
                            presenter.bookmarkFeed(MyBookmarkActivity.this, object.getTopicId(),
                                    AppPreferenceManager.getUserId(MyBookmarkActivity.this), 1);
                        }
                        else
                            syncOffline=1;
                        mDatabaseHandler.addBookmarkFeedsHome(object, syncOffline);
                        mDatabaseHandler.bookmarkFeed(object.getTopicId(), 1);
                        listArticle.add(position, object);
                        quizAdapter.notifyDataSetChanged();
                        showSnackBar(getResources().getString(R.string.bookmark_added), null, null);
                        if (listArticle.size() > 0) {
                            binding.recyclerBookList.setVisibility(View.VISIBLE);
                            binding.nobookmark.setVisibility(View.GONE);
                        }
                    }
                });
                // The row is removed after the snackbar is set up; the undo listener keeps the
                // object and position. Removing the last row switches to the empty view.
                listArticle.remove(object);
                quizAdapter.notifyDataSetChanged();
                if (listArticle.size() == 0) {
                    binding.recyclerBookList.setVisibility(View.GONE);
                    binding.nobookmark.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.rlQuiz:
                // A quiz that still needs its count or has a remaining time is not opened; a
                // snackbar shows its posted time instead.
                if (object.isCountNeed(currentDate) || object.getCountTime(currentDate) > 0)
                    showSnackBar(getResources().getString(R.string.attempet_on) + " " + object.getPostedTime(), null, null);
                else {
                    // Request code 321 is the one onActivityResult checks for the returned Feed.
                    startActivityForResult(new Intent(MyBookmarkActivity.this, HomeDetailActivity.class).putExtra("object", object)
                            .putExtra("index", position).putExtra("currentDate", currentDate), 321);
                }
                break;
        }
    }

    /**
     * Reads bookmarks from the database. If there are none, it shows the empty view and starts a
     * sync; online, that sync can lead through onSyncSuccess and onListSuccess back here once the
     * server articles are stored.
     */
    private void getBookmarkData() {
        if (mDatabaseHandler == null)
            mDatabaseHandler = new DatabaseHandler(this);
        ArrayList<Feed> listFeed = mDatabaseHandler.getHomeBookmarkedFeeds();

        if (listFeed == null || listFeed.size() == 0) {
            binding.recyclerBookList.setVisibility(View.GONE);
            binding.nobookmark.setVisibility(View.VISIBLE);
            if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkActivity.this)) {
                presenter.syncBookmark(MyBookmarkActivity.this, Constants.ACCESS_TOKEN,
                        AppPreferenceManager.getUserId(MyBookmarkActivity.this),
                        mDatabaseHandler.getHomeOfflineQuestionAddId(), mDatabaseHandler.getHomeOfflineQuestionRemoveId());
            } else {
                showSnackBar(getResources().getString(R.string.sync_later), null, null);
            }
        } else {
            onOfflineDataSuccess(listFeed);
        }
    }

    /**
     * The action button is added only when a listener is given; otherwise actionName is ignored.
     */
    public void showSnackBar(String message, String actionName, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionName, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only OK results from the detail screen (code 321). "pos" defaults to -1 when
        // absent, and the returned Feed replaces a row only if pos lies inside the current list.
        if (resultCode == RESULT_OK && requestCode == 321) {
            if (data != null && data.hasExtra("pos") && data.hasExtra("object")) {
                int pos = data.getIntExtra("pos", -1);
                Feed object = data.getParcelableExtra("object");
                if (listArticle != null && listArticle.size() > 0) {
                    if (pos != -1 && pos < listArticle.size()) {
                        if (quizAdapter != null && object != null) {
                            listArticle.set(pos, object);
                            quizAdapter.notifyItemChanged(pos);
                        }
                    }
                }
            }
        }
    }



    @Override
    public void enableLoadingBar(Context context, boolean enable, String message) {
    }

    @Override
    public void onSyncSuccess(String list) {
        // Clears the local bookmark records and the shown list, marks bookmarks as modified, then,
        // when online, requests the server list, which onListSuccess stores.
        if (mDatabaseHandler == null)
            this.mDatabaseHandler = new DatabaseHandler(this);
        mDatabaseHandler.deleteHomeBookmarkFeedRecords();
        binding.llSync.setVisibility(View.GONE);
        AppPreferenceManager.setIsBookmarkModified(this, true);
        getOffline = false;
        if (listArticle != null)
            listArticle.clear();
        if (listArticle == null)
            listArticle = new ArrayList<>();
        quizAdapter.notifyDataSetChanged();
        if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkActivity.this)) {
            presenter.getBookmarkList(MyBookmarkActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(MyBookmarkActivity.this));
        }

    }

    @Override
    public void onListSuccess(ArticleData object, String currentdate) {
        // The server's date replaces the device date, so the quiz lock check in onQuizClick uses
        // server time.
        if(currentdate != null && quizAdapter != null) {
            this.currentDate = currentdate;
            quizAdapter.setCurrentDate(currentdate);
        }
        try {
            List<Article> list = object.getArticalList();
            // An empty server list keeps any rows already shown and shows the no-bookmark message
            // only when nothing is listed.
            if (list == null || object.getArticalList().size() <= 0) {
                if (listArticle == null || listArticle.size() == 0) {
                    binding.recyclerBookList.setVisibility(View.GONE);
                    binding.nobookmark.setVisibility(View.VISIBLE);
                    showSnackBar(getResources().getString(R.string.no_feed_bookmark), null, null);
                } else {
                    binding.recyclerBookList.setVisibility(View.VISIBLE);
                    binding.nobookmark.setVisibility(View.GONE);
                }
            } else {
                // Each server article is stored in the database, and getBookmarkData then reads
                // them back, so the screen always shows database contents.
                for (int i = 0; i < object.getArticalList().size(); i++)
                    mDatabaseHandler.addBookmarkFeedsOnline(object.getArticalList().get(i));
                getBookmarkData();
            }
        }catch(Exception e){e.printStackTrace();
        }
    }

    /**
     * Appends to the shown list, so callers must clear it first, as onResume and onSyncSuccess do.
     */
    public void onOfflineDataSuccess(List<Feed> list) {
        binding.recyclerBookList.setVisibility(View.VISIBLE);
        binding.nobookmark.setVisibility(View.GONE);
        listArticle.addAll(list);
        quizAdapter.removeFooter();
        quizAdapter.notifyDataSetChanged();
    }


}
