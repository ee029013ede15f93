package com.velvobex.tennislocker.p7

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.picasso.Picasso
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.local.db.dao.TennisTournamentDao
import com.velvobex.tennislocker.data.remote.services.TournamentsService
import com.velvobex.tennislocker.data.repositories.TournamentRepo
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.models.TourneyH2H
import com.velvobex.tennislocker.ui.dialogs.H2HBottomSheetDialog
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.Executor
import javax.inject.Provider

/** The head-to-head sheet: the record against one opponent, its win shares, and which opponent's matches it asks for. */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the fragment gets the test's view-model factory, not the app's graph.
@Config(application = Application::class)
class H2HRecordSheetTest {

    private val requestedOpponents = mutableListOf<String>()

    @Before
    fun picasso() {
        try {
            Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build())
        } catch (alreadySet: IllegalStateException) {
        }
    }

    private fun factory(): ViewModelFactory {
        val service = Proxy.newProxyInstance(TournamentsService::class.java.classLoader, arrayOf(TournamentsService::class.java)) { _, method, args ->
            if (method.name == "getH2HMatches") requestedOpponents += args!![5] as String
            MutableLiveData<Any>()
        } as TournamentsService
        val dao = object : TennisTournamentDao() {
            override fun saveTournaments(items: List<TennisTournament>) {}
            override fun deleteTournamentsForPlayer(playerId: Long) {}
            override fun loadTournamentsForPlayerAndTimeRange(playerId: Long, startDate: Calendar, endDate: Calendar) =
                MutableLiveData<List<TennisTournament>>()
        }
        val now = Executor { it.run() }
        val repo = TournamentRepo(AppExecutors(now, now, now), dao, service)
        return ViewModelFactory(mutableMapOf(TournamentViewModel::class.java to Provider<ViewModel> { TournamentViewModel(repo) }))
    }

    private fun sheet(h2h: TourneyH2H): H2HBottomSheetDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val player = Player().apply { playerId = 7; firstName = "Ann"; lastName = "Lee" }
        val dialog = H2HBottomSheetDialog.newInstance(player, h2h)
        dialog.viewModelFactory = factory()
        dialog.show(activity.supportFragmentManager, "h2h")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    private fun H2HBottomSheetDialog.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun wins(percent: Int) = RuntimeEnvironment.getApplication().getString(R.string.h2h_percent_win).format(percent.toString())

    @Test
    fun recordShowsWinsAgainstLossesWithTruncatedShares() {
        val dialog = sheet(TourneyH2H(lossCount = 1, matchCount = 3, opponent = "Bea Cruz", winCount = 2))
        assertEquals("2", dialog.text(R.id.my_win))
        assertEquals("1", dialog.text(R.id.you_win))
        assertEquals(wins(66), dialog.text(R.id.tv_my_percent))
        assertEquals(wins(33), dialog.text(R.id.tv_your_percent))
    }

    @Test
    fun equalSharesShowAsFiftyFifty() {
        // One win and one loss of three matches (the third unfinished) reads 50/50, not 33/33.
        val dialog = sheet(TourneyH2H(lossCount = 1, matchCount = 3, opponent = "Bea Cruz", winCount = 1))
        assertEquals(wins(50), dialog.text(R.id.tv_my_percent))
        assertEquals(wins(50), dialog.text(R.id.tv_your_percent))
    }

    @Test
    fun matchesAreAskedForTheOpponentWithoutSpacesOrSlashes() {
        sheet(TourneyH2H(lossCount = 0, matchCount = 1, opponent = "Bea Cruz / Dee Fox", winCount = 1))
        assertEquals(listOf("BeaCruzDeeFox"), requestedOpponents)
    }
}
