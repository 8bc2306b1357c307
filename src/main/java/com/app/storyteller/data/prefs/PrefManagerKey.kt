/*
 * Holds the SharedPreferences key names that PrefsManagerImpl reads and writes; changing a value
 * orphans data already saved under the old key.
 */
package com.app.storyteller.data.prefs

object PrefManagerKey {
    const val FCM_TOKEN: String = "fcm_token"
    const val DEVICE_ID: String = "unique_device_id"
    const val DEVOTION_LIST: String = "devotion_list"
    /**
     * Shared by the favourites and fragment flag accessors, so both read the same stored value.
     */
    const val IS_FRAGMENT_LIST_UPDATED: String = "is_fragment_list_updated"
    const val IS_APP_RESTARTED: String = "is_app_restarted"
    const val REMINDER_TIME = "reminder_time"
    const val HAS_SET_REMINDER = "has_set_reminder"
    const val BEARER_TOKEN:String = "bearer_token"
    const val REFRESH_TOKEN:String = "refresh_token"
    const val USER_DATA:String = "user_data"
    const val IS_LOGGED_IN:String = "is_logged_in"
    const val IS_FB_LOGGED_IN:String = "is_fb_logged_in"
    const val PURCHASE_HISTORY:String = "purchase_history"
    const val IS_AUTORENEWABLE:String = "is_autorenewable"

}
