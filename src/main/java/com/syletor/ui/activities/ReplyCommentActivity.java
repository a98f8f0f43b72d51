/*
 * Shows one comment with its replies and lets the user post a reply, optionally with an image. The
 * comment arrives as a parcelable "object" extra. It seeds the toolbar title and the initial reply
 * list, and it is the header object given to ReplyAdapter. A reply is posted through
 * DiscussPresenter, and in the success callback the new reply is built from the text still in the
 * input field. Images come from a camera or gallery choice, go through CropImage, and are kept in
 * selectedMediaUri until the post succeeds. Going back returns the possibly updated comment with
 * RESULT_OK.
 */
package com.syletor.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syletor.R;
import com.syletor.cropimage.CropImage;
import com.syletor.databinding.ActivityReplyBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.ReplyAdapter;
import com.syletor.ui.model.AttemptResponse;
import com.syletor.ui.model.CommentData;
import com.syletor.ui.model.CommentItem;
import com.syletor.ui.model.CommunityData;
import com.syletor.ui.model.CommunityDetailData;
import com.syletor.ui.model.ConfigData;
import com.syletor.ui.model.LikeData;
import com.syletor.ui.model.ReplyItem;
import com.syletor.ui.presenter.DiscussPresenter;
import com.syletor.ui.view.IDiscussView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfo;

public class ReplyCommentActivity extends BaseActivity implements
        IDiscussView, ReplyAdapter.OnItemClickListener<ReplyItem>,
        ReplyAdapter.OnHeaderClickListener<CommentItem> {

    ActivityReplyBinding binding;
    DiscussPresenter presenter;
    List<ReplyItem> listReplies;
    ReplyAdapter adapter;
    CommentItem commentItem;
    LinearLayoutManager dataLayoutManager;

    /**
     * Sent with every like request and returned under "index" when the screen closes.
     */
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reply);
        binding.setActivity(this);
        // Missing or null commentItem is tolerated here and in the title, but later actions such
        // as sending a reply dereference it.
        if (getIntent() != null && getIntent().hasExtra("object"))
            commentItem = getIntent().getParcelableExtra("object");
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        // The title is the commenter name followed by the s_comment string, or empty when there is
        // no comment or no name.
        binding.mToolbar.title.setText(commentItem != null && commentItem.getCommenterName() != null ?
                commentItem.getCommenterName() + getResources().getString(R.string.s_comment)
                : "");
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);

        presenter = new DiscussPresenter();
        presenter.setView(this);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        listReplies = new ArrayList<>();
        // The list is a separate copy filled from the comment, so later additions go to
        // listReplies and are written back with setReply.
        if (commentItem != null && commentItem.getReply() != null && commentItem.getReply().size() > 0) {
            listReplies.addAll(commentItem.getReply());
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(getResources().getString(R.string.no_reply));
        }
        adapter = new ReplyAdapter(this, commentItem, listReplies, this, this);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recylerView.setLayoutManager(dataLayoutManager);
        binding.recylerView.setItemAnimator(new DefaultItemAnimator());
        binding.recylerView.setAdapter(adapter);

        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text still shows the send icon; the send handler trims it and
                // rejects it with the no_text toast.
                if (s.length() > 0)
                    binding.imgSend.setVisibility(View.VISIBLE);
                else binding.imgSend.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Click handler for img_cam and img_send. It is public so the layout can reach it through the
     * bound activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cam:
                SystemUtility.hideVirtualKeyboard(this);
                getImage();
                break;
            case R.id.img_send:
                SystemUtility.hideVirtualKeyboard(this);
                if (TextUtils.isEmpty(binding.etComment.getText().toString().trim()))
                    toast(this, getResources().getString(R.string.no_text));
                else {
                    // selectedMediaUri is null when no image was picked, so a text-only reply
                    // passes null as the media argument.
                    if (NetworkAlertUtility.isConnectingToInternet(this))
                        presenter.addReply(this, Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserId(this),
                                commentItem.getCommentId(),
                                binding.etComment.getText().toString().trim(),
                                selectedMediaUri);
                    else NetworkAlertUtility.showNetworkFailureAlert(this);
                }

                break;
        }
    }

    public void getImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo);
        TextView textCamera = dialog.findViewById(R.id.takeCamera);
        TextView textGallery = dialog.findViewById(R.id.takeGallery);
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        // The dialog's current attributes are copied first, so only height, width and gravity
        // change: full width, wrapped height, centred horizontally.
        mParams.copyFrom(dialog.getWindow().getAttributes());
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(mParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        textGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromGallery();
            }
        });
        textCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromCamera();
            }
        });

        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array leaves grant true, so the matching picker is started.
        boolean grant = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                grant = false;
                break;
            }
        }
        if (grant) {
            // Request code 1001 leads to the camera path and 1002 to the gallery path, the same
            // pairing used in onActivityResult.
            if (requestCode == 1001) {
                pickImageFromCamera();
            } else if (requestCode == 1002)
                pickImageFromGallery();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(this, getResources().getString(R.string.allow_permission));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled pick or crop leaves any earlier
        // selectedMediaUri in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The camera result is read from captureMediaFile, not from the returned
                    // Intent; gallery results instead carry the picked Uri in data.
                    startCropImage(captureMediaFile);
                    break;
                case 1002:
                    if (data != null)
                        startCropImage(data.getData());
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    // The cropped Uri becomes the pending attachment and replaces the camera icon
                    // as a preview.
                    updateImage(result.getUri());
                    break;
            }
        }
    }

    /**
     * The pending image for the next reply. It is set by updateImage and cleared after a
     * successful post.
     */
    private Uri selectedMediaUri;

    private void updateImage(Uri uri) {
        selectedMediaUri = uri;
        binding.imgCam.setImageURI(uri);
        // A transparent filter drops the camera-icon tint so the picked image shows in its own
        // colours; the tint is restored after posting.
        binding.imgCam.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
    }

    @Override
    public void onBackPressed() {
        SystemUtility.hideVirtualKeyboard(this);
        Intent in = new Intent();
        in.putExtra("index", index);
        // Uses the same "object" key that onCreate reads, so the caller receives the comment with
        // any new replies and like changes.
        in.putExtra("object", commentItem);
        setResult(RESULT_OK, in);
        finish();
    }

    @Override
    public void onCommentLikeSuccess(LikeData mData, int fromWhere) {
        if (mData != null) {
            toast(this, mData.getMsg());
            commentItem.setCommentLikeCount(mData.getTotalLike());
            commentItem.setMyLike(mData.getMyLike());
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onCommentSuccess(CommentData mData) {

    }

    /**
     * Called after a reply is posted. The reply shown locally is rebuilt from the input field, so
     * the field must not be cleared before this method runs.
     */
    @Override
    public void onReplyPostSuccess(String msg) {
        if (msg != null) {
            ReplyItem rItem = new ReplyItem();
            rItem.setMyLike(0);
            rItem.setCommentLikeCount(0);
            // The trimmed text is read again here, so it matches what onClick sent as long as the
            // field was not edited in between.
            rItem.setComment(binding.etComment.getText().toString().trim());
            rItem.setCommenterImage(AppPreferenceManager.getUserThumb(this));
            rItem.setCommenterName(AppPreferenceManager.getUserName(this));
            // An empty string, not null, marks a reply without an image.
            rItem.setCommentFile(selectedMediaUri != null ? selectedMediaUri.toString() : "");
            listReplies.add(rItem);
            // Writing the list back keeps the comment returned from onBackPressed in step with
            // what is on screen.
            commentItem.setReply(listReplies);
            adapter.notifyDataSetChanged();
            binding.recylerView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        }
        // The reset below runs even when msg is null: the input, camera icon, tint and pending
        // image are all cleared.
        binding.etComment.setText("");
        binding.imgCam.setImageResource(R.drawable.ic_cam);
        binding.imgCam.setColorFilter(ContextCompat.getColor(this, R.color.colorTextCamera));
        selectedMediaUri = null;
        SystemUtility.hideVirtualKeyboard(this);
    }

    @Override
    public void onReportSuccess(String msg) {
    }

    @Override
    public void onLikeSuccess(LikeData mData, int fromWhere) {

    }

    @Override
    public void onListSuccess(CommunityData mData) {

    }

    @Override
    public void onDetailSuccess(CommunityDetailData mData) {

    }

    @Override
    public void onCommentPostSuccess(CommentData mData) {

    }

    @Override
    public void onAttemptSuccess(AttemptResponse mData, int pos, String size) {

    }

    @Override
    public void onExtractSuccess(String url, StreamInfo info) {

    }

    @Override
    public void checkNewUpdate(int versionName, int forceUpdate, int instantUpdate, String link, ConfigData data, String pkgName, int newApp, Integer installStatus) {

    }

    @Override
    public void onBookmarkSuccess(String msg, int bookMarkVal) {

    }

    @Override
    public void onItemClick(View v, ReplyItem reply) {
        // Only taps on a reply's image are handled; they open ZoomActivity with the reply's file
        // string under "IMAGE".
        switch (v.getId()) {
            case R.id.imgFile:
                Intent in = new Intent(this, ZoomActivity.class);
                in.putExtra("IMAGE", reply.getCommentFile());
                startActivity(in);
                break;
        }
    }

    @Override
    public void onHeaderClick(View v, CommentItem comment) {

        switch (v.getId()) {
            case R.id.like:
                if (comment.getCommentId() != null) {
                    // The like button toggles between 1 and 0. For example, a current myLike of 0
                    // or -1 sends 1, and a current 1 sends 0 to undo the like.
                    if (NetworkAlertUtility.isConnectingToInternet(this))
                        presenter.likeComment(Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserId(this),
                                comment.getCommentId(), "5",
                                comment.getMyLike() != null && comment.getMyLike() != 1 ? 1 : 0, index);
                    else NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
            case R.id.dislike:
                if (comment.getCommentId() != null) {
                    // The dislike button toggles between -1 and 0. For example, a current 0 or 1
                    // sends -1, and a current -1 sends 0.
                    if (NetworkAlertUtility.isConnectingToInternet(this))
                        presenter.likeComment(Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserId(this),
                                comment.getCommentId(), "5",
                                comment.getMyLike() != null && comment.getMyLike() != -1 ? -1 : 0, index);
                    else NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
            // Tapping the header comment's image opens the same ZoomActivity viewer used for reply
            // images.
            case R.id.imgFile:
                Intent in = new Intent(this, ZoomActivity.class);
                in.putExtra("IMAGE", comment.getCommentFile());
                startActivity(in);
                break;
        }
    }
}
