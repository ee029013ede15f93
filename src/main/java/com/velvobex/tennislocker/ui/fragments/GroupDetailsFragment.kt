/*
 * Shows a players group's name, description, ball and lead coach, and offers an edit action.
 * onCreate gets an activity-scoped GroupDetailsViewModel and gives it the group from the
 * navigation arguments. onViewCreated then observes the view model's playersGroup to fill the four
 * text views. onCreate must run first because the view model is a lateinit field, and if there is
 * no activity it stays unset and subscribeUI throws.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.ui.viewmodels.GroupDetailsViewModel

class GroupDetailsFragment : BaseFragment(), Injectable {

    @BindView(R.id.tv_group_name)
    lateinit var tvGroupName: TextView
    @BindView(R.id.tv_group_lead_coach)
    lateinit var tvGroupLeadCoach: TextView
    @BindView(R.id.tv_group_ball)
    lateinit var tvBallUsed: TextView
    @BindView(R.id.tv_group_description)
    lateinit var tvGroupDescription: TextView


    private lateinit var groupDetailsViewModel: GroupDetailsViewModel

    override val layoutId: Int = R.layout.fragment_group_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.let {
            // Scoping to the activity returns the same view model instance to any fragment of that
            // activity that requests it the same way.
            groupDetailsViewModel = ViewModelProviders.of(it, viewModelFactory).get(GroupDetailsViewModel::class.java)
        }
        arguments?.let {
            val args = GroupDetailsFragmentArgs.fromBundle(it)
            // Without arguments setGroup is never called, and the fields stay empty until
            // playersGroup emits.
            groupDetailsViewModel.setGroup(args.playersGroup)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.group_details, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            R.id.action_edit -> {

                // The generated direction carries no arguments, so the group is not passed to the
                // add-group destination here.
                val direction = GroupDetailsFragmentDirections.actionFragmentGroupDetailsToAddGroup()

                navController().navigate(direction)

                // Returning true marks the edit item as handled. Other items fall through to the
                // default handling.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        subscribeUI()
    }

    private fun subscribeUI() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume on a
        // recreated view.
        groupDetailsViewModel.playersGroup.observe(viewLifecycleOwner, Observer { playerGroup
            ->
            tvGroupName.text = playerGroup.groupName
            tvGroupDescription.text = playerGroup.description
            tvBallUsed.text = playerGroup.groupBallName
            tvGroupLeadCoach.text = playerGroup.leadCoachName
        })
    }
}
