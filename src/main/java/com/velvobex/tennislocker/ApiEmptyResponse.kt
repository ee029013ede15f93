package com.velvobex.tennislocker

/**
 * Response without a body (HTTP 204 or a null body).
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
