/*
 * Shows one static page, picked by a type string passed as an intent extra through start().
 * onCreate reads the type, sends toolbar left-icon clicks to back navigation, sets the toolbar
 * title from the type, and then asks the view model to load the page. The layout binds to that
 * view model through BR.viewModel.
 */
package com.app.storyteller.ui.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityPagesBinding
import com.app.storyteller.utils.Constants
import org.koin.androidx.viewmodel.ext.android.viewModel

class PagesActivity : BaseActivity<PagesViewModel, ActivityPagesBinding>() {
    private val mViewModel: PagesViewModel by viewModel()
    private lateinit var mBinding: ActivityPagesBinding
    private lateinit var pageType: String

    companion object {
        /**
         * The type should be one of the Constants.StaticPagesType values, or setupTitle gives an
         * empty title.
         */
        fun start(context: Context, type: String) {
            context.startActivity(
                Intent(context, PagesActivity::class.java).putExtra("pages_type", type)
            )
        }
    }

    override fun getViewModel(): PagesViewModel {
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pages
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = mViewDataBinding
        // This must be assigned before setupTitle and the fetch, because both read this lateinit
        // field.
        pageType = intent?.getStringExtra("pages_type")!!
        // Passing this activity as the owner ties the observer to the activity's lifecycle.
        observableListener()
        initToolbar(setupTitle())
        mViewModel.fetchPageContent(pageType)
    }

    private fun initToolbar(title: String) {
        showToolbar(mBinding.includedToolbar.clToolbarParent, title, R.drawable.ic_cross)
    }

    private fun observableListener() {
        mViewModel.onToolbarLeftIconClicked.observe(this) {
            onBackPressed()
        }
    }

    // Maps the page type extra to the toolbar title; unknown types get an empty title.
    private fun setupTitle(): String {
        var title = ""
        when (pageType) {
            Constants.StaticPagesType.ABOUT -> {
                title = getString(R.string.title_about)
            }
            Constants.StaticPagesType.TERMS_AND_CONDITION -> {
                title = getString(R.string.title_terms_and_condition)
            }
            Constants.StaticPagesType.PRIVACY_POLICY -> {
                title = getString(R.string.title_privacy_policy)
            }
        }
        return title
    }
}
