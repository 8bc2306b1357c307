/*
 * Shows the shop screen. Once the view exists, it takes the binding from the base class, sets the
 * toolbar title and menu icon, and attaches a two-page tab pager. Koin supplies the ViewModel,
 * which goes to the base class along with the layout id and binding variable id. mBinding must be
 * set before setupToolbar or setupViewPager run, since both read it.
 */
package com.app.storyteller.ui.dashboard.shop

import android.os.Bundle
import android.view.View
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentShopBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopFragment : BaseFragment<ShopViewModel, FragmentShopBinding>() {

    companion object {
        val TAG = "ShopFragment"

        fun newInstance(): ShopFragment = ShopFragment()
    }

    private val mViewModel by viewModel<ShopViewModel>()
    private lateinit var mBinding: FragmentShopBinding

    override fun getViewModel(): ShopViewModel = mViewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_shop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the base class left mViewDataBinding null, and reading the lateinit
        // mBinding before this line would throw too.
        mBinding = mViewDataBinding!!
        setupToolbar("Shop", R.drawable.ic_menu)
        setupViewPager()
    }

    private fun setupViewPager() {
        with(mBinding) {
            // childFragmentManager ties the pages to this fragment's lifecycle.
            vpShopTabs.adapter = ShopViewPagerAdapter(childFragmentManager)
            tabShopTabs.setupWithViewPager(vpShopTabs)
            // The screen opens on the Subscriptions tab.
            vpShopTabs.currentItem = 0
        }
    }

    private fun setupToolbar(name: String, icon: Int) {
        showToolbar(mBinding.includedToolbar.clToolbarParent, name, icon)
    }


}
