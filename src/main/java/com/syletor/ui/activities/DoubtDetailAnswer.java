/*
 * Shows one doubt (a question) with its answers and lets the current user post, edit, delete, vote
 * on, comment on, bookmark or accept answers, or edit or delete the question. Loading is chained:
 * onCreate asks the presenter for the bookmark status, and onBookmarkStatusSuccess then asks for
 * the answers, or for the whole doubt when only ids arrived. Presenter callbacks update the shared
 * list, doubtItem and item fields and decide which action layouts are visible. An image attached
 * to an answer is cropped and run through on-device text recognition, and the recognized text in
 * scanText decides whether an image answer may be posted. Most exits hand doubtItem or flags back
 * to the caller together with the index the screen was opened with.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.cropimage.CropImage;
import com.syletor.databinding.ActivityDoubtDetailAnswerBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.DobutAnswerAdapter;
import com.syletor.ui.fragments.dialogs.DoubtPostErrorFragment;
import com.syletor.ui.fragments.dialogs.DoubtReportDialogFragment;
import com.syletor.ui.model.DoubtAnsItem;
import com.syletor.ui.model.DoubtAnsRawData;
import com.syletor.ui.model.DoubtItem;
import com.syletor.ui.model.SendChatData;
import com.syletor.ui.presenter.DoubtAnswerPresenter;
import com.syletor.ui.view.IDoubtAns;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view and as the answer adapter's click listener, so presenter
 * results and row clicks both come back into this activity.
 */
public class DoubtDetailAnswer extends BaseActivity implements IDoubtAns, DobutAnswerAdapter.OnItemClickListener<DoubtAnsItem>
{
    /**
     * Fields shared by the click handlers and the presenter callbacks; most start null and are
     * filled from the launch intent or from onsuccess.
     */
    ActivityDoubtDetailAnswerBinding binding;
    DoubtAnswerPresenter presenter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    ArrayList<DoubtAnsItem> list;
    DobutAnswerAdapter adapter;
    DoubtItem doubtItem;
    String baseImageUrl;
    /**
     * Image picked for a new or edited answer; null means no image, and a non-null value alone is
     * enough to show the Send button.
     */
    Uri picturePath = null;
    /**
     * index is the caller's position of this doubt, kept as a string and only echoed back in
     * result intents.
     */
    String index, notificationId, notificationType, doubtId;
    /**
     * The current user's own editable answer, set in onsuccess only when that answer is not
     * marked; edit, update and delete read it.
     */
    DoubtAnsItem item;
    /**
     * MyAnswerYesNo becomes true once the owner accepts an answer, and back press then reports
     * status "2".
     */
    boolean editAnsClick = false, MyAnswerYesNo = false;;
    /**
     * Text recognized from the attached image, built up with a leading space before each word, so
     * checks on it trim first.
     */
    String scanText = "";
    /**
     * 1 means bookmarked, 0 means not; the click handler toggles it and the bookmark icon follows
     * it.
     */
    int doubtBookmarkStatus = 0;
    boolean fromBookmarkScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content view is set, so this comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = (ActivityDoubtDetailAnswerBinding) DataBindingUtil.setContentView(this, R.layout.activity_doubt_detail_answer);
        presenter=new DoubtAnswerPresenter();
        presenter.setView(this);
        list = new ArrayList<>();
        if(getIntent().hasExtra("DoubtItem")){
            doubtItem = getIntent().getParcelableExtra("DoubtItem");
        }
        if (getIntent().hasExtra("index")) {
            index = getIntent().getStringExtra("index");
        }
        if(getIntent().hasExtra("baseImageUrl")){
            baseImageUrl = getIntent().getStringExtra("baseImageUrl");
        }
        if (getIntent().hasExtra("notification_id")) {
            notificationId = getIntent().getStringExtra("notification_id");
        }
        if (getIntent().hasExtra("doubt_id")) {
            doubtId = getIntent().getStringExtra("doubt_id");
        }
        if (getIntent().hasExtra("notification_type")) {
            notificationType = getIntent().getStringExtra("notification_type");
        }
        if (getIntent().hasExtra("fromBookmarkScreen")) {
            fromBookmarkScreen = getIntent().getBooleanExtra("fromBookmarkScreen",false);
        }

        // With a full DoubtItem in the intent the views are built at once; with only ids, the
        // bookmark lookup uses doubtId and the views are built later when onsuccess receives a
        // doubt item.
        if( doubtItem!=null) {
            initViews();
            presenter.getDoubtBookmarkStatus(this, AppPreferenceManager.getUserId(this),doubtItem.getDlbDtsId());
        }else {
            presenter.getDoubtBookmarkStatus(this, AppPreferenceManager.getUserId(this),doubtId);
        }

        binding.imgQuesOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuOption(binding.imgQuesOptions);
            }
        });
    }

    /**
     * Binds the doubt to the layout and sets up the answer list; onsuccess may call it again,
     * which replaces the adapter and the text watcher added here.
     */
    private void initViews() {
        binding.setItem(doubtItem);
        // The adapter gets the same list instance that onsuccess refills, so notifyDataSetChanged
        // shows the new rows.
        adapter = new DobutAnswerAdapter(getApplicationContext(), list,this ,baseImageUrl, doubtItem);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.doubtAnsswerList.setLayoutManager(mLayoutManager);
        binding.doubtAnsswerList.setItemAnimator(new DefaultItemAnimator());
        binding.doubtAnsswerList.setAdapter(adapter);
        adapter.setFlag(doubtItem.getDlbDtsFlag());
        whyTextClickSpan();
        binding.edtComment.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Send shows only for more than three non-blank characters or an attached image;
                // "abc" keeps it hidden, "abcd" shows it.
                if (charSequence.toString().trim().length() > 3 || picturePath != null)
                    binding.rlSend.setVisibility(View.VISIBLE);
                else
                    binding.rlSend.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // An empty or missing user name leaves the initial blank.
        String uName = doubtItem.getDlbUName();
        binding.sortname.setText(TextUtils.isEmpty(uName) ? "" : uName.substring(0, 1));
        // The question options menu is offered only while the status is empty or "0"; any other
        // status hides it.
        if(!TextUtils.isEmpty(doubtItem.getDlbDtsStatus()) && !doubtItem.getDlbDtsStatus().equalsIgnoreCase("0"))
        {
            binding.imgQuesOptions.setVisibility(View.GONE);
        }
        else
        {
            binding.imgQuesOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the notice shown to a user whose answer is marked, with a tappable "Why?" that opens
     * an explanation dialog.
     */
    void whyTextClickSpan() {
        String textWhyMsg ="You have already answered this question.\n" +
                "You can't edit/delete your answer. Why?";
        SpannableString ss = new SpannableString(textWhyMsg);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget != null) {
                    AlertDialog.Builder builder;
                        builder = new AlertDialog.Builder(DoubtDetailAnswer.this,R.style.Theme_Dialog);
                        builder.setMessage(getString(R.string.why_cant_delete)).setCancelable(true);
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    
            }
        };
        // "Why?" is the clickable part of the message
        ss.setSpan(clickableSpan, 76, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 76, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.whyTxt.setText(ss);
        // LinkMovementMethod is what makes the ClickableSpan react to taps inside the TextView.
        binding.whyTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Dispatches clicks on the screen's own views by view id; row clicks inside the answer list go
     * to onItemClick.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // Both accept buttons call the same presenter method; 0 and 2 select the reply, and
            // onDoubtAnsPostYesNo acts on the answerType it gets back.
            case R.id.acceptAnsNo:
                presenter.doubtAnsYes(this,0,doubtItem.getDlbDtsId());
                break;
            case R.id.ansAcceptYes:
                presenter.doubtAnsYes(this,2,doubtItem.getDlbDtsId());
                break;
            case R.id.send:
                // Any text that shows Send is posted as a new answer while editAnsClick is false.
                // Otherwise it goes to the update path, which reads item.
                if (!editAnsClick) {
                    presenter.postDoubtAns(this, AppPreferenceManager.getUserId(getApplicationContext()), AppPreferenceManager.getUserName(getApplicationContext()), AppPreferenceManager.getUserThumb(getApplicationContext()), binding.edtComment.getText().toString(), doubtItem.getDlbDtsId(), picturePath,doubtItem.getDlbGrpId(),doubtItem.getDlbXmId());
                } else {
                   presenter.postDoubtAnsUpdate(this, item.getDtsAnsId(), AppPreferenceManager.getUserId(getApplicationContext()), AppPreferenceManager.getUserName(getApplicationContext()), AppPreferenceManager.getUserThumb(getApplicationContext()),binding.edtComment.getText().toString(), doubtItem.getDlbDtsId(), picturePath,"",doubtItem.getDlbGrpId(),doubtItem.getDlbXmId());
                }
                break;
            case R.id.doubtback:
                onBackPressed();
                break;
            case R.id.ivCamera:
                getImage();
                break;
            case R.id.bookmark:
                // Toggles the bookmark locally straight away; the server request is sent only when
                // a connection is present, while the local state and icon change either way.
                if(doubtBookmarkStatus==0)
                {
                    // The animation plays only when adding a bookmark, not when removing one.
                    binding.likeText.likeAnimation();
                    if (NetworkAlertUtility.isConnectingToInternet(this))
                       presenter.bookmarkDoubt(this,doubtItem.getDlbDtsId(),AppPreferenceManager.getUserId(this),1);
                    doubtBookmarkStatus = 1;
                }
                else
                {
                    if (NetworkAlertUtility.isConnectingToInternet(this))
                        presenter.bookmarkDoubt(this,doubtItem.getDlbDtsId(),AppPreferenceManager.getUserId(this),0);
                    doubtBookmarkStatus = 0;
                }
                binding.bookmark.setImageResource(doubtBookmarkStatus==1?R.drawable.doubt_bookmark_selected:R.drawable.doubt_bookmark_unselected);
                break;
            case R.id.ansDelete:
                // The delete request carries the current list size along with the ids, and needs
                // item to hold the user's answer.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getApplicationContext().getResources().getString(R.string.msg_doubt_ans_confirmation)).setCancelable(false)
                        .setPositiveButton(getApplicationContext().getResources().getString(R.string.msg_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                presenter.doubtAnswerDelete(DoubtDetailAnswer.this, doubtItem.getDlbDtsId(), item.getDtsAnsId(), list.size());
                            }
                        })
                        .setNegativeButton(getApplicationContext().getResources().getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            // ansEdit and rel_edit both open AnswerEditActivity with request 200. Only flagAddNew
            // differs, and the result echoes it back to choose between update and post.
            case R.id.ansEdit:
                // adapter.shakeView runs before the editor opens; the current answer's text and
                // image are passed, or empty strings when item is null.
                adapter.shakeView();
                Intent editAnsIntent = new Intent(this, AnswerEditActivity.class);
                editAnsIntent.putExtra("editText",item != null ? item.getDtsAnsText() : "");
                editAnsIntent.putExtra("doubtImage",item != null ? item.getDtsAnsImage() : "");
                editAnsIntent.putExtra("doubtItem",doubtItem);
                editAnsIntent.putExtra("flagAddNew",false);
                editAnsIntent.putExtra("isEdit",true);
                editAnsIntent.putExtra("baseImageUrl",baseImageUrl);
                startActivityForResult(editAnsIntent, 200);
                break;
            case R.id.rel_edit:
                Intent addAnsIntent = new Intent(this, AnswerEditActivity.class);
                addAnsIntent.putExtra("editText",item != null ? item.getDtsAnsText() : "");
                addAnsIntent.putExtra("doubtImage",item != null ? item.getDtsAnsImage() : "");
                addAnsIntent.putExtra("doubtItem",doubtItem);
                addAnsIntent.putExtra("flagAddNew",true);
                addAnsIntent.putExtra("baseImageUrl",baseImageUrl);
                startActivityForResult(addAnsIntent, 200);
                break;
            case R.id.imgQuesDetail:
                // The full image address is baseImageUrl followed by the doubt's stored image
                // name.
                Intent zoomIntent = new Intent(this, ZoomActivity.class);
                zoomIntent.putExtra("IMAGE", baseImageUrl +  doubtItem.getDlbDtsImage());
                startActivity(zoomIntent);
                break;
        }
    }
    /**
     * Hands results back to the caller before closing; when the accept flag and the
     * bookmark-screen flag are both set, the bookmark result is set second and replaces the status
     * result.
     */
    @Override
    public void onBackPressed()
    {
        // Reports status "2" with the updated doubt so the caller can show the accepted state.
        if(MyAnswerYesNo)
        {
            Intent intent = new Intent();
            intent.putExtra("item", doubtItem);
            intent.putExtra("index", index);
            intent.putExtra("status", "2");
            setResult(RESULT_OK, intent);
            finish();
        }
        // A screen opened from bookmarks is told the current bookmark status so it can drop or
        // keep the row.
        if(fromBookmarkScreen)
        {
            Intent intent = new Intent();
            intent.putExtra("isbookmark", doubtBookmarkStatus);
            intent.putExtra("index", index);
            setResult(RESULT_OK, intent);
            finish();
        }
        else super.onBackPressed();
    }

    /**
     * Applies loaded data: refreshes the image base and doubt, refills the answer list and count,
     * then picks the layouts shown by whether the current user owns the question or has answered
     * it.
     */
    @Override
    public void onsuccess(DoubtAnsRawData data) {
        if (data != null) {
            // Keeps the previous image base when the response has an empty one.
            if(!TextUtils.isEmpty(data.getImageBaseUrl())) baseImageUrl = data.getImageBaseUrl();
            if(data.getDoubtItem()!=null){
                doubtItem=data.getDoubtItem();
                initViews();
            }
            // doubtItem has to be set here, either from the intent or from this response.
            if(!TextUtils.isEmpty(doubtItem.getDlbDtsImage())){
                binding.imgQuesDetail.setVisibility(View.VISIBLE);
                if (getContext() != null && !isDestroyed() && !isFinishing()) {
                    DataBindingAdapter.setSrcUrlDoubt(binding.imgQuesDetail, baseImageUrl + doubtItem.getDlbDtsImage());
                }
            }
            else {
                binding.imgQuesDetail.setVisibility(View.GONE);
            }
            if(list!=null && list.size()>0) list.clear();
            list.addAll(data.getList());
            // Only exactly one answer uses the singular word; zero and two or more use the plural,
            // for example "0 answers" and "1 answer".
            binding.doubtCount.setText(list.size() == 1 ? list.size() + " " + getString(R.string.answer) :  list.size() + " " + getString(R.string.answers));
            adapter.notifyDataSetChanged();
            // The question's owner with no answers yet sees none of the action layouts.
            if(doubtItem.getDlbUId().equals(AppPreferenceManager.getUserId(getApplicationContext()))&&list.size()==0)
            {
                binding.acceptAnsLayout.setVisibility(View.GONE);
                binding.doubtAnsPostLayout.setVisibility(View.GONE);
                binding.ansEditDeleteLayout.setVisibility(View.GONE);
                binding.whyTxt.setVisibility(View.GONE);
            }
            else
            {
                if(doubtItem.getDlbUId().equals(AppPreferenceManager.getUserId(getApplicationContext()))&&list.size()>0)
                {
                    // The owner is offered accept or reject only when the first listed answer is
                    // not marked "1", the doubt flag is not "2" and the popup flag is not "0".
                    if(!list.get(0).getDtsAnsMarked().equalsIgnoreCase("1")&&!doubtItem.getDlbDtsFlag().equalsIgnoreCase("2"))
                    {
                        binding.acceptAnsLayout.setVisibility(View.VISIBLE);
                        if(doubtItem.getDlb_dts_popup().equalsIgnoreCase("0"))
                        {
                            binding.acceptAnsLayout.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        binding.acceptAnsLayout.setVisibility(View.GONE);
                    }
                    binding.doubtAnsPostLayout.setVisibility(View.GONE);
                    binding.ansEditDeleteLayout.setVisibility(View.GONE);
                    binding.whyTxt.setVisibility(View.GONE);

                }
                else
                {
                    // For anyone else, the loop stops at the first answer whose user id matches
                    // the current user, ignoring case; with no match the post, why and edit
                    // layouts keep their current visibility.
                    binding.acceptAnsLayout.setVisibility(View.GONE);
                    for(DoubtAnsItem doubtAnsItem : list)
                    {
                        if(AppPreferenceManager.getUserId(getApplicationContext()).equalsIgnoreCase(doubtAnsItem.getDlbUId()))
                        {
                            binding.doubtAnsPostLayout.setVisibility(View.GONE);
                            // A marked answer cannot be changed, so the why notice replaces the
                            // edit and delete controls, and item is left unset.
                            if(doubtAnsItem.getDtsAnsMarked().equalsIgnoreCase("1"))
                            {
                                binding.whyTxt.setVisibility(View.VISIBLE);
                                binding.ansEditDeleteLayout.setVisibility(View.GONE);
                            }
                            else
                            {
                                binding.whyTxt.setVisibility(View.GONE);
                                binding.ansEditDeleteLayout.setVisibility(View.VISIBLE);
                                this.item = doubtAnsItem;
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * A status of 1 reloads the answers from the server; any other status shows the returned
     * message instead.
     */
    @Override
    public void onDoubtAnsPostsuccess(SendChatData data) {
        if (data!=null && data.getStatus()==1)
            presenter.getDoubtAnswer(this, Constants.ACCESS_TOKEN,doubtItem.getDlbDtsId());

        else if (data!=null)
            toast(this,data.getMeg()+"");
    }

    /**
     * Hides the edit and delete controls and reloads, without looking at data.
     */
    @Override
    public void onDoubtAnsPostDelete(SendChatData data) {
            binding.ansEditDeleteLayout.setVisibility(View.GONE);
            presenter.getDoubtAnswer(this, Constants.ACCESS_TOKEN, doubtItem.getDlbDtsId());
    }

    /**
     * Reloads the whole answer list rather than patching the marked row.
     */
    @Override
    public void onDoubtAnsMarkedBest(SendChatData data, int position) {
        presenter.getDoubtAnswer(this, Constants.ACCESS_TOKEN,doubtItem.getDlbDtsId());
    }
    /**
     * An answerType of 0 clears the popup and flag, returns status "0" to the caller and closes.
     * Any other value sets flag "2" on the doubt and adapter, hides the accept layout and leaves
     * the screen open.
     */
    @Override
    public void onDoubtAnsPostYesNo(SendChatData data, int answerType) {
       if (answerType == 0)
        {
            if (data != null && !TextUtils.isEmpty(data.getMeg()))
                toast(this, data.getMeg());
            doubtItem.setDlb_dts_popup("0");
            doubtItem.setDlbDtsFlag("0");
            Intent intent = new Intent();
            intent.putExtra("item", doubtItem);
            intent.putExtra("index", index);
            intent.putExtra("status", "0");
            setResult(RESULT_OK, intent);
            finish();
        }
        else {
            doubtItem.setDlbDtsFlag("2");
            adapter.setFlag("2");
            adapter.notifyDataSetChanged();
            MyAnswerYesNo = true;
            binding.acceptAnsLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Patches one row locally after a vote instead of reloading; pos must be a valid index into
     * list.
     */
    @Override
    public void upVoteDownVote(SendChatData data, int pos, String status) {
        if(status.equalsIgnoreCase("1"))
            {
                // Vote counts are kept as numeric strings. An up vote adds one to the up count and,
                // when this user had down-voted, takes one off the down count, clamped at zero.
                // For example up "4" and down "1" become "5" and "0". A non-numeric count makes
                // Integer.parseInt throw.
                list.get(pos).setDtsAnsUpvote(Integer.parseInt(list.get(pos).getDtsAnsUpvote()) + 1 + "");
                list.get(pos).setDtsAnsDownvote("2".equals(list.get(pos).getLike()) ? (Integer.parseInt(list.get(pos).getDtsAnsDownvote()) > 0 ? Integer.parseInt(list.get(pos).getDtsAnsDownvote()) - 1 + "" : "0") : list.get(pos).getDtsAnsDownvote());
                list.get(pos).setLike("1");
                adapter.notifyItemChanged(pos);
            }
            else {
                // Mirror of the up vote: the down count grows by one, and the up count drops by
                // one, not below zero, only when the earlier vote was "1". For example up "5",
                // down "0" and like "1" become up "4", down "1" and like "2".
                list.get(pos).setDtsAnsUpvote("1".equals(list.get(pos).getLike()) ? (Integer.parseInt(list.get(pos).getDtsAnsUpvote()) > 0 ? Integer.parseInt(list.get(pos).getDtsAnsUpvote()) - 1 + "" : "0") : list.get(pos).getDtsAnsUpvote());
                list.get(pos).setDtsAnsDownvote(Integer.parseInt(list.get(pos).getDtsAnsDownvote()) + 1 + "");
                list.get(pos).setLike("2");
                adapter.notifyItemChanged(pos);
            }
    }

    /**
     * Returns itemDeleted with the caller's index so the caller can remove the row, then closes.
     */
    @Override
    public void onQuestionDeleteSuccess(String data) {
        toast(this,getResources().getString(R.string.doubt_delete_success));
        Intent intent = new Intent();
        intent.putExtra("itemDeleted", true);
        intent.putExtra("index", index );
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Second step of loading: after the bookmark status arrives, the answers are fetched by doubt
     * id, or, without a doubt item, the full doubt is fetched using the notification id,
     * notification type and doubt id from the intent.
     */
    @Override
    public void onBookmarkStatusSuccess(int data) {
        doubtBookmarkStatus=data;
        binding.bookmark.setImageResource(doubtBookmarkStatus==1?R.drawable.doubt_bookmark_selected:R.drawable.doubt_bookmark_unselected);
        if(doubtItem!=null) {
            presenter.getDoubtAnswer(this, Constants.ACCESS_TOKEN, doubtItem.getDlbDtsId());
        }
        else
            presenter.getDoubtData(this,Constants.ACCESS_TOKEN,notificationId,notificationType,doubtId, AppPreferenceManager.getUserId(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles clicks from rows of the answer list; position is the row index and item is that
     * row's answer.
     */
    @Override
    public void onItemClick(View view,int position, DoubtAnsItem item) {
        switch (view.getId()) {
            case R.id.ll_comment:
                Intent commentOnAnsIntent = new Intent(this, DoubtCommentOnAnswer.class);
                commentOnAnsIntent.putExtra("doubtAnsItem", item);
                // The row index goes out as an int under "index", and case 100 of onActivityResult
                // reads it back to patch the same row.
                commentOnAnsIntent.putExtra("index", position);
                commentOnAnsIntent.putExtra("baseImageUrl", baseImageUrl);
                commentOnAnsIntent.putExtra("dtsFlag", doubtItem.getDlbDtsFlag());
                startActivityForResult(commentOnAnsIntent, 100);
                break;
            case R.id.imgReport:
                DoubtReportDialogFragment fragmentDialog = new DoubtReportDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("posted_id", item.getDtsAnsId());
                bundle.putString("reportType", "0");
                fragmentDialog.setArguments(bundle);
                fragmentDialog.show(getSupportFragmentManager(), "DoubtReportDialogFragment");
                break;
            case R.id.downvote:
                // down vote
                presenter.upVoteDownVote(this,"2",item.getLike(),position,item.getDtsAnsId(),item.getDlbDtsId());
                break;
            case R.id.upvote:
                // up vote
                presenter.upVoteDownVote(this,"1",item.getLike(),position,item.getDtsAnsId(),item.getDlbDtsId());
                break;
            case R.id.imgBestAnswer:
                // Marks the answer as best, and onDoubtAnsMarkedBest then reloads the list.
                presenter.markAsBestAnswer(this,doubtItem.getDlbDtsId(),item.getDtsAnsId(),1,position);
                break;
            case R.id.imgBestAnswerInfo:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_Dialog);
                builder.setMessage(R.string.best_ans_info).setCancelable(true);
                AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.iv_answer:
                Intent zoomIntent = new Intent(this, ZoomActivity.class);
                zoomIntent.putExtra("IMAGE", baseImageUrl + item.getDtsAnsImage());
                startActivity(zoomIntent);
                break;
        }
    }


    /**
     * Opens a bottom sheet offering camera or gallery; each choice closes the sheet before
     * starting its picker.
     */
    public void getImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_profile_image_dialog);
        TextView txtCamera = dialog.findViewById(R.id.txt_camera);
        TextView txtGallary = dialog.findViewById(R.id.txt_gallery);
        // Copies the dialog's window attributes, then makes it full width and wraps its height,
        // centred horizontally, on a transparent background.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        txtGallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                pickImageFromGallery();
            }
        });
        txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                pickImageFromCamera();
            }
        });
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Request codes: 200 from the answer editor, 100 from the comment screen, 1002 from the
     * gallery, 1001 from the camera, plus the crop result; nothing happens unless the result is
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 200:
                    // The returned text fills the comment box first, because the new-answer calls
                    // below read it back from there, trimmed.
                    binding.edtComment.setText(data.getStringExtra("text"));
                    String strEdit = "";
                    String ansImgae = "";
                    if (data.hasExtra("text")) {
                        strEdit = data.getStringExtra("text");
                    }
                    // A scan text returned by the editor replaces the text recognized here
                    // earlier.
                    if (data.hasExtra("sacntext")) {
                        scanText = data.getStringExtra("sacntext");
                    }
                    if (data.hasExtra("image")) {
                        picturePath = Uri.parse(data.getStringExtra("image"));
                    }
                    // ansImgae carries the "imageDeleteUrl" value to the update call, and stays
                    // empty when that extra is absent or empty.
                    if (data.hasExtra("imageDeleteUrl") && !TextUtils.isEmpty(data.getStringExtra("imageDeleteUrl"))) {
                        ansImgae = data.getStringExtra("imageDeleteUrl");
                    }
                    if (data.hasExtra("flagAddNew") && data.getBooleanExtra("flagAddNew", false)) {
                        // An image counts as attached only when the Uri is non-null, does not read
                        // "null" and is not Uri.EMPTY; such an image is posted only if recognized
                        // text exists, otherwise the error dialog is shown.
                        if (picturePath != null && !picturePath.toString().equalsIgnoreCase("null") && !picturePath.equals(Uri.EMPTY)) {
                            if (scanText.trim().length() > 0) {
                                presenter.postDoubtAns(this, AppPreferenceManager.getUserId(getApplicationContext()),
                                        AppPreferenceManager.getUserName(getApplicationContext()), AppPreferenceManager.getUserThumb(getApplicationContext()), binding.edtComment.getText().toString().trim(), doubtItem.getDlbDtsId(), picturePath, doubtItem.getDlbGrpId(), doubtItem.getDlbXmId());
                            }else {
                                DoubtPostErrorFragment fragmentDialog = new DoubtPostErrorFragment();
                                fragmentDialog.setCancelable(false);
                                Bundle bundle = new Bundle();
                                bundle.putString("fromScreen",DoubtDetailAnswer.class.getSimpleName());
                                fragmentDialog.setArguments(bundle);
                                fragmentDialog.show(getSupportFragmentManager(),"doubtpost_error_dialogfragment");
                            }
                        } else {
                            presenter.postDoubtAns(this, AppPreferenceManager.getUserId(getApplicationContext()), AppPreferenceManager.getUserName(getApplicationContext()), AppPreferenceManager.getUserThumb(getApplicationContext()), binding.edtComment.getText().toString().trim(), doubtItem.getDlbDtsId(), picturePath, doubtItem.getDlbGrpId(),doubtItem.getDlbXmId());
                        }
                    } else {
                        // Edits follow the same image and scan-text rule, but send strEdit
                        // untrimmed and update the answer held in item.
                        if (picturePath != null && !picturePath.toString().equalsIgnoreCase("null") && !picturePath.equals(Uri.EMPTY)) {
                            if (scanText.trim().length() > 0) {
                                presenter.postDoubtAnsUpdate(this, item.getDtsAnsId(), AppPreferenceManager.getUserId(getApplicationContext()), AppPreferenceManager.getUserName(getApplicationContext()), AppPreferenceManager.getUserThumb(getApplicationContext()), strEdit, doubtItem.getDlbDtsId(), picturePath, ansImgae,doubtItem.getDlbGrpId(),doubtItem.getDlbXmId());
                            }else {
                                DoubtPostErrorFragment fragmentDialog = new DoubtPostErrorFragment();
                                fragmentDialog.setCancelable(false);
                                Bundle bundle = new Bundle();
                                bundle.putString("fromScreen",DoubtDetailAnswer.class.getSimpleName());
                                fragmentDialog.setArguments(bundle);
                                fragmentDialog.show(getSupportFragmentManager(),"doubtpost_error_dialogfragment");
                            }
                        } else {
                            presenter.postDoubtAnsUpdate(this, item.getDtsAnsId(), AppPreferenceManager.getUserId(getApplicationContext()), AppPreferenceManager.getUserName(getApplicationContext()), AppPreferenceManager.getUserThumb(getApplicationContext()), strEdit, doubtItem.getDlbDtsId(), picturePath, ansImgae, doubtItem.getDlbGrpId(),doubtItem.getDlbXmId());
                        }
                    }
                    // falls through: the returned item is also applied to the list
                case 100: // return from comment on answer
                    if(data!=null) {
                        DoubtAnsItem answer = null;
                        int position = -1;
                        if (data.hasExtra("object")) {
                            answer = data.getParcelableExtra("object");
                        }
                        if (data.hasExtra("index")) {
                            position = data.getIntExtra("index", -1);
                        }
                        // The row is patched only when both extras exist and the index falls
                        // inside the list; for example index 3 on a 3-item list is skipped.
                        if (list != null && position != -1 && answer != null && list.size() > 0 && position < list.size()) {
                            list.get(position).setDtsAnsCommentCount(answer.getDtsAnsCommentCount());
                            list.get(position).setDtsAnsUpvote(answer.getDtsAnsUpvote());
                            list.get(position).setDtsAnsDownvote(answer.getDtsAnsDownvote());
                            list.get(position).setLike(answer.getLike());
                            adapter.notifyItemChanged(position);
                        }
                    }
                    break;
                case 1002:
                    if (data != null) {
                        // A gallery pick goes to cropping with the picked Uri; the camera result
                        // below crops captureMediaFile instead of reading the intent.
                        startCropImage(data.getData());
                    }
                    break;
                case 1001:
                    startCropImage(captureMediaFile);
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    updateImage(CropImage.getActivityResult(data).getUri());
                    break;
            }
        }
    }


    /**
     * Stores the cropped image as the answer image, shows it on the camera button, starts text
     * recognition on a scaled copy and reveals Send.
     */
    private void updateImage(Uri imageUrl)
    {
        this.picturePath = imageUrl;
        binding.ivCamera.setImageURI(imageUrl);
        // Errors from loading the thumbnail are printed and skipped, so the image stays attached
        // even with no recognized text.
        try {
            runTextRecognition(getThumbnail(picturePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (picturePath != null)
            binding.rlSend.setVisibility(View.VISIBLE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result has to be granted; an empty grantResults array leaves the flag true.
        boolean isPermissionsGranted = true;
        for (int permission : grantResults) {
            if (permission != PackageManager.PERMISSION_GRANTED) {
                isPermissionsGranted = false;
                break;
            }
        }
        if (isPermissionsGranted) {
            // The request code picks which picker is started again now that permission is granted:
            // 1001 for camera, 1002 for gallery.
            if (requestCode == 1001) {
                try {
                    pickImageFromCamera();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1002) {
                try {
                    pickImageFromGallery();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(this, getResources().getString(R.string.msg_allow_permissions));
        }
    }
    /**
     * Recognition runs asynchronously, so scanText is filled only when the success listener fires;
     * a failure is just printed.
     */
    private void runTextRecognition(Bitmap bitmap) {
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextRecognizer recognizer = FirebaseVision.getInstance().getOnDeviceTextRecognizer();
        recognizer.processImage(image)
                .addOnSuccessListener(
                        new OnSuccessListener<FirebaseVisionText>() {
                            @Override
                            public void onSuccess(FirebaseVisionText texts) {
                                processTextRecognitionResult(texts);
                            }
                        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.printStackTrace();
                    }
                });
    }
    /**
     * Walks blocks, lines and elements, appending each element with a leading space; for example
     * elements "x" and "y" turn an empty scanText into " x y". With no blocks it shows a toast and
     * leaves scanText unchanged.
     */
    private void processTextRecognitionResult(FirebaseVisionText texts) {
        List<FirebaseVisionText.TextBlock> blocks = texts.getTextBlocks();
        if (blocks.size() == 0) {
            Toast.makeText(this, "No text", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < blocks.size(); i++) {
            List<FirebaseVisionText.Line> lines = blocks.get(i).getLines();
            for (int j = 0; j < lines.size(); j++) {
                List<FirebaseVisionText.Element> elements = lines.get(j).getElements();
                for (int k = 0; k < elements.size(); k++) {
                    Log.e("DrawText:-",elements.get(k).getText()+"");
                    scanText = scanText.concat(" ").concat(elements.get(k).getText());
                }
            }
        }
    }

    /**
     * Decodes the image twice: first bounds only to read the size, then the pixels with a sample
     * size that keeps the longer side near 1000 pixels. It returns null when the bounds cannot be
     * read.
     */
    public Bitmap getThumbnail(Uri uri) throws IOException {
        InputStream input = this.getContentResolver().openInputStream(uri);

        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1)) {
            return null;
        }
        int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight
                : onlyBoundsOptions.outWidth;
        // originalSize / 1000 is integer division, so 2500 gives 2.0 and 999 gives 1.0.
        double ratio = (originalSize > 1000) ? (originalSize / 1000) : 1.0;
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The first stream was consumed by the bounds pass, so a fresh stream is opened for the
        // real decode.
        input = this.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return bitmap;
    }
    /**
     * Rounds the ratio down to a power of two as inSampleSize wants; 3.0 gives 2 and 5.0 gives 4,
     * and anything below 1 gives 1.
     */
    private static int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0)
            return 1;
        else
            return k;
    }
    /**
     * Builds the question's edit and delete popup from the appcompat MenuBuilder and
     * MenuPopupHelper, which are restricted APIs, hence the lint suppression; setForceShowIcon
     * makes the item icons show.
     */
    @SuppressLint("RestrictedApi")
    private void showMenuOption(View view) {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.doubt_option_menu, menuBuilder);
        Context wrapper = new ContextThemeWrapper(this, R.style.AddtionalPopupMenuStyle);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, view);
        optionsMenu.setForceShowIcon(true);
// Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        Intent intent = new Intent(DoubtDetailAnswer.this, DoubtPostActivity.class);
                        intent.putExtra("item",doubtItem);
                        intent.putExtra("isEdit",true);
                        intent.putExtra("baseImageUrl",baseImageUrl);
                        // FLAG_ACTIVITY_FORWARD_RESULT passes the result duty to the edit screen,
                        // so whatever that screen returns reaches this activity's caller once this
                        // one finishes.
                        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        startActivity(intent);
                        finish();
                        return true;
                    case R.id.menu_delete:
                        deleteQuestionAlert();
                        return true;
                    default:
                        return false;
                }
            }
            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        optionsMenu.show();
    }
    /**
     * Asks for confirmation first; the delete request goes out only when a connection is present,
     * otherwise a network alert is shown instead.
     */
    private void deleteQuestionAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getApplicationContext().getResources().getString(R.string.doubt_delete_warning)).setCancelable(false)
                .setPositiveButton(getApplicationContext().getResources().getString(R.string.msg_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if(NetworkAlertUtility.isConnectingToInternet(getContext()))
                            presenter.doubtDelete(getContext(),doubtItem.getDlbDtsId());
                        else
                            NetworkAlertUtility.showNetworkFailureAlert(getContext());
                    }
                })
                .setNegativeButton(getApplicationContext().getResources().getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Returns the activity itself, which the delete confirmation uses for its network checks and
     * the request.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
