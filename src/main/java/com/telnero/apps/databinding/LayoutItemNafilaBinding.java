/*
 * Typed access to the CardView root of layout_item_nafila, its AppCompatEditText amount field and
 * its SearchableSpinner purpose selector. Both inflate overloads end in bind. bind finds the two
 * children by id in order and throws on the first missing one, naming it by resource name.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;
import com.telnero.apps.searchable.SearchableSpinner;

/**
 * A view binding class for the layout resource {@code layout_item_nafila.xml}.
 * This class contains references to all views presentable in the layout along
 * with inflation methods to instantiate the binding class.
 */
public final class LayoutItemNafilaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final SearchableSpinner purposeSpinner;

  private LayoutItemNafilaBinding(@NonNull CardView rootView, @NonNull AppCompatEditText etAmount,
      @NonNull SearchableSpinner purposeSpinner) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.purposeSpinner = purposeSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNafilaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNafilaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the CardView that bind casts; it is
    // added to parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_nafila, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNafilaBinding bind(@NonNull View rootView) {
    int id;
    // etAmount is checked first: if both views are missing, the message names et-amount's id, not
    // the spinner's.
    missingId: {
      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.purpose_spinner;
      SearchableSpinner purposeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (purposeSpinner == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new LayoutItemNafilaBinding((CardView) rootView, etAmount, purposeSpinner);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
