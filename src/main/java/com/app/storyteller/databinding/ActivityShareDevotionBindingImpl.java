/*
 * Connects the share-devotion screen to ShareDevotionViewModel by routing clicks on the seven
 * share and download image buttons to the view model's onShareButtonsClicked. No observables are
 * registered, so only setViewModel (flag 0x1) and invalidateAll (flag 0x2) mark work.
 * executeBindings then builds or refreshes one OnClickListenerImpl holding the view model and
 * attaches it to all seven buttons. With no view model, the buttons receive a null listener.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class ActivityShareDevotionBindingImpl extends ActivityShareDevotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The views with ids but no bindings take slots 8 to 12,
        // while the root and the bound buttons fill slots 0 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDevotionDay, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.ivCross, 10);
        sViewsWithIds.put(R.id.guidelineLeft, 11);
        sViewsWithIds.put(R.id.guidelineRight, 12);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnShareButtonsClickedAndroidViewViewOnClickListener;

    public ActivityShareDevotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots in all: 0 to 7 for the root and bound buttons, and 8 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareDevotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the root and the seven buttons, which are the views this
        // binding updates.
        this.clRootView.setTag(null);
        this.ivDownload.setTag(null);
        this.ivShareCopy.setTag(null);
        this.ivShareEmail.setTag(null);
        this.ivShareFacebook.setTag(null);
        this.ivSharePintrest.setTag(null);
        this.ivShareTwitter.setTag(null);
        this.ivShareWhatsApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind; under mask 0x3 it leads to the same listener
                // update as a new view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the view model as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps a concurrent setViewModel from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnShareButtonsClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A single OnClickListenerImpl is created lazily and reused, and setValue swaps in
                // the current view model. If viewModel is null the local stays null, so the
                // buttons below get a null listener and stop reacting to clicks.
                if (viewModel != null) {
                    // read viewModel::onShareButtonsClicked
                    viewModelOnShareButtonsClickedAndroidViewViewOnClickListener = (((mViewModelOnShareButtonsClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnShareButtonsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnShareButtonsClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven buttons share the same listener. onShareButtonsClicked receives the
            // clicked View and must tell the buttons apart itself.
            this.ivDownload.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareCopy.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareEmail.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareFacebook.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivSharePintrest.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareTwitter.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareWhatsApp.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel value;
        /**
         * Returns null for a null value, so the caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because a button only holds this listener when setValue
            // returned this.
            this.value.onShareButtonsClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
