/*
 * Holds one subscription package as Gson reads it from snake_case JSON keys. Each package carries
 * its price, Int type codes and the user's subscription state. Its dates are kept as the raw
 * strings the server sends.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields without calling this constructor, so a key missing from the JSON leaves that
 * field null despite its non-null Kotlin type.
 */
data class SubscriptionPackage(
    @SerializedName("id") val id: Int,
    @SerializedName("package_id") val packageId: String,
    @SerializedName("package_name") val packageName: String,
    @SerializedName("price") val price: Double,
    @SerializedName("package_type") val packageType: Int,
    @SerializedName("device_type") val deviceType: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("subscribed_status") val subscribedStatus: Int,
    @SerializedName("plan") val plan: String,
    @SerializedName("pending_subscription") val pendingSubscription: Int,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("payment_enviroment") val paymentEnvironment: Int,
    @SerializedName("payment_end_date") val paymentEndDate: String
)
