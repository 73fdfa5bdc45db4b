package com.brivaza.downloader;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.brivaza.downloader.core.DownloadTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import download.callback.DownloadCallback;
import download.task.RequestConfig;

/**
 * Runs downloads one after another on a background thread and hands their states to a
 * {@link DownloadCallback} on the main thread, while its lifecycle owner is started.
 */
public class DownloadManager {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The last state of this manager's download; a copy, so the worker can go on changing its own. */
    public final MutableLiveData<download.task.DownloadTask> state = new MutableLiveData<>();

    /** Call on the main thread. */
    public DownloadManager(DownloadCallback callback) {
        state.observe(callback.getLifecycleOwner(), callback::onDownloadStateChanged);
    }

    /** Downloads {@code url} to the download folder, resuming a partial file and reusing a whole one. */
    public void download(Context context, String url) {
        executor.execute(new DownloadTask(context.getApplicationContext(), new RequestConfig(url), new DownloadTaskListener(this)));
    }

    /** Hands a copy of the task's state to the manager's callback; any thread. */
    public static void notifyTask(DownloadManager manager, download.task.DownloadTask state) {
        manager.state.postValue(new download.task.DownloadTask(state));
    }

    /** The worker's listener: passes progress on when the percentage changes. */
    public static class DownloadTaskListener {
        public final DownloadManager manager;
        public long currentBytes = 0L;
        public long totalBytes = 0L;
        public int percent = 0;

        public DownloadTaskListener(DownloadManager manager) {
            this.manager = manager;
        }

        public void onStateChanged(download.task.DownloadTask state) {
            currentBytes = state.progress.currentSize;
            totalBytes = state.progress.totalSize;
            int now = totalBytes > 0 ? (int) (currentBytes * 100 / totalBytes) : 0;
            if (now != percent) {
                percent = now;
                notifyTask(manager, state);
            }
        }
    }
}
