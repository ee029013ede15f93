package com.velvobex.tennislocker

import com.google.gson.Gson

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {
        /**
         * SocketTimeoutException is an IOException, so every network I/O failure gets the same
         * "cannot connect" string. Any other throwable uses its own message, or a "retry later"
         * string when that message is null.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return when (error) {
                is SocketTimeoutException,
                is IOException -> {
                    ApiErrorResponse(TennisLockerPlayerParentApp.seft().getString(R.string.error_can_not_connect_server))
                }
                else -> {
                    ApiErrorResponse(error.message ?: TennisLockerPlayerParentApp.seft().getString(R.string.error_retry_later))
                }
            }
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A successful call whose body is null, or whose code is 204, becomes
                // ApiEmptyResponse. Callers must handle that case separately from success.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    // The raw "link" header is passed along and parsed into rel-to-URL pairs by
                    // ApiSuccessResponse.
                    val linkHeader = response.headers()?.get("link")
                    ApiSuccessResponse(
                            body = body,
                            linkHeader = linkHeader)
                }
            } else {
                // string() reads the error body stream. If the text is null or empty, the HTTP
                // reason phrase is used instead.
                var errorMsg = response.errorBody()?.string()
                if(errorMsg == null || errorMsg.isEmpty()){
                    errorMsg = response.message()
                }
                // JSON such as {"message":"Bad token"} yields "Bad token". Plain text, or JSON
                // without a message (where !! throws), lands in the catch and the raw text itself
                // becomes the error message.
                try{
                    val error = Gson().fromJson(errorMsg, Error::class.java)
                    
                    ApiErrorResponse(error.message!!)
                }catch (e: Exception){
                    ApiErrorResponse(errorMsg ?: TennisLockerPlayerParentApp.seft().getString(R.string.error_retry_later))
                }

            }
        }
    }
}
