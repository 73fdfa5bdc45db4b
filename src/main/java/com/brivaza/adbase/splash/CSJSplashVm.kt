/*
 * Tracks the splash screen's load, show and finish states as LiveData and merges them into
 * mergedSignal. Every source feeds the same handler. That handler does nothing until ready is set,
 * and then sets mergedSignal to true once loadSignal and finishSignal are both true. showSignal
 * only triggers a check and is not itself required. reportAdStatus sends a splash ad's prime_rit,
 * ecpm and slot id to AdLoaderHolder.info.render.
 */
package com.brivaza.adbase.splash

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.base.AdType
import com.brivaza.vms.LoadingVm
import app.helpers.Logger
import ads.mediation.AdLoaderHolder
import ads.mediation.AdnTypeResolver

class CSJSplashVm : LoadingVm() {

    /**
     * Gates the merge: source changes while this is false are ignored, and setting it true
     * triggers nothing until some source changes again.
     */
    var ready = false

    val logger by LazyLogger()

    /**
     * Starts false, so success() cannot pass until something sets it true.
     */
    val loadSignal = MutableLiveData(false)
    val showSignal = MediatorLiveData<Boolean>().apply {
        //看显示状态
    }
    /** Posted once the splash ad is over, or when there is none to show. */
    val finishSignal = MutableLiveData<Boolean>()
    val mergedSignal = MediatorLiveData<Boolean>().apply {
        //加载和显示状态都做了才给通知
    }

    /**
     * Falls back to empty text for a missing prime_rit or slot id, and to 0.0 for an ecpm that is
     * absent or does not parse.
     */
    fun reportAdStatus(ad: CSJSplashAd, status: AdRanderStatus) {
        val primeRit = ad.mediaExtraInfo["prime_rit"] as String? ?: ""
        val ecpm = ad.mediationManager.showEcpm.ecpm?.toFloatOrNull() ?: 0.0f
        val slotId = ad.mediationManager.showEcpm.slotId ?: ""

        if (logger.enabled) {
            Log.d(logger.tag, "onSkippedVideo")
        }
        AdLoaderHolder.info.render(
            status = status,
            primeRit = primeRit,
            slotId = slotId,
            adType = AdType.SPLASH,
            adnType = AdnTypeResolver.resolveAdnType(slotId),
            ecpm = ecpm
        )
    }

    /**
     * A change on any source calls success(), but only while ready is true.
     */
    init {
        mergedSignal.addSource(loadSignal) {
            if (ready) {
                success()
            }
        }
        mergedSignal.addSource(showSignal) {
            if (ready) {
                success()
            }
        }
        mergedSignal.addSource(finishSignal) {
            if (ready) {
                success()
            }
        }
    }

    /**
     * Moves on once, when the ad is over while the splash is visible.
     */
    private fun success() {
        // Example: load true, finish true and merged unset gives true. A later show change then
        // finds merged already true and sets nothing again.
        if (loadSignal.value == true && finishSignal.value == true && mergedSignal.value != true) {
            mergedSignal.value = true
        }
    }

    companion object {
        //showSignal 如果新界面带有广告，可以标识
        fun postShown(vm: CSJSplashVm, activity: Activity, ad: CSJSplashAd, adContainer: ViewGroup, status: Int) {
            // Uses postValue, so it may be called off the main thread. Of its arguments, only vm
            // is read.
            vm.showSignal.postValue(true)
        }
    }


    class LazyLogger(enabled: Boolean = false): Lazy<Logger> {
        private var logger: Logger? = null

        override val value: Logger
            get() {
                if (logger == null) {
                    // Created on first read and returned on every read after that.
                    logger = Logger.create("CSJSplashVm", false)
                }
                return logger!!
            }

        /**
         * Reports true only after value has been read once.
         */
        override fun isInitialized(): Boolean {
            return logger != null
        }

    }
    override fun onCleared() {
        super.onCleared()
    }
}
