/*
 * Pairs a year label with its archive entries, which may be null.
 */
package com.app.storyteller.ui.dashboard.library.archives

data class YearMapModel(
    var year: String,
    var libraryArchives: ArrayList<LibraryArchive>?
)
