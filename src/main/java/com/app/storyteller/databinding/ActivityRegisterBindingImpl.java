/*
 * Keeps the registration screen's views in step with a RegisterViewModel in both directions. When
 * one of the model's observable fields changes, onFieldChange sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits and copies only the affected values into the
 * edit texts, the check box, the profile image and the included toolbar. Typing flows the other
 * way through the InverseBindingListener fields, which write each edit text's string back into the
 * matching observable field. The two click wrappers send their ids to _internalCallbackOnClick,
 * and these listeners and the text watchers are attached only on a full invalidation, which the
 * constructor starts.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.app.storyteller.BR;
import com.app.storyteller.R;

/**
 * Implements the callback Listener so that the two click wrappers built in the constructor can
 * call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the root at slot 0 hosts the transparent toolbar layout,
     * whose binding is stored at slot 9 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array that mapBindings fills, and it must match the count
        // passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_trasparent_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_trasparent_toolbar});
        // Maps views that have an id but no binding expression to the remaining slots, 10 to 15,
        // so that the superclass constructor can still receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAdd, 10);
        sViewsWithIds.put(R.id.orSection, 11);
        sViewsWithIds.put(R.id.btnSAighu, 12);
        sViewsWithIds.put(R.id.tvTerms, 13);
        sViewsWithIds.put(R.id.guidelineRight, 14);
        sViewsWithIds.put(R.id.guidelineLeft, 15);
    }
    /**
     * Click wrapper for the login button, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Click wrapper for the email check box, created with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Walks the inflated root view with mapBindings to fill a 16-slot array of views and bindings,
     * then passes that array to the private constructor.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots: ids 0 to 6 hold the model's fields and id 7
        // holds the included toolbar, matching the cases in onFieldChange. Each cast takes one
        // slot from the array, so these indexes must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.app.storyteller.databinding.LayoutTrasparentToolbarBinding) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that the layout used to let mapBindings locate the bound views.
        this.btnLogin.setTag(null);
        this.clMainView.setTag(null);
        this.emailCheckBox.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.includedToolbar);
        this.ivProfileImage.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Both wrappers must exist before invalidateAll, because the first full pass of
        // executeBindings attaches them to the views.
        mCallback31 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, no view shows model values and no listener
        // is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the full-invalidation bit 0x200, which every branch mask in
        // executeBindings includes, so every view is rewritten and every listener is reattached.
        // The assignment also replaces the all-ones start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by id. Only BR.viewModel is handled; any other id changes nothing and
     * returns false, so the caller can tell whether this layout declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.viewModel.
            setViewModel((com.app.storyteller.ui.user_module.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.user_module.register.RegisterViewModel ViewModel) {
        // Stores the model before marking it dirty, so the next executeBindings pass reads the new
        // reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so each observable is read again from the new
            // model and registered again. Listeners are not reattached, because bit 0x200 stays
            // clear.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included toolbar's bindings use the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives changes from the observables registered in executeBindings. localFieldId is the
     * slot that was given to updateRegistration, and it selects which handler sets which dirty
     * bit. Returns true when a rebind is needed; for an unknown id it returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutTrasparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and set on an
        // ObservableField or ObservableBoolean reports its change with that id. Any other property
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches the 0x301 masks in executeBindings, which read
                    // confirmPassword again and rewrite etConfirmPassword.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches the 0x302 masks for lastName.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches the 0x304 masks for firstName.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImage(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 matches the 0x308 masks, which refresh the profile image.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 matches the 0x310 masks for email.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailCheck(androidx.databinding.ObservableBoolean ViewModelEmailCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 matches the 0x320 masks, which set the check box state.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 matches the 0x340 masks for password.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutTrasparentToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No branch in executeBindings tests bit 0x80, and the toolbar's own values
                    // are pushed by executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps: it takes and clears the flags, reads each dirty
     * observable from the model, and then writes the values to the views. For example, if the
     * model's email field is set, the flags become 0x10, so only the two 0x310 branches run and
     * only etEmail's text is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means that any change arriving during the
        // pass sets a fresh bit and leads to another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelFirstNameGet = null;
        // The model is read once into a local, so the whole pass works on a single model even if
        // setViewModel runs at the same time.
        com.app.storyteller.ui.user_module.register.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileImageGet = null;
        java.lang.String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileImage = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelEmailCheckGet = false;
        androidx.databinding.ObservableBoolean viewModelEmailCheck = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x37f combines the seven field bits, the model bit 0x100 and the full-invalidation bit
        // 0x200. If none of these is set, no observable needs to be read again.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each field mask is 0x300 plus the field's own bit; for example, 0x301 = 0x200 |
            // 0x100 | 0x1. A field is therefore read again when it changes, when the model is
            // replaced, or on a full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With no model, the observable stays null and so does its string.
                    if (viewModel != null) {
                        // read viewModel.confirmPassword


                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    // Links slot 0 to the current observable so that its later changes reach
                    // onFieldChange with id 0. Passing null, when the model or the field is
                    // absent, removes the earlier registration.
                    updateRegistration(0, viewModelConfirmPassword);


                    // A null observable leaves viewModelConfirmPasswordGet null, and that null is
                    // what setText receives below.
                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName


                        viewModelLastName = viewModel.getLastName();
                    }
                    // Same pattern in slot 1 for lastName.
                    updateRegistration(1, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName


                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Same pattern in slot 2 for firstName.
                    updateRegistration(2, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImage


                        viewModelProfileImage = viewModel.getProfileImage();
                    }
                    // Slot 3 tracks profileImage, whose string is passed to setProfileImage below.
                    updateRegistration(3, viewModelProfileImage);


                    if (viewModelProfileImage != null) {
                        // read viewModel.profileImage.get()
                        viewModelProfileImageGet = viewModelProfileImage.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email


                        viewModelEmail = viewModel.getEmail();
                    }
                    // Same pattern in slot 4 for email.
                    updateRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailCheck


                        viewModelEmailCheck = viewModel.getEmailCheck();
                    }
                    // Slot 5 holds an ObservableBoolean, so with no model or no field the checked
                    // value stays at its default of false.
                    updateRegistration(5, viewModelEmailCheck);


                    if (viewModelEmailCheck != null) {
                        // read viewModel.emailCheck.get()
                        viewModelEmailCheckGet = viewModelEmailCheck.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password


                        viewModelPassword = viewModel.getPassword();
                    }
                    // Same pattern in slot 6 for password.
                    updateRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Click listeners and text watchers are set only on a full invalidation, because the same
        // listener objects serve whichever model is current; a plain setViewModel does not
        // reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnLogin.setOnClickListener(mCallback30);
            this.emailCheckBox.setOnClickListener(mCallback31);
            // Each watcher calls its inverse listener after the text changes, and that listener
            // copies the text into the model. The before-change and on-change hooks are passed as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The check box's state follows emailCheck, while a click on it separately calls
            // onCheckChanged through callback id 2.
            CompoundButtonBindingAdapter.setChecked(this.emailCheckBox, viewModelEmailCheckGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Writes the confirmPassword value; the same pattern follows for email, firstName,
            // lastName and password, each under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // The toolbar receives the model only when the model reference changes or on a full
        // invalidation, not when a single field changes.
        if ((dirtyFlags & 0x300L) != 0) {

            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the profileImage string, which is null when there is no model or no field, to
            // setProfileImage for ivProfileImage.
            com.app.storyteller.utils.binding.CommonBindingUtils.setProfileImage(this.ivProfileImage, viewModelProfileImageGet);
        }
        // Lets the included toolbar run its own pending bindings as part of every pass, whatever
        // this binding's flags are.
        executeBindingsOn(includedToolbar);
    }
    /**
     * Entry point for both click wrappers: sourceId 1 comes from btnLogin and 2 from
     * emailCheckBox, matching the ids set in the constructor. The model is read once; if it is
     * null the click does nothing, and an unknown id also does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.storyteller.ui.user_module.register.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    // A login button click starts sign-up on the model.
                    viewModel.onSignUpClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // A click on the email check box tells the model about the change; the box's
                    // displayed state comes back from emailCheck.
                    viewModel.onCheckChanged();
                }
                break;
            }
        }
    }
    /**
     * Runs when etConfirmPassword's text changes: it copies the current text into
     * viewModel.confirmPassword, and does nothing if the model or the field is null. That set
     * reaches onFieldChange and marks bit 0x1, so the next pass writes the same text back to the
     * view.
     */
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            com.app.storyteller.ui.user_module.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.confirmPassword != null
                boolean viewModelConfirmPasswordJavaLangObjectNull = false;


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etEmail's text into viewModel.email when it is present, which marks bit 0x10 for the
     * next pass.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            com.app.storyteller.ui.user_module.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etFirstName's text into viewModel.firstName when it is present, which marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            com.app.storyteller.ui.user_module.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.firstName != null
                boolean viewModelFirstNameJavaLangObjectNull = false;


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etLastName's text into viewModel.lastName when it is present, which marks bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            com.app.storyteller.ui.user_module.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.lastName != null
                boolean viewModelLastNameJavaLangObjectNull = false;


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPassword's text into viewModel.password when it is present, which marks bit 0x40.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            com.app.storyteller.ui.user_module.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.firstName
        flag 3 (0x8L): viewModel.profileImage
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.emailCheck
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): includedToolbar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
