/*
 * Runs the tour pager and, when the user finishes or presses back, decides where the coach goes
 * next. onActivityCreated builds fifteen pages from two string arrays and a drawable list, and on
 * the last page it swaps the Next button for Got it. onViewCreated reads oldPass and obtains the
 * account and facility view models. Finishing marks the tutorial as shown and loads the coach
 * record. It then routes to the players list when both the terms and privacy flags are true, and
 * otherwise to the terms screen, passing oldPass along.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Tour
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import javax.inject.Inject

/**
 * Display a tour guide of application.
 */
class TourFragment : BaseFragment(), Injectable {
    override val layoutId: Int = R.layout.fragment_tour

    @BindView(R.id.tour_indicator)
    lateinit var indicator: TabLayout

    @BindView(R.id.tour_pager)
    lateinit var pager: ViewPager

    @BindView(R.id.action_next)
    lateinit var forward: TextView

    @BindView(R.id.action_gotit)
    lateinit var gotIt: TextView

    @Inject
    lateinit var loggedUser: LoggedUser
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var facilityViewModel: FacilityViewModel

    /**
     * Holds the oldPass argument for forwarding to the terms screen; it stays empty when the
     * fragment has no arguments.
     */
    private var passwordSaved: String = ""

    /**
     * Set while a coach request is in flight, so repeated taps or back presses don't start a
     * second observation.
     */
    private var isLoadingCoach = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.apply {
            this.window.statusBarColor = resources.getColor(R.color.shakespeare)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val titles = resources.getStringArray(R.array.tour_titles)
        val des = resources.getStringArray(R.array.tour_des)
        // The page count comes from this array, so titles and des each need at least fifteen
        // entries, or getItem throws for the later positions.
        val imageId = arrayOf(R.drawable.tour_1, R.drawable.tour_2, R.drawable.tour_3, R.drawable.tour_4,
                R.drawable.tour_5, R.drawable.tour_6, R.drawable.tour_7, R.drawable.tour_8,
                R.drawable.tour_9, R.drawable.tour_10, R.drawable.tour_11, R.drawable.tour_12,
                R.drawable.tour_13, R.drawable.tour_14, R.drawable.tour_15)

        // Each page is created on demand from the three arrays at the same index.
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return TourChildFragment.newInstance(Tour(titles[position], des[position], imageId[position]))
            }

            override fun getCount(): Int {
                return imageId.size
            }
        }
        indicator.setupWithViewPager(pager)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // With 15 pages, position 14 is the last: Next hides and Got it shows, and any earlier
            // position reverses that. The first page's button state comes from the layout, because
            // selecting happens only on a change.
            override fun onPageSelected(position: Int) {
                val isLastItem = position == imageId.size - 1
                forward.setVisible(!isLastItem, true)
                gotIt.setVisible(isLastItem, true)
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            passwordSaved = TourFragmentArgs.fromBundle(it).oldPass
        }
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)
    }

    @OnClick(R.id.action_next)
    fun actionForward() {
        // Advances one page unless already on the last; a missing adapter counts as zero pages, so
        // nothing moves.
        if (pager.currentItem + 1 < (pager.adapter?.count ?: 0))
            pager.setCurrentItem(pager.currentItem + 1)
    }

    /**
     * Back runs the same path as Got it, so leaving the tour records it as shown and checks the
     * coach.
     */
    override fun onBackPressed(): Boolean {
        actionDone()
        return false
    }

    /**
     * Obtain coach detail from server to know that coach agree terms and condition, privacy policy or not ?
     */
    fun loadCoachDetail() {
        if (isLoadingCoach) return
        isLoadingCoach = true
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        facilityViewModel.loadCoachById(loggedUser.coachId).observe(this, Observer { resource ->
            when(resource.status) {
                Status.LOADING -> requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                Status.SUCCESS -> {
                    isLoadingCoach = false
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    resource.data?.let {
                        val term = it.termsAndConditions
                        val policy = it.privacyPolicy
                        // Flags are compared with true, so null counts as not agreed; for example,
                        // terms true and policy null routes to the terms screen.
                        if (policy == true && term == true) {
                            findNavController().navigate(TourFragmentDirections.actionTourFragmentToManagePlayersListFragment())
                        } else {
                            findNavController().navigate(TourFragmentDirections.actionTourFragmentToTermAndPolicyFragment(passwordSaved))
                        }
                    } ?: goToManagePlayerList()

                }
                else -> {
                    // Any non-loading, non-success status clears the guard, so a later tap can
                    // retry, and shows the message as a toast.
                    isLoadingCoach = false
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    showToast(resource.message)
                }
            }
        })
    }

    /**
     * Navigate to list of students.
     */
    fun goToManagePlayerList() {
        // Navigates by destination id with an extra-top-level flag; the empty NavOptions add no
        // animation and pop nothing off the back stack.
        findNavController().navigate(R.id.managePlayersListFragment, Bundle().apply {
            putBoolean("extra-top-level", true)
        }, NavOptions.Builder().build())
    }

    @OnClick(R.id.action_gotit)
    fun actionDone() {
        // The tutorial is marked as shown before the coach check, even if that check later fails.
        accountViewModel.tutorialShowed()
        loadCoachDetail()
    }
}
