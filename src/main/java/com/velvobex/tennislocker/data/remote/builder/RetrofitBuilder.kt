/*
 * Assembles a Retrofit instance from chained setters, each storing one option and returning the
 * same builder, with build() reading them all at the end. build() either takes a caller-supplied
 * OkHttp builder untouched or creates a fresh one. On a fresh one it applies the cache, timeouts
 * in seconds, optional body logging, an authenticator and the added interceptors. It then builds a
 * lenient Gson with any registered adapters and uses it unless another converter factory was set.
 * Finally it wires the client, a main-thread callback executor and LiveDataCallAdapterFactory into
 * Retrofit. The default response cache is one instance shared through the companion by every
 * builder in the process.
 */
package com.velvobex.tennislocker.data.remote.builder

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.remote.auth.OauthRefreshAuthenticator
import com.velvobex.tennislocker.util.LiveDataCallAdapterFactory
import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder @Inject constructor(private val context: Context) {

    private val prefHelper by lazy { AppPrefs(context) }
    private var okHttpClientBuilder: OkHttpClient.Builder? = null
    /**
     * Timeouts are counted in seconds, since build() passes all three with TimeUnit.SECONDS.
     */
    private var connectionTimeout: Long = Constants.HttpClient.CONNECTION_TIME_OUT
    private var writeTimeout: Long = Constants.HttpClient.WRITE_TIME_OUT
    private var readTimeout: Long = Constants.HttpClient.READ_TIME_OUT
    private val interceptors: MutableList<Interceptor> = ArrayList()
    private var cache: Cache? = null
    private var logEnable: Boolean = false
    private var isSupportAuthorization = false
    private var authenticator: Authenticator? = null
    private var converterFactory: Converter.Factory? = null
    /**
     * Each pair is a target type and a Gson adapter object; Gson rejects a second value that is
     * not a serializer, deserializer, instance creator or TypeAdapter with
     * IllegalArgumentException.
     */
    private var registerAdapters: Array<out Pair<Type, Any>>? = null
    private var hierarchyAdapters: Array<out Pair<Class<*>, Any>>? = null
    private var baseUrl: String = context.getString(R.string.base_url)

    /**
     * Filled by field injection after construction; build() reads it only when
     * supportAuthorization(true) was set and no custom authenticator exists, and reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var oauthRefreshAuthenticator: OauthRefreshAuthenticator

    /**
     * Every argument left out is reset to its default, so setTimeout(readTimeout = 60) also
     * restores the connect and write timeouts.
     */
    fun setTimeout(
        connectionTimeout: Long = Constants.HttpClient.CONNECTION_TIME_OUT,
        writeTimeout: Long = Constants.HttpClient.WRITE_TIME_OUT,
        readTimeout: Long = Constants.HttpClient.READ_TIME_OUT
    ): RetrofitBuilder {
        this.connectionTimeout = connectionTimeout
        this.writeTimeout = writeTimeout
        this.readTimeout = readTimeout
        return this
    }

    /**
     * Once set, whatever setTimeout, addInterceptors, loggingEnable, supportAuthorization,
     * setCustomAuthorization and setCached stored has no effect on the client.
     */
    fun setOkHttpClientBuilder(okHttpClientBuilder: OkHttpClient.Builder): RetrofitBuilder {
        this.okHttpClientBuilder = okHttpClientBuilder
        return this
    }

    /**
     * Unlike the other setters this one accumulates: addInterceptors(a) then addInterceptors(b)
     * installs a and then b, both after the logging interceptor.
     */
    fun addInterceptors(vararg interceptor: Interceptor): RetrofitBuilder {
        interceptors.addAll(interceptor)
        return this
    }

    fun loggingEnable(enable: Boolean): RetrofitBuilder {
        this.logEnable = enable
        return this
    }

    fun supportAuthorization(enable: Boolean): RetrofitBuilder {
        this.isSupportAuthorization = enable
        return this
    }

    /**
     * A custom authenticator takes precedence over supportAuthorization, whatever its value.
     */
    fun setCustomAuthorization(authenticator: Authenticator): RetrofitBuilder {
        this.authenticator = authenticator
        return this
    }

    fun setConverterFactory(converterFactory: Converter.Factory): RetrofitBuilder {
        this.converterFactory = converterFactory
        return this
    }

    /**
     * Replaces any earlier array rather than adding to it; the adapters take effect only when no
     * custom converter factory was set, because only the default converter uses this Gson.
     */
    fun setRegisterAdapters(vararg adapters: Pair<Type, Any>): RetrofitBuilder {
        this.registerAdapters = adapters
        return this
    }

    /**
     * Hierarchy adapters also match subclasses of the given class, whereas setRegisterAdapters
     * matches the exact type only.
     */
    fun setRegisterTypeHierarchyAdapters(vararg adapters: Pair<Class<*>, Any>): RetrofitBuilder {
        this.hierarchyAdapters = adapters
        return this
    }

    fun setCached(cache: Cache): RetrofitBuilder {
        this.cache = cache
        return this
    }

    /**
     * Retrofit requires the URL to end with a slash, otherwise baseUrl() throws
     * IllegalArgumentException during build().
     */
    fun setBaseURL(baseUrl: String): RetrofitBuilder {
        this.baseUrl = baseUrl
        return this
    }

    fun build(): Retrofit {
        // Without a supplied cache, responses are cached in one shared cache under a dedicated
        // directory in the app's cache directory, capped at 100000 bytes.
        val cache = this.cache ?: defaultCache(context)

        val builder = this.okHttpClientBuilder ?: OkHttpClient.Builder()

        // A caller-supplied client builder is used as it is
        if (this.okHttpClientBuilder == null) {
            builder.cache(cache)

            builder.connectTimeout(this.connectionTimeout, TimeUnit.SECONDS)
            builder.writeTimeout(this.writeTimeout, TimeUnit.SECONDS)
            builder.readTimeout(this.readTimeout, TimeUnit.SECONDS)

            // Added before the custom interceptors, so it logs requests before they change them
            // and responses after they have processed them.
            if (logEnable) {
                val logging = HttpLoggingInterceptor()
                logging.setLevel(HttpLoggingInterceptor.Level.BODY)
                builder.addInterceptor(logging)
            }

            // For example, supportAuthorization(true) with no custom authenticator yields the
            // injected OAuth authenticator, while supportAuthorization(false) yields null and no
            // authenticator is installed.
            val authenticator = this.authenticator ?: if (isSupportAuthorization) {
                oauthRefreshAuthenticator
            } else {
                null
            }

            if (authenticator != null) {
                builder.authenticator(authenticator)
            }

            this.interceptors.forEach {
                builder.addInterceptor(it)
            }
        }

        val client = builder.build()

        val gsonBuilder = GsonBuilder()
        this.registerAdapters?.forEach {
            gsonBuilder.registerTypeAdapter(it.first, it.second)
        }

        this.hierarchyAdapters?.forEach {
            gsonBuilder.registerTypeHierarchyAdapter(it.first, it.second)
        }
        // Lenient parsing accepts slightly malformed JSON, and with HTML escaping off, characters
        // such as < and & are written as they are.
        val gson = gsonBuilder.setLenient()
            .disableHtmlEscaping()
            .create()

        val _converterFactory = this.converterFactory ?: GsonConverterFactory.create(gson)

        // Callbacks run on the main thread, as Retrofit does on Android, also on a JVM host where
        // Retrofit doesn't detect Android.
        val mainHandler = Handler(Looper.getMainLooper())
        return Retrofit.Builder().baseUrl(baseUrl)
            .client(client)
            .callbackExecutor { mainHandler.post(it) }
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(_converterFactory)
            .build()
    }

    companion object {
        /**
         * Holds the single default cache so repeated build() calls don't open the same directory
         * twice, which OkHttp does not support.
         */
        private var sharedCache: Cache? = null

        /**
         * Synchronized on the companion, so concurrent first builds still create only one Cache.
         */
        @Synchronized
        private fun defaultCache(context: Context): Cache =
            sharedCache ?: Cache(File(context.applicationContext.cacheDir, "http_cache"), Constants.Cached.MAX_SIZE)
                .also { sharedCache = it }
    }
}
