package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import javax.inject.Inject

/**
 * The screen the toolbar bell opens (notificationContainerFragment): it shows the notification
 * list of the group of the player on show (the logged player, or the child a parent chose), and
 * swaps the list when that player's group changes.
 */
class NotificationContainerFragment : BaseFragment() {

    @Inject
    lateinit var loggedUser: LoggedUser

    @Inject
    lateinit var currentPlayer: LiveData<Player>

    override val layoutId: Int = R.layout.fragment_notification_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.notifications)

        currentPlayer.observe(viewLifecycleOwner, Observer { player ->
            if (player == null) return@Observer
            val shown = childFragmentManager.findFragmentById(R.id.notification_container)
            // The list is kept (with its scroll and read marks) while the group stays the same.
            if (shown?.arguments?.getLong(NotificationListFragment.EXTRA_GROUP_ID) != player.groupId) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.notification_container, NotificationListFragment.newInstance(player.groupId))
                    .commit()
            }
        })
    }
}
