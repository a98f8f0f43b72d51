/*
 * Declares the view references and the fragment variable for a layout with a coordinator root, a
 * no-data text, a shimmering list and a pull-to-refresh container. The constructor sets the four
 * views once into final fields. The fragment sits in a protected field that a subclass fills
 * through setFragment.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.syletor.ui.fragments.PdfDownload;

public abstract class FragmentPdfDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final ShimmerRecyclerView recyclerVideoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Marked bindable so a subclass can also accept it by id through setVariable.
   */
  @Bindable
  protected PdfDownload mFragment;

  /**
   * The local field count passed up is the number of observable fields the subclass tracks.
   */
  protected FragmentPdfDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cordinatorLayout, AppCompatTextView noData,
      ShimmerRecyclerView recyclerVideoList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.noData = noData;
    this.recyclerVideoList = recyclerVideoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable PdfDownload fragment);
}
