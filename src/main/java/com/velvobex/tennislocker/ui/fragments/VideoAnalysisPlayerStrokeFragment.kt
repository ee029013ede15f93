/*
 * Shows one alphabetical, letter-indexed list of video-analysis groups, either players or strokes,
 * depending on the type passed in the arguments. onCreate reads that type and registers a local
 * broadcast receiver, which onDestroy removes. The receiver, pull-to-refresh and onViewCreated all
 * call getDataByType. That method asks the activity-scoped VideoAnalysisViewModel for data, maps
 * each load status onto the progress, error and empty views, and stores successful results in the
 * view model's player or stroke group LiveData. The fragment observes that LiveData and feeds the
 * adapter, which sorts by name, builds index-bar sections and opens the detail screen when a row
 * is tapped.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.base.BaseListAdapterHeader
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.VideoAnalysisResponseType
import com.velvobex.tennislocker.models.retrofit.VideoResponseType
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import kotlinx.android.synthetic.main.fragment_video_analysis_player_stroke.*
import kotlinx.android.synthetic.main.item_video_analytic_player_stroke.view.*

class VideoAnalysisPlayerStrokeFragment : BaseFragment() {
    // Holds TYPE_PLAYER or TYPE_STROKE and stays 0 (player) when no arguments are supplied; it
    // selects the request, the LiveData observed and whether rows show avatars.
    var type = 0

    lateinit var videoAnalysisViewModel: VideoAnalysisViewModel
    override val layoutId: Int
        get() = R.layout.fragment_video_analysis_player_stroke

    // Undoes the registration made in onCreate, so broadcasts no longer trigger reloads after the
    // fragment is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver) }
    }

    // Reloads the list when videos are reloaded or an upload completes
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.action.reload.video", "com.action_UPLOAD_COMPLETED" -> {
                    getDataByType(type)
                }
            }
        }
    }

    val intentFilter = IntentFilter()


    // Runs at construction, so both actions are in the filter before onCreate registers the
    // receiver.
    init {
        intentFilter.addAction("com.action.reload.video")
        intentFilter.addAction("com.action_UPLOAD_COMPLETED")
    }

    // Needs videoAnalysisViewModel, which onViewCreated assigns, before it runs. Any type other
    // than TYPE_PLAYER is requested as a stroke list, e.g. type 1 maps to
    // VideoResponseType.STROKE.value.
    private fun getDataByType(type: Int) {
        videoAnalysisViewModel.loadVideoAnalysisByResponeType(if (type == TYPE_PLAYER) VideoResponseType.PLAYER.value else VideoResponseType.STROKE.value)
            .observe(this) { resourceVideoAnalysis ->
                when (resourceVideoAnalysis?.status) {
                    // A new load hides both messages and shows the spinner, while the list already
                    // shown stays in place.
                    Status.LOADING -> {
                        progress.setVisible(true)
                        tv_something_wrong.setVisible(false)
                        tv_no_data_to_show.setVisible(false)
                    }
                    // Results do not go to the adapter directly: writing the group LiveData
                    // reaches it through the observer set in onViewCreated. When data is null, the
                    // list and the empty message are left as they were.
                    Status.SUCCESS -> {
                        progress.setVisible(false)
                        tv_something_wrong.setVisible(false)
                        swipe_refresh_layout.isRefreshing = false
                        val data = resourceVideoAnalysis.data
                        data?.let {
                            if (type == TYPE_PLAYER) {
                                videoAnalysisViewModel.groupVideoAnalysisPlayerType.value = it.toMutableList()
                            } else {
                                videoAnalysisViewModel.groupVideoAnalysisStrokeType.value = it.toMutableList()
                            }
                            // Shown only when the result holds zero groups.
                            tv_no_data_to_show.setVisible(it.isEmpty())
                        }
                    }
                    else -> {
                        // Any other status, including a null resource, is treated as a failure and
                        // stops the refresh spinner.
                        swipe_refresh_layout.isRefreshing = false
                        progress.setVisible(false)
                        tv_no_data_to_show.setVisible(false)
                        tv_something_wrong.setVisible(true)
                    }
                }
            }
    }

    // Built in onViewCreated with this fragment's type and a click handler that navigates to the
    // detail screen.
    lateinit var videoPlayerStrokeAdapter: VideoPlayerStrokeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, type keeps its default of TYPE_PLAYER.
        arguments?.let { type = it.getInt(EXTRA_TYPE) }
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(receiver, intentFilter) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the group lists outlive this fragment's view and are shared
        // with other fragments of the same activity that get this view model.
        videoAnalysisViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[VideoAnalysisViewModel::class.java]
        // A tap passes the tapped item's id and name, together with type, to the detail screen.
        videoPlayerStrokeAdapter = VideoPlayerStrokeAdapter(context!!, type) {
            findNavController().navigate(
                R.id.videoAnalysisByPlayerStrokeDetailFragment,
                VideoAnalysisByPlayerStrokeDetailFragment.getBundle(type, it.id, it.name),
                navOption()
            )
        }

        // Only the LiveData that matches the request made by getDataByType is watched. Each
        // emission is copied before submitList sorts it.
        if (type == TYPE_PLAYER) {
            videoAnalysisViewModel.groupVideoAnalysisPlayerType.observe(
                viewLifecycleOwner
            ) { arr -> videoPlayerStrokeAdapter.submitList(arr?.toMutableList()) }
        } else {
            videoAnalysisViewModel.groupVideoAnalysisStrokeType.observe(
                viewLifecycleOwner
            ) { arr -> videoPlayerStrokeAdapter.submitList(arr?.toMutableList()) }
        }


        list_videos.apply {
            // The decoration takes the adapter so it can draw letter headers from the adapter's
            // sections.
            addItemDecoration(RecyclerHeadersDecoration(videoPlayerStrokeAdapter))
            setIndexBarColor(Constants.Style.indexbar_color)
            setPreviewColor(Constants.Style.indexbar_preview_color)
            setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
            setIndexBarTextColor(Constants.Style.indexbar_text_color)
            setIndexbarMargin(30f)
            adapter = videoPlayerStrokeAdapter
        }
        swipe_refresh_layout.setOnRefreshListener {
            getDataByType(type)
        }
        // Performs the first load; later loads come from swipe-to-refresh or the broadcasts.
        getDataByType(type)
    }

    // Binds VideoAnalysisResponseType rows; responseType only decides whether a row's avatar is
    // visible.
    class VideoPlayerStrokeAdapter(
        val context: Context, val responseType: Int,
        val onItemVideoClick: (VideoAnalysisResponseType) -> Unit
    ) :
        BaseListAdapterHeader<VideoAnalysisResponseType, VideoPlayerStrokeAdapter.VideoPlayerStrokeViewHolder>(
            context,
            object : DiffUtil.ItemCallback<VideoAnalysisResponseType>() {
                /**
                 * Identity is the id, so a renamed group is updated in place rather than removed
                 * and re-added.
                 */
                override fun areItemsTheSame(
                    oldItem: VideoAnalysisResponseType,
                    newItem: VideoAnalysisResponseType
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                /**
                 * A row is rebound when its name or video count changes.
                 */
                override fun areContentsTheSame(
                    oldItem: VideoAnalysisResponseType,
                    newItem: VideoAnalysisResponseType
                ): Boolean {
                    return oldItem.id == newItem.id &&
                            oldItem.name == newItem.name &&
                            oldItem.count == newItem.count
                }
            }) {
        // One index-bar section per upper-cased first letter of the item name
        override fun getSectionsText(): Array<String> {
            (0 until itemCount).forEach { i ->
                val name = getItem(i).name;
                // For the sorted names Alice and bob, this adds "A" at position 0 and "B" at
                // position 1; only the first character counts.
                addSectionText(name.toCharArray()[0].uppercaseChar().toString(), i)
            }
            return sections.toTypedArray()
        }

        override fun submitList(list: MutableList<VideoAnalysisResponseType>?) {
            // Sorting ignores case, so "bob" follows "Alice" instead of coming first, as a plain
            // case-sensitive ordering would place it.
            super.submitList(list?.sortedBy { it.name.uppercase() })
            // Forces every row to rebind in addition to the updates produced by the diff.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoPlayerStrokeViewHolder {
            return VideoPlayerStrokeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_analytic_player_stroke, parent, false)
            )
        }

        override fun onBindViewHolder(holder: VideoPlayerStrokeViewHolder, position: Int) {
            holder.bind(responseType, getItem(position), onItemVideoClick)
        }

        class VideoPlayerStrokeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(
                responseType: Int, data: VideoAnalysisResponseType,
                onItemVideoClick: (VideoAnalysisResponseType) -> Unit
            ) {
                // Stroke rows hide the avatar, but the picture is still loaded into it below.
                if (responseType == TYPE_PLAYER) {
                    itemView.image_avatar.setVisible(true)
                } else {
                    itemView.image_avatar.setVisible(false)
                }
                itemView.setOnClickListener {
                    onItemVideoClick.invoke(data)
                }
                // The placeholder is shown until the circular-cropped picture has loaded.
                Glide.with(itemView.context).load(data.pictureUrl).circleCrop().placeholder(R.drawable.ic_no_avatar)
                    .into(itemView.image_avatar)
                itemView.tv_player_name.text = data.name
                // The count both selects the plural form and supplies the number shown; in
                // English, 1 picks the singular form and 5 the plural.
                itemView.tv_video_count.text =
                    itemView.context.resources.getQuantityString(R.plurals.video_count, data.count, data.count)
            }
        }
    }

    companion object {
        /**
         * Stores the type under EXTRA_TYPE, which onCreate reads back.
         */
        fun newInstance(type: Int): VideoAnalysisPlayerStrokeFragment {
            val fragment = VideoAnalysisPlayerStrokeFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        const val EXTRA_TYPE = "extra-type"
        /**
         * Any value other than TYPE_PLAYER is requested and displayed as a stroke list.
         */
        const val TYPE_PLAYER = 0
        const val TYPE_STROKE = 1
    }
}
