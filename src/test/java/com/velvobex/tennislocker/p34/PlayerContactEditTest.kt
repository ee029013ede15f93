package com.velvobex.tennislocker.p34

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.p34.SignedInPlayerApi.Companion.waitFor
import com.velvobex.tennislocker.ui.dialogs.PlayerEmailEditDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The profile's e-mail edit (PlayerEmailEditDialog over PlayerViewModel, PlayerRepo and
 * PlayerService, against the API stand-in): Save stores the new address and closes; an error
 * answer keeps the dialog open with the form unlocked for another try.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the fragment gets the test's view-model factory, not the app's graph.
@Config(application = Application::class)
class PlayerContactEditTest {
    private lateinit var api: SignedInPlayerApi

    @Before
    fun signIn() {
        api = SignedInPlayerApi()
    }

    @After
    fun tearDown() = api.close()

    private fun open(player: Player): PlayerEmailEditDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = PlayerEmailEditDialog.newInstance(player) as PlayerEmailEditDialog
        dialog.viewModelFactory = api.factory()
        dialog.showNow(activity.supportFragmentManager, "email")
        return dialog
    }

    @Test
    fun saveStoresTheNewAddressAndCloses() {
        val dialog = open(Player(playerId = 101, groupId = 21, facilityId = 1, email = "player@example.com"))
        assertEquals("player@example.com", dialog.etEmail.text.toString())

        val saved = dialog.getString(R.string.player_updated_successfully)
        dialog.etEmail.setText("sam.rivera@example.com")
        dialog.btSave.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(saved, ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        val stored = api.retrofit.create(PlayerService::class.java).getPlayerDetails(101).execute().body()
        assertEquals("sam.rivera@example.com", stored?.email)
    }

    @Test
    fun anErrorAnswerKeepsTheFormOpenForAnotherTry() {
        // a player the API doesn't know: the update fails
        val dialog = open(Player(playerId = 999, groupId = 21, facilityId = 1, email = "old@example.com"))
        dialog.etEmail.setText("new@example.com")
        dialog.btSave.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(dialog.getString(R.string.error_retry_later), ShadowToast.getTextOfLatestToast())
        assertNotNull(dialog.parentFragmentManager.findFragmentByTag("email"))
        assertTrue(dialog.btSave.isEnabled && dialog.etEmail.isEnabled && dialog.btCancel.isEnabled)
        assertEquals(View.GONE, dialog.progress.visibility)
    }
}
