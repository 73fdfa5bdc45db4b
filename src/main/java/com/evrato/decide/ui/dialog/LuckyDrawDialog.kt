/*
 * Shows a draw-result dialog: the POSITION argument becomes a Chinese ordinal label "第…签", and the
 * MESSAGE argument is shown under it. onCreate reads both arguments, and onCreateView builds the
 * label and wires the close icon. onStart sizes the window and plays the optional sound and
 * vibration each time the dialog starts; touching outside does not close it.
 */
package com.evrato.decide.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import callbacks.DialogKeyListener
import callbacks.DismissListener
import com.brivaza.base.utils.vibrate
import com.yisheng.decide.R
import app.ui.listeners.ClickHandler
import app.settings.AppSettings
import app.settings.SoundPlayer
import utils.ScreenUtils

/**
 * 弹窗
 */
class LuckyDrawDialog : DialogFragment() {
    /**
     * Zero-based index taken from the arguments; onCreateView shows it plus one.
     */
    private var position: Int? = INITIAL_INDEX
    private lateinit var tvMessage: TextView
    private var message: String? = null
    @JvmField var clickListener: DismissListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is recreated from saved state, it closes itself instead of rebuilding,
        // so position keeps INITIAL_INDEX.
        if (null != savedInstanceState) {
            dismiss()
            return
        }
        message = arguments?.getString("MESSAGE")
        position = arguments?.getInt("POSITION")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_lucky_draw, null)
        tvMessage = view.findViewById(R.id.tv_dialog_message)
        val ivClose: ImageView = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener(ClickHandler(this))
        // 将序号转换为中文数字，如 11 -> 十一、105 -> 一百零五
        val number = position!! + 1
        val units = arrayOf("", "十", "百", "千", "万", "十", "百", "千", "亿")
        val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val length = number.toString().length
        val numberText = number.toString()
        var result = ""
        // Each non-zero digit gets the unit for its place counted from the right, while zeros stay
        // bare, e.g. 105 gives 一百 + 零 + 五.
        numberText.forEachIndexed { index, c ->
            val part = if (c.toString() == "0") digits[c.toString().toInt()]
            else digits[c.toString().toInt()] + units[length - index - 1]
            result += part
        }
        // Collapses runs of 零, e.g. 100 starts as 一百零零 and becomes 一百零.
        while (result.contains(digits[0] + digits[0])) {
            result = result.replace(digits[0] + Regex(digits[0]), digits[0])
        }
        // Drops the leading 一 so 11 reads 十一 rather than 一十一.
        if (result.startsWith(digits[1] + units[1])) {
            result = result.substring(1)
        }
        // A trailing 零 is removed, so 100 ends as 一百 and 10 ends as 十.
        if (result.endsWith(digits[0])) {
            result = result.substring(0, result.length - 1)
        }
        tvMessage.text = "第" + result + "签"
        val tvLuckyMessage: TextView = view.findViewById(R.id.tv_lucky_message)
        tvLuckyMessage.text = message
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        // The window is 90% of the screen width, wraps its content height and has no background
        // dim.
        val width = (ScreenUtils.screenWidth(requireContext()) * 0.9).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        dialog?.window?.attributes?.dimAmount = 0f
        if (AppSettings.isAudioEnabled()) {
            SoundPlayer.play(requireContext(), R.raw.wheel_complete)
        }
        if (AppSettings.isTouchEnabled()) {
            requireContext().vibrate(200L)
        }
        dialog?.setOnKeyListener(DialogKeyListener)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
