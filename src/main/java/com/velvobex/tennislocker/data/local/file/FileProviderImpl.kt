/*
 * Implements the file contract with Rx Singles that do blocking disk work only when subscribed.
 * copyToExternal streams the source through the content resolver into the root of external storage
 * and picks a new name if one is already taken. getTempDir makes sure an Extract folder exists
 * under app-private storage.
 */
package com.velvobex.tennislocker.data.local.file

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.velvobex.tennislocker.R
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

class FileProviderImpl @Inject constructor(private val context: Context) : FileProvider {

    override fun copyToExternal(file: File): Single<File> {
        return Single.create<File> { emitter ->
            try {
                val fileUri = Uri.fromFile(file)
                // The input may be null; the copy loop is then skipped, and the new, empty file is
                // still emitted.
                val input: InputStream? = context.contentResolver.openInputStream(fileUri)
                var newFile = File(Environment.getExternalStorageDirectory(), file.name)
                if(newFile.exists()) {
                    // On a name clash, the file is named from the current epoch milliseconds with
                    // an .mp4 extension, whatever the source extension.
                    newFile = File(Environment.getExternalStorageDirectory(), "${System.currentTimeMillis()}.mp4")
                    newFile.createNewFile()
                } else {
                    newFile.createNewFile()
                }
                val out = FileOutputStream(newFile)
                val buf = ByteArray(1024)
                var len: Int

                // The outer use closes the output and the inner use closes the input, even when a
                // read or write throws.
                out.use {
                    input?.use {
                        // read returns -1 at end of stream, so a zero-byte read keeps the loop
                        // going.
                        while (input.read(buf).also { bytes ->
                                len = bytes
                            } >= 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
                emitter.onSuccess(newFile)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }
    }

    override fun getTempDir(): Single<File> {
        return Single.create { emitter ->
            val directory = File(context.filesDir, "Extract")
            // Fails only when the folder is missing and cannot be created; the message comes from
            // a string resource.
            if (!directory.exists() && !directory.mkdirs()) {
                emitter.onError(Throwable(context.getString(R.string.request_permission_msg)))
            } else {
                emitter.onSuccess(directory)
            }

        }
    }

}
