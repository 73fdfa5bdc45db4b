/*
 * Loads ads through one reused loader per ad unit and keeps each returned ad in activeAds, so that
 * every ad is released when the view model is cleared. loadAd picks or builds a loader and starts
 * the load. It registers the ad and, for enabled requests, mirrors the ad's status into the
 * inherited loadState until the status leaves LOADING and VALID.
 */
package com.brivaza.adbase.base

import ad.load.AdConfig
import ad.load.AdItem
import ad.load.AdLoader
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ad.BannerAdLoader
import app.feed.FeedLoader
import com.brivaza.adbase.chaping.InterstitialFullLoader
import com.brivaza.adbase.reward.RewardAdLoader
import com.gartano.vms.LoadState
import com.brivaza.vms.LoadingVm
import ads.mediation.AdRegistry
import pool.AdPool

open class AdVm<R : AdConfig, A : AdItem<*>> : LoadingVm() {

    val activeAds = AdPool()

    fun loadAd(activity: FragmentActivity, request: R): A {
        return AdRegistry.run {
            activeAds.run {
                val context = activity.applicationContext

                //查询缓存的加载器
                @Suppress("UNCHECKED_CAST")
                val loader = factories[request.adUnitId] as? AdLoader<R, A> ?: run {
                    when (request.type) {
                        AdType.FEED -> FeedLoader(context)
                        AdType.REWARD -> RewardAdLoader(context)
                        AdType.INTERSTITIAL -> InterstitialFullLoader(context)
                        AdType.BANNER -> BannerAdLoader(context)
                        else -> throw RuntimeException("不支持的类型")
                    }.apply {
                        factories[request.adUnitId] = this
                    } as AdLoader<R, A>
                }

                //发起广告加载
                val wrapper = loader.load(activity, request)
                // Inside activeAds.run, this is the pool, so the pool becomes the owner and the ad
                // joins the list that onCleared releases.
                wrapper.owner = this
                ads.add(wrapper)
                if(request.enabled){
                    val source = wrapper.liveData
                    // LOADING posts LOADING and VALID posts SUCCESS; any other status, such as
                    // ERROR or CLOSE, posts SUCCESS and removes this source, so later changes of
                    // that ad no longer reach loadState.
                    loadState.addSource(source) {
                        val adStatus: AdStatus = it.currentStatus()
                        Log.e("AdVm", adStatus.name)
                        when (it.currentStatus()) {
                            AdStatus.LOADING -> loadState.postValue(
                                LoadState.LOADING
                            )
                            AdStatus.VALID -> loadState.postValue(LoadState.SUCCESS)
                            else -> {
                                loadState.postValue(LoadState.SUCCESS)
                                loadState.removeSource(source)
                            }
                        }
                    }
                }
                // Returned at once, and its status may still be LOADING; updates arrive through
                // its liveData.
                wrapper
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        //清理还在幕后的
        ArrayList(activeAds.ads).forEach {
            it.release()
        }
    }
}
