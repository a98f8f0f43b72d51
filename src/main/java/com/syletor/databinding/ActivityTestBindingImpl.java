/*
 * Binds the test screen to its view tree. The static tables place five included layouts and nine
 * id-only views into a 20-slot array filled by mapBindings, and the constructor passes those slots
 * to the base fields. executeBindings applies bold fonts to the subject status and timer texts. A
 * long of dirty bits is shared under the object lock: invalidateAll sets the static bit, each of
 * the five change callbacks sets one bit for its included binding, and executeBindings copies and
 * clears the bits before doing any work. Invalidation, the pending check and execution each visit
 * all five included bindings.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.activities.TestActivity;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 hosts the network and empty-data includes (slots 6 and 7). Slot 4 hosts the
        // question and psycho includes (8 and 9), and slot 5 hosts the side bar include (10).
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {6, 7},
            new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sIncludes.setIncludes(4, 
            new String[] {"layout_question", "layout_psycho"},
            new int[] {8, 9},
            new int[] {R.layout.layout_question, R.layout.layout_psycho});
        sIncludes.setIncludes(5, 
            new String[] {"layout_test_side_bar"},
            new int[] {10},
            new int[] {R.layout.layout_test_side_bar});
        // Id-only views take slots 11 to 19, the last of the 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timerOuter, 11);
        sViewsWithIds.put(R.id.pauseOuter, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.pause, 14);
        sViewsWithIds.put(R.id.imgLanguage, 15);
        sViewsWithIds.put(R.id.icThemeChange, 16);
        sViewsWithIds.put(R.id.imgList, 17);
        sViewsWithIds.put(R.id.viewTab, 18);
        sViewsWithIds.put(R.id.subjectRecycler, 19);
    }
    // views
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Slot 5 is the container of the side bar include, and slot 3 above holds the network and
     * empty-data includes. Neither has a public field, so both are held here.
     */
    private final android.widget.LinearLayout mboundView5;

    public ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 20 matches the IncludedLayouts size and the highest slot, 19, that the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five included bindings observed in onFieldChange
        // (ids 0 to 4). Slot 4 becomes dataOuter, which also hosts the question and psycho
        // includes, and slot 0 is the drawer root.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.syletor.databinding.LayoutEmptyDataBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.syletor.databinding.LayoutPsychoBinding) bindings[9]
            , (com.syletor.databinding.LayoutQuestionBinding) bindings[8]
            , (com.syletor.databinding.LayoutTestSideBarBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Clears the mapping tags on the tagged views; the id-only views are left as they are.
        this.dataOuter.setTag(null);
        this.drawer.setTag(null);
        // Registers this binding as the container of each included binding, one call per include.
        setContainedBinding(this.emptyData);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.psychoLayout);
        setContainedBinding(this.queestionLayout);
        setContainedBinding(this.sideBar);
        this.subjectTimeStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the static bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, the static-attribute bit. Bits 0 to 4 are cleared because each
                // child is invalidated directly below.
                mDirtyFlags = 0x40L;
        }
        // The children are visited in the same order here as in hasPendingBindings and
        // executeBindings: network, empty data, question, psycho, side bar.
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
            // This binding's own flags are checked first under the lock. The children are then
            // asked one by one, stopping at the first that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only id 2, the activity, is accepted; any other id returns false.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.TestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(TestActivity Activity) {
        // The activity is only stored: executeBindings never reads it, so no flag is set.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to bits as 1 << id: 0 is the side bar (0x1), 1 empty data (0x2), 2 network
        // (0x4), 3 question (0x8) and 4 psycho (0x10).
        switch (localFieldId) {
            case 0 :
                return onChangeSideBar((com.syletor.databinding.LayoutTestSideBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.syletor.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
            case 3 :
                return onChangeQueestionLayout((com.syletor.databinding.LayoutQuestionBinding) object, fieldId);
            case 4 :
                return onChangePsychoLayout((com.syletor.databinding.LayoutPsychoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideBar(com.syletor.databinding.LayoutTestSideBarBinding SideBar, int fieldId) {
        // Only fieldId 0 counts. Returning true asks for a rebind, and any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.syletor.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.syletor.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueestionLayout(com.syletor.databinding.LayoutQuestionBinding queestionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsychoLayout(com.syletor.databinding.LayoutPsychoBinding PsychoLayout, int fieldId) {
        // Example: a psycho change with fieldId 0 ORs in 0x10, so flags of 0x40 become 0x50. The
        // fonts still apply because bit 6 remains set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a flag raised by another thread during
            // binding is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fonts apply only when bit 6 is set. A pass caused solely by a child change, such as
        // flags of 0x4 from network, skips them and only runs the children.
        if ((dirtyFlags & 0x40L) != 0) {
                DataBindingAdapter.setFont(this.subjectTimeStatus, this.subjectTimeStatus.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont(this.tvTime, this.tvTime.getResources().getString(R.string.font_bold));
        }
        // The children are executed on every pass, even when this binding's own flags are zero.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(queestionLayout);
        executeBindingsOn(psychoLayout);
        executeBindingsOn(sideBar);
    }
    // dirty flag: bits 0-4 included layouts, bit 6 static attributes
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
