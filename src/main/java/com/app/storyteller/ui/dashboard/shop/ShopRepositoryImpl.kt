/*
 * Implements the shop repository contract, built from the preferences manager and API service its
 * caller passes in.
 */
package com.app.storyteller.ui.dashboard.shop

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager

class ShopRepositoryImpl(
    private val prefsManager: PrefsManager, private val apiService: ApiServices
) : ShopRepository {
}
