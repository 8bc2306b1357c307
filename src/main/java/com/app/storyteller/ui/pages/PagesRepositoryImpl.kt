/*
 * Loads a page by type from the API on the IO dispatcher. It wraps the response, or the handled
 * error from any thrown exception, in a Resource.
 */
package com.app.storyteller.ui.pages

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PagesRepositoryImpl(private val apiService: ApiServices) : PagesRepository {
    override suspend fun fetchPage(type: String): Resource<PageResponse> = withContext(Dispatchers.IO) {
        try {
            // await suspends until the deferred call completes and rethrows its failure, which
            // lands in the catch block.
            val response = apiService.fetchPageContentAsync(type).await()
            Resource.success(response)
        } catch (ex: Throwable) {
            // The error handler reports through the callback; its result becomes the error resource.
            var resource: Resource<PageResponse>? = null
            ex.handleException {
                resource = Resource.error(it.message, it.errorCode)
            }
            resource!!
        }
    }
}
