/*
 * Connects a 13-slot view layout to the parent binding class: a root LinearLayout, an included
 * toolbar and eleven views found by id. mapBindings fills the slot array from the view tree. The
 * private constructor casts each slot to its field, links the toolbar as a child binding and marks
 * everything dirty through invalidateAll. Later rebinds only clear the flags and pass the work on
 * to the toolbar. The activity given through setActivity is stored but drives nothing here.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class ActivityConceptVideoBindingImpl extends ActivityConceptVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root (slot 0); its tool_bar_back binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {1},
            new int[] {R.layout.tool_bar_back});
        // Views with ids but no binding tags take slots 2 to 12, in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyrPdf, 2);
        sViewsWithIds.put(R.id.lyrTop, 3);
        sViewsWithIds.put(R.id.radio, 4);
        sViewsWithIds.put(R.id.lyrLang, 5);
        sViewsWithIds.put(R.id.rdHindi, 6);
        sViewsWithIds.put(R.id.rdEnglish, 7);
        sViewsWithIds.put(R.id.btnPdf, 8);
        sViewsWithIds.put(R.id.webPdf, 9);
        sViewsWithIds.put(R.id.pdfOuter, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.remotePdfRoot, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConceptVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, which is then passed on to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityConceptVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. The casts pair slot numbers with parameter
        // positions; for example, btnPdf comes from slot 8, as registered for R.id.btnPdf.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.webkit.WebView) bindings[9]
            );
        // The root view has no public field, so the reference is kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings matched on this view.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebinds are routed
        // through here.
        setContainedBinding(this.mToolbar);
        // Lets the binding be found from its root view later.
        setRootTag(root);
        // Runs last, once every field is assigned, because it calls into mToolbar.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x4, cascades the invalidation to the toolbar and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks the toolbar; either source alone makes
     * the answer true.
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
        return false;
    }

    /**
     * Only id 2 is accepted. A value of the wrong type throws a ClassCastException, and unknown
     * ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.ConceptVideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without marking anything dirty.
     */
    @Override
    public void setActivity(@Nullable com.syletor.ui.activities.ConceptVideoActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Local field 0 is the toolbar; any other local field id is not tracked here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 sets bit 0x1 and reports true; any other field id changes nothing.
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
     * Resets all flags under the lock without looking at them, then binds the toolbar
     * synchronously.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
