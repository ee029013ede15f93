/*
 * Shows a facility's parents in a scrolling list with a letter index, section headers, name search
 * and a filter dialog. onResume and pull-to-refresh call loadPlayerParent. On success it writes
 * the loaded list into the view model's playerParents, and that list's observer hands it to
 * ParentAdapter. The search box and the filter dialog write searchText and applyFilter in the view
 * model. Their observers push the values into the adapter, which rebuilds its filtered list.
 * Through onDataChange the adapter then switches between the list and the no-parents text.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseListAdapterHeader
import com.velvobex.tennislocker.base.OnScrollHeaderListener
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.ParentRelationship
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.enums.ParentFilterBy
import com.velvobex.tennislocker.models.enums.ParentType
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.ParentQuickActionsDialog
import com.velvobex.tennislocker.ui.dialogs.filters.ParentsFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso

import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

import javax.inject.Inject

class ManageParentsFragment : Fragment(), Injectable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_add_parent -> {
                navController().navigate(R.id.addParentFragment)
                true
            }
            R.id.action_filter -> {
                // The !! means applyFilter must already hold a value before the filter action is
                // used, or this throws.
                val filterDialog = ParentsFilterDialogFragment.newInstance(parentViewModel.applyFilter.value!!)
                filterDialog.onFilterAppliedListener = (object :
                    ParentsFilterDialogFragment.OnFilterAppliedListener {
                    override fun onFilterApplied(filter: ParentsFilterDialogFragment.AppliedPlayersFilter) {
                        // Writing the chosen filter back triggers the applyFilter observer in
                        // onViewCreated, which refilters the adapter and rewrites the banner.
                        parentViewModel.applyFilter.value = filter
                    }
                })
                filterDialog.show(
                    childFragmentManager,
                    ParentsFilterDialogFragment::class.java.name
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.manage_parents_list, menu)

        val searchItem = menu.findItem(R.id.action_search_parent)
        val searchView = searchItem.actionView as SearchView
        // searchText outlives the menu, so a rebuilt menu restores the search. For example ["Ann",
        // "Lee"] becomes the query "Ann Lee", set with submit false so it does not fire
        // onQueryTextSubmit again.
        val filter = parentViewModel.searchText.value
        if (filter != null) {
            searchItem.expandActionView()
            searchView.setQuery(filter.joinToString(" "), false)
        }
        searchView.setIconifiedByDefault(true)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Util.Misc.hideSoftKeyboard(view)
                if (query != null) {
                    // The query is trimmed and split on runs of spaces, e.g. " Ann  Lee " becomes
                    // ["Ann", "Lee"]. Empty parts are dropped, so an empty submission shows all.
                    val list = query.trim().split(Regex(" +")).filter { it.isNotEmpty() }
                    parentViewModel.searchText.value = list
                    return true
                }
                // A null query returns false, so the SearchView handles the submission itself.
                return false
            }

            // Typing alone never filters; the search terms change only on submit.
            override fun onQueryTextChange(newText: String?): Boolean = true
        })

        MenuItemCompat.setOnActionExpandListener(searchItem, object : MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                // The adapter query is cleared here because the searchText observer ignores null.
                // Setting searchText to null keeps the rebuilt menu from expanding again.
                parentsAdapter.filterQuery = emptyList()
                parentViewModel.searchText.value = null
                activity!!.invalidateOptionsMenu()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true
        })
    }

    /**
     * Set by injection; onViewCreated needs it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggedUser: LoggedUser

    /**
     * These views are filled by ButterKnife.bind in onCreateView, so they cannot be used before
     * then.
     */
    @BindView(R.id.rv_parents)
    lateinit var rvParents: IndexFastScrollRecyclerView
    @BindView(R.id.tv_no_data_to_show)
    lateinit var tvNoDataToShow: TextView
    @BindView(R.id.tv_something_went_wrong)
    lateinit var tvSomethingWrong: TextView
    @BindView(R.id.tv_filter_banner)
    lateinit var tvFilterBanner: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    private lateinit var parentsAdapter: ParentAdapter
    lateinit var parentViewModel: ParentViewModel
    /**
     * Holds the LiveData currently observed by loadPlayerParent, so a reload can detach it first
     * instead of piling up observers on every refresh.
     */
    private var parentsSource: LiveData<*>? = null

    fun navController(): NavController = NavHostFragment.findNavController(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_manage_parents, container, false).also {
            // Binding must happen here so that onViewCreated finds the @BindView fields set.
            ButterKnife.bind(this, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so searchText, applyFilter and playerParents survive the menu
        // being rebuilt.
        parentViewModel =
            ViewModelProviders.of(this, viewModelFactory)[ParentViewModel::class.java]

        tvNoDataToShow.text = getString(R.string.no_parents)

        val recyclerView = rvParents

        // Long press opens the quick actions dialog and a tap opens the parent's profile with -1
        // as the first argument. The last callback gets each newly filtered list.
        parentsAdapter = ParentAdapter(
            context!!,
            LayoutInflater.from(view.context),
            {
                ParentQuickActionsDialog.newInstance(it)
                    .show(childFragmentManager, "dialog")
            },
            {
                navController().navigate(
                    ManageParentsFragmentDirections.actionManageParentsFragmentToParentProfile(
                        -1, it
                    )
                )
            },
            {
                // This runs after every filter pass, so the no-parents text also shows when
                // parents exist but none match the filter or search.
                if (it.isEmpty()) {
                    rvParents.visibility = View.GONE
                    tvNoDataToShow.visibility = View.VISIBLE
                } else {
                    rvParents.visibility = View.VISIBLE
                    tvNoDataToShow.visibility = View.GONE
                }
            }
        )

        recyclerView.adapter = parentsAdapter
        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        // The decoration and the scroll listener both read section data from the adapter;
        // tv_header_top is the header view passed to the listener.
        recyclerView.addItemDecoration(RecyclerHeadersDecoration(parentsAdapter))

        recyclerView.setOnScrollListener(
            OnScrollHeaderListener(
                this,
                requireView().findViewById<TextView>(R.id.tv_header_top),
                recyclerView,
                parentsAdapter
            )
        )
        rvParents.setIndexBarColor(Constants.Style.indexbar_color)
        rvParents.setPreviewColor(Constants.Style.indexbar_preview_color)
        rvParents.setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
        rvParents.setIndexBarTextColor(Constants.Style.indexbar_text_color)

        rvParents.setIndexbarMargin(30f)

        // A null value is skipped, so clearing the adapter query is done in the collapse listener
        // instead.
        parentViewModel.searchText.observe(viewLifecycleOwner) {
            if (it != null)
                parentsAdapter.filterQuery = it
        }

        // Fed by loadPlayerParent on success; submitList replaces the adapter's full list and
        // refilters it.
        parentViewModel.playerParents.observe(viewLifecycleOwner) {
            parentsAdapter.submitList(it)
        }

        parentViewModel.applyFilter.observe(viewLifecycleOwner) {
            // A null filter leaves the adapter filter and the banner unchanged.
            if (it != null) {
                parentsAdapter.setFilter(it)
                tvFilterBanner.visibility = View.VISIBLE
                val filterNumber = it.numberChildren
                val filterBy = getString(it.filterBy.resourceStringId)
                // A parent type of ALL adds an empty string to the banner.
                val parentType = (if (it.parentType != ParentType.ALL) getString(
                    it.parentType.stringResourceId
                ) else "")

                // -1 means any number of children. A filter of 2 children uses
                // filter_with_children with filterBy, the type text and 2 as format arguments.
                if (filterNumber != -1) {
                    tvFilterBanner.text = Html.fromHtml(
                        String.format(
                            getString(R.string.filter_with_children),
                            filterBy,
                            parentType,
                            filterNumber
                        )
                    )
                } else {
                    tvFilterBanner.text = Html.fromHtml(
                        String.format(
                            getString(R.string.filter_no_children),
                            filterBy,
                            parentType
                        )
                    )
                }
            }
        }

        // A pull reloads; hideRefreshing stops the spinner once a success or error status arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            loadPlayerParent()
        }
    }

    private fun hideRefreshing() {
        // The layout is looked up on each call rather than kept in a field.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the add and profile screens.
        loadPlayerParent()
    }

    private fun loadPlayerParent() {

        // Observed with the fragment itself as owner, so the previous source must be removed by
        // hand before each new getParents call.
        parentsSource?.removeObservers(this)
        val source = parentViewModel.getParents(loggedUser.facilityId)
        parentsSource = source
        source.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideRefreshing()
                    // Null data is treated as an empty list, which shows the no-parents text.
                    val parents = it.data ?: emptyList()

                    rvParents.visibility = if (parents.isNotEmpty()) View.VISIBLE else View.GONE
                    progress.visibility = View.GONE

                    tvNoDataToShow.visibility =
                        if (parents.isNotEmpty()) View.GONE else View.VISIBLE
                    tvSomethingWrong.visibility = View.GONE

                    // The list reaches the adapter only through the playerParents observer set up
                    // in onViewCreated.
                    parentViewModel.playerParents.value = parents.toMutableList()
                }
                Status.LOADING -> {
                    // parents returns the adapter's full unfiltered list, so the spinner shows
                    // only on a first or empty load, not over existing rows.
                    val parents = parentsAdapter.parents
                    if (parents.isEmpty())
                        progress.visibility = View.VISIBLE

                    tvNoDataToShow.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                }
                else -> {
                    hideRefreshing()
                    progress.visibility = View.GONE

                    tvNoDataToShow.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Keeps the full parent list and a filtered copy, and binds and indexes the filtered copy. Any
     * change to the list, the filter or the search terms reruns filterParents, which rebuilds the
     * filtered copy, passes it to the base list, and reports it through onDataChange.
     */
    class ParentAdapter(
        private val context: Context,
        private val layoutInflater: LayoutInflater,
        private val onLongClick: (PlayerParent) -> Unit,
        private val onItemClick: (PlayerParent) -> Unit,
        private val onDataChange: (List<PlayerParent>) -> Unit
    ) :
        BaseListAdapterHeader<PlayerParent, ParentAdapter.ViewHolder>(
            context,
            object : DiffUtil.ItemCallback<PlayerParent>() {
                /**
                 * Rows count as the same item when parentId matches.
                 */
                override fun areItemsTheSame(
                    oldItem: PlayerParent,
                    newItem: PlayerParent
                ): Boolean = oldItem.parentId == newItem.parentId

                /**
                 * Only these five fields are compared; a change in any other field does not make
                 * the contents differ.
                 */
                override fun areContentsTheSame(
                    oldItem: PlayerParent,
                    newItem: PlayerParent
                ): Boolean =
                    oldItem.parentId == newItem.parentId &&
                            oldItem.facilityId == newItem.facilityId &&
                            oldItem.players == newItem.players &&
                            oldItem.firstName == newItem.firstName &&
                            oldItem.lastName == newItem.lastName
            }
        ) {

        override fun getSectionsText(): Array<String> {
            // Each filtered parent registers the uppercase first letter of its first name with its
            // position, for example "ann" at 0 gives "A". Every first name must be non-empty, or
            // toCharArray()[0] throws.
            for (i in 0 until _filteredParents.size) {
                val firstLetter: Char = _filteredParents[i].firstName.toCharArray()[0]
                addSectionText(firstLetter.uppercaseChar().toString(), i)
            }
            return sections.toTypedArray()
        }

        // While this is null, filterBy compares as not ALL and matches neither DADS nor MOMS, so
        // every parent is excluded until setFilter is called.
        private var _applyFilter: ParentsFilterDialogFragment.AppliedPlayersFilter? = null
        private val _filteredParents: MutableList<PlayerParent> = mutableListOf()
        private val _parents: MutableList<PlayerParent> = mutableListOf()
        private val _filterQuery: MutableList<String> = mutableListOf()
        // The getter returns a copy. The setter replaces the terms, refilters and redraws.
        var filterQuery: List<String>
            get() = _filterQuery.toList()
            set(value) {
                _filterQuery.clear()
                _filterQuery.addAll(value)
                filterParents()
                notifyDataSetChanged()
            }

        // The backing field stays _parents because the setter only refills it, so the getter
        // always returns the live full list, including lists from submitList.
        var parents: List<PlayerParent> = _parents
            set(value) {
                _parents.clear()
                _parents.addAll(value)
                filterParents()
                notifyDataSetChanged()
            }

        fun setFilter(filter: ParentsFilterDialogFragment.AppliedPlayersFilter) {
            _applyFilter = filter
            filterParents()
        }

        // Keeps the full list for filtering; the base class receives only the filtered result. A
        // null list throws.
        override fun submitList(list: MutableList<PlayerParent>?) {
            _parents.clear()
            _parents.addAll(list!!)
            this.filterParents()
        }

        private fun filterParents() {
            _filteredParents.clear()

            val filtered = _parents
                .filter {
                    // DADS and MOMS match on relationship. Any other non-ALL value excludes
                    // everyone.
                    if (_applyFilter?.filterBy != ParentFilterBy.ALL) {
                        if (_applyFilter?.filterBy == ParentFilterBy.DADS)
                            return@filter it.relationship == ParentRelationship.DAD
                        if (_applyFilter?.filterBy == ParentFilterBy.MOMS)
                            return@filter it.relationship == ParentRelationship.MOM
                        return@filter false
                    } else {
                        return@filter true
                    }
                }
                .filter {
                    // ACTIVE and INACTIVE match on isActive. Any other non-ALL value excludes
                    // everyone.
                    if (_applyFilter?.parentType != ParentType.ALL) {
                        if (_applyFilter?.parentType == ParentType.ACTIVE)
                            return@filter it.isActive
                        if (_applyFilter?.parentType == ParentType.INACTIVE)
                            return@filter !it.isActive
                        return@filter false
                    } else return@filter true
                }
                .filter {
                    // -1 keeps all parents. Otherwise a value of 2 keeps only parents whose
                    // playerCount() is 2.
                    return@filter (_applyFilter?.numberChildren == -1 || _applyFilter?.numberChildren == it.playerCount())
                }

            // A parent is kept if any term is a case-insensitive part of its first or last name.
            // For example ["an", "lee"] keeps both "Ann Smith" and "Bo Lee".
            if (_filterQuery.isEmpty()) {
                _filteredParents.addAll(filtered)
            } else {
                _filteredParents.addAll(filtered.filter { parent ->
                    filterQuery.any {
                        return@any (parent.firstName.contains(
                            it,
                            true
                        ) || parent.lastName.contains(it, true))
                    }
                })
            }

            // The same mutable list object is passed to the base class on every pass, and
            // notifyDataSetChanged forces a full redraw.
            super.submitList(_filteredParents)
            notifyDataSetChanged()

            onDataChange(_filteredParents)
        }


        // Shows one parent row; its four view fields are filled by ButterKnife in init.
        class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.tv_parent_name)
            lateinit var tvParentName: TextView
            @BindView(R.id.tv_parent)
            lateinit var tvParent: TextView
            @BindView(R.id.img_profile)
            lateinit var imgProfilePicture: ImageView
            @BindView(R.id.tv_subtitle)
            lateinit var tvRelationship: TextView

            init {
                ButterKnife.bind(this, itemView)
            }

            fun bind(playerParent: PlayerParent) {
                val context = itemView.context
                tvParentName.text = context.getString(
                    R.string.format_fullname,
                    playerParent.firstName,
                    playerParent.lastName
                )
                // Null players counts as 0 for the plural text.
                val playerCount = playerParent.players?.size ?: 0
                tvRelationship.text = context.resources.getQuantityString(
                    R.plurals.players,
                    playerCount,
                    playerCount
                )
                // Any relationship other than DAD is shown as mother.
                tvParent.text = context.getString(
                    if (playerParent.relationship == ParentRelationship.DAD)
                        R.string.father
                    else
                        R.string.mother
                )

                // A null or blank URL shows the default avatar. Otherwise the image is loaded
                // cropped to a circle, with that avatar as placeholder.
                if (playerParent.pictureUrl.isNullOrBlank()) {
                    imgProfilePicture.setImageResource(R.drawable.ic_no_avatar)
                } else {
                    Picasso.get().load(playerParent.pictureUrl)
                        .placeholder(R.drawable.ic_no_avatar)
                        .transform(CircleTransformation())
                        .into(imgProfilePicture)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_parent, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Counted from _filteredParents, the same list onBindViewHolder reads, so positions
            // stay in range.
            return _filteredParents.size
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = _filteredParents[position]
            holder.bind(item)

            // Listeners are set on every bind so a recycled holder acts on its current item, not
            // the one it first showed.
            holder.itemView.setOnLongClickListener {
                onLongClick(item)
                true
            }

            holder.itemView.setOnClickListener {
                onItemClick(item)
            }
        }

    }
}
