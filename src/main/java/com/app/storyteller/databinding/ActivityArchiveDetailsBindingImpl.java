/*
 * Concrete binding that copies ArchiveDetailsViewModel state into the archive details views.
 * Setting the view model, or a change in one of its observable fields, sets a bit in mDirtyFlags
 * and schedules a rebind; executeBindings then takes and clears the bits and updates only the
 * views whose mask matches. The devotion list and offset go to ArchiveListBindingAdapter for the
 * RecyclerView, two booleans drive the visibility of the progress bar and the empty text, and the
 * same view model is handed to the included toolbar binding, whose own pending bindings run last.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

import java.util.ArrayList;

public class ActivityArchiveDetailsBindingImpl extends ActivityArchiveDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped: root layout at index 0, RecyclerView 1, ProgressBar 2, TextView 3
        // and the included toolbar binding 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout is included inside the view at index 0 and its binding lands at index
        // 4, which the constructor casts to LayoutWhiteToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_white_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArchiveDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the five-slot array described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityArchiveDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, 0 to 3, are reserved, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.app.storyteller.databinding.LayoutWhiteToolbarBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.pbLoadMore.setTag(null);
        this.rvDevotionList.setTag(null);
        this.tvEmptyText.setTag(null);
        // Tags the root with this binding so bind or DataBindingUtil can find it later.
        setRootTag(root);
        // Starts with every expression dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is part of every mask tested in
                // executeBindings, so it alone forces every view to update.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well because its bindings are tracked apart from these
        // flags.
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
        // Pending work in the toolbar counts as pending here, since executeBindings ends by
        // running the toolbar's bindings.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (14) is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ArchiveDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ArchiveDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask of executeBindings, so a new model refreshes all views and
            // the toolbar.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that the bindable viewModel changed before the rebind is
        // queued.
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
        // Ids 0, 1 and 3 come from updateRegistration in executeBindings and 2 is the toolbar; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevotionList((androidx.databinding.ObservableField<ArrayList<Devotions>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.app.storyteller.databinding.LayoutWhiteToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevotionList(androidx.databinding.ObservableField<ArrayList<Devotions>> ViewModelDevotionList, int fieldId) {
        // Only BR._all, which ObservableField sends on set, marks the list dirty; any other field
        // id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyState(androidx.databinding.ObservableBoolean ViewModelShowEmptyState, int fieldId) {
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
                    // This bit is in none of the masks in executeBindings, so a toolbar change
                    // only schedules a pass here, and the toolbar updates itself through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadMore(androidx.databinding.ObservableBoolean ViewModelShowLoadMore, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // concurrently.
        ArchiveDetailsViewModel viewModel = mViewModel;
        ArrayList<Devotions> ViewModelDevotionListGet = null;
        boolean ViewModelShowEmptyStateGet = false;
        int ViewModelOffsetGet = 0;
        boolean ViewModelShowLoadMoreGet = false;
        ObservableBoolean viewModelShowEmptyState = null;
        ObservableField<ArrayList<Devotions>> viewModelDevotionList = null;
        ObservableBoolean viewModelShowLoadMore = null;

        // 0x3b is 0x20|0x10|0x8|0x2|0x1: any flag except the toolbar bit 0x4 means at least one
        // model field must be read.
        if ((dirtyFlags & 0x3bL) != 0) {



                // 0x31 is the list bit plus viewModel and invalidate-all; a lone list change (0x1)
                // passes this test but fails 0x32 and 0x38, so only the RecyclerView is rebound.
                if ((dirtyFlags & 0x31L) != 0) {

                        // The offset is a plain int, not an observable, so a new offset reaches
                        // the adapter only when the list or the model is also marked dirty.
                        if (viewModel != null) {
                            // read viewModel.devotionList
                            viewModelDevotionList = viewModel.getDevotionList();
                            // read viewModel.offset
                            ViewModelOffsetGet = viewModel.getOffset();
                        }
                        // Listens to the current ObservableField and drops the previous one; with
                        // a null model, null clears slot 0.
                        updateRegistration(0, viewModelDevotionList);


                        if (viewModelDevotionList != null) {
                            // read viewModel.devotionList.get()
                            ViewModelDevotionListGet = viewModelDevotionList.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEmptyState
                            viewModelShowEmptyState = viewModel.getShowEmptyState();
                        }
                        updateRegistration(1, viewModelShowEmptyState);


                        if (viewModelShowEmptyState != null) {
                            // read viewModel.showEmptyState.get()
                            ViewModelShowEmptyStateGet = viewModelShowEmptyState.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showLoadMore
                            viewModelShowLoadMore = viewModel.getShowLoadMore();
                        }
                        updateRegistration(3, viewModelShowLoadMore);


                        if (viewModelShowLoadMore != null) {
                            // read viewModel.showLoadMore.get()
                            ViewModelShowLoadMoreGet = viewModelShowLoadMore.get();
                        }
                }
        }
        // The toolbar gets the model only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includedToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With a null model or null observable the value stays false, and false is what
            // setIsVisible receives.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.pbLoadMore, ViewModelShowLoadMoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null model the adapter receives a null list and offset 0.
            com.app.storyteller.ui.dashboard.library.archives.ArchiveListBindingAdapter.setArchiveList(this.rvDevotionList, ViewModelDevotionListGet, ViewModelOffsetGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.tvEmptyText, ViewModelShowEmptyStateGet);
        }
        // Runs the toolbar's pending bindings after its model may have been set above, so it
        // reflects the new model in the same pass.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.devotionList
        flag 1 (0x2L): viewModel.showEmptyState
        flag 2 (0x4L): includedToolbar
        flag 3 (0x8L): viewModel.showLoadMore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
