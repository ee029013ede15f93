/*
 * Builds the account and video-analytic repositories for a test from one Context, wired the way
 * their constructors take them: Retrofit services at baseUrl, a Room database held in memory and
 * AppPrefs on the test's context. Both repositories share the one Retrofit instance, the one
 * database and the one AppPrefs. The database lasts only as long as this object.
 */
package com.velvobex.tennislocker.account

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.room.Room
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.data.remote.services.VideoAnalyticService
import com.velvobex.tennislocker.data.repositories.AccountRepo
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.util.LiveDataCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The repositories of the login, onboarding and settings screens on real services (at [baseUrl]), an in-memory database and the test's prefs. */
class AccountRepos(private val context: Context, baseUrl: String = "http://localhost:1/") {
    /**
     * allowMainThreadQueries lets DAO calls made on the test's main thread run instead of throwing
     * IllegalStateException.
     */
    val db: TennisLockerDatabase = Room.inMemoryDatabaseBuilder(context, TennisLockerDatabase::class.java)
        .allowMainThreadQueries().build()
    val prefHelper = AppPrefs(context)
    private val mainThread = Handler(Looper.getMainLooper())
    // Retrofit hands callbacks to the main thread as it does on a device.
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .callbackExecutor { mainThread.post(it) }
        .build()
    /**
     * Two separate SharedPreferences stores are passed in the constructor's order: the default
     * ones first, the file named after the package last.
     */
    val accountRepo = AccountRepo(
        PreferenceManager.getDefaultSharedPreferences(context),
        retrofit.create(AccountService::class.java),
        prefHelper,
        retrofit.create(ParentService::class.java),
        retrofit.create(PlayerService::class.java),
        db.playerDao(),
        ResourceModule().getResourceProvider(context),
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    )
    /**
     * Shares the same database and prefs as accountRepo.
     */
    val videoAnalyticRepo = VideoAnalyticRepo(
        retrofit.create(VideoAnalyticService::class.java), context, db.videoAnalysisDao(), prefHelper
    )
}
