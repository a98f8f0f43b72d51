/*
 * Binds one daily video row. It copies fields of a DailyVideo.Homedatum into the row's text views,
 * shows or hides the PDF, video, download and live indicators depending on whether their strings
 * are empty, shows a one-based position, and sends three click targets to the adapter's listener.
 * Setters record what changed as bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits under the lock and redraws only the matching views. Bit 0x1
 * marks the item, 0x4 the index, 0x8 the listener and 0x10 a full rebind, so a test of 0x11 means
 * "item changed or everything". The click handlers read the current fields when the click happens,
 * not the values from the last bind.
 */
package com.syletor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.generated.callback.OnClickListener;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.utils.SystemUtility;

/**
 * Implements OnClickListener.Listener so that each wrapped click listener calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ListItemVideoDailyBindingImpl extends ListItemVideoDailyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array. Slots 12 to 20 are filled from this table and the lower slots hold the bound views,
     * which makes the 21 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlQuiz, 12);
        sViewsWithIds.put(R.id.rlId, 13);
        sViewsWithIds.put(R.id.teacherImage, 14);
        sViewsWithIds.put(R.id.icons, 15);
        sViewsWithIds.put(R.id.deleteIV, 16);
        sViewsWithIds.put(R.id.llDownloadView, 17);
        sViewsWithIds.put(R.id.messageTV, 18);
        sViewsWithIds.put(R.id.ivShow, 19);
        sViewsWithIds.put(R.id.downloadprogessPB, 20);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Private because only executeBindings touches it, setting its visibility from the admin
     * preference on a full rebind.
     */
    @NonNull
    private final LinearLayout mboundView9;
    // click callbacks
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each callback wraps this object with a source id: mCallback73 is id 1 on ibtSingleSubVdRL,
     * mCallback74 is id 2 on uploadPdf and mCallback75 is id 3 on viewPdf, as wired in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Inflation entry point: mapBindings walks root and fills a 21-slot array of views, and the
     * private constructor then hands those views to the base class in its field order.
     */
    public ListItemVideoDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListItemVideoDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views, so
        // the views keep no leftover binding tag.
        this.count.setTag(null);
        this.downloadIV.setTag(null);
        this.ibtSingleSubVdRL.setTag(null);
        this.liveIcon.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.pdfHome.setTag(null);
        this.subject.setTag(null);
        this.uploadPdf.setTag(null);
        this.videoHome.setTag(null);
        this.viewPdf.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 1);
        // Starting with a full invalidate makes the first pass set fonts, click listeners and
        // admin visibility; later passes skip that work unless invalidateAll runs again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every top-level
                // branch of executeBindings; 0x400 is derived within the same pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A value of the wrong type throws ClassCastException, and an unknown
        // id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.syletor.ui.model.DailyVideo.Homedatum) variable);
        }
        else if (BR.drawableType == variableId) {
            setDrawableType((java.lang.String) variable);
        }
        else if (BR.index == variableId) {
            // setIndex takes an int, so a null Integer here fails on unboxing.
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.DailyVideo.Homedatum Item) {
        // The field is assigned before bit 0x1 is marked under the lock, so any pass that sees the
        // bit also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDrawableType(@Nullable java.lang.String DrawableType) {
        this.mDrawableType = DrawableType;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 only refreshes the position text; the item-derived views are left as they
            // are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x8 is never tested in executeBindings, because the click handlers read
            // mItemClickListener at click time; a new listener therefore works without redrawing
            // anything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so a setter that runs during this pass sets
        // fresh bits that schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that the whole pass works from one consistent item
        // and index.
        com.syletor.ui.model.DailyVideo.Homedatum item = mItem;
        int index = mIndex;
        java.lang.String itemTopicName = null;
        java.lang.String itemPostPdfUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemClassIsLive = null;
        java.lang.String itemPostedDate = null;
        java.lang.String itemAwsUrlToken = null;
        java.lang.String itemPostUrl = null;
        boolean itemPostPdfUrlIsEmpty = false;
        boolean itemPostedDateIsEmpty = false;
        boolean itemAwsUrlTokenIsEmpty = false;
        boolean itemPostUrlIsEmpty = false;
        boolean itemClassIsLiveEqualsIgnoreCase1 = false;
        boolean itemPostedDateNotEmpty = false;
        boolean itemAwsUrlTokenNotEmpty = false;
        int pdfHomeAndroidVisibility = 0;
        int videoHomeAndroidVisibility = 0;
        int liveIconAndroidVisibility = 0;
        int downloadIVAndroidVisibility = 0;
        java.lang.String stringIndex1 = null;
        java.lang.String formattedPostedDate = null;
        java.lang.String subjectText = null;

        // Item-derived values are computed only when the item changed or on a full rebind. The
        // apply block below uses the same test, so the defaults set here are never written to the
        // views.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null item leaves every string null, and TextUtils.isEmpty counts null as
                // empty. As a result the PDF, video and download views and the live icon are
                // hidden, and the subject reads Just Now.
                if (item != null) {
                    // read item.topicName
                    itemTopicName = item.getTopic_name();
                    // read item.postPdfUrl
                    itemPostPdfUrl = item.getPostPdfUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.class.is.live
                    itemClassIsLive = item.getClass_is_live();
                    // read item.postedDate
                    itemPostedDate = item.getPostedDate();
                    // read item.awsUrlToken
                    itemAwsUrlToken = item.getAwsUrlToken();
                    // read item.postUrl
                    itemPostUrl = item.getPostUrl();
                }

                itemPostPdfUrlIsEmpty = TextUtils.isEmpty(itemPostPdfUrl);
                itemPostedDateIsEmpty = TextUtils.isEmpty(itemPostedDate);
                itemAwsUrlTokenIsEmpty = TextUtils.isEmpty(itemAwsUrlToken);
                itemPostUrlIsEmpty = TextUtils.isEmpty(itemPostUrl);

                // The bits ORed into the local dirtyFlags record which side of each condition this
                // pass took; of the bits set this way, only 0x400 is tested again later.
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemPostPdfUrlIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemPostUrlIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read item.class.is.live.equalsIgnoreCase("1")
                if (itemClassIsLive != null) {
                    // Only a case-insensitive "1" counts as live; null, "0" or any other text
                    // hides the live icon.
                    itemClassIsLiveEqualsIgnoreCase1 = itemClassIsLive.equalsIgnoreCase("1");
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemClassIsLiveEqualsIgnoreCase1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read item.postPdfUrl empty ? View.GONE : View.VISIBLE
                pdfHomeAndroidVisibility = ((itemPostPdfUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemPostedDateNotEmpty = !itemPostedDateIsEmpty;
                itemAwsUrlTokenNotEmpty = !itemAwsUrlTokenIsEmpty;
                // read item.postUrl empty ? View.GONE : View.VISIBLE
                videoHomeAndroidVisibility = ((itemPostUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.class.is.live.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE
                liveIconAndroidVisibility = ((itemClassIsLiveEqualsIgnoreCase1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Bit 0x400 is set only when the posted date is non-empty, and that bit alone
                // gates the date formatting below.
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemPostedDateNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemAwsUrlTokenNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read item.awsUrlToken empty ? View.GONE : View.VISIBLE
                downloadIVAndroidVisibility = ((itemAwsUrlTokenNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Runs when the index changed or on a full rebind. Example: an index of 0 gives "1", so
        // the shown position is one-based.
        if ((dirtyFlags & 0x14L) != 0) {
                // index + 1
                stringIndex1 = "" + (index + 1);
            }
        // The admin preference is read only on a full rebind, so a change to it appears on
        // existing rows only after invalidateAll; item or index changes do not check it again.
        if ((dirtyFlags & 0x10L) != 0) {
                if(AppPreferenceManager.getIsUserAdmin(getRoot().getContext()).equalsIgnoreCase("1")) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        // Example: if postedDate is "", bit 0x200 is set instead of 0x400, formatting is skipped,
        // formattedPostedDate stays null and the subject falls back to Just Now. SystemUtility
        // therefore never gets an empty date from this pass.
        if ((dirtyFlags & 0x400L) != 0) {
                formattedPostedDate = SystemUtility.getFormattedDateForSpeedTest(itemPostedDate);
            }
        if ((dirtyFlags & 0x11L) != 0) {
                // without a posted date the item is shown as just posted
                subjectText = ((itemPostedDateNotEmpty) ? (formattedPostedDate) : ("Just Now"));
            }

        // Writes the item-derived values. viewPdf shares pdfHome's visibility, so both appear or
        // disappear together depending on postPdfUrl.
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.count, itemTopicName);
                this.downloadIV.setVisibility(downloadIVAndroidVisibility);
                this.liveIcon.setVisibility(liveIconAndroidVisibility);
                TextViewBindingAdapter.setText(this.name, itemTitle);
                this.pdfHome.setVisibility(pdfHomeAndroidVisibility);
                TextViewBindingAdapter.setText(this.subject, subjectText);
                this.videoHome.setVisibility(videoHomeAndroidVisibility);
                this.viewPdf.setVisibility(pdfHomeAndroidVisibility);
            }
        // Click listeners, fonts and admin visibility do not depend on the item, so they are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
                this.ibtSingleSubVdRL.setOnClickListener(mCallback73);
                // admin controls are only shown to admin users
                this.mboundView9.setVisibility(AppPreferenceManager.getIsUserAdmin(getRoot().getContext()).equalsIgnoreCase("1")
                        ? android.view.View.VISIBLE : android.view.View.GONE);
                DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_light));
                DataBindingAdapter.setFont(this.subject, this.subject.getResources().getString(R.string.font_medium));
                this.uploadPdf.setOnClickListener(mCallback74);
                this.viewPdf.setOnClickListener(mCallback75);
            }
        if ((dirtyFlags & 0x14L) != 0) {
                // On a pass triggered only by a new item this block is skipped, and the previously
                // shown number stays.
                TextViewBindingAdapter.setText(this.mboundView1, stringIndex1);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        if(sourceId==1){
        // All three source ids call onEducatorClick the same way; the clicked view is the only
        // argument that differs between them. The item and index are read now, not taken from the
        // last bind.
        boolean itemClickListenerJavaLangObjectNull = false;
        // item
        com.syletor.ui.model.DailyVideo.Homedatum item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);


        // With no listener set, the click does nothing.
        if(itemClickListenerJavaLangObjectNull) {
                itemClickListener.onEducatorClick(callbackArg_0, index, item);
        }
        }
        else if(sourceId==2){
        // Id 2 comes from uploadPdf.
        boolean itemClickListenerJavaLangObjectNull1 = false;
        // item
        com.syletor.ui.model.DailyVideo.Homedatum item1 = mItem;
        // index
        int index1 = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener itemClickListener1 = mItemClickListener;
        // itemClickListener != null
        itemClickListenerJavaLangObjectNull1 = (itemClickListener1) != (null);


        if(itemClickListenerJavaLangObjectNull1) {
                itemClickListener1.onEducatorClick(callbackArg_0, index1, item1);
        }
        }
        else if(sourceId==3){
        // Id 3 comes from viewPdf.
        boolean itemClickListenerJavaLangObjectNull2 = false;
        // item
        com.syletor.ui.model.DailyVideo.Homedatum item2 = mItem;
        // index
        int index2 = mIndex;
        // itemClickListener
        com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener itemClickListener2 = mItemClickListener;
        // itemClickListener != null
        itemClickListenerJavaLangObjectNull2 = (itemClickListener2) != (null);


        if(itemClickListenerJavaLangObjectNull2) {
                itemClickListener2.onEducatorClick(callbackArg_0, index2, item2);
        }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
