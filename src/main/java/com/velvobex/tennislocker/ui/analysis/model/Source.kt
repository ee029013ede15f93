/*
 * Media origin choice with integer codes: ASSETS is 1, FILE is 2 and URI is 3.
 */
package com.velvobex.tennislocker.ui.analysis.model

enum class Source(val value: Int) {
    ASSETS(1),
    FILE(2),
    URI(3)
}
