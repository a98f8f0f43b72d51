/*
 * Declares the abstract binding for a tour page layout, exposing six views as final fields and
 * holding the bound values for date, fragment, image, item, subtitle and video thumbnail. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * stores the views. Concrete subclasses implement the setters and decide which values trigger a
 * rebind.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.TourPageFragment;
import com.syletor.ui.model.PlusItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentTourBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final AppCompatImageView playVideo;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final TextView tv;

  @NonNull
  public final AppCompatImageView videoThumbnial;

  /**
   * Bindable values are written through the subclass setters and are protected so the
   * implementation can read them while binding.
   */
  @Bindable
  protected String mCurrentDate;

  @Bindable
  protected TourPageFragment mFragment;

  @Bindable
  protected Integer mImage;

  @Bindable
  protected PlusItem mItem;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mVideoThumbnial;

  /**
   * The views arrive already cast from the subclass's mapped array and are stored as given, with
   * no null check here.
   */
  protected FragmentTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, LinearLayout dataOuter, AppCompatImageView playVideo,
      CircleImageView teacherImage, TextView tv, AppCompatImageView videoThumbnial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.dataOuter = dataOuter;
    this.playVideo = playVideo;
    this.teacherImage = teacherImage;
    this.tv = tv;
    this.videoThumbnial = videoThumbnial;
  }

  /**
   * The setters accept null; what a null does to the views is decided by the implementation.
   */
  public abstract void setCurrentDate(@Nullable String CurrentDate);

  public abstract void setFragment(@Nullable TourPageFragment Fragment);

  public abstract void setItem(@Nullable PlusItem Item);

  public abstract void setSubTitle(@Nullable String SubTitle);

  public abstract void setVideoThumbnial(@Nullable String VideoThumbnial);
}
