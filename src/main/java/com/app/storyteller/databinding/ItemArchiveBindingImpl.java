/*
 * Binds one archive list row: a purchase flag picks a lock or unlock icon for ivArrow, an avatar
 * string goes to ivDevotionAvatar and a month name goes to tvMonth. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. invalidateAll sets the one
 * bit that every view check includes, so the constructor's call refreshes all three bound views
 * once.
 */
package com.app.storyteller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class ItemArchiveBindingImpl extends ItemArchiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clArchiveCategory has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 4; the other views are found through their tags.
        sViewsWithIds.put(R.id.clArchiveCategory, 4);
    }

    public ItemArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots mapBindings fills, indexes 0 to 4, all read by the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these four views; clArchiveCategory was found
        // by id and is not touched.
        this.ivArrow.setTag(null);
        this.ivDevotionAvatar.setTag(null);
        this.llArchiveItem.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // Queues the first full bind so every view reflects the current values, even if they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending per-variable bits, since 0x8
                // alone already matches every check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare makes the method return false; a value of the wrong
        // type for a known id throws ClassCastException at the cast.
        if (BR.isPurchased == variableId) {
            setIsPurchased((Boolean) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((String) variable);
        }
        else if (BR.monthName == variableId) {
            setMonthName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPurchased(@Nullable Boolean IsPurchased) {
        this.mIsPurchased = IsPurchased;
        synchronized(this) {
            // Each setter ORs in its own bit, so several setter calls before the next frame
            // collapse into a single executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPurchased);
        super.requestRebind();
    }
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    public void setMonthName(@Nullable String MonthName) {
        this.mMonthName = MonthName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.monthName);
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
            // Copying and clearing under the lock means a setter running during the bind sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one snapshot.
        java.lang.Boolean isPurchased = mIsPurchased;
        java.lang.String avatar = mAvatar;
        java.lang.String monthName = mMonthName;
        android.graphics.drawable.Drawable ivArrowAndroidDrawableIcUnlockIvArrowAndroidDrawableIcLockCom_app_storyteller_R_drawable_ic_unlock_ivArrow_getContext_androidDrawableR_drawable_ic_lockViewJavaLangObjectNull = null;

        // 0x9 is isPurchased (0x1) or invalidateAll (0x8).
        if ((dirtyFlags & 0x9L) != 0) {


                    // read safeUnbox(isPurchased)
                    boolean isPurchased_1 = androidx.databinding.ViewDataBinding.safeUnbox(isPurchased);
                if((dirtyFlags & 0x9L) != 0) {
                    // Example: isPurchased null or FALSE unboxes to false and selects ic_lock;
                    // TRUE selects ic_unlock.
                    if(isPurchased_1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(isPurchased) ? @drawable/ic_unlock : @drawable/ic_lock
                    ivArrowAndroidDrawableIcUnlockIvArrowAndroidDrawableIcLockCom_app_storyteller_R_drawable_ic_unlock_ivArrow_getContext_androidDrawableR_drawable_ic_lockViewJavaLangObjectNull = ((isPurchased_1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.ic_unlock)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.ic_lock)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // AppCompatResources loads the icon with ivArrow's context, which also handles vector
            // drawables on older platform versions.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrow, ivArrowAndroidDrawableIcUnlockIvArrowAndroidDrawableIcLockCom_app_storyteller_R_drawable_ic_unlock_ivArrow_getContext_androidDrawableR_drawable_ic_lockViewJavaLangObjectNull);
        }
        // 0xa is avatar (0x2) or invalidateAll; the avatar string, possibly null, is passed
        // directly to CommonBindingUtils.setImageSrc.
        if ((dirtyFlags & 0xaL) != 0) {

            com.app.storyteller.utils.binding.CommonBindingUtils.setImageSrc(this.ivDevotionAvatar, avatar);
        }
        // 0xc is monthName (0x4) or invalidateAll; a null month name is passed to setText as is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, monthName);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x8 by invalidateAll in the constructor; bits 4
     * and 5 are set only inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPurchased
        flag 1 (0x2L): avatar
        flag 2 (0x4L): monthName
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): safeUnbox(isPurchased) is false
        flag 5 (0x20L): safeUnbox(isPurchased) is true
    flag mapping end*/
}
