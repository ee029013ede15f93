/*
 * Renders one assigned goal and reacts to two sources of it held in GoalViewModel: a goal looked
 * up by goalId through goal(), and a full AssignedGoalItem passed in the arguments under
 * EXTRA_GOAL_ITEM. onCreate copies both argument values into the view model before any view
 * exists. onViewCreated then observes both LiveData, and every non-null emission calls
 * subscribeUI, which rewrites all the views, so the latest emission wins. An item arriving through
 * goalItem also sets isFromTimeline, which hides the time-left label and stops the activity title
 * from being changed.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.coachapp.lib.extension.tubeThumbnailUrl
import com.velvobex.coachapp.lib.extension.visible
import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.loadDuration
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.extension.loadVideoTitle
import com.velvobex.tennislocker.extension.loadVimeoInfo
import com.velvobex.tennislocker.extension.setRemainingDays
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.activities.PlayerActivity
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.viewmodels.GoalViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import kotlin.math.max

class GoalDetailsFragment : BaseFragment() {

    /**
     * Created in onCreate, so it must exist before onViewCreated registers its observers.
     */
    private lateinit var goalViewModel: GoalViewModel

    /**
     * Set to true once an item arrives through goalItem and never set back to false, so it stays
     * true for the rest of this fragment's life.
     */
    var isFromTimeline: Boolean = false

    companion object {
        const val EXTRA_GOAL_ITEM = "extra-goal-item"

        /**
         * The bundle holds only the parcelable item. onCreate also calls
         * GoalDetailsFragmentArgs.fromBundle on the same arguments, and that throws when "goalId"
         * is absent, so callers must add goalId to this bundle as well.
         */
        fun getBundle(item: AssignedGoalItem): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_GOAL_ITEM, item)
            return bundle
        }
    }

    /**
     * Writes every field of the screen from goal. It uses requireView, so it may only run while
     * the view exists; the observers are tied to viewLifecycleOwner for that reason.
     */
    fun subscribeUI(goal: AssignedGoalItem) {
        requireView().findViewById<TextView>(R.id.tv_assign_date).text =
            getString(R.string.format_assigned_on,
                goal.createdDate.dateTimeToString(
                    "EEE, MMM dd, yyyy"))
        // Both branches format dueDate; only the label string and the checkmark visibility differ
        // between open and completed goals.
        requireView().findViewById<TextView>(R.id.tv_goal_date).text = if (!goal.isCompleted) {
            requireView().findViewById<ImageView>(R.id.img_checkmark_completed).visibility =
                View.GONE
            getString(R.string.format_due_date,
                goal.dueDate.dateTimeToString(
                    "EEE, MMM dd, yyyy"))
        } else {
            requireView().findViewById<ImageView>(R.id.img_checkmark_completed).visibility =
                View.VISIBLE
            getString(R.string.format_completed_on,
                goal.dueDate.dateTimeToString(
                    "EEE, MMM dd, yyyy"))
        }
        // Milliseconds until the due date; this is negative once the goal is overdue. For example,
        // a goal due in two days passes about 172,800,000.
        requireView().findViewById<TextView>(R.id.tv_goal_time_left)
            .setRemainingDays(goal.dueDate.timeInMillis - System.currentTimeMillis())
        // Shown only for open goals that did not come in through goalItem.
        requireView().findViewById<TextView>(R.id.tv_goal_time_left).visibility =
            if (!goal.isCompleted && !isFromTimeline) View.VISIBLE else View.GONE

        val context = requireContext()

        // Remaining time as a percentage, coloured green / yellow / red / grey
        val progress = max(0,100 - goal.percentOfTimePassed())
        requireView().findViewById<com.emredavarci.circleprogressbar.CircleProgressBar>(R.id.progress).setProgress(progress)
        // The percentage is the time remaining. If percentOfTimePassed is 40, progress is 60 and
        // falls in the yellow band. If it is 120, max clamps it to 0 and the else branch applies.
        when (progress) {
            in 66..Int.MAX_VALUE -> {
                requireView().findViewById<com.emredavarci.circleprogressbar.CircleProgressBar>(R.id.progress).setProgressColor(
                    ContextCompat.getColor(context, R.color.light_green))
                requireView().findViewById<com.emredavarci.circleprogressbar.CircleProgressBar>(R.id.progress).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.light_green_secondary))
            }
            in 33..65 -> {
                requireView().findViewById<com.emredavarci.circleprogressbar.CircleProgressBar>(R.id.progress).setProgressColor(
                    ContextCompat.getColor(context, R.color.light_yellow_progress))
                requireView().findViewById<com.emredavarci.circleprogressbar.CircleProgressBar>(R.id.progress).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.light_yellow_progress_secondary))
            }
            in 1..32 -> {
                requireView().findViewById<com.emredavarci.circleprogressbar.CircleProgressBar>(R.id.progress).setProgressColor(
                    ContextCompat.getColor(context, R.color.light_red_progress))
                requireView().findViewById<com.emredavarci.circleprogressbar.CircleProgressBar>(R.id.progress).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.light_red_progress_secondary))
            }
            else -> {
                // This covers only 0, because max rules out negatives. Only the background is set
                // here, so the progress colour keeps whatever an earlier call gave it.
                requireView().findViewById<com.emredavarci.circleprogressbar.CircleProgressBar>(R.id.progress).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.light_grey))
            }
        }

        // Celebrate a completed goal with confetti
        if (goal.isCompleted) {
            // The burst runs 300 ms later on the current thread's looper. By then the view may be
            // gone, which is why view? is used and the block returns early.
            Handler().postDelayed({
                val konfetti = view?.findViewById<KonfettiView>(R.id.viewKonfetti) ?: return@postDelayed
                // The particles fly in every direction, each lasting 2000 ms, emitted at 50 per
                // second for 7000 ms. They start anywhere in an area that reaches 50 px past each
                // edge, and the width and height are read when the block runs, after layout.
                konfetti.build()
                    .addColors(ContextCompat.getColor(context,
                        R.color.colorPrimary),
                        ContextCompat.getColor(context,
                            R.color.green),
                        ContextCompat.getColor(context,
                            R.color.orange),
                        ContextCompat.getColor(context,
                            R.color.purple),
                        ContextCompat.getColor(context,
                            R.color.light_red),
                        ContextCompat.getColor(context,
                            R.color.light_blue))
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(Size(5))
                    .setTimeToLive(2000L)
                    .setPosition(-50f, konfetti.width + 50f, -50f, konfetti.height + 50f)
                    .streamFor(50, 7000L)
            }, 300)

        }

        // The goal-type label takes its text and both colours from the goal's area resources.
        requireView().findViewById<TextView>(R.id.tv_goal_type).setText(goal.stringResource)
        requireView().findViewById<TextView>(R.id.tv_goal_type).setBackgroundColor(ContextCompat
            .getColor(context,
                goal.backgroundColorForArea))
        requireView().findViewById<TextView>(R.id.tv_goal_type)
            .setTextColor(ContextCompat.getColor(context, goal.textColorForArea))


        requireView().findViewById<TextView>(R.id.tv_goal_type).setText(goal.stringResource)
        requireView().findViewById<TextView>(R.id.tv_goal_type).setBackgroundColor(ContextCompat
            .getColor(context,
                goal.backgroundColorForArea))
        requireView().findViewById<TextView>(R.id.tv_goal_type)
            .setTextColor(ContextCompat.getColor(context,
                goal.textColorForArea))


        // A null or blank URL shows the grey ball directly. Otherwise Picasso loads the image,
        // uses the same drawable as placeholder and on error, and crops it round with
        // CircleTransformation.
        if (goal.pictureUrl.isNullOrBlank()) {
            requireView().findViewById<ImageView>(R.id.img_user_profile)
                .setImageResource(R.drawable.ic_tennis_ball_grey)
        } else {
            Picasso.get().load(goal.pictureUrl)
                .placeholder(R.drawable.ic_tennis_ball_grey)
                .error(R.drawable.ic_tennis_ball_grey)
                .transform(CircleTransformation()).into(requireView().findViewById<ImageView>(R.id.img_user_profile))
        }


        requireView().findViewById<ImageView>(R.id.img_area_icon)
            .setImageResource(goal.illustrationResource)

        requireView().findViewById<TextView>(R.id.tv_user_name).text =
            getString(R.string.format_fullname, goal.assignedByFirstName, goal.assignedByLastName)

        requireView().findViewById<AppCompatTextView>(R.id.tv_goal_description).text =
            goal.description

        // The title changes only outside the timeline and only when the host is a MainActivity; a
        // null goal.title falls back to the goal_details string.
        if (!isFromTimeline) {
            (activity as? MainActivity)?.title = goal.title ?: getString(R.string.goal_details)
        }

        val url = goal.videoLink
        // Without a link the video views stay in whatever state they already had; nothing below
        // hides them again.
        if (url.isNullOrBlank()) return

        requireView().findViewById<TextView>(R.id.label_video).visible()
        requireView().findViewById<CardView>(R.id.layout_thumb).visible()
        requireView().findViewById<TextView>(R.id.video_item_title).visible()
        requireView().findViewById<TextView>(R.id.video_item_duration).visible()
        requireView().findViewById<View>(R.id.divider_2).visible()

        // Tapping the thumbnail opens PlayerActivity with the link parsed into a Uri under
        // "extra-video-uri".
        requireView().findViewById<CardView>(R.id.layout_thumb).setOnClickListener {
            startActivity(Intent(context, PlayerActivity::class.java).apply {
                putExtra("extra-video-uri", Uri.parse(url))
            })
        }

        // The thumbnail source depends on the provider. A YouTube link whose thumbnail URL comes
        // back null leaves the image untouched, and any other provider does nothing.
        when (Util.Misc.getVideoProviderForLink(url)) {
            ThirdPartyVideoProvider.UNKNOWN ->
                requireView().findViewById<ImageView>(R.id.video_item_thumb).loadFromUrl(url)
            ThirdPartyVideoProvider.VIMEO ->
                requireView().findViewById<ImageView>(R.id.video_item_thumb).loadVimeoInfo(url)
            ThirdPartyVideoProvider.YOUTUBE ->
                url.tubeThumbnailUrl()?.let { thumbUrl ->
                    requireView().findViewById<ImageView>(R.id.video_item_thumb).loadFromUrl(thumbUrl)
                }
            else -> { }
        }

        // The title and duration are loaded from the link for every provider.
        requireView().findViewById<TextView>(R.id.video_item_title).loadVideoTitle(url)
        requireView().findViewById<TextView>(R.id.video_item_duration).loadDuration(url)
    }

    /**
     * Fills the view model from the arguments before the view exists. goalId comes first, then
     * goalItem, which stays null when no parcelable was passed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment and built with the viewModelFactory inherited from BaseFragment.
        goalViewModel = ViewModelProviders.of(this, viewModelFactory)[GoalViewModel::class.java]

        arguments?.let {
            GoalDetailsFragmentArgs.fromBundle(it).goalId.let { goalId ->
                goalViewModel.goalId.value = goalId
            }
            goalViewModel.goalItem.value =
                it.getParcelable(EXTRA_GOAL_ITEM)
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_goal_details
    }

    /**
     * Both observers can fire for the same screen. The goalItem path sets isFromTimeline before
     * rendering, so its render hides the time label and skips setting the title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        goalViewModel.goal().observe(viewLifecycleOwner,
            { goal: AssignedGoalItem? ->
                goal?.let { subscribeUI(it) }
            })

        goalViewModel.goalItem.observe(viewLifecycleOwner,
            {
                it?.let {
                    isFromTimeline = true
                    subscribeUI(it)
                }

            })
    }

}
