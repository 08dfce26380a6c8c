/*
 * Fills in the abstract profile binding for content_profile_personal. The static block gives each
 * view id a slot from 1 to 18. mapBindings walks the inflated tree and fills a 19-slot array with
 * the views, and slot 0 holds the root RelativeLayout. The private constructor passes those slots
 * up in parameter order, tags the root, and marks everything dirty. No variables or observed
 * fields are handled here, so the only state is mDirtyFlags, which is read and written under
 * synchronized(this) and tells whether a rebind is still pending.
 */
package com.telnero.apps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnero.apps.R;

public class ContentProfilePersonalBindingImpl extends ContentProfilePersonalBinding  {

    /**
     * Null means this layout has no included layouts that need their own nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must agree with the casts in the private constructor. For example,
        // R.id.areaSpinner maps to 9, and bindings[9] becomes the areaSpinner argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_mobile_cp, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.et_address, 5);
        sViewsWithIds.put(R.id.countrySpinner, 6);
        sViewsWithIds.put(R.id.stateSpinner, 7);
        sViewsWithIds.put(R.id.citySpinner, 8);
        sViewsWithIds.put(R.id.areaSpinner, 9);
        sViewsWithIds.put(R.id.location_text, 10);
        sViewsWithIds.put(R.id.et_lat, 11);
        sViewsWithIds.put(R.id.et_lng, 12);
        sViewsWithIds.put(R.id.img_gps, 13);
        sViewsWithIds.put(R.id.gender_text, 14);
        sViewsWithIds.put(R.id.radioMale, 15);
        sViewsWithIds.put(R.id.radioFemale, 16);
        sViewsWithIds.put(R.id.birth_text, 17);
        sViewsWithIds.put(R.id.birth_date, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentProfilePersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the eighteen ids mapped above. The array has to be at least one
        // larger than the highest slot index, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentProfilePersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. The casts follow the parent constructor's
        // parameter order, with areaSpinner first, rather than slot order. This is why bindings[9]
        // comes before bindings[18].
        super(bindingComponent, root, 0
            , (com.telnero.apps.searchable.SearchableSpinner) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.telnero.apps.searchable.SearchableSpinner) bindings[8]
            , (com.telnero.apps.searchable.SearchableSpinner) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (com.telnero.apps.searchable.SearchableSpinner) bindings[7]
            );
        // Slot 0 is always the layout root; mapBindings puts it there no matter what id it has.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the inflated root carried. setRootTag then records this binding on
        // the root view, so a later lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything invalid." It replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still owed. Once executeBindings has set the flags to
        // 0, this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates are needed, so a pass only resets the flags. That resetting is what
            // makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
