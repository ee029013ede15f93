/*
 * Lets a user create a coach note for a player or edit an existing one, with a title, details, a
 * note type, three sharing switches and a list of attached files. In onCreate, the screen reads
 * the player and an optional note from the launching intent, loads note types and facility data
 * through view models, and wires listeners that keep the save button's enabled state equal to
 * validateInput(). Picked files come back through onFilePicked and are kept by
 * AttachedFilesAdapter, whose list of NewAttachment objects is read on save. Saving calls either
 * updateCoachNote or addNote depending on edit mode. On success it returns RESULT_OK and finishes.
 */
package com.velvobex.tennislocker.ui.activities

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputEditText
import com.velvobex.tennislocker.DownloadPreviewTask
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.extension.loadFromUri
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.models.CoachNoteType
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.NewAttachment
import com.velvobex.tennislocker.models.NewCoachNote
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.UpdateCoachNote
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.dialogs.AttachmentSourceDialog
import com.velvobex.tennislocker.ui.viewmodels.CoachNotesViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.util.Util

import dagger.android.AndroidInjection

import com.bumptech.glide.Glide

import java.io.File

import javax.inject.Inject

import timber.log.Timber

/**
 * The activity also acts as the attachment dialog's listener, so files chosen in
 * AttachmentSourceDialog arrive in onFilePicked and canceled picks arrive in onCanceled.
 */
class AddOrUpdateCoachNoteActivity : AppCompatActivity(), AttachmentSourceDialog.IAttachmentDialogListener {

    /**
     * Holds the attachments shown in rvAttachedFiles and is the only source of mediaFiles on save.
     * It is assigned in onCreate before the note is prefilled, because prefilling adds attachments
     * to it.
     */
    private lateinit var adapter: AttachedFilesAdapter
    @BindView(R.id.et_note_title) lateinit var etNoteTitle: TextInputEditText
    @BindView(R.id.et_note_description) lateinit var etNoteDetails: TextInputEditText
    @BindView(R.id.switch_share_with_coaches) lateinit var switchShareWithCoaches: SwitchCompat
    @BindView(R.id.switch_share_with_player) lateinit var switchShareWithPlayer: SwitchCompat
    @BindView(R.id.switch_share_with_parents) lateinit var switchShareWithParents: SwitchCompat
    @BindView(R.id.sp_note_types) lateinit var spNoteTypes: Spinner
    @BindView(R.id.tv_error_message) lateinit var tvErrorMessage: TextView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.progress) lateinit var progress: ProgressBar
    @BindView(R.id.root_layout) lateinit var rootLayout: View
    @BindView(R.id.btSave) lateinit var btSave: Button
    @BindView(R.id.rv_attached_files) lateinit var rvAttachedFiles: RecyclerView
    /**
     * All three view models come from viewModelFactory, so they exist only after injection has run
     * in onCreate.
     */
    private lateinit var lookupViewModel: LookupViewModel
    private lateinit var coachNotesViewModel: CoachNotesViewModel
    private lateinit var facilityViewModel: FacilityViewModel
    /**
     * Required: onCreate reads it from EXTRA_PLAYER with !!, so an intent without that extra makes
     * onCreate throw. Its playerId is used only when creating a new note.
     */
    private lateinit var player: Player

    @Inject lateinit var loggedUser: LoggedUser
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Becomes true only when the intent carries EXTRA_COACH_NOTE. It chooses the toolbar title
     * and, together with currentCoachNote, chooses update over add on save.
     */
    var isEditMode: Boolean = false
    /**
     * The note being edited, or null for a new note. In edit mode its id is sent back unchanged in
     * UpdateCoachNote.
     */
    var currentCoachNote: CoachNote? = null
    /**
     * Set from the facility observer. When true, the share-with-parents switch is hidden.
     */
    private var isITA: Boolean = false

    /**
     * Intent keys that callers use to pass a Parcelable Player and, for editing, a Parcelable
     * CoachNote.
     */
    companion object {
        val EXTRA_PLAYER = "extra-player"
        val EXTRA_COACH_NOTE = "extra-coach-note"
    }

    /**
     * Each picked file becomes a new attachment that holds only its local Uri and type.
     * addAttachment redraws the whole list, so the new tile shows after the add tile.
     */
    override fun onFilePicked(uri: Uri, type: FileType) {
        type?.let { adapter.addAttachment(NewAttachment(fileType = type, localUri = uri)) }
    }

    /**
     * A canceled pick only logs and leaves the attachments unchanged.
     */
    override fun onCanceled() {
        Timber.d("User canceled")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills loggedUser and viewModelFactory, which the facility lookups and all view
        // model creation below depend on.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_coach_note)

        player = intent.getParcelableExtra(EXTRA_PLAYER)!!
        currentCoachNote = intent.getParcelableExtra(EXTRA_COACH_NOTE)
        if (currentCoachNote != null) {
            isEditMode = true
        }

        // Binding needs the layout already inflated by setContentView. Until this line runs, every
        // @BindView field is uninitialized.
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = if (isEditMode) getString(R.string.edit_note) else getString(R.string.new_note)
        lookupViewModel = ViewModelProviders.of(this, viewModelFactory)[LookupViewModel::class.java]
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory)[FacilityViewModel::class.java]

        // The spinner gets its adapter only after the note types load. Until then selectedItem is
        // null, so validation fails and save stays disabled.
        lookupViewModel.loadCoachNoteTypes().observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    // A successful result with no data is treated as an empty list, so the spinner
                    // is built with no items and validation keeps failing.
                    val list: List<CoachNoteType> = it.data ?: emptyList()

                    spNoteTypes.adapter = TennisLockerSpinnerAdapter(
                        context = this,
                        resource = R.layout.spinner_list_item,
                        textViewResourceId = R.id.text,
                        objs = list
                    )

                    // In edit mode this preselects the type whose id matches the note's
                    // noteTypeId. If no type matches, indexOfFirst yields -1, and that value is
                    // passed to setSelection.
                    currentCoachNote?.also { coachNote ->
                        spNoteTypes.setSelection(list.indexOfFirst { it.id == coachNote.noteTypeId })
                    }

                    // Validation runs again here because the spinner now has a selection. That can
                    // enable save, for example when an edit note was prefilled.
                    btSave.isEnabled = validateInput()
                    rootLayout.visibility = View.VISIBLE
                    progress.visibility = View.GONE
                }
                Status.LOADING -> {
                    rootLayout.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                }
                else -> {
                    rootLayout.visibility = View.VISIBLE
                    progress.visibility = View.GONE
                    Timber.e("Error load coach note type on screen Add Or Update Coach Note *${getString(R.string.something_went_bad_generic)}*, error message: ${it.message}")
                    Toast.makeText(this, R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                }
            }
        })

        // This observer reacts whichever way the facility arrives: from the cache or from the
        // network fallback below. Either path only sets facility.value.
        facilityViewModel.facility.observe(this, Observer {
            it?.also { facility ->
                isITA = facility.isITA()
                if (isITA) {
                    // Hiding the switch leaves its checked state unchanged, and the save handler
                    // still reads isChecked from it.
                    switchShareWithParents.setVisible(false)
                }
            }
        })

        // The facility is looked up in the cache by the logged user's id first. Only when that
        // yields null is it fetched by facilityId, and only a SUCCESS result is published.
        facilityViewModel.getFacilityCache(loggedUser.userId).observe(this, Observer { facility ->
            if (facility == null) {
                facilityViewModel.getFacilityById(loggedUser.facilityId).observe(this, Observer {
                    if (it.status == Status.SUCCESS) {
                        facilityViewModel.facility.value = it.data
                    }
                })
            } else {
                facilityViewModel.facility.value = facility
            }
        })

        // Changing the note type can change the result of validateInput, so the save button is
        // updated here as well.
        spNoteTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                btSave.isEnabled = validateInput()
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                btSave.isEnabled = validateInput()
            }
        }

        // Validation at this point runs before the note types have loaded, so the spinner has no
        // selection and this disables save.
        coachNotesViewModel = ViewModelProviders.of(this, viewModelFactory)[CoachNotesViewModel::class.java]
        btSave.isEnabled = validateInput()

        // A single watcher is shared by title and details. It runs after every edit and also on
        // the setText calls made when an edit note is prefilled.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                btSave.isEnabled = validateInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }

        etNoteTitle.addTextChangedListener(watcher)
        etNoteDetails.addTextChangedListener(watcher)
        val inflater: LayoutInflater = LayoutInflater.from(this)

        // Tapping the add tile (position 0) opens a new AttachmentSourceDialog whose listener is
        // this activity.
        adapter = AttachedFilesAdapter(
            activity = this,
            layoutInflater = inflater,
            onAttachFileClicked = {

                AttachmentSourceDialog().apply {
                    listener = this@AddOrUpdateCoachNoteActivity
                }.also {
                    it.show(supportFragmentManager, "dialog")
                }
            }
        )

        // Attachments scroll horizontally, with the add tile always first.
        rvAttachedFiles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvAttachedFiles.adapter = adapter

        btSave.setOnClickListener {
            val noteTitle = etNoteTitle.text.toString()
            val noteDescription = etNoteDetails.text.toString()
            // This cast assumes a loaded type is selected, which the enabled save button requires
            // through validateInput.
            val noteCurrentType = (spNoteTypes.selectedItem as CoachNoteType)
            val isShareWithPlayer = switchShareWithPlayer.isChecked
            val isShareParentChecked = switchShareWithParents.isChecked
            val isShareWithCoachesAndStaff = switchShareWithCoaches.isChecked
            // getAttachments returns a copy, so later list edits do not change what is sent with
            // this save.
            val attachments = adapter.getAttachments()

            // Both conditions must hold to update. Otherwise a new note is built for the current
            // player.
            if (isEditMode && currentCoachNote != null) {
                val updateCoachNote = UpdateCoachNote(
                    currentCoachNote!!.id,
                    noteTitle,
                    noteCurrentType.id,
                    noteDescription,
                    sharedWithPlayer = isShareWithPlayer,
                    sharedWithParents = isShareParentChecked,
                    sharedWithCoaches = isShareWithCoachesAndStaff,
                    mediaFiles = attachments
                )

                // Each tap on save starts and observes a new request. While it is LOADING, the
                // form and the save button are hidden, which keeps the user from tapping again.
                coachNotesViewModel.updateCoachNote(updateCoachNote).observe(this, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            Toast.makeText(this, R.string.success_update_coach_note, Toast.LENGTH_LONG).show()
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        Status.LOADING -> {
                            rootLayout.visibility = View.GONE
                            progress.visibility = View.VISIBLE
                            btSave.setVisible(false)
                        }
                        else -> {
                            // After a failure the form and the save button come back with the
                            // user's input intact, so the save can be retried.
                            rootLayout.visibility = View.VISIBLE
                            progress.visibility = View.GONE
                            Timber.e("Error update coach note on screen Add Or Update Coach Note *${getString(R.string.something_went_bad_generic)}*, error message: ${it.message}")
                            Toast.makeText(this, R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                            btSave.setVisible(true)
                        }
                    }
                })

            } else {
                val newCoachNote = NewCoachNote(
                    playerId = player.playerId,
                    title = noteTitle,
                    noteTypeId = noteCurrentType.id,
                    content = noteDescription,
                    sharedWithPlayer = isShareWithPlayer,
                    sharedWithParents = isShareParentChecked,
                    sharedWithCoaches = isShareWithCoachesAndStaff,
                    mediaFiles = attachments
                )

                // This follows the same LOADING, SUCCESS and failure handling as the update
                // branch, but calls addNote with the NewCoachNote.
                coachNotesViewModel.addNote(newCoachNote).observe(this, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            Toast.makeText(this, R.string.success_adding_coach_note, Toast.LENGTH_LONG).show()
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        Status.LOADING -> {
                            rootLayout.visibility = View.GONE
                            progress.visibility = View.VISIBLE
                            btSave.setVisible(false)
                        }
                        else -> {
                            rootLayout.visibility = View.VISIBLE
                            progress.visibility = View.GONE
                            Timber.e("Error add note on screen Add Or Update Coach Note *${getString(R.string.something_went_bad_generic)}*, error message: ${it.message}")
                            Toast.makeText(this, R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                            btSave.setVisible(true)
                        }
                    }
                })
            }
        }

        // Prefilling runs last because it adds rows to the adapter created above. Setting the text
        // fires the watcher, which updates the save button.
        if (currentCoachNote != null) {
            etNoteTitle.setText(currentCoachNote!!.title)
            etNoteDetails.setText(currentCoachNote!!.content)
            switchShareWithPlayer.isChecked = currentCoachNote!!.sharedWithPlayer
            switchShareWithCoaches.isChecked = currentCoachNote!!.sharedWithCoaches
            switchShareWithParents.isChecked = currentCoachNote!!.sharedWithParents

            // Each stored file becomes an attachment that holds a remote URL instead of a local
            // Uri. ViewHolder.bind uses this to choose remote loading.
            if (currentCoachNote!!.mediaFileUris != null && currentCoachNote!!.mediaFileUris!!.isNotEmpty()) {
                currentCoachNote!!.mediaFileUris!!.forEach {
                    adapter.addAttachment(
                        attachment = NewAttachment(
                            fileType = it.fileType,
                            firebaseUrl = it.fileUrl
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns true only when the title and details are both non-blank and the spinner's selected
     * item is a CoachNoteType. For example, a title of "   " is blank and yields false. The error
     * text for the first failing field is built only to be compared with null.
     */
    private fun validateInput(): Boolean {
        val noteTitle = etNoteTitle.text.toString()
        val noteDescription = etNoteDetails.text.toString()
        val noteType = spNoteTypes.selectedItem as? CoachNoteType

        return when {
            noteTitle.isBlank() -> getString(
                R.string.error_required_field_format,
                getString(R.string.title)
            )
            noteDescription.isBlank() -> getString(
                R.string.error_required_field_format,
                getString(R.string.note_details)
            )
            noteType == null -> getString(
                R.string.error_required_field_format,
                getString(R.string.note_type)
            )
            else -> null
        } == null
    }

    /**
     * Adapter position 0 is always the add tile, and position p > 0 shows _attachments[p - 1]. For
     * example, with two attachments getItemCount is 3, and position 2 shows index 1.
     */
    class AttachedFilesAdapter(
        val activity: Activity,
        private val layoutInflater: LayoutInflater,
        private val onAttachFileClicked: () -> Unit
    ) : RecyclerView.Adapter<AttachedFilesAdapter.ViewHolder>() {

        /**
         * Backing list, in the order items were added. It changes only through addAttachment and
         * removeAttachment.
         */
        private val _attachments = mutableListOf<NewAttachment>()
        fun getAttachments(): List<NewAttachment> = _attachments.toList()
        /**
         * View type for the add tile at position 0. Every other position uses TYPE_THUMBNAIL.
         */
        private val TYPE_ADD = 1
        private val TYPE_THUMBNAIL = 2

        fun addAttachment(attachment: NewAttachment) {
            // notifyDataSetChanged rebinds every row, including the add tile.
            _attachments.add(attachment)
            notifyDataSetChanged()
        }

        /**
         * An attachment that is no longer in the list is ignored. The view
         * index is one higher than the list index because position 0 is always the add tile.
         */
        fun removeAttachment(attachment: NewAttachment) {
            // indexOf finds the first element equal to the argument, so the removed item is the
            // first equal entry.
            val index = _attachments.indexOf(attachment)
            if (index < 0) return
            _attachments.removeAt(index)
            // plus 1 because the first item is add
            notifyItemRemoved(index + 1)
        }

        /**
         * The view type depends only on position, not on the attachment's content.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == 0)
                return TYPE_ADD
            else
                TYPE_THUMBNAIL
        }

        /**
         * The add tile and the thumbnails inflate different layouts. ViewHolder.bind looks up ids
         * that only the thumbnail layout is expected to contain.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                activity,
                layoutInflater.inflate(
                    if (viewType == TYPE_ADD) R.layout.item_add_media else R.layout.item_attached_file,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            // add one because the first item is add
            return _attachments.size + 1
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The add tile only gets a click listener and is never passed to bind.
            if (getItemViewType(position) == TYPE_ADD) {
                holder.itemView.setOnClickListener {
                    onAttachFileClicked()
                }
            } else {
                // minus 1 because the first item is add
                val localAttachmentPos = position - 1
                val itemAttachment = _attachments[localAttachmentPos]
                // The remove callback ignores the position it receives and removes by object. That
                // stays correct after earlier removals have shifted positions.
                holder.bind(itemAttachment) { _, _ ->
                    removeAttachment(itemAttachment)
                }
            }
        }

        // ViewHolder class to hold as well as bind views
        class ViewHolder(val activity: Activity, itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Fills a thumbnail row by file type. Attachments with a non-empty firebaseUrl load
             * remotely, and others use localUri. Views are recycled, so each branch sets the
             * visibility it needs.
             */
            fun bind(attachment: NewAttachment, onRemoveClickedListener: (NewAttachment, Int) -> Unit) {

                val imgThumbnail = itemView.findViewById<ImageView>(R.id.img_thumbnail)
                val imgRemove = itemView.findViewById<ImageView>(R.id.img_remove)
                val btPlay = itemView.findViewById<ImageView>(R.id.btPlay)
                val pbForImage = itemView.findViewById<ProgressBar>(R.id.progress)
                val cr = activity.contentResolver

                when (attachment.fileType) {
                    // The spinner shows until the image loads. If there is no remote URL and
                    // localUri is null, no load starts, and the spinner stays visible.
                    FileType.IMAGE -> {
                        pbForImage.setVisible(true)
                        btPlay.setVisible(false)

                        if (attachment.firebaseUrl.isNotEmpty()) {
                            imgThumbnail.loadFromUrl(attachment.firebaseUrl) {
                                pbForImage.setVisible(false)
                            }
                        } else {
                            attachment.localUri?.let {
                                imgThumbnail.loadFromUri(it) {
                                    pbForImage.setVisible(false)
                                }
                            }
                        }
                    }
                    // A video always shows the play button over a grey placeholder until a
                    // thumbnail is available.
                    FileType.VIDEO -> {
                        btPlay.setVisible(true)
                        imgThumbnail.setImageResource(R.drawable.ic_image_grey)
                        if (attachment.firebaseUrl.isNotEmpty()) {
                            pbForImage.setVisible(true)
                            val cacheDir = activity.cacheDir
                            // DownloadPreviewTask is given the cache directory and the remote URL.
                            // On success its callback receives a Pair whose first value is used as
                            // a thumbnail file path.
                            DownloadPreviewTask(cacheDir,
                                isVideo = true,
                                successCallback = { result: Pair<String, Long>? ->
                                    pbForImage.setVisible(false)

                                    (result?.first)?.let { thumbnailUri ->
                                        if (thumbnailUri.isNotBlank()) {
                                            // Glide is used only while the activity is not
                                            // finishing, because the callback can arrive after the
                                            // user has left the screen.
                                            if (!activity.isFinishing) {
                                                Glide.with(activity)
                                                    .load(File(thumbnailUri))
                                                    .placeholder(R.drawable.ic_image_grey)
                                                    .error(R.drawable.ic_image_grey)
                                                    .into(imgThumbnail)
                                            }
                                        } else {
                                            // A blank path falls back to the grey image, the same
                                            // as a null result or a failure.
                                            if (!activity.isFinishing) {
                                                Glide.with(activity).load(R.drawable.ic_image_grey)
                                                    .placeholder(R.drawable.ic_image_grey)
                                                    .error(R.drawable.ic_image_grey)
                                                    .into(imgThumbnail)
                                            }
                                        }
                                    } ?: run {
                                        if (!activity.isFinishing) {
                                            Glide.with(activity).load(R.drawable.ic_image_grey)
                                                .placeholder(R.drawable.ic_image_grey)
                                                .error(R.drawable.ic_image_grey)
                                                .into(imgThumbnail)
                                        }
                                    }
                                }, failCallBack = {
                                    pbForImage.setVisible(false)

                                    if (!activity.isFinishing) {
                                        Glide.with(activity).load(R.drawable.ic_image_grey)
                                            .placeholder(R.drawable.ic_image_grey)
                                            .error(R.drawable.ic_image_grey)
                                            .into(imgThumbnail)
                                    }
                                }).execute(attachment.firebaseUrl)
                        } else {
                            // For a local video, the thumbnail is created synchronously from the
                            // Uri through Util.Files. If no bitmap comes back, the grey image is
                            // shown.
                            val videoThumbnailBitmap = attachment.localUri?.let { uri ->
                                Util.Files.retrieveThumnail(itemView.context, uri)
                            }
                            if (videoThumbnailBitmap != null)
                                imgThumbnail.setImageBitmap(videoThumbnailBitmap)
                            else
                                imgThumbnail.setImageResource(R.drawable.ic_image_grey)
                        }
                    }
                    // Documents show a fixed PDF icon, and nothing is loaded.
                    FileType.DOC -> {
                        btPlay.setVisible(false)
                        imgThumbnail.setImageResource(R.drawable.ic_pdf_grey)
                    }
                    else -> {
                        // Any other file type is loaded from its remote URL, with the spinner
                        // shown until loading ends.
                        pbForImage.setVisible(true)
                        imgThumbnail.loadFromUrl(attachment.firebaseUrl) {
                            pbForImage.setVisible(false)
                        }
                    }

                }

                // The remove icon passes this row's attachment to the adapter's callback, which
                // removes it by object.
                imgRemove.setOnClickListener {
                    onRemoveClickedListener(attachment, adapterPosition)
                }
            }
        }
    }
}
