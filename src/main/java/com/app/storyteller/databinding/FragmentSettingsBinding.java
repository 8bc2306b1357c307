/*
 * Declares the binding for the fragment_settings layout: one final reference for each exposed
 * view, including the nested white-toolbar binding, plus two bindable variables, a
 * DashboardViewModel and a SettingsViewModel. The setters are abstract;
 * FragmentSettingsBindingImpl implements them and supplies every view through the constructor. The
 * static inflate and bind methods create an instance for R.layout.fragment_settings through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.DashboardViewModel;
import com.app.storyteller.ui.dashboard.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutWhiteToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout llDailyEncouragement;
    @NonNull
    public final LinearLayout llDailyReminder;
    @NonNull
    public final ScrollView mainView;
    @NonNull
    public final Switch switchDailyEncouragementNotification;
    @NonNull
    public final Switch switchReminder;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvAccountInformation;
    @NonNull
    public final TextView tvDailyEncouragement;
    @NonNull
    public final TextView tvDailyReminder;
    @NonNull
    public final TextView tvFaq;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvRateTheApp;
    @NonNull
    public final TextView tvRestorePurchase;
    @NonNull
    public final TextView tvTnC;
    @Bindable
    protected DashboardViewModel mDashBoardViewModel;
    @Bindable
    protected SettingsViewModel mViewModel;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutWhiteToolbarBinding includedToolbar, LinearLayout llDailyEncouragement,
        LinearLayout llDailyReminder, ScrollView mainView,
        Switch switchDailyEncouragementNotification, Switch switchReminder, TextView tvAbout,
        TextView tvAccountInformation, TextView tvDailyEncouragement, TextView tvDailyReminder,
        TextView tvFaq, TextView tvFeedback, TextView tvPrivacyPolicy, TextView tvRateTheApp,
        TextView tvRestorePurchase, TextView tvTnC) {
        // _localFieldCount is the number of observable slots the subclass registers, 5 in
        // FragmentSettingsBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.llDailyEncouragement = llDailyEncouragement;
        this.llDailyReminder = llDailyReminder;
        this.mainView = mainView;
        this.switchDailyEncouragementNotification = switchDailyEncouragementNotification;
        this.switchReminder = switchReminder;
        this.tvAbout = tvAbout;
        this.tvAccountInformation = tvAccountInformation;
        this.tvDailyEncouragement = tvDailyEncouragement;
        this.tvDailyReminder = tvDailyReminder;
        this.tvFaq = tvFaq;
        this.tvFeedback = tvFeedback;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRateTheApp = tvRateTheApp;
        this.tvRestorePurchase = tvRestorePurchase;
        this.tvTnC = tvTnC;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Null is accepted and
     * clears whatever depends on it.
     */
    public abstract void setDashBoardViewModel(@Nullable DashboardViewModel dashBoardViewModel);

    @Nullable
    public DashboardViewModel getDashBoardViewModel() {
        return mDashBoardViewModel;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not added to it.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the layout root gets no layout parameters from a container.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_settings, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding with this layout's id and casts the result back to this
        // type.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
