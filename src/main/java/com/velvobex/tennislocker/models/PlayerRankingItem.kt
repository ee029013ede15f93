/*
 * Common view of a ranked entry: display name, numeric score and rank.
 */
package com.velvobex.tennislocker.models

interface PlayerRankingItem {
    fun name(): String
    fun score(): Float
    fun ranking(): Int
}
