/*
 * Wraps the custom_image layout: a RelativeLayout root with one ImageView, custom_pager. inflate
 * always inflates the view unattached and adds it to the parent itself when asked. bind then finds
 * the image by id and builds the binding, or throws if the image is not there.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class CustomImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customPager;

  private CustomImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView customPager) {
    this.rootView = rootView;
    this.customPager = customPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still uses parent for layout parameters, but returns the layout's own root
    // rather than the parent. That way bind always receives the custom_image root, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup, so if the lookup fails, the break reaches the throw below with
    // the id that was missing.
    missingId: {
      id = R.id.custom_pager;
      ImageView customPager = ViewBindings.findChildViewById(rootView, id);
      if (customPager == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a RelativeLayout. Any other root type fails here
      // with ClassCastException.
      return new CustomImageBinding((RelativeLayout) rootView, customPager);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
