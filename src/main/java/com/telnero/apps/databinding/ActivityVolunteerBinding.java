/*
 * Binds the activity_volunteer layout's views to typed final fields, so callers reach each widget
 * directly instead of looking it up repeatedly. Control runs from either inflate overload, which
 * builds the view tree from the layout resource, into bind. bind can also be called directly on a
 * tree that is already inflated. bind looks up every id in a fixed order and stops at the first
 * one that is absent, reporting that id's resource name. Only when every lookup succeeds does it
 * call the private constructor, and the result exposes the tree's top view through getRoot.
 */
package com.telnero.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnero.apps.R;
import com.telnero.apps.searchable.SearchableSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

/**
 * Instances exist only through bind, because the constructor is private. Every field is final and
 * set once, so a binding always points at the views of the tree it was bound to; inflating again
 * yields a separate binding.
 */
public final class ActivityVolunteerBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to CoordinatorLayout after all lookups
   * succeed, so the layout's top element must be that class or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds the view whose R.id matches in bind and is never null in a
   * constructed binding. Its declared type must match the widget class used in the layout, because
   * the generic lookup result is checked against this type when assigned.
   */
  @NonNull
  public final SearchableSpinner acadmicSpinner;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final SearchableSpinner areaSpinner;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final SearchableSpinner citySpinner;

  @NonNull
  public final LinearLayout clickLayoutLogin;

  @NonNull
  public final SearchableSpinner countrySpinner;

  @NonNull
  public final SearchableSpinner degreeSpin;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextInputLayout entLayout;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBusinessInfo;

  @NonNull
  public final TextInputEditText etCurrentDegree;

  @NonNull
  public final TextInputEditText etCurrentInstitute;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etExpertise;

  /**
   * etLat and etLng are declared as plain EditText, so any EditText subclass in the layout passes
   * the type check in bind. The other text fields need TextInputEditText or a subclass of it.
   */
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
  public final TextInputEditText etOffice;

  @NonNull
  public final FloatingActionButtonExpandable fab;

  @NonNull
  public final FloatingActionButton fabVarified;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgGps;

  @NonNull
  public final SearchableSpinner islamicSpinner;

  /**
   * layoutBusiness, layoutEmpolyee and layoutStudent are bound like any other view. This class
   * does not decide whether they are shown or hidden.
   */
  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final LinearLayout layoutEmpolyee;

  @NonNull
  public final LinearLayout layoutStudent;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout myFriend;

  @NonNull
  public final ImageView organizationImg;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final ScrollView profileScroll;

  /**
   * The seven RadioButton fields are bound one by one, and this class keeps no grouping or
   * exclusivity between them.
   */
  @NonNull
  public final RadioButton radioBusiness;

  @NonNull
  public final RadioButton radioEmployee;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioStudent;

  @NonNull
  public final RadioButton radioauthority;

  @NonNull
  public final RadioButton radioteaching;

  @NonNull
  public final SearchableSpinner stateSpinner;

  @NonNull
  public final TextInputLayout textlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAlreadyUser;

  /**
   * Takes one argument per field, in declaration order. bind passes them by position and many
   * share a type, so swapping two same-typed arguments would still compile but bind the wrong
   * views.
   */
  private ActivityVolunteerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchableSpinner acadmicSpinner, @NonNull TextView activityText,
      @NonNull SearchableSpinner areaSpinner, @NonNull TextView birthDate,
      @NonNull TextView birthText, @NonNull Button btnRegister,
      @NonNull SearchableSpinner citySpinner, @NonNull LinearLayout clickLayoutLogin,
      @NonNull SearchableSpinner countrySpinner, @NonNull SearchableSpinner degreeSpin,
      @NonNull TextView educationText, @NonNull TextInputLayout entLayout,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etBusinessInfo,
      @NonNull TextInputEditText etCurrentDegree, @NonNull TextInputEditText etCurrentInstitute,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etExpertise,
      @NonNull EditText etLat, @NonNull EditText etLng, @NonNull AppCompatEditText etMobile,
      @NonNull CountryCodePicker etMobileCp, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etOffice, @NonNull FloatingActionButtonExpandable fab,
      @NonNull FloatingActionButton fabVarified, @NonNull TextView genderText,
      @NonNull CardView header, @NonNull TextView headerText, @NonNull ImageView imgGps,
      @NonNull SearchableSpinner islamicSpinner, @NonNull LinearLayout layoutBusiness,
      @NonNull LinearLayout layoutEmpolyee, @NonNull LinearLayout layoutStudent,
      @NonNull TextView locationText, @NonNull LinearLayout myFriend,
      @NonNull ImageView organizationImg, @NonNull TextView personalText,
      @NonNull TextView professionText, @NonNull ScrollView profileScroll,
      @NonNull RadioButton radioBusiness, @NonNull RadioButton radioEmployee,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
      @NonNull RadioButton radioStudent, @NonNull RadioButton radioauthority,
      @NonNull RadioButton radioteaching, @NonNull SearchableSpinner stateSpinner,
      @NonNull TextInputLayout textlayout, @NonNull Toolbar toolbar, @NonNull RelativeLayout top,
      @NonNull TextView tvAlreadyUser) {
    this.rootView = rootView;
    // Plain assignments only: nothing is checked or changed here, so every validation has already
    // happened in bind.
    this.acadmicSpinner = acadmicSpinner;
    this.activityText = activityText;
    this.areaSpinner = areaSpinner;
    this.birthDate = birthDate;
    this.birthText = birthText;
    this.btnRegister = btnRegister;
    this.citySpinner = citySpinner;
    this.clickLayoutLogin = clickLayoutLogin;
    this.countrySpinner = countrySpinner;
    this.degreeSpin = degreeSpin;
    this.educationText = educationText;
    this.entLayout = entLayout;
    this.etAddress = etAddress;
    this.etBusinessInfo = etBusinessInfo;
    this.etCurrentDegree = etCurrentDegree;
    this.etCurrentInstitute = etCurrentInstitute;
    this.etEmail = etEmail;
    this.etExpertise = etExpertise;
    this.etLat = etLat;
    this.etLng = etLng;
    this.etMobile = etMobile;
    this.etMobileCp = etMobileCp;
    this.etName = etName;
    this.etOffice = etOffice;
    this.fab = fab;
    this.fabVarified = fabVarified;
    this.genderText = genderText;
    this.header = header;
    this.headerText = headerText;
    this.imgGps = imgGps;
    this.islamicSpinner = islamicSpinner;
    this.layoutBusiness = layoutBusiness;
    this.layoutEmpolyee = layoutEmpolyee;
    this.layoutStudent = layoutStudent;
    this.locationText = locationText;
    this.myFriend = myFriend;
    this.organizationImg = organizationImg;
    this.personalText = personalText;
    this.professionText = professionText;
    this.profileScroll = profileScroll;
    this.radioBusiness = radioBusiness;
    this.radioEmployee = radioEmployee;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioStudent = radioStudent;
    this.radioauthority = radioauthority;
    this.radioteaching = radioteaching;
    this.stateSpinner = stateSpinner;
    this.textlayout = textlayout;
    this.toolbar = toolbar;
    this.top = top;
    this.tvAlreadyUser = tvAlreadyUser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent the inflater creates no
    // LayoutParams from the root element's layout_ attributes, so those take effect only once the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent. A non-null parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_volunteer, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout file lacking any required id makes this
    // method throw the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. Lookups run in this fixed order, so only the first absent id is reported even when
      // several are missing.
      id = R.id.acadmicSpinner;
      // The result type is inferred from the local's declared type. A view that has this id but a
      // different class fails with ClassCastException at this assignment instead of yielding null.
      SearchableSpinner acadmicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (acadmicSpinner == null) {
        break missingId;
      }

      id = R.id.activity_text;
      TextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.areaSpinner;
      SearchableSpinner areaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner == null) {
        break missingId;
      }

      id = R.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birth_text;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      SearchableSpinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.click_layout_login;
      LinearLayout clickLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (clickLayoutLogin == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      SearchableSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.degreeSpin;
      SearchableSpinner degreeSpin = ViewBindings.findChildViewById(rootView, id);
      if (degreeSpin == null) {
        break missingId;
      }

      id = R.id.education_text;
      TextView educationText = ViewBindings.findChildViewById(rootView, id);
      if (educationText == null) {
        break missingId;
      }

      id = R.id.ent_layout;
      TextInputLayout entLayout = ViewBindings.findChildViewById(rootView, id);
      if (entLayout == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_business_info;
      TextInputEditText etBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessInfo == null) {
        break missingId;
      }

      id = R.id.et_current_degree;
      TextInputEditText etCurrentDegree = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentDegree == null) {
        break missingId;
      }

      id = R.id.et_current_institute;
      TextInputEditText etCurrentInstitute = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentInstitute == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_expertise;
      TextInputEditText etExpertise = ViewBindings.findChildViewById(rootView, id);
      if (etExpertise == null) {
        break missingId;
      }

      // Example: if every view looked up before this one exists but et_lat is absent, the break
      // leaves id equal to R.id.et_lat. The lookups from et_lng onward never run, and the
      // exception message ends with et_lat's full resource name.
      id = R.id.et_lat;
      EditText etLat = ViewBindings.findChildViewById(rootView, id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.et_lng;
      EditText etLng = ViewBindings.findChildViewById(rootView, id);
      if (etLng == null) {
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

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_office;
      TextInputEditText etOffice = ViewBindings.findChildViewById(rootView, id);
      if (etOffice == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButtonExpandable fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_varified;
      FloatingActionButton fabVarified = ViewBindings.findChildViewById(rootView, id);
      if (fabVarified == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_gps;
      ImageView imgGps = ViewBindings.findChildViewById(rootView, id);
      if (imgGps == null) {
        break missingId;
      }

      id = R.id.islamicSpinner;
      SearchableSpinner islamicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (islamicSpinner == null) {
        break missingId;
      }

      id = R.id.layoutBusiness;
      LinearLayout layoutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.layoutEmpolyee;
      LinearLayout layoutEmpolyee = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpolyee == null) {
        break missingId;
      }

      id = R.id.layoutStudent;
      LinearLayout layoutStudent = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudent == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.my_friend;
      LinearLayout myFriend = ViewBindings.findChildViewById(rootView, id);
      if (myFriend == null) {
        break missingId;
      }

      id = R.id.organization_img;
      ImageView organizationImg = ViewBindings.findChildViewById(rootView, id);
      if (organizationImg == null) {
        break missingId;
      }

      id = R.id.personal_text;
      TextView personalText = ViewBindings.findChildViewById(rootView, id);
      if (personalText == null) {
        break missingId;
      }

      id = R.id.profession_text;
      TextView professionText = ViewBindings.findChildViewById(rootView, id);
      if (professionText == null) {
        break missingId;
      }

      id = R.id.profileScroll;
      ScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }

      id = R.id.radioBusiness;
      RadioButton radioBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radioBusiness == null) {
        break missingId;
      }

      id = R.id.radioEmployee;
      RadioButton radioEmployee = ViewBindings.findChildViewById(rootView, id);
      if (radioEmployee == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioStudent;
      RadioButton radioStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioStudent == null) {
        break missingId;
      }

      id = R.id.radioauthority;
      RadioButton radioauthority = ViewBindings.findChildViewById(rootView, id);
      if (radioauthority == null) {
        break missingId;
      }

      id = R.id.radioteaching;
      RadioButton radioteaching = ViewBindings.findChildViewById(rootView, id);
      if (radioteaching == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      SearchableSpinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.textlayout;
      TextInputLayout textlayout = ViewBindings.findChildViewById(rootView, id);
      if (textlayout == null) {
        break missingId;
      }

      // ActivityWebBinding also looks up the toolbar id. Lookups only search below this rootView,
      // so the same id in another layout does not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_already_user;
      TextView tvAlreadyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUser == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments follow the constructor's parameter
      // order, and the cast of rootView throws ClassCastException if the layout's top element is
      // not a CoordinatorLayout.
      return new ActivityVolunteerBinding((CoordinatorLayout) rootView, acadmicSpinner, activityText,
          areaSpinner, birthDate, birthText, btnRegister, citySpinner, clickLayoutLogin,
          countrySpinner, degreeSpin, educationText, entLayout, etAddress, etBusinessInfo,
          etCurrentDegree, etCurrentInstitute, etEmail, etExpertise, etLat, etLng, etMobile,
          etMobileCp, etName, etOffice, fab, fabVarified, genderText, header, headerText, imgGps,
          islamicSpinner, layoutBusiness, layoutEmpolyee, layoutStudent, locationText, myFriend,
          organizationImg, personalText, professionText, profileScroll, radioBusiness,
          radioEmployee, radioFemale, radioMale, radioStudent, radioauthority, radioteaching,
          stateSpinner, textlayout, toolbar, top, tvAlreadyUser);
    }
    // Converts the numeric id into its full resource name (package, type and entry) so the message
    // identifies the view. getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces to callers as NullPointerException. No partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
