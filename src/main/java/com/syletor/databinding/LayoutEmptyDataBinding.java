/*
 * Exposes four views of the empty-data block as final fields. The subclass constructor assigns
 * them once from the mapped view array.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the empty-data block that lists include: the block, its image, title and description.
 */
public abstract class LayoutEmptyDataBinding extends ViewDataBinding {
  public final TextView description;

  public final LinearLayout emptyLayoutOuter;

  public final AppCompatImageView promotionImage;

  public final TextView title;

  /**
   * Parameters come in name order, so the subclass must cast its slots to match. description is
   * first even though it sits in slot 3.
   */
  protected LayoutEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout emptyLayoutOuter, AppCompatImageView promotionImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.emptyLayoutOuter = emptyLayoutOuter;
    this.promotionImage = promotionImage;
    this.title = title;
  }
}
