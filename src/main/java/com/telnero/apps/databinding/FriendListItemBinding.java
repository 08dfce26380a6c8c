/*
 * Abstract data-binding base for the friend_list_item layout. It holds the four views that carry
 * ids and a bindable FriendInformation profile, and a generated subclass supplies setProfile and
 * the text updates. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. When the caller gives no component, DataBindingUtil's default is used;
 * the deprecated overloads are the ones that take an explicit component.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.apps.R;
import com.telnero.apps.models.FriendInformation;

public abstract class FriendListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the subclass's setProfile can store it. getProfile returns it unchanged and gives
   * null until a profile is set.
   */
  @Bindable
  protected FriendInformation mProfile;

  protected FriendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEdit, TextView tvAddress, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the value, marks the binding dirty and schedules a rebind; the views
   * do not update right away.
   */
  public abstract void setProfile(@Nullable FriendInformation profile);

  @Nullable
  public FriendInformation getProfile() {
    return mProfile;
  }

  @NonNull
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so app code does not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type. The data-binding runtime creates the
    // concrete object registered for R.layout.friend_list_item.
    return ViewDataBinding.<FriendListItemBinding>inflateInternal(inflater, R.layout.friend_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: a null parent and false, as in the single-argument inflate of a view
    // binding.
    return ViewDataBinding.<FriendListItemBinding>inflateInternal(inflater, R.layout.friend_list_item, null, false, component);
  }

  @NonNull
  public static FriendListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the inherited bind so the runtime builds the matching binding for an
    // existing view; the cast narrows its general result.
    return (FriendListItemBinding)bind(component, view, R.layout.friend_list_item);
  }
}
