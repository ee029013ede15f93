/*
 * Shows a channel's people in two lists, admins and ordinary members, each with its own
 * MembersAdapter, and lets the user open a profile, remove people, promote members or add new
 * ones. The channel argument goes to the view model in onCreate. Both adapters are built in
 * onViewCreated, and the view model's LiveData is observed from onActivityCreated. Row actions
 * either open a confirmation dialog or call the view model directly. The add menu item's
 * visibility comes first from isOwnerOrAdmin and is then overwritten by each channel update.
 */
package com.velvobex.androidchat.ui.channel.members

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentMembersBinding
import com.velvobex.androidchat.extension.showCustomDialog
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.ui.channel.create.members.AddMemberFragment
import com.velvobex.androidchat.ui.user.UserInfoFragmentArgs
import com.velvobex.androidchat.util.autoCleared

class MembersFragment : BaseFragment<FragmentMembersBinding, MembersViewModel>() {

    override val viewModel: MembersViewModel by viewModels { viewModelFactory }

    override val layoutId: Int = R.layout.fragment_members

    override val bindingVariable: Int
        get() = BR.viewModel

    /**
     * Both adapters share this one binding component.
     */
    private var bindingComponent = FragmentDataBindingComponent(this)

    /**
     * Kept so the channel observer can change visibility later; it is null until
     * onCreateOptionsMenu runs, so updates that arrive earlier are skipped by the safe call.
     */
    private var addMemberMenuItem: MenuItem? = null

    private var adminAdapter by autoCleared<MembersAdapter>()

    private var memberAdapter by autoCleared<MembersAdapter>()

    private val args: MembersFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the channel is known once per fragment instance, before any view or
        // observer exists.
        viewModel.setChannel(args.channel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set title
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.title = getString(R.string.members_label)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // onActivityCreated runs after onViewCreated, so both adapters are already assigned when
        // an observer first calls submitList.
        subscribeUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> navController?.navigateUp()
            R.id.action_add -> {
                // Passes a copy of the members currently loaded as users to ignore, or null if
                // none have loaded yet. The users picked in the dialog are handed to addMembers.
                AddMemberFragment.newInstance(
                    usersIgnored = viewModel.members.value?.let { members ->
                        ArrayList(members)
                    }
                ).show(childFragmentManager) {
                    viewModel.addMembers(it)
                }
            }
        }
        // Returns true for every item, including ids not handled above.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows in the admin list get a remove-admin action but no make-admin action.
        // isOwnerOrAdmin is read once here, defaulting to false, so later changes do not reach
        // this adapter.
        adminAdapter = MembersAdapter(
            dataBindingComponent = bindingComponent,
            isOwnerOrAdmin = viewModel.isOwnerOrAdmin.value ?: false,
            actionItemSelected = {
                showUserInfo(it)
            },
            actionRemove = {
                confirmRemoveMember(it)
            },
            actionRemoveAdmin = {
                confirmRemoveAdmin(it)
            }
        )
        // Rows in the member list get a make-admin action, which calls the view model with no
        // confirmation.
        memberAdapter = MembersAdapter(
            dataBindingComponent = bindingComponent,
            isOwnerOrAdmin = viewModel.isOwnerOrAdmin.value ?: false,
            actionItemSelected = {
                showUserInfo(it)
            },
            actionRemove = {
                confirmRemoveMember(it)
            },
            actionMakeAdmin = {
                viewModel.makeAdminMember(it)
            }
        )
        viewDataBinding.apply {
            admins.layoutManager = LinearLayoutManager(activity)
            admins.addItemDecoration(
                DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            )
            admins.adapter = adminAdapter
            // With nested scrolling turned off, neither list takes part in a parent's nested
            // scrolling.
            ViewCompat.setNestedScrollingEnabled(admins, false)
            members.layoutManager = LinearLayoutManager(activity)
            members.addItemDecoration(
                DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            )
            members.adapter = memberAdapter
            ViewCompat.setNestedScrollingEnabled(members, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_channel_members, menu)

        addMemberMenuItem = menu.findItem(R.id.action_add)

        // Initial visibility only; the channel observer later replaces it using channel.isOwner
        // alone.
        addMemberMenuItem?.isVisible = viewModel.isOwnerOrAdmin.value ?: false

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again with the next view.
     */
    private fun subscribeUI() = with(viewModel) {
        admins.observe(viewLifecycleOwner) { admins ->
            adminAdapter.submitList(admins)
        }
        members.observe(viewLifecycleOwner) { members ->
            memberAdapter.submitList(members)
        }
        channel.observe(viewLifecycleOwner) { channel ->
            addMemberMenuItem?.isVisible = channel.isOwner
        }
        // Each emitted error message is shown in a dialog.
        errorMessage.observe(viewLifecycleOwner) {
            showCustomDialog(message = it)
        }
    }

    private fun confirmRemoveMember(user: User) {
        // Puts the user's name into the localized confirmation template.
        val message = String.format(getString(R.string.confirm_remove_member), user.name)
        // The member is removed only if the user presses the positive button; cancel does nothing.
        showCustomDialog(message = message,
            positiveBtn = getString(R.string.remove),
            positiveBtClick = {
                viewModel.removeMember(user)
            },
            negativeBtn = getString(android.R.string.cancel)
        )
    }

    private fun confirmRemoveAdmin(user: User) {
        val message = String.format(getString(R.string.confirm_remove_admin), user.name)
        showCustomDialog(message = message,
            positiveBtn = getString(R.string.remove),
            positiveBtClick = {
                viewModel.removeAdminMember(user)
            },
            negativeBtn = getString(android.R.string.cancel)
        )
    }

    private fun showUserInfo(user: User) {
        // Sets separate animations for entering the profile and for returning to this screen.
        val navOptions: NavOptions = NavOptions.Builder()
            .setExitAnim(R.anim.chat_fullscreen_fade_out)
            .setEnterAnim(R.anim.chat_in)
            .setPopEnterAnim(R.anim.channel_in)
            .setPopExitAnim(R.anim.chat_fullscreen_fade_out)
            .build()
        // The profile screen receives only the user's firebaseId.
        val bundle = UserInfoFragmentArgs(user.firebaseId).toBundle()
        navController?.navigate(R.id.userInfoFragment, bundle, navOptions)
    }

}
