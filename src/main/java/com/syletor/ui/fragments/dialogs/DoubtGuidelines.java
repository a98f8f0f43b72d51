/*
 * Shows IntroAdapter's guideline pages in the vpIntro list, with one dot per page in SliderDots,
 * dimming all dots but the current one. The current page is taken from the layout manager's first
 * visible item each time scrolling comes to rest. The cancel view dismisses the dialog.
 */
package com.syletor.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.databinding.FragmentsDoubtGuidelinesBinding;
import com.syletor.ui.adapter.IntroAdapter;

/**
 * The doubt guidelines as swipeable pages, one dot per page below them; cancel closes it.
 */
public class DoubtGuidelines extends BaseDialogFragment {
    FragmentsDoubtGuidelinesBinding binding;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.fragments_doubt_guidelines, null, false);
        binding.setFragment(this);

        IntroAdapter adapter = new IntroAdapter(getResources().getDisplayMetrics(), getActivity());
        binding.vpIntro.setAdapter(adapter);
        // One dot is added per adapter item when the dialog is built, so the dot count equals the
        // page count at that moment; items added later get no dot.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ImageView dot = new ImageView(getActivity());
            dot.setImageResource(R.drawable.circle);
            // setPadding takes pixels, so the dots sit 16 px apart whatever the screen density.
            dot.setPadding(8, 0, 8, 0);
            binding.SliderDots.addView(dot);
        }
        // The first page is highlighted before any scroll has happened.
        selectDot(0);
        binding.vpIntro.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state is handled, so the dot moves once per swipe rather than
                // during the drag. The cast requires vpIntro to use a LinearLayoutManager, and a
                // result of -1 when nothing is visible dims every dot.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    selectDot(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                }
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        return builder.create();
    }

    private void selectDot(int position) {
        for (int i = 0; i < binding.SliderDots.getChildCount(); i++) {
            // Full alpha for the selected index and 0.3 for the rest; a position outside the range
            // leaves all dots dimmed.
            binding.SliderDots.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
        }
    }
}
