/*
 * Declares a suspending logout call that returns its outcome in a Resource.
 */
package com.app.storyteller.ui.dashboard

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface DashboardRepository {
    suspend fun doLogout(): Resource<DefaultResponse>
}
