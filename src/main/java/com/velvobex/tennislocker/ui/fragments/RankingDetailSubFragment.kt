/*
 * Hosts a ViewPager of three ranking pages that is rebuilt each time the activity-scoped
 * RankingViewModel emits latestRanking. The full-screen flag from the arguments goes to every
 * page. A requested position is stored and reapplied after each rebuild, and page selections are
 * forwarded through onPageChange.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.enums.RankingType
import com.velvobex.tennislocker.ui.adapters.ViewPagerAdapter
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel
import kotlinx.android.synthetic.main.fragment_ranking_detail_sub.view.*

class RankingDetailSubFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_ranking_detail_sub

    // Read from the arguments in onViewCreated; stays false when there are no arguments.
    private var isFullMode: Boolean = false

    private lateinit var rankingTypeAdapter: ViewPagerAdapter

    lateinit var rankingViewModel: RankingViewModel

    /**
     * This list to define the order of fragment.
     */
    private lateinit var fragments: List<Fragment>

    // Stored so that a position set before the pages exist is still applied when subscriberUI
    // builds them.
    private var currentPostion: Int = 0

    private var isHideIndicator: Boolean = false

    // Receives the selected page index, following the fragments list: 0 is UTR, 1 is sectional and
    // 2 is national.
    var onPageChange: ((Int) -> Unit)? = null

    // Kept so the next rebuild can detach it before attaching a new listener.
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment gets the same RankingViewModel instance as
        // other fragments of that activity.
        rankingViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(RankingViewModel::class.java)
        val args = arguments
        if (args != null) {
            isFullMode = args.getBoolean(EXTRA_IS_FULLSCREEN, false)
        }
        subscriberUI()
    }

    fun setCurrentPositionRanking(postion: Int) {
        currentPostion = postion
        // requireView throws before the view exists, so call this only after onViewCreated; each
        // rebuild also reapplies the stored position.
        requireView().ranking_viewpager?.apply {
            currentItem = currentPostion
        }
    }

    fun setHideIndicator(isHideIndicator: Boolean) {
        this.isHideIndicator = isHideIndicator
    }

    private fun subscriberUI() {
        // Each emission replaces all three pages and the adapter with new instances; the emitted
        // value itself is not read.
        rankingViewModel.latestRanking.observe(this) {
            fragments = listOf(
                RankingTypeDetailFragment.newInstance(RankingType.UTR, isFullMode),
                RankingTypeDetailFragment.newInstance(RankingType.SECTIONAL, isFullMode),
                RankingTypeDetailFragment.newInstance(RankingType.NATIONAL, isFullMode)
            )
            rankingTypeAdapter = ViewPagerAdapter(childFragmentManager, fragments)
            requireView().ranking_viewpager.adapter = rankingTypeAdapter
            // A limit of 5 is more than the three pages, so every page stays alive while the user
            // swipes.
            requireView().ranking_viewpager.offscreenPageLimit = 5
            requireView().ranking_viewpager?.apply {
                currentItem = currentPostion
            }
            // Without this removal, each emission would add another listener and onPageChange
            // would fire several times per selection.
            pageChangeListener?.let { requireView().ranking_viewpager.removeOnPageChangeListener(it) }
            val listener = object: ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onPageChange?.invoke(position)
                }

            }
            pageChangeListener = listener
            requireView().ranking_viewpager.addOnPageChangeListener(listener)
        }
    }

    override fun onBackPressed(): Boolean {
        // Back handling goes to the visible page once latestRanking has emitted; before that the
        // default handling applies. Every page must be a BaseFragment.
        if (!::fragments.isInitialized) return super.onBackPressed()
        return (fragments[requireView().ranking_viewpager.currentItem] as BaseFragment).onBackPressed()
    }

    companion object {
        const val EXTRA_IS_FULLSCREEN = "extra_is_fullscreen"

        fun newInstance(isFullMode: Boolean): RankingDetailSubFragment {
            val fragment = RankingDetailSubFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_FULLSCREEN, isFullMode)
            fragment.arguments = bundle
            return fragment
        }

    }
}
