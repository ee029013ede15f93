/*
 * Shows the parents of one player in a list, with loading, empty and error states. The player
 * comes in as a fragment argument. After the view is bound, each resume or swipe-to-refresh asks
 * the view model for a fresh LiveData, and each resource status decides which of the four state
 * views is visible. On success the nested adapter takes the list, and each row holder fills in the
 * name, relationship, player count and a circular avatar.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.squareup.picasso.Picasso
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.ParentRelationship
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import javax.inject.Inject

class PlayerParentsFragment : Fragment(), Injectable {

    companion object {

        /**
         * Bundle key shared by newInstance and onCreate.
         */
        @JvmStatic
        val EXTRA_PLAYER = "extra-player"

        /**
         * The only shown way to supply the player; onCreate throws if the fragment is built
         * without this argument.
         */
        @JvmStatic
        fun newInstance(player: Player): PlayerParentsFragment {
            return PlayerParentsFragment()
                    .apply {
                        arguments = Bundle()
                                .apply {
                                    putParcelable(EXTRA_PLAYER, player)
                                }
                    }
        }
    }

    private lateinit var player: Player

    @BindView(R.id.rv_parents)
    lateinit var rvParents: RecyclerView
    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    fun navController(): NavController = NavHostFragment.findNavController(this)

    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var parentAdapter: ParentAdapter
    /**
     * Holds the most recent load so its observers can be dropped before the next load starts.
     */
    private var parentsLiveData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast, so every later method can rely on player being set.
        player = arguments?.getParcelable(EXTRA_PLAYER) ?: throw IllegalArgumentException("PlayerParentsFragment didn't receive a Player")

        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_player_parents, container, false)
                .also { ButterKnife.bind(this, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The click callback is empty, so tapping a row does nothing.
        parentAdapter = ParentAdapter(layoutInflater) {}
        rvParents.adapter = parentAdapter

        // Needs viewModelFactory to be injected before the view is created; the view model is
        // scoped to this fragment.
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]

        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            loadParents()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so coming back to this screen fetches the list again.
        loadParents()
    }

    private fun hideRefreshLoading() {
        // Uses view!!, so it assumes the fragment still has its view; it is only called from the
        // load observer.
        if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }
    }

    private fun loadParents() {
        // Each resume or refresh gets a new LiveData. Removing the old observers stops an earlier
        // load from also driving the same views.
        parentsLiveData?.removeObservers(this)
        playerViewModel.loadParents(player)
                .also { parentsLiveData = it }
                .observe(this, Observer { resource ->
                    // A missing resource is shown as an error
                    when (resource?.status) {
                        Status.SUCCESS -> {

                            hideRefreshLoading()
                            // A success with null data is treated like an empty list and shows the
                            // no-data text.
                            val data = resource?.data ?: emptyList()

                            // Exactly one of the list and the empty text shows: 3 parents show the
                            // list, 0 show tvNoData.
                            rvParents.isVisible = data.isNotEmpty()
                            tvNoData.isVisible = data.isEmpty()
                            progress.isGone = true
                            tvSomethingWrong.isGone = true

                            // The setter replaces the whole list and redraws every row.
                            parentAdapter.parents = data
                        }
                        // The spinner is the only view shown. The swipe indicator is left as it is
                        // until a success or error arrives.
                        Status.LOADING -> {

                            rvParents.isGone = true
                            tvNoData.isGone = true
                            progress.isVisible = true
                            tvSomethingWrong.isGone = true
                        }
                        else -> {

                            // Also reached when the status is neither SUCCESS nor LOADING, or the
                            // resource is null.
                            hideRefreshLoading()

                            rvParents.isGone = true
                            tvNoData.isGone = true
                            progress.isGone = true
                            tvSomethingWrong.isVisible = true

                        }
                    }
                })
    }

    class ParentAdapter(private val layoutInflater: LayoutInflater, private val onItemClick: (PlayerParent) -> Unit) : RecyclerView.Adapter<ParentAdapter.ViewHolder>() {

        private val _parents: MutableList<PlayerParent> = mutableListOf()

        /**
         * The getter returns a copy, so callers can only change the rows through the setter, which
         * also notifies the list.
         */
        var parents: List<PlayerParent>
            get() = _parents.toList()
            set(value) {
                _parents.clear()
                _parents.addAll(value)
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return layoutInflater.inflate(R.layout.item_parent, parent, false)
                    .run { ViewHolder(this) }
        }

        override fun getItemCount(): Int = _parents.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Inside run, this is the row's PlayerParent, so the click listener captures that
            // item. Binding again on reuse replaces the listener.
            _parents[position].run {
                holder.bind(this)
                holder.itemView.setOnClickListener { onItemClick(this) }
            }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.tv_parent_name)
            lateinit var tvParentName: TextView
            @BindView(R.id.tv_subtitle)
            lateinit var tvCountPlayer: TextView
            @BindView(R.id.img_profile_picture)
            lateinit var imgProfilePicture: ImageView
            @BindView(R.id.tv_parent)
            lateinit var tvParent: TextView

            init {
                ButterKnife.bind(this, itemView)
            }

            fun bind(parent: PlayerParent) {
                // The full name comes from a format resource filled with first and last name.
                tvParentName.text = itemView.context.getString(R.string.format_fullname, parent.firstName, parent.lastName)
                // Any relationship other than MOM is labelled as father.
                tvParent.text = if (parent.relationship == ParentRelationship.MOM) itemView.context.getString(R.string.mother) else itemView.context.getString(R.string.father)
                // The count text is built with String.format on the player count.
                tvCountPlayer.text = itemView.context.getString(R.string.format_amount_players).format(parent.playerCount())

                // A null or blank URL goes to the fallback. Otherwise Picasso shows the no-avatar
                // placeholder while loading, then crops the picture to a circle.
                parent.pictureUrl?.takeIf { it.isNotBlank() }?.let {
                    Picasso.get()
                            .load(it)
                            .placeholder(R.drawable.ic_no_avatar)
                            .transform(CircleTransformation())
                            .into(imgProfilePicture)
                } ?: run {
                    // Setting the image explicitly keeps a reused row from showing the previous
                    // parent's picture.
                    imgProfilePicture.setImageResource(R.drawable.ic_no_avatar)
                }

            }
        }
    }
}
