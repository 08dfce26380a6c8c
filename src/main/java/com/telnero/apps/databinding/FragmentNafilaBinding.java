/*
 * Wraps fragment_nafila, a RelativeLayout root with a submit button and a RecyclerView. inflate
 * inflates unattached and adds the result to parent only when asked. bind looks up the button
 * first and then the list, and builds the binding only when both are present.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class FragmentNafilaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rcyNafila;

  private FragmentNafilaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView rcyNafila) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rcyNafila = rcyNafila;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNafilaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNafilaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the fragment_nafila RelativeLayout and not the parent. bind depends on
    // receiving that layout root.
    View root = inflater.inflate(R.layout.fragment_nafila, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNafilaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The button is checked first, so if both views are missing, the exception names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when the button was found. A missing list breaks out with id set to
      // R.id.rcy_nafila.
      id = R.id.rcy_nafila;
      RecyclerView rcyNafila = ViewBindings.findChildViewById(rootView, id);
      if (rcyNafila == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other type throws ClassCastException.
      return new FragmentNafilaBinding((RelativeLayout) rootView, btnSubmit, rcyNafila);
    }
    // Looks up the readable name of whichever id failed, for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
