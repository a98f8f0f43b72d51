/*
 * Keeps the app's cached content in one SQLite database: feed rows built from fetched articles,
 * bookmark rows with a sync_status column, JSON strings keyed by quiz, capsule or test id, video
 * download records and Gson-serialized plus packages. Most writers use insertWithOnConflict with
 * REPLACE, so storing a key again overwrites the whole row. Readers turn cursors into model
 * objects through feeds, questions or small column helpers, and every cursor is closed before
 * returning. Bookmark writes read the row's current sync_status first, so the effect of an offline
 * add or remove depends on what is already stored. Feed rows take their exam id from the
 * preference at insert time, while getFeeds filters on the exam id passed in.
 */
package com.syletor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syletor.db.model.Feed;
import com.syletor.db.model.FeedCustomItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.Article;
import com.syletor.ui.model.PlusItem;
import com.syletor.ui.model.VideoItem;

import java.util.ArrayList;

/**
 * The app's local SQLite store: the home feed and the plus packages as the server paged them, the
 * home and question bookmarks (with the changes made offline, which the bookmark screens sync
 * later), cached test results, test questions and capsules, and the downloaded videos.
 *
 * <p>A bookmark row's sync state is {@link #SYNCED}, {@link #ADDED_OFFLINE} or
 * {@link #REMOVED_OFFLINE}; a row removed offline stays until the sync, hidden from the lists.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "syletor.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_FEEDS = "feeds";
    private static final String TABLE_HOME_BOOKMARKS = "home_bookmarks";
    private static final String TABLE_QUESTION_BOOKMARKS = "question_bookmarks";
    private static final String TABLE_QUIZ_RESULTS = "quiz_results";
    private static final String TABLE_CAPSULES = "capsules";
    private static final String TABLE_TEST_QUESTIONS = "test_questions";
    private static final String TABLE_VIDEO_DOWNLOADS = "video_downloads";
    private static final String TABLE_PLUS_PACKAGES = "plus_packages";

    /**
     * Values of sync_status in both bookmark tables; syncStatus returns -1 for a missing row,
     * which is none of these three.
     */
    private static final int SYNCED = 0;
    private static final int ADDED_OFFLINE = 1;
    private static final int REMOVED_OFFLINE = 2;

    /**
     * Rows per page, as the server pages the feed and the plus packages.
     */
    private static final int FEED_PAGE_SIZE = 10;
    /**
     * Questions per page in getBookmarkedQuestion; page 2 skips 60 rows and returns up to the next
     * 30.
     */
    private static final int QUESTION_PAGE_SIZE = 30;

    /**
     * Column list shared by the feed table and the home bookmark table, so feedValues and feeds
     * serve both. topic_id is the primary key, giving one row per topic, and topic_bookmark and
     * test_attempted are the only INTEGER columns.
     */
    private static final String FEED_COLUMNS = "topic_id TEXT PRIMARY KEY, exam_id TEXT, topic_name TEXT, topic_desc TEXT, "
            + "topic_active_date TEXT, topic_update_date TEXT, topic_bookmark INTEGER, post_date TEXT, category_id TEXT, "
            + "category_name TEXT, video_id TEXT, video_title_en TEXT, video_title_hi TEXT, video_url_en TEXT, video_url_hi TEXT, "
            + "capsule_id TEXT, capsule_title_en TEXT, capsule_title_hi TEXT, capsule_url_en TEXT, capsule_url_hi TEXT, "
            + "capsule_desc_en TEXT, capsule_desc_hi TEXT, test_id TEXT, test_name TEXT, test_marks TEXT, test_score TEXT, "
            + "test_duration TEXT, test_total_questions TEXT, test_active_date TEXT, test_attempted INTEGER, teacher_id TEXT, "
            + "teacher_name TEXT, teacher_image TEXT";

    /**
     * Application context, read by addFeeds to get the selected exam; taking it from
     * getApplicationContext keeps no activity referenced.
     */
    private final Context context;

    public DatabaseHandler(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs when the database file is first created; it creates eight tables, the same eight
        // that deleteAll empties.
        db.execSQL("CREATE TABLE " + TABLE_FEEDS + " (" + FEED_COLUMNS + ")");
        // The same feed columns plus sync_status, so a Feed maps to a home bookmark row exactly as
        // it maps to a feed row.
        db.execSQL("CREATE TABLE " + TABLE_HOME_BOOKMARKS + " (" + FEED_COLUMNS + ", sync_status INTEGER)");
        // que_id is the key, so each question has one bookmark row whatever test it came from.
        db.execSQL("CREATE TABLE " + TABLE_QUESTION_BOOKMARKS + " (que_id TEXT PRIMARY KEY, test_id TEXT, answer TEXT, uniq TEXT, "
                + "language TEXT, sync_status INTEGER, question_hi TEXT, op_hi_1 TEXT, op_hi_2 TEXT, op_hi_3 TEXT, op_hi_4 TEXT, "
                + "op_hi_5 TEXT, solution_hi TEXT, direction_hi TEXT, question_en TEXT, op_en_1 TEXT, op_en_2 TEXT, op_en_3 TEXT, "
                + "op_en_4 TEXT, op_en_5 TEXT, solution_en TEXT, direction_en TEXT)");
        // Composite key: one row per quiz and user pair, which putQuizColumn's insert-then-update
        // relies on.
        db.execSQL("CREATE TABLE " + TABLE_QUIZ_RESULTS + " (quiz_key TEXT, user_key TEXT, result TEXT, result_rank TEXT, "
                + "toppers TEXT, PRIMARY KEY (quiz_key, user_key))");
        db.execSQL("CREATE TABLE " + TABLE_CAPSULES + " (capsule_id TEXT PRIMARY KEY, data TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_TEST_QUESTIONS + " (test_id TEXT PRIMARY KEY, data TEXT)");
        // The title is the key, so two downloads with the same title share one row.
        db.execSQL("CREATE TABLE " + TABLE_VIDEO_DOWNLOADS + " (title TEXT PRIMARY KEY, duration TEXT, expiry TEXT)");
        // _id records arrival order for getPlusPackages. Because package_id is UNIQUE, a REPLACE
        // deletes the old row and inserts a new one with a larger AUTOINCREMENT _id, so a package
        // sent again moves to the end of the order.
        db.execSQL("CREATE TABLE " + TABLE_PLUS_PACKAGES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_id TEXT UNIQUE, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Everything stored, when another user signs in.
     */
    public void deleteAll() {
        // A delete with a null where clause empties the table but keeps its schema; nothing is
        // dropped.
        SQLiteDatabase db = getWritableDatabase();
        for (String table : new String[]{TABLE_FEEDS, TABLE_HOME_BOOKMARKS, TABLE_QUESTION_BOOKMARKS, TABLE_QUIZ_RESULTS,
                TABLE_CAPSULES, TABLE_TEST_QUESTIONS, TABLE_VIDEO_DOWNLOADS, TABLE_PLUS_PACKAGES})
            db.delete(table, null, null);
    }

    // ---- home feed ----

    /**
     * Stores a feed item the server sent, for the exam selected now; an item already stored is
     * replaced.
     */
    public void addFeeds(Article article) {
        // exam_id is set from the preference after feedValues. Since topic_id is the key, the
        // REPLACE overwrites every column of an existing row with the article's values. That
        // includes exam_id and any bookmark flag, score or attempt mark set locally by the update
        // methods below.
        ContentValues values = feedValues(feedOf(article));
        values.put("exam_id", AppPreferenceManager.getSelectedExam(context));
        getWritableDatabase().insertWithOnConflict(TABLE_FEEDS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * A page of the exam's feed, newest first.
     */
    public ArrayList<Feed> getFeeds(int page, String examId) {
        // LIMIT "offset,count": page 0 gives rows 0 to 9, and page 3 skips 30 rows and gives rows
        // 30 to 39. The DESC order compares the dates as text, so it is newest first only for
        // dates written year first.
        return feeds(getReadableDatabase().query(TABLE_FEEDS, null, "exam_id = ?", new String[]{nz(examId)}, null, null,
                "topic_active_date DESC", (page * FEED_PAGE_SIZE) + "," + FEED_PAGE_SIZE));
    }

    /**
     * The items active on a day ("yyyy-MM-dd").
     */
    public ArrayList<Feed> getFeedByDate(String date) {
        // Compares the first 10 characters of topic_active_date with date, so any stored time
        // after the day still matches. Results are not paged.
        return feeds(getReadableDatabase().query(TABLE_FEEDS, null, "substr(topic_active_date, 1, 10) = ?", new String[]{nz(date)},
                null, null, "topic_active_date DESC"));
    }

    public void deleteFeedRecords() {
        getWritableDatabase().delete(TABLE_FEEDS, null, null);
    }

    /**
     * Only the feed table's flag changes; home_bookmarks rows are written separately. An unknown
     * topic id updates no row.
     */
    public void bookmarkFeed(String topicId, int bookmark) {
        ContentValues values = new ContentValues();
        values.put("topic_bookmark", bookmark);
        getWritableDatabase().update(TABLE_FEEDS, values, "topic_id = ?", new String[]{nz(topicId)});
    }

    public void attemptedMarkFeedByTestId(String testId, int attempted) {
        // Updates every feed row that carries this test id, not just one topic.
        updateByTestId(TABLE_FEEDS, "test_attempted", attempted, testId);
    }

    public void setScoreByTestId(String testId, String score) {
        updateByTestId(TABLE_FEEDS, "test_score", score, testId);
    }

    // ---- home bookmarks ----

    /**
     * A feed item bookmarked on this device; syncOffline 1 when the server was not told yet.
     */
    public void addBookmarkFeedsHome(Feed feed, int syncOffline) {
        ContentValues values = feedValues(feed);
        // The flag is forced to 1 whatever the Feed holds.
        values.put("topic_bookmark", 1);
        // An offline add is stored as ADDED_OFFLINE unless the row is now REMOVED_OFFLINE. In that
        // case the server still has the bookmark, so adding it again cancels the pending removal
        // and the row returns to SYNCED. Any syncOffline value other than 1 stores SYNCED.
        values.put("sync_status", syncOffline == 1
                && syncStatus(TABLE_HOME_BOOKMARKS, "topic_id", feed.getTopicId()) != REMOVED_OFFLINE ? ADDED_OFFLINE : SYNCED);
        // REPLACE overwrites any row for this topic, so the status chosen above is the only one
        // kept.
        getWritableDatabase().insertWithOnConflict(TABLE_HOME_BOOKMARKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * A bookmark from the server's list.
     */
    public void addBookmarkFeedsOnline(Article article) {
        ContentValues values = feedValues(feedOf(article));
        values.put("topic_bookmark", 1);
        // SYNCED overwrites any pending offline state for this topic, REMOVED_OFFLINE included,
        // because the REPLACE below rewrites the whole row.
        values.put("sync_status", SYNCED);
        getWritableDatabase().insertWithOnConflict(TABLE_HOME_BOOKMARKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<Feed> getHomeBookmarkedFeeds() {
        // Rows waiting for removal are hidden, while ADDED_OFFLINE and SYNCED rows both show. The
        // status is bound as text, and SQLite converts it to a number when comparing it with the
        // INTEGER column.
        return feeds(getReadableDatabase().query(TABLE_HOME_BOOKMARKS, null, "sync_status != ?", new String[]{"" + REMOVED_OFFLINE},
                null, null, "topic_active_date DESC"));
    }

    /**
     * The server was told: the bookmark goes.
     */
    public void removeHomeQuestionBookmark(String topicId) {
        // Deletes whatever the row's sync_status is.
        getWritableDatabase().delete(TABLE_HOME_BOOKMARKS, "topic_id = ?", new String[]{nz(topicId)});
    }

    /**
     * Removed offline: kept as a removal to sync, unless the server never had it.
     */
    public void removeHomeQuestionBookmarkLocal(String topicId) {
        removeLocal(TABLE_HOME_BOOKMARKS, "topic_id", topicId);
    }

    /**
     * Comma-separated ids of the bookmarks added offline.
     */
    public String getHomeOfflineQuestionAddId() {
        // Ids come in rowid (insertion) order, for example "12,15", or "" when none.
        return idsWithStatus(TABLE_HOME_BOOKMARKS, "topic_id", ADDED_OFFLINE);
    }

    public String getHomeOfflineQuestionRemoveId() {
        return idsWithStatus(TABLE_HOME_BOOKMARKS, "topic_id", REMOVED_OFFLINE);
    }

    public void deleteHomeBookmarkFeedRecords() {
        getWritableDatabase().delete(TABLE_HOME_BOOKMARKS, null, null);
    }

    public void attemptedMarkHomeBookmarkFeedByTestId(String testId, int attempted) {
        // Updates every home bookmark row with this test id.
        updateByTestId(TABLE_HOME_BOOKMARKS, "test_attempted", attempted, testId);
    }

    public void setHomeBookmarkScoreByTestId(String testId, String score) {
        updateByTestId(TABLE_HOME_BOOKMARKS, "test_score", score, testId);
    }

    // ---- question bookmarks ----

    /**
     * Stores a bookmarked question; isLocal 1 when the server was not told yet.
     */
    public void bookmarkQuestion(String queId, String questionHindi, String answer, String opHi1, String opHi2,
                                 String opHi3, String opHi4, String opHi5, String solutionHindi, String directionHindi,
                                 String uniq, String language, int isLocal, String testId, String questionEnglish,
                                 String opEn1, String opEn2, String opEn3, String opEn4, String opEn5,
                                 String solutionEnglish, String directionEnglish) {
        ContentValues values = new ContentValues();
        // nz turns each null argument into "", so every text column of a question row holds text.
        values.put("que_id", nz(queId));
        values.put("test_id", nz(testId));
        values.put("answer", nz(answer));
        values.put("uniq", nz(uniq));
        values.put("language", nz(language));
        // Same rule as addBookmarkFeedsHome: re-adding a question that waits for removal returns
        // it to SYNCED instead of queuing an add.
        values.put("sync_status", isLocal == 1
                && syncStatus(TABLE_QUESTION_BOOKMARKS, "que_id", queId) != REMOVED_OFFLINE ? ADDED_OFFLINE : SYNCED);
        values.put("question_hi", nz(questionHindi));
        values.put("op_hi_1", nz(opHi1));
        values.put("op_hi_2", nz(opHi2));
        values.put("op_hi_3", nz(opHi3));
        values.put("op_hi_4", nz(opHi4));
        values.put("op_hi_5", nz(opHi5));
        values.put("solution_hi", nz(solutionHindi));
        values.put("direction_hi", nz(directionHindi));
        values.put("question_en", nz(questionEnglish));
        values.put("op_en_1", nz(opEn1));
        values.put("op_en_2", nz(opEn2));
        values.put("op_en_3", nz(opEn3));
        values.put("op_en_4", nz(opEn4));
        values.put("op_en_5", nz(opEn5));
        values.put("solution_en", nz(solutionEnglish));
        values.put("direction_en", nz(directionEnglish));
        // A REPLACE deletes the old row and inserts a new one, so a re-bookmarked question takes a
        // new rowid and moves to the end of getBookmarkedQuestion's order.
        getWritableDatabase().insertWithOnConflict(TABLE_QUESTION_BOOKMARKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean checkIsQuestionBookmarked(String queId) {
        // True only for a row that is not waiting for removal, so a question removed offline reads
        // as not bookmarked.
        try (Cursor cursor = getReadableDatabase().query(TABLE_QUESTION_BOOKMARKS, new String[]{"que_id"},
                "que_id = ? AND sync_status != ?", new String[]{nz(queId), "" + REMOVED_OFFLINE}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /**
     * A page of the bookmarked questions, in the order they were stored.
     */
    public ArrayList<FeedCustomItem> getBookmarkedQuestion(int page) {
        // Ordered by rowid, which is insertion order; page 1 skips 30 rows and returns up to 30.
        return questions(getReadableDatabase().query(TABLE_QUESTION_BOOKMARKS, null, "sync_status != ?",
                new String[]{"" + REMOVED_OFFLINE}, null, null, "rowid", (page * QUESTION_PAGE_SIZE) + "," + QUESTION_PAGE_SIZE));
    }

    public ArrayList<FeedCustomItem> getBookmarkedQuestionByID(int queId) {
        // The int is bound as text against the TEXT que_id, so 7 matches a stored "7" but not
        // "07". Rows removed offline are included here, unlike in the paged list.
        return questions(getReadableDatabase().query(TABLE_QUESTION_BOOKMARKS, null, "que_id = ?",
                new String[]{String.valueOf(queId)}, null, null, null));
    }

    /**
     * The number of rows in the question bookmark table, synced or not.
     */
    public int getBookmarkedQuestionRows() {
        // Rows waiting for removal are counted too: 5 shown plus 2 pending removal gives 7, while
        // getQuestionCount gives 5.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE_QUESTION_BOOKMARKS, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * The number of bookmarked questions shown.
     */
    public int getQuestionCount() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE_QUESTION_BOOKMARKS
                + " WHERE sync_status != ?", new String[]{"" + REMOVED_OFFLINE})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public void removeQuestionBookmark(String queId) {
        // Deletes regardless of sync_status.
        getWritableDatabase().delete(TABLE_QUESTION_BOOKMARKS, "que_id = ?", new String[]{nz(queId)});
    }

    public void removeQuestionBookmarkLocal(String queId) {
        // See removeLocal: this either deletes the row or marks it REMOVED_OFFLINE.
        removeLocal(TABLE_QUESTION_BOOKMARKS, "que_id", queId);
    }

    public String getOfflineQuestionAddId() {
        return idsWithStatus(TABLE_QUESTION_BOOKMARKS, "que_id", ADDED_OFFLINE);
    }

    public String getOfflineQuestionRemoveId() {
        // Ids waiting for removal, in rowid order, or "" when none.
        return idsWithStatus(TABLE_QUESTION_BOOKMARKS, "que_id", REMOVED_OFFLINE);
    }

    public void deleteBookmarkQuestionRecords() {
        getWritableDatabase().delete(TABLE_QUESTION_BOOKMARKS, null, null);
    }

    // ---- test results (JSON), by the screen's key ----

    /**
     * True when a result is stored for the key.
     */
    public boolean CheckQuizResult(String quizKey, String userKey) {
        // A row holding only a rank or a topper list has a null result, which reads as "" and so
        // counts as no result.
        return !TextUtils.isEmpty(getQuizResult(quizKey, userKey));
    }

    public void addQuizResult(String quizKey, String json, String userKey) {
        putQuizColumn(quizKey, userKey, "result", json);
    }

    public void UpdateQuizResult(String quizKey, String json, String userKey) {
        // Same write as addQuizResult; both create the key row when it is missing.
        putQuizColumn(quizKey, userKey, "result", json);
    }

    public void UpdateQuizResultRank(String quizKey, String json, String userKey) {
        putQuizColumn(quizKey, userKey, "result_rank", json);
    }

    public void UpdateQuizTopperList(String quizKey, String json, String userKey) {
        putQuizColumn(quizKey, userKey, "toppers", json);
    }

    /**
     * The stored result, or "" when there is none.
     */
    public String getQuizResult(String quizKey, String userKey) {
        return quizColumn(quizKey, userKey, "result");
    }

    public String getQuizResultRank(String quizKey, String userKey) {
        return quizColumn(quizKey, userKey, "result_rank");
    }

    public String getQuizTopperlList(String quizKey, String userKey) {
        return quizColumn(quizKey, userKey, "toppers");
    }

    public void deleteQuizResult(String quizKey) {
        // Removes the quiz's rows for every user key.
        getWritableDatabase().delete(TABLE_QUIZ_RESULTS, "quiz_key = ?", new String[]{nz(quizKey)});
    }

    /**
     * Two steps, so that one column can be set without clearing the others. The IGNORE insert
     * creates the key row only when it is missing, and the update then writes just this column. A
     * REPLACE here would drop a rank or topper list already saved.
     */
    private void putQuizColumn(String quizKey, String userKey, String column, String json) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues key = new ContentValues();
        key.put("quiz_key", nz(quizKey));
        key.put("user_key", nz(userKey));
        db.insertWithOnConflict(TABLE_QUIZ_RESULTS, null, key, SQLiteDatabase.CONFLICT_IGNORE);
        ContentValues values = new ContentValues();
        values.put(column, json);
        // A null json clears the column, which quizColumn then reads back as "".
        db.update(TABLE_QUIZ_RESULTS, values, "quiz_key = ? AND user_key = ?", new String[]{nz(quizKey), nz(userKey)});
    }

    private String quizColumn(String quizKey, String userKey, String column) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_QUIZ_RESULTS, new String[]{column}, "quiz_key = ? AND user_key = ?",
                new String[]{nz(quizKey), nz(userKey)}, null, null, null)) {
            // A missing row and a null column both give "".
            return cursor.moveToFirst() ? nz(cursor.getString(0)) : "";
        }
    }

    // ---- capsules and test questions (JSON) ----

    public void addCapsuleData(String capsuleId, String json) {
        putJson(TABLE_CAPSULES, "capsule_id", capsuleId, json);
    }

    /**
     * The stored capsule, or "" when there is none.
     */
    public String getCapsuleData(String capsuleId) {
        return json(TABLE_CAPSULES, "capsule_id", capsuleId);
    }

    public void addTestQuestions(String testId, String json) {
        putJson(TABLE_TEST_QUESTIONS, "test_id", testId, json);
    }

    public String getTestQuestions(String testId) {
        return json(TABLE_TEST_QUESTIONS, "test_id", testId);
    }

    /**
     * REPLACE rewrites the whole row, so storing a capsule or test again keeps only the latest
     * JSON.
     */
    private void putJson(String table, String keyColumn, String key, String json) {
        ContentValues values = new ContentValues();
        values.put(keyColumn, nz(key));
        values.put("data", json);
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private String json(String table, String keyColumn, String key) {
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"data"}, keyColumn + " = ?", new String[]{nz(key)},
                null, null, null)) {
            // A missing key and a null data value both give "", so callers cannot tell them apart.
            return cursor.moveToFirst() ? nz(cursor.getString(0)) : "";
        }
    }

    // ---- downloaded videos ----

    public void addvideodownloads(String title, String duration, String expiry) {
        ContentValues values = new ContentValues();
        values.put("title", nz(title));
        values.put("duration", nz(duration));
        values.put("expiry", nz(expiry));
        // A second download with the same title replaces the stored duration and expiry.
        getWritableDatabase().insertWithOnConflict(TABLE_VIDEO_DOWNLOADS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The video's title when it is downloaded, otherwise "".
     */
    public String CheckVideo(String title) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_VIDEO_DOWNLOADS, new String[]{"title"}, "title = ?",
                new String[]{nz(title)}, null, null, null)) {
            // On a match this is the same text as title, so callers can test it for being
            // non-empty; a null title is looked up as "".
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    /**
     * The downloads, each with its title (as stored), duration and expiry.
     */
    public ArrayList<VideoItem> getvideodownloads() {
        ArrayList<VideoItem> list = new ArrayList<>();
        // Ordered by rowid, so a title stored again through the REPLACE moves to the end.
        try (Cursor cursor = getReadableDatabase().query(TABLE_VIDEO_DOWNLOADS, null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                VideoItem video = new VideoItem();
                video.setDlbVTitleE(str(cursor, "title"));
                video.setDuration(str(cursor, "duration"));
                video.setExptime(str(cursor, "expiry"));
                list.add(video);
            }
        }
        return list;
    }

    public void removeofflineVideo(String title) {
        getWritableDatabase().delete(TABLE_VIDEO_DOWNLOADS, "title = ?", new String[]{nz(title)});
    }

    // ---- plus packages ----

    public void addPlusPackage(PlusItem item) {
        ContentValues values = new ContentValues();
        // A null package id becomes "", so every package without an id shares one row under the
        // UNIQUE key.
        values.put("package_id", nz(item.getDlbLivcId()));
        // The whole item is stored as Gson JSON, and getPlusPackages restores every serialized
        // field from it.
        values.put("data", new Gson().toJson(item));
        getWritableDatabase().insertWithOnConflict(TABLE_PLUS_PACKAGES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * A page of the packages, in the order the server sent them.
     */
    public ArrayList<PlusItem> getPlusPackages(int page) {
        ArrayList<PlusItem> list = new ArrayList<>();
        Gson gson = new Gson();
        // Ordered by _id, which follows insertion order, with the feed's 10-per-page limit: page 2
        // returns rows 20 to 29.
        try (Cursor cursor = getReadableDatabase().query(TABLE_PLUS_PACKAGES, new String[]{"data"}, null, null, null, null, "_id",
                (page * FEED_PAGE_SIZE) + "," + FEED_PAGE_SIZE)) {
            while (cursor.moveToNext())
                list.add(gson.fromJson(cursor.getString(0), PlusItem.class));
        }
        return list;
    }

    public void deletePlusRecords() {
        getWritableDatabase().delete(TABLE_PLUS_PACKAGES, null, null);
    }

    // ---- helpers ----

    private void updateByTestId(String table, String column, Object value, String testId) {
        ContentValues values = new ContentValues();
        // ContentValues has typed put overloads, so the Object is cast back: callers pass an int,
        // which is boxed to Integer and stored as a number, or a String.
        if (value instanceof Integer)
            values.put(column, (Integer) value);
        else
            values.put(column, (String) value);
        // Every row carrying the test id gets the value, so a test shared by several topics gets
        // the same score in each.
        getWritableDatabase().update(table, values, "test_id = ?", new String[]{nz(testId)});
    }

    /**
     * A bookmark removed offline: deleted when it was also added offline, otherwise marked for
     * the next sync.
     */
    private void removeLocal(String table, String idColumn, String id) {
        SQLiteDatabase db = getWritableDatabase();
        // The order matters. A row added offline is deleted first, so the update below finds
        // nothing and no removal is queued; the server never hears of either change. A SYNCED row
        // survives the delete and is marked REMOVED_OFFLINE for the next sync. An unknown id
        // changes nothing.
        db.delete(table, idColumn + " = ? AND sync_status = ?", new String[]{nz(id), "" + ADDED_OFFLINE});
        ContentValues values = new ContentValues();
        values.put("sync_status", REMOVED_OFFLINE);
        db.update(table, values, idColumn + " = ?", new String[]{nz(id)});
    }

    private int syncStatus(String table, String idColumn, String id) {
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"sync_status"}, idColumn + " = ?",
                new String[]{nz(id)}, null, null, null)) {
            // -1 when no row exists, so callers compare against REMOVED_OFFLINE without a separate
            // existence check.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    private String idsWithStatus(String table, String idColumn, int status) {
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{idColumn}, "sync_status = ?", new String[]{"" + status},
                null, null, "rowid")) {
            while (cursor.moveToNext())
                ids.add(cursor.getString(0));
        }
        // TextUtils.join gives "" for an empty list and "a,b" for two ids.
        return TextUtils.join(",", ids);
    }

    private static String nz(String text) {
        // Selection arguments may not be null when Android binds them, so ids pass through here;
        // it also keeps stored text and returned strings non-null.
        return text == null ? "" : text;
    }

    private static String str(Cursor cursor, String column) {
        // Unlike col, a NULL column becomes "". getColumnIndexOrThrow throws when the column is
        // not in the cursor.
        return nz(cursor.getString(cursor.getColumnIndexOrThrow(column)));
    }

    private static int num(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * A feed item as the home screen shows it: the parts of the article that are present.
     */
    private static Feed feedOf(Article article) {
        Feed feed = new Feed();
        feed.setTopicId(article.getDlbVqcId());
        feed.setTopicName(article.getDlbVqcTitle());
        feed.setTopicDesc(article.getDlbVqcSubtitle());
        feed.setTopicActiveDate(article.getDlbVqcActivedate());
        feed.setTopicUpdateDate(article.getDlbVqcLastupdate());
        feed.setTopicBookmark(article.getDlbVqcBookmark());
        // postDate is the text before the first space, so "yyyy-MM-dd HH:mm" gives "yyyy-MM-dd". A
        // null date becomes "", and "".split(" ") yields [""], so the result is "".
        feed.setPostDate(nz(article.getDlbVqcActivedate()).split(" ")[0]);
        feed.setCategoryId(article.getDlbCId());
        feed.setCategoryName(article.getDlbCName());
        // Each optional part is copied only when its object exists and has a non-empty id.
        // Otherwise those Feed fields stay as a new Feed has them.
        if (article.getDlbVData() != null && !TextUtils.isEmpty(article.getDlbVData().getDlbVId())) {
            feed.setVideoId(article.getDlbVData().getDlbVId());
            feed.setVideoTitleEnglish(article.getDlbVData().getDlbVTitleE());
            feed.setVideoTitleHindi(article.getDlbVData().getDlbVTitleH());
            feed.setVideoURLEnglish(article.getDlbVData().getDlbVUrlE());
            feed.setVideoURLHindi(article.getDlbVData().getDlbVUrlH());
        }
        if (article.getDlbCpData() != null && !TextUtils.isEmpty(article.getDlbCpData().getDlbCpId())) {
            feed.setCapsuleId(article.getDlbCpData().getDlbCpId());
            feed.setCapsuleTitleEnglish(article.getDlbCpData().getDlbCpTitleE());
            feed.setCapsuleTitleHindi(article.getDlbCpData().getDlbCpTitleH());
            feed.setCapsuleURLEnglish(article.getDlbCpData().getDlbCpPdfE());
            feed.setCapsuleURLHindi(article.getDlbCpData().getDlbCpPdfH());
            feed.setCapsuleDescEnglish(article.getDlbCpData().getDlbCpDesE());
            feed.setCapsuleDescHindi(article.getDlbCpData().getDlbCpDesH());
        }
        if (article.getDlbTeData() != null && !TextUtils.isEmpty(article.getDlbTeData().getDlbTeId())) {
            feed.setTestId(article.getDlbTeData().getDlbTeId());
            feed.setTestName(article.getDlbTeData().getDlbTeName());
            feed.setTestMarks(article.getDlbTeData().getDlbTeMarks());
            feed.setTestScore(article.getDlbTeData().getDlbTeScore());
            feed.setTestDuration(article.getDlbTeData().getDlbTeDuration());
            feed.setTestTotalQuestions(article.getDlbTeData().getDlbTeNumberofquestion());
            feed.setTestActiveDate(article.getDlbTeData().getDlbTeActiveDate());
            feed.setTestIsAttempted(article.getDlbTeData().getDlbTeAttempted());
        }
        if (article.getDlbTechData() != null && !TextUtils.isEmpty(article.getDlbTechData().getDlbAId())) {
            feed.setTeacherId(article.getDlbTechData().getDlbAId());
            feed.setTeacherName(article.getDlbTechData().getDlbAName());
            feed.setTeacherImage(article.getDlbTechData().getDlbTechImg());
        }
        return feed;
    }

    private static ContentValues feedValues(Feed feed) {
        ContentValues values = new ContentValues();
        // Only topic_id, the primary key, goes through nz; the other fields are stored as given,
        // so a missing part stays NULL in the row.
        values.put("topic_id", nz(feed.getTopicId()));
        values.put("topic_name", feed.getTopicName());
        values.put("topic_desc", feed.getTopicDesc());
        values.put("topic_active_date", feed.getTopicActiveDate());
        values.put("topic_update_date", feed.getTopicUpdateDate());
        values.put("topic_bookmark", feed.getTopicBookmark());
        values.put("post_date", feed.getPostDate());
        values.put("category_id", feed.getCategoryId());
        values.put("category_name", feed.getCategoryName());
        values.put("video_id", feed.getVideoId());
        values.put("video_title_en", feed.getVideoTitleEnglish());
        values.put("video_title_hi", feed.getVideoTitleHindi());
        values.put("video_url_en", feed.getVideoURLEnglish());
        values.put("video_url_hi", feed.getVideoURLHindi());
        values.put("capsule_id", feed.getCapsuleId());
        values.put("capsule_title_en", feed.getCapsuleTitleEnglish());
        values.put("capsule_title_hi", feed.getCapsuleTitleHindi());
        values.put("capsule_url_en", feed.getCapsuleURLEnglish());
        values.put("capsule_url_hi", feed.getCapsuleURLHindi());
        values.put("capsule_desc_en", feed.getCapsuleDescEnglish());
        values.put("capsule_desc_hi", feed.getCapsuleDescHindi());
        values.put("test_id", feed.getTestId());
        values.put("test_name", feed.getTestName());
        values.put("test_marks", feed.getTestMarks());
        values.put("test_score", feed.getTestScore());
        values.put("test_duration", feed.getTestDuration());
        values.put("test_total_questions", feed.getTestTotalQuestions());
        values.put("test_active_date", feed.getTestActiveDate());
        values.put("test_attempted", feed.getTestIsAttempted());
        values.put("teacher_id", feed.getTeacherId());
        values.put("teacher_name", feed.getTeacherName());
        values.put("teacher_image", feed.getTeacherImage());
        return values;
    }

    /**
     * The rows as feed items; an empty part keeps null ids, as a fetched item has them.
     */
    private static ArrayList<Feed> feeds(Cursor cursor) {
        ArrayList<Feed> list = new ArrayList<>();
        // The cursor is closed in finally, so each call needs a fresh query and the cursor cannot
        // be reused afterwards.
        try {
            while (cursor.moveToNext()) {
                Feed feed = new Feed();
                feed.setTopicId(col(cursor, "topic_id"));
                feed.setTopicName(col(cursor, "topic_name"));
                feed.setTopicDesc(col(cursor, "topic_desc"));
                feed.setTopicActiveDate(col(cursor, "topic_active_date"));
                feed.setTopicUpdateDate(col(cursor, "topic_update_date"));
                // num is used only for the two INTEGER columns; every other column is read with
                // col, which keeps NULL as null.
                feed.setTopicBookmark(num(cursor, "topic_bookmark"));
                feed.setPostDate(col(cursor, "post_date"));
                feed.setCategoryId(col(cursor, "category_id"));
                feed.setCategoryName(col(cursor, "category_name"));
                feed.setVideoId(col(cursor, "video_id"));
                feed.setVideoTitleEnglish(col(cursor, "video_title_en"));
                feed.setVideoTitleHindi(col(cursor, "video_title_hi"));
                feed.setVideoURLEnglish(col(cursor, "video_url_en"));
                feed.setVideoURLHindi(col(cursor, "video_url_hi"));
                feed.setCapsuleId(col(cursor, "capsule_id"));
                feed.setCapsuleTitleEnglish(col(cursor, "capsule_title_en"));
                feed.setCapsuleTitleHindi(col(cursor, "capsule_title_hi"));
                feed.setCapsuleURLEnglish(col(cursor, "capsule_url_en"));
                feed.setCapsuleURLHindi(col(cursor, "capsule_url_hi"));
                feed.setCapsuleDescEnglish(col(cursor, "capsule_desc_en"));
                feed.setCapsuleDescHindi(col(cursor, "capsule_desc_hi"));
                feed.setTestId(col(cursor, "test_id"));
                feed.setTestName(col(cursor, "test_name"));
                feed.setTestMarks(col(cursor, "test_marks"));
                feed.setTestScore(col(cursor, "test_score"));
                feed.setTestDuration(col(cursor, "test_duration"));
                feed.setTestTotalQuestions(col(cursor, "test_total_questions"));
                feed.setTestActiveDate(col(cursor, "test_active_date"));
                feed.setTestIsAttempted(num(cursor, "test_attempted"));
                feed.setTeacherId(col(cursor, "teacher_id"));
                feed.setTeacherName(col(cursor, "teacher_name"));
                feed.setTeacherImage(col(cursor, "teacher_image"));
                list.add(feed);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String col(Cursor cursor, String column) {
        // Unlike str, NULL comes back as null. feeds relies on this so that empty parts keep null
        // ids.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static ArrayList<FeedCustomItem> questions(Cursor cursor) {
        // Every field is read through str, so a question item never holds null text. The cursor is
        // closed in finally, as in feeds.
        ArrayList<FeedCustomItem> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(new FeedCustomItem(str(cursor, "que_id"), str(cursor, "test_id"), str(cursor, "answer"), str(cursor, "uniq"),
                        str(cursor, "question_hi"), str(cursor, "op_hi_1"), str(cursor, "op_hi_2"), str(cursor, "op_hi_3"),
                        str(cursor, "op_hi_4"), str(cursor, "op_hi_5"), str(cursor, "solution_hi"), str(cursor, "direction_hi"),
                        str(cursor, "question_en"), str(cursor, "op_en_1"), str(cursor, "op_en_2"), str(cursor, "op_en_3"),
                        str(cursor, "op_en_4"), str(cursor, "op_en_5"), str(cursor, "solution_en"), str(cursor, "direction_en")));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
