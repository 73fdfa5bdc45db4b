/*
 * Shows a full-screen splash and, in initData, fills the template database with fifteen default
 * decision templates whenever the DAO reports none, also turning the "audio" and "touch" flags on.
 * It then reads "is_first_open" from App.kv. While that key is missing or true, it starts
 * AgreementDialog and stays open itself. Otherwise, a coroutine tied to the activity's lifecycle
 * waits and then hands over to MainActivity. The seeding inserts are all issued before either
 * startActivity call, so the routing always comes after the defaults exist.
 */
package com.evrato.decide.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.evrato.decide.App
import com.evrato.decide.base.BaseActivity
import com.evrato.decide.databinding.ActivityMainBinding
import com.evrato.decide.db.entity.Template
import com.evrato.decide.db.entity.TemplateContent
import com.evrato.decide.ui.dialog.AgreementDialog
import com.evrato.decide.ui.model.WelcomeViewModel
import com.yisheng.decide.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Splash screen on BaseActivity with WelcomeViewModel. initView is empty, and the work happens in
 * onCreate and initData.
 */
class WelcomeActivity : BaseActivity<WelcomeViewModel, ActivityMainBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is set on this activity's own window only, so the screens it opens have their
        // own status-bar settings.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)//设置无状态栏
    }


    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int = R.layout.activity_welcome

    /**
     * Seeds the defaults first, then routes the user. Every step before the delayed switch runs
     * directly in this call.
     */
    override fun initData() {
        // 还没有任何模板时（全新安装），插入默认的模板
        if (App.getTemplateDao().getAll(false).isEmpty()) {
            // These two preferences are written only inside this empty-database branch. Later
            // launches keep whatever value they hold.
            App.kv.putBoolean("audio", true)
            App.kv.putBoolean("touch", true)
            // Every default Template is built the same way: 0L as its first argument, the same
            // three false flags, and a mutable list of TemplateContent entries. Every entry
            // carries "1" as its second value, so within a template the entries differ only in
            // their text.
            App.getTemplateDao().insert(
                Template(
                    0L, "真心话 & 大冒险",
                    false, false, false, mutableListOf(
                        TemplateContent("真心话", "1"),
                        TemplateContent("大冒险", "1")
                    )
                )
            )
            App.getTemplateDao().insert(
                Template(
                    0L, "要不要？",
                    false, false, false, mutableListOf(
                        TemplateContent("要", "1"),
                        TemplateContent("不要", "1"),
                        TemplateContent("Pass", "1")
                    )
                )
            )
            App.getTemplateDao().insert(
                Template(
                    0L, "怎样原谅男朋友？",
                    false, false, false, mutableListOf(
                        TemplateContent("写1000个我爱你", "1"),
                        TemplateContent("小CK", "1"),
                        TemplateContent("跪搓衣板", "1"),
                        TemplateContent("巴宝莉 93", "1"),
                        TemplateContent("阿玛尼红管 201", "1"),
                        TemplateContent("Colourpop 眼影", "1"),
                        TemplateContent("海底捞", "1"),
                        TemplateContent("TF80", "1"),
                        TemplateContent("带我做美甲", "1"),
                        TemplateContent("无条件原谅", "1")
                    )
                )
            )
            // The die is a template whose entries are the faces "1" to "6" as text. Each face has
            // the same second value as every other entry.
            App.getTemplateDao().insert(
                Template(
                    0L, "掷个色子",
                    false, false, false, mutableListOf(
                        TemplateContent("1", "1"),
                        TemplateContent("2", "1"),
                        TemplateContent("3", "1"),
                        TemplateContent("4", "1"),
                        TemplateContent("5", "1"),
                        TemplateContent("6", "1")
                    )
                )
            )
            App.getTemplateDao().insert(
                Template(
                    0L, "放假去哪里玩",
                    false, false, false, mutableListOf(
                        TemplateContent("南京", "1"),
                        TemplateContent("杭州", "1"),
                        TemplateContent("哈尔滨", "1"),
                        TemplateContent("北京", "1"),
                        TemplateContent("青岛", "1"),
                        TemplateContent("丽江", "1"),
                        TemplateContent("黄山", "1"),
                        TemplateContent("西安", "1")
                    )
                )
            )

            App.getTemplateDao().insert(
                Template(
                    0L, "你是什么垃圾？",
                    false, false, false, mutableListOf(
                        TemplateContent("可回收垃圾", "1"),
                        TemplateContent("干垃圾", "1"),
                        TemplateContent("湿垃圾", "1"),
                        TemplateContent("有害垃圾", "1")
                    )
                )
            )

            // This is a separate template whose title matches one of the first template's entries.
            // The first template only picks between the two labels, while this one holds the
            // questions themselves.
            App.getTemplateDao().insert(
                Template(
                    0L, "真心话",
                    false, false, false, mutableListOf(
                        TemplateContent("你们家里谁的脾气最大？", "1"),
                        TemplateContent("最喜欢做那位异性的车？", "1"),
                        TemplateContent("最反感别人的什么行为？", "1"),
                        TemplateContent("做过最丢脸的事？", "1"),
                        TemplateContent("你的初吻年龄？", "1"),
                        TemplateContent("写过多少封情书？", "1"),
                        TemplateContent("你的小癖好是什么？", "1"),
                        TemplateContent("最不满意的身体部位？", "1")
                    )
                )
            )
            App.getTemplateDao().insert(
                Template(
                    0L, "聚餐吃什么？",
                    false, false, false, mutableListOf(
                        TemplateContent("日本料理", "1"),
                        TemplateContent("海底捞", "1"),
                        TemplateContent("泰国菜", "1"),
                        TemplateContent("烤鱼", "1"),
                        TemplateContent("韩式烤肉", "1"),
                        TemplateContent("麻辣烫", "1"),
                        TemplateContent("自助餐", "1")
                    )
                )
            )
            App.getTemplateDao().insert(
                Template(
                    0L, "考哪个学校？",
                    false, false, false, mutableListOf(
                        TemplateContent("清华", "1"),
                        TemplateContent("北大", "1"),
                        TemplateContent("蓝翔", "1"),
                        TemplateContent("新东方烹饪学校", "1"),
                        TemplateContent("新华电脑学校", "1"),
                        TemplateContent("家里蹲", "1")
                    )
                )
            )

            App.getTemplateDao().insert(
                Template(
                    0L, "TA 爱我吗？？",
                    false, false, false, mutableListOf(
                        TemplateContent("❤️爱", "1"),
                        TemplateContent("不爱", "1")
                    )
                )
            )

            App.getTemplateDao().insert(
                Template(
                    0L, "送女朋友什么礼物？",
                    false, false, false, mutableListOf(
                        TemplateContent("包包", "1"),
                        TemplateContent("花", "1"),
                        TemplateContent("小裙子", "1"),
                        TemplateContent("唇膏", "1"),
                        TemplateContent("项链", "1"),
                        TemplateContent("三年高考五年模拟", "1")
                    )
                )
            )

            // This pairs with the first template in the same way the question list above does. It
            // holds the individual dares, while the first template only chooses the category.
            App.getTemplateDao().insert(
                Template(
                    0L, "大冒险？",
                    false, false, false, mutableListOf(
                        TemplateContent("公主抱离你最近的异性", "1"),
                        TemplateContent("唱青藏高原最后一句", "1"),
                        TemplateContent("做一个最性感的表情或动作", "1"),
                        TemplateContent("自摸自己身体每个地方", "1"),
                        TemplateContent("在肯德基点麦旋风", "1"),
                        TemplateContent("和右边的人接吻 10 秒", "1"),
                        TemplateContent("模仿特殊职业女子拉客", "1")
                    )
                )
            )

            App.getTemplateDao().insert(
                Template(
                    0L, "谁来做家务？",
                    false, false, false, mutableListOf(
                        TemplateContent("老公", "1"),
                        TemplateContent("老婆", "1")
                    )
                )
            )
            App.getTemplateDao().insert(
                Template(
                    0L, "睡不睡觉？",
                    false, false, false, mutableListOf(
                        TemplateContent("立刻睡觉", "1"),
                        TemplateContent("5 分钟后", "1"),
                        TemplateContent("10 分钟后", "1")
                    )
                )
            )
            App.getTemplateDao().insert(
                Template(
                    0L, "约 TA 出去吗？",
                    false, false, false, mutableListOf(
                        TemplateContent("约", "1"),
                        TemplateContent("不约", "1")
                    )
                )
            )

        }
        // getBoolean falls back to true, so a missing key counts as a first open. Nothing in this
        // class writes "is_first_open", so this branch is taken on every launch until a false
        // value is stored elsewhere.
        if (App.kv.getBoolean("is_first_open", true)) {
            var intent = Intent(
                this,
                AgreementDialog::class.java
            )
            // Unlike the other branch, the splash is neither finished here nor scheduled to switch
            // to MainActivity.
            startActivity(intent)
        } else {
            // Keeps the splash on screen for 2000 ms, then MainActivity takes its place. If the
            // user has left, MainActivity waits until the splash is in front again; closing the
            // splash cancels it.
            lifecycleScope.launch {
                delay(2000)
                withResumed {
                    startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                    // Finishing removes the splash from the back stack, so pressing Back in
                    // MainActivity does not return to it.
                    finish()
                }
            }
        }
    }
}
