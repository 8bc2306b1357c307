/*
 * Password-reset screen built on BaseActivity. It supplies the layout id, the binding variable and
 * a Koin-injected view model, which is bound into the layout as its viewModel variable. After
 * super.onCreate, onCreate keeps the binding, then sets up the UI, the toolbar and the LiveData
 * observers. A success message from the view model opens a dialog that cannot be dismissed except
 * through OK, which goes back. The toolbar's left cross icon also goes back.
 */
package com.app.storyteller.ui.user_module.forgot_password

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityForgotPasswordBinding
import com.app.storyteller.utils.extensions.setupUI
import com.app.storyteller.utils.extensions.showAlertDialog

import org.koin.android.ext.android.inject

class ForgotPasswordActivity :
    BaseActivity<ForgotPasswordViewModel, ActivityForgotPasswordBinding>() {

    companion object {
        /**
         * Opens this screen with no extras.
         */
        fun start(context: Context) {
            Intent(context, ForgotPasswordActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    private lateinit var mBinding: ActivityForgotPasswordBinding

    private val mViewModel: ForgotPasswordViewModel by inject()

    override fun getViewModel(): ForgotPasswordViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit, so it must be set here before the setup calls below read it.
        mBinding = mViewDataBinding
        setupUI(mBinding.root)
        initToolbar()
        observableListener()
    }

    private fun initToolbar() {
        showToolbar(
            mBinding.includedToolbar.clToolbarParent,
            getString(R.string.title_forgot_password),
            leftMenuIcon = R.drawable.ic_cross
        )
    }

    private fun observableListener() {
        mViewModel.apply {
            showResetSuccessDialog.observe(this@ForgotPasswordActivity) {
                // Not cancelable, so OK is the only way out, and it leaves the screen.
                showAlertDialog(
                    context = this@ForgotPasswordActivity,
                    message = it,
                    posBtnText = "OK",
                    positiveClicked = {
                        onBackPressed()
                    },
                    cancelable = false
                )
            }

            onToolbarLeftIconClicked.observe(this@ForgotPasswordActivity) {
                onBackPressed()
            }
        }
    }

    override fun getBindingVariable(): Int {
        // The layout must declare a variable named viewModel to receive the view model.
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

}
