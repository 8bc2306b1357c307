package com.app.storyteller.ui.dashboard.library.favorites

import com.app.storyteller.utils.Resource

interface FavoritesRepository {
    /**
     * offset starts at 0 and grows by 10 for each further page.
     */
    suspend fun getFavouritesList(offset: String): Resource<FavouriteListResponse>
}
