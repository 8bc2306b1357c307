/*
 * Declares the typed handle for the devotion-detail layout. The static inflate and bind methods
 * hand R.layout.activity_devotion_detail to ViewDataBinding, which produces a subclass that fills
 * these final fields through the constructor. The subclass implements setViewModel and stores the
 * value in mViewModel, which getViewModel returns.
 */
package com.app.storyteller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel;

/**
 * Holds the views of R.layout.activity_devotion_detail: the day and night web views, the action
 * icons and the error text, with a DevotionDetailViewModel variable.
 */
public abstract class ActivityDevotionDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dayNightSwitch;
    @NonNull
    public final ImageView fav;
    /**
     * This is a binding, not a view: the toolbar include brings its own variables and dirty flags.
     */
    @NonNull
    public final LayoutWhiteToolbarBinding includedToolbar;
    @NonNull
    public final ImageView ivTextZoom;
    @NonNull
    public final WebView nwebView;
    @NonNull
    public final RelativeLayout par;
    @NonNull
    public final TextView txtErr;
    @NonNull
    public final LinearLayout upperChoice;
    @NonNull
    public final WebView webView;

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected DevotionDetailViewModel mViewModel;

    /**
     * Parameters follow the field names in alphabetical order. nwebView and webView share the type
     * WebView, and three parameters are ImageViews, so a subclass passing them in another order
     * would still compile but fill the wrong fields.
     */
    protected ActivityDevotionDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView dayNightSwitch, ImageView fav,
        LayoutWhiteToolbarBinding includedToolbar, ImageView ivTextZoom, WebView nwebView,
        RelativeLayout par, TextView txtErr, LinearLayout upperChoice, WebView webView) {
        // _localFieldCount tells ViewDataBinding how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayNightSwitch = dayNightSwitch;
        this.fav = fav;
        this.includedToolbar = includedToolbar;
        this.ivTextZoom = ivTextZoom;
        this.nwebView = nwebView;
        this.par = par;
        this.txtErr = txtErr;
        this.upperChoice = upperChoice;
        this.webView = webView;
    }

    /**
     * The binding also reaches this setter through setVariable with id 14.
     */
    public abstract void setViewModel(@Nullable DevotionDetailViewModel viewModel);

    @Nullable
    public DevotionDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDevotionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it receives the inflated
        // tree as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevotionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDevotionDetailBinding>inflateInternal(inflater, R.layout.activity_devotion_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDevotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDevotionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is not
        // attached.
        return ViewDataBinding.<ActivityDevotionDetailBinding>inflateInternal(inflater, R.layout.activity_devotion_detail, null, false, component);
    }

    @NonNull
    public static ActivityDevotionDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevotionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_devotion_detail layout.
        return (ActivityDevotionDetailBinding)bind(component, view, R.layout.activity_devotion_detail);
    }
}
