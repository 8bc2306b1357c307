/*
 * Immutable record of one user subscription: plan, type, price, start and end dates, status and
 * renewal flags stored as Ints, plus the receipt kept as base64 text.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

data class Subscription(
    val created_at: String,
    val end_date: String,
    val id: Int,
    val is_renewable: Int,
    val original_transaction_id: String,
    val payment_enviroment: Int,
    val plan: String,
    val price: Double,
    val receipt_base64_data: String,
    val start_date: String,
    val status: Int,
    val type: String,
    val updated_at: String,
    val user_id: Int
)
