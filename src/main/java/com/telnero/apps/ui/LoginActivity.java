/*
 * Runs phone login over two screens held in one layout: an existing-user form and a six-box code
 * form, switched by showVerification. findUser asks the server whether the number is registered.
 * For a registered user, saveUserProfile stores the profile in preferences and sendCode has a code
 * sent; an unknown number is handed to VolunteerActivity. verify sends the typed code with the
 * stored volunteer_id and, on status "200", marks the user verified and logged in, then closes.
 * The fields mobile and locale carry the number and country between these steps.
 */
package com.telnero.apps.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.telnero.apps.R;
import com.telnero.apps.databinding.ActivityLoginBinding;
import com.telnero.apps.databinding.ExistingUserLayoutBinding;
import com.telnero.apps.databinding.VerificationLayoutBinding;
import com.telnero.apps.enums.LoginType;
import com.telnero.apps.enums.ProfessionType;
import com.telnero.apps.models.FriendInformation;
import com.telnero.apps.models.FriendResponse;
import com.telnero.apps.models.LoginResponse;
import com.telnero.apps.utilities.Common;
import com.telnero.apps.utilities.Preferences;
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Log in by phone: an existing user types the number (OLD_USER), a new one comes from registering (NEW_USER);
 * the code the server sends by SMS, typed into the six boxes, verifies the number.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private ExistingUserLayoutBinding existingUser;
    private VerificationLayoutBinding verification;
    private Preferences pref;
    /**
     * mobile is the number without '+', taken from the intent extra or set by findUser, and is
     * read by sendCode and showVerification. locale is an ISO country code: it starts from the
     * device, follows the country picker, and is either passed to VolunteerActivity or saved
     * upper-cased.
     */
    private String mobile, locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each screen binding wraps the first child of its container, so each container must hold
        // its layout as child 0.
        existingUser = ExistingUserLayoutBinding.bind(binding.existingUserScreen.getChildAt(0));
        verification = VerificationLayoutBinding.bind(binding.verificationScreen.getChildAt(0));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Login");
        }
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        pref = new Preferences();
        // Null when no extra is given; findUser then sets it before any code is requested.
        mobile = getIntent().getStringExtra("mobile");
        locale = Common.getCurrentLocale(getApplicationContext());

        // The picker starts on the device's country, reads the number from etMobile, and updates
        // locale on every country change.
        existingUser.etMobileCp.setDefaultCountryUsingNameCode(locale);
        existingUser.etMobileCp.registerPhoneNumberTextView(existingUser.etMobile);
        existingUser.etMobileCp.setOnCountryChangeListener(country -> locale = country.getIso());
        existingUser.btnNext.setOnClickListener(view -> findUser());
        // Resend reuses mobile as it stands, asking for a code for the number last found or passed
        // in.
        verification.tvResendCode.setOnClickListener(view -> sendCode());
        verification.btnDone.setOnClickListener(view -> verify());

        // the SMS that carries the code reaches SMSBroadcastReceiver (manifest) while the retriever listens
        SmsRetriever.getClient(this).startSmsRetriever()
                .addOnFailureListener(e -> Log.e("LoginActivity", "SMS Retriever not started: " + e.getMessage()));

        // A missing extra counts as OLD_USER, which leaves the number form visible. NEW_USER (1)
        // opens the code screen at once, without calling sendCode from here.
        if (getIntent().getIntExtra("loginType", LoginType.OLD_USER.getValue()) == LoginType.NEW_USER.getValue()) {
            showVerification();
        }
    }

    private void findUser() {
        // getNumber combines etMobile with the picker's country code; a null result stops here,
        // before the network check or any request.
        String number = existingUser.etMobileCp.getNumber();
        if (number == null) {
            existingUser.etMobile.setError("Please Write Correct Mobile number");
            return;
        }
        if (!Common.isOnline(getApplicationContext())) {
            toastMsg(getString(R.string.no_internet));
            return;
        }
        // Example: "+15550123" becomes "15550123", and showVerification adds the plus back for
        // display.
        mobile = number.replace("+", "");
        // Shown here and hidden by whichever callback ends the chain: this one on failure or a
        // null body, or sendCode's on the registered path.
        existingUser.progressBar.setVisibility(View.VISIBLE);
        ApiClient.INSTANCE.setBASE_URL("https://volunteer-api.example/");
        ApiClient.INSTANCE.getGetClient().isUserExists(mobile).enqueue(new Callback<FriendResponse>() {
            @Override
            public void onResponse(Call<FriendResponse> call, Response<FriendResponse> response) {
                FriendResponse resource = response.body();
                // Retrofit gives a null body for a non-2xx reply, so server errors end here too.
                if (resource == null) {
                    existingUser.progressBar.setVisibility(View.GONE);
                    toastMsg("Please try later server not response");
                } else if ("200".equals(resource.getStatus()) && resource.getInformationResponse() != null) {
                    // The profile is saved before sendCode so that volunteer_id is in preferences
                    // when verify later reads it.
                    saveUserProfile(resource.getInformationResponse());
                    sendCode();
                } else {
                    // not registered yet: the registration form, for this number and country
                    Intent intent = new Intent(LoginActivity.this, VolunteerActivity.class);
                    // Passes the digits as typed in etMobile, without the country code, with the
                    // picker's country sent separately as locale.
                    intent.putExtra("mobile", existingUser.etMobile.getText().toString().trim());
                    intent.putExtra("locale", locale);
                    startActivity(intent);
                    // finish takes this screen off the back stack, so going back from the form
                    // does not return here.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<FriendResponse> call, Throwable t) {
                existingUser.progressBar.setVisibility(View.GONE);
                toastMsg("Please try later server not response");
            }
        });
    }

    /** The server sends a fresh code by SMS to the number. */
    private void sendCode() {
        ApiClient.INSTANCE.setBASE_URL("https://volunteer-api.example/");
        // Sends the profile_key string resource and the number. Status "200" opens the code
        // screen; any other status shows the server's message.
        ApiClient.INSTANCE.getGetClient().userLogin(getString(R.string.profile_key), mobile).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Hidden on every outcome, ending the progress indicator that findUser started.
                existingUser.progressBar.setVisibility(View.GONE);
                LoginResponse resource = response.body();
                if (resource == null) {
                    toastMsg("Please try later server not response");
                } else if ("200".equals(resource.getStatus())) {
                    showVerification();
                } else {
                    toastMsg(resource.getMessage());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                existingUser.progressBar.setVisibility(View.GONE);
                toastMsg("Please try later server not response");
            }
        });
    }

    private void showVerification() {
        binding.existingUserScreen.setVisibility(View.GONE);
        binding.verificationScreen.setVisibility(View.VISIBLE);
        // Reads mobile as it is now, so this must run after mobile has been set.
        verification.tvHeaderSubText.setText("Enter the code sent to +" + mobile);
    }

    private void verify() {
        // The code is the trimmed text of the six boxes joined in order. Example: boxes 1, 2, 3,
        // 4, 5 and an empty sixth give "12345", length 5, which is rejected before any request.
        StringBuilder code = new StringBuilder();
        for (EditText box : new EditText[]{verification.etOne, verification.etTwo, verification.etThree,
                verification.etFour, verification.etFive, verification.etSix}) {
            code.append(box.getText().toString().trim());
        }
        if (code.length() != 6) {
            toastMsg("Please enter the 6 digit code");
            return;
        }
        // Written by saveUserProfile on the registered path; if it was never written, the empty
        // default is sent as the id.
        String id = pref.getPreference(getApplicationContext(), "volunteer_id", "");
        ApiClient.INSTANCE.setBASE_URL("https://volunteer-api.example/");
        ApiClient.INSTANCE.getGetClient().userVerify(id, code.toString()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse resource = response.body();
                if (resource == null) {
                    toastMsg("Please try later server not response");
                } else if ("200".equals(resource.getStatus())) {
                    // Both flags are stored as the string "Yes" before finish returns to the
                    // previous screen.
                    pref.setPreference(getApplicationContext(), "volunteer_is_verified", "Yes");
                    pref.setPreference(getApplicationContext(), "volunteer_is_login", "Yes");
                    finish();
                } else {
                    toastMsg(resource.getMessage());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A network failure leaves the code screen open, so the user can press Done again
                // or ask for a new code.
                toastMsg("Please try later server not response");
            }
        });
    }

    /** The profile as VolunteerActivity stores it, so that its form is filled from it. */
    private void saveUserProfile(FriendInformation profile) {
        // Each key is written from the server's profile; a null field is passed to setPreference
        // as null.
        pref.setPreference(getApplicationContext(), "volunteer_id", profile.getId());
        pref.setPreference(getApplicationContext(), "volunteer_name", profile.getName());
        pref.setPreference(getApplicationContext(), "volunteer_phone", profile.getMobileNo());
        pref.setPreference(getApplicationContext(), "volunteer_email", profile.getEmail());
        pref.setPreference(getApplicationContext(), "volunteer_gender", profile.getGender());
        // dateOfBirth is a nullable Long, so Common.getDate formats it only when it is present.
        pref.setPreference(getApplicationContext(), "volunteer_birth_date",
                profile.getDateOfBirth() == null ? null : Common.getDate(profile.getDateOfBirth()));
        pref.setPreference(getApplicationContext(), "volunteer_address", profile.getArea());
        pref.setPreference(getApplicationContext(), "volunteer_city", profile.getCity());
        pref.setPreference(getApplicationContext(), "volunteer_state", profile.getState());
        pref.setPreference(getApplicationContext(), "volunteer_country", profile.getCountry());
        // The country locale saved is the picker's current country, upper-cased, not a value from
        // the profile.
        pref.setPreference(getApplicationContext(), "volunteer_country_locale", locale.toUpperCase());
        // The array is indexed by ordinal, so its order must follow ProfessionType's declaration
        // order: ordinal 0 reads isStudent, 1 reads isEmployee, and so on. Each true flag
        // overwrites the key, so with several set the last in enum order wins, and with none set
        // the key is not written.
        Boolean[] professions = {profile.isStudent(), profile.isEmployee(), profile.isBusiness(),
                profile.isTeaching(), profile.isAuthority()};
        for (ProfessionType type : ProfessionType.values()) {
            if (Boolean.TRUE.equals(professions[type.ordinal()])) {
                pref.setPreference(getApplicationContext(), "volunteer_profession_type", String.valueOf(type.getValue()));
            }
        }
        // Fields map to keys by meaning, not by name: industry goes to business_info, profession
        // to office, and currentProgram to current_degree.
        pref.setPreference(getApplicationContext(), "volunteer_business_info", profile.getIndustry());
        pref.setPreference(getApplicationContext(), "volunteer_last_islamic_acadmic", profile.getIslamicEduction());
        pref.setPreference(getApplicationContext(), "volunteer_last_degree", profile.getLastDegree());
        pref.setPreference(getApplicationContext(), "volunteer_current_institute", profile.getCurrentInstitute());
        pref.setPreference(getApplicationContext(), "volunteer_current_degree", profile.getCurrentProgram());
        pref.setPreference(getApplicationContext(), "volunteer_office", profile.getProfession());
        pref.setPreference(getApplicationContext(), "volunteer_expertise", profile.getExpertise());
    }

    private void toastMsg(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
