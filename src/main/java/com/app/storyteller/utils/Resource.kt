package com.app.storyteller.utils

/**
 * What a repository hands its view model: the status, the data on success, or the error's message
 * and its HTTP code (-1 when there is none).
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val responseCode: Int = -1
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, responseCode: Int = -1): Resource<T> =
            Resource(Status.ERROR, null, message, responseCode)
    }
}
