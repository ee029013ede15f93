/*
 * Shows the device's images in a four-column grid, lets the user select at most one, and passes it
 * on as a pending image file. Once the view exists, the fragment wires up the adapter, then
 * lookForPhotos either queries MediaStore or asks for storage permission, and EasyPermissions runs
 * it again after a grant. The adapter holds the photo list and the single selected position, and
 * its item-change notifications drive whether the Next button is enabled. On Next, the shared view
 * model's fromPlayer flag decides the route: straight to file details with the current player
 * preset, or to audience selection.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.coachapp.lib.extension.invisible
import com.velvobex.coachapp.lib.extension.visible
import com.velvobex.tennislocker.ItemOffsetDecoration
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.FileAudience
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel
import com.velvobex.tennislocker.util.getStoragePermission
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class PhotoPickerFragment : BaseFragment(), EasyPermissions.PermissionCallbacks {

    override val layoutId: Int = R.layout.fragment_photo_picker

    companion object {
        private const val RC_READ_PHOTOS = 1
    }

    private lateinit var adapter: PhotosAdapter

    /**
     * Obtained from the activity's store, so fromPlayer and player are the same instance the
     * neighbouring screens use.
     */
    private lateinit var sharedFilesViewModel: SharedFilesViewModel

    /**
     * Reuses the empty-state text view to show the rationale, since no photos can be listed
     * without access.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        requireView().findViewById<TextView>(R.id.tv_no_photos_to_show).text =
            getString(R.string.external_photos_rationale)
        requireView().findViewById<TextView>(R.id.tv_no_photos_to_show).visible()
    }

    /**
     * Restores the normal empty-state message and hides it; when lookForPhotos runs again after
     * the grant, it shows the message if the query finds nothing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        requireView().findViewById<TextView>(R.id.tv_no_photos_to_show).text =
            getString(R.string.no_photos_found)
        requireView().findViewById<TextView>(R.id.tv_no_photos_to_show).invisible()
    }

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedFilesViewModel = ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        )[SharedFilesViewModel::class.java]
        adapter = PhotosAdapter(view.context)
        requireView().findViewById<RecyclerView>(R.id.rv_photos).adapter = adapter
        // Four equal columns that scroll vertically.
        requireView().findViewById<RecyclerView>(R.id.rv_photos).layoutManager =
            GridLayoutManager(view.context, 4, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_photos).addItemDecoration(
            ItemOffsetDecoration(
                view.context,
                R.dimen.thumbnail_margin
            )
        )
        // Selection changes only call notifyItemChanged, which lands here, so Next is enabled
        // exactly while selectedItemPosition is not -1.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                requireView().findViewById<Button>(R.id.bt_next).isEnabled =
                    adapter.selectedItemPosition != -1
            }
        }
        )

        // Must run after the adapter is attached, because it fills the adapter directly.
        lookForPhotos()

        requireView().findViewById<Button>(R.id.bt_next).setOnClickListener {
            // Null when nothing is selected, in which case the click does nothing.
            val selectedItem = adapter.getSelectedItem()
            selectedItem?.let {
                // Coming from a player, the audience and recipient are already known, so the
                // audience and player-selection screens are skipped.
                if (sharedFilesViewModel.fromPlayer.value == true) {
                    val extras = Bundle().apply {
                        putParcelable(
                            SelectFileTypeFragment.EXTRA_PENDING_FILE, PendingTennisLockerFile(
                                fileType = FileType.IMAGE,
                                localFileUri = Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    it.id
                                )
                            )
                        )
                        putParcelable(
                            SelectFileAudienceFragment.EXTRA_FILE_AUDIENCE_TYPE,
                            FileAudience.PLAYERS
                        )
                        // Contains the view model's current player when one is set; otherwise it
                        // is an empty list.
                        putParcelableArrayList(
                            PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS,
                            arrayListOf<Player>().apply {
                                sharedFilesViewModel.player.value?.let { player ->
                                    add(player)
                                }
                            }
                        )
                    }
                    // popUpTo playerWorldFragment with inclusive false clears the screens above it
                    // but keeps it, so leaving file details returns to playerWorldFragment.
                    navController().navigate(
                        R.id.addFileDetailsFragment,
                        extras,
                        NavOptions.Builder().setEnterAnim(R.anim.slide_in_right)
                            .setExitAnim(R.anim.slide_out_left)
                            .setPopEnterAnim(R.anim.slide_in_left)
                            .setPopExitAnim(R.anim.slide_out_right)
                            .setPopUpTo(R.id.playerWorldFragment, false).build()
                    )
                } else {
                    val extras = Bundle().apply {
                        putParcelable(
                            SelectFileTypeFragment.EXTRA_PENDING_FILE, PendingTennisLockerFile(
                                fileType = FileType.IMAGE,
                                localFileUri = Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    it.id
                                )
                            )
                        )
                    }
                    // Only the pending file is passed; the audience is chosen on the next screen.
                    navController().navigate(R.id.selectFileAudienceFragment, extras)
                }
            }
        }

        requireView().findViewById<Button>(R.id.bt_previous).setOnClickListener {
            navController().popBackStack()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @AfterPermissionGranted(RC_READ_PHOTOS)
    private fun lookForPhotos() {
        // getStoragePermission returns an array that is spread into the vararg, so every
        // permission it lists must already be held.
        if (EasyPermissions.hasPermissions(requireContext(), *getStoragePermission())) {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_TAKEN
            )

            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Newest first by DATE_TAKEN; a null cursor returns early and leaves the grid and the
            // empty-state view as they were.
            val cursor = requireActivity().contentResolver.query(uri, projection, null, null,
                MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC")
                ?: return

            val photos = arrayListOf<PhotoItem>()
            // moveToFirst is false when there are no rows, which leaves photos empty and shows the
            // empty state below.
            if (cursor.moveToFirst()) {
                do {
                    // Only the _ID string is kept; the thumbnail loader and the Next handler each
                    // append it to EXTERNAL_CONTENT_URI.
                    val id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                    photos.add(
                        PhotoItem(
                            id
                        )
                    )
                } while (cursor.moveToNext())
            }
            adapter.setPhotos(photos)
            if (adapter.getPhotos().isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.rv_photos).invisible()
                requireView().findViewById<TextView>(R.id.tv_no_photos_to_show).visible()
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv_photos).visible()
                requireView().findViewById<TextView>(R.id.tv_no_photos_to_show).invisible()
            }
            // Closed once the rows have been copied into PhotoItem objects, which no longer need
            // the cursor.
            cursor.close()
        } else {
            // Request the storage permissions
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.external_photos_rationale),
                RC_READ_PHOTOS,
                *getStoragePermission()
            )
        }
    }

    /**
     * isChecked mirrors the adapter's selectedItemPosition and is changed only in the adapter's
     * click handler.
     */
    class PhotoItem(
        val id: String,
        var isChecked: Boolean = false
    )

    class PhotosAdapter(context: Context) : RecyclerView.Adapter<PhotosAdapter.ViewHolder>() {

        private val layoutInflater = LayoutInflater.from(context)
        private val _photos = arrayListOf<PhotoItem>()
        /**
         * -1 means no selection; otherwise this is the index in _photos of the one item whose
         * isChecked is true.
         */
        var selectedItemPosition = -1

        fun getSelectedItem(): PhotoItem? {
            return if (selectedItemPosition == -1) {
                null
            } else {
                _photos[selectedItemPosition]
            }
        }

        fun getPhotos(): List<PhotoItem> {
            // Returns a copy, so callers cannot change the adapter's list without going through
            // setPhotos.
            return _photos.toList()
        }

        /**
         * Replaces the whole list and redraws every item.
         */
        fun setPhotos(list: List<PhotoItem>) {
            _photos.clear()
            _photos.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_photo_thumbnail, parent, false)
            return ViewHolder(
                view
            )
        }

        override fun getItemCount(): Int {
            return _photos.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = _photos[position]
            holder.bind(item)
            // Toggles single selection. For example, with item 2 selected, tapping item 5 unchecks
            // 2, checks 5 and redraws both; tapping 5 again unchecks it and sets the position back
            // to -1.
            holder.itemView.setOnClickListener {
                if (selectedItemPosition == -1) {
                    item.isChecked = true
                    selectedItemPosition = position
                    notifyItemChanged(position)
                } else {
                    if (!item.isChecked) {
                        val previousPosition = selectedItemPosition
                        _photos[previousPosition].isChecked = false
                        _photos[position].isChecked = true
                        selectedItemPosition = position
                        notifyItemChanged(previousPosition)
                        notifyItemChanged(selectedItemPosition)
                    } else {
                        _photos[position].isChecked = false
                        selectedItemPosition = -1
                        notifyItemChanged(position)
                    }
                }
            }
        }

        /**
         * Called when the grid reuses a holder for another position, so a pending load cannot
         * finish into the wrong cell.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            holder.unbind()
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Loaded once per holder and reused on every bind; the !! throws if the drawable
             * cannot be resolved.
             */
            private val checkedDrawable =
                itemView.context.getDrawable(R.drawable.ic_blue_checkmark_white_stroke)!!

            @BindView(R.id.img_is_checked)
            lateinit var imgIsChecked: ImageView

            @BindView(R.id.img_thumbnail)
            lateinit var imgThumbnail: ImageView

            @BindView(R.id.progress)
            lateinit var progress: ProgressBar

            init {
                ButterKnife.bind(this, itemView)
            }

            fun unbind() {
                // Cancelling before clearing the image keeps a late Picasso callback from setting
                // a bitmap on a reused view.
                Picasso.get().cancelRequest(imgThumbnail)
                imgThumbnail.setImageBitmap(null)
                imgIsChecked.setImageBitmap(null)
            }

            fun bind(item: PhotoItem) {
                // The spinner stays visible until Picasso reports either success or an error, and
                // both callbacks hide it.
                progress.visible()
                Picasso.get().load(
                    Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        item.id
                    )
                ).resizeDimen(R.dimen.thumbnail_width, R.dimen.thumbnail_height)
                    .centerCrop()
                    .error(R.drawable.ic_tennis_ball_grey)
                    .into(imgThumbnail, object : Callback {
                        override fun onSuccess() {
                            progress.invisible()
                        }

                        override fun onError(e: Exception?) {
                            progress.invisible()
                        }

                    }

                    )
                // Set on every bind so that a recycled holder never keeps the check mark from its
                // previous item.
                imgIsChecked.setImageDrawable(
                    if (item.isChecked) {
                        checkedDrawable
                    } else {
                        null
                    }
                )
            }
        }

    }

}
