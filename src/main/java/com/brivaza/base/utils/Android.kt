/*
 * Top-level extensions that Java reaches as static methods of AndroidKt, with the receiver as
 * first argument, as DialogActionListener does for showToast and copyToClipboard. They wrap
 * toasts, vibration, unit conversion, logging, activity starts and the clipboard.
 */
package com.brivaza.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.TypedValue
import android.widget.Toast

/**
 * JvmOverloads gives Java a two-argument overload that shows a short toast.
 */
@JvmOverloads
fun Context.showToast(msg: CharSequence?, long: Boolean = false) {
    Toast.makeText(this, msg, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

fun Context.vibrate(millis: Long) {
    // Returns quietly when the service is missing or is not a Vibrator.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // From API 26 a one-shot effect is used; older devices take the deprecated call with the same
    // duration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(millis)
    }
}

/**
 * Uses the system display metrics; toInt truncates, so at density 1.5, 3 dp gives 4 px and 1 dp
 * gives 1 px.
 */
fun Int.dpToPx(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
).toInt()

fun log(msg: Any?, tag: String) {
    // A null msg logs the text null.
    Log.d(tag, msg.toString())
}

/** Starts [clazz]; [putExtras] fills the intent first. */
@JvmOverloads
fun Context.openActivity(clazz: Class<*>, putExtras: ((Intent) -> Unit)? = null) {
    val intent = Intent(this, clazz)
    // Extras are added before the start, so the started activity sees them.
    putExtras?.invoke(intent)
    startActivity(intent)
}

/** Copies [text] and tells the user so with [tip]. */
fun Context.copyToClipboard(text: CharSequence?, tip: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip is given no label.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    showToast(tip)
}

/** The clipboard's text, or an empty text when it holds none. */
fun Context.getClipboardText(): CharSequence {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = clipboard.primaryClip
    if (clip == null || clip.itemCount == 0) return ""
    // coerceToText also renders non-text items, such as a URI, as text.
    return clip.getItemAt(0).coerceToText(this) ?: ""
}
