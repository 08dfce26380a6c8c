/*
 * Shows a form for adding or updating a friend's profile: personal details, a location picked
 * through linked country, state, city and area spinners, education spinners, and a profession
 * section whose fields depend on the chosen radio button. The activity implements ProfileListner,
 * so the view model it builds reports spinner picks, birth dates and reset requests back through
 * those callbacks, which store the picked records in the activity's fields. When the intent
 * carries a non-empty mobile number, the existing profile is fetched in the background and copied
 * into the views on the main thread. On submit, nested checks decide whether a Profile is built
 * and sent; if any check fails, isFieldValid marks the offending fields instead.
 */
package com.telnero.apps.ui.friends

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.telnero.apps.R
import com.telnero.apps.databinding.ActivityFriendsProfileBinding
import com.telnero.apps.enums.GenderType
import com.telnero.apps.enums.ProfessionType
import com.telnero.apps.models.Area
import com.telnero.apps.models.City
import com.telnero.apps.models.Country
import com.telnero.apps.models.FriendInformation
import com.telnero.apps.models.Profile
import com.telnero.apps.models.State
import com.telnero.apps.utilities.Common
import com.telnero.apps.utilities.CoroutinesScope
import com.telnero.apps.utilities.DataBaseHelper
import com.telnero.apps.utilities.Preferences
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

class FriendsProfileActivity : AppCompatActivity(), ProfileListner {
    /**
     * Created once in onCreate, before initView runs; setPhoneHint uses it with !!, so it must
     * exist before the first hint is set.
     */
    private var util: PhoneNumberUtil? = null
    /**
     * Set by getCountryRecord only for a record whose id is not 0; submit needs it non-null and
     * its name equal to the code picker's selected country name.
     */
    var country: Country? = null
    private lateinit var db: DataBaseHelper
    /**
     * Set for any picked city, with no id guard; submit needs it non-null.
     */
    var city: City? = null
    var state: State? = null
    var area: Area? = null
    lateinit var binding: ActivityFriendsProfileBinding
    lateinit var viewModel: FriendsProfileViewModel
    private val pref = Preferences()
    /**
     * Stays empty until a gender radio is tapped or a loaded profile sets it; an empty value
     * blocks submit.
     */
    private var genderType = ""
    /**
     * These placeholder texts are compared exactly on submit; while a field still holds its
     * placeholder, the matching Profile field is left unset. The spinner callbacks overwrite them.
     */
    private var lastAcadmic = "Select Last Degree"
    private var islamicAcadmic = "Select Islamic Acadmics"
    private var currentDegree = "Select Current Degree"
    /**
     * 0 means no profession has been picked yet; otherwise it holds one ProfessionType value,
     * which drives validation and the Profile flags.
     */
    private var professionType = 0
    private var imm: InputMethodManager? = null
    /**
     * Copied into Profile.id on submit; it is empty when the intent has no id.
     */
    private var friendId = ""

    /**
     * The order matters: the binding and db must exist before the factory is built, and util must
     * exist before initView, whose first step calls setPhoneHint. initView takes the mobile extra
     * as non-null; an empty value leaves the form in add mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_profile)
        db = DataBaseHelper.getInstance(this)
        val factory = FriendsProfileFactory(this, db, this)
        // a view model of this activity instance alone: it holds the activity and its callbacks
        viewModel = ViewModelProvider(ViewModelStore(), factory)[FriendsProfileViewModel::class.java]
        if (util == null) util = PhoneNumberUtil.createInstance(applicationContext)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            binding.toolbar.title = "Friend's Profile"
            binding.toolbar.subtitle = ""
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val mobile = intent.getStringExtra("mobile")
        // A missing id extra becomes an empty string, so friendId is never null.
        friendId = if (intent.getStringExtra("id") != null) {
            intent.getStringExtra("id")!!
        } else ""
        initView(mobile!!)
        applyFontinFields()
    }

    /**
     * Gender radios only record their value. The five profession radios are unchecked by hand in
     * each branch, so only one stays checked; each branch records the type and shows its section.
     * Teaching reuses the student section because both are validated on the institute field.
     */
    fun onClickRadioButton(view: View) {
        when (view.id) {
            R.id.radioMale -> genderType = GenderType.MALE.value
            R.id.radioFemale -> genderType = GenderType.FEMALE.value

            R.id.radioStudent -> {
                professionType = ProfessionType.STUDENT.value
                binding.contentActivity.radioBusiness.isChecked = false
                binding.contentActivity.radioteaching.isChecked = false
                binding.contentActivity.radioauthority.isChecked = false
                binding.contentActivity.radioEmployee.isChecked = false
                isStudent()
            }
            R.id.radioEmployee -> {
                professionType = ProfessionType.EMPLOYEE.value
                binding.contentActivity.radioStudent.isChecked = false
                binding.contentActivity.radioBusiness.isChecked = false
                binding.contentActivity.radioteaching.isChecked = false
                binding.contentActivity.radioauthority.isChecked = false
                isEmployee()
            }

            R.id.radioauthority -> {
                professionType = ProfessionType.AUTHORITY.value
                binding.contentActivity.radioStudent.isChecked = false
                binding.contentActivity.radioBusiness.isChecked = false
                binding.contentActivity.radioteaching.isChecked = false
                binding.contentActivity.radioEmployee.isChecked = false
                isAuthority()
            }

            R.id.radioBusiness -> {
                professionType = ProfessionType.BUSINESS.value
                binding.contentActivity.radioStudent.isChecked = false
                binding.contentActivity.radioteaching.isChecked = false
                binding.contentActivity.radioauthority.isChecked = false
                binding.contentActivity.radioEmployee.isChecked = false
                isBusiness()
            }

            R.id.radioteaching -> {
                professionType = ProfessionType.TEACHING.value
                binding.contentActivity.radioStudent.isChecked = false
                binding.contentActivity.radioBusiness.isChecked = false
                binding.contentActivity.radioauthority.isChecked = false
                binding.contentActivity.radioEmployee.isChecked = false
                isStudent()
            }
        }
    }

    /**
     * Shared by student and teaching; hides the employee and business sections.
     */
    private fun isStudent() {
        binding.contentActivity.layoutStudent.visibility = View.VISIBLE
        binding.contentActivity.layoutEmpolyee.visibility = View.GONE
        binding.contentActivity.layoutBusiness.visibility = View.GONE
    }

    /**
     * Employee and authority share one section, and only the two hints and the icon differ, so
     * each switch must rewrite all three.
     */
    private fun isEmployee() {
        binding.contentActivity.layoutStudent.visibility = View.GONE
        binding.contentActivity.layoutEmpolyee.visibility = View.VISIBLE
        binding.contentActivity.layoutBusiness.visibility = View.GONE
        binding.contentActivity.entLayout.hint = "Expertise"
        binding.contentActivity.textlayout.hint = "Organization"

        binding.contentActivity.organizationImg.setImageResource(0)
        binding.contentActivity.organizationImg.setImageResource(R.drawable.baseline_business_black_36)
    }

    private fun isAuthority() {
        binding.contentActivity.layoutStudent.visibility = View.GONE
        binding.contentActivity.layoutEmpolyee.visibility = View.VISIBLE
        binding.contentActivity.layoutBusiness.visibility = View.GONE
        binding.contentActivity.entLayout.hint = "Designation"
        binding.contentActivity.textlayout.hint = "Institute"

        binding.contentActivity.organizationImg.setImageResource(0)
        binding.contentActivity.organizationImg.setImageResource(R.drawable.baseline_apartment_black_36)


    }

    private fun isBusiness() {
        binding.contentActivity.layoutStudent.visibility = View.GONE
        binding.contentActivity.layoutEmpolyee.visibility = View.GONE
        binding.contentActivity.layoutBusiness.visibility = View.VISIBLE
    }

    /**
     * Loads the same bold font asset once for each of the three section headings.
     */
    private fun applyFontinFields() {
        binding.personalText.typeface = Typeface.createFromAsset(assets, "fonts/MontserratBold.ttf")
        binding.educationText.typeface = Typeface.createFromAsset(assets, "fonts/MontserratBold.ttf")
        binding.activityText.typeface = Typeface.createFromAsset(assets, "fonts/MontserratBold.ttf")
    }

    /**
     * Id 0 is ignored, so country keeps its last value. For a real country, the state spinner is
     * refilled for that country id, and the phone picker and hint move to the country's code,
     * which setPhoneHint uses as a region code.
     */
    @SuppressLint("SetTextI18n")
    override fun getCountryRecord(country: Country) {
        if (country.id != 0) {
            this.country = country
            CoroutinesScope.main {
                viewModel.setStateInSpinner(
                    country.id,
                    country.country_code,
                    binding.contentPersonal.stateSpinner
                )
                setPhoneHint(country.country_code)
            }
        }
    }

    /**
     * Uses the same id 0 guard as countries. The city spinner is refilled for the state id in the
     * current locale; city itself is not reset here.
     */
    @SuppressLint("SetTextI18n")
    override fun getStateRecord(state: State) {
        if (state.id != 0) {
            this.state = state
            CoroutinesScope.main {
                val lang = Common.getCurrentLocale(this@FriendsProfileActivity)
                viewModel.setCitiesInSpinner(state.id, lang, binding.contentPersonal.citySpinner)
            }
        }
    }

    /**
     * Unlike country and state there is no id guard, so any city is stored and the area spinner is
     * refilled for its id.
     */
    @SuppressLint("SetTextI18n")
    override fun getCityRecord(city: City) {
        this.city = city
        CoroutinesScope.main {
            viewModel.setAreaInSpinner(city.id, binding.contentPersonal.areaSpinner)
        }
    }

    /**
     * Stores the picked area record.
     */
    @SuppressLint("SetTextI18n")
    override fun getAreaRecord(area: Area) {
        this.area = area
    }

    /**
     * The next three callbacks store the picked text. Submit compares each one to its placeholder
     * before copying it into the Profile.
     */
    @SuppressLint("SetTextI18n")
    override fun getDegreeRecord(degreeName: String) {
        currentDegree = degreeName
    }

    @SuppressLint("SetTextI18n")
    override fun getIslamicDegree(islamicEdu: String) {
        islamicAcadmic = islamicEdu
    }

    @SuppressLint("SetTextI18n")
    override fun getAcademicRecord(academicName: String) {
        lastAcadmic = academicName
    }

    /**
     * Lets the view model ask for the typed fields to be cleared.
     */
    override fun refreshField() {
        refreshAll()
    }

    /**
     * Shows the date picked through startDatePickerDialog; submit turns this text back into a long
     * with Common.getLongDate.
     */
    override fun setBirthDate(date: String) {
        binding.contentPersonal.birthDate.text = date
    }

    /**
     * Wires the form once: the phone picker, the two submit controls, and the spinner titles and
     * tags. It then fills the spinners inside one main-thread coroutine, starting state, city and
     * area with parent id 0 before anything is picked. The friend's profile is requested only
     * after the spinner calls in that block.
     */
    private fun initView(mobile: String) {
        // Links the picker to the number field so the picker reads the digits typed there when it
        // is checked later.
        binding.contentPersonal.etMobileCp.registerPhoneNumberTextView(binding.contentPersonal.etMobile)
        // The device locale, in upper case, is the starting region for the phone hint;
        // setPhoneHint takes it as non-null.
        val locale = Common.getCurrentLocale(this)?.uppercase(Locale.ROOT)

        setPhoneHint(locale!!)

        binding.btnSubmit.setOnClickListener {
            if (Common.isOnline(this)) checkUserProfileAndSendRequest() else viewModel.toastMsg("No Internet")
        }
        binding.fab.setOnClickListener {
            if (Common.isOnline(this)) checkUserProfileAndSendRequest() else viewModel.toastMsg("No Internet")
        }
        // View.setOnScrollChangeListener exists only from API 23, so newer devices get the
        // floating button that reacts to scrolling. Older devices get the plain button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.btnSubmit.visibility = View.GONE
            binding.fab.visibility = View.VISIBLE
            binding.scroll.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // The button collapses as soon as the form leaves the top and expands again
                    // only when scrollY is back to 0.
                    if (scrollY > 0) {
                        binding.fab.collapse()
                    } else {
                        binding.fab.expand()
                    }
                }
            })
        } else {
            binding.btnSubmit.visibility = View.VISIBLE
            binding.fab.visibility = View.GONE
        }
        binding.contentPersonal.birthDate.setOnClickListener {
            viewModel.startDatePickerDialog()
        }
        // Switching the picker's country clears the typed number, so old digits are not kept under
        // the new calling code, and moves the hint to the new region.
        binding.contentPersonal.etMobileCp.setOnCountryChangeListener {
            if (it.iso != null) {
                binding.contentPersonal.etMobile.setText("")
                val mobileLocale = it.iso.uppercase(Locale.ROOT)
                setPhoneHint(mobileLocale)
            }
        }
        // The birth date shows today's date until one is picked.
        binding.contentPersonal.birthDate.text = Common.getDate(System.currentTimeMillis())
        binding.contentPersonal.countrySpinner.setTitle("Select Country")
        binding.contentPersonal.countrySpinner.setPositiveButton("Cancel")
        binding.contentPersonal.countrySpinner.tag = "country"
        binding.contentPersonal.stateSpinner.setTitle("Select State")
        binding.contentPersonal.stateSpinner.setPositiveButton("Cancel")
        binding.contentPersonal.stateSpinner.tag = "state"
        binding.contentPersonal.citySpinner.setTitle("Select City")
        binding.contentPersonal.citySpinner.setPositiveButton("Cancel")
        binding.contentPersonal.citySpinner.tag = "city"
        binding.contentPersonal.areaSpinner.setTitle("Select Area")
        binding.contentPersonal.areaSpinner.setPositiveButton("Cancel")
        binding.contentPersonal.areaSpinner.tag = "area"
        CoroutinesScope.main {
            viewModel.setCountriesInSpinner(
                binding.contentPersonal.countrySpinner,
                Common.getCurrentLocale(this)
            )
            viewModel.setStateInSpinner(
                0,
                Common.getCurrentLocale(this),
                binding.contentPersonal.stateSpinner
            )
            viewModel.setCitiesInSpinner(
                0,
                Common.getCurrentLocale(this),
                binding.contentPersonal.citySpinner
            )
            viewModel.setAreaInSpinner(0, binding.contentPersonal.areaSpinner)
            viewModel.setAcademicInSpinner(binding.contentEducation.acadmicSpinner)
            viewModel.setDegreeInSpinner(binding.contentEducation.degreeSpin)
            viewModel.setIslamicEduInSpinner(binding.contentEducation.islamicSpinner)
            // An empty mobile keeps add mode. Otherwise, when online, the fetch starts and both
            // buttons switch to update wording; when offline, only a toast is shown.
            if (mobile.isNotEmpty()) {
                if (Common.isOnline(this)) {
                    getFriendProfile(mobile)
                    binding.fab.setContent("Update Friend")
                    binding.btnSubmit.text = "Update Friend"
                } else {
                    viewModel.toastMsg("No Internet")
                }
            }
        }

    }

    /**
     * Every nested condition must hold, in this order: a non-empty name, a valid mobile number, a
     * country matching the picker's, a city and a gender, a profession, and then that profession's
     * required fields. Only the full path builds and sends the Profile and returns. Any failure
     * falls through to isFieldValid. For example, a filled name and a valid number with the picker
     * on one country and the spinner on another fails the third check.
     */
    private fun checkUserProfileAndSendRequest() {
        val name = binding.contentPersonal.etName.text.toString().trim()
        val email = binding.contentPersonal.etEmail.text.toString().trim()
        val address = binding.contentPersonal.etAddress.text.toString().trim()
        val stName = binding.contentActivity.etCurrentInstitute.text.toString().trim()
        val bName = binding.contentActivity.etBusinessInfo.text.toString().trim()
        val pName = binding.contentActivity.etOffice.text.toString().trim()
        val expertise = binding.contentActivity.etExpertise.text.toString().trim()
        val birthDate = binding.contentPersonal.birthDate.text.toString().trim()
        val mobileCrtName =
            binding.contentPersonal.etMobileCp.selectedCountryName
        if (name != "") {
            if (viewModel.isValidMobile(binding.contentPersonal.etMobileCp)) {
                // A null country fails first; otherwise the picker's country name must equal the
                // spinner's country name exactly.
                if (country != null && mobileCrtName == country?.country_name) {
                    if (city != null && genderType != "") {
                        if (professionType != 0) {
                            if (professionValid(professionType)) {
                                val profile = Profile()
                                profile.id = friendId
                                // The creator id comes from the stored volunteer_id preference and
                                // is empty if none is saved.
                                profile.createdFriendBy = pref.getPreference(applicationContext, "volunteer_id", "")
                                profile.key = resources.getString(R.string.profile_key)
                                profile.name = name
                                profile.mobileNo =
                                    binding.contentPersonal.etMobileCp.number.replace("+", "")
                                profile.email = email
                                profile.gender = genderType
                                // Converts the shown birth date text back to a long value.
                                profile.dateOfBirth = Common.getLongDate(birthDate)
                                profile.area = address
                                profile.city = city!!.title
                                // State is optional: with no state picked, the profile's state
                                // keeps whatever value Profile starts with.
                                state?.let {
                                    profile.state = it.state_name
                                }

                                profile.country = country!!.country_name
                                profile.countryLocale = country!!.country_code
                                // Exactly one of the five profession flags ends up true, because
                                // professionValid has already rejected any type outside the five.
                                profile.isStudent = professionType == ProfessionType.STUDENT.value
                                profile.isTeaching = professionType == ProfessionType.TEACHING.value
                                if (professionType == ProfessionType.AUTHORITY.value) {
                                    profile.isAuthority = true
                                    // Only authority also copies the expertise text into
                                    // designation.
                                    profile.designation = expertise
                                } else {
                                    profile.isAuthority = false
                                }
                                profile.isEmployee = professionType == ProfessionType.EMPLOYEE.value
                                profile.isBusiness = professionType == ProfessionType.BUSINESS.value


                                // A spinner still on its placeholder leaves the field unset, so
                                // the placeholder text is never sent.
                                if (lastAcadmic != "Select Last Degree") {
                                    profile.lastDegree = lastAcadmic
                                }
                                if (islamicAcadmic != "Select Islamic Acadmics") {
                                    profile.islamicEduction = islamicAcadmic
                                }

                                profile.expertise = expertise
                                profile.profession = pName
                                profile.currentInstitute = stName
                                if (currentDegree != "Select Current Degree") {
                                    profile.currentProgram = currentDegree
                                }
                                profile.industry = bName
                                // Both coordinates are always sent as the formatted 0.0 value
                                // turned into text.
                                profile.latitude = Common.fomratDoubleValue(0.0).toString()
                                profile.longitude = Common.fomratDoubleValue(0.0).toString()
                                profile.isEnable = true
                                upsertFriendProfile(profile)

                                return
                            }
                        }
                    }
                }
            }
            // Reached when any inner check fails. The name is checked again along with every other
            // field so that all errors show together.
            isFieldValid(name, binding.contentPersonal.etMobileCp)
            viewModel.toastMsg("Please see errors in fields")
        } else {
            isFieldValid(name, binding.contentPersonal.etMobileCp)
            viewModel.toastMsg("Please see errors in fields")
        }
    }

    /**
     * Clears only the typed text and resets the plain button's label. Spinner picks, radios,
     * genderType, professionType and the stored location records stay as they were, so they carry
     * over to the next entry; the floating button keeps its current label.
     */
    private fun refreshAll() {
        binding.contentPersonal.etName.setText("")
        binding.contentPersonal.etEmail.setText("")

        binding.contentPersonal.etMobile.setText("")

        binding.contentPersonal.etAddress.setText("")

        binding.contentActivity.etCurrentInstitute.setText("")
        binding.contentActivity.etBusinessInfo.setText("")
        binding.contentActivity.etOffice.setText("")
        binding.contentActivity.etExpertise.setText("")
        binding.btnSubmit.text = "Add Profile"
    }

    // Authority and employee need office and expertise, business its information, student and teaching an institute
    private fun professionValid(professionType: Int): Boolean {
        // Each branch sets an error only on the empty fields and clears both errors once all are
        // filled. The checks use untrimmed text, while the trimmed text is what gets sent. Any
        // type outside the five returns false.
        when (professionType) {
            ProfessionType.AUTHORITY.value -> {
                val pName = binding.contentActivity.etOffice.text.toString()
                val expert = binding.contentActivity.etExpertise.text.toString()
                if (pName.isEmpty() || expert.isEmpty()) {
                    if (pName.isEmpty()) {
                        // For authority, the same office field is labelled as institute, while
                        // employee calls it organization.
                        binding.contentActivity.etOffice.error = "Please write your Institute"
                    }
                    if (expert.isEmpty()) {
                        binding.contentActivity.etExpertise.error = "Please write your expertise"
                    }
                    return false
                }
                binding.contentActivity.etOffice.error = null
                binding.contentActivity.etExpertise.error = null
                return true
            }

            ProfessionType.BUSINESS.value -> {
                val bName = binding.contentActivity.etBusinessInfo.text.toString()
                return if (bName.isEmpty()) {
                    binding.contentActivity.etBusinessInfo.error =
                        "Please write your business information"
                    false
                } else {
                    binding.contentActivity.etBusinessInfo.error = null
                    true
                }
            }

            ProfessionType.EMPLOYEE.value -> {
                val pName = binding.contentActivity.etOffice.text.toString()
                val expert = binding.contentActivity.etExpertise.text.toString()
                if (pName.isEmpty() || expert.isEmpty()) {
                    if (pName.isEmpty()) {
                        binding.contentActivity.etOffice.error = "Please write your organization"
                    }
                    if (expert.isEmpty()) {
                        binding.contentActivity.etExpertise.error = "Please write your expertise"
                    }
                    return false
                }
                binding.contentActivity.etOffice.error = null
                binding.contentActivity.etExpertise.error = null
                return true
            }

            ProfessionType.STUDENT.value, ProfessionType.TEACHING.value -> {
                val stName = binding.contentActivity.etCurrentInstitute.text.toString()
                return if (stName.isEmpty()) {
                    binding.contentActivity.etCurrentInstitute.error =
                        "Please write your institution"
                    false
                } else {
                    binding.contentActivity.etCurrentInstitute.error = null
                    true
                }
            }

            else -> return false
        }

    }

    /**
     * Builds the hint from the library's example mobile number for the region: the calling code, a
     * space, then the national number. For a region whose example has code 1 and national number
     * 2015550123, the hint reads "1 2015550123". The picker is also moved to that region.
     */
    private fun setPhoneHint(mobileLocale: String) {
        val exampleNumber = util!!.getExampleNumberForType(
            mobileLocale,
            PhoneNumberUtil.PhoneNumberType.MOBILE
        )
        binding.contentPersonal.etMobileCp.setDefaultCountryUsingNameCode(mobileLocale)
        binding.contentPersonal.etMobile.hint =
            "${exampleNumber.countryCode} ${exampleNumber.nationalNumber}"
    }

    /**
     * Shows the progress bar, runs UpsertFriendProfileCall in the background, and handles the
     * reply on the main thread after setting ApiClient's base URL. Status "800" reports an added
     * friend and "900" an updated one, and both clear the form; any other status shows the
     * server's message. The bar is hidden in every case, including a null response or body.
     */
    private fun upsertFriendProfile(profile: Profile) {
        binding.progressBar.visibility = View.VISIBLE
        ApiClient.BASE_URL = "https://api.example/"
        CoroutinesScope.ioThenMain(UpsertFriendProfileCall(profile), { response ->
            response?.body()?.let { userResponse ->
                    when {
                        userResponse.status == "800" -> {
                            refreshAll()
                            viewModel.toastMsg("Add Friend Successfully")
                        }
                        userResponse.status == "900" -> {
                            refreshAll()
                            viewModel.toastMsg("Update Friend Successfully")
                        }
                        else -> {
                            viewModel.toastMsg("${userResponse.message}")
                        }
                    }
            }
            binding.progressBar.visibility = View.GONE
        }
        )
    }

    /**
     * Follows the same pattern as upsertFriendProfile. The views are filled only when the status
     * is "200" and the returned information has a non-empty mobile number.
     */
    private fun getFriendProfile(mobile: String) {
        binding.progressBar.visibility = View.VISIBLE
        ApiClient.BASE_URL = "https://api.example/"
        CoroutinesScope.ioThenMain(GetFriendProfileCall(mobile), { response ->

            if (response != null) {
                response.body()?.let { userResponse ->
                    if (userResponse.status.equals("200") && !userResponse.informationResponse!!.mobileNo.isNullOrEmpty()) {
                        userPopulation(userResponse.informationResponse!!)
                    }
                }
            }
            binding.progressBar.visibility = View.GONE
        }
        )
    }

    /**
     * Does nothing when the id is null or empty. It copies the text fields, then sets genderType
     * and professionType from the record so that later validation treats them as chosen. Any
     * gender other than exactly "male" counts as female. The profession flags are tested in the
     * order student, teaching, employee, business, authority, and the first true one wins; if none
     * is true, professionType keeps its current value.
     */
    @SuppressLint("SetTextI18n")
    private fun userPopulation(friend: FriendInformation) {
        if (!friend.id.isNullOrEmpty()) {
            binding.contentPersonal.etName.setText("${friend.name}")
            binding.contentPersonal.etMobile.setText("${friend.mobileNo}")
            // A null email becomes empty text.
            binding.contentPersonal.etEmail.setText("${friend.email ?: ""}")
            binding.contentPersonal.etAddress.setText("${friend.area}")
            // dateOfBirth goes through toLong and is formatted in the same way as the default
            // birth date.
            binding.contentPersonal.birthDate.text = "${Common.getDate(friend.dateOfBirth!!.toLong())}"
            if (friend.gender.equals("male")) {
                binding.contentPersonal.radioMale.isChecked = true
                genderType = GenderType.MALE.value
            } else {
                binding.contentPersonal.radioFemale.isChecked = true
                genderType = GenderType.FEMALE.value
            }
            if (friend.isStudent!!) {
                isStudent()
                binding.contentActivity.radioStudent.isChecked = true
                professionType = ProfessionType.STUDENT.value
            }else if (friend.isTeaching!!) {
                isStudent()
                binding.contentActivity.radioteaching.isChecked = true
                professionType = ProfessionType.TEACHING.value
            }else if (friend.isEmployee!!) {
                isEmployee()
                binding.contentActivity.radioEmployee.isChecked = true
                professionType = ProfessionType.EMPLOYEE.value
            }else if (friend.isBusiness!!) {
                isBusiness()
                binding.contentActivity.radioBusiness.isChecked = true
                professionType = ProfessionType.BUSINESS.value
            }else if (friend.isAuthority!!) {
                isAuthority()
                binding.contentActivity.radioauthority.isChecked = true
                professionType = ProfessionType.AUTHORITY.value
            }

              // The stored program goes straight into currentDegree, so an update sends it even
              // when the degree spinner is left untouched, unless it equals the placeholder.
              currentDegree = friend.currentProgram


            binding.contentActivity.etExpertise.setText("${friend.expertise}")
            binding.contentActivity.etOffice.setText("${friend.profession}")
            binding.contentActivity.etCurrentInstitute.setText("${friend.currentInstitute}")
            binding.contentActivity.etBusinessInfo.setText("${friend.industry}")

            // The spinner picks for the loaded friend are made separately by
            // FriendSpinnersPopulation on the main thread, with this activity passed in.
            CoroutinesScope.main(FriendSpinnersPopulation(friend, this))
        }
    }

    /**
     * Runs the submit checks again to set or clear an error on each field and to queue a scroll
     * toward each error. Unlike the submit path, a country with id 0 counts as not picked here.
     * Profession is checked last; its specific fields are flagged by professionValid, not here.
     */
    private fun isFieldValid(
        name: String,
        mobile: CountryCodePicker
    ) {
        if (name == "") {
            binding.contentPersonal.etName.error = "Please Write Name"
            scrollToError(binding.contentPersonal.etName, "Please Write Name")
        } else {
            binding.contentPersonal.etName.error = null
        }
        // A valid number whose picker country differs from the spinner's country flags both the
        // spinner and the number field, but queues no scroll.
        if (mobile.number != null) {
            if (!viewModel.isValidMobile(mobile)) {
                binding.contentPersonal.etMobile.error = "Please Write Correct Mobile number"
                scrollToError(binding.contentPersonal.etMobile, "Please Write Correct Mobile number")
            } else {
                val mobileCrtName = binding.contentPersonal.etMobileCp.selectedCountryName
                if (mobileCrtName != country?.country_name) {
                    (binding.contentPersonal.countrySpinner.selectedView as TextView).error =
                        "Please select country"
                    binding.contentPersonal.etMobile.error = "Invalid Country Code"
                } else {
                    binding.contentPersonal.etMobile.error = null
                }
            }
        } else {
            binding.contentPersonal.etMobile.error = "Please Write Mobile number"
            scrollToError(binding.contentPersonal.etMobile, "Please Write Mobile number")
        }

        if (genderType == "") {
            binding.contentPersonal.genderText.error = "Please select your Gender"
            scrollToError(binding.contentPersonal.genderText, "Please select your Gender")
        } else {
            binding.contentPersonal.genderText.error = null
        }
        // The error here is only set, never cleared, even after a country is picked.
        if (country == null || country!!.id == 0) {
            (binding.contentPersonal.countrySpinner.selectedView as TextView).error =
                "Please select country"
            scrollToError(binding.contentPersonal.countrySpinner.selectedView, "Please select country")
        }

        if (city == null) {
            (binding.contentPersonal.citySpinner.selectedView as TextView).error =
                "Please select city"
            scrollToError(binding.contentPersonal.citySpinner.selectedView, "Please select city")
        } else {
            (binding.contentPersonal.citySpinner.selectedView as TextView).error = null
        }
        if (professionType == 0) {
            binding.contentActivity.professionText.error = "Please select your Profession"
            scrollToError(binding.contentActivity.professionText, "Please select your Profession")
            return
        }
        binding.contentActivity.professionText.error = null

    }
    /**
     * Scrolls after a 600 ms delay. When several errors each post a scroll, the one posted last
     * runs last and decides where the form ends up.
     */
    private fun scrollToError(view: View, msg:String){
        binding.scroll.postDelayed({
            binding.scroll.scrollTo(0, view.bottom)
        },600)
    }
}
