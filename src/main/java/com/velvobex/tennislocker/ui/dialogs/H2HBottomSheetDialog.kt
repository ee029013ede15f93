/*
 * Shows a bottom sheet that compares one player with one opponent: win and loss counts,
 * percentages, a doughnut chart and a list of the matches between them. newInstance packs a Player
 * and a TourneyH2H into the arguments. onViewCreated copies them into the fragment-scoped
 * TournamentViewModel, fills the header and starts the match request. The request's result is
 * written into the view model's h2hMatches, which the list adapter observes. The sheet behaviour
 * is wired only once the dialog is shown, and the arrow image both toggles the sheet and mirrors
 * its expanded or collapsed state.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.coachapp.lib.extension.toFullDateTimeUTC
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.H2HMatch
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TourneyH2H
import com.velvobex.tennislocker.models.enums.ResultMatchType
import com.velvobex.tennislocker.ui.activities.H2HMatchDetailFullScreenActivity
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel
import com.squareup.picasso.Picasso
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding
import com.telerik.widget.chart.visualization.pieChart.DoughnutSeries
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView
import com.telerik.widget.chart.visualization.pieChart.SliceStyle
import javax.inject.Inject

class H2HBottomSheetDialog : BottomSheetDialogFragment(), Injectable {


    /**
     * Must be set before onViewCreated runs, because that method builds the view model through
     * this factory and a lateinit read before assignment throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds player, currentH2H and h2hMatches, so loading code and display code exchange data
     * through it rather than through fields of this fragment.
     */
    private lateinit var tournamentViewModel: TournamentViewModel

    /**
     * Assigned only inside the show listener. The arrow click handler reads it, so a click before
     * the dialog is shown would throw UninitializedPropertyAccessException.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getTheme below returns the same style, so the style stays consistent whichever of the
        // two the framework reads.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog fragment places the returned view into the
        // dialog itself.
        return inflater.inflate(R.layout.bottom_sheet_h2h, container, false);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog here.
        val dialog: BottomSheetDialog  = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Work is deferred to the show listener because the views have been laid out by then. Read
        // earlier, ly_top would report a height of 0 and the peek height would be wrong.
        dialog.setOnShowListener {
            it as BottomSheetDialog
            // design_bottom_sheet is the Material container that wraps this fragment's view. The
            // !! throws if the dialog layout lacks it.
            val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            sheetBehavior  = BottomSheetBehavior.from(bottomSheet)
            // The collapsed sheet is exactly as tall as the top summary block, so only the header
            // and chart show until the user expands the sheet.
            sheetBehavior.peekHeight = requireView().findViewById<ConstraintLayout>(R.id.ly_top).height
            // Fires for both drag gestures and the programmatic state changes made by the arrow
            // click. The arrow icon therefore always matches the current state, and swiping the
            // sheet away dismisses the fragment.
            sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            requireView().findViewById<ImageView>(R.id.img_slide)
                                    .setImageResource(R.drawable.ic_keyboard_arrow_down)
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            requireView().findViewById<ImageView>(R.id.img_slide)
                                    .setImageResource(R.drawable.ic_keyboard_arrow_up)
                        }

                    }
                }

                // Intermediate drag positions need no handling; only final states matter here.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.MyDialog
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated; renaming one side alone would
         * make the values read back as null.
         */
        const val PLAYER = "extra_player"
        const val TOURNEY_H2H = "extra_h2h"

        /**
         * Passing data through arguments lets the values survive fragment recreation, unlike
         * constructor parameters.
         */
        fun newInstance(player: Player, h2h: TourneyH2H): H2HBottomSheetDialog {
            val dialog = H2HBottomSheetDialog()

            val bundle = Bundle()
            bundle.putParcelable(PLAYER, player)
            bundle.putParcelable(TOURNEY_H2H, h2h)

            dialog.arguments = bundle

            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model lives as long as the dialog and is reused
        // across view recreation.
        tournamentViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TournamentViewModel::class.java)

        // Overwrites the view model's player and currentH2H each time the view is created, so the
        // arguments always win over older state.
        arguments?.run {
            tournamentViewModel.player = getParcelable(PLAYER)
            tournamentViewModel.currentH2H = getParcelable(TOURNEY_H2H )
        }

        // The header and match request are skipped when either argument is missing. The adapter
        // below still reads player with !!, so the PLAYER argument is effectively required.
        if (tournamentViewModel.player != null && tournamentViewModel.currentH2H != null ) {
            loadViewH2hMatch(tournamentViewModel.currentH2H!!, tournamentViewModel.player!!)
        }

        // The adapter gets the display name once as "firstName lastName". A row tap opens the
        // full-screen detail for that match and this player.
        matchH2HAdapter = MatchH2HAdapter(
            "${tournamentViewModel.player!!.firstName} ${tournamentViewModel.player!!.lastName}",
            { h2hMatch ->
                startActivity(H2HMatchDetailFullScreenActivity.newIntent(
                    requireContext(),
                    h2hMatch,
                    tournamentViewModel.player!!
                ))
            }
        )

        view.findViewById<RecyclerView>(R.id.rv_practice_matches).run {
            layoutManager = LinearLayoutManager(context)
            adapter = matchH2HAdapter
        }

        // Any list written to h2hMatches, including the one set by loadDetailH2HMatch, reaches the
        // adapter here. submitList diffs it against the previous list, and a null value is
        // ignored.
        tournamentViewModel.h2hMatches.observe(this, Observer { h2h ->
            h2h?.let {
                matchH2HAdapter.submitList(it)
            }
        })

        // Only collapsed and expanded are toggled; taps while dragging, settling or hidden do
        // nothing.
        view.findViewById<ImageView>(R.id.img_slide).setOnClickListener {
            when (sheetBehavior.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * Fills the summary header, avatars, percentages and doughnut chart from tourneyH2H, then
     * starts loading the individual matches.
     */
    private fun loadViewH2hMatch(tourneyH2H: TourneyH2H, player: Player) {
        if (tournamentViewModel.player != null ) {
            requireView().findViewById<TextView>(R.id.opponent_name_detail).text = tourneyH2H.opponent

            requireView().findViewById<TextView>(R.id.my_win).text = tourneyH2H.winCount.toString()
            requireView().findViewById<TextView>(R.id.you_win).text = tourneyH2H.lossCount.toString()

            Picasso.get().load(player.pictureUrl)
                    .error(R.drawable.ic_no_avatar)
                    .placeholder(R.drawable.ic_no_avatar)
                    .transform(CircleTransformation())
                    .into(requireView().findViewById<ImageView>(R.id.im_my))

            // The opponent always gets the placeholder avatar
            Picasso.get().load(R.drawable.ic_no_avatar)
                    .error(R.drawable.ic_no_avatar)
                    .placeholder(R.drawable.ic_no_avatar)
                    .transform(CircleTransformation())
                    .into(requireView().findViewById<ImageView>(R.id.im_your))



            // Integer division truncates. With winCount 2, lossCount 1 and matchCount 3, this
            // gives 66 and 33. A matchCount of 0 throws ArithmeticException.
            var myPercent = tourneyH2H.winCount * 100 / tourneyH2H.matchCount
            var yourPercent = tourneyH2H.lossCount * 100 / tourneyH2H.matchCount

            // Equal truncated values are shown as an even split. With winCount 1, lossCount 1 and
            // matchCount 3, both compute to 33 and are displayed as 50 and 50.
            if (myPercent == yourPercent) {
                myPercent = 50
                yourPercent = 50
            }

            requireView().findViewById<TextView>(R.id.tv_my_percent).text =
                String.format(getString(R.string.h2h_percent_win), myPercent.toString())
            requireView().findViewById<TextView>(R.id.tv_your_percent).text =
                String.format(getString(R.string.h2h_percent_win), yourPercent.toString())

            // The series reads each point's "value" field as the slice size and its "category"
            // field as the slice name, from the data built by doughnutChartData.
            val series = DoughnutSeries()
            series.valueBinding = FieldNameDataPointBinding("value")
            series.nameBinding = FieldNameDataPointBinding("category")
            series.data = tourneyH2H.doughnutChartData("loss" ,"win")
            // The hole is 0.78 of the outer radius, which leaves a thin ring.
            series.innerRadiusFactor = 0.78f
            requireView().findViewById<RadPieChartView>(R.id.chart_pie).series.add(series)
            series.sliceStyles = provideDailyEvalsStyles()
            requireView().findViewById<RadPieChartView>(R.id.chart_pie).setChartPadding(0f, 0f, 0f, 0f)

            // Forces a redraw after the series, styles and padding have changed.
            requireView().findViewById<RadPieChartView>(R.id.chart_pie).invalidate()
        }

        // Load the matches played against this opponent
        loadDetailH2HMatch(tourneyH2H)
    }

    /**
     * Starts the match request for this player and opponent, then drives the progress bar and
     * h2hMatches from each status the returned LiveData emits.
     */
    private fun loadDetailH2HMatch(tourneyH2H: TourneyH2H) {

        if (tournamentViewModel.player != null ) {
            tournamentViewModel.loadH2HMatch(
                tournamentViewModel.player!!.playerId,
                opponentStr = tourneyH2H.opponent!!.replace(" ", "").replace("/", "")
            ).observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        val h2hMatches = it.data
                        if (h2hMatches != null) {
                            // Writing here triggers the observer set in onViewCreated, which hands
                            // the list to the adapter. A null payload leaves the current list as
                            // it was.
                            tournamentViewModel.h2hMatches.value = h2hMatches.toMutableList()
                        }
                        requireView().findViewById<ProgressBar>(R.id.progress_circular).visibility = View.GONE
                    }
                    Status.LOADING -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_circular).visibility = View.VISIBLE
                    }
                    else -> {
                        requireView().findViewById<ProgressBar>(R.id.progress_circular).visibility = View.GONE
                    }
                }

            })
        }
    }

    /**
     * Builds two slice styles with transparent strokes: the first is filled light red and the
     * second light blue.
     */
    private fun provideDailyEvalsStyles(): List<SliceStyle?>? {
        val styles: MutableList<SliceStyle?> = ArrayList<SliceStyle?>()
        var style = SliceStyle()
        style.fillColor = ContextCompat.getColor(requireContext(), R.color.light_red)
        style.strokeColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        styles.add(style)
        style = SliceStyle()
        style.fillColor = ContextCompat.getColor(requireContext(), R.color.light_blue)
        style.strokeColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        styles.add(style)
        return styles
    }

    /**
     * Created in onViewCreated before the h2hMatches observer that uses it is registered.
     */
    private lateinit var matchH2HAdapter: MatchH2HAdapter
    /**
     * Rows are matched by matchId. Content counts as unchanged when matchId and the three set
     * results are equal, so a change confined to other fields, such as the opponent or the dates,
     * does not rebind the row.
     */
    class MatchH2HAdapter(private val playerName: String ,val itemClick: (H2HMatch) -> Unit) : ListAdapter<H2HMatch, MatchH2HAdapter.MatchH2HViewHolder>(object : DiffUtil.ItemCallback<H2HMatch>() {
        override fun areItemsTheSame(oldItem: H2HMatch, newItem: H2HMatch): Boolean {
            return oldItem.matchId == newItem.matchId
        }

        override fun areContentsTheSame(oldItem: H2HMatch, newItem: H2HMatch): Boolean {
            return oldItem.matchId == newItem.matchId &&
                    oldItem.set1Result == newItem.set1Result &&
                    oldItem.set2Result == newItem.set2Result &&
                    oldItem.set3Result == newItem.set3Result
        }

    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchH2HViewHolder {
            return MatchH2HViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_match_front,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MatchH2HViewHolder, position: Int) {
            val data = getItem(position)
            holder.bindData(data, playerName)
            holder.view.setOnClickListener {
                // The position is read at click time rather than bind time, so the tapped item is
                // still the right one after the list shifts. NO_POSITION means the row is being
                // removed, and the tap is then ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) itemClick(getItem(currentPosition))
            }
        }

        class MatchH2HViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            fun bindData(data: H2HMatch, playerName: String) {
                // Shown as "start - end" in the full UTC date-time format. Either date being null
                // throws at the !!.
                view.findViewById<TextView>(R.id.tv_match_date).text =
                    "${data.startDateStr!!.toFullDateTimeUTC()} - ${data.endDateStr!!.toFullDateTimeUTC()}"
                view.findViewById<TextView>(R.id.tv_player_this).text = playerName
                view.findViewById<TextView>(R.id.tv_player_that).text = data.opponent

                // The checkmark goes on the winner's name, and the other name's drawable is
                // cleared each time, because recycled rows keep the icons from their previous
                // binding. Any value other than WON marks the opponent as the winner.
                if (data.wonOrLost == ResultMatchType.WON) {
                    view.findViewById<TextView>(R.id.tv_player_this).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_green_checkmark_plain,
                        0
                    )
                    view.findViewById<TextView>(R.id.tv_player_that).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    view.findViewById<TextView>(R.id.tv_player_that).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_green_checkmark_plain,
                        0
                    )
                    view.findViewById<TextView>(R.id.tv_player_this).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }

                view.findViewById<TextView>(R.id.tv_player_this_set_1).text =
                    data.set1GamesWon
                view.findViewById<TextView>(R.id.tv_player_that_set_1).text =
                    data.set1GamesLost

                view.findViewById<TextView>(R.id.tv_player_this_set_2).text =
                    data.set2GamesWon
                view.findViewById<TextView>(R.id.tv_player_that_set_2).text =
                    data.set2GamesLost

                view.findViewById<TextView>(R.id.tv_player_this_set_3).text =
                    data.set3GamesWon
                view.findViewById<TextView>(R.id.tv_player_that_set_3).text =
                    data.set3GamesLost

                // The round number is substituted by getString. String.format then gets no further
                // arguments.
                view.findViewById<TextView>(R.id.tv_round_number).text =
                    String.format(view.context.getString(R.string.h2h_format_round, data.round))

                // This list shows only the front of the match card, so the control that flips it
                // to the back is hidden.
                view.findViewById<ImageButton>(R.id.bt_flip_card_to_back).visibility = View.GONE
            }
        }

    }
}
