/*
 * Wraps the list of Faq entries under a single faqs field.
 */
package com.app.storyteller.ui.dashboard.faq

data class FaqModel(
    val faqs: ArrayList<Faq>
)
