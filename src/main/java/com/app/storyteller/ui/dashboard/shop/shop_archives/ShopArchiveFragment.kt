/*
 * Shows the shop archive list as a two-column grid and lets the user switch between yearly,
 * half-yearly and monthly archives from a dropdown popup. The fragment installs an adapter that
 * shares the view model, and it gives the view model the hosting activity. On resume it fetches
 * the list only when the view model's observable list is empty, so returning to the screen keeps
 * the data already loaded. Each popup choice dismisses the popup, updates the title and then
 * reloads the list with the chosen index.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentShopArchiveBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopArchiveFragment : BaseFragment<ShopArchiveViewModel, FragmentShopArchiveBinding>() {

    /* ================= VIEWMODEL ================= */

    private val mViewModel: ShopArchiveViewModel by viewModel()
    private lateinit var mBinding: FragmentShopArchiveBinding

    companion object {
        val TAG = "ShopArchiveFragment"
        /**
         * These indexes follow the repository's convention of 1 for yearly, 2 for half-yearly and
         * 3 for monthly.
         */
        const val YEARLY_ARCHIVE_INDEX = 1
        const val HALF_YEARLY_ARCHIVE_INDEX = 2
        const val MONTHLY_ARCHIVE_INDEX = 3
        fun newInstance() = ShopArchiveFragment()
    }

    /* ================= BASE OVERRIDES ================= */

    override fun getViewModel() = mViewModel

    // Data binding variable id
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_shop_archive

    /* ================= LIFECYCLE ================= */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base binding must already be set at this point, because the !! throws if it is null
        // and every later use of mBinding relies on it.
        mBinding = mViewDataBinding!!

        setupRecyclerView()

        mViewModel.activity = requireActivity()


        mBinding.btnPopup.setOnClickListener {
            openCategoryDialog()
        }
    }

    override fun onResume() {
        super.onResume()

        // Without this guard, every resume would fetch again. The call with no argument uses the
        // view model's own default index.
        if (mViewModel.archiveListObservable.isEmpty()) {
            mViewModel.getShopArchiveList()
        }
    }

    /* ================= SETUP ================= */

    private fun setupRecyclerView() {
        // The adapter starts with an empty list.
        val archiveAdapter = ShopArchiveAdapter(ArrayList(), mViewModel)
        mBinding.rvShopArchiveList.layoutManager = GridLayoutManager(activity, 2)
        mBinding.rvShopArchiveList.adapter = archiveAdapter
    }

    /* ================= CATEGORY DIALOG ================= */
    private fun openCategoryDialog() {

        val inflater = requireContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popupView =
            inflater.inflate(R.layout.dialog_shop_archive_category, null)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        popupWindow.apply {
            // With focus and outside touches enabled, a tap outside the popup or the back key
            // dismisses it.
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = android.R.style.Animation_Dialog
        }

        popupView.findViewById<TextView>(R.id.tvTypeYearly)!!.setOnClickListener {
            popupWindow.dismiss()
            mViewModel.updateArchiveTitle(YEARLY_ARCHIVE_INDEX)
            mViewModel.getShopArchiveList(YEARLY_ARCHIVE_INDEX)
        }

        popupView.findViewById<TextView>(R.id.tvTypeHalfYearly)!!.setOnClickListener {
            popupWindow.dismiss()
            mViewModel.updateArchiveTitle(HALF_YEARLY_ARCHIVE_INDEX)
            mViewModel.getShopArchiveList(HALF_YEARLY_ARCHIVE_INDEX)
        }

        popupView.findViewById<TextView>(R.id.tvTypeMonthly)!!.setOnClickListener {
            popupWindow.dismiss()
            mViewModel.updateArchiveTitle(MONTHLY_ARCHIVE_INDEX)
            mViewModel.getShopArchiveList(MONTHLY_ARCHIVE_INDEX)
        }

        // Dropdown under button
        popupWindow.showAsDropDown(mBinding.btnPopup, 50, -5)
    }
}
