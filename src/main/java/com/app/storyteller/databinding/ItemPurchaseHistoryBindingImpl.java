/*
 * Writes a PurchaseItemModel's title, date and price into the row's three text views. setItemModel
 * ors bit 0x1 into mDirtyFlags and asks for a rebind, while invalidateAll sets 0x2.
 * executeBindings later takes and clears the flags under the object's lock. If either bit is set,
 * it reads the model and sets all three texts together. The price is shown with a dollar sign and
 * two decimals, so 4.5 becomes "$4.50". A null model gives null title and date and a price built
 * from 0.0.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;

/**
 * Fills a purchase history row from a PurchaseItemModel. Bit 0x1 is itemModel, and bit 0x2 is a
 * full invalidation.
 */
public class ItemPurchaseHistoryBindingImpl extends ItemPurchaseHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root's tagged views. Both static tables are
        // null because this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 title, 2 date, 3 price.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags are needed only to locate the views, so they are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the first executeBindings write all three views even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than or-ed, because executeBindings tests 0x3 and
                // 0x2 alone satisfies that mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a write is still owed, since executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable is not part of
        // this layout.
        if (BR.itemModel == variableId) {
            setItemModel((com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so the next pass rewrites every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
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
            // Copying and clearing under the lock means a setItemModel that runs after this point
            // sets a fresh bit and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseItemModel itemModel = mItemModel;
        // These defaults stand when itemModel is null: 0.0 for the price and null for the texts.
        double itemModelPrice = 0.0;
        java.lang.String itemModelTitle = null;
        java.lang.String itemModelDate = null;
        java.lang.String stringItemModelPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemModel != null) {
                    // read itemModel.title
                    itemModelTitle = itemModel.getTitle();
                    // read itemModel.date
                    itemModelDate = itemModel.getDate();
                    // read itemModel.price
                    itemModelPrice = itemModel.getPrice();
                }
                // "$<price with two decimals>"
                stringItemModelPrice = "$" + java.lang.String.format("%.2f", itemModelPrice);
        }
        // This uses the same mask as the computation above, so the texts are written exactly when
        // their values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringItemModelPrice);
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
