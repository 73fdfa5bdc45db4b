/*
 * Hosts a WebView that opens a URL taken from one of three intent forms, or HTML read from an app
 * asset. The WebViewClient drives the progress bar's visibility and hands non-http links to other
 * apps through ACTION_VIEW. The WebChromeClient updates the progress value and the title bar. Back
 * steps through the WebView history before leaving the activity.
 */
package com.brivaza.base.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.gartano.base.databinding.BaseActivityWebViewBinding
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.log
import app.helpers.FileUtils.readAsset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.listeners.ClickHandler

class WebViewActivity : VBActivity<BaseActivityWebViewBinding>() {

    private val webClient = object : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.isVisible = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.isInvisible = true
        }

        // http and https URLs stay in the WebView because the method returns false. Others, such
        // as tel:, go to an ACTION_VIEW intent, and true is returned only if startActivity did not
        // throw; otherwise the WebView handles the URL itself.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("http")) {
                return false
            }
            var handled = false
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = url.toUri()
                // Sets the flags outright instead of adding to them, so NEW_TASK is the only flag
                // on this intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                handled = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return handled
        }
    }

    private val chromeClient = object : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            if (title == null) return
            // Titles that start with http are skipped, so the title view keeps its previous text.
            if (title.startsWith("http")) return
            binding.titleView.text = title
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // WebView reports progress in the range 0 to 100, which matches the progress bar's
            // scale only if its max is 100.
            binding.progressBar.progress = newProgress
            log("progress=$newProgress", "WebViewActivity")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.webView.webChromeClient = chromeClient
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        // LOAD_NO_CACHE fetches from the network on every load, so pages never come from the HTTP
        // cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        webSettings.domStorageEnabled = true
        webSettings.allowContentAccess = true
        webSettings.defaultTextEncodingName = "utf-8"
        binding.webView.webViewClient = webClient
        // The action form is what start() builds, and the inner_web form reads the url query
        // parameter. In these two forms a missing URL leaves a blank page, while in the third form
        // a missing url extra finishes the activity.
        if (intent.action == "com.brivaza.base.web") {
            val extra = intent.getStringExtra("url")
            if (extra != null) {
                val uri = extra.toUri()
                loadUri(uri)
            }
        } else {
            if (intent.data?.scheme == "inner_web") {
                val uri = intent.data?.getQueryParameter("url")
                if (uri != null) {
                    loadUri(uri.toUri())
                }
            } else {
                val urlExtra = intent.getStringExtra("url")
                if (urlExtra == null) {
                    finish()
                    return
                } else {
                    val uri = urlExtra.toUri()
                    loadUri(uri)
                }
            }

        }
        binding.backButton.setOnClickListener(ClickHandler(this))
    }

    private fun loadUri(uri: Uri) {
        if ("file" == uri.scheme && "android_asset" == uri.host && !uri.path.isNullOrEmpty()) {
            lifecycleScope.launch {
                val html = withContext(Dispatchers.IO) {
                    readAsset(baseContext, uri.path!!.substring(1))
                }
                // With a null base URL, relative links inside the asset HTML do not resolve
                // against the assets folder; a null read shows the fallback text.
                binding.webView.loadDataWithBaseURL(null, html ?: "加载失败", "text/html", "UTF-8", null)
            }
        } else {
            binding.webView.loadUrl(uri.toString())
        }
    }

    override fun onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when there is no
        // earlier page.
        if ( binding.webView.canGoBack() ) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val sentinel = 0

        @JvmStatic
        fun start(context: Context, uriString: String) {
            val uri = uriString.toUri()
            val intent = Intent(context, WebViewActivity::class.java).apply {
                action = "com.brivaza.base.web"
                putExtra("url", uri.toString())
                // Starting an activity from a non-Activity context requires NEW_TASK, so the flag
                // is set only in that case.
                if (context !is Activity) flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

    }
}
