/*
 * Shows one group's notifications in a pull-to-refresh list and marks them read when tapped.
 * onViewCreated builds the adapter, keeps its readIds in step with the stored read marks and
 * starts the first load. loadNotifications replaces any earlier notifications LiveData, so only
 * the latest load drives the views. A tap becomes a NotificationRead through readMarkFor, which
 * checks the adapter's current readIds. The row turns normal only when the stored marks come back
 * as new readIds.
 */
package com.velvobex.tennislocker.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.Notification
import com.velvobex.tennislocker.models.NotificationRead
import com.velvobex.tennislocker.ui.viewmodels.NotificationViewModel

/**
 * The academy's notifications to the group under EXTRA_GROUP_ID (the latest NUMBER_OF_RECORDS).
 * Unread ones are marked; tapping one marks it read, which also lowers the toolbar badge that
 * counts the unread ones.
 */
class NotificationListFragment : BaseFragment() {

    @BindView(R.id.rv_notifications)
    lateinit var rvNotifications: RecyclerView
    @BindView(R.id.tv_no_data_to_show)
    lateinit var tvNoDataToShow: TextView
    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView
    @BindView(R.id.swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override val layoutId: Int = R.layout.fragment_notification_list

    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var adapter: NotificationAdapter
    /**
     * Kept so that a refresh can detach the previous load's observers.
     */
    private var notifications: LiveData<Resource<List<Notification>>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationViewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationViewModel::class.java)

        // The lambda uses adapter before that field is assigned, but it only runs on a tap, after
        // the assignment has finished.
        adapter = NotificationAdapter(LayoutInflater.from(view.context)) { notification ->
            readMarkFor(notification, adapter.readIds)?.let {
                // readIds is not changed here, so the row keeps its unread style until the
                // read-mark observer below delivers a set that holds this id.
                notificationViewModel.saveNotificationRead(listOf(it))
            }
        }
        rvNotifications.adapter = adapter

        // A null result becomes an empty set, so every notification with an id shows as unread.
        notificationViewModel.loadAllNotificationRead().observe(viewLifecycleOwner, Observer { reads ->
            adapter.readIds = reads.orEmpty().map { it.id }.toSet()
        })

        swipeRefreshLayout.setOnRefreshListener { loadNotifications() }
        loadNotifications()
    }

    private fun loadNotifications() {
        // Without this, each refresh would add another observer, and older loads could overwrite
        // the views after the newer one.
        notifications?.removeObservers(viewLifecycleOwner)
        // A missing argument falls back to group 0.
        val groupId = arguments?.getLong(EXTRA_GROUP_ID) ?: 0L
        // Asks for at most NUMBER_OF_RECORDS notifications of the logged-in user's facility for
        // this group.
        notifications = notificationViewModel.loadNotificationsForGroup(loggedInUser.facilityId, groupId, NUMBER_OF_RECORDS)
        notifications?.observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    val data = resource.data.orEmpty()
                    adapter.notifications = data
                    rvNotifications.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    tvNoDataToShow.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    tvSomethingWrong.visibility = View.GONE
                }
                // Only the spinner changes, so the current list stays visible while reloading.
                Status.LOADING -> swipeRefreshLayout.isRefreshing = true
                else -> {
                    swipeRefreshLayout.isRefreshing = false
                    rvNotifications.visibility = View.GONE
                    tvNoDataToShow.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                }
            }
        })
    }

    class NotificationAdapter(
        private val inflater: LayoutInflater,
        private val onNotificationClick: (Notification) -> Unit
    ) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

        /**
         * Each new list rebinds every row.
         */
        var notifications: List<Notification> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /** Ids of the notifications already read on this device. */
        var readIds: Set<Long> = emptySet()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.item_notification, parent, false))

        override fun getItemCount(): Int = notifications.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val notification = notifications[position]
            // The same rule as the badge count, so a row shown bold here is counted there.
            val unread = isUnread(notification, readIds)
            holder.tvMessage.text = notification.message
            holder.tvMessage.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
            // Null creator names become empty strings, so the format still fills both slots.
            holder.tvBy.text = holder.itemView.context.getString(
                R.string.by_person_format, notification.createdByFirstName ?: "", notification.createdByLastName ?: ""
            )
            // The schedule date wins over the creation date; with neither, the date text is empty.
            holder.tvDate.text = (notification.scheduleDate ?: notification.createDate)?.dateTimeToString(DATE_FORMAT, false) ?: ""
            // INVISIBLE rather than GONE keeps the row layout the same for read and unread items.
            holder.viewUnread.visibility = if (unread) View.VISIBLE else View.INVISIBLE
            // Reset on each bind because recycled holders would otherwise report the notification
            // they showed before.
            holder.itemView.setOnClickListener { onNotificationClick(notification) }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvMessage: TextView = itemView.findViewById(R.id.tv_notification_message)
            val tvBy: TextView = itemView.findViewById(R.id.tv_notification_by)
            val tvDate: TextView = itemView.findViewById(R.id.tv_notification_date)
            val viewUnread: View = itemView.findViewById(R.id.view_unread)
        }
    }

    companion object {
        const val EXTRA_GROUP_ID = "extra-group-id"
        /** As many as the toolbar badge counts (MainActivity.loadNotification). */
        const val NUMBER_OF_RECORDS = 60
        /**
         * Abbreviated month, two-digit day, year and 12-hour time with an AM/PM marker.
         */
        private const val DATE_FORMAT = "MMM dd, yyyy hh:mm a"

        @JvmStatic
        fun newInstance(groupId: Long): NotificationListFragment = NotificationListFragment().apply {
            // The group id is read back from this key by loadNotifications and by the container
            // that checks which group is shown.
            arguments = Bundle().apply { putLong(EXTRA_GROUP_ID, groupId) }
        }

        /**
         * A notification is unread until a read mark with its id is stored; one without an id
         * can't be marked, so it stays unread (as the toolbar badge counts it).
         */
        fun isUnread(notification: Notification, readIds: Set<Long>): Boolean =
            notification.notificationId == null || notification.notificationId !in readIds

        /**
         * The read mark that opening this notification stores: none when it has no id or is read
         * already.
         */
        fun readMarkFor(notification: Notification, readIds: Set<Long>): NotificationRead? {
            // With no id there is nothing to store, so the click saves nothing.
            val id = notification.notificationId ?: return null
            // For example, id 7 with readIds {3} gives NotificationRead(7), but with readIds {7}
            // it gives null, so tapping a read notification saves nothing again.
            return if (id in readIds) null else NotificationRead(id)
        }
    }
}
