/*
 * Stores each setting in SharedPreferences through small typed put and get helpers, with the user
 * and lists kept as Gson JSON strings. A missing string reads back as an empty string, so the
 * String getters' !! is not hit for a key that was never written, and missing booleans and ints
 * read back as false and 0. Notification status lives inside the stored user JSON, so those
 * accessors read or rewrite the whole user. Every write uses apply, so it is committed in the
 * background.
 */
package com.app.storyteller.data.prefs

import android.content.SharedPreferences
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.user_module.login.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PrefsManagerImpl(private val gson: Gson, private val pref: SharedPreferences) :
    PrefsManager {

    /**
     * Read-modify-write of the saved user: needs USER_DATA already written by setUserDetails or
     * setUser, then saves the changed copy back.
     */
    override fun setIsEncouragementPushNotificationEnabled(status: Int) {
        val user = getUserDetails()
        user.profile.notificationStatus = status
        putStringValue(PrefManagerKey.USER_DATA,gson.toJson(user))
    }

    override fun clearData() {
        // Removes every key, tokens, device id and login flags included, so all getters fall back
        // to their defaults.
        pref.edit().clear().apply()
    }

    override fun getFcmToken(): String = getStringValue(PrefManagerKey.FCM_TOKEN)!!
    override fun getDeviceId(): String = getStringValue(PrefManagerKey.DEVICE_ID)!!
    /**
     * Only a status of exactly 1 counts as enabled; 0 or any other number gives false.
     */
    override fun getIsEncouragementPushNotificationEnabled(): Boolean = getUserDetails().profile.notificationStatus == 1


    override fun getDevotionList(): ArrayList<Devotions> {
        val default = "[]"
        // A never-written key reads as an empty string, which is not list JSON, so "[]" is parsed
        // instead to return an empty list.
        val data = if (getStringValue(PrefManagerKey.DEVOTION_LIST)!!.isEmpty())
            default else getStringValue(PrefManagerKey.DEVOTION_LIST)!!
        return Gson().fromJson(
            data,
            object : TypeToken<ArrayList<Devotions>>() {}.type
        )
    }

    override fun getBearerToken(): String = getStringValue(PrefManagerKey.BEARER_TOKEN)!!

    override fun getIsLoggedIn(): Boolean = getBooleanValue(PrefManagerKey.IS_LOGGED_IN)
    override fun getIsFbLoggedIn(): Boolean = getBooleanValue(PrefManagerKey.IS_FB_LOGGED_IN)
    override fun getUserDetails(): User {
        return gson.fromJson(getStringValue(PrefManagerKey.USER_DATA),User::class.java)
    }

    /**
     * Example: with no stored bearer token, token abc is saved as "Bearer abc"; a later call with
     * another token leaves it unchanged and only replaces the user.
     */
    override fun setUserDetails(token:String ,data: User) {
        val authKey = getStringValue(PrefManagerKey.BEARER_TOKEN)
        if (authKey.isNullOrEmpty())
            setBearerToken("Bearer $token")
        putStringValue(PrefManagerKey.USER_DATA,gson.toJson(data))
    }
    override fun setUser(data: User) {
        putStringValue(PrefManagerKey.USER_DATA,gson.toJson(data))
    }

    override fun setPurchaseHistory(list: ArrayList<BillingVerifyRequestModel>) {
        // Serializes the list to a JSON array string, the same shape getPurchaseHistory parses
        // back.
        val h  = Gson().toJsonTree(list, object : TypeToken<List<BillingVerifyRequestModel>>(){}.type).asJsonArray.toString()
        putStringValue(PrefManagerKey.PURCHASE_HISTORY, h )
    }

    override fun getPurchaseHistory(): ArrayList<BillingVerifyRequestModel> {
        val default = "[]"
        // Same empty-key fallback as getDevotionList, giving an empty history before anything is
        // saved.
        val data = if (getStringValue(PrefManagerKey.PURCHASE_HISTORY)!!.isEmpty())
            default else getStringValue(PrefManagerKey.PURCHASE_HISTORY)!!
        return Gson().fromJson(
            data,
            object : TypeToken<ArrayList<BillingVerifyRequestModel>>() {}.type
        )
    }
    override fun getRefreshToken(): String  = getStringValue(PrefManagerKey.REFRESH_TOKEN)!!

    /**
     * Reads IS_FRAGMENT_LIST_UPDATED, the same key as getIsFragmentListUpdated, so the two flags
     * always agree.
     */
    override fun getIsFavouritesListUpdated(): Boolean  = getBooleanValue(PrefManagerKey.IS_FRAGMENT_LIST_UPDATED)

    override fun getIsFragmentListUpdated(): Boolean  = getBooleanValue(PrefManagerKey.IS_FRAGMENT_LIST_UPDATED)

    override fun getIsAppRestarted(): Boolean  = getBooleanValue(PrefManagerKey.IS_APP_RESTARTED)

    override fun getIsSubscriptionAutorenewing(): Boolean  = getBooleanValue(PrefManagerKey.IS_AUTORENEWABLE)



    /**
     * Writing here also changes what getIsFragmentListUpdated returns, and
     * setIsFragmentListUpdated changes this flag too.
     */
    override fun setIsFavouritesListUpdated(isUpdated: Boolean)  = putBooleanValue(PrefManagerKey.IS_FRAGMENT_LIST_UPDATED,isUpdated)
    override fun setIsSubscriptionAutorenewing(isSubscriptionAutorenewing: Boolean)  = putBooleanValue(PrefManagerKey.IS_AUTORENEWABLE,isSubscriptionAutorenewing)
    override fun setIsFragmentListUpdated(isUpdated: Boolean)  = putBooleanValue(PrefManagerKey.IS_FRAGMENT_LIST_UPDATED,isUpdated)

    override fun setIsAppRestarted(isAppRestarted: Boolean)  = putBooleanValue(PrefManagerKey.IS_APP_RESTARTED,isAppRestarted)
    override fun setRefreshToken(token: String) = putStringValue(PrefManagerKey.REFRESH_TOKEN,token)
    override fun setDevotionList(devotionList: ArrayList<Devotions>) {
        putStringValue(PrefManagerKey.DEVOTION_LIST, Gson().toJsonTree(devotionList, object : TypeToken<ArrayList<Devotions>>(){}.type).asJsonArray.toString())

    }

    override fun setFcmToken(token: String) =
        putStringValue(PrefManagerKey.FCM_TOKEN, token)

    override fun setIsLoggedIn(status: Boolean) =
        putBooleanValue(PrefManagerKey.IS_LOGGED_IN, status)

    override fun setIsFbLoggedIn(status: Boolean) =
        putBooleanValue(PrefManagerKey.IS_FB_LOGGED_IN, status)

    override fun setBearerToken(token: String) =
        putStringValue(PrefManagerKey.BEARER_TOKEN, token)

    override fun setDeviceId(deviceId: String) =
        putStringValue(PrefManagerKey.DEVICE_ID, deviceId)

    override fun getReminderTime(): String =
        getStringValue(PrefManagerKey.REMINDER_TIME)!!


    override fun setReminderTime(time: String) =
        putStringValue(PrefManagerKey.REMINDER_TIME, time)


    /**
     * apply updates the in-memory values at once and writes to disk later without reporting
     * failure.
     */
    private fun putStringValue(key:String, value:String) = pref.edit().putString(key, value).apply()
    /**
     * The empty-string default is what a missing key returns to every String getter.
     */
    private fun getStringValue(key:String):String? = pref.getString(key, "")

    private fun putIntValue(key: String, value:Int) = pref.edit().putInt(key, value).apply()
    /**
     * Int flag, 0 until setIsReminderSet stores something else.
     */
    override fun getIsReminderSet(): Int = getIntValue(PrefManagerKey.HAS_SET_REMINDER)
    override fun setIsReminderSet(status:Int) = putIntValue(PrefManagerKey.HAS_SET_REMINDER,status )

    private fun getIntValue(key: String) = pref.getInt(key, 0)


    private fun putFloatValue(key:String, value:Float) = pref.edit().putFloat(key, value).apply()
    private fun getFloatValue(key:String):Float? = pref.getFloat(key, 0f)


    private fun putLongValue(key:String, value:Long) = pref.edit().putLong(key, value).apply()
    private fun getLongValue(key:String):Long? = pref.getLong(key, 0L)


    private fun putBooleanValue(key:String, value:Boolean) =
        pref.edit().putBoolean(key, value).apply()

    /**
     * Returns false for a flag never set or removed by clearData.
     */
    private fun getBooleanValue(key:String):Boolean = pref.getBoolean(key, false)

}
