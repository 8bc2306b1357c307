/*
 * Suspending data source for archive pages by offset and for a user profile request.
 */
package com.app.storyteller.ui.dashboard.library.archives

import com.app.storyteller.utils.Resource

interface ArchiveRepository {
    suspend fun getArchiveList(offset : Int): Resource<ArchiveModel>
    suspend fun getUserProfile()
}
