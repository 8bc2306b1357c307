/*
 * Fills a favorites devotion row: the item model's avatar goes to ivDevotion and the title goes to
 * tvDate. Only setItemModel and setTitle set dirty bits and request a rebind; executeBindings
 * clears the bits under the lock and refreshes only the views whose bits are set. No observable
 * fields are watched, so onFieldChange returns false for every slot.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel;
import com.app.storyteller.ui.dashboard.messages.Devotions;

public class ItemDevotionListBindingImpl extends ItemDevotionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivShop has an id but no binding, so mapBindings finds it by id and places it in slot 3
        // after tagged views 0 to 2.
        sViewsWithIds.put(R.id.ivShop, 3);
    }

    public ItemDevotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDevotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index: ivShop comes from slot 3 and tvDate from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // ivShop is left out here because it was located by id, not by tag.
        this.clDevotion.setTag(null);
        this.ivDevotion.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both view checks, 0x11 and 0x12.
                mDirtyFlags = 0x10L;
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
        // Unknown ids make the method return false; a known id with a value of the wrong type
        // fails at the cast.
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
            setViewModel((com.app.storyteller.ui.dashboard.library.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable Devotions ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setIsBought(@Nullable Boolean IsBought) {
        // Stores the value without marking a dirty bit or requesting a rebind; setViewModel below
        // behaves the same way.
        this.mIsBought = IsBought;
    }
    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered to report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes the read and reset of the bits one step, so a setter cannot slip a
            // bit in between and lose it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.messages.Devotions itemModel = mItemModel;
        java.lang.String title = mTitle;
        java.lang.String itemModelAvatar = null;

        // 0x11 is itemModel or invalidateAll; a null itemModel leaves the avatar null, and that
        // null still reaches setImageSrc below.
        if ((dirtyFlags & 0x11L) != 0 && itemModel != null) {

                // read itemModel.avatar
                itemModelAvatar = itemModel.getAvatar();
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivDevotion, itemModelAvatar);
        }
        // 0x12 is title or invalidateAll; a null title is passed to setText unchanged.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, title);
        }
    }
    /**
     * Only three bits are used; bits 2 and 3 are unassigned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): title
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
