/*
 * Declares the ten view fields and the static factories for the activity_extended_profile data
 * binding. The mapping of views is done by the subclass ActivityExtendedProfileBindingImpl.
 * inflate overloads go through inflateInternal, and bind overloads go through the inherited
 * ViewDataBinding.bind, both with this layout's id. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), so passing a component is the only difference between
 * each pair.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.apps.R;

public abstract class ActivityExtendedProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final CardView cardAddButton;

  @NonNull
  public final CardView cardViewButton;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView socialmediaImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView viewText;

  /**
   * Called by the subclass with views it has already found. _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected ActivityExtendedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText, CardView cardAddButton, CardView cardViewButton, CardView header,
      TextView nameText, TextView phoneText, ImageView socialmediaImage, Toolbar toolbar,
      RelativeLayout top, TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.cardAddButton = cardAddButton;
    this.cardViewButton = cardViewButton;
    this.header = header;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.socialmediaImage = socialmediaImage;
    this.toolbar = toolbar;
    this.top = top;
    this.viewText = viewText;
  }

  @NonNull
  public static ActivityExtendedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding. The cast holds because the data-binding runtime
    // creates the class registered for this layout id, which extends this type.
    return (ActivityExtendedProfileBinding)inflateInternal(inflater, R.layout.activity_extended_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtendedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given a parent's layout
    // params.
    return (ActivityExtendedProfileBinding)inflateInternal(inflater, R.layout.activity_extended_profile, null, false, component);
  }

  public static ActivityExtendedProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtendedProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited static bind(component, view, layoutId),
    // not to this method, because its argument order and count differ.
    return (ActivityExtendedProfileBinding)bind(component, view, R.layout.activity_extended_profile);
  }
}
