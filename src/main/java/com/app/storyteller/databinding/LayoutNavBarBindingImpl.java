/*
 * Keeps the navigation drawer in step with a DashboardViewModel. setDashboardViewModel sets bit
 * 0x4. The first-name and profile-image ObservableFields are registered as local fields 0 and 1,
 * and their change callbacks set bits 0x1 and 0x2. executeBindings reads the flags and
 * re-registers whichever observables it reads again. It then writes the name text, the profile
 * image and the shared click listener only where the matching mask has a set bit. Bit 0x8 from
 * invalidateAll is in every mask, so it refreshes all three.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

/**
 * Binds the navigation drawer to a DashboardViewModel: the user's first name and avatar in the
 * header, and one shared click listener on the header and every menu entry that forwards the
 * clicked view to onNavMenuClicked.
 */
public class LayoutNavBarBindingImpl extends LayoutNavBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 10 are the root and the tagged views; topView is found only by id in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // The e-mail signup entry is not a field of the base binding, so this class holds it.
    @NonNull
    private final android.widget.TextView navEmailSignup;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mDashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public LayoutNavBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are used: 0 to 10 for the tagged views and 11 for topView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutNavBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: dashboardViewModel.userFirstName and dashboardViewModel.profileImage.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        this.imgUserImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.navEmailSignup = (android.widget.TextView) bindings[10];
        this.navEmailSignup.setTag(null);
        this.navAccSettings.setTag(null);
        this.navBar.setTag(null);
        this.navLibrary.setTag(null);
        this.navLogout.setTag(null);
        this.navProfile.setTag(null);
        this.navShareApp.setTag(null);
        this.navShop.setTag(null);
        this.navTodayMsg.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in masks 0xd, 0xe and 0xc, so this one assignment forces the name,
                // image and listener writes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // BR.dashboardViewModel, not BR.dashBoardViewModel.
        if (BR.dashboardViewModel == variableId) {
            setDashboardViewModel((com.app.storyteller.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardViewModel(@Nullable com.app.storyteller.ui.dashboard.DashboardViewModel DashboardViewModel) {
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, because a new model can bring different observables
            // and needs a new listener target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dashboardViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateRegistration in executeBindings, and any other
        // id yields false.
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only registered with the
                // ObservableField<String> from getUserFirstName.
                return onChangeDashboardViewModelUserFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDashboardViewModelProfileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardViewModelUserFirstName(androidx.databinding.ObservableField<java.lang.String> DashboardViewModelUserFirstName, int fieldId) {
        // Only a whole-field change counts, which is what ObservableField.set reports with
        // BR._all. Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardViewModelProfileImage(androidx.databinding.ObservableField<java.lang.String> DashboardViewModelProfileImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so a new profile image rewrites just the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any change that arrives during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dashboardViewModelUserFirstName = null;
        java.lang.String dashboardViewModelUserFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dashboardViewModelProfileImage = null;
        java.lang.String dashboardViewModelProfileImageGet = null;
        android.view.View.OnClickListener dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener = null;
        com.app.storyteller.ui.dashboard.DashboardViewModel dashboardViewModel = mDashboardViewModel;

        // 0xf is the union of all four flag bits, so this block runs whenever any write is due.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, meaning the name changed, the model changed, or a full refresh
            // is due.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dashboardViewModel != null) {
                        // read dashboardViewModel.userFirstName
                        dashboardViewModelUserFirstName = dashboardViewModel.getUserFirstName();
                    }
                    // Registering even when the field is null drops the listener on an old
                    // ObservableField, so a replaced model stops driving this text.
                    updateRegistration(0, dashboardViewModelUserFirstName);


                    if (dashboardViewModelUserFirstName != null) {
                        // read dashboardViewModel.userFirstName.get()
                        dashboardViewModelUserFirstNameGet = dashboardViewModelUserFirstName.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the image counterpart of the name mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dashboardViewModel != null) {
                        // read dashboardViewModel.profileImage
                        dashboardViewModelProfileImage = dashboardViewModel.getProfileImage();
                    }
                    // This keeps slot 1 pointed at the current model's profileImage field, or at
                    // nothing when the model is null.
                    updateRegistration(1, dashboardViewModelProfileImage);


                    if (dashboardViewModelProfileImage != null) {
                        // read dashboardViewModel.profileImage.get()
                        dashboardViewModelProfileImageGet = dashboardViewModelProfileImage.get();
                    }
            }
            // 0xc is 0x4|0x8 only, because the listener depends on the model object and not on its
            // observable fields.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model the listener stays null, so the entries lose any
                    // earlier click listener.
                    if (dashboardViewModel != null) {
                        // read dashboardViewModel::onNavMenuClicked
                        dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener = (((mDashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener == null) ? (mDashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener).setValue(dashboardViewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, profileImage.set(...) leaves flags 0x2: 0x2 & 0xe is non-zero, but 0x2
            // & 0xd and 0x2 & 0xc are 0, so only this call runs.
            com.app.storyteller.utils.binding.CommonBindingUtils.setProfileImage(this.imgUserImage, dashboardViewModelProfileImageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The first name goes to the text view in slot 3, which has no field in the base
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dashboardViewModelUserFirstNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All eight entries share one listener, so onNavMenuClicked can tell them apart only
            // by the view it receives.
            this.navEmailSignup.setOnClickListener(dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener);
            this.navAccSettings.setOnClickListener(dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener);
            this.navLibrary.setOnClickListener(dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener);
            this.navLogout.setOnClickListener(dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener);
            this.navProfile.setOnClickListener(dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener);
            this.navShareApp.setOnClickListener(dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener);
            this.navShop.setOnClickListener(dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener);
            this.navTodayMsg.setOnClickListener(dashboardViewModelOnNavMenuClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    /**
     * One instance is reused across rebinds, and setValue just retargets it to the current model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model that onClick forwards to, and it is replaced on each pass where the
         * 0xc mask matches.
         */
        private com.app.storyteller.ui.dashboard.DashboardViewModel value;
        public OnClickListenerImpl setValue(com.app.storyteller.ui.dashboard.DashboardViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller assign the result directly and so
            // clear the entries' listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged as the only argument.
            this.value.onNavMenuClicked(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardViewModel.userFirstName
        flag 1 (0x2L): dashboardViewModel.profileImage
        flag 2 (0x4L): dashboardViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
