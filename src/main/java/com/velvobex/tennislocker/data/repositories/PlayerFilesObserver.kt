/*
 * Gathers player file lists from several responses into one list. After three success or empty
 * responses it publishes that list both as a Resource and as a built success response on the
 * second mediator.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.models.retrofit.PlayerFilesResponse

class PlayerFilesObserver(private val mediatorFile: MediatorLiveData<Resource<List<TennisLockerFile>>>,
                     private val mediatorLiveData: MediatorLiveData<ApiResponse<PlayerFilesResponse>>): Observer<ApiResponse<PlayerFilesResponse>>{
    val mergedFiles: MutableList<TennisLockerFile> = mutableListOf()
    /**
     * Compared against a fixed 3; errors and nulls do not increase it.
     */
    var count = 0
    override fun onChanged(t: ApiResponse<PlayerFilesResponse>?) {
        when (t) {
            is ApiSuccessResponse -> {
                mergedFiles.addAll(t.body.files)
                count++
                if (count >= 3) {
                    // setValue and value both require the main thread. Both mediators receive the
                    // same mergedFiles list, not a copy.
                    mediatorFile.setValue(Resource(Status.SUCCESS, mergedFiles))
                    mediatorLiveData.value = ApiSuccessResponse<PlayerFilesResponse>(
                        body = PlayerFilesResponse(files = mergedFiles), linkHeader = "")
                }
            }
            is ApiEmptyResponse -> {
                // An empty response adds no files but still counts toward the three.
                count++
                if (count >= 3) {
                    mediatorFile.setValue(Resource(Status.SUCCESS, mergedFiles))
                    mediatorLiveData.value = ApiSuccessResponse<PlayerFilesResponse>(
                        body = PlayerFilesResponse(files = mergedFiles), linkHeader = "")
                }
            }

            is ApiErrorResponse -> {
                // Errors reach only the response mediator, with their message; mediatorFile keeps
                // its previous value.
                mediatorLiveData.value= ApiErrorResponse(t.errorMessage)
            }
            null -> {}
        }
    }
}
