/*
 * Shows one archive's devotions in a two-column grid and loads further pages by offset as the user
 * scrolls to the end. The archive comes in as a serialized intent extra, and every load goes
 * through the view model's getArchiveDetails. Tapping a devotion opens the full page screen for
 * subscribed users and shows an unlock dialog for everyone else. When refreshList fires,
 * isPurchased is set and the screen closes, and finish passes that flag back to the caller.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityArchiveDetailsBinding
import com.app.storyteller.ui.dashboard.library.archives.LibraryArchive
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageActivity
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.DateUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchiveDetailsActivity : BaseActivity<ArchiveDetailsViewModel, ActivityArchiveDetailsBinding>() {
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_archive_details

    private val mViewModel: ArchiveDetailsViewModel by viewModel()
    private lateinit var mBinding: ActivityArchiveDetailsBinding
    /**
     * This is null when the extra is missing, and then every load call is skipped, so the grid
     * stays empty.
     */
    private val libraryArchive: LibraryArchive? by lazy {
        intent.getSerializableExtra(KEY_LIBRARY_ARCHIVE) as LibraryArchive?
    }
    var dialog: UnlockDevotionDialog? = null
    private var userProfile: User? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    var isPurchased = false
    override fun getViewModel() = mViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = mViewDataBinding
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        setupToolbar(intent.getStringExtra("series_title"))
        setupObservableListener()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from offset 0, so coming back from another screen restarts paging at
        // the first page.
        libraryArchive?.let {
            mViewModel.offset = 0
            mViewModel.getArchiveDetails(libraryArchive = it)
        }
    }

    private fun setupRecyclerView() {
        val mAdapter = MonthlyArchivesAdapter(arrayListOf(), mViewModel)
        val mLayoutManager = GridLayoutManager(this, 2)
        mBinding.rvDevotionList.layoutManager = mLayoutManager

        mBinding.rvDevotionList.adapter = mAdapter
        mBinding.rvDevotionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Example: with 6 children on screen, the first visible at position 14 and 20
                // items in total, 6 + 14 = 20 >= 20, so the next page is requested if hasNext is
                // set and no load is running.
                visibleItemCount = mLayoutManager.childCount
                totalItemCount = mLayoutManager.itemCount
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition()
                Log.e("loadMore", "loading: ${mViewModel.loading}")
                Log.e("loadMore", "visibleItemCount: $visibleItemCount")
                Log.e("loadMore", "totalItemCount: $totalItemCount")
                Log.e("loadMore", "pastVisiblesItems: $pastVisiblesItems")
                if (!mViewModel.loading) {
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // End of the list is reached.
                        if (mViewModel.hasNext) {
                            Log.e("loadMore", "loadmore")
                            // Trigger the loading of the next page here.
                            mViewModel.loading = true
                            // Each follow-up load moves the offset forward by 10 (0, 10, 20), and
                            // these loads pass true as the first argument to getArchiveDetails.
                            mViewModel.offset += 10
                            libraryArchive?.let { mViewModel.getArchiveDetails(true, it) }
                        }
                    }
                }
            }
        })
    }

    private fun setupObservableListener() {
        mViewModel.singleDevotionClicked.observe(this) {
            // Nothing happens when no user details are stored. A subscribed_status of 1 opens the
            // devotion directly, and any other value shows the unlock dialog.
            prefManager.getUserDetails().let { profile ->
                userProfile = profile
                if (profile != null) {
                    if (profile.subscribed_status == 1) {
                        FullPageActivity.start(this, it)
                    } else {
                        openUnlockDevotionDialog(it)
                    }
                }
            }
        }
        mViewModel.refreshList.observe(this) {
            // This flag makes finish report isPurchased as true to the caller before the screen
            // closes.
            isPurchased = true
            onBackPressed()
        }
        mViewModel.onToolbarLeftIconClicked.observe(this) { onBackPressed() }
    }

    override fun finish() {
        // This runs on every close, including back presses, so the caller always gets RESULT_CODE,
        // with isPurchased false unless refreshList has fired.
        val returnIntent = Intent()
        returnIntent.putExtra("isPurchased", isPurchased)
        setResult(RESULT_CODE, returnIntent)
        super.finish()
    }

    private fun openUnlockDevotionDialog(devotion: Devotions) {
        dialog = UnlockDevotionDialog()
        // The dialog gets the devotion's month-and-year string and, when one is loaded, the
        // profile stored by the last tap.
        dialog?.date = DateUtils.getMonthYearStringFrom(devotion.devotionDate)
        userProfile?.let { profile ->
            dialog?.userProfile = profile
        }
        dialog?.show(supportFragmentManager, UnlockDevotionDialog.TAG)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 457 with RESULT_OK is handled: it dismisses the unlock dialog and
        // reloads the list from offset 0.
        if (requestCode == 457) {
            if (resultCode == RESULT_OK) {
                dialog?.dismiss()
                refreshList()
            }
        }
    }

    private fun refreshList() {
        libraryArchive?.let {
            mViewModel.offset = 0
            mViewModel.getArchiveDetails(libraryArchive = it)
        }
    }

    private fun setupToolbar(title: String?) {
        showToolbar(
            mToolbarLayout = mBinding.includedToolbar.clToolbarParent,
            title = title ?: "",
            leftMenuIcon = R.drawable.ic_cross
        )
    }

    companion object {
        private const val KEY_SERIES_TITLE = "series_title"
        private const val KEY_LIBRARY_ARCHIVE = "library_archive"
        const val RESULT_CODE = 123

        /**
         * This builds the launch intent. onCreate reads the title back through the literal key
         * "series_title", so both keys must stay equal.
         */
        fun getInstance(
            context: Context,
            devotionListTitle: String,
            libraryArchive: LibraryArchive
        ): Intent {
            val intent = Intent(context, ArchiveDetailsActivity::class.java)
            intent.putExtra(KEY_SERIES_TITLE, devotionListTitle)
            intent.putExtra(KEY_LIBRARY_ARCHIVE, libraryArchive)
            return intent
        }
    }
}
