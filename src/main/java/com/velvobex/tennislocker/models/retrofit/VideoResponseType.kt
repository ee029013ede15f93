/*
 * Pairs each video grouping option with its string form in value.
 */
package com.velvobex.tennislocker.models.retrofit

enum class VideoResponseType(val value: String) {
    PLAYER("ByPlayer"),

    STROKE("ByStroke");
}
