/*
 * Keeps the archive fragment's views in step with an ArchiveViewModel. setViewModel, or a change
 * in one of the three observed observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then swaps the flags out under the lock, re-reads only the properties whose
 * masks are hit, moves its listeners onto the current observables and pushes the values to the
 * list adapter and the visibility helper. There is no included layout, so nothing is forwarded to
 * a child binding.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

/**
 * Binds fragment_archive to ArchiveViewModel: the year groups and the current offset go to the
 * list through setLibraryArchiveList, the footer bar follows showLoadMore, and the error text
 * follows showErrorBlock and reloads on click.
 */
public class FragmentArchiveBindingImpl extends FragmentArchiveBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The swipe container and the empty-list text are not bound to any expression here, so
        // they are found by id and put in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 4);
        sViewsWithIds.put(R.id.tvEmptyList, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0-3 come from the layout's binding tags and slots 4-5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: yearMapModels, showErrorBlock and showLoadMore.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views found through binding tags have their tags cleared; the two views found
        // by id are left untouched.
        this.pbLoadMore.setTag(null);
        this.rlSeries.setTag(null);
        this.rvLibraryArchiveList.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so the views reflect the view model from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests (0x1f, 0x19, 0x1a, 0x1c and
                // 0x10), so a full pass reads everything and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no child binding, so only this binding's own flags decide whether work is
        // pending.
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
        // Only viewModel is accepted; for any other id the method returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model re-reads the list, the
            // offset and both flags. The click listener is not attached again, because that needs
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings: 0 for yearMapModels, 1
        // for showErrorBlock and 2 for showLoadMore.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYearMapModels((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.library.archives.YearMapModel>) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYearMapModels(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.library.archives.YearMapModel> ViewModelYearMapModels, int fieldId) {
        // List edits reach here with fieldId BR._all and set 0x1, which makes the next pass
        // re-read both the list and the offset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        // Each ObservableBoolean.set notifies with BR._all, so any toggle marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadMore(androidx.databinding.ObservableBoolean ViewModelShowLoadMore, int fieldId) {
        // A toggle of showLoadMore marks 0x4, which re-runs only the progress bar update.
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
        // The flags are copied and zeroed under the lock, so changes that arrive during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.yearMapModels
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.library.archives.YearMapModel> viewModelYearMapModels = null;
        // viewModel.offset
        int viewModelOffset = 0;
        // viewModel.showErrorBlock
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        // viewModel.showErrorBlock.get()
        boolean viewModelShowErrorBlockGet = false;
        // viewModel.showLoadMore
        androidx.databinding.ObservableBoolean viewModelShowLoadMore = null;
        // viewModel.showLoadMore.get()
        boolean viewModelShowLoadMoreGet = false;
        com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel viewModel = mViewModel;

        // 0x1f covers every flag bit this class sets, so the reads below are skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is yearMapModels (0x1), viewModel (0x8) and invalidateAll (0x10). offset is a
            // plain field, so it is read again whenever the list changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model the list stays null and the offset stays 0, and that
                    // pair is still sent to the adapter.
                    if (viewModel != null) {
                        // read viewModel.yearMapModels
                        viewModelYearMapModels = viewModel.getYearMapModels();
                        // read viewModel.offset
                        viewModelOffset = viewModel.getOffset();
                    }
                    // Registering on each read moves slot 0 to the current list; passing null
                    // removes the old listener.
                    updateRegistration(0, viewModelYearMapModels);
            }
            // 0x1a is showErrorBlock (0x2), viewModel and invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    updateRegistration(1, viewModelShowErrorBlock);

                    // A null observable leaves the value false, so a missing flag reads as off.
                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }
            }
            // 0x1c is showLoadMore (0x4), viewModel and invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadMore
                        viewModelShowLoadMore = viewModel.getShowLoadMore();
                    }
                    updateRegistration(2, viewModelShowLoadMore);

                    if (viewModelShowLoadMore != null) {
                        // read viewModel.showLoadMore.get()
                        viewModelShowLoadMoreGet = viewModelShowLoadMore.get();
                    }
            }
        }
        // Example: showLoadMore toggles and sets 0x4; 0x4 & 0x19 and 0x4 & 0x1a are both 0, and
        // only 0x4 & 0x1c is non-zero, so only the progress bar's visibility is updated.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.pbLoadMore, viewModelShowLoadMoreGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list and the offset come from the same read, so the adapter always gets a pair
            // that belongs to one view model.
            com.app.storyteller.ui.dashboard.library.archives.ArchiveListBindingAdapter.setLibraryArchiveList(this.rvLibraryArchiveList, viewModelYearMapModels, viewModelOffset);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener depends on no variable, so it is attached only on a full rebind.
            this.txtErr.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or a null observable gives false here.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.library.archives.ArchiveViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // If no view model is bound, the click is ignored.
            viewModel.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.yearMapModels
        flag 1 (0x2L): viewModel.showErrorBlock
        flag 2 (0x4L): viewModel.showLoadMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
