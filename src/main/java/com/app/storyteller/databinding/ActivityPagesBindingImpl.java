/*
 * Keeps the pages screen in step with a PagesViewModel and hands the same model to the included
 * toolbar's binding. A boolean field drives the progress bar through
 * CommonBindingUtils.setIsVisible. Changes set bits in mDirtyFlags. executeBindings copies and
 * clears the mask under a lock, updates only the affected views, then runs the toolbar binding's
 * own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the
 * toolbar binding, so the two stay in step.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

/**
 * Dirty bits: 0x1 content, 0x2 progress flag, 0x4 included toolbar, 0x8 view model, 0x10 full
 * rebind. The page content is HTML and is shown through HtmlCompat.
 */
public class ActivityPagesBindingImpl extends ActivityPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 content text, 2 progress bar, 3 included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included under the root (slot 0) at slot 3, so mapBindings places
        // its binding in bindings[3].
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_white_toolbar});
        // No view here is looked up by id alone; each slot is either a bound view or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A four-element array matching the slots listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: content, showProgressBar and the included toolbar.
        super(bindingComponent, root, 3
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests are passed up here
        // and it is executed through executeBindingsOn.
        setContainedBinding(this.includedToolbar);
        // The root has no public field; it is kept here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so a full rebind refreshes both layouts.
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
        // Pending work in the included toolbar also counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.pages.PagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.storyteller.ui.pages.PagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x18, 0x19 and 0x1a, so a new model refreshes the toolbar's
            // model, the content and the progress bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar binding runs under the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 content, 1 showProgressBar, 2 the toolbar binding. Returning true triggers a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgressBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableBoolean ViewModelShowProgressBar, int fieldId) {
        // ObservableBoolean.set also reports its change as BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        java.lang.CharSequence htmlCompatFromHtmlViewModelContent = null;
        androidx.databinding.ObservableBoolean viewModelShowProgressBar = null;
        boolean viewModelShowProgressBarGet = false;
        com.app.storyteller.ui.pages.PagesViewModel viewModel = mViewModel;

        // 0x1b is content 0x1 plus progress 0x2 plus model 0x8 plus full 0x10. A toolbar-only
        // change (0x4) skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is content 0x1 plus model 0x8 plus full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }


                    // Null content leaves the CharSequence null, so tvContent is cleared. Legacy
                    // mode puts blank lines between block elements.
                    if (viewModelContentGet != null) {
                        // read HtmlCompat.fromHtml(viewModel.content.get(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        htmlCompatFromHtmlViewModelContent = androidx.core.text.HtmlCompat.fromHtml(viewModelContentGet, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
            }
            // 0x1a is progress 0x2 plus model 0x8 plus full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.getShowProgressBar();
                    }
                    updateRegistration(1, viewModelShowProgressBar);


                    // With no model or no field, the flag stays false, and that false is what
                    // setIsVisible receives.
                    if (viewModelShowProgressBar != null) {
                        // read viewModel.showProgressBar.get()
                        viewModelShowProgressBarGet = viewModelShowProgressBar.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.includedToolbar.setViewModel(viewModel);
        }
        // Uses the same mask as the read above, so the value passed was freshly read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.progressBar, viewModelShowProgressBarGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, htmlCompatFromHtmlViewModelContent);
        }
        // Runs last, after the toolbar has been handed the model, so the toolbar applies the new
        // model in the same pass.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.showProgressBar
        flag 2 (0x4L): includedToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
