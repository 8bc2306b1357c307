/*
 * Connects the profile screen's views to a ProfileViewModel and a nullable isFbLoggedIn flag. It
 * keeps the email, first-name and last-name EditTexts in two-way sync with the view model's
 * ObservableFields, loads the profile image, styles the change-password row from the flag, and
 * sends three clicks back to the view model. Setters and field-change callbacks only set bits in
 * mDirtyFlags under this object's lock and request a rebind; executeBindings later takes those
 * bits and refreshes only the matching views. Bit map: 0x1 lastName, 0x2 firstName, 0x4
 * profileImage, 0x8 email, 0x10 toolbar, 0x20 isFbLoggedIn, 0x40 viewModel, 0x80 full refresh.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * Nineteen binding slots; the root at slot 0 includes the white toolbar layout, whose binding
     * lands in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"layout_white_toolbar"},
                new int[]{9}, new int[]{com.app.storyteller.R.layout.layout_white_toolbar});
        // Maps plain view ids to slots 10–18 so mapBindings can find views that have ids but no
        // bound expressions; the constructor casts these slots to the matching superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.storyteller.R.id.mainView, 10);
        sViewsWithIds.put(com.app.storyteller.R.id.tvAdd, 11);
        sViewsWithIds.put(com.app.storyteller.R.id.view, 12);
        sViewsWithIds.put(com.app.storyteller.R.id.view1, 13);
        sViewsWithIds.put(com.app.storyteller.R.id.view2, 14);
        sViewsWithIds.put(com.app.storyteller.R.id.tcPurchaseHistory, 15);
        sViewsWithIds.put(com.app.storyteller.R.id.view3, 16);
        sViewsWithIds.put(com.app.storyteller.R.id.guidelineLeft, 17);
        sViewsWithIds.put(com.app.storyteller.R.id.guidelineRight, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click source id 3, attached to btnLogin; every click goes through _internalCallbackOnClick
     * with this id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Click source id 1, attached to llChangePassword.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Click source id 2, attached to llPurchaseHistory.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etEmail's text changes and copies the text into viewModel.email. If the view
        // model or its email field is null, the typed text is dropped and not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {


                    // Setting the field notifies its observer, which sets dirty bit 0x8, so the
                    // next rebind writes this same text back to etEmail.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same inverse flow as for email, but it reads etFirstName and writes viewModel.firstName,
        // which later sets dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel
            com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;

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
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same inverse flow, but it reads etLastName and writes viewModel.lastName, which later
        // sets dirty bit 0x1.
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
    // Multiple Dirty Bits
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 19-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sizes the observer slots: 0–3 for the four view-model fields, and 4 for the
        // toolbar, which matches the ids in onFieldChange. The slot order below must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 5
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
        // mapBindings locates views by their tags, so the tags are cleared once the views have
        // been captured.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.imgUserImage.setTag(null);
        // Links the toolbar binding to this parent, so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.includedToolbar);
        this.llChangePassword.setTag(null);
        this.llPurchaseHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tcChangePassword.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Runs last so that the three click listeners exist before the first pass attaches them.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x80 rather than OR-ing it in. Every mask in executeBindings
     * contains 0x80, so this one bit forces a full refresh and is also the only case that attaches
     * the listeners and text watchers. It also replaces the initial -1L.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any of this binding's own bits are set, or if the included toolbar still has
     * work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These match the ids passed to notifyPropertyChanged in setIsFbLoggedIn and
        // setViewModel. Any other id returns false and stores nothing.
        if (BR.isFbLoggedIn == variableId) {
            // A value of the wrong type for a known id throws ClassCastException here; it is not
            // ignored.
            setIsFbLoggedIn((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.profile.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 reruns only the change-password color and arrow branch (mask 0xa0). The click
     * handler reads mIsFbLoggedIn when the click happens, so it needs no bit.
     */
    @Override
    public void setIsFbLoggedIn(@Nullable java.lang.Boolean IsFbLoggedIn) {
        this.mIsFbLoggedIn = IsFbLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isFbLoggedIn);
        super.requestRebind();
    }

    /**
     * Bit 0x40 appears in every field mask (0xc1, 0xc2, 0xc4, 0xc8) and in 0xc0. A new view model
     * therefore re-reads all four fields, moves their observers, and is passed to the toolbar.
     */
    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included toolbar, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot 4 is the toolbar. A true
        // result means a dirty bit was set; unknown slots return false and change nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelProfileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks last name dirty; any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        // Same rule as for last name, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfileImage(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileImage, int fieldId) {
        // Same rule, using bit 0x4; it drives the image load in executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Same rule, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutWhiteToolbarBinding IncludedToolbar, int fieldId) {
        // Any whole-object change on the toolbar sets 0x10. Only the 0xcf field mask contains this
        // bit, and that mask only guards the reads nested under it, so no view is updated for it
        // alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every branch in this pass sees the same
        // values.
        java.lang.Boolean isFbLoggedIn = mIsFbLoggedIn;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;
        int tcChangePasswordAndroidColorColorTextDarkGrayTcChangePasswordAndroidColorColorTextBlack = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFbLoggedIn = false;
        android.graphics.drawable.Drawable tcChangePasswordAndroidColorColorTextDarkGrayTcChangePasswordAndroidColorColorTextBlackTcChangePasswordAndroidDrawableIcArrowRightLightTcChangePasswordAndroidDrawableIcArrowRight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileImage = null;
        java.lang.String viewModelProfileImageGet = null;

        // Runs when the flag changes (0x20) or on a full refresh (0x80). safeUnbox turns null into
        // false. Example: null means false, which gives colorTextBlack and ic_arrow_right; true
        // gives colorTextDarkGray and ic_arrow_right_light.
        if ((dirtyFlags & 0xa0L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isFbLoggedIn)
            androidxDatabindingViewDataBindingSafeUnboxIsFbLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(isFbLoggedIn);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFbLoggedIn) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isFbLoggedIn) ? @color/colorTextDarkGray : @color/colorTextBlack
            tcChangePasswordAndroidColorColorTextDarkGrayTcChangePasswordAndroidColorColorTextBlack = androidxDatabindingViewDataBindingSafeUnboxIsFbLoggedIn ? getColorFromResource(tcChangePassword, R.color.colorTextDarkGray) : getColorFromResource(tcChangePassword, R.color.colorTextBlack);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isFbLoggedIn) ? @drawable/ic_arrow_right_light : @drawable/ic_arrow_right
            tcChangePasswordAndroidColorColorTextDarkGrayTcChangePasswordAndroidColorColorTextBlackTcChangePasswordAndroidDrawableIcArrowRightLightTcChangePasswordAndroidDrawableIcArrowRight = androidxDatabindingViewDataBindingSafeUnboxIsFbLoggedIn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tcChangePassword.getContext(), R.drawable.ic_arrow_right_light) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tcChangePassword.getContext(), R.drawable.ic_arrow_right);
        }
        // 0xcf covers the four field bits, 0x40 and 0x80; it only guards the nested reads below.
        if ((dirtyFlags & 0xcfL) != 0) {


            // 0xc1 is last name, view model or full refresh. With a null view model the field
            // stays null and the text becomes null.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                // Moves the slot 0 observer to the current field. Passing null unregisters it, so
                // a replaced view model's old field no longer marks this binding dirty.
                updateRegistration(0, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.get()
                    viewModelLastNameGet = viewModelLastName.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                // Same observer move for first name, in slot 1.
                updateRegistration(1, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.get()
                    viewModelFirstNameGet = viewModelFirstName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profileImage
                    viewModelProfileImage = viewModel.getProfileImage();
                }
                // Same observer move for the profile image, in slot 2.
                updateRegistration(2, viewModelProfileImage);


                if (viewModelProfileImage != null) {
                    // read viewModel.profileImage.get()
                    viewModelProfileImageGet = viewModelProfileImage.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Same observer move for email, in slot 3.
                updateRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
        }
        // Only a full refresh (0x80) attaches the click listeners and text watchers. The
        // constructor triggers one, so they are attached once and stay attached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etLastNameandroidTextAttrChanged);
            this.llChangePassword.setOnClickListener(mCallback11);
            this.llPurchaseHistory.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The adapter compares the new text with the current text and leaves the EditText
            // alone when they match. This stops the write-back from the inverse listener from
            // moving the cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives null when the view model or its profileImage field is null.
            com.app.storyteller.utils.binding.CommonBindingUtils.setProfileImage(this.imgUserImage, viewModelProfileImageGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar gets the same ProfileViewModel whenever the view model changes or on a
            // full refresh.
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both results come from the branch at the top of this method, so this block uses the
            // same 0xa0 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tcChangePassword, tcChangePasswordAndroidColorColorTextDarkGrayTcChangePasswordAndroidColorColorTextBlackTcChangePasswordAndroidDrawableIcArrowRightLightTcChangePasswordAndroidDrawableIcArrowRight);
            this.tcChangePassword.setTextColor(tcChangePasswordAndroidColorColorTextDarkGrayTcChangePasswordAndroidColorColorTextBlack);
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(includedToolbar);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.app.storyteller.ui.dashboard.profile.ProfileViewModel viewModel = mViewModel;
        // (!isFbLoggedIn) && (viewModel != null)
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // isFbLoggedIn
        java.lang.Boolean isFbLoggedIn = mIsFbLoggedIn;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;


        // sourceId is the id given to each OnClickListener: 3 calls updateProfile, 1 calls
        // onChangePasswordClicked, 2 calls onPurchaseHistoryClicked. When the view model is null,
        // the click does nothing.
        switch (sourceId) {
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.updateProfile()
                    viewModel.updateProfile();
                }
                break;
            }
            // The change password action fires only when isFbLoggedIn unboxes to false, and null
            // counts as false. Example: true means the click is ignored even though the row has a
            // listener.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // isFbLoggedIn
                isFbLoggedIn = mIsFbLoggedIn;
                // !ViewDataBinding.safeUnbox(isFbLoggedIn)
                viewModelJavaLangObjectNull1 = !(androidx.databinding.ViewDataBinding.safeUnbox(isFbLoggedIn));
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // (!isFbLoggedIn) && (viewModel != null)
                viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull1 && viewModelJavaLangObjectNull3;
                if (viewModelJavaLangObjectNull1) {


                    // viewModel.onChangePasswordClicked()
                    viewModel.onChangePasswordClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // viewModel.onPurchaseHistoryClicked()
                    viewModel.onPurchaseHistoryClicked();
                }
                break;
            }
        }
    }
}
