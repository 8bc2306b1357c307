/*
 * Binds the FAQ screen to a FaqViewModel. The FAQ list feeds the recycler view through
 * FaqBindingAdapter, an error text is shown or hidden from the error-block flag, and the included
 * toolbar receives the view model. Setting the view model, or a change in its observables, sets
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the object's lock and
 * updates only the views that depend on them, then runs the toolbar binding. The single click
 * listener, on the error text, asks the view model to load the FAQs again.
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
import com.app.storyteller.ui.dashboard.faq.Faq;
import com.app.storyteller.ui.dashboard.faq.FaqBindingAdapter;
import com.app.storyteller.ui.dashboard.faq.FaqViewModel;
import com.app.storyteller.utils.binding.CommonBindingUtils;

public class ActivityFaqBindingImpl extends ActivityFaqBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the list, 2 the error text and 3 the included
        // toolbar. Slots 4 and 5 hold guidelines that have ids but no binding expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_white_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback28;

    public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: the FAQ list, the error-block flag and the
        // included toolbar, in the order handled by onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFaqList.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so setting it alone rebinds
                // all views.
                mDirtyFlags = 0x10L;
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
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.faq.FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.faq.FaqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. Masks 0x1b, 0x19, 0x18 and 0x1a all include it, so
            // the list and the flag are read and registered again from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaqList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.faq.Faq>) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaqList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.faq.Faq> ViewModelFaqList, int fieldId) {
        // Only BR._all marks the list dirty. Any other field id returns false and causes no
        // rebind.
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
    /**
     * Bit 0x8 touches none of this binding's views. Returning true still requests a pass, and
     * executeBindingsOn then refreshes the toolbar.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so changes that arrive during this pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<Faq> viewModelFaqList = null;
        ObservableBoolean viewModelShowErrorBlock = null;
        FaqViewModel viewModel = mViewModel;
        FaqViewModel toolbarViewModel = null;
        boolean viewModelShowErrorBlockGet = false;

        // The bits are 0x1 list, 0x2 error flag, 0x8 view model and 0x10 full rebind; 0x1b is
        // their union. For example, a flip of the error flag sets only 0x2, so just the 0x1a
        // branch runs and only txtErr's visibility is updated.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.getFaqList()
                viewModelFaqList = (viewModel != null) ? viewModel.getFaqList() : null;
                // Registering as local field 0 routes changes to the list into
                // onChangeViewModelFaqList. A null list drops the earlier registration.
                updateRegistration(0, viewModelFaqList);
            }
            // The toolbar gets the view model only when it changed or a full rebind is pending;
            // otherwise this stays null and is not applied.
            toolbarViewModel = ((dirtyFlags & 0x18L) != 0 && viewModel != null) ? viewModel : null;
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.getShowErrorBlock()
                viewModelShowErrorBlock = (viewModel != null) ? viewModel.getShowErrorBlock() : null;
                updateRegistration(1, viewModelShowErrorBlock);
                viewModelShowErrorBlockGet = (viewModelShowErrorBlock != null) ? viewModelShowErrorBlock.get() : false;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedToolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null list, from a missing view model, is passed to the adapter unchanged.
            FaqBindingAdapter.setFaqList(this.rvFaqList, viewModelFaqList);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The retry listener never changes, so it is attached only on a full rebind.
            this.txtErr.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        // The toolbar's pending bindings run after this binding's views, within the same pass.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.faq.FaqViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click on the error text retries loading only when a view model is set; otherwise
        // nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getFaqs();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
