/*
 * Shows one ranking's detail full screen. The starting page index and the LatestRanking come in
 * through the intent and are stored in RankingViewModel's LiveData. A RankingDetailSubFragment
 * renders the selected page. currentPosition is the shared state: its observer pushes the value
 * into the fragment and sets the title, and the fragment's onPageChange writes swipes back into
 * it, so the title follows the page.
 */
package com.velvobex.tennislocker.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.LatestRanking
import com.velvobex.tennislocker.models.enums.RankingType
import com.velvobex.tennislocker.ui.fragments.RankingDetailSubFragment
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject

class RankingDetailFullScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var rankingViewModel: RankingViewModel

    /**
     * Resolved on first use: a fragment the FragmentManager already holds under this tag is
     * reused; otherwise a new one is built with newInstance(true).
     */
    private val rankingTopFragment by lazy {
        supportFragmentManager.findFragmentByTag(RankingDetailSubFragment::class.java.name) as? RankingDetailSubFragment
            ?: RankingDetailSubFragment.newInstance(true)
    }

    companion object {
        private const val EXTRA_POSITION = "extra_position"
        private const val EXTRA_LATEST_RANKING = "extra_latestRanking"
        /**
         * Packs the starting page index and the ranking; onCreate reads LatestRanking back with
         * getParcelable, so it travels as a Parcelable.
         */
        fun newIntent(context: Context, position: Int, latestRanking: LatestRanking): Intent {
            val intent = Intent(context, RankingDetailFullScreenActivity::class.java)
            intent.putExtra(EXTRA_POSITION, position)
            intent.putExtra(EXTRA_LATEST_RANKING, latestRanking)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory is needed a few lines below, so injection has to happen first; running
        // it before super.onCreate follows the Dagger Android convention.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_ranking_detail_full)
        rankingViewModel = ViewModelProviders.of(this, viewModelFactory).get(RankingViewModel::class.java)
        intent?.let {
            it.extras?.let { bundle ->
                rankingViewModel.currentPosition.value = bundle.getInt(EXTRA_POSITION, RankingType.UTR.value)
                rankingViewModel.latestRanking.value = bundle.getParcelable<LatestRanking>(EXTRA_LATEST_RANKING)
            }
        }

        rankingViewModel.latestRanking.observe(this) {

        }
        rankingViewModel.currentPosition.observe(this) { currentPosition ->
            rankingTopFragment.setCurrentPositionRanking(currentPosition)
            // A value matching none of these three RankingType entries leaves the title unchanged.
            when (currentPosition) {
                RankingType.UTR.value -> findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.utr)
                RankingType.SECTIONAL.value -> findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.sectional_ranking)
                RankingType.NATIONAL.value -> findViewById<AppCompatTextView>(R.id.tv_title).text = getString(R.string.national_ranking)
            }
        }
        // Swipes inside the fragment feed back into currentPosition, which re-runs the observer
        // above and updates the title.
        rankingTopFragment.onPageChange = {
            rankingViewModel.currentPosition.value = it
        }
        rankingTopFragment.setHideIndicator(true)
        supportFragmentManager.beginTransaction().apply {
            // The fragment is added only when none is attached under the tag, as on first launch.
            // After recreation the restored fragment stays and this transaction is never
            // committed.
            if (supportFragmentManager.findFragmentByTag(RankingDetailSubFragment::class.java.name) == null) {
                replace(R.id.container_sub_ranking, rankingTopFragment, RankingDetailSubFragment::class.java.name)
                    .commitAllowingStateLoss()
            }
        }
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
    }
}
