/*
 * Keeps a clock corrected against the date of an HTTPS response, and falls back to the device's
 * wall clock until a sync succeeds. sync stores the fetched time as an offset from the monotonic
 * elapsedRealtime counter, and now() adds that offset back on each call. While unsynced, now()
 * launches a background sync when more than 10 seconds have passed since the last attempt began. A
 * Mutex serialises syncs, and the volatile fields let now() read the results from any thread.
 */
package com.brivaza.base.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import config.FileConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.helpers.Logger
import java.net.HttpURLConnection
import java.net.URL

object Time {
    @Volatile private var offset: Long = 0 // 启动到现在 与 网络时间 的偏移量
    @Volatile private var synced = false // 是否同步成功
    private var lastSyncTime = 0L
    private val logger = Logger.create("Time", false)
    private val mutex = Mutex()

    /**
     * offset is written before synced, so a thread in now() that sees synced as true also sees the
     * new offset. For example, server time 1,700,000,000,000 at elapsedRealtime 50,000 gives
     * offset 1,699,999,950,000, and at elapsedRealtime 60,000 now() returns 1,700,000,010,000.
     */
    private fun update(serverTimeMs: Long) {
        val localNow = SystemClock.elapsedRealtime()
        offset = serverTimeMs - localNow
        synced = true
    }

    fun now(): Long {
        return if (synced) {
            SystemClock.elapsedRealtime() + offset
        } else {
            // lastSyncTime starts at 0 and elapsedRealtime counts from boot, so the first unsynced
            // call normally launches a sync.
            if (!synced && SystemClock.elapsedRealtime() - lastSyncTime > 10 * 1000) {
                GlobalScope.launch {
                    sync()
                }
            }
            System.currentTimeMillis() // 降级：使用本地时间
        }
    }

    suspend fun sync(): Boolean {
        mutex.lock()
        try {
            // Returns true without network access only when a sync has succeeded before and the
            // latest attempt started under 10 seconds ago.
            if (synced && SystemClock.elapsedRealtime() - lastSyncTime < 10 * 1000) {
                return true
            }
            // This is stamped before the network work so that now() stops launching new syncs for
            // the next 10 seconds.
            lastSyncTime = SystemClock.elapsedRealtime()
            return withContext(Dispatchers.IO) {
                // The app's server setting, when given, replaces both hosts.
                val urls = arrayOf(
                    "https://www.qq.com",
                    "https://www.baidu.com"
                ).map { System.getProperty("decide.server") ?: it }
                val cm: ConnectivityManager? =
                    ContextCompat.getSystemService(FileConfig.context, ConnectivityManager::class.java)
                if (cm == null) {
                    return@withContext false
                }
                var hasConnection = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cm.getNetworkCapabilities(cm.activeNetwork)?.let { capabilities ->
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        ) {
                            hasConnection = true
                        }
                    }
                } else {
                    val info = cm.activeNetworkInfo
                    if (info != null) {
                        val netType = info.type
                        if (ConnectivityManager.TYPE_WIFI == netType || ConnectivityManager.TYPE_MOBILE == netType) {
                            hasConnection = true
                        }
                    }
                }
                var serverTime: Long? = null
                if (hasConnection) {
                    // Tries each URL once, and after a failure blocks this IO thread for 2 seconds
                    // before going on, so one pass can take about 12 seconds.
                    for (i in 0..1) {
                        try {
                            val con = URL(urls[i]).openConnection() as HttpURLConnection
                            // 设置超时
                            con.connectTimeout = 2000
                            con.readTimeout = 2000
                            val code = con.responseCode
                            // The first response that arrives is used whatever its status code,
                            // and the connection's date value becomes the server time.
                            serverTime = con.date
                            logger.log("isNetOnline counts: " + i + "=code: " + code+", data="+serverTime)
                            con.disconnect()
                            break
                        } catch (e: Exception) {
                            try {
                                Thread.sleep(2000)
                            } catch (e1: InterruptedException) {
                                e1.printStackTrace()
                            }
                            logger.log("isNetOnline false,msg=" + e.message + ", 第" + (i + 1) + " 次")
                        }
                    }
                }
                if (serverTime != null) {
                    update(serverTime)
                    return@withContext true
                }
                return@withContext false
            }
        } finally {
            mutex.unlock()
        }
    }

}
