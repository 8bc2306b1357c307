/*
 * Shows the devotions of one category as a two-column grid, using the title, category id and
 * series type read from the launching Intent that getInstance builds. onCreate stores these
 * values, passes the series type to the view model, and then sets up the observers, the list with
 * its endless-scroll listener, and swipe-to-refresh. Every fetch goes through getDevotionList with
 * an offset kept in this activity: reloads set it to 0 and load-more raises it by 10. A tapped
 * devotion opens the full page or an unlock dialog, depending on the stored user profile.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivitySeriesDetailsBinding
import com.app.storyteller.ui.dashboard.library.archives.archive_details.UnlockDevotionDialog
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageActivity
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeriesDetailsActivity :
    BaseActivity<SeriesDetailsViewModel, ActivitySeriesDetailsBinding>() {

    companion object {
        /**
         * Builds the launch Intent. Its extra keys must match the keys that onCreate reads back.
         */
        fun getInstance(
            context: Context,
            devotionListTitle: String,
            devotionListCategoryId: String,
            seriesType: String
        ): Intent {
            val intent = Intent(context, SeriesDetailsActivity::class.java)

            intent.putExtra("series_title", devotionListTitle)
            intent.putExtra("devotion_list_category_id", devotionListCategoryId)
            intent.putExtra("devotion_type", seriesType)

            return intent
        }
    }

    private lateinit var mBinding:ActivitySeriesDetailsBinding
    private var dialog: UnlockDevotionDialog? = null
    private var userProfile: User? = null

    private lateinit var mAdapter: DevotionListRecyclerAdapter
    /**
     * Paging offset, sent to getDevotionList as a string. It is 0 for the first page and goes up
     * by 10 on each load-more, for example 0, 10, 20.
     */
    private var offset = 0
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    lateinit var categoryId: String
    lateinit var title: String
    lateinit var seriesType: String

    private val mViewModel: SeriesDetailsViewModel by viewModel()
    override fun getViewModel(): SeriesDetailsViewModel = mViewModel
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.activity_series_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = mViewDataBinding
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

        // Handle Data from Intent
        title = intent.getStringExtra("series_title") ?: ""
        // A missing extra becomes an empty string, so all three lateinit fields are set before any
        // setup step reads them.
        categoryId = intent.getStringExtra("devotion_list_category_id") ?: ""
        seriesType = intent.getStringExtra("devotion_type") ?: ""
        // This must be set before any fetch, and the first fetch happens in onResume.
        mViewModel.seriesType = seriesType

        setupToolbar(title, R.drawable.ic_cross)
        setupObservableListener()
        setupDevotionListUi()
        setupSwipeToRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, the list reloads from the first page.
        offset = 0
        mViewModel.getDevotionList(
            offset.toString(),
            categoryId
        )
    }

    private fun setupDevotionListUi() {
        mAdapter = DevotionListRecyclerAdapter(arrayListOf(), mViewModel)
        mBinding.rvDevotionList.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvDevotionList.adapter = mAdapter

        // Each onLoadMore call adds 10 to the shared offset and marks the request as a load-more.
        // A page that started at offset 0 is followed by a request at offset 10.
        endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                offset += 10
                mViewModel.getDevotionList(offset.toString(), categoryId, isLoadMore = true)
            }
        }
        mBinding.rvDevotionList.addOnScrollListener(endlessScrollListener)
    }

    private fun setupSwipeToRefresh() {
        mBinding.swipeContainer.setOnRefreshListener {
            offset = 0
            // The scroll listener is reset together with the offset, so its paging count starts
            // again with the refreshed list.
            endlessScrollListener.resetPreviousTotal()
            mViewModel.getDevotionList(offset.toString(), categoryId, isSwipeToRefresh = true)
        }
    }

    private fun setupObservableListener() {
        mViewModel.showLoadMoreProgressBar.observe(this, { showLoadMorePb(it) })

        mViewModel.singleDevotionClicked.observe(this, Observer {
            // The profile is read again on every tap, and nothing happens when no user is stored.
            // Subscribers (subscribed_status 1), and any devotion whose categoryId is 1, open
            // straight away. Any other case shows the unlock dialog.
            userProfile = prefManager.getUserDetails()
            if (userProfile != null) {
                if (userProfile?.subscribed_status == 1 || it.categoryId == 1) {
                    FullPageActivity.start(this,it)
                } else {
                    openUnlockDevotionDialog(it)
                }
            }
        })

        mViewModel.swipeContainerProgress.observe(this, {
            mBinding.swipeContainer.isRefreshing = it
        })

        mViewModel.showErrorBlock.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Swipe-to-refresh is turned off while the error block is shown and turned back on
                // when it hides.
                mBinding.swipeContainer.isEnabled = !mViewModel.showErrorBlock.get()
            }
        })
        mViewModel.onToolbarLeftIconClicked.observe(this, { onBackPressed() })
    }

    private fun openUnlockDevotionDialog(devotions: Devotions) {
        dialog = UnlockDevotionDialog()
        // The dialog shows the devotion's month and year and gets the profile that was read when
        // the user tapped.
        dialog?.date = DateUtils.getMonthYearStringFrom(devotions.devotionDate)
        userProfile?.let { dialog?.userProfile = it }
        dialog?.show(supportFragmentManager, UnlockDevotionDialog.TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 457 closes the unlock dialog and reloads the list from
        // offset 0.
        if (requestCode == 457 && resultCode == Activity.RESULT_OK) {
            dialog?.dismiss()
            refreshList()
        }
    }

    /**
     * This reload does not reset the scroll listener and does not pass isSwipeToRefresh, unlike
     * the swipe handler.
     */
    private fun refreshList() {
        offset = 0
        mViewModel.getDevotionList(
            offset.toString(),
            categoryId
        )
    }

    private fun setupToolbar(title: String, icon: Int) {
        showToolbar(mBinding.includedToolbar.clToolbarParent, title, icon)
    }

    private fun showLoadMorePb(show: Boolean) {
        // GONE is used instead of INVISIBLE, so the hidden bar takes up no layout space.
        if (show) mBinding.pbLoadMore.visibility = View.VISIBLE else mBinding.pbLoadMore.visibility =
            View.GONE
    }
}
