/*
 * Every key below is the private prefix plus a suffix, for example RECEIVER becomes the prefix
 * followed by ".RECEIVER".
 */
package com.velvobex.androidchat.service

/**
 * Constants used for location address lookups.
 */
object Constants {

    private const val PACKAGE_NAME = "com.velvobex.androidchat.service.locationaddress"

    const val RECEIVER = "$PACKAGE_NAME.RECEIVER"
    const val RESULT_DATA_KEY = "$PACKAGE_NAME.RESULT_DATA_KEY"
    const val LOCATION_DATA_EXTRA = "$PACKAGE_NAME.LOCATION_DATA_EXTRA"
    const val RESULT_ADDRESS_KEY = "$PACKAGE_NAME.RESULT_ADDRESS_KEY"
    const val RESULT_LABEL_KEY = "$PACKAGE_NAME.RESULT_LABEL_KEY"
    /**
     * The two result codes differ, 0 for success and 1 for failure.
     */
    const val SUCCESS_RESULT = 0
    const val FAILURE_RESULT = 1
}
