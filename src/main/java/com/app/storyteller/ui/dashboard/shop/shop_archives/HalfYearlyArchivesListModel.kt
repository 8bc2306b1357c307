/*
 * Wraps the list of per-year half-yearly archive groups in one object.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

data class HalfYearlyArchivesListModel(
    val archives: List<HalfYearlyArchive>
)
