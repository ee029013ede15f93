/*
 * Offers three attachment sources in a bottom sheet: camera capture, gallery media and documents,
 * each checked against runtime permissions first. A button click calls the matching private
 * method. That method either launches a system activity or asks for permissions, and once they are
 * granted EasyPermissions re-runs it through its request code. The result arrives in
 * onActivityResult, which turns the picked or captured file into a Uri and FileType, reports it
 * through the listener and closes the sheet. The camera path keeps its target file in currentFile,
 * which is saved in instance state so it survives recreation while the camera app is in front.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.FileProvider

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.getStoragePermission

import java.io.File
import java.io.IOException

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

class AttachmentSourceDialog : BottomSheetDialogFragment() {
    @BindView(R.id.bt_camera)
    lateinit var btCamera: TextView

    @BindView(R.id.bt_browse)
    lateinit var btBrowse: TextView

    @BindView(R.id.bt_browse_doc)
    lateinit var btBrowseDoc: TextView

    /**
     * Target file of the latest camera launch; it is set just before the capture activity starts
     * and read back when RC_TAKE_PICTURE returns.
     */
    private var currentFile: File? = null

    /**
     * Receives onFilePicked or onCanceled. It is not kept in saved state, so after recreation it
     * stays null until the host sets it again, and the ?. calls drop any result until then.
     */
    var listener: IAttachmentDialogListener? = null

    companion object {
        private const val RC_TAKE_PICTURE = 514
        /**
         * Both browse methods share RC_BROWSE, so gallery and document picks return through the
         * same result branch.
         */
        private const val RC_BROWSE = 8224

        private const val RC_PERM_TAKE_PICTURE = 257
        private const val RC_PERM_BROWSE_GALLERY = 4112
        private const val RC_PERM_BROWSE_DOCUMENTS = 4113

        private const val STATE_CURRENT_FILE = "current_file"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending photo path, so a camera result that arrives after recreation still
        // knows which file to report.
        savedInstanceState?.getString(STATE_CURRENT_FILE)?.let { currentFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        currentFile?.let { outState.putString(STATE_CURRENT_FILE, it.absolutePath) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions lets it call the matching @AfterPermissionGranted method
        // once every requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_file_source, container, false)
        // Binds the @BindView fields to this layout; the click listeners in onViewCreated rely on
        // this having run first.
        ButterKnife.bind(this, v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        btCamera.setOnClickListener {
            takePhoto()
        }
        btBrowse.setOnClickListener {
            browseGallery()
        }
        btBrowseDoc.setOnClickListener {
            browseDocuments()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RC_BROWSE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful result without a data Uri is reported as a cancellation.
                    val fileUri = data?.data
                    if (fileUri == null) {
                        listener?.onCanceled()
                        return
                    }
                    val contentResolver = requireContext().contentResolver
                    try {
                        // The content resolver's MIME type is preferred, and Util derives one from
                        // the Uri only when that returns null. An IOException here ends in
                        // onCanceled instead of a pick.
                        val mimeType = contentResolver.getType(fileUri) ?: Util.Files.retrieveMimeTypeFromUri(getContext()!!, fileUri)
                        listener?.onFilePicked(fileUri, Util.Misc.getFileTypeFromMime(mimeType))
                    } catch (ex: IOException) {
                        Timber.e(ex)
                        listener?.onCanceled()
                    }
                } else {
                    listener?.onCanceled()
                }
                dismiss()
            }
            RC_TAKE_PICTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reports a file Uri built from currentFile, not the FileProvider Uri handed
                    // to the camera. The MIME type is taken from that Uri's string, whose file
                    // name carries the .jpg suffix given at creation.
                    val fileUri = Uri.fromFile(currentFile)
                    val mimeType = Util.Misc.getMimeTypeFromUrl(fileUri.toString())
                    listener?.onFilePicked(fileUri, Util.Misc.getFileTypeFromMime(mimeType))
                } else {
                    listener?.onCanceled()
                }
                dismiss()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @AfterPermissionGranted(RC_PERM_BROWSE_GALLERY)
    private fun browseGallery() {
        if (EasyPermissions.hasPermissions(requireContext(), *getStoragePermission())) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf<String>("image/*", "video/*"))
            startActivityForResult(intent, RC_BROWSE)
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_required_browse_gallery), RC_PERM_BROWSE_GALLERY, *getStoragePermission())
        }
    }

    @AfterPermissionGranted(RC_PERM_BROWSE_DOCUMENTS)
    private fun browseDocuments() {
        if (EasyPermissions.hasPermissions(requireContext(), *getStoragePermission())) {
            // CATEGORY_OPENABLE limits results to content that can be opened as a stream, and
            // EXTRA_MIME_TYPES restricts it to PDF and Word formats.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf<String>("application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"))
            startActivityForResult(intent, RC_BROWSE)
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_required_browse_gallery), RC_PERM_BROWSE_DOCUMENTS, *getStoragePermission())
        }
    }

    @AfterPermissionGranted(RC_PERM_TAKE_PICTURE)
    private fun takePhoto() {
        // The camera path needs CAMERA and write access as well as the storage permissions. The
        // same array is used for both the check and the request, so any missing one triggers a
        // request for all.
        val permissions = arrayOf(Manifest.permission.CAMERA, *getStoragePermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // If no app handles the capture intent, or the temp file cannot be created, nothing is
            // launched and the listener is not called.
            if (takePhotoIntent.resolveActivity(requireContext().packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = Util.Files.createTempPrivateFile(requireContext(), ".jpg")
                } catch (ex: IOException) {
                    Timber.e(ex)
                }

                if (photoFile != null) {
                    currentFile = photoFile
                    // The camera app writes into the private file through a FileProvider Uri under
                    // the app's authority string, since a raw file Uri is not handed to another
                    // app.
                    val photoURI = FileProvider.getUriForFile(requireContext(), getString(R.string.authority), photoFile)
                    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePhotoIntent, RC_TAKE_PICTURE)
                }
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_required_take_photo), RC_PERM_TAKE_PICTURE, *permissions)
        }
    }

    /**
     * Host callbacks. onFilePicked carries the Uri and the FileType derived from its MIME type.
     * onCanceled covers a cancelled activity, a missing Uri or a failed MIME lookup.
     */
    interface IAttachmentDialogListener {
        fun onFilePicked(uri: Uri, type: FileType)
        fun onCanceled()
    }
}
