/*
 * Declares the typed settings store the app uses for tokens, login flags, cached devotion and
 * purchase lists, the reminder and the signed-in user; PrefsManagerImpl backs it with
 * SharedPreferences and Gson.
 */
package com.app.storyteller.data.prefs

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.user_module.login.User

/**
 * Wrapper for shared preference
 */
interface PrefsManager {
    fun getFcmToken():String
    fun setFcmToken(token:String)
    fun getDeviceId():String
    fun setDeviceId(deviceId:String)
    fun getDevotionList():ArrayList<Devotions>
    fun setDevotionList(devotionList:ArrayList<Devotions>)

    fun clearData()

    fun getIsEncouragementPushNotificationEnabled():Boolean

    fun getIsFavouritesListUpdated():Boolean
    fun setIsFavouritesListUpdated(isUpdated:Boolean)
    /**
     * Takes an Int while the getter above returns a Boolean; the implementation treats only 1 as
     * enabled.
     */
    fun setIsEncouragementPushNotificationEnabled(status:Int)

    fun getReminderTime():String
    fun setReminderTime(time:String)
    /**
     * The reminder flag is kept as an Int and reads back as 0 when never set.
     */
    fun getIsReminderSet():Int
    fun setIsReminderSet(status:Int)

    fun getBearerToken():String
    fun setBearerToken(token:String)
    fun getIsLoggedIn():Boolean
    fun setIsLoggedIn(status:Boolean)
    fun getIsFbLoggedIn():Boolean
    fun setIsFbLoggedIn(status:Boolean)
    fun getUserDetails():User
    /**
     * The token is saved, with a Bearer prefix, only when no bearer token is stored yet; setUser
     * stores the user alone.
     */
    fun setUserDetails(token:String,data:User)
    fun setUser(data:User)

    fun getPurchaseHistory(): ArrayList<BillingVerifyRequestModel>
    fun setPurchaseHistory(list: ArrayList<BillingVerifyRequestModel>)

    fun getRefreshToken(): String
    fun setRefreshToken(token: String)

    fun getIsFragmentListUpdated(): Boolean
    fun setIsFragmentListUpdated(isUpdated: Boolean)

    fun getIsAppRestarted(): Boolean
    fun setIsAppRestarted(isAppRestarted: Boolean)
    fun getIsSubscriptionAutorenewing(): Boolean
    fun setIsSubscriptionAutorenewing(isSubscriptionAutorenewing: Boolean)

}
