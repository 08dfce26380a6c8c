/*
 * Defines the typed handle for the content_profile_personal layout. It holds final references to
 * eighteen views: four searchable spinners (country, state, city, area), name, mobile, email and
 * address inputs with a country-code picker, latitude and longitude fields with a GPS image, male
 * and female radio buttons, and the gender, location and birth labels. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the instance
 * that comes back is built by a subclass whose constructor finds the views and passes them here.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and then
 * delegate.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnero.apps.R;
import com.telnero.apps.searchable.SearchableSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class ContentProfilePersonalBinding extends ViewDataBinding {
  @NonNull
  public final SearchableSpinner areaSpinner;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final SearchableSpinner citySpinner;

  @NonNull
  public final SearchableSpinner countrySpinner;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLng;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final CountryCodePicker etMobileCp;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final ImageView imgGps;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final SearchableSpinner stateSpinner;

  /**
   * The subclass has already located and cast each view, so this constructor only stores them.
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the subclass
   * shown passes 0 for the field count.
   */
  protected ContentProfilePersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchableSpinner areaSpinner, TextView birthDate, TextView birthText,
      SearchableSpinner citySpinner, SearchableSpinner countrySpinner,
      TextInputEditText etAddress, TextInputEditText etEmail, EditText etLat, EditText etLng,
      AppCompatEditText etMobile, CountryCodePicker etMobileCp, TextInputEditText etName,
      TextView genderText, ImageView imgGps, TextView locationText, RadioButton radioFemale,
      RadioButton radioMale, SearchableSpinner stateSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSpinner = areaSpinner;
    this.birthDate = birthDate;
    this.birthText = birthText;
    this.citySpinner = citySpinner;
    this.countrySpinner = countrySpinner;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etLat = etLat;
    this.etLng = etLng;
    this.etMobile = etMobile;
    this.etMobileCp = etMobileCp;
    this.etName = etName;
    this.genderText = genderText;
    this.imgGps = imgGps;
    this.locationText = locationText;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.stateSpinner = stateSpinner;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root, so root must then be a real parent.
   */
  @NonNull
  public static ContentProfilePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_profile_personal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentProfilePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding that is registered for
    // R.layout.content_profile_personal.
    return (ContentProfilePersonalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_profile_personal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches. As a result, the LayoutInflater ignores the root
   * layout parameters written in the XML.
   */
  @NonNull
  public static ContentProfilePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_profile_personal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentProfilePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, but with null and false fixed, so the returned root is
    // detached.
    return (ContentProfilePersonalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_profile_personal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from content_profile_personal and uses the default
   * component.
   */
  public static ContentProfilePersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentProfilePersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from the layout id it is given. The cast therefore
    // only holds when view really is the root of this layout.
    return  (ContentProfilePersonalBinding)bind(component, view, R.layout.content_profile_personal);
  }
}
