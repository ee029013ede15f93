package com.velvobex.tennislocker.models

/**
 * What a TennisLockerYear counts years of; stored by ordinal (YearTypeConverter).
 */
enum class YearType {
    PRACTICE_SESSION
}
