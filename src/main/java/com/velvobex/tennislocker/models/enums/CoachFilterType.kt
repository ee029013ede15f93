package com.velvobex.tennislocker.models.enums

/**
 * Coaches list filter by account state.
 */
enum class CoachFilterType {
    ALL,
    ACTIVE,
    INACTIVE;
}
