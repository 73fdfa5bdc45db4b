/*
 * Serves one ad per load call from a pool of prefetched ads, falls back to fetching a single ad,
 * and then refills the pool. Subclasses supply fetchAds, which hands raw data or an error to a
 * callback, and fillWrapper, which puts raw data into a wrapper made by createAd.
 */
package com.brivaza.adbase.base

import ad.load.AdConfig
import ad.load.AdItem
import ad.load.AdLoader
import ad.load.LoadError
import android.content.Context
import androidx.fragment.app.FragmentActivity
import ads.mediation.AdLoaderHolder
import app.helpers.Logger
import java.util.LinkedList

abstract class CacheLoader<R : AdConfig, A : Any, W : AdItem<A>>(
    context: Context,
    val preloadEnabled: Boolean,   //预加载开关，true-预加载，false-不预加载
    val targetCount:Int,           //目标加载数量
    val maxPoolSize: Int           //缓存池最大容量
) : AdLoader<R, W>() {

    private val logger: Lazy<Logger> = LoggerHolder(false)

    val pool = LinkedList<W>()

    final override fun load(activity: FragmentActivity, request: R): W {
        // For a disallowed type, a fresh wrapper that is still LOADING becomes LIMIT and is
        // posted, and the pool is neither read nor refilled.
        if (!isTypeEnabled(request)) {
            return createAd(request).apply {
                if(status == AdStatus.LOADING){
                    status = AdStatus.LIMIT
                }
                liveData.postValue(this)
            }
        }

        //1.从缓存中拿，失效的释放掉
        val loaded = pool.run {
            // Takes ads from the head until a valid one appears, releasing and dropping each
            // invalid one; an empty pool yields null.
            while (isNotEmpty()) {
                val item = pollFirst() ?: break
                if (item.isValid()) return@run item
                item.release()
            }
            null
        }
        // On a miss, a new wrapper is returned while one ad is fetched with isSync true; empty
        // data or an error becomes onError, with a default LoadError if none is given.
        if (loaded != null) logger.value.log("缓存获取成功, type=${request.type}")

        //4.如果拿不到，走同步加载逻辑，加载一个
        val adWrapper = loaded ?: createAd(request).also { wrapper ->
            fetchAds(activity, request, 1, true) { data, error ->
                if (data.isNullOrEmpty() || error != null) wrapper.onError(error ?: LoadError("加载失败", "加载失败"))
                else fillWrapper(data[0], wrapper)
            }
        }

        //2.预加载逻辑，补充缓存池
        if (preloadEnabled && isTypeEnabled(request) && pool.size < maxPoolSize) {
            (targetCount - pool.size).takeIf { it >= 0 }?.let {
                // Runs only with preloading on and the size below maxPoolSize, and asks for
                // targetCount minus size: targetCount 3 with 1 pooled fetches 2, and a negative
                // count skips the fetch.
                fetchAds(activity, request, it, false) { data, _ ->
                    logger.value.log("预加载：${data?.size}, type=${request.type}")
                    data?.forEach { d -> pool.add(createAd(request).apply { fillWrapper(d, this) }) }
                }
            }
        }

        return adWrapper
    }

    /**
     * 该类型是否允许加载
     */
    open fun isTypeEnabled(request: AdConfig) = AdLoaderHolder.info.supports(request.type)

    abstract fun fillWrapper(data: A, wrapper: W)
    abstract fun fetchAds(
        activity: FragmentActivity,
        request: R,
        count: Int,
        isSync: Boolean,
        callback: (List<A>?, LoadError?) -> Unit
    )


    class LoggerHolder(enable:Boolean) : Lazy<Logger> {
        var logger: Logger? = null
        override val value: Logger
            get() = logger ?: Logger.create(CacheLoader::class.java.simpleName, false).also {
                logger = it
            }

        override fun isInitialized() = logger != null
    }

}
