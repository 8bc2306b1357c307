/*
 * Shows a full-screen, untitled dialog with a date and a title chosen from the user type, and
 * sends the user to the subscription detail screen with an annual or monthly price. Callers set
 * date and userProfile before showing it, because onViewCreated reads both once when the view is
 * built. Window size, fade animation and fullscreen flags are applied in onStart, after the dialog
 * window exists. dismiss is guarded so it runs at most once, and a result with request code 457
 * and RESULT_OK closes the dialog.
 */
package com.app.storyteller.ui.dashboard.library.favorites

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

// Full-screen blur dialog offering subscription options to unlock a devotion
class UnlockDevotionFragmentDialog: DialogFragment() {
    private var dialogListener: UnlockDevotionDialogListener? = null
    companion object {
        val TAG = "UNLOCK DEVOTION DIALOG"

    }
    var date:String=""
    var userProfile: User? = null

    /**
     * Once true, further dismiss calls return immediately; nothing resets it.
     */
    private var isDismissed=false


    fun setListener(blurDialogListener: UnlockDevotionDialogListener) {
        this.dialogListener = blurDialogListener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(com.app.storyteller.R.style.DialogFadeAnimation)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the fragment builds its dialog.
        setStyle(STYLE_NO_TITLE, R.style.BlurDialogTheme)

    }

    private lateinit var mBinding: DialogUnlockDevotionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogUnlockDevotionBinding.inflate(inflater,container,false)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.date=date

        setSubscriptionText()
        DashBoardBindingAdapter.setSpannableSubscriptionText(mBinding.tvBody)
        mBinding.tvAnnualSubscription.setOnClickListener {
            // The boolean selects the annual plan with ANNUAL_PRICE, and the monthly listener
            // below passes false with MONTHLY_PRICE.
            SubscriptionDetailActivity.start(this@UnlockDevotionFragmentDialog,requireActivity(), true, Constants.Pricing.ANNUAL_PRICE)
        }
        mBinding.btClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvMonthlySubscription.setOnClickListener {
            SubscriptionDetailActivity.start(this@UnlockDevotionFragmentDialog,requireActivity(), false, Constants.Pricing.MONTHLY_PRICE)

        }
    }
    private fun setSubscriptionText(){
        // Defaults to subscribe_now, which also stays when userProfile is null. For example, user
        // type 3 gives subscription_ended and 0 gives trial_ended, while 2 and any other value
        // keep subscribe_now.
        var text=getString(R.string.subscribe_now)
        userProfile?.let {
            when(getUserType(it)){
                0->{
                    text=getString(R.string.trial_ended)
                }
                2->{
                    text=getString(R.string.subscribe_now)
                }
                3->{
                    text=getString(R.string.subscription_ended)
                }
                else -> {
                    text=getString(R.string.subscribe_now)

                }
            }
        }
        mBinding.tvTitle.text=text
    }


    override fun dismiss() {
        if (isDismissed){
            return
        }
        // An IllegalArgumentException from the framework dismiss is swallowed, and the flag is set
        // either way, so a later call is skipped.
        try {
            super.dismiss()
        }catch (e:IllegalArgumentException){
        }
        isDismissed=true

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)
        // Any other request code or result code leaves the dialog open.
        if (requestCode== 457){
            if (resultCode==Activity.RESULT_OK){
                dismiss()
            }
        }
    }



}
