/*
 * Yearly archives response, whose flat list goes straight into the archive list.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

data class YearlyArchivesListModel(
    val archives: List<Archive>
)
