/*
 * Binds one book list entry. Each setter stores its value, ORs a bit into mDirtyFlags (item 0x1,
 * index 0x2, type 0x4, listener 0x8, full invalidate 0x10) and requests a rebind. executeBindings
 * later takes those bits and updates only the views that depend on them. The item drives the
 * image, the title text and which of image or title shows, while item and type together decide
 * whether the row is visible. Clicks on dataOuter go through a callback that reads the current
 * item, index and listener at click time.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.R;

public class ListItemBookBindingImpl extends ListItemBookBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_outer has no expressions, so it gets the fixed slot 4, which the constructor casts
        // to CardView.
        sViewsWithIds.put(R.id.title_outer, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback100;

    public ListItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.postImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.syletor.generated.callback.OnClickListener(this, 1);
        // The click callback with id 1 is created just before this call so the first bind can
        // attach it; it routes clicks to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, so a full invalidate is told apart from
                // any setter, and it also turns on every block whose mask includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id stores nothing and returns false.
        if (29 == variableId) {
            setItem((com.syletor.ui.model.OtsItem) variable);
        }
        else if (22 == variableId) {
            // The cast unboxes, so the argument must be a non-null Integer or a runtime exception
            // is thrown.
            setIndex((int) variable);
        }
        else if (55 == variableId) {
            setType((int) variable);
        }
        else if (30 == variableId) {
            setItemClickListener((com.syletor.ui.adapter.OtsListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before marking the bit, so executeBindings sees the new value;
     * bits from several setters accumulate until one bind consumes them.
     */
    public void setItem(com.syletor.ui.model.OtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Index feeds only the click callback, so bit 0x2 opens no block in executeBindings.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItemClickListener(com.syletor.ui.adapter.OtsListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.ui.model.OtsItem item = mItem;
        int type = mType;
        java.lang.String dlbXmImageItemGet = null;
        java.lang.String dlbPkgTitleItemGet = null;
        java.lang.String dlbPkgHideItemGet = null;
        int dlbXmImageItemEmptyViewGone = 0;
        int dlbXmImageItemEmptyViewVisibleViewGone = 0;
        boolean typeEquals0 = false;
        boolean dlbPkgHideEqualsD = false;
        int typeEquals0DlbPkgHideVisibility = 0;
        int typeNotEquals0DlbPkgHideVisibility = 0;
        int dataOuterVisibility = 0;

        // Mask 0x11 means the item changed or a full invalidate ran. With a null item both strings
        // stay null, so isEmpty is true: the image is hidden and the title is shown with no text.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.dlbXmImage
                    dlbXmImageItemGet = item.getDlbXmImage();
                    // read item.dlbPkgTitle
                    dlbPkgTitleItemGet = item.getDlbPkgTitle();
                }

                // read TextUtils.isEmpty(item.dlbXmImage)
                boolean dlbXmImageEmpty = android.text.TextUtils.isEmpty(dlbXmImageItemGet);
            if((dirtyFlags & 0x11L) != 0) {
                if(dlbXmImageEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read TextUtils.isEmpty(item.dlbXmImage) ? View.GONE : View.VISIBLE
            dlbXmImageItemEmptyViewGone = ((dlbXmImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // This is the inverse of the image rule, so exactly one of image and title is visible;
            // an image of "" hides the image and shows the title.
            if((dirtyFlags & 0x11L) != 0) {
                if(!dlbXmImageEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read !TextUtils.isEmpty(item.dlbXmImage) ? View.GONE : View.VISIBLE
            dlbXmImageItemEmptyViewVisibleViewGone = ((!dlbXmImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x15 adds type, since the row's visibility depends on both type and item; the 0x400
        // or 0x200 bit chosen here picks which hide rule runs next.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read type == 0
                    typeEquals0 = (type == 0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(typeEquals0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // One of 0x200 and 0x400 is always set when the block above ran, so the hide flag is read
        // whenever the item, the type or a full invalidate changed.
        if ((dirtyFlags & 0x600L) != 0) {

                if (item != null) {
                    // read item.dlbPkgHide
                    dlbPkgHideItemGet = item.getDlbPkgHide();
                }
                // A null item or null hide value leaves the flag false, which counts as not
                // hidden.
                if (dlbPkgHideItemGet != null) {
                    // read item.dlbPkgHide.equalsIgnoreCase("1")
                    dlbPkgHideEqualsD = dlbPkgHideItemGet.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(dlbPkgHideEqualsD) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(dlbPkgHideEqualsD) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // type != 0: hidden packages are gone
                typeNotEquals0DlbPkgHideVisibility = ((dlbPkgHideEqualsD) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // type == 0: only hidden packages are shown
                typeEquals0DlbPkgHideVisibility = ((dlbPkgHideEqualsD) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

                    // Worked cases: type 0 with hide "1" gives VISIBLE, type 0 with hide null
                    // gives GONE, type 3 with hide "1" gives GONE, and type 3 with hide "0" gives
                    // VISIBLE.
                    dataOuterVisibility = ((typeEquals0) ? (typeEquals0DlbPkgHideVisibility) : (typeNotEquals0DlbPkgHideVisibility));

                this.dataOuter.setVisibility(dataOuterVisibility);
                // dataOuter and the inner layout always share one visibility value.
                this.mboundView1.setVisibility(dataOuterVisibility);
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // The listener is attached only on a full invalidate; changing mItemClickListener
                // needs no reattach, because the callback reads the field at click time.
                this.dataOuter.setOnClickListener(mCallback100);
        }

        if ((dirtyFlags & 0x11L) != 0) {

                // Image URL, image visibility, title visibility and title text are all set
                // together from the same item read.
                com.syletor.binding.DataBindingAdapter.setSrcUrl(this.postImage, dlbXmImageItemGet);
                this.postImage.setVisibility(dlbXmImageItemEmptyViewGone);
                this.title.setVisibility(dlbXmImageItemEmptyViewVisibleViewGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dlbPkgTitleItemGet);
        }
    }

    /**
     * sourceId is not checked because this binding has one callback. With no listener set the
     * click is dropped; otherwise the listener gets the clicked view, the index and the item as
     * they are now.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syletor.ui.model.OtsItem item = mItem;
        int index = mIndex;
        com.syletor.ui.adapter.OtsListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);

        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
