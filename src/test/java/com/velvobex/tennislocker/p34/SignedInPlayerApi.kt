package com.velvobex.tennislocker.p34

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.urbanairship.UAirship
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.remote.auth.OauthRefreshAuthenticator
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder
import com.velvobex.tennislocker.data.remote.deserializer.CalendarAdapter
import com.velvobex.tennislocker.data.remote.deserializer.DatePairAdapter
import com.velvobex.tennislocker.data.remote.deserializer.PlayerCalendarActivityTypeDeserializer
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.FilesService
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.data.repositories.AccountRepo
import com.velvobex.tennislocker.data.repositories.ParentRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.models.DatePair
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import com.velvobex.tennislocker.stubserver.StubApiServer
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.util.Calendar
import java.util.concurrent.Executor
import javax.inject.Provider

/**
 * The API stand-in with the player of the seed signed in, and PlayerViewModel over PlayerRepo on
 * it, wired as the app's modules wire them (the calendar's JSON adapters included).
 */
class SignedInPlayerApi {
    val server: StubApiServer = StubApiServer.start(0)
    private val app: Context = RuntimeEnvironment.getApplication()
    val db: TennisLockerDatabase = Room.inMemoryDatabaseBuilder(app, TennisLockerDatabase::class.java).allowMainThreadQueries().build()
    val retrofit: Retrofit
    val viewModel: PlayerViewModel

    init {
        UAirship.takeOff(RuntimeEnvironment.getApplication())
        val baseUrl = "http://localhost:${server.port()}/"
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String = if (id == R.string.base_url) baseUrl else super.getString(id)
        }
        val context = object : ContextWrapper(app) {
            override fun getResources(): Resources = resources
        }
        val prefs = AppPrefs(context)
        val builder = RetrofitBuilder(context).addInterceptors(HeaderInterceptor(context)).supportAuthorization(true)
            .setRegisterAdapters(Pair(PlayerCalendarActivityType::class.java, PlayerCalendarActivityTypeDeserializer()),
                Pair(DatePair::class.java, DatePairAdapter()))
            .setRegisterTypeHierarchyAdapters(Pair(Calendar::class.java, CalendarAdapter()))
        builder.oauthRefreshAuthenticator = OauthRefreshAuthenticator(context)
        val main = Handler(Looper.getMainLooper())
        retrofit = builder.build().newBuilder().callbackExecutor { main.post(it) }.build()
        var signedIn = false
        AccountRepo(
            PreferenceManager.getDefaultSharedPreferences(context),
            retrofit.create(AccountService::class.java), prefs,
            retrofit.create(ParentService::class.java), retrofit.create(PlayerService::class.java),
            db.playerDao(), ResourceModule.ResourceProviderImpl(context),
            context.getSharedPreferences("chat", Context.MODE_PRIVATE)
        ).actionSignIn("player@example.com", "password123").observeForever { signedIn = signedIn || it.status == Status.SUCCESS }
        waitFor { signedIn }

        val direct = Executor { it.run() }
        val playerRepo = PlayerRepo(
            context, prefs, AppExecutors(direct, direct, direct), db.groupDao(),
            retrofit.create(AccountService::class.java), db.playerDao(), db.fileDao(), db.attendanceDao(),
            db.dailyEvalDao(), db.rollCallDao(), retrofit.create(PlayerCalendarService::class.java),
            retrofit.create(FilesService::class.java), context.getString(R.string.something_went_bad_generic),
            retrofit.create(PlayerService::class.java), "email taken"
        )
        viewModel = PlayerViewModel(playerRepo, ParentRepo(prefs, context, "error", db.playerDao(), retrofit.create(ParentService::class.java)))
    }

    /** A factory that hands out this PlayerViewModel, as the app's injected one does. */
    fun factory() = ViewModelFactory(mutableMapOf<Class<out ViewModel>, Provider<ViewModel>>(
        PlayerViewModel::class.java to Provider { viewModel }))

    fun close() {
        db.close()
        server.stop()
    }

    companion object {
        fun waitFor(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < until) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            check(done()) { "timed out" }
        }
    }
}
