package app.helpers

import android.content.Context
import app.callbacks.Callback
import app.callbacks.CancelSignal
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Random

object FileUtils {

    const val ZERO = 0
    private val random = Random()

    /**
     * Read file from assets
     *
     * @param context Activity Context
     * @param fileName File Name
     */
    @JvmStatic
    fun readAsset(context: Context, fileName: String?): String? {
        // stream is declared outside the try so the finally block can close it even when reading
        // fails part way.
        var stream: InputStream? = null
        val bytes = try {
            stream = context.assets.open(fileName)
            val outStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (true) {
                val count = stream.read(buffer)
                if (count == -1) {
                    break
                }
                outStream.write(buffer, 0, count)
            }
            outStream.toByteArray()
        } catch (e: Exception) {
            // Any failure, including a missing asset, is logged and returned as null rather than
            // thrown.
            e.printStackTrace()
            null
        } finally {
            stream?.close()
        }
        if (bytes != null) {
            // The bytes are always decoded as UTF-8, whatever the asset's real encoding.
            return String(bytes, StandardCharsets.UTF_8)
        }
        return null
    }


    /**
     * delete file or dir, the sub files of a dir are deleted first
     *
     * @param file file or dir to delete
     * @param callback called with each file before it is handled
     * @return success or not
     */
    @JvmStatic
    fun delete(file: File, callback: Callback<File>?): Boolean {
        // The callback runs before the existence check, so it also sees paths that are already
        // gone.
        callback?.call(file)
        if (!file.exists()) {
            return true
        }
        if (file.isFile) {
            return file.delete()
        }
        if (file.isDirectory) {
            val files = file.listFiles()
            files?.let {
                // Children go first because a directory must be empty before it can be deleted; a
                // child's result is ignored, and only the final delete decides the return value.
                for (index in it.indices) {
                    delete(files[index], callback)
                }
            }
        }
        return file.delete()
    }

    /**
     * delete file or dir, the sub files of a dir are deleted first
     *
     * @param file file or dir to delete
     * @param cancel checked before and after the deletion, stops it when cancelled
     * @param callback called with each file before it is handled
     * @return success or not
     */
    @JvmStatic
    fun delete(file: File, cancel: CancelSignal, callback: Callback<File>): Boolean {
        // Checked on entry to every recursive call, so a cancel stops before the next file is
        // touched.
        if (cancel.isCancelled()) {
            return false
        }
        callback.call(file)
        if (!file.exists()) {
            return true
        }
        if (file.isFile) {
            return file.delete()
        }
        if (file.isDirectory) {
            val files = file.listFiles()
            files?.let {
                for (index in it.indices) {
                    delete(files[index], cancel, callback)
                }
            }
        }
        // A cancel raised while the children were deleted leaves this directory in place and
        // reports false.
        return if (cancel.isCancelled()) false else file.delete()
    }


}
