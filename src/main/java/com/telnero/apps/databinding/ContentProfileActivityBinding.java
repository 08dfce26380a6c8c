/*
 * Abstract data-binding base for a profile layout with student, employee and business groups. It
 * exposes the layout's text inputs, radio buttons, group LinearLayouts, an image and a label as
 * public final fields. A subclass finds the views and passes them to the constructor, which only
 * stores them, so the fields never change afterwards.
 */
package com.telnero.apps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout entLayout;

  @NonNull
  public final TextInputEditText etBusinessInfo;

  @NonNull
  public final TextInputEditText etCurrentInstitute;

  @NonNull
  public final TextInputEditText etExpertise;

  @NonNull
  public final TextInputEditText etOffice;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final LinearLayout layoutEmpolyee;

  @NonNull
  public final LinearLayout layoutStudent;

  @NonNull
  public final ImageView organizationImg;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final RadioButton radioBusiness;

  @NonNull
  public final RadioButton radioEmployee;

  @NonNull
  public final RadioButton radioStudent;

  @NonNull
  public final RadioButton radioauthority;

  @NonNull
  public final RadioButton radioteaching;

  @NonNull
  public final TextInputLayout textlayout;

  /**
   * Parameters come sorted by field name, not in layout order. Five RadioButtons and four
   * TextInputEditTexts share types, so a swapped argument would still compile but point a field at
   * the wrong view. Keep the subclass's casts in step with this list.
   */
  protected ContentProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout entLayout, TextInputEditText etBusinessInfo,
      TextInputEditText etCurrentInstitute, TextInputEditText etExpertise, TextInputEditText etOffice,
      LinearLayout layoutBusiness, LinearLayout layoutEmpolyee, LinearLayout layoutStudent,
      ImageView organizationImg, TextView professionText, RadioButton radioBusiness,
      RadioButton radioEmployee, RadioButton radioStudent, RadioButton radioauthority,
      RadioButton radioteaching, TextInputLayout textlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entLayout = entLayout;
    this.etBusinessInfo = etBusinessInfo;
    this.etCurrentInstitute = etCurrentInstitute;
    this.etExpertise = etExpertise;
    this.etOffice = etOffice;
    this.layoutBusiness = layoutBusiness;
    this.layoutEmpolyee = layoutEmpolyee;
    this.layoutStudent = layoutStudent;
    this.organizationImg = organizationImg;
    this.professionText = professionText;
    this.radioBusiness = radioBusiness;
    this.radioEmployee = radioEmployee;
    this.radioStudent = radioStudent;
    this.radioauthority = radioauthority;
    this.radioteaching = radioteaching;
    this.textlayout = textlayout;
  }
}
