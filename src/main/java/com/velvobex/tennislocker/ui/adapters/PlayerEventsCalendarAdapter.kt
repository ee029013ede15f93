/*
 * Shows a player's calendar events as rows, each with a shortened activity name and a colored
 * circle icon, and passes a tapped row's event to the constructor's callback. Assigning events
 * replaces the whole backing list and redraws every row. Rows are inflated in onCreateViewHolder
 * and filled by the holder's bindItem.
 */
package com.velvobex.tennislocker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayerCalendarEvent

class PlayerEventsCalendarAdapter(val onPlayerEventClickListener: (PlayerCalendarEvent) -> Unit) : RecyclerView.Adapter<PlayerEventsCalendarAdapter.ItemViewHolder>() {

    private lateinit var layoutInflater: LayoutInflater
    private val _events = mutableListOf<PlayerCalendarEvent>()
    private lateinit var circleDrawable: GradientDrawable

    var events: List<PlayerCalendarEvent>
        get() = _events
        set(value) {
            _events.clear()
            _events.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The inflater and the template circle are built only once, from the first parent's
        // context, and reused for every later row.
        if (!this::layoutInflater.isInitialized)
            layoutInflater = LayoutInflater.from(parent.context)

        if (!this::circleDrawable.isInitialized) {
            circleDrawable = parent.context?.resources?.getDrawable(R.drawable.purple_circle) as GradientDrawable
        }
        val view = layoutInflater.inflate(R.layout.item_player_event, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindItem(_events.toList()[position])
    }

    override fun getItemCount(): Int = _events.size

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.tv_event_type)
        lateinit var tvEventType: TextView

        @BindView(R.id.icon_layout)
        lateinit var iconBackground: View

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Anything that is not a calendar event leaves the row unchanged. The click listener is
         * set again on each bind, so a recycled row reports its current event.
         */
        fun bindItem(item: Any) {
            if (item !is PlayerCalendarEvent)
                return

            itemView.setOnClickListener {
                onPlayerEventClickListener.invoke(item)
            }

            item.run {
                tvEventType.text = activityName
                        .limitTo(limit = 30, replacement = "...")

                // Each item gets its own mutable copy of the circle so colors don't leak between rows
                iconBackground.background = (circleDrawable.constantState?.newDrawable()?.mutate() as GradientDrawable).also {
                    it.setColor(if (color() != 0) color() else 0)
                }
            }
        }
    }
}

/**
 * Cuts the text only when it is longer than limit plus the replacement's length. With limit 30 and
 * "...", a 34-character name becomes its first 27 characters plus "...", 30 in all. A 33-character
 * name is kept whole.
 */
fun String.limitTo(limit: Int, replacement: String): String {
    return if (length - replacement.length > limit) {
        this.substring(0, limit - replacement.length)
                .plus(replacement)
    } else {
        this
    }
}
