/*
 * Gson model for one page of favourites, with is_last carried as an integer flag.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import com.app.storyteller.ui.dashboard.messages.Devotions
import com.google.gson.annotations.SerializedName

data class FavouriteListResponse (

    @SerializedName("is_last")
    val isLast: Int,

    @SerializedName("favourites")
    val favourites: List<Devotions>
)
