package com.velvobex.tennislocker.training

import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.FitnessTestAddUpdateRequest
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A player's best time in a fitness test, against the API stand-in: the lowest time when the test
 * counts the minimum as best, the highest otherwise, and none before any result.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessBestTimeTest {
    private lateinit var backend: TrainingBackend
    private lateinit var viewModel: FitnessTestViewModel

    @Before
    fun setUp() {
        backend = TrainingBackend()
        viewModel = FitnessTestViewModel(backend.fitnessTestRepo, backend.playerRepo)
    }

    @After
    fun tearDown() = backend.close()

    /** A custom timed test of the player's facility, made through the add-a-custom-test call. */
    private fun customTest(name: String, minimumBest: Boolean): FitnessTestType {
        assertEquals(Status.SUCCESS, viewModel.createNewFitnessTest(
            FitnessTestAddUpdateRequest(null, null, 1L, "A drill", name, 1, 1, minimumBest)).await().status)
        return viewModel.loadAllCustomFitness().await().data!!.first { it.name == name }
    }

    /** Results one after another: the API dates them to the second and counts each best from the earlier ones. */
    private fun record(test: FitnessTestType, vararg times: Long) = times.forEachIndexed { i, time ->
        if (i > 0) Thread.sleep(1_100)
        assertEquals(Status.SUCCESS, viewModel.saveFitnessTest(test.id, time, PLAYER).await().status)
    }

    @Test
    fun lowestTimeIsBestWhenTheTestCountsTheMinimum() {
        val sprint = customTest("Lane sprint", minimumBest = true)
        record(sprint, 42_000, 37_000, 55_000)

        val best = viewModel.loadBestTimeForPlayerAndTest(sprint, PLAYER).await()
        assertEquals(Status.SUCCESS, best.status)
        assertEquals(37_000L, best.data)
    }

    @Test
    fun highestIsBestOtherwise() {
        val wallSit = customTest("Wall sit", minimumBest = false)
        record(wallSit, 42_000, 37_000, 55_000)

        assertEquals(55_000L, viewModel.loadBestTimeForPlayerAndTest(wallSit, PLAYER).await().data)
    }

    @Test
    fun noResultYetIsASuccessWithNoTime() {
        val plank = customTest("Side plank", minimumBest = false)

        val best = viewModel.loadBestTimeForPlayerAndTest(plank, PLAYER).await()
        assertEquals(Status.SUCCESS, best.status)
        assertNull(best.data)
    }

    companion object {
        const val PLAYER = 101L
    }
}
