/*
 * Fetches one timeline page at a time and publishes its state through requestedPageResult, which
 * observers watch. requestTimelinePage sets LOADING, cancels any call still in flight, then
 * enqueues a new one. The held call reference is the only state shared between requests. Error
 * messages come from string resources through the injected Context.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status.ERROR
import com.velvobex.tennislocker.Status.LOADING
import com.velvobex.tennislocker.Status.SUCCESS
import com.velvobex.tennislocker.data.remote.services.TimelineService
import com.velvobex.tennislocker.models.TimelinePage
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimelineRepo @Inject constructor(
    private val timelineService: TimelineService,
    private val context: Context
) {

    val requestedPageResult: MutableLiveData<Resource<TimelinePage>> = MutableLiveData()
    /**
     * Holds the most recent call so that the next request can cancel it. It is replaced on each
     * request and never cleared.
     */
    private var mGetTimelinePageCall: Call<TimelinePage>? = null

    fun requestTimelinePage(facilityId: Long, playerId: Long, pageIndex: Int) {
        requestedPageResult.value = Resource(LOADING)

        // Only the latest page request is kept running
        if (mGetTimelinePageCall != null) {
            mGetTimelinePageCall!!.cancel()
        }

        mGetTimelinePageCall = timelineService.getTimelinePage(facilityId, playerId, pageIndex)
        mGetTimelinePageCall?.enqueue(
            object : Callback<TimelinePage> {
                override fun onResponse(
                    call: Call<TimelinePage>,
                    response: Response<TimelinePage>?
                ) {

                    // A successful response with no body, for example HTTP 204, yields SUCCESS
                    // with null data, so observers must allow a null page.
                    val page = response?.body()

                    if (response != null && response.isSuccessful) {
                        requestedPageResult.value = Resource(
                                SUCCESS, page
                            )
                    } else {
                        requestedPageResult.value = Resource(
                            ERROR,
                            null,
                            context.getString(R.string.something_went_bad_generic)
                        )
                    }
                }

                override fun onFailure(call: Call<TimelinePage>, t: Throwable?) {
                    // Cancelling the previous call in requestTimelinePage makes Retrofit report it
                    // here. Skipping cancelled calls stops a stale request from replacing the
                    // newer request's LOADING state or result with an error.
                    if (!call.isCanceled)
                        requestedPageResult.value = Resource(
                            ERROR,
                            null,
                            context.getString(R.string.error_getting_response)
                        )
                }
            })

    }

}
