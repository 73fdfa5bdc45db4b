package app.helpers

import app.callbacks.CopyListener
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // Null is accepted, and close failures are only logged, so this never throws.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This method copies the contents of the specified input stream to the specified output stream.
     * If isClose is true, both streams will be closed after the copy.
     *
     * @param outListener the specified listener
     */
    @JvmStatic
    fun copy(
        inputStream: InputStream,
        outputStream: OutputStream,
        isClose: Boolean = true,
        outListener: CopyListener?
    ): Boolean {
        try {
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read or write failure returns false, and part of the data may already be
            // written.
            return false
        } finally {
            // This runs in finally, so with isClose both streams are closed after success and
            // after failure.
            if (isClose) {
                closeQuietly(inputStream)
                closeQuietly(outputStream)
            }
        }
    }


}
