package com.velvobex.tennislocker.models.enums

/**
 * Author of an uploaded video as the API numbers it.
 */
enum class VideoAuthorTypeId(val type: Int) {
    PLAYER(1),
    COACH(2),
    PARENT(3);
}
