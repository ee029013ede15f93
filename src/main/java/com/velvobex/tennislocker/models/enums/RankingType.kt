package com.velvobex.tennislocker.models.enums

/**
 * The three ranking pages; value is the page position (UTR first).
 */
enum class RankingType(val value: Int) {
    UTR(0),
    SECTIONAL(1),
    NATIONAL(2);
}
