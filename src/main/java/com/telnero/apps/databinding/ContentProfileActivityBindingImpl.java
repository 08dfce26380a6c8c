/*
 * Concrete binding for the content_profile_activity layout. It locates sixteen views with ids plus
 * the root LinearLayout and hands them to the parent's fields. The layout binds no variables, so
 * the dirty flag only records whether the first pass is pending, and executeBindings just clears
 * it.
 */
package com.telnero.apps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnero.apps.R;

public class ContentProfileActivityBindingImpl extends ContentProfileActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so 16 ids plus the root need the 17 slots requested below. Example: R.id.ent_layout sits
        // in slot 13, which the private constructor casts to TextInputLayout for entLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profession_text, 1);
        sViewsWithIds.put(R.id.radioStudent, 2);
        sViewsWithIds.put(R.id.radioEmployee, 3);
        sViewsWithIds.put(R.id.radioBusiness, 4);
        sViewsWithIds.put(R.id.radioteaching, 5);
        sViewsWithIds.put(R.id.radioauthority, 6);
        sViewsWithIds.put(R.id.layoutStudent, 7);
        sViewsWithIds.put(R.id.et_current_institute, 8);
        sViewsWithIds.put(R.id.layoutEmpolyee, 9);
        sViewsWithIds.put(R.id.textlayout, 10);
        sViewsWithIds.put(R.id.et_office, 11);
        sViewsWithIds.put(R.id.organization_img, 12);
        sViewsWithIds.put(R.id.ent_layout, 13);
        sViewsWithIds.put(R.id.et_expertise, 14);
        sViewsWithIds.put(R.id.layoutBusiness, 15);
        sViewsWithIds.put(R.id.et_business_info, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContentProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange has nothing to
        // track and returns false. Arguments follow the parent constructor's parameter order, not
        // the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the layout/content_profile_activity_0 string that
        // DataBinderMapperImpl checked. It is cleared here, and setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use: invalidateAll sets it and asks for a rebind, and
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run once, since the field starts with all
            // bits set and the constructor's invalidateAll sets bit 1.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
