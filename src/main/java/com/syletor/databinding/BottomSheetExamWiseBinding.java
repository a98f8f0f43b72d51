/*
 * Holds the sheet's views as final fields, set once by this constructor from a subclass that casts
 * mapped slots into them.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the exam bottom sheet: the sheet, the selected exam, the divider and the exam list.
 */
public abstract class BottomSheetExamWiseBinding extends ViewDataBinding {
  public final LinearLayout bottomSheet;

  public final View dividerouter;

  public final RecyclerView recyclerExamList;

  public final TextView selectedExam;

  /**
   * Parameters run in name order. The subclass passes slot 0 (the root) as bottomSheet, slot 2 as
   * dividerouter, slot 3 as recyclerExamList and slot 1 as selectedExam.
   */
  protected BottomSheetExamWiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, View dividerouter, RecyclerView recyclerExamList,
      TextView selectedExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.dividerouter = dividerouter;
    this.recyclerExamList = recyclerExamList;
    this.selectedExam = selectedExam;
  }
}
