/*
 * Holds the FAQ list shown on screen. On creation and on each getFaqs call, it asks the repository
 * for FAQs in viewModelScope and toggles the inherited loading flag. It then either replaces the
 * observable list or raises the error flag.
 */
package com.app.storyteller.ui.dashboard.faq

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class FaqViewModel constructor(private val mRepository: FaqRepository) : BaseViewModel() {

    var faqList: ObservableArrayList<Faq> = ObservableArrayList()
    var showErrorBlock: ObservableBoolean = ObservableBoolean(false)

    init {
        getFaqs()
    }

    fun getFaqs() {
        // The error block is hidden before each request, so a retry clears an earlier failure.
        showErrorBlock.set(false)
        viewModelScope.launch {
            showLoading.postValue(true)
            val response = mRepository.getFaq()
            when (response.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    response.data?.let {
                        // The list is cleared first, so repeated calls replace the items instead
                        // of appending duplicates.
                        faqList.clear()
                        it.faqs.forEach { faq ->
                            faq.isExpanded = true
                        }
                        faqList.addAll(it.faqs)
                    }
                }
                Status.ERROR -> {
                    showErrorBlock.set(true)
                    showLoading.postValue(false)
                }
                else -> {
                }
            }
        }
    }


}
