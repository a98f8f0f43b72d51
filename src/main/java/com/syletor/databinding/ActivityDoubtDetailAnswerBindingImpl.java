/*
 * Binds one doubt item to its answer screen: the question text, the asker's image, and the
 * short-name badge shown when no image exists. With no included layouts and no observed fields,
 * the only state is the mDirtyFlags word: setItem sets bit 0x1, invalidateAll sets bit 0x2, and
 * either one schedules a rebind. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it reads the item's text and image URL and applies them, plus the visibility
 * pair, to three views.
 */
package com.syletor.databinding;

import android.view.View;

import com.syletor.BR;
import com.syletor.R;

public class ActivityDoubtDetailAnswerBindingImpl extends ActivityDoubtDetailAnswerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only places the tagged views and the ids listed
        // below.
        sIncludes = null;
        // Views known only by id take slots 4 to 28; slots 1 to 3 are the tagged views the item
        // binds to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.sortname, 6);
        sViewsWithIds.put(R.id.imgQuesDetail, 7);
        sViewsWithIds.put(R.id.topBarOuter, 8);
        sViewsWithIds.put(R.id.doubtback, 9);
        sViewsWithIds.put(R.id.likeText, 10);
        sViewsWithIds.put(R.id.bookmark, 11);
        sViewsWithIds.put(R.id.imgQuesOptions, 12);
        sViewsWithIds.put(R.id.dataOuter, 13);
        sViewsWithIds.put(R.id.doubtCount, 14);
        sViewsWithIds.put(R.id.doubtAnsswerList, 15);
        sViewsWithIds.put(R.id.doubtBottomLayout, 16);
        sViewsWithIds.put(R.id.acceptAnsLayout, 17);
        sViewsWithIds.put(R.id.ansAcceptYes, 18);
        sViewsWithIds.put(R.id.acceptAnsNo, 19);
        sViewsWithIds.put(R.id.ansEditDeleteLayout, 20);
        sViewsWithIds.put(R.id.ansEdit, 21);
        sViewsWithIds.put(R.id.ansDelete, 22);
        sViewsWithIds.put(R.id.whyTxt, 23);
        sViewsWithIds.put(R.id.doubtAnsPostLayout, 24);
        sViewsWithIds.put(R.id.commentBox, 25);
        sViewsWithIds.put(R.id.ivCamera, 26);
        sViewsWithIds.put(R.id.edtComment, 27);
        sViewsWithIds.put(R.id.rlSend, 28);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDoubtDetailAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-nine slots cover index 0, the root CoordinatorLayout, through 28, the last
        // id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtDetailAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, and onFieldChange below returns
        // false for any input.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (xyz.hanks.library.bang.SmallBangView) bindings[10]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (com.syletor.customviews.RoundedCornerLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the three views the item drives are cleared once mapBindings has located them.
        this.teacherImage.setTag(null);
        this.sortnameLayout.setTag(null);
        this.txtQues.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next executeBindings pass its 0x3 test even when no item has
                // been set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.syletor.ui.model.DoubtItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.syletor.ui.model.DoubtItem Item) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // runs sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed, separately from the view
        // refresh requested next.
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the lock means a setItem arriving mid-pass sets a new bit
            // and is bound in a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDlbDtsText = null;
        String itemDlbUImage = null;
        boolean itemDlbUImageEmpty = false;
        com.syletor.ui.model.DoubtItem item = mItem;
        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the views
        // update; with 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so the text is cleared, and since
            // isEmpty(null) is true the image hides and the badge shows.
            if (item != null) {
                itemDlbDtsText = item.getDlbDtsText();
                itemDlbUImage = item.getDlbUImage();
            }
            // the asker's image when there is one, otherwise the short name badge
            itemDlbUImageEmpty = android.text.TextUtils.isEmpty(itemDlbUImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQues, itemDlbDtsText);
            // The URL goes to the app's adapter as is, null or empty included; the visibility
            // lines below decide what is shown.
            com.syletor.binding.DataBindingAdapter.setQuizSrcUrl(this.teacherImage, itemDlbUImage);
            this.teacherImage.setVisibility(itemDlbUImageEmpty ? View.GONE : View.VISIBLE);
            this.sortnameLayout.setVisibility(itemDlbUImageEmpty ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
