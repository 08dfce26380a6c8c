/*
 * Binds the verification code screen: a RelativeLayout root with six single-field EditTexts, the
 * LinearLayout holding them, two header labels, a resend label and a done button. inflate creates
 * the tree and bind resolves all eleven children by id before calling the private constructor. The
 * fields and lookups follow alphabetical order of the names, not digit order, so code that walks
 * the inputs must list them explicitly rather than relying on declaration order. A missing child
 * makes bind throw NullPointerException naming that id.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;

public final class VerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * The input fields are declared five, four, one, six, three, two; position in this list says
   * nothing about position on screen.
   */
  @NonNull
  public final EditText etFive;

  @NonNull
  public final EditText etFour;

  @NonNull
  public final EditText etOne;

  @NonNull
  public final EditText etSix;

  @NonNull
  public final EditText etThree;

  @NonNull
  public final EditText etTwo;

  @NonNull
  public final LinearLayout layoutInputCode;

  @NonNull
  public final TextView tvHeaderSubText;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Six EditText parameters share a type, so putting two in the wrong order compiles cleanly but
   * binds each field to the wrong input; the order must match the call in bind.
   */
  private VerificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull EditText etFive, @NonNull EditText etFour, @NonNull EditText etOne,
      @NonNull EditText etSix, @NonNull EditText etThree, @NonNull EditText etTwo,
      @NonNull LinearLayout layoutInputCode, @NonNull TextView tvHeaderSubText,
      @NonNull TextView tvHeaderText, @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etFive = etFive;
    this.etFour = etFour;
    this.etOne = etOne;
    this.etSix = etSix;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.layoutInputCode = layoutInputCode;
    this.tvHeaderSubText = tvHeaderSubText;
    this.tvHeaderText = tvHeaderText;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the explicit addView below does the attaching and
    // needs a non-null parent when asked.
    View root = inflater.inflate(R.layout.verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The inputs are checked in the order five, four, one, six, three, two. For example, if
      // et_one and et_six are both missing, the message names et_one.
      id = R.id.et_five;
      EditText etFive = ViewBindings.findChildViewById(rootView, id);
      if (etFive == null) {
        break missingId;
      }

      id = R.id.et_four;
      EditText etFour = ViewBindings.findChildViewById(rootView, id);
      if (etFour == null) {
        break missingId;
      }

      id = R.id.et_one;
      EditText etOne = ViewBindings.findChildViewById(rootView, id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.et_six;
      EditText etSix = ViewBindings.findChildViewById(rootView, id);
      if (etSix == null) {
        break missingId;
      }

      id = R.id.et_three;
      EditText etThree = ViewBindings.findChildViewById(rootView, id);
      if (etThree == null) {
        break missingId;
      }

      id = R.id.et_two;
      EditText etTwo = ViewBindings.findChildViewById(rootView, id);
      if (etTwo == null) {
        break missingId;
      }

      // The container is checked after all six inputs, so a missing input is reported before a
      // missing container.
      id = R.id.layoutInputCode;
      LinearLayout layoutInputCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputCode == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubText;
      TextView tvHeaderSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubText == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a tree with another root type throws ClassCastException
      // here even after every child was found.
      return new VerificationLayoutBinding((RelativeLayout) rootView, btnDone, etFive, etFour,
          etOne, etSix, etThree, etTwo, layoutInputCode, tvHeaderSubText, tvHeaderText,
          tvResendCode);
    }
    // Reached only by a break, with id set to the first view not found; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
