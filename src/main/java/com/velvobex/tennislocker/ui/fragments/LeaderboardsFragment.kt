/*
 * Shows a ranked list of players for a chosen group, gender and evaluation or fitness test, with a
 * filter dialog to pick these and pull-to-refresh to reload. The applied filter lives in
 * LeaderboardViewModel's appliedFilterLiveData: the dialog writes it, and an observer on it
 * refreshes the banner and starts a load. Each load observes a LiveData of status-tagged results
 * and switches the progress, empty and error views. On success it copies the items into
 * leaderboardItems, whose observer hands them to LeaderboardAdapter. While no filter is set, every
 * resume opens the dialog.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.DailyEvalLeaderboardItem
import com.velvobex.tennislocker.models.LeaderboardItem
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.enums.Gender
import com.velvobex.tennislocker.models.enums.LeaderboardType
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.filters.LeaderboardFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.LeaderboardViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.squareup.picasso.Picasso

import javax.inject.Inject

class LeaderboardsFragment : androidx.fragment.app.Fragment(), Injectable {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_leaderboards, container, false)
        // Binding has to come before any @BindView field is read; with the order swapped, the
        // progress line below would hit an uninitialized lateinit.
        ButterKnife.bind(this, rootView)
        // The spinner starts hidden, and only a LOADING result from a load shows it again.
        progress.visibility = GONE
        return rootView
    }

    /**
     * onViewCreated reads this to build both view models, so it must be set before the view is
     * created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated; showDialog, onResume and the loads all depend on that having run
     * first.
     */
    private lateinit var leaderboardViewModel: LeaderboardViewModel
    private var lookupViewModel: LookupViewModel? = null

    @BindView(R.id.tv_filter_banner)
    lateinit var tvFilterBanner: TextView

    @BindView(R.id.lbl_select_filters)
    lateinit var lblSelectFilters: TextView
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    @BindView(R.id.tv_no_data_to_show)
    lateinit var tvNoDataToShow: TextView
    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.rv_leaderboard)
    lateinit var rvLeaderboard: RecyclerView
    private lateinit var adapter: LeaderboardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, so the filter action would never
        // appear.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.leaderboards, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The filter action opens the dialog and consumes the event; every other item goes to the
        // default handling.
        return if (item.itemId == R.id.action_filter) {
            showDialog()
            true
        } else super.onOptionsItemSelected(item)

    }

    private fun showDialog() {

        // The current filter is passed so the dialog can start from it; on the first open it is
        // null.
        val dialogFragment = LeaderboardFilterDialogFragment.newInstance(leaderboardViewModel.appliedFilterLiveData.value)
        dialogFragment.setOnLeaderboardFilterChangedListener(object : LeaderboardFilterDialogFragment.OnLeaderboardFilterChangedListener {
            override fun onLeaderboardFilterChanged(filter: AppliedFilter) {
                lblSelectFilters.visibility = GONE
                tvFilterBanner.visibility = VISIBLE
                // Setting the value fires the appliedFilterLiveData observer from onViewCreated,
                // which updates the banner and starts a load.
                leaderboardViewModel.appliedFilterLiveData.setValue(filter)
            }
        })
        dialogFragment.show(this.requireFragmentManager(), "filter-leaderboards")
    }

    private fun loadGroupLeaderBoards() {
        // With no filter applied, loading only stops the refresh spinner.
        val filter = leaderboardViewModel.appliedFilterLiveData.getValue() ?: run { hideRefreshing(); return }

        val leaderboardType = filter.leaderboardType
        val group = filter.group
        val evaluationType = filter.evaluationType
        val gender = filter.gender

        // Only EVALS and FITNESS_TEST start a request; with any other type nothing loads and a
        // running refresh spinner keeps spinning.
        if (leaderboardType == LeaderboardType.EVALS) {
            // An evaluation type of -1 selects the daily evals average leaderboard
            val leaderboardLiveData = if (evaluationType == -1L)
                leaderboardViewModel.getDailyEvalsAverageLeaderboard(group.groupId, gender.apiValue)
            else
                leaderboardViewModel.loadGroupLeaderboardForEvals(group.groupId, evaluationType, gender.apiValue)

            // The observer is tied to the fragment's lifecycle and removed after a SUCCESS or
            // failure result, so it serves one request; LOADING leaves it attached. Each refresh
            // builds a new LiveData and observer.
            leaderboardLiveData.observe(this,Observer{
                lblSelectFilters.visibility = GONE
                when (it?.status) {
                    Status.SUCCESS -> {
                        hideRefreshing()
                        // Null data is treated as an empty list, which ends with the no-data text
                        // shown.
                        var leaderboards = it.data as List<LeaderboardItem>?
                        if (leaderboards == null) leaderboards = emptyList()
                        // toMutableList makes a new list instance; submitList ignores a list
                        // identical to the one it already holds, so the copy lets every load be
                        // diffed.
                        leaderboardViewModel.leaderboardItems.setValue(leaderboards!!.toMutableList())
                        progress.visibility = GONE
                        // With zero items, for example, the list is hidden and tvNoDataToShow
                        // appears in its place.
                        rvLeaderboard.visibility = if (leaderboards.isNotEmpty()) VISIBLE else GONE
                        tvSomethingWrong.visibility = GONE
                        tvNoDataToShow.visibility = if (leaderboards.isEmpty()) VISIBLE else GONE
                        leaderboardLiveData.removeObservers(this)
                    }

                    Status.LOADING -> {
                        progress.visibility = VISIBLE
                        tvSomethingWrong.visibility = GONE
                        tvNoDataToShow.visibility = GONE
                    }

                    else -> {
                        // Any status other than SUCCESS or LOADING, a null result included, counts
                        // as failure: the observer is dropped, both spinners stop and the error
                        // text shows, while leaderboardItems keeps the previous rows.
                        leaderboardLiveData.removeObservers(this)
                        hideRefreshing()
                        progress.visibility = GONE
                        tvSomethingWrong.visibility = VISIBLE
                        tvNoDataToShow.visibility = GONE
                    }
                }
            })

        } else if (leaderboardType == LeaderboardType.FITNESS_TEST) {

            // The same filter fields feed the test request, with no -1 special case, and results
            // go through the same view switching as the evals branch.
            val testLiveData = leaderboardViewModel.loadGroupLeaderboardForTest(group.groupId, evaluationType, gender.apiValue)
            testLiveData.observe(this,Observer{
                lblSelectFilters.visibility = GONE
                when (it?.status) {
                    Status.SUCCESS -> {
                        hideRefreshing()
                        var leaderboards = it.data as List<LeaderboardItem>?
                        if (leaderboards == null) leaderboards = emptyList()
                        leaderboardViewModel.leaderboardItems.setValue(leaderboards!!.toMutableList())
                        progress.visibility = GONE
                        rvLeaderboard.visibility = if (leaderboards.isNotEmpty()) VISIBLE else GONE
                        tvSomethingWrong.visibility = GONE
                        tvNoDataToShow.visibility = if (leaderboards.isEmpty()) VISIBLE else GONE
                        testLiveData.removeObservers(this)
                    }

                    Status.LOADING -> {
                        progress.visibility = VISIBLE
                        tvSomethingWrong.visibility = GONE
                        tvNoDataToShow.visibility = GONE
                    }

                    else -> {
                        testLiveData.removeObservers(this)
                        hideRefreshing()
                        progress.visibility = GONE
                        tvSomethingWrong.visibility = VISIBLE
                        tvNoDataToShow.visibility = GONE
                    }
                }
            })

        }
    }

    private fun updateFilterLabel() {
        // The banner becomes visible even when no filter is set and the method returns before any
        // text is written.
        tvFilterBanner.visibility = VISIBLE
        val appliedFilter = leaderboardViewModel.appliedFilterLiveData.getValue() ?: return
        // From API 24 the overload with a flags argument is used; older devices get the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The format arguments are the evaluation name, the group name and the gender text
            // looked up from its string resource id.
            tvFilterBanner.setText(Html.fromHtml(getString(R.string.filter_banner_leaderboards, appliedFilter.evaluationName, appliedFilter.group.groupName,
                    getString(appliedFilter.gender.value)), Html.FROM_HTML_MODE_LEGACY))
        } else {
            tvFilterBanner.text = Html.fromHtml(getString(R.string.filter_banner_leaderboards, appliedFilter.evaluationName, appliedFilter.group.groupName,
                    getString(appliedFilter.gender.value)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.context.let {
            // The adapter gets the view's context, from which it builds its LayoutInflater once.
            adapter = LeaderboardAdapter(it)
            rvLeaderboard.adapter = adapter
            rvLeaderboard.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        }


        // Both view models are scoped to the fragment, so they outlive a recreated view and keep
        // the applied filter across it.
        leaderboardViewModel = ViewModelProviders.of(this, viewModelFactory).get(LeaderboardViewModel::class.java)
        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)

        val appliedFilterLiveData = leaderboardViewModel.appliedFilterLiveData
        // Bound to viewLifecycleOwner, so it ends with the view. LiveData delivers the stored
        // value to a new observer, which means a recreated view with a filter already set redraws
        // the banner and reloads without the dialog. Null values are ignored.
        appliedFilterLiveData.observe(viewLifecycleOwner,Observer{
            if (it != null) {
                updateFilterLabel()
                loadGroupLeaderBoards()
            }
        })

        leaderboardViewModel.leaderboardItems.observe(viewLifecycleOwner,Observer{
            // submitList diffs the new list against the old one using the adapter's item callback
            // and updates only the rows that changed.
            adapter.submitList(it)
        })

        tvNoDataToShow.setText(R.string.no_leaderboar)

        // Pull-to-refresh reloads with whatever filter is currently applied.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            loadGroupLeaderBoards()
        }

    }

    private fun hideRefreshing()
    {
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The flag is cleared only while a refresh is running, so calls after a load started from
        // the filter do nothing here.
        if(swipeRefreshLayout.isRefreshing)swipeRefreshLayout.isRefreshing=false
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the view model is already set; until a filter is
        // chosen, the dialog opens on every resume.
        if (leaderboardViewModel.appliedFilterLiveData.getValue() == null) showDialog()
    }


    /**
     * Items match by player id, and contents compare id, names, ranking and score. A change in the
     * picture alone counts as unchanged and does not rebind the row.
     */
    inner class LeaderboardAdapter(context: Context) : ListAdapter<LeaderboardItem, LeaderboardAdapter.ViewHolder>(object : DiffUtil.ItemCallback<LeaderboardItem>() {
        override fun areItemsTheSame(oldItem: LeaderboardItem, newItem: LeaderboardItem): Boolean {
            return oldItem.leaderboardPlayerId() == newItem.leaderboardPlayerId()
        }

        override fun areContentsTheSame(oldItem: LeaderboardItem, newItem: LeaderboardItem): Boolean {
            return oldItem.leaderboardPlayerId() == newItem.leaderboardPlayerId() && oldItem.leaderboardPlayerFirstName() == newItem.leaderboardPlayerFirstName() && oldItem.leaderboardPlayerLastName() == newItem.leaderboardPlayerLastName()
                    && oldItem.leaderboardRanking() == newItem.leaderboardRanking() && oldItem.leaderboardScore() == newItem.leaderboardScore()
        }
    }) {
        private val layoutInflater: LayoutInflater

        init {
            // One inflater is created per adapter and reused for every row.
            layoutInflater = LayoutInflater.from(context)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rootView = layoutInflater.inflate(R.layout.item_leaderboard, parent, false)
            return ViewHolder(rootView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getItem reads from the list most recently applied by submitList.
            val item = getItem(position)
            holder.bindData(item)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.tv_ranking)
            lateinit var tvRanking: TextView

            @BindView(R.id.img_profile_picture)
            lateinit var imgProfilePicture: ImageView

            @BindView(R.id.tv_player_name)
            lateinit var tvPlayerName: TextView

            @BindView(R.id.tv_points)
            lateinit var tvPoints: TextView

            init {
                // Fills the four @BindView fields from itemView; bindData relies on this having
                // happened.
                ButterKnife.bind(this, itemView)
            }


            fun bindData(item: LeaderboardItem) {
                tvRanking.text = item.leaderboardRanking().toString()
                // Rank 1 gets the highlight colour and larger text. Both branches set colour and
                // size because holders are recycled, and a row reused from rank 1 would otherwise
                // keep that styling.
                if (item.leaderboardRanking() == 1) {
                    tvRanking.setTextColor(itemView.context.resources.getColor(R.color.colorPrimaryDark))
                    tvRanking.setTextSize(itemView.context.resources.getDimension(R.dimen.sp_8))
                } else {
                    tvRanking.setTextColor(itemView.context.resources.getColor(R.color.light_grey_text))
                    tvRanking.setTextSize(itemView.context.resources.getDimension(R.dimen.sp_5))
                }

                // The picture is cropped to a circle, and the no-avatar drawable shows while
                // loading and when the load fails.
                Picasso.get()
                        .load(item.leaderboardPlayerProfilePictureUrl())
                        .transform(CircleTransformation())
                        .placeholder(R.drawable.ic_no_avatar)
                        .error(R.drawable.ic_no_avatar)
                        .into(imgProfilePicture)



                tvPlayerName.text = itemView.context.getString(R.string.format_fullname, item.leaderboardPlayerFirstName(), item.leaderboardPlayerLastName())


                // Daily eval scores are shown as they are; all other scores go through toInt
                // before formatting, which drops any fraction.
                if (item is DailyEvalLeaderboardItem) {
                    tvPoints.text = item.leaderboardScore().toString()
                } else {
                    tvPoints.text = itemView.context.getString(R.string.format_points, item.leaderboardScore().toInt())
                }


            }


        }

    }

    /**
     * Holds the leaderboard type, evaluation type, group, gender and evaluation name chosen in the
     * dialog, and can be written to a Parcel.
     */
    class AppliedFilter : Parcelable {
        val leaderboardType: LeaderboardType
        val evaluationType: Long
        val group: PlayersGroup
        val gender: Gender
        val evaluationName: String

        constructor(leaderboardType: LeaderboardType, evaluationType: Long, group: PlayersGroup, gender: Gender, evaluationName: String) {
            this.leaderboardType = leaderboardType
            this.evaluationType = evaluationType
            this.group = group
            this.gender = gender
            this.evaluationName = evaluationName
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order here must match the read order in createFromParcel: type, evaluation
            // type, group, gender, then name.
            leaderboardType.writeToParcel(dest, flags)
            dest.writeLong(evaluationType)
            group.writeToParcel(dest, flags)
            // Gender goes through writeParcelable, which also writes its class name, and is read
            // back with readParcelable; type and group use their own CREATORs directly.
            dest.writeParcelable(gender, flags)
            dest.writeString(evaluationName)
        }

        class Creator : Parcelable.Creator<AppliedFilter> {
            override fun createFromParcel(source: Parcel): AppliedFilter {
                // A gender or name that reads back as null throws a NullPointerException at !!
                // instead of building a filter.
                return AppliedFilter(LeaderboardType.CREATOR.createFromParcel(source), source.readLong(),
                        PlayersGroup.CREATOR.createFromParcel(source),
                        source.readParcelable<Gender>(AppliedFilter::class.java.classLoader)!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<AppliedFilter?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<AppliedFilter> = Creator()
        }
    }


}
