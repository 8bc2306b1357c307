/*
 * Shows the library screen once the base fragment has created the view binding. It sets up the
 * toolbar and connects a ViewPager of library tabs to a TabLayout. Its own view model comes from
 * Koin per fragment, while the dashboard view model is shared with the hosting activity.
 */
package com.app.storyteller.ui.dashboard.library

import android.os.Bundle
import android.view.View
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentLibraryBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LibraryFragment :
    BaseFragment<LibraryViewModel, FragmentLibraryBinding>() {


    private lateinit var mBinding: FragmentLibraryBinding
    private val mViewModel: LibraryViewModel by viewModel()
    private val mActivityViewModel: DashboardViewModel by sharedViewModel()

    companion object {
        val TAG = "LibraryFragment"
        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }

    override fun getBindingVariable(): Int
        = BR.viewModel
    override fun getLayoutId(): Int
        = R.layout.fragment_library
    override fun getViewModel(): LibraryViewModel
        = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class must have inflated the binding by now, and the later setup helpers read
        // mBinding, so this assignment runs first.
        mBinding = super.mViewDataBinding!!
        setupToolbar("Library", R.drawable.ic_menu)
        observableListener()
        setupViewPager()
    }

    private fun setupToolbar(title: String, icon: Int) {
        showToolbar(mBinding.includedToolbar.clToolbarParent, title, icon)
    }

    private fun setupViewPager() {
        with(mBinding) {
            // A limit of 3 covers every neighbour of all three pages, so no tab's fragment is torn
            // down while swiping.
            vpLibraryTabs.offscreenPageLimit = 3
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            vpLibraryTabs.adapter = LibraryViewPagerAdapter(childFragmentManager)
            tabLibraryTabs.setupWithViewPager(vpLibraryTabs)
            vpLibraryTabs.currentItem = 0
        }
    }

    private fun observableListener() {
    }

}
