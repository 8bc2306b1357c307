/*
 * Fills a shop-archive row from two strings. setTitle and setAvatar each store a value, set their
 * own dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose inputs changed: the title goes into the tvDate text and the avatar
 * into ivDevotion through a shared image helper. Bit 2, set by invalidateAll, forces both updates.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class ItemShopArchiveListBindingImpl extends ItemShopArchiveListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivShop is located by id and placed at slot 3; executeBindings never writes to it.
        sViewsWithIds.put(R.id.ivShop, 3);
    }

    public ItemShopArchiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3: container, ivDevotion, tvDate and ivShop, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShopArchiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // ivShop is not listed because it was found by id, not through a tag.
        this.clArchive.setTag(null);
        this.ivDevotion.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 means refresh all; it appears in both masks, 0x6 and 0x5, so either update
                // runs.
                mDirtyFlags = 0x4L;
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
            // Two variable ids are accepted; both casts throw ClassCastException for a non-String
            // value.
            if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (BR.avatar == variableId) {
                setAvatar((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 marks the title: 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, so only tvDate
            // is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // Bit 1 marks the avatar: 0x2 & 0x6 is non-zero and 0x2 & 0x5 is zero, so only
            // ivDevotion is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a value set in between is bound now and
        // bound again by the rebind its setter requests.
        java.lang.String title = mTitle;
        java.lang.String avatar = mAvatar;

        // For example, flags of 0x1 after setTitle give 0x1 & 0x6 = 0, so the image is skipped;
        // flags of 0x4 after invalidateAll pass both tests.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null avatar is passed on unchanged to setImageSrc.
            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivDevotion, avatar);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
