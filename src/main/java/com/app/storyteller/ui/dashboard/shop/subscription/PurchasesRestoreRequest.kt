/*
 * Gson request body that sends a list of receipts under the JSON key "receipt".
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

data class PurchasesRestoreRequest (
    @SerializedName("receipt") val receipt: List<Receipt>
)
