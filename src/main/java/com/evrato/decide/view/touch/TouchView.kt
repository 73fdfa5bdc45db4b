/*
 * Tracks each finger on screen as a coloured circle and, once a draw starts, repeatedly picks one
 * finger at random and marks it with a rotating ring of dots. Touch events go through updateTouch,
 * which keeps touchMap keyed by pointer id, and onDraw renders whatever that map holds. start
 * stores the spinner, launches a redraw loop that runs while drawing is true, and hands a Playable
 * to Utils.startLinearCall: its play changes selectedId and its stop dims the circles that were
 * not picked. Lifting the last finger clears the map, the selection and the drawing flag.
 */
package com.evrato.decide.view.touch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.evrato.decide.utils.Utils
import com.yisheng.decide.R
import app.settings.Playable
import app.settings.SoundPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import spin.Spinner
import ui.sticker.Sticker
import ui.sticker.StickerListener
import kotlin.math.cos
import kotlin.math.sin

class TouchView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Maps pointer id to sticker. The LinkedHashMap keeps insertion order, so circles are drawn in
     * the order the fingers arrived. Writes are synchronized because the pick reads this map from
     * a coroutine thread.
     */
    var touchMap: MutableMap<Int, Sticker> = LinkedHashMap()

    /**
     * Gates the redraw loop and the work done by play and stop. It is cleared on ACTION_UP and
     * ACTION_CANCEL.
     */
    var drawing = false

    private var ringAngle: Float = 0f

    var spinner: Spinner? = null

    private val colors = listOf(
        0xFF86dea9.toInt(),
        0xFFee6c8b.toInt(),
        0xFF815fde.toInt(),
        0xFFffc273.toInt(),
        0xFF73b5ff.toInt(),
        0xFF7ae6d1.toInt(),
        0xFFcc99ff.toInt(),
        0xFF777bce.toInt(),
        0xFFeddd9e.toInt(),
        0xFF7ecdb6.toInt(),
    )

    private var paint = Paint()

    /**
     * -1 means no finger is selected.
     */
    private var selectedId: Int = -1

    private val job = Job()
    private var scope = CoroutineScope(job)

    /**
     * While true, every circle is drawn at full colour. stop sets it to false so only the selected
     * circle stays opaque, and the next ACTION_DOWN sets it back.
     */
    private var showAll = true


    /**
     * Reuses the sticker for this id or creates one with a random colour, so two fingers can share
     * a colour. The position is stored first. When enabled is false, the entry is then removed
     * from the map.
     */
    fun updateTouch(id: Int, x: Float, y: Float, enabled: Boolean) {
        val touch = touchMap[id] ?: Sticker(id, colors.random()).also {
            synchronized(touchMap) {
                touchMap[id] = it
            }
        }
        touch.also {
            it.enabled = enabled
            it.posX = x
            it.posY = y
        }
        if (!enabled) {
            synchronized(touchMap) {
                touchMap.remove(id)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (touchMap.isEmpty())
            return
        touchMap.values.forEach {
            // A disabled sticker is skipped; the others are still drawn this frame.
            if (!it.enabled) return@forEach
            paint.apply {
                color = if (showAll || it.stickerId == selectedId) {
                    it.color
                } else {
                    // Keeps the RGB bits and sets alpha to 0x4D, about 30% opacity. For example,
                    // 0xFF86dea9 becomes 0x4D86dea9.
                    0x4D shl 24 or (it.color and 0xffffff)
                }
                style = Paint.Style.STROKE
                strokeWidth = 10f
            }
            // A stroked ring of radius 140 is drawn around a filled disc of radius 120, both in
            // the same colour.
            canvas.drawCircle(it.posX, it.posY, 140f, paint)
            paint.style = Paint.Style.FILL
            canvas.drawCircle(it.posX, it.posY, 120f, paint)

            if (it.stickerId == selectedId) {
                canvas.save()
                // One shared angle advances one degree for each frame that draws the selected
                // sticker and wraps back to 0 after 360.
                ringAngle = if (ringAngle == 360f) 0f else ringAngle + 1
                canvas.rotate(
                    ringAngle,
                    it.posX,
                    it.posY,
                )
                // Dots of radius 15 sit 15 degrees apart on a circle of radius 170. The step at
                // 360 lands on the same spot as 0. Subtracting sin places increasing angles
                // counterclockwise on screen.
                for (i in 0..360 step 15) {
                    val x = (it.posX + 170 * cos(i * 3.14 / 180)).toFloat()
                    val y = (it.posY - 170 * sin(i * 3.14 / 180)).toFloat()
                    canvas.drawCircle(
                        x,
                        y,
                        15f,
                        paint
                    )
                }
                canvas.restore()
            }
        }
    }

    var touchCallBack: StickerListener? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // The first finger's id is read from index 0. A new gesture shows all circles at full
            // colour again.
            MotionEvent.ACTION_DOWN -> {
                updateTouch(
                    event.getPointerId(0),
                    event.x,
                    event.y,
                    true
                )
                showAll = true
                touchCallBack?.onStickersChanged(touchMap)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val i = event.actionIndex
                val x = event.getX(i)
                val y = event.getY(i)
                updateTouch(
                    event.getPointerId(i),
                    x,
                    y,
                    true
                )
                touchCallBack?.onStickersChanged(touchMap)
            }

            // All stickers are disabled first, then each pointer still in the event re-enables its
            // own. A sticker whose pointer is missing stays in the map but is skipped by onDraw
            // and by the pick.
            MotionEvent.ACTION_MOVE -> {
                touchMap.values.forEach {
                    it.enabled = false
                }
                var i = 0
                while (i < event.pointerCount) {
                    val id = event.getPointerId(i)
                    val x = event.getX(i)
                    val y = event.getY(i)
                    updateTouch(id, x, y, true)
                    i++
                }
            }

            // Ends the round. It stops the spinner, drops the selection and all stickers, lets the
            // redraw loop exit, and resets the Utils timer and loop count.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                spinner?.stop()
                selectedId = -1
                synchronized(touchMap) {
                    touchMap.clear()
                }
                drawing = false
                Utils.timer = null
                Utils.loopCount = 0
                touchCallBack?.onStickersChanged(touchMap)
            }

            // Passing false removes the lifted finger's sticker while the other fingers stay.
            MotionEvent.ACTION_POINTER_UP -> {
                val i = event.actionIndex
                val x = event.getX(i)
                val y = event.getY(i)
                updateTouch(
                    event.getPointerId(i),
                    x,
                    y,
                    false
                )
                touchCallBack?.onStickersChanged(touchMap)
            }
        }
        // Returning true keeps this view receiving the rest of the gesture.
        postInvalidate()
        return true
    }

    /** Starts a draw: the view picks and redraws only while it is drawing. */
    fun start(listener: Spinner) {
        spinner = listener
        drawing = true
        initiativeDraw()
        startRandom(listener)
    }

    // Keeps redrawing while drawing is active
    fun initiativeDraw() {
        // The scope has no dispatcher, so the loop runs on Dispatchers.Default. Thread.sleep(5)
        // blocks that worker, giving about 200 invalidations a second until drawing becomes false.
        scope.launch {
            while (drawing) {
                postInvalidate()
                Thread.sleep(5)
            }
        }
    }

    fun startRandom(listener: Spinner) {
        scope.launch {
            Utils.startLinearCall(object : Playable {
                override fun play() {
                    // After the fingers are lifted, a call to play changes nothing.
                    if (!drawing) return
                    val previousId = selectedId

                    //  防止多线程异步抽取时出现异常
                    val enabledIds = synchronized(touchMap) {
                        touchMap.filter { it.value.enabled }.keys
                    }
                    selectedId = enabledIds.toMutableList().let {
                        // With fewer than two enabled touches there is nothing to choose between,
                        // so the selection is cleared. Otherwise the previous id is removed so
                        // each tick moves to a different finger; with ids {0, 1} and previousId 0, the
                        // pick is always 1.
                        if (it.size < 2) {
                            -1
                        } else {
                            it.remove(previousId)
                            it.random()
                        }
                    }
                    SoundPlayer.play(context, R.raw.wheel_tick)
                    postInvalidate()
                }

                override fun stop() {
                    // The dimming and listener.stop() happen even after the gesture ended. The
                    // completion sound plays only while drawing is still true.
                    showAll = false
                    listener.stop()
                    if (!drawing)
                        return

                    SoundPlayer.play(context, R.raw.wheel_complete)
                }

            }, 20)
        }
    }
}
