/*
 * Picks a random decide result when the device is shaken. Accelerometer readings set isShaking,
 * and the first accepted shake plays a 1.2 second jiggle on the background, then draws content
 * from the view model and shows it in the result text and a DecideResultDialog. isShakeHandled
 * lets only one shake be processed at a time. It is cleared when shaking continues past the
 * animation, when no content is picked, when the dialog callback runs, and on every onResume. The
 * sensor listener is registered in onResume and removed in onPause, which also clears shared Utils
 * state and stops the SoundPlayer stream.
 */
package com.evrato.decide.ui.activity.template

import decide.ui.ShakeClickListener
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.log
import com.brivaza.base.utils.showToast
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.App
import com.evrato.decide.databinding.ActivityShakeBinding
import com.evrato.decide.ui.dialog.DecideResultDialog
import com.evrato.decide.ui.model.DecideViewModel
import com.evrato.decide.utils.Utils
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.listeners.LiveDataObserver
import app.settings.SoundPlayer

class ShakeActivity : VBActivity<ActivityShakeBinding>(), SensorEventListener {

    companion object {
        const val INITIAL_STATE = 0 // 初始状态
    }

    private val viewModel: DecideViewModel by viewModels()
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * True from the moment a shake is accepted until its result flow ends; further shakes are
     * ignored in between.
     */
    private var isShakeHandled = false
    /**
     * Every sensor reading updates this, including readings that arrive during the animation
     * delay, so the check after the delay sees the latest one.
     */
    private var isShaking = false

    override fun initViews() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        MobclickAgent.onEvent(this, "template_shake")
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.decideLiveData.observe(this, LiveDataObserver(this))
        binding.changeGameShakeButton.setOnClickListener(
            ShakeClickListener(
                this,
                0
            )
        )
        binding.editButton.setOnClickListener(
            ShakeClickListener(
                this,
                1
            )
        )
        binding.titleBackLayout.setOnClickListener(
            ShakeClickListener(
                this,
                2
            )
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        log(this, "accuracy: $accuracy")
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
        // Clears shared Utils state and stops the current SoundPlayer stream so none of it keeps
        // running while the screen is paused.
        Utils.timer = null
        Utils.loopCount = 0
        SoundPlayer.pool?.stop(SoundPlayer.streamId)
    }

    override fun onResume() {
        super.onResume()
        // Requests a 500 microsecond sampling period with up to 1000 microseconds of batching
        // latency; this is paired with the unregister in onPause.
        sensorManager?.registerListener(
            this,
            accelerometer,
            500,
            1000
        )
        viewModel.loadDecide(App.kv.decodeLong("template_id", 1))
        // Re-arms shake detection, including after a pause that interrupted an unfinished shake.
        isShakeHandled = false
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (null == event) {
            return
        }
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Any axis above 10 is a shake. Gravity adds about 9.8 to one axis: (0, 0, 9.8) is
            // still, (12, 0, 0) and (0, 12, 5) are shakes.
            isShaking = (abs(event.values[0]) > 10) || (abs(event.values[1]) > 10) || (abs(
                event.values[2]
            ) > 10)
            if (isShaking && !isShakeHandled) {
                isShakeHandled = true
                lifecycleScope.launch {
                    binding.resultTextView.text = ""
                    // 1. 播放摇晃动画
                    val animation = TranslateAnimation(0f, 20f, 0f, 20f).apply {
                        // Ten cycles in 1200 ms give a 120 ms oscillation; the interpolator swings
                        // between -1 and 1, so the view moves diagonally between -20 and +20
                        // pixels.
                        interpolator = CycleInterpolator(10f)
                        // This matches the 1200 ms delay below, so the still-shaking check runs
                        // when the animation finishes.
                        duration = 1200
                    }
                    binding.shakeBackgroundImageView.startAnimation(animation)
                    // 2. 延迟等待动画完成
                    delay(1200)
                    // 3. 等待结束时仍在摇晃，则放弃本次结果
                    if (isShaking) {
                        // The device is still shaking after the delay, so this attempt is dropped
                        // and detection is re-armed; a later reading above the threshold starts a
                        // fresh attempt.
                        isShakeHandled = false;
                        return@launch
                    }
                    val content = viewModel.pickRandomContent()
                    if (content == null) {
                        // No content could be picked, so detection is re-armed and failure is
                        // reported instead of showing an empty result.
                        isShakeHandled = false
                        showToast("随机失败")
                        return@launch
                    }
                    val text = content.data.message
                    binding.resultTextView.text = text
                    MobclickAgent.onEvent(this@ShakeActivity, "shake_start")
                    val dialog = DecideResultDialog.newInstance(text, "摇一摇")
                    // Shake detection stays blocked until showResult invokes this callback.
                    dialog.showResult(supportFragmentManager) {
                        isShakeHandled = false
                    }
                }
            }
        }
    }
}
