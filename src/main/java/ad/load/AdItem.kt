/*
 * Tracks one ad's status and publishes the item through LiveData when it is created, validated and
 * released. validate moves a LOADING item that holds an ad to VALID. currentStatus re-checks a
 * VALID item on every call, turning it EXPIRED after ten minutes or ERROR if the ad is null. fail
 * and onError both end in release, which destroys the ad through the subclass hook, removes the
 * item from its owner's ads and sets CLEAR.
 */
package ad.load

import androidx.lifecycle.MutableLiveData
import com.brivaza.adbase.base.AdStatus
import pool.AdPool
import java.util.concurrent.TimeUnit

abstract class AdItem<A>() {
    var ad: A? = null
    var owner: AdPool? = null
    val liveData = MutableLiveData<AdItem<A>>()
    var status = AdStatus.LOADING

    var loadTime = System.currentTimeMillis()

    init {
        liveData.postValue(this)
    }

    abstract fun destroyAd(ad: A)

    fun fail(info: String? = null, reason: String? = null) {
        onError(LoadError(info ?: "加载失败", "加载失败"))
    }

    open fun release() {
        ad?.let { destroyAd(it) }
        owner?.let { it.ads.remove(this) }
        ad = null
        status = AdStatus.CLEAR
        liveData.postValue(this)
    }

    fun onError(error: LoadError) {
        if (status.complete && status != AdStatus.VALID) {
            toString()
        }
        status = AdStatus.ERROR
        release()
    }

    open fun currentStatus(): AdStatus {
        if (status != AdStatus.VALID) return status

        if (isExpired()) {
            status = AdStatus.EXPIRED
            return status
        }
        if (ad == null) {
            status = AdStatus.ERROR
            return status
        }
        return status
    }

    open fun isExpired(): Boolean {
        // The comparison is strict: an item loaded at 0 counts as expired only from 600001 ms on.
        return System.currentTimeMillis() - loadTime > TimeUnit.MINUTES.toMillis(10)
    }

    fun isValid(): Boolean {
        return currentStatus() == AdStatus.VALID
    }

    fun validate(): AdItem<A> {
        if (status == AdStatus.LOADING && ad != null) {
            status = AdStatus.VALID
        }
        if (isValid()) {
            liveData.postValue(this)
        }
        return this
    }


    override fun toString(): String {
        return "status:$status"
    }
}
