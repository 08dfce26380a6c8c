/*
 * Wraps existing_user_layout, a RelativeLayout root with eight looked-up children: a next button,
 * a mobile input with its country-code picker, a second mobile-number EditText, the number
 * container, a progress bar and two verify text views. inflate inflates unattached and optionally
 * adds the result to parent. bind looks up each child by id in a fixed order and builds the
 * binding only when all eight are found; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ExistingUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final CountryCodePicker etMobileCp;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvVerifyMsg;

  @NonNull
  public final TextView tvVerifyNumber;

  private ExistingUserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull AppCompatEditText etMobile, @NonNull CountryCodePicker etMobileCp,
      @NonNull EditText etMobileNumber, @NonNull LinearLayout numberLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvVerifyMsg,
      @NonNull TextView tvVerifyNumber) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etMobile = etMobile;
    this.etMobileCp = etMobileCp;
    this.etMobileNumber = etMobileNumber;
    this.numberLayout = numberLayout;
    this.progressBar = progressBar;
    this.tvVerifyMsg = tvVerifyMsg;
    this.tvVerifyNumber = tvVerifyNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExistingUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExistingUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own RelativeLayout even when the caller asks to attach. The
    // add to parent happens on the next lines.
    View root = inflater.inflate(R.layout.existing_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExistingUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if btnNext and et_mobile are found but et_mobile_cp is not, the exception names
    // et_mobile_cp and the two views already found are dropped.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_mobile_cp;
      CountryCodePicker etMobileCp = ViewBindings.findChildViewById(rootView, id);
      if (etMobileCp == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvVerifyMsg;
      TextView tvVerifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMsg == null) {
        break missingId;
      }

      id = R.id.tvVerifyNumber;
      TextView tvVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. The argument order must match the
      // private constructor's parameter list.
      return new ExistingUserLayoutBinding((RelativeLayout) rootView, btnNext, etMobile, etMobileCp,
          etMobileNumber, numberLayout, progressBar, tvVerifyMsg, tvVerifyNumber);
    }
    // The resource name turns the numeric id into a readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
