/*
 * Gson response wrapper whose devotion entries are read from the "devotion_list" key.
 */
package com.app.storyteller.ui.dashboard.messages

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HomeDevotionResponse(
    @SerializedName("devotion_list") val devotionList:ArrayList<Devotions>
)
