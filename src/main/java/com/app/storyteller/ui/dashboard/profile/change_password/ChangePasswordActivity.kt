/*
 * Runs the change-password screen. It binds its layout to a ChangePasswordViewModel injected by
 * Koin, sets up the toolbar with a cross icon, and observes two view-model events. A success
 * message opens an alert that cannot be dismissed by tapping outside; its OK button closes the
 * screen. A tap on the toolbar's left icon also closes the screen. Other screens open it through
 * start.
 */
package com.app.storyteller.ui.dashboard.profile.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityChangePasswordBinding
import com.app.storyteller.utils.extensions.setupUI
import com.app.storyteller.utils.extensions.showAlertDialog
import org.koin.android.ext.android.inject

class ChangePasswordActivity : BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityChangePasswordBinding
    private val mViewModel: ChangePasswordViewModel by inject()

    override fun getViewModel() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mBinding is taken from the base class's binding only after super.onCreate has run,
        // because the toolbar and observers set up below both use it.
        mBinding = mViewDataBinding

        setupUI(mBinding.root)
        initToolbar()
        observableListener()
    }

    private fun initToolbar() {
        showToolbar(mBinding.includedToolbar.clToolbarParent, getString(R.string.txt_change_password), R.drawable.ic_cross)
    }

    private fun observableListener() {

        mViewModel.showSuccessDialog.observe(this) {
            showAlertDialog(
                this,
                message = it,
                posBtnText = "OK",
                positiveClicked = {
                    onBackPressed()
                },
                cancelable = false
            )
        }

        mViewModel.onToolbarLeftIconClicked.observe(this) {
            onBackPressed()
        }
    }

    // Data binding variable id of the view model
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_change_password
}
