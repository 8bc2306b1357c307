/*
 * Drives the archive screen: getArchiveList refreshes the user profile, fetches one page at the
 * current offset, and publishes the items both as a flat list and grouped by year. Observable
 * fields and single live events carry progress, empty, error and navigation state to the UI.
 * tempChunk keeps growing across calls until reloadData clears it and resets offset, so reloadData
 * is the path for a fresh start.
 */
package com.app.storyteller.ui.dashboard.library.archives

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.handleException
import com.app.storyteller.utils.getUserType
import kotlinx.coroutines.launch

class ArchiveViewModel(
    private val prefsManager: PrefsManager,
    private val mRepository: ArchiveRepository
) : BaseViewModel() {

    var hasNext = false
    var loading = false
    /**
     * Sent to the repository as the page offset; in this class only reloadData sets it, back to
     * zero.
     */
    var offset = 0

    var archiveList = ObservableArrayList<LibraryArchive>()
    var showErrorBlock = ObservableBoolean(false)
    var swipeContainerProgress = SingleLiveEvent<Boolean>()
    var emptyArchiveList = SingleLiveEvent<Boolean>()
    var openArchiveDetailsPage = SingleLiveEvent<LibraryArchive>()
    var yearMapModels = ObservableArrayList<YearMapModel>()
    val showLoadMore = ObservableBoolean(false)
    /**
     * Year-to-archives buckets filled by createChunk; getArchiveList never clears it, so entries
     * from earlier calls stay until reloadData.
     */
    val tempChunk = HashMap<String, ArrayList<LibraryArchive>>()

    fun getArchiveList(isLoadMore: Boolean = false, isSwipeToRefresh: Boolean = false) {
        // full progress indicator only for a fresh load; load-more uses its own indicator
        handleLoading(!isLoadMore, isSwipeToRefresh)
        showLoadMore.set(isLoadMore)

        viewModelScope.launch {
            try {
                // Runs before the list fetch, and the repository swallows its failures, so a
                // profile error does not stop the list from loading.
                mRepository.getUserProfile()
                val resource = mRepository.getArchiveList(offset)
                loading = false
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (!isLoadMore) {
                            handleLoading(false, isSwipeToRefresh)
                        } else {
                            showLoadMore.set(false)
                        }
                        resource.data?.let {
                            hasNext = it.hasNext
                            emptyArchiveList.value = it.libraryArchive.isEmpty()
                            // The list is replaced with the returned page rather than appended to.
                            archiveList.clear()
                            archiveList.addAll(it.libraryArchive)
                            createChunk(archiveList.toList())
                        }
                    }

                    Status.ERROR -> {
                        loading = false
                        if (!isLoadMore) {
                            handleLoading(false, isSwipeToRefresh)
                        } else {
                            showLoadMore.set(false)
                        }
                        showErrorBlock.set(true)
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                loading = false
                showLoadMore.set(false)
                e.handleException {
                    showWarning(it.message)
                }
            }
        }
    }

    /**
     * Example: years "2021", "2023", "2021" give the buckets 2021 with two items and 2023 with
     * one, published as 2023 first, then 2021.
     */
    private fun createChunk(archives: List<LibraryArchive>) {
        for (archive in archives) {
            if (tempChunk[archive.year] == null) {
                tempChunk[archive.year] = ArrayList()
            }
            tempChunk[archive.year]?.add(archive)
        }

        val list = ArrayList<YearMapModel>()
        tempChunk.keys.forEach { s ->
            list.add(YearMapModel(s, tempChunk[s]))
        }

        // With a single bucket there is nothing to order, so toInt is never called on its year.
        if (list.size > 1) {
            list.sortByDescending { it.year.toInt() }
        }

        yearMapModels.clear()
        yearMapModels.addAll(list)
    }

    fun reloadData() {
        showErrorBlock.set(false)
        offset = 0
        tempChunk.clear()
        getArchiveList()
    }

    /**
     * Sends the indicator state to the swipe container or to the shared loading event; postValue
     * allows calls from off the main thread.
     */
    private fun handleLoading(showProgressBar: Boolean, isSwipeToRefresh: Boolean) {
        if (isSwipeToRefresh) {
            swipeContainerProgress.postValue(showProgressBar)
        } else {
            showLoading.postValue(showProgressBar)
        }
    }

    fun openArchiveDetailsPage(libraryArchive: LibraryArchive) {
        openArchiveDetailsPage.value = libraryArchive
    }

    fun isSubscribed(): Boolean {
        // Reads the stored user details, which getUserProfile refreshes before each archive fetch.
        return getUserType(prefsManager.getUserDetails()) == 1
    }
}
