/*
 * Shows the device's videos from MediaStore as a four-column grid of thumbnails and lets the user
 * pick at most one, publishing the choice through the video LiveData. onViewCreated wires up the
 * adapter and then calls lookForVideos, which either queries the external video collection or asks
 * for storage permission; EasyPermissions calls lookForVideos again once the permission is
 * granted. The adapter holds the selection as one index plus a flag on each item. Every selection
 * change calls notifyItemChanged, and the fragment's data observer turns that into a
 * PendingTennisLockerFile, or null when nothing is selected.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.coachapp.lib.extension.invisible
import com.velvobex.coachapp.lib.extension.visible
import com.velvobex.tennislocker.ItemOffsetDecoration
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.util.storagePermission
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.fragment_video_picker.view.*

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class VideoPickerFragment : Fragment(), EasyPermissions.PermissionCallbacks {

    companion object {
        private const val RC_READ_VIDEOS = 1
        fun newInstance(): Fragment = VideoPickerFragment()
    }

    private lateinit var adapter: VideosAdapter
    /**
     * Holds the picked video, or null after the user unchecks the only selection.
     */
    private val _video = MutableLiveData<PendingTennisLockerFile>()
    val video: LiveData<PendingTennisLockerFile> get() = _video

    fun navController(): NavController = NavHostFragment.findNavController(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_video_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = VideosAdapter(view.context)
        requireView().rv_videos.adapter = adapter
        // Four columns, scrolling vertically.
        requireView().rv_videos.layoutManager =
            GridLayoutManager(view.context, 4, RecyclerView.VERTICAL, false)
        requireView().rv_videos.addItemDecoration(
            ItemOffsetDecoration(view.context, R.dimen.thumbnail_margin)
        )
        // Each selection change reaches this method through notifyItemChanged. The observer builds
        // a content URI from the selected item's MediaStore id; for example, id 42 gives the
        // external video collection URI ending in /42. The videos setter calls
        // notifyDataSetChanged, which goes to onChanged instead, so replacing the list leaves
        // _video as it was.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                _video.value = adapter.selectedItem?.let {
                    PendingTennisLockerFile(
                        fileType = FileType.VIDEO,
                        localFileUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.id)
                    )
                }
            }
        })
        // Runs after the adapter is created, because lookForVideos assigns adapter.videos.
        lookForVideos()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so that EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied and rerun the annotated lookForVideos.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Puts back the no-videos text but hides it; lookForVideos, rerun through the annotation,
     * decides whether to show it.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        requireView().tv_no_videos_to_show.text = getString(R.string.no_videos_found)
        requireView().tv_no_videos_to_show.invisible()
    }

    /**
     * Reuses the empty-state label to show the rationale in place of the grid.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        requireView().tv_no_videos_to_show.text = getString(R.string.external_videos_rationale)
        requireView().tv_no_videos_to_show.visible()
    }

    @AfterPermissionGranted(RC_READ_VIDEOS)
    private fun lookForVideos() {
        if (EasyPermissions.hasPermissions(requireContext(), *storagePermission)) {
            // Only _ID is read from each row; DATE_TAKEN is used just for sorting, newest first.
            val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATE_TAKEN)
            val sortOrder = "${MediaStore.Video.Media.DATE_TAKEN} DESC"
            val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // A null cursor ends the method and leaves the list and the empty-state views
            // untouched.
            val cursor = requireActivity().contentResolver.query(
                collection, projection, null, null, sortOrder
            ) ?: return
            val newVideos = mutableListOf<VideoItem>()
            // moveToFirst returns false for an empty result, which gives an empty list and shows
            // the empty-state label.
            if (cursor.moveToFirst()) {
                do {
                    val id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                    newVideos += VideoItem(id = id, isChecked = false)
                } while (cursor.moveToNext())
            }
            // Replaces all items, and each one starts unchecked.
            adapter.videos = newVideos
            if (adapter.videos.isEmpty()) {
                requireView().rv_videos.invisible()
                requireView().tv_no_videos_to_show.visible()
            } else {
                requireView().rv_videos.visible()
                requireView().tv_no_videos_to_show.invisible()
            }
            cursor.close()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.external_videos_rationale),
                RC_READ_VIDEOS,
                *storagePermission
            )
        }
    }

    /**
     * id is the MediaStore _ID string. isChecked is mutable so that the adapter can flip it in
     * place.
     */
    data class VideoItem(val id: String, var isChecked: Boolean = false)

    class VideosAdapter(context: Context) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {

        private val layoutInflater = LayoutInflater.from(context)
        private val _videos = mutableListOf<VideoItem>()
        /**
         * The getter returns a copy, so callers cannot change the adapter's list. The setter
         * replaces the contents and redraws every row.
         */
        var videos: List<VideoItem>
            get() = _videos.toList()
            set(value) {
                _videos.clear()
                _videos.addAll(value)
                notifyDataSetChanged()
            }
        /**
         * -1 means nothing is selected; any other value indexes _videos, and the item there has
         * isChecked set.
         */
        var selectedItemPosition = -1

        val selectedItem
            get() = if (selectedItemPosition == -1) {
                null
            } else {
                _videos[selectedItemPosition]
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_photo_thumbnail, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return _videos.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = _videos[position]
            holder.bind(item)
            // The listener keeps at most one item checked. For example, with item 3 selected, a
            // click on item 7 unchecks 3, checks 7 and notifies both positions. A second click on
            // item 3 clears the selection back to -1.
            holder.itemView.setOnClickListener {
                when (selectedItemPosition) {
                    -1 -> {
                        _videos[position].isChecked = true
                        selectedItemPosition = position
                        notifyItemChanged(position)
                    }
                    else ->
                        if (item.isChecked) {
                            _videos[position].isChecked = false
                            selectedItemPosition = -1
                            notifyItemChanged(position)
                        } else {
                            val oldPosition = selectedItemPosition
                            _videos[oldPosition].isChecked = false
                            _videos[position].isChecked = true
                            selectedItemPosition = position
                            notifyItemChanged(oldPosition)
                            notifyItemChanged(selectedItemPosition)
                        }
                }
            }
        }

        /**
         * Cancels any pending Picasso load, so a recycled holder does not later receive an old
         * thumbnail.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            holder.unbind()
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.img_thumbnail)
            lateinit var imgThumbnail: ImageView
            @BindView(R.id.img_is_checked)
            lateinit var imgIsChecked: ImageView
            @BindView(R.id.progress)
            lateinit var progress: ProgressBar

            init {
                // Fills the three @BindView fields before bind or unbind can use them.
                ButterKnife.bind(this, itemView)
            }

            /**
             * Loaded once per holder; the !! throws if the drawable cannot be resolved.
             */
            private val checkedDrawable: Drawable =
                itemView.context.getDrawable(R.drawable.ic_blue_checkmark_white_stroke)!!

            fun unbind() {
                Picasso.get().cancelRequest(imgThumbnail)
                imgThumbnail.setImageBitmap(null)
                imgIsChecked.setImageBitmap(null)
            }

            fun bind(item: VideoItem) {
                // The spinner stays visible until Picasso reports success or error; on error the
                // grey tennis-ball image is shown instead.
                progress.visible()
                // Uses the same content URI form that the fragment publishes for the selected
                // video.
                val uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item.id)
                Picasso.get()
                    .load(uri)
                    .resizeDimen(R.dimen.thumbnail_width, R.dimen.thumbnail_height)
                    .centerCrop()
                    .error(R.drawable.ic_tennis_ball_grey)
                    .into(imgThumbnail, object : Callback {
                        override fun onSuccess() {
                            progress.invisible()
                        }

                        override fun onError(e: Exception?) {
                            progress.invisible()
                        }
                    })
                // Set on every bind, because a reused holder may still show another item's check
                // mark.
                imgIsChecked.setImageDrawable(if (item.isChecked) checkedDrawable else null)
            }
        }
    }
}
