package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syletor.ui.adapter.VideoDownloadAdapter;
import com.syletor.ui.model.LocalVideodownload;

/**
 * Binding of one downloaded file row: the file with its position and click listener.
 */
public abstract class LocalVideoDownloadedBinding extends ViewDataBinding {
  protected LocalVideodownload mItem;

  protected VideoDownloadAdapter.OnItemClickListener mItemClickListener;

  protected int mIndex;

  protected LocalVideoDownloadedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
