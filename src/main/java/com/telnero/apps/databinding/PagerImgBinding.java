/*
 * Binds the pager_img layout: a RelativeLayout root wrapping one ImageView, img. inflate creates
 * the view detached, attaches it only when asked and calls bind. bind needs img under the root and
 * throws, naming the id, if it is absent.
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

/**
 * A view binding class for the layout resource {@code pager_img.xml}.
 * This class contains references to all views presentable in the layout along
 * with inflation methods to instantiate the binding class.
 */
public final class PagerImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  private PagerImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the RelativeLayout as the returned view; the parent is used only for
    // layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.pager_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerImgBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so a missing img is the only way to reach the exception.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new PagerImgBinding((RelativeLayout) rootView, img);
    }
    // The message uses the full resource name of R.id.img rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
