/*
 * Keeps final references to the downloaded-video screen's list and its empty-state text, with no
 * variables declared. A subclass picks which inflated view fills each field.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the downloaded videos screen: the list and its empty text.
 */
public abstract class ActivityDownloadedVideoBinding extends ViewDataBinding {
  public final TextView noData;

  public final RecyclerView recyclerVideoList;

  protected ActivityDownloadedVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noData, RecyclerView recyclerVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerVideoList = recyclerVideoList;
  }
}
