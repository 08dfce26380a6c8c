/*
 * Typed handle on the nafila_layout view tree: a LinearLayout root with an amount field, a plain
 * Spinner, a label, two RadioButtons and two LinearLayout containers. Both inflate overloads
 * inflate detached and then call bind. bind resolves all seven children by id in a fixed order and
 * throws a NullPointerException naming the first one missing. Only the references are stored; this
 * class sets no listeners and no state.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

/**
 * A view binding class for the layout resource {@code nafila_layout.xml}.
 * This class contains references to all views presentable in the layout along
 * with inflation methods to instantiate the binding class.
 */
public final class NafilaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNafilaAmount;

  /**
   * layoutAllPurpose and spinnerLayout are containers, so callers can show or hide a whole group
   * of views at once.
   */
  @NonNull
  public final LinearLayout layoutAllPurpose;

  /**
   * A plain android.widget.Spinner, unlike the SearchableSpinner fields in the other bindings; the
   * view at nafila_spinner must be a Spinner or a subclass of it.
   */
  @NonNull
  public final Spinner nafilaSpinner;

  @NonNull
  public final TextView nafilaText;

  /**
   * radioAll and radioDiff are held separately. This class does not group them or link them to the
   * containers; any exclusivity comes from the layout.
   */
  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioDiff;

  @NonNull
  public final LinearLayout spinnerLayout;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private NafilaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNafilaAmount, @NonNull LinearLayout layoutAllPurpose,
      @NonNull Spinner nafilaSpinner, @NonNull TextView nafilaText, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioDiff, @NonNull LinearLayout spinnerLayout) {
    this.rootView = rootView;
    this.etNafilaAmount = etNafilaAmount;
    this.layoutAllPurpose = layoutAllPurpose;
    this.nafilaSpinner = nafilaSpinner;
    this.nafilaText = nafilaText;
    this.radioAll = radioAll;
    this.radioDiff = radioDiff;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NafilaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NafilaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.nafila_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NafilaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared. The first null ends the block, and the
    // remaining views are never searched.
    missingId: {
      id = R.id.et_nafila_amount;
      AppCompatEditText etNafilaAmount = ViewBindings.findChildViewById(rootView, id);
      if (etNafilaAmount == null) {
        break missingId;
      }

      id = R.id.layout_all_purpose;
      LinearLayout layoutAllPurpose = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllPurpose == null) {
        break missingId;
      }

      id = R.id.nafila_spinner;
      Spinner nafilaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nafilaSpinner == null) {
        break missingId;
      }

      id = R.id.nafila_text;
      TextView nafilaText = ViewBindings.findChildViewById(rootView, id);
      if (nafilaText == null) {
        break missingId;
      }

      id = R.id.radioAll;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radioDiff;
      RadioButton radioDiff = ViewBindings.findChildViewById(rootView, id);
      if (radioDiff == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new NafilaLayoutBinding((LinearLayout) rootView, etNafilaAmount, layoutAllPurpose,
          nafilaSpinner, nafilaText, radioAll, radioDiff, spinnerLayout);
    }
    // id holds whichever lookup failed, e.g. R.id.radioDiff if only that one is absent, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
