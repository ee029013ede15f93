/*
 * Shows a roll-call list of players, each row with avatar, full name and an attendance icon, and
 * turns double taps and long presses on a row into callbacks. Assigning attendanceList replaces
 * the rows and builds loadingItems alongside them, one false flag per row, so both lists share
 * indices. setLoading and updateStatus then find a row by playerId and redraw only that row. A
 * caller can use setLoading to show a spinner in the row while a change is pending, and
 * updateStatus to swap in the changed record afterwards.
 */
package com.velvobex.tennislocker.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.tennislocker.OnDoubleTapListener
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseAdapterHeader
import com.velvobex.tennislocker.models.AttendanceState
import com.velvobex.tennislocker.models.PlayerRollCallRecord
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.fragments.TakeAttendanceFragment
import com.squareup.picasso.Picasso

class AttendancePlayersAdapter(
    val context: Context,
    val onLongClickListener: ((item: PlayerRollCallRecord) -> Unit)
) : BaseAdapterHeader<AttendancePlayersAdapter.ViewHolder>(context) {
    /**
     * Set by the host after construction; while it is null, double taps on rows do nothing.
     */
    var onAttendanceEventsListener: TakeAttendanceFragment.OnAttendanceEventsListener? = null
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val _attendanceList = mutableListOf<PlayerRollCallRecord>()

    /**
     * get sections text set for each char begin a name
     */
    override fun getSectionsText(): Array<String> {
        // Passes one letter per row to addSectionText, the uppercased first character of firstName
        // along with the row index. Rows for Alice, adam and Bob pass A with 0, A with 1 and B
        // with 2. It then returns the base class's sections as an array.
        for (i: Int in _attendanceList.indices) {
            val char: Char = _attendanceList[i].firstName.toCharArray()[0]
            addSectionText(char.uppercaseChar().toString(), i)
        }
        return sections.toTypedArray()
    }

    /**
     * Runs parallel to _attendanceList: entry i says whether row i shows the progress spinner
     * instead of its status icon.
     */
    private val loadingItems = mutableListOf<Boolean>()

    fun setLoading(item: PlayerRollCallRecord, isLoading: Boolean) {
        // Rows are matched by playerId rather than by object, so a fresh copy of a record still
        // finds its row. The size check keeps the index inside loadingItems.
        val index = _attendanceList.indexOfFirst { it.playerId == item.playerId }
        if (index != -1 && index >= 0 && index < loadingItems.size) {
            loadingItems[index] = isLoading
            notifyItemChanged(index)
        }
    }

    fun updateStatus(item: PlayerRollCallRecord) {
        val index = _attendanceList.indexOfFirst { it.playerId == item.playerId }
        if (index != -1 && index >= 0 && index < loadingItems.size) {
            // Replacing the stored record means the re-bind draws the new state, and the row's
            // click listener captures the new record.
            _attendanceList[index] = item
            notifyItemChanged(index)
        }
    }

    /**
     * Reading returns a copy, so callers cannot change the adapter's list. Assigning replaces
     * every row, clears all loading flags and redraws the whole list.
     */
    var attendanceList: List<PlayerRollCallRecord>
        get() = _attendanceList.toList()
        set(value) {
            _attendanceList.clear()
            _attendanceList.addAll(value)
            loadingItems.clear()
            // Adding one false per row keeps loadingItems the same length as _attendanceList,
            // which the index checks in setLoading and updateStatus rely on.
            _attendanceList.forEach {
                loadingItems.add(false)
            }
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.item_attendance, parent, false))
    }

    override fun getItemCount(): Int {
        return _attendanceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = _attendanceList[position]
        holder.bindItem(item, loadingItems[position])
        // The listener captures the record bound here. A double tap on an UNCHECKED row sends
        // false to onAttendance, and one on a PRESENT or ADJUSTED row sends true.
        holder.itemView.setOnClickListener(OnDoubleTapListener {
            if (item.getAttendanceState() == AttendanceState.UNCHECKED) {
                onAttendanceEventsListener?.onAttendance(item, false)
            } else {
                onAttendanceEventsListener?.onAttendance(item, true)
            }
        })
        holder.itemView.setOnLongClickListener {
            onLongClickListener.invoke(item)
            // Returning true consumes the long press so it is not also handled as a click.
            true
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.img_attended_status)
        lateinit var imgAttendedStatus: ImageView

        @BindView(R.id.imgProfile)
        lateinit var imgProfile: ImageView

        @BindView(R.id.progress)
        lateinit var progress: ProgressBar

        @BindView(R.id.tvUsername)
        lateinit var tvUsername: TextView

        /**
         * Fills the lateinit view fields from itemView; bindItem uses them, so this must run
         * first.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindItem(attendanceRecord: PlayerRollCallRecord, isLoading: Boolean) {
            // Loads the avatar cropped to a circle, showing ic_no_avatar while it loads and if the
            // load fails.
            Picasso.get()
                .load(attendanceRecord.pictureUrl)
                .placeholder(R.drawable.ic_no_avatar)
                .error(R.drawable.ic_no_avatar)
                .transform(CircleTransformation())
                .into(imgProfile)
            tvUsername.text = itemView.context.getString(
                R.string.format_fullname,
                attendanceRecord.firstName,
                attendanceRecord.lastName
            )
            imgAttendedStatus.setImageResource(
                when (attendanceRecord.getAttendanceState()) {
                    AttendanceState.PRESENT -> R.drawable.ic_attended
                    AttendanceState.ADJUSTED -> R.drawable.ic_attended_adjusted
                    AttendanceState.UNCHECKED -> R.drawable.ic_attended_absent
                }
            )

            // Spinner and status icon take turns, so only one of them is visible in a row at a
            // time.
            if (isLoading) {
                progress.visibility = View.VISIBLE
                imgAttendedStatus.visibility = View.GONE
            } else {
                progress.visibility = View.GONE
                imgAttendedStatus.visibility = View.VISIBLE
            }
        }
    }
}
