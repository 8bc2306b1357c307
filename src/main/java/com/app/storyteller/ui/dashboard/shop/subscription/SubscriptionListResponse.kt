/*
 * Gson response that reads the package list from the JSON key "packages".
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionListResponse(
    @SerializedName("packages")
    val data: List<SubscriptionPackage>
)
