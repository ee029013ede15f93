/*
 * Carries a Status with optional data and message, both null unless given.
 */
package com.velvobex.tennislocker

data class Resource<out T>(val status: Status, val data: T? = null, val message: String? = null)
