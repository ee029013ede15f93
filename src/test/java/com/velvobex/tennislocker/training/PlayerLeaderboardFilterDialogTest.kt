/*
 * Shows PlayerLeaderboardFilterDialog in a Robolectric AppCompatActivity with a starting
 * AppliedFilter and a submit callback, then clicks its buttons. Choosing a type only moves the
 * selected state between the evals and fitness buttons. The callback receives the chosen
 * LeaderboardType only when Apply is clicked, and after that the dialog is expected to be removed.
 */
package com.velvobex.tennislocker.training

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.enums.LeaderboardType
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerLeaderboardFilterDialog
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerLeaderboardFilterDialog.AppliedFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Leaderboard tab's filter: evals or fitness tests, handed back only on Apply. */
@RunWith(RobolectricTestRunner::class)
class PlayerLeaderboardFilterDialogTest {

    private fun show(filter: AppliedFilter, onSubmit: (AppliedFilter) -> Unit): PlayerLeaderboardFilterDialog {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // host the dialog.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = PlayerLeaderboardFilterDialog.newInstance(filter, onSubmit)
        dialog.show(activity.supportFragmentManager, "filter")
        // executePendingTransactions commits the show at once, and idleMainLooper runs any posted
        // work. Together they ensure requireView finds the dialog's view when the tests look up
        // buttons.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    /**
     * requireView throws IllegalStateException if the dialog has no view yet.
     */
    private fun PlayerLeaderboardFilterDialog.view(id: Int): View = requireView().findViewById(id)

    @Test
    fun choiceReachesTheTabOnlyWhenApplied() {
        var submitted: AppliedFilter? = null
        val dialog = show(AppliedFilter(LeaderboardType.EVALS)) { submitted = it }

        dialog.view(R.id.bt_fitness_tests).performClick()
        // submitted stays null after choosing fitness tests, because the choice is held in the
        // dialog until Apply.
        assertNull(submitted)
        assertTrue(dialog.view(R.id.bt_fitness_tests).isSelected)
        assertFalse(dialog.view(R.id.bt_evals).isSelected)

        dialog.view(R.id.bt_apply_filter).performClick()
        // The looper is idled after Apply so the dismissal is processed before isAdded is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(LeaderboardType.FITNESS_TEST, submitted?.leaderboardType)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun openingWithAFitnessFilterSelectsFitnessTests() {
        var submitted: AppliedFilter? = null
        val dialog = show(AppliedFilter(LeaderboardType.FITNESS_TEST)) { submitted = it }

        assertTrue(dialog.view(R.id.bt_fitness_tests).isSelected)
        assertFalse(dialog.view(R.id.bt_evals).isSelected)

        // Starting from a fitness filter, switching to evals and applying hands EVALS back.
        dialog.view(R.id.bt_evals).performClick()
        dialog.view(R.id.bt_apply_filter).performClick()
        assertEquals(LeaderboardType.EVALS, submitted?.leaderboardType)
    }
}
