/*
 * Connects the white toolbar's two icons to the view model through click wrappers, and applies the
 * left-icon id through DashBoardBindingAdapter.setDrawerIcon. Each setter records its value, ORs
 * in its dirty bit and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and acts on them. Listeners are attached only on a full pass (0x4), while the icon is
 * pushed on a full pass or a leftIcon change. A new view model alone updates no view, because
 * clicks read mViewModel when they happen.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

/**
 * Dirty bits: 0x1 viewModel, 0x2 leftIcon, 0x4 full rebind. The icons call the view model's
 * toolbar click handlers; the title is set from code only.
 */
public class LayoutWhiteToolbarBindingImpl extends LayoutWhiteToolbarBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 left icon, 2 right icon, 3 title (id only).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is located by id. The root and both icons are found through their tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }
    // views
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public LayoutWhiteToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots must cover index 3, the highest one used (the title).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWhiteToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing on the view model is observed, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clToolbarParent.setTag(null);
        this.toolbarLeftIcon.setTag(null);
        this.toolbarRightIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the left and right branches in _internalCallbackOnClick.
        mCallback2 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // This must run after the wrappers exist, because the full pass it schedules attaches
        // mCallback1 and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 and 0x2 bits. This loses nothing, because
                // 0x4 passes both the listener check and the 0x6 icon check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.base.BaseViewModel) variable);
        }
        else if (BR.leftIcon == variableId) {
            // The value is cast to Integer, so passing any other non-null type throws
            // ClassCastException.
            setLeftIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setLeftIcon(@Nullable java.lang.Integer LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftIcon);
        // The pass that follows pushes the icon because bit 0x2 falls inside the 0x6 mask.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter called during this pass sets a new
            // bit and causes another pass.
            mDirtyFlags = 0;
        }
        // The field is read after the flags are taken, so a value set during this pass is applied
        // either now or on the pass its own dirty bit schedules.
        java.lang.Integer leftIcon = mLeftIcon;

        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.toolbarLeftIcon.setOnClickListener(mCallback1);
            this.toolbarRightIcon.setOnClickListener(mCallback2);
        }
        // 0x6 is 0x2 | 0x4. For example, flags 0x1 (a new model alone) skip this block, while 0x2
        // or 0x4 push the icon.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            // A null icon keeps the drawable the layout gives the view.
            com.app.storyteller.ui.dashboard.DashBoardBindingAdapter.setDrawerIcon(this.toolbarLeftIcon, leftIcon);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 means the left icon and 2 the right; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.storyteller.base.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no model set, or after setViewModel(null), is dropped without
                // error.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToolbarLeftIconClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.app.storyteller.base.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToolbarRightIconClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): leftIcon
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
