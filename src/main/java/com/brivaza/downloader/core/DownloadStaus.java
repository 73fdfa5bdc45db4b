package com.brivaza.downloader.core;

/**
 * The states of a download. FAIL_WAIT_TRY is a failure that the worker still retries, so it is not
 * final: only the other FAIL states are.
 */
public enum DownloadStaus {
    PREPARE,
    DOWNLOADING,
    DOWNLOADED,
    DOWNLOADED_OLDFILE,
    FAIL,
    FAIL_WAIT_TRY,
    FAIL_USER_REMOVE,
    FAIL_USER_STOP;

    /** Downloaded now, or an apk of an earlier download is there. */
    public boolean isDownloaded() {
        return this == DOWNLOADED || this == DOWNLOADED_OLDFILE;
    }

    /** Failed for good: no retry follows. */
    public boolean isFail() {
        return this == FAIL || this == FAIL_USER_REMOVE || this == FAIL_USER_STOP;
    }
}
