/*
 * Declares suspend calls that fetch one devotion's raw detail body and add or update its
 * favourite, each returning a Resource.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource
import okhttp3.ResponseBody

interface DevotionDetailRepository {
    suspend fun getDevotionDetail(devotion_id: Int): Resource<ResponseBody>
    suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse>
}
