/*
 * Base activity whose onCreate does several steps in order. After a restore it starts the app's
 * launch intent, but only once. It then applies the current BarConfig to the status bar and sets
 * the content view from createContentView. Next it wires top_back to a ClickHandler, and finally
 * it calls initData and then initViews. showLoading goes through loadingHelper.
 */
package com.brivaza.base.ui.base

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.ui.LoadingHelper
import com.yisheng.decide.R
import app.ui.listeners.ClickHandler
import statusbar.BarConfig
import utils.StatusBarUtil

abstract class BaseActivity : AppCompatActivity() {

    var loadingHelper = LoadingHelper()

    /**
     * Skipped while finishing or once state is saved; a null delay falls back to the helper's
     * defaultDelay.
     */
    open fun showLoading(delayMillis: Long?, cancelable: Boolean) {
        if (!isFinishing && !supportFragmentManager.isStateSaved) {
            loadingHelper.showing = true
            loadingHelper.startShow(
                supportFragmentManager,
                lifecycleScope,
                delayMillis ?: loadingHelper.defaultDelay,
                cancelable
            )
        }
    }

    abstract fun initData(savedInstanceState: Bundle?);

    open fun initViews() {

    }

    /**
     * 使用[VBActivity]不要重写
     */
    open fun createContentView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // restarted is a static flag, so only the first restore in the process starts the launch
        // intent. Later restores rebuild as usual. This activity is not finished here and carries
        // on with setup.
        if (savedInstanceState != null && !restarted) {
            //从保存的状态重建时，重新启动应用的入口页面
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            intent?.let {
                it.putExtra("KEY_LOAD_DATA", true)
                it.putExtra("KEY_ENTER_MAIN", false)
                // CLEAR_TOP brings an existing launch activity to the top and closes any
                // activities above it in the task.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(it)
            }
            restarted = true
        }
        val current = BarConfig.current
        // With the DEFAULT config the window is left alone. Otherwise content is laid out under a
        // transparent status bar.
        if (current != BarConfig.DEFAULT) {
            val sdkInt = Build.VERSION.SDK_INT

            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    )
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            // Padding by the status bar height keeps content below the bar; zero padding lets
            // content sit under it.
            val padStatusBar = current.isPadStatusBar
            val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            if (padStatusBar) {
                content.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
            } else {
                content.setPadding(0, 0, 0, 0)
            }
            if (current.isLightStatusBar) {
                // The light status bar flag needs API 23 (M), so older devices keep light icons.
                if (sdkInt >= Build.VERSION_CODES.M) {
                    window.decorView.systemUiVisibility = window.decorView
                        .systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
        // A null view leaves the layout unset here.
        val view = createContentView()
        view?.let { setContentView(view) }
        // top_back is looked up after setContentView, so it is only found if the layout is already
        // set.
        findViewById<View>(R.id.top_back)?.setOnClickListener(ClickHandler(this))
        initData(savedInstanceState)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Shared by all instances; nothing shown here resets it.
     */
    companion object {
        @JvmField
        var restarted = false
    }

    /**
     * Any exception is printed and dropped, so the activity goes on in whatever state the restore
     * reached.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
        } catch (e: Exception) {
            //防止一些奇怪的崩溃
            e.printStackTrace()
        }
    }
}
