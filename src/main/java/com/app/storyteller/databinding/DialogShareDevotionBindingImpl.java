/*
 * Binds the share-devotion dialog layout to a ShareDevotionViewModel, wiring the close icon and
 * seven share and download icons to click handlers. Construction maps the inflated views into a
 * slot array, clears their binding tags and marks everything dirty. setViewModel or invalidateAll
 * set bits in mDirtyFlags and request a rebind, after which executeBindings reads and clears those
 * bits and installs listeners. The close icon goes through the generated callback into
 * _internalCallbackOnClick, while the share icons share one cached OnClickListenerImpl that
 * forwards to the view model.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class DialogShareDevotionBindingImpl extends DialogShareDevotionBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 9 to 12 of the binding
        // array; slots 0 to 8 are the tagged views that mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDevotionDay, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.guidelineLeft, 11);
        sViewsWithIds.put(R.id.guidelineRight, 12);
    }
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Cached and reused across rebinds, so a view model change only swaps the target held inside
     * it rather than allocating a new listener.
     */
    private OnClickListenerImpl mOnShareButtonsClickedListener;

    public DialogShareDevotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 13 slots, one per view passed to
        // the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogShareDevotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags the layout used to mark bound views leaves them free for other use
        // once they have been mapped.
        this.clRootView.setTag(null);
        this.ivCross.setTag(null);
        this.ivDownload.setTag(null);
        this.ivShareCopy.setTag(null);
        this.ivShareEmail.setTag(null);
        this.ivShareFacebook.setTag(null);
        this.ivSharePintrest.setTag(null);
        this.ivShareTwitter.setTag(null);
        this.ivShareWhatsApp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for bindings that depend on no variable, so only a full
                // invalidation rewires ivCross; the 0x3 mask in executeBindings still matches it,
                // so the share listeners are rebuilt too.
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
        // viewModel is this layout's variable. Any other id is reported as not set and changes
        // nothing.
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
            // Only bit 0 is set, so the next pass refreshes the share listeners and leaves the
            // ivCross listener as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnShareButtonsClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, and all seven share icons get no
                // click handler.
                if (viewModel != null) {
                    // read viewModel::onShareButtonsClicked
                    viewModelOnShareButtonsClickedAndroidViewViewOnClickListener = (((mOnShareButtonsClickedListener == null) ? (mOnShareButtonsClickedListener = new OnClickListenerImpl()) : mOnShareButtonsClickedListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCross.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDownload.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareCopy.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareEmail.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareFacebook.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivSharePintrest.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareTwitter.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
            this.ivShareWhatsApp.setOnClickListener(viewModelOnShareButtonsClickedAndroidViewViewOnClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click before one is set, or after it is
        // cleared, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.dismissDialog();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel value;
        public OnClickListenerImpl setValue(com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings remove the listeners
            // instead of installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareButtonsClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
