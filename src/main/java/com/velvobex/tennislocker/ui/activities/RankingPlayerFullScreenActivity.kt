/*
 * Lists ranking players full screen for one ranking type. The toolbar's title, color and subtitle
 * are chosen from intent extras. The rows come from RankingViewModel.rankingPlayers, a LiveData
 * reached through the class itself rather than a per-activity view model, so whatever code fills
 * it supplies this list. Each emission replaces the adapter's contents and updates the player
 * count shown at the toolbar's right.
 */
package com.velvobex.tennislocker.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.enums.RankingType
import com.velvobex.tennislocker.ui.fragments.RankingTypeDetailFragment
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel
import com.velvobex.tennislocker.ui.views.DividerItemDecoration
import dagger.android.AndroidInjection
import javax.inject.Inject

class RankingPlayerFullScreenActivity : AppCompatActivity() {

    /**
     * Compared only against SECTIONAL below; any other value gets the national title and the red
     * toolbar.
     */
    var type: Int = RankingType.SECTIONAL.value
    /**
     * Shown as the toolbar subtitle.
     */
    var time: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var rankingPlayerAdapter: RankingTypeDetailFragment.RankingPlayerAdapter


    companion object {

        private const val EXTRA_RANKING_TYPE = "extra_ranking_type"
        private const val EXTRA_LAST_UPDATED_TIME = "extra_last_updated_time"

        /**
         * lastUpdateTime must not be null, because onCreate reads it back with !!.
         */
        fun newIntent(context: Context, typeRanking: Int, lastUpdateTime: String): Intent {
            val intent = Intent(context, RankingPlayerFullScreenActivity::class.java)
            intent.putExtra(EXTRA_RANKING_TYPE, typeRanking)
            intent.putExtra(EXTRA_LAST_UPDATED_TIME, lastUpdateTime)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking_player_full_screen)
        intent?.let {
            type = it.getIntExtra(EXTRA_RANKING_TYPE, RankingType.SECTIONAL.value)
            // Throws NullPointerException when the extra is absent, as with an intent not built by
            // newIntent.
            time = it.getStringExtra(EXTRA_LAST_UPDATED_TIME)!!
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must follow setSupportActionBar; before it supportActionBar is null, and the title and
        // subtitle calls would be silently skipped.
        supportActionBar?.title = getString(if (type == RankingType.SECTIONAL.value) R.string.rankings_sectional_list else R.string.rankings_national_list)
        supportActionBar?.subtitle = time
        if (type == RankingType.SECTIONAL.value) {
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.blue2))
        } else {
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.red2))
        }
        rankingPlayerAdapter = RankingTypeDetailFragment.RankingPlayerAdapter()
        findViewById<RecyclerView>(R.id.list_ranking).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, R.drawable.custom_goal_type_divider))
            adapter = rankingPlayerAdapter
        }
        rankingPlayerAdapter.setRankingType(1)
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        // Each list makes the count text visible and fills it; a list of 25 formats total_players
        // with "25".
        RankingViewModel.rankingPlayers.observe(this) {
            findViewById<AppCompatTextView>(R.id.tv_toolbar_text_right).setVisible(true)
            findViewById<AppCompatTextView>(R.id.tv_toolbar_text_right).text = String.format(this.getString(R.string.total_players), it.size.toString())
            rankingPlayerAdapter.submitList(it)
            // Forces every visible row to rebind, in addition to whatever updates submitList
            // schedules.
            rankingPlayerAdapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled above closes this screen instead of navigating to a parent
            // activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
