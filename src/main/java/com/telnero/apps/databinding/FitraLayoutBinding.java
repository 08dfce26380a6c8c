/*
 * Wraps fitra_layout, a LinearLayout root with an amount input, a spinner, a label, add and
 * subtract images, and a second text view, tv_no_fitra. inflate inflates unattached and adds the
 * result to parent only when asked. bind then looks up the six children by id in a fixed order.
 * The binding is built only when every lookup succeeds; otherwise a NullPointerException names the
 * first id that could not be found.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class FitraLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFitraAmount;

  @NonNull
  public final Spinner fitraSpinner;

  @NonNull
  public final TextView fitraText;

  @NonNull
  public final ImageView imgFitraAdd;

  @NonNull
  public final ImageView imgFitraSub;

  @NonNull
  public final TextView tvNoFitra;

  private FitraLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFitraAmount, @NonNull Spinner fitraSpinner,
      @NonNull TextView fitraText, @NonNull ImageView imgFitraAdd, @NonNull ImageView imgFitraSub,
      @NonNull TextView tvNoFitra) {
    this.rootView = rootView;
    this.etFitraAmount = etFitraAmount;
    this.fitraSpinner = fitraSpinner;
    this.fitraText = fitraText;
    this.imgFitraAdd = imgFitraAdd;
    this.imgFitraSub = imgFitraSub;
    this.tvNoFitra = tvNoFitra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own LinearLayout, whichever flag is passed.
    // Attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fitra_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitraLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block sets id and then searches rootView's tree. A null result breaks out with id still
    // naming that view. For example, if the first four views are found and imgFitraSub is not, the
    // message names imgFitraSub.
    missingId: {
      id = R.id.et_fitra_amount;
      AppCompatEditText etFitraAmount = ViewBindings.findChildViewById(rootView, id);
      if (etFitraAmount == null) {
        break missingId;
      }

      id = R.id.fitra_spinner;
      // This is a plain Spinner, unlike the SearchableSpinner fields in the profile binding.
      Spinner fitraSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fitraSpinner == null) {
        break missingId;
      }

      id = R.id.fitra_text;
      TextView fitraText = ViewBindings.findChildViewById(rootView, id);
      if (fitraText == null) {
        break missingId;
      }

      id = R.id.imgFitraAdd;
      ImageView imgFitraAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgFitraAdd == null) {
        break missingId;
      }

      id = R.id.imgFitraSub;
      ImageView imgFitraSub = ViewBindings.findChildViewById(rootView, id);
      if (imgFitraSub == null) {
        break missingId;
      }

      id = R.id.tv_no_fitra;
      TextView tvNoFitra = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFitra == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments go in the same order as the private
      // constructor's parameters.
      return new FitraLayoutBinding((LinearLayout) rootView, etFitraAmount, fitraSpinner, fitraText,
          imgFitraAdd, imgFitraSub, tvNoFitra);
    }
    // The resource name of the failing id makes the exception point to the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
