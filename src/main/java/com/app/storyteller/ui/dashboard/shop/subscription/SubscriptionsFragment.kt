/*
 * Shows a list of subscription packages and opens a detail screen when the view model publishes a
 * chosen package. In onViewCreated the binding is assigned, the RecyclerView is set up with an
 * adapter that holds the view model, and three LiveData observers are registered. The list is
 * fetched in onResume only while it is still empty, and it is fetched again whenever the detail
 * screen started with request code 123 returns. The view model also publishes an "already
 * subscribed" message, shown as a dialog, and an end date, shown as a line of text.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentSubscriptionsBinding
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.extensions.setupUI
import com.app.storyteller.utils.extensions.showAlertDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionsFragment : BaseFragment<SubscriptionsViewModel, FragmentSubscriptionsBinding>() {
    companion object {
        const val GET_SUBSCRIPTION = 1
        fun newInstance() = SubscriptionsFragment()

        private val TAG: String = "SubscriptionsFragment"
        fun getTAG(): String {
            return TAG
        }
    }

    private lateinit var mBinding: FragmentSubscriptionsBinding
    /**
     * Koin resolves the view model lazily, and getViewModel returns this same instance, so the
     * base class and this fragment share one object.
     */
    private val mViewModel by viewModel<SubscriptionsViewModel>()
    private lateinit var mAdapter: SubscriptionListRecyclerAdapter
    override fun getViewModel(): SubscriptionsViewModel {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before setupObservables, because the end-date observer writes
        // through mBinding.
        mBinding = mViewDataBinding!!
        requireActivity().setupUI(mBinding.root)

        setupSubscriptionListView()
        setupObservables()
    }

    override fun onResume() {
        super.onResume()
        // Fetching only when the list is empty keeps loaded items on a plain resume;
        // onActivityResult forces a reload when needed.
        if (mViewModel.subScriptionListObservable.isEmpty()) {
            mViewModel.getSuscriptionList()
        }
    }

    private fun setupObservables() {
        // The observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        mViewModel.subscriptionPackage.observe(viewLifecycleOwner) {
            openSubscribeDetailActivity(it)
        }
        mViewModel.showAlreadySubscribedDialog.observe(viewLifecycleOwner) {
            requireActivity().showAlertDialog(requireActivity(), null, it, "OK", cancelable = true)
        }

        mViewModel.showSubscriptionEndDate.observe(viewLifecycleOwner) {
            // The end-date text becomes visible only after the view model emits a date; until then
            // the layout's own visibility applies.
            val convertedDate = DateUtils.getDayMonthYear(it)
            mBinding.tvSubscriptionEndDate.visibility = View.VISIBLE
            mBinding.tvSubscriptionEndDate.text = "You can still access your subscription until $convertedDate"
        }
    }

    private fun openSubscribeDetailActivity(subscriptionPackage: SubscriptionPackage) {
        // A packageType of 1 becomes a true flag. The price is formatted to two decimals, so 4.5
        // becomes "4.50". Request code 123 must match the check in onActivityResult.
        startActivityForResult(
            SubscriptionDetailActivity.getInstance(
                requireContext(),
                subscriptionPackage.packageType == 1,
                "%.2f".format(subscriptionPackage.price),
                true
            ),  123
        )
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the list after returning from the subscription detail screen
        if (requestCode == 123) {
            mViewModel.getSuscriptionList()
        }
    }

    private fun setupSubscriptionListView() {
        // The adapter starts with an empty list, and the view model is handed to it.
        mAdapter = SubscriptionListRecyclerAdapter(mutableListOf(), mViewModel)
        mBinding.rvSubscriptionList.layoutManager = LinearLayoutManager(activity)
        mBinding.rvSubscriptionList.addItemDecoration(
            DividerItemDecoration(
                activity, DividerItemDecoration.VERTICAL
            )
        )
        mBinding.rvSubscriptionList.adapter = mAdapter
    }

    override fun getBindingVariable() = BR.viewModel
    override fun getLayoutId() = R.layout.fragment_subscriptions

}
