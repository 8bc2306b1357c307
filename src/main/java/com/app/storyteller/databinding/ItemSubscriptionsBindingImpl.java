/*
 * Renders one SubscriptionPackage into a row. setItemModel stores it, sets dirty bit 0 and
 * requests a rebind. executeBindings reads the plan, avatar, price, status and package name,
 * builds the detail line from plan and price, and derives one flag, status equal to 0, that drives
 * both the container's active state and the shop icon. All values are computed and written
 * together because the item bit and the invalidate bit share mask 0x3.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class ItemSubscriptionsBindingImpl extends ItemSubscriptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is located by id at slot 5, the last of the six slots.
        sViewsWithIds.put(R.id.guidelineVerticalMonth, 5);
    }

    public ItemSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: container, the two images at 1 and 2, package name at 3,
        // detail text at 4 and the guideline at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.clSubscription.setTag(null);
        this.ivMonthlySubImage.setTag(null);
        this.ivShopMnth.setTag(null);
        this.tvMonthlyDetail.setTag(null);
        // Tags are cleared on the five views that receive values; the guideline, found by id,
        // keeps its tag.
        this.tvPackageName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means refresh all; executeBindings tests it together with bit 0 in mask
                // 0x3.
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
            // Only the itemModel id is accepted; a value of another type throws ClassCastException
            // in the cast.
            if (BR.itemModel == variableId) {
                setItemModel((com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags, so the bit
            // is not lost during a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically; later setter calls start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionPackage itemModel = mItemModel;
        double itemModelPrice = 0.0;
        java.lang.String itemModelPlanAndPrice = null;
        java.lang.String itemModelPlan = null;
        java.lang.String itemModelAvatar = null;
        java.lang.String itemModelPackageName = null;
        int itemModelSubscribedStatus = 0;
        boolean integerToIntegerExpInverse0itemModelSubscribedStatus0Subscribed = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves price 0.0, status 0 and the strings null, so the detail reads
                // "null. $0.00 USD" and the flag below is true. With plan "Monthly" and price 4.5
                // the detail is "Monthly. $4.50 USD"; String.format follows the default locale, so
                // the decimal separator can be a comma.
                if (itemModel != null) {
                    // read itemModel.plan
                    itemModelPlan = itemModel.getPlan();
                    // read itemModel.avatar
                    itemModelAvatar = itemModel.getAvatar();
                    // read itemModel.price
                    itemModelPrice = itemModel.getPrice();
                    // read itemModel.subscribedStatus
                    itemModelSubscribedStatus = itemModel.getSubscribedStatus();
                    // read itemModel.packageName
                    itemModelPackageName = itemModel.getPackageName();
                }


                // "<plan>. $<price with two decimals> USD"
                itemModelPlanAndPrice = itemModelPlan + ". $" + java.lang.String.format("%.2f", itemModelPrice) + " USD";
                // Status 0 yields true; status 1, for example, yields false, and that single value
                // goes to both setIsActive and setIsVisible.
                integerToIntegerExpInverse0itemModelSubscribedStatus0Subscribed = (itemModelSubscribedStatus) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // clSubscription and ivShopMnth always receive the same flag, so the container's
            // active state and the icon's visibility change together.
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsActive(this.clSubscription, integerToIntegerExpInverse0itemModelSubscribedStatus0Subscribed);
            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivMonthlySubImage, itemModelAvatar);
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.ivShopMnth, integerToIntegerExpInverse0itemModelSubscribedStatus0Subscribed);
            // The detail line built above, not the raw price, is what the text view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthlyDetail, itemModelPlanAndPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, itemModelPackageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
