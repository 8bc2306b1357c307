/*
 * Request body that sends a purchase's signature and signed data for verification, with Int
 * subscription and renewal flags.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

/**
 * The defaults let callers pass only four values; Gson still writes the zero duration and the
 * empty dates.
 */
data class SubscriptionVerifyRequest(
    @SerializedName("signature") val signature: String,
    @SerializedName("signedData") val signedData: String,
    @SerializedName("is_subscription") val isSubscripttion: Int,
    @SerializedName("is_renewable") val isRenewable: Int,
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("start_date") val startDate: String = "",
    @SerializedName("end_date") val endDate: String = ""
)
