// Stand-in for navigation-fragment-ktx's Fragment.navArgs() (androidx.navigation:navigation-fragment-ktx,
// not served by Maven Central), on the served navigation-common-ktx's NavArgsLazy.
@file:JvmName("FragmentNavArgsLazyKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/** Lazily reads the fragment's arguments into [Args] through its generated fromBundle. */
inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
