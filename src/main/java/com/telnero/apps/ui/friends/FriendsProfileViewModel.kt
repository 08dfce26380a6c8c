/*
 * Backs a friend-profile form: it opens a birth-date picker, fills searchable spinners from
 * DataBaseHelper lists, sends each user choice to the ProfileListner callback, restores saved
 * values into the spinners, checks phone, email and birthday input, and shows messages in a custom
 * toast. The location spinners form a chain: the state, city and area loaders each take the id of
 * the level above, so the caller fills them in order country, state, city, area. Today's day,
 * month and year are read once when the object is built and are shared by the date picker and
 * isValidBirthDay. The hosting Activity supplies the context for dialogs, adapters and toasts.
 */
package com.telnero.apps.ui.friends

import android.app.Activity
import android.app.DatePickerDialog
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.telnero.apps.R
import com.telnero.apps.models.Area
import com.telnero.apps.models.City
import com.telnero.apps.models.Country
import com.telnero.apps.models.State
import com.telnero.apps.searchable.SearchableSpinner
import com.telnero.apps.utilities.DataBaseHelper
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FriendsProfileViewModel constructor(private var mContext: Activity, private var db: DataBaseHelper, private var callback: ProfileListner) :
    ViewModel() {

    /**
     * Read only at construction, so day, month and year keep that moment's values for the life of
     * this object.
     */
    private var mCalender: Calendar = Calendar.getInstance()
    private var day: Int = mCalender.get(Calendar.DAY_OF_MONTH)
    private var month: Int = mCalender.get(Calendar.MONTH)
    private var year: Int = mCalender.get(Calendar.YEAR)

    /**
     * Indexed by the zero-based month from DatePickerDialog and Calendar, so index 2 gives "Mar".
     */
    val months = arrayOf(
        "Jan",
        "Feb",
        "Mar",
        "Apr",
        "May",
        "Jun",
        "Jul",
        "Aug",
        "Sep",
        "Oct",
        "Nov",
        "Dec"
    )

    /**
     * Opens on the construction-time date; a valid pick is sent to callback.setBirthDate,
     * otherwise a toast is shown.
     */
    fun startDatePickerDialog() {
        val dpd = DatePickerDialog(
            mContext,
            DatePickerDialog.OnDateSetListener { view, mYear, mMonth, mDay ->
                if (mYear < year - 12) {
                    // Builds the same "MMM dd, yyyy" text that isValidBirthDay parses, e.g. month
                    // index 2 and day 5 give "Mar 05, " followed by the four-digit year.
                    val date =
                        String.format(
                            Locale.ENGLISH,
                            "%s %02d, %04d",
                            months[mMonth],
                            Math.abs(mDay),
                            Math.abs(mYear)
                        );
                     callback.setBirthDate(date)
                } else {
                    // Only the year is compared: with a current year Y, any pick in Y-12 or later
                    // is refused, whatever its month and day.
                    toastMsg("Your age must be Greater than 12 years")
                }
            },
            year,
            month,
            day
        )
        dpd.show()
    }


    /**
     * The list loaders hand back DataBaseHelper arrays directly; the state and city lookups
     * upper-case the locale code first.
     */
    suspend fun countriesList(): java.util.ArrayList<String> {
        return db.countryArray
    }

    suspend fun statesList(locale: String): java.util.ArrayList<String> {
        return db.getStateArray(locale.uppercase(Locale.getDefault()))
    }

    suspend fun citiesList(stateId: Int, locale: String): java.util.ArrayList<String> {
        return db.getCityArray(stateId, locale.uppercase(Locale.getDefault()))
    }

    suspend fun areaList(cityId: Int): java.util.ArrayList<String> {
        return db.getAreaArray(cityId)
    }

    /**
     * acadmicList, degreeList and islamicList all read getAcadmicArray and differ only in the
     * argument passed.
     */
    suspend fun acadmicList(): java.util.ArrayList<String> {
        return db.getAcadmicArray(1)
    }

    suspend fun degreeList(): java.util.ArrayList<String> {
        return db.getAcadmicArray(2)
    }

    suspend fun islamicList(): java.util.ArrayList<String> {
        return db.getAcadmicArray(0)
    }

    /**
     * Fills the country spinner and, when a locale code is given, selects the entry whose name
     * matches the country record for that code; this happens before the listener is set.
     */
    suspend fun setCountriesInSpinner(countrySpin: SearchableSpinner, locale: String) {
        val countries = countriesList()
        countrySpin.adapter =
            ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, countries);
        if (locale.isNotEmpty()) {
            val code = locale.uppercase(Locale.getDefault());
            var c_name = db.getSearchableCountry(code).country_name
            // The loop does not stop at a match, so if a name appears twice the last index is
            // selected.
            for (i in 0 until countries.size) {
                if (c_name == countries[i]) {

                    countrySpin.setSelection(i);
                }
            }
        }

        countrySpin.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Position 0 is skipped, so the first list entry never reaches the callback; any
                // other pick is looked up by name and sent as a Country record.
                if (position != 0) {
                    var country_obj = db.getSearchableCountry(countries[position])
                    callback.getCountryRecord(country_obj)

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        })
    }


    /**
     * The state list is chosen by locale alone; countryId is used only when a picked name is
     * resolved to a State record.
     */
    suspend fun setStateInSpinner(
        countryId: Int,
        locale: String,
        stateSpin: SearchableSpinner
    ) {
        val states = statesList(locale)
        stateSpin.setAdapter(
            ArrayAdapter(
                mContext,
                android.R.layout.simple_spinner_dropdown_item,
                states
            )
        );
        stateSpin.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // As with countries, position 0 is ignored and every other pick is looked up and
                // passed to getStateRecord.
                if (position != 0) {
                    var state_obj = db.getSearchableState(states[position], countryId)
                    Log.e("SPINNER", states[position])
                    callback.getStateRecord(state_obj)

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })


    }


    /**
     * Lists cities for the given state and locale and resolves a picked name to a City record with
     * the same stateId.
     */
    suspend fun setCitiesInSpinner(
        stateId: Int,
        locale: String,
        citySpin: SearchableSpinner
    ) {
        val cities = citiesList(stateId, locale)
        citySpin.setAdapter(
            ArrayAdapter(
                mContext,
                android.R.layout.simple_spinner_dropdown_item,
                cities
            )
        );
        citySpin.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Position 0 is ignored here too, so only later entries produce a City record.
                if (position != 0) {
                    var city_obj = db.getSearchableCity(cities[position], stateId)
                    callback.getCityRecord(city_obj)

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

    }


    /**
     * Areas are listed by city id; unlike the three location spinners above, every position,
     * including 0, is looked up and reported.
     */
    suspend fun setAreaInSpinner(cityId: Int, areaSpin: SearchableSpinner) {
        val areas = areaList(cityId)
        areaSpin.setAdapter(
            ArrayAdapter(
                mContext,
                android.R.layout.simple_spinner_dropdown_item,
                areas
            )
        );
        areaSpin.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // The name at the chosen position and the cityId captured when the spinner was
                // filled are used to fetch the Area record.
                var area_obj = db.getSearchableArea(areas[position], cityId)
                callback.getAreaRecord(area_obj)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

    }


    /**
     * The academic, degree and Islamic-education spinners pass the chosen string itself to the
     * callback, with no database lookup and no position filter.
     */
    suspend fun setAcademicInSpinner(academicSpin: SearchableSpinner) {
        val academic = acadmicList()
        academicSpin.setAdapter(
            ArrayAdapter(
                mContext,
                android.R.layout.simple_spinner_dropdown_item,
                academic
            )
        );
        academicSpin.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // The !! asserts that the chosen list entry is non-null.
                callback.getAcademicRecord(academic[position]!!)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

    }


    suspend fun setDegreeInSpinner(degreeSpin: SearchableSpinner) {
        val degree = degreeList()
        degreeSpin.setAdapter(
            ArrayAdapter(
                mContext,
                android.R.layout.simple_spinner_dropdown_item,
                degree
            )
        );
        degreeSpin.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                callback.getDegreeRecord(degree[position]!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

    }


    suspend fun setIslamicEduInSpinner(islamicEduSpin: SearchableSpinner) {
        val islamicEdu = islamicList()
        islamicEduSpin.setAdapter(
            ArrayAdapter(
                mContext,
                android.R.layout.simple_spinner_dropdown_item,
                islamicEdu
            )
        );
        islamicEduSpin.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                callback.getIslamicDegree(islamicEdu[position]!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })
    }


    // on below line we are creating a method to populate data for country.
    fun countryPopulate(
        countryName: String,
        countries: java.util.ArrayList<String>,
        countrySpin: SearchableSpinner
    ): Country? {
        var country: Country? = null
        if (countryName != "") {
            for (i in 0 until countries.size) {
                if (countryName == countries[i]) {
                    // Each match replaces the previous result, so with duplicate names the last
                    // one wins.
                    country = db.getSearchableCountry(countries[i]!!)
                    (countrySpin.getSelectedView() as TextView).setText(countries[i])

                }

            }

        }
        return country
    }

    // on below line we are creating a method to populate data for state
    fun statePopulate(
        states: java.util.ArrayList<String>,
        stateName: String,
        stateSpin: SearchableSpinner,
        countryId: Int
    ): State? {
        var state: State? = null
        if (stateName != "") {

            for (i in 0 until states.size) {
                if (stateName == states[i]) {
                    state = db.getSearchableState(states[i]!!, countryId)
                    (stateSpin.getSelectedView() as TextView).setText(states[i])
                }
            }
        }

        return state
    }

    // on below line we are creating a method to populate data for city.
    fun cityPopulate(
        cities: java.util.ArrayList<String>,
        cityName: String?,
        citySpin: SearchableSpinner,
    ): City? {
        // A null or empty city name skips the search and returns null.
        var city: City? = null
        if (cityName != null) {
            if (cityName.isNotEmpty()) {
                for (i in 0 until cities.size) {
                    if (cityName == cities[i]) {
                        // The lookup uses 0 as the state id instead of a caller-supplied value.
                        city = db.getSearchableCity(cities[i]!!, 0)
                        (citySpin.getSelectedView() as TextView).setText(cities[i])

                    }
                }
            }

        }
        return city
    }

    // on below line we are creating a method to populate data for area.
    fun areaPopulate(
        areas: java.util.ArrayList<String>,
        areaName: String,
        areaSpin: SearchableSpinner
    ): Area? {
        // An empty area name returns null at once, before the list is scanned.
        if (areaName.length == 0) {
            return null
        }
        var area: Area? = null
        for (i in 0 until areas.size) {
            if (areaName == areas[i]) {
                area = db.getSearchableArea(areaName, 0)
                (areaSpin.getSelectedView() as TextView).setText(areas[i])
            }
        }
        return area
    }

    // on below line we are creating a method to populate data for degree.
    suspend fun degreePopulate(degree: String?, academicSpin: SearchableSpinner) {
        if (degree != "") {
            val academic: java.util.ArrayList<String>? = acadmicList()
            for (i in 0 until academic!!.size) {
                if (degree == academic[i]) {
                    academicSpin.setSelection(i)
                }
            }
        }
    }

    // on below line we are creating a method to populate data for course.
    suspend fun coursePopulate(course: String?, islamicEduSpin: SearchableSpinner) {
        if (course != "") {
            val islamicEdu: java.util.ArrayList<String>? = islamicList()
            for (i in 0 until islamicEdu!!.size) {
                if (course == islamicEdu[i]) {
                    islamicEduSpin.setSelection(i)
                }
            }
        }
    }

    // on below line we are creating a method to populate data for program.
    suspend fun programPopulate(program: String?, degreeSpin: SearchableSpinner) {
        if (program != "") {
            val degree: java.util.ArrayList<String>? = degreeList()
            for (i in 0 until degree!!.size) {
                if (program == degree[i]) {
                    degreeSpin.setSelection(i)
                }
            }
        }
    }

    // on below line we are creating a method to validate mobile no.
    fun isValidMobile(mobile: CountryCodePicker): Boolean {


        return if (mobile.getNumber() != null) {
            isValidPhoneNumber(mobile.getNumber()!!) && validateUsing_libphonenumber(
                mobile.getSelectedCountryCode(), mobile.getNumber()!!
            )

        } else {
            false
        }
    }

    // on below line we are creating a method to check the phone number
    private fun isValidPhoneNumber(phoneNumber: CharSequence): Boolean {
        // Uses Android's generic phone pattern, so this step only rejects strings that don't look
        // like a phone number at all.
        return if (!TextUtils.isEmpty(phoneNumber)) {
            return Patterns.PHONE.matcher(phoneNumber).matches()
        } else false
    }

    // on below line we are creating a method for phone number validation with libphonenumber
    private fun validateUsing_libphonenumber(countryCode: String, phNumber: String): Boolean {
        // The numeric country code is mapped to a region code so the number can be parsed as that
        // region's number; a non-numeric code makes toInt throw NumberFormatException, which is
        // not caught here.
        val phoneUtil = PhoneNumberUtil.createInstance(mContext)
        val isoCode: String = phoneUtil.getRegionCodeForCountryCode(countryCode.toInt())
        var phoneNumber: Phonenumber.PhoneNumber? = null
        try {
            phoneNumber = phoneUtil.parse(phNumber, isoCode)
        } catch (e: NumberParseException) {
            System.err.println(e)
            // A number libphonenumber cannot parse counts as invalid rather than being thrown to
            // the caller.
            return false
        }
        // isValidNumber checks length and prefix rules for the region, which goes beyond the
        // pattern match above.
        val isValid: Boolean = phoneUtil.isValidNumber(phoneNumber)
        if (isValid) {
            phoneUtil.format(
                phoneNumber,
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )

            return true
        }
        return false
    }

    // on below line we are creating a method to check the email
    fun isValidEmail(email: String): Boolean {
        // An empty string is rejected before the regex runs.
        return if (email.isEmpty()) {
            false
        } else {
            val rgex = "^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$"
            return rgex.toRegex().matches(email)
        }


    }

    // on below line we are creating a method for birthday validation

    fun isValidBirthDay(dateBirth: String): Boolean {
        // Uses the same format the date picker writes, so a picked date parses back exactly.
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
        // Today's date from construction time, built with the same pattern so that both strings
        // are parsed alike.
        val currentTimeAgeLimit = String.format(
            Locale.ENGLISH,
            "%s %02d, %04d",
            months[month],
            Math.abs(day),
            Math.abs(year)
        );
        try {
            val strDate: Date = sdf.parse(dateBirth)

            // Strictly before: a birthday equal to the construction date returns false.
            if (strDate.before(sdf.parse(currentTimeAgeLimit))) {
                return true
            } else {
                return false
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Reached only when parsing fails, so unparsable text counts as invalid.
        return false

    }


    // on below line we are making toast msg method.
    public fun toastMsg(msg: String) {
        // Inflates the custom toast layout with the activity's custom_toast_container as parent,
        // then puts the message in its text view.
        val inflater: LayoutInflater = mContext.layoutInflater
        val layout: View = inflater.inflate(
            R.layout.custom_toast,
            mContext.findViewById(R.id.custom_toast_container)
        )
        val textView: TextView = layout.findViewById(R.id.text)
        textView.text = msg
        val toast = Toast(mContext)
        // Shown with the long duration so messages such as the age warning stay visible longer.
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()


    }

}
