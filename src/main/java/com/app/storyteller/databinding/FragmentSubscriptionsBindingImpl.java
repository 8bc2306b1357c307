/*
 * Connects the subscriptions screen layout to a SubscriptionsViewModel. The five views are found
 * once, then redrawn from three observables of the view model. Setting the view model, or a change
 * in one observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then updates only the views tied to them. A click
 * on txtErr goes through an OnClickListener wrapper into _internalCallbackOnClick, which calls
 * reloadData on whatever view model is current at that moment.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvSubscriptionEndDate is found by its resource id and lands in slot 4 of the bindings
        // array, which the constructor passes on as the second TextView.
        sViewsWithIds.put(R.id.tvSubscriptionEndDate, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots, 0 to 4. The private constructor casts each slot to a
        // fixed view type, so these slot numbers must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, matching the local field
        // ids 0, 1 and 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapped views have their tags reset to null once mapping is done.
        this.mboundView0.setTag(null);
        this.rvSubscriptionList.setTag(null);
        this.tvSubscriptionTip.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x10 so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings (0x19,
                // 0x1a, 0x1c and 0x10), so this one bit forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. The read happens under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout takes. Returning false for any other id tells the
        // caller the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings sees the new view
        // model. Flag 0x8 is in masks 0x19, 0x1a and 0x1c, so all three observables are re-read
        // and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. An id
        // outside 0 to 2 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowContentBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubScriptionListObservable((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage>) object, fieldId);
            case 2 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowContentBlock(androidx.databinding.ObservableBoolean ViewModelShowContentBlock, int fieldId) {
        // Only a change reported for BR._all marks the block dirty. Any other fieldId returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubScriptionListObservable(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage> ViewModelSubScriptionListObservable, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them inside the lock. A change arriving while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage> viewModelSubScriptionListObservable = null;
        boolean viewModelShowContentBlockGet = false;
        boolean viewModelShowErrorBlockGet = false;
        com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowContentBlock = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;

        // 0x1f covers all five flags; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only showContentBlock changed, the flags are 0x1. Then 0x1 & 0x19 is
            // non-zero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this block runs and only
            // the list and tip visibility are redrawn.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContentBlock
                        viewModelShowContentBlock = viewModel.getShowContentBlock();
                    }
                    // Registers in slot 0 whatever the view model now returns, null included, so
                    // later changes to that observable reach onFieldChange as local field 0.
                    updateRegistration(0, viewModelShowContentBlock);


                    // With no view model or no observable, the value stays false and the list and
                    // tip receive false.
                    if (viewModelShowContentBlock != null) {
                        // read viewModel.showContentBlock.get()
                        viewModelShowContentBlockGet = viewModelShowContentBlock.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subScriptionListObservable
                        viewModelSubScriptionListObservable = viewModel.getSubScriptionListObservable();
                    }
                    // Slot 1 watches the list itself, so changes to its contents set flag 0x2 and
                    // re-run the adapter call below.
                    updateRegistration(1, viewModelSubScriptionListObservable);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    updateRegistration(2, viewModelShowErrorBlock);


                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // One showContentBlock value drives both the list and the tip text.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.rvSubscriptionList, viewModelShowContentBlockGet);
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.tvSubscriptionTip, viewModelShowContentBlockGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on flag 0x2, 0x8 or 0x10. A null list is passed through when no view model is
            // bound.
            com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionListBindingAdapter.setSubscriptionList(this.rvSubscriptionList, viewModelSubScriptionListObservable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on the full pass (0x10). The listener reads mViewModel at click time, so
            // swapping the view model needs no new listener.
            this.txtErr.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // txtErr's visibility follows showErrorBlock alone, whatever showContentBlock says.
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
        com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsViewModel viewModel = mViewModel;



        // mViewModel is copied to a local first, so the null check and the call use the same read.
        // With no view model bound, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reloadData();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showContentBlock
        flag 1 (0x2L): viewModel.subScriptionListObservable
        flag 2 (0x4L): viewModel.showErrorBlock
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
