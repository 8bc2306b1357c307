/*
 * Fetches one page of series from the repository inside viewModelScope and merges it into an
 * observable list the UI binds to. The two flags pick which progress indicator is switched on
 * before the call and off after it: neither flag uses showLoading, load-more alone uses
 * showLoadMoreProgressBar, and anything else uses swipeContainerProgress. An offset of "0"
 * replaces the list and any other offset appends to it. reloadData hides the error block and
 * restarts from offset "0".
 */
package com.app.storyteller.ui.dashboard.library.series

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class SeriesViewModel(private val mRepository: SeriesRepository) : BaseViewModel() {

    var seriesListObservable = ObservableArrayList<Series>()
    var showLoadMoreProgressBar = SingleLiveEvent<Boolean>()
    var swipeContainerProgress = SingleLiveEvent<Boolean>()
    var showSeriesDetailList = SingleLiveEvent<Series>()
    /**
     * Set to true only when a request fails while the list is empty, and cleared only by
     * reloadData.
     */
    var showErrorBlock = ObservableBoolean(false)
    fun getSeriesList(
        offset: String,
        searchString: String = ""
        , isLoadMore: Boolean = false
        , isSwipeToRefresh: Boolean = false
    ) {

        val seriesRequestModel = SeriesRequestModel(searchString, offset)

        viewModelScope.launch {
            // Both flags true falls to the else branch, so isLoadMore=true with
            // isSwipeToRefresh=true shows swipeContainerProgress, not the load-more bar.
            when {
                (!isLoadMore && !isSwipeToRefresh) -> showLoading.postValue(true)
                (isSwipeToRefresh.not() && isLoadMore) -> showLoadMoreProgressBar.postValue(true)
                else -> swipeContainerProgress.postValue(true)
            }

            mRepository.getUserProfile()

            val response = mRepository.getSeriesList(seriesRequestModel)

            when (response.status) {
                Status.SUCCESS -> {
                    // Repeats the start-up choice so the same indicator that was shown is the one
                    // hidden.
                    when {
                        (!isLoadMore && !isSwipeToRefresh) -> showLoading.postValue(false)
                        (isSwipeToRefresh.not() && isLoadMore) -> showLoadMoreProgressBar.postValue(
                            false
                        )
                        else -> swipeContainerProgress.postValue(false)
                    }
                    val seriresResponse = response.data
                    seriresResponse?.let {
                        seriresResponse.data?.let {
                            // A null or empty page leaves the list untouched, so offset "0" with
                            // no results still shows the previous items.
                            if (it.isNotEmpty()) {
                                // The offset is compared as a string, so only exactly "0" clears
                                // the list before adding.
                                if (offset=="0"){
                                    seriesListObservable.clear()
                                seriesListObservable.addAll(it)
                            }else{
                                    seriesListObservable.addAll(it)
                                }

                            }
                        }
                    }
                }
                Status.ERROR -> {
                    when {
                        (!isLoadMore && !isSwipeToRefresh) -> showLoading.postValue(false)
                        (isSwipeToRefresh.not() && isLoadMore) -> showLoadMoreProgressBar.postValue(
                            false
                        )
                        else -> swipeContainerProgress.postValue(false)
                    }
                    // If earlier pages are already showing, a failure keeps them visible and shows
                    // no error block.
                    if (seriesListObservable.isEmpty()){
                        showErrorBlock.set(true)
                    }
                }
                else -> {}
            }
        }
    }

    fun reloadData(){
        showErrorBlock.set(false)
        // The default flags apply here, so the full-screen showLoading indicator is used.
        getSeriesList("0")
    }
}
