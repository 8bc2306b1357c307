/*
 * Holds one Gson-parsed batch of devotions together with the has_next flag read beside them.
 */
package com.app.storyteller.ui.dashboard.library.archives

import com.app.storyteller.ui.dashboard.messages.Devotions
import com.google.gson.annotations.SerializedName

data class MonthlyDevotion(
    @SerializedName("devotions")
    val devotions: ArrayList<Devotions>,
    @SerializedName("has_next")
    val hasNext: Boolean
)
