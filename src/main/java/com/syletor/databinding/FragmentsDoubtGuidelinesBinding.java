/*
 * Declares the abstract binding for a doubt guidelines dialog: a row for slider dots, a cancel
 * image, a frame and a recycler-based pager as final fields, plus the bindable dialog fragment.
 * The constructor passes the component, root and observed-field count to ViewDataBinding and
 * stores the views. Subclasses implement setFragment.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.extra.MetalRecyclerViewPager;
import com.syletor.ui.fragments.dialogs.DoubtGuidelines;

public abstract class FragmentsDoubtGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final MetalRecyclerViewPager vpIntro;

  @Bindable
  protected DoubtGuidelines mFragment;

  /**
   * The views are stored in the order given; casting them from the mapped slots is the subclass's
   * job.
   */
  protected FragmentsDoubtGuidelinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout SliderDots, AppCompatImageView cancel,
      FrameLayout frameView, MetalRecyclerViewPager vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.cancel = cancel;
    this.frameView = frameView;
    this.vpIntro = vpIntro;
  }

  public abstract void setFragment(@Nullable DoubtGuidelines Fragment);
}
