/*
 * Applies the devotion list's two bindable values to its image through
 * MessageBindingAdapter.setImageSrc. setEndTrialStatus and setImage each store a value, set its
 * dirty bit under the lock and request a rebind. executeBindings then reads and clears the bits
 * and, when any bit is set, passes both current values to the adapter together. No observable
 * fields are tracked, so values change only through the setters or setVariable.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class DevotionListBindingImpl extends DevotionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight views without bindings are found by id into slots 2 to 9 of the ten-slot
        // array; slot 0 is the root and slot 1 the image, the two views the binding touches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBodyTitle, 3);
        sViewsWithIds.put(R.id.tvBody, 4);
        sViewsWithIds.put(R.id.subscriptionBtns, 5);
        sViewsWithIds.put(R.id.tvAnnualSubscription, 6);
        sViewsWithIds.put(R.id.tvMonthlySubscription, 7);
        sViewsWithIds.put(R.id.guidelineLeft, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DevotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DevotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observable field count of 0 matches onFieldChange, which returns false for every
        // input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.devotionImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and lies within mask 0x7. The first pass
                // therefore calls the image adapter even before either value is set, with a null
                // image and false.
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
        // Unknown ids return false; a value of the wrong type for either id fails its cast.
        if (BR.endTrialStatus == variableId) {
            setEndTrialStatus((java.lang.Boolean) variable);
        }
        else if (BR.Image == variableId) {
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 here and 0x2 in setImage both fall in mask 0x7, so changing either value rebinds the
     * image with both current values.
     */
    public void setEndTrialStatus(@Nullable java.lang.Boolean EndTrialStatus) {
        this.mEndTrialStatus = EndTrialStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.endTrialStatus);
        super.requestRebind();
    }
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Image);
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
        java.lang.Boolean endTrialStatus = mEndTrialStatus;
        java.lang.String image = mImage;
        boolean endTrialStatusBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // read ViewDataBinding.safeUnbox(endTrialStatus)
                endTrialStatusBoolean = ViewDataBinding.safeUnbox(endTrialStatus);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.app.storyteller.ui.dashboard.messages.MessageBindingAdapter.setImageSrc(this.devotionImage, image, endTrialStatusBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endTrialStatus
        flag 1 (0x2L): image
        flag 2 (0x4L): null
    flag mapping end*/
}
