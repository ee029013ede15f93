package com.velvobex.tennislocker.account

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.velvobex.tennislocker.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.robolectric.Robolectric

/**
 * Application of the account screen tests: no DI graph; each injected object goes to [inject], where the
 * test sets its fields.
 */
class AccountTestApp : Application(), HasAndroidInjector {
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
