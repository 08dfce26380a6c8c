/*
 * Runs a donation form with a Fitra section, a Zakat section and a running total. The Fitra amount
 * is the selected FitraObj rate times the count nOp, which the add and subtract buttons change,
 * and it is written into etFitra. The Zakat amount is typed into etZakat. Each edit text has a
 * watcher that copies its text into an amount label and re-sums both labels into tvTotalAmount, so
 * the labels feed the total. Submit needs a non-zero total, then either shows a message or opens
 * LoginActivity when the saved login flag is not Yes.
 */
package com.telnero.apps.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.telnero.apps.R;
import com.telnero.apps.enums.LoginType;
import com.telnero.apps.models.FitraObj;
import com.telnero.apps.searchable.SearchableSpinner;
import com.telnero.apps.ui.LoginActivity;
import com.telnero.apps.utilities.Common;
import com.telnero.apps.utilities.Preferences;

import java.util.ArrayList;
import java.util.List;

public class WajibaFragment extends Fragment {

    private TextView tvFitraAmount, tvZakatAmount, tvTotalAmount, tvNoFitra;
    private AppCompatEditText etFitra, etZakat;
    private ImageView imageAdd, imageSub;
    private SearchableSpinner zakatSpinner, fitraSpinner;
    /**
     * Fitra rates, kept in the same order as the spinner entries that follow its placeholder.
     */
    private List<FitraObj> fitras;
    /**
     * The chosen rate. It stays null until a non-placeholder Fitra entry is picked, and while null
     * the add and subtract buttons only show a toast.
     */
    private FitraObj fitra;
    /**
     * Number of Fitra units. It starts at 1, and the buttons never take it below 1.
     */
    private int nOp = 1;
    private Preferences pref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wajiba, container, false);


        pref = new Preferences();
        TextView tvFitra = v.findViewById(R.id.fitra_text);
        tvFitra.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/MontserratBold.ttf"));

        TextView tvZakat = v.findViewById(R.id.zakat_text);
        tvZakat.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/MontserratBold.ttf"));


        TextView tvTotal = v.findViewById(R.id.total_text);
        tvTotal.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/MontserratBold.ttf"));

        tvTotalAmount = v.findViewById(R.id.tvTotalAmount);

        // The Fitra watcher set up here also reads tvZakatAmount, which populateZakat assigns, so
        // both calls must have run before any Fitra text changes.
        populateFitra(v);
        populateZakat(v);
        v.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the sum the watchers last wrote; a sum of zero stops the submission.
                if (Double.parseDouble(tvTotalAmount.getText().toString()) != 0) {
                    // Login state is a saved string flag: Yes means logged in, and the default No
                    // leads to the login screen.
                    if (pref.getPreference(getActivity(), "volunteer_is_login", "No").equals("Yes")) {
                        // When logged in, submitting only shows this message.
                        toastMsg("Post your request.");
                    } else {
                        startLogin();
                    }
                } else
                    toastMsg("Please enter amount");
            }
        });
        return v;
    }

    private void startLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // Opens login as an existing user, with empty mobile, email and country extras.
        intent.putExtra("loginType", LoginType.OLD_USER.getValue());
        intent.putExtra("mobile", "");
        intent.putExtra("email", "");
        intent.putExtra("country", "");
        // Brings an existing LoginActivity in the task to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    private void populateFitra(View v) {
        imageAdd = v.findViewById(R.id.imgFitraAdd);
        imageSub = v.findViewById(R.id.imgFitraSub);
        etFitra = v.findViewById(R.id.et_fitra_amount);
        tvNoFitra = v.findViewById(R.id.tv_no_fitra);
        tvFitraAmount = v.findViewById(R.id.tvFitraAmount);
        fitraSpinner = v.findViewById(R.id.fitra_spinner);
        fitraSpinner.setTitle("Select Fitra");
        fitraSpinner.setPositiveButton("Cancel");
        fitraSpinner.setTag("fitra");
        fitraSpinner();

        imageSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decreases only while nOp is above 1, so at least one unit remains. For a rate of
                // 125, nOp 2 becomes 1 and the amount becomes 125.0.
                if (nOp > 1 && fitra != null) {
                    --nOp;
                    double total = nOp * fitra.getFitra();
                    tvNoFitra.setText(String.valueOf(nOp));
                    // Writing etFitra fires its watcher, which refreshes tvFitraAmount and the
                    // total.
                    etFitra.setText(String.valueOf(total));
                } else {
                    toastMsg("Please Select Values");
                }
            }
        });

        imageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nOp never falls below 1, so only a missing Fitra choice stops the increase. For
                // a rate of 320, nOp 2 becomes 3 and the amount becomes 960.0.
                if (nOp > 0 && fitra != null) {
                    ++nOp;
                    double total = nOp * fitra.getFitra();
                    tvNoFitra.setText(String.valueOf(nOp));
                    etFitra.setText(String.valueOf(total));
                } else {
                    toastMsg("Please Select Values");
                }
            }
        });


        etFitra.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The label takes the raw text, so a cleared field leaves it empty, and the next
                // line then reads it as 0.0.
                tvFitraAmount.setText(String.valueOf(charSequence));
                String tFitra = tvFitraAmount.getText().toString().isEmpty() ? "0.0" : tvFitraAmount.getText().toString();
                String tZakat = !tvZakatAmount.getText().toString().isEmpty() ? tvZakatAmount.getText().toString() : "0.0";
                // Both amounts are parsed; a non-numeric amount counts as 0.
                tvTotalAmount.setText(String.valueOf(Common.parseAmount(tFitra) + Common.parseAmount(tZakat)));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void fitraSpinner() {

        // The rates are rebuilt on every call. Their order must match fitraLst below once its
        // placeholder is skipped.
        fitras = new ArrayList<>();
        fitras.add(new FitraObj(1, 125, "Gandum"));
        fitras.add(new FitraObj(2, 320, "Jou"));
        fitras.add(new FitraObj(3, 1600, "Khajor"));
        fitras.add(new FitraObj(4, 1920, "Kishmish"));
        fitras.add(new FitraObj(5, 3540, "Badaam"));

        List<String> fitraLst = new ArrayList<>();
        // Position 0 is a placeholder, so the listener maps position p to fitras index p - 1. The
        // rates in these labels are written by hand and must agree with the FitraObj entries.
        fitraLst.add("Select Fitra");
        fitraLst.add("Gandum (125.00)");
        fitraLst.add("Jou (320.00)");
        fitraLst.add("Khajor (1600.00)");
        fitraLst.add("Kishmish (1920.00)");
        fitraLst.add("Badaam (3540.00)");

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item, fitraLst);

        fitraSpinner.setAdapter(spinnerArrayAdapter);

        fitraSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Log.d("TAG", "onFitra");
                if (position != 0) {
                    // Position 3 selects fitras index 2, the Khajor entry. The amount is nOp times
                    // its getFitra value. Choosing the placeholder again keeps the previous choice
                    // and amount.
                    fitra = fitras.get(position - 1);
                    double total = nOp * fitra.getFitra();
                    tvNoFitra.setText(String.valueOf(nOp));
                    etFitra.setText(String.valueOf(total));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void populateZakat(View v) {
        etZakat = v.findViewById(R.id.et_zakat_amount);
        // The Zakat field takes focus as soon as the view is built.
        etZakat.requestFocus();
        tvZakatAmount = v.findViewById(R.id.tvZakatAmount);
        zakatSpinner = v.findViewById(R.id.zakat_spinner);
        zakatSpinner.setTitle("Select Purpose");
        zakatSpinner.setPositiveButton("Cancel");
        zakatSpinner.setTag("zakat");
        zakatSpinner();

        etZakat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Mirrors the raw Zakat text, while the Fitra label keeps whatever its own watcher
                // last wrote.
                tvZakatAmount.setText(String.valueOf(charSequence));
                String tFitra = tvFitraAmount.getText().toString().isEmpty() ? "0.0" : tvFitraAmount.getText().toString();
                String tZakat = !tvZakatAmount.getText().toString().isEmpty() ? tvZakatAmount.getText().toString() : "0.0";
                // Both amounts are parsed; a non-numeric amount counts as 0.
                tvTotalAmount.setText(String.valueOf(Common.parseAmount(tFitra) + Common.parseAmount(tZakat)));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void zakatSpinner() {
        List<String> zakatLst = new ArrayList<>();
        // This list has no placeholder, but the listener only acts on positions after the first.
        zakatLst.add("For All purposes");
        zakatLst.add("For Welfare");
        zakatLst.add("For Madarsa-tul-madina");
        zakatLst.add("For Jamia-tul-madina");
        zakatLst.add("For Madani Channel");
        zakatLst.add("For Masajid");
        zakatLst.add("For Qafla");

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item, zakatLst);

        zakatSpinner.setAdapter(spinnerArrayAdapter);
        zakatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Log.d("TAG", "onZakat");
                if (position != 0) {
                    // Picking any entry after the first enables the Zakat field and moves focus to
                    // it; nothing in this listener disables it again.
                    etZakat.setEnabled(true);
                    etZakat.setCursorVisible(true);
                    etZakat.requestFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void toastMsg(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

}
