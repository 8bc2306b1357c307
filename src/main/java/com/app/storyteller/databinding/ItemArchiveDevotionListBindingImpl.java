/*
 * Fills an archive devotion row: the item model's avatar goes to ivDevotion, the title goes to
 * tvDate, and ivShop's visibility comes from the negation of the view model's isSubscribed value.
 * Setters store a value, OR in a dirty bit and request a rebind; executeBindings takes and clears
 * the bits and updates only the views those bits affect. The isSubscribed observable is registered
 * in slot 0 during binding, so a change to it reaches onFieldChange, which sets bit 0x1 and leads
 * to another pass.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

public class ItemArchiveDevotionListBindingImpl extends ItemArchiveDevotionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view carries a binding tag, so none is looked up by id.
        sViewsWithIds = null;
    }

    public ItemArchiveDevotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per view, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArchiveDevotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot, used for
        // viewModel.isSubscribed().
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clDevotion.setTag(null);
        this.ivDevotion.setTag(null);
        this.ivShop.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit, and each of the three view checks in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.itemModel == variableId) {
            setItemModel((com.app.storyteller.ui.dashboard.messages.Devotions) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isBought == variableId) {
            setIsBought((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable Devotions ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // itemModel uses bit 0x2; title and viewModel use 0x4 and 0x10, and isBought has no
            // bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIsBought(@Nullable Boolean IsBought) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mIsBought = IsBought;
    }
    public void setViewModel(@Nullable ArchiveDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isSubscribed observable registered in executeBindings; changes in any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubscribed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubscribed(androidx.databinding.ObservableBoolean ViewModelIsSubscribed, int fieldId) {
        // A whole-object change (BR._all), which ObservableBoolean reports from set, marks bit
        // 0x1; returning true tells the runtime to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.messages.Devotions itemModel = mItemModel;
        java.lang.String title = mTitle;
        java.lang.String itemModelAvatar = null;
        com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSubscribed = null;
        boolean viewModelIsSubscribedAndroidDatabindingBaseObservableFalse = false;

        // 0x22 is itemModel or invalidateAll; a null itemModel leaves the avatar null.
        if ((dirtyFlags & 0x22L) != 0) {
                if(itemModel != null) {
                    // read itemModel.avatar
                    itemModelAvatar = itemModel.getAvatar();
                }
        }
        // 0x31 covers the observable's own change, a new viewModel, or invalidateAll, since any of
        // these can change which ObservableBoolean is watched or what it holds.
        if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubscribed()
                        viewModelIsSubscribed = viewModel.isSubscribed();
                    }
                    // Registers the current observable in slot 0 and drops any earlier one, so an
                    // old view model's field stops triggering rebinds; null simply clears the
                    // slot.
                    updateRegistration(0, viewModelIsSubscribed);

                        boolean viewModelIsSubscribedAndroidDatabindingBaseObservableFalse1 = false;
                        // Example: with no viewModel or a null observable the read stays false, so
                        // ivShop gets true; isSubscribed true gives false.
                        if (viewModelIsSubscribed != null) {
                            // read viewModel.isSubscribed().get()
                            viewModelIsSubscribedAndroidDatabindingBaseObservableFalse1 = viewModelIsSubscribed.get();
                        }
                        // read !viewModel.isSubscribed().get()
                        viewModelIsSubscribedAndroidDatabindingBaseObservableFalse = !viewModelIsSubscribedAndroidDatabindingBaseObservableFalse1;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivDevotion, itemModelAvatar);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.ivShop, viewModelIsSubscribedAndroidDatabindingBaseObservableFalse);
        }
        // 0x24 is title or invalidateAll; a null title is passed to setText as is.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, title);
        }
    }
    /**
     * Bit 3 is unassigned in the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSubscribed()
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
