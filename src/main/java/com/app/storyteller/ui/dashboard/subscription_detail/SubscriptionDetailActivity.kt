/*
 * Shows the detail screen for one subscription plan, annual or monthly, using the plan type and
 * price passed in intent extras. onCreate copies the extras into the view model's observable
 * fields before setupTexts reads them to build the description, button label and title.
 * observableListener then connects view-model events to the static pages, the back press and the
 * purchase flow. A subscription success event closes with RESULT_OK, while any other close goes
 * through the overridden finish and reports 123. Callers either start it with request code 457 or
 * build an intent with getInstance.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivitySubscriptionDetailBinding
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.utils.Constants
import com.app.storyteller.utils.extensions.manageFullScreenDisplay
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionDetailActivity :
    BaseActivity<SubscriptionDetailViewModel, ActivitySubscriptionDetailBinding>() {

    private val mViewModel: SubscriptionDetailViewModel by viewModel()
    private lateinit var mBinding: ActivitySubscriptionDetailBinding
    private var isForResult: Boolean = false

    companion object {

        /**
         * Starts the screen with request code 457, so the result comes back to the calling
         * activity.
         */
        fun start(context: Activity, isAnnual: Boolean, price: String) {
            val intent = Intent(context, SubscriptionDetailActivity::class.java)
            intent.putExtra("isAnnual", isAnnual)
            intent.putExtra("subscription_price", price)
            context.startActivityForResult(intent, 457)
        }

        /**
         * The intent is built with the activity as context but started from the fragment, so the
         * fragment receives the result.
         */
        fun start(context: Fragment, activity: Activity, isAnnual: Boolean, price: String) {
            val intent = Intent(activity, SubscriptionDetailActivity::class.java)
            intent.putExtra("isAnnual", isAnnual)
            intent.putExtra("subscription_price", price)
            context.startActivityForResult(intent, 457)
        }

        /**
         * Unlike start, this only builds the intent and adds is_for_result; the caller starts it.
         */
        fun getInstance(
            context: Context,
            isAnnual: Boolean,
            price: String,
            isForResult: Boolean
        ): Intent {
            val intent = Intent(context, SubscriptionDetailActivity::class.java)
            intent.putExtra("is_for_result", isForResult)
            intent.putExtra("isAnnual", isAnnual)
            intent.putExtra("subscription_price", price)
            return intent
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_subscription_detail
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): SubscriptionDetailViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = mViewDataBinding

        //Get intent from another class
        mViewModel.subscriptionPlan.set(getIntent()?.getBooleanExtra("isAnnual", false))
        // Both extras must be set before setupTexts runs, because it reads them.
        mViewModel.subscriptionPrice.set(getIntent().getStringExtra("subscription_price"))
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)

        //immersive mode
        manageFullScreenDisplay(this, window, mBinding.cMain)
        setupTexts()
        observableListener()
    }

    private fun setupTexts() {

        var tvDescription = ""
        var tvAnnualSubscriptionBtn = ""


        // With no isAnnual extra, getBooleanExtra returns false and the monthly texts are used.
        if (mViewModel.subscriptionPlan.get()!!) {
            tvDescription =
                resources.getString(R.string.txt_annual_subscription_description1) + " $" + mViewModel.subscriptionPrice.get() + " " + resources.getString(R.string.txt_annual_subscription_description2)
            tvAnnualSubscriptionBtn =
                resources.getString(R.string.txt_annual_subscription) + " (US$ " + mViewModel.subscriptionPrice.get() + "/YR)"
            // The spaces between letters give the title its wide spacing.
            mViewModel.tvTitleText.set("3 6 5   d a y s   o f   p e r s o n a l i s e d\nd a i l y   m e s s a g e s ,\nr e n e w e d   a n n u a l l y ")

        } else {
            tvDescription =
                resources.getString(R.string.txt_monthly_subscription_description1) + " $" + mViewModel.subscriptionPrice.get() + " " + resources.getString(R.string.txt_monthly_subscription_description2)
            tvAnnualSubscriptionBtn =
                resources.getString(R.string.txt_monthly_subscription) + " (US$ " + mViewModel.subscriptionPrice.get() + "/MTH)"
            mViewModel.tvTitleText.set("3 0   D a y s   o f   p e r s o n a l i s e d\nd a i l y   m e s s a g e s ,\nr e n e w e d   m o n t h l y")
        }

        mViewModel.tvAnnualSubscriptionBtnText.set(tvAnnualSubscriptionBtn)
        mViewModel.tvDescriptionText.set(tvDescription)

    }

    private fun observableListener() {
        //observer for open privacy policy page
        mViewModel.openPrivacyPolicyPage.observe(this, Observer {
            PagesActivity.start(this, Constants.StaticPagesType.PRIVACY_POLICY)
        })
        //observer for open terms and condition page
        mViewModel.openTermsAndConditionPage.observe(this, Observer {
            PagesActivity.start(this, Constants.StaticPagesType.TERMS_AND_CONDITION)
        })

        //Observer for back press
        mViewModel.backPressed.observe(this, Observer {
            // This finishes the activity through the overridden finish, so the caller receives
            // 123.
            super.onBackPressed()
        })

        mViewModel.openSubscription.observe(this, Observer {
            mViewModel.onSubscribeClicked(this)
        })

        mViewModel.subscriptionSuccess.observe(this, Observer {
            Log.i("Subscription", "complete")

            // Calling super.finish directly keeps RESULT_OK from being overwritten with 123 by the
            // override below.
            setResult(Activity.RESULT_OK)
            super.finish()
        })
    }

    override fun finish() {
        // Every close other than a successful subscription reports 123 to the caller.
        setResult(123)
        super.finish()
    }


}
