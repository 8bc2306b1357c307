/*
 * Holds one static page's text, read from the JSON key setting_content.
 */
package com.app.storyteller.ui.pages

import com.google.gson.annotations.SerializedName

data class PageResponse(
    @SerializedName("setting_content")
    val settingContent: String
)
