/*
 * Concrete binding for the friends profile layout. The constructor maps 13 view slots from the
 * inflated tree and hands them to the abstract parent: slots 2 to 4 are included section layouts
 * inside the LinearLayout in slot 1, and slots 5 to 12 are views found by id. A long of dirty bits
 * records which included bindings changed. invalidateAll, the change handlers, hasPendingBindings
 * and executeBindings read or reset it under the instance lock and forward the work to the three
 * included bindings. The profile variable is only stored here and drives no view update.
 */
package com.telnero.apps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnero.apps.BR;

public class ActivityFriendsProfileBindingImpl extends ActivityFriendsProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count: root (0), the LinearLayout (1), three includes (2 to 4) and
        // eight views with ids (5 to 12).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The includes sit inside slot 1. Names, slot indexes and layout ids line up by position,
        // so content_profile_education goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"content_profile_personal", "content_profile_education", "content_profile_activity"},
            new int[] {2, 3, 4},
            new int[] {com.telnero.apps.R.layout.content_profile_personal,
                com.telnero.apps.R.layout.content_profile_education,
                com.telnero.apps.R.layout.content_profile_activity});
        // Maps each view id to its slot index so mapBindings can place the view in the bindings
        // array. These indexes must match the casts in the private constructor; for example,
        // toolbar is 5 and is read back as bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telnero.apps.R.id.toolbar, 5);
        sViewsWithIds.put(com.telnero.apps.R.id.scroll, 6);
        sViewsWithIds.put(com.telnero.apps.R.id.personal_text, 7);
        sViewsWithIds.put(com.telnero.apps.R.id.education_text, 8);
        sViewsWithIds.put(com.telnero.apps.R.id.activity_text, 9);
        sViewsWithIds.put(com.telnero.apps.R.id.btnSubmit, 10);
        sViewsWithIds.put(com.telnero.apps.R.id.fab, 11);
        sViewsWithIds.put(com.telnero.apps.R.id.progress_Bar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFriendsProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.telnero.apps.databinding.ContentProfileActivityBinding) bindings[4]
            , (com.telnero.apps.databinding.ContentProfileEducationBinding) bindings[3]
            , (com.telnero.apps.databinding.ContentProfilePersonalBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Links each included binding to this one as its container.
        this.setContainedBinding(this.contentActivity);
        this.setContainedBinding(this.contentEducation);
        this.setContainedBinding(this.contentPersonal);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is not one of the three include bits. It only makes mDirtyFlags nonzero, so
                // hasPendingBindings reports true until executeBindings resets it.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, because their views are bound by their own
        // bindings.
        contentPersonal.invalidateAll();
        contentEducation.invalidateAll();
        contentActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has no dirty bits, it is still pending when any include is. The includes
        // are checked in the order personal, education, activity.
        if (contentPersonal.hasPendingBindings()) {
            return true;
        }
        if (contentEducation.hasPendingBindings()) {
            return true;
        }
        if (contentActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.profile is recognised. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.profile == variableId) {
            setProfile((com.telnero.apps.ui.friends.FriendsProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.telnero.apps.ui.friends.FriendsProfileViewModel Profile) {
        // Only assigns the field: no dirty bit is set and no rebind is requested.
        this.mProfile = Profile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so each include uses the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contentPersonal.setLifecycleOwner(lifecycleOwner);
        contentEducation.setLifecycleOwner(lifecycleOwner);
        contentActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 activity, 1 personal, 2 education. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentActivity((com.telnero.apps.databinding.ContentProfileActivityBinding) object, fieldId);
            case 1 :
                return onChangeContentPersonal((com.telnero.apps.databinding.ContentProfilePersonalBinding) object, fieldId);
            case 2 :
                return onChangeContentEducation((com.telnero.apps.databinding.ContentProfileEducationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentActivity(com.telnero.apps.databinding.ContentProfileActivityBinding ContentActivity, int fieldId) {
        // Only a whole-object change (BR._all) marks this include dirty. For example, fieldId
        // BR._all sets bit 0x1 and returns true; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentPersonal(com.telnero.apps.databinding.ContentProfilePersonalBinding ContentPersonal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentEducation(com.telnero.apps.databinding.ContentProfileEducationBinding ContentEducation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the includes run, so a change that arrives during
            // execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, in the order personal,
        // education, activity.
        executeBindingsOn(contentPersonal);
        executeBindingsOn(contentEducation);
        executeBindingsOn(contentActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentActivity
        flag 1 (0x2L): contentPersonal
        flag 2 (0x4L): contentEducation
    flag mapping end*/
}
