/*
 * Downloads a PDF through the view model, then shows one page at a time as a bitmap in a zoomable
 * image view, with horizontal swipes moving between pages. The download result observed in onStart
 * drives the flow: on success, openRenderer opens the file descriptor, renderer and first page,
 * and showPage draws that page. onStop closes all three. The page index survives recreation
 * through the saved state bundle and pageIndex. If the renderer cannot open the file, openFile
 * hands it to another app through a FileProvider uri, or offers a Play store search by file
 * extension.
 */
package com.velvobex.tennislocker.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.github.chrisbanes.photoview.PhotoView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel

import dagger.android.support.AndroidSupportInjection

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.sign

import timber.log.Timber

class PdfRendererBasicFragment : Fragment() {
    /**
     * Stays open for the whole life of pdfRenderer, and closeRenderer closes it last.
     */
    private lateinit var fileDescriptor: ParcelFileDescriptor

    lateinit var fileUrl: String
    lateinit var fileName: String
    lateinit var fileViewModel: PlayerViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var pdfRenderer: PdfRenderer

    /**
     * Only one page may be open at a time, so showPage closes this page before opening the next
     * one.
     */
    private lateinit var currentPage: PdfRenderer.Page

    private lateinit var imageView: PhotoView

    private lateinit var progressBar: ProgressBar
    
    private var INITIAL_PAGE_INDEX: Int = 0
    private val STATE_CURRENT_PAGE_INDEX = "current_page_index"
    private val TAG = "PdfRendererBasic"
    /**
     * This is the page to open once the download succeeds. onViewCreated restores it from saved
     * state, and openRenderer passes it to the first openPage.
     */
    private var pageIndex =  INITIAL_PAGE_INDEX

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdf_renderer_basic, container, false)
    }
    
    override fun onAttach(context: Context) {
        // Runs before the view model is built in onViewCreated, so viewModelFactory is already set
        // when it is used.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Because getString is given an empty default, a missing key yields an empty string. The
        // exception fires only when the fragment has no arguments bundle at all.
        fileUrl = arguments?.getString(EXTRA_DOC_URL, "")
            ?: throw IllegalArgumentException("PdfRendererBasicFragment didn't receive a document uri")
        fileName = arguments?.getString(EXTRA_FILE_NAME, "")
            ?: throw IllegalArgumentException("PdfRendererBasicFragment didn't receive a document uri")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        progressBar = view.findViewById(R.id.progress)
        imageView = view.findViewById<PhotoView>(R.id.image).apply {
            setOnTouchListener( object : View.OnTouchListener {

                private var downX: Float = 0f

                // Compared with the horizontal distance in touch coordinates. For example, a press
                // at x=300 and a release at x=180 gives deltaX=-120, so the next page opens. A
                // release at x=250 gives -50, and the touch is ignored.
                private val MIN_DISTANCE=100
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    when(event.action){
                        MotionEvent.ACTION_DOWN->
                            downX =  event.x
                        MotionEvent.ACTION_UP-> {
                            val deltaX = event.x - downX
                            // The isInitialized check ignores swipes made before any page has been
                            // opened.
                            if (abs(deltaX) >= MIN_DISTANCE && this@PdfRendererBasicFragment::currentPage.isInitialized) {
                                // A swipe to the right goes back one page. showPage itself rejects
                                // indexes outside the document with a toast.
                                if (deltaX.sign > 0) {
                                    //Swiped Right
                                    showPage(currentPage.index - 1)
                                }
                                else if(deltaX.sign<0)
                                {
                                    //Swiped Left
                                    showPage(currentPage.index + 1)
                                }
                            }
                        }
                        else -> return false
                    }
                    // DOWN and UP are consumed here, while every other action returns false.
                    return true
                }
            })
        }

        // Falls back to page 0 when there is no saved state or no stored index.
        pageIndex = savedInstanceState?.getInt(STATE_CURRENT_PAGE_INDEX, INITIAL_PAGE_INDEX) ?: INITIAL_PAGE_INDEX

        fileViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // The download status controls the progress bar: LOADING shows it, and SUCCESS and ERROR
        // hide it.
        fileViewModel.downloadFile(fileName,fileUrl).observe(this, Observer {
            when(it?.status){
                Status.SUCCESS->{
                    try {
                        // If data or path is null, the !! throws, and the catch below logs it.
                        // openRenderer has already opened pageIndex, so showPage closes that page
                        // and reopens it before rendering.
                        openRenderer(activity,it?.data?.path!!)
                        showPage(pageIndex)
                    }catch (e: Exception){
                        Timber.e(e)
                    }
                    // Hidden even when opening or rendering failed.
                    progressBar.visibility = View.GONE
                }
                Status.LOADING->{
                    progressBar.visibility = View.VISIBLE
                }
                Status.ERROR->{
                    progressBar.visibility = View.GONE
                    Toast.makeText(activity,R.string.something_went_bad_generic,Toast.LENGTH_LONG).show()
                }
                else -> {}

            }
        })
    }

    override fun onStop() {
        try {
            // Pairs with the opening done in onStart's success path. Errors are only logged, so
            // super.onStop still runs.
            closeRenderer()
        } catch (e: Exception) {
            Timber.e(e)
        }
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // No page is open until the document has been downloaded and rendered.
        val index = if (::currentPage.isInitialized) currentPage.index else pageIndex
        outState?.putInt(STATE_CURRENT_PAGE_INDEX, index)
        super.onSaveInstanceState(outState)
    }

    /**
     * Sets up a [PdfRenderer] and related resources.
     */
    @Throws(IOException::class)
    private fun openRenderer(context: Context?, filePath: String) {
        // With no context, nothing is opened. The showPage call that follows then fails on the
        // uninitialized renderer and reaches its own catch.
        if (context == null) return
        try {
            fileDescriptor = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(fileDescriptor)
            // An out-of-range saved index makes openPage throw. That failure, like an unreadable
            // or non-PDF file, lands in the catch and sends the file to an external viewer.
            currentPage = pdfRenderer.openPage(pageIndex)
        }catch (e: Exception){
            openFile(File(filePath))
        }
    }

    /**
     * Closes the [PdfRenderer] and related resources.
     *
     * @throws IOException When the PDF file cannot be closed.
     */
    @Throws(IOException::class)
    private fun closeRenderer() {
        // Closes in reverse order of opening: page, then renderer, then descriptor. Each step is
        // skipped if that resource was never created.
        if (::currentPage.isInitialized) currentPage.close()
        if (::pdfRenderer.isInitialized) pdfRenderer.close()
        if (::fileDescriptor.isInitialized) fileDescriptor.close()
    }

    /**
     * Shows the specified page of PDF to the screen.
     *
     */
    private fun showPage(index: Int) {
        try {

            // The bounds are checked before the current page is closed, so a rejected swipe leaves
            // the shown page open. For example, with 5 pages, index 5 shows the last-page toast.
            if (pdfRenderer.pageCount <= index) {
                Toast.makeText(activity,R.string.last_page, Toast.LENGTH_LONG).show()
                return
            }
            if(index<0){
                Toast.makeText(activity,R.string.first_page, Toast.LENGTH_LONG).show()
                return
            }


            // Close the current page before opening another one.
            currentPage.close()

            // Use `openPage` to open a specific page in PDF.
            currentPage = pdfRenderer.openPage(index)
            // Page width and height are in points, so the page renders at one pixel per point. The
            // null transform scales the page to fill the bitmap.
            val bitmap = Bitmap.createBitmap(currentPage.width,currentPage.height, Bitmap.Config.ARGB_8888)
            // Important: the destination bitmap must be ARGB (not RGB).
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)


            // Display the page
            imageView.setImageBitmap(bitmap)

            updateUi()
        } catch (e: java.lang.Exception) {
            // Any failure, including a renderer that was never opened, shows an error and finishes
            // the host activity.
            showToast(getString(R.string.error_generic))
            activity?.finish()
        }
    }

    private fun updateUi() {
        val index = currentPage.index
        val pageCount = pdfRenderer.pageCount
    }

    /**
     * Gets the number of pages in the PDF.
     *
     * @return The number of pages.
     */
    fun getPageCount(): Int = pdfRenderer.pageCount

    @Throws(IOException::class)
    fun openFile(file: File) {

        /** Create Intent For Open PDF */
        val target = Intent(Intent.ACTION_VIEW)
        // The authority comes from a string resource and must match a FileProvider declared in the
        // manifest.
        val fileUrl:Uri = FileProvider.getUriForFile(
                context!!,
                getString(R.string.authority),
                file
        );
        target.setDataAndType(fileUrl, "application/pdf")
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // This grant lets the receiving viewer read the content uri.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Request code 123 is matched in onActivityResult, and the host activity is finished
            // right after the launch.
            startActivityForResult(target,123)
            activity?.finish()
        } catch (e: ActivityNotFoundException) {

            /** if there is no app to opn in android phone
             * open google play to search for some apps which open pdf
             */
            val path = file.name
            // For example, "Rules.PDF" gives "pdf". A name with no usable extension returns here
            // without showing any dialog.
            val extension = getExt(path)
            if(extension.isNullOrBlank()) return
            showCustomDialog(
                    getString(R.string.confirm_title),
                    getString(R.string.not_document_app),
                    getString(R.string.open_google_play),
                    getString(R.string.cancel),
                    {
                        try {
                            // Opens a Play store search for the file's extension.
                            val playStoreIntent = Intent(Intent.ACTION_VIEW).setData(
                                    Uri.parse("market://search?q="+extension))

                            startActivityForResult(playStoreIntent,124)
                            activity?.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showToast(
                                    getString(R.string.can_not_open_google_play))
                        }
                    },
                    {
                        activity?.finish()
                    })

            Handler().postDelayed(Runnable {

            }, 1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both launch paths finish the host activity when the launched app returns RESULT_OK.
        if(requestCode == 123 && resultCode == Activity.RESULT_OK) activity?.finish()
        if(requestCode == 124 && resultCode == Activity.RESULT_OK) activity?.finish()
    }

    fun getExt(filePath: String): String? {
        val dot = filePath.lastIndexOf(".")
        var extension: String? = null
        // Requiring dot > 0 makes names without a dot, or with only a leading dot like ".pdf",
        // return null. For example, "a.b.PDF" gives "pdf", and "file." gives an empty string.
        if (dot > 0) {
            extension = filePath.substring(dot + 1)
            extension =extension.lowercase()
        }
        return extension
    }

    companion object {
        private const val EXTRA_DOC_URL = "extra-doc-url"
        private const val EXTRA_FILE_NAME = "extra-file_name"

        @JvmStatic
        fun newInstance(fileName: String,fileUrl: String) = PdfRendererBasicFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_DOC_URL, fileUrl)
                putString(EXTRA_FILE_NAME, fileName)
            }
        }
    }
}
