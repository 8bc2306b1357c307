/*
 * Keeps a bitmask of pending changes and turns it into view updates in executeBindings. Setting
 * the view model, or a change in either of its two observables, ORs a bit into mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings takes and clears the mask and reads only
 * the parts of the view model whose bits are set. It then re-registers the observables it read,
 * pushes the list into the grid and passes the error flag to txtErr's visibility. A tap on txtErr
 * comes back through _internalCallbackOnClick, which calls reloadData on whichever view model is
 * current.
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
 * Binds fragment_favorites to FavoritesViewModel: the favourite list goes to the grid through
 * setFavDevotionList, and the error text shows with showErrorBlock and reloads on click.
 */
public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by view id; each value is the index in the bindings array that the constructor
        // casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.pbLoadMore, 4);
        sViewsWithIds.put(R.id.tvEmptyList, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0-2 come from the layout's binding tags and slots 3-5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the favourite list and the error flag.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding-tag strings have served mapBindings to locate these views; clearing them
        // leaves each view's tag unset.
        this.mboundView0.setTag(null);
        this.rvFavouriteList.setTag(null);
        this.txtErr.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies every test in
                // executeBindings: the masks 0xd and 0xe both include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel ViewModel) {
        // A null model leaves both observables unread, so executeBindings then passes null to the
        // list adapter and false to the error visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 feeds both the list path (0xd) and the error path (0xe), since both observables
            // may now belong to a different model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list and 1 for the error
        // flag. A true return makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavouriteDevotionListObservable((androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions>) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorBlock((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavouriteDevotionListObservable(androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> ViewModelFavouriteDevotionListObservable, int fieldId) {
        // Only BR._all counts; a list mutation reported with BR._all sets bit 0x1, and any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorBlock(androidx.databinding.ObservableBoolean ViewModelShowErrorBlock, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so each change of the flag sets 0x2.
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
            // Taking and clearing the mask under the lock means a change that arrives during the
            // bind sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.favouriteDevotionListObservable
        androidx.databinding.ObservableArrayList<com.app.storyteller.ui.dashboard.messages.Devotions> viewModelFavouriteDevotionListObservable = null;
        // viewModel.showErrorBlock
        androidx.databinding.ObservableBoolean viewModelShowErrorBlock = null;
        // viewModel.showErrorBlock.get()
        boolean viewModelShowErrorBlockGet = false;
        com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the list (0x1), viewModel (0x4) and invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favouriteDevotionListObservable
                        viewModelFavouriteDevotionListObservable = viewModel.getFavouriteDevotionListObservable();
                    }
                    // Re-registering slot 0 moves the listener to the current list, or drops it
                    // when the model or list is null, so an old model's list no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelFavouriteDevotionListObservable);
            }
            // 0xe is showErrorBlock (0x2), viewModel and invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorBlock
                        viewModelShowErrorBlock = viewModel.getShowErrorBlock();
                    }
                    updateRegistration(1, viewModelShowErrorBlock);

                    // The flag stays false when the model or its ObservableBoolean is null; for
                    // example, after setViewModel(null), txtErr is given false.
                    if (viewModelShowErrorBlock != null) {
                        // read viewModel.showErrorBlock.get()
                        viewModelShowErrorBlockGet = viewModelShowErrorBlock.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This is called again with the same list object whenever bit 0x1 is set, so it must
            // cope with repeated calls.
            com.app.storyteller.ui.dashboard.library.favorites.FavDevotionListBindingAdapter.setDevotionList(this.rvFavouriteList, viewModelFavouriteDevotionListObservable);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first bind and again
        // after each full invalidation; mCallback1 itself never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.txtErr.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.txtErr, viewModelShowErrorBlockGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call. A tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reloadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favouriteDevotionListObservable
        flag 1 (0x2L): viewModel.showErrorBlock
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
