/*
 * Marks a successful call that carried no usable body.
 */
package com.app.storyteller.data.api

class ApiEmptyResponse<T> : ApiResponse<T>()
