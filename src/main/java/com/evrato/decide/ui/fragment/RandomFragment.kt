/*
 * Runs the random-number screen. On init it wires click listeners and LiveData observers, restores
 * the stored text-size and sort choices, and shows drawn results in a three-column grid. Clicks
 * and updates go to RandomClickListener and RandomObserver, each built with this fragment and an
 * index that picks the action. The companion holds helpers that parse and edit the number inputs.
 * playLinearCall drives the draw run, and isSpinning decides whether each tick draws and whether
 * the run ends with a sound; onStop clears that flag.
 */
package com.evrato.decide.ui.fragment

import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.settings.Playable
import app.settings.SoundPlayer
import app.settings.AppSettings
import listener.CheckChangeListener
import app.ui.listener.RandomClickListener
import listener.RandomObserver
import com.brivaza.base.ui.adapter.RVSimpleAdapter
import com.brivaza.base.ui.adapter.VBBinder
import com.brivaza.base.ui.adapter.VBHolder
import com.brivaza.base.ui.base.VBFragment
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.vibrate
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.databinding.FragmentRandomBinding
import com.evrato.decide.databinding.ItemRandomBinding
import com.evrato.decide.ui.model.RandomViewModel
import com.evrato.decide.utils.Utils
import com.yisheng.decide.R
import decide.ui.listeners.ListUpdateObserver
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RandomFragment : VBFragment<FragmentRandomBinding>() {

    companion object {

        /**
         * Returns the parsed numbers, an empty list for blank input, or null when any item is not
         * an integer. For example, with separator "," the input " 1，2 , 3 " becomes "1,2,3" and
         * yields [1, 2, 3], while "1,a" yields null.
         */
        val strListInputConvert: (String) -> List<Int>? = {
            str: String ->
            val split = AppSettings.getRandomSplit()
            // Whitespace only stands in for the separator when the separator is itself blank
            val whitespaceReplacement = if (split.isBlank()) split else ""
            val output = str
                .trim()
                .replace("，", ",")
                .replace("\\s+".toRegex(), whitespaceReplacement)
            if (output.isEmpty()) {
                emptyList()
            } else {
                // Empty pieces from doubled or trailing separators are dropped, so "1,,2," gives
                // [1, 2].
                val items = output.split(split).filter { s -> s.isNotEmpty() }
                // Values outside the Int range also fail toIntOrNull, so they make the input
                // invalid too.
                val numbers = items.mapNotNull { s -> s.toIntOrNull() }
                // Any item that is not a number makes the whole input invalid
                if (items.size != numbers.size) null else numbers
            }
        }

        /**
         * Appends the stored separator only when the trimmed text ends in a digit; otherwise it
         * shows a toast and leaves the field as it is. The text is written back trimmed, with the
         * cursor at the end.
         */
        fun addSeparator(text: EditText) {
            val string = text.text.toString().trim()
            if (string.isEmpty() || !string.last().isDigit()) {
                text.context?.showToast("该按钮是为了方便在数字后边拼接分割符的，请先输入数字")
                return
            }

            val newString = string + AppSettings.getRandomSplit()
            text.setText(newString)
            text.setSelection(newString.length)
        }

        /**
         * Note the argument order, new before old. Every occurrence of old in the trimmed text is
         * replaced, and empty text is left untouched.
         */
        fun replaceText(text:EditText, new: String, old: String) {
            val string = text.text.toString().trim()
            if (string.isNotEmpty()) {
                val newString = string.replace(old, new)
                text.setText(newString)
                text.setSelection(newString.length)
            }

        }

    }





    val viewModel: RandomViewModel by viewModels()

    /**
     * Set to false by onStop and at the end of each run. While it is false, ticks do nothing and
     * stop plays no completion sound.
     */
    var isSpinning = false

    override fun init() {

        viewModel.optionData.observe(viewLifecycleOwner, RandomObserver(this, 0))
        // Each view in init gets a distinct index from 0 to 8, which RandomClickListener uses to
        // choose the action, so an index must not be reused.
        binding.btnExcludeClear.setOnClickListener(RandomClickListener(this, 2))
        binding.btnIncludeClear.setOnClickListener(RandomClickListener(this, 3))
        binding.btnIncludeSplit.setOnClickListener(RandomClickListener(this, 4))
        binding.btnExcludeSplit.setOnClickListener(RandomClickListener(this, 5))
        // The flag defaults to true when it was never stored, so clRandomMore shows until the flag
        // is saved as false.
        if (App.kv.decodeBool("random_is_first_show", true)) {
            binding.clRandomMore.visibility = View.VISIBLE
        } else {
            binding.clRandomMore.visibility = View.GONE
            binding.ivOptionMore.rotation = 180f
        }
        binding.btnStartRandom.setOnClickListener(RandomClickListener(this, 6))

        //总结区域
        binding.rlv.layoutManager = GridLayoutManager(context, 3)
        val adapter = RVSimpleAdapter(RandomBinder())
        binding.rlv.adapter = adapter
        viewModel.resultData.observe(
            viewLifecycleOwner,
            ListUpdateObserver(adapter, 2)
        )
        binding.flTitleCopy.setOnClickListener(RandomClickListener(this, 7))
        binding.ivOptionMore.setOnClickListener(RandomClickListener(this, 8))
        //总结区域，设置总结区域的属性
        val defaultTextSize = App.kv.decodeInt("random_text_size", 2)
        val defaultSort = App.kv.decodeInt("random_sort", 1)
        when (defaultTextSize) {
            1 -> {
                binding.rbRandomText1.isChecked = true
            }

            2 -> {
                binding.rbRandomText2.isChecked = true
            }

            3 -> {
                binding.rbRandomText3.isChecked = true
            }
        }
        when (defaultSort) {
            1 -> {
                binding.rbRandomSort1.isChecked = true
            }

            2 -> {
                binding.rbRandomSort2.isChecked = true
            }

            3 -> {
                binding.rbRandomSort3.isChecked = true
            }
        }
        // The listeners are attached after the saved choices are checked, so restoring them does
        // not fire the listeners.
        binding.rgRandomText.setOnCheckedChangeListener(CheckChangeListener.textSize)
        binding.rgRandomSort.setOnCheckedChangeListener(CheckChangeListener.sort)

        //按钮
        binding.flTitleBack.setOnClickListener(RandomClickListener(this, 0))
        binding.spSplit.setOnClickListener(RandomClickListener(this, 1))

        viewModel.resultInfoData.observe(
            viewLifecycleOwner,
            RandomObserver(this, 1)
        )


        MobclickAgent.onEvent(context, "home_btn_random")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        isSpinning = false
        super.onStop()

    }

    /**
     * On each tick, play draws one result while isSpinning holds, with optional sound and a 20 ms
     * vibration. Then stop makes the start button clickable again and lets the three inputs take
     * focus again.
     */
    suspend fun playLinearCall() {
        Utils.startLinearCall(object : Playable {
            override fun play() {
                if (isSpinning) {
                    viewModel.draw()
                    if (AppSettings.isAudioEnabled()) {
                        SoundPlayer.play(context, R.raw.touch_pop)
                    }
                    if (AppSettings.isTouchEnabled()) {
                        requireContext().vibrate(20L)
                    }
                }
            }

            override fun stop() {
                // MainScope runs these view changes on the main thread, whichever thread calls
                // stop.
                MainScope().launch {
                    binding.btnStartRandom.isClickable = true
                    binding.etNum.isFocusableInTouchMode = true
                    binding.etStart.isFocusableInTouchMode = true
                    binding.etEnd.isFocusableInTouchMode = true
                }
                if (isSpinning) {
                    SoundPlayer.play(context, R.raw.wheel_complete)
                }
                isSpinning = false
            }
        }, 10)
    }

    /**
     * random_text_size is read on every bind, so a changed setting applies to items bound after
     * it. A value of 1 gives 14sp, 2 gives 19sp, 3 gives 24sp, and any other value gives 14sp.
     */
    class RandomBinder : VBBinder<String, ItemRandomBinding>() {
        override fun bindItem(holder: VBHolder<String, ItemRandomBinding>, data: String, position: Int) {
            holder.binding.messageView.text = data
            //设置字号
            val defaultTextSize = App.kv.decodeInt("random_text_size", 2)
            holder.binding.messageView.textSize = when (defaultTextSize) {
                2 -> 19f
                1 -> 14f
                3 -> 24f
                else -> 14f
            }

        }
    }


}
