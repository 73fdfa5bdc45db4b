package com.evrato.decide

import ads.mediation.AdLoaderHolder
import ads.mediation.AdLoader
import ads.mediation.PrivacyController
import ads.mediation.SdkInitCallback
import android.app.Application
import android.content.Context
import androidx.room.Room
import app.audit.AdPolicy
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.brivaza.base.utils.appName
import com.decide.app.db.dao.TemplateDao
import com.evrato.decide.db.database.TemplateDatabase
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /**
     * Runs after the agreement is accepted: the ad policy answers every ad request, then the ad
     * SDK starts with the privacy answers.
     */
    fun initSdk() {
        AdLoaderHolder.info = AdPolicy
        TTAdSdk.init(
            this,
            TTAdConfig.Builder().appId("YOUR_APP_ID").appName(appName(this))
                .customController(PrivacyController(AdLoader.EmptyPrivacy.Default)).build()
        )
        TTAdSdk.start(SdkInitCallback())
    }

    companion object {
        @JvmStatic
        lateinit var instance: App

        val context: Context get() = instance

        /** The default key-value store. */
        @JvmStatic
        val kv: MMKV get() = MMKV.defaultMMKV()

        private val templateDatabase by lazy {
            // The earlier screens read and write templates on the main thread.
            Room.databaseBuilder(context, TemplateDatabase::class.java, "template")
                .allowMainThreadQueries().build()
        }

        /** The template table of the earlier screens. */
        @JvmStatic
        fun getTemplateDao(): TemplateDao = templateDatabase.templateDao()
    }
}
