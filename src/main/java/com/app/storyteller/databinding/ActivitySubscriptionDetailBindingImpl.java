/*
 * Drives the subscription detail screen from a SubscriptionDetailViewModel. Three observable
 * strings from the model fill the title, description and annual-subscription texts, and four views
 * forward clicks to the model. State lives in the mDirtyFlags bit set: setViewModel, the onChange
 * helpers and invalidateAll set bits under the object lock, and executeBindings later reads and
 * clears them, updating only the views whose bits are set. Clicks reach _internalCallbackOnClick,
 * which reads the current model at click time.
 */
package com.app.storyteller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.BR;
import com.app.storyteller.R;

public class ActivitySubscriptionDetailBindingImpl extends ActivitySubscriptionDetailBinding implements com.app.storyteller.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id: tvMoreInfo and linearLayout land in
        // slots 7 and 8 of the nine-slot bindings array, while slots 0 to 6 hold the root and the
        // views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMoreInfo, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    /**
     * mCallback32 to mCallback35 carry source ids 1 to 4, in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ActivitySubscriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 reserves one observable slot per text: 0 description, 1 annual
        // button text, 2 title, matching onFieldChange and updateRegistration. Array slots: 0
        // root, 1 dismiss icon, 2 title, 3 description, 4 terms, 5 privacy, 6 annual button.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cMain.setTag(null);
        this.ivDismiss.setTag(null);
        this.tvAnnualSubscription.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTos.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.app.storyteller.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.app.storyteller.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.app.storyteller.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.app.storyteller.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass because every mask in executeBindings includes it:
                // 0x10 & 0x19, 0x1a, 0x1c and 0x10 are all non-zero, so every text and listener is
                // set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is this layout's variable, the same id passed to notifyPropertyChanged. A
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which the three text masks include but the listener mask 0x10 does not. A new
     * model therefore refreshes all texts while the listeners stay, since they read mViewModel
     * only when clicked.
     */
    public void setViewModel(@Nullable com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration; the matching helper marks that text
        // dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvAnnualSubscriptionBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTvTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvDescriptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelTvDescriptionText, int fieldId) {
        // Only the whole-object change id marks a text dirty; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only inside mask 0x19, so only the description is read and set
                    // again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvAnnualSubscriptionBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelTvAnnualSubscriptionBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during view
            // updates set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTvDescriptionText = null;
        java.lang.String viewModelTvAnnualSubscriptionBtnTextGet = null;
        // With a null model every getter result stays null, so all three texts are set to null.
        com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvAnnualSubscriptionBtnText = null;
        java.lang.String viewModelTvDescriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTitleText = null;
        java.lang.String viewModelTvTitleTextGet = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTvDescriptionText()
                    viewModelTvDescriptionText = viewModel.getTvDescriptionText();
                }
                // Re-registering slot 0 stops listening to a previous field object and listens to
                // the current one, or to nothing when it is null.
                updateRegistration(0, viewModelTvDescriptionText);


                // Example: flags 0x8 from setViewModel match 0x19, so the description field is
                // fetched and its current string read.
                if (viewModelTvDescriptionText != null) {
                    // read viewModel.tvDescriptionText.get()
                    viewModelTvDescriptionTextGet = viewModelTvDescriptionText.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTvAnnualSubscriptionBtnText()
                    viewModelTvAnnualSubscriptionBtnText = viewModel.getTvAnnualSubscriptionBtnText();
                }
                updateRegistration(1, viewModelTvAnnualSubscriptionBtnText);


                if (viewModelTvAnnualSubscriptionBtnText != null) {
                    // read viewModel.tvAnnualSubscriptionBtnText.get()
                    viewModelTvAnnualSubscriptionBtnTextGet = viewModelTvAnnualSubscriptionBtnText.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTvTitleText()
                    viewModelTvTitleText = viewModel.getTvTitleText();
                }
                updateRegistration(2, viewModelTvTitleText);


                if (viewModelTvTitleText != null) {
                    // read viewModel.tvTitleText.get()
                    viewModelTvTitleTextGet = viewModelTvTitleText.get();
                }
        }
        // Listeners are attached only on a full invalidation, because no other bit is in this
        // mask.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivDismiss.setOnClickListener(mCallback32);
            this.tvAnnualSubscription.setOnClickListener(mCallback35);
            this.tvPrivacyPolicy.setOnClickListener(mCallback34);
            this.tvTos.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnnualSubscription, viewModelTvAnnualSubscriptionBtnTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelTvDescriptionTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTvTitleTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null, so clicks
        // before setViewModel are dropped.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubscribeClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTermsAndCondition();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvDescriptionText
        flag 1 (0x2L): viewModel.tvAnnualSubscriptionBtnText
        flag 2 (0x4L): viewModel.tvTitleText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
