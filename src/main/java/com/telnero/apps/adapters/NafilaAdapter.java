/*
 * Shows a list of NafilaObj items in a RecyclerView, one row per item, with each row holding a
 * searchable spinner filled from that item's string list. The RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its views in a ViewHolder. It then calls
 * onBindViewHolder to fill that row for a given position, and getItemCount sets how many positions
 * exist.
 */
package com.telnero.apps.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.apps.R;
import com.telnero.apps.models.NafilaObj;
import com.telnero.apps.searchable.SearchableSpinner;

import java.util.List;

public class NafilaAdapter extends RecyclerView.Adapter<NafilaAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored as the reference passed in, not a copy. A null list is accepted and shows zero rows.
     */
    private List<NafilaObj> nafilas;

    public NafilaAdapter(Context mContext, List<NafilaObj> nafilas) {
        this.mContext = mContext;
        this.nafilas = nafilas;
    }

    @NonNull
    @Override
    public NafilaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the row's layout params be resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_nafila, parent, false);
        return new NafilaAdapter.ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull NafilaAdapter.ViewHolder holder, int position) {


        // position is always in 0..getItemCount()-1 when the RecyclerView calls this, so get
        // cannot go out of range here.
        NafilaObj nafilaObj = nafilas.get(position);
        holder.mSpinner.setPositiveButton("Cancel");
        holder.mSpinner.setTag("purpose");

        // A fresh ArrayAdapter is built on every bind because holders are recycled. A reused row
        // would otherwise keep the previous item's entries.
        ArrayAdapter<String> purposeSpinnerAdapter = new ArrayAdapter<>
                (mContext, android.R.layout.simple_spinner_dropdown_item, nafilaObj.getArrList());
        holder.mSpinner.setAdapter(purposeSpinnerAdapter);
        // The listener is set again on every bind, so a recycled row never keeps a listener from
        // an earlier position. A selection writes a debug log line.
        holder.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                 Log.d("TAG", "onZakat");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing a NullPointerException.
        return nafilas != null ? nafilas.size() : 0;
    }

    /**
     * Views are looked up once when the holder is created, so binding a recycled row does not
     * repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        SearchableSpinner mSpinner;
        AppCompatEditText mEditText;

        ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            mSpinner =  itemView.findViewById(R.id.purpose_spinner);
            mEditText = itemView.findViewById(R.id.etAmount);

        }

    }
}
