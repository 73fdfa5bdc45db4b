/*
 * Runs the lucky draw template, where shaking the phone picks a random entry from the view model
 * and shows it in a LuckyDrawDialog. Accelerometer readings arrive only while the screen is
 * resumed, and each reading updates isMoving. A shake strong enough on all three axes starts a
 * timed animation on a coroutine. After about 2.6 seconds the draw goes ahead only if the latest
 * reading says the phone has settled, while isTurning blocks overlapping draws.
 */
package com.evrato.decide.ui.activity.template

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import androidx.lifecycle.lifecycleScope
import callbacks.DismissListener
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.showToast
import com.umeng.analytics.MobclickAgent
import com.yisheng.decide.R
import com.evrato.decide.App
import com.evrato.decide.databinding.ActivityLuckyDrawBinding
import com.evrato.decide.ui.dialog.LuckyDrawDialog
import com.evrato.decide.ui.model.DecideViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.listeners.LiveDataObserver
import app.settings.SoundPlayer
import app.settings.AppSettings
import decide.ui.LuckyDrawClickListener
import kotlin.math.abs

class LuckyDrawActivity : VBActivity<ActivityLuckyDrawBinding>(),SensorEventListener {
    var sensorManager: SensorManager? = null
    /**
     * Stays null when the device has no default accelerometer.
     */
    var sensor : Sensor? = null
    /**
     * This stays true from the start of a shake-triggered draw until its dialog is dismissed, or
     * until the draw is abandoned because the phone is still moving or there is nothing to draw.
     */
    var isTurning = false

    val viewModel by viewModels<DecideViewModel>()

    override fun initViews() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        viewModel.decideLiveData.observe(this, LiveDataObserver(this))

        MobclickAgent.onEvent(this,"template_lucky_draw")
    }


    override fun initData(savedInstanceState: Bundle?) {
        binding.apply {
            changeGameButton.setOnClickListener(
                LuckyDrawClickListener(
                    this@LuckyDrawActivity,
                    1
                )
            )
            titleBackLayout.setOnClickListener(
                LuckyDrawClickListener(
                    this@LuckyDrawActivity,
                    0
                )
            )
            editButton.setOnClickListener(
                LuckyDrawClickListener(
                    this@LuckyDrawActivity,
                    2
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
        // Forces a draw that is still sleeping in its coroutine to abandon itself at the isMoving
        // check and clear isTurning, since no further readings arrive to reset this flag while
        // paused.
        isMoving = true
        // Stops the stream started by the draw sound so it does not keep playing after the screen
        // is left.
        SoundPlayer.apply {
            pool?.stop(streamId)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadDecide(App.kv.decodeLong("template_id",1))
        // Requests readings every 500 microseconds with at most 1000 microseconds of batching
        // delay; the listener is removed again in onPause.
        sensorManager?.registerListener(this,sensor, 500, 1000)
    }
    /**
     * Written on every reading and read once at the end of a draw to decide whether the phone has
     * settled.
     */
    var isMoving: Boolean = false
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER){
            var values = event.values
            var x = values[0]
            var y = values[1]
            var z = values[2]

            // True when any axis reaches 10 or more in magnitude. A phone lying flat reads about
            // 9.8 on z from gravity, so it counts as still; a reading of (3, 12, 9) counts as
            // moving but does not start a draw.
            isMoving = if (abs(x) <10.0f && abs(y) <10.0f && abs(z) < 10.0f){
                false
            }else{
                true
            }

            // A strong shake on all three axes starts a draw, unless one is already running
            if (abs(x) > 10.0f && abs(y) > 10.0f && abs(z) > 10.0f){
                if (isTurning) return
                else isTurning = true
                // Bound to this screen: leaving it cancels the draw.
                lifecycleScope.launch(Dispatchers.IO) {
                    // A child coroutine, so the sound plays alongside the animation instead of
                    // delaying it.
                    launch {
                        if (AppSettings.isAudioEnabled()){
                            SoundPlayer.play(this@LuckyDrawActivity,R.raw.lucky_draw)
                        }
                    }
                    // Views may only be touched on the main thread, hence the switches back from
                    // the IO dispatcher.
                    withContext(Dispatchers.Main){
                        binding.apply {
                            resultText.text = ""
                            shakeBgImage.startAnimation(AnimationUtils.loadAnimation(App.context,R.anim.lucky_animation))
                        }
                    }
                    // Blocks this IO thread; together with the second sleep, the draw lasts about
                    // 2.6 seconds, with the animation restarted in between.
                    Thread.sleep(1200)
                    withContext(Dispatchers.Main){
                        binding.apply {
                            shakeBgImage.clearAnimation()
                            shakeBgImage.startAnimation(AnimationUtils.loadAnimation(App.context,R.anim.lucky_animation))
                        }
                    }
                    Thread.sleep(1400)

                    // Uses the reading current after both sleeps, so the user must stop shaking
                    // before the animation ends or the draw is dropped without a result.
                    if (isMoving){
                        this@LuckyDrawActivity.isTurning = false
                    }else withContext(Dispatchers.Main) {
                        viewModel.pickRandomContent()?.let {
                            MobclickAgent.onEvent(this@LuckyDrawActivity,"lucky_draw_start")
                            val message = it.data.message
                            val position = it.index
                            val bundle = Bundle()
                            bundle.putString("MESSAGE", message)
                            bundle.putInt("POSITION", position)
                            val dialog = LuckyDrawDialog()
                            dialog.setStyle(STYLE_NORMAL, R.style.template_style)
                            dialog.arguments = bundle

                            val fragmentManager = this@LuckyDrawActivity.supportFragmentManager
                            val dismissListener = object : DismissListener {
                                override fun onDismiss() {
                                    this@LuckyDrawActivity.apply {
                                        isTurning = false
                                    }
                                }
                            }
                            if (!fragmentManager.isDestroyed){
                                dialog.show(fragmentManager,"")
                                // Attached after show(); isTurning stays true until this
                                // listener's onDismiss runs.
                                dialog.clickListener = dismissListener
                            }

                        }?: run{
                            showToast("随机失败")
                            // Nothing was drawn, so the next shake may draw again.
                            isTurning = false
                        }
                    }


                }
            }
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    companion object {
        const val defaultValue = 0
    }
}
