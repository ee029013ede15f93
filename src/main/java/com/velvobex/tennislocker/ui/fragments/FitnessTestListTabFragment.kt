/*
 * Shows fitness tests in two tabbed pages, stock and custom, with an add button in the options
 * menu and a two-step coach mark tour. onActivityCreated gets CoachMarkViewModel and connects the
 * pager adapter to the ViewPager and TabLayout. onResume reads that view model, so it relies on
 * onActivityCreated having run first. The tour first points at the tab layout. Its completion
 * callback finds the toolbar's add button and points at it. Finishing that second mark calls
 * saveStateCoachMark, which records the screen through the view model.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.util.Util

class FitnessTestListTabFragment : BaseFragment(), Injectable {

    private lateinit var fitnessOptionAdapter: FitnessTestFragmentAdapter
    override val layoutId: Int
        get() = R.layout.fragment_fitness_test_tab

    /**
     * Assigned in onActivityCreated, which the fragment lifecycle runs before onResume reads this
     * field.
     */
    lateinit var coachMarkViewModel: CoachMarkViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        coachMarkViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CoachMarkViewModel::class.java)
        // childFragmentManager is used because the page fragments are nested inside this fragment.
        fitnessOptionAdapter = FitnessTestFragmentAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.pager_fitness).adapter = fitnessOptionAdapter
        // The tabs are built from the adapter's getPageTitle values.
        requireView().findViewById<TabLayout>(R.id.tab_layout)
                .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager_fitness))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fitness_test_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Returning true consumes the add click; any other item falls through to the
            // superclass.
            item.itemId == R.id.menu_add -> {
                findNavController().navigate(R.id.addOrUdpateCustomFitnessFramgnet,
                        Bundle(), navOption())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.CUSTOM_FITNESS_TEST)) {
            activity?.let { fragmentActivity ->
                val titles = fragmentActivity.resources.getStringArray(R.array.coach_mark_screen_6)
                setGuideView(Util.Misc.showCoachMarkOnView(
                        fragmentActivity,
                        requireView().findViewById(R.id.tab_layout),
                        titles[0]
                ) {
                    // This runs after the first mark; if back was pressed, the chain stops and the
                    // state is not saved.
                    if (isBackPressed()) return@showCoachMarkOnView
                    // Second coach mark points at the toolbar's add button
                    fragmentActivity.findViewById<Toolbar>(R.id.toolbar).let {
                        val labelStr = getString(R.string.add_fitness_test)
                        // If no toolbar button has this content description, the lambda returns
                        // early, skipping the second mark and the save.
                        Util.Misc.getToolbarButtonViewWithContentDescription(it, labelStr)
                                ?: return@showCoachMarkOnView
                    }.let {
                        setGuideView(Util.Misc.showCoachMarkOnView(
                                fragmentActivity,
                                it,
                                titles[1]
                        ) {
                            // Only finishing the second mark saves the coach mark state.
                            saveStateCoachMark()
                        })
                    }
                })
            }
        }
    }

    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.CUSTOM_FITNESS_TEST)
    }

    class FitnessTestFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Position 1 gives the custom list (true) and position 0 the stock list (false).
         */
        override fun getItem(position: Int): Fragment = FitnessTestListFragment.newInstance(position == 1)

        override fun getCount() = 2

        override fun getPageTitle(position: Int): CharSequence? {
            // Positions other than 0 and 1 get an empty title.
            return when (position) {
                0 -> "STOCK TESTS"
                1 -> "CUSTOM TESTS"
                else -> ""
            }
        }
    }
}
