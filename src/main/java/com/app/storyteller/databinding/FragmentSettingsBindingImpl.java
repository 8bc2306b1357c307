/*
 * Binds the settings screen to a SettingsViewModel and a DashboardViewModel. The reminder time
 * text, the two switches and the toolbar's drawer icon follow observable values, while toggling
 * either switch writes back into the view model's MutableLiveData through two inverse listeners.
 * Ten settings rows share one click listener that forwards to onSettingsMenuClicked. Setters and
 * change callbacks only OR bits into mDirtyFlags; executeBindings clears them under the lock,
 * re-reads only the values whose masks match, and finishes by rebinding the included toolbar.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots for mapBindings. The root at slot 0 includes layout_white_toolbar, whose
        // binding goes into slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {14},
            new int[] {com.app.storyteller.R.layout.layout_white_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id: mainView at 15, tvDailyReminder at 16 and tvDailyEncouragement at 17.
        sViewsWithIds.put(R.id.mainView, 15);
        sViewsWithIds.put(R.id.tvDailyReminder, 16);
        sViewsWithIds.put(R.id.tvDailyEncouragement, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The reminder time text, filled from viewModel.reminderTime; it has no public field.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnSettingsMenuClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchDailyEncouragementNotificationandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the switch's checked state and writes it into the daily-encouragement LiveData.
        // With no view model, or a null LiveData, the toggle is dropped and the model keeps its
        // old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDailyEncouragementNotifStatus()
            //         is viewModel.getDailyEncouragementNotifStatus().setValue((boolean) checked)
            boolean checked = switchDailyEncouragementNotification.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDailyEncouragementNotifStatus()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDailyEncouragementNotifStatus = null;
            // viewModel.getDailyEncouragementNotifStatus() != null
            boolean viewModelDailyEncouragementNotifStatusJavaLangObjectNull = false;
            // viewModel
            com.app.storyteller.ui.dashboard.settings.SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDailyEncouragementNotifStatus = viewModel.getDailyEncouragementNotifStatus();

                viewModelDailyEncouragementNotifStatusJavaLangObjectNull = (viewModelDailyEncouragementNotifStatus) != (null);
                if (viewModelDailyEncouragementNotifStatusJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread; switch change
                    // callbacks arrive there.
                    viewModelDailyEncouragementNotifStatus.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Does the same write-back for the reminder switch, into getReminderStatus(), with the same
     * null checks.
     */
    private androidx.databinding.InverseBindingListener switchReminderandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReminderStatus()
            //         is viewModel.getReminderStatus().setValue((boolean) checked)
            boolean checked = switchReminder.isChecked();
            // localize variables for thread safety
            // viewModelReminderStatus
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReminderStatus = null;
            // viewModel.getReminderStatus() != null
            boolean viewModelReminderStatusJavaLangObjectNull = false;
            // viewModel
            com.app.storyteller.ui.dashboard.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelReminderStatus = viewModel.getReminderStatus();

                viewModelReminderStatusJavaLangObjectNull = (viewModelReminderStatus) != (null);
                if (viewModelReminderStatusJavaLangObjectNull) {




                    viewModelReminderStatus.setValue(((boolean) (checked)));
                }
            }
        }
    };

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One array slot per view or included binding, 18 in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: reminderTime 0, reminderStatus 1, dailyEncouragementNotifStatus 2,
        // drawerIcon 3 and the included toolbar 4, matching the onFieldChange cases.
        super(bindingComponent, root, 5
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Makes the toolbar binding a child of this one; its views are updated by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.includedToolbar);
        this.llDailyEncouragement.setTag(null);
        this.llDailyReminder.setTag(null);
        // The root and the reminder-time text have no public fields, so they are taken from slots
        // 0 and 3 here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.switchDailyEncouragementNotification.setTag(null);
        this.switchReminder.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAccountInformation.setTag(null);
        this.tvFaq.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvRateTheApp.setTag(null);
        this.tvRestorePurchase.setTag(null);
        this.tvTnC.setTag(null);
        setRootTag(root);
        // Leaves only 0x80, which passes every mask in executeBindings, so the first pass reads
        // all values and attaches the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Invalidates the toolbar too, so a full refresh reaches its views.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // dashBoardViewModel and viewModel are the only variables; any other id returns false.
        if (BR.dashBoardViewModel == variableId) {
            setDashBoardViewModel((com.app.storyteller.ui.dashboard.DashboardViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashBoardViewModel(@Nullable com.app.storyteller.ui.dashboard.DashboardViewModel DashBoardViewModel) {
        this.mDashBoardViewModel = DashBoardViewModel;
        synchronized(this) {
            // 0x20 appears only in mask 0xa8, so a new dashboard model re-reads the drawer icon
            // and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dashBoardViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every settings-model mask (0xc1, 0xc2, 0xc4, 0xc0). A new model therefore
            // re-reads the reminder time, both switch states and the click listener, and is handed
            // to the toolbar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations are observed only while a lifecycle owner is set. The same owner
        // is given to the toolbar for its own bindings.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot used when the value was registered in executeBindings;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReminderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReminderStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDailyEncouragementNotifStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDashBoardViewModelDrawerIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReminderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReminderTime, int fieldId) {
        // A change counts only when it arrives as BR._all, the whole-value notification that
        // ObservableField, ObservableInt and LiveData changes use. Setting the bit and returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReminderStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReminderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyEncouragementNotifStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDailyEncouragementNotifStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashBoardViewModelDrawerIcon(androidx.databinding.ObservableInt DashBoardViewModelDrawerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutWhiteToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x10. The toolbar's views are refreshed by
                    // executeBindingsOn(includedToolbar) instead.
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and reset under the lock, so changes that land during the update set new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelReminderTimeGet
        java.lang.String viewModelReminderTimeGet = null;
        // dashBoardViewModelDrawerIcon
        androidx.databinding.ObservableInt dashBoardViewModelDrawerIcon = null;
        // dashBoardViewModelDrawerIconGet
        int dashBoardViewModelDrawerIconGet = 0;
        // viewModelReminderTime
        androidx.databinding.ObservableField<java.lang.String> viewModelReminderTime = null;
        // viewModelReminderStatus.getValue()
        boolean viewModelReminderStatusGetValue = false;
        // viewModelReminderStatus
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReminderStatus = null;
        // viewModelDailyEncouragementNotifStatusGetValue
        boolean viewModelDailyEncouragementNotifStatusGetValue = false;
        // viewModelDailyEncouragementNotifStatus
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDailyEncouragementNotifStatus = null;
        // dashBoardViewModel
        com.app.storyteller.ui.dashboard.DashboardViewModel dashBoardViewModel = mDashBoardViewModel;
        // viewModel
        com.app.storyteller.ui.dashboard.settings.SettingsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener = null;

        // 0xa8 is full refresh 0x80, dashBoardViewModel 0x20 or drawerIcon 0x8. A null model or
        // null icon leaves the icon value at 0.
        if ((dirtyFlags & 0xa8L) != 0) {



                if (dashBoardViewModel != null) {
                    // read dashBoardViewModel.drawerIcon
                    dashBoardViewModelDrawerIcon = dashBoardViewModel.getDrawerIcon();
                }
                // Registering null unhooks the previous model's icon from slot 3.
                updateRegistration(3, dashBoardViewModelDrawerIcon);


                if (dashBoardViewModelDrawerIcon != null) {
                    // read dashBoardViewModel.drawerIcon.get()
                    dashBoardViewModelDrawerIconGet = dashBoardViewModelDrawerIcon.get();
                }
        }
        // 0xc7 groups the four settings-model sections; each inner mask is 0xc0 plus its own field
        // bit. Example: a reminderStatus change sets 0x2, which passes 0xc7 and 0xc2 but not 0xc1,
        // 0xc4 or 0xc0, so only the reminder switch is updated.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reminderTime
                        viewModelReminderTime = viewModel.getReminderTime();
                    }
                    updateRegistration(0, viewModelReminderTime);


                    if (viewModelReminderTime != null) {
                        // read viewModel.reminderTime.get()
                        viewModelReminderTimeGet = viewModelReminderTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reminderStatus
                        viewModelReminderStatus = viewModel.getReminderStatus();
                    }
                    // LiveData gets its own registration, which observes through the lifecycle
                    // owner.
                    updateLiveDataRegistration(1, viewModelReminderStatus);


                    if (viewModelReminderStatus != null) {
                        // read viewModel.reminderStatus.getValue()
                        viewModelReminderStatusGetValue = ViewDataBinding.safeUnbox(viewModelReminderStatus.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyEncouragementNotifStatus
                        viewModelDailyEncouragementNotifStatus = viewModel.getDailyEncouragementNotifStatus();
                    }
                    updateLiveDataRegistration(2, viewModelDailyEncouragementNotifStatus);


                    if (viewModelDailyEncouragementNotifStatus != null) {
                        // read viewModel.dailyEncouragementNotifStatus.getValue()
                        viewModelDailyEncouragementNotifStatusGetValue = ViewDataBinding.safeUnbox(viewModelDailyEncouragementNotifStatus.getValue());
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {


                // One OnClickListenerImpl is created lazily and retargeted on each pass. With a
                // null viewModel the local stays null, so the rows below lose their click
                // listener.
                if (viewModel != null) {
                    // read ((OnClickListenerImpl) mViewModelOnSettingsMenuClickedAndroidViewViewOnClickListener) == (null)      ? (mViewModelOnSettingsMenuClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(viewModel) : mViewModelOnSettingsMenuClickedAndroidViewViewOnClickListener.setValue(viewModel)
                    viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener = ((mViewModelOnSettingsMenuClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSettingsMenuClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSettingsMenuClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // 0 is passed when there is no dashboard model or icon.
            this.includedToolbar.setLeftIcon(dashBoardViewModelDrawerIconGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar receives the settings model, and all ten rows share one listener.
            this.includedToolbar.setViewModel(viewModel);
            this.llDailyEncouragement.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
            this.llDailyReminder.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
            this.tvAbout.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
            this.tvAccountInformation.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
            this.tvFaq.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
            this.tvFeedback.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
            this.tvPrivacyPolicy.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
            this.tvRateTheApp.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
            this.tvRestorePurchase.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
            this.tvTnC.setOnClickListener(viewModelOnSettingsMenuClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Null text is passed when there is no model or no reminder time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReminderTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDailyEncouragementNotification, viewModelDailyEncouragementNotifStatusGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full refresh because the inverse listeners never change. The null
            // argument means no plain OnCheckedChangeListener is added.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDailyEncouragementNotification, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchDailyEncouragementNotificationandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchReminder, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchReminderandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReminder, viewModelReminderStatusGetValue);
        }
        // Runs last, so the toolbar picks up the icon and view model set earlier in this pass.
        executeBindingsOn(includedToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each settings-model
         * rebind.
         */
        private com.app.storyteller.ui.dashboard.settings.SettingsViewModel value;
        public OnClickListenerImpl setValue(com.app.storyteller.ui.dashboard.settings.SettingsViewModel value) {
            this.value = value;
            // Returns null for a null model, so executeBindings then attaches no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not null when reached through executeBindings, because a null model yields
            // no attached listener.
            value.onSettingsMenuClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reminderTime
        flag 1 (0x2L): viewModel.reminderStatus
        flag 2 (0x4L): viewModel.dailyEncouragementNotifStatus
        flag 3 (0x8L): dashBoardViewModel.drawerIcon
        flag 4 (0x10L): includedToolbar
        flag 5 (0x20L): dashBoardViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
