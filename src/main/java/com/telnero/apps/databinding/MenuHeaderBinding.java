/*
 * Binds the menu_header layout: a RelativeLayout root with one TextView, nav. Both inflate
 * overloads end in bind, which fails with a NullPointerException naming the id if nav is not found
 * under the root.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

/**
 * A view binding class for the layout resource {@code menu_header.xml}.
 * This class contains references to all views presentable in the layout along
 * with inflation methods to instantiate the binding class.
 */
public final class MenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nav;

  private MenuHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView nav) {
    this.rootView = rootView;
    this.nav = nav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the RelativeLayout root is returned; it is attached
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, this is the only lookup that can break to the error path.
      id = R.id.nav;
      TextView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new MenuHeaderBinding((RelativeLayout) rootView, nav);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
