package com.app.storyteller.utils

/**
 * Outcome of a repository call, read by the view models' `when (resource.status)`.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
