/*
 * Shows the details of one shared locker file (document, photo, web link or video) and opens it in
 * a matching viewer. onCreate takes the file from the navigation arguments and writes it into the
 * detail view model's tennisLockerFile LiveData. onViewCreated builds the horizontal player list,
 * then subscriberUI observes that LiveData to fill the title, the description and one
 * type-specific panel, and observes fileShareWith to fill the player list or the group/facility
 * label. The fragment also writes hasBackPressed and currentScreenTitle into an activity-scoped
 * SharedFilesViewModel that other screens share. The click handlers and openFullDocument use the
 * same per-type actions, and documents go through documentPreview, which picks a PDF or generic
 * viewer from the file extension.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.coachapp.lib.extension.tubeThumbnailUrl
import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.extension.loadFromWebsite
import com.velvobex.tennislocker.extension.loadVimeoInfo
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.ui.activities.DocViewerActivity
import com.velvobex.tennislocker.ui.activities.PdfViewerActivity
import com.velvobex.tennislocker.ui.activities.PlayerActivity
import com.velvobex.tennislocker.ui.activities.WebActivity
import com.velvobex.tennislocker.ui.adapters.PlayerSharedFileSmallAdapter
import com.velvobex.tennislocker.ui.viewmodels.SharedFileDetailViewModel
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel
import com.velvobex.tennislocker.util.Util

/**
 * Both view models are built from the viewModelFactory inherited from BaseFragment: one is scoped
 * to this fragment and one to the host activity.
 */
class SharedFileDetailFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_shared_file_detail

    private lateinit var playerSharedFileSmallAdapter: PlayerSharedFileSmallAdapter
    /**
     * Set in onCreate and scoped to the activity, so the title and back flag written here are
     * visible to the activity and to any fragment sharing that scope.
     */
    private var sharedFilesViewModel: SharedFilesViewModel? = null
    /**
     * The getter calls ViewModelProviders on every access, but the provider returns the same
     * instance from this fragment's store. It may only be read once the fragment is attached.
     */
    private val sharedFileDetailViewModel: SharedFileDetailViewModel
        get() = ViewModelProviders.of(this, viewModelFactory).get(SharedFileDetailViewModel::class.java)

    /**
     * When false, the tennisLockerFile observer leaves the activity title alone. setShowTitle
     * below sets the same flag.
     */
    var shouldShowTitle = true

    companion object {
        const val TAG: String = "SharedFileDetailFragment"
        /**
         * Passes no arguments, so onCreate skips the arguments block and nothing renders until
         * tennisLockerFile receives a value.
         */
        fun newInstance(): SharedFileDetailFragment = SharedFileDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        sharedFilesViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SharedFilesViewModel::class.java)

        // This runs on every onCreate, including recreation, so the argument's file is written
        // again and the observer renders from it.
        arguments?.let {
            val file = SharedFileDetailFragmentArgs.fromBundle(it).file
            sharedFileDetailViewModel.tennisLockerFile.value = file
        }
    }

    fun setShowTitle(show: Boolean) {
        shouldShowTitle = show
    }

    /**
     * This callback runs only because setHasOptionsMenu(true) is called in onCreate.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_none, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer in subscriberUI sets the same flag again each time a file is delivered.
        sharedFilesViewModel?.hasBackPressed?.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be created before subscriberUI, because the fileShareWith observer writes into
        // it and a lateinit read before assignment throws.
        playerSharedFileSmallAdapter = PlayerSharedFileSmallAdapter()
        requireView().findViewById<RecyclerView>(R.id.file_detail_shared_content).apply {
            setHasFixedSize(true)
            // With nested scrolling turned off, this horizontal list does not take part in a
            // scrolling parent's nested scroll.
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = playerSharedFileSmallAdapter
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and get the latest value again when a new view is created.
        subscriberUI()
    }

    /**
     * Image-load callbacks can return after the fragment has been removed, and they check this
     * before calling requireView.
     */
    fun isFragmentUIActive(): Boolean = isAdded && !isDetached && !isRemoving

    private fun subscriberUI() {
        // The ?. lookups skip quietly when a view is absent from the layout, while the !! lookups
        // throw in that case.
        sharedFileDetailViewModel.tennisLockerFile.observe(viewLifecycleOwner, Observer { file ->
            sharedFilesViewModel?.hasBackPressed?.value = true

            requireView().findViewById<TextView>(R.id.file_detail_title_content)?.text = file.title

            // A null or empty comments value shows the no_description string instead.
            requireView().findViewById<TextView>(R.id.file_detail_title_content_content)!!.text =
                if (!file.comments.isNullOrEmpty()) file.comments else getString(R.string.no_description)

            // sharedWithPlayers is nullable; a null value matches neither comparison, so both
            // setVisible calls get false.
            requireView().findViewById<RecyclerView>(R.id.file_detail_shared_content)!!.setVisible(file.sharedWithPlayers == true)

            requireView().findViewById<LinearLayout>(R.id.layout_group_facility)!!.setVisible(file.sharedWithPlayers == false)
            // This facility label can be overwritten later by the fileShareWith SUCCESS branch
            // with a group count or the facility text.
            if (file.sharedWithEveryone == true) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_group_facility)!!.text = getString(R.string.facility)
            }

            // The match is on apiValue. A type outside these four shows no panel and leaves
            // currentScreenTitle as it was.
            when (file.fileType.apiValue) {
                FileType.DOC.apiValue -> {
                    sharedFilesViewModel?.currentScreenTitle?.value = getString(R.string.file_detail_document_title)
                    requireView().findViewById<View>(R.id.document_content)!!.setVisible(true)
                    requireView().findViewById<TextView>(R.id.document_create_at)!!.apply {
                        // A null createdDate leaves the TextView text null, so the field shows
                        // empty.
                        text = file.createdDate?.dateTimeToString("EEE, MMM dd, yyyy")
                    }

                    //If document resource id stored
                    file.resourceIdRes?.let {
                        // Only whether resourceIdRes is non-null matters here; the icon is always
                        // the same drawable.
                        requireView().findViewById<ImageView>(R.id.document_thumb)?.setImageResource(R.drawable.ic_documents_blue)
                    }

                    //If document url exist
                    file.fileUrl?.let { url ->
                        requireView().findViewById<View>(R.id.document_content)?.setOnClickListener {
                            // The click listener is registered only when fileUrl is present.
                            documentPreview(file.uniqueFileName, url)
                        }
                    }
                }
                FileType.IMAGE.apiValue -> {
                    sharedFilesViewModel?.currentScreenTitle?.value = getString(R.string.file_detail_photo_title)
                    requireView().findViewById<View>(R.id.photo_content)!!.setVisible(true)

                    //Show progress bar
                    requireView().findViewById<ProgressBar>(R.id.progress)!!.setVisible(true)
                    //If photo url exist, show it
                    file.fileUrl?.let { url ->
                        requireView().findViewById<ImageView>(R.id.photo_thumb)?.loadFromUrl(url, overrideWidth = 1000, overrideHeight = 1000) {
                            // This callback runs after the image finishes loading, so it checks
                            // that the fragment is still active before touching the view.
                            if (isFragmentUIActive()) {
                                //Hide progress bar
                                requireView().findViewById<ProgressBar>(R.id.progress)!!.setVisible(false)
                            }
                        }
                    }

                    // This listener is set even without a URL; a null fileUrl or title is passed
                    // to the bundle as an empty string.
                    requireView().findViewById<ImageView>(R.id.photo_thumb)?.setOnClickListener {
                        findNavController().navigate(
                            R.id.photoPreviewFragment,
                            PhotoPreviewFragment.getBundle(file.fileUrl ?: "", file.title ?: "")
                        )
                    }
                }
                FileType.WEBLINK.apiValue -> {
                    sharedFilesViewModel?.currentScreenTitle?.value = getString(R.string.file_detail_link_title)
                    // The link text is set before the URL null check, so a null fileUrl leaves the
                    // field empty.
                    requireView().findViewById<TextView>(R.id.file_link)?.text = file.fileUrl

                    //Show progress bar
                    requireView().findViewById<ProgressBar>(R.id.progress1)!!.setVisible(true)
                    file.fileUrl?.let { url ->
                        requireView().findViewById<ImageView>(R.id.file_thumb_img)?.loadFromWebsite(url) {
                            if (isFragmentUIActive()) {
                                //Hide progress bar
                                requireView().findViewById<ProgressBar>(R.id.progress1)?.setVisible(false)
                            }
                        }
                    }

                    requireView().findViewById<View>(R.id.link_content)!!.setVisible(true)

                    // The "extra-url" key is the same one used for the DocViewerActivity intents
                    // in documentPreview.
                    requireView().findViewById<View>(R.id.link_content)!!.setOnClickListener {
                        startActivity(Intent(requireContext(), WebActivity::class.java).apply {
                            putExtra("extra-url", file.fileUrl)
                        })
                    }
                }
                FileType.VIDEO.apiValue -> {
                    sharedFilesViewModel?.currentScreenTitle?.value = getString(R.string.file_detail_video_title)
                    file.fileUrl?.let {
                        // The thumbnail source depends on the provider detected from the link: a
                        // plain URL load, Vimeo info lookup, or a derived YouTube thumbnail.
                        when (Util.Misc.getVideoProviderForLink(it)) {
                            ThirdPartyVideoProvider.UNKNOWN -> {
                                requireView().findViewById<ImageView>(R.id.video_thumb)?.loadFromUrl(it)
                            }
                            ThirdPartyVideoProvider.VIMEO -> {
                                requireView().findViewById<ImageView>(R.id.video_thumb)?.loadVimeoInfo(it)
                            }
                            ThirdPartyVideoProvider.YOUTUBE -> {
                                // When tubeThumbnailUrl returns null, no thumbnail is loaded.
                                val thumbUrl = it.tubeThumbnailUrl()
                                thumbUrl?.let { url ->
                                    requireView().findViewById<ImageView>(R.id.video_thumb)?.loadFromUrl(url)
                                }
                            }
                        }
                    }

                    requireView().findViewById<View>(R.id.video_content)!!.setVisible(true)

                    // The click target is the link_layout card, not video_content.
                    requireView().findViewById<CardView>(R.id.link_layout)?.setOnClickListener {
                        startActivity(
                            PlayerActivity.startIntent(
                                requireContext(),
                                Uri.parse(file.fileUrl)
                            )
                        )
                    }
                }
            }

            // A null fromPlayer fails the == false check, so the title is set only when fromPlayer
            // is explicitly false and shouldShowTitle is on.
            if (sharedFilesViewModel?.fromPlayer?.value == false && shouldShowTitle) {
                // This reads back the title set in the matching branch above; for an unmatched
                // type it keeps whatever title was stored before.
                activity?.title = sharedFilesViewModel?.currentScreenTitle?.value
            }
        })

        // Only SUCCESS changes the UI; LOADING, ERROR and IDLE are ignored.
        sharedFileDetailViewModel.fileShareWith.observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    result.data?.let { fileSharedWith ->
                        if (fileSharedWith.withPlayer == true) {
                            // The player list is replaced as a whole, and a null players list
                            // becomes empty.
                            playerSharedFileSmallAdapter.players = fileSharedWith.players ?: listOf()
                            playerSharedFileSmallAdapter.notifyDataSetChanged()
                        }

                        if (fileSharedWith.withGroup == true) {
                            // A null groups list counts as 1. With 3 groups, the plural form for 3
                            // is picked and then formatted with 3.
                            requireView().findViewById<AppCompatTextView>(R.id.tv_group_facility)!!.text = String.format(
                                resources.getQuantityString(
                                    R.plurals.file_group_count,
                                    fileSharedWith.groups?.size ?: 1
                                ), fileSharedWith.groups?.size ?: 1
                            )
                        }

                        // This check comes after the group branch, so when both everyOne and
                        // withGroup are true the facility text wins.
                        if (fileSharedWith.everyOne == true) {
                            requireView().findViewById<AppCompatTextView>(R.id.tv_group_facility)!!.text = getString(R.string.facility)
                        }
                    }
                }
                Status.ERROR -> {
                }
                Status.IDLE -> {
                }
            }
        })
    }

    //Open the full document type it is
    fun openFullDocument() {
        // Get the data file to show in fullscreen mode
        val file = sharedFileDetailViewModel.tennisLockerFile.value ?: return

        // Returns early when no file has been set. Otherwise it runs the same action as the
        // matching click handler; documents still need a non-null URL.
        when (file.fileType.apiValue) {
            FileType.DOC.apiValue -> {
                file.fileUrl?.let { url ->
                    documentPreview(file.uniqueFileName, url)
                }
            }
            FileType.IMAGE.apiValue -> {
                findNavController().navigate(
                    R.id.photoPreviewFragment,
                    PhotoPreviewFragment.getBundle(file.fileUrl ?: "", file.title ?: "")
                )
            }
            FileType.WEBLINK.apiValue -> {
                startActivity(Intent(requireContext(), WebActivity::class.java).apply {
                    putExtra("extra-url", file.fileUrl)
                })
            }
            FileType.VIDEO.apiValue -> {
                startActivity(
                    PlayerActivity.startIntent(
                        requireContext(),
                        Uri.parse(file.fileUrl)
                    )
                )
            }
        }
    }

    /**
     * Opens PdfViewerActivity for .pdf files and DocViewerActivity for everything else. Note that
     * the PDF intent uses the "extra-doc-url" key while the doc viewer uses "extra-url".
     */
    private fun documentPreview(fileName: String?, url: String) {
        try {
            // lastPathSegment excludes the query. A path ending in "/files/report.PDF" gives
            // "report.PDF".
            val lastPathSegment = Uri.parse(url).lastPathSegment
            if (lastPathSegment == null) {
                // The Snackbar is anchored on document_content, and its message includes the
                // rejected URL.
                Snackbar.make(requireView().findViewById(R.id.document_content), getString(R.string.error_not_valid_doc_url, url), Snackbar.LENGTH_LONG).show()
                return
            }

            // Without a '.' the index is -1 and substring throws, which falls back to the doc viewer
            val fileExtension =
                lastPathSegment.substring(lastPathSegment.lastIndexOf("."))

            // "report.PDF" yields ".PDF", which matches "pdf" ignoring case and opens the PDF
            // viewer; "notes.docx" yields ".docx" and goes to the doc viewer.
            when {
                fileExtension.endsWith("pdf", true) -> {
                    startActivity(Intent(requireContext(), PdfViewerActivity::class.java).apply {
                        putExtra("extra-doc-url", url)
                        putExtra("extra-file_name", fileName)
                    })
                }
                else -> {
                    startActivity(Intent(requireContext(), DocViewerActivity::class.java).apply {
                        putExtra("extra-url", url)
                        putExtra("extra-file_name", fileName)
                    })
                }
            }
        } catch (e: Exception) {
            // Any exception in the try block ends here, including one thrown while starting
            // PdfViewerActivity, so the doc viewer is the fallback in every failing case.
            startActivity(Intent(requireContext(), DocViewerActivity::class.java).apply {
                putExtra("extra-url", url)
                putExtra("extra-file_name", fileName)
            })
        }
    }
}
