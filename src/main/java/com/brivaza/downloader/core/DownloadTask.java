/*
 * Downloads one URL into a cache file on a background thread, resuming from the offset saved in a
 * small record file, and renames the cache file to the APK file once the body is complete. run
 * checks permission, network, an existing APK and the URL scheme, then loops over attempts. Each
 * attempt calls openWriter, which picks a start offset from the record file and the server's range
 * reply, then pulls chunks through DownloadWriter until the stream ends. The status and message on
 * taskState drive both the retry loop and the listener notifications, and the stopped flag is
 * polled between chunks and during retry waits.
 */
package com.brivaza.downloader.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import app.helpers.Logger;
import app.helpers.StreamUtils;

import com.brivaza.downloader.DownloadManager;
import com.brivaza.downloader.exceptions.RemoveException;
import com.brivaza.downloader.exceptions.StopException;

import download.task.DownloadProgress;
import download.task.RequestConfig;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;

public class DownloadTask implements Runnable {

    public Logger logger = Logger.create("DownloadTask", false);
    public String url; //下载地址
    /**
     * Shared status record: run and openWriter write status, message and progress here, and it
     * supplies the cache, record and APK file locations.
     */
    public download.task.DownloadTask taskState = null; //下载的任务，内部包含如进度任务，下载状态等
    public DownloadManager.DownloadTaskListener callback; //下载任务回调监听
    /**
     * Polled by checkNotStopped before every chunk read and every half second during a retry wait;
     * once true, the current attempt ends with FAIL_USER_STOP.
     */
    public boolean stopped = false; //任务是否停止
    /**
     * Cleared by every early exit in run and by waitBeforeRetry once retryCount reaches maxRetry;
     * the attempt loop repeats only while this is true.
     */
    public boolean canRetry = true; //是否允许重试
    public int maxRetry = 5; //最大重试 5次
    public int retryCount = 0; //当前重试次数
    /**
     * When true and the APK file already exists, run reports DOWNLOADED_OLDFILE without
     * connecting.
     */
    public boolean useOldFile = true;   //是否使用老的文件
    /**
     * When false, openWriter does not read any saved record at all.
     */
    public boolean resumable = true;    //是否开启断点续传
    public Context context; //上下文

    public DownloadTask(Context context, RequestConfig requestConfig, DownloadManager.DownloadTaskListener listener) {
        this.url = requestConfig.url;
        this.callback = listener;
        this.context = context;
        //生成下载任务对象
        this.taskState = new download.task.DownloadTask(context,url);
    }

    /**
     * 如果停止则抛异常
     *
     * @throws RemoveException
     * @throws StopException
     */
    public final void checkNotStopped() throws RemoveException, StopException {
        // Throws StopException whenever the flag is set, which unwinds run's current attempt into
        // the FAIL_USER_STOP branch.
        if (this.stopped) {
            throw new StopException();//抛出已经停止了异常
        }
    }

    /**
     * 打开要写入的文件
     *
     * @return
     * @throws IOException
     */
    public final DownloadWriter openWriter() throws RemoveException, StopException, IOException {
        this.checkNotStopped();//检查任务是否暂停
        File cacheFile = this.taskState.cacheFile;//获取临时文件,即没下载完的文件
        File dataFile = this.taskState.dataFile;  //获取下载记录的文件

        //下载进度，用于管理下载的进度情况，currentSize(当前下载了多少数据)，totalSize(下载文件的总大小)
        DownloadProgress progress;
        if (!this.resumable) {
            progress = new DownloadProgress();//如果不允许断点续传，则将全部进度设置为0
        } else if (cacheFile.exists() && dataFile.exists()) {
            //如果有临时文件和下载监控记录文件,则取监控文件中的进度
            progress = new DownloadProgress();
            if (dataFile.exists()) {
                DataInputStream dis = null;

                //从datafile文件中取出下载数据长度等，若失败则打印异常
                try {
                    dis = new DataInputStream(new FileInputStream(dataFile));
                    // Reads the same two longs, total then current, that DownloadWriter.readChunk
                    // writes at offset 0 of the record file; a missing or short record only prints
                    // the error.
                    progress.totalSize = dis.readLong();
                    progress.currentSize = dis.readLong();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    StreamUtils.closeQuietly(dis);
                }
            }

            //如果保存的数据长度和下载临时文件的长度不等，则将数据进度置0
            if (progress.totalSize != cacheFile.length()) {
                // DownloadWriter presizes the cache file to the total, so a matching length shows
                // that the record belongs to this file. For example, a record total of 1000 with a
                // 1000-byte cache file keeps the offset, while a 700-byte cache file resets both
                // values to 0.
                progress.totalSize = 0L;
                progress.currentSize = 0L;
            }
        } else {
            progress = new DownloadProgress();//临时文件不存在，则初始化空的进度
        }

        //打开连接
        HttpURLConnection http = (HttpURLConnection) new URL(this.url).openConnection();
        http.setInstanceFollowRedirects(true);//设置跟随重定向
        // With a usable saved progress, such as currentSize 400, the request carries "Range:
        // bytes=400-" so that only the missing tail is sent.
        if (progress.hasSizes()) {
            http.setRequestProperty("Range", "bytes=" + progress.currentSize + "-");   //设置可以下载某一部分的数据
        } else {
            progress.totalSize = 0L;
            progress.currentSize = 0;   //进度无效，则从头开始下载
            // Otherwise any stale cache and record files are removed, so new bytes are never mixed
            // with old ones.
            this.taskState.deleteFiles();//删除临时文件和下载记录文件
        }

        //设置连接信息
        http.setConnectTimeout(20000);  //链接超时时长
        http.setReadTimeout(50000); //读取的超时时长
        http.connect();//建立连接
        //获取返回内容
        int code = http.getResponseCode();//获取返回码
        //若大于300，则异常返回
        if (code > 300) {
            // An error code marks the task for retry and returns null; run then skips notification
            // for this attempt and goes round the attempt loop again.
            this.taskState.status = DownloadStaus.FAIL_WAIT_TRY;
            this.taskState.message = "状态码错误,code=" + code;//更新下载任务属性
            http.disconnect();
            return null;
        } else {
            String rangeStr = http.getHeaderField("Content-Range");//如果content-range返回，则读其段落
            // Only a 206 reply that has a Content-Range header is treated as resumed; any other
            // success restarts from byte zero in the else branch.
            if (code == HttpURLConnection.HTTP_PARTIAL && rangeStr != null) {
                DownloadProgress tmpProgress = new DownloadProgress();
                Matcher matcher = DownloadProgress.contentRangePattern.matcher(rangeStr);
                if (matcher.find()) {
                    String startStr = matcher.group(1);
                    // The start and end stay -1 when the captured text is not a number.
                    long start = -1L;

                    try {
                        start = Long.parseLong(startStr);
                    } catch (Exception e) {
                    }

                    String endStr = matcher.group(3);
                    long end = -1L;

                    try {
                        end = Long.parseLong(endStr);
                    } catch (Exception e) {
                    }

                    tmpProgress.currentSize = start;
                    tmpProgress.totalSize = end;
                }

                //如果进度无效，或者其返回的总长度与本地记录不一致，或返回的起始位置大于本地已下载的长度，则下载失败
                if (!tmpProgress.hasSizes() || tmpProgress.totalSize != progress.totalSize || tmpProgress.currentSize > progress.currentSize) {
                    // The server's range must report the same total as the record and start no
                    // later than the local offset. For example, with 400 of 1000 saved locally, a
                    // reply starting at 300 of 1000 is accepted, but one starting at 500, or with
                    // any total other than 1000, is rejected and the files are deleted so the
                    // retry starts clean.
                    this.taskState.deleteFiles();
                    this.taskState.status = DownloadStaus.FAIL_WAIT_TRY;
                    this.taskState.message = "响应头错误，断点续传失败：" + rangeStr + ",本地文件大小：" + progress;
                    http.disconnect();
                    return null;
                }

                // Adopting the server's start, which may be below the local offset, makes the
                // writer seek there and rewrite the overlapping bytes.
                progress.currentSize = tmpProgress.currentSize;
            } else {
                //如果下载的数据长度不为-1，则设置整体下载长度为内容的长度，若其为-1，则设置为1024*1024*30
                progress.totalSize = http.getContentLength() == -1 ? 31457280L : http.getContentLength();
                // A full-body reply is written from offset 0. When the length header is missing,
                // the total becomes 31457280 (30 MiB), which is the size the writer later uses to
                // presize the cache file.
                progress.currentSize = 0L;
            }

            //设置下载的进度
            this.taskState.progress.copyFrom(progress);

            try {
                InputStream input = http.getInputStream();//获取数据输入流
                // The record file path goes into ResumeInfo so that DownloadWriter can rewrite the
                // offsets after each chunk.
                ResumeInfo resumeInfo = new ResumeInfo(dataFile);//初始化当前进度的情况
                resumeInfo.copyFrom(progress);
                return new DownloadWriter(input, cacheFile, resumeInfo);//获取数据写入类
            } catch (IOException e) {
                e.printStackTrace();
                this.taskState.status = DownloadStaus.FAIL_WAIT_TRY;
                this.taskState.message = "连接失败或者文件创建失败：" + e.getMessage();
                http.disconnect();
                return null;
            }
        }
    }

    /**
     * 重试前等待约5秒，期间检查任务是否停止
     *
     * @throws RemoveException
     * @throws StopException
     * @throws InterruptedException
     */
    public void waitBeforeRetry() throws RemoveException, StopException, InterruptedException {
        // retryCount counts waits, not attempts. With maxRetry 5, the fifth wait sets retryCount
        // to 5 and canRetry to false, so that attempt is the last: one initial try plus five
        // retries.
        this.canRetry = ++this.retryCount < this.maxRetry;

        // Ten 500 ms sleeps give about five seconds, with a stop check before each, so a pause
        // takes effect within half a second.
        for (int i = 10; i > 0; --i) {
            this.checkNotStopped();
            Thread.sleep(500L);
        }

    }

    /**
     * 检查网络权限等准备工作后执行下载，失败时按次数重试
     */
    public void run() {
        //检查是不是有网络权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            // The permission, network, old-file and URL failures each notify once and clear
            // canRetry, so no retry follows.
            this.taskState.status = DownloadStaus.FAIL;
            this.taskState.message = "下载失败，没有网络请求权限";
            DownloadManager.notifyTask(this.callback.manager, this.taskState);
            this.canRetry = false;
            return;
        }

        //检查应用是否有网络情况
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        boolean networkAvailable = networkInfo != null && networkInfo.isAvailable();
        if (!networkAvailable) {
            this.taskState.status = DownloadStaus.FAIL;
            this.taskState.message = "下载失败，没有网络，稍后重试";
            DownloadManager.notifyTask(this.callback.manager, this.taskState);
            this.canRetry = false;
            return;
        }

        //是否可以重用老的文件
        if (this.useOldFile && this.taskState.apkFile.exists()) {
            this.taskState.status = DownloadStaus.DOWNLOADED_OLDFILE;
            this.taskState.message = "旧apk包已存在";
            DownloadManager.notifyTask(this.callback.manager, this.taskState);
            this.canRetry = false;
            return;
        }

        //不支持就直接失败
        Uri uri = Uri.parse(this.url);
        // The scheme test is a substring match, so both http and https pass.
        if (uri == null || uri.getScheme() == null || !uri.getScheme().contains("http")) {
            this.taskState.status = DownloadStaus.FAIL;
            this.taskState.message = "下载地址错误, 地址=".concat(this.url);
            DownloadManager.notifyTask(this.callback.manager, this.taskState);
            this.canRetry = false;
        } else {
            //下载循环，处于等待重试状态且允许重试时再次下载
            do {
                // The listener's byte counters are reset at the start of every attempt.
                this.callback.currentBytes = 0L;
                this.callback.totalBytes = 0L;
                this.callback.percent = 0;
                if (this.taskState.status == DownloadStaus.PREPARE) {
                    this.taskState.status = DownloadStaus.DOWNLOADING;
                    this.taskState.message = "准备下载中";
                }

                DownloadWriter writer = null;
                boolean opened = true; //写入对象是否打开成功，失败时跳过收尾处理
                boolean clearFiles = false; //结束后是否删除临时文件和下载记录文件

                try {
                    //如果任务处于等待重试状态，则先等待再重试
                    if (this.taskState.status == DownloadStaus.FAIL_WAIT_TRY) {
                        // A failed attempt leaves FAIL_WAIT_TRY, so every attempt after the first
                        // waits about five seconds before connecting.
                        this.taskState.message = "正在重试中...";
                        this.waitBeforeRetry();//则该任务会将线程休眠
                    } else {
                        this.taskState.status = DownloadStaus.DOWNLOADING;
                        this.taskState.message = "开始下载";
                    }
                    //下载任务的开始,下载数据
                    writer = this.openWriter();
                    // A null writer means openWriter has already set FAIL_WAIT_TRY and
                    // disconnected; setting opened to false suppresses the rename and notification
                    // for this attempt.
                    if (writer == null) {
                        //打开失败，状态已在openWriter中设置
                        opened = false;
                    } else {
                        int count;
                        //开始下载数据,直到数据下载完成，每下载一次对就判断当前任务状态是否需要停止
                        do {
                            // The listener is told the state before each read and again after the
                            // progress update.
                            this.callback.onStateChanged(this.taskState);
                            this.checkNotStopped();
                            count = writer.readChunk();
                            // Progress is copied from the writer's ResumeInfo, which readChunk has
                            // just advanced.
                            this.taskState.progress.copyFrom(writer.info);
                            this.taskState.message = "正在下载";
                            this.callback.onStateChanged(this.taskState);
                        } while (count != -1);

                        //下载完成后的动作，下载成功
                        clearFiles = true;
                        // Reached only when readChunk returns -1; the rename below must still
                        // succeed for the download to count.
                        this.taskState.status = DownloadStaus.DOWNLOADED;
                        this.taskState.message = "下载成功";
                    }
                } catch (RemoveException e) {
                    this.taskState.status = DownloadStaus.FAIL_USER_REMOVE;
                    this.taskState.message = "用户手动移除下载任务";
                    e.printStackTrace();
                    // A removal discards the partial files, while a stop, caught below, keeps them
                    // so that a later run can resume from the record.
                    clearFiles = true;
                } catch (StopException e) {
                    this.taskState.status = DownloadStaus.FAIL_USER_STOP;
                    this.taskState.message = "用户手动暂停下载任务";
                    e.printStackTrace();
                } catch (IOException e) {
                    // Network and write errors, interruptions, security errors and any other
                    // exception all become FAIL_WAIT_TRY, so the loop retries while canRetry
                    // holds.
                    this.taskState.status = DownloadStaus.FAIL_WAIT_TRY;
                    this.taskState.message = "下载异常";
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    this.taskState.status = DownloadStaus.FAIL_WAIT_TRY;
                    this.taskState.message = "下载任务被中断";
                    e.printStackTrace();
                } catch (SecurityException e) {
                    this.taskState.status = DownloadStaus.FAIL_WAIT_TRY;
                    this.taskState.message = "没有权限";
                    e.printStackTrace();
                } catch (Exception e) {
                    this.taskState.status = DownloadStaus.FAIL_WAIT_TRY;
                    this.taskState.message = "下载失败";
                    e.printStackTrace();
                } finally {
                    // Closing the writer also closes the record file handle held by its
                    // ResumeInfo; the writer is still null here when openWriter failed or threw.
                    StreamUtils.closeQuietly(writer);
                }

                // An exception thrown inside openWriter still leaves opened true, so that failure
                // is notified; only a null return stays silent.
                if (opened) {
                    //下载成功则将临时文件改名为目标文件
                    if (this.taskState.status == DownloadStaus.DOWNLOADED) {
                        File targetFile = this.taskState.apkFile;
                        File sourceFile = this.taskState.cacheFile;
                        // If the rename fails, the task drops back to FAIL_WAIT_TRY. Because
                        // clearFiles is already set, the cache and record files are then deleted,
                        // so the retry starts from zero.
                        if (!sourceFile.renameTo(targetFile)) {
                            this.taskState.status = DownloadStaus.FAIL_WAIT_TRY;
                            this.taskState.message = "文件改名失败:原文件=" + sourceFile + ", 目标文件:" + targetFile;
                        }
                    }

                    if (clearFiles) {
                        this.taskState.deleteFiles();
                    }

                    //当前下载任务完成后的日志打印
                    this.logger.info("download end=" + this.taskState);
                    DownloadManager.notifyTask(this.callback.manager, this.taskState);
                }

                // A downloaded status ends run here; any other status falls through to the loop
                // condition.
                if (this.taskState.status.isDownloaded()) {
                    return;
                }
            } while (this.taskState.status == DownloadStaus.FAIL_WAIT_TRY && this.canRetry);

            // Reached after the last attempt: unless isFail already accepts the status, it is
            // forced to FAIL and the listener is notified once more.
            if (!this.taskState.status.isFail()) {
                this.taskState.status = DownloadStaus.FAIL;
                DownloadManager.notifyTask(this.callback.manager, this.taskState);
            }

        }
    }
}
