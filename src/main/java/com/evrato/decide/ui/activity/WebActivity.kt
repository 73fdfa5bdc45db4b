/*
 * Shows a web page inside this activity's WebView. The companion's start puts the address into the
 * launching intent as the "URL" extra. initData then sets up storage, cache, mixed-content and
 * script settings, installs WebViewClientImpl and a back handler, and finally loads that address.
 */
package com.evrato.decide.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.brivaza.base.ui.base.VBActivity
import com.evrato.decide.databinding.ActivityWebBinding
import web.WebViewClientImpl
import app.ui.listeners.ClickHandler

class WebActivity : VBActivity<ActivityWebBinding>() {

    override fun initData(bundle: Bundle?) {
        // This is a static call, so it turns off remote debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        // 获取 WebSettings 实例
        val webSettings = binding.webView.settings
        // 设置缓存的模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT // 若缓存可用，使用缓存；若缓存不可用，从网络中获取
        // 支持 DOM
        webSettings.domStorageEnabled = true
        // 是否支持数据库
        webSettings.databaseEnabled = true
        // 数据库文件路径
        webSettings.databasePath = applicationContext.getDir("db", MODE_PRIVATE).path
        // 是否支持缓存
        webSettings.setAppCacheEnabled(true)
        // 缓存文件路径
        webSettings.setAppCachePath(applicationContext.getDir("cache", MODE_PRIVATE).path)
        // 设置缓存最大可用大小
        webSettings.setAppCacheMaxSize((5 * 1024 * 1024).toLong())
        // HTTPS 页面中的 HTTP 内容不加载
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // 允许在 WebView 中调用 JS脚本
        webSettings.javaScriptEnabled = true

        // Page navigation callbacks go to WebViewClientImpl, which is given this activity.
        binding.webView.webViewClient = WebViewClientImpl(this@WebActivity)

        binding.flTitleBack.setOnClickListener(ClickHandler(this))

        // If the extra is absent, nothing is loaded and the WebView stays blank.
        intent.getStringExtra("URL")?.trim()?.let{
            binding.webView.loadUrl(it)
        }

    }
    companion object {
        const val defaultFlag = 0

        /** Opens [url] in this screen. */
        fun start(activity: Activity, url: String) {
            // The key must match the "URL" extra read in initData.
            activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("URL", url))
        }
    }

}
