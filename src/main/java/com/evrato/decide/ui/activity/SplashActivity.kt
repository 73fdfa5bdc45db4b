/*
 * Runs the launch screen: it first checks the privacy agreement, then seeds a default record and
 * initialises the SDK. When the intent asks for it, it also checks connectivity, syncs time and
 * loads remote configuration before requesting a splash ad. initData either opens the agreement
 * screen, whose result calls initAppData or finishes, or calls initAppData directly. initAppData
 * runs in lifecycleScope, and a failed network check or time sync stops it with a retry Snackbar.
 * CSJSplashVm is the shared state: lifecycle callbacks toggle its loadSignal, its mergedSignal is
 * observed, and the ad step either posts finishSignal or passes the vm to SplashLoadCallback.
 */
package com.evrato.decide.ui.activity

import ads.mediation.AdLoaderHolder
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.android.material.snackbar.Snackbar
import com.brivaza.adbase.base.AdType
import com.brivaza.adbase.splash.CSJSplashVm
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.Time
import com.evrato.decide.App
import com.evrato.decide.databinding.ActivityWelcomeBinding
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.manager.AppConfig
import com.evrato.decide.manager.AuditVersionManager
import com.evrato.decide.ui.dialog.AgreementDialog
import com.evrato.decide.ui.model.WelcomeViewModel
import app.helpers.Logger
import kotlinx.coroutines.launch
import listeners.SnackbarRetryListener
import app.ui.listeners.LiveDataObserver
import app.settings.LocalSettings
import app.settings.AppSettings
import splash.SplashLoadCallback
import splash.SplashRequest

/**
 * 启动页：隐私协议、广告初始化、服务器配置、开屏广告
 */
class SplashActivity : VBActivity<ActivityWelcomeBinding>() {
    private val splashVm by viewModels<CSJSplashVm>()

    private val welcomeVm by viewModels<WelcomeViewModel>()
    /**
     * Delegated to LazyLogger, so the Logger is built on the first access of logger.enabled or
     * logger.tag.
     */
    private val logger: Logger by LazyLogger()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; any result other than RESULT_OK, including backing out,
     * closes the splash screen.
     */
    private val agreementLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                initAppData()
            } else {
                finish()
            }
        }

    override fun initData(savedInstanceState: Bundle?) {
        // Both branches fall through to observing mergedSignal, so ad signals are watched even
        // while the agreement screen is still open.
        if (!AppSettings.isAgreeAccepted()) {
            // 显示隐私协议
            agreementLauncher.launch(Intent(this, AgreementDialog::class.java))
        } else initAppData()
        // 观察广告信号
        splashVm.mergedSignal.observe(this, LiveDataObserver(this))
    }

    fun initAppData() {
        // A missing key reads as true, so a fresh install seeds a two-option Decide with id 0 and
        // the current time as its creation time.
        if (App.kv.decodeBool("IS_FIRST_OPEN_NEW_DB", true)) {
            val defaultDecide = Decide(
                0L,
                "真心话 & 大冒险",
                listOf(DecideContent("真心话", 1), DecideContent("大冒险", 1))
            ).apply {
                create = System.currentTimeMillis()
            }
            welcomeVm.initDB(defaultDecide)
        }
        App.instance.initSdk()
        lifecycleScope.launch {
            // The extra defaults to true, so only a caller that passes false skips the network
            // check, time sync and config load.
            if (intent.getBooleanExtra("KEY_LOAD_DATA", true)) {
                // A null ConnectivityManager, null capabilities or no active network all fold to
                // false through the elvis, which leads to the error Snackbar.
                val connected = ContextCompat.getSystemService(
                    this@SplashActivity, ConnectivityManager::class.java
                )?.run {
                    // API 23 and above accept WiFi, cellular or Ethernet transports, while older
                    // versions accept only the WiFi or mobile network types, so Ethernet reads as
                    // offline there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getNetworkCapabilities(activeNetwork)?.let {
                            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        }
                    } else {
                        when (activeNetworkInfo?.type) {
                            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE -> true
                            else -> false
                        }
                    }
                } ?: false
                if (!connected) {
                    showNetworkError(this@SplashActivity)
                    // Returning here leaves the splash ad unrequested; the only way on is the
                    // Snackbar's retry action.
                    return@launch
                }
                // 同步时间
                if (logger.enabled) {
                    Log.e(logger.tag, "before time sync")
                }
                // A failed time sync is shown as a network error. It runs before the
                // Time.now() read below.
                if (!Time.sync()) {
                    showNetworkError(this@SplashActivity)
                    return@launch
                }
                // Reached only after both the connectivity check and the time sync have succeeded.
                AuditVersionManager.load()
                // 读取服务器配置
                AppConfig.refreshNormalConfig()
            } else {
                if (logger.enabled) {
                    Log.e(logger.tag, "not load data")
                }
            }
            // 首次启动时记录启动时间，读取失败时清除旧值
            val spManager = LocalSettings.spManager
            // startTime stays null when the key is absent or getLong throws, for example when a
            // value of another type is stored under that key; both cases write a fresh start time.
            var startTime: Long? = null
            if (spManager.sp.contains("START_TIME")) {
                try {
                    startTime = spManager.sp.getLong("START_TIME", 0L)
                } catch (e: Exception) {
                    spManager.remove("START_TIME")
                    e.printStackTrace()
                }
            }
            if (startTime == null) {
                // Time.now() is preceded by Time.sync() only when the data load ran; with
                // KEY_LOAD_DATA false it is read without a sync in this method.
                val now = Time.now()
                val editor = spManager.sp.edit()
                print("put long")
                editor.putLong("START_TIME", now)
                // commit() writes synchronously, here on the main thread, since lifecycleScope
                // uses the main dispatcher.
                editor.commit()
            }
            // 显示开屏广告
            splashVm.ready = true
            val container = binding.clSplashContainer
            val request = SplashRequest("YOUR_SPLASH_CODE_ID", container, null, null)
            val info = AdLoaderHolder.info
            // Without splash support, finishSignal is posted at once and no ad is requested.
            if (!info.supports(AdType.SPLASH)) {
                splashVm.finishSignal.postValue(true)
            } else {
                val adNative = TTAdSdk.getAdManager().createAdNative(this@SplashActivity)
                val density = resources.displayMetrics.density
                // Pixel width is divided by density, plus 0.5f; a density of zero or below is
                // treated as 1. For example, 1080 px at density 3 gives 360.5 dp.
                val widthDp =
                    resources.displayMetrics.widthPixels / (if (density <= 0f) 1f else density) + 0.5f
                val metrics = DisplayMetrics()
                (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
                // Height is taken from the default display's metrics and divided by the
                // application density, with no rounding offset.
                val heightDp = metrics.heightPixels / applicationContext.resources.displayMetrics.density
                // The image size turns those dp values back into pixels with the system density;
                // the trailing 3500 is passed as the SDK's timeout argument.
                adNative.loadSplashAd(
                    AdSlot.Builder().setCodeId(request.codeId)
                        .setImageAcceptedSize(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, widthDp, Resources.getSystem().displayMetrics
                            ).toInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, heightDp, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                        .setExpressViewAcceptedSize(widthDp, heightDp)
                        .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).build())
                        .build(),
                    SplashLoadCallback(splashVm, this@SplashActivity, request),
                    3500
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // loadSignal is true only between onStart and onStop.
        splashVm.loadSignal.value = true
    }

    override fun onStop() {
        super.onStop()
        splashVm.loadSignal.value = false
    }

    companion object {
        const val initialFlag = 0

        /**
         * The indefinite Snackbar is anchored to textView21 and stays until it is dismissed or its
         * retry action runs SnackbarRetryListener.
         */
        fun showNetworkError(activity: SplashActivity) {
            Snackbar.make(
                activity.binding.textView21,
                "网络连接错误，请检查网络重试",
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction("重试", SnackbarRetryListener(activity))
                .show()
        }
    }
}
