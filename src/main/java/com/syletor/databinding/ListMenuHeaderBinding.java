/*
 * Declares the side menu header's views as final fields, together with the SideMenuFragment
 * variable that a subclass binds. The constructor forwards the binding component, the root and the
 * count of observed fields to ViewDataBinding, then stores each view once without looking it up or
 * checking it.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.fragments.SideMenuFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListMenuHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imgUser;
    @NonNull
    public final RelativeLayout profileLayout;
    @NonNull
    public final RelativeLayout rlGroupOuter;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final AppCompatImageView tvPhoto;
    @NonNull
    public final TextView txtChangeGroup;
  /**
   * Null until a subclass sets it; nothing shown here reads it.
   */
  protected SideMenuFragment mFragment;

  protected ListMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CircleImageView imgUser, RelativeLayout profileLayout, RelativeLayout rlGroupOuter
      , TextView tvGroupName, TextView tvName, AppCompatImageView tvPhoto, TextView txtChangeGroup) {
    // super must run before the final view fields can be assigned, and each one is assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.profileLayout = profileLayout;
    this.rlGroupOuter = rlGroupOuter;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.txtChangeGroup = txtChangeGroup;
  }

}
