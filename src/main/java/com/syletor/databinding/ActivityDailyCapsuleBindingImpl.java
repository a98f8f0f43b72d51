/*
 * Turns an 18-slot array built by mapBindings into the parent class's fields for a layout with a
 * toolbar, a network-state include, five bold-font text views and several views found by id. The
 * constructor links both includes as child bindings, clears the lookup tags and calls
 * invalidateAll. That call sets the only dirty bit that makes executeBindings apply the bold font.
 * Changes reported by either include set bits 0x1 or 0x2, which trigger a rebind of the children
 * without reapplying fonts. Every flag access goes through the instance lock.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class ActivityDailyCapsuleBindingImpl extends ActivityDailyCapsuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots are: 0 for the root, 1 for the inner LinearLayout, 2 to 6 for tagged text
        // views, 7 and 8 for includes, and 9 to 17 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) contains the toolbar include, which is bound into slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {7},
            new int[] {R.layout.tool_bar_back});
        // The LinearLayout in slot 1 contains the network include, which is bound into slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network"},
            new int[] {8},
            new int[] {R.layout.layout_network});
        // These views carry no binding tags, so they are matched by id into slots 9 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.downloadLayout, 10);
        sViewsWithIds.put(R.id.langPdf, 11);
        sViewsWithIds.put(R.id.homeLive, 12);
        sViewsWithIds.put(R.id.dataLayout, 13);
        sViewsWithIds.put(R.id.lyrTop, 14);
        sViewsWithIds.put(R.id.imgLanguage, 15);
        sViewsWithIds.put(R.id.download, 16);
        sViewsWithIds.put(R.id.webPdf, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityDailyCapsuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 here must equal the size given to IncludedLayouts, because both describe the same
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDailyCapsuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, toolbar (0) and network (1). Each cast pairs a slot with a
        // parameter; for example, mainLayout is slot 0, the root.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[17]
            );
        // Each tagged view has its binding tag removed once it is found; the same goes for the
        // views below.
        this.downloadPdf.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mainLayout.setTag(null);
        // Slot 1 has no public field but is kept as the parent of the network include.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This text view gets the bold font but has no public field, so it is held privately.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the network binding as a child, as was done for the toolbar above.
        setContainedBinding(this.network);
        this.tvPdfName.setTag(null);
        this.viewPdf.setTag(null);
        this.viewPdfviewer.setTag(null);
        setRootTag(root);
        // Called after every field is set, because it touches both child bindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, the one executeBindings checks before applying fonts, and invalidates
     * both children before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    /**
     * True if any local flag is set or either child binding has pending work; the children are
     * checked in declaration order.
     */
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
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 maps to the activity; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.DailyCapsuleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity only; no flag is set, so no rebind follows.
     */
    @Override
    public void setActivity(@Nullable com.syletor.ui.activities.DailyCapsuleActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Local field 0 is the toolbar and 1 is the network binding; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the toolbar marks bit 0x1.
     */
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 from the network binding marks bit 0x2; other ids are ignored.
     */
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set while the bindings run is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x8, so the fonts are applied. After a
        // later network change the flags are 0x2, and 0x2 & 0x8 is 0, so the fonts are skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each view's own resources supply the font_bold string that is passed to the font
            // adapter.
            com.syletor.binding.DataBindingAdapter.setFont(this.downloadPdf, this.downloadPdf.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.tvPdfName, this.tvPdfName.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.viewPdf, this.viewPdf.getResources().getString(R.string.font_bold));
            com.syletor.binding.DataBindingAdapter.setFont(this.viewPdfviewer, this.viewPdfviewer.getResources().getString(R.string.font_bold));
        }
        // The children are bound on every pass, whatever bits were set.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
