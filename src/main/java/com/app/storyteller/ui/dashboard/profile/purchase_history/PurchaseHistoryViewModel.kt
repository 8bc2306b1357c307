/*
 * Loads the purchase history when created and whenever reloadData is called, and flattens archive
 * and subscription purchases into one observable list for data binding. Each load clears the error
 * flag, shows loading and awaits the repository. Then, on the main dispatcher, it either replaces
 * the list and sets the empty-message flag, or hides loading and raises the error block.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchaseHistoryViewModel(private val mRepository: PurchaseHistoryRepository) : BaseViewModel() {

    /**
     * The whole list is replaced on each successful load. It is changed only on the main
     * dispatcher because the bound view observes it.
     */
    val purchaseItemModelList = ObservableArrayList<PurchaseItemModel>()
    var showErrorBlock:ObservableBoolean = ObservableBoolean(false)
    var showEmptyListMsg:ObservableBoolean = ObservableBoolean( false )

    init {
        getPurchaseHistory()
    }

    private fun getPurchaseHistory() {

        // Cleared before the request so a retry hides the error block at once.
        showErrorBlock.set(false)

        viewModelScope.launch {

            showLoading.postValue(true)

            val resource = mRepository.getPurchaseHistory()
            withContext(Dispatchers.Main) {
                when(resource.status) {

                    Status.SUCCESS -> {

                        val purchaseList = mutableListOf<PurchaseItemModel>()

                        // Archives come first, then subscriptions, each in API order. Titles join
                        // plan and type with a space, so plan "Gold" and type "monthly" give "Gold
                        // monthly".
                        for( item in resource.data!!.purchase_history.archives ) {
                            purchaseList.add(
                                PurchaseItemModel(
                                    date = item.created_at,
                                    price = item.price,
                                    title = item.plan + " " + item.type,
                                )
                            )
                        }

                        for ( item in resource.data!!.purchase_history.subscriptions ) {
                            purchaseList.add(
                                PurchaseItemModel(
                                    date = item.created_at,
                                    price = item.price,
                                    title = item.plan + " " + item.type,
                                )
                            )
                        }

                        showLoading.postValue(false)

                        purchaseItemModelList.clear()
                        purchaseItemModelList.addAll(purchaseList)
                        // True only when both source lists were empty.
                        showEmptyListMsg.set(purchaseItemModelList.isEmpty())
                    }

                    Status.ERROR -> {
                        showLoading.postValue(false)
                        showErrorBlock.set(true)
                    }

                    else -> {

                    }
                }
            }
        }

    }

    /**
     * Runs the full load again, including the error-flag reset.
     */
    fun reloadData() { getPurchaseHistory() }

}
