// Stand-in for the CountryCodePicker library (com.rilixtech.widget.countrycodepicker, not served here): a country
// picker bound to a phone field. It shows the chosen country's calling code, and a click lists the countries to
// choose from. Numbers, regions and calling codes come from libphonenumber-android. Only the members the app calls.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends AppCompatTextView {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    public static class Country {
        private final String iso;

        Country(String iso) {
            this.iso = iso;
        }

        public String getIso() {
            return iso;
        }
    }

    private final PhoneNumberUtil util;
    private String iso = "";
    private TextView phoneField;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        util = PhoneNumberUtil.createInstance(context.getApplicationContext());
        setOnClickListener(v -> chooseCountry());
    }

    /** The country shown until another is chosen. */
    public void setDefaultCountryUsingNameCode(String nameCode) {
        setCountryForNameCode(nameCode);
    }

    public void setCountryForNameCode(String nameCode) {
        iso = nameCode.toUpperCase(Locale.ROOT);
        setText("+" + getSelectedCountryCode());
    }

    public void registerPhoneNumberTextView(TextView phoneField) {
        this.phoneField = phoneField;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    public String getSelectedCountryName() {
        return nameOf(iso);
    }

    public String getSelectedCountryCode() {
        return String.valueOf(util.getCountryCodeForRegion(iso));
    }

    /** The number in the phone field, read in the chosen country, as E.164 ("+92..."); null when it is no number. */
    public String getNumber() {
        try {
            return util.format(util.parse(phoneField.getText().toString(), iso), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }

    private static String nameOf(String region) {
        return new Locale("", region).getDisplayCountry(Locale.ENGLISH);
    }

    private void chooseCountry() {
        List<String> regions = new ArrayList<>(util.getSupportedRegions());
        regions.sort(Comparator.comparing(CountryCodePicker::nameOf));
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = nameOf(regions.get(i)) + " (+" + util.getCountryCodeForRegion(regions.get(i)) + ")";
        }
        new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> {
            setCountryForNameCode(regions.get(which));
            if (listener != null) {
                listener.onCountrySelected(new Country(iso.toLowerCase(Locale.ROOT)));
            }
        }).show();
    }
}
