/*
 * Result of a verification call: the server's status and message, as plain strings.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionVerifyResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
)
