/*
 * Lists PDF, DOC and DOCX files from shared storage once storage permission is held, and shows
 * them in a three-column grid with thumbnails built off the main thread. The adapter allows at
 * most one selected document. Every selection change is turned into a pending file in _document,
 * which enables the Next button and is read when navigating. SharedFilesViewModel is scoped to the
 * activity, and its fromPlayer flag decides the next screen. When fromPlayer is set, the next
 * screen is the file details screen with that player preselected; otherwise it is the audience
 * selection screen.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.coachapp.lib.extension.invisible
import com.velvobex.coachapp.lib.extension.visible
import com.velvobex.tennislocker.ItemOffsetDecoration
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.models.FileAudience
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.getStoragePermission

import java.io.File
import java.util.concurrent.Future

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Number of Columns in the RecyclerView grid
 */
private const val COLUMNS_NUM = 3

class DocPickerFragment : BaseFragment(), Injectable, EasyPermissions.PermissionCallbacks {

    companion object {
        private const val RC_READ_DOCUMENTS = 1
    }

    @BindView(R.id.rv_docs)
    lateinit var rvDocuments: RecyclerView

    @BindView(R.id.btn_next)
    lateinit var btNext: Button

    @BindView(R.id.btn_back)
    lateinit var btPrevious: Button

    override val layoutId: Int = R.layout.fragment_doc_picker
    private lateinit var adapter : DocumentsAdapter

    private lateinit var sharedFilesViewModel: SharedFilesViewModel

    /**
     * Pending file built from the current selection, or null when nothing is selected. It is
     * created without a value, so its observer first runs on the first tap.
     */
    private val _document: MutableLiveData<PendingTennisLockerFile> = MutableLiveData()

    /**
     * Reuses the empty-state label to show the rationale text in place of the grid.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        requireView().findViewById<TextView>(R.id.tv_no_documents_to_show).text = getString(R.string.external_docs_rationale)
        requireView().findViewById<TextView>(R.id.tv_no_documents_to_show).visible()
    }

    /**
     * Restores the label's normal text and hides it until the document query decides what to show.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        requireView().findViewById<TextView>(R.id.tv_no_documents_to_show).text = getString(R.string.no_doc_found)
        requireView().findViewById<TextView>(R.id.tv_no_documents_to_show).invisible()
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so values set by other fragments of the same activity are
        // visible here.
        sharedFilesViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[SharedFilesViewModel::class.java]

        adapter = DocumentsAdapter(view.context)
        rvDocuments.adapter = adapter
        rvDocuments.layoutManager = GridLayoutManager(view.context, COLUMNS_NUM, RecyclerView.VERTICAL, false)
        rvDocuments.addItemDecoration(ItemOffsetDecoration(view.context, R.dimen.thumbnail_margin))

        // Row taps call notifyItemChanged, which reaches observers as a range change of one item,
        // so every tap rebuilds _document from the adapter's current selection.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                val item = adapter.selectedItem
                _document.value = if (item != null)
                    PendingTennisLockerFile(FileType.DOC, localFileUri = Uri.fromFile(
                        File(item.path)))
                else null
            }
        })
        // Runs after the adapter is attached, because the query writes its results into
        // adapter.documents.
        lookForDocuments()


        btNext.setOnClickListener {
            // The player path passes the PLAYERS audience and a list holding the view model's
            // player, which is empty if none is set. popUpTo with inclusive false pops screens
            // down to the player world screen and keeps that screen before the details screen is
            // pushed.
            if (sharedFilesViewModel.fromPlayer.value == true) {
                val selectedPlayers = arrayListOf<Player>()
                sharedFilesViewModel.player.value?.let { selectedPlayers.add(it) }
                navController()
                    .navigate(
                        R.id.addFileDetailsFragment,
                        Bundle().apply {
                            putParcelable(SelectFileTypeFragment.EXTRA_PENDING_FILE, _document.value)
                            putParcelable(SelectFileAudienceFragment.EXTRA_FILE_AUDIENCE_TYPE, FileAudience.PLAYERS)
                            putParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS, selectedPlayers)
                        },
                        navOptions {
                            anim {
                                enter = R.anim.slide_in_right
                                exit = R.anim.slide_out_left
                                popEnter = R.anim.slide_in_left
                                popExit = R.anim.slide_out_right
                            }
                            popUpTo(R.id.playerWorldFragment) { inclusive = false }
                        }
                    )
            } else {
                // Otherwise only the pending file is passed, and the audience is chosen on the
                // next screen.
                navController().navigate(
                    R.id.selectFileAudienceFragment,
                    bundleOf(
                        SelectFileTypeFragment.EXTRA_PENDING_FILE to _document.value
                    )
                )
            }
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed; Next is enabled
        // only while a document is selected.
        _document.observe(viewLifecycleOwner) {
            btNext.isEnabled = it != null
        }

        btPrevious.setOnClickListener {
            navController().popBackStack()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns methods annotated with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Runs the MediaStore query synchronously on the calling thread; without permission it only
     * issues the request and returns.
     */
    @AfterPermissionGranted(RC_READ_DOCUMENTS)
    private fun lookForDocuments()  {
        // Check the permission to access external documents, request it if missing
        if (EasyPermissions.hasPermissions(requireContext(), *getStoragePermission()))  {
            // If permission granted, go to storage and grab only the files ending with .pdf, .doc, .docx
            val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED)
            // Each clause matches the end of the stored path. For example, /sdcard/Download/a.docx
            // matches only the third clause, because '%.doc' requires the path to end in .doc.
            val selection = MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'" + " OR " + MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'" +
                    " OR " + MediaStore.Files.FileColumns.DATA + " LIKE '%.docx'"
            // Sort documents from the most recent at the top of the page
            val sortMethod = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"

            // A null cursor leaves the grid and the empty-state label exactly as they were.
            val cursor = requireActivity().contentResolver.query(MediaStore.Files.getContentUri("external"), projection, selection, null, sortMethod)
                ?: return

            val docs = mutableListOf<DocumentItem>()
            // moveToFirst is false when no rows match, so docs stays empty and the empty label is
            // shown below.
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                do {
                    val path = cursor.getString(columnIndex)
                    // false - we haven't selected any document by default
                    // true - it is a pdf
                    docs.add(DocumentItem(path, false, true))
                } while (cursor.moveToNext())
            }
            adapter.documents = docs

            if (adapter.documents.isEmpty()){
                requireView().findViewById<TextView>(R.id.tv_no_documents_to_show).visible()
                rvDocuments.invisible()
            }
            else {
                requireView().findViewById<TextView>(R.id.tv_no_documents_to_show).invisible()
                rvDocuments.visible()
            }

            cursor.close()
        }
        else
            EasyPermissions.requestPermissions(this, getString(R.string.external_docs_rationale), RC_READ_DOCUMENTS, *getStoragePermission())
    }

    /**
     * isChecked is flipped by the adapter's click handler and read by the holder's bind to show
     * the checkmark.
     */
    class DocumentItem(val path: String, var isChecked: Boolean = false, val isPdf: Boolean)

    class DocumentsAdapter(context: Context) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        private val _documents: MutableList<DocumentItem> = mutableListOf()
        /**
         * RecyclerView.NO_POSITION means nothing is selected, and selectedItem returns null.
         */
        var selectedItemPosition = RecyclerView.NO_POSITION

        /**
         * Looks up by index in the backing list, so it depends on selectedItemPosition being a
         * valid index whenever it is not NO_POSITION.
         */
        val selectedItem: DocumentItem?
            get() = if (selectedItemPosition == RecyclerView.NO_POSITION) null else _documents[selectedItemPosition]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_doc_thumbnail, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return _documents.size
        }

        /**
         * The listener captures position and item at bind time. For example, tapping 2 with
         * nothing selected checks 2. Tapping 5 then unchecks 2, checks 5 and redraws both rows.
         * Tapping 5 again clears the selection back to NO_POSITION.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = _documents[position]
            holder.bind(item)

            // Single selection: tapping selects an item, tapping the selected one clears the selection
            holder.itemView.setOnClickListener {
                if (selectedItemPosition == RecyclerView.NO_POSITION) {
                    _documents[position].isChecked = true
                    selectedItemPosition = position
                    notifyItemChanged(position)
                } else if (item.isChecked.not()) {
                    val previousSelectedItemPosition = selectedItemPosition
                    _documents[previousSelectedItemPosition].isChecked = false
                    _documents[position].isChecked = true
                    selectedItemPosition = position
                    notifyItemChanged(previousSelectedItemPosition)
                    notifyItemChanged(selectedItemPosition)
                } else {
                    _documents[position].isChecked = false
                    selectedItemPosition = RecyclerView.NO_POSITION
                    notifyItemChanged(position)
                }
            }
        }

        /**
         * Clears images and text and cancels any pending thumbnail job before the holder is reused
         * for another row.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            holder.unbind()
        }

        /**
         * The getter returns a copy, so callers cannot change the backing list. The setter
         * replaces all contents and redraws every row.
         */
        var documents: List<DocumentItem>
            get() = _documents.toList()
            set(value) {
                _documents.clear()
                _documents.addAll(value)
                notifyDataSetChanged()
            }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {

            @BindView(R.id.img_thumbnail) lateinit var imgThumbnail: ImageView
            @BindView(R.id.img_is_checked) lateinit var imgIsChecked: ImageView
            @BindView(R.id.tv_doc_name)   lateinit var tvDocName: TextView

            /**
             * Handle to this holder's background thumbnail job, kept so that unbind can cancel it.
             */
            var task: Future<Unit>? = null
            /**
             * Loaded once per holder and reused on every bind; the !! throws if the drawable
             * cannot be loaded.
             */
            private val checkMarkDrawable = itemView.context.getDrawable(R.drawable.ic_blue_checkmark_white_stroke)!!

            init {
                // Fills the three lateinit view fields from itemView; they must not be read before
                // this runs.
                ButterKnife.bind(this, itemView)
            }

            fun unbind() {
                imgThumbnail.setImageBitmap(null)
                imgIsChecked.setImageDrawable(null)
                tvDocName.text = ""
                task?.cancel(true)
                task = null
            }

            fun bind(item: DocumentItem) {
                imgThumbnail.setImageResource(R.drawable.ic_no_avatar)
                // Shows a placeholder until the thumbnail arrives. The name is the last path
                // segment, so /storage/emulated/0/Download/report.pdf shows as report.pdf.
                tvDocName.text = Uri.parse(item.path).lastPathSegment
                task = doAsync {
                    // Converts a 60 by 80 dp box to pixels for the thumbnail; at density 2.0 that
                    // is 120 by 160 px.
                    val width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 60f,
                        itemView.context.resources.displayMetrics
                    )
                    val height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 80f,
                        itemView.context.resources.displayMetrics
                    )
                    val bitmap = Util.Media.generateThumbnailForPdf(Uri.fromFile(File(item.path)), width.toInt(), height.toInt(), itemView.context)
                    // Posts the finished bitmap back to the main thread, since views may only be
                    // changed there.
                    uiThread { imgThumbnail.setImageBitmap(bitmap) }
                }
                imgIsChecked.setImageDrawable(if (item.isChecked) checkMarkDrawable else null)
            }
        }
    }
}
