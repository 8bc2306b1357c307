/*
 * Holds the single devotion shown on the full page and exposes it through observable fields for
 * data binding. setData must run first, because the favourite call dereferences the devotion with
 * !!. Taps on download, read more and share only fire SingleLiveEvents that the view observes. The
 * favourite toggle calls the repository inside viewModelScope, then switches to the Main
 * dispatcher to update state and notify the view through toggleFavourite.
 */
package com.app.storyteller.ui.dashboard.library.archives.archivefullPage

import androidx.databinding.ObservableArrayList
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

class FullPageViewModel(private val mRepository: FullPageRepository, val prefsManager: PrefsManager) :
    BaseViewModel() {

    var menuVisibility = ObservableBoolean(false)
    val devotion = ObservableField<Devotions>()
    val activeDevotion = ObservableField<Devotions>()
    val toggleFavourite = SingleLiveEvent<Void>()
    val downloadDevotionImage = SingleLiveEvent<Void>()
    val readMore = SingleLiveEvent<Void>()
    val openSharePage = SingleLiveEvent<Void>()

    var showErrorBlock = ObservableBoolean(false)

    var image = ObservableField<String>()

    var devotionList = ObservableArrayList<Devotions>()


    fun setData(devotions: Devotions) {

        devotion.set(devotions)

        image.set(devotion.get()?.avatar)

        // Appends to whatever devotionList already holds. The error branch below indexes this list
        // in step with the saved list.
        devotionList.addAll(prefsManager.getDevotionList())
    }


    /**
     * Both SUCCESS and ERROR-with-message end in toggleFavourite. An ERROR without a message only
     * hides the loader, and any other status does nothing.
     */
    fun addUpdateFavourite() {

        viewModelScope.launch {

            // Throws if setData has not supplied a devotion yet.
            val response = mRepository.addUpdateFavourite(devotion.get()!!.id)

            withContext(Dispatchers.Main) {

                when (response.status) {

                    Status.SUCCESS -> {

                        prefsManager.setIsFavouritesListUpdated(true)
                        toggleFavourite.call()
                    }

                    Status.ERROR -> {

                        showLoading.postValue(false)

                        // The local toggle and the event happen only when the error carries a
                        // message.
                        response.message?.let {

                            showWarning(it)

                            //Toggle local data if api failed

                            val savedDevotions = prefsManager.getDevotionList()

                            // The same index i is used for devotionList, so both lists are assumed
                            // to share order and length.
                            for (i in savedDevotions.indices) {

                                if (devotion.get()!!.id == savedDevotions[i].id) {


                                    // Flips between the two values: a status of 1 becomes 0, and
                                    // any other value (0, 2, …) becomes 1.
                                    if (savedDevotions[i].favoriteStatus == 1) {

                                        savedDevotions[i].favoriteStatus = 0
                                        devotionList[i].favoriteStatus = 0
                                        devotion.get()!!.favoriteStatus = 0
                                    } else {

                                        savedDevotions[i].favoriteStatus = 1
                                        devotionList[i].favoriteStatus = 1
                                        devotion.get()!!.favoriteStatus = 1
                                    }

                                    prefsManager.setIsFavouritesListUpdated(true)
                                }
                            }
                            toggleFavourite.call()
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }


    fun downloadDevotionImage() {

        downloadDevotionImage.call()
    }

    fun readMore() {

        readMore.call()
    }

    fun onSharedClicked() {

        openSharePage.call()
    }

    /**
     * Only hides the error block; no data is fetched here.
     */
    fun reloadData() {

        showErrorBlock.set(false)

    }


    /**
     * Reads the flag and clears it, so only the first call after a restart returns true and later
     * calls return false.
     */
    fun isAppRestarted(): Boolean {

        val isRestarted = prefsManager.getIsAppRestarted()

        if (isRestarted) prefsManager.setIsAppRestarted(false)

        return isRestarted
    }

}
