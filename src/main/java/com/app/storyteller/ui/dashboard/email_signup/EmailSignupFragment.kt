/*
 * Hosts the email signup screen on the shared base fragment, whose overrides here supply the view
 * model, the data-binding variable id and the layout. Koin provides the view model lazily. Once
 * the view exists, the binding is cached, setupUI is applied to its root and the toolbar gets the
 * signup title.
 */
package com.app.storyteller.ui.dashboard.email_signup

import android.os.Bundle
import android.view.View
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentEmailSignupBinding
import com.app.storyteller.utils.extensions.setupUI
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailSignupFragment : BaseFragment<EmailSignupViewModel, FragmentEmailSignupBinding>() {

    private val mViewModel: EmailSignupViewModel by viewModel()
    private lateinit var mBinding: FragmentEmailSignupBinding


    companion object {
        const val TAG = "EMAILSIGNUP FRAGMENT"
        fun newInstance() = EmailSignupFragment()
    }

    override fun getViewModel(): EmailSignupViewModel {
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        // BR.viewModel is the generated data-binding id of the layout variable named viewModel.
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the base fragment holds no binding yet, and mBinding is lateinit, so
        // nothing may read it before this line.
        mBinding = mViewDataBinding!!
        requireActivity().setupUI(mBinding.root)
        setupToolbar()
        observableListener()
    }

    private fun setupToolbar() {
        showToolbar(mBinding.includedToolbar.clToolbarParent, title = getString(R.string.title_email_signup), R.drawable.ic_menu)
    }

    private fun observableListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_email_signup
    }
}
