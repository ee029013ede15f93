/*
 * Shows a grid of grouped video analyses, either the untagged ones or all of them, chosen by the
 * type stored in the fragment's arguments. Loads go through the view model: each result is written
 * into groupVideoAnalysis, whose observer submits it to the grouped adapter. A load starts on
 * first view creation when no list is cached, on swipe refresh, when the view model's reload flag
 * turns true, and when a reload or upload broadcast arrives. The untagged type has a select menu
 * item that opens an action mode for multi-select deletion. After deleting, the fragment
 * broadcasts a reload that its own receiver picks up. videoAnalysisViewModel is only assigned in
 * onViewCreated, so the menu and load code must not run before that.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VideoAnalysisGridFragment : BaseFragment() {

    @Inject
    lateinit var loggedUser: LoggedUser

    override val layoutId: Int = R.layout.fragment_video_analysis_grid

    companion object {
        /**
         * The type key for the arguments bundle; getInt returns 0 when the key is missing, which
         * equals TYPE_UNTAGGED.
         */
        const val EXTRA_TYPE = "extra-type"
        const val TYPE_UNTAGGED = 0
        const val TYPE_ALL = 1

        /**
         * The type travels in the arguments bundle, but the multi-select callback is only stored
         * in a field on the new instance.
         */
        fun newInstance(
            type: Int,
            onMultiSelectMode: ((Boolean) -> Unit)? = null
        ): VideoAnalysisGridFragment =
            VideoAnalysisGridFragment().apply {
                this.mOnMultiSelectMode = onMultiSelectMode
                this.arguments = Bundle().apply {
                    putInt(EXTRA_TYPE, type)
                }
            }
    }

    /**
     * Called from the multiSelectMode observer: true when the select action mode starts, false
     * when it is destroyed.
     */
    var mOnMultiSelectMode: ((Boolean) -> Unit)? = null

    lateinit var videoAnalysisGroupAdapter: VideoAnalysisGroupAdapter

    /**
     * Defaults to 0, which is TYPE_UNTAGGED, until onCreate reads the arguments.
     */
    var type = 0

    /**
     * Stays null until onCreateOptionsMenu runs, and that only happens for TYPE_UNTAGGED. For
     * TYPE_ALL, every menuItem?. call does nothing.
     */
    var menuItem: MenuItem? = null

    lateinit var videoAnalysisViewModel: VideoAnalysisViewModel

    // Reload when videos change or an upload completes
    val intentFilter = IntentFilter().apply {
        addAction("com.action.reload.video")
        addAction("com.action_UPLOAD_COMPLETED")
    }

    /**
     * Both accepted actions reload using the current type; any other action falls through the when
     * and is ignored.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.action.reload.video", "com.action_UPLOAD_COMPLETED" ->
                    getDataByType(type)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.video_analytic_grid_menu, menu)
        menuItem = menu.findItem(R.id.menu_video_analytic_select)
        // Sets visibility to match the type, the same rule onCreate applies before the item
        // exists.
        if (type == TYPE_UNTAGGED) {
            menuItem?.setVisible(true)
        } else {
            menuItem?.setVisible(false)
        }
        menuItem?.let {
            // A null cached list counts as size 0, so the select item starts disabled until a load
            // delivers at least one group.
            val list = videoAnalysisViewModel.groupVideoAnalysis.value
            it.isEnabled = (list?.size ?: 0) > 0
        }
    }

    /**
     * Ends the select mode if one is open; with no action mode this does nothing.
     */
    fun closeActionMode() {
        actionMode?.finish()
    }

    // Remove the given local videos
    internal fun deleteVideosLocalList(ids: List<Long>) {
        // defer postpones the delete until subscription, so it runs on the new thread rather than
        // on the caller's.
        Observable.defer {
            videoAnalysisViewModel.deleteListVideoLocal(ids)
            Observable.just(Unit)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The delete can finish after the fragment is detached; getString needs an
                // attached fragment, so the toast and broadcast are skipped then.
                if (!isAdded) return@subscribe
                // The format string receives the id count, for example 3 for three selected
                // videos.
                showToast(String.format(getString(R.string.videos_has_been_deleted), ids.size))
                // Reload videos again
                context?.let {
                    // Any receiver registered for this action reloads, including this fragment's
                    // own receiver, which calls getDataByType(type).
                    LocalBroadcastManager.getInstance(it)
                        .sendBroadcast(Intent("com.action.reload.video"))
                }
            }, { })
    }

    /**
     * Set when the select item starts an action mode; cleared only through closeActionMode or the
     * mode finishing itself.
     */
    var actionMode: ActionMode? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_video_analytic_select -> {
                // Enable Select Mode of Adapter
                videoAnalysisGroupAdapter.isMultiSelectMode = true

                // Changing this value reaches mOnMultiSelectMode through the observer set up in
                // onViewCreated.
                videoAnalysisViewModel.multiSelectMode.value = true

                actionMode =
                    (activity as AppCompatActivity).startSupportActionMode(object :
                        ActionMode.Callback {

                        override fun onActionItemClicked(
                            mode: ActionMode?,
                            item: MenuItem?
                        ): Boolean {
                            // Every branch ends in false, so the action mode stays open after the
                            // delete dialog is shown.
                            when (item?.itemId) {
                                R.id.menu_delete -> {
                                    val selectedVideoItem =
                                        videoAnalysisGroupAdapter.getSelectedVideoItem()
                                    // With nothing selected, a toast is shown and no confirmation
                                    // dialog opens.
                                    if (selectedVideoItem.isNullOrEmpty()) {
                                        showToast(getString(R.string.error_no_video_analytic))
                                        return false
                                    }
                                    AlertDialog.Builder(requireContext())
                                        .setMessage(
                                            String.format(
                                                getString(R.string.format_delete_video),
                                                selectedVideoItem.size
                                            )
                                        )
                                        .setNegativeButton(R.string.no) { dialog, _ ->
                                            dialog?.dismiss()
                                        }
                                        .setPositiveButton(R.string.yes) { dialog, _ ->
                                            // Collect all ids to delete
                                            deleteVideosLocalList(selectedVideoItem.map { it.localVideoId ?: 0L })
                                            dialog?.dismiss()
                                        }
                                        .create()
                                        .show()
                                }
                            }
                            return false
                        }

                        override fun onCreateActionMode(
                            mode: ActionMode?,
                            menu: Menu?
                        ): Boolean {
                            // Inflates the delete menu; returning true lets the action mode start.
                            mode?.menuInflater?.inflate(
                                R.menu.action_mode_select_video_analytic,
                                menu
                            )
                            return true
                        }

                        override fun onDestroyActionMode(mode: ActionMode?) {
                            // Reset Multi Select Mode off
                            videoAnalysisGroupAdapter.isMultiSelectMode = false
                            videoAnalysisViewModel.multiSelectMode.value = false
                        }

                        override fun onPrepareActionMode(
                            mode: ActionMode?,
                            menu: Menu?
                        ): Boolean {
                            // Returning false tells the action mode that nothing changed in its
                            // menu.
                            return false
                        }
                    })
                actionMode?.title = getString(R.string.select_videos)
                return true
            }
        }
        // Items other than select are passed to the base implementation.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onCreate, so the receiver lives as
        // long as the fragment instance.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(receiver)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, type keeps 0 and behaves as TYPE_UNTAGGED.
        arguments?.let {
            type = it.getInt(EXTRA_TYPE)
        }
        if (type == TYPE_UNTAGGED) {
            menuItem?.setVisible(true)
        } else {
            menuItem?.setVisible(false)
        }
        // Only the untagged grid asks for an options menu, so only it offers the select item.
        setHasOptionsMenu(type == TYPE_UNTAGGED)
        menuItem?.isEnabled = false
        // Registered once per instance; onDestroy unregisters it.
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(receiver, intentFilter) }
    }

    /**
     * Disables the select item while loading. It then observes the chosen LiveData with the
     * fragment as lifecycle owner. Observers are removed after SUCCESS or any other final status,
     * but kept through LOADING, so one terminal result per call updates the screen.
     */
    private fun getDataByType(type: Int) {
        menuItem?.isEnabled = false
        // TYPE_ALL loads by coach id plus local videos; any other type value loads untagged plus
        // local videos.
        val liveData = if (type == TYPE_ALL) {
            videoAnalysisViewModel
                .loadVideoAnalysisByCoachIdAndLocal()
        } else {
            videoAnalysisViewModel
                .loadVideoAnalysisUntaggedAndLocal()
        }
        liveData
            .observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                        requireView().findViewById<TextView>(R.id.tv_something_wrong).setVisible(false)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                        val list = it.data
                        list?.let {
                            // Gives each group its list index as groupdId and expands it; three
                            // groups get ids 0, 1 and 2.
                            it.forEachIndexed { index, item ->
                                item.groupdId = index
                                item.isExpand = true
                            }
                            // Writing the list triggers the groupVideoAnalysis observer, which
                            // submits it to the adapter and toggles the empty text.
                            videoAnalysisViewModel.groupVideoAnalysis.value = it.toMutableList()
                            // If data is null, the cached list is left unchanged and the select
                            // item stays disabled.
                            menuItem?.isEnabled = it.size > 0
                        }
                        // Remove observer after getting the response
                        liveData.removeObservers(this)
                    }
                    Status.LOADING -> {
                        requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                        requireView().findViewById<TextView>(R.id.tv_something_wrong).setVisible(false)
                        requireView().findViewById<TextView>(R.id.tv_no_data_to_show).setVisible(false)
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.tv_something_wrong).setVisible(true)
                        requireView().findViewById<TextView>(R.id.tv_no_data_to_show).setVisible(false)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                        requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                        liveData.removeObservers(this)
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so its cached list outlives view recreation
        // while the fragment instance remains.
        videoAnalysisViewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoAnalysisViewModel::class.java)
        // Item clicks navigate to the detail screen, with a bundle built from the clicked item.
        videoAnalysisGroupAdapter = VideoAnalysisGroupAdapter(
            requireContext(),
                loggedUser.isParent(),
            loggedUser.parentId,
            loggedUser.playerId
        ) {
            findNavController().navigate(
                R.id.videoAnalysisDetailFragment,
                VideoAnalysisDetailFragment.getBundle(it),
                navOption()
            )
        }
        requireView().findViewById<RecyclerView>(R.id.list_videos).adapter = videoAnalysisGroupAdapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            getDataByType(type)
        }
        videoAnalysisViewModel.multiSelectMode.observe(viewLifecycleOwner, Observer {
            this.mOnMultiSelectMode?.invoke(it)
        })
        videoAnalysisViewModel.groupVideoAnalysis.observe(viewLifecycleOwner, Observer {
            // A copy of the list is submitted. The no-data text is driven by the adapter's
            // filteredList size, not by the raw list.
            videoAnalysisGroupAdapter.submitList(it?.toMutableList())
            requireView().findViewById<TextView>(R.id.tv_no_data_to_show)
                .setVisible(videoAnalysisGroupAdapter.filteredList.size == 0)
        })
        videoAnalysisViewModel.shouldReloadVideoList.observe(viewLifecycleOwner, Observer {
            // A true flag starts a load; the flag is then set back to false so the request is
            // consumed once.
            if (it == true) {
                getDataByType(type)
            }
            videoAnalysisViewModel.shouldReloadVideoList.value = false
        })
        // Loads only when nothing is cached; a cached list, such as after the view is recreated,
        // is shown without a new request.
        if (videoAnalysisViewModel.groupVideoAnalysis.value.isNullOrEmpty()) {
            getDataByType(type)
        }
    }
}
