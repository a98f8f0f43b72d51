/*
 * Builds the psychometric test binding from a seventeen-slot array. Slot 0 is the DrawerLayout
 * root, slots 1 to 3 are containers that carry includes, slots 4 to 8 are the included bindings,
 * and slots 9 to 16 are the views in the id table. The five includes are observed as local fields
 * 0 to 4, each with its own dirty bit from 0x1 to 0x10. invalidateAll, hasPendingBindings and
 * executeBindings walk the same five children in the same order, and the activity variable is only
 * stored.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityPsychoTestBindingImpl extends ActivityPsychoTestBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the array size. setIncludes is keyed by the slot of the view that contains the
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Container slot 1 holds the network and empty-data includes, whose bindings land in slots
        // 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        // Container slot 2, which is also the dataOuter field, holds the question and psycho
        // includes in slots 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_question", "layout_psycho"},
            new int[] {6, 7},
            new int[] {R.layout.layout_question, R.layout.layout_psycho});
        // Container slot 3 holds the side bar include, bound in slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"layout_test_side_bar"},
            new int[] {8},
            new int[] {R.layout.layout_test_side_bar});
        // Plain views with ids take the slots after the includes, 9 to 16; for example, the
        // subject list is slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timerOuter, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.subjectTimeStatus, 11);
        sViewsWithIds.put(R.id.pauseOuter, 12);
        sViewsWithIds.put(R.id.img_language, 13);
        sViewsWithIds.put(R.id.img_list, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.subjectRecycler, 16);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;

    public ActivityPsychoTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 matches the IncludedLayouts size above; mapBindings fills exactly that many slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPsychoTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per include, with indexes fixed by the onFieldChange switch:
        // network 0, emptyData 1, question layout 2, psycho 3, sideBar 4.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (com.syletor.databinding.LayoutPsychoBinding) bindings[7]
            , (com.syletor.databinding.LayoutQuestionBinding) bindings[6]
            , (com.syletor.databinding.LayoutTestSideBarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags that mapBindings used on the root and the two unnamed containers.
        // Slot 2 is also the dataOuter field, so its tag is cleared through that field.
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include is registered as contained by this binding, so its rebind requests go
        // through this parent.
        setContainedBinding(this.network);
        setContainedBinding(this.emptyData);
        this.dataOuter.setTag(null);
        setContainedBinding(this.queestionLayout);
        setContainedBinding(this.psychoLayout);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.sideBar);
        setRootTag(root);
        // Sets the invalidate bit on this binding and on every include, then schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x10 belong to the five includes, so full invalidation uses a
                // separate bit, 0x40.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so the next pass rebinds all of them together with this
        // layout.
        network.invalidateAll();
        emptyData.invalidateAll();
        queestionLayout.invalidateAll();
        psychoLayout.invalidateAll();
        sideBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clear, the includes are checked in turn; the first one
        // with pending work makes the answer true.
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (queestionLayout.hasPendingBindings()) {
            return true;
        }
        if (psychoLayout.hasPendingBindings()) {
            return true;
        }
        if (sideBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.syletor.ui.activities.PsychoTestActivity) variable);
        }
        else {
            // Unknown ids return false without storing anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.PsychoTestActivity Activity) {
        // Stores the activity only; no flag is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include changed, and each handler sets that include's bit. For
        // example, id 3, the psycho layout, sets 0x8, and id 4, the side bar, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeQueestionLayout((com.syletor.databinding.LayoutQuestionBinding) object, fieldId);
            case 3 :
                return onChangePsychoLayout((com.syletor.databinding.LayoutPsychoBinding) object, fieldId);
            case 4 :
                return onChangeSideBar((com.syletor.databinding.LayoutTestSideBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        // Only BR._all, a change to the whole include, marks this binding dirty; other ids return
        // false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueestionLayout(com.syletor.databinding.LayoutQuestionBinding QueestionLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsychoLayout(com.syletor.databinding.LayoutPsychoBinding PsychoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideBar(com.syletor.databinding.LayoutTestSideBarBinding SideBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own. After clearing the flags, the pass runs
        // each include's pending bindings in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(queestionLayout);
        executeBindingsOn(psychoLayout);
        executeBindingsOn(sideBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
