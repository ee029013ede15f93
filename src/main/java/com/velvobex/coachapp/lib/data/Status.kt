package com.velvobex.coachapp.lib.data

/**  Loading state
 * of some data.
 */
enum class Status{
    /**
     * Used as Resource.status; data and message stay optional in every state.
     */
    SUCCESS,
    LOADING,
    IDLE,
    ERROR
}
