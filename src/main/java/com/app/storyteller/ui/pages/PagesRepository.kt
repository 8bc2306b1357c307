/*
 * Contract for loading a static page's content by its type string.
 */
package com.app.storyteller.ui.pages

import com.app.storyteller.utils.Resource

interface PagesRepository {
    suspend fun fetchPage(type: String): Resource<PageResponse>
}
