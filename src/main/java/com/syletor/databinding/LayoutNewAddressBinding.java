/*
 * Gives the new address form of the cart twenty final view fields. The subclass constructor
 * assigns them once from the mapped view array. The form's edit texts and their TextInputLayout
 * wrappers are both exposed, so code can read input from the edit texts and set errors on the
 * wrappers. No bindable variable exists, so every update goes through these fields directly.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the new address form of the cart.
 */
public abstract class LayoutNewAddressBinding extends ViewDataBinding {
  public final TextView btnNext;

  /**
   * Typed as a TextView, not an edit text like the other et fields.
   */
  public final TextView etAddress;

  /**
   * The ten AppCompatEditText fields are etCity, etCountry, etEmail, etHn, etLandmark, etMobile,
   * etName, etPincode, etSn and etState.
   */
  public final AppCompatEditText etCity;

  public final AppCompatEditText etCountry;

  public final AppCompatEditText etEmail;

  public final AppCompatEditText etHn;

  public final AppCompatEditText etLandmark;

  public final AppCompatEditText etMobile;

  public final AppCompatEditText etName;

  public final AppCompatEditText etPincode;

  public final AppCompatEditText etSn;

  public final AppCompatEditText etState;

  public final LinearLayout layoutAddress;

  /**
   * The seven TextInputLayout fields share a suffix with an edit text. etCountry, etLandmark and
   * etSn have no such field.
   */
  public final TextInputLayout tilCity;

  public final TextInputLayout tilEmail;

  public final TextInputLayout tilHn;

  public final TextInputLayout tilMobile;

  public final TextInputLayout tilName;

  public final TextInputLayout tilPincode;

  public final TextInputLayout tilState;

  /**
   * Parameters come in name order: button, edit texts, the layout, then the input layouts. The
   * subclass must cast its slots in exactly this sequence, because a mismatch fails only at run
   * time with a ClassCastException.
   */
  protected LayoutNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView etAddress, AppCompatEditText etCity, AppCompatEditText etCountry,
      AppCompatEditText etEmail, AppCompatEditText etHn, AppCompatEditText etLandmark,
      AppCompatEditText etMobile, AppCompatEditText etName, AppCompatEditText etPincode,
      AppCompatEditText etSn, AppCompatEditText etState, LinearLayout layoutAddress,
      TextInputLayout tilCity, TextInputLayout tilEmail, TextInputLayout tilHn,
      TextInputLayout tilMobile, TextInputLayout tilName, TextInputLayout tilPincode,
      TextInputLayout tilState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etHn = etHn;
    this.etLandmark = etLandmark;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPincode = etPincode;
    this.etSn = etSn;
    this.etState = etState;
    this.layoutAddress = layoutAddress;
    this.tilCity = tilCity;
    this.tilEmail = tilEmail;
    this.tilHn = tilHn;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
    this.tilPincode = tilPincode;
    this.tilState = tilState;
  }
}
