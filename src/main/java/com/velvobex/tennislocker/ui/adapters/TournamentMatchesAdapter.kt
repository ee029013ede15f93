/*
 * Shows a player's tournament matches in a RecyclerView as flippable cards. The adapter keeps
 * every match passed to tournamentMatches and a second list holding only those that pass the
 * current ApplyFilter, sorted by startDate. Both the tournamentMatches setter and setFilter
 * rebuild that second list through filterData and refresh the whole view. Each Holder binds one
 * match: dates, round, names, a winner checkmark and up to five set scores. Its flip buttons
 * animate between the two card faces and toggle the match's isFlipped, so a recycled view can
 * restore the face.
 */
package com.velvobex.tennislocker.ui.adapters

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TournamentMatchDetails
import com.velvobex.tennislocker.models.enums.MatchDraw
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.ResultMatchType
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.FlipableCard
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentMatchesFilterDialog
import com.velvobex.tennislocker.util.Util

/**
 * selectedPlayer is handed to every Holder and fills the "this player" row of each card; the
 * opponent comes from the match itself.
 */
class TournamentMatchesAdapter(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val selectedPlayer: Player
) :
    RecyclerView.Adapter<TournamentMatchesAdapter.Holder>() {

    /**
     * Holds every match given to the setter, unfiltered; nothing reads it for display except
     * through filterData.
     */
    private val _tournamentMatches: MutableList<TournamentMatchDetails> = mutableListOf()
    /**
     * The list the RecyclerView actually reads. getItemCount and onBindViewHolder index into it,
     * so it must only change inside filterData, which ends with notifyDataSetChanged.
     */
    private val _tournamentMatchesFilter: MutableList<TournamentMatchDetails> = mutableListOf()

    /**
     * When null, tapping a card does nothing.
     */
    var listener: OnTournamentMatchClickListener? = null
    /**
     * Read by filterData on every rebuild; replaced only through setFilter.
     */
    private var _applyFilter: TournamentMatchesFilterDialog.ApplyFilter =
        TournamentMatchesFilterDialog.ApplyFilter()

    /**
     * The getter returns a new list, so callers cannot change the backing list, though the match
     * objects are shared. The setter replaces all matches and reapplies the current filter.
     */
    var tournamentMatches: List<TournamentMatchDetails>
        get() = _tournamentMatches.toList()
        set(value) {
            _tournamentMatches.clear()
            _tournamentMatches.addAll(value)
            filterData()
        }

    /**
     * Counts filtered matches, not all matches.
     */
    override fun getItemCount(): Int {
        return _tournamentMatchesFilter.size
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            layoutInflater.inflate(
                R.layout.item_match,
                parent,
                false
            ), selectedPlayer
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setData(_tournamentMatchesFilter[position])
    }

    /**
     * Applies three filters in turn, and any value other than the listed ones lets every match
     * through that stage. For example, SINGLES + CONSOLATION + WON keeps only matches whose
     * eventType equals the localized singles text, isConsolation is true and wonOrLost equals
     * WON.apiValue.
     */
    private fun filterData() {
        _tournamentMatchesFilter.clear()

        _tournamentMatchesFilter.addAll(_tournamentMatches.filter {
            when (_applyFilter.matchMode) {
                // Compares against the text from toString(context), so eventType must match that
                // string exactly.
                MatchMode.SINGLES -> it.eventType == MatchMode.SINGLES.toString(context)
                MatchMode.DOUBLES -> it.eventType == MatchMode.DOUBLES.toString(context)
                else -> true
            }
        }.filter {
            when (_applyFilter.matchDraw) {
                // The explicit == false / == true means a match with a null isConsolation is
                // dropped by both draw filters and kept only when no draw filter is chosen.
                MatchDraw.MAIN_DRAW -> it.isConsolation == false
                MatchDraw.CONSOLATION -> it.isConsolation == true
                else -> true
            }
        }.filter {
            when (_applyFilter.matchType) {
                // This is an exact, case-sensitive match on apiValue, unlike the case-insensitive
                // "won"/"lost" check the Holder uses for the checkmark.
                TennisMatchResult.WON -> it.wonOrLost == ResultMatchType.WON.apiValue
                TennisMatchResult.LOST -> it.wonOrLost == ResultMatchType.LOST.apiValue
                else -> true
            }
        })

        if (_tournamentMatchesFilter.size > 1)
            // sortBy is stable, so matches with equal startDate keep their input order.
            _tournamentMatchesFilter.sortBy { it.startDate }

        // A full refresh is used because filtering can add, remove and reorder rows at once.
        notifyDataSetChanged()
    }

    /**
     * The parameter is nullable but the !! means a null argument throws NullPointerException, and
     * the old filter is kept.
     */
    fun setFilter(applyFilter: TournamentMatchesFilterDialog.ApplyFilter?) {
        this._applyFilter = applyFilter!!
        filterData()
    }

    /**
     * Declared inner so click handlers can reach the adapter's listener.
     */
    inner class Holder(itemView: View, val selectedPlayer: Player) :
        RecyclerView.ViewHolder(itemView), FlipableCard {

        @BindView(R.id.tv_coach_comments_1)
        lateinit var tvCoachComments1: TextView

        /**
         * cardFront and cardBack come from FlipableCard and are the two views rotated against each
         * other.
         */
        override lateinit var cardFront: View

        override lateinit var cardBack: View

        private lateinit var tvMatchDate: TextView
        private lateinit var tvThisPlayer: TextView
        private lateinit var tvThatPlayer: TextView

        private lateinit var tvThisPlayerSet1: TextView
        private lateinit var tvThisPlayerSet2: TextView
        private lateinit var tvThisPlayerSet3: TextView
        private lateinit var tvThisPlayerSet4: TextView
        private lateinit var tvThisPlayerSet5: TextView

        private lateinit var tvThatPlayerSet1: TextView
        private lateinit var tvThatPlayerSet2: TextView
        private lateinit var tvThatPlayerSet3: TextView
        private lateinit var tvThatPlayerSet4: TextView
        private lateinit var tvThatPlayerSet5: TextView

        private lateinit var tvMatchState: TextView

        private lateinit var tvRoundNumber: TextView

        private lateinit var tvMatchCourt: TextView

        private lateinit var flipCardToBackBt: ImageButton

        lateinit var flipCardToFrontBt: ImageButton

        /**
         * Each holder owns its own flip-in and flip-out sets. Their targets are reassigned on
         * every click, so one pair serves both directions.
         */
        private val mSetFlipIn =
            AnimatorInflater.loadAnimator(itemView.context, R.animator.flip_in) as AnimatorSet
        private val mSetFlipOut =
            AnimatorInflater.loadAnimator(itemView.context, R.animator.flip_out) as AnimatorSet

        init {
            cardFront = itemView.findViewById(R.id.card_front)
            cardBack = itemView.findViewById(R.id.card_back)

            tvMatchDate = itemView.findViewById(R.id.tv_match_date)
            tvThisPlayer = itemView.findViewById(R.id.tv_player_this)
            tvThatPlayer = itemView.findViewById(R.id.tv_player_that)

            tvThisPlayerSet1 = itemView.findViewById(R.id.tv_player_this_set_1)
            tvThisPlayerSet2 = itemView.findViewById(R.id.tv_player_this_set_2)
            tvThisPlayerSet3 = itemView.findViewById(R.id.tv_player_this_set_3)
            tvThisPlayerSet4 = itemView.findViewById(R.id.tv_player_this_set_4)
            tvThisPlayerSet5 = itemView.findViewById(R.id.tv_player_this_set_5)

            tvThatPlayerSet1 = itemView.findViewById(R.id.tv_player_that_set_1)
            tvThatPlayerSet2 = itemView.findViewById(R.id.tv_player_that_set_2)
            tvThatPlayerSet3 = itemView.findViewById(R.id.tv_player_that_set_3)
            tvThatPlayerSet4 = itemView.findViewById(R.id.tv_player_that_set_4)
            tvThatPlayerSet5 = itemView.findViewById(R.id.tv_player_that_set_5)

            tvMatchState = itemView.findViewById(R.id.tv_match_state)

            tvRoundNumber = itemView.findViewById(R.id.tv_round_number)

            tvMatchCourt = itemView.findViewById(R.id.tv_match_court)

            flipCardToBackBt = itemView.findViewById(R.id.bt_flip_card_to_back)
            flipCardToFrontBt = itemView.findViewById(R.id.bt_flip_card_to_front)

            flipCardToBackBt.setVisible(true)
            flipCardToFrontBt.setVisible(true)

            // Elevation is zeroed when a flip starts and restored to dp_4 only when the incoming
            // face finishes rotating.
            mSetFlipIn.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    cardBack.elevation = itemView.resources.getDimension(R.dimen.dp_4)
                    cardFront.elevation = itemView.resources.getDimension(R.dimen.dp_4)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })

            changeCameraDistance()

            flipCardToBackBt.setVisible(false)
            flipCardToFrontBt.setVisible(false)
        }

        /**
         * Called on every bind, including for recycled views, so every view state and listener is
         * set here instead of kept from the previous match.
         */
        fun setData(tournamentMatchDetails: TournamentMatchDetails) {

            // Sets the faces directly, without animation, to match isFlipped. A face turned to
            // 180° with alpha 0 is the hidden one.
            if (tournamentMatchDetails.isFlipped) {
                cardFront.alpha = 0f
                cardFront.rotationY = 180f
                cardBack.alpha = 1f
                cardBack.rotationY = 0f
            } else {
                cardFront.alpha = 1f
                cardFront.rotationY = 0f
                cardBack.alpha = 0f
                cardBack.rotationY = 180f
            }

            // The listeners are replaced on each bind so they capture the current match. Each flip
            // toggles isFlipped instead of setting it, so the stored flag follows the number of
            // flips.
            flipCardToBackBt.setOnClickListener {
                cardBack.elevation = 0f
                cardFront.elevation = 0f

                // Front rotates out and back rotates in; the front button below swaps these
                // targets.
                mSetFlipOut.setTarget(cardFront)
                mSetFlipIn.setTarget(cardBack)

                mSetFlipOut.start()
                mSetFlipIn.start()

                tournamentMatchDetails.isFlipped = !tournamentMatchDetails.isFlipped
            }

            flipCardToFrontBt.setOnClickListener {
                cardBack.elevation = 0f
                cardFront.elevation = 0f

                mSetFlipOut.setTarget(cardBack)
                mSetFlipIn.setTarget(cardFront)

                mSetFlipOut.start()
                mSetFlipIn.start()

                tournamentMatchDetails.isFlipped = !tournamentMatchDetails.isFlipped
            }

            itemView.setOnClickListener {
                listener?.onTournamentMatchClicked(tournamentMatchDetails)
            }

            // Shows the range as "start - end", both formatted by Util.Formatting.formatFullDate.
            tvMatchDate.text = "${Util.Formatting.formatFullDate(tournamentMatchDetails.startDate)} - ${
                Util.Formatting.formatFullDate(
                    tournamentMatchDetails.endDate
                )
            }"
            val round = tournamentMatchDetails.round
            // A null or empty round hides the row. Otherwise the round is inserted into
            // format_tournament_round and the row is shown.
            tvRoundNumber.visibility = if (round.isNullOrEmpty())
                View.GONE
            else {
                tvRoundNumber.text =
                    String.format(itemView.context.getString(R.string.format_tournament_round), round)
                View.VISIBLE
            }

            // The first name and last name are joined with a single space.
            tvThisPlayer.text = String.format("%s %s", selectedPlayer.firstName, selectedPlayer.lastName)

            tvThatPlayer.text = tournamentMatchDetails.opponent

            val wonOrLost = tournamentMatchDetails.wonOrLost
            // The checkmark goes after the winner's name; "won" marks this player and "lost" marks
            // the opponent, ignoring case. A null or any other value clears both, and clearing
            // also removes a mark left by a recycled view.
            when {
                wonOrLost?.compareTo("won", ignoreCase = true) == 0 -> {
                    tvThisPlayer.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_green_checkmark_plain,
                        0
                    )
                    tvThatPlayer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                wonOrLost?.compareTo("lost", ignoreCase = true) == 0 -> {
                    tvThisPlayer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvThatPlayer.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_green_checkmark_plain,
                        0
                    )
                }
                else -> {
                    tvThisPlayer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvThatPlayer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }

            // The opponent's row shows games lost and this player's row shows games won. For
            // example, set1GamesWon 6 and set1GamesLost 4 give "6" over "4". A null score blanks
            // the cell so no earlier match's value remains.
            if (tournamentMatchDetails.set1GamesLost != null)
                tvThatPlayerSet1.text = tournamentMatchDetails.set1GamesLost.toString()
            else
                tvThatPlayerSet1.text = ""

            if (tournamentMatchDetails.set1GamesWon != null)
                tvThisPlayerSet1.text = tournamentMatchDetails.set1GamesWon.toString()
            else
                tvThisPlayerSet1.text = ""

            if (tournamentMatchDetails.set2GamesLost != null)
                tvThatPlayerSet2.text = tournamentMatchDetails.set2GamesLost.toString()
            else
                tvThatPlayerSet2.text = ""

            if (tournamentMatchDetails.set2GamesWon != null)
                tvThisPlayerSet2.text = tournamentMatchDetails.set2GamesWon.toString()
            else
                tvThisPlayerSet2.text = ""

            // Sets 3 to 5 follow the same pattern, so a three-set match with null set4 and set5
            // values leaves those cells empty.
            if (tournamentMatchDetails.set3GamesLost != null)
                tvThatPlayerSet3.text = tournamentMatchDetails.set3GamesLost.toString()
            else
                tvThatPlayerSet3.text = ""

            if (tournamentMatchDetails.set3GamesWon != null)
                tvThisPlayerSet3.text = tournamentMatchDetails.set3GamesWon.toString()
            else
                tvThisPlayerSet3.text = ""

            if (tournamentMatchDetails.set4GamesLost != null)
                tvThatPlayerSet4.text = tournamentMatchDetails.set4GamesLost.toString()
            else
                tvThatPlayerSet4.text = ""

            if (tournamentMatchDetails.set4GamesWon != null)
                tvThisPlayerSet4.text = tournamentMatchDetails.set4GamesWon.toString()
            else
                tvThisPlayerSet4.text = ""

            if (tournamentMatchDetails.set5GamesLost != null)
                tvThatPlayerSet5.text = tournamentMatchDetails.set5GamesLost.toString()
            else
                tvThatPlayerSet5.text = ""

            if (tournamentMatchDetails.set5GamesWon != null)
                tvThisPlayerSet5.text = tournamentMatchDetails.set5GamesWon.toString()
            else
                tvThisPlayerSet5.text = ""
        }
    }

    /**
     * Receives the match behind a tapped card.
     */
    interface OnTournamentMatchClickListener {
        fun onTournamentMatchClicked(tournamentMatchDetails: TournamentMatchDetails)
    }
}
