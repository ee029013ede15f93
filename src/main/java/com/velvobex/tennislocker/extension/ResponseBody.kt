/*
 * Parses an error response body into a given class and returns null instead of throwing when
 * parsing fails.
 */
package com.velvobex.tennislocker.extension

import com.google.gson.Gson

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Retrofit

fun <T> ResponseBody.getErrorBodyAs(retrofit: Retrofit, type: Class<T>): T? =
    try {
        // Uses Retrofit's registered converter with no annotations, and catches only IOException.
        retrofit.responseBodyConverter<T>(type, arrayOfNulls(0)) .convert(this)
    } catch (e: IOException) {
        null
    }

fun <T> ResponseBody.getErrorBodyAs(type: Class<T>): T? =
    try {
        // Reads the whole body as a string for a new Gson instance, and any exception gives null.
        Gson().fromJson(this.string(), type)
    } catch (e: Exception) {
        null
    }
