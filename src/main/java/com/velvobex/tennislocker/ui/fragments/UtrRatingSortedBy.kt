/*
 * Orders UTR ratings by ascending lastUpdated, and puts a null rating or a null lastUpdated first.
 */
package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.UtrRating

class UtrRatingSortedBy : Comparator<UtrRating?> {
    override fun compare(o1: UtrRating?, o2: UtrRating?): Int {
        return compareValues(o1?.lastUpdated, o2?.lastUpdated)
    }
}
