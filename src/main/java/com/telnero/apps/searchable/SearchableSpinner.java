package com.telnero.apps.searchable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;

import com.telnero.apps.databinding.SearchableListDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A Spinner that opens a searchable list of its items (searchable_list_dialog) instead of a drop-down:
 * the search box filters the list, and the item chosen is selected in the spinner.
 */
public class SearchableSpinner extends Spinner {

    private String title;
    private String positiveButton;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    @Override
    public boolean performClick() {
        // the adapter is read at each opening: the lists change with the country, state and city chosen
        SpinnerAdapter adapter = getAdapter();
        // Each item becomes String.valueOf(item), so any adapter's objects are listed by their
        // toString.
        List<String> items = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        SearchableListDialogBinding binding = SearchableListDialogBinding.inflate(LayoutInflater.from(getContext()));
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items));
        binding.listItems.setAdapter(listAdapter);
        // The positive button has a null listener, so it only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(title).setView(binding.getRoot())
                .setPositiveButton(positiveButton, null).show();
        binding.listItems.setOnItemClickListener((parent, view, position, id) -> {
            // position counts rows of the filtered list; indexOf maps the chosen text back to its
            // place in the full list. With duplicate texts, the first one wins.
            setSelection(items.indexOf(listAdapter.getItem(position)));
            dialog.dismiss();
        });
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // false leaves submit to the SearchView's default; filtering already happens on
                // every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listAdapter.getFilter().filter(newText);
                return true;
            }
        });
        // true marks the click handled; super is never called, so the Spinner's own drop-down
        // never opens.
        return true;
    }
}
