/*
 * Builds Gson-serialized receipt records from one of two sources. The first source is a
 * BillingVerifyRequestModel, whose fields copy across one to one, with duration widened to Long.
 * The second is a Play Billing Purchase plus start and end dates supplied by the caller. That path
 * stores the purchase's raw original JSON as signedData and turns the subscription and auto-renew
 * checks into 0/1 integers.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.android.billingclient.api.Purchase
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class Receipt(
    @SerializedName("signature") val signature: String,
    @SerializedName("signedData") val signedData: String,
    @SerializedName("is_subscription") val isSubscription: Int,
    @SerializedName("is_renewable") val isRenewable: Int,
    @SerializedName("duration") val duration: Long,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String
){

    companion object {
        fun from(billingVerifyRequestModel: BillingVerifyRequestModel): Receipt {
            return Receipt(
                signature = billingVerifyRequestModel.signature,
                signedData = billingVerifyRequestModel.signedData,
                isSubscription = billingVerifyRequestModel.is_subscription,
                isRenewable = billingVerifyRequestModel.is_renewable,
                duration = billingVerifyRequestModel.duration.toLong(),
                startDate = billingVerifyRequestModel.start_date,
                endDate = billingVerifyRequestModel.end_date,
            )
        }
        /**
         * isSubscription is 1 only when the purchase JSON's productId is exactly
         * subscription_monthly or subscription_yearly, and 0 for any other or missing productId.
         * Malformed originalJson makes JSONObject throw JSONException. Duration is always 0 on
         * this path.
         */
        fun from(purchase: Purchase, startDate: String, endDate: String): Receipt {
            return Receipt(
                signature = purchase.signature,
                signedData = purchase.originalJson,
                isSubscription = if (JSONObject(purchase.originalJson).optString("productId") == "subscription_monthly" || JSONObject(purchase.originalJson).optString("productId") == "subscription_yearly") 1 else 0,
                isRenewable = if (purchase.isAutoRenewing) 1 else 0,
                duration = 0,
                startDate = startDate,
                endDate = endDate,
            )
        }
    }
}
