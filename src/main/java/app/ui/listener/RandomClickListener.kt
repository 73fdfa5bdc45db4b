/*
 * Handles clicks on the random-number screen. Each control gets its own listener instance, and the
 * constructor's actionId picks the branch in onClick. Action 6 drives the main flow: it validates
 * the inputs, builds a RandomOption, stores it in the fragment's view model, fills the view
 * model's cache with candidates, saves the option as JSON in shared preferences, and then draws
 * either at once or after an animation. fragment.isSpinning is shared state between branches:
 * action 6 sets it, and while it is true the copy action and the panel toggle refuse to act.
 */
package app.ui.listener

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dorvinix.SplitCallback
import app.settings.SoundPlayer
import app.settings.LocalSettings
import app.settings.AppSettings
import app.util.KeyboardHelper
import com.google.gson.Gson
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.showToast
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.random.RandomOption
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.fragment.RandomFragment
import com.yisheng.decide.R
import kotlinx.coroutines.launch

class RandomClickListener(val fragment: RandomFragment, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // actionId values 0 to 7 each select a fixed action; any other value toggles the advanced
        // options panel.
        when (actionId) {
            0 -> {
                (fragment.activity as MainActivity).openSettingDrawer()
            }

            1 -> {
                // Shows a centered list of separator choices with no item marked as checked (-1);
                // the chosen item goes to SplitCallback, which is given this fragment.
                XPopup.Builder(fragment.context)
                    .asCenterList(
                        "请选择分隔符", arrayOf(",", "=", "*", "|", "/", "空格"), null, -1, SplitCallback(
                            fragment
                        )
                    ).show()
            }

            2 -> {
                fragment.binding.etExclude.setText("")
            }

            3 -> {
                fragment.binding.etInclude.setText("")
            }

            4 -> {
                RandomFragment.addSeparator(fragment.binding.etInclude)
            }

            5 -> {
                RandomFragment.addSeparator(fragment.binding.etExclude)
            }

            6 -> {
                //点击开始随机
                //0. 先去隐藏键盘
                KeyboardHelper.hideInputMethod(v)
                // Validation is nested: a field is parsed only after the previous one passed, so
                // only the first failing field shows a toast and isVerify ends up false. For
                // example, a start of "abc" gives one toast, and the end, count and lists are
                // never read.
                var isVerify = true
                //1. 检验 范围值、随机结果数量、包含、不包含
                val binding = fragment.binding
                val start = binding.etStart.text.toString().toIntOrNull()
                if (start == null) {
                    fragment.requireContext()
                        .showToast("起始值必须为>${Int.MIN_VALUE}且 <${Int.MAX_VALUE}的整数")
                }
                isVerify = isVerify && start != null
                if (start != null) {
                    val end = binding.etEnd.text.toString().toIntOrNull()
                    if (end == null) {
                        fragment.requireContext()
                            .showToast("范围结束值必须是>${Int.MIN_VALUE}且 <${Int.MAX_VALUE}的整数")
                    }
                    isVerify = isVerify && end != null
                    if (end != null) {
                        // takeIf turns zero or negative counts into null, so "0" and "-3" are
                        // rejected the same way as non-numbers.
                        val num = binding.etNum.text.toString().toIntOrNull()?.takeIf { it > 0 }
                        //b.检验随机数量
                        if (num == null) {
                            fragment.requireContext().showToast("随机的数量必须大于0")
                        }
                        isVerify = isVerify && num != null
                        if (num != null) {
                            // A null result from strListInputConvert means a format error; the
                            // list is later turned into a set, so duplicate entries collapse.
                            val includes = RandomFragment.strListInputConvert(binding.etInclude.text.toString())
                            if (includes == null) {
                                fragment.requireContext()
                                    .showToast("包含数据格式错误，请检查分隔符与设置的分隔符一致")
                            }
                            //c.检验包含
                            isVerify = isVerify && includes != null
                            if (includes != null) {
                                val excludes = RandomFragment.strListInputConvert(binding.etExclude.text.toString())
                                if (excludes == null) {
                                    fragment.requireContext()
                                        .showToast("不包含数据格式错误，请检查分隔符与设置的分隔符一致")
                                }
                                //d.检验不包含
                                isVerify = isVerify && excludes != null
                                if (excludes != null) {
                                    val repeatable = binding.swRepeat.isChecked
                                    val option = RandomOption(
                                        start,
                                        end,
                                        num,
                                        repeatable,
                                        includes.toMutableSet(),
                                        excludes.toMutableSet()
                                    )
                                    // check() returns a Rest. On failure its msg is shown and
                                    // isVerify becomes false, so the block after validation never
                                    // runs.
                                    val rest = option.check()
                                    //2. 检验combination
                                    isVerify = isVerify && rest.isSuccess
                                    if (rest.isSuccess) {
                                        fragment.viewModel.apply {
                                            // option is assigned directly so the block below reads
                                            // the new value at once; postValue only queues the
                                            // LiveData update for the main thread.
                                            this.option = option
                                            optionData.postValue(option)
                                        }
                                    } else {
                                        fragment.requireContext().showToast(rest.msg)
                                    }
                                }
                            }
                        }
                    }
                }

                if (isVerify) {
                    //校验combination
                    val checkResult = fragment.viewModel.run {
                        val rest = option.check()
                        if (rest.isSuccess) {
                            //3. 筛选出candidates
                            if (option.rangeSize() > 20000) {
                                cache.cacheData = null
                                cache.useRange = true
                                Rest.success(true)
                            } else {
                                // Example: range 1..10 with exclude {3, 4} leaves the eight
                                // candidates 1, 2, 5..10 in cacheData. If every value is excluded,
                                // the list is empty and an error Rest is returned instead.
                                val candidate = IntRange(option.range.start, option.range.end).toMutableList()
                                    .apply {
                                        this.removeAll(option.exclude)
                                    }
                                if (candidate.isEmpty()) {
                                    Rest.error(msg = "可用随机数不足， 请检查设定")
                                } else {
                                    cache.cacheData = candidate
                                    cache.useRange = false
                                    Rest.success(true)
                                }
                            }
                        } else {
                            // The failed check's Rest is wrapped by copyError so its message
                            // reaches the toast at the end.
                            Rest.copyError(rest)
                        }
                    }

                    if (checkResult.isSuccess) {
                        //4. 保存本次设置
                        var isSaved = false
                        val optionJson = Gson().toJson(fragment.viewModel.option)
                        // The option is saved as JSON under RANDOM_OPTION; commit() writes
                        // synchronously, before the draw starts.
                        LocalSettings.spManager.sp.edit().apply {
                            putString("RANDOM_OPTION", optionJson)
                        }.commit()
                        isSaved = true

                        if (isSaved) {
                            //5. 隐藏高级选项
                            fragment.binding.run {
                                // Collapsing the advanced panel gives the same state the toggle
                                // branch produces when it hides the panel: list shown, arrow at
                                // 180 degrees.
                                if (this.clRandomMore.visibility == View.VISIBLE) {
                                    this.clRandomMore.visibility = View.GONE
                                    this.ivOptionMore.rotation = 180F
                                    this.rlv.visibility = View.VISIBLE
                                }
                            }

                            //6. 预设动画， 并开始计算
                            if (AppSettings.isQuickStop()) {
                                // Quick-stop mode skips the animation: it plays the completion
                                // sound and draws at once, and leaves the inputs unlocked.
                                SoundPlayer.play(fragment.context, R.raw.wheel_complete)
                                fragment.viewModel.draw()
                            } else {
                                MobclickAgent.onEvent(fragment.context, "random_game_start")
                                fragment.binding.run {
                                    // The start button and range/count inputs are locked so
                                    // nothing changes mid-game. isSpinning also blocks copying
                                    // and the panel toggle.
                                    btnStartRandom.isClickable = false
                                    etNum.isFocusableInTouchMode = false
                                    etStart.isFocusableInTouchMode = false
                                    etEnd.isFocusableInTouchMode = false
                                    etNum.clearFocus()
                                    etStart.clearFocus()
                                    etEnd.clearFocus()
                                }
                                // isSpinning is set before the coroutine starts, so copy and panel
                                // clicks are refused at once. playLinearCall runs in the
                                // fragment's lifecycleScope and is cancelled if the fragment is
                                // destroyed.
                                fragment.isSpinning = true
                                fragment.lifecycleScope.launch {
                                    fragment.playLinearCall()
                                }
                            }
                        }
                    } else {
                        // This toast uses the application context, unlike the toasts in the other
                        // branches.
                        App.context.showToast(checkResult.msg)
                    }
                }
            }

            7 -> {
                // A null resultData, an empty result and a running animation all give the same
                // prompt instead of copying.
                fragment.viewModel.resultData.value?.let {
                    if (it.isEmpty() || fragment.isSpinning) {
                        fragment.requireContext().showToast("请先生成随机数")
                    } else {
                        // Results are joined with the separator currently chosen in AppSettings;
                        // for example, [3, 7, 9] with "," becomes "3,7,9".
                        fragment.requireContext().copyToClipboard(
                            it.joinToString(
                                AppSettings.getRandomSplit()
                            ), "已复制到剪切板"
                        )
                        MobclickAgent.onEvent(fragment.context, "random_game_copy")
                    }
                } ?: kotlin.run {
                    fragment.requireContext().showToast("请先生成随机数")
                }
            }

            else -> {
                if (!fragment.isSpinning) {
                    App.kv.encode("random_is_first_show", false)
                    // The panel's visibility is flipped first, and rlv and the arrow rotation are
                    // then derived from the new state. So a hidden panel becomes visible, rlv goes
                    // away and the arrow turns to 0 degrees.
                    fragment.binding.clRandomMore.visibility =
                        if (!fragment.binding.clRandomMore.isVisible) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    fragment.binding.rlv.visibility =
                        if (fragment.binding.clRandomMore.isVisible) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    fragment.binding.ivOptionMore.rotation =
                        if (fragment.binding.clRandomMore.isVisible) {
                            0f
                        } else {
                            180f
                        }
                }
            }
        }
    }
}
