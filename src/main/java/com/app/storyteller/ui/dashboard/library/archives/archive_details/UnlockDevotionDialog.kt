/*
 * Full-screen dialog that shows a date and a title chosen from the user's type, and opens
 * SubscriptionDetailActivity for an annual or monthly plan. Callers set userProfile and date
 * before it is shown, since onViewCreated reads both only once. Window size, fullscreen flag and
 * fade animation are applied in onStart, once the dialog window exists. dismiss is guarded so that
 * only its first call has an effect.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.app.storyteller.R
import com.app.storyteller.databinding.DialogUnlockDevotionBinding
import com.app.storyteller.ui.dashboard.DashBoardBindingAdapter
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.Constants
import com.app.storyteller.utils.getUserType

class UnlockDevotionDialog : DialogFragment() {
    companion object {
        val TAG: String = "UNLOCK DEVOTION DIALOG"
    }

    private var dialogListener: UnlockDevotionDialogListener? = null

    private lateinit var mBinding: DialogUnlockDevotionBinding

    /**
     * When null, the title stays the subscribe-now text.
     */
    var userProfile: User? = null
    /**
     * Copied into the binding in onViewCreated, so later changes are not shown.
     */
    var date: String = ""

    fun setListener(
        blurDialogListener: UnlockDevotionDialogListener
    ) {
        dialogListener = blurDialogListener
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied here because the dialog's window is available by onStart,
        // and MATCH_PARENT on both axes makes it cover the screen.
        dialog?.window?.setWindowAnimations(R.style.DialogFadeAnimation)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it runs before the dialog is created, so it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.BlurDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogUnlockDevotionBinding.inflate(inflater, container, false)
        // The !! throws if the fragment is used without a dialog.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.date = date
        setSubscriptionText()
        DashBoardBindingAdapter.setSpannableSubscriptionText(mBinding.tvBody)
        mBinding.tvAnnualSubscription.setOnClickListener {
            // true with the annual price selects the annual plan, and the monthly listener below
            // passes false with the monthly price.
            SubscriptionDetailActivity.start(
                requireActivity(),
                true,
                Constants.Pricing.ANNUAL_PRICE
            )
        }
        mBinding.btClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvMonthlySubscription.setOnClickListener {
            SubscriptionDetailActivity.start(
                requireActivity(),
                false,
                Constants.Pricing.MONTHLY_PRICE
            )
        }
    }

    private fun setSubscriptionText() {
        var subscriptionText = getString(R.string.subscribe_now)
        // With a profile, codes 0 and 3 get their own titles. Code 2, any other code and a null
        // profile all keep the subscribe-now text.
        userProfile?.let {
            // user type codes as returned by getUserType
            when (getUserType(it)) {
                0 -> subscriptionText = getString(R.string.trial_ended)
                3 -> subscriptionText =
                    getString(R.string.subscription_ended)
                2 -> subscriptionText = getString(R.string.subscribe_now)
                else -> subscriptionText = getString(R.string.subscribe_now)
            }
        }
        mBinding.tvTitle.text = subscriptionText
    }

    private var isDismissed = false

    /**
     * After the first call this returns early, so a close tap followed by a matching activity
     * result dismisses only once.
     */
    override fun dismiss() {
        if (isDismissed) {
            return
        }
        // An IllegalArgumentException from super.dismiss is swallowed and the flag is still set,
        // so the dialog is then treated as dismissed.
        try {
            super.dismiss()
        } catch (ignored: IllegalArgumentException) {
        }
        isDismissed = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 457 together with RESULT_OK closes the dialog, and any other result is
        // ignored.
        val DIALOG_REQUEST_CODE = 457
        if (requestCode == DIALOG_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            dismiss()
        }
    }
}
