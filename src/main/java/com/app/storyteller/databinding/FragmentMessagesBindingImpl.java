/*
 * Binds the messages screen's views to a MessagesViewModel and a DashboardViewModel, tracking what
 * needs refreshing as bits in the long mDirtyFlags. Setters and observable-change handlers OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears the flags, reads only the view-model values whose bits are set, re-registers observers on
 * them, and pushes the results into the views and the included toolbar binding. Five click
 * listeners carry numeric ids back into _internalCallbackOnClick, which calls the matching
 * view-model action.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;

/**
 * Also acts as the click listener for its own callbacks: each callback object holds this binding
 * and a source id, and clicks come back through _internalCallbackOnClick.
 */
public class FragmentMessagesBindingImpl extends FragmentMessagesBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, the same count passed to mapBindings; the toolbar layout is included
        // inside the view at index 0 (the root) and lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {8},
            new int[] {com.app.storyteller.R.layout.layout_white_toolbar});
        // With no id-only views, mapBindings fills slots only for the tagged views and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageButton downloadButton;
    @NonNull
    private final android.widget.ImageButton shareButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source ids map to views and actions: 1 txtErr reloadData, 2 fav addUpdateFavourite, 3
     * downloadButton downloadDevotionImage, 4 shareButton onSharedClicked, 5 bottomSelection
     * readMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array using sIncludes, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots, ids 0 to 6, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so the views no longer carry
        // them.
        this.bottomSelection.setTag(null);
        this.fav.setTag(null);
        // Links the toolbar binding to this one as a contained child binding.
        setContainedBinding(this.includedToolbar);
        this.mainView.setTag(null);
        this.downloadButton = (android.widget.ImageButton) bindings[5];
        this.downloadButton.setTag(null);
        this.shareButton = (android.widget.ImageButton) bindings[6];
        this.shareButton.setTag(null);
        this.messageViewPager.setTag(null);
        this.txtErr.setTag(null);
        this.upperChoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.app.storyteller.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        // Called last so the first binding pass runs only after every view and callback field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs bit 0x200: every mask tested in executeBindings contains
            // 0x200, so this single bit forces every read and every view update, including
            // listener attachment.
            mDirtyFlags = 0x200L;
        }
        // The toolbar binding is invalidated too, since its own flags are separate from this
        // binding's.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the toolbar still has work; both must be clear to
            // report false.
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
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not taken.
        if (BR.dashBoardViewModel == variableId) {
            setDashBoardViewModel((com.app.storyteller.ui.dashboard.DashboardViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.messages.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashBoardViewModel(@Nullable com.app.storyteller.ui.dashboard.DashboardViewModel DashBoardViewModel) {
        // Bit 0x80 appears only in mask 0x2a0, so a new dashboard model re-reads just the drawer
        // icon.
        this.mDashBoardViewModel = DashBoardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.dashBoardViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.messages.MessagesViewModel ViewModel) {
        // Bit 0x100 is part of every view-model mask (0x31f, 0x315, 0x305, 0x311, 0x300, 0x302 to
        // 0x310), so all view-model values are re-read and the toolbar gets the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding runs under the same lifecycle owner as this
        // one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // menuVisibility, 1 newDevotionList, 2 activeDevotion, 3 showDevotionList, 4
        // showErrorBlock, 5 drawerIcon, 6 the toolbar. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNewDevotionList((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveDevotion((androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDevotionList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDashBoardViewModelDrawerIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuVisibility(androidx.databinding.ObservableBoolean ViewModelMenuVisibility, int fieldId) {
        // Each handler sets bit 1 << localFieldId only when the whole observable changed
        // (BR._all); a change reported under any other field id returns false and does not mark
        // anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewDevotionList(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelNewDevotionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveDevotion(androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelActiveDevotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDevotionList(androidx.databinding.ObservableBoolean ViewModelShowDevotionList, int fieldId) {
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
    private boolean onChangeDashBoardViewModelDrawerIcon(androidx.databinding.ObservableInt DashBoardViewModelDrawerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutWhiteToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that lands during this pass sets fresh
        // bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dashBoardViewModelDrawerIconGet = 0;
        androidx.databinding.ObservableBoolean viewModelMenuVisibility = null;
        boolean viewModelMenuVisibilityGet = false;
        boolean viewModelShowErrorBlockGet = false;
        androidx.databinding.ObservableField<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelActiveDevotion = null;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelNewDevotionList = null;
        com.app.storyteller.ui.dashboard.messages.MessagesViewModel toolbarViewModel = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        androidx.databinding.ObservableInt dashBoardViewModelDrawerIcon = null;
        com.app.storyteller.ui.dashboard.DashboardViewModel dashBoardViewModel = mDashBoardViewModel;
        com.app.storyteller.ui.dashboard.messages.Devotions viewModelTempActiveDevotionViewModelActiveDevotion = null;
        androidx.databinding.ObservableBoolean viewModelShowDevotionList = null;
        boolean viewModelShowDevotionListGet = false;
        boolean viewModelActiveDevotionIsTrialPageViewModelActiveDevotion = false;
        boolean viewModelMenuVisibilityAndNotTrialPage = false;
        int choiceVisibility = 0;
        boolean viewModelMenuVisibilityOrShowErrorBlock = true;
        int toolbarVisibility = 0;
        com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;

        // 0x2a0 is drawerIcon (0x20), dashBoardViewModel (0x80) and full invalidate (0x200).
        if ((dirtyFlags & 0x2a0L) != 0) {


                if (dashBoardViewModel != null) {
                    // read dashBoardViewModel.drawerIcon
                    dashBoardViewModelDrawerIcon = dashBoardViewModel.getDrawerIcon();
                }
                // Points observer slot 5 at the current drawerIcon, so its later changes arrive in
                // onFieldChange as id 5.
                updateRegistration(5, dashBoardViewModelDrawerIcon);


                // If the dashboard model or its drawerIcon is null, the icon value stays 0.
                if (dashBoardViewModelDrawerIcon != null) {
                    // read dashBoardViewModel.drawerIcon.get()
                    dashBoardViewModelDrawerIconGet = dashBoardViewModelDrawerIcon.get();
                }
        }
        // 0x31f covers bits 0 to 4 plus viewModel and full invalidate, i.e. any change touching a
        // MessagesViewModel value.
        if ((dirtyFlags & 0x31fL) != 0) {


            // 0x315 covers menuVisibility, activeDevotion and showErrorBlock, because both derived
            // visibility expressions begin with menuVisibility.
            if ((dirtyFlags & 0x315L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuVisibility
                        viewModelMenuVisibility = viewModel.getMenuVisibility();
                    }
                    updateRegistration(0, viewModelMenuVisibility);


                    if (viewModelMenuVisibility != null) {
                        // read viewModel.menuVisibility.get()
                        viewModelMenuVisibilityGet = viewModelMenuVisibility.get();
                    }
                // For choiceVisibility: bit 0x2000 is set only when the menu is visible, so the
                // trial-page check below runs only then, matching the short-circuit of &&; 0x1000
                // marks the false branch.
                if((dirtyFlags & 0x305L) != 0) {
                    if(viewModelMenuVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // For toolbarVisibility: when the menu is hidden, bit 0x10000 makes the block
                // below read showErrorBlock; when visible, 0x20000 is set and showErrorBlock is
                // not read, matching the ternary.
                if((dirtyFlags & 0x311L) != 0) {
                    if(viewModelMenuVisibilityGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
                // The toolbar only needs a new model reference when viewModel itself changed or on
                // full invalidate.
                if ((dirtyFlags & 0x300L) != 0) {

                        // viewModel handed to the included toolbar
                        toolbarViewModel = viewModel;
                }
                // The list is only registered and passed on, never read here; its contents are
                // handled by setDevotionList.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newDevotionList
                            viewModelNewDevotionList = viewModel.getNewDevotionList();
                        }
                        updateRegistration(1, viewModelNewDevotionList);
                }
                // The active devotion is read here for the favourite image, independent of the
                // trial-page path below.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.activeDevotion
                            viewModelActiveDevotion = viewModel.getActiveDevotion();
                        }
                        updateRegistration(2, viewModelActiveDevotion);


                        if (viewModelActiveDevotion != null) {
                            // read viewModel.activeDevotion.get()
                            viewModelTempActiveDevotionViewModelActiveDevotion = viewModelActiveDevotion.get();
                        }
                }
                // A null viewModel or field leaves the flag false, so the pager is hidden.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDevotionList
                            viewModelShowDevotionList = viewModel.getShowDevotionList();
                        }
                        updateRegistration(3, viewModelShowDevotionList);


                        if (viewModelShowDevotionList != null) {
                            // read viewModel.showDevotionList.get()
                            viewModelShowDevotionListGet = viewModelShowDevotionList.get();
                        }
                }
                // Read here for the error text; the toolbar expression may also re-read it below.
                if ((dirtyFlags & 0x310L) != 0) {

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
        }
        // Reached only when the menu is visible; re-reads activeDevotion because the 0x304 block
        // may not have run in this pass.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.activeDevotion
                    viewModelActiveDevotion = viewModel.getActiveDevotion();
                }
                updateRegistration(2, viewModelActiveDevotion);


                if (viewModelActiveDevotion != null) {
                    // read viewModel.activeDevotion.get()
                    viewModelTempActiveDevotionViewModelActiveDevotion = viewModelActiveDevotion.get();
                }


                // A null active devotion leaves isTrialPage false, and the negation that follows
                // turns it true, so with the menu visible the choices show. Example: menu true,
                // devotion null gives true && true, so VISIBLE.
                if (viewModelTempActiveDevotionViewModelActiveDevotion != null) {
                    // read viewModel.activeDevotion.get().isTrialPage
                    viewModelActiveDevotionIsTrialPageViewModelActiveDevotion = viewModelTempActiveDevotionViewModelActiveDevotion.isTrialPage();
                }


                // read !viewModel.activeDevotion.get().isTrialPage
                viewModelActiveDevotionIsTrialPageViewModelActiveDevotion = !viewModelActiveDevotionIsTrialPageViewModelActiveDevotion;
        }
        // Reached only when the menu is hidden, so the error-block flag alone decides the
        // toolbar's visibility.
        if ((dirtyFlags & 0x10000L) != 0) {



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
        // Example: menu visible and the active devotion a trial page gives true && false, so
        // choiceVisibility is INVISIBLE.
        if ((dirtyFlags & 0x305L) != 0) {

                // read viewModel.menuVisibility.get() && !viewModel.activeDevotion.get().isTrialPage
                viewModelMenuVisibilityAndNotTrialPage = viewModelMenuVisibilityGet && viewModelActiveDevotionIsTrialPageViewModelActiveDevotion;
            if(viewModelMenuVisibilityAndNotTrialPage) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                // INVISIBLE rather than GONE keeps the choice views' space in the layout.
                choiceVisibility = ((viewModelMenuVisibilityAndNotTrialPage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: menu hidden and error shown gives VISIBLE; both false gives INVISIBLE.
        if ((dirtyFlags & 0x311L) != 0) {

                // read viewModel.menuVisibility.get() ? true : viewModel.showErrorBlock.get()
                viewModelMenuVisibilityOrShowErrorBlock = ((viewModelMenuVisibilityGet) ? (true) : (viewModelShowErrorBlockGet));
            if(viewModelMenuVisibilityOrShowErrorBlock) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                toolbarVisibility = ((viewModelMenuVisibilityOrShowErrorBlock) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }



        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // Runs only when showErrorBlock, viewModel or full invalidate is dirty, matching the
            // block that read the value.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.messageViewPager, viewModelShowDevotionListGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // Passes 0 when no dashboard model or drawerIcon is set.
            this.includedToolbar.setLeftIcon(dashBoardViewModelDrawerIconGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on full invalidate, since the callback fields are final
            // and never change.
            this.bottomSelection.setOnClickListener(mCallback5);
            this.fav.setOnClickListener(mCallback2);
            this.downloadButton.setOnClickListener(mCallback3);
            this.shareButton.setOnClickListener(mCallback4);
            this.txtErr.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The devotion passed may be null when no view model or active devotion is set.
            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setImage(this.fav, viewModelTempActiveDevotionViewModelActiveDevotion);
        }
        if ((dirtyFlags & 0x311L) != 0) {

            // Visibility is applied to the toolbar's root view, not through a toolbar variable.
            this.includedToolbar.getRoot().setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.includedToolbar.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x305L) != 0) {

            // One computed value drives both choice views, so they always show or hide together.
            this.bottomSelection.setVisibility(choiceVisibility);
            this.upperChoice.setVisibility(choiceVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Both the list and the view model may be null here.
            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setDevotionList(this.messageViewPager, viewModelNewDevotionList, viewModel);
        }
            // Runs the toolbar's own pending bindings last, after the left icon and view model
            // have been pushed to it in this pass.
            executeBindingsOn(includedToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.messages.MessagesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied once, so the null check and the call use the same reference; with
        // no view model set, every click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 comes from the fav button.
                    viewModel.addUpdateFavourite();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Source id 5 comes from bottomSelection.
                    viewModel.readMore();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Source id 3 comes from downloadButton.
                    viewModel.downloadDevotionImage();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 comes from txtErr, so tapping the error text retries loading.
                    viewModel.reloadData();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Source id 4 comes from shareButton.
                    viewModel.onSharedClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.menuVisibility
        flag 1 (0x2L): viewModel.newDevotionList
        flag 2 (0x4L): viewModel.activeDevotion
        flag 3 (0x8L): viewModel.showDevotionList
        flag 4 (0x10L): viewModel.showErrorBlock
        flag 5 (0x20L): dashBoardViewModel.drawerIcon
        flag 6 (0x40L): includedToolbar
        flag 7 (0x80L): dashBoardViewModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.menuVisibility.get() ? true : viewModel.showErrorBlock.get()
        flag 11 (0x800L): viewModel.menuVisibility.get() ? true : viewModel.showErrorBlock.get()
        flag 12 (0x1000L): viewModel.menuVisibility.get()
        flag 13 (0x2000L): viewModel.menuVisibility.get()
        flag 14 (0x4000L): viewModel.menuVisibility.get() && !viewModel.activeDevotion.get().isTrialPage
        flag 15 (0x8000L): viewModel.menuVisibility.get() && !viewModel.activeDevotion.get().isTrialPage
        flag 16 (0x10000L): viewModel.menuVisibility.get()
        flag 17 (0x20000L): viewModel.menuVisibility.get()
    flag mapping end*/
}
