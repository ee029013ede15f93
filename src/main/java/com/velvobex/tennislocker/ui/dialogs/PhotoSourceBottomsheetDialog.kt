/*
 * Lets the user get a photo from the camera or the gallery in a bottom sheet and reports it as a
 * file Uri through the listener. A camera tap checks camera and storage permissions, creates a
 * private temp file, remembers it in currentPhotoFile and gives the camera app a FileProvider Uri
 * for it. A gallery tap checks storage permission and starts an image picker. onActivityResult
 * matches the request code, copies a gallery image into a new private temp file, calls
 * onPhotoPicked or onPhotoCanceled, then dismisses the sheet. Missing permissions are requested
 * through EasyPermissions, which calls the same method again once they are granted.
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
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.getStoragePermission
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PhotoSourceBottomsheetDialog : BottomSheetDialogFragment() {

    /**
     * Path of the file the camera writes into. It is saved in onSaveInstanceState and restored in
     * onCreate, so a recreated fragment still knows where the capture landed.
     */
    private var currentPhotoFile: File? = null

    @BindView(R.id.bt_camera)
    lateinit var btCamera: TextView

    @BindView(R.id.bt_gallery)
    lateinit var btGallery: TextView

    /**
     * Not part of the saved state. Every call goes through ?., so when it is unset, results are
     * dropped without error.
     */
    var listener: IPhotoDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(STATE_CURRENT_FILE)?.let { currentPhotoFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        currentPhotoFile?.let { outState.putString(STATE_CURRENT_FILE, it.absolutePath) }
    }

    interface IPhotoDialogListener {
        fun onPhotoPicked(uri: Uri)
        fun onPhotoCanceled()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_source, container, false)
        ButterKnife.bind(this,view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        btCamera.setOnClickListener { takePhoto() }
        btGallery.setOnClickListener { browseGallery() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            RC_TAKE_PICTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The Uri is built from the remembered file, not from data, because with
                    // EXTRA_OUTPUT the camera writes into that file.
                    listener?.onPhotoPicked(Uri.fromFile(currentPhotoFile))
                } else {
                    listener?.onPhotoCanceled()
                }

                dismiss()
            }

            RC_BROWSE_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage = data?.data
                    if(selectedImage == null) {
                        listener?.onPhotoCanceled()
                        return
                    }
                    val cr = requireContext().contentResolver

                    try {
                        // The picked content is copied into an app-private file, so the listener
                        // gets a file Uri just as in the camera branch.
                        val tempFile = Util.Files.createTempPrivateFile(requireContext(), ".jpg")

                        val `is` = cr.openInputStream(selectedImage)

                        // Both use blocks close their streams, the buffered output first and then
                        // the input, even when a read or write throws.
                        `is`.use {
                            BufferedOutputStream(
                                    FileOutputStream(tempFile)
                            ).use { out ->
                                val bt = ByteArray(1024)
                                // Copies in 1024-byte chunks until read returns -1; a 2500-byte
                                // image is read as 1024, 1024 and 452 bytes, then -1. A null
                                // stream makes bytesRead null and skips the loop.
                                var bytesRead: Int? = `is`?.read(bt)
                                while (bytesRead != null && bytesRead != -1) {
                                    out.write(bt, 0, bytesRead)
                                    bytesRead = `is`?.read(bt)
                                }
                            }
                        }
                        listener?.onPhotoPicked(Uri.fromFile(tempFile))

                    } catch (e: IOException) {
                        // Any IOException while creating or filling the temp file is logged and
                        // reported as a cancel.
                        Timber.e(e)
                        listener?.onPhotoCanceled()

                    }

                } else {
                    listener?.onPhotoCanceled()
                }

                dismiss()
            }

            else -> {
                // Request codes this sheet did not start are passed to the default handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions lets it call the @AfterPermissionGranted method that
        // matches the request code once all requested permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @AfterPermissionGranted(RC_PERM_BROWSE_GALLERY)
    private fun browseGallery() {
        val perms = getStoragePermission()
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            val photoPickerIntent = Intent(Intent.ACTION_PICK)
            photoPickerIntent.type = "image/*"
            startActivityForResult(photoPickerIntent, RC_BROWSE_GALLERY)
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_required_browse_gallery),
                    RC_PERM_BROWSE_GALLERY,
                    *perms
            )
        }
    }

    @AfterPermissionGranted(RC_PERM_TAKE_PICTURE)
    private fun takePhoto() {
        // The camera permission is combined with the storage permissions, and all of them must be
        // held before a capture starts.
        val perms = arrayOf(Manifest.permission.CAMERA) + getStoragePermission()
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Nothing happens when no installed app can handle image capture.
            if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {

                var photoFile: File? = null
                try {
                    photoFile = Util.Files.createTempPrivateFile(requireContext(), ".jpg")
                } catch (ex: IOException) {
                    Timber.e(ex)
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    currentPhotoFile = photoFile
                    // The camera app gets a content Uri under the configured authority instead of
                    // the raw path, while currentPhotoFile keeps the path for the result.
                    val photoURI = FileProvider.getUriForFile(
                            requireContext(),
                            getString(R.string.authority),
                            photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, RC_TAKE_PICTURE)
                }
            }
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_required_take_photo),
                    RC_PERM_TAKE_PICTURE,
                    *perms
            )
        }
    }

    companion object {

        /**
         * All four request codes must differ, because onActivityResult and the permission
         * annotations choose their behaviour by these values alone.
         */
        private const val RC_PERM_TAKE_PICTURE = 257
        private const val RC_PERM_BROWSE_GALLERY = 0x1010
        private const val RC_TAKE_PICTURE = 0x202
        private const val RC_BROWSE_GALLERY = 0x2020

        private const val STATE_CURRENT_FILE = "current_file"
    }

}
