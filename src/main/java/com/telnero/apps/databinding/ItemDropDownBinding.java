/*
 * Binding for item_drop_down, whose whole layout is a single TextView, so the root and
 * tvNafilaPurpose are the same object. inflate creates the view and passes it to bind, which only
 * checks for null and casts it; there is no child lookup.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnero.apps.R;

/**
 * A view binding class for the layout resource {@code item_drop_down.xml}.
 * This class contains references to all views presentable in the layout along
 * with inflation methods to instantiate the binding class.
 */
public final class ItemDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNafilaPurpose;

  private ItemDropDownBinding(@NonNull TextView rootView, @NonNull TextView tvNafilaPurpose) {
    this.rootView = rootView;
    this.tvNafilaPurpose = tvNafilaPurpose;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself comes back instead of the parent, which the
    // casts in bind need.
    View root = inflater.inflate(R.layout.item_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path for a null root, since there is no child lookup
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must itself be a TextView or this cast throws ClassCastException.
    TextView tvNafilaPurpose = (TextView) rootView;

    return new ItemDropDownBinding((TextView) rootView, tvNafilaPurpose);
  }
}
