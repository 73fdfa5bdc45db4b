/*
 * Streams an HTTP body into a cache file opened for random access, starting at the resume offset.
 * After each chunk it rewrites the total and current sizes into the record file held by
 * ResumeInfo. The constructor positions the file, readChunk is called until it returns -1, and
 * close releases the stream, the file and the record handle together.
 */
package com.brivaza.downloader.core;

import app.helpers.StreamUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * 该类将下载的数据写入文件，并记录下载进度
 *
 */
public class DownloadWriter implements Closeable {
    /**
     * Each readChunk moves at most 8192 bytes.
     */
    public byte[] buffer = new byte[8192];

    public final InputStream input;//输入流
    public final RandomAccessFile file;//随机文件
    public final ResumeInfo info;//续传数据

    public DownloadWriter(InputStream input, File file, ResumeInfo info) throws IOException {
        this.input = input;
        this.info = info;
        this.file = new RandomAccessFile(file, "rw");
        try {
            // Zero and Long.MAX_VALUE are treated as unknown sizes, so the file is not presized
            // for them.
            if (info.totalSize != 0 && info.totalSize != Long.MAX_VALUE) {
                this.file.setLength(info.totalSize);//设置随机文件的长度
            }
            this.file.seek(info.currentSize);//设置该随机文件的当前读写位置
        } catch (IOException e) {
            this.file.close();//失败时关闭已打开的文件
            throw e;
        }
    }

    public int readChunk() throws IOException {
        int size = this.input.read(this.buffer);//将该输入流读取指定大小的数据到buffer
        //如果读取的数据不为空，则将读取到的buffer数据，读写到随机文件
        if (size != -1) {
            this.file.write(this.buffer, 0, size);
            this.info.currentSize += size;//将当前已下载的数据大小，增加已读取的数据大小
            //如果状态文件为空，则以状态文件路径打开读写文件，模式为rw
            if (this.info.stateFile == null) {
                // The record file is opened on the first non-empty chunk and kept open until
                // ResumeInfo.close.
                this.info.stateFile = new RandomAccessFile(this.info.stateFilePath, "rw");
            }
            // Both longs are rewritten from offset 0, so each update writes 16 bytes at the start
            // of the record, in the layout that openWriter reads back.
            this.info.stateFile.seek(0L);//设置状态文件的开始位置
            this.info.stateFile.writeLong(this.info.totalSize);//写入文件总大小
            this.info.stateFile.writeLong(this.info.currentSize);//写入当前已经下载的数据大小
        }
        return size;//返回实际读取到的字节数
    }

    public void close() throws IOException {
        StreamUtils.closeQuietly(this.input);
        StreamUtils.closeQuietly(this.file);
        StreamUtils.closeQuietly(this.info);
    }
}
