/*
 * Groups the archive packages listed under one year, kept as a string.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

data class HalfYearlyArchive(
    val half_yearly_archives: List<Archive>,
    val year: String
)
