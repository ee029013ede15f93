/*
 * Orders sectional rankings by ascending lastUpdated, and compareValues puts a null ranking or a
 * null lastUpdated first.
 */
package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.UstaSectionalRanking

class UstaSectionalRankingSortedBy : Comparator<UstaSectionalRanking?> {
    override fun compare(o1: UstaSectionalRanking?, o2: UstaSectionalRanking?): Int {
        return compareValues(o1?.lastUpdated, o2?.lastUpdated)
    }
}
