/*
 * Decides a user's access tier from subscription status, account age and purchase history.
 */
package com.app.storyteller.utils

import com.app.storyteller.ui.user_module.login.User
import java.util.Calendar
import java.util.Locale

fun getUserType(user: User): Int =
    when {
        user.subscribed_status == 1 -> Constants.UserType.PURCHASED
        // This check runs before purchase history, so a lapsed subscriber still inside the trial
        // window is classed as TRIAL.
        Calendar.getInstance(Locale.ENGLISH).timeInMillis - DateUtils.getMillisFromDate(user.createdAt) <= DateUtils.TRIAL_PERIOD_IN_MILLIS -> Constants.UserType.TRIAL
        user.purchaseHistory == 1 && user.subscribed_status == 0 -> Constants.UserType.SUBSCRIPTION_ENDED
        else -> Constants.UserType.TRIAL_ENDED
    }
