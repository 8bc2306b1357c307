/*
 * Provides string and error extensions: an email format check, and a mapper that turns a caught
 * Throwable into an ErrorResponse with a title, a user-facing message and, in most branches, a
 * status code, delivered through the error callback. Network failures get fixed messages with
 * Constants status codes. HTTP errors take their message from the JSON error body.
 */
package com.app.storyteller.utils.extensions

import android.util.Patterns
import com.app.storyteller.utils.Constants
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * matches() requires the whole string to fit the platform email pattern, so text that only
 * contains an address returns false.
 */
fun String.isValidEmailAddress(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun Throwable.handleException(
    title: String = "Story Teller",
    error: ((ErrorResponse) -> Unit)
) {
    when (this) {

        is UnknownHostException -> {
            error.invoke(
                ErrorResponse(
                    title,
                    "No internet connection.Please check your network connection and try again.",
                    Constants.StatusCode.SERVICE_UNAVAILABLE
                )
            )
        }

        is SocketTimeoutException -> {
            error.invoke(
                ErrorResponse(
                    title,
                    "A network error has occurred. Check your connection and try again.",
                    Constants.StatusCode.SOCKET_EXCEPTION
                )
            )
        }

        is NoSuchElementException -> {
            // Unlike the network branches, no status code is passed here.
            error.invoke(
                ErrorResponse(
                    title,
                    "Something went wrong"
                )
            )
        }

        is HttpException -> {
            try {
                // Reading the body or parsing it as JSON can throw, and the catch below then
                // reports a generic message instead.
                val errorResponse: String? = this.response()?.errorBody()?.string()
                val jsonObj = JSONObject(errorResponse)
                // 403, 405 and 456 read the "error" key and 406 reads "message"; optString yields
                // an empty string when the key is absent. Other codes use "message" only if
                // present, for example 500 with {"message":"Down"} gives ("Down", 500).
                when (code()) {
                    403 -> {
                        error.invoke(ErrorResponse(title, jsonObj.optString("error"), 403))
                    }
                    406 -> {
                        error.invoke(ErrorResponse(title, jsonObj.optString("message"), 406))
                    }
                    405 -> {
                        error.invoke(ErrorResponse(title, jsonObj.optString("error"), 405))
                    }
                    456 -> {
                        error.invoke(ErrorResponse(title, jsonObj.optString("error"), 456))
                    }
                    else -> {
                        if (jsonObj.has("message")) {
                            error.invoke(ErrorResponse(title, jsonObj.optString("message"), code()))
                        } else {
                            error.invoke(ErrorResponse(title, "Something went wrong", code()))
                        }
                    }
                }
            } catch (ex: Exception) {
                // A NullPointerException is told apart from other failures by carrying
                // NO_CONTENT_FOUND.
                if (ex is NullPointerException) {
                    error.invoke(ErrorResponse(title, "Something went wrong", Constants.StatusCode.NO_CONTENT_FOUND))
                } else {
                    error.invoke(ErrorResponse(title, "Something went wrong"))
                }
            }

        }
        else -> {
            error.invoke(
                ErrorResponse(
                    title,
                    "Something went wrong"
                )
            )
        }
    }
}
