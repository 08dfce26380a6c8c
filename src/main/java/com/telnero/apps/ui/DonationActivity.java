/*
 * Collects a donation split into fitra, zakat and nafila amounts, keeps a running total, and shows
 * a confirmation dialog for a logged-in volunteer. onCreate sets up the toolbar and a two-page tab
 * pager, then wires each section. The fitra amount comes from a chosen fitra type times a people
 * counter, while the zakat and nafila amounts are typed in. Every change to an amount field
 * recomputes the breakdown and total through populateTotalAmount, and spinner listeners keep the
 * shared fields fitraObj, nOp, zakatPurpose, nafilaPurpose and currency current. submitDonation
 * reads the total and checks the stored login flag, then either opens the login screen or builds a
 * DonationResponse for showDonationPopup, which maps purpose codes back to list labels.
 */
package com.telnero.apps.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telnero.apps.R;
import com.telnero.apps.adapters.NafilaAdapter;
import com.telnero.apps.adapters.TabAdapter;
import com.telnero.apps.enums.DonationType;
import com.telnero.apps.enums.LoginType;
import com.telnero.apps.fragments.NafilaFragment;
import com.telnero.apps.fragments.WajibaFragment;
import com.telnero.apps.models.DonationResponse;
import com.telnero.apps.models.Fitra;
import com.telnero.apps.models.FitraObj;
import com.telnero.apps.models.Nafila;
import com.telnero.apps.models.Zakat;
import com.telnero.apps.utilities.Common;
import com.telnero.apps.utilities.Preferences;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DonationActivity extends AppCompatActivity {

    private NafilaAdapter adapter;
    private ViewPager viewPager;
    private TabAdapter tabAdapter;
    private TabLayout tabLayout;
    private AppCompatEditText etFitra, etZakat, etNafila;
    private ImageView imageAdd, imageSub;
    private TextView tvNoFitra, tvTotal, tvFitra, tvZakat, tvNafila;
    private Spinner currencySpinner, fitraSpinner, zakatSpinner, nafilaSpinner;
    private RadioButton allRadio, diffRadio;
    private RecyclerView rcyNafla;
    private String currency;
    /**
     * Filled by fitraSpinner in the same order as the labels that follow the header in
     * dropdownArrayFitra, so spinner position p maps to fitras.get(p - 1).
     */
    private List<FitraObj> fitras;
    /**
     * Stays null until a non-header fitra entry is picked; the add and remove buttons and
     * submitDonation all check it before using it.
     */
    private FitraObj fitraObj;
    /**
     * nOp is the fitra head count, starting at 1 and never lowered below 1 by the remove button;
     * zakatPurpose and nafilaPurpose are 1-based purpose codes where 1 means "For All purposes".
     */
    private int nOp = 1, zakatPurpose = 1, nafilaPurpose = 1;
    private Preferences pref;
    /**
     * Kept as a field so the dialog's own buttons can dismiss it; it is replaced each time
     * showDonationPopup runs.
     */
    AlertDialog alertDialog;
    LinearLayout spinnerLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle("Donation");
            toolbar.setSubtitle("");
        }

        // The toolbar's up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        // Pages appear in the order they are added: Wajiba first, then Nafila.
        tabAdapter = new TabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(new WajibaFragment(), "Wajiba");
        tabAdapter.addFragment(new NafilaFragment(), "Nafila");
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);

        pref = new Preferences();
        // populateTotalAmount reads all three amount fields and the total views, so all four setup
        // calls must finish here before any edit, button tap or spinner callback can fire.
        initView();
        populateFitra();
        populateZakat();
        populateNafila();

    }


    private void initView() {
        TextView fitraTextView = findViewById(R.id.fitra_text);
        // Each call loads the font from assets again rather than sharing one Typeface.
        fitraTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MontserratBold.ttf"));

        TextView zakatTextView = findViewById(R.id.zakat_text);
        zakatTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MontserratBold.ttf"));

        TextView nafilaTextView = findViewById(R.id.nafila_text);
        nafilaTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MontserratBold.ttf"));

        TextView totalAmountTextView = findViewById(R.id.tvTotalAmount);
        totalAmountTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MontserratBold.ttf"));

        tvTotal = findViewById(R.id.tvTotal);
        tvFitra = findViewById(R.id.tvFitra);
        tvZakat = findViewById(R.id.tvZakat);
        tvNafila = findViewById(R.id.tvNafila);
        currencySpinner = findViewById(R.id.currency_spinner);
        // Reaches currencySpinner only after tvTotal and the other breakdown views are bound.
        currencySpinner.setTag("currency");
        currencySpinner();

        // Submission starts only from this button.
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDonation();
            }
        });

    }

    private void submitDonation() {
        // Reads back the text that populateTotalAmount writes with String.valueOf(double), for
        // example "0.0" or "450.0".
        double totalAmount = Double.parseDouble(tvTotal.getText().toString());
        if (totalAmount != 0) {
            // Any stored value other than exactly "Yes", including the default "No", counts as
            // logged out.
            String isLogin = pref.getPreference(getApplicationContext(), "volunteer_is_login", "No");
            if (isLogin.equals("Yes")) {
                // a fitra amount is recorded with its fitra type
                if (fitraObj == null && !etFitra.getText().toString().isEmpty()) {
                    toastMsg("Please Select Values");
                } else {
                    showDonationPopup(donationObject());
                }
            } else {
                startLogin();
            }
        } else {
            toastMsg("Please enter amount");
        }

    }

    /**
     * Builds the request from the stored volunteer details and the current screen state, attaching
     * only the sections that hold an amount.
     */
    private DonationResponse donationObject() {

        // Missing volunteer details become empty strings rather than null.
        String id = pref.getPreference(getApplicationContext(), "volunteer_id", "");
        String name = pref.getPreference(getApplicationContext(), "volunteer_name", "");
        String mobile = pref.getPreference(getApplicationContext(), "volunteer_phone", "");
        String email = pref.getPreference(getApplicationContext(), "volunteer_email", "");

        DonationResponse donationResponse = new DonationResponse();
        donationResponse.setId(id);
        donationResponse.setName(name);
        donationResponse.setMobileNo(mobile);
        donationResponse.setEmail(email);

        // An empty field is replaced by "0.0", and a section is attached only when its text
        // differs from "0.0", so an untouched zakat field leaves getZakat() null.
        String fitraAmount = etFitra.getText().toString().isEmpty() ? "0.0" : etFitra.getText().toString();
        String zakatAmount = etZakat.getText().toString().isEmpty() ? "0.0" : etZakat.getText().toString();
        String nafilaAmount = etNafila.getText().toString().isEmpty() ? "0.0" : etNafila.getText().toString();

        if (!fitraAmount.equals("0.0")) {
            Fitra fitra = new Fitra();
            fitra.setAmount(fitraAmount);
            fitra.setNoOfPeople(nOp);
            // fitraObj is non-null here because submitDonation refuses a non-empty fitra amount
            // while no fitra type is chosen.
            fitra.setFitraType(fitraObj.getId());
            donationResponse.setFitra(fitra);
        }
        if (!zakatAmount.equals("0.0")) {
            Zakat zakat = new Zakat();
            zakat.setType(zakatPurpose);
            zakat.setAmount(zakatAmount);
            donationResponse.setZakat(zakat);
        }
        if (!nafilaAmount.equals("0.0")) {
            Nafila nafila = new Nafila();
            nafila.setType(nafilaPurpose);
            nafila.setAmount(nafilaAmount);
            donationResponse.setNafila(nafila);
        }

        return donationResponse;
    }

    /**
     * Shows one row per section present in the response and hides the rows for absent sections.
     */
    public void showDonationPopup(DonationResponse data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_donation, null);
        builder.setView(view);

        LinearLayout fitraLL = view.findViewById(R.id.fitra_layout);
        LinearLayout zakatLL = view.findViewById(R.id.zakat_layout);
        LinearLayout nafilaLL = view.findViewById(R.id.nafila_layout);

        TextView tvFitraAmount = view.findViewById(R.id.tvFitraAmount);
        TextView tvFitraType = view.findViewById(R.id.tvFitraType);

        TextView tvZakatAmount = view.findViewById(R.id.tvZakatAmount);
        TextView tvZakatPurpose = view.findViewById(R.id.tvZakatPurpose);

        TextView tvNafilaAmount = view.findViewById(R.id.tvNafilaAmount);
        TextView tvNafilaPurpose = view.findViewById(R.id.tvNafilaPurpose);

        if (data.getFitra() != null) {
            tvFitraAmount.setText(data.getFitra().getAmount());
            // fitra ids start at 1, matching the list after its "Select" header
            tvFitraType.setText("as per " + dropdownArrayFitra().get(data.getFitra().getFitraType()));
        } else {
            fitraLL.setVisibility(View.GONE);
        }

        // purpose types are 1-based positions in the zakat list, whose first entry is "For All purposes"
        if (data.getZakat() != null) {
            tvZakatAmount.setText(data.getZakat().getAmount());
            // Zakat code 1 gives index 0, "For All purposes"; code 3 gives index 2, "For
            // Madarsa-tul-madina".
            tvZakatPurpose.setText(dropDownArray(DonationType.ZAKAT.getValue()).get(data.getZakat().getType() - 1));
        } else {
            zakatLL.setVisibility(View.GONE);
        }

        if (data.getNafila() != null) {
            tvNafilaAmount.setText(data.getNafila().getAmount());
            // Nafila codes are the nafila spinner position plus 2, and the zakat list has one more
            // leading entry than the nafila list, so code - 1 lands on the same label. For
            // example, position 0 gives code 2, which gives zakat index 1, "For Welfare".
            tvNafilaPurpose.setText(dropDownArray(DonationType.ZAKAT.getValue()).get(data.getNafila().getType() - 1));
        } else {
            nafilaLL.setVisibility(View.GONE);
        }

        View cancel = view.findViewById(R.id.btnCancel);
        // Both button listeners read the alertDialog field when clicked, and it is assigned below
        // before the dialog is shown, so the order still works.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        View ok = view.findViewById(R.id.btnOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        // Created only after the custom view and its listeners are fully set up.
        alertDialog = builder.create();
        alertDialog.show();

    }

    private void startLogin() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        // Opens login as an existing user with empty mobile, email and country extras.
        intent.putExtra("loginType", LoginType.OLD_USER.getValue());
        intent.putExtra("mobile", "");
        intent.putExtra("email", "");
        intent.putExtra("country", "");
        // Brings an already running LoginActivity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);


    }

    /**
     * Called from all three amount watchers, so it refreshes the full breakdown and total on every
     * keystroke or programmatic setText.
     */
    private void populateTotalAmount() {

        // Empty fields are shown as "0.0" in the breakdown rather than left blank.
        String fitra = etFitra.getText().toString().isEmpty() ? "0.0" : etFitra.getText().toString();
        String zakat = etZakat.getText().toString().isEmpty() ? "0.0" : etZakat.getText().toString();
        String nafila = etNafila.getText().toString().isEmpty() ? "0.0" : etNafila.getText().toString();

        // Each part is parsed through Common.parseAmount and the sum is shown with String.valueOf,
        // so a whole total still shows a ".0" suffix.
        double total = Common.parseAmount(fitra) + Common.parseAmount(zakat) + Common.parseAmount(nafila);
        tvNafila.setText(nafila);
        tvFitra.setText(fitra);
        tvZakat.setText(zakat);
        tvTotal.setText(String.valueOf(total));
    }


    private void populateFitra() {

        imageAdd = findViewById(R.id.imgFitraAdd);
        imageSub = findViewById(R.id.imgFitraSub);
        etFitra = findViewById(R.id.et_fitra_amount);
        tvNoFitra = findViewById(R.id.tv_no_fitra);
        fitraSpinner = findViewById(R.id.fitra_spinner);
        fitraSpinner.setTag("fitra");
        fitraSpinner();

        // The remove button lowers the head count and recomputes the fitra amount from the chosen
        // type.
        imageSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1; with nOp already at 1, or with no type chosen, it only shows the
                // toast.
                if (nOp > 1 && fitraObj != null) {
                    nOp--;

                    // For example, with "Jou (320.00)" chosen and nOp going from 3 to 2, the field
                    // is set to "640.0".
                    double amount = nOp * fitraObj.getFitra();
                    tvNoFitra.setText(String.valueOf(nOp));
                    // Setting the text fires the fitra watcher, which refreshes the total.
                    etFitra.setText(String.valueOf(amount));

                } else {
                    toastMsg("Please Select Values");
                }

            }
        });

        imageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nOp never drops below 1, so in practice only the fitraObj check decides whether
                // the count goes up.
                if (nOp > 0 && fitraObj != null) {
                    nOp++;
                    double amount = nOp * fitraObj.getFitra();
                    tvNoFitra.setText(String.valueOf(nOp));
                    etFitra.setText(String.valueOf(amount));
                } else {
                    toastMsg("Please Select Values");
                }

            }
        });

        // Typing into the fitra field directly changes only the amount; nOp and fitraObj stay as
        // they were.
        etFitra.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                populateTotalAmount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void fitraSpinner() {
        fitras = new ArrayList<>();
        // The order here must match the labels in dropdownArrayFitra, because selection uses
        // position - 1 and the popup looks labels up by id.
        fitras.add(new FitraObj(1, 125, "Gandum"));
        fitras.add(new FitraObj(2, 320, "Jou"));
        fitras.add(new FitraObj(3, 1600, "Khajor"));
        fitras.add(new FitraObj(4, 1920, "Kishmish"));
        fitras.add(new FitraObj(5, 3540, "Badaam"));

        // The header entry at index 0 makes this list one longer than fitras.
        ArrayList<String> arrayList = dropdownArrayFitra();
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.item_drop_down, arrayList);
        fitraSpinner.setAdapter(myAdapter);
        fitraSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TAG", "onFitra");
                // position 0 is the "Select Fitra Type" header
                if (position != 0) {
                    // Position 3 selects fitras.get(2), "Khajor"; with nOp 2 its amount is twice
                    // that entry's getFitra() value. Picking the header again keeps the previous
                    // type and amount.
                    fitraObj = fitras.get(position - 1);
                    double amount = nOp * fitraObj.getFitra();
                    tvNoFitra.setText(String.valueOf(nOp));
                    etFitra.setText(String.valueOf(amount));
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    private void populateZakat() {
        etZakat = findViewById(R.id.et_zakat_amount);
        // Focus starts on the zakat amount field.
        etZakat.requestFocus();
        zakatSpinner = findViewById(R.id.zakat_spinner);
        zakatSpinner.setTag("zakat");
        zakatSpinner();


        etZakat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                populateTotalAmount();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


    }

    private void zakatSpinner() {
        ArrayList<String> arrayList = dropDownArray(DonationType.ZAKAT.getValue());
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.item_drop_down, arrayList);
        zakatSpinner.setAdapter(myAdapter);
        zakatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TAG", "onZakat");
                // Position 0 ("For All purposes") becomes code 1 and position 6 ("For Madani
                // Qafla") becomes code 7, so zakat codes run from 1 to 7.
                zakatPurpose = position + 1;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    private void populateNafila() {
        // spinnerLayout wraps the nafila spinner so the radio choice can hide or show it.
        nafilaSpinner = findViewById(R.id.nafila_spinner);
        spinnerLayout = findViewById(R.id.spinner_layout);
        etNafila = findViewById(R.id.et_nafila_amount);
        etNafila.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each nafila edit refreshes the breakdown and total, just like the other two
                // sections.
                populateTotalAmount();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nafilaSpinner();
    }

    /**
     * The "all" radio forces code 1 and hides the purpose list; any other radio shows the list
     * again.
     */
    public void onRadioClick(View view) {
        if (view.getId() == R.id.radioAll) {
            spinnerLayout.setVisibility(View.GONE);
            nafilaPurpose = 1;
        } else {
            spinnerLayout.setVisibility(View.VISIBLE);
            // The selection listener fires only when the position changes, so the code is rebuilt
            // from the current position; position 2 gives code 4, "For Jamia-tul-madina".
            nafilaPurpose = nafilaSpinner.getSelectedItemPosition() + 2;

        }
    }

    /**
     * Nafila codes run from 2 to 7, because code 1 is reserved for the "all" radio choice.
     */
    private void nafilaSpinner() {

        ArrayList<String> arrayList = dropDownArray(DonationType.NAFILA.getValue());
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.item_drop_down, arrayList);
        nafilaSpinner.setAdapter(myAdapter);
        nafilaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TAG", "onCurrency");
                // the nafila list lacks "For All purposes", so its positions start at purpose 2
                nafilaPurpose = position + 2;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * The chosen currency is shown only as a suffix beside each amount and is stored in the
     * currency field.
     */
    private void currencySpinner() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("PKR");
        arrayList.add("USD");
        arrayList.add("EUR");
        arrayList.add("GBP");
        arrayList.add("INR");
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, arrayList);
        currencySpinner.setAdapter(myAdapter);
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TAG", "onCurrency");
                // Indexes the captured local list, whose order matches the adapter, so position 2
                // gives "EUR".
                currency = arrayList.get(position);

                // The three suffix labels are looked up on every selection and each gets a leading
                // space.
                TextView tvFitraAmountCurrency = findViewById(R.id.tvFitraAmountCurrency);
                tvFitraAmountCurrency.setText(" " + currency);

                TextView tvNafilaAmountCurrency = findViewById(R.id.tvNafilaAmountCurrency);
                tvNafilaAmountCurrency.setText(" " + currency);

                TextView tvZakatAmountCurrency = findViewById(R.id.tvZakatAmountCurrency);
                tvZakatAmountCurrency.setText(" " + currency);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * The zakat list has seven entries with "For All purposes" first; any other type gets only the
     * six specific purposes, so the same position can mean different purposes in the two lists.
     */
    private ArrayList<String> dropDownArray(String type) {
        ArrayList<String> arrayList = new ArrayList<>();

        if (type.equals(DonationType.ZAKAT.getValue())) {
            arrayList.add("For All purposes");
        }
        arrayList.add("For Welfare");
        arrayList.add("For Madarsa-tul-madina");
        arrayList.add("For Jamia-tul-madina");
        arrayList.add("For Madani Channel");
        arrayList.add("For Masajid");
        arrayList.add("For Madani Qafla");

        return arrayList;


    }

    /**
     * Index 0 is the header, and indexes 1 to 5 line up with fitras ids 1 to 5 for
     * showDonationPopup.
     */
    private ArrayList<String> dropdownArrayFitra() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Select Fitra Type");
        arrayList.add("Gandum (125.00)");
        arrayList.add("Jou (320.00)");
        arrayList.add("Khajor (1600.00)");
        arrayList.add("Kishmish (1920.00)");
        arrayList.add("Badaam (3540.00)");

        return arrayList;


    }

    private void toastMsg(String msg) {
        // Uses the application context and a long duration.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();


    }

    /**
     * Applies a relative-size span and a colour span across the whole text; Color.parseColor
     * throws IllegalArgumentException for a colour string it cannot parse.
     */
    private SpannableString textSpannable(String text, float fontSize, String color) {

        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(fontSize);
        spannableString.setSpan(relativeSizeSpan, 0, text.length(), 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(foregroundColorSpan, 0, text.length(), 0);

        return spannableString;

    }
}
