/*
 * Lists the relative path of each server call as a compile-time constant, so request code refers
 * to EndPoint.API names instead of repeating literal paths. Styles differ: most paths are
 * hyphenated lowercase, while the user section and a few others, such as updatePassword and
 * updateNotificationSetting, use camel case.
 */
package com.app.storyteller.data.api

/**
 * Internal, so these constants are visible only inside this module; the outer class itself holds
 * nothing.
 */
internal class EndPoint {
    object API {
        const val APP_PAGES = "get-app-settings"
        const val GET_CATEGORIES = "get-categories"
        const val LOGIN = "login"
        const val FACEBOOK_LOGIN = "facebook-login"
        const val LOGOUT = "logout"
        const val REGISTER = "sign-up"
        const val GET_FAQ = "get-faq"
        const val FORGOT_PASSWORD = "forgot-password"
        const val RESEND_EMAIL = "resend-verification"
        const val GET_SHOP_ARCHIVE_LIST = "get-shop-archive"

        //user
        const val GET_AUTHENTICATED_USER = "getAuthenticatedUser"
        const val GET_PURCHASE_HISTORY = "purchase-history"
        const val UPDATE_DEVICE_INFO = "addUpdateDeviceInfo"
        const val UPDATE_PROFILE = "updateProfile"

        //Billing
        const val SUBSCRIBE = "subscribe"

        const val HOME_DEVOTIONS = "get-home-devotions"
        const val HOME_DEVOTIONS_WITH_PAGINATION = "get-home-devotions-with-pagination"
        const val GET_FAVOURITE_LIST = "get-favourite-list"
        const val ADD_UPDATE_FAVOURITE = "add-update-favourite"
        const val GET_DEVOTION_DETAILS = "get-devotion-detail"
        const val VERIFY_IN_APP_SUBSCRIPTION = "android-in-app-purchase-verification"
        /**
         * Same path as VERIFY_IN_APP_SUBSCRIPTION, so either name reaches the same call.
         */
        const val VERIFY_INAPP_PURCHASE = "android-in-app-purchase-verification"
        const val GET_LIBRARY_ARCHIVE_LIST = "get-library-archive"
        const val GET_LIBRARY_ARCHIVE_LIST_WITH_PAGINATION = "get-library-archive-with-pagination"
        const val ARCHIVE_DETAILS = "get-library-archive-details"
        const val CHANGE_PASSWORD = "updatePassword"
        const val GET_DEVOTION_BY_CATEGORY = "get-devotion-by-category"
        const val UPDATE_ENCOURAGEMENT_NOTIFICATION = "updateNotificationSetting"
        const val SUBSCRIPTION_PACKAGES  = "get-subscription-packages"
        /**
         * Contains a slash, so it addresses a nested path under android-in-app-purchase.
         */
        const val PURCHASE_RESTORE  = "android-in-app-purchase/restore"

        const val SET_REMINDER_TIME = "set-reminder"
        const val FETCH_REMINDER_TIME = "get-reminder"
    }
}
