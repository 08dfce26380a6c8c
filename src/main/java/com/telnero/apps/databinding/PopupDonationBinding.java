/*
 * Builds typed references to the donation popup's views. The two inflate methods create the view
 * tree and pass it to bind. bind looks up every required child by id and hands them to the private
 * constructor. A binding exists only when all thirteen children are found; otherwise bind throws
 * and nothing partial is returned. Every field is final and set once, so a binding always refers
 * to the same views it was built from.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class PopupDonationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; this is the view to
   * show or add to a dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout fitraLayout;

  @NonNull
  public final LinearLayout nafilaLayout;

  @NonNull
  public final TextView tvFitraAmount;

  @NonNull
  public final TextView tvFitraType;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNafilaAmount;

  @NonNull
  public final TextView tvNafilaPurpose;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvZakatAmount;

  @NonNull
  public final TextView tvZakatPurpose;

  @NonNull
  public final LinearLayout zakatLayout;

  /**
   * Arguments must arrive in the order bind passes them. Many share a type, so swapping two would
   * still compile but bind the wrong views.
   */
  private PopupDonationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout fitraLayout, @NonNull LinearLayout nafilaLayout,
      @NonNull TextView tvFitraAmount, @NonNull TextView tvFitraType, @NonNull TextView tvHeading,
      @NonNull TextView tvNafilaAmount, @NonNull TextView tvNafilaPurpose, @NonNull TextView tvNote,
      @NonNull TextView tvZakatAmount, @NonNull TextView tvZakatPurpose,
      @NonNull LinearLayout zakatLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.fitraLayout = fitraLayout;
    this.nafilaLayout = nafilaLayout;
    this.tvFitraAmount = tvFitraAmount;
    this.tvFitraType = tvFitraType;
    this.tvHeading = tvHeading;
    this.tvNafilaAmount = tvNafilaAmount;
    this.tvNafilaPurpose = tvNafilaPurpose;
    this.tvNote = tvNote;
    this.tvZakatAmount = tvZakatAmount;
    this.tvZakatPurpose = tvZakatPurpose;
    this.zakatLayout = zakatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps it from
    // attaching; attaching happens below only on request.
    View root = inflater.inflate(R.layout.popup_donation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order. The id variable always holds the one being looked up, so
   * a null result breaks out with id naming exactly that view. For example, if btnOk and tv_note
   * are both absent, the exception names btnOk because it is checked first.
   */
  @NonNull
  public static PopupDonationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Normal completion leaves this block only through the return; every break jumps to the error
    // path after it.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.fitra_layout;
      LinearLayout fitraLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitraLayout == null) {
        break missingId;
      }

      id = R.id.nafila_layout;
      LinearLayout nafilaLayout = ViewBindings.findChildViewById(rootView, id);
      if (nafilaLayout == null) {
        break missingId;
      }

      id = R.id.tvFitraAmount;
      TextView tvFitraAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFitraAmount == null) {
        break missingId;
      }

      id = R.id.tvFitraType;
      TextView tvFitraType = ViewBindings.findChildViewById(rootView, id);
      if (tvFitraType == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNafilaAmount;
      TextView tvNafilaAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNafilaAmount == null) {
        break missingId;
      }

      id = R.id.tvNafilaPurpose;
      TextView tvNafilaPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvNafilaPurpose == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvZakatAmount;
      TextView tvZakatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvZakatAmount == null) {
        break missingId;
      }

      id = R.id.tvZakatPurpose;
      TextView tvZakatPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvZakatPurpose == null) {
        break missingId;
      }

      id = R.id.zakat_layout;
      LinearLayout zakatLayout = ViewBindings.findChildViewById(rootView, id);
      if (zakatLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type fails here with
      // ClassCastException even though every child was found.
      return new PopupDonationBinding((LinearLayout) rootView, btnCancel, btnOk, fitraLayout,
          nafilaLayout, tvFitraAmount, tvFitraType, tvHeading, tvNafilaAmount, tvNafilaPurpose,
          tvNote, tvZakatAmount, tvZakatPurpose, zakatLayout);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
