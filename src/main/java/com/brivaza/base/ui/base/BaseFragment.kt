/*
 * Fragment base whose onViewCreated first sets up the root view. It swallows touches when
 * blockTouch is set, pads for the status bar, shows or hides top_back as the arguments say, and
 * wires top_back to a ClickHandler. It then calls onViewReady, which by default calls init.
 * closeSelf pops the fragment's back-stack entry or removes the fragment, unless popGuard objects.
 * loadingHelper is dismissed when state is saved.
 */
package com.brivaza.base.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brivaza.base.ui.LoadingHelper
import com.yisheng.decide.R
import app.ui.listeners.ClickHandler
import app.helpers.Logger
import utils.StatusBarUtil


abstract class BaseFragment(val blockTouch: Boolean = true) : Fragment() {

    /**
     * Arguments are read by enum name, so KEY_SHOW_BACK is stored under the string
     * "KEY_SHOW_BACK".
     */
    enum class Keys {
        KEY_SHOW_BACK,
        KEY_PADDING_STATUS_BAR
    }

    val logger: Logger = Logger.create(javaClass.simpleName, false)

    companion object

    var loadingHelper = LoadingHelper()

    /**
     * Entry id for closeSelf; -1 means none, and closeSelf then removes the fragment by
     * transaction.
     */
    var backStackId = -1

    /**
     * If this returns true, closeSelf returns without closing.
     */
    var popGuard: (() -> Boolean)? = null

    open fun init() {
    }

    /**
     * 方法中属性视图的初始化都已经完成
     */
    open fun onViewReady(view: View, savedInstanceState: Bundle?) {
        init()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.info(javaClass.simpleName + " onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        logger.info(javaClass.simpleName + " onDestroy")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Does nothing when not added or after state is saved. If backStackId is 0 or more, it pops
     * through that entry inclusively; otherwise it removes itself and allows state loss.
     * backStackId ends at -1, so a second call takes the remove path.
     */
    open fun closeSelf() {
        if (isAdded) {
            if (isStateSaved) {
                return
            }
            if (popGuard?.invoke() == true) {
                return
            }
            if (backStackId >= 0) {
                parentFragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                backStackId = -1
            } else {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
            backStackId = -1
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears any loading display before the state is saved.
        loadingHelper.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (blockTouch) {
            // Consuming touches on the root keeps taps on empty areas from reaching views behind
            // this fragment.
            view.setOnTouchListener { _, _ -> true }
        }

        val args = arguments
        // Missing arguments or a missing key mean no padding.
        val paddingStatusBar = args?.getBoolean(Keys.KEY_PADDING_STATUS_BAR.name, false) ?: false
        if (paddingStatusBar) {
            view.setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0)
        }
        val topBack = view.findViewById<View>(R.id.top_back)
        // Back shows by default, and only an explicit false hides it; with no arguments it is
        // VISIBLE.
        topBack?.visibility =
            if (args?.getBoolean(Keys.KEY_SHOW_BACK.name, true) != false) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.top_back)?.setOnClickListener(
            ClickHandler(this)
        )

        // Called last, so subclasses find the padding and back button already set up.
        onViewReady(view, savedInstanceState)
    }

}
