/*
 * Binds one notes list row. The item title, a formatted posting date and a downloaded or download
 * icon come from a Homedatum, the row number comes from the index, and two click targets forward
 * to the adapter's listener. Each setter stores a variable, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Bit 0x10 marks a full refresh that also applies fonts and click listeners,
 * so the constructor must end with invalidateAll before the first bind.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.generated.callback.OnClickListener;
import com.syletor.utils.SystemUtility;

public class ListItemNotesBindingImpl extends ListItemNotesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only img_outer is found by its id, into slot 6; the other slots of the 7-slot array are
        // filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_outer, 6);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Tags that mapBindings used to find these views are cleared, and setRootTag then ties the
        // root view to this binding.
        this.downloadPdf.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.rlQuiz.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings (0x10, 0x11, 0x14) includes 0x10, so this one bit rebinds every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter that marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not know. A value of the wrong class throws
        // ClassCastException, and a null for id 22 throws NullPointerException when it is unboxed
        // for setIndex.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.DailyVideo.Homedatum) variable);
        }
        else if (11 == variableId) {
            setDrawableType((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syletor.ui.model.DailyVideo.Homedatum Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setDrawableType(@Nullable String DrawableType) {
        this.mDrawableType = DrawableType;
    }
    /**
     * Takes an int; setVariable reaches it by unboxing an Integer.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * The listener is not pushed into any view; it is stored and read only when a click arrives,
     * and bit 0x8 alone matches no branch of executeBindings.
     */
    public void setItemClickListener(@Nullable com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter called while views are being
        // updated sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPostedDate = null;
        // Fields are read once into locals so every view in this pass is bound from the same
        // values.
        com.syletor.ui.model.DailyVideo.Homedatum item = mItem;
        int index = mIndex;
        java.lang.String javaLangStringIndex1 = null;
        java.lang.String itemTitle = null;
        android.graphics.drawable.Drawable drawableTypeRvColorsObjectsJavaLangStringDrawableDownloaded = null;
        int itemCheckfileDownloaded = 0;
        java.lang.String subjectJavaLangObjectNullViewGoneItemItemPostedDateUtilitiesSystemUtilityGetFormattedDateItemPostedDateJustNow = null;
        boolean itemPostedDateEmpty = false;
        boolean nameJavaLangObjectNullViewGoneItemItemTitleItemPostedDateIsEmpty1 = false;
        boolean dataBindingRvColorsObjectsJavaLangStringBooleanItemCheckfileDownloaded1 = false;

        // Runs on bit 0x4 (index) or 0x10 (refresh). The label is one-based: index 0 gives "1" and
        // index 9 gives "10".
        if ((dirtyFlags & 0x14L) != 0) {
                    // read index + 1
                    javaLangStringIndex1 = ("") + (index + 1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null item the title and date stay null and the download flag stays 0, so
                // the row shows no title, "Just Now" and the ic_download icon.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.postedDate
                    itemPostedDate = item.getPostedDate();
                    // read item.isCheckfileDownloaded()
                    itemCheckfileDownloaded = item.isCheckfileDownloaded();
                }


                // read TextUtils.isEmpty(item.postedDate)
                itemPostedDateEmpty = android.text.TextUtils.isEmpty(itemPostedDate);


                // read item.isCheckfileDownloaded() == 1
                dataBindingRvColorsObjectsJavaLangStringBooleanItemCheckfileDownloaded1 = (itemCheckfileDownloaded) == (1);
            if((dirtyFlags & 0x11L) != 0) {
                if(dataBindingRvColorsObjectsJavaLangStringBooleanItemCheckfileDownloaded1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                nameJavaLangObjectNullViewGoneItemItemTitleItemPostedDateIsEmpty1 = itemPostedDateEmpty;
            if((dirtyFlags & 0x11L) != 0) {
                if(nameJavaLangObjectNullViewGoneItemItemTitleItemPostedDateIsEmpty1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(item.postedDate) ? "Just Now" : SystemUtility.getFormattedDate(item.postedDate)
                subjectJavaLangObjectNullViewGoneItemItemPostedDateUtilitiesSystemUtilityGetFormattedDateItemPostedDateJustNow =((nameJavaLangObjectNullViewGoneItemItemTitleItemPostedDateIsEmpty1)?("Just Now"):(SystemUtility.getFormattedDate(itemPostedDate)));
                // read item.isCheckfileDownloaded() == 1 ? downloaded icon : download icon
                drawableTypeRvColorsObjectsJavaLangStringDrawableDownloaded = ((dataBindingRvColorsObjectsJavaLangStringBooleanItemCheckfileDownloaded1)?(androidx.appcompat.content.res.AppCompatResources.getDrawable(downloadPdf.getContext(), R.drawable.ic_downloaded)):(androidx.appcompat.content.res.AppCompatResources.getDrawable(downloadPdf.getContext(), R.drawable.ic_download)));
        }
        // Fonts and click listeners depend on no variable, so they are applied only on a full
        // refresh and not on each item change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.downloadPdf.setOnClickListener(mCallback45);
            com.syletor.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_light));
            this.rlQuiz.setOnClickListener(mCallback44);
            com.syletor.binding.DataBindingAdapter.setFont(this.subject, this.subject.getResources().getString(R.string.font_medium));
        }
        // Title, date text and icon share the item mask 0x11, so a new item updates all three
        // together, while an index change alone leaves them untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.downloadPdf, drawableTypeRvColorsObjectsJavaLangStringDrawableDownloaded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, subjectJavaLangObjectNullViewGoneItemItemPostedDateUtilitiesSystemUtilityGetFormattedDateItemPostedDateJustNow);
        }
        // Updated on an index change or a refresh; a new item alone leaves the row number as it
        // was.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringIndex1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the same view, index and item to onEducatorClick, so the listener can
        // tell the download icon from the row only by the clicked view argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.syletor.ui.model.DailyVideo.Homedatum item = mItem;
                // index
                int index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;



                // With no listener set, the click is dropped without any effect.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onEducatorClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.syletor.ui.model.DailyVideo.Homedatum item = mItem;
                // index
                int index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.syletor.ui.adapter.DailyVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    itemClickListener.onEducatorClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and no
        // field change ever triggers a rebind.
        return false;
    }
}
