/*
 * Wraps a flat list of archive packages in one object.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

data class MonthlyArchivesListModel(
    val archives: List<Archive>
)
