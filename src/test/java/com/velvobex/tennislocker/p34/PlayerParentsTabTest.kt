package com.velvobex.tennislocker.p34

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.p34.SignedInPlayerApi.Companion.waitFor
import com.velvobex.tennislocker.ui.fragments.PlayerParentsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile's Parents tab (PlayerParentsFragment over PlayerViewModel and PlayerRepo, against the
 * API stand-in): a player's parents with their relationship and number of players; an error answer
 * (the API out of reach) shows the error text in place of the list.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the fragment gets the test's view-model factory, not the app's graph.
@Config(application = Application::class)
class PlayerParentsTabTest {
    private lateinit var api: SignedInPlayerApi

    @Before
    fun signIn() {
        api = SignedInPlayerApi()
    }

    @After
    fun tearDown() = api.close()

    private fun open(playerId: Long): PlayerParentsFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = PlayerParentsFragment()
        fragment.arguments = Bundle().apply {
            putParcelable(PlayerParentsFragment.EXTRA_PLAYER, Player(playerId = playerId, groupId = 21, facilityId = 1))
        }
        fragment.viewModelFactory = api.factory()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.progress.visibility != View.VISIBLE }
        return fragment
    }

    @Test
    fun theTabListsThePlayersParents() {
        val fragment = open(102)

        assertEquals(View.VISIBLE, fragment.rvParents.visibility)
        val adapter = fragment.rvParents.adapter as PlayerParentsFragment.ParentAdapter
        assertEquals(listOf("Dana"), adapter.parents.map { it.firstName })
        val row = adapter.onCreateViewHolder(FrameLayout(fragment.requireContext()), 0).also { adapter.onBindViewHolder(it, 0) }
        assertEquals("Dana Park", row.tvParentName.text.toString())
        assertEquals("Mother", row.tvParent.text.toString())
        assertEquals("2 players", row.tvCountPlayer.text.toString())
    }

    @Test
    fun anErrorAnswerShowsTheErrorText() {
        // the API can't be reached
        api.server.stop()
        val fragment = open(102)

        assertEquals(View.VISIBLE, fragment.tvSomethingWrong.visibility)
        assertEquals(View.GONE, fragment.rvParents.visibility)
        assertEquals(View.GONE, fragment.tvNoData.visibility)
    }
}
