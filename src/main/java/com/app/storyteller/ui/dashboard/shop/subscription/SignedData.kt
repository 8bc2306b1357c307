/*
 * Parses a purchase JSON string into a Gson-annotated record with six fields, all kept as strings.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject

data class SignedData(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("purchaseTime") val purchaseTime: String,
    @SerializedName("purchaseState") val purchaseState: String,
    @SerializedName("purchaseToken") val purchaseToken: String
){

    companion object {
        /**
         * Throws JSONException only when the input cannot be parsed as a JSON object. A missing
         * key does not throw, because optString falls back to a default string. Numeric values
         * such as purchaseTime come back as their decimal text.
         */
        @Throws(JSONException::class)
        fun from(stringJson: String): SignedData {
            val jsonObj = JSONObject(stringJson)
            return SignedData(
                orderId = jsonObj.optString("orderId"),
                packageName = jsonObj.optString("packageName"),
                productId = jsonObj.optString("productId"),
                purchaseTime = jsonObj.optString("purchaseTime"),
                purchaseState = jsonObj.optString("purchaseState"),
                purchaseToken = jsonObj.optString("purchaseToken")
            )
        }
    }
}
