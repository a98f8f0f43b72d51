/*
 * Holds final references to the ask-a-doubt screen's views, the included back-toolbar binding and
 * an activity variable. The constructor passes its first three arguments to ViewDataBinding and
 * stores the rest unchanged, so a subclass decides which inflated view fills each field.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.DoubtPostActivity;

/**
 * Views of the ask-a-doubt screen: the toolbar, the question text, the attached image and the post
 * button.
 */
public abstract class ActivityDoubtPostBinding extends ViewDataBinding {
  public final TextView doubtAsk;

  public final AppCompatImageView doubtPostImg;

  public final AppCompatEditText edtComment;

  public final RelativeLayout imageLayout;

  /**
   * This is a nested binding, not a plain view, so the toolbar's own widgets are reached through
   * its fields.
   */
  public final ToolBarBackBinding toolbar;

  public final ConstraintLayout topLayout;

  @Bindable
  protected DoubtPostActivity mActivity;

  protected ActivityDoubtPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doubtAsk, AppCompatImageView doubtPostImg, AppCompatEditText edtComment,
      RelativeLayout imageLayout, ToolBarBackBinding toolbar, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubtAsk = doubtAsk;
    this.doubtPostImg = doubtPostImg;
    this.edtComment = edtComment;
    this.imageLayout = imageLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * The subclass stores the value here, and setVariable routes the BR.activity id to this method.
   */
  public abstract void setActivity(DoubtPostActivity Activity);
}
