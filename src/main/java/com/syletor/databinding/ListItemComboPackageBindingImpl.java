/*
 * Binds a combo package row. The title and three count labels come from the ComboList item, the
 * fonts are set on each full rebind, and a tap on the card calls the item-click listener. Each
 * setter stores its variable, sets its own bit in mDirtyFlags under the lock, notifies its
 * property id and requests a rebind. executeBindings takes a snapshot of the bits and redoes only
 * the work tied to them. The click callback reads the fields when the tap happens, so it always
 * uses the latest values.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.R;
import com.syletor.ui.adapter.ComboPackageAdapter;
import com.syletor.ui.model.ComboList;

public class ListItemComboPackageBindingImpl extends ListItemComboPackageBinding implements com.syletor.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 6 to 9 hold views that have ids but no binding. Slots 0 to 5 hold the bound card and
    // text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lockStstus, 6);
    sViewsWithIds.put(R.id.layoutcolor, 7);
    sViewsWithIds.put(R.id.linearLayout2, 8);
    sViewsWithIds.put(R.id.linearLayout3, 9);
  }

  /**
   * One listener instance for the card, created with source id 1, which routes taps back to
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback7;

  /**
   * Starts at -1 until invalidateAll in the constructor sets 0x10. The bits are 0x1 item, 0x2
   * index, 0x4 color, 0x8 listener and 0x10 full rebind.
   */
  private long mDirtyFlags = -1L;

  public ListItemComboPackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListItemComboPackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 0 card, 1 colottxt, 2 testName, 3 tvMockTest, 4 tvSectionTest, 5 tvPrevPaper,
    // 6 lockStstus, 7 layoutcolor, and 8 and 9 the two LinearLayouts.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.cardview.widget.CardView) bindings[0], (com.syletor.customviews.RoundedCornerLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
    this.colottxt.setTag(null);
    this.dataOuter.setTag(null);
    this.testName.setTag(null);
    this.tvMockTest.setTag(null);
    this.tvPrevPaper.setTag(null);
    this.tvSectionTest.setTag(null);
    setRootTag(root);
    // Built in the constructor body so it can receive this. The first full pass attaches it to the
    // card.
    mCallback7 = new com.syletor.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids are 29 item, 22 index, 5 color and 30 listener. Unboxing a null index or color
    // throws NullPointerException. An unknown id returns false to show that nothing was set.
    if (29 == variableId) {
      setItem((ComboList) variable);
    }
    else if (22 == variableId) {
      setIndex((int) variable);
    }
    else if (5 == variableId) {
      setColor((int) variable);
    }
    else if (30 == variableId) {
      setItemClickListener((ComboPackageAdapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ComboList Item) {
    this.mItem = Item;
    synchronized(this) {
      // This bit makes the next pass refresh the title, the count labels and their visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized(this) {
      // No check in executeBindings reads 0x2, so this bit alone causes a pass that changes no
      // view. A tap reads mIndex directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public void setColor(int Color) {
    this.mColor = Color;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setItemClickListener(@Nullable ComboPackageAdapter.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized(this) {
      // No check in executeBindings reads 0x8. The card's callback already reads
      // mItemClickListener when the tap happens.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits that setters add after this point wait for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syletor.ui.model.ComboList item = mItem;
    java.lang.String testNameString = null;
    java.lang.String mItemTitle = null;
    java.lang.String mItemDlbPkgMocktest = null;
    java.lang.String mItemDlbPkgSectionaltest = null;
    java.lang.String mItemDlbPkgPyp = null;
    java.lang.String mockTestText = null;
    java.lang.String sectionTestText = null;
    java.lang.String prevPaperText = null;
    boolean mockTestEmpty = false;
    boolean sectionTestEmpty = false;
    boolean prevPaperEmpty = false;
    int mockTestVisibility = 0;
    int sectionTestVisibility = 0;
    int prevPaperVisibility = 0;

    // 0x11 means the item changed or a full rebind is pending. A null item leaves every string
    // null, so each label gets null text and is hidden.
    if ((dirtyFlags & 0x11L) != 0) {
        if (item != null) {
            mItemDlbPkgMocktest = item.getDlbPkgMocktest();
            mItemDlbPkgSectionaltest = item.getDlbPkgSectionaltest();
            mItemDlbPkgPyp = item.getDlbPkgPyp();
            mItemTitle = item.getDlbPkgTitle();
        }

        if (mItemDlbPkgMocktest != null) {
            // Removes every occurrence of "Tests". For example, "12 Tests" becomes "12 " and keeps
            // the space.
            mockTestText = mItemDlbPkgMocktest.replace("Tests","");
        }
        // TextUtils.isEmpty is true for null or length 0, and it tests the raw value, not the
        // stripped text. A value of exactly "Tests" gives "" yet the label stays visible.
        mockTestEmpty = android.text.TextUtils.isEmpty(mItemDlbPkgMocktest);
        // Records in the local copy which way the test went. mDirtyFlags was already cleared, so
        // these bits do not carry over to the next pass.
        if((dirtyFlags & 0x11L) != 0) {
            if(mockTestEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if (mItemDlbPkgSectionaltest != null) {
            sectionTestText = mItemDlbPkgSectionaltest.replace("Tests","");
        }
        sectionTestEmpty = android.text.TextUtils.isEmpty(mItemDlbPkgSectionaltest);
        if((dirtyFlags & 0x11L) != 0) {
            if(sectionTestEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if (mItemDlbPkgPyp != null) {
            // For example, "5 Previous Year Papers" becomes "5 PYP".
            prevPaperText = mItemDlbPkgPyp.replace("Previous Year Papers","PYP");
        }
        prevPaperEmpty = android.text.TextUtils.isEmpty(mItemDlbPkgPyp);
        if((dirtyFlags & 0x11L) != 0) {
            if(prevPaperEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        testNameString = mItemTitle;

        // each count label is hidden when its text is empty
        mockTestVisibility = ((mockTestEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        sectionTestVisibility = ((sectionTestEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        prevPaperVisibility = ((prevPaperEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Fonts and the click listener depend on no variable, so they are set only on a full rebind.
    // The listener reads the fields itself when the card is tapped.
    if ((dirtyFlags & 0x10L) != 0) {
          com.syletor.binding.DataBindingAdapter.setFont(this.colottxt, colottxt.getResources().getString(R.string.font_bold));
          this.dataOuter.setOnClickListener(mCallback7);
          com.syletor.binding.DataBindingAdapter.setFont(this.testName, testName.getResources().getString(R.string.font_bold));
          com.syletor.binding.DataBindingAdapter.setFont(this.tvMockTest, tvMockTest.getResources().getString(R.string.font_medium));
          com.syletor.binding.DataBindingAdapter.setFont(this.tvPrevPaper, tvPrevPaper.getResources().getString(R.string.font_medium));
          com.syletor.binding.DataBindingAdapter.setFont(this.tvSectionTest, tvSectionTest.getResources().getString(R.string.font_medium));
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Sets text and visibility in the same passes as the values computed above, so each label
      // matches the item from the last snapshot.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testName, testNameString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockTest, mockTestText);
      this.tvMockTest.setVisibility(mockTestVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrevPaper, prevPaperText);
      this.tvPrevPaper.setVisibility(prevPaperVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTest, sectionTestText);
      this.tvSectionTest.setVisibility(sectionTestVisibility);
    }
  }

  /**
   * Called by mCallback7 when the card is tapped. sourceId is not checked, as that listener, with
   * id 1, is the only one.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads each field at tap time, so a tap after setItem but before the rebind still sends the
    // new item.
    com.syletor.ui.model.ComboList item = mItem;
    int index = mIndex;
    com.syletor.ui.adapter.ComboPackageAdapter.OnItemClickListener itemClickListener = mItemClickListener;
    int color = mColor;
    boolean itemClickListenerNotNull = false;

    itemClickListenerNotNull = (itemClickListener != null);
    // With no listener set, the tap is ignored.
    if (itemClickListenerNotNull) {
      itemClickListener.onItemClick(callbackArg_0, index, item, color);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }
}
