/*
 * Holds one ApiServices instance, which stays null until assigned.
 */
package com.app.storyteller.data.api

class ApiServiceHolder {
    var apiService: ApiServices? = null
}
