package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

/**
 * Fills a FAQ row from a Faq: the answer HTML goes into the WebView, which is shown while the item
 * is expanded. The title is not bound here: the adapter sets it itself, with the arrow span. Bit
 * 0x1 is itemModel, and bit 0x2 is a full invalidation.
 */
public class ItemFaqListBindingImpl extends ItemFaqListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title has no binding expression. It is reached by id at slot 2 of the 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public ItemFaqListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFaqListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.clSeriesCategory.setTag(null);
        this.wvFaqAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.itemModel == variableId) {
            setItemModel((com.app.storyteller.ui.dashboard.faq.Faq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.app.storyteller.ui.dashboard.faq.Faq ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.storyteller.ui.dashboard.faq.Faq itemModel = mItemModel;
        java.lang.String itemModelAnswer = null;
        boolean itemModelIsExpanded = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemModel != null) {
                    // read itemModel.answer
                    itemModelAnswer = itemModel.getAnswer();
                    // read itemModel.isExpanded
                    itemModelIsExpanded = itemModel.isExpanded();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The answer is HTML; a base URL load needs no escaping of '#' or '%'.
            this.wvFaqAnswer.loadDataWithBaseURL(null, itemModelAnswer, "text/html", "UTF-8", null);
            com.app.storyteller.utils.binding.CommonBindingUtils.setIsVisible(this.wvFaqAnswer, itemModelIsExpanded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
