/*
 * Supplies one page per entry of the nav_drawer_icons array resource to a MetalRecyclerViewPager,
 * each page an intro_item layout whose ivIcon shows that entry's image. The TypedArray is read in
 * the constructor and kept for the adapter's lifetime. Both the item count and each bound icon
 * come from it, so the array's order fixes the page order.
 */
package com.syletor.ui.adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.databinding.IntroItemBinding;
import com.syletor.extra.MetalRecyclerViewPager;

public class IntroAdapter extends MetalRecyclerViewPager.MetalAdapter<IntroAdapter.FullMetalViewHolder> {
    private TypedArray navMenuIcons;

    public IntroAdapter(DisplayMetrics displayMetrics, Activity activity) {
        super(displayMetrics);
        // The Activity is used only to reach its resources; the display metrics go to the base
        // adapter unchanged.
        navMenuIcons = activity.getResources().obtainTypedArray(R.array.nav_drawer_icons);
    }


    @Override
    public IntroAdapter.FullMetalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.intro_item, parent, false);
        return new IntroAdapter.FullMetalViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(IntroAdapter.FullMetalViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        IntroItemBinding introItemBinding = ((IntroItemBinding) holder.getBinding());
        // getResourceId falls back to 0 when the entry at this index is not a resource, and
        // setImageResource(0) leaves the view with no image.
        introItemBinding.ivIcon.setImageResource(navMenuIcons.getResourceId(position, 0));
    }


    @Override
    public int getItemCount() {
        // The page count equals the number of entries in the typed array.
        return navMenuIcons.length();
    }


    static class FullMetalViewHolder extends MetalRecyclerViewPager.MetalViewHolder {
        ViewDataBinding binding;

        public FullMetalViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }


    }
}
