/*
 * Binds a single PlayerRankingItem into PlayerLeaderboardAdapter under LeaderboardType.EVALS and
 * reads the place label. It checks English ordinal suffixes for 1 to 4, 21 and 102. It also checks
 * the rule that numbers whose last two digits are 11 to 13 take th, including 113.
 */
package com.velvobex.tennislocker.training

import android.widget.FrameLayout
import android.widget.TextView
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayerRankingItem
import com.velvobex.tennislocker.models.enums.LeaderboardType
import com.velvobex.tennislocker.ui.adapters.PlayerLeaderboardAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Leaderboard tab's rows: the player's place in each metric, with its English ordinal. */
@RunWith(RobolectricTestRunner::class)
class PlayerLeaderboardAdapterTest {

    /**
     * Minimal PlayerRankingItem with a fixed name pattern and score; only the place changes
     * between calls.
     */
    private class Ranking(val name: String, val place: Int) : PlayerRankingItem {
        override fun name() = name
        override fun score() = 4.5f
        override fun ranking() = place
    }

    /**
     * A new adapter is built on every call, so no bound state carries from one place to the next.
     */
    private fun placeShown(place: Int): String {
        val context = RuntimeEnvironment.getApplication()
        val adapter = PlayerLeaderboardAdapter(LayoutInflater.from(context))
        adapter.leaderBoardType = LeaderboardType.EVALS
        adapter.items = listOf(Ranking("Effort", place))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView.findViewById<TextView>(R.id.tv_metric_place).text.toString()
    }

    @Test
    fun placesTakeTheirOrdinal() {
        assertEquals("1st place", placeShown(1))
        assertEquals("2nd place", placeShown(2))
        assertEquals("3rd place", placeShown(3))
        assertEquals("4th place", placeShown(4))
        assertEquals("21st place", placeShown(21))
        assertEquals("102nd place", placeShown(102))
    }

    @Test
    fun elevenToThirteenTakeTh() {
        // 11, 12 and 113 end in 1, 2 and 3 but still take th, because their last two digits fall
        // in 11 to 13. By contrast, 21 and 102 take st and nd.
        assertEquals("11th place", placeShown(11))
        assertEquals("12th place", placeShown(12))
        assertEquals("113th place", placeShown(113))
    }
}
