/*
 * Gson maps one archive page response: its archive entries and whether another page follows.
 */
package com.app.storyteller.ui.dashboard.library.archives

import com.google.gson.annotations.SerializedName

data class ArchiveModel(
    @SerializedName("library_archive")
    val libraryArchive: ArrayList<LibraryArchive>,
    @SerializedName("has_next")
    val hasNext: Boolean
)
