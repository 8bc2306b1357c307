package com.app.storyteller.ui.dashboard.messages

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.PermissionChecker
import androidx.viewpager2.widget.ViewPager2
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentMessagesBinding
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionDialog
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.Constants
import com.app.storyteller.utils.custom.EncouragementDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Today's messages: the home devotions, one per page in a ViewPager2, oldest on the left and the
 * newest (or the subscription page) shown first. Swiping to the first page loads the next, older
 * batch. A tap on a page shows or hides the page menu.
 */
class MessagesFragment : BaseFragment<MessagesViewModel, FragmentMessagesBinding>() {

    private val mViewModel: MessagesViewModel by viewModel()
    private val mActivityViewModel: DashboardViewModel by sharedViewModel()
    private lateinit var mBinding: FragmentMessagesBinding
    private lateinit var mAdapter: MessageAdapter
    private val STORAGE_PERMISSION_CODE = 1000

    /**
     * Set while a batch is being fetched, so reaching the first page again does not ask twice.
     */
    private var isLoading = false

    /**
     * Set once a batch comes back shorter than a full page, or empty after the first; there is
     * nothing older to fetch then.
     */
    private var isLastPage = false

    companion object {
        val TAG = "MESSAGES FRAGMENT"

        // The server sends the devotions in pages of this many.
        private const val PAGE_SIZE = 10

        // Request code for the devotion detail page. It answers with result code 123.
        private const val DEVOTION_DETAIL_REQUEST_CODE = 123

        // Request code used by SubscriptionDetailActivity.start.
        private const val SUBSCRIPTION_REQUEST_CODE = 457

        /**
         * The bundle (the dashboard's launch extras, or null) becomes the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): MessagesFragment {
            val fragment = MessagesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): MessagesViewModel = mViewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_messages

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = mViewDataBinding!!
        mBinding.setDashBoardViewModel(mActivityViewModel)
        setupToolbar()
        setupViewPager()
        observableListener()
        showEncouragementMessage()
        isLoading = true
        mViewModel.getDevotionList()
    }

    private fun setupToolbar() {
        showToolbar(mBinding.includedToolbar.clToolbarParent, "", R.drawable.ic_menu)
    }

    private fun setupViewPager() {
        mAdapter = MessageAdapter(
            requireContext(),
            ArrayList(),
            mViewModel,
            onPageClicked = {
                mViewModel.menuVisibility.set(!mViewModel.menuVisibility.get())
            },
            onAnnualSubscriptionClicked = {
                SubscriptionDetailActivity.start(requireActivity(), true, Constants.Pricing.ANNUAL_PRICE)
            },
            onMonthlySubscriptionClicked = {
                SubscriptionDetailActivity.start(requireActivity(), false, Constants.Pricing.MONTHLY_PRICE)
            }
        )
        mBinding.messageViewPager.adapter = mAdapter
        mBinding.messageViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position < mAdapter.devotionList.size) {
                    val devotion = mAdapter.devotionList[position]
                    mViewModel.currentPosition.set(position)
                    mViewModel.activeDevotion.set(devotion)
                    mBinding.includedToolbar.toolbarTitle.text = devotion.devotionDate
                }
                // The first page holds the oldest devotion loaded so far.
                if (position == 0 && !isLoading && !isLastPage) {
                    loadOlderDevotions()
                }
            }
        })
    }

    private fun loadOlderDevotions() {
        isLoading = true
        mViewModel.offset += PAGE_SIZE
        mViewModel.getDevotionList()
    }

    /**
     * Starts again from the newest batch, e.g. after a subscription was bought.
     */
    private fun reloadDevotions() {
        isLoading = true
        isLastPage = false
        mViewModel.offset = 0
        // The pager only takes a batch as its whole content while its adapter is empty.
        mAdapter.setDevList(ArrayList())
        mViewModel.getDevotionList()
    }

    private fun observableListener() {
        mViewModel.loadingSuccess.observe(viewLifecycleOwner) {
            if (it) {
                isLoading = false
                // The subscription page is not a devotion of the server's batch.
                if (!mViewModel.showErrorBlock.get())
                    isLastPage = mViewModel.newDevotionList.count { devotion -> devotion.id != -1 } < PAGE_SIZE
                // An empty older batch is the end of the messages: the pages loaded stay on screen.
                else if (mViewModel.offset > 0 && mViewModel.newDevotionList.isEmpty()) {
                    isLastPage = true
                    mViewModel.showErrorBlock.set(false)
                    // The binding hides the pager for an empty batch; it is shown again at once.
                    mBinding.executePendingBindings()
                    mBinding.messageViewPager.visibility = View.VISIBLE
                }
            }
        }

        mViewModel.toggleFavourite.observe(viewLifecycleOwner) {
            mViewModel.activeDevotion.get()?.let { devotion ->
                devotion.favoriteStatus = if (devotion.favoriteStatus == 1) 0 else 1
                mViewModel.activeDevotion.notifyChange()
            }
        }

        mViewModel.downloadDevotionImage.observe(viewLifecycleOwner) {
            askPermission()
        }

        mViewModel.readMore.observe(viewLifecycleOwner) {
            mViewModel.activeDevotion.get()?.let { devotion ->
                val intent = Intent(requireContext(), DevotionDetailActivity::class.java)
                intent.putExtra("devotion", devotion)
                // Started from the activity, which hands every result on to this fragment.
                requireActivity().startActivityForResult(intent, DEVOTION_DETAIL_REQUEST_CODE)
            }
        }

        mViewModel.openSharePage.observe(viewLifecycleOwner) {
            mViewModel.activeDevotion.get()?.let { devotion ->
                ShareDevotionDialog.showShareDialog(requireActivity().supportFragmentManager, devotion)
            }
        }

        // Purchases are restored once per app start, on the first load after it.
        mViewModel.restorePurchase.observe(viewLifecycleOwner) {
            if (mViewModel.isAppRestarted())
                mViewModel.restorePurchase()
        }

        mViewModel.restorePurchaseResultDialog.observe(viewLifecycleOwner) {
            Log.i(TAG, "restore purchases: $it")
        }
    }

    /**
     * A daily-encouragement notification opens the dashboard with its title and body; they are
     * shown in a dialog over the messages.
     */
    private fun showEncouragementMessage() {
        arguments?.let { bundle ->
            if (bundle.getString(Constants.NotificationTypes.NOTIFICATION_TYPE_KEY) == Constants.NotificationTypes.ENCOURAGEMENT_NOTIFICATION) {
                val dialog = EncouragementDialogFragment()
                dialog.arguments = Bundle(bundle)
                dialog.show(childFragmentManager, "ENCOURAGEMENT DIALOG")
            }
        }
    }

    private fun askPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    STORAGE_PERMISSION_CODE
                )
            } else {
                startDownload()
            }
        } else {
            startDownload()
        }
    }

    private fun startDownload() {
        mViewModel.activeDevotion.get()?.let { devotion ->
            // The activity hides this loader when the download completes.
            (requireActivity() as BaseActivity<*, *>).showLoading("")
            CommonUtils.downloadImage(requireContext(), devotion.avatar, devotion.title)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Storage permission is required to download this image. ",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * DashBoardActivity hands on every result it gets, so both request codes are checked here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SUBSCRIPTION_REQUEST_CODE -> {
                // A bought subscription unlocks the messages, so they are fetched again.
                if (resultCode == Activity.RESULT_OK)
                    reloadDevotions()
            }
            DEVOTION_DETAIL_REQUEST_CODE -> {
                // The detail page may have changed the favourite status of its devotion.
                val changed = data?.getParcelableExtra<Devotions>("changedDevotion") ?: return
                if (data.getBooleanExtra("isFavouriteStatusChanged", false)) {
                    mAdapter.devotionList.find { it.id == changed.id }?.favoriteStatus =
                        changed.favoriteStatus
                    mViewModel.activeDevotion.notifyChange()
                }
            }
        }
    }
}
