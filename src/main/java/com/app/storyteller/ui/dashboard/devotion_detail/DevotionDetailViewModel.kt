/*
 * Backs a devotion detail screen. It loads the detail text for the devotion held in `devotion`,
 * exposes the text through observable fields, and signals the view through one-shot events for web
 * view setup, favourites, night mode, tooltips and sharing. `devotion` must be set before
 * getDevotionDetails or addUpdateFavourite runs, because both read its id with `!!`. Requests run
 * in viewModelScope, and their results are handled on the main dispatcher.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DevotionDetailViewModel(private val mRepository: DevotionDetailRepository, val prefsManager: PrefsManager) : BaseViewModel() {

    var showErrorBlock = ObservableBoolean(false)
    val devotion = ObservableField<Devotions>()
    val devotionDetail = ObservableField<String>()
    val nightMode = ObservableField<String>()
    val setWebView = SingleLiveEvent<Void>()
    var isNightMode = ObservableBoolean()
    val toggleFavourite = SingleLiveEvent<Void>()
    val toggleDayNightMode = SingleLiveEvent<Void>()
    val showTooltipsSeekBar = SingleLiveEvent<Void>()
    val openSharePage = SingleLiveEvent<Void>()
    var isFavouriteStatusChanged = ObservableBoolean()

    /**
     * Error sets showErrorBlock, which reloadData later clears before it retries. Loading results
     * are ignored.
     */
    fun getDevotionDetails() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val response = mRepository.getDevotionDetail(devotion.get()!!.id)
            withContext(Dispatchers.Main) {
                when (response.status) {
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        showErrorBlock.set(true)
                    }
                    Status.LOADING -> { }
                    Status.SUCCESS -> {
                        // The body is read into a string first, so setWebView fires only after the
                        // text is available to the view.
                        devotionDetail.set(response.data!!.string())
                        setWebView.call()
                    }
                }
            }
        }
    }

    fun addUpdateFavourite() {
        viewModelScope.launch {
            // Toggle the favourite state right away; it is toggled back if the request fails with a message
            toggleFavourite.call()
            val response = mRepository.addUpdateFavourite(devotion.get()!!.id)
            withContext(Dispatchers.Main) {
                when (response.status) {
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        // An error with a null message neither warns nor reverts, so the toggled
                        // state stays.
                        response.message?.let {
                            showWarning(it)
                            toggleFavourite.call()
                        }
                    }
                    Status.LOADING -> { }
                    Status.SUCCESS -> {
                        // Flipping the flag on every success changes the value whichever way the
                        // favourite went, so observers are always notified.
                        isFavouriteStatusChanged.set(!isFavouriteStatusChanged.get())
                        prefsManager.setIsFragmentListUpdated(true)
                    }
                }
            }
        }
    }

    fun showTooltipsSeekBar() {
        showTooltipsSeekBar.call()
    }

    fun reloadData() {
        showErrorBlock.set(false)
        getDevotionDetails()
    }

    /**
     * The flag is flipped before the event fires, so observers handling toggleDayNightMode read
     * the new value.
     */
    fun toggleDayNightMode() {
        if (isNightMode.get())
            isNightMode.set(false)
        else
            isNightMode.set(true)
        toggleDayNightMode.call()
    }

    fun onSharedClicked() {
        openSharePage.call()
    }

}
