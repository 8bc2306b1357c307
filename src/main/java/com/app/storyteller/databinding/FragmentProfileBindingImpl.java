/*
 * Connects the profile screen's views to a ProfileViewModel, a DashboardViewModel and a Boolean
 * isFbLoggedIn flag, in both directions. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates just the views whose inputs changed. Text typed into the three
 * EditTexts flows back into the view model's ObservableFields through the inverse listeners.
 * Clicks reach the view model through _internalCallbackOnClick, keyed by the source id each
 * OnClickListener was built with. The included toolbar binding is invalidated, given a lifecycle
 * owner and executed together with this one.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the layout_white_toolbar binding goes into slot 9 of
     * the bindings array, and it is included under the view at index 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the size of the bindings array built by mapBindings: slots 0 to 8 are
        // tagged views, 9 is the toolbar and 10 to 18 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"layout_white_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_white_toolbar});
        // Views that have an id but no binding expression get fixed slots 10 to 18, so the
        // constructor can pick them out of the bindings array by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 10);
        sViewsWithIds.put(R.id.tvAdd, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.tcPurchaseHistory, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.guidelineLeft, 17);
        sViewsWithIds.put(R.id.guidelineRight, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listeners are built once in the constructor, and each forwards to
     * _internalCallbackOnClick with its own source id (mCallback1 is 2, mCallback3 is 3,
     * mCallback2 is 1), so the number in a field's name does not match the case it triggers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etEmail's text changes and copies the current text into viewModel.email; if
        // there is no view model, or its email field is null, the typed text is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailObj = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailObjJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailObj = viewModel.getEmail();

                viewModelEmailObjJavaLangObjectNull = (viewModelEmailObj) != (null);
                if (viewModelEmailObjJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets dirty bit 0x2 through
                    // onChangeViewModelEmail and schedules a rebind that writes the value back
                    // into etEmail.
                    viewModelEmailObj.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, copying etFirstName into viewModel.firstName; the set
     * marks bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, copying etLastName into viewModel.lastName; the set marks bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewModel
            com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a 19-slot array using view tags, the
     * include table and the id table above, then hands that array to the private constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 5 in onFieldChange; the remaining arguments take each named view from its bindings
        // slot.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags that were left on these views once they are held in fields.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.imgUserImage.setTag(null);
        // Registers the toolbar binding as a child of this one, so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.includedToolbar);
        this.llChangePassword.setTag(null);
        this.llPurchaseHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tcChangePassword.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Source id 3 is btnLogin's click and 1 is llChangePassword's; the cases in
        // _internalCallbackOnClick rely on these numbers.
        mCallback3 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings pass installs the listeners
        // and fills every view even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with only 0x200, which every section mask in executeBindings
     * includes, so the next pass recomputes everything; the toolbar is invalidated as well, then
     * one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, or if the included toolbar still has
     * bindings of its own waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter; any other id leaves the binding
     * untouched and returns false, telling the caller that this layout has no such variable. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dashBoardViewModel == variableId) {
            setDashBoardViewModel((com.app.storyteller.ui.dashboard.DashboardViewModel) variable);
        }
        else if (BR.isFbLoggedIn == variableId) {
            setIsFbLoggedIn((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its bit (here 0x40) under the lock, notifies observers
     * of this binding and requests a rebind; the views only change later, in executeBindings.
     */
    public void setDashBoardViewModel(@Nullable com.app.storyteller.ui.dashboard.DashboardViewModel DashBoardViewModel) {
        this.mDashBoardViewModel = DashBoardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dashBoardViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the styling of the change-password row in the 0x280 section of
     * executeBindings.
     */
    public void setIsFbLoggedIn(@Nullable java.lang.Boolean IsFbLoggedIn) {
        this.mIsFbLoggedIn = IsFbLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isFbLoggedIn);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of every view-model mask, so swapping the view model rereads all four of
     * its fields and also passes the new model to the toolbar.
     */
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included toolbar, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot given to updateRegistration
     * in executeBindings: 0 profile image, 1 email, 2 toolbar, 3 last name, 4 first name, 5 drawer
     * icon. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDashBoardViewModelDrawerIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit, here 0x1; any other field id is ignored
     * and returns false, so no rebind follows. The other onChange methods follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeViewModelProfileImage(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; the toolbar's own views are refreshed through executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutWhiteToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in the 0x260 mask, so a new drawer icon value reaches the toolbar's left icon.
     */
    private boolean onChangeDashBoardViewModelDrawerIcon(androidx.databinding.ObservableInt DashBoardViewModelDrawerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Each block runs only when the snapshot shares a bit
     * with its mask, and every mask includes 0x200, so a full invalidation runs them all. Locals
     * for untouched blocks stay null or 0, but the view writes below are guarded by the same
     * masks, so those defaults never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // dashBoardViewModel
        com.app.storyteller.ui.dashboard.DashboardViewModel dashBoardViewModel = mDashBoardViewModel;
        // viewModel.profileImage.get()
        java.lang.String viewModelProfileImageGet = null;
        // dashBoardViewModel.drawerIcon
        androidx.databinding.ObservableInt dashBoardViewModelDrawerIcon = null;
        // isFbLoggedIn
        java.lang.Boolean isFbLoggedIn = mIsFbLoggedIn;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.lastName
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        // isFbLoggedIn == true
        boolean isFbLoggedInJavaLangObjectTrue = false;
        // viewModel.lastName.get()
        java.lang.String viewModelLastNameGet = null;
        // viewModel.firstName
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        // viewModel.firstName.get()
        java.lang.String viewModelFirstNameGet = null;
        // dashBoardViewModel.drawerIcon.get()
        int dashBoardViewModelDrawerIconGet = 0;
        // viewModel.profileImage
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileImage = null;
        // viewModel
        com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;
        // isFbLoggedIn == true ? @color/colorTextDarkGray : @color/colorTextBlack
        int isFbLoggedInColorTextDarkGrayColorTextBlack = 0;
        // isFbLoggedIn == true ? @drawable/ic_arrow_right_light : @drawable/ic_arrow_right
        android.graphics.drawable.Drawable isFbLoggedInBooleanDrawableIcArrowRightLightBooleanDrawableIcArrowRight = null;

        // Mask 0x260 is invalidate all, dashBoardViewModel and drawerIcon together. With no
        // dashboard view model the icon value stays 0, and 0 is what setLeftIcon receives.
        if ((dirtyFlags & 0x260L) != 0) {

                if (dashBoardViewModel != null) {
                    // read dashBoardViewModel.drawerIcon
                    dashBoardViewModelDrawerIcon = dashBoardViewModel.getDrawerIcon();
                }
                // Moves the slot-5 listener onto the current drawerIcon observable and drops the
                // old one; a null observable leaves the slot unregistered.
                updateRegistration(5, dashBoardViewModelDrawerIcon);


                if (dashBoardViewModelDrawerIcon != null) {
                    // read dashBoardViewModel.drawerIcon.get()
                    dashBoardViewModelDrawerIconGet = dashBoardViewModelDrawerIcon.get();
                }
        }
        // Mask 0x280 is invalidate all plus isFbLoggedIn. A null flag counts as false: null gives
        // colorTextBlack and ic_arrow_right, while true gives colorTextDarkGray and
        // ic_arrow_right_light on tcChangePassword.
        if ((dirtyFlags & 0x280L) != 0) {

                if (isFbLoggedIn != null) {
                    // read isFbLoggedIn == true
                    isFbLoggedInJavaLangObjectTrue = (isFbLoggedIn) == (true);
                }
            if((dirtyFlags & 0x280L) != 0) {
                if(isFbLoggedInJavaLangObjectTrue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isFbLoggedIn == true ? @color/colorTextDarkGray : @color/colorTextBlack
                isFbLoggedInColorTextDarkGrayColorTextBlack = ((isFbLoggedInJavaLangObjectTrue) ? (getColorFromResource(tcChangePassword, R.color.colorTextDarkGray)) : (getColorFromResource(tcChangePassword, R.color.colorTextBlack)));


                // read isFbLoggedIn == true ? @drawable/ic_arrow_right_light : @drawable/ic_arrow_right
                isFbLoggedInBooleanDrawableIcArrowRightLightBooleanDrawableIcArrowRight = ((isFbLoggedInJavaLangObjectTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tcChangePassword.getContext(), R.drawable.ic_arrow_right_light)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tcChangePassword.getContext(), R.drawable.ic_arrow_right)));
        }
        // Mask 0x31b covers invalidate all, viewModel and the four field bits, and each inner mask
        // narrows it to one field. For example, an email edit sets only 0x2, so only the 0x302
        // block rereads and only etEmail is rewritten.
        if ((dirtyFlags & 0x31bL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImage
                        viewModelProfileImage = viewModel.getProfileImage();
                    }
                    // The slot ids used here must match the cases in onFieldChange, or a field
                    // change would mark the wrong bit.
                    updateRegistration(0, viewModelProfileImage);


                    if (viewModelProfileImage != null) {
                        // read viewModel.profileImage.get()
                        viewModelProfileImageGet = viewModelProfileImage.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateRegistration(3, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(4, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Under mask 0x200 alone, click listeners and text watchers are attached only on a
            // full invalidation, not on every variable change.
            this.btnLogin.setOnClickListener(mCallback3);
            // The only active part of this watcher is the inverse listener, so each text change in
            // etEmail is copied into viewModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            this.llChangePassword.setOnClickListener(mCallback2);
            this.llPurchaseHistory.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The inverse listener's write-back arrives here; setText leaves the view alone when
            // its text already matches, so typing is not disturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Hands the profile image string, which may be null, to the project's setProfileImage
            // helper.
            com.app.storyteller.utils.binding.CommonBindingUtils.setProfileImage(this.imgUserImage, viewModelProfileImageGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.includedToolbar.setLeftIcon(dashBoardViewModelDrawerIconGet);
        }
        // Bit 0x100 or 0x200 passes the current ProfileViewModel, possibly null, to the toolbar
        // binding.
        if ((dirtyFlags & 0x300L) != 0) {

            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tcChangePassword, isFbLoggedInBooleanDrawableIcArrowRightLightBooleanDrawableIcArrowRight);
            this.tcChangePassword.setTextColor(isFbLoggedInColorTextDarkGrayColorTextBlack);
        }
        // Runs the toolbar's pending bindings now, after its icon and view model have been set
        // above.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was created with in the constructor: 2 is
        // purchase history, 3 is btnLogin and 1 is llChangePassword. Each case reads mViewModel
        // once and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPurchaseHistoryClicked();
                }
                break;
            }
            // A btnLogin click hands the edited profile off through viewModel.updateProfile.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateProfile();
                }
                break;
            }
            // safeUnbox turns a null flag into false, so when isFbLoggedIn was never set the
            // change-password click still reaches the view model.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // isFbLoggedIn
                java.lang.Boolean isFbLoggedIn = mIsFbLoggedIn;
                // viewModel
                com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // password change is only offered to users not signed in with Facebook
                if (!androidx.databinding.ViewDataBinding.safeUnbox(isFbLoggedIn) && viewModelJavaLangObjectNull) {


                    viewModel.onChangePasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileImage
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): includedToolbar
        flag 3 (0x8L): viewModel.lastName
        flag 4 (0x10L): viewModel.firstName
        flag 5 (0x20L): dashBoardViewModel.drawerIcon
        flag 6 (0x40L): dashBoardViewModel
        flag 7 (0x80L): isFbLoggedIn
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): isFbLoggedIn == false
        flag 11 (0x800L): isFbLoggedIn == true
        flag 12 (0x1000L): isFbLoggedIn == false
        flag 13 (0x2000L): isFbLoggedIn == true
    flag mapping end*/
}
