/*
 * Shows the library archive as a paged list backed by ArchiveViewModel, which Koin injects. Pages
 * are requested by offset in steps of 10: on resume when nothing is loaded yet, on
 * pull-to-refresh, on scrolling to the end, and after the details screen reports a purchase. Each
 * reload path resets offset and tempChunk before calling getArchiveList. LiveData observers on the
 * view model open the details screen, drive the refresh spinner and swap the list for an
 * empty-state text.
 */
package com.app.storyteller.ui.dashboard.library.archives

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentArchiveBinding
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchiveFragment : BaseFragment<ArchiveViewModel, FragmentArchiveBinding>() {
    /**
     * Resolved lazily by Koin and also handed to the base class through getViewModel.
     */
    private val mViewModel: ArchiveViewModel by viewModel()
    private lateinit var mBinding: FragmentArchiveBinding
    /**
     * Scroll counters overwritten on every onScrolled call; they hold only the latest layout
     * values.
     */
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0

    override fun getViewModel(): ArchiveViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_archive
    }

    override fun getBindingVariable(): Int {
        // Data binding variable id of the layout's view model.
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class must have inflated the binding by now, or the non-null assertion throws;
        // it is assigned first because the observers and the view setup below both read mBinding.
        mBinding = mViewDataBinding!!
        observableListener()
        setupRecyclerView()
        setupSwipeToRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Loads only when nothing is held yet, so coming back from another screen keeps the
        // current pages; offset and tempChunk are reset first so the request starts at the first
        // page.
        if (mViewModel.archiveList.isEmpty()) {
            mViewModel.offset = 0
            mViewModel.tempChunk.clear()
            mViewModel.getArchiveList()
        }
    }

    private fun setupSwipeToRefresh() {
        mBinding.swipeContainer.setOnRefreshListener {
            mViewModel.offset = 0
            mViewModel.tempChunk.clear()
            // Same reset as onResume, but getArchiveList gets two flags and runs whatever the list
            // already holds.
            mViewModel.getArchiveList(false, true)
        }
    }

    private fun setupRecyclerView() {
        // Starts empty; rows arrive through the setLibraryArchiveList binding adapter, which casts
        // this RecyclerView's adapter to this type.
        val adapter = LibraryArchiveListAdapter(requireContext(), arrayListOf(), mViewModel)
        val layoutManager = LinearLayoutManager(context)
        mBinding.rvLibraryArchiveList.setLayoutManager(layoutManager)
        mBinding.rvLibraryArchiveList.isNestedScrollingEnabled = false
        mBinding.rvLibraryArchiveList.adapter = adapter
        mBinding.rvLibraryArchiveList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = layoutManager.getChildCount()
                totalItemCount = layoutManager.getItemCount()
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                Log.e("loadMore", "loading: ${mViewModel.loading}")
                Log.e("loadMore", "visibleItemCount: $visibleItemCount")
                Log.e("loadMore", "totalItemCount: $totalItemCount")
                Log.e("loadMore", "pastVisiblesItems: $pastVisiblesItems")

                if (!mViewModel.loading) {
                    // True once the last item is on screen: with 5 rows visible, the first at
                    // position 6 and 11 items in all, 5 + 6 = 11 reaches the total.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (mViewModel.hasNext) {
                            Log.e("loadMore", "loadmore")
                            // Set before the request so further scroll events skip this block
                            // while it stays true; offset then moves forward one page of 10.
                            mViewModel.loading = true
                            mViewModel.offset += 10
                            mViewModel.getArchiveList(isLoadMore = true)
                        }
                    }
                }
            }
        })
    }

    private fun observableListener() {
        mViewModel.apply {
            // Each emitted archive opens the details screen with request code 123, which
            // onActivityResult checks.
            openArchiveDetailsPage.observe(viewLifecycleOwner, Observer { archive ->
                startActivityForResult(
                    ArchiveDetailsActivity.getInstance(requireContext(),archive.month,archive), 123
                )
            })

            swipeContainerProgress.observe(viewLifecycleOwner, Observer { isRefreshing ->
                mBinding.swipeContainer.isRefreshing = isRefreshing
            })

            // Exactly one of the list and the empty-state text is visible at a time.
            emptyArchiveList.observe(viewLifecycleOwner, Observer { isEmptyArchiveList ->
                if (isEmptyArchiveList) {
                    mBinding.rvLibraryArchiveList.visibility = View.GONE
                    mBinding.tvEmptyList.visibility = View.VISIBLE
                } else {
                    mBinding.rvLibraryArchiveList.visibility = View.VISIBLE
                    mBinding.tvEmptyList.visibility = View.GONE
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads from the first page only when the details screen returns an isPurchased extra
        // set to true; other results and a null intent leave the list as it is.
        if (requestCode == 123) {
            if (data != null) {
                if (data.hasExtra("isPurchased")) {
                    if (data.extras!!.getBoolean("isPurchased")) {
                        mViewModel.offset = 0
                        mViewModel.tempChunk.clear()
                        mViewModel.getArchiveList()
                    }
                }
            }
        }
    }

    companion object {
        val TAG = "ArchiveFragment"
        fun newInstance(): ArchiveFragment {
            return ArchiveFragment()
        }
    }

}
