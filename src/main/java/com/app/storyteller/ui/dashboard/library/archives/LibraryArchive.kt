/*
 * Holds one archive entry that Gson fills from JSON: each SerializedName key, such as
 * purchased_status, maps onto its property, and Serializable lets Java serialization write it.
 */
package com.app.storyteller.ui.dashboard.library.archives

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LibraryArchive(
    @SerializedName("devotion_date")
    val devotionDate:String,
    @SerializedName("purchased_status")
    val purchasedStatus: Boolean,
    @SerializedName("year")
    val year: String,
    @SerializedName("month")
    val month: String,
    @SerializedName("avatar")
    val avatar:String,
):Serializable
