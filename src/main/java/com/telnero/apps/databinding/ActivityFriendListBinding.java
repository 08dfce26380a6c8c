/*
 * Declares the five view fields and the static factories for the activity_friend_list data
 * binding. The mapping of views is done by the subclass ActivityFriendListBindingImpl. inflate
 * overloads route through inflateInternal, and bind overloads through the inherited
 * ViewDataBinding.bind, all with this layout's id. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.apps.R;
import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

public abstract class ActivityFriendListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButtonExpandable fab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcyFriendList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  /**
   * The subclass supplies the views already found. _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  protected ActivityFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButtonExpandable fab, ProgressBar progressBar, RecyclerView rcyFriendList,
      Toolbar toolbar, AppCompatTextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.progressBar = progressBar;
    this.rcyFriendList = rcyFriendList;
    this.toolbar = toolbar;
    this.tvEmptyData = tvEmptyData;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime creates the class registered for this layout id, which
    // extends this type.
    return (ActivityFriendListBinding)inflateInternal(inflater, R.layout.activity_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given a parent's layout
    // params.
    return (ActivityFriendListBinding)inflateInternal(inflater, R.layout.activity_friend_list, null, false, component);
  }

  public static ActivityFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(component, view, layoutId), not to this method,
    // because the arguments differ in order and count.
    return (ActivityFriendListBinding)bind(component, view, R.layout.activity_friend_list);
  }
}
