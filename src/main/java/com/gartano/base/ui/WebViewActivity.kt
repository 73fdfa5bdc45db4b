/*
 * In-app browser screen: launch passes the target as a Uri extra. initContent sets up the WebView
 * and loads either the uri query parameter of an innerwb link or that extra. Links starting with
 * http stay in the WebView, and other schemes are sent to an external app through ACTION_VIEW.
 * Page start, progress and finish drive the progress bar, and the page title fills the title bar.
 * Back walks the WebView history before closing the screen.
 */
package com.gartano.base.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.gartano.base.databinding.BaseActivityWebViewBinding

import com.gartano.base.ext.printLog
import com.gartano.base.util.AssetFileChecker
import com.gartano.base.util.AssetTextReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WebViewActivity : VBActivity<BaseActivityWebViewBinding>() {
    companion object{
        @JvmStatic
        fun launch(context: Context,uri:String){
            val intent=Intent(context,WebViewActivity::class.java)
            intent.putExtra("uri",Uri.parse(uri))
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if(context !is Activity){
                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private val webViewClient=object:WebViewClient(){
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        }

        override fun shouldOverrideUrlLoading(wb: WebView, url: String): Boolean {

            // Returning false lets the WebView load the URL itself; this covers both http and
            // https.
            if(url.startsWith("http")){
                return false
            }
            var success=false
            try {
                val intent=Intent(Intent.ACTION_VIEW)
                intent.data= Uri.parse(url)
                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                success=true
            }catch (e:Exception){
                e.printStackTrace()
            }
            // True when an external app was started; false after a failed start hands the URL back
            // to the WebView.
            return success
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            getBinding().pbWebLoading.visibility=View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            getBinding().pbWebLoading.visibility=View.INVISIBLE
        }
    }

    private val chromeClient=object :WebChromeClient(){
        override fun onReceivedTitle(view: WebView?, title: String?) {
            getBinding().tvTitle.text=title
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            getBinding().pbWebLoading.progress=newProgress
            printLog("progress=${newProgress}")
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        getBinding().wbEngine.webChromeClient=chromeClient
        val settings=getBinding().wbEngine.settings
        settings.javaScriptEnabled=true
        settings.cacheMode= WebSettings.LOAD_NO_CACHE
        settings.javaScriptCanOpenWindowsAutomatically=false
        settings.domStorageEnabled=true
        settings.allowContentAccess=true
        settings.defaultTextEncodingName="utf-8"

        getBinding().wbEngine.webViewClient=webViewClient
        // For an innerwb link, the decoded uri query parameter is the page to load; a link without
        // that parameter loads nothing and the screen stays open.
        if(intent.data?.scheme=="innerwb") {
            intent.data?.getQueryParameter("uri")?.let{ uri->
                loadUri(Uri.parse(uri))
            }
        }else{
            val data=intent.getParcelableExtra<Uri?>("uri")
            // Without a Uri extra there is nothing to show, so the screen closes.
            if(data==null){
                finish()
                return
            }
            loadUri(data)
        }

        getBinding().ivClose.setOnClickListener { finish() }
    }


    private fun loadUri(uri: Uri) {
        Log.e("Webview", uri.scheme + "-->" + uri.host)
        // Only file URIs under android_asset that AssetFileChecker accepts are read directly;
        // everything else goes to loadUrl.
        if ("file" == uri.scheme && "android_asset" == uri.host && AssetFileChecker.check(uri.path)) {
            lifecycleScope.launch{
                val content= withContext(Dispatchers.IO){
                    // substring(1) drops the leading slash, so the path /web/a.html becomes the
                    // asset name web/a.html.
                    AssetTextReader.read(baseContext,uri.path!!.substring(1))
                }
                // A null base URL loads the page as about:blank, so relative references in it do
                // not point into the assets.
                getBinding().wbEngine.loadDataWithBaseURL(null,content!!,"text/html","UTF-8",null)
            }
        } else {
            getBinding().wbEngine.loadUrl(uri.toString())
        }
    }

    override fun onBackPressed() {
        // Back steps through page history first and only leaves the screen when none is left.
        if(getBinding().wbEngine.canGoBack()){
            getBinding().wbEngine.goBack()
        }else{
            super.onBackPressed()
        }
    }
}
