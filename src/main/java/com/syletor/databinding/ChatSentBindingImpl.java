/*
 * Binds a chat-row layout from a DoubtModel.Doubt item. userTxt shows the item's trimmed content
 * and is hidden when the content is empty, and userImg is hidden when the item's file is empty.
 * Setters record dirty bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings consumes the bits, applying item-driven views on 0x11 and one-time listeners and
 * fonts on 0x10. Taps on userFile and userImg go through _internalCallbackOnClick to the adapter's
 * OnItemClickListener along with the current index and item.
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

public class ChatSentBindingImpl extends ChatSentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource-id lookups for the views that carry no binding tag: carduser goes to slot 5 and the
     * view named pb to slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.carduser, 5);
        sViewsWithIds.put(R.id.pb, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * Bit map: 0x1 item, 0x4 index, 0x8 click listener, 0x10 full refresh. All reads and writes
     * happen under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ChatSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order per the base constructor: carduser 5, pb 6, timeLeft 4, userFile 2, userImg
        // 3, userTxt 1.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeLeft.setTag(null);
        this.userFile.setTag(null);
        this.userImg.setTag(null);
        this.userTxt.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback21 = new OnClickListener(this, 2);
        this.mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, because the 0x10 pass also recomputes the item
                // views.
                mDirtyFlags = 0x10L;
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
        // Ids 29, 22 and 30 match the notifyPropertyChanged ids of the corresponding setters. An
        // id not checked here returns false, and the value is ignored.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((DoubtModel.Doubt) variable);
        }
        else if (47 == variableId) {
            setTeacherName((String) variable);
        }
        else if (22 == variableId) {
            // Unboxing a null Integer here throws NullPointerException.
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
            // Turns 0x10 into 0x11 on the first bind, so the first pass sets listeners, fonts and
            // item views together.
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
            // The index is used only when a click is dispatched; executeBindings has no block for
            // 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable DoubtChatAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // The listener is looked up at click time, so a new one takes effect without any view
            // being rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps concurrent setters' bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoubtModel.Doubt item = mItem;
        String itemUserTxtReplaceTrim = null;
        String itemUserTxtReplace = null;
        int itemDoubtsContantEmptyItemTeacherTxtViewGONEViewVISIBLE = 0;
        boolean itemDoubtsContantEmpty = false;
        String itemDoubtsContant = null;
        boolean itemFileEmpty = false;
        int itemFileViewVISIBLEViewGONE = 0;
        String itemFile = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item both strings stay null, so userTxt and userImg become GONE and
                // the text is null.
                if (item != null) {
                    // read item.doubtsContant
                    itemDoubtsContant = item.getDoubtsContant();
                    // read item.file
                    itemFile = item.getFile();
                }


                // read item.doubtsContant != null ? item.doubtsContant.replace("\r\n", "") : null
                itemUserTxtReplace = (itemDoubtsContant) != (null) ? (itemDoubtsContant).replace("\r\n", "") : null;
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
                itemUserTxtReplaceTrim = itemUserTxtReplace != null ? itemUserTxtReplace.trim() : null;


            // read !item.doubtsContant.empty ? VISIBLE : GONE
            itemDoubtsContantEmptyItemTeacherTxtViewGONEViewVISIBLE = itemDoubtsContantEmpty ? View.GONE : View.VISIBLE;
            // read !item.file.empty ? VISIBLE : GONE
            itemFileViewVISIBLEViewGONE = itemFileEmpty ? View.GONE : View.VISIBLE;
        }
        // Runs only on a full refresh. After that, item changes (0x1) skip straight to the
        // visibility and text block.
        if ((dirtyFlags & 0x10L) != 0) {

            DataBindingAdapter.setFont(this.timeLeft, this.timeLeft.getResources().getString(R.string.font_medium));
            this.userFile.setOnClickListener(mCallback20);
            DataBindingAdapter.setFont(this.userFile, this.userFile.getResources().getString(R.string.font_medium));
            this.userImg.setOnClickListener(mCallback21);
            DataBindingAdapter.setFont(this.userTxt, this.userTxt.getResources().getString(R.string.font_medium));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.userImg.setVisibility(itemFileViewVISIBLEViewGONE);
            // For example, content "Line1\r\nLine2 " becomes "Line1Line2" after the replace and
            // trim. Visibility is still decided on the untrimmed content, so whitespace-only
            // content keeps userTxt VISIBLE with empty text.
            TextViewBindingAdapter.setText(this.userTxt, itemUserTxtReplaceTrim);
            this.userTxt.setVisibility(itemDoubtsContantEmptyItemTeacherTxtViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases copy mItem, mIndex and mItemClickListener into locals before the null check
        // and pass the clicked view along, so the listener knows whether userFile (1) or userImg
        // (2) was tapped.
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



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                // No listener means the tap has no effect.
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
