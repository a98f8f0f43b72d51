/*
 * Builds the community media binding. It maps the layout into seventeen slots, passes the typed
 * entries to the parent and links the included back toolbar as its single child. mDirtyFlags uses
 * 0x1 for a toolbar change, 0x2 for a new item and 0x4 for full invalidation. executeBindings
 * reads and clears these bits, recomputes the PDF button's visibility from the item when 0x2 or
 * 0x4 is set, then rebinds the toolbar.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityWebPlayerBindingImpl extends ActivityWebPlayerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root view holding the toolbar include, 1 is the toolbar's
        // binding, and 2 to 16 come from the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {1},
            new int[] {R.layout.tool_bar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myWebViewNew, 2);
        sViewsWithIds.put(R.id.exoplayerLayout, 3);
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.toolbar1, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.debugTextView, 8);
        sViewsWithIds.put(R.id.controlsRoot, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.btn_quality, 11);
        sViewsWithIds.put(R.id.show_chat, 12);
        sViewsWithIds.put(R.id.hide_chat, 13);
        sViewsWithIds.put(R.id.download_pdf, 14);
        sViewsWithIds.put(R.id.chatlinearLayout, 15);
        sViewsWithIds.put(R.id.fragmentChatsRecyclerView, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWebPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, seen as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (com.syletor.ui.drmplayer.SimpleExoPlayerView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        // Field initializers set all ones before this; invalidateAll replaces that with 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers the visibility step in executeBindings, because its mask 0x6
                // includes this bit.
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.syletor.ui.model.CommunityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.syletor.ui.model.CommunityItem Item) {
        // Stores the item first so that executeBindings, which reads mItem, sees it. It then sets
        // 0x2, tells observers of BR.item and asks for a rebind. Passing null is accepted, and the
        // next pass then hides the PDF button.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // Only a whole-object change sets 0x1, and this bit alone does not trigger the visibility
        // step, since 0x1 lies outside the 0x6 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a setItem that arrives during
            // the rest of this pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPostPdfUrl = null;
        // Reading mItem once keeps the whole pass on one item.
        com.syletor.ui.model.CommunityItem item = mItem;
        // Example: after setItem the flags are 0x2, and 0x2 & 0x6 is nonzero, so visibility is
        // recomputed. After only a toolbar change the flags are 0x1, and 0x1 & 0x6 is zero, so the
        // PDF button is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // A null item leaves the URL null, which TextUtils.isEmpty treats the same as an
                // empty one.
                itemPostPdfUrl = item.getPost_pdf_url();
            }
            // the PDF button shows only for a post with a PDF
            this.downloadPdf.setVisibility(android.text.TextUtils.isEmpty(itemPostPdfUrl) ? View.GONE : View.VISIBLE);
        }
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
