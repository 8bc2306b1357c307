/*
 * Binds the devotion detail screen's views to a DevotionDetailViewModel through the AndroidX data
 * binding library. Setting the view model, or a change in one of its observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits, clears them, and
 * updates only the views that depend on them. It then runs the included toolbar binding. Clicks on
 * the four action icons and the error text all go through _internalCallbackOnClick, which picks a
 * view-model action from the listener's source id. The dirty flags are the state shared between
 * the change handlers and executeBindings, and they are read and written under the object's lock.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailBindingAdapter;
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;
import com.app.storyteller.utils.binding.CommonBindingUtils;

public class ActivityDevotionDetailBindingImpl extends ActivityDevotionDetailBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every mapped view in the layout. Slot 6 receives the binding of the
        // included white toolbar, which hangs off the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_white_toolbar});
        // Views that have ids but no binding expressions still get slots 7 to 9, so the base class
        // fields for them can be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upperChoice, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.nwebView, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Each listener forwards to _internalCallbackOnClick with its source id: 1 is the day/night
     * switch, 2 is fav, 3 is ivTextZoom, 4 is mboundView4 and 5 is txtErr.
     */
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;

    public ActivityDevotionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot index; the
        // private constructor then casts them into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDevotionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: devotion, night mode, error-block flag and
        // the included toolbar, in the order of the ids handled by onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        this.dayNightSwitch.setTag(null);
        this.fav.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.includedToolbar);
        this.ivTextZoom.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.par.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.app.storyteller.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind, so every view is populated on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The 0x20 bit alone marks everything
                // dirty, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the included toolbar counts too, because its bindings run as part of
        // this binding's pass.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the id notified by setViewModel; any other id is left unhandled and reported
        // with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 means the view model object itself changed. Every mask in executeBindings
            // that depends on the view model includes it, so all its observables are read and
            // registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any lifecycle-aware data it binds follows
        // this screen's lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and 3 is the
        // included toolbar. Ids without a case return false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevotion((androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevotion(androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelDevotion, int fieldId) {
        // Only a whole-object change (BR._all) marks the devotion dirty. A notification with any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds none of this binding's own views. Returning true still requests a rebind, and
     * during that pass executeBindingsOn refreshes the toolbar.
     */
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutWhiteToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a change that arrives
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DevotionDetailViewModel viewModel = mViewModel;
        Devotions viewModelDevotionGet = null;
        DevotionDetailViewModel toolbarViewModel = null;
        boolean viewModelIsNightModeGet = false;
        boolean viewModelShowErrorBlockGet = false;
        boolean clickable = false;

        // The bits are 0x1 devotion, 0x2 night mode, 0x4 error block, 0x10 view model and 0x20
        // full rebind; 0x37 is their union. For example, toggling night mode sets only 0x2, so
        // only the 0x32 branch reads isNightMode and only the tint and theme adapters run.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getDevotion()
                ObservableField<Devotions> viewModelDevotion = (viewModel != null) ? viewModel.getDevotion() : null;
                // Registers local field 0 on the current observable, so its later changes come
                // back through onFieldChange. With a null view model the observable is null and
                // the earlier registration is dropped.
                updateRegistration(0, viewModelDevotion);
                viewModelDevotionGet = (viewModelDevotion != null) ? viewModelDevotion.get() : null;
            }
            // The toolbar gets the whole view model, but only when the view model changed or a
            // full rebind is pending. Otherwise this stays null and is not applied.
            toolbarViewModel = ((dirtyFlags & 0x30L) != 0 && viewModel != null) ? viewModel : null;
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.isNightMode()
                ObservableBoolean viewModelIsNightMode = (viewModel != null) ? viewModel.isNightMode() : null;
                updateRegistration(1, viewModelIsNightMode);
                viewModelIsNightModeGet = (viewModelIsNightMode != null) ? viewModelIsNightMode.get() : false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.getShowErrorBlock()
                ObservableBoolean viewModelShowErrorBlock = (viewModel != null) ? viewModel.getShowErrorBlock() : null;
                updateRegistration(2, viewModelShowErrorBlock);
                viewModelShowErrorBlockGet = (viewModelShowErrorBlock != null) ? viewModelShowErrorBlock.get() : false;
                // the action icons are clickable only while the error block is hidden
                clickable = !viewModelShowErrorBlockGet;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            DevotionDetailBindingAdapter.setDayNightImage(this.dayNightSwitch, viewModelIsNightModeGet);
            DevotionDetailBindingAdapter.setImageTint(this.dayNightSwitch, viewModelIsNightModeGet);
            DevotionDetailBindingAdapter.setImageTint(this.fav, viewModelIsNightModeGet);
            DevotionDetailBindingAdapter.setImageTint(this.ivTextZoom, viewModelIsNightModeGet);
            DevotionDetailBindingAdapter.setImageTint(this.mboundView4, viewModelIsNightModeGet);
            DevotionDetailBindingAdapter.setThemeColor(this.par, viewModelIsNightModeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setOnClick attaches the listener and sets the view's clickable state from clickable.
            // While the error block shows, the icons therefore stop responding.
            ViewBindingAdapter.setOnClick(this.dayNightSwitch, mCallback17, clickable);
            ViewBindingAdapter.setOnClick(this.fav, mCallback18, clickable);
            ViewBindingAdapter.setOnClick(this.ivTextZoom, mCallback19, clickable);
            ViewBindingAdapter.setOnClick(this.mboundView4, mCallback20, clickable);
            CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null devotion, from a missing view model or an empty field, is passed to the
            // adapter unchanged.
            DevotionDetailBindingAdapter.setLikeImage(this.fav, viewModelDevotionGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedToolbar.setViewModel(toolbarViewModel);
        }
        // The error-text listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.txtErr.setOnClickListener(mCallback21);
        }
        // The included toolbar binds after this binding's views, within the same pass.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case uses the local copy of the view model and does nothing when it is null, so a
        // click before setViewModel is ignored. A source id outside 1 to 5 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleDayNightMode();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reloadData();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTooltipsSeekBar();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSharedClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addUpdateFavourite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
