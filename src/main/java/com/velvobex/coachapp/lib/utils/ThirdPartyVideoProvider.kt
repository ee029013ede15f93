/*
 * Names the external video hosts, YouTube and Vimeo, with UNKNOWN for anything else.
 */
package com.velvobex.coachapp.lib.utils

enum class ThirdPartyVideoProvider {
    YOUTUBE,
    VIMEO,
    UNKNOWN
}
