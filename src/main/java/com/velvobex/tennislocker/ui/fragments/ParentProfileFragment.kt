/*
 * Shows one parent's profile (the relationship label, avatar, full name, tappable email and phone,
 * and a list of that parent's players) from a PlayerParent passed in the navigation arguments.
 * onCreate reads the argument and leaves the screen if there is none, onCreateView binds the
 * views, and onViewCreated gets an activity-scoped ParentViewModel and fills the screen through
 * updateUi. The edit menu item opens addParentFragment with the parent that updateUi last shown.
 * When the shared view model's updateParentSuccess turns true, the flag is reset and this screen
 * is popped. ParentPlayersAdapter renders each player row.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.ParentRelationship
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.squareup.picasso.Picasso
import java.util.Locale
import javax.inject.Inject

class ParentProfileFragment : Fragment(), Injectable {
    @field:BindView(R.id.img_profile_picture)
    lateinit var imgProfilePicture: ImageView

    @field:BindView(R.id.tv_parent_name)
    lateinit var tvParentName: TextView

    @field:BindView(R.id.tv_parent_email)
    lateinit var tvParentEmail: TextView

    @field:BindView(R.id.tv_parent_phone)
    lateinit var tvParentPhone: TextView

    @field:BindView(R.id.rv_children)
    lateinit var rvChildren: RecyclerView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var parentViewModel: ParentViewModel

    /**
     * Holds the parent from the navigation arguments, and stays null when there are no arguments
     * or no parent in them.
     */
    private var parentPlayer: PlayerParent? = null

    /**
     * Assigned in updateUi; the edit menu action reads it, so the screen must have been filled
     * before that item is chosen.
     */
    private lateinit var selectedParent: PlayerParent
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            parentPlayer = ParentProfileFragmentArgs.fromBundle(bundle).playerParent
        }
        // Pops the back stack when no parent was passed; onCreate still finishes, and
        // onViewCreated then skips updateUi.
        if (parentPlayer == null) {
            navController().popBackStack()
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.parent_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                // The parent travels under the key "extra-parent", so the destination has to read
                // that exact key.
                navController().navigate(R.id.addParentFragment, Bundle().apply {
                    putParcelable("extra-parent", selectedParent)
                })
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(R.string.parent_profile)
    }

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_parent_profile, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity rather than this fragment, so the same instance and its LiveData
        // are returned to any fragment of the activity that asks this way; activity!! throws if
        // the fragment is detached.
        parentViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(ParentViewModel::class.java)

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // though the fragment may remain.
        parentViewModel.updateParentSuccess.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                // LiveData hands its last value to each new observer, so the flag is reset before
                // popping; otherwise a returning view would see true again and pop at once.
                parentViewModel.updateParentSuccess.value = null
                navController().popBackStack()
            }
        })

        parentPlayer?.let { parent ->
            updateUi(parent)
        }
    }

    private fun loadParentDetail() {
        parentViewModel.getParentById(selectedParent.parentId).observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    view!!.findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    selectedParent = it.data!!
                    updateUi(selectedParent)
                }
                Status.LOADING -> {
                    view!!.findViewById<ProgressBar>(R.id.progress).setVisible(false)
                }
                else -> {
                    showToast(it.message)
                    view!!.findViewById<ProgressBar>(R.id.progress).setVisible(false)
                }
            }
        })
    }

    /**
     * Also records the parent as selectedParent for the edit action. It needs the view to exist,
     * because it reads view!!.
     */
    fun updateUi(parent: PlayerParent) {
        selectedParent = parent

        // Any relationship other than DAD, including null, gets the mother label.
        if (parent.relationship == ParentRelationship.DAD) {
            view!!.findViewById<TextView>(R.id.tv_parent_of).text = getString(R.string.father_of)
        }
        else {
            view!!.findViewById<TextView>(R.id.tv_parent_of).text = getString(R.string.mother_of)
        }

        // A null or blank URL skips loading, leaving the image view with whatever it already
        // shows.
        if (!parent.pictureUrl.isNullOrBlank()) {
            Picasso.get().load(parent.pictureUrl)
                    .placeholder(R.drawable.ic_no_avatar)
                    .error(R.drawable.ic_no_avatar)
                    .transform(CircleTransformation())
                    .into(imgProfilePicture)
        }
        tvParentName.text = getString(R.string.format_fullname, parent.firstName, parent.lastName)

        tvParentEmail.text = parent.email
        // Linkify makes the email text tappable; the icon is added only when there is an address.
        LinkifyCompat.addLinks(tvParentEmail, Linkify.EMAIL_ADDRESSES)
        if (!parent.email.isNullOrBlank())
            tvParentEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email, 0, 0, 0)

        tvParentPhone.text = parent.phoneNumber
        LinkifyCompat.addLinks(tvParentPhone, Linkify.PHONE_NUMBERS)
        if (!parent.phoneNumber.isNullOrBlank())
            tvParentPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, 0, 0)

        // A new layout manager and adapter are created on each call, so the list always shows this
        // parent's players; a null list shows as empty.
        rvChildren.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvChildren.adapter = ParentPlayersAdapter(requireContext(), parent.players ?: emptyList())
    }

    /**
     * Takes a fixed list; nothing here changes it after creation, so no change notifications are
     * sent.
     */
    class ParentPlayersAdapter(private val context: Context, private val players: List<Player>) : RecyclerView.Adapter<ParentPlayersAdapter.ViewHolder>() {

        private val _layoutInflater: LayoutInflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = _layoutInflater.inflate(R.layout.item_parent_player, parent, false)
            // Reads the full-name format string once per holder and hands it in, so bindItem can
            // format names without a Context.
            return ViewHolder(view, context.getString(R.string.format_fullname))
        }

        override fun getItemCount(): Int = players.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(players[position])
        }

        /**
         * Clears the avatar and name when a row leaves the screen, so a reused row doesn't briefly
         * show the previous player's picture or name.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            holder.unbind()
        }

        class ViewHolder(itemView: View, val nameFormat: String) : RecyclerView.ViewHolder(itemView) {

            @field:BindView(R.id.img_profile_picture)
            lateinit var imgProfilePicture: ImageView

            @field:BindView(R.id.tv_user_name)
            lateinit var tvUserName: TextView

            @field:BindView(R.id.layout_root)
            lateinit var layoutRoot: View

            @field:BindView(R.id.tv_player_group)
            lateinit var tvPlayerGroup: TextView

            /**
             * Binds the fields at construction through the generated ViewHolder_ViewBinding, so
             * they are ready before bindItem or unbind runs.
             */
            init {
                ButterKnife.bind(this, itemView)
            }

            fun unbind() {
                imgProfilePicture.setImageDrawable(null)
                tvUserName.text = null
            }

            fun bindItem(player: Player) {
                // The format gets first name then last name as its two arguments, using the
                // device's default locale.
                tvUserName.text = String.format(Locale.getDefault(), nameFormat, player.firstName, player.lastName)
                // The placeholder shows while loading and the same avatar is shown on failure; the
                // image is cropped to a circle.
                Picasso.get().load(player.pictureUrl)
                        .error(R.drawable.ic_no_avatar)
                        .placeholder(R.drawable.ic_no_avatar)
                        .transform(CircleTransformation())
                        .into(imgProfilePicture)
                tvPlayerGroup.text = player.groupName
            }
        }
    }

}
