/*
 * Writes the held bitmap into a supplied stream with fixed format and quality, returning whether
 * compression succeeded.
 */
package com.brivaza.base.utils

import android.graphics.Bitmap
import java.io.FileOutputStream

internal class BitmapCompressor(
    private val bitmap: Bitmap,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) : (FileOutputStream) -> Boolean {
    override fun invoke(stream: FileOutputStream) = bitmap.compress(format, quality, stream)
}
