/*
 * Contract for copying a file to external storage and providing a working directory.
 */
package com.velvobex.tennislocker.data.local.file

import io.reactivex.Single
import java.io.File

interface FileProvider {
    fun copyToExternal(file: File): Single<File>
    fun getTempDir(): Single<File>
}
