/*
 * Shows one coach note in a bottom sheet. onCreate reads the note id, the player and two display
 * flags from the arguments, and onViewCreated then builds the view model and attachment adapter
 * and calls loadNote. Each status the note load emits either shows the progress bar, fills the
 * title, subtitle, description, share list and horizontal attachment list, or closes the sheet
 * with an error toast. Tapping an attachment opens a PDF viewer, web view, video player or
 * full-screen photo screen, chosen by its file type. A successful edit reloads the note and sets
 * isReloadData, which the dismiss callback given to newInstance receives.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.models.CoachNoteAttachment
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity
import com.velvobex.tennislocker.ui.activities.PdfViewerActivity
import com.velvobex.tennislocker.ui.activities.PlayerActivity
import com.velvobex.tennislocker.ui.activities.WebActivity
import com.velvobex.tennislocker.ui.custom.decorators.GridSpacingItemDecoration
import com.velvobex.tennislocker.ui.viewmodels.CoachNotesViewModel
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject

class CoachNoteDetailsFragment : BottomSheetDialogFragment(), Injectable {

    /**
     * Must be injected before onViewCreated, which uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Its coachId is compared with the loaded note's coachId to decide whether the edit button
     * shows.
     */
    @Inject
    lateinit var loggedUser: LoggedUser

    private lateinit var notesViewModel: CoachNotesViewModel
    /**
     * Created in onViewCreated; image clicks read its attachedFiles to build the photo list.
     */
    private lateinit var adapter: AttachedFilesAdapter

    @BindView(R.id.tv_note_title)
    lateinit var tvNoteTitle: TextView

    @BindView(R.id.tv_note_description)
    lateinit var tvNoteDescription: TextView

    @BindView(R.id.tv_note_sharedwith)
    lateinit var tvNoteSharedWith: TextView

    @BindView(R.id.tv_subtitle)
    lateinit var tvSubtitle: TextView

    @BindView(R.id.rv_attached_files)
    lateinit var rvAttachedFiles: RecyclerView

    @BindView(R.id.layout_root)
    lateinit var layoutRoot: View

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    private var noteId: Long = 0
    /**
     * Becomes true only after an edit returns RESULT_OK, and is handed to mOnDissmiss on dismiss
     * so the caller can tell whether to refresh.
     */
    var isReloadData = false
    /**
     * When false, the parents entry is left out of the share list even if the note is shared with
     * parents.
     */
    private var isShowParent = true
    private var isHideEdit = false
    lateinit var player: Player
    /**
     * Set only by newInstance and not stored in the arguments, so a fragment the system recreates
     * leaves it uninitialized; onDismiss checks for that.
     */
    lateinit var mOnDissmiss: (Boolean) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 for a missing key, so the throw fires only when there are no arguments
        // at all.
        noteId = arguments?.getLong(EXTRA_NOTE_ID)
                ?: throw IllegalArgumentException("CoachNoteDetailsFragment didn't receive a note id")
        player = arguments?.getParcelable(EXTRA_PLAYER)
                ?: throw IllegalArgumentException("CoachNoteDetailsFragment didn't receive a note id")
        isShowParent = arguments?.getBoolean(EXTRA_SHOW_PARENTS, true)!!
        // With no arguments the edit button is not hidden.
        isHideEdit = arguments?.getBoolean(EXTRA_HIDE_EDIT, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_coach_note_details, container, false).apply {
            ButterKnife.bind(this@CoachNoteDetailsFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment.
        notesViewModel = ViewModelProviders.of(this, viewModelFactory).get(CoachNotesViewModel::class.java)

        val inflater = LayoutInflater.from(view.context)
        // The label lets return@onFileClickListener leave just this click handler.
        val onFileClickListener: ((CoachNoteAttachment, Int) -> Unit) = onFileClickListener@{ clickedFile, position ->
            when (clickedFile.fileType) {
                FileType.DOC -> {
                    val docUriLastSegment = Uri.parse(clickedFile.fileUrl).lastPathSegment

                    if (docUriLastSegment == null) {
                        Snackbar.make(view, getString(R.string.error_not_valid_doc_url, clickedFile.fileUrl), Snackbar.LENGTH_LONG).show()
                        return@onFileClickListener
                    }

                    // For a last segment "report.final.PDF" the extension is "PDF", which matches
                    // pdf ignoring case; a segment with no dot gives "" and goes to the web view.
                    val extension = docUriLastSegment.substringAfterLast(".", "")
                    val isPdfFormat = extension.endsWith("pdf", ignoreCase = true)

                    if (isPdfFormat) {
                        //open pdf document
                        val pdfIntent = Intent(view.context, PdfViewerActivity::class.java)
                        // These literal extra keys have to match the keys the receiving activity
                        // reads.
                        pdfIntent.putExtra("extra-doc-url", clickedFile.fileUrl)
                        startActivity(pdfIntent)
                    } else {
                        // open other documents formats
                        val webIntent = Intent(view.context, WebActivity::class.java)
                        webIntent.putExtra("extra-url", clickedFile.fileUrl)
                        webIntent.putExtra("extra-isdocument", true)
                        startActivity(webIntent)
                    }
                }

                FileType.VIDEO -> {
                    val videoIntent = Intent(view.context, PlayerActivity::class.java)
                    videoIntent.putExtra("extra-video-uri", Uri.parse(clickedFile.fileUrl))
                    startActivity(videoIntent)
                }

                FileType.IMAGE -> {
                    // Every attachment URL is included, not only images, so the adapter position
                    // of the tapped item indexes this same list.
                    val photoUrlArrayList = ArrayList<String>().apply {
                        addAll(adapter.attachedFiles.map { it.fileUrl })
                    }
                    val intent = FullScreenPhotoActivity.newIntent(context = requireContext(), photoUrl = photoUrlArrayList, currentPosition = position)
                    startActivity(intent)
                }
                else -> { }
            }
        }

        adapter = AttachedFilesAdapter(inflater, onFileClickListener)
        rvAttachedFiles.adapter = adapter
        // Attachments scroll horizontally, spaced by the item decoration.
        rvAttachedFiles.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        rvAttachedFiles.addItemDecoration(GridSpacingItemDecoration(view.context, R.dimen.recycler_view_item_space))

        loadNote()
        // This visibility holds only until a note loads, because a successful load sets it again
        // from the hide option and coach ownership.
        requireView().findViewById<AppCompatTextView>(R.id.bt_edit)
                .setVisible(false)
        // The listener reads note when tapped, so it uses whatever the latest successful load
        // stored.
        requireView().findViewById<AppCompatTextView>(R.id.bt_edit).setOnClickListener {
            val intent = Intent(context, AddOrUpdateCoachNoteActivity::class.java)
                    .apply {
                        putExtra(AddOrUpdateCoachNoteActivity.EXTRA_COACH_NOTE, note)
                        putExtra(AddOrUpdateCoachNoteActivity.EXTRA_PLAYER, player)
                    }
            // The result comes back to onActivityResult under REQUEST_CODE_EDIT.
            startActivityForResult(intent, REQUEST_CODE_EDIT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the superclass dismiss handling, with the reload flag as it
        // stands at that moment.
        if (this::mOnDissmiss.isInitialized) mOnDissmiss(isReloadData)
        super.onDismiss(dialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed edit leaves the note and isReloadData unchanged.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            loadNote()
            isReloadData = true
        }
    }

    lateinit var note: CoachNote

    fun loadNote() {
        // Observed with the fragment as lifecycle owner: LOADING hides the content, SUCCESS fills
        // and shows it, and any other status shows a toast and closes the sheet.
        notesViewModel.loadNoteById(noteId).observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // A SUCCESS resource is expected to carry data; a null here throws.
                    note = resource.data!!
                    tvSubtitle.text = getString(R.string.format_created_coach_note,
                            Util.Formatting.formatFullDate(note.createdDate),
                            note.coachName)

                    tvNoteTitle.text = note.title
                    tvNoteDescription.text = note.content
                    // For a note shared with coaches and the player but not parents, this joins
                    // the coaches and player strings as "coaches, player" in that fixed order; it
                    // is empty when nothing is shared.
                    tvNoteSharedWith.text = mutableListOf<String>().apply {
                        if (note.sharedWithCoaches) add(getString(R.string.coaches))
                        if (isShowParent && note.sharedWithParents) add(getString(R.string.parents))
                        if (note.sharedWithPlayer) add(getString(R.string.player))
                    }.joinToString(", ")
                    // Only the coach who wrote the note sees the edit button, unless the caller hid it.
                    requireView().findViewById<AppCompatTextView>(R.id.bt_edit)
                            .setVisible(!isHideEdit && loggedUser.coachId == note.coachId)
                    // A null attachment list is shown as an empty one.
                    adapter.attachedFiles = note.mediaFileUris ?: emptyList()

                    // Content replaces the progress bar only once all fields are filled.
                    layoutRoot.visibility = View.VISIBLE
                    progress.visibility = View.GONE
                }

                Status.LOADING -> {
                    layoutRoot.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                }

                else -> {
                    Toast.makeText(context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                    dismiss()
                }
            }
        }
    }

    companion object {

        private const val EXTRA_NOTE_ID = "extra-note-id"
        private const val EXTRA_PLAYER = "extra-player"
        private const val EXTRA_SHOW_PARENTS = "extra-show-parent"
        private const val EXTRA_HIDE_EDIT = "extra-hide-edit"
        /**
         * Identifies the edit screen's result in onActivityResult.
         */
        private const val REQUEST_CODE_EDIT = 12345

        /**
         * The flags default to showing parents and showing the edit button; the callback is
         * required.
         */
        @JvmStatic
        fun newInstance(noteId: Long, player: Player, isShowParent: Boolean = true,
                        hideEdit: Boolean = false, onDissmiss: ((Boolean) -> Unit)): CoachNoteDetailsFragment {
            return CoachNoteDetailsFragment().apply {
                val args = Bundle()
                args.putLong(EXTRA_NOTE_ID, noteId)
                args.putParcelable(EXTRA_PLAYER, player)
                args.putBoolean(EXTRA_SHOW_PARENTS, isShowParent)
                args.putBoolean(EXTRA_HIDE_EDIT, hideEdit)
                // Note id, player and flags go in the arguments so onCreate can read them back.
                arguments = args
                // The callback is a plain field, assigned after the arguments.
                mOnDissmiss = onDissmiss
            }
        }
    }
}
