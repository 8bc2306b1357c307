/*
 * Implements the full-page devotion screen's bindings. It maps eight slots of the layout, one of
 * them an included toolbar binding, and keeps them in step with a FullPageViewModel. Six
 * observable slots feed mDirtyFlags. executeBindings snapshots those bits, reads only the view
 * model values tied to them, then applies visibilities, images and the toolbar's view model. Four
 * click targets share one listener class and are told apart by sourceId in
 * _internalCallbackOnClick. Invalidation, pending checks, the lifecycle owner and each binding
 * pass are all passed on to the included toolbar.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;

public class FullPageActivityBindingImpl extends FullPageActivityBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The toolbar layout is included inside the view in slot 0, and its
        // binding lands in slot 7, which the constructor casts to LayoutWhiteToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {7},
            new int[] {com.app.storyteller.R.layout.layout_white_toolbar});
        // No views are looked up by id alone, so mapBindings receives null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FullPageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order as cast below: 0 mainView, 1 devotionImage, 2 upperChoice, 3 fav, 4 and 5 the
        // two unnamed image buttons, 6 bottomSelection, 7 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FullPageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.bottomSelection.setTag(null);
        this.devotionImage.setTag(null);
        this.fav.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.includedToolbar);
        this.mainView.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.upperChoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so this bit forces a full pass. The
                // toolbar is invalidated too, so its own views redraw.
                mDirtyFlags = 0x80L;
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
        // Pending work in the included toolbar counts as pending here, since the toolbar is bound
        // during this binding's pass.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 sits in the masks 0xd1, 0xc2, 0xc4, 0xc8 and 0xc0. All observables are
            // therefore re-read, and the toolbar receives the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings observe under one lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are view model observables registered in executeBindings; slot 5 is the
        // included toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDevotion((androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveDevotion((androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 4 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuVisibility(androidx.databinding.ObservableBoolean ViewModelMenuVisibility, int fieldId) {
        // Only a BR._all change sets a flag. Any other field id returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevotion(androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelDevotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveDevotion(androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelActiveDevotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutWhiteToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Snapshots and clears the flags under the lock, so a change that arrives mid-pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelDevotion = null;
        boolean viewModelMenuVisibilityGet = false;
        androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelActiveDevotion = null;
        boolean viewModelShowErrorBlockGet = false;
        com.app.storyteller.ui.dashboard.messages.Devotions viewModelDevotionGet = null;
        com.app.storyteller.ui.dashboard.messages.Devotions viewModelActiveDevotionGet = null;
        com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMenuVisibility = null;
        int viewModelMenuVisibilityViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        int viewModelShowErrorBlockGetViewVISIBLEViewINVISIBLE = 0;

        // 0xdf is every flag except the toolbar's 0x20 and the derived bits from 0x100 up. A
        // toolbar-only change therefore reads nothing from the view model.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xd1 includes showErrorBlock's 0x10 as well as menuVisibility's 0x1, because the
            // toolbar visibility computed below combines both values.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuVisibility
                        viewModelMenuVisibility = viewModel.getMenuVisibility();
                    }
                    updateRegistration(0, viewModelMenuVisibility);


                    if (viewModelMenuVisibility != null) {
                        // read viewModel.menuVisibility.get()
                        viewModelMenuVisibilityGet = viewModelMenuVisibility.get();
                    }




                // Records the menuVisibility outcome as extra bits in the local snapshot: 0x800
                // when true, 0x400 when false. Bit 0x400 later decides whether showErrorBlock must
                // be read.
                if((dirtyFlags & 0xd1L) != 0) {
                    if(viewModelMenuVisibilityGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelMenuVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.menuVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelMenuVisibilityViewVISIBLEViewINVISIBLE = ((viewModelMenuVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    // Slot 1 now watches the image field, so a new image string sets 0x2 and
                    // redraws devotionImage alone.
                    updateRegistration(1, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            // devotion sets the fav button's image. activeDevotion, read in the next block, sets
            // mboundView4's image through the same adapter method.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devotion
                        viewModelDevotion = viewModel.getDevotion();
                    }
                    updateRegistration(2, viewModelDevotion);


                    if (viewModelDevotion != null) {
                        // read viewModel.devotion.get()
                        viewModelDevotionGet = viewModelDevotion.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeDevotion
                        viewModelActiveDevotion = viewModel.getActiveDevotion();
                    }
                    updateRegistration(3, viewModelActiveDevotion);


                    if (viewModelActiveDevotion != null) {
                        // read viewModel.activeDevotion.get()
                        viewModelActiveDevotionGet = viewModelActiveDevotion.get();
                    }
            }
        }
        // showErrorBlock is read only when menuVisibility was false (bit 0x400), because only then
        // does the OR below need it. Example: menuVisibility false and showErrorBlock true give
        // true, so the toolbar is VISIBLE while upperChoice and bottomSelection are INVISIBLE.
        if ((dirtyFlags & 0x400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showErrorBlock
                    viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                }
                updateRegistration(4, viewModelShowErrorBlock);


                if (viewModelShowErrorBlock != null) {
                    // read viewModel.showErrorBlock.get()
                    viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                }
        }

        // The OR result is stored back into viewModelShowErrorBlockGet. When menuVisibility is
        // true, that variable still holds its default false, so the result comes from
        // menuVisibility and the toolbar is VISIBLE.
        if((dirtyFlags & 0xd1L) != 0) {

                // read viewModel.menuVisibility.get() || viewModel.showErrorBlock.get()
                viewModelShowErrorBlockGet = viewModelShowErrorBlockGet ? true : viewModelMenuVisibilityGet;
            if(viewModelShowErrorBlockGet) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

                // read (viewModel.menuVisibility.get() || viewModel.showErrorBlock.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelShowErrorBlockGetViewVISIBLEViewINVISIBLE = ((viewModelShowErrorBlockGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on the full pass (0x80). Each one reads mViewModel when
            // clicked, so a new view model needs no new listeners.
            this.bottomSelection.setOnClickListener(mCallback5);
            this.fav.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both bars follow menuVisibility alone. INVISIBLE, not GONE, keeps their space in the
            // layout when hidden.
            this.bottomSelection.setVisibility(viewModelMenuVisibilityViewVISIBLEViewINVISIBLE);
            this.upperChoice.setVisibility(viewModelMenuVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null image string is passed on when there is no view model or no image field.
            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.devotionImage, viewModelImageGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setImage(this.fav, viewModelDevotionGet);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // Only the toolbar's root view is shown or hidden here. Its inner views are set by the
            // toolbar's own pass.
            this.includedToolbar.getRoot().setVisibility(viewModelShowErrorBlockGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs only on 0x40 or 0x80, so the toolbar's view model changes together with this
            // one and is set again on every full pass.
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setImage(this.mboundView4, viewModelActiveDevotionGet);
        }
        // Runs the toolbar's pending bindings last, after it has received the view model above.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageViewModel viewModel = mViewModel;



        // Each case re-checks mViewModel and drops the click when it is null. sourceId values come
        // from the wrappers built in the constructor, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.addUpdateFavourite()
                    viewModel.addUpdateFavourite();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onSharedClicked()
                    viewModel.onSharedClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.downloadDevotionImage()
                    viewModel.downloadDevotionImage();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.readMore()
                    viewModel.readMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.menuVisibility
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel.devotion
        flag 3 (0x8L): viewModel.activeDevotion
        flag 4 (0x10L): viewModel.showErrorBlock
        flag 5 (0x20L): includedToolbar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): (viewModel.menuVisibility.get() || viewModel.showErrorBlock.get()) == false
        flag 9 (0x200L): (viewModel.menuVisibility.get() || viewModel.showErrorBlock.get()) == true
        flag 10 (0x400L): viewModel.menuVisibility.get() == false
        flag 11 (0x800L): viewModel.menuVisibility.get() == true
        flag 12 (0x1000L): viewModel.menuVisibility.get() == false
        flag 13 (0x2000L): viewModel.menuVisibility.get() == true
    flag mapping end*/
}
