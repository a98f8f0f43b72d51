/*
 * Declares the view-holding base for a doubt detail screen with a bindable DoubtItem and an int
 * index. A subclass supplies the item setter and passes every view from the inflated layout into
 * the constructor. The constructor stores each view in a public final field. Callers reach views
 * directly through those fields, and binding expressions read mItem and mIndex.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syletor.customviews.RoundedCornerLayout;
import com.syletor.ui.model.DoubtItem;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.hanks.library.bang.SmallBangView;

public abstract class ActivityDoubtDetailAnswerBinding extends ViewDataBinding {

  /**
   * Holds the bound doubt and is read by the subclass when it binds. It stays null until setItem
   * is called.
   */
  @Bindable
  protected DoubtItem mItem;

  /**
   * Defaults to 0 until assigned, and this class has no setter for it.
   */
  @Bindable
  protected int mIndex;

  /**
   * Each view field is final and assigned exactly once in the constructor, and it is annotated as
   * never null.
   */
  @NonNull
  public final LinearLayout acceptAnsLayout;

  @NonNull
  public final TextView acceptAnsNo;

  @NonNull
  public final TextView ansAcceptYes;

  @NonNull
  public final TextView ansDelete;

  @NonNull
  public final TextView ansEdit;

  @NonNull
  public final LinearLayout ansEditDeleteLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView bookmark;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout commentBox;

  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final RelativeLayout doubtAnsPostLayout;

  /**
   * The list view for the doubt's answers.
   */
  @NonNull
  public final RecyclerView doubtAnsswerList;

  @NonNull
  public final LinearLayout doubtBottomLayout;

  @NonNull
  public final TextView doubtCount;

  @NonNull
  public final AppCompatImageView doubtback;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatImageView imgQuesDetail;

  @NonNull
  public final AppCompatImageView imgQuesOptions;

  @NonNull
  public final AppCompatImageView ivCamera;

  /**
   * The like control is a SmallBangView from an external animation library rather than a standard
   * widget.
   */
  @NonNull
  public final SmallBangView likeText;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView sortname;

  @NonNull
  public final RoundedCornerLayout sortnameLayout;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final RelativeLayout topBarOuter;

  @NonNull
  public final TextView txtQues;

  @NonNull
  public final TextView whyTxt;

  /**
   * The parameters follow the alphabetical order of the field names. A caller must pass views in
   * exactly this order, since several adjacent parameters share a type and a swap would not be
   * caught by the compiler.
   */
  protected ActivityDoubtDetailAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acceptAnsLayout, TextView acceptAnsNo,
      TextView ansAcceptYes, TextView ansDelete, TextView ansEdit, LinearLayout ansEditDeleteLayout,
      AppBarLayout appBarLayout, AppCompatImageView bookmark, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout commentBox, LinearLayout dataOuter, RelativeLayout doubtAnsPostLayout,
      RecyclerView doubtAnsswerList, LinearLayout doubtBottomLayout, TextView doubtCount,
      AppCompatImageView doubtback, AppCompatEditText edtComment, AppCompatImageView imgQuesDetail,
      AppCompatImageView imgQuesOptions, AppCompatImageView ivCamera, SmallBangView likeText,
      RelativeLayout rlSend, TextView sortname, RoundedCornerLayout sortnameLayout,
      CircleImageView teacherImage, RelativeLayout topBarOuter, TextView txtQues, TextView whyTxt) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAnsLayout = acceptAnsLayout;
    this.acceptAnsNo = acceptAnsNo;
    this.ansAcceptYes = ansAcceptYes;
    this.ansDelete = ansDelete;
    this.ansEdit = ansEdit;
    this.ansEditDeleteLayout = ansEditDeleteLayout;
    this.appBarLayout = appBarLayout;
    this.bookmark = bookmark;
    this.collapsingToolbar = collapsingToolbar;
    this.commentBox = commentBox;
    this.dataOuter = dataOuter;
    this.doubtAnsPostLayout = doubtAnsPostLayout;
    this.doubtAnsswerList = doubtAnsswerList;
    this.doubtBottomLayout = doubtBottomLayout;
    this.doubtCount = doubtCount;
    this.doubtback = doubtback;
    this.edtComment = edtComment;
    this.imgQuesDetail = imgQuesDetail;
    this.imgQuesOptions = imgQuesOptions;
    this.ivCamera = ivCamera;
    this.likeText = likeText;
    this.rlSend = rlSend;
    this.sortname = sortname;
    this.sortnameLayout = sortnameLayout;
    this.teacherImage = teacherImage;
    this.topBarOuter = topBarOuter;
    this.txtQues = txtQues;
    this.whyTxt = whyTxt;
  }

  /**
   * Left abstract so the subclass can register the item for change tracking and request a rebind
   * when it is set.
   */
  public abstract void setItem(@Nullable DoubtItem Item);
}
