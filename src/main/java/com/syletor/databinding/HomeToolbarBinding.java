/*
 * Holds final handles to the toolbar's views, which callers read or change directly. No variables
 * are declared, so nothing here reacts to data. A subclass supplies all seven views through the
 * constructor, whose parameters run alphabetically from date to toolbar rather than in layout
 * order.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home toolbar: the tab name and the group, story, date, search and home icons.
 */
public abstract class HomeToolbarBinding extends ViewDataBinding {
  public final AppCompatImageView date;

  public final AppCompatImageView homeIcon;

  public final AppCompatImageView homeStory;

  public final AppCompatImageView search;

  public final AppCompatImageView selectGroup;

  public final TextView tabname;

  /**
   * The root view itself, which the subclass takes from slot 0 of its bindings array.
   */
  public final Toolbar toolbar;

  protected HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView date, AppCompatImageView homeIcon, AppCompatImageView homeStory,
      AppCompatImageView search, AppCompatImageView selectGroup, TextView tabname, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.homeIcon = homeIcon;
    this.homeStory = homeStory;
    this.search = search;
    this.selectGroup = selectGroup;
    this.tabname = tabname;
    this.toolbar = toolbar;
  }
}
