/*
 * Shows one community post with its comments, fetched a page at a time, and lets the user react,
 * comment and reply. The post comes either as a parcel in the intent or from the presenter via
 * onDetailSuccess; showPost then renders it, starts stream extraction for its video and loads
 * comment page 0. Every network action goes through DiscussPresenter, and its callbacks update
 * item, listComments and the adapter in place. The PlayerImp built with this screen as its UI
 * hands its ExoPlayer back through onCreatePlayer, is paused in onStop and released in onDestroy.
 * On leaving, the possibly changed post and its list index go back to the caller.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syletor.R;
import com.syletor.cropimage.CropImage;
import com.syletor.databinding.ActivityDiscussDetailBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.CommentAdapter;
import com.syletor.ui.drmplayer.IPlayer;
import com.syletor.ui.drmplayer.IPlayerUI;
import com.syletor.ui.drmplayer.PlayerImp;
import com.syletor.ui.model.AttemptResponse;
import com.syletor.ui.model.CommentData;
import com.syletor.ui.model.CommentItem;
import com.syletor.ui.model.CommunityData;
import com.syletor.ui.model.CommunityDetailData;
import com.syletor.ui.model.CommunityItem;
import com.syletor.ui.model.ConfigData;
import com.syletor.ui.model.LikeData;
import com.syletor.ui.presenter.DiscussPresenter;
import com.syletor.ui.view.IDiscussView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.imageparser.URLImageParser;

import org.schabi.newpipe.extractor.stream.StreamInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One community post ("object", or fetched by "post_id" from a push) with its comments, page by
 * page. The post can be liked or disliked and commented on (with a picked, cropped image), a comment
 * liked, disliked, replied to or its image opened. A post's video plays here when its stream is
 * found, else opens in YouTube from the "watch" row; its PDF opens in PDFActivity. On back the post
 * goes back to the caller as "object" with its "index".
 */
public class DiscussDetailActivity extends BaseActivity implements IDiscussView, IPlayerUI, View.OnClickListener,
        CommentAdapter.OnItemClickListener<CommentItem> {

    ActivityDiscussDetailBinding binding;
    DiscussPresenter presenter;
    CommunityItem item;
    List<CommentItem> listComments = new ArrayList<>();
    CommentAdapter adapter;
    /**
     * index is the post's position in the caller's list (-1 if none was passed) and is echoed back
     * on exit; page is the comment page last requested; replyIndex is the comment sent to
     * ReplyCommentActivity.
     */
    int index, page, replyIndex;
    /**
     * Cropped image to attach to the next comment; it is null when none is chosen and is reset
     * after a successful post.
     */
    Uri selectedMediaUri;
    /**
     * Built with this activity as its UI, so it can call onCreatePlayer here once it has created
     * its ExoPlayer.
     */
    IPlayer player = new PlayerImp(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discuss_detail);
        binding.setActivity(this);
        presenter = new DiscussPresenter();
        presenter.setView(this);
        player.onCreate();
        index = getIntent().getIntExtra("index", -1);

        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.back.setOnClickListener(this);
        adapter = new CommentAdapter(this, listComments, this);
        binding.recylerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerView.setAdapter(adapter);
        // The img_cam view is not in this list, although onClick handles its id.
        for (View view : new View[]{binding.like, binding.likenew, binding.dislike, binding.loadMore,
                binding.addComment, binding.btnPost, binding.contentImg, binding.imgBack,
                binding.watchYoutubeLayout, binding.btnPdf}) {
            view.setOnClickListener(this);
        }

        // With neither extra, item stays null, so onClick ignores every tap except back.
        if (getIntent().hasExtra("object")) {
            showPost((CommunityItem) getIntent().getParcelableExtra("object"));
        } else if (getIntent().hasExtra("post_id")) {
            presenter.getCommunityDetail(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                    getIntent().getStringExtra("post_id"));
        }
        // Only moves focus to the comment box; this does not wait for the post to load.
        if (getIntent().getBooleanExtra("isComment", false)) {
            binding.etComment.requestFocus();
        }
    }

    private void showPost(CommunityItem communityItem) {
        item = communityItem;
        binding.setItem(item);
        // Prefers the nested data content and falls back to the item's own content. Null or empty
        // text is rendered as an empty string, and URLImageParser loads any inline images into the
        // text view.
        String text = item.getData() != null && item.getData().getContent() != null ? item.getData().getContent() : item.getContent();
        binding.content.setText(Html.fromHtml(StringUtility.getFromattedText(TextUtils.isEmpty(text) ? "" : text),
                new URLImageParser(binding.content, this), null));
        // The player stays hidden until onExtractSuccess reports a playable stream for post_url.
        binding.exoplayerLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getPost_url())) presenter.onExtractHelper(this, item.getPost_url());
        // Resetting the page makes onCommentSuccess replace the list rather than append to it,
        // which matters when a post is shown again after a detail fetch.
        page = 0;
        getComments();
    }

    private void getComments() {
        presenter.getCommentsList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), item.getId(),
                item.getType() + "", page, item.getComment_Private());
    }

    @Override
    public void onClick(View view) {
        // Before a post is loaded, only the two back controls work, so the cases below can
        // dereference item.
        if (item == null && view.getId() != R.id.back && view.getId() != R.id.imgBack) return;
        switch (view.getId()) {
            case R.id.back:
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.like:
            case R.id.likenew:
                // Toggles the like: a current like (1) sends 0 to clear it, while anything else,
                // including a dislike (-1), sends 1.
                likePost(item.getMyLke() != null && item.getMyLke() == 1 ? 0 : 1);
                break;
            case R.id.dislike:
                // Same toggle for the dislike: -1 becomes 0, while 0 or 1 becomes -1.
                likePost(item.getMyLke() != null && item.getMyLke() == -1 ? 0 : -1);
                break;
            case R.id.loadMore:
                // The next page is requested before the current one is known to have arrived, so
                // repeated taps can ask for several pages.
                page++;
                getComments();
                break;
            case R.id.addComment:
                binding.etComment.requestFocus();
                break;
            case R.id.btnPost:
                SystemUtility.hideVirtualKeyboard(this);
                // Whitespace-only text counts as empty. The trimmed text is what gets posted,
                // together with the cached user thumb and name.
                if (TextUtils.isEmpty(binding.etComment.getText().toString().trim()))
                    toast(this, getResources().getString(R.string.no_text));
                else if (NetworkAlertUtility.isConnectingToInternet(this))
                    presenter.addComment(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), item.getId(),
                            item.getType() + "", binding.etComment.getText().toString().trim(), selectedMediaUri,
                            AppPreferenceManager.getUserThumb(this), AppPreferenceManager.getUserName(this));
                else NetworkAlertUtility.showNetworkFailureAlert(this);
                break;
            case R.id.contentImg:
                startActivity(new Intent(this, ZoomActivity.class).putExtra("IMAGE", item.getFile()));
                break;
            case R.id.img_cam:
                pickImageFromGallery();
                break;
            case R.id.watchYoutubeLayout:
                HomeDetailActivity.watchYoutubeVideo(this, item.getPost_url());
                break;
            case R.id.btnPdf:
                startActivity(new Intent(this, PDFActivity.class).putExtra("selectedFileName", item.getPost_pdf_url())
                        .putExtra("pdfEncrypted", item.getPdfEncrypted()).putExtra("fromScreen", DiscussDetailActivity.class.getSimpleName()));
                break;
        }
    }

    private void likePost(int status) {
        // The list index is passed along, but onLikeSuccess does not use the position it gets
        // back.
        if (NetworkAlertUtility.isConnectingToInternet(this))
            presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), item.getId(),
                    item.getType() + "", status, index);
        else NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    @Override
    public void onItemClick(View v, int position, CommentItem comment) {
        switch (v.getId()) {
            case R.id.like:
                // Same like/dislike toggle as for the post, read from the comment's own myLike.
                // The adapter position is carried through so the reply can update that row.
                likeComment(comment, comment.getMyLike() != null && comment.getMyLike() == 1 ? 0 : 1, position);
                break;
            case R.id.dislike:
                likeComment(comment, comment.getMyLike() != null && comment.getMyLike() == -1 ? 0 : -1, position);
                break;
            case R.id.reply:
                replyIndex = position;
                // Request code 200 is matched in onActivityResult, which replaces the comment at
                // replyIndex.
                startActivityForResult(new Intent(this, ReplyCommentActivity.class).putExtra("object", comment), 200);
                break;
            case R.id.imgFile:
                startActivity(new Intent(this, ZoomActivity.class).putExtra("IMAGE", comment.getCommentFile()));
                break;
        }
    }

    private void likeComment(CommentItem comment, int status, int position) {
        if (NetworkAlertUtility.isConnectingToInternet(this))
            presenter.likeComment(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), comment.getCommentId(),
                    "5", status, position);
        else NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    /**
     * ReplyCommentActivity hands back the comment with its new replies and likes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The size check skips the update if the list has since become shorter than replyIndex.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null && data.getParcelableExtra("object") != null
                && replyIndex < listComments.size()) {
            listComments.set(replyIndex, (CommentItem) data.getParcelableExtra("object"));
            adapter.notifyItemChanged(replyIndex);
        } else if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            // Request 1002 delivers a picked image's uri, which goes on to cropping; the crop
            // result arrives under CropImage's own request code.
            startCropImage(data.getData());
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // The cropped image is both stored for the next post and previewed in place of the
            // camera icon.
            selectedMediaUri = CropImage.getActivityResult(data).getUri();
            ((ImageView) findViewById(R.id.img_cam)).setImageURI(selectedMediaUri);
        }
    }

    @Override
    public void onBackPressed() {
        SystemUtility.hideVirtualKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("index", index);
        // item may still be null here if the post never loaded.
        intent.putExtra("object", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDetailSuccess(CommunityDetailData data) {
        // A null response or one without a post leaves the screen empty.
        if (data != null && data.getData() != null) showPost(data.getData());
    }

    /**
     * The first page replaces the list and later pages add to it. Load more stays while the server
     * counts more comments than are shown.
     */
    @Override
    public void onCommentSuccess(CommentData data) {
        if (data == null) return;
        if (page == 0) listComments.clear();
        if (data.getComments() != null) listComments.addAll(data.getComments());
        adapter.notifyDataSetChanged();
        // Example: the server reports 25 comments and page 0 brings 20, so load more shows; page 1
        // adds 5, giving 25, and it hides. With no server count the total equals the list size, so
        // load more hides.
        int total = data.getTotalComment() != null ? data.getTotalComment() : listComments.size();
        // Keeps the post's comment count in step with the server, so the caller sees it on return.
        item.setTotalComment(String.valueOf(total));
        binding.emptyText.setVisibility(listComments.isEmpty() ? View.VISIBLE : View.GONE);
        binding.loadMore.setVisibility(listComments.size() < total ? View.VISIBLE : View.GONE);
    }

    /**
     * The reply to a new comment is the first page of comments, the new one first.
     */
    @Override
    public void onCommentPostSuccess(CommentData data) {
        // Clears the text, the attached image and its preview before the comment list is rebuilt.
        binding.etComment.setText("");
        selectedMediaUri = null;
        ((ImageView) findViewById(R.id.img_cam)).setImageResource(R.drawable.ic_cam);
        // Setting page 0 makes onCommentSuccess clear the list before adding the returned
        // comments.
        page = 0;
        onCommentSuccess(data);
    }

    @Override
    public void onLikeSuccess(LikeData likeData, int position) {
        if (likeData == null) return;
        // Only the model is changed; the like count is sent back to the caller with the post on
        // exit.
        item.setTotalLike("" + likeData.getTotalLike());
        item.setMyLke(likeData.getMyLike());
    }

    @Override
    public void onCommentLikeSuccess(LikeData likeData, int position) {
        // A stale position beyond the current list is ignored.
        if (likeData == null || position >= listComments.size()) return;
        listComments.get(position).setCommentLikeCount(likeData.getTotalLike());
        listComments.get(position).setMyLike(likeData.getMyLike());
        adapter.notifyItemChanged(position);
    }

    /**
     * The list, report, attempt, bookmark and reply callbacks of IDiscussView have no use on this
     * screen and are left empty.
     */
    @Override
    public void onListSuccess(CommunityData data) {
    }

    @Override
    public void onReportSuccess(String msg) {
    }

    @Override
    public void onAttemptSuccess(AttemptResponse data, int position, String version) {
    }

    @Override
    public void onBookmarkSuccess(String msg, int position) {
    }

    @Override
    public void onReplyPostSuccess(String msg) {
    }

    /**
     * A found stream is loaded paused in the post's player; with none the player stays hidden.
     */
    @Override
    public void onExtractSuccess(String url, StreamInfo info) {
        if (TextUtils.isEmpty(url)) return;
        binding.exoplayerLayout.setVisibility(View.VISIBLE);
        player.initPlayer(Uri.parse(url));
        // The stream is loaded but not started until the user presses play.
        player.getExoPlayer().setPlayWhenReady(false);
    }

    @Override
    public void onCreatePlayer() {
        // Attaches the player's current ExoPlayer to the view, with this screen as the controller.
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }

    @Override
    public void updateButtonVisibilities() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses without releasing, so the position is kept when the screen comes back.
        if (player.hasPlayer()) player.getExoPlayer().setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only here, when the screen is destroyed.
        player.realReleasePlayer();
    }

    @Override
    public void checkNewUpdate(int versionCode, int forceVersionCode, int playStoreVersionCode, String link, ConfigData data,
                               String updateTitle, int positiveButtonID, Integer updateID) {
    }
}
