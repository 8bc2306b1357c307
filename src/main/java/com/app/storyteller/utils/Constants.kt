/*
 * Gathers app-wide compile-time constants into nested objects: status and request codes,
 * notification keys, validation messages, argument keys, static page types, user tiers, prices and
 * user-facing strings. Callers read the values directly by qualified name. Nothing here is
 * computed or mutable.
 */
package com.app.storyteller.utils

object Constants {

    /**
     * HTTP-style response codes sit beside app-specific numbers, so a single value here is not
     * guaranteed to mean only one thing.
     */
    object StatusCode {
        const val SUCCESS = 200
        const val NO_CONTENT_FOUND = 204
        /**
         * USER_NOT_VERIFIED and UN_AUTHORITATIVE_USER are both 203, so a when or if over these
         * codes cannot tell them apart; whichever branch comes first wins.
         */
        const val USER_NOT_VERIFIED = 203
        const val UN_AUTHORITATIVE_USER = 203
        const val NO_INTERNET_CONNECTION = 99
        const val SOCKET_EXCEPTION = 10054
        const val SUBSCRIPTION_PAGE = 457
        const val NO_ASSEMBLY_ACCOUNT = 102
        const val PARTIAL_CONCENT = 206
        const val SERVICE_UNAVAILABLE = 503
        const val CONDITION_FAILED = 226
        const val RC_IMAGE_PERM = 1000
        const val REQUEST_CODE = 123
        const val RESULT_CODE = 456
        const val IMAGE = 1001
        const val ASSEMBLY_PAYMENT_ERROR = 103
    }

    object NotificationTypes {
        const val NOTIFICATION_TYPE_KEY = "notification_type"
        const val ENCOURAGEMENT_NOTIFICATION = "Daily Encouragement"
    }

    object ValidationMessage {
        const val ERR_EMPTY_EMAIL = "Email is required."
        const val ERR_EMPTY_FIRST_NAME = "First name is required."
        const val ERR_EMPTY_LAST_NAME = "Last name is required."
        const val ERR_EMPTY_PASSWORD = "Password is required."
        const val ERR_EMPTY_CONFIRMATION_PASSWORD = "Confirmation password is required."
        /**
         * The 8 appears only in the message text. No constant here holds the minimum length, so
         * any check elsewhere must be kept in step by hand.
         */
        const val ERR_PASSWORD_LENGTH = "Password character should be 8 or more."
        const val ERR_MISMATCH_PASSWORD = "Passwords don’t match. Please try again."
        const val ERR_INVALID_EMAIL = "Invalid email"
        const val ERR_UNAUTHORIZED = "Invalid username/password"
    }

    /**
     * Keys for Bundle or Intent extras. The sender and the receiver must use the same constant, or
     * the lookup returns nothing.
     */
    object Args {
        const val PAGES_TYPE = "pages_type"
        const val DEVOTION_LIST_TITLE = "series_title"
        const val DEVOTION_LIST_CATEGORY_ID = "devotion_list_category_id"
        const val DEVOTION = "devotion"
        const val DEVOTION_LIST = "devotion_list"
        const val IS_FOR_RESULT = "is_for_result"
        const val LIBRARY_ARCHIVE = "library_archive"
        const val DEVOTION_TYPE = "devotion_type"
        const val SUBSCRIPTION_PRICE = "subscription_price"
    }

    object StaticPagesType {
        /**
         * Page types are strings, not ints, so they must be compared as strings. For example, "1"
         * does not equal the Int 1.
         */
        const val ABOUT = "1"
        const val TERMS_AND_CONDITION = "2"
        const val PRIVACY_POLICY = "3"
    }

    /**
     * These are the values getUserType returns. The numbers do not follow tier order (PURCHASED is
     * 1, TRIAL is 2), so compare them only for equality, never with < or >.
     */
    object UserType {
        const val TRIAL_ENDED = 0
        const val TRIAL = 2
        const val PURCHASED = 1
        const val SUBSCRIPTION_ENDED = 3
    }

    object Pricing {
        /**
         * Prices are display strings, so any arithmetic on them needs parsing first.
         */
        const val ANNUAL_PRICE = "21.99"
        const val MONTHLY_PRICE = "3.49"
    }

    object Strings {
        const val NO = "No"
        const val YES = "Yes"
        const val OK = "OK"
        const val DOUBLE_BACK_TO_EXIT = "Please click BACK again to exit."
        const val CANCEL = "cancel"
        const val NO_WHATS_APP_PACKAGE = "WhatsApp is not installed on your device."
        const val WHATS_APP_PACKAGE = "com.whatsapp"

        const val REMINDER_SET_SUCCESS = "Reminder Updated Successfully."
        const val ENCOURAGEMENT_NOTIF_SET_SUCCESS = "Encouragement Notification Updated Successfully."

        /**
         * Spaces between the letters create wide tracking, and each \n sets a line break. Edits
         * must keep the single space between letters and the triple space between words.
         */
        const val TXT_SUBSCRIPTION_HEADING_ANNUALLY =
            "3 6 5   d a y s   o f   p e r s o n a l i s e d\nd a i l y   m e s s a g e s ,\nr e n e w e d   a n n u a l l y "

        const val TXT_SUBSCRIPTION_HEADING_MONTHLY =
            "3 0   D a y s   o f   p e r s o n a l i s e d\nd a i l y   m e s s a g e s ,\nr e n e w e d   m o n t h l y"

        const val APP_SHARE_TEXT =
            "Hey, I’ve been reading this Daily Message app from Story Teller and really love it. I thought you would too. Check it out here:"

        const val LINK_COPIED = "Link copied"
        const val LOGOUT_CONFIRMATION = "Are you sure you want to logout?"
        const val PREFERENCE_NAME = "ST_preference"
        const val DEVICE_ID = "device_id"

        const val AVAILABLE_IN_ARCHIVE_AT_END_OF_MONTH =
            "This devotion will be available for purchase immediately at the end of this month"
        /**
         * A string like StaticPagesType, so it must be compared with string equality.
         */
        const val SERIES_TYPE_TRIAL = "1"
        const val RESEND_MAIL = "Resend mail"

    }
}
