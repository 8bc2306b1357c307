/*
 * Holds one archived purchase record: plan, type, price, receipt, payment environment, the user
 * id, and the from, to and timestamp strings.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

data class ArchiveItem(
    val from: String,
    val id: Int,
    val payment_enviroment: Int,
    val plan: String,
    val price: Double,
    val purchase_receipt: String,
    val to: String,
    val type: String,
    val user_id: Int,
    val created_at: String,
    val updated_at: String
) {
}
