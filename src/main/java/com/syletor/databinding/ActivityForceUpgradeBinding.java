package com.syletor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the force-upgrade screen: its title, its message and the update button. No variables
 * are declared.
 */
public abstract class ActivityForceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final TextView tvUpgradeMessage;

  @NonNull
  public final TextView tvUpgradeTitle;

  protected ActivityForceUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpgrade, TextView tvUpgradeMessage, TextView tvUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.tvUpgradeMessage = tvUpgradeMessage;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }
}
