/*
 * Hosts a bottom tab bar in which each tab shows one fragment in a shared container, plus a
 * settings fragment in a side drawer. initData builds the tab items, their tabs and the fragment
 * list in the same order, adds the drawer fragment, wires tab selection to selectTab and shows the
 * first tab. selectTab swaps fragments by showing and hiding rather than replacing them, so each
 * keeps its state. The teen mode check runs on every resume and each time the drawer closes;
 * during late hours its blocking dialog can reopen the drawer. Back presses go to registered
 * callbacks first, otherwise to an exit dialog.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import settings.LunarCalendar
import app.settings.AppSettings
import app.settings.TeenModeSettings
import app.ui.listeners.LiveDataObserver
import com.google.android.material.tabs.TabLayout
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.yisheng.decide.R
import com.evrato.decide.databinding.ActivityMainBinding
import com.evrato.decide.manager.AppConfig
import com.evrato.decide.ui.dialog.ExitAppDialog
import com.evrato.decide.ui.fragment.BoBingFragment
import com.evrato.decide.ui.fragment.GameListFragment
import com.evrato.decide.ui.fragment.RandomFragment
import com.evrato.decide.ui.fragment.TemplateFragment
import com.evrato.decide.viewmodels.MainVm
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class MainActivity : VBActivity<ActivityMainBinding>() {

    private val viewModel by viewModels<MainVm>()
    /**
     * A single instance is used both as the drawer content and by openSettingDrawer, which reads
     * its binding and so needs its view to be created.
     */
    private val settingFragment : SettingFragment by lazy { SettingFragment() }

    /**
     * Filled in initData before the first selectTab call; the index of each fragment matches its
     * tab position.
     */
    private lateinit var fragments:MutableList<Fragment>
    companion object {
        // When the lunar month is 8, position 0 is the inserted BoBing tab; otherwise it is the
        // template tab.
        const val DEFAULT_INDEX = 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A recreated screen (after a rotation) gets back the fragments it held; they are removed,
        // as the tabs and the drawer below are made afresh.
        if (savedInstanceState != null) {
            supportFragmentManager.beginTransaction().apply {
                supportFragmentManager.fragments.forEach { remove(it) }
            }.commitNow()
        }

        viewModel.versionInfo.observe(this, LiveDataObserver(this))
        // Runs in lifecycleScope, so the check is cancelled if the activity is destroyed first.
        lifecycleScope.launch { AppConfig.checkUpdate() }
        // tabLayout
        val tabs = mutableListOf(
            TabItem("决定", R.mipmap.item_template) { TemplateFragment() },
            TabItem("游戏", R.mipmap.item_game) { GameListFragment() },
            TabItem("随机数", R.mipmap.item_random) { RandomFragment() }
        )
        fragments = arrayListOf()

        val lunarCalendar = LunarCalendar(Calendar.getInstance())
        // Example: in lunar month 8 there are four tabs with BoBing first; in any other month
        // there are three.
        if (lunarCalendar.month == 8) {
            tabs.add(0,TabItem("博饼", R.drawable.svg_moon_cakes) { BoBingFragment() })
        }

        //创建 fragment 和 tab
        tabs.forEach {
            // Inflated with attachToRoot false; the tab takes the view through setCustomView
            // instead.
            val view = LayoutInflater.from(this).inflate(
                R.layout.main_tab_item,
                binding.bottomNavigationView,
                false
            )
            binding.bottomNavigationView.addTab(
                binding.bottomNavigationView.newTab().setCustomView(view)
            )
            view.findViewById<ImageView>(R.id.icon_tab).setImageResource(it.iconRes)
            view.findViewById<TextView>(R.id.tv_tab).text = it.title
            // The list holds the fragments in tab order, because selectTab looks them up by tab
            // position.
            val fragment = it.fragmentCreater.invoke()
            fragments.add(fragment)
        }

        //drawer
        supportFragmentManager.beginTransaction().apply {
            // The commit is asynchronous, so the drawer fragment's view exists only once the
            // transaction has run.
            this.add(R.id.fl_drawer, settingFragment)
            commit()
        }

        // Selection is only listened to from here on, so the first fragment is shown by the
        // explicit call below.
        binding.bottomNavigationView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
       // currentFragment is still null here, so the resumed-state guard in selectTab lets this
       // first call through before onResume.
       selectTab(DEFAULT_INDEX)

        // Only the close event acts: it re-checks teen mode after the user leaves the settings
        // drawer, where the mode may have been changed.
        binding.drawerLayout.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                checkTeenMode()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        })
    }

    /**
     * The fragment now shown; null until the first selectTab, or after an out-of-range position.
     */
    private var currentFragment: Fragment? = null
    fun selectTab(position: Int) {
        // Once a fragment is shown, switches are ignored unless the activity is resumed.
        if (lifecycle.currentState!=Lifecycle.State.RESUMED && currentFragment != null) {
            return
        }
        var newFragment: Fragment? = null
        // An out-of-range position leaves newFragment null. For example, position 5 with three
        // tabs hides the current fragment and shows nothing.
        if (fragments.size > position) {
            newFragment = fragments[position]
        }
        if (newFragment === currentFragment) {
            return
        }
        if (newFragment != null) {
            // Fragments that were added once stay added and are only shown; the first selection
            // adds the fragment to R.id.fl.
            if (newFragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)
                    .show(newFragment)
                    .commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl, newFragment)
                    .setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)
                    .show(newFragment)
                    .commit()
            }
        }
        // The outgoing fragment is hidden and capped at STARTED, so it is paused while hidden but
        // keeps its view.
        if (currentFragment != null) {
            supportFragmentManager.beginTransaction()
                .setMaxLifecycle(currentFragment!!, Lifecycle.State.STARTED)
                .hide(currentFragment!!)
                .commit()
        }
        currentFragment = newFragment
    }

    private fun checkTeenMode(){
        if (TeenModeSettings.isTeenMode()){
            val calendar = Calendar.getInstance()
            val currentHours = calendar.get(Calendar.HOUR_OF_DAY)
            //22:00 - 06:00 显示提示框
            if (currentHours >= 22 || currentHours < 6) {
                // The dialog is one shared instance; the visibility check keeps it from being
                // shown twice when resume and drawer-close both trigger.
                val confirmDialog = TeenModeSettings.confirmDialog
                if (confirmDialog.isVisible){
                    return
                }
                confirmDialog.apply {
                    title = "提示"
                    config.dimAmount = 0.3f
                    message = "该时段为青少年模式限制使用时段，如果您是家长，请在关闭青少年模式后继续使用，如果您是青少年/儿童，请合理在规定时间（22：00 - 06：00）内使用"
                    ConfirmDialog.withMiddleButton(this, "退出APP") {
                        exitProcess(0)
                    }
                    // Opens the drawer; closing the drawer later runs this check again.
                    ConfirmDialog.withPositiveButton(this, "前往关闭") {
                        openSettingDrawer()
                    }
                    // With back and outside taps disabled, only the two buttons leave the dialog.
                    config.cancelable = false
                    config.canceledOnTouchOutside =false
                    show(supportFragmentManager,"teen_model_dialog")
                }
            }else{
                //隐藏提示Dialog
                TeenModeSettings.confirmDialog.apply {
                    if (this.isVisible){
                        this.dismiss()
                    }
                }
            }
        }else{
            //隐藏提示Dialog
            TeenModeSettings.confirmDialog.apply {
                if (this.isVisible){
                    this.dismiss()
                }
            }
        }
    }

    fun openSettingDrawer() {
        //打开抽屉 + 刷新ad开关状态
        binding.drawerLayout.openDrawer(binding.flDrawer)
        // The ad switch is synced with AppSettings each time the drawer opens this way.
        settingFragment.binding.adSwitch.isChecked = AppSettings.canShowAd()
    }

    override fun onBackPressed() {

        // Enabled callbacks registered on the dispatcher get the press first; only without them is
        // the exit dialog shown, and its exit callback finishes the activity.
        if( onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            val dialog = ExitAppDialog()
            dialog.onExitCallback={
                finish()
            }
            dialog.show(supportFragmentManager,"exit")
        }
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume means returning to the app across 22:00 or 06:00 shows or hides
        // the dialog.
        checkTeenMode()
    }

    /**
     * fragmentCreater is invoked once per tab in initData; the fragment it creates is reused for
     * the activity's lifetime.
     */
    class TabItem(val title: String,
                  val iconRes: Int,
                  val fragmentCreater: () -> Fragment)
}
