/*
 * Binds a tour page: an item's title, image and video time, a subtitle, a thumbnail URL and a
 * click handler taken from the fragment are pushed into the mapped views. Each setter that matters
 * stores its value, sets one dirty bit and asks for a rebind; executeBindings then takes the bits
 * under the lock and updates only the views whose bits are set. The bits are 0x2 item, 0x4
 * fragment, 0x8 subtitle, 0x10 thumbnail and 0x40 full rebind, and every check also includes 0x40,
 * so invalidateAll refreshes everything. The listener object is kept across passes and repointed
 * at the current fragment.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class FragmentTourBindingImpl extends FragmentTourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; only the background view has an id without an expression, and it
        // takes slot 8 of 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subTitleText;
    // listeners
    private OnClickListenerImpl fragmentClickListener;

    public FragmentTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are 0 for the root, 1 to 7 for the bound views and 8 for the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives a change to act on.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.dataOuter.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.subTitleText = (android.widget.TextView) bindings[7];
        this.subTitleText.setTag(null);
        this.playVideo.setTag(null);
        this.teacherImage.setTag(null);
        this.tv.setTag(null);
        this.videoThumbnial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough, because every update block in executeBindings
                // tests a mask that includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ids: 21 Image, 29 item, 15 fragment, 45 SubTitle, 56 videoThumbnial, 6 CurrentDate
        if (21 == variableId) {
            setImage((Integer) variable);
        }
        else if (29 == variableId) {
            setItem((com.syletor.ui.model.PlusItem) variable);
        }
        else if (15 == variableId) {
            setFragment((com.syletor.ui.fragments.TourPageFragment) variable);
        }
        else if (45 == variableId) {
            setSubTitle((String) variable);
        }
        else if (56 == variableId) {
            setVideoThumbnial((String) variable);
        }
        else if (6 == variableId) {
            setCurrentDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable Integer Image) {
        // Only stores the image; no dirty bit or notification follows, so setting it causes no
        // rebind.
        this.mImage = Image;
    }
    @Override
    public void setItem(@Nullable com.syletor.ui.model.PlusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects the item-driven block (mask 0x42); notifyPropertyChanged(29) then
            // tells observers of this binding that the item property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.syletor.ui.fragments.TourPageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setVideoThumbnial(@Nullable String VideoThumbnial) {
        this.mVideoThumbnial = VideoThumbnial;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setCurrentDate(@Nullable String CurrentDate) {
        // Stores the date only; executeBindings never reads it.
        this.mCurrentDate = CurrentDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch is empty because there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setter called during the pass sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        String itemDlbLivcTitle = null;
        int videoTimeVisibility = 0;
        // The bound values are copied to locals once, so the whole pass works from one consistent
        // snapshot.
        com.syletor.ui.model.PlusItem item = mItem;
        com.syletor.ui.fragments.TourPageFragment fragment = mFragment;
        String subTitle = mSubTitle;
        String videoThumbnial = mVideoThumbnial;
        String itemDlb_video_time = null;
        boolean videoTimeEmpty = false;
        String itemDlbLivcImage = null;
        OnClickListenerImpl fragmentOnClick = null;

        // Mask 0x42 covers an item change or a full rebind; with a null item all three strings
        // stay null.
        if ((dirtyFlags & 0x42L) != 0) {

                if (item != null) {
                    itemDlbLivcTitle = item.getDlbLivcTitle();
                    itemDlbLivcImage = item.getDlbLivcImage();
                    itemDlb_video_time = item.getDlb_video_time();
                }

                // TextUtils.isEmpty is true for null or "", so a missing item and a missing time
                // both hide the time view.
                videoTimeEmpty = android.text.TextUtils.isEmpty(itemDlb_video_time);
            if((dirtyFlags & 0x42L) != 0) {
                if(videoTimeEmpty) {
                        // Bits 0x80 and 0x100 are set only in the local copy, to record which
                        // branch was taken; no later check reads them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the video time is hidden when there is none
                videoTimeVisibility = ((videoTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x44 covers a fragment change or a full rebind; with a null fragment,
        // fragmentOnClick stays null and the click listeners are cleared.
        if (((dirtyFlags & 0x44L) != 0) && (fragment != null)) {
            // one listener instance is reused and pointed at the current fragment
            if (fragmentClickListener == null) {
                fragmentClickListener = new OnClickListenerImpl();
            }
            // For a non-null fragment setValue returns the listener itself, so the same instance
            // keeps being reused.
            fragmentOnClick = fragmentClickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The same handler serves all three views, and the fragment's onClick receives
            // whichever view was clicked.
            this.dataOuter.setOnClickListener(fragmentOnClick);
            this.playVideo.setOnClickListener(fragmentOnClick);
            this.videoThumbnial.setOnClickListener(fragmentOnClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDlbLivcTitle);

            com.syletor.binding.DataBindingAdapter.setQuizSrcUrl(this.teacherImage, itemDlbLivcImage);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemDlb_video_time);

            this.tv.setVisibility(videoTimeVisibility);
        }
        // Runs only on a full rebind, because the fonts and the subtitle colour come from
        // resources and depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {

            com.syletor.binding.DataBindingAdapter.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_bold));
            this.subTitleText.setTextColor(getColorFromResource(this.subTitleText, R.color.subtext_gray));

            com.syletor.binding.DataBindingAdapter.setFont(this.subTitleText, this.subTitleText.getResources().getString(R.string.font_medium));
        }
        // Example: setSubTitle sets 0x8, and 0x8 & 0x48 is nonzero, so only the subtitle text is
        // updated on that pass.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, subTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The thumbnail URL is passed to setPlusSrcUrl as it is, null included.
            com.syletor.binding.DataBindingAdapter.setPlusSrcUrl(this.videoThumbnial, videoThumbnial);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are forwarded to; it is replaced each time the fragment
         * block runs.
         */
        private com.syletor.ui.fragments.TourPageFragment value;
        public OnClickListenerImpl setValue(com.syletor.ui.fragments.TourPageFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the listeners instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment's onClick.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
