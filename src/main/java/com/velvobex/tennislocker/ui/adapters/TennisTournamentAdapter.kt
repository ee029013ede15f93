/*
 * Lists TennisTournament items through ListAdapter, which diffs each submitted list against the
 * previous one using the item callback. Every submitted list is first sorted by startDate, so rows
 * appear in start order whatever the input order. A row shows the date range, name, total matches,
 * a play-mode label derived from the singles and doubles counts, and the city. Tapping a row
 * passes its tournament to the optional listener given at construction.
 */
package com.velvobex.tennislocker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.util.Util

class TennisTournamentAdapter(
        private val layoutInflater: LayoutInflater,
        private val onTournamentSelectedListener: OnTournamentSelectedListener? = null
) : ListAdapter<TennisTournament, TennisTournamentAdapter.ViewHolder>(object : DiffUtil.ItemCallback<TennisTournament>() {
    /**
     * Identity is the id alone, so the same id with changed fields is treated as an update, not a
     * removal plus an insert.
     */
    override fun areItemsTheSame(oldItem: TennisTournament, newItem: TennisTournament): Boolean = newItem.id == oldItem.id

    /**
     * singlesCount, doublesCount and city are not compared, so a change only in those fields does
     * not rebind the row.
     */
    override fun areContentsTheSame(oldItem: TennisTournament, newItem: TennisTournament): Boolean = (newItem.id == oldItem.id
            && newItem.startDate == oldItem.startDate
            && newItem.endDate == oldItem.endDate
            && newItem.endDate == oldItem.endDate
            && newItem.totalCount == oldItem.totalCount
            && newItem.name == oldItem.name)
}) {

    override fun submitList(list: List<TennisTournament>?) {
        // A null list passes through unchanged. sortedBy returns a new, stable-sorted list, so the
        // caller's list is untouched and tournaments with the same startDate keep their input
        // order.
        super.submitList(list?.sortedBy { it.startDate })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_tourney_analysis, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.setData(item)
    }

    interface OnTournamentSelectedListener {
        fun onTournamentSelected(tournamentAnalytic: TennisTournament)
    }

    // Declared inner so setData can reach the adapter's listener.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dateTv: TextView = itemView.findViewById(R.id.tv_tournament_date)
        private val tourneyNameTv: TextView = itemView.findViewById(R.id.tv_tournament_name)
        private val matchesPlayedTv: TextView = itemView.findViewById(R.id.tv_tourney_matches_played)
        private val modesPlayedTv: TextView = itemView.findViewById(R.id.tv_tourney_matches_played_mode)
        private val cityTv: TextView = itemView.findViewById(R.id.tv_tourney_city_name)

        fun setData(tournamentAnalytic: TennisTournament) {
            // Set on every bind, so a recycled row reports the tournament it currently shows.
            itemView.setOnClickListener { onTournamentSelectedListener?.onTournamentSelected(tournamentAnalytic) }
            val context = itemView.context
            // Produces "start - end", with both dates formatted by Util.Formatting.formatFullDate.
            val dateText = java.lang.String.format("%s - %s", Util.Formatting.formatFullDate(tournamentAnalytic.startDate), Util.Formatting.formatFullDate(tournamentAnalytic.endDate))
            dateTv.text = dateText
            tourneyNameTv.text = tournamentAnalytic.name

            // A null totalCount sets null text, which a TextView shows as empty.
            matchesPlayedTv.text = tournamentAnalytic.totalCount?.toString()

            // Throws NullPointerException if either count is null.
            val singlesCount = tournamentAnalytic.singlesCount!!
            val doublesCount = tournamentAnalytic.doublesCount!!
            // Singles 3 and doubles 0 gives the singles label; 0 and 2 gives doubles; 3 and 2
            // gives singles and doubles; 0 and 0 gives "--". Any nonzero value, including a
            // negative one, counts as played.
            val modesText = if (singlesCount != 0 && doublesCount == 0) {
                context.getString(R.string.singles)
            } else if (singlesCount == 0 && doublesCount != 0) {
                context.getString(R.string.doubles)
            } else if (singlesCount != 0 && doublesCount != 0) {
                context.getString(R.string.singles_and_doubles)
            } else {
                "--"
            }
            modesPlayedTv.text = modesText
            matchesPlayedTv.text = tournamentAnalytic.totalCount?.toString()
            cityTv.text = tournamentAnalytic.city
        }
    }

}
