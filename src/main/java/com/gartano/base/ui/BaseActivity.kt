/*
 * Base screen setup: onCreate records a restore, attaches the current theme, sets the content view
 * from the subclass's view binding and wires a top_back view to finish. It then calls initContent
 * and onInitView, in that order. Loading requests go to a LoadingHelper, which shows a loading
 * dialog after a delay.
 */
package com.gartano.base.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.gartano.base.R

import com.gartano.base.common.LoadingHost
import com.gartano.base.common.RestoreTracker
import com.gartano.base.common.ThemeManager

abstract class BaseActivity :AppCompatActivity(),LoadingHost {
    private val loadingHelper=LoadingHelper()

    override fun showLoading(duration: Long?, cancelable: Boolean) {
        if(!isFinishing){
            loadingHelper.showPending=true
            // A null duration falls back to the helper's delayMillis, 200 ms unless changed.
            loadingHelper.startShow(supportFragmentManager,lifecycleScope, duration?:loadingHelper.delayMillis,cancelable)
        }
    }

    abstract fun initContent(savedInstanceState:Bundle?)

    open fun onInitView(){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(savedInstanceState!=null && !initialized){
            RestoreTracker.markRestored(this,true,false)
            initialized=true
        }

        // attach the current theme, when there is one
        val theme= ThemeManager.current()
        if(theme!=null){
            theme.attach(this)
        }

        // The cast requires every subclass to extend VBActivity; any other subclass throws
        // ClassCastException here.
        setContentView((this as VBActivity<*>).getBinding().root)
        findViewById<View>(R.id.top_back)?.let { it.setOnClickListener{ finish() } }
        initContent(savedInstanceState)
        onInitView()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    companion object{
        /**
         * Held in the companion, so it is shared by all instances and markRestored runs at most
         * once while the process lives.
         */
        private var initialized=false
    }
}
