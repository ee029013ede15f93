/*
 * Shows a compact strip of the players a file is shared with, never more than MAX cells.
 * getItemViewType chooses by position alone between an avatar holder and a count holder.
 * onBindViewHolder gives the avatar holder one player and the count holder the full list size.
 */
package com.velvobex.tennislocker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.Player

class PlayerSharedFileSmallAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val MAX = 4

    private val VIEW_TYPE_PLAYER =  1
    private val VIEW_TYPE_MORE = 2

    var players: List<Player> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_PLAYER) {
            holder = PlayerSharedFileSmallViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.custom_file_detail_user_shared_item, parent, false))
        } else {
            holder = MoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.custom_file_detail_user_shared_more_item, parent, false))
        }
        return holder
    }

    override fun getItemCount(): Int {
        // Caps the strip at MAX rows: 2 players give 2 rows, and 10 players give 4.
        return if (players.size < MAX) players.size else MAX
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlayerSharedFileSmallViewHolder) {
            holder.bind(players[position])
        } else if (holder is MoreViewHolder) {
            holder.bind(players.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 to 2 are avatars and position 3 is the count cell. With 10 players the strip
        // is three avatars followed by "10". With exactly 4 players, the fourth cell shows "4"
        // instead of a fourth avatar.
        return if (position < MAX - 1) VIEW_TYPE_PLAYER else VIEW_TYPE_MORE
    }

    inner class PlayerSharedFileSmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(player: Player) {
            val url = player.pictureUrl
            // Without a URL, any pending Glide load on this recycled view is cleared first, so a
            // late image from an earlier player cannot replace the placeholder.
            if (url != null) {
                Glide.with(itemView).load(url).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_account_circle_24px).error(R.drawable.ic_account_circle_24px).into(itemView.findViewById<ImageView>(R.id.avatar))
            } else {
                val avatar = itemView.findViewById<ImageView>(R.id.avatar)
                Glide.with(itemView).clear(avatar)
                avatar.setImageResource(R.drawable.ic_account_circle_24px)
            }
        }
    }

    inner class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(size: Int) {
            // Counts above 99 show a fixed resource string instead of the number itself.
            itemView.findViewById<TextView>(R.id.more).text = if (size > 99) itemView.resources.getString(R.string.more_99) else size.toString()
        }
    }
}
