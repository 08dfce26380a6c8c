/*
 * Binds the summary layout: a LinearLayout root with a CardView header and three pairs of text
 * views, each pairing an amount with its currency for fitra, nafila and zakat. inflate creates the
 * tree and bind resolves all seven children by id, in a set order, before calling the private
 * constructor. If any child is absent, bind throws NullPointerException naming the first missing
 * id, so callers never receive a binding with an unset field.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class SummeryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView child of the root, separate from the root itself.
   */
  @NonNull
  public final CardView header;

  @NonNull
  public final TextView tvFitraAmount;

  @NonNull
  public final TextView tvFitraAmountCurrency;

  @NonNull
  public final TextView tvNafilaAmount;

  @NonNull
  public final TextView tvNafilaAmountCurrency;

  @NonNull
  public final TextView tvZakatAmount;

  @NonNull
  public final TextView tvZakatAmountCurrency;

  /**
   * Six of the parameters are TextViews, so amount and currency views are told apart only by
   * position; the order here must match the call in bind.
   */
  private SummeryLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView header,
      @NonNull TextView tvFitraAmount, @NonNull TextView tvFitraAmountCurrency,
      @NonNull TextView tvNafilaAmount, @NonNull TextView tvNafilaAmountCurrency,
      @NonNull TextView tvZakatAmount, @NonNull TextView tvZakatAmountCurrency) {
    this.rootView = rootView;
    this.header = header;
    this.tvFitraAmount = tvFitraAmount;
    this.tvFitraAmountCurrency = tvFitraAmountCurrency;
    this.tvNafilaAmount = tvNafilaAmount;
    this.tvNafilaAmountCurrency = tvNafilaAmountCurrency;
    this.tvZakatAmount = tvZakatAmount;
    this.tvZakatAmountCurrency = tvZakatAmountCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummeryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummeryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, the root is added
    // explicitly below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.summery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummeryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The header is checked first, then each amount before its currency. For example, if
      // tvNafilaAmountCurrency and tvZakatAmount are both missing, the message names
      // tvNafilaAmountCurrency.
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvFitraAmount;
      TextView tvFitraAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFitraAmount == null) {
        break missingId;
      }

      id = R.id.tvFitraAmountCurrency;
      TextView tvFitraAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFitraAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tvNafilaAmount;
      TextView tvNafilaAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNafilaAmount == null) {
        break missingId;
      }

      id = R.id.tvNafilaAmountCurrency;
      TextView tvNafilaAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNafilaAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tvZakatAmount;
      TextView tvZakatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvZakatAmount == null) {
        break missingId;
      }

      id = R.id.tvZakatAmountCurrency;
      TextView tvZakatAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvZakatAmountCurrency == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException after
      // all lookups have passed.
      return new SummeryLayoutBinding((LinearLayout) rootView, header, tvFitraAmount,
          tvFitraAmountCurrency, tvNafilaAmount, tvNafilaAmountCurrency, tvZakatAmount,
          tvZakatAmountCurrency);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
