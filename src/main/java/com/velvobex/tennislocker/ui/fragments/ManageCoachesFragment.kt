/*
 * Shows an alphabet-indexed, searchable list of a facility's coaches and lets the user pick one,
 * handing the choice back through an activity-scoped view model before leaving the screen. Coaches
 * are fetched by role when the screen resumes, when the applied filter changes and when the user
 * pulls to refresh. Each successful result is stored in the fragment-scoped view model, and that
 * model's observer hands the list to the adapter. The adapter keeps the full list, narrows it by
 * search words, active status and player count, sorts it, and reports the result back so the
 * fragment can swap the list for a no-data message. onViewCreated must run before the options menu
 * is built, because the menu reads the fragment-scoped view model.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseListAdapterHeader
import com.velvobex.tennislocker.base.OnScrollHeaderListener
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.filters.CoachFilterDialog
import com.velvobex.tennislocker.ui.dialogs.filters.CoachFilterDialog.ApplyFilter
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso

import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

import java.util.Locale

import javax.inject.Inject

class ManageCoachesFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.rv_coaches)
    lateinit var rvCoaches: IndexFastScrollRecyclerView

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    private lateinit var coachesSelectionAdapter: CoachesSelectionAdapter

    private lateinit var facilityViewModel: FacilityViewModel

    lateinit var videoAnalysisViewModel: VideoAnalysisViewModel

    /**
     * Holds the LiveData that coachesObserver is attached to, so the next load can detach from it.
     */
    private var coachesSource: LiveData<Resource<List<Coach>>>? = null

    /**
     * Drives the loading, empty and error states from each load result. On success the list goes
     * to facilityViewModel.coaches rather than straight to the adapter, and the coaches observer
     * set in onViewCreated forwards it. A null result or status falls to the error branch.
     */
    private val coachesObserver = Observer<Resource<List<Coach>>> {
        when (it?.status) {
            Status.SUCCESS -> {
                hideRefreshing()
                val newData = it?.data ?: listOf()
                // An empty success hides the list and shows the no-data text; for example zero
                // coaches gives the list GONE and the no-data text VISIBLE.
                rvCoaches.visibility = if (newData.isEmpty()) View.GONE else View.VISIBLE
                tvNoData.visibility = if (newData.isEmpty()) View.VISIBLE else View.GONE
                tvSomethingWrong.visibility = View.GONE
                progress.visibility = View.GONE
                facilityViewModel.coaches.value = newData.toMutableList()
            }
            Status.LOADING -> {
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
            else -> {
                hideRefreshing()
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.VISIBLE
                progress.visibility = View.GONE
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.manage_coaches_list, menu)

        // Retrieve the SearchView and restore the current search query
        val searchItem = menu.findItem(R.id.action_search_coach)
        val searchView = searchItem?.actionView as SearchView
        // Needs facilityViewModel, which onViewCreated assigns. A stored word list is rejoined
        // with single spaces, so ["ann", "lee"] is shown as "ann lee".
        val query = facilityViewModel.searchText.value

        if (query != null) {
            searchItem.expandActionView()
            searchView.setQuery(query.joinToString(" "), false)
        }

        searchView.setIconifiedByDefault(true)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Util.Misc.hideSoftKeyboard(view)
                query ?: return false
                // Splits on single spaces; empty words from consecutive spaces are dropped.
                val filter = query.trim().split(" ").filter { it.isNotEmpty() }
                // Publishing the words triggers the searchText observer, which passes them to the
                // adapter; for example "  ann   lee " becomes ["ann", "lee"].
                facilityViewModel.searchText.value = filter
                return true
            }

            // Typing alone changes nothing; the list is narrowed only on submit.
            override fun onQueryTextChange(newText: String?) = true

        })

        MenuItemCompat.setOnActionExpandListener(searchItem, object : MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?) = true

            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                // The adapter's words are cleared directly because the searchText observer ignores
                // null. Setting null afterwards stops a rebuilt menu from restoring the old query.
                coachesSelectionAdapter.setFilterQuery(listOf())
                facilityViewModel.searchText.value = null
                // Rebuilds the menu, and with no stored query the search item is not expanded
                // again.
                activity!!.invalidateOptionsMenu()
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.action_search_player -> {
                true
            }
            R.id.action_filter -> {
                // The dialog starts from the current filter, and its callback writes the chosen
                // filter back. The currentApplyFilter observer then updates the banner, refilters
                // the adapter and reloads.
                val currentFilter = facilityViewModel.currentApplyFilter.value
                val filterDialog: CoachFilterDialog? = currentFilter?.run {
                    CoachFilterDialog.newInstance(this) { it ->
                        facilityViewModel.currentApplyFilter.value = it
                    }
                }
                filterDialog!!.show(childFragmentManager, CoachFilterDialog::class.java.name)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, including a return from another screen.
        loadCoaches()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_manage_coaches, container, false)
        // ButterKnife fills the @BindView fields from this layout; they cannot be used before this
        // call.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity so the selected coach outlives this fragment and can be read
        // after popBackStack.
        videoAnalysisViewModel =
                ViewModelProviders.of(this.requireActivity(), viewModelFactory).get(VideoAnalysisViewModel::class.java)

        val context = view.context
        // The first callback stores the tapped coach as the selection and leaves this screen. The
        // second is called after every refilter with the visible list and toggles the list against
        // the no-data text.
        coachesSelectionAdapter = CoachesSelectionAdapter(context,
            {
                videoAnalysisViewModel.selectedCoach.value = it
                findNavController().popBackStack()

            },
            {
                if (it.isEmpty()) {
                    tvNoData.visibility = View.VISIBLE
                    rvCoaches.visibility = View.GONE
                } else {
                    tvNoData.visibility = View.GONE
                    rvCoaches.visibility = View.VISIBLE
                }
            })
        rvCoaches.setAdapter(coachesSelectionAdapter)
        rvCoaches.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        rvCoaches.addItemDecoration(RecyclerHeadersDecoration(coachesSelectionAdapter))
        rvCoaches.setOnScrollListener(
            OnScrollHeaderListener(
                this,
                requireView().findViewById(R.id.tv_header_top),
                rvCoaches,
                coachesSelectionAdapter
            )
        )
        // Index bar colors come from shared style constants.
        rvCoaches.setIndexBarColor(Constants.Style.indexbar_color)
        rvCoaches.setPreviewColor(Constants.Style.indexbar_preview_color)
        rvCoaches.setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
        rvCoaches.setIndexBarTextColor(Constants.Style.indexbar_text_color)
        rvCoaches.setIndexbarMargin(30.0F)


        //-- subscribe data
        facilityViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)
        setFilterbanner()

        facilityViewModel.searchText.observe(this) {
            // Null means the search was cleared, and the collapse handler has already emptied the
            // adapter's words.
            it ?: return@observe
            coachesSelectionAdapter.setFilterQuery(it)
        }

        facilityViewModel.coaches.observe(this) {
            // Each stored coach list replaces the adapter's full list and is refiltered.
            coachesSelectionAdapter.submitList(it)
        }

        // In order: new banner text, local filtering of the current list, then a remote reload for
        // the filter's role.
        facilityViewModel.currentApplyFilter.observe(this) {
            setFilterbanner()
            coachesSelectionAdapter.setFilter(it)
            loadCoaches()
        }

        // Pull to refresh reuses loadCoaches, and coachesObserver stops the spinner on success or
        // failure.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            loadCoaches()
        }

        activity?.title = this.getString(R.string.select_coach)
    }

    /**
     * Does nothing until a filter exists. With numberPlayers 3, the many-string gets the role
     * text, the filter-type text and 3; with 0, the zero-string gets only the two texts.
     * Html.fromHtml renders any markup the strings carry.
     */
    private fun setFilterbanner() {
        facilityViewModel.currentApplyFilter.value?.let {
            requireView().findViewById<TextView>(R.id.tv_filter_banner).text = if (it.numberPlayers > 0) {
                Html.fromHtml(
                    String.format(
                        this.getString(R.string.coach_filter_many),
                        getString(it.coachRole.value),
                        getString(it.coachFilterType.display),
                        it.numberPlayers
                    )
                )
            } else {
                Html.fromHtml(
                    String.format(
                        this.getString(R.string.coach_filter_zero),
                        getString(it.coachRole.value),
                        getString(it.coachFilterType.display)
                    )
                )
            }
        }
    }

    /**
     * Only the filter's coachRole is passed to the view model; active status and player count are
     * applied locally by the adapter.
     */
    private fun loadCoaches() {
        facilityViewModel.currentApplyFilter.value?.let {
            // Each call moves the same observer from the previous LiveData to a new one. Without a
            // current filter nothing is loaded.
            coachesSource?.removeObserver(coachesObserver)
            val source = facilityViewModel.loadFacilityCoachesByTypeNoSaveCache(it.coachRole)
            coachesSource = source
            source.observe(this, coachesObserver)
        }
    }

    private fun hideRefreshing() {
        // Only stops a running refresh spinner; loads started by resume or a filter change leave
        // it as it is.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    /**
     * Looks up the nav controller of the hosting NavHostFragment.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)

    /**
     * Keeps the full coach list apart from the filtered, sorted list it shows. Item count, binding
     * and section letters all read the filtered list.
     */
    class CoachesSelectionAdapter(
        private val context: Context,
        val onCoachClicked: (Coach) -> Unit,
        val onDataChange: (List<Coach>) -> Unit
    ) :
        BaseListAdapterHeader<Coach, CoachesSelectionAdapter.ViewHolder>(
            context,
            object : DiffUtil.ItemCallback<Coach>() {
                // Rows match by id; contents compare id, names and player lists only, so a change
                // to just the title or picture counts as unchanged.
                override fun areItemsTheSame(old: Coach, new: Coach) = old.id == new.id
                override fun areContentsTheSame(old: Coach, new: Coach) =
                            (old.id == new.id) &&
                            (old.firstName == new.firstName) &&
                            (old.lastName == new.lastName) &&
                            (old.players == new.players)
            }
        ) {

        // The default ApplyFilter applies until setFilter is called.
        private var _applyFilter = ApplyFilter()
        private val _layoutInflater = LayoutInflater.from(context)
        private val _coaches = arrayListOf<Coach>()
        private val _filteredCoaches = arrayListOf<Coach>()
        private val _filterQuery = arrayListOf<String>()

        // Each filtered coach passes the upper-cased first letter of its first name, with its
        // position, to addSectionText; for example "anna" at 0 gives "A". The result is the base
        // class's sections turned into an array.
        override fun getSectionsText(): Array<String> {
            val size = _filteredCoaches.size
            for (i in 0 until size) {
                addSectionText(Character.toUpperCase(_filteredCoaches[i].firstName.toCharArray()[0]).toString(), i)
            }

            return sections.toTypedArray()
        }

        // Both setters refilter the current full list straight away.
        fun setFilter(applyFilter: ApplyFilter) {
            _applyFilter = applyFilter
            filterCoaches()
            notifyDataSetChanged()
        }

        fun setFilterQuery(value: List<String>) {
            _filterQuery.clear()
            _filterQuery.addAll(value)
            filterCoaches()
            notifyDataSetChanged()
        }

        fun getFilterQuery(): List<String> {
            // Returns a copy, so callers cannot change the adapter's words.
            return _filterQuery.toList()
        }

        // Replaces the full list and refilters; the base class only ever receives the filtered
        // list, through filterCoaches.
        override fun submitList(value: List<Coach>?) {
            _coaches.clear()
            _coaches.addAll(value!!)
            filterCoaches()
        }

        // A coach stays when its isActive equals the filter type's type (a null type keeps all)
        // and its player count equals numberPlayers (0 keeps all). When there are search words, at
        // least one must also occur case-insensitively in the first or last name; for example
        // ["an"] keeps "Anna Lee" and "Dan Park".
        private fun filterCoaches() {
            _filteredCoaches.clear()

            if (_filterQuery.isEmpty()) {
                _filteredCoaches.addAll(_coaches.filter { coach ->
                    _applyFilter.coachFilterType.type == null || coach.isActive == _applyFilter.coachFilterType.type
                }.filter {coach ->
                    _applyFilter.numberPlayers == 0 || coach.players.size == _applyFilter.numberPlayers
                })
            } else {
                _coaches.filter { coach ->
                    _filterQuery.any { coach.firstName.contains(it, true) || coach.lastName.contains(it, true) }
                }.filter {
                    _applyFilter.coachFilterType.type == null || it.isActive == _applyFilter.coachFilterType.type
                }.filter {
                    _applyFilter.numberPlayers == 0 || it.players.size == _applyFilter.numberPlayers
                }.also { _filteredCoaches.addAll(it) }

            }

            // Sorts by the coach's toString text; lists of zero or one coach skip the sort.
            if (_filteredCoaches.size > 1) {
                _filteredCoaches.sortBy { it.toString() }
            }


            super.submitList(_filteredCoaches)
            notifyDataSetChanged()

            // Hands the visible list to the fragment so it can toggle the no-data text.
            onDataChange(_filteredCoaches)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Rows use the player list item layout, and the name format is read once per holder.
            val view = _layoutInflater.inflate(R.layout.item_manage_player_list, parent, false)
            val nameFormat = context.getString(R.string.format_fullname)
            return ViewHolder(view, nameFormat)
        }

        // Counts the filtered list, not the base class's list.
        override fun getItemCount(): Int = _filteredCoaches.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            _filteredCoaches[position].also {
                holder.bindItem(it)
                // The listener is set again on each bind so it always refers to the coach now in
                // this row.
                holder.layoutRoot!!.setOnClickListener { _ ->
                    onCoachClicked(it)
                }
            }
        }

        override fun onViewRecycled(holder: ViewHolder) {
            // Clears the image and texts so a recycled row shows nothing of its last coach.
            holder.unbind()
        }

        // The fields are nullable and are filled by ButterKnife in init.
        class ViewHolder(itemView: View, private val nameFormat: String) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.img_profile_picture)
            var imgProfilePicture: ImageView? = null

            @BindView(R.id.tv_user_name)
            var tvUserName: TextView? = null

            @BindView(R.id.tv_more)
            var tvMore: TextView? = null

            @BindView(R.id.layout_root)
            var layoutRoot: View? = null

            init {
                ButterKnife.bind(this, itemView)
            }

            fun unbind() {
                imgProfilePicture!!.setImageDrawable(null)
                tvUserName!!.text = null
                tvMore!!.text = null
            }

            fun bindItem(coach: Coach) {
                // The name format receives the first name, then the last name.
                tvUserName!!.text = String.format(Locale.getDefault(), nameFormat, coach.firstName, coach.lastName)
                tvMore!!.text = coach.title
                // A null or blank URL shows the default avatar without a load. Otherwise Picasso
                // shows that avatar while loading and on error, and crops the picture round.
                if (coach.pictureUrl.isNullOrBlank()) {
                    imgProfilePicture!!.setImageResource(R.drawable.ic_no_avatar)
                } else {
                    Picasso.get().load(coach.pictureUrl)
                        .error(R.drawable.ic_no_avatar)
                        .placeholder(R.drawable.ic_no_avatar)
                        .transform(CircleTransformation())
                        .into(imgProfilePicture!!)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return ManageCoachesFragment().apply {
                // The arguments bundle is empty.
                arguments = Bundle().apply {
                }
            }
        }
    }
}
