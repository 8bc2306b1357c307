package com.app.storyteller.ui.dashboard.library.favorites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.databinding.FragmentFavoritesBinding
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageActivity
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Paged list of the user's favourite devotions, first tab of the library. A tile opens the full
 * page, or the unlock dialog when the devotion is locked for this user.
 */
class FavoritesFragment : BaseFragment<FavoritesViewModel, FragmentFavoritesBinding>() {

    private val mViewModel: FavoritesViewModel by viewModel()
    private val prefsManager: PrefsManager by inject()
    private lateinit var mAdapter: FavDevotionListRecyclerAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener
    private lateinit var mBinding: FragmentFavoritesBinding
    private var dialog: UnlockDevotionFragmentDialog? = null

    /**
     * Start index of the next page: 0 for the first page, raised by 10 on each load-more, and reset
     * to 0 by a refresh.
     */
    private var offset = 0

    companion object {
        val TAG = "FavoritesFragment"

        fun newInstance() = FavoritesFragment()
    }

    override fun getViewModel() = mViewModel

    // data binding variable id of the layout's view model
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_favorites

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = mViewDataBinding!!
        observableListener()
        setupFavouriteListUI()
        setupSwipeToRefresh()
        // The first page is loaded fresh here, so a pending "favourites changed" flag is cleared
        // with it.
        mViewModel.isFavouriteListUpdated()
        offset = 0
        mViewModel.getFavouriteDevotionList(offset.toString())
    }

    override fun onResume() {
        super.onResume()
        // A favourite was added or removed on another screen (full page, devotion detail): the
        // first page is fetched again without the full-screen loader.
        if (mViewModel.isFavouriteListUpdated()) {
            refreshList(isWithoutLoading = true)
        }
    }

    private fun setupFavouriteListUI() {
        mAdapter = FavDevotionListRecyclerAdapter(arrayListOf(), mViewModel)
        mBinding.rvFavouriteList.layoutManager = GridLayoutManager(activity, 2)
        mBinding.rvFavouriteList.adapter = mAdapter
        endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Stops after the page the server marked as the last one.
                if (!mViewModel.isLast) {
                    offset += 10
                    mViewModel.getFavouriteDevotionList(offset.toString(), isLoadMore = true)
                }
            }
        }
        mBinding.rvFavouriteList.addOnScrollListener(endlessScrollListener)
    }

    private fun setupSwipeToRefresh() {
        mBinding.swipeContainer.setOnRefreshListener {
            offset = 0
            endlessScrollListener.resetPreviousTotal()
            mViewModel.getFavouriteDevotionList(offset.toString(), isSwipeToRefresh = true)
        }
    }

    private fun refreshList(isWithoutLoading: Boolean = false) {
        offset = 0
        endlessScrollListener.resetPreviousTotal()
        mViewModel.getFavouriteDevotionList(offset.toString(), isWithoutLoading = isWithoutLoading)
    }

    private fun observableListener() {
        mViewModel.favouriteDetail.observe(viewLifecycleOwner, Observer {
            // Same rule as the tile's shop icon: subscribers and trial users, and any devotion of
            // category 1, open directly. Everyone else sees the unlock dialog.
            if (mViewModel.isSubscribed().get() || it.categoryId == 1) {
                FullPageActivity.start(requireActivity(), it)
            } else {
                openUnlockDevotionDialog(it)
            }
        })
        mViewModel.showLoadMoreProgressBar.observe(viewLifecycleOwner, Observer {
            showLoadMorePb(it)
        })
        mViewModel.swipeContainerProgress.observe(viewLifecycleOwner, Observer {
            mBinding.swipeContainer.isRefreshing = it
        })
        mViewModel.emptyFavList.observe(viewLifecycleOwner, Observer { isEmpty ->
            // An empty later page only marks the end of the list; the loaded items stay.
            if (isEmpty && offset != 0) return@Observer
            if (isEmpty) {
                mBinding.rvFavouriteList.visibility = View.GONE
                mBinding.tvEmptyList.visibility = View.VISIBLE
            } else {
                mBinding.rvFavouriteList.visibility = View.VISIBLE
                mBinding.tvEmptyList.visibility = View.GONE
            }
        })
        mViewModel.showErrorBlock.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Pull-to-refresh is turned off while the error block is shown.
                mBinding.swipeContainer.isEnabled = !mViewModel.showErrorBlock.get()
            }
        })
    }

    private fun openUnlockDevotionDialog(devotion: Devotions) {
        dialog = UnlockDevotionFragmentDialog()
        dialog?.date = DateUtils.getMonthYearStringFrom(devotion.devotionDate)
        dialog?.userProfile = prefsManager.getUserDetails()
        // Shown as a child of this fragment, so its tag cannot clash with the activity's
        // UnlockDevotionDialog lookup.
        dialog?.show(childFragmentManager, UnlockDevotionFragmentDialog.TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A subscription bought from the unlock dialog closes it and reloads the first page, so
        // the tiles lose their shop icons.
        if (requestCode == 457 && resultCode == Activity.RESULT_OK) {
            dialog?.dismiss()
            refreshList()
        }
    }

    private fun showLoadMorePb(show: Boolean) {
        if (show) {
            mBinding.pbLoadMore.visibility = View.VISIBLE
        } else {
            mBinding.pbLoadMore.visibility = View.GONE
        }
    }
}
