package com.velvobex.tennislocker.util

import androidx.lifecycle.LiveData
import com.sun.net.httpserver.HttpServer
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class LiveDataCallAdapterFactoryTest {

    interface Service {
        @GET("/item/{code}")
        fun item(@Path("code") code: Int): LiveData<ApiResponse<Map<String, String>>>
    }

    private lateinit var server: HttpServer
    private lateinit var service: Service

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/item") { exchange ->
            val code = exchange.requestURI.path.substringAfterLast('/').toInt()
            val body = when (code) {
                200 -> "{\"name\":\"court 1\"}"
                204 -> ""
                else -> "Bad credentials"
            }.toByteArray()
            exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        service = Retrofit.Builder()
                .baseUrl("http://localhost:${server.address.port}/")
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service::class.java)
    }

    @After
    fun stop() = server.stop(0)

    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun eachServerAnswerBecomesItsApiResponse() {
        val ok = service.item(200).await()
        assertEquals(mapOf("name" to "court 1"), (ok as ApiSuccessResponse).body)
        assertTrue(service.item(204).await() is ApiEmptyResponse)
        assertEquals("Bad credentials", (service.item(400).await() as ApiErrorResponse).errorMessage)
    }
}
