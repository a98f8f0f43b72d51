/*
 * Shows one answer to a doubt with its comment thread, and lets the user post comments, vote on
 * the answer and report either the answer or a comment. onCreate reads the answer, its list
 * position, an image base URL and a flag from the intent, binds them and asks the presenter for
 * the comments. The presenter reports back through the IDoubtAnswerComment callbacks. A successful
 * post triggers a full re-fetch, and a vote result adjusts the counts locally. Leaving through
 * back, the back icon or the close button returns the possibly changed answer and its index to the
 * caller.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ActivityDoubtCommentOnAnswerBinding;
import com.syletor.ui.adapter.DobutAnsCommentAdapter;
import com.syletor.ui.fragments.dialogs.DoubtReportDialogFragment;
import com.syletor.ui.model.DoubtAnsCommentItem;
import com.syletor.ui.model.DoubtAnsItem;
import com.syletor.ui.model.DoubtRawComment;
import com.syletor.ui.model.SendChatData;
import com.syletor.ui.presenter.DoubtAnswerCommentPresenter;
import com.syletor.ui.view.IDoubtAnswerComment;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;

/**
 * Registered as the presenter's view and as the comment adapter's click listener, so results and
 * row taps both land here.
 */
public class DoubtCommentOnAnswer extends BaseActivity implements IDoubtAnswerComment, DobutAnsCommentAdapter.OnItemClickListener<DoubtAnsCommentItem> {
    ActivityDoubtCommentOnAnswerBinding binding;
    DoubtAnswerCommentPresenter presenter;
    DoubtAnsItem doubtAnsItem;
    /**
     * Stays 0 when the intent carries no "index" extra, and is handed back unchanged in the
     * result.
     */
    int index;
    String baseImageUrl;
    String dtsFlag;
    ArrayList<DoubtAnsCommentItem> arrayList;
    DobutAnsCommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the content view is set, which is why it comes ahead of super.onCreate
        // and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_comment_on_answer);
        if (getIntent().hasExtra("doubtAnsItem")) {
            doubtAnsItem = getIntent().getParcelableExtra("doubtAnsItem");
        }
        if (getIntent().hasExtra("index")) {
            index = getIntent().getIntExtra("index", -1);
        }
        if (getIntent().hasExtra("baseImageUrl")) {
            baseImageUrl = getIntent().getStringExtra("baseImageUrl");
        }
        if (getIntent().hasExtra("dtsFlag")) {
            dtsFlag = getIntent().getStringExtra("dtsFlag");
        }
        // The caller must supply "doubtAnsItem", because the lines below dereference it directly.
        binding.setItem(doubtAnsItem);
        binding.setDtsFlag(dtsFlag);
        // An empty or missing user name leaves the initial blank.
        String uName = doubtAnsItem.getDlbUName();
        binding.sortname.setText(TextUtils.isEmpty(uName) ? "" : uName.substring(0, 1));
        // The answer image is shown only when the answer names one, loaded from baseImageUrl
        // joined to that name.
        if (!TextUtils.isEmpty(doubtAnsItem.getDtsAnsImage())) {
            binding.imgAns.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrlDoubt(binding.imgAns, baseImageUrl + doubtAnsItem.getDtsAnsImage());
        } else {
            binding.imgAns.setVisibility(View.GONE);
        }
        binding.edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The send button appears only when the trimmed text exceeds five characters. For
                // example, "hello" (5) keeps it hidden and "hello!" (6) shows it.
                if (charSequence.toString().trim().length() > 5) {
                    binding.rlSend.setVisibility(View.VISIBLE);
                } else {
                    binding.rlSend.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The list is shared with the adapter and is later refilled in place by onCommnetSuccess,
        // followed by notifyDataSetChanged.
        arrayList = new ArrayList<>();
        adapter = new DobutAnsCommentAdapter(getApplicationContext(), arrayList, this);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        binding.doubtAnswerCommentList.setLayoutManager(manager);
        binding.doubtAnswerCommentList.setItemAnimator(new DefaultItemAnimator());
        binding.doubtAnswerCommentList.setAdapter(adapter);
        presenter = new DoubtAnswerCommentPresenter();
        presenter.setView(this);
        // This is the first fetch of the thread. Its result arrives in onCommnetSuccess.
        presenter.doubtComment(this, doubtAnsItem.getDtsAnsId());
    }

    /**
     * Dispatches clicks by view id. The vote and post actions report back through the presenter
     * callbacks below.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upvote:
                // "1" requests an upvote. The current like state and index travel along, and the
                // outcome arrives in upVoteDownVote.
                presenter.upVoteDownVote(this, "1", doubtAnsItem.getLike(), index, doubtAnsItem.getDtsAnsId(), doubtAnsItem.getDlbDtsId());
                break;
            case R.id.option_select:
                // Only shows the confirmation message. Because it is cancelable, back or an
                // outside tap dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertAppDialogStyle);
                builder.setMessage(R.string.
                        confirm_report_msg).setCancelable(true);
                AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.downvote:
                presenter.upVoteDownVote(this, "2", doubtAnsItem.getLike(), index, doubtAnsItem.getDtsAnsId(), doubtAnsItem.getDlbDtsId());
                break;
            case R.id.rl_send:
                // Posts the raw, untrimmed text when it is longer than five characters.
                if (binding.edtComment.getText().toString().length() > 5) {
                    presenter.doubtCommentPost(this, binding.edtComment.getText().toString(), doubtAnsItem.getDtsAnsId(), doubtAnsItem.getDlbDtsId());
                }
                break;
            case R.id.img_comment:
                // Reports the answer itself with reportType "0", whereas onItemClick reports a
                // single comment with "1".
                DoubtReportDialogFragment fragment = new DoubtReportDialogFragment();
                Bundle args = new Bundle();
                args.putString("posted_id", doubtAnsItem.getDtsAnsId());
                args.putString("reportType", "0");
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "DoubtReportDialogFragment");
                break;
            case R.id.back:
            case R.id.btClose:
                // Both the back icon and the close button return the answer to the caller and
                // finish.
                setResult();
                break;
            case R.id.zoomIv:
                Intent intent = new Intent(this, ZoomActivity.class);
                // The zoom screen gets the same URL the inline image was loaded from.
                intent.putExtra("IMAGE",baseImageUrl + doubtAnsItem.getDtsAnsImage());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCommnetSuccess(DoubtRawComment data) {
        SystemUtility.hideVirtualKeyboard(this);
        // The whole list is replaced rather than appended to, so the re-fetch after a post shows
        // each comment once.
        if (null != arrayList && arrayList.size() > 0) {
            arrayList.clear();
        }
        arrayList.addAll(data.getList());
        binding.commentCount.setText(arrayList.size() + " " + getString(R.string.comments));
        adapter.notifyDataSetChanged();
        // The answer's comment count is updated and rebound, so the caller receives the new count
        // in the result.
        doubtAnsItem.setDtsAnsCommentCount(String.valueOf(data.getList().size()));
        binding.setItem(doubtAnsItem);
        // Clearing the input also fires the text watcher, which hides the send button again.
        binding.edtComment.setText("");
    }

    @Override
    public void onCommnetPostSuccess(SendChatData data) {
        // Reloads the thread rather than inserting the new comment locally.
        presenter.doubtComment(this, doubtAnsItem.getDtsAnsId());
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with the answer instead of finishing without a result.
        setResult();
    }

    @Override
    public void onItemClick(View view, int position, DoubtAnsCommentItem ob) {
        DoubtReportDialogFragment fragment = new DoubtReportDialogFragment();
        Bundle args1 = new Bundle();
        args1.putString("reportType", "1");
        args1.putString("posted_id", ob.getAnsCmtId());
        fragment.setArguments(args1);
        fragment.show(getSupportFragmentManager(), "DoubtReportDialogFragment");
    }

    @Override
    public void upVoteDownVote(SendChatData data, int pos, String model) {
        // Worked example: with like "2", 4 upvotes and 3 downvotes, an upvote gives 5 up, 2 down
        // and like "1". A repeated upvote leaves the counts alone. Decrements stop at "0", and the
        // counts must be numeric strings for parseInt.
        if (model.equalsIgnoreCase("1")) {
            if (!"1".equals(doubtAnsItem.getLike()))
                doubtAnsItem.setDtsAnsUpvote("" + (Integer.parseInt(doubtAnsItem.getDtsAnsUpvote()) + 1));
            if ("2".equals(doubtAnsItem.getLike()))
                doubtAnsItem.setDtsAnsDownvote(Integer.parseInt(doubtAnsItem.getDtsAnsDownvote()) > 0 ? "" + (Integer.parseInt(doubtAnsItem.getDtsAnsDownvote()) - 1) : "0");
            doubtAnsItem.setLike("1");
        } else {
            if ("1".equals(doubtAnsItem.getLike()))
                doubtAnsItem.setDtsAnsUpvote(Integer.parseInt(doubtAnsItem.getDtsAnsUpvote()) > 0 ? "" + (Integer.parseInt(doubtAnsItem.getDtsAnsUpvote()) - 1) : "0");
            if (!"2".equals(doubtAnsItem.getLike()))
                doubtAnsItem.setDtsAnsDownvote("" + (Integer.parseInt(doubtAnsItem.getDtsAnsDownvote()) + 1));
            doubtAnsItem.setLike("2");
        }
        // The labels are rebuilt as the vote string followed by the count in parentheses.
        binding.upvote.setText(getResources().getString(R.string.upvote) + "(" + doubtAnsItem.getDtsAnsUpvote() + ")");
        binding.downvote.setText(getResources().getString(R.string.downvote) + "(" + doubtAnsItem.getDtsAnsDownvote() + ")");
    }

    /**
     * Always returns RESULT_OK with the answer under "object" and its position under "index", then
     * finishes.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("object", doubtAnsItem);
        intent.putExtra("index", index);
        setResult(RESULT_OK, intent);
        finish();
    }
}
