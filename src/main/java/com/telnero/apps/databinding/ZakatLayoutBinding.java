/*
 * Binds the zakat_layout layout, whose root is a LinearLayout, to typed references for its amount
 * edit text, spinner and label. inflate always hands its result to bind, which resolves all three
 * children or throws, so every field of a built binding is non-null.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class ZakatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etZakatAmount;

  @NonNull
  public final Spinner zakatSpinner;

  @NonNull
  public final TextView zakatText;

  private ZakatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etZakatAmount, @NonNull Spinner zakatSpinner,
      @NonNull TextView zakatText) {
    this.rootView = rootView;
    this.etZakatAmount = etZakatAmount;
    this.zakatSpinner = zakatSpinner;
    this.zakatText = zakatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZakatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZakatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the next step. This
    // keeps the bound root the inflated LinearLayout. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zakat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZakatLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup jumps past the constructor with id left at the view that was missing.
    missingId: {
      id = R.id.et_zakat_amount;
      AppCompatEditText etZakatAmount = ViewBindings.findChildViewById(rootView, id);
      if (etZakatAmount == null) {
        break missingId;
      }

      id = R.id.zakat_spinner;
      Spinner zakatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (zakatSpinner == null) {
        break missingId;
      }

      id = R.id.zakat_text;
      TextView zakatText = ViewBindings.findChildViewById(rootView, id);
      if (zakatText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new ZakatLayoutBinding((LinearLayout) rootView, etZakatAmount, zakatSpinner,
          zakatText);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
