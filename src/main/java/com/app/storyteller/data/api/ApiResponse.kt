/*
 * Turns a Retrofit response or a thrown error into one of three outcomes: success with a body,
 * empty, or error with a message.
 */
package com.app.storyteller.data.api

import com.app.storyteller.utils.Constants
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {

    companion object {
        /**
         * Falls back to a fixed text when the throwable has no localized message.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.localizedMessage ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A success counts as empty, not as success, when the body is null or the code
                // equals Constants.StatusCode.NO_CONTENT_FOUND.
                if (body == null || response.code() == Constants.StatusCode.NO_CONTENT_FOUND) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body = body, linkHeader = response.headers()?.get("link"))
                }
            } else {
                // The error body can be read only once. If it is null or empty, the HTTP status
                // message is used, so a 404 with a blank body and message "Not Found" gives
                // ApiErrorResponse("Not Found").
                val msg = response.errorBody()?.string()
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg ?: "unknown error")

            }
        }
    }
}
