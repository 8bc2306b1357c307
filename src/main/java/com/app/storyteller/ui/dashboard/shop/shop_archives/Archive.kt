/*
 * Holds one archive package's name, image, ids, price, device type, and start and end dates as
 * strings.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

data class Archive(
    val archive_package: String,
    val device_type: Int,
    val end_date: String,
    val image: String,
    val package_id: String,
    val package_name: String,
    val price: Double,
    val start_date: String
)
