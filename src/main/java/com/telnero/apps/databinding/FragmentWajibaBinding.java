/*
 * Holds typed references to the RelativeLayout root of the fragment_wajiba layout and its fourteen
 * id-bearing child views, so callers can use the widgets without their own lookups. Both inflate
 * overloads create the view tree and end in bind; bind can also take a root that was inflated
 * elsewhere. bind looks up every required child by id in a fixed order and stops at the first one
 * it cannot find. Once built, the object never changes and exposes only the views it was given.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;
import com.telnero.apps.searchable.SearchableSpinner;

/**
 * A view binding class for the layout resource {@code fragment_wajiba.xml}.
 * This class contains references to all views presentable in the layout along
 * with inflation methods to instantiate the binding class.
 */
public final class FragmentWajibaBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it; its RelativeLayout type depends on the cast
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText etFitraAmount;

  @NonNull
  public final AppCompatEditText etZakatAmount;

  /**
   * fitraSpinner and zakatSpinner use the project's SearchableSpinner type. The view at each id
   * must be that class, or the implicit cast on the generic lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SearchableSpinner fitraSpinner;

  @NonNull
  public final TextView fitraText;

  @NonNull
  public final ImageView imgFitraAdd;

  @NonNull
  public final ImageView imgFitraSub;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tvFitraAmount;

  @NonNull
  public final TextView tvNoFitra;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvZakatAmount;

  @NonNull
  public final SearchableSpinner zakatSpinner;

  @NonNull
  public final TextView zakatText;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private FragmentWajibaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText etFitraAmount, @NonNull AppCompatEditText etZakatAmount,
      @NonNull SearchableSpinner fitraSpinner, @NonNull TextView fitraText,
      @NonNull ImageView imgFitraAdd, @NonNull ImageView imgFitraSub, @NonNull TextView totalText,
      @NonNull TextView tvFitraAmount, @NonNull TextView tvNoFitra, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvZakatAmount, @NonNull SearchableSpinner zakatSpinner,
      @NonNull TextView zakatText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFitraAmount = etFitraAmount;
    this.etZakatAmount = etZakatAmount;
    this.fitraSpinner = fitraSpinner;
    this.fitraText = fitraText;
    this.imgFitraAdd = imgFitraAdd;
    this.imgFitraSub = imgFitraSub;
    this.totalText = totalText;
    this.tvFitraAmount = tvFitraAmount;
    this.tvNoFitra = tvNoFitra;
    this.tvTotalAmount = tvTotalAmount;
    this.tvZakatAmount = tvZakatAmount;
    this.zakatSpinner = zakatSpinner;
    this.zakatText = zakatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentWajibaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWajibaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater returns the parent rather than the new
    // view when it attaches, which would break the RelativeLayout cast in bind. Passing parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_wajiba, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable; otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWajibaBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break the error path knows
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below. The return
    // inside runs only when all fourteen lookups succeed, so a later lookup never runs after an
    // earlier one fails.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_fitra_amount;
      AppCompatEditText etFitraAmount = ViewBindings.findChildViewById(rootView, id);
      if (etFitraAmount == null) {
        break missingId;
      }

      id = R.id.et_zakat_amount;
      AppCompatEditText etZakatAmount = ViewBindings.findChildViewById(rootView, id);
      if (etZakatAmount == null) {
        break missingId;
      }

      id = R.id.fitra_spinner;
      SearchableSpinner fitraSpinner = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tvFitraAmount;
      TextView tvFitraAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFitraAmount == null) {
        break missingId;
      }

      id = R.id.tv_no_fitra;
      TextView tvNoFitra = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFitra == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvZakatAmount;
      TextView tvZakatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvZakatAmount == null) {
        break missingId;
      }

      id = R.id.zakat_spinner;
      SearchableSpinner zakatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (zakatSpinner == null) {
        break missingId;
      }

      id = R.id.zakat_text;
      TextView zakatText = ViewBindings.findChildViewById(rootView, id);
      if (zakatText == null) {
        break missingId;
      }

      // Assumes the root view is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentWajibaBinding((RelativeLayout) rootView, btnSubmit, etFitraAmount,
          etZakatAmount, fitraSpinner, fitraText, imgFitraAdd, imgFitraSub, totalText,
          tvFitraAmount, tvNoFitra, tvTotalAmount, tvZakatAmount, zakatSpinner, zakatText);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // names the missing view rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
