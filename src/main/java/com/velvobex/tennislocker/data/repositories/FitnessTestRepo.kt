/*
 * Exposes fitness test types, custom tests, test results and test players to callers as LiveData
 * streams of Resource values that start at LOADING and settle on SUCCESS or ERROR. Reads that are
 * cached locally go through NetworkBoundResource subclasses, which pair a DAO query with a
 * FitnessTestService call and save the response back through the DAO. The other calls wrap a
 * single service LiveData in a MediatorLiveData and translate each ApiResponse into a Resource.
 * Calls scoped to a facility read the logged user from PrefHelper first, and return an ERROR
 * resource straight away when no user is stored.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.NetworkBoundResource
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status.ERROR
import com.velvobex.tennislocker.Status.LOADING
import com.velvobex.tennislocker.Status.SUCCESS
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestDao
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestTypeDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.FitnessTestService
import com.velvobex.tennislocker.models.FitnessPlayer
import com.velvobex.tennislocker.models.FitnessTest
import com.velvobex.tennislocker.models.FitnessTestAddUpdateRequest
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.TestCategory
import com.velvobex.tennislocker.models.retrofit.PendingFitnessTest

import java.util.Calendar

import javax.inject.Inject

/**
 * Holds no mutable state of its own, so each call builds a fresh LiveData and observers of one
 * call never see another call's results.
 */
class FitnessTestRepo @Inject constructor(
    private val prefHelper: PrefHelper,
    private val appExecutors: AppExecutors,
    private val fitnessTestTypeDao: FitnessTestTypeDao,
    private val fitnessTestDao: FitnessTestDao,
    private val fitnessTestService: FitnessTestService
) {
    /**
     * Emits the cached types for the category and also requests the full type list from the
     * service, saving whatever comes back through the type DAO.
     */
    fun loadTypes(testCategory: TestCategory): LiveData<Resource<List<FitnessTestType>>> {
        return object : NetworkBoundResource<List<FitnessTestType>, List<FitnessTestType>>(appExecutors) {
            override fun saveCallResult(item: List<FitnessTestType>) {
                fitnessTestTypeDao.saveFitnessTestTypes(item)
            }

            /**
             * Fetching regardless of cached data means the full list is requested and saved again
             * on every call, even when the DAO already holds rows.
             */
            override fun shouldFetch(data: List<FitnessTestType>?) = true

            override fun loadFromDb(): LiveData<List<FitnessTestType>> {
                // INDIVIDUAL queries the DAO with 1, GROUP with 2, and any other category loads
                // every stored type with no filter.
                return when (testCategory) {
                    TestCategory.INDIVIDUAL -> fitnessTestTypeDao.loadAllFitnessTestWithType(1)
                    TestCategory.GROUP -> fitnessTestTypeDao.loadAllFitnessTestWithType(2)
                    else -> fitnessTestTypeDao.loadAllFitnessTestTypes()
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<FitnessTestType>>> {
                return fitnessTestService.getFitnessTestList()
            }
        }.asLiveData()
    }

    /**
     * Network only: the response is never written to the DAO, so nothing reaches the local cache
     * from this path.
     */
    fun loadAllStockFitness(): LiveData<Resource<List<FitnessTestType>>> {
        val result = MediatorLiveData<Resource<List<FitnessTestType>>>()
        result.value = Resource(LOADING)
        result.addSource(fitnessTestService.getFitnessTestList()) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    result.value = Resource(SUCCESS, response.body)
                }
                is ApiErrorResponse -> {
                    result.value = Resource(ERROR, message = response.errorMessage)
                }
                else -> {
                    // An ApiEmptyResponse lands here and is reported as ERROR, unlike the delete
                    // and update calls, which treat an empty response as success.
                    result.value = Resource(ERROR)
                }
            }
        }
        return result
    }

    /**
     * Same translation as loadAllStockFitness, but for one custom test fetched from the service by
     * its id with no database step.
     */
    fun getCustomFitnessTestById(id:Long): LiveData<Resource<FitnessTestType>> {
        val result = MediatorLiveData<Resource<FitnessTestType>>()
        result.value = Resource(LOADING)
        result.addSource(fitnessTestService.getCustomFitnessTestById(id)) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    result.value = Resource(SUCCESS, response.body)
                }
                is ApiErrorResponse -> {
                    result.value = Resource(ERROR, message = response.errorMessage)
                }
                else -> {
                    result.value = Resource(ERROR)
                }
            }
        }
        return result
    }

    /**
     * The service is asked only for custom tests of the logged user's facility.
     */
    fun loadAllCustomFitness(): LiveData<Resource<List<FitnessTestType>>> {
        val loggedUser = prefHelper.loggedUser
        loggedUser?.let {
            val facilityId = it.facilityId
            val result = MediatorLiveData<Resource<List<FitnessTestType>>>()
            result.value = Resource(LOADING)
            result.addSource(fitnessTestService.getCustomFitnessTestList(facilityId)) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        result.value = Resource(SUCCESS, response.body)
                    }
                    is ApiErrorResponse -> {
                        result.value = Resource(ERROR, message = response.errorMessage)
                    }
                    else -> {
                        result.value = Resource(ERROR)
                    }
                }
            }
            return result
        }
        // Reached only when no logged user is stored, so no request is made and observers get
        // ERROR without a message.
        return MutableLiveData(Resource(ERROR))
    }

    fun createNewCustomFitnessTest(data: FitnessTestAddUpdateRequest):LiveData<Resource<Long>>{
        val result = MediatorLiveData<Resource<Long>>()
        result.value = Resource(LOADING)
        result.addSource(fitnessTestService.createNewCustomFitnessTest(data)) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    // The response body is not forwarded, so callers get SUCCESS with no Long
                    // value and must reload to see the new test.
                    result.value = Resource(SUCCESS)
                }
                is ApiErrorResponse -> {
                    result.value = Resource(ERROR, message = response.errorMessage)
                }
                else -> {
                    result.value = Resource(ERROR)
                }
            }
        }
        return result
    }

    /**
     * Deletes on the server only; cached rows in the local DAOs are left as they were.
     */
    fun deleteCustomFitnessTest(fitnessTestId: Long):LiveData<Resource<Void>>{
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource(LOADING)
        result.addSource(fitnessTestService.deleteCustomFitnessTests(fitnessTestId)) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    result.value = Resource(SUCCESS)
                }
                is ApiEmptyResponse->{
                    // A delete that returns no body still counts as success, as does one that
                    // returns a body.
                    result.value = Resource(SUCCESS)
                }
                is ApiErrorResponse -> {
                    result.value = Resource(ERROR, message = response.errorMessage)
                }
                else -> {
                    result.value = Resource(ERROR)
                }
            }
        }
        return result
    }


    /**
     * Follows the same mapping as the delete call, including success on an empty response, and
     * also leaves the local cache untouched.
     */
    fun updateCustomFitnessTest(data: FitnessTestAddUpdateRequest):LiveData<Resource<Void>>{
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource(LOADING)
        result.addSource(fitnessTestService.updateCustomFitnessTest(data)) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    result.value = Resource(SUCCESS)
                }
                is ApiEmptyResponse->{
                    result.value = Resource(SUCCESS)
                }
                is ApiErrorResponse -> {
                    result.value = Resource(ERROR, message = response.errorMessage)
                }
                else -> {
                    result.value = Resource(ERROR)
                }
            }
        }
        return result
    }

    /**
     * Serves a single type from the database and refreshes it from the full type list fetched from
     * the service.
     */
    fun loadTypeById(id: Long): LiveData<Resource<FitnessTestType>> {
        return object : NetworkBoundResource<FitnessTestType, List<FitnessTestType>>(appExecutors) {
            override fun saveCallResult(item: List<FitnessTestType>) {
                fitnessTestTypeDao.saveFitnessTestTypes(item)
            }

            override fun loadFromDb() = fitnessTestTypeDao.loadTypeById(id)

            override fun createCall(): LiveData<ApiResponse<List<FitnessTestType>>> {
                return fitnessTestService.getFitnessTestList()
            }

            /**
             * A network call is made only when the DAO has no row for this id; after the list is
             * saved, loadFromDb can find the row. For example, an id already cached causes no
             * request.
             */
            override fun shouldFetch(data: FitnessTestType?) = (data == null)
        }.asLiveData()
    }

    /**
     * Returns the server's results for one test and player in the logged user's facility, with
     * rowCount passed through to limit the rows requested.
     */
    fun loadTestsForType(fitnessTestId: Long, playerId: Long, rowCount:Int): LiveData<Resource<List<FitnessTest>>> {
        val loggedUser = prefHelper.loggedUser
        loggedUser?.let {
            val facilityId = it.facilityId
            val result = MediatorLiveData<Resource<List<FitnessTest>>>()
            result.value = Resource(LOADING)
            result.addSource(
                fitnessTestService.getFitnessTestsOverviewForTestId(
                    facilityId,
                    playerId,
                    fitnessTestId,
                    rowCount
                )
            ) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        result.value = Resource(SUCCESS, response.body)
                    }
                    is ApiErrorResponse -> {
                        result.value = Resource(ERROR, message = response.errorMessage)
                    }
                    else -> {
                        result.value = Resource(ERROR)
                    }
                }
            }
            return result
        }
        return MutableLiveData(Resource(ERROR))
    }

    /**
     * Posts one new result to the server, stores the returned test through the DAO, then emits
     * every stored result for this test and player.
     */
    fun saveFitnessTestEntry(
        fitnessTestId: Long,
        currentTime: Long,
        playerId: Long
    ): LiveData<Resource<List<FitnessTest>>> {
        val loggedUser = prefHelper.loggedUser
        loggedUser?.let {
            val facilityId = it.facilityId
            // facilityId comes from the logged user, not from the caller, and the request object
            // is built once and reused by both loadFromDb and createCall.
            val test =
                PendingFitnessTest(false, fitnessTestId, playerId, currentTime, facilityId)
            return object : NetworkBoundResource<List<FitnessTest>, FitnessTest>(appExecutors) {
                override fun saveCallResult(item: FitnessTest) {
                    // The DAO takes a list, so the single returned test is wrapped in a one-item
                    // list.
                    fitnessTestDao.saveFitnessTests(listOf(item))
                }

                override fun loadFromDb(): LiveData<List<FitnessTest>> {
                    return fitnessTestDao.loadFitnessTestForPlayer(
                        test.fitnessTestId,
                        test.playerId
                    )
                }

                // The save request is made on every call, because the point of this resource is
                // the POST rather than the cache.
                override fun shouldFetch(data: List<FitnessTest>?) = true

                override fun createCall(): LiveData<ApiResponse<FitnessTest>> {
                    return fitnessTestService.saveFitnessTest(test)
                }
            }.asLiveData()
        }
        return MutableLiveData(Resource(ERROR))
    }

    /**
     * Sends each pending entry as its own save request and merges the replies into one result for
     * the caller.
     */
    fun saveFitnessTestEntries(entries: List<PendingFitnessTest>): LiveData<Resource<List<FitnessTest>>> {
        val loggedUser = prefHelper.loggedUser
        loggedUser?.let {
            val facilityId = it.facilityId

            val result = MediatorLiveData<Resource<List<FitnessTest>>>()
            result.value = Resource(LOADING)
            // Collects the saved tests and reports success once every entry has answered
            val observer = object : Observer<ApiResponse<FitnessTest>> {
                val merged = mutableSetOf<FitnessTest>()
                // Counts the responses still outstanding: with 3 entries, replies of success,
                // empty and success take it from 3 to 2, 1, 0, and SUCCESS is posted on the third.
                // Because merged is a set, tests that compare equal are kept once.
                var counter = entries.size

                override fun onChanged(t: ApiResponse<FitnessTest>) {

                    when (t) {
                        is ApiSuccessResponse -> {
                            counter -= 1
                            merged.add(t.body)
                            if (counter <= 0) {
                                result.value = Resource(SUCCESS, merged.toList())
                            }
                        }
                        is ApiEmptyResponse -> {
                            counter -= 1
                            if (counter <= 0) {
                                result.value = Resource(SUCCESS, merged.toList())
                            }
                        }
                        is ApiErrorResponse -> {
                            // An error posts ERROR with its message but does not change counter,
                            // so later successful replies still count down from where it stood.
                            result.value = Resource(ERROR, message = t.errorMessage)
                        }
                    }
                }

            }

            entries.forEach { test ->
                test.facilityId = facilityId
                // Every request shares one observer, so counter and merged gather the replies of
                // all entries in this call.
                result.addSource(fitnessTestService.saveFitnessTest(test), observer)
            }

            return result
        }
        return MutableLiveData(Resource(ERROR))
    }

    /**
     * Requests the players for a test and group on today's date; showPresentPlayersOnly defaults
     * to 0 and is sent to the service unchanged.
     */
    fun loadFitnessTestPlayer(
        fitnessTestId: Long,
        groupId: Long,
        showPresentPlayersOnly: Int = 0
    ): LiveData<Resource<List<FitnessPlayer>>> {
        val loggedUser = prefHelper.loggedUser
        loggedUser?.let {
            val facilityId = it.facilityId
            val calendar = getDefaultCalendar()
            // Setting the time explicitly means the request always uses the current date in the
            // calendar's time zone.
            calendar.timeInMillis = System.currentTimeMillis()

            val result = MediatorLiveData<Resource<List<FitnessPlayer>>>()
            result.value = Resource(LOADING)
            // Calendar.MONTH is zero-based, so the month is sent plus one: a date in March has
            // MONTH 2 and is sent as 3.
            result.addSource(
                fitnessTestService.getFitnessPlayer(
                    facilityId,
                    fitnessTestId,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    groupId,
                    showPresentPlayersOnly
                )
            ) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        result.value = Resource(SUCCESS, response.body)
                    }
                    is ApiErrorResponse -> {
                        result.value = Resource(ERROR, message = response.errorMessage)
                    }
                    else -> {
                        result.value = Resource(ERROR)
                    }
                }
            }
            return result
        }
        // With no logged user there is no facility to query, so ERROR is returned without calling
        // the service.
        return MutableLiveData(Resource(ERROR))
    }

}
