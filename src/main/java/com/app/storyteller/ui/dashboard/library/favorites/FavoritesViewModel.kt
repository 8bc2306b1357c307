/*
 * Loads the user's favourite devotions page by page from the repository into an observable list
 * and signals progress, empty and error states to the screen. getFavouriteDevotionList does all
 * the work: its three boolean flags pick one progress indicator to show, and the same checks hide
 * it again on success or error. The offset decides whether a page replaces or extends the list,
 * and isLast records whether more pages remain.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.getUserType
import kotlinx.coroutines.launch

class FavoritesViewModel(private val mRepository: FavoritesRepository, private val prefsManager: PrefsManager) : BaseViewModel() {

    var favouriteDevotionListObservable = ObservableArrayList<Devotions>()
    var showLoadMoreProgressBar = SingleLiveEvent<Boolean>()
    var swipeContainerProgress = SingleLiveEvent<Boolean>()
    var emptyFavList = SingleLiveEvent<Boolean>()
    var favouriteDetail = SingleLiveEvent<Devotions>()
    var showErrorBlock = ObservableBoolean(false)

    private val isSubscribed = ObservableBoolean(false)


    fun isSubscribed(): ObservableBoolean {
        return isSubscribed
    }
    var isLast = false
        private set

    fun getFavouriteDevotionList(offset: String, isLoadMore: Boolean = false, isSwipeToRefresh: Boolean = false, isWithoutLoading: Boolean = false) {
        viewModelScope.launch {
            // The flags choose one indicator. With none set, the full loader shows. With
            // isLoadMore set and no swipe, the load-more bar shows. With a swipe, the refresh
            // spinner shows, so if isLoadMore and isSwipeToRefresh are both true only the swipe
            // spinner appears.
            if (!isLoadMore && !isSwipeToRefresh && !isWithoutLoading) {
                showLoading.postValue(true)
            }

            if (!isSwipeToRefresh && isLoadMore) {
                showLoadMoreProgressBar.postValue(true)
            }

            if (isSwipeToRefresh) {
                swipeContainerProgress.postValue(true)
            }

            val resource = mRepository.getFavouritesList(offset)
            val userType = getUserType(prefsManager.getUserDetails())
            // User type 1 or 2 counts as subscribed and any other value clears the flag; this runs
            // whatever the response status turns out to be.
            isSubscribed().set(userType == 1 || userType == 2)
            when (resource.status) {
                Status.SUCCESS -> {
                    if (!isLoadMore && !isSwipeToRefresh && !isWithoutLoading) {
                        showLoading.postValue(false)
                    }
                    if (!isSwipeToRefresh && isLoadMore) {
                        showLoadMoreProgressBar.postValue(false)
                    }

                    if (isSwipeToRefresh) {
                        swipeContainerProgress.postValue(false)
                    }
                    val resp = resource.data
                    if (resp != null) {
                        isLast = resp.isLast == 1


                        if (!resp.favourites.isNullOrEmpty()) {
                            emptyFavList.setValue(false)
                            // Offset "0" is a fresh first page and replaces the list, while for
                            // example offset "10" appends its items after the ones already shown.
                            if (offset == "0") {
                                favouriteDevotionListObservable.clear()
                                favouriteDevotionListObservable.addAll(resp.favourites)
                            } else {
                                favouriteDevotionListObservable.addAll(resp.favourites)
                            }
                        }
                        // An empty or null page raises the empty event but leaves the current list
                        // untouched.
                        if (resp.favourites.isNullOrEmpty()) {
                            emptyFavList.setValue(true)
                        }
                    }

                }
                Status.ERROR -> {
                    showLoading.postValue(false)
                    if (!isLoadMore && !isSwipeToRefresh && !isWithoutLoading) {
                        showLoading.postValue(false);
                    }
                    if (!isSwipeToRefresh && isLoadMore) {
                        showLoadMoreProgressBar.postValue(false)
                    }

                    if (isSwipeToRefresh) {
                        swipeContainerProgress.postValue(false)
                    }
                    // The error block appears only when nothing is loaded, so a failed later page
                    // keeps the items already shown.
                    if (favouriteDevotionListObservable.isEmpty())
                    {  showErrorBlock.set(true)}
                }
                else -> {}
            }
        }
    }

    fun reloadData() {
        showErrorBlock.set(false)
        getFavouriteDevotionList("0")
    }

    fun isFavouriteListUpdated(): Boolean {
        // Reads the stored flag and resets it to false, so only the first call after it is set
        // returns true.
        val isFragmentListUpdated = prefsManager.getIsFragmentListUpdated()
        prefsManager.setIsFragmentListUpdated(false)
        return isFragmentListUpdated
    }

}
