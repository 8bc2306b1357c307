/*
 * Keeps the shop archive views in step with a ShopArchiveViewModel through one dirty-bit long.
 * There are two triggers: a new view model, or a change reported by one of its four observables.
 * Either one ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears all bits at once, then re-reads and re-registers only the
 * observables whose bits are set. It then writes only the matching views. A click on the error
 * text goes through the generated OnClickListener into _internalCallbackOnClick, which calls
 * reloadData on the current view model.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;

/**
 * Binds the shop archive screen to a ShopArchiveViewModel: the selected period on the popup
 * button, the archive list, and the error text with its visibility and a click that reloads. The
 * mapping at the end of the class names each dirty bit.
 */
public class FragmentShopArchiveBindingImpl extends FragmentShopArchiveBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, 0 to 3, all reached through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentShopArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array by binding tag. The
        // private constructor then picks the views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShopArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: 0 the list, 1 showErrorBlock, 2 errText, 3 selectedArchiveType.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags the views carried during mapping; setRootTag then marks the root view
        // as belonging to this binding.
        this.btnPopup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvShopArchiveList.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Sets the init bit so the first executeBindings writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x20 alone already selects every binding and
        // the other bits would add nothing.
        synchronized(this) {
                // 0x20 is inside every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including the all-ones start value that
            // stands until the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x10 reads the new
        // view model. executeBindings then re-registers slots 0 to 3 against the new view model's
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four inner masks, so a new view model makes every observable
            // be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArchiveListObservable((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.shop_archives.Archive>) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelErrText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedArchiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArchiveListObservable(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.shop_archives.Archive> ViewModelArchiveListObservable, int fieldId) {
        // Only a whole-object change (BR._all) marks the list. Any other field id returns false,
        // so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedArchiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedArchiveType, int fieldId) {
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
        // Bits are copied and cleared in one locked step. A change that lands during this pass
        // therefore sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.shop_archives.Archive> viewModelArchiveListObservable = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        boolean viewModelShowErrorBlockGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrText = null;
        java.lang.String viewModelErrTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedArchiveType = null;
        java.lang.String viewModelSelectedArchiveTypeGet = null;
        com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel viewModel = mViewModel;

        // 0x3f is any of flags 0 to 5. Each inner mask pairs one observable's bit with the view
        // model bit 0x10 and the init bit 0x20, e.g. 0x31 = 0x1 | 0x10 | 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the locals stay null or false, and updateRegistration(0,
                    // null) drops the old list listener. The views then get null text, a null list
                    // and false visibility.
                    if (viewModel != null) {
                        // read viewModel.archiveListObservable
                        viewModelArchiveListObservable = viewModel.getArchiveListObservable();
                    }
                    updateRegistration(0, viewModelArchiveListObservable);
            }
            // Example: after onChangeViewModelShowErrorBlock, dirtyFlags is 0x2, and 0x2 & 0x32 =
            // 0x2, so only this block and the visibility write below run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    updateRegistration(1, viewModelShowErrorBlock);


                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errText
                        viewModelErrText = viewModel.getErrText();
                    }
                    updateRegistration(2, viewModelErrText);


                    if (viewModelErrText != null) {
                        // read viewModel.errText.get()
                        viewModelErrTextGet = viewModelErrText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedArchiveType
                        viewModelSelectedArchiveType = viewModel.getSelectedArchiveType();
                    }
                    updateRegistration(3, viewModelSelectedArchiveType);


                    if (viewModelSelectedArchiveType != null) {
                        // read viewModel.selectedArchiveType.get()
                        viewModelSelectedArchiveTypeGet = viewModelSelectedArchiveType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPopup, viewModelSelectedArchiveTypeGet);
        }
        // Example: after setViewModel, dirtyFlags is 0x10, and 0x10 & 0x31 = 0x10, so the list is
        // passed to the adapter again even if it is the same object.
        if ((dirtyFlags & 0x31L) != 0) {

            com.app.storyteller.ui.dashboard.shop.shop_archives.SeriesListBindingAdapter.setSeriesList(this.rvShopArchiveList, viewModelArchiveListObservable);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.txtErr.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErr, viewModelErrTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility follows the boolean alone. The text set just above is written whether or
            // not the error block is shown.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveViewModel viewModel = mViewModel;



        // A click that arrives while no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A view model set after inflation is picked up here, because mViewModel is read at
            // click time rather than captured when the listener was made.
            viewModel.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.archiveListObservable
        flag 1 (0x2L): viewModel.showErrorBlock
        flag 2 (0x4L): viewModel.errText
        flag 3 (0x8L): viewModel.selectedArchiveType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
