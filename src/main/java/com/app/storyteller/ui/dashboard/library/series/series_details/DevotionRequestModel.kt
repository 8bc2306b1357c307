/*
 * Request body holding the category id and offset, both as strings.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

data class DevotionRequestModel(var categoryId: String, var offset: String)
