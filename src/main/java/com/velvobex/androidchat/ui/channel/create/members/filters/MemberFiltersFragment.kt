/*
 * Shows a pageable list of users to pick as members, configured by arguments that newInstance
 * writes and onCreate copies into the view model. Once the activity exists, the fragment observes
 * the view model's builder. Each time a builder arrives, it replaces the list's adapter with a new
 * one that keeps the picks made so far. filterMember pushes a search query into the view model,
 * and userPickers reads the selection back from whichever adapter is attached.
 */
package com.velvobex.androidchat.ui.channel.create.members.filters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentMemberFiltersBinding
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserType
import com.velvobex.androidchat.ui.channel.create.members.AddMembersAdapter

class MemberFiltersFragment :
    BaseFragment<FragmentMemberFiltersBinding, MemberFiltersViewModel>() {

    override val viewModel: MemberFiltersViewModel by viewModels { viewModelFactory }
    override val layoutId: Int = R.layout.fragment_member_filters
    override val bindingVariable: Int = BR.viewModel

    /**
     * This component is passed to every adapter, so row layouts are inflated with this fragment's
     * binding component.
     */
    private var bindingComponent = FragmentDataBindingComponent(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, the view model keeps its defaults.
        arguments?.let { bundle ->
            viewModel.userType.value = bundle.getString(ARG_USER_TYPE)
            // A missing boolean key reads as false, but newInstance always writes both flags.
            viewModel.singleChoice.value = bundle.getBoolean(ARG_SINGLE_CHOICE)
            viewModel.selectable.value = bundle.getBoolean(ARG_SELECTABLE)
            // If no picked list was passed, userChecked keeps whatever value the view model
            // already held.
            bundle.getParcelableArrayList<User>(ARG_CURRENT_USER_PICKED)?.let {
                viewModel.userChecked.value = it
            }
            // The ignored list is always set, to an empty list when none was passed, so the
            // adapter never falls back on a missing value.
            bundle.getParcelableArrayList<User>(ARG_USER_IGNORED)?.let {
                viewModel.setUserIgnored(it)
            }?: viewModel.setUserIgnored(emptyList())
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so the view and viewLifecycleOwner that the observer uses
        // already exist.
        subscriberUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and divider are set once here; later builders only swap the adapter.
        val rv : RecyclerView = this.view!!.findViewById(R.id.members)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
    }

    private fun subscriberUI(){

        // Each new builder creates a fresh adapter seeded from the previous adapter's checked
        // users, or from the view model's userChecked when no adapter is attached yet.
        viewModel.builder.observe(viewLifecycleOwner, Observer {
            // Picks from the adapter being replaced are carried over, so checking A and then
            // changing the builder leaves A checked in the new list.
            val previous = (view!!.findViewById<RecyclerView>(R.id.members).adapter as? AddMembersAdapter)?.userChecked?.toList()
            val adapter = AddMembersAdapter(
                dataBindingComponent = this.bindingComponent,
                builder = it.setLifecycleOwner(viewLifecycleOwner),
                selectable = viewModel.selectable.value ?: true,
                singleChoice = viewModel.singleChoice.value ?: false,
                checked = previous ?: viewModel.userChecked.value ?: emptyList(),
                ignored = viewModel.userIgnored.value ?: emptyList()
            )
            val rv : RecyclerView = view!!.findViewById(R.id.members)
            rv.adapter = adapter
        })


    }

    fun filterMember (query:String?){
        // The query is only stored on the view model; what reacts to it is not handled here.
        viewModel.query.value = query
    }

    /**
     * @return List of users checked in this fragment's adapter
     */
    fun userPickers() : List<User> {
        // The returned list is the adapter's own selection, so later clicks change it; it is empty
        // while no adapter is attached.
        val recycler : RecyclerView? = view!!.findViewById(R.id.members)
        val adapter : AddMembersAdapter? = recycler?.adapter as? AddMembersAdapter
        return adapter?.userChecked ?: emptyList()
    }

    companion object {
        /**
         * These keys link newInstance to the argument reads in onCreate.
         */
        private const val ARG_USER_TYPE = "arg_type"
        private const val ARG_CURRENT_USER_PICKED = "arg_current_user_picked"
        private const val ARG_SINGLE_CHOICE = "arg_single_choice"
        private const val ARG_SELECTABLE = "arg_selectable"
        private const val ARG_USER_IGNORED = "arg_user_ignored"

        /**
         * Create a fragment configured to filter its users by [userType]
         *
         * @param [userType] Type of users to list
         *
         * @param [singleChoice] True for a single choice selector
         *
         * @param [selectable] True if members can be selected
         *
         * @param [currentUsersPicked] List of users already picked, shown as checked
         *
         * @param [usersIgnored] List of users that are not selectable
         */
        fun newInstance(
            @UserType userType : String,
            selectable: Boolean = true,
            singleChoice: Boolean = false,
            currentUsersPicked: List<User>? = null,
            usersIgnored: List<User>? = null) =
            MemberFiltersFragment().apply {
                arguments = Bundle().apply {
                    // A null list is left out of the bundle rather than stored empty, and
                    // onCreate's null checks handle its absence.
                    if(currentUsersPicked != null)
                        putParcelableArrayList(ARG_CURRENT_USER_PICKED, ArrayList(currentUsersPicked))
                    if (usersIgnored != null)
                        putParcelableArrayList(ARG_USER_IGNORED, ArrayList(usersIgnored))
                    // The user type and both flags are always written, even when they keep their
                    // defaults.
                    putString(ARG_USER_TYPE, userType)
                    putBoolean(ARG_SELECTABLE, selectable)
                    putBoolean(ARG_SINGLE_CHOICE, singleChoice)
                }
            }
    }
}
