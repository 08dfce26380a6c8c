/*
 * Shows the Nafila list. When its view is created, it inflates fragment_nafila, gives the
 * RecyclerView a vertical LinearLayoutManager and fills it through a NafilaAdapter with one
 * hard-coded NafilaObj.
 */
package com.telnero.apps.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.apps.R;
import com.telnero.apps.adapters.NafilaAdapter;
import com.telnero.apps.models.NafilaObj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NafilaFragment extends Fragment {

    private NafilaAdapter adapter;
    private RecyclerView rcyNafla;

    public NafilaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nafila, container, false);
        rcyNafla = view.findViewById(R.id.rcy_nafila);
        // A RecyclerView lays out no items until it has a layout manager.
        rcyNafla.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<NafilaObj> nafilas = new ArrayList<>();
        // The purpose names are copied into an ArrayList because Arrays.asList returns a
        // fixed-size list; the copy can grow or shrink.
        nafilas.add(new NafilaObj(1,"For All Purpose", new ArrayList<>(Arrays.asList("For Welfare", "For Madarsa-tul-madina", "For Jamia-tul-madina", "For Madani Channel", "For Masajid", "For Madani Qafla")), 0));
        adapter = new NafilaAdapter(getActivity(), nafilas);
        rcyNafla.setAdapter(adapter);

        return view;
    }

}
