/*
 * Binds the radio status bar layout: a LinearLayout root holding an inner container, collapse,
 * pause and play buttons and a track name label. inflate creates the tree and bind resolves all
 * five children by id. Any missing child makes bind throw NullPointerException naming that id, so
 * a binding always has every field set.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class StatusBarRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child view whose id is parent, not the ViewGroup a caller passes to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageButton statusBarCollapse;

  @NonNull
  public final ImageButton statusBarPause;

  @NonNull
  public final ImageButton statusBarPlay;

  @NonNull
  public final TextView statusBarTrackName;

  /**
   * The three ImageButton parameters share a type, so their order must match the call in bind or
   * the buttons are silently swapped.
   */
  private StatusBarRadioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull ImageButton statusBarCollapse, @NonNull ImageButton statusBarPause,
      @NonNull ImageButton statusBarPlay, @NonNull TextView statusBarTrackName) {
    this.rootView = rootView;
    this.parent = parent;
    this.statusBarCollapse = statusBarCollapse;
    this.statusBarPause = statusBarPause;
    this.statusBarPlay = statusBarPlay;
    this.statusBarTrackName = statusBarTrackName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the ViewGroup argument; the static method cannot see the instance field of
    // the same name. parent only supplies layout params, because attachToParent is applied below.
    View root = inflater.inflate(R.layout.status_bar_radio, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup starts with the inner container and ends with the track name, so the earliest
      // missing id in this order is the one reported.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.status_bar_collapse;
      ImageButton statusBarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (statusBarCollapse == null) {
        break missingId;
      }

      id = R.id.status_bar_pause;
      ImageButton statusBarPause = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPause == null) {
        break missingId;
      }

      id = R.id.status_bar_play;
      ImageButton statusBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlay == null) {
        break missingId;
      }

      id = R.id.status_bar_track_name;
      TextView statusBarTrackName = ViewBindings.findChildViewById(rootView, id);
      if (statusBarTrackName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new StatusBarRadioBinding((LinearLayout) rootView, parent, statusBarCollapse,
          statusBarPause, statusBarPlay, statusBarTrackName);
    }
    // Only reached after a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
