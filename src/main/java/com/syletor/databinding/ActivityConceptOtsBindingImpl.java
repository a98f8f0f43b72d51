/*
 * Binds a layout whose root LinearLayout holds an included toolbar layout and nine views found by
 * id, and hands them to the parent binding class as typed references. The public constructor has
 * mapBindings walk the view tree into an 11-slot array. The private constructor casts each slot
 * into place, registers the toolbar as a child binding and calls invalidateAll, which queues a
 * rebind. executeBindings then only clears the dirty flags and runs the toolbar's bindings,
 * because this class binds no values of its own.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syletor.R;

public class ActivityConceptOtsBindingImpl extends ActivityConceptOtsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the tool_bar_back layout, whose binding object
        // mapBindings puts into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {1},
            new int[] {R.layout.tool_bar_back});
        // Maps view ids to slots for views that carry no binding tag, so mapBindings can fill
        // slots 2 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio, 2);
        sViewsWithIds.put(R.id.lyrLang, 3);
        sViewsWithIds.put(R.id.rdHindi, 4);
        sViewsWithIds.put(R.id.rdEnglish, 5);
        sViewsWithIds.put(R.id.libOuter, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.remotePdfRoot, 8);
        sViewsWithIds.put(R.id.webOuter, 9);
        sViewsWithIds.put(R.id.webview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConceptOtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConceptOtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the toolbar binding (local field
        // 0 in onFieldChange). Each cast must match the slot numbers above, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.webkit.WebView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so the toolbar's rebinds go through this binding.
        setContainedBinding(this.mToolbar);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x4, replacing the all-ones start value of mDirtyFlags. It
     * also invalidates the toolbar, then schedules one rebind instead of binding at once.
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
     * Reports pending work if this binding has any dirty bit or the toolbar has pending bindings.
     * The flag is read under the same lock that guards every write to it.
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
     * Accepts only variable id 2 and casts it to the activity type. Any other id returns false, so
     * the caller can tell the variable is not used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.ConceptOTSActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setActivity(@Nullable com.syletor.ui.activities.ConceptOTSActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Only local field 0, the toolbar binding, is tracked; every other id reports no change.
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
     * Field id 0 sets bit 0x1 and reports a change; other field ids are ignored.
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
     * Clears every dirty bit, including 0x1 from toolbar changes, without testing any of them,
     * then runs the toolbar's bindings right away.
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
