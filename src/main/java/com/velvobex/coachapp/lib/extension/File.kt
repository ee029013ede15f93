/*
 * File helpers that run a blocking copy inside an RxJava Single and clear a directory's contents
 * recursively.
 */
package com.velvobex.coachapp.lib.extension

import android.os.Environment
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun File.copyToExternal(): Single<File> = Single.create<File> { emitter ->
    try {
        val inFile = FileInputStream(this)
        val file = File(Environment.DIRECTORY_MOVIES, name)
        val buffer = ByteArray(1024)
        // use closes both streams even when read or write throws. The error then reaches the catch
        // and goes to onError, so subscribers see the failure.
        inFile.use { input ->
            FileOutputStream(file).use { output ->
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
            }
        }
        emitter.onSuccess(file)
    } catch (e:Exception) {
        e.printStackTrace()
        emitter.onError(e)
    }
}

fun File.deleteSubFolder(){
    if (!this.exists())
        return
    val files = this.listFiles()
    if (files == null || files.isEmpty())
        return
    for(file in files){
        if(file.isDirectory){
            // Children are emptied first so that delete() on this directory can succeed, and the
            // receiver itself is kept.
            file.deleteSubFolder()
        }
        file.delete()
    }

}
const val FILE_PREFIX : String = "file://"
