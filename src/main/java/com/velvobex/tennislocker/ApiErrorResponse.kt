/*
 * Error result carrying a message, convertible into an ERROR Resource with no data.
 */
package com.velvobex.tennislocker

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>() {
    fun <T> toResourceError(): Resource<T> {

        return Resource(Status.ERROR,null, errorMessage)
    }
}
