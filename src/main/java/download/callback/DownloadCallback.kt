package download.callback

import androidx.lifecycle.LifecycleOwner
import download.task.DownloadTask

/**
 * Receives the states of a download on the main thread, while [lifecycleOwner] is started.
 */
interface DownloadCallback {
    val lifecycleOwner: LifecycleOwner

    fun onDownloadStateChanged(task: DownloadTask)
}
