/*
 * Shows a download task's state in an update dialog: a progress bar while downloading, the task's
 * message on failure, and a success note, toast and install button once the file is downloaded.
 * The dialog's view lifecycle owner is exposed as the callback's lifecycle owner. Each state
 * change is dropped when the dialog has no window or it is not showing.
 */
package app.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.gartano.base.ui.dialogs.UpdateDialog
import com.brivaza.base.utils.showToast
import com.brivaza.downloader.core.DownloadStaus
import download.callback.DownloadCallback
import download.task.DownloadTask
import install.ApkInstaller

internal class UpdateDialogObserver(val dialog: UpdateDialog) : DownloadCallback {
    override val lifecycleOwner: LifecycleOwner get() = dialog.viewLifecycleOwner

    override fun onDownloadStateChanged(task: DownloadTask) {
        val hostDialog = dialog.dialog ?: return
        if (!hostDialog.isShowing) return

        val status = task.status
        when {
            status == DownloadStaus.DOWNLOADING -> {
                val progress = task.progress
                val total = progress.totalSize
                val current = progress.currentSize

                // Percent comes from integer division, e.g. 512 of 2048 gives 51200 / 2048 = 25;
                // coerceAtLeast(1) keeps a zero total from dividing by zero.
                val progressPercent = (current * 100) / total.coerceAtLeast(1)

                dialog.vb.downloadProgressBar.apply {
                    max = 100 // 进度条最大为100
                    setProgress(progressPercent.toInt())
                    visibility = View.VISIBLE
                }
            }
            // DOWNLOADING is tested before failure and completion; a status matching none of the
            // branches leaves the dialog unchanged.
            status.isFail() -> {
                val message = task.message
                dialog.vb.errorTipsText.run {
                    visibility = View.VISIBLE
                    text = message
                }
            }
            status.isDownloaded() -> {
                // 下载成功
                dialog.vb.run {
                    errorTipsText.run {
                        visibility = View.VISIBLE
                        text = "下载成功"
                    }

                    confirmButton.text = "去安装"
                    // 去安装 hands the file to the system installer.
                    confirmButton.visibility = View.VISIBLE
                    confirmButton.setOnClickListener { ApkInstaller.install(it.context, task.apkFile) }
                }
                dialog.context?.showToast("下载成功")
            }
        }
    }

}
