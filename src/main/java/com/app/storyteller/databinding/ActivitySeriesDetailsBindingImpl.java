/*
 * Binds the series details screen to its SeriesDetailsViewModel. Text, visibility, image and list
 * views are refreshed from the view model's observable fields, and a click on txtErr asks the view
 * model to reload. A long bitmask, mDirtyFlags, records what changed: setViewModel, invalidateAll
 * and the onChange handlers set bits under a lock, and executeBindings takes and clears the mask,
 * re-reads only the groups whose bits are set, then pushes the values to the views. Each
 * observable it reads is re-registered in a numbered slot, so later changes come back through
 * onFieldChange. The included toolbar binding is kept in step, receiving the same view model,
 * lifecycle owner, invalidation and pending-binding checks.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

/**
 * Implements the click callback Listener interface so that the single callback built in the
 * constructor lands in _internalCallbackOnClick.
 */
public class ActivitySeriesDetailsBindingImpl extends ActivitySeriesDetailsBinding  implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. Slot 0 (the root) includes layout_white_toolbar,
        // whose binding is placed in slot 7 and later handed to the superclass as includedToolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_white_toolbar});
        // These views have ids but no bound expressions: swipeContainer goes to slot 8 and
        // pbLoadMore to slot 9, so mapBindings can find them for the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 8);
        sViewsWithIds.put(R.id.pbLoadMore, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivitySeriesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-element array indexed by the slot numbers
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySeriesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable registration slots, matching local field ids 0 to 8 in
        // onFieldChange; each cast picks a view from its slot in the array.
        super(bindingComponent, root, 9
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.includedToolbar);
        // Clears the tags left on the bound views; the root gets its own tag from setRootTag
        // afterwards.
        this.ivEmptyState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvDevotionList.setTag(null);
        this.tvDate.setTag(null);
        this.tvEmptyText.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with just 0x400. That is still enough for the first
        // executeBindings to read every view-model group, because every group mask includes 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 10 only and overwrites any pending bits. Every group mask contains
                // 0x400, so this forces a full re-read. It also re-attaches the txtErr click
                // listener, which no other flag does.
                mDirtyFlags = 0x400L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding counts as pending if it has any dirty bit, or if the toolbar still has
            // work even when this binding is clean.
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
        // viewModel is this layout's variable. Any other id is not handled and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 (0x200) is part of every group mask, so a new view model, or null, makes the
            // next pass re-read all fields and re-register every slot.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar observes with the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 to 6 and 8 are view-model
        // observables, and 7 is the toolbar. Each case sets the matching dirty bit, and an unknown
        // slot returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpcomingImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUpcomingImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowEmptyBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelErrText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelDevotionListObservable((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyMessage, int fieldId) {
        // Only a change to the whole observable (BR._all) marks flag 0; any other field id returns
        // false and leaves the mask untouched. The handlers below follow the same pattern, each
        // with its own bit from the flag mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpcomingImage(androidx.databinding.ObservableField<java.lang.String> ViewModelUpcomingImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpcomingImageVisible(androidx.databinding.ObservableBoolean ViewModelUpcomingImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyBlock(androidx.databinding.ObservableBoolean ViewModelShowEmptyBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 lies outside mask 0x77f and outside every view mask, so a toolbar change only
     * leads to the trailing executeBindingsOn call.
     */
    private boolean onChangeIncludedToolbar(com.app.storyteller.databinding.LayoutWhiteToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevotionListObservable(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelDevotionListObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: null strings and
        // false booleans are what reach the views.
        java.lang.String viewModelEmptyMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyMessage = null;
        java.lang.String viewModelUpcomingImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpcomingImage = null;
        boolean viewModelUpcomingImageVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelUpcomingImageVisible = null;
        // The view model is read once into a local, so every group in this pass sees the same
        // object even if setViewModel runs meanwhile.
        com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyBlockGet = false;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableBoolean viewModelShowEmptyBlock = null;
        java.lang.String viewModelErrTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrText = null;
        boolean viewModelShowErrorBlockGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelDevotionListObservable = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;

        // 0x77f covers bits 0 to 6 and 8 to 10, which is every bit except the toolbar's 0x80. For
        // example, a mask of 0x80 alone skips all view-model reads.
        if ((dirtyFlags & 0x77fL) != 0) {


            // Each group mask is its own bit plus 0x600 (view model replaced or full
            // invalidation). For example, after emptyMessage changes the mask is 0x1, and 0x1 &
            // 0x601 is non-zero, so only this group and the tvEmptyText update run.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = viewModel.getEmptyMessage();
                    }
                    // Registers the current observable in slot 0 so its changes are heard. With a
                    // null view model, null is passed and the slot no longer observes anything.
                    updateRegistration(0, viewModelEmptyMessage);


                    if (viewModelEmptyMessage != null) {
                        // read viewModel.emptyMessage.get()
                        viewModelEmptyMessageGet = viewModelEmptyMessage.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.upcomingImage
                        viewModelUpcomingImage = viewModel.getUpcomingImage();
                    }
                    updateRegistration(1, viewModelUpcomingImage);


                    if (viewModelUpcomingImage != null) {
                        // read viewModel.upcomingImage.get()
                        viewModelUpcomingImageGet = viewModelUpcomingImage.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.upcomingImageVisible
                        viewModelUpcomingImageVisible = viewModel.getUpcomingImageVisible();
                    }
                    updateRegistration(2, viewModelUpcomingImageVisible);


                    if (viewModelUpcomingImageVisible != null) {
                        // read viewModel.upcomingImageVisible.get()
                        viewModelUpcomingImageVisibleGet = viewModelUpcomingImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmptyBlock
                        viewModelShowEmptyBlock = viewModel.getShowEmptyBlock();
                    }
                    updateRegistration(4, viewModelShowEmptyBlock);


                    if (viewModelShowEmptyBlock != null) {
                        // read viewModel.showEmptyBlock.get()
                        viewModelShowEmptyBlockGet = viewModelShowEmptyBlock.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    updateRegistration(5, viewModelShowErrorBlock);


                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errText
                        viewModelErrText = viewModel.getErrText();
                    }
                    updateRegistration(6, viewModelErrText);


                    if (viewModelErrText != null) {
                        // read viewModel.errText.get()
                        viewModelErrTextGet = viewModelErrText.get();
                    }
            }
            // The list is registered in slot 8 but not read element by element here; the adapter
            // receives the list object itself.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.devotionListObservable
                        viewModelDevotionListObservable = viewModel.getDevotionListObservable();
                    }
                    updateRegistration(8, viewModelDevotionListObservable);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // The toolbar gets the view model only when it is replaced or everything is
            // invalidated, as masked by 0x600.
            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setVisibility(this.ivEmptyState, viewModelUpcomingImageVisibleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The image source and visibility of ivEmptyState come from two separate observables,
            // so each is updated only on its own bit.
            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivEmptyState, viewModelUpcomingImageGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // showEmptyBlock drives the visibility of the container view held in slot 3.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.mboundView3, viewModelShowEmptyBlockGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Bit 0x100 (list replaced), 0x200 or 0x400 hands the list object, possibly null, to
            // the adapter for rvDevotionList.
            com.app.storyteller.ui.dashboard.library.series.series_details.DevotionListBindingAdapter.setDevotionList(this.rvDevotionList, viewModelDevotionListObservable);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyText, viewModelEmptyMessageGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener is bound only on a full invalidation. The callback reads mViewModel at
            // click time, so a later setViewModel needs no rewiring.
            this.txtErr.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErr, viewModelErrTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // txtErr both shows errText and is shown or hidden by showErrorBlock, so the error
            // message is also the view whose click triggers reloadData.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        // Runs the toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the reloadData call act on
        // the same object. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reloadData();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessage
        flag 1 (0x2L): viewModel.upcomingImage
        flag 2 (0x4L): viewModel.upcomingImageVisible
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.showEmptyBlock
        flag 5 (0x20L): viewModel.showErrorBlock
        flag 6 (0x40L): viewModel.errText
        flag 7 (0x80L): includedToolbar
        flag 8 (0x100L): viewModel.devotionListObservable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
