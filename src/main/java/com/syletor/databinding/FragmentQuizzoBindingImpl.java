/*
 * Connects the quiz layout to FragmentQuizzoBinding and wires three click listeners. The
 * constructor maps sixteen slots, hands thirteen references to the base class, keeps the root and
 * two text views locally, and builds three listeners tagged 1 to 3 that call
 * _internalCallbackOnClick. The dirty-flag long holds 0x1 for a whole-object change of the network
 * child, 0x2 for a new fragment and 0x4 for full invalidation; executeBindings attaches the
 * listeners only when 0x4 is set.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class FragmentQuizzoBindingImpl extends FragmentQuizzoBinding implements com.syletor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root LinearLayout at 0, three views found by tag at 1 to 3, the included
        // network layout at 4 and eleven id-only views at 5 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"layout_network"},
            new int[] {4},
            new int[] {R.layout.layout_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.newTestOuter, 6);
        sViewsWithIds.put(R.id.txtHour, 7);
        sViewsWithIds.put(R.id.txtMin, 8);
        sViewsWithIds.put(R.id.txtSec, 9);
        sViewsWithIds.put(R.id.dataOuter, 10);
        sViewsWithIds.put(R.id.progressBar1, 11);
        sViewsWithIds.put(R.id.webView, 12);
        sViewsWithIds.put(R.id.testOverOuter, 13);
        sViewsWithIds.put(R.id.updateVersionOuter, 14);
        sViewsWithIds.put(R.id.comingSoonOuter, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentQuizzoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQuizzoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the network child at index 0; btnWinner comes from
        // slot 2 and layoutNetwork from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.syletor.databinding.LayoutNetworkBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.webkit.WebView) bindings[12]
            );
        // Clearing these tags removes the markers mapBindings used to find the root and slots 1 to
        // 3.
        this.btnWinner.setTag(null);
        setContainedBinding(this.layoutNetwork);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Each listener carries its source id and this binding as Listener, so a click calls
        // _internalCallbackOnClick with that id and the clicked view.
        mCallback1 = new com.syletor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syletor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syletor.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.syletor.ui.fragments.QuizzoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syletor.ui.fragments.QuizzoFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x2 is set and a rebind requested, but executeBindings does not test it; the
        // listeners read mFragment at click time, so they need no reattaching.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetwork((com.syletor.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetwork(com.syletor.databinding.LayoutNetworkBinding LayoutNetwork, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after any invalidateAll, including the constructor's, so listeners attach on the
        // first bind; rebinds caused only by 0x1 or 0x2 skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.btnWinner.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        executeBindingsOn(layoutNetwork);
    }

    /**
     * sourceId is ignored, so all three views reach the same onClick, which must tell them apart
     * by the view passed in.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every click goes to the fragment that is set when it happens
        com.syletor.ui.fragments.QuizzoFragment fragment = mFragment;
        // With no fragment set the click is dropped; the local copy keeps the check and the call
        // on one reference.
        if (fragment != null) {
            fragment.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
