package com.velvobex.tennislocker

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A resource read from the database and refreshed from the network:
 * 1. LOADING with nothing, then the database value is read ([loadFromDb]).
 * 2. If [shouldFetch] says no, the database value is SUCCESS and follows later database changes.
 * 3. Otherwise LOADING with the database value while [createCall] runs. A success body is stored
 *    with [saveCallResult] on the disk executor and the database is read again (SUCCESS); an empty
 *    response reads the database again; an error calls [onFetchFailed] and gives ERROR with the
 *    error message and the database value.
 * @param <ResultType> what the database gives and the caller gets
 * @param <RequestType> what the API returns
 */
abstract class NetworkBoundResource<ResultType, RequestType>
@MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource(Status.LOADING)
        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData ->
                    setValue(Resource(Status.SUCCESS, newData))
                }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // Re-attaches the database source so the last stored value shows while loading.
        result.addSource(dbSource) { newData ->
            setValue(Resource(Status.LOADING, newData))
        }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> {
                    appExecutors.diskIO().execute {
                        saveCallResult(processResponse(response))
                        appExecutors.mainThread().execute {
                            // A fresh read, so the values just stored come back.
                            result.addSource(loadFromDb()) { newData ->
                                setValue(Resource(Status.SUCCESS, newData))
                            }
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    appExecutors.mainThread().execute {
                        result.addSource(loadFromDb()) { newData ->
                            setValue(Resource(Status.SUCCESS, newData))
                        }
                    }
                }
                is ApiErrorResponse -> {
                    onFetchFailed()
                    result.addSource(dbSource) { newData ->
                        setValue(Resource(Status.ERROR, newData, response.errorMessage))
                    }
                }
            }
        }
    }

    protected open fun onFetchFailed() {}

    fun asLiveData() = result as LiveData<Resource<ResultType>>

    @WorkerThread
    protected open fun processResponse(response: ApiSuccessResponse<RequestType>) = response.body

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
