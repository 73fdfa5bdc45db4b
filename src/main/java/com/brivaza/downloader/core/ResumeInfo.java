/*
 * Carries the download sizes along with the record file's path and, once DownloadWriter opens it,
 * its handle; close releases that handle.
 */
package com.brivaza.downloader.core;

import download.task.DownloadProgress;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ResumeInfo extends DownloadProgress implements Closeable {
    public File stateFilePath;//状态文件路径
    public RandomAccessFile stateFile = null;//状态文件

    public ResumeInfo(File stateFilePath) throws FileNotFoundException {
        this.stateFilePath = stateFilePath;
    }

    @Override
    public void close() throws IOException {
        if (this.stateFile != null) {
            this.stateFile.close();
            // Clearing the handle makes a repeated close do nothing.
            this.stateFile = null;
        }

    }
}
