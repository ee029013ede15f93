/*
 * Orders national rankings by ascending lastUpdated, and compareValues puts a null ranking or a
 * null lastUpdated first.
 */
package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.UstaNationalRanking

class UstaNationalRankingSortedBy : Comparator<UstaNationalRanking?> {
    override fun compare(o1: UstaNationalRanking?, o2: UstaNationalRanking?): Int {
        return compareValues(o1?.lastUpdated, o2?.lastUpdated)
    }
}
