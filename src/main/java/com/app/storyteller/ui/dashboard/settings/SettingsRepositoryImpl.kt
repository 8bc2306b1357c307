/*
 * Wraps four API calls (reminder time, encouragement notification status and purchase restore) and
 * one local preference read, returning Resource results. Each suspend method switches to
 * Dispatchers.IO, sends the bearer token from PrefsManager with the request, waits for the
 * response and returns Resource.success. Any Throwable is passed to handleException, whose
 * callback builds Resource.error from its message and error code.
 */
package com.app.storyteller.ui.dashboard.settings

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsRepositoryImpl(private val apiService: ApiServices, private val prefsManager: PrefsManager) : SettingsRepository {
  
  /**
   * The Int status is sent in its string form, so 1 becomes "1", while the time string is passed
   * through unchanged.
   */
  override suspend fun updateReminderTime(status: Int, time: String): Resource<Any> = withContext(Dispatchers.IO) {
    try {
       
       val response = apiService.setReminderTimeAsync(
          prefsManager.getBearerToken(),
          status.toString(),
          time
       ).await()
       Resource.success(response)
    } catch (e: Throwable) {
       // Stays null unless handleException runs the callback; if it does not, the non-null
       // assertion below throws NullPointerException instead of returning a Resource.
       var resource: Resource<Any>? = null
       e.handleException {
          resource = Resource.error(it.message, it.errorCode)
       }
       resource!!
    }
  }
  
  override suspend fun fetchReminderTime(): Resource<SettingsResponse> = withContext(Dispatchers.IO) {
    try {
       
       val response = apiService.getReminderTimeAsync(
          prefsManager.getBearerToken()
       ).await()
       Resource.success(response)
    } catch (e: Throwable) {
       var resource: Resource<SettingsResponse>? = null
       e.handleException {
          resource = Resource.error(it.message, it.errorCode)
       }
       resource!!
    }
  }
  
  /**
   * Reads the locally stored flag synchronously, with no network call and no switch to the IO
   * dispatcher.
   */
  override fun fetchDailyEncouragementToggleStatus(): Boolean {
    return prefsManager.getIsEncouragementPushNotificationEnabled()
  }
  
  override suspend fun updateDailyEncouragementToggle(status: Int): Resource<DefaultResponse> = withContext(Dispatchers.IO) {
    try {
      
      // Unlike updateReminderTime, this call passes the status to the API as an Int, not as a
      // string.
      val response = apiService.updateEncouragementNotificationStatusAsync(
        prefsManager.getBearerToken(), status
      ).await()
      Resource.success(response)
    } catch (e: Throwable) {
      var resource: Resource<DefaultResponse>? = null
      e.handleException {
        resource = Resource.error(it.message, it.errorCode)
      }
      resource!!
    }
  }
  
  override suspend fun purchaseRestore(purchasesRestoreRequest: PurchasesRestoreRequest): Resource<RestoreResponse> = withContext(Dispatchers.IO) {
    try {
       
       val response = apiService.purchaseRestoreAsync(
          prefsManager.getBearerToken(), purchasesRestoreRequest
       ).await()
       Resource.success(response)
    } catch (e: Throwable) {
       var resource: Resource<RestoreResponse>? = null
       e.handleException {
          resource = Resource.error(it.message, it.errorCode)
       }
       resource!!
    }
  }

}
