/*
 * Shows a purchase history screen with a toolbar that has a close icon and a divided vertical list
 * of purchase items. The view model is injected with Koin and handed to the base activity, which
 * exposes the data binding as mViewDataBinding. The list starts empty, and addItems on the adapter
 * replaces its contents later.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityPurchaseHistoryBinding
import org.koin.android.ext.android.inject

class PurchaseHistoryActivity : BaseActivity<PurchaseHistoryViewModel, ActivityPurchaseHistoryBinding>(){
    private val mViewModel   : PurchaseHistoryViewModel by inject()
    private lateinit var mBinding        : ActivityPurchaseHistoryBinding

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,PurchaseHistoryActivity::class.java))
        }
    }
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_purchase_history
    }

    override fun getViewModel(): PurchaseHistoryViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because initToolbar and setupRecyclerView read mBinding, and
        // reading a lateinit property before it is set throws.
        mBinding = mViewDataBinding
        initToolbar()
        observableListener()
        setupRecyclerView()
    }

    private fun setupRecyclerView(){
        // The adapter keeps this list and clears and refills it in addItems, so it must be
        // mutable.
        val list                                        = ArrayList<PurchaseItemModel>()
        val purchaseHistoryAdapter                      = PurchaseHistoryAdapter(list)
        mBinding.rvPurchaseHistory.layoutManager        = LinearLayoutManager(this)
        mBinding.rvPurchaseHistory.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mBinding.rvPurchaseHistory.adapter              = purchaseHistoryAdapter
    }

    private fun initToolbar(){
        showToolbar(mBinding.includedToolbar.clToolbarParent, getString(R.string.txt_purchase_history), R.drawable.ic_cross)
    }

    private fun observableListener(){
        // When the view model reports a left toolbar icon click, the screen closes through
        // onBackPressed.
        mViewModel.onToolbarLeftIconClicked.observe(this) {
            onBackPressed()
        }
    }

}
