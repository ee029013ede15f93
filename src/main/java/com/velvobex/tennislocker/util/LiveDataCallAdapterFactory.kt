/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>>. The factory checks the declared
 * return type and extracts T. The adapter wraps each Call in a LiveData that enqueues the call on
 * its first activation and posts the single outcome through ApiResponse.create.
 */
package com.velvobex.tennislocker.util

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets a service method return LiveData<ApiResponse<T>>. Other return types (Call<T>) are left to
 * Retrofit's default adapter.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit asks
        // the next factory.
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // A LiveData wrapping anything but a parameterized ApiResponse fails here with
        // IllegalArgumentException when Retrofit builds the adapter for that method.
        require(getRawType(observableType) == ApiResponse::class.java) { "type must be an ApiResponse" }
        require(observableType is ParameterizedType) { "ApiResponse must be parameterized" }
        val bodyType = getParameterUpperBound(0, observableType)
        // For LiveData<ApiResponse<User>>, bodyType is User, which Retrofit's converter then
        // parses the body into.
        return LiveDataCallAdapter<Any>(bodyType)
    }
}

/**
 * The request is sent once, when the LiveData first gets an active observer; its one result is
 * posted as an ApiResponse.
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // Only the first activation enqueues the call. Later activations, for example
                // after a rotation, get the posted value instead of a second request.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // Non-2xx responses arrive here as well, and ApiResponse.create
                            // receives the whole Response.
                            postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            // Network and body-conversion failures arrive here rather than in
                            // onResponse.
                            postValue(ApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }
}
