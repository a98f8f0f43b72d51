/*
 * Binds a chat-row layout from a DoubtModel.Doubt item by showing or hiding a text view and an
 * image view and filling the text with the item's content. Setters store a value, OR a bit into
 * mDirtyFlags under the instance lock, and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views those bits cover. The full-refresh bit 0x10 from
 * invalidateAll attaches the click listeners and fonts. Clicks come back through
 * _internalCallbackOnClick, which hands the current view, index and item to the adapter's
 * listener.
 */
package com.syletor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.generated.callback.OnClickListener;
import com.syletor.ui.adapter.DoubtChatAdapter;
import com.syletor.ui.model.DoubtModel;

public class ChatReceiveBindingImpl extends ChatReceiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by tag, each mapped to the bindings-array slot it
     * fills: slots 5 and 6, after the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardteacher, 5);
        sViewsWithIds.put(R.id.pb, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback63;
    /**
     * Pending-work bits: 0x1 item, 0x4 index, 0x8 click listener, 0x10 full refresh. Guarded by
     * this object's lock. The -1 start value is overwritten with 0x10 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChatReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 slots, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the four tagged views have their tags cleared once they are held in the
        // array.
        this.mboundView0.setTag(null);
        this.teacherFile.setTag(null);
        this.teacherImg.setTag(null);
        this.teacherTxt.setTag(null);
        this.timeRight.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback64 = new OnClickListener(this, 2);
        this.mCallback63 = new OnClickListener(this, 1);
        // Schedules the first pass with the full-refresh bit, so listeners and fonts are applied
        // once along with the item views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone makes executeBindings run every
                // block it has.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the index and listener bits, which change no view when
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 29, 22 and 30 are the same ones the matching setters pass to notifyPropertyChanged.
        // Any id other than the four checked returns false.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((DoubtModel.Doubt) variable);
        }
        else if (47 == variableId) {
            setTeacherName((String) variable);
        }
        else if (22 == variableId) {
            // A null value for this id throws NullPointerException when the Integer is unboxed for
            // setIndex.
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((DoubtChatAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DoubtModel.Doubt Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item views for recomputation. For example, the flags are 0x10 after
            // construction and become 0x11 after this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setTeacherName(@Nullable String TeacherName) {
        this.mTeacherName = TeacherName;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // No view shows the index; it is read only when a click is dispatched, so the rebind
            // this requests leaves the views unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable DoubtChatAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass ORs its bit
            // into the fresh zero and gets a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoubtModel.Doubt item = mItem;
        String itemTeacherTxtReplaceTrim = null;
        String itemTeacherTxtReplace = null;
        boolean itemDoubtsContantEmpty = false;
        int itemDoubtsContantEmptyTeacher = 0;
        String itemDoubtsContant = null;
        boolean itemFileEmpty = false;
        int itemTeacherImgViewVISIBLEViewGONE = 0;
        String itemFile = null;

        // 0x11 matches a changed item (0x1) or a full refresh (0x10); either one recomputes the
        // text and visibilities from the current item.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null item leaves both strings null, and TextUtils.isEmpty treats null as
                // empty, so both views end up GONE and the text null.
                if (item != null) {
                    // read item.doubtsContant
                    itemDoubtsContant = item.getDoubtsContant();
                    // read item.file
                    itemFile = item.getFile();
                }


                // read item.doubtsContant != null ? item.doubtsContant.replace("\r\n", "") : null
                itemTeacherTxtReplace = (itemDoubtsContant != null) ? itemDoubtsContant.replace("\r\n", "") : null;
                // read item.doubtsContant ? empty
                itemDoubtsContantEmpty = TextUtils.isEmpty(itemDoubtsContant);
                // read item.file ? empty
                itemFileEmpty = TextUtils.isEmpty(itemFile);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDoubtsContantEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemFileEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.doubtsContant != null ? item.doubtsContant.replace("\r\n", "") : null.trim()
                itemTeacherTxtReplaceTrim = itemTeacherTxtReplace != null ? itemTeacherTxtReplace.trim() : null;


            // read !item.doubtsContant.empty ? VISIBLE : GONE
            itemDoubtsContantEmptyTeacher = itemDoubtsContantEmpty ? View.GONE : View.VISIBLE;
            // read !item.file.empty ? VISIBLE : GONE
            itemTeacherImgViewVISIBLEViewGONE = itemFileEmpty ? View.GONE : View.VISIBLE;
        }
        // Runs only on a full refresh. Listeners and fonts do not depend on the item, so an
        // item-only change (flags 0x1) skips this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.teacherFile.setOnClickListener(mCallback63);
            DataBindingAdapter.setFont(this.teacherFile, this.teacherFile.getResources().getString(R.string.font_medium));
            this.teacherImg.setOnClickListener(mCallback64);
            DataBindingAdapter.setFont(this.teacherTxt, this.teacherTxt.getResources().getString(R.string.font_medium));
            DataBindingAdapter.setFont(this.timeRight, this.timeRight.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.teacherImg.setVisibility(itemTeacherImgViewVISIBLEViewGONE);
            // Content "Hi\r\n there " becomes "Hi there " after the replace and "Hi there" after
            // trim. Only the \r\n pair is removed, so a lone \n stays. Visibility is judged on the
            // raw content, so "  " stays VISIBLE even though its trimmed text is "".
            TextViewBindingAdapter.setText(this.teacherTxt, itemTeacherTxtReplaceTrim);
            this.teacherTxt.setVisibility(itemDoubtsContantEmptyTeacher);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases copy the fields into locals at click time, so the latest index and item set
        // are reported even before a rebind runs. The clicked view is passed through so the
        // listener can tell teacherFile from teacherImg.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                DoubtModel.Doubt item = mItem;
                // index
                int index = mIndex;
                // itemClickListener
                DoubtChatAdapter.OnItemClickListener itemClickListener = mItemClickListener;


                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                // With no listener set, the click is dropped without effect.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                DoubtModel.Doubt item = mItem;
                // index
                int index = mIndex;
                // itemClickListener
                DoubtChatAdapter.OnItemClickListener itemClickListener = mItemClickListener;


                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
}
