/*
 * Defines how a presenter shows, checks, hides and releases one kind of ad item, and shares a
 * helper that logs the ECPM details of a mediation manager's shown ad.
 */
package com.brivaza.adbase.base

import ad.load.AdItem
import android.util.Log
import app.helpers.Logger
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

interface AdDisplay<T : AdItem<*>> {
    companion object{
        val logger by lazy { Logger.create("AdDisplay", false) }

        fun logEcpm(baseManager: MediationBaseManager) {
            val ecpm = baseManager.showEcpm
            // The text is built on every call, but it is written at debug level under the logger's
            // tag only when logger.enabled is true.
            val text = """
     EcpmInfo: 
     SdkName: ${ecpm.sdkName},
     CustomSdkName: ${ecpm.customSdkName},
     SlotId: ${ecpm.slotId},
     Ecpm: ${ecpm.ecpm},
     ReqBiddingType: ${ecpm.reqBiddingType},
     ErrorMsg: ${ecpm.errorMsg},
     RequestId: ${ecpm.requestId},
     RitType: ${ecpm.ritType},
     AbTestId: ${ecpm.abTestId},
     ScenarioId: ${ecpm.scenarioId},
     SegmentId: ${ecpm.segmentId},
     Channel: ${ecpm.channel},
     SubChannel: ${ecpm.subChannel},
     customData: ${ecpm.customData}
     """.trimIndent()
            if (logger.enabled) {
                Log.d(logger.tag, text)
            }
        }
    }

    /**
     * 显示广告
     */
    fun display(item: T)

    /**
     * 判断是否可以显示广告
     */
    fun canDisplay(item: T): Boolean

    /**
     * 隐藏广告
     */
    fun dismiss(item: T)

    fun release(item: T)
}
