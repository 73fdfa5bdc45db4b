/*
 * Opens a new FileOutputStream on the held file on each call.
 */
package com.brivaza.base.utils

import java.io.File
import java.io.FileOutputStream

internal class FileOutputStreamFactory(private val file: File) : () -> FileOutputStream {
    override fun invoke() = FileOutputStream(file)
}
