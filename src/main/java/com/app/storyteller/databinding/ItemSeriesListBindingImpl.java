/*
 * Binds one Series item to a list row. The constructor maps the row's views into an array by
 * index, hands them to the parent binding, clears their tags and marks everything dirty.
 * setItemModel, or setVariable with the itemModel id, stores the item, raises a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the object's lock and writes
 * the item's avatar and title into the image and text views. mDirtyFlags is the state shared
 * between the setters and executeBindings, so every change to it holds the object's lock.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;
import com.app.storyteller.ui.dashboard.library.series.Series;

public class ItemSeriesListBindingImpl extends ItemSeriesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivArrow is located by its id and placed at slot 3 of the bindings array, which the
        // private constructor casts to ImageView; nothing is ever bound to it.
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    public ItemSeriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, indices 0 to 3, which must match the highest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSeriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the views that receive values; ivArrow, found by id, keeps its tag.
        this.clSeriesCategory.setTag(null);
        this.tvTitle.setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would stay untouched until an item is set;
        // with it, the first pass writes null avatar and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 means refresh everything, and executeBindings
                // tests it in the same 0x3 mask as the item bit, so any pending bit 0 is covered.
                mDirtyFlags = 0x2L;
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
            // Only the itemModel id is accepted; any other id leaves the binding unchanged and
            // returns false.
            if (BR.itemModel == variableId) {
                // A value that is not a Series throws ClassCastException here.
                setItemModel((Series) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable Series ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Set under the same lock executeBindings uses to take and clear the flags, so a bit
            // set during a bind is kept for the rebind requested next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so a field change never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step; a setter that runs afterwards sets a fresh bit
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.library.series.Series itemModel = mItemModel;
        java.lang.String itemModelAvatar = null;
        java.lang.String itemModelTitle = null;

        // Mask 0x3 joins bit 0 (item set) and bit 1 (invalidateAll); right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and are still passed to the image helper
                // and the text adapter below.
                if (itemModel != null) {
                    // read itemModel.avatar
                    itemModelAvatar = itemModel.getAvatar();
                    // read itemModel.title
                    itemModelTitle = itemModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setCircleImage(this.ivAvatar, itemModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
