package com.velvobex.tennislocker.p2

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import android.preference.PreferenceManager
import androidx.room.Room
import com.velvobex.tennislocker.R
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
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.robolectric.Robolectric
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Application of the P2 screen tests: no DI graph; each injected object goes to [inject], where the
 * test sets its fields.
 */
class P2TestApp : Application(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}

/** The graph's fragment destinations, entered without showing a fragment. */
@Navigator.Name("fragment")
class RecordingNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)

    override fun navigate(
        destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination? = destination

    override fun popBackStack() = true
}

/** A NavController on the app's main_nav_graph, standing on its start destination (the splash). */
fun navControllerOnMainGraph(context: Context): NavController = NavController(context).apply {
    navigatorProvider.addNavigator(RecordingNavigator())
    setGraph(R.navigation.main_nav_graph)
}

/** Shows [fragment] in an activity; its findNavController() answers [nav]. */
fun showFragment(fragment: Fragment, nav: NavController): AppCompatActivity {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    Navigation.setViewNavController(fragment.requireView(), nav)
    return activity
}

/** The repositories of the P2 screens on real services (at [baseUrl]), an in-memory database and the test's prefs. */
class P2Repos(private val context: Context, baseUrl: String = "http://localhost:1/") {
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
    val videoAnalyticRepo = VideoAnalyticRepo(
        retrofit.create(VideoAnalyticService::class.java), context, db.videoAnalysisDao(), prefHelper
    )
}
