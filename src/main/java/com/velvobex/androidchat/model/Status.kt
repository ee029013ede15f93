package com.velvobex.androidchat.model

/**
 * Status of a resource that is provided to the UI.
 */

enum class Status {
    /**
     * NetworkState uses RUNNING for LOADING, SUCCESS for LOADED, FAILED for errors.
     */
    RUNNING,
    SUCCESS,
    FAILED
}
