/*
 * Contract for loading the FAQ, suspending until a Resource of FaqModel is ready.
 */
package com.app.storyteller.ui.dashboard.faq

import com.app.storyteller.utils.Resource

interface FaqRepository {
    suspend fun getFaq(): Resource<FaqModel>
}
