package com.velvobex.tennislocker.util

import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider
import com.velvobex.tennislocker.models.FeetInches
import com.velvobex.tennislocker.models.LeaderboardItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilRulesTest {

    @Test
    fun heightConversionsRoundAsTheProfileShowsThem() {
        assertEquals(FeetInches(5, 10), Util.Formatting.centimetersToFeetInches(180.0))
        assertEquals(184.2, Util.Formatting.feetInchesToCm(6.0, 0.5), 0.0)
        assertEquals(25.4, Util.Formatting.feetInchesToCm(0.0, 10.0), 0.0)
    }

    @Test
    fun aVideoLengthRoundedUpToAWholeMinuteCarriesIntoTheMinutes() {
        assertEquals("02:00", Util.Formatting.formatElapsedTimeUpToSeconds(119_600))
    }

    private class Item(val rank: Int) : LeaderboardItem {
        override fun leaderboardPlayerId() = rank.toLong()
        override fun leaderboardRanking() = rank
        override fun leaderboardScore() = 0.0
        override fun leaderboardPlayerFirstName() = "P"
        override fun leaderboardPlayerLastName() = "$rank"
        override fun leaderboardPlayerProfilePictureUrl(): String? = null
        override fun leaderboardMetricName() = 0
        override fun leaderboardIcon() = 0
    }

    @Test
    fun ownLeaderboardRowIsAddedOnlyBelowTheTopTen() {
        val top = (1..10).map { Item(it) }
        assertEquals(11, Util.Leaderboards.merge(top, Item(11)).size)
        assertEquals(10, Util.Leaderboards.merge(top, Item(10)).size)
        assertEquals(10, Util.Leaderboards.merge(top, emptyList()).size)
    }

    @Test
    fun videoLinksAreSortedByProvider() {
        assertEquals(ThirdPartyVideoProvider.YOUTUBE, Util.Misc.getVideoProviderForLink("https://youtu.be/dQw4w9WgXcQ"))
        assertEquals(ThirdPartyVideoProvider.VIMEO, Util.Misc.getVideoProviderForLink("https://vimeo.com/76979871"))
        assertEquals(ThirdPartyVideoProvider.UNKNOWN, Util.Misc.getVideoProviderForLink("https://example.com/clip.mp4"))
    }

    @Test
    fun stateNamesBecomePostalCodes() {
        assertEquals("QC", Util.Geo.getStateShortName("Quebec"))
        assertEquals("", Util.Geo.getStateShortName(null))
    }
}
