// Stand-in for navigation-fragment-ktx's Fragment.findNavController() (androidx.navigation:navigation-fragment-ktx,
// not served by Maven Central), on the served navigation-fragment: NavHostFragment.findNavController.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The NavController of the NavHostFragment that holds this fragment; throws if there is none. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
