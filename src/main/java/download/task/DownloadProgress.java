/*
 * Holds a download's total and received byte counts, plus a regex for Content-Range values.
 */
package download.task;

import java.util.regex.Pattern;

public class DownloadProgress {
    /**
     * Groups 1 to 3 capture start, end and total, so "bytes 0-99/1000" gives 0, 99 and 1000.
     */
    public static Pattern contentRangePattern = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");
    public long totalSize = 0;
    public long currentSize;

    public void copyFrom(DownloadProgress downloadProgress) {
        this.totalSize = downloadProgress.totalSize;
        this.currentSize = downloadProgress.currentSize;
    }

    public boolean hasSizes() {
        // A new progress, with total 0, reports false here.
        return this.totalSize > 0 && this.currentSize > 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("{totalSize=");
        builder.append(this.totalSize);
        builder.append(", currentSize=");
        builder.append(this.currentSize);
        builder.append('}');
        return builder.toString();
    }
}
