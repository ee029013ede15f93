/*
 * Pairs each privacy filter with the string the API uses for it and a string resource for its
 * label.
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R

enum class PrivacyFilter(val apiValue: String, val text: Int) {
    ALL("ShowAll", R.string.all),
    PRIVATE_ONLY("ShowPrivateOnly", R.string.private_str),
    SHARED_ONLY("ShowSharedOnly", R.string.shared)
}
