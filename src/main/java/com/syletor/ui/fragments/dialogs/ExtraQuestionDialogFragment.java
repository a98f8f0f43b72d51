/*
 * Shows a grid of question index cells in a frameless alert dialog and passes the tapped question
 * back to the host activity. onCreate takes the question list, the selected index and the name of
 * the calling screen from the arguments. onCreateDialog inflates the layout, and onStart resizes
 * the shown window. onActivityCreated builds the adapter with the selection and screen name and
 * fills a six-column grid. Item taps are routed by the host's type and the fromScreen value, and
 * then the dialog dismisses.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationSet;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syletor.R;
import com.syletor.databinding.DialogFragmentExtraQuestionBinding;
import com.syletor.ui.activities.DailySolutionActivity;
import com.syletor.ui.activities.DailyTestActivity;
import com.syletor.ui.activities.LiveTopicSolutionActivity;
import com.syletor.ui.adapter.ExtraQuestionIndexAdapter;
import com.syletor.ui.model.QuestionItem;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.recyclerview.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExtraQuestionDialogFragment extends BaseDialogFragment implements ExtraQuestionIndexAdapter.OnItemClickListener<QuestionItem> {

    DialogFragmentExtraQuestionBinding binding;

    List<QuestionItem> listQuestion;

    ExtraQuestionIndexAdapter adapter;

    /**
     * -1 stands for no selection when the "current" argument is absent.
     */
    int currentSelected = -1;
    String fromScreen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform frame, so only the layout's own background shows over
        // the transparent window.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        if (getArguments() != null) {
            if (getArguments().containsKey("list"))
                listQuestion = getArguments().getParcelableArrayList("list");

            if (getArguments().containsKey("current")) {
                currentSelected = getArguments().getInt("current", -1);
            }
            if (getArguments().containsKey("fromScreen")) {
                fromScreen = getArguments().getString("fromScreen");
            }
        }
    }

    /**
     * Runs each time the dialog starts, once getDialog is available. It sets the width to the
     * display width minus 70 pixels, centres the window and dims what is behind it to 0.6.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Activity.WINDOW_SERVICE);
            @SuppressWarnings("deprecation") int width = wm.getDefaultDisplay().getWidth();

            getDialog().getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(getDialog().getWindow().getAttributes());
            lp.width = width - 70;
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.6f;
            // Clearing the background and then making it transparent leaves only the inflated
            // layout drawing.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_extra_question, null, false);
        binding.setFragment(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());

        final AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(
                getActivity(), R.anim.modal_in);
        binding.mainContent.startAnimation(set);
        return builder.create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing list falls back to an empty one, so the adapter and grid still build.
        if (listQuestion == null)
            listQuestion = new ArrayList<>();
        adapter = new ExtraQuestionIndexAdapter(getActivity(), listQuestion, this, currentSelected, fromScreen);
        // The grid and its spacing decoration share this column count. For example, item 13 lands
        // in row 2, column 1, counting from zero.
        final int columns = 6;
        GridLayoutManager manager = new GridLayoutManager(getActivity(), columns);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(columns, 25, false));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);

        // Scrolls so that the cell at the selected index is in view when the grid first shows.
        binding.recycler.scrollToPosition(currentSelected);
    }

    /**
     * Click handler bound from the layout; it only hides the keyboard, since no view ids are
     * handled.
     */
    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {

        }
    }

    @Override
    public void onItemClick(View view, int position, QuestionItem item) {
        // Only taps on tvQuestion are handled. A LiveTopicSolutionActivity host gets the tap when
        // fromScreen names it. Otherwise a DailyTestActivity host gets it unless fromScreen names
        // DailySolutionActivity, and all remaining taps go to the DailySolutionActivity host. Each
        // path passes position and item, then dismisses.
        switch (view.getId()) {
            case R.id.tvQuestion:
                if (getParentActivityTopicSolution() != null && fromScreen.equals(LiveTopicSolutionActivity.class.getSimpleName())) {
                    getParentActivityTopicSolution().indexClicked(position, item);
                    dismiss();
                } else if (getParentActivity() != null && !fromScreen.equals(DailySolutionActivity.class.getSimpleName())) {
                    getParentActivity().indexClicked(position, item);
                    dismiss();
                } else {
                    getParentActivityAnother().indexClicked(position, item);
                    dismiss();
                }

                break;
        }
    }

    /**
     * Each of the three helpers returns the host cast to its type, or null when the host is
     * another activity; the routing uses this as its type test.
     */
    private DailyTestActivity getParentActivity() {
        if (getActivity() instanceof DailyTestActivity)
            return (DailyTestActivity) getActivity();
        return null;
    }

    private DailySolutionActivity getParentActivityAnother() {
        if (getActivity() instanceof DailySolutionActivity)
            return (DailySolutionActivity) getActivity();
        return null;
    }

    private LiveTopicSolutionActivity getParentActivityTopicSolution() {
        if (getActivity() instanceof LiveTopicSolutionActivity)
            return (LiveTopicSolutionActivity) getActivity();
        return null;
    }
}
