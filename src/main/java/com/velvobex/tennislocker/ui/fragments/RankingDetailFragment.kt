/*
 * Shows ranking detail with the selected ranking kind held in an activity-scoped RankingViewModel.
 * onViewCreated seeds that position from the fragment arguments, then subscriberUI attaches a
 * child pager, wires the back and full-screen buttons and observes the position. Page changes in
 * the child write the position back to the view model. The observer then pushes it to the child
 * and retitles the header, so the child and the header stay in step through that one LiveData.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.enums.RankingType
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.activities.RankingDetailFullScreenActivity
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel

class RankingDetailFragment : BaseFragment() {

    companion object {
        const val EXTRA_POSITION = "extra_position"
    }

    lateinit var rankingViewModel: RankingViewModel

    override val layoutId: Int = R.layout.fragment_ranking_detail

    /**
     * Reuses a child that the fragment manager restored after recreation, found by its class-name
     * tag, so no second instance is made. Otherwise a new one is created through
     * newInstance(false).
     */
    private val rankingTopFragment: RankingDetailSubFragment by lazy {
        childFragmentManager.findFragmentByTag(RankingDetailSubFragment::class.java.name) as? RankingDetailSubFragment
            ?: RankingDetailSubFragment.newInstance(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so its position and latest ranking outlive
        // this view. activity!! throws if the fragment is detached.
        rankingViewModel = ViewModelProviders.of(activity!!, this.viewModelFactory).get(RankingViewModel::class.java)
        (activity as MainActivity).supportActionBar?.hide()
        // Without arguments the view model keeps its current position. With arguments but no
        // EXTRA_POSITION key, the navigation argument "position" is used (0 when absent).
        arguments?.let {
            rankingViewModel.currentPosition.value = it.getInt(EXTRA_POSITION, it.getLong("position").toInt())
        }
        subscriberUI()
    }

    private fun subscriberUI() {
        // This is reassigned on each view creation, so a reused child reports to the current view
        // model.
        rankingTopFragment.onPageChange = { pos: Int ->
            rankingViewModel.currentPosition.value = pos
        }
        // A transaction begins every time but is committed only when no tagged child exists yet.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        childFragmentManager.beginTransaction().also { transaction ->
            if (childFragmentManager.findFragmentByTag(RankingDetailSubFragment::class.java.name) == null) {
                transaction.replace(R.id.container_sub_ranking, rankingTopFragment, RankingDetailSubFragment::class.java.name).commitAllowingStateLoss()
            }
        }
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }
        requireView().findViewById<ImageView>(R.id.btn_open_full).setOnClickListener {
            // A null position falls back to 0. latestRanking must be loaded before this tap, or
            // the tap does nothing.
            val currentPosition = rankingViewModel.currentPosition.value ?: 0
            val latestRanking = rankingViewModel.latestRanking.value ?: return@setOnClickListener
            val intent = RankingDetailFullScreenActivity.newIntent(context!!, currentPosition, latestRanking)
            startActivity(intent)
        }
        rankingViewModel.currentPosition.observe(viewLifecycleOwner) {
            rankingTopFragment.setCurrentPositionRanking(it)
            // A position that matches none of the three RankingType values keeps the last title
            // that was set.
            if (it == RankingType.UTR.value) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.utr)
            } else if (it == RankingType.SECTIONAL.value) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.sectional_ranking)
            } else if (it == RankingType.NATIONAL.value) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.national_ranking)
            }
        }
    }

    /**
     * The child fragment's result decides whether the back press is consumed here.
     */
    override fun onBackPressed(): Boolean {
        return rankingTopFragment.onBackPressed()
    }
}
