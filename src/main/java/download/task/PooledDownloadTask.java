/*
 * A DownloadTask snapshot type, with a static thread-safe queue, pool, shared by all instances.
 */
package download.task;

import java.util.concurrent.ConcurrentLinkedQueue;

public class PooledDownloadTask extends DownloadTask {
    public static ConcurrentLinkedQueue<PooledDownloadTask> pool = new ConcurrentLinkedQueue<>();

    public PooledDownloadTask(DownloadTask downloadTask) {
        super(downloadTask);
    }
}
