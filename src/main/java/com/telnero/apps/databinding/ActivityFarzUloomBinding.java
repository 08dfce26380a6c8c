/*
 * Binds the eight views of the activity_farz_uloom layout to typed final fields. inflate builds
 * the layout and passes the root to bind. bind looks up each child by id in a fixed order and
 * either constructs the binding or throws, naming the first missing id. The root must be a
 * RelativeLayout because bind casts it, and a separate RelativeLayout child with id top is
 * required too.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class ActivityFarzUloomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allVideos;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView socialmediaImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout top;

  private ActivityFarzUloomBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allVideos, @NonNull CardView header, @NonNull TextView headerText,
      @NonNull TextView noDataTextView, @NonNull ProgressBar progressBar,
      @NonNull ImageView socialmediaImage, @NonNull Toolbar toolbar, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.allVideos = allVideos;
    this.header = header;
    this.headerText = headerText;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.socialmediaImage = socialmediaImage;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarzUloomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarzUloomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view only when asked, so root is the layout's own
    // top view in both cases.
    View root = inflater.inflate(R.layout.activity_farz_uloom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarzUloomBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that view's id. All eight lookups must succeed
    // before the constructor runs, so no partly filled binding is ever returned.
    missingId: {
      id = R.id.allVideos;
      // findChildViewById looks only among the root's descendants, so every id here must be on a
      // child view, never on the root itself.
      RecyclerView allVideos = ViewBindings.findChildViewById(rootView, id);
      if (allVideos == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      // The layout id is spelled progress_Bar while the field is progressBar. Renaming the id in
      // the layout means changing this reference too.
      id = R.id.progress_Bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.socialmedia_image;
      ImageView socialmediaImage = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Because the search covers descendants only, top is always a different view from the root,
      // even though both are RelativeLayouts.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFarzUloomBinding((RelativeLayout) rootView, allVideos, header, headerText,
          noDataTextView, progressBar, socialmediaImage, toolbar, top);
    }
    // The message carries the full "package:type/entry" name, so a missing list shows
    // ":id/allVideos" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
