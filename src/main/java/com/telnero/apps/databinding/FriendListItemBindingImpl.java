/*
 * Concrete binding for friend_list_item that writes a FriendInformation's name, mobile number and
 * city/country into three TextViews. mapBindings collects the views once into an array of slots,
 * which goes to the base constructor. Pending work is tracked in the mDirtyFlags bitmask: 0x1
 * means the profile changed and 0x2 means a full refresh. setProfile and invalidateAll set a bit
 * and request a rebind. executeBindings later reads and clears the mask under the same lock, then
 * writes the derived strings.
 */
package com.telnero.apps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnero.apps.BR;
import com.telnero.apps.R;

public class FriendListItemBindingImpl extends FriendListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. img_edit is put in slot 4, so it
     * arrives as bindings[4]; sIncludes is null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_edit, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FriendListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots. The casts below show the order: 0 is the CardView root, 1
        // tvName, 2 tvAddress, 3 tvMobile and 4 imgEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FriendListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tags on the bound views are cleared once they are mapped. setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The full-refresh flag is set here so the first binding pass runs even if setProfile is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.profile is accepted. Any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.profile == variableId) {
            setProfile((com.telnero.apps.models.FriendInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is fixed: store the field, set bit 0x1 under the lock, notify observers of
     * BR.profile, then request a rebind that reads the stored value.
     */
    public void setProfile(@Nullable com.telnero.apps.models.FriendInformation Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever makes the views stale.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set while this pass runs stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileCity = null;
        com.telnero.apps.models.FriendInformation profile = mProfile;
        java.lang.String anAddress = null;
        java.lang.String profileMobileNo = null;
        java.lang.String profileName = null;
        java.lang.String profileCountry = null;
        java.lang.String javaLangStringMobProfileMobileNo = null;
        java.lang.String aCity = null;

        // Both bits lead to the same work: a new profile or a full refresh recomputes all three
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile the four fields stay null. Concatenation then turns null
                // into "null", giving "null,null" for the address and "Mob: null" for the mobile,
                // while the name is set to null.
                if (profile != null) {
                    // read profile.city
                    profileCity = profile.getCity();
                    // read profile.mobileNo
                    profileMobileNo = profile.getMobileNo();
                    // read profile.country
                    profileCountry = profile.getCountry();
                    // read profile.name
                    profileName = profile.getName();
                }


                // read (profile.city) + (",")
                aCity = (profileCity) + (",");
                // read ("Mob: ") + (profile.mobileNo)
                javaLangStringMobProfileMobileNo = ("Mob: ") + (profileMobileNo);
                // read ((profile.city) + (",")) + (profile.country)
                anAddress = (aCity) + (profileCountry);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, anAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, javaLangStringMobProfileMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
