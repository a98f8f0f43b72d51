/*
 * Bottom sheet used from DoubtPostActivity to choose a topic of the GroupSubject passed in the
 * arguments. The choice goes back to the activity through getExamID and getTopicID. If the subject
 * has an empty topic list, an empty topic id is reported and the sheet closes at once. Otherwise
 * the topics are shown in a two-column grid, with any topic matching the "topic_id" argument
 * marked as selected. The back button clears the grid and relabels itself.
 */
package com.syletor.ui.fragments.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syletor.R;
import com.syletor.databinding.DialogSelectExamBinding;
import com.syletor.extra.AnimationItem;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.DoubtPostActivity;
import com.syletor.ui.adapter.DoubtExamAdapter;
import com.syletor.ui.adapter.TopicAdapter;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.GroupSubject;
import com.syletor.ui.model.TopicItem;
import com.syletor.ui.presenter.TopicListPresenter;
import com.syletor.ui.view.IView;
import com.syletor.utils.StringUtility;

import java.util.ArrayList;
import java.util.List;

public class SelectExamDialogFragment extends BaseDialogFragment implements DoubtExamAdapter.OnItemClickListener<GroupExam>,
        TopicAdapter.OnItemClickListener<TopicItem>, IView {
    DialogSelectExamBinding binding;
    GroupSubject subObject;
    TopicAdapter topicAdapter;
    boolean isDoubtEdit;
    List<TopicItem> listTopic;
    List<GroupExam> listExam;
    /**
     * The examId field is read from arguments; the exam click handler uses its own local variable
     * with the same name.
     */
    String examId, topicId;
    TopicListPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's window background, not only the dialog's window.
        getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_select_exam, null, false);
        binding.setFragment(this);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // getArguments() is used with no null check, so arguments must be set before the dialog is
        // created.
        if (getArguments().containsKey("object")) {
            subObject = getArguments().getParcelable("object");
        }
        if (getArguments().containsKey("exam_id")) {
            examId = getArguments().getString("exam_id");
        }
        if (getArguments().containsKey("topic_id")) {
            topicId = getArguments().getString("topic_id");
        }
        if (getArguments().containsKey("isDoubtEdit")) {
            isDoubtEdit = getArguments().getBoolean("isDoubtEdit", false);
        }
        listExam = new ArrayList<>();
        listTopic = new ArrayList<>();
        // Runs before the presenter is created and may already have dismissed the sheet.
        getTopicList();
        presenter = new TopicListPresenter();
        presenter.setView(this);
        return dialog;
    }

    private void getTopicList() {
        // Only a non-null, empty topic list takes this shortcut. A null subject or null topics
        // leads to an empty grid instead. The host must be DoubtPostActivity, because
        // getParentActivity returns null otherwise.
        if (subObject != null && subObject.getTopics() != null && subObject.getTopics().size() == 0) {
            getParentActivity().getTopicID("");
            dismiss();
        } else {
            if (subObject != null && subObject.getTopics() != null) {
                // Topics are appended to listTopic. Every topic whose getDlbToId matches topicId,
                // ignoring case, is marked selected, not only the first one.
                listTopic.addAll(subObject.getTopics());
                if (!TextUtils.isEmpty(topicId) && listTopic.size() > 0) {
                    for (int i = 0; i < listTopic.size(); i++) {
                        if (listTopic.get(i).getDlbToId().equalsIgnoreCase(topicId)) {
                            listTopic.get(i).setSelected(true);
                        }
                    }
                }
            }
            binding.backBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_back_black_24dp, 0, 0, 0);
            binding.backBtn.setText(getResources().getString(R.string.select_test));

            topicAdapter = new TopicAdapter(getActivity(), listTopic, this);
            // The grid has two columns.
            binding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerList.setAdapter(topicAdapter);
            if (topicAdapter != null) {
                // Uses the first animation item; scheduleLayoutAnimation plays it on the next
                // layout pass of the grid.
                AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerList.getContext(), animationItem.getResourceId());
                binding.recyclerList.setLayoutAnimation(controller);
                binding.recyclerList.getAdapter().notifyDataSetChanged();
                binding.recyclerList.scheduleLayoutAnimation();
            }
        }
    }

    /**
     * The back button removes its drawable, changes its label and detaches the adapter, which
     * leaves the grid empty.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn: {
                binding.backBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.backBtn.setText(getResources().getString(R.string.select_group_text));
                binding.recyclerList.setAdapter(null);
                break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, GroupExam object) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_btn_click));
        String examId = object.getDlbXmId();
        getParentActivity().getExamID(examId, object.getDlbXmName());
        if (subObject != null && subObject.getTopics() != null && subObject.getTopics().size() == 0) {
            getParentActivity().getTopicID("");
            dismiss();
        } else {
            if (subObject != null && subObject.getTopics() != null) {
                listTopic.addAll(subObject.getTopics());
                if (!TextUtils.isEmpty(topicId) && listTopic.size() > 0) {
                    for (int i = 0; i < listTopic.size(); i++) {
                        if (listTopic.get(i).getDlbToId().equalsIgnoreCase(topicId)) {
                            listTopic.get(i).setSelected(true);
                        }
                    }
                }
            }
            binding.backBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_arrow_back_black_24dp, 0, 0, 0);
            binding.backBtn.setText(getResources().getString(R.string.select_test));

            topicAdapter = new TopicAdapter(getActivity(), listTopic, this);
            binding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerList.setAdapter(topicAdapter);
            if (topicAdapter != null) {
                AnimationItem animationItem = StringUtility.getAnimationItems()[0];
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerList.getContext(), animationItem.getResourceId());
                binding.recyclerList.setLayoutAnimation(controller);
                binding.recyclerList.getAdapter().notifyDataSetChanged();
                binding.recyclerList.scheduleLayoutAnimation();
            }
        }
    }

    /**
     * Returns null when the host activity is any other type. Callers here use the result without a
     * null check.
     */
    public DoubtPostActivity getParentActivity() {
        if (getActivity() instanceof DoubtPostActivity) {
            return ((DoubtPostActivity) getActivity());
        }
        return null;
    }

    @Override
    public void onItemTopicClick(View view, int position, TopicItem object) {
        // The sheet is dismissed before the adapter's selection is updated and the choice is
        // reported.
        dismiss();
        if (topicAdapter != null) {
            topicAdapter.removeAllSelected();
            topicAdapter.setSelectedItem(object);
            topicAdapter.notifyDataSetChanged();
        }
        // The exam reported here is the user's stored group id and group name from preferences,
        // not a GroupExam. It is reported before the topic id.
        String examId = AppPreferenceManager.getUserGroupId(getActivity());
        getParentActivity().getExamID(examId, AppPreferenceManager.getUserGroupName(getActivity()));
        getParentActivity().getTopicID(object.getDlbToId());
    }
}
