package com.velvobex.tennislocker

/**
 * Load state of some data, carried by [Resource].
 */
enum class Status {
    SUCCESS,
    LOADING,
    IDLE,
    ERROR
}
