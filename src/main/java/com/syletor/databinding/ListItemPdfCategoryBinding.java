/*
 * Holds the views of one PDF category list row, plus the row's item, position and click listener.
 * ListItemPdfCategoryBindingImpl fills these fields and writes to the views.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.extra.customCardView.AppCardView;
import com.syletor.ui.adapter.PdfCategoryAdapter;
import com.syletor.ui.model.DailyPDFModel;

public abstract class ListItemPdfCategoryBinding extends ViewDataBinding {
  public final AppCardView iconLayout;

  public final TextView name;

  public final AppCardView pdfLayout;

  public final LinearLayout rlQuiz;

  public final TextView subject;

  public final AppCompatImageView teacherImage;

  /**
   * mIndex, mItem and mItemClickListener are written by the setters in
   * ListItemPdfCategoryBindingImpl. They are read back when rlQuiz is clicked.
   */
  protected int mIndex;

  protected DailyPDFModel.Listdata mItem;

  protected PdfCategoryAdapter.OnItemClickListener mItemClickListener;

  /**
   * Stores views that are already located. iconLayout and teacherImage come from slots 4 and 5,
   * which are found only by view ID, and no binding step writes to them.
   */
  protected ListItemPdfCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView iconLayout, TextView name, AppCardView pdfLayout, LinearLayout rlQuiz,
      TextView subject, AppCompatImageView teacherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLayout = iconLayout;
    this.name = name;
    this.pdfLayout = pdfLayout;
    this.rlQuiz = rlQuiz;
    this.subject = subject;
    this.teacherImage = teacherImage;
  }
}
