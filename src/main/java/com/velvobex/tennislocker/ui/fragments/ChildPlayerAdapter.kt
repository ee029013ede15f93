/*
 * Shows players as rows with an avatar or initials and a full name; in dialog mode, rows also show
 * a check mark for the player marked isCurrentUse and a divider. ListAdapter diffs each submitted
 * list off the main thread with the callback below, matching rows by playerId and rebinding only
 * when a compared field changes. Each bind reads the adapter-wide isFromDialg flag to pick one of
 * two styles, and each row tap passes its Player to childPlayerClick.
 */
package com.velvobex.tennislocker.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.Player

class ChildPlayerAdapter(
    val isFromDialg: Boolean = false,
    val childPlayerClick: (Player) -> Unit
) : ListAdapter<Player, ChildPlayerAdapter.ChildPlayerViewHolder>(
    object : DiffUtil.ItemCallback<Player>() {
        /**
         * Rows are matched by playerId, so a player whose other fields change keeps its row and is
         * rebound rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Player, newItem: Player): Boolean {
            return oldItem.playerId == newItem.playerId
        }

        /**
         * Id, full name, isCurrentUse, pictureUrl and age are compared; a change to any other
         * field does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: Player, newItem: Player): Boolean {
            return oldItem.run {
                playerId == newItem.playerId
                        && fullName() == newItem.fullName()
                        && isCurrentUse == newItem.isCurrentUse
                        && pictureUrl == newItem.pictureUrl
                        && age() == newItem.age()
            }
        }
    }
) {
    class ChildPlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bind(fromDialog: Boolean, data: Player){
            with(itemView) {
                val imvAvatar = findViewById<ImageView>(R.id.imv_avatar)
                val tvNameShort = findViewById<AppCompatTextView>(R.id.tv_name_short)
                val tvPlayerName = findViewById<AppCompatTextView>(R.id.tv_player_name)
                val tvAge = findViewById<AppCompatTextView>(R.id.tv_age)
                val imageCheck = findViewById<ImageView>(R.id.image_check)
                val divider = findViewById<View>(R.id.divider)
                // A null or empty pictureUrl falls through to the run branch, which draws a
                // colored circle behind the initials instead of loading an image.
                data.pictureUrl?.takeIf { it.isNotEmpty() }?.let {
                    imvAvatar.loadFromUrl(it, isCircleCrop = true)
                    tvNameShort.setVisible(false)
                } ?: kotlin.run {
                    if (fromDialog) {
                        imvAvatar.setImageResource(R.drawable.bg_circle_green)
                    } else {
                        imvAvatar.setImageResource(R.drawable.bg_circle_white)
                    }
                    // The initials below take the first character of firstName and lastName, so
                    // both must be non-empty or substring throws; "Ana" and "Lee" give "AL " with
                    // a trailing space.
                    tvNameShort.setVisible(true)
                    // Initials shown in place of a missing avatar picture
                    tvNameShort.text = "${data.firstName.substring(0, 1)}${data.lastName.substring(0, 1)} "
                }
                tvPlayerName.text = data.fullName()
                // Dialog rows use a black name, white initials over the green circle, the divider
                // and a check for isCurrentUse. Other rows hide the check and divider and use
                // primary-colored initials over the white circle.
                if (fromDialog) {
                    tvPlayerName.setTextColor(resources.getColor(R.color.black_effective))
                    tvAge.setVisible(data.age() > 0)
                    tvAge.text = String.format(
                        context.getString(R.string.years_old_format),
                        data.age()
                    )
                    imageCheck.setVisible(data.isCurrentUse)
                    divider.setVisible(true)
                    tvNameShort.setTextColor(resources.getColor(R.color.white))
                } else {
                    tvAge.setVisible(false)
                    imageCheck.setVisible(false)
                    divider.setVisible(false)
                    tvNameShort.setTextColor(resources.getColor(R.color.colorPrimary))
                }
                tvAge.setVisible(false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildPlayerViewHolder {
        return ChildPlayerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_child_player, parent, false)
        )
    }

    // The listener is reset on every bind, so a recycled holder captures the player now at this
    // position, not the one it showed before.
    override fun onBindViewHolder(holder: ChildPlayerViewHolder, position: Int) {
        val player = getItem(position)
        holder.itemView.setOnClickListener { childPlayerClick.invoke(player) }
        holder.bind(isFromDialg, player)
    }

}
