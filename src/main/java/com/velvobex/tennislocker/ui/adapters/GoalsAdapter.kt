/*
 * Shows assigned goals as RecyclerView cards and reports a tap on a card through
 * onGoalClickListener. Callers hand over the whole list through goals, which copies it into _goals
 * and redraws every row. onBindViewHolder passes each goal to ViewHolder.bindData. bindData fills
 * in the title, a colored bar for time left, the due or completion date, the area label, and the
 * photo and name of the person who assigned the goal.
 */
package com.velvobex.tennislocker.ui.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setRemainingDays
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_goal.view.*

import kotlin.math.max

class GoalsAdapter (private val layoutInflater: LayoutInflater, val onGoalClickListener : (AssignedGoalItem) -> Unit) :
    RecyclerView.Adapter<GoalsAdapter.ViewHolder>() {

    private val _goals = mutableListOf<AssignedGoalItem>()
    /**
     * Reading returns a snapshot copy, so editing that result never changes the adapter. Assigning
     * clears the old items, adds the new ones and redraws every row, with no per-item animations.
     */
    var goals: List<AssignedGoalItem>
        get() = _goals.toList()
        set(value) {
            _goals.clear()
            _goals.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_goal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val goal = _goals[position]

        holder.bindData(goal)

        // The listener is set again on every bind, so a recycled view reports the goal now at this
        // position and not the goal it showed earlier.
        holder.itemView.setOnClickListener {
            onGoalClickListener(goal)
        }
    }

    override fun getItemCount() = _goals.size

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * The context is taken once from the row view when the holder is created. It is then
         * reused for every color and string lookup.
         */
        private val context = itemView.context

        fun bindData(goal: AssignedGoalItem) {

            containerView.tv_goal_title.text = goal.title
            containerView.tv_goal_description.text = goal.description
            val progressValue = goal.percentOfTimePassed()
            // The bar shows time left, not time passed. For example, percentOfTimePassed 40 gives
            // 60, and any value over 100 is clamped to 0.
            containerView.progress.progress = max(0, 100 - progressValue)

            // The bands use the same remaining value: 66 and up is green, 33 to 65 is yellow, and
            // below 33 is red. So 60 lands in yellow and an overdue 0 lands in red. The main tint
            // and the secondary tint always change together.
            if (max(0, 100 - progressValue) >= 66) {
                containerView.progress.progressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.light_green
                        )
                    )
                containerView.progress.secondaryProgressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.light_green_secondary
                        )
                    )
            } else if (max(0, 100 - progressValue) >= 33 && max(
                    0,
                    100 - progressValue
                ) < 66
            ) {
                containerView.progress.progressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.light_yellow_progress
                        )
                    )
                containerView.progress.secondaryProgressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.light_yellow_progress_secondary
                        )
                    )
            } else {
                containerView.progress.progressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.light_red_progress
                        )
                    )
                containerView.progress.secondaryProgressTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.light_red_progress_secondary
                        )
                    )
            }

            // INVISIBLE, rather than GONE, keeps the icon's space, so rows with and without a
            // video line up the same way.
            containerView.img_has_video.visibility =
                if (goal.videoLink.isNullOrBlank()) View.INVISIBLE else View.VISIBLE

            // An active goal gets a full secondary bar and a countdown text. The drawable is
            // cleared because a recycled row may still hold the checkmark from a completed goal.
            if (goal.isActive) {
                containerView.progress.secondaryProgress = 100
                containerView.tv_goal_time_left.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // This is the number of milliseconds until the due date. It is negative once the
                // due date has passed.
                containerView.tv_goal_time_left.setRemainingDays(goal.dueDate.timeInMillis - System.currentTimeMillis())
            } else {
                // A completed goal shows no secondary bar and a leading checkmark. It also shows
                // its due date as the completion date.
                containerView.progress.secondaryProgress = 0
                containerView.tv_goal_time_left.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_green_checkmark_plain,
                    0,
                    0,
                    0
                )
                containerView.tv_goal_time_left.text =
                    context.getString(
                        R.string.format_completed_on,
                        goal.dueDate.dateTimeToString("MMM dd, yyyy")
                    )
            }

            containerView.tv_goal_date.text =
                itemView.context.getString(
                    R.string.format_due_date,
                    goal.dueDate.dateTimeToString("EEE, MMM dd, yyyy")
                )

            containerView.tv_goal_type.setText(goal.stringResource)
            containerView.tv_goal_type.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    goal.backgroundColorForArea
                )
            )
            containerView.tv_goal_type.setTextColor(
                ContextCompat.getColor(
                    context,
                    goal.textColorForArea
                )
            )

            // A null or blank URL shows the grey ball directly. Otherwise Picasso loads the photo,
            // shows the same ball while loading or on failure, and crops the photo to a circle.
            if (goal.pictureUrl.isNullOrBlank()) {
                containerView.img_user_profile.setImageResource(R.drawable.ic_tennis_ball_grey)
            } else {

                Picasso
                    .get()
                    .load(goal.pictureUrl)
                    .placeholder(R.drawable.ic_tennis_ball_grey)
                    .error(R.drawable.ic_tennis_ball_grey)
                    .transform(CircleTransformation())
                    .into(containerView.img_user_profile)
            }

            containerView.tv_user_name.text =
                itemView.context.getString(
                    R.string.format_fullname,
                    goal.assignedByFirstName,
                    goal.assignedByLastName
                )
        }
    }
}
