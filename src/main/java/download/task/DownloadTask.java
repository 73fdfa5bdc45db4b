/*
 * Describes one APK download: its URL, status, progress, message and three files in the download
 * directory. All three file names come from the URL, with .apk, .cache and .data suffixes. The
 * copy constructor and copyFrom make a snapshot of another task. The snapshot shares that task's
 * File objects but copies its progress values into its own progress.
 */
package download.task;

import android.content.Context;

import com.brivaza.downloader.core.DownloadStaus;

import java.io.File;

import install.ApkInstaller;

public class DownloadTask {
    public File apkFile = null;
    public File cacheFile = null;
    public File dataFile = null;
    public String message = "";
    public final DownloadProgress progress = new DownloadProgress();
    public DownloadStaus status = DownloadStaus.PREPARE;
    public String targetUrl = null;

    public DownloadTask(Context context, String url) {
        this.targetUrl = url;
        // If ApkInstaller gives the name X, the three files are X.apk, X.cache and X.data, side by
        // side.
        this.apkFile = new File(ApkInstaller.getDownloadDir(context), ApkInstaller.getFileName(url) + ".apk");
        this.cacheFile = new File(ApkInstaller.getDownloadDir(context), ApkInstaller.getFileName(url) + ".cache");
        this.dataFile = new File(ApkInstaller.getDownloadDir(context), ApkInstaller.getFileName(url) + ".data");
    }

    public DownloadTask(DownloadTask downloadTask) {
        // The progress field initializer has already run, so copyFrom can copy values into it.
        copyFrom(downloadTask);
    }

    public void copyFrom(DownloadTask downloadTask) {
        this.status = downloadTask.status;
        this.message = downloadTask.message;
        this.targetUrl = downloadTask.targetUrl;
        this.apkFile = downloadTask.apkFile;
        this.cacheFile = downloadTask.cacheFile;
        this.dataFile = downloadTask.dataFile;
        // progress is final, so its values are copied rather than the object replaced. Later
        // changes to the source's progress do not reach this copy.
        this.progress.copyFrom(downloadTask.progress);
    }

    public void deleteFiles() {
        // Only the working files are removed, and the .apk file is kept.
        this.dataFile.delete();
        this.cacheFile.delete();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("{staus=");
        builder.append(this.status);
        builder.append(", url='");
        builder.append(this.targetUrl).append('\'').append(", data=");
        builder.append(this.progress);
        builder.append(", messge='");
        builder.append(this.message);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
