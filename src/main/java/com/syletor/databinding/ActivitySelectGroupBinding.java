/*
 * Exposes the views of a group and exam selection screen as final fields, plus a bindable activity
 * reference. A subclass passes all ten views to the protected constructor, which stores each
 * without checks, and implements setActivity. No field is an included binding, so every view is
 * reached directly.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.ui.activities.SelectGroupActivity;

/**
 * Views of the group and exam selection screens: the greeting, the sync and close buttons, the
 * list of groups, the save, proceed and skip buttons and the progress wheel.
 */
public abstract class ActivitySelectGroupBinding extends ViewDataBinding {
  public final TextView btnSave;

  public final AppCompatImageView cancel;

  public final CoordinatorLayout coordinator;

  public final RecyclerView grouplist;

  public final ProgressBar progressWheel;

  public final TextView skipExamSelection;

  public final TextView sync;

  public final TextView tvHello;

  public final TextView tvProceed;

  public final TextView tvWhichExam;

  @Bindable
  protected SelectGroupActivity mActivity;

  /**
   * The arguments come in alphabetical order of field name, and _localFieldCount goes to the base
   * class unchanged.
   */
  protected ActivitySelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, AppCompatImageView cancel, CoordinatorLayout coordinator,
      RecyclerView grouplist, ProgressBar progressWheel, TextView skipExamSelection, TextView sync,
      TextView tvHello, TextView tvProceed, TextView tvWhichExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cancel = cancel;
    this.coordinator = coordinator;
    this.grouplist = grouplist;
    this.progressWheel = progressWheel;
    this.skipExamSelection = skipExamSelection;
    this.sync = sync;
    this.tvHello = tvHello;
    this.tvProceed = tvProceed;
    this.tvWhichExam = tvWhichExam;
  }

  public abstract void setActivity(SelectGroupActivity Activity);
}
