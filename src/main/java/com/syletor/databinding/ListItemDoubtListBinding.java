/*
 * Base type for a doubt list row's binding: it exposes thirteen views of the row as final fields
 * and holds the variables a subclass binds to them, namely the item, its index, a click listener
 * and two boolean flags. Views are fixed at construction; only the protected variables change
 * afterwards.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.adapter.DoubtListAdapter;
import com.syletor.ui.model.DoubtItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemDoubtListBinding extends ViewDataBinding {
  public final LinearLayout answerCount;

  public final LinearLayout dataOuter;

  public final TextView edtComment;

  public final AppCompatImageView imgCameraImage;

  public final AppCompatImageView imgQues;

  public final LinearLayout lyrCommentLayout;

  public final TextView quesColor;

  public final TextView quesStatus;

  public final TextView sortname;

  public final RoundedCornerLayout sortnameLayout;

  public final RelativeLayout statusOuter;

  public final CircleImageView teacherImage;

  public final TextView txtQues;

  protected DoubtItem mItem;

  protected DoubtListAdapter.OnItemClickListener mItemClickListener;

  protected int mIndex;

  /**
   * Primitive flags, so they read false until something assigns them.
   */
  protected boolean mIsMyQues;

  protected boolean mIsMyExercise;

  protected ListItemDoubtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerCount, LinearLayout dataOuter, TextView edtComment,
      AppCompatImageView imgCameraImage, AppCompatImageView imgQues,
      LinearLayout lyrCommentLayout, TextView quesColor, TextView quesStatus, TextView sortname,
      RoundedCornerLayout sortnameLayout, RelativeLayout statusOuter, CircleImageView teacherImage,
      TextView txtQues) {
    // Five parameters are TextViews and three are LinearLayouts, so swapping two of the same type
    // still compiles; each argument must follow the parameter order exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCount = answerCount;
    this.dataOuter = dataOuter;
    this.edtComment = edtComment;
    this.imgCameraImage = imgCameraImage;
    this.imgQues = imgQues;
    this.lyrCommentLayout = lyrCommentLayout;
    this.quesColor = quesColor;
    this.quesStatus = quesStatus;
    this.sortname = sortname;
    this.sortnameLayout = sortnameLayout;
    this.statusOuter = statusOuter;
    this.teacherImage = teacherImage;
    this.txtQues = txtQues;
  }
}
