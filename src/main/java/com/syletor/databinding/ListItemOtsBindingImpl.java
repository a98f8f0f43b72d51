/*
 * Binds an OTS list row: the date view is visible only when the type variable is 0 and gone
 * otherwise, and it gets the light font on a full refresh. setType marks bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the bits, applies
 * visibility when either bit is set and applies the font only for 0x2. The RecyclerView is only
 * located and exposed; nothing in this class fills it.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;

public class ListItemOtsBindingImpl extends ListItemOtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvVideoList is found by its id into slot 2, while the root and date come from their
        // binding tags, which is why only those two tags are cleared in the constructor.
        sViewsWithIds.put(R.id.rvVideoList, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemOtsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemOtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both masks tested in executeBindings (0x3 and 0x2), so a full
                // refresh reapplies both visibility and font.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns false for any id other than 55; a null value for 55 throws NullPointerException
        // when it is unboxed for setType.
        if (55 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        boolean typeJavaLangObjectIntQuiz = false;
        int typeJavaLangObjectIntQuizViewVisibleViewGone = 0;

        // A type change or a refresh recomputes visibility: type 0 gives VISIBLE, while type 1 or
        // -1 gives GONE, which also removes the date from layout.
        if ((dirtyFlags & 0x3L) != 0) {

                // read type == 0
                typeJavaLangObjectIntQuiz = (type) == (0);

            if((dirtyFlags & 0x3L) != 0) {
                if(typeJavaLangObjectIntQuiz) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read type == 0 ? View.VISIBLE : View.GONE
                typeJavaLangObjectIntQuizViewVisibleViewGone = ((typeJavaLangObjectIntQuiz)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.date.setVisibility(typeJavaLangObjectIntQuizViewVisibleViewGone);
        }
        // The font does not depend on type, so only a full refresh applies it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.syletor.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_light));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change here.
        return false;
    }
}
