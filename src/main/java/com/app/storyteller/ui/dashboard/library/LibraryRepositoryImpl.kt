/*
 * Implements the library repository contract and holds the preferences manager and API service it
 * receives.
 */
package com.app.storyteller.ui.dashboard.library

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager

class LibraryRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) :
    LibraryRepository {

}
