/*
 * Keeps the fitness-test screens' selection state (test type, category, player group, picked
 * players, present-only flag) and passes loads and saves on to FitnessTestRepo and PlayerRepo,
 * handing back their LiveData. Screens set the selection fields first, and getListFitnessPlayer
 * later reads fitnessType and currentPlayerGroup to build its query. loadBestTimeForPlayerAndTest
 * is the only method that changes repo output: it reduces a player's recent results for one type
 * to a single best time.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.repositories.FitnessTestRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.models.FitnessPlayer
import com.velvobex.tennislocker.models.FitnessTest
import com.velvobex.tennislocker.models.FitnessTestAddUpdateRequest
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.TestCategory
import com.velvobex.tennislocker.models.retrofit.PendingFitnessTest

import javax.inject.Inject

class FitnessTestViewModel @Inject constructor(
    private val repo: FitnessTestRepo,
    private val playerRepo: PlayerRepo
) :
    ViewModel() {
    /**
     * Must be assigned before getListFitnessPlayer runs, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fitnessType:FitnessTestType
    val currentFitessTestTypeList = MutableLiveData<List<FitnessTestType>>()
    var currentFitnessTestType: FitnessTestType? = null
    var selectedFitnessTestCategory: TestCategory = TestCategory.INDIVIDUAL
    val groups = MutableLiveData<List<PlayersGroup>>()
    var currentPlayerGroup: PlayersGroup? = null
    var isGroupTest: Boolean = false
    /**
     * A plain list that callers change in place, so observers get no notice when players are added
     * or removed.
     */
    val selectedPlayer = mutableListOf<FitnessPlayer>()
    var showPresentPlayersOnly: Boolean = false

    val fitnessPlayers= MutableLiveData<List<FitnessPlayer>>()

    /**
     * Returns null when no group is selected; the present-only flag goes to the repo as 1 or 0.
     */
    fun getListFitnessPlayer(): LiveData<Resource<List<FitnessPlayer>>>? {

        if (fitnessType!=null && currentPlayerGroup!=null) {
            return repo.loadFitnessTestPlayer(
                fitnessType.id,
                currentPlayerGroup!!.groupId,
                if (showPresentPlayersOnly) 1 else 0
            )
        }
        return null

    }
    fun loadPlayerGroups() = playerRepo.loadPlayersGroups()

    fun loadTypeById(id: Long) = repo.loadTypeById(id)

    fun loadTypes(category: TestCategory) = repo.loadTypes(category)

    fun loadAllStockFitness() = repo.loadAllStockFitness()
    fun getCustomFitnessTestById(id: Long) = repo.getCustomFitnessTestById(id)
    fun loadAllCustomFitness() = repo.loadAllCustomFitness()

    fun createNewFitnessTest(request: FitnessTestAddUpdateRequest) =
        repo.createNewCustomFitnessTest(request)

    fun updateFitnessTest(request: FitnessTestAddUpdateRequest) =
        repo.updateCustomFitnessTest(request)

    fun deleteCustomFitenessTest(fitnessTestId: Long) = repo.deleteCustomFitnessTest(fitnessTestId)

    fun loadBestTimeForPlayerAndTest(
        test: FitnessTestType,
        playerId: Long
    ): LiveData<Resource<Long?>> {
        // The third argument limits the fetch to 10 rows, so the best time covers only those rows.
        val data = repo.loadTestsForType(test.id, playerId, 10)
        // Runs on each emission of the repo LiveData, so LOADING and then SUCCESS arrive as
        // separate mapped values.
        return Transformations.map(data) { it ->
            when (it?.status) {
                // A null resource is reported as ERROR with no message, because there is no status
                // to copy.
                null -> Resource(Status.ERROR, null, null)
                Status.ERROR -> Resource(it.status, null, it.message)
                Status.LOADING -> Resource(Status.LOADING, null, null)
                Status.IDLE -> Resource(Status.IDLE, null, null)
                Status.SUCCESS -> {
                    val list = it.data
                    if (list.isNullOrEmpty()) Resource(Status.SUCCESS, null, null)
                    else {
                        // Highest time is best unless the test counts the minimum as best
                        val value = if (!test.isMinimumBest) {
                            // For best times 30, 45 and 40 this gives 45; when isMinimumBest is
                            // set, the branch below gives 30.
                            list.sortedByDescending { it.bestTime }.firstOrNull()?.bestTime ?: -1L
                        } else {
                            list.sortedBy { it.bestTime }.firstOrNull()?.bestTime ?: -1L
                        }

                        // The -1 fallback is turned into null data, so SUCCESS with null means
                        // there is no time to show.
                        Resource(Status.SUCCESS, if (value != -1L) value else null, null)
                    }

                }

            }
        }

    }

    fun loadTestsForType(testTypeId:Long,playerId:Long,rows:Int):LiveData<Resource<List<FitnessTest>>>
    =repo.loadTestsForType(testTypeId,playerId,rows)

    fun saveFitnessTest(fitnessTestId: Long, currentTime: Long, playerId: Long)
            = repo.saveFitnessTestEntry(fitnessTestId, currentTime, playerId)

    fun saveFitnessTestEntries(entries:List<PendingFitnessTest>):LiveData<Resource<List<FitnessTest>>>
            =repo.saveFitnessTestEntries(entries)


}
