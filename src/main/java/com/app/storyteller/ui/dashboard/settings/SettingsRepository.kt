/*
 * Declares the settings data operations the view model relies on: reminder fetch and update,
 * encouragement toggle read and update, and purchase restore, with each suspending call returning
 * its result wrapped in Resource.
 */
package com.app.storyteller.ui.dashboard.settings

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.utils.Resource

interface SettingsRepository {
    suspend fun fetchReminderTime(): Resource<SettingsResponse>
    suspend fun updateReminderTime(status: Int, time: String): Resource<Any>

    fun fetchDailyEncouragementToggleStatus(): Boolean
    suspend fun updateDailyEncouragementToggle(status: Int): Resource<DefaultResponse>

    suspend fun purchaseRestore(purchasesRestoreRequest: PurchasesRestoreRequest): Resource<RestoreResponse>
}
