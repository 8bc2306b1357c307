/*
 * A failed call, carrying only a readable error message.
 */
package com.app.storyteller.data.api

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
