/*
 * Shows a list of practice matches as two-sided cards in a RecyclerView, with scores, court, date
 * and status on the front and a coach comment on the back. Setting practiceMatches or playerId
 * redraws every row, and playerId chooses which side's comment appears. Each bind restores the
 * card face from the match's own isFlipped flag, so the flip state lives in the model and survives
 * view recycling, while the flip buttons toggle that flag as they animate. Tapping a row opens the
 * match editor, passing the match type and value as navigation arguments.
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
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.PracticeMatch
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import com.velvobex.tennislocker.ui.FlipableCard
import com.velvobex.tennislocker.ui.fragments.PracticeSessionMatchesEditorFragmentArgs
import com.velvobex.tennislocker.util.Util

class PracticeMatchesAdapter(context: Context) : RecyclerView.Adapter<PracticeMatchesAdapter.PracticeMatchHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Id of the player whose coach comment is shown; null leaves the comment empty. Changing it
     * rebinds all rows because the comment is chosen inside bind.
     */
    var playerId: Long? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val _practiceMatches = arrayListOf<PracticeMatch>()
    /**
     * The getter returns a snapshot copy, so callers cannot change the adapter's list except
     * through the setter, which swaps the contents and redraws.
     */
    var practiceMatches
        get() = _practiceMatches.toList()
        set(value) {
            _practiceMatches.clear()
            _practiceMatches.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PracticeMatchHolder {
        val view = layoutInflater.inflate(R.layout.item_match, parent, false)
        return PracticeMatchHolder(view)
    }

    override fun getItemCount(): Int = _practiceMatches.size

    override fun onBindViewHolder(holder: PracticeMatchHolder, position: Int) {
        val match = _practiceMatches[position]
        holder.bind(match, playerId)

        // The listener is replaced on every bind, so it always captures the match at the current
        // position rather than one from a recycled row.
        holder.itemView.setOnClickListener {
            val bundle = PracticeSessionMatchesEditorFragmentArgs(match.getMatchType(), match.getPracticeMatchValue()).toBundle()
            // Navigate only while the matches list is the current destination
            it?.findNavController()?.let { controller ->
                if (controller.currentDestination?.id == R.id.practiceSessionMatchesFragment) {
                    controller.navigate(R.id.practiceSessionMatchesEditorFragment, bundle)
                }
            }
        }
    }

    class PracticeMatchHolder(itemView: View) : RecyclerView.ViewHolder(itemView), FlipableCard {
        override var cardFront: View = itemView.findViewById(R.id.card_front)

        override var cardBack: View = itemView.findViewById(R.id.card_back)

        /**
         * Each holder has one pair of animator sets, retargeted at each click to the face being
         * hidden and the face being shown.
         */
        private val mSetFlipOut: AnimatorSet
        private val mSetFlipIn: AnimatorSet

        init {
            // Must run before the flip buttons are touched below, since the @BindView fields are
            // lateinit and stay unset until this call fills them.
            ButterKnife.bind(this, itemView)
            flipCardToBackBt.setVisible(true)
            flipCardToFrontBt.setVisible(true)
            mSetFlipIn = AnimatorInflater.loadAnimator(itemView.context,
                    R.animator.flip_in) as AnimatorSet
            mSetFlipOut = AnimatorInflater.loadAnimator(itemView.context,
                    R.animator.flip_out) as AnimatorSet
            mSetFlipIn.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                // The flip clicks drop both faces' elevation to zero; it is restored only once the
                // flip-in animation ends.
                override fun onAnimationEnd(animator: Animator) {
                    cardBack.elevation = itemView.resources.getDimension(R.dimen.dp_4)
                    cardFront.elevation = itemView.resources.getDimension(R.dimen.dp_4)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }
            })
            changeCameraDistance()
        }

        @BindView(R.id.tv_match_date)
        lateinit var tvMatchDate: TextView
        @BindView(R.id.tv_player_this_name)
        lateinit var tvPlayerThisName: TextView

        @BindView(R.id.tv_player_that_name)
        lateinit var tvPlayerThatName: TextView
        @BindView(R.id.tv_player_this_s1_score)
        lateinit var tvPlayerOneSetOneScore: TextView
        @BindView(R.id.tv_player_this_s2_score)
        lateinit var tvPlayerOneSetTwoScore: TextView
        @BindView(R.id.tv_player_this_s3_score)
        lateinit var tvPlayerOneSetThreeScore: TextView

        @BindView(R.id.tv_player_that_s1_score)
        lateinit var tvPlayerTwoSetOneScore: TextView
        @BindView(R.id.tv_player_that_s2_score)
        lateinit var tvPlayerTwoSetTwoScore: TextView
        @BindView(R.id.tv_player_that_s3_score)
        lateinit var tvPlayerTwoSetThreeScore: TextView

        @BindView(R.id.tv_match_state)
        lateinit var tvMatchStatus: TextView
        @BindView(R.id.tv_match_court)
        lateinit var tvMatchCourt: TextView
        @BindView(R.id.bt_flip_card_to_back)
        lateinit var flipCardToBackBt: ImageButton
        @BindView(R.id.bt_flip_card_to_front)
        lateinit var flipCardToFrontBt: ImageButton

        @BindView(R.id.tv_coach_comments_1)
        lateinit var tvCoachComments1: TextView
        fun bind(item: PracticeMatch, playerId: Long?) {

            // Recycled views keep the previous row's alpha and rotation, so both faces are reset
            // every time. For example, isFlipped true hides the front (alpha 0, turned 180
            // degrees) and shows the back flat at 0 degrees.
            if (item.isFlipped) {
                cardFront.alpha = 0F
                cardFront.rotationY = 180F
                cardBack.alpha = 1F
                cardBack.rotationY = 0F
            } else {
                cardFront.alpha = 1F
                cardFront.rotationY = 0F
                cardBack.alpha = 0F
                cardBack.rotationY = 180F
            }
            // Flipping to the back animates the front out and the back in together, then toggles
            // the stored flag so a later rebind shows the same face.
            flipCardToBackBt.setOnClickListener {
                cardBack.elevation = 0f
                cardFront.elevation = 0f
                mSetFlipOut.setTarget(cardFront)
                mSetFlipIn.setTarget(cardBack)
                mSetFlipOut.start()
                mSetFlipIn.start()
                item.isFlipped = !item.isFlipped
            }

            flipCardToFrontBt.setOnClickListener {
                cardBack.elevation = 0f
                cardFront.elevation = 0f
                // Same as the flip to the back with the roles swapped: the back turns out and the
                // front turns in.
                mSetFlipOut.setTarget(cardBack)
                mSetFlipIn.setTarget(cardFront)
                mSetFlipOut.start()
                mSetFlipIn.start()
                item.isFlipped = !item.isFlipped
            }
            // With no note for either side the card cannot be flipped. Otherwise the buttons are
            // shown again, since a recycled holder may have hidden them.
            if (item.getNoteForPlayerOne().isNullOrEmpty() && item.getNoteForPlayerTwo().isNullOrEmpty()) {
                flipCardToBackBt.setVisible(false)
                flipCardToFrontBt.setVisible(false)
            } else {
                // Stays empty when playerId is null or the match is neither singles nor doubles.
                var message = ""
                if (playerId != null) {
                    if (item is SinglesPracticeMatch) {
                        val singleMessage = (item).run {
                            // Any id other than playerOneId, even one not in the match, gets
                            // player two's comment. For example, with playerOneId 7, playerId 7
                            // picks coachCommentsToPlayerOne and playerId 9 picks
                            // coachCommentsToPlayerTwo.
                            if (playerId == playerOneId) {
                                coachCommentsToPlayerOne ?: ""
                            } else {
                                coachCommentsToPlayerTwo ?: ""
                            }
                        }
                        message = singleMessage
                    }
                    if (item is DoublesPracticeMatch) {
                        val doubleMessage = (item).run {
                            // A player on team one gets team one's comment. Any other id,
                            // including one on neither team, gets team two's comment.
                            if ((teamOnePlayerOneId != null && playerId == teamOnePlayerOneId)
                                    or (teamOnePlayerTwoId != null && playerId == teamOnePlayerTwoId)) {
                                coachCommentsToTeamOne ?: ""
                            } else {
                                coachCommentsToTeamTwo ?: ""
                            }
                        }
                        message = doubleMessage
                    }
                }
                tvCoachComments1.text = message
                flipCardToBackBt.setVisible(true)
                flipCardToFrontBt.setVisible(true)
            }

            tvMatchDate.text = Util.Formatting.formatFullDate(item.getTime())
            // A null or empty court shows the unassigned text; otherwise court_format is filled
            // with the court and its description.
            tvMatchCourt.text = if (item.getCourt().isNullOrEmpty()) {
                itemView.context.getString(R.string.court_unassigned)
            } else {
                itemView.context.getString(R.string.court_format).format(item.getCourt(), item.getCourtDescription())
            }
            tvPlayerThisName.text = item.getPlayerOneName()
            tvPlayerThatName.text = item.getPlayerTwoName()
            // A null score gives null text, which leaves the TextView blank.
            tvPlayerOneSetOneScore.text = item.getTeamOneSetOneScore()?.toString()
            tvPlayerOneSetTwoScore.text = item.getTeamOneSetTwoScore()?.toString()
            tvPlayerOneSetThreeScore.text = item.getTeamOneSetThreeScore()?.toString()
            tvPlayerTwoSetOneScore.text = item.getTeamTwoSetOneScore()?.toString()
            tvPlayerTwoSetTwoScore.text = item.getTeamTwoSetTwoScore()?.toString()
            tvPlayerTwoSetThreeScore.text = item.getTeamTwoSetThreeScore()?.toString()
            // This status is provisional: the winner branches below overwrite it with complete or
            // did-not-finish text, and only the else branch keeps it.
            tvMatchStatus.text = item.getMatchStatus()
            when (item.getWinner()) {
                PracticeMatch.Team.TEAM_ONE -> {
                    // Every branch sets both names' drawables, clearing a checkmark left by a
                    // recycled row; the winner gets the checkmark at the end of its name.
                    tvPlayerThisName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_checkmark_plain, 0);
                    tvPlayerThatName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvMatchStatus.text = itemView.context.getString(R.string.complete)
                }
                PracticeMatch.Team.TEAM_TWO -> {
                    tvPlayerThisName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvPlayerThatName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_checkmark_plain, 0);
                    tvMatchStatus.text = itemView.context.getString(R.string.complete)
                }
                PracticeMatch.Team.UNKNOWN -> {
                    tvPlayerThisName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvPlayerThatName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvMatchStatus.text = itemView.context.getString(R.string.did_not_finish)
                }
                else -> {
                    tvPlayerThisName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvPlayerThatName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }
    }
}
