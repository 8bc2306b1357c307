/*
 * Loads page content through the repository inside viewModelScope and exposes it to data binding
 * through observable fields. The activity calls fetchPageContent once, after setting up its
 * toolbar.
 */
package com.app.storyteller.ui.pages

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class PagesViewModel(private val mRepository: PagesRepository) : BaseViewModel() {

    /**
     * Set to true before the request and cleared on success or error.
     */
    val showProgressBar = ObservableBoolean(false)
    val content = ObservableField("")


    fun fetchPageContent(pageType: String) {
        viewModelScope.launch {
            showProgressBar.set(true)
            val resource = mRepository.fetchPage(pageType)
            // Any status other than SUCCESS or ERROR leaves the spinner showing and the content
            // unchanged.
            when (resource.status) {
                Status.SUCCESS -> {
                    content.set(resource.data!!.settingContent)
                    showProgressBar.set(false)
                }
                Status.ERROR -> {
                    showProgressBar.set(false)
                }
                else -> {
                }
            }
        }
    }
}
