/*
 * One FAQ entry with its text fields, plus a mutable isExpanded flag that defaults to true.
 */
package com.app.storyteller.ui.dashboard.faq

data class Faq(
    val answer: String,
    val created_at: String,
    val id: Int,
    val order: Int,
    val question: String,
    val updated_at: String,
    var isExpanded: Boolean = true
)
