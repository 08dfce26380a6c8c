/*
 * Builds, fills, checks and submits a volunteer profile form. It asks for location permission,
 * reads the device location, loads cascading country, state, city and area spinners from the local
 * database, validates the input and sends it through Retrofit to register or update the profile.
 * Startup runs in a fixed order on the main thread: Play Services setup, then ViewTask to bind
 * views, then SpinnerTask to load lists, then UserTask to restore the saved profile (logged-in
 * users only), then LocationTask to read coordinates. Spinner listeners store the chosen Country,
 * State, City and Area and their ids in fields. The next spinner's query reads those fields, and
 * so does the submit path. Saved profile values, the login and verification flags and a per-day
 * update counter live in Preferences; a successful response writes them, and checkUpdate reads the
 * counter to hide the submit control.
 */
package com.telnero.apps.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telnero.apps.R;
import com.telnero.apps.enums.GenderType;
import com.telnero.apps.enums.LoginType;
import com.telnero.apps.enums.ProfessionType;
import com.telnero.apps.models.Area;
import com.telnero.apps.models.City;
import com.telnero.apps.models.Country;
import com.telnero.apps.models.LoginResponse;
import com.telnero.apps.models.Profile;
import com.telnero.apps.models.State;
import com.telnero.apps.models.VolunteerResponse;
import com.telnero.apps.searchable.SearchableSpinner;
import com.telnero.apps.ui.friends.FriendListActivity;
import com.telnero.apps.utilities.Common;
import com.telnero.apps.utilities.DataBaseHelper;
import com.telnero.apps.utilities.GPSTracker;
import com.telnero.apps.utilities.Preferences;
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own Play Services connection callback, failure listener and location
 * listener, so mGoogleApiClient reports here. These callbacks only log, reconnect or store the
 * latest fix.
 */
public class VolunteerActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Request code given to requestPermission and matched in onRequestPermissionsResult; results
     * that carry any other code are ignored.
     */
    private final int REQUEST_PERMISSION_CODE = 111;
    /**
     * Request code handed to the Play Services error dialog that checkPlayServices shows for a
     * fixable problem.
     */
    private final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    /**
     * Coordinates sent with the profile. They stay 0.0 until displayLocation gets a fix from the
     * fused provider or from GPSTracker.
     */
    private double latitude, longitude;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private Location mLastLocation;
    private ImageView organization_img;
    /**
     * Display strings behind each spinner adapter. Listeners index them by the selected position,
     * so each field must be the same list that was handed to the current adapter.
     */
    private ArrayList<String> countries, states, cities, areas, degrees, islamicStudies, courses;
    /**
     * Database ids of the current selections limit the child queries: states by countryId, cities
     * by stateId, areas by cityId. day, month and year hold the date captured in onCreate; they
     * seed the date picker and the upper bound in isValidBirthDay.
     */
    private int countryId, stateId, cityId, areaId, day, month, year;
    /**
     * Current selections, set by the spinner listeners and the populate helpers. The submit path
     * reads their names and ids, so each level must have been selected or restored before a
     * submit.
     */
    private Country country;
    private State state;
    private City city;
    private Area area;
    /**
     * Captured once in onCreate. checkUpdate, isProfileUpdate, the default birth date and the age
     * check in the picker all compare against this instant, not a fresh clock reading.
     */
    private Calendar mcurrentTime;

    /**
     * The country spinner is disabled in spinnerIntialization, so the country follows the resolved
     * locale and not a user choice; the other spinners stay selectable.
     */
    private SearchableSpinner countrySpin, stateSpin, citySpin, areaSpin, acadmicSpin, islamicSpin, degreeSpin;
    private InputMethodManager imm;
    private Preferences pref;
    private ProgressDialog pDialog;
    private RadioButton radioBusiness, radioEmployee, radioMale, radioFemale, radioStudent, radioteaching, radioauthority;

    private TextView tvGender, tvProfession, tvBirthDate;

    private LinearLayout layoutStudent, layoutEmployee, layoutBusiness, clickLogin;
    private Button btnRegister;

    private TextInputEditText etName, etEmail, etAddress, etCurrInst, etCurrDeg, etBusiness, etOffice, etExpert;

    private CountryCodePicker etMobileCode;
    private AppCompatEditText etMobile;

    private FloatingActionButton fabVerified;
    /**
     * The expandable floating button is the submit control from API 23 on; btnRegister is used on
     * older devices. checkUpdate toggles whichever one applies.
     */
    private FloatingActionButtonExpandable fab;
    private ScrollView scroll;

    /**
     * Shared database helper that backs every spinner list and every lookup from a display name to
     * a model with an id.
     */
    private DataBaseHelper db;

    /**
     * Selected ProfessionType value. 0 means nothing is chosen; isFieldValid flags it, and both
     * the submit check and professionValid fail on it.
     */
    private int professionType;
    /**
     * genderType stays empty until a gender is chosen. The three education strings start as
     * placeholder titles and are replaced only by real spinner items. Validation and saving
     * compare them against these exact placeholder texts.
     */
    private String genderType, lastAcadmic, islamicAcadmic, currentDegree;

    /**
     * Created once in onCreate. setPhoneHint uses it to look up example mobile numbers per region.
     */
    private PhoneNumberUtil util = null;

    TextInputLayout ent_layout;
    TextInputLayout officeLayout;

    /**
     * Indexed by the zero-based month that Calendar and DatePicker both use. This gives the 'MMM'
     * text that isValidBirthDay parses back with an English date format.
     */
    private String months[] = { "Jan", "Feb", "Mar", "Apr",
            "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

    /**
     * The executor only posts a runnable to handler, so all the startup work it triggers still
     * runs on the main thread.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor(); // Single background thread
    Handler handler = new Handler(Looper.getMainLooper());   // Ensures UI thread execution


    /**
     * Sets the starting values. Each education placeholder here must match, character for
     * character, the text that the spinner listeners skip and that validation and saveUserProfile
     * test.
     */
    public VolunteerActivity() {
        genderType = "";
        professionType = 0;
        lastAcadmic = "Select Last Degree";
        islamicAcadmic = "Select Islamic Acadmics";
        currentDegree = "Select Current Degree";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer);
        Log.d("onCreateonCreate", "onCreate: yes");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle("Profile");
            toolbar.setSubtitle("");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Today's date, read once, becomes the picker's starting date and the reference for valid
        // birth dates.
        mcurrentTime = Calendar.getInstance();
        year = mcurrentTime.get(Calendar.YEAR);
        month = mcurrentTime.get(Calendar.MONTH);
        day = mcurrentTime.get(Calendar.DAY_OF_MONTH);

        db = DataBaseHelper.getInstance(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        pref = new Preferences();
        // One progress dialog that cannot be cancelled is shared by startup and by network calls.
        // showDialog and hideDialog check isShowing, so repeated calls neither stack it nor fail.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Please wait ...");
        if (util == null)
            util = PhoneNumberUtil.createInstance(getApplicationContext());
        organization_img = findViewById(R.id.organization_img);
        TextView tv_header = findViewById(R.id.header_text);
        // Loads the bold font from assets once and applies it to the four section headers.
        Typeface MontserratBold = Typeface.createFromAsset(getAssets(), "fonts/MontserratBold.ttf");
        tv_header.setTypeface(MontserratBold);
        TextView tv_personal = findViewById(R.id.personal_text);
        tv_personal.setTypeface(MontserratBold);
        TextView tv_education = findViewById(R.id.education_text);
        tv_education.setTypeface(MontserratBold);
        TextView tv_activity = findViewById(R.id.activity_text);
        tv_activity.setTypeface(MontserratBold);


        // Empty lists give the populate helpers something to iterate until the database lists are
        // loaded.
        countries = new ArrayList<>();
        states = new ArrayList<>();
        cities = new ArrayList<>();
        areas = new ArrayList<>();
        officeLayout = findViewById(R.id.textlayout);
        ent_layout = findViewById(R.id.ent_layout);

        // Startup on the main thread. Set up the location client when Play Services is present,
        // ask about location, then build the form through ViewTask. Below SDK 23 there are no
        // runtime permissions, so the form is always built. From 23 on it is built here only if
        // both location permissions are already held; otherwise onRequestPermissionsResult starts
        // ViewTask once both are granted.
        executor.execute(() -> {
            handler.post(() -> {
                if (checkPlayServices()) {
                    buildGoogleApiClient();
                    createLocationRequest();
                }

                // Check location permissions
                getGeoLocationPermission();

                checkPlayServices();

                // Check and request permissions
                if (Build.VERSION.SDK_INT < 23) {
                    new ViewTask().execute();
                } else {
                    if (checkPermission()) {
                        new ViewTask().execute();
                    } else {
                        requestPermission();
                    }
                }
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Below SDK 23 only the GPS switch is checked; from 23 on, both location permissions must be
     * held first, otherwise they are requested. With GPS on, LocationTask reads coordinates on the
     * main thread. With GPS off, the user is offered the system location settings.
     */
    private void getGeoLocationPermission() {
        if (Build.VERSION.SDK_INT < 23) {
            if (Common.isGPRSenbaled(getApplicationContext())) {
                handler.post(() -> new LocationTask().execute());
            } else {
                buildAlertMessageNoGps();
            }
        }else{
            if (checkPermission()) {
                if (Common.isGPRSenbaled(getApplicationContext())) {
                    handler.post(() -> new LocationTask().execute());
                } else {
                    buildAlertMessageNoGps();
                }
            }else{
                requestPermission();
            }
        }
    }



    /**
     * Binds every form view and wires the click handlers. It runs on the main thread from ViewTask
     * and must finish before spinnerIntialization, which configures the spinners found here.
     */
    private void viewInit() {
        etName = findViewById(R.id.et_name);
        etMobileCode = findViewById(R.id.et_mobile_cp);
        etMobile = findViewById(R.id.et_mobile);

        // The phone country picker starts at the resolved locale and is made non-clickable, so
        // only the country spinner listener changes it. A mobile number passed in the intent
        // prefills the field; without one the field starts empty.
        etMobileCode.setDefaultCountryUsingNameCode(getLocale().toLowerCase());
        etMobileCode.registerPhoneNumberTextView(etMobile);
        setPhoneHint(getLocale().toUpperCase());
        String mobileNo = (getIntent().getStringExtra("mobile") != null) ? getIntent().getStringExtra("mobile") : "";
        etMobile.setText(mobileNo);
        etMobileCode.setClickable(false);

        etEmail = findViewById(R.id.et_email);
        etAddress = findViewById(R.id.et_address);
        etCurrInst = findViewById(R.id.et_current_institute);
        etCurrDeg = findViewById(R.id.et_current_degree);
        etBusiness = findViewById(R.id.et_business_info);
        etOffice = findViewById(R.id.et_office);
        etExpert = findViewById(R.id.et_expertise);
        tvBirthDate = findViewById(R.id.birth_date);
        // Starts at today's date. When isValidBirthDay can parse this text, today is not before
        // today and fails, so the user has to pick a date.
        tvBirthDate.setText(Common.getDate(mcurrentTime.getTimeInMillis()));

        tvGender = findViewById(R.id.gender_text);
        tvProfession = findViewById(R.id.profession_text);

        radioBusiness = findViewById(R.id.radioBusiness);
        radioEmployee = findViewById(R.id.radioEmployee);
        radioStudent = findViewById(R.id.radioStudent);
        radioteaching = findViewById(R.id.radioteaching);
        radioauthority = findViewById(R.id.radioauthority);
        radioMale = findViewById(R.id.radioMale);
        radioFemale = findViewById(R.id.radioFemale);
        btnRegister = findViewById(R.id.btnRegister);
        clickLogin = findViewById(R.id.click_layout_login);
        // Tapping the login row opens LoginActivity in old-user mode through existingUserLogin.
        clickLogin.setOnClickListener(v -> existingUserLogin());
        layoutStudent = findViewById(R.id.layoutStudent);
        layoutEmployee = findViewById(R.id.layoutEmpolyee);
        layoutBusiness = findViewById(R.id.layoutBusiness);
        scroll = findViewById(R.id.profileScroll);
        fabVerified = findViewById(R.id.fab_varified);
        fab = findViewById(R.id.fab);
        countrySpin = findViewById(R.id.countrySpinner);
        // Loads countries and preselects the locale's country before the child spinners are bound.
        // The country listener reaches stateSpin only when the selection is reported, after
        // viewInit has finished.
        countryInitialization(getLocale());
        stateSpin = findViewById(R.id.stateSpinner);
        citySpin = findViewById(R.id.citySpinner);
        areaSpin = findViewById(R.id.areaSpinner);
        acadmicSpin = findViewById(R.id.acadmicSpinner);
        islamicSpin = findViewById(R.id.islamicSpinner);
        degreeSpin = findViewById(R.id.degreeSpin);

        // Submitting needs a connection; offline taps only show a toast and change nothing.
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Common.isOnline(getApplicationContext())) {
                    checkUserProfileAndSendRequest();
                } else {
                    toastMsg(getString(R.string.no_internet));
                }
            }
        });

        // The friends list is blocked only for a volunteer who is logged in but not verified.
        // Anyone else, including a user who is not logged in, can open it.
        findViewById(R.id.my_friend).setOnClickListener(v -> {
            if (pref.getPreference(getApplicationContext(), "volunteer_is_login", "No").equals("Yes") &&
                    pref.getPreference(getApplicationContext(), "volunteer_is_verified", "No").equals("No")) {
                toastMsg(getString(R.string.message_add_profile));
            } else {
                startActivity(new Intent(this, FriendListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });
        // A user who is neither logged in nor verified has volunteer_id cleared.
        // checkUserProfileAndSendRequest then treats the next submit as a new registration and
        // does not bump the update counter.
        if (pref.getPreference(getApplicationContext(), "volunteer_is_login", "No").equals("No") &&
                pref.getPreference(getApplicationContext(), "volunteer_is_verified", "No").equals("No")) {
            pref.setPreference(getApplicationContext(), "volunteer_id", null);
        }
        // The verify button appears only for a logged-in, unverified volunteer, and it opens
        // unverifiedPopup.
        if (pref.getPreference(getApplicationContext(), "volunteer_is_login", "No").equals("Yes") &&
                pref.getPreference(getApplicationContext(), "volunteer_is_verified", "No").equals("No")) {
            fabVerified.setVisibility(View.VISIBLE);
        } else {
            fabVerified.setVisibility(View.GONE);
        }
        fabVerified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unverifiedPopup();
            }
        });
        // The label tells the user whether a submit updates an existing profile or registers a new
        // one; it depends only on the login flag.
        if (pref.getPreference(getApplicationContext(), "volunteer_is_login", "No").equals("Yes")) {
            btnRegister.setText("Update Profile");
            fab.setContent("Update Profile");
        } else {
            btnRegister.setText("Register Profile");
            fab.setContent("Register Profile");
        }

        //for devices version marshmallow and after
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists from API 23, so only there is the expandable
            // fab used. It collapses once the form is scrolled away from the top and expands again
            // at scrollY 0. Older devices show the plain btnRegister instead.
            fab.setVisibility(View.VISIBLE);
            btnRegister.setVisibility(View.GONE);
            scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > 0) {
                        fab.collapse(true);
                    } else {
                        fab.expand(true);
                    }
                }
            });
        } else {
            fab.setVisibility(View.GONE);
            btnRegister.setVisibility(View.VISIBLE);
        }
        // Runs after the default visibility above, so if today's update limit has been reached it
        // hides the submit control again.
        checkUpdate();

        // Same rule as btnRegister: submit only when online, otherwise show the no-internet
        // message.
        fab.setOnClickListener(v -> {
            if (Common.isOnline(getApplicationContext())) {
                checkUserProfileAndSendRequest();
            } else {
                toastMsg(getString(R.string.no_internet));
            }
        });

    }

    /**
     * Shows the library's example mobile number for the region as 'callingCode nationalNumber';
     * calling code C and national number N give the hint 'C N'. Region codes are upper case in
     * libphonenumber, which is why callers upper-case the code.
     */
    private void setPhoneHint(String country) {
        Phonenumber.PhoneNumber phoneNumber = util.getExampleNumberForType(
                country, PhoneNumberUtil.PhoneNumberType.MOBILE);
        etMobile.setHint(phoneNumber.getCountryCode() + " " + phoneNumber.getNationalNumber());

    }

    /**
     * Validates the form and, when every check passes, builds a Profile and sends it. It reads
     * country, state, city and area, which the spinner listeners or populate helpers must already
     * have set. Free text is trimmed before use.
     */
    private void checkUserProfileAndSendRequest() {
        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String currInst = etCurrInst.getText().toString().trim();
        String business = etBusiness.getText().toString().trim();
        String office = etOffice.getText().toString().trim();
        String expert = etExpert.getText().toString().trim();
        String birthDate = tvBirthDate.getText().toString().trim();
        String selected_country_name = etMobileCode.getSelectedCountryName();


        // Only marks errors and queues scrolls; the compound condition below makes the decision.
        isFieldValid(name, etMobileCode, email, address, birthDate);

        // Submission stops if any of these holds: empty name, no phone number, bad email, no
        // country name, a phone picker country that differs from the spinner country, no city
        // title, no gender, no profession, a birth date not before today, neither education
        // chosen, or missing profession details. One of last degree or Islamic education is
        // enough.
        if (name.equals("") || !isValidMobile(etMobileCode) || !isValidEmail(email) || country.getCountry_name() == null
                || !selected_country_name.equals(country.getCountry_name()) || (city.getTitle() == null) || genderType.equals("")
                || professionType == 0 || !isValidBirthDay(birthDate)
                || (lastAcadmic.equals("Select Last Degree") && islamicAcadmic.equals("Select Islamic Acadmics")) || !professionValid(professionType)) {
            toastMsg("Please see errors in fields");
            return;
        }

        Profile profile = new Profile();
        // An existing volunteer_id makes this an update. The id goes into the profile, and the
        // day's update count is raised before sending, whatever the request's outcome.
        if (pref.isPreference(getApplicationContext(), "volunteer_id")) {
            String id = pref.getPreference(getApplicationContext(), "volunteer_id", "");
            profile.setId(id);
            isProfileUpdate();
        }
        profile.setKey(getResources().getString(R.string.profile_key));
        profile.setName(name);
        // Stores the full international number with the leading plus sign removed.
        profile.setMobileNo(etMobileCode.getNumber().replace("+", ""));
        profile.setEmail(email);
        profile.setGender(genderType);
        profile.setDateOfBirth(Common.getLongDate(birthDate));
        // The area title, when set, is appended to the free-text address with a space.
        // saveUserProfile keeps the address and the area title under separate keys.
        if (area.getTitle() != null) {
            profile.setArea(address + " " + area.getTitle());
        } else {
            profile.setArea(address);
        }
        profile.setCity(city.getTitle());
        profile.setState(state.getState_name());
        profile.setCountry(country.getCountry_name());
        profile.setCountryLocale(country.getCountry_code());
        // professionType holds one value, so exactly one role flag ends up true. Only an authority
        // profile also gets the expertise text as its designation.
        if (professionType == ProfessionType.STUDENT.getValue()) {
            profile.setStudent(true);
        } else {
            profile.setStudent(false);
        }
        if (professionType == ProfessionType.TEACHING.getValue()) {
            profile.setTeaching(true);
        } else {
            profile.setTeaching(false);
        }
        if (professionType == ProfessionType.AUTHORITY.getValue()) {
            profile.setAuthority(true);
            profile.setDesignation(expert);
        } else {
            profile.setAuthority(false);
        }
        if (professionType == ProfessionType.EMPLOYEE.getValue()) {
            profile.setEmployee(true);
        } else {
            profile.setEmployee(false);
        }
        if (professionType == ProfessionType.BUSINESS.getValue()) {
            profile.setBusiness(true);
        } else {
            profile.setBusiness(false);
        }
        // Placeholder selections are left out of the profile rather than sent as text; the same
        // rule applies to the current degree below.
        if (!lastAcadmic.equals("Select Last Degree")) {
            profile.setLastDegree(lastAcadmic);
        }
        if (!islamicAcadmic.equals("Select Islamic Acadmics")) {
            profile.setIslamicEduction(islamicAcadmic);
        }
        profile.setExpertise(expert);
        profile.setProfession(office);
        profile.setCurrentInstitute(currInst);
        if (!currentDegree.equals("Select Current Degree")) {
            profile.setCurrentProgram(currentDegree);
        }
        profile.setIndustry(business);
        // Coordinates are sent as strings after Common.fomratDoubleValue. With no fix they go out
        // as zero.
        profile.setLatitude(String.valueOf(Common.fomratDoubleValue(latitude)));
        profile.setLongitude(String.valueOf(Common.fomratDoubleValue(longitude)));

        profile.setEnable(true);
        requestToServer(profile);
    }

    /**
     * Copies the submitted profile into Preferences so userPopulation can refill the form later.
     * Both success branches of requestToServer call it after the server accepts the data.
     */
    private void saveUserProfile(Profile profile) {
        pref.setPreference(getApplicationContext(), "volunteer_name", profile.getName());
        pref.setPreference(getApplicationContext(), "volunteer_phone", profile.getMobileNo());
        pref.setPreference(getApplicationContext(), "volunteer_email", profile.getEmail());
        pref.setPreference(getApplicationContext(), "volunteer_gender", profile.getGender());
        pref.setPreference(getApplicationContext(), "volunteer_birth_date", Common.getDate(profile.getDateOfBirth()));
        // The address comes from the field, not from profile.getArea(), because the profile joins
        // address and area title into one string. The area title gets its own key.
        pref.setPreference(getApplicationContext(), "volunteer_address", etAddress.getText().toString().trim());
        pref.setPreference(getApplicationContext(), "volunteer_area", area.getTitle());
        pref.setPreference(getApplicationContext(), "volunteer_city", profile.getCity());
        pref.setPreference(getApplicationContext(), "volunteer_state", profile.getState());
        pref.setPreference(getApplicationContext(), "volunteer_country", profile.getCountry());
        pref.setPreference(getApplicationContext(), "volunteer_country_locale", profile.getCountryLocale());
        pref.setPreference(getApplicationContext(), "volunteer_designation", profile.getDesignation());
        // Only the flag that matches professionType is true, so only one profession value is
        // written.
        if (profile.isStudent()) {
            pref.setPreference(getApplicationContext(), "volunteer_profession_type", String.valueOf(ProfessionType.STUDENT.getValue()));
        }
        if (profile.isAuthority()) {
            pref.setPreference(getApplicationContext(), "volunteer_profession_type", String.valueOf(ProfessionType.AUTHORITY.getValue()));
        }
        if (profile.isTeaching()) {
            pref.setPreference(getApplicationContext(), "volunteer_profession_type", String.valueOf(ProfessionType.TEACHING.getValue()));
        }
        if (profile.isEmployee()) {
            pref.setPreference(getApplicationContext(), "volunteer_profession_type", String.valueOf(ProfessionType.EMPLOYEE.getValue()));
        }
        if (profile.isBusiness()) {
            pref.setPreference(getApplicationContext(), "volunteer_profession_type", String.valueOf(ProfessionType.BUSINESS.getValue()));
        }
        pref.setPreference(getApplicationContext(), "volunteer_business_info", profile.getIndustry());

        // Education keys are written only for real selections, so a placeholder never overwrites
        // an earlier saved value.
        if (!islamicAcadmic.equals("Select Islamic Acadmics")) {
            pref.setPreference(getApplicationContext(), "volunteer_last_islamic_acadmic", profile.getIslamicEduction());
        }
        if (!lastAcadmic.equals("Select Last Degree")) {
            pref.setPreference(getApplicationContext(), "volunteer_last_degree", profile.getLastDegree());
        }
        pref.setPreference(getApplicationContext(), "volunteer_current_institute", profile.getCurrentInstitute());
        if (!currentDegree.equals("Select Current Degree")) {
            pref.setPreference(getApplicationContext(), "volunteer_current_degree", profile.getCurrentProgram());
        }
        pref.setPreference(getApplicationContext(), "volunteer_office", profile.getProfession());
        pref.setPreference(getApplicationContext(), "volunteer_expertise", profile.getExpertise());
        pref.setPreference(getApplicationContext(), "volunteer_lat", profile.getLatitude());
        pref.setPreference(getApplicationContext(), "volunteer_lng", profile.getLongitude());

    }



    /**
     * Sends the profile; the callbacks run on the main thread, as Retrofit callbacks do on
     * Android. Status "800" stores the returned id, marks the user logged in, saves the profile
     * and opens verification. Status "900" does the same without verification and confirms the
     * update. Any other status shows the server's message. The dialog is hidden either way.
     */
    private void requestToServer(Profile profile) {
        showDialog();
        // Sets the base URL on the shared ApiClient before asking it for a client.
        ApiClient.INSTANCE.setBASE_URL("https://volunteer-api.example/");
        Call<VolunteerResponse> call = ApiClient.INSTANCE.getGetClient().doRegister(profile);
        call.enqueue(new Callback<VolunteerResponse>() {
            @Override
            public void onResponse(Call<VolunteerResponse> call, Response<VolunteerResponse> response) {
                // Retrofit gives a null body for a non-success HTTP status, and that case is
                // reported like a missing response.
                VolunteerResponse resource = response.body();
                if(resource!=null){
                    if (resource.getStatus().equals("800")) {
                        pref.setPreference(getApplicationContext(), "volunteer_id", resource.getId());
                        pref.setPreference(getApplicationContext(), "volunteer_is_login", "Yes");
                        saveUserProfile(profile);
                        startVerification(profile.getMobileNo(), profile.getEmail(), profile.getCountry());
                    } else if (resource.getStatus().equals("900")) {
                        pref.setPreference(getApplicationContext(), "volunteer_id", resource.getId());
                        pref.setPreference(getApplicationContext(), "volunteer_is_login", "Yes");
                        saveUserProfile(profile);
                        toastMsg("Update User Profile Successfully");
                    } else {
                        toastMsg(resource.getMessage());
                    }

                }else {
                    toastMsg("Please try later server not response");
                }

                // Refreshes the submit visibility after any response, picking up the count raised
                // by isProfileUpdate. A failure does not refresh it.
                checkUpdate();
                hideDialog();

            }

            @Override
            public void onFailure(Call<VolunteerResponse> call, Throwable t) {
                // A transport or parsing failure is logged and reported to the user. No
                // preferences change, so a new registration can simply be retried.
                Log.e("ERROR",""+t.getMessage());
                toastMsg("Please try later server not response");
                hideDialog();

            }
        });
    }

    /**
     * Calls the login endpoint for the saved mobile number. On status "200" it restarts
     * verification with the phone, email and country saved earlier, but only when all three are
     * non-empty. The caller shows the dialog first; both callbacks hide it, and a failure only
     * logs.
     */
    private void requestToServerForLogin( String mobileNo) {
        ApiClient.INSTANCE.setBASE_URL("https://volunteer-api.example/");

        Call<LoginResponse> call = ApiClient.INSTANCE.getGetClient().userLogin(getResources().getString(R.string.profile_key), mobileNo);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse resource = response.body();
                if(resource!=null){
                    // "200" here is the login endpoint's success status, not the "800" or "900" of
                    // registration.
                    if (resource.getStatus().equals("200")) {
                        String mobile = pref.getPreference(getApplicationContext(), "volunteer_phone", "");
                        String email = pref.getPreference(getApplicationContext(), "volunteer_email", "");
                        String country = pref.getPreference(getApplicationContext(), "volunteer_country", "");

                        if (!mobile.isEmpty() && !email.isEmpty() && !country.isEmpty()) {
                            startVerification(mobile, email, country);

                        }
                    } else {
                        toastMsg(resource.getMessage());
                    }


                }else {
                    toastMsg("Please try later server not response");
                }
                hideDialog();

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Log.e("ERROR",""+t.getMessage());
                hideDialog();

            }
        });
    }

    /**
     * Sets titles and tags on every spinner and loads their lists from the database; SpinnerTask
     * runs it after viewInit. The state listener reloads cities and the city listener reloads
     * areas, so each level refreshes the one below it.
     */
    private void spinnerIntialization() {
        courses = new ArrayList<>();
        acadmicSpin.setTitle("Select Last Degree");
        acadmicSpin.setPositiveButton("Cancel");
        acadmicSpin.setTag("last_degree");
        acadmicInitialization();

        islamicStudies = new ArrayList<>();
        islamicSpin.setTitle("Select Islamic Acadmics");
        islamicSpin.setPositiveButton("Cancel");
        islamicSpin.setTag("islamic");
        islamicInitialization();

        degrees = new ArrayList<>();
        degreeSpin.setTitle("Select Current Degree");
        degreeSpin.setPositiveButton("Cancel");
        degreeSpin.setTag("last_degree");
        degreeInitialization();

        countrySpin.setTitle("Select Country");
        countrySpin.setPositiveButton("Cancel");
        countrySpin.setTag("country");
        // The country comes only from the locale or the saved profile and cannot be changed on
        // this screen.
        countrySpin.setEnabled(false);

        stateSpin.setTitle("Select State");
        stateSpin.setPositiveButton("Cancel");
        stateSpin.setTag("state");
        // Loads states for the locale's country straight away. The country listener reloads them
        // whenever it reports a selection past the first entry.
        stateInitialization(getLocale());
        stateSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Every selection, the first position included, updates state and stateId. Cities
                // are reloaded only for a later position and only once a country id is known.
                state = db.getSearchableState(states.get(position), countryId);
                stateId = state.getId();
                if (position != 0 && countryId != 0) {
                    Log.d("TAG", "From State");
                    cityInitialization(country.getCountry_code());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        citySpin.setTitle("Select City");
        citySpin.setPositiveButton("Cancel");
        citySpin.setTag("city");
        // The first city list uses whatever stateId is current, which is 0 before any state has
        // been reported.
        cityInitialization(getLocale());
        citySpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // city and cityId follow every selection; only positions after the first reload
                // the areas.
                city = db.getSearchableCity(cities.get(position), stateId);
                cityId = city.getId();
                if (position != 0) {
                    areaInitialization();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        areaSpin.setTitle("Select Area");
        areaSpin.setPositiveButton("Cancel");
        areaSpin.setTag("area");
        areaInitialization();

    }

    /**
     * When a volunteer_id exists, refills the form from Preferences; the progress dialog is hidden
     * in both branches. Location must be restored country, state, city, area in that order,
     * because statePopulate looks up by countryId, cityPopulate by stateId, and the area list is
     * loaded for cityId.
     */
    private void userPopulation() {
        if (pref.isPreference(getApplicationContext(), "volunteer_id")) {
            if (pref.isPreference(getApplicationContext(), "volunteer_name")) {
                String name = pref.getPreference(getApplicationContext(), "volunteer_name", "");
                etName.setText(name);
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_phone")) {
                String phone = pref.getPreference(getApplicationContext(), "volunteer_phone", "");
                etMobile.setText(phone);
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_email")) {
                String email = pref.getPreference(getApplicationContext(), "volunteer_email", "");
                etEmail.setText(email);
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_address")) {
                String address = pref.getPreference(getApplicationContext(), "volunteer_address", "");
                etAddress.setText(address);
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_birth_date")) {
                String birth_date = pref.getPreference(getApplicationContext(), "volunteer_birth_date", "");
                tvBirthDate.setText(birth_date);
            } else {
                tvBirthDate.setText(Common.getDate(mcurrentTime.getTimeInMillis()));
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_gender")) {
                // The stored gender is compared with lowercase literals. Any other stored value
                // leaves genderType empty and the radios unchecked.
                if (pref.getPreference(getApplicationContext(), "volunteer_gender", "").equals("male")) {
                    radioMale.setChecked(true);
                    genderType = GenderType.MALE.getValue();
                } else if (pref.getPreference(getApplicationContext(), "volunteer_gender", "").equals("female")) {
                    radioFemale.setChecked(true);
                    genderType = GenderType.FEMALE.getValue();
                }
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_profession_type")) {
                // Student and teaching both use the student layout. The last three form one
                // else-if chain, so each stored value picks exactly one layout and radio.
                if (pref.getPreference(getApplicationContext(), "volunteer_profession_type", "").equals(String.valueOf(ProfessionType.STUDENT.getValue()))) {
                    isStudent();
                    radioStudent.setChecked(true);
                    professionType = ProfessionType.STUDENT.getValue();
                }
                if (pref.getPreference(getApplicationContext(), "volunteer_profession_type", "").equals(String.valueOf(ProfessionType.TEACHING.getValue()))) {
                    isStudent();
                    radioteaching.setChecked(true);
                    professionType = ProfessionType.TEACHING.getValue();
                }
                if (pref.getPreference(getApplicationContext(), "volunteer_profession_type", "").equals(String.valueOf(ProfessionType.AUTHORITY.getValue()))) {
                    isAuthority();
                    radioauthority.setChecked(true);
                    professionType = ProfessionType.AUTHORITY.getValue();
                } else if (pref.getPreference(getApplicationContext(), "volunteer_profession_type", "").equals(String.valueOf(ProfessionType.EMPLOYEE.getValue()))) {
                    isEmployee();
                    radioEmployee.setChecked(true);
                    professionType = ProfessionType.EMPLOYEE.getValue();
                } else if (pref.getPreference(getApplicationContext(), "volunteer_profession_type", "").equals(String.valueOf(ProfessionType.BUSINESS.getValue()))) {
                    isBusiness();
                    radioBusiness.setChecked(true);
                    professionType = ProfessionType.BUSINESS.getValue();
                }
            }
            // currentDegree is restored directly, so a saved program still counts if the spinner
            // listener never reports it.
            if (pref.isPreference(getApplicationContext(), "volunteer_current_degree")) {
                currentDegree = pref.getPreference(getApplicationContext(), "volunteer_current_degree", "");
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_expertise")) {
                etExpert.setText(pref.getPreference(getApplicationContext(), "volunteer_expertise", ""));
            }

            if (pref.isPreference(getApplicationContext(), "volunteer_office")) {
                etOffice.setText(pref.getPreference(getApplicationContext(), "volunteer_office", ""));
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_current_institute")) {
                etCurrInst.setText(pref.getPreference(getApplicationContext(), "volunteer_current_institute", ""));
            }

            if (pref.isPreference(getApplicationContext(), "volunteer_business_info")) {
                etBusiness.setText(pref.getPreference(getApplicationContext(), "volunteer_business_info", ""));
            }
            // The country, state and city helpers set the fields and the displayed text directly.
            // Areas and education go through setSelection, so their spinner listeners do the
            // assignment.
            if (pref.isPreference(getApplicationContext(), "volunteer_country")) {
                String countryName = pref.getPreference(getApplicationContext(), "volunteer_country", "");
                if (countryName != null) {
                    Log.d("TAG", countryName);
                    countryPopulate(countryName);
                }
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_state")) {
                String stateName = pref.getPreference(getApplicationContext(), "volunteer_state", "");
                if (stateName != null) {
                    Log.d("TAG", stateName);
                    statePopulate(stateName);
                }

            }

            if (pref.isPreference(getApplicationContext(), "volunteer_city")) {
                String cityName = pref.getPreference(getApplicationContext(), "volunteer_city", "");
                if (cityName != null) {
                    Log.d("TAG", cityName);
                    cityPopulate(cityName);
                }
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_area")) {
                String areaName = pref.getPreference(getApplicationContext(), "volunteer_area", "");
                if (areaName != null) {
                    Log.d("TAG", areaName);
                    areaPopulate(areaName);
                }
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_last_degree")) {
                String last_degree = pref.getPreference(getApplicationContext(), "volunteer_last_degree", "");
                degreePopulate(last_degree);
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_last_islamic_acadmic")) {
                String acadmic_last = pref.getPreference(getApplicationContext(), "volunteer_last_islamic_acadmic", "");
                coursePopulate(acadmic_last);
            }
            if (pref.isPreference(getApplicationContext(), "volunteer_current_degree")) {
                String current_degree = pref.getPreference(getApplicationContext(), "volunteer_current_degree", "");
                programPopulate(current_degree);
            }
            // The dialog opened by ViewTask is closed here once the saved values are in place.
            hideDialog();
        } else {
            hideDialog();

        }
    }

    /**
     * Restarts verification for a logged-in, unverified volunteer by calling the login endpoint
     * with the saved mobile number. Nothing is sent if no number is saved. A verified or
     * logged-out user gets the 'already verified' message.
     */
    private void unverifiedUserRequest() {
        if (Common.isOnline(getApplicationContext())) {
            if (pref.getPreference(getApplicationContext(), "volunteer_is_login", "No").equals("Yes") &&
                    pref.getPreference(getApplicationContext(), "volunteer_is_verified", "No").equals("No")) {
                String mobile = pref.getPreference(getApplicationContext(), "volunteer_phone", "");
                if (!mobile.isEmpty()) {
                    showDialog();
                    requestToServerForLogin(mobile);
                }
            } else {
                toastMsg("You are already verified");
            }

        } else {
            toastMsg(getString(R.string.no_internet));
        }
    }


    /**
     * Opens LoginActivity as a new user with the contact details. REORDER_TO_FRONT brings an
     * existing instance forward instead of stacking another one.
     */
    private void startVerification(String mobile, String email, String country) {
        Intent intent = new Intent(VolunteerActivity.this, LoginActivity.class);
        intent.putExtra("loginType", LoginType.NEW_USER.getValue());
        intent.putExtra("mobile", mobile);
        intent.putExtra("email",email);
        intent.putExtra("country",country);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Opens LoginActivity in old-user mode with empty contact extras, so nothing is prefilled from
     * this screen.
     */
    private void existingUserLogin() {
        Intent intent = new Intent(VolunteerActivity.this, LoginActivity.class);
        intent.putExtra("loginType", LoginType.OLD_USER.getValue());
        intent.putExtra("mobile", "");
        intent.putExtra("email", "");
        intent.putExtra("country", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Student and teaching share this layout; only visibility changes.
     */
    private void isStudent() {
        layoutStudent.setVisibility(View.VISIBLE);
        layoutEmployee.setVisibility(View.GONE);
        layoutBusiness.setVisibility(View.GONE);
    }

    /**
     * Employee and authority share layoutEmployee and differ only in field hints and icon. The
     * image is cleared before the new drawable is set.
     */
    private void isEmployee() {
        layoutStudent.setVisibility(View.GONE);
        layoutEmployee.setVisibility(View.VISIBLE);
        layoutBusiness.setVisibility(View.GONE);
        ent_layout.setHint("Expertise");
        officeLayout.setHint("Organization");
        organization_img.setImageResource(0);
        organization_img.setImageResource(R.drawable.baseline_business_black_36);
    }

    private void isAuthority() {
        layoutStudent.setVisibility(View.GONE);
        layoutEmployee.setVisibility(View.VISIBLE);
        layoutBusiness.setVisibility(View.GONE);
        ent_layout.setHint("Designation");
        officeLayout.setHint("Institute");
        organization_img.setImageResource(0);
        organization_img.setImageResource(R.drawable.baseline_apartment_black_36);
    }

    /**
     * Business shows only its own layout and leaves the employee hints as they are.
     */
    private void isBusiness() {
        layoutStudent.setVisibility(View.GONE);
        layoutEmployee.setVisibility(View.GONE);
        layoutBusiness.setVisibility(View.VISIBLE);

    }

    /**
     * Resolves the country code used to seed the phone picker and the lists. An intent extra wins.
     * Otherwise a logged-in user's saved locale is used when present, and Common.getCurrentLocale
     * is the fallback. Callers change the case as each API needs.
     */
    private String getLocale() {
        String locale = (getIntent().getStringExtra("locale") != null) ? getIntent().getStringExtra("locale") : "";
        String profile_local = pref.getPreference(getApplicationContext(), "volunteer_country_locale", "");
        if (locale.isEmpty()) {
            if (pref.getPreference(getApplicationContext(), "volunteer_is_login", "No").equals("Yes")) {
                if (!profile_local.isEmpty()) {
                    locale = profile_local;
                } else {
                    locale = Common.getCurrentLocale(getApplicationContext());
                }
            } else {
                locale = Common.getCurrentLocale(getApplicationContext());
            }
        }
        return locale;
    }


    /**
     * After 600 ms, scrolls to the view's bottom offset, giving the error markers and layout time
     * to settle. Several failing checks each post one scroll; with equal delays they run in
     * posting order, so the last failing check decides where the form stops.
     */
    private void scrollToError(final View view, String message) {
        Log.d("MOVE", message);
        scroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll.scrollTo(0, view.getBottom());
            }
        }, 600);
    }

    /**
     * The View argument is ignored. Opens a picker at today's date. A picked year is accepted only
     * if it is below the current year minus 12: with current year Y, Y-13 passes and Y-12 is
     * rejected whatever the month. Accepted dates are written as 'MMM dd, yyyy' so isValidBirthDay
     * can parse them.
     */
    public void startDatePickerDialog(View view) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                if (year < mcurrentTime.get(Calendar.YEAR) - 12) {
                    String pickedDate = String.format(Locale.ENGLISH,"%s %02d, %04d",
                            months[month], Math.abs(day), Math.abs(year));
                    tvBirthDate.setText(pickedDate);
                    Log.e("TAG", pickedDate);
                    Log.e("TAG", String.valueOf(Common.getLongDate(pickedDate)));
                } else {
                    toastMsg("Your age must be Greater than 12 years");
                }
            }
        }, year, month, day);

        dialog.show();
    }

    /**
     * Fills the country spinner from the database and, given a locale code, selects the country
     * whose name matches; on duplicate names the last match wins. The listener keeps country,
     * countryId, the phone picker, its hint and the state list in step with the selection.
     */
    private void countryInitialization(final String localCountry) {
        countries = db.getCountryArray();
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, countries);
        countrySpin.setAdapter(arrayAdapter);

        if (localCountry != null && !localCountry.isEmpty()) {
            String country_name = db.getSearchableCountry(localCountry.toUpperCase()).getCountry_name();
            for (int i = 0; i < countries.size(); i++) {
                if (country_name.equals(countries.get(i))) {
                    countrySpin.setSelection(i);
                }
            }
        }

        countrySpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                country = db.getSearchableCountry(countries.get(position));
                countryId = country.getId();
                Log.d("TAG", "onCountry");
                // The first position still sets country and countryId, but it leaves the picker,
                // the hint and the states unchanged.
                if (position != 0) {
                    etMobileCode.setCountryForNameCode(country.getCountry_code().toLowerCase());
                    setPhoneHint(country.getCountry_code().toUpperCase());
                    stateInitialization(country.getCountry_code());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Replaces the states list and its adapter together, so the list the listener indexes is the
     * one on screen.
     */
    private void stateInitialization(String country_code) {
        states = DataBaseHelper.getInstance(this).getStateArray(country_code.toUpperCase());
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, states);
        stateSpin.setAdapter(arrayAdapter);
    }

    /**
     * Cities are limited by the current stateId; the country code is upper-cased for the query.
     */
    private void cityInitialization(String country_code) {
        cities = db.getCityArray(stateId, country_code.toUpperCase());
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, cities);
        citySpin.setAdapter(arrayAdapter);
    }


    /**
     * Loads areas for cityId and attaches the listener that records area and areaId. Every city
     * change runs it again.
     */
    private void areaInitialization() {
        areas = db.getAreaArray(cityId);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, areas);
        areaSpin.setAdapter(arrayAdapter);
        areaSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                area = db.getSearchableArea(areas.get(position), cityId);
                areaId = area.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Last-degree list. The listener skips the placeholder entry, so once a real degree is picked,
     * choosing the placeholder again does not clear it; the two lists below follow the same rule.
     */
    private void acadmicInitialization() {
        courses = DataBaseHelper.getInstance(this).getAcadmicArray(1);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, courses);
        acadmicSpin.setAdapter(arrayAdapter);
        acadmicSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (!courses.get(position).equals("Select Last Degree")) {
                    lastAcadmic = courses.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void degreeInitialization() {
        // Current-degree list, loaded from the same query with its own argument.
        degrees = DataBaseHelper.getInstance(this).getAcadmicArray(2);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, degrees);
        degreeSpin.setAdapter(arrayAdapter);
        degreeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (!degrees.get(position).equals("Select Current Degree")) {
                    currentDegree = degrees.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void islamicInitialization() {
        islamicStudies = DataBaseHelper.getInstance(this).getAcadmicArray(0);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, islamicStudies);
        islamicSpin.setAdapter(arrayAdapter);
        islamicSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (!islamicStudies.get(position).equals("Select Islamic Acadmics")) {
                    islamicAcadmic = islamicStudies.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Handles taps on the gender and profession radio buttons by view id. Profession buttons are
     * unchecked by hand, so only the tapped one stays checked, and the matching detail layout is
     * shown. Teaching reuses the student layout.
     */
    public void onClickRadioButton(View view) {
        switch (view.getId()) {
            case R.id.radioBusiness:
                professionType = ProfessionType.BUSINESS.getValue();

                radioStudent.setChecked(false);
                radioteaching.setChecked(false);
                radioauthority.setChecked(false);
                radioEmployee.setChecked(false);
                isBusiness();
                break;
            case R.id.radioEmployee:
                professionType = ProfessionType.EMPLOYEE.getValue();

                radioStudent.setChecked(false);
                radioBusiness.setChecked(false);
                radioteaching.setChecked(false);
                radioauthority.setChecked(false);
                isEmployee();
                break;
            case R.id.radioStudent:
                professionType = ProfessionType.STUDENT.getValue();

                radioBusiness.setChecked(false);
                radioteaching.setChecked(false);
                radioauthority.setChecked(false);
                radioEmployee.setChecked(false);
                isStudent();
                break;
            case R.id.radioteaching:
                professionType = ProfessionType.TEACHING.getValue();

                radioStudent.setChecked(false);
                radioBusiness.setChecked(false);
                radioauthority.setChecked(false);
                radioEmployee.setChecked(false);
                isStudent();
                break;
            case R.id.radioauthority:
                professionType = ProfessionType.AUTHORITY.getValue();

                radioStudent.setChecked(false);
                radioBusiness.setChecked(false);
                radioteaching.setChecked(false);
                radioEmployee.setChecked(false);
                isAuthority();
                break;
            case R.id.radioMale:
                genderType = GenderType.MALE.getValue();
                break;
            case R.id.radioFemale:
                genderType = GenderType.FEMALE.getValue();
                break;
        }

    }

    /**
     * Hides the submit control once three updates have been made today. With a stored date equal
     * to today, count "3" hides it and "2" shows it; a different stored date shows it. If the date
     * matches but no count is stored, visibility stays as it is. The SDK split chooses between the
     * fab and btnRegister.
     */
    private void checkUpdate() {
        String dateString = Common.getDate(mcurrentTime.getTimeInMillis());
        String pref_date = pref.getPreference(getApplicationContext(), "volunteer_is_attempt_date", "");

        if (dateString.equals(pref_date)) {
            if (pref.isPreference(getApplicationContext(), "volunteer_attempt_count")) {
                int count = Integer.parseInt(pref.getPreference(getApplicationContext(), "volunteer_attempt_count", "1"));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (count >= 3) {
                        fab.setVisibility(View.GONE);

                    } else {
                        fab.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (count >= 3) {
                        btnRegister.setVisibility(View.GONE);
                    } else {
                        btnRegister.setVisibility(View.VISIBLE);
                    }

                }
            }
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fab.setVisibility(View.VISIBLE);
            } else {
                btnRegister.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counts profile updates per day. A new day stores today's date and count "1"; the same day
     * adds one, so the third update of a day stores "3", the value checkUpdate treats as the
     * limit.
     */
    private void isProfileUpdate() {
        String dateString = Common.getDate(mcurrentTime.getTimeInMillis());
        String pref_date = pref.getPreference(getApplicationContext(), "volunteer_is_attempt_date", "");
        if (dateString.equals(pref_date)) {
            int count = Integer.parseInt(pref.getPreference(getApplicationContext(), "volunteer_attempt_count", "1"));
            pref.setPreference(getApplicationContext(), "volunteer_attempt_count", String.valueOf(count + 1));
        } else {
            pref.setPreference(getApplicationContext(), "volunteer_is_attempt_date", dateString);
            pref.setPreference(getApplicationContext(), "volunteer_attempt_count", "1");
        }
    }

    /**
     * Sets an error on each failing field and queues a scroll to it, and clears errors on fields
     * that pass. It returns nothing; checkUserProfileAndSendRequest repeats the checks to decide.
     */
    private void isFieldValid(String name, CountryCodePicker mobileNo, String email, String address, String birthDate) {
        if (name.equals("")) {
            etName.setError("Please Write Name");
            scrollToError(etName, "Please Write Name");
        } else {
            etName.setError(null);
        }
        // No number gives 'Please Write Mobile number'. A number whose picker country differs from
        // the selected country marks both the country item and the phone field.
        if (mobileNo.getNumber() != null) {
            if (!isValidMobile(mobileNo)) {
                etMobile.setError("Please Write Correct Mobile number");
                scrollToError(etMobile, "Please Write Correct Mobile number");
            } else {
                if (!etMobileCode.getSelectedCountryName().equals(country.getCountry_name())) {
                    ((TextView) countrySpin.getSelectedView()).setError("Please select country");
                    etMobile.setError("Invalid Country Code");
                } else {
                    etMobile.setError(null);
                }
            }
        } else {
            etMobile.setError("Please Write Mobile number");
            scrollToError(etMobile, "Please Write Mobile number");
        }
        if (!email.equals("")) {
            if (!isValidEmail(email)) {
                etEmail.setError("Please Correct Email");
                scrollToError(etEmail, "Please Correct Email");
            } else {
                etEmail.setError(null);
            }
        } else {
            etEmail.setError("Please Write Email");
            scrollToError(etEmail, "Please Write Email");
        }
        if (genderType.equals("")) {
            tvGender.setError("Please select your Gender");
            scrollToError(tvGender, "Please select your Gender");
        } else {
            tvGender.setError(null);
        }
        if (professionType == 0) {
            tvProfession.setError("Please select your Profession");
            scrollToError(tvProfession, "Please select your Profession");
        } else {
            tvProfession.setError(null);
        }
        if (!isValidBirthDay(birthDate)) {
            tvBirthDate.setError("Please pick your birth date");
            scrollToError(tvBirthDate, "Please pick your birth date");
        } else {
            tvBirthDate.setError(null);
        }
        // Spinner errors go on the selected item view cast to TextView, matching the
        // simple_spinner_dropdown_item rows used by every adapter here.
        if (country.getId() == 0) {
            ((TextView) countrySpin.getSelectedView()).setError("Please select country");
            scrollToError(countrySpin.getSelectedView(), "Please select country");
        }

        if (city.getId() == 0) {
            ((TextView) citySpin.getSelectedView()).setError("Please select city");
            scrollToError(citySpin.getSelectedView(), "Please select city");
        } else {
            ((TextView) citySpin.getSelectedView()).setError(null);
        }

        // Markers appear only when neither education is chosen; picking either one skips this
        // block entirely.
        if (lastAcadmic.equals("Select Last Degree") && islamicAcadmic.equals("Select Islamic Acadmics")) {
            if (lastAcadmic.equals("Select Last Degree")) {
                ((TextView) acadmicSpin.getSelectedView()).setError("Please select last qualification");
            } else {
                ((TextView) acadmicSpin.getSelectedView()).setError(null);

            }
            if (islamicAcadmic.equals("Select Islamic Acadmics")) {
                ((TextView) islamicSpin.getSelectedView()).setError("Please select islamic qualification");
            } else {
                ((TextView) islamicSpin.getSelectedView()).setError(null);
            }
            scrollToError(islamicSpin.getSelectedView(), "Select Islamic Acadmics");
        }
    }

    /**
     * Checks the detail fields for the chosen profession: institution for student and teaching,
     * organization and expertise for employee, institute and expertise for authority, business
     * information for business. Any other value, 0 included, returns false. Text is not trimmed
     * here, so spaces count as filled.
     */
    private boolean professionValid(int professionType) {
        if (professionType == ProfessionType.STUDENT.getValue() || professionType == ProfessionType.TEACHING.getValue()) {
            String currInst = etCurrInst.getText().toString();
            if (currInst.isEmpty()) {
                etCurrInst.setError("Please write your institution");
                scrollToError(etCurrInst, "Please write your institution");
                return false;
            } else {
                ((TextView) degreeSpin.getSelectedView()).setError(null);
                etCurrInst.setError(null);
                return true;
            }

        } else if (professionType == ProfessionType.EMPLOYEE.getValue()) {
            String office = etOffice.getText().toString();
            String expert = etExpert.getText().toString();
            if (office.isEmpty() || expert.isEmpty()) {
                if (office.isEmpty()) {
                    etOffice.setError("Please write your organization");
                }
                if (expert.isEmpty()) {
                    etExpert.setError("Please write your expertise");
                }
                scrollToError(etOffice, "Please write your organization");
                return false;
            } else {
                etOffice.setError(null);
                etExpert.setError(null);
                return true;
            }

        } else if (professionType == ProfessionType.AUTHORITY.getValue()) {
            String office = etOffice.getText().toString();
            String expert = etExpert.getText().toString();
            if (office.isEmpty() || expert.isEmpty()) {
                if (office.isEmpty()) {
                    etOffice.setError("Please write your Institute");
                }
                if (expert.isEmpty()) {
                    etExpert.setError("Please write your expertise");
                }
                scrollToError(etOffice, "Please write your Institute");
                return false;
            } else {
                etOffice.setError(null);
                etExpert.setError(null);
                return true;
            }

        } else if (professionType == ProfessionType.BUSINESS.getValue()) {
            String business = etBusiness.getText().toString();
            if (business.isEmpty()) {
                etBusiness.setError("Please write your business information");
                scrollToError(etBusiness, "Please write your business information");
                return false;
            } else {
                etBusiness.setError(null);
                return true;
            }

        }
        return false;
    }

    /**
     * Sets country and countryId from a saved name and writes the name into the selected item
     * view. The spinner's selected position does not change, so the country listener is not run.
     */
    private void countryPopulate(String countryName) {
        if (!countryName.equals("")) {
            for (int i = 0; i < countries.size(); i++) {
                if (countryName.equals(countries.get(i))) {
                    country = db.getSearchableCountry(countries.get(i));
                    countryId = country.getId();

                    ((TextView) countrySpin.getSelectedView()).setText(countries.get(i));
                }
            }
        }
    }

    /**
     * Looks states up by countryId, so countryPopulate has to run first; like the country helper,
     * it writes the display text without changing the selected position.
     */
    private void statePopulate(String stateName) {
        if (!stateName.equals("")) {
            for (int i = 0; i < states.size(); i++) {
                if (stateName.equals(states.get(i))) {
                    state = db.getSearchableState(states.get(i), countryId);
                    stateId = state.getId();
                    ((TextView) stateSpin.getSelectedView()).setText(states.get(i));
                }
            }
        }
    }

    /**
     * Looks cities up by stateId, so statePopulate has to run first.
     */
    private void cityPopulate(String cityName) {
        if (cityName != null || !cityName.isEmpty()) {
            for (int i = 0; i < cities.size(); i++) {
                if (cityName.equals(cities.get(i))) {
                    city = db.getSearchableCity(cities.get(i), stateId);
                    cityId = city.getId();
                    ((TextView) citySpin.getSelectedView()).setText(cities.get(i));
                }
            }
        }
    }

    /**
     * Selects the saved area by position, and the area listener then sets area and areaId. A match
     * is found only if areas has already been loaded for the city.
     */
    private void areaPopulate(String areaName) {
        if (!areaName.equals("")) {
            for (int i = 0; i < areas.size(); i++) {
                if (areaName.equals(areas.get(i))) {
                    areaSpin.setSelection(i);
                }
            }
        }

    }

    /**
     * Selects the saved entries by position; the spinner listeners then copy them into the
     * education strings. This helper and the two below follow the same pattern.
     */
    private void degreePopulate(String degree) {
        if (!degree.equals("")) {
            for (int i = 0; i < courses.size(); i++) {
                if (degree.equals(courses.get(i))) {
                    acadmicSpin.setSelection(i);
                }
            }
        }
    }

    private void coursePopulate(String course) {
        if (!course.equals("")) {
            for (int i = 0; i < islamicStudies.size(); i++) {
                if (course.equals(islamicStudies.get(i))) {
                    islamicSpin.setSelection(i);
                }
            }
        }

    }

    private void programPopulate(String program) {
        if (!program.equals("")) {
            for (int i = 0; i < degrees.size(); i++) {
                if (program.equals(degrees.get(i))) {
                    degreeSpin.setSelection(i);
                }
            }
        }

    }

    /**
     * Parses both dates as English 'MMM dd, yyyy' and requires the birth date to be strictly
     * before the date captured in onCreate, so today fails. If either string cannot be parsed, the
     * exception is logged and the result stays true.
     */
    private boolean isValidBirthDay(String birthDate) {
        boolean birthDateValid = true;
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);

        String current_date = String.format(Locale.ENGLISH,"%s %02d, %04d",
                months[month], Math.abs(day), Math.abs(year));

        try {
            birthDateValid = sdf.parse(birthDate).before(sdf.parse(current_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return birthDateValid;
    }

    /**
     * Empty input is invalid. Otherwise the whole string must match: a local part, '@', one or
     * more domain labels each ending in a dot, and a final label of at least two word characters.
     */
    private boolean isValidEmail(String email) {
        if (!email.isEmpty()) {
            String regex = "^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$";
            return email.matches(regex);
        }
        return false;

    }

    /**
     * Only checks that the picker returns a number; length and number type are not checked.
     */
    private boolean isValidMobile(CountryCodePicker countryCodePicker) {
        if (countryCodePicker.getNumber() != null) {
            return true;
        }
        return false;
    }

    /**
     * hide and show toggle the soft keyboard through the input method service.
     */
    private void hide() {
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    private void show() {
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }


    /**
     * Shows every message as a long toast built from the custom_toast layout, with the text set on
     * its text view.
     */
    private void toastMsg(String msg) {
        View newView = getLayoutInflater().inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_container));
        TextView txtvw = newView.findViewById(R.id.text);
        txtvw.setText(msg);
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(newView);
        toast.show();
    }

    /**
     * Asks whether to verify the number: Yes calls unverifiedUserRequest and closes the dialog, No
     * only closes it.
     */
    private void unverifiedPopup() {

        new AlertDialog.Builder(this).setTitle("Unverified user").setMessage("Do you want to verify your number ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        unverifiedUserRequest();
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).setIcon(R.mipmap.ic_launcher).show();

    }

    // Method to Request Run Time Permission
    public void requestPermission() {
        // Asks for fine and coarse location together. Grant results come back in this order, so
        // index 0 is fine and index 1 is coarse, which onRequestPermissionsResult depends on.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_CODE);

    }

    // Method to check Permission is enable or not
    public boolean checkPermission() {

        // True only when both location permissions are granted; either one alone returns false.
        int FirstPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);

        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When both are granted, the form is built through ViewTask and the location lookup
        // starts. Any denial leaves the screen through onBackPressed, since the form is not built
        // without permission. An empty result array does nothing.
        if (requestCode == REQUEST_PERMISSION_CODE && grantResults.length > 0) {

            boolean finePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean coarsePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (finePermission && coarsePermission) {
                try {
                    handler.post(() -> {
                        new ViewTask().execute();
                        getGeoLocationPermission();
                    });

                }catch (Exception e){
                    Log.e("PERMISSION","permission location crash "+e.getMessage());
                }
                Log.e("PERMISSION","permission location");


            } else {
                onBackPressed();
            }
        }
    }

    /**
     * A prompt that cannot be cancelled: Yes opens the system location settings, and No closes it
     * without asking again.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Sets latitude and longitude from the fused provider's last known location and falls back to
     * GPSTracker when there is none. It needs fine or coarse permission. Without permission, or
     * with no fix and GPS tracking off, the coordinates keep their previous values, 0.0 at start.
     */
    private void displayLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                // If the call throws, the exception is logged and mLastLocation keeps its earlier
                // value; when that is null, control moves to the GPSTracker fallback.
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (Exception e) {
                Log.d("DONATION", e.getMessage());
            }
            if (mLastLocation != null) {
                latitude = mLastLocation.getLatitude();
                longitude = mLastLocation.getLongitude();
            } else {
                GPSTracker gps = new GPSTracker(this);
                if (gps.getIsGPSTrackingEnabled()) {
                    latitude = gps.getLatitude();
                    longitude = gps.getLongitude();
                    if (latitude != 0 && longitude != 0) {
                        Log.d("TAG", "Location Fatch");
                    } else {
                        Log.d("TAG", "Please wait \'GPS\' is initializing");

                    }

                }
            }

        }

    }


    /**
     * Returns true only when Play Services reports SUCCESS. Otherwise it shows the resolution
     * dialog if the user can fix the problem, or a toast if not, and returns false so no client is
     * built.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                toastMsg("This device is not supported.");

            }
            return false;
        }

        return true;
    }

    /**
     * Creating google api client object
     */
    protected synchronized void buildGoogleApiClient() {
        // Registers this activity for connection callbacks and failures and adds the location API.
        // The connection itself is opened in onStart.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();

    }

    /**
     * Creating location request object
     */
    protected void createLocationRequest() {
        // High accuracy, a preferred interval of 10000 ms, updates no faster than every 3000 ms,
        // and only after 10 metres of movement.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(3000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(10);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The client is null when Play Services was unavailable or when it has not been built yet.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    private void showDialog() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    private void hideDialog() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideDialog();
        // Closes the progress dialog and stops the startup executor from taking new work once the
        // activity is destroyed.
        executor.shutdown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects only a connected client, pairing with the connect in onStart.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * A successful connection is only logged; coordinates are read on demand in displayLocation.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Log.i("LocationType", "Connection Establish");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnects right away after a suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i("LocationType", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    /**
     * Keeps the newest fix; displayLocation replaces it with the provider's last known location
     * when it runs.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Assign the new location
        mLastLocation = location;
    }

    /**
     * First startup stage: it shows the progress dialog, runs viewInit on the main thread, then
     * posts SpinnerTask. doInBackground only queues viewInit on the main thread and returns. That
     * runnable is queued before onPostExecute, so the views exist when SpinnerTask starts.
     */
    private class ViewTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog();
        }

        @Override
        protected Void doInBackground(Void... values) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewInit();
                }
            });

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            handler.post(() -> new SpinnerTask().execute());
        }
    }
    /**
     * Only posts displayLocation to the main thread; no location work runs in the background.
     */
    private class LocationTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... values) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handler.post(() -> displayLocation());
                }
            });

            return null;
        }
    }

    /**
     * Second stage: it runs spinnerIntialization on the main thread. 100 ms later it starts
     * UserTask for a logged-in user, or otherwise hides the progress dialog.
     */
    private class SpinnerTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... values) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    spinnerIntialization();
                }
            });

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Created in onPostExecute, which runs on the main thread, so this local handler uses
            // the main looper; it hides the field of the same name.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pref.getPreference(getApplicationContext(), "volunteer_is_login", "No").equals("Yes")) {
                        handler.post(() -> new UserTask().execute());

                    } else {
                        hideDialog();
                    }
                }
            }, 100);

        }
    }

    /**
     * Last stage: it refills the form from saved preferences, then starts LocationTask to read
     * coordinates.
     */
    private class UserTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... values) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    userPopulation();
                }
            });

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            handler.post(() -> new LocationTask().execute());

        }
    }

}
