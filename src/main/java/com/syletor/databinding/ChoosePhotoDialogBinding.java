/*
 * Holds the views of a photo-source dialog layout: a header, camera, gallery and colour rows with
 * their icons, and two labels. The constructor only stores the views it receives; the subclass
 * fills them from the inflated tree.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ChoosePhotoDialogBinding extends ViewDataBinding {

  public final TextView dialogHeader;

  public final AppCompatImageView icChatCamera;

  public final AppCompatImageView icMenuColor;

  public final AppCompatImageView icMenuGallery;

  public final RelativeLayout rlColor;

  public final TextView textCamera;

  public final TextView textGallery;

  /**
   * Arguments arrive in the order the subclass passes its bindings-array slots; _localFieldCount
   * is 0 there.
   */
  protected ChoosePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogHeader, AppCompatImageView icChatCamera, AppCompatImageView icMenuColor,
      AppCompatImageView icMenuGallery, RelativeLayout rlColor, TextView textCamera,
      TextView textGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHeader = dialogHeader;
    this.icChatCamera = icChatCamera;
    this.icMenuColor = icMenuColor;
    this.icMenuGallery = icMenuGallery;
    this.rlColor = rlColor;
    this.textCamera = textCamera;
    this.textGallery = textGallery;
  }
}
