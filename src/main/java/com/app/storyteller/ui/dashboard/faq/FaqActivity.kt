/*
 * Screen that lists FAQ entries. onCreate binds the layout, sets a toolbar with a cross icon,
 * attaches a FaqListAdapter over an empty list, and closes the screen when the view model reports
 * a toolbar left-icon click. The adapter's list starts empty, and in this code only addItems,
 * which the setFaqList binding adapter calls, fills it.
 */
package com.app.storyteller.ui.dashboard.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityFaqBinding
import org.koin.android.ext.android.inject

class FaqActivity : BaseActivity<FaqViewModel, ActivityFaqBinding>() {

       companion object {
        fun start(context: Context) {
            val intent = Intent(context, FaqActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityFaqBinding
    /**
     * Resolved through Koin injection and handed to the base class through getViewModel.
     */
    private val mViewModel: FaqViewModel by inject()

    override fun getViewModel(): FaqViewModel {
        return mViewModel
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_faq
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only after super.onCreate, and every later step goes through mBinding, so this
        // assignment must stay before them.
        mBinding = mViewDataBinding
        initToolbar()
        setupRecyclerView()
        observableListener()
    }

    private fun initToolbar() {
        showToolbar(
            mBinding.includedToolbar.clToolbarParent,
            getString(R.string.title_faq),
            R.drawable.ic_cross
        )
    }
    private fun setupRecyclerView() {
        // The adapter keeps this list as its backing list, and addItems later clears and refills
        // it in place.
        val faqList = mutableListOf<Faq>()
        val adapter = FaqListAdapter(this, faqList, mBinding.rvFaqList)
        mBinding.rvFaqList.layoutManager =
            LinearLayoutManager(this)
        mBinding.rvFaqList.adapter =  adapter
    }

    private fun observableListener() {
        // The observer is tied to this activity's lifecycle, so it stops receiving events once the
        // screen is destroyed.
        mViewModel.onToolbarLeftIconClicked.observe(this,  {
            onBackPressed()
        })
    }


}
