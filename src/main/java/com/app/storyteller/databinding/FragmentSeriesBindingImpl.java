/*
 * Binds the series screen to a SeriesViewModel. It fills the RecyclerView from the view model's
 * observable series list. While showErrorBlock is true it disables the search box and hands true
 * to the error text's visibility, and a click on that text calls reloadData. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * registration slots used in executeBindings (0 for the list, 1 for showErrorBlock) must match the
 * cases in onFieldChange.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class FragmentSeriesBindingImpl extends FragmentSeriesBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and go into fixed slots of the bindings array: vSeperate at
        // 4, swipeContainer at 5 and pbLoadMore at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSeperate, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.pbLoadMore, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated layout; the private constructor reads
        // the views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers. Each array index must
        // agree with sViewsWithIds and the layout, or the casts below fail.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etSearchSeries.setTag(null);
        this.rlSeries.setTag(null);
        this.rvSeriesList.setTag(null);
        this.txtErr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x8, so the first executeBindings reads both view-model values and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is this layout's variable. Any other id returns false, meaning the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.library.series.SeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.series.SeriesViewModel ViewModel) {
        // Stores the model before marking 0x4 so the rebind reads the new reference. Passing null
        // makes both the list and the error-block sections bind null or false values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeriesListObservable((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.library.series.Series>) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeriesListObservable(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.library.series.Series> ViewModelSeriesListObservable, int fieldId) {
        // List mutations and ObservableBoolean.set both notify with BR._all. Returning true lets
        // the base binding schedule a rebind; any other field id is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving while views update sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelSeriesListObservable
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.library.series.Series> viewModelSeriesListObservable = null;
        // viewModelShowErrorBlock
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        // viewModel.showErrorBlock.get()
        boolean viewModelShowErrorBlockGet = false;
        boolean searchEnabled = false;
        com.app.storyteller.ui.dashboard.library.series.SeriesViewModel viewModel = mViewModel;

        // 0xd is list, viewModel or full refresh; 0xe is showErrorBlock, viewModel or full
        // refresh. Example: setViewModel alone leaves 0x4, which passes both 0xd and 0xe so both
        // values are re-read, while 0x4 & 0x8 is zero, so the click listener is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seriesListObservable
                        viewModelSeriesListObservable = viewModel.getSeriesListObservable();
                    }
                    // Also called with null, so the previous model's list is unregistered from
                    // slot 0.
                    updateRegistration(0, viewModelSeriesListObservable);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    // Same for slot 1. The previous model's boolean stops triggering rebinds once
                    // it is replaced or null.
                    updateRegistration(1, viewModelShowErrorBlock);

                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }

                    // read !viewModel.showErrorBlock.get()
                    searchEnabled = !viewModelShowErrorBlockGet;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.etSearchSeries.setEnabled(searchEnabled);
            // The search box is disabled exactly when the error text is told to be visible.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.app.storyteller.ui.dashboard.library.series.SeriesListBindingAdapter.setSeriesList(this.rvSeriesList, viewModelSeriesListObservable);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, since mCallback25 never changes after construction.
            this.txtErr.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.library.series.SeriesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a click after setViewModel(null) does nothing.
        // sourceId is not checked because 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reloadData();

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seriesListObservable
        flag 1 (0x2L): viewModel.showErrorBlock
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
