/*
 * Declares the call that adds or updates a devotion's favourite, returning a Resource.
 */
package com.app.storyteller.ui.dashboard.library.archives.archivefullPage

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface FullPageRepository {
    suspend fun addUpdateFavourite(
        devotionId: Int
    ): Resource<DefaultResponse>
}
