/*
 * Connects the purchase history screen's views to a PurchaseHistoryViewModel. setViewModel, or a
 * change in one of the view model's observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags, re-reads only the properties whose masks are hit, moves
 * its listeners onto the current observables and pushes the values to the list adapter and the
 * visibility helper. The included toolbar binding is held as a contained binding, so invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to it.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryBindingAdapter;
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryViewModel;
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseItemModel;
import com.app.storyteller.utils.binding.CommonBindingUtils;

/**
 * Dirty bits: 0x1 purchase list, 0x2 empty-list flag, 0x4 error flag, 0x8 included toolbar, 0x10
 * view model, 0x20 full rebind. Tapping the error text reloads the history.
 */
public class ActivityPurchaseHistoryBindingImpl extends ActivityPurchaseHistoryBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * The root layout has one include, the white toolbar layout, whose binding is placed in slot 4
     * of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 list, 2 empty text, 3 error text, 4 included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_white_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_white_toolbar});
        // No views are looked up by id alone, so every view used here comes from a binding tag or
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;

    public ActivityPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array indexed by the slot
        // numbers used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: purchase list, empty flag, error flag and included toolbar.
        super(bindingComponent, root, 4
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Marks this binding as the toolbar binding's container, so rebind requests raised on the
        // toolbar go through this binding.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout marks bound views with tags so mapBindings can find them; once the views are
        // held in fields, the tags are cleared.
        this.mboundView0.setTag(null);
        this.rvPurchaseHistory.setTag(null);
        this.tvEmptyList.setTag(null);
        this.txtErr.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so that the executeBindingsOn call at the end of the
        // next pass redraws it in full.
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
        // The toolbar's pending work counts here because it is only run as part of this binding's
        // pass.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known; any other id returns false, which tells the caller that the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask (0x31, 0x32, 0x34) and in 0x30, so a new view model
            // re-reads the list and both flags and is also handed to the toolbar.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding for the viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so it observes with the same lifecycle as this
        // binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: slots 0-2 are the view
        // model's observables and slot 3 is the toolbar. Returning true asks for a rebind;
        // returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPurchaseItemModelList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseItemModel>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyListMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseItemModelList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseItemModel> ViewModelPurchaseItemModelList, int fieldId) {
        // Edits to the list arrive here with fieldId BR._all, so adding or removing an item marks
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyListMsg(androidx.databinding.ObservableBoolean ViewModelShowEmptyListMsg, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each toggle of the flag lands here and
        // marks 0x2.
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
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutWhiteToolbarBinding IncludedToolbar, int fieldId) {
        // None of the masks in executeBindings tests 0x8, so a toolbar change only triggers a pass
        // in which executeBindingsOn updates the toolbar.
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
        // The flags are copied and zeroed under the lock, so changes flagged while the views are
        // being updated wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<PurchaseItemModel> viewModelPurchaseItemModelList = null;
        ObservableBoolean viewModelShowEmptyListMsg = null;
        ObservableBoolean viewModelShowErrorBlock = null;
        // The view model is read once, so a whole pass uses one instance even if setViewModel runs
        // in the meantime.
        PurchaseHistoryViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyListMsgGet = false;
        boolean viewModelShowErrorBlockGet = false;

        // 0x37 is the union of the three read masks. When only 0x8 is set, the reads are skipped
        // and the locals stay null or false, which does no harm because each setter below checks
        // the same mask.
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: a list edit sets 0x1, and 0x1 & 0x31 is non-zero, so only the list is
            // re-read; the masks 0x32 and 0x34 fail.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.purchaseItemModelList
                viewModelPurchaseItemModelList = (viewModel != null) ? viewModel.getPurchaseItemModelList() : null;
                // Moves slot 0's listener to the current list and drops the old one; passing null
                // only unregisters it.
                updateRegistration(0, viewModelPurchaseItemModelList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.showEmptyListMsg
                viewModelShowEmptyListMsg = (viewModel != null) ? viewModel.getShowEmptyListMsg() : null;
                updateRegistration(1, viewModelShowEmptyListMsg);
                // A null view model or a null observable yields false, and that value is still
                // passed to setIsVisible.
                viewModelShowEmptyListMsgGet = (viewModelShowEmptyListMsg != null) ? viewModelShowEmptyListMsg.get() : false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.showErrorBlock
                viewModelShowErrorBlock = (viewModel != null) ? viewModel.getShowErrorBlock() : null;
                updateRegistration(2, viewModelShowErrorBlock);
                viewModelShowErrorBlockGet = (viewModelShowErrorBlock != null) ? viewModelShowErrorBlock.get() : false;
            }
        }
        // 0x30 stands for a new view model or a full rebind, so list and flag changes do not send
        // the view model to the toolbar again.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives null when the view model or its list is null; the adapter method decides
            // what that shows.
            PurchaseHistoryBindingAdapter.setPurchaseItemModelList(this.rvPurchaseHistory, viewModelPurchaseItemModelList);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CommonBindingUtils.setIsVisible(this.tvEmptyList, viewModelShowEmptyListMsgGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback15 never changes, so it is attached only on a full rebind.
            this.txtErr.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        // Runs the toolbar's pending bindings last, after its view model has been set above.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // If no view model is bound, the click does nothing.
            viewModel.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.purchaseItemModelList
        flag 1 (0x2L): viewModel.showEmptyListMsg
        flag 2 (0x4L): viewModel.showErrorBlock
        flag 3 (0x8L): includedToolbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
