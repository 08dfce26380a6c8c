/*
 * Abstract data-binding class for the friends profile layout. It exposes the layout's toolbar,
 * scroll view, section headings, three included section bindings, submit button, expandable
 * floating button and progress bar as final fields, along with a bindable profile view model. The
 * static inflate and bind factories resolve to the activity_friends_profile layout through
 * ViewDataBinding. The concrete subclass supplies setProfile and the binding work. Callers inflate
 * or bind first, then set the profile.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.apps.R;
import com.telnero.apps.ui.friends.FriendsProfileViewModel;
import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

public abstract class ActivityFriendsProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityText;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ContentProfileActivityBinding contentActivity;

  @NonNull
  public final ContentProfileEducationBinding contentEducation;

  @NonNull
  public final ContentProfilePersonalBinding contentPersonal;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final FloatingActionButtonExpandable fab;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model last stored by setProfile. getProfile returns it as is, so it is null
   * until a profile is set.
   */
  @Bindable
  protected FriendsProfileViewModel mProfile;

  /**
   * Only stores the views the subclass has already located. _localFieldCount is the number of
   * observable slots handed to ViewDataBinding; the subclass passes 3, one per included section
   * binding.
   */
  protected ActivityFriendsProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityText, Button btnSubmit, ContentProfileActivityBinding contentActivity,
      ContentProfileEducationBinding contentEducation,
      ContentProfilePersonalBinding contentPersonal, TextView educationText,
      FloatingActionButtonExpandable fab, TextView personalText, ProgressBar progressBar,
      ScrollView scroll, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityText = activityText;
    this.btnSubmit = btnSubmit;
    this.contentActivity = contentActivity;
    this.contentEducation = contentEducation;
    this.contentPersonal = contentPersonal;
    this.educationText = educationText;
    this.fab = fab;
    this.personalText = personalText;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each subclass decides what storing the profile does to its pending bindings.
   */
  public abstract void setProfile(@Nullable FriendsProfileViewModel profile);

  @Nullable
  public FriendsProfileViewModel getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityFriendsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component, so all the work is done by the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds this binding from it. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityFriendsProfileBinding>inflateInternal(inflater, R.layout.activity_friends_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, but with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the binding's root
    // view into a view tree itself.
    return ViewDataBinding.<ActivityFriendsProfileBinding>inflateInternal(inflater, R.layout.activity_friends_profile, null, false, component);
  }

  public static ActivityFriendsProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind check that the view was inflated from activity_friends_profile
    // before the cast.
    return (ActivityFriendsProfileBinding)bind(component, view, R.layout.activity_friends_profile);
  }
}
