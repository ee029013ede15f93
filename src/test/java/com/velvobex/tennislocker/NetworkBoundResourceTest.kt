/*
 * Checks NetworkBoundResource's flow: read the database, decide whether to fetch, call the API,
 * then save and re-read on success or report an error with cached data. It also checks how
 * ApiResponse.create classifies Retrofit responses. AppExecutors runs all work inline on the
 * calling thread, so values appear at once; only saveCallResult's postValue needs the main looper
 * idled.
 */
package com.velvobex.tennislocker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class NetworkBoundResourceTest {

    /**
     * Runs each task immediately on the calling thread, standing in for every executor.
     */
    private val direct = Executor { it.run() }
    private val executors = AppExecutors(direct, direct, direct)

    /** A database of one list and an API answering with whatever the test puts in [api]. */
    private class Fixture(fetch: Boolean, executors: AppExecutors) {
        val db = MutableLiveData<List<String>>()
        val api = MutableLiveData<ApiResponse<List<String>>>()
        // saved holds what saveCallResult received, calls counts createCall, and failed is set by
        // onFetchFailed.
        var saved: List<String>? = null
        var calls = 0
        var failed = false

        // db and api are set before the resource reads them in its constructor.
        val resource = object : NetworkBoundResource<List<String>, List<String>>(executors) {
            override fun saveCallResult(item: List<String>) {
                saved = item
                // postValue, not setValue, so the re-read data reaches observers only after the
                // main looper is idled, which is why the success cases call idleMainLooper.
                db.postValue(item)
            }

            override fun shouldFetch(data: List<String>?) = fetch

            override fun loadFromDb(): LiveData<List<String>> = db

            override fun createCall(): LiveData<ApiResponse<List<String>>> {
                calls++
                return api
            }

            override fun onFetchFailed() {
                failed = true
            }
        }
    }

    /**
     * observeForever keeps the resource's sources active and records every emission in order.
     */
    private fun <T> LiveData<T>.record(): MutableList<T> {
        val seen = mutableListOf<T>()
        observeForever { seen.add(it) }
        return seen
    }

    @Test
    fun cachedDataIsServedWithoutCallingTheApi() {
        val resource = Fixture(fetch = false, executors)
        val seen = resource.resource.asLiveData().record()
        // With fetch=false the first database value becomes SUCCESS, no call is made, and later
        // database changes pass straight through.
        resource.db.value = listOf("a")

        assertEquals(0, resource.calls)
        assertEquals(Resource(Status.SUCCESS, listOf("a")), seen.last())
        resource.db.value = listOf("a", "b")
        assertEquals(listOf("a", "b"), seen.last().data)
    }

    @Test
    fun fetchedBodyIsSavedAndReadBackFromTheDatabase() {
        val resource = Fixture(fetch = true, executors)
        val seen = resource.resource.asLiveData().record()
        // With fetch=true, the database value triggers exactly one createCall and shows as LOADING
        // with the cached list.
        resource.db.value = listOf("old")
        assertEquals(1, resource.calls)
        assertEquals(Resource(Status.LOADING, listOf("old")), seen.last())

        // A success body is saved, and the posted database value then arrives as SUCCESS.
        resource.api.value = ApiSuccessResponse(listOf("new"), linkHeader = null)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertEquals(listOf("new"), resource.saved)
        assertEquals(Resource(Status.SUCCESS, listOf("new")), seen.last())
    }

    @Test
    fun failedFetchGivesErrorWithMessageAndCachedData() {
        val resource = Fixture(fetch = true, executors)
        val seen = resource.resource.asLiveData().record()
        resource.db.value = listOf("old")
        // An error calls onFetchFailed and saves nothing. It shows the cached list with the error
        // message, with no idling needed, since no postValue is involved.
        resource.api.value = ApiErrorResponse("server down")

        assertTrue(resource.failed)
        assertNull(resource.saved)
        assertEquals(Resource(Status.ERROR, listOf("old"), "server down"), seen.last())
    }

    @Test
    fun emptyResponseRereadsTheDatabaseWithoutSaving() {
        val resource = Fixture(fetch = true, executors)
        val seen = resource.resource.asLiveData().record()
        resource.db.value = listOf("old")
        // An empty answer saves nothing and re-reads the database, so the old list comes back as
        // SUCCESS.
        resource.api.value = ApiEmptyResponse()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertNull(resource.saved)
        assertEquals(Resource(Status.SUCCESS, listOf("old")), seen.last())
    }
}

@RunWith(RobolectricTestRunner::class)
class ApiResponseTest {

    @Test
    fun noContentBecomesEmptyResponse() {
        // A 204 with a null body is classed as empty, not as success.
        assertTrue(ApiResponse.create(Response.success<String>(204, null)) is ApiEmptyResponse)
    }

    @Test
    fun nextPageComesFromTheLinkHeader() {
        // nextPage is the page number of the rel="next" link (3), not that of the prev link (1).
        val response = ApiResponse.create(Response.success("body", Headers.of("link",
                "<https://x/items?page=1>; rel=\"prev\", <https://x/items?page=3>; rel=\"next\"")))
        assertEquals(3, (response as ApiSuccessResponse).nextPage)
    }

    @Test
    fun errorBodyTextIsTheMessageWhenItIsNotAnErrorObject() {
        // A plain-text error body that isn't an error object becomes the message as it is.
        val response = ApiResponse.create(Response.error<String>(400,
                ResponseBody.create(MediaType.parse("text/plain"), "Bad credentials")))
        assertEquals("Bad credentials", (response as ApiErrorResponse).errorMessage)
    }
}
