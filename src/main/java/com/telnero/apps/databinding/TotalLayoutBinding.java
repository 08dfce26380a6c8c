/*
 * Binds the totals layout: a LinearLayout root with five text views for fitra, nafila, zakat, a
 * total label and a total amount. inflate creates the tree and bind resolves each child by id,
 * throwing NullPointerException naming the first one it cannot find, so a returned binding has
 * every field set.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class TotalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFitra;

  @NonNull
  public final TextView tvNafila;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvZakat;

  /**
   * All five parameters are TextViews, so order alone decides which view lands in which field;
   * keep it matched to the call in bind.
   */
  private TotalLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFitra,
      @NonNull TextView tvNafila, @NonNull TextView tvTotal, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvZakat) {
    this.rootView = rootView;
    this.tvFitra = tvFitra;
    this.tvNafila = tvNafila;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvZakat = tvZakat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is done below, and it needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.total_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run tvFitra, tvNafila, tvTotal, tvTotalAmount, tvZakat, so if tvTotal and tvZakat
      // are both absent the error names tvTotal.
      id = R.id.tvFitra;
      TextView tvFitra = ViewBindings.findChildViewById(rootView, id);
      if (tvFitra == null) {
        break missingId;
      }

      id = R.id.tvNafila;
      TextView tvNafila = ViewBindings.findChildViewById(rootView, id);
      if (tvNafila == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvZakat;
      TextView tvZakat = ViewBindings.findChildViewById(rootView, id);
      if (tvZakat == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new TotalLayoutBinding((LinearLayout) rootView, tvFitra, tvNafila, tvTotal,
          tvTotalAmount, tvZakat);
    }
    // id still holds the lookup that returned null, which the message reports by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
