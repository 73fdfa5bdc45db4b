/*
 * Dispatches a settings click to one of six actions chosen by index. The target is typed Any and
 * cast inside each branch, so a wrong target type only fails, with ClassCastException, when
 * clicked. An index outside the constants does nothing. Back finishes the screen, check runs a
 * shared UpdateChecker, and share sends plain text through a chooser. Connect opens an email app
 * and the two document entries open WebActivity pages. The privacy URL carries the channel read
 * from the manifest metadata.
 */
package com.evrato.decide.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import app.decide.core.update.UpdateChecker
import com.blankj.utilcode.util.ToastUtils

/**
 * Back, check, user agreement and privacy need a SettingActivity as target, while share and
 * connect accept any Activity.
 */
class SettingClickListener(val index: Int,val target: Any) : View.OnClickListener {

    companion object {
        const val TYPE_BACK = 0
        const val TYPE_CHECK = 1
        const val TYPE_SHARE = 2
        const val TYPE_CONNECT = 3
        const val TYPE_USER_AGREE = 4
        const val TYPE_PRIVACY = 5
    }

    override fun onClick(v: View?) {
        when(index) {
            TYPE_BACK -> {
                (target as SettingActivity).finish()
            }
            TYPE_CHECK -> {
                // The shared checker is created on first use and reused afterwards.
                if(UpdateChecker.instance == null) {
                    UpdateChecker.instance = UpdateChecker()
                }
                UpdateChecker.instance!!.check(target as SettingActivity)
            }
            TYPE_SHARE -> {
                val activity = target as Activity
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, "111111")
                intent.type = "text/plain"
                activity.startActivity(Intent.createChooser(intent, "分享到"))
            }
            TYPE_CONNECT -> {
                val activity = target as Activity
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps. Subject and
                // body are left empty.
                val data = Intent(Intent.ACTION_SENDTO)
                data.data = Uri.parse("mailto:feedback@mail.example")
                data.putExtra(Intent.EXTRA_SUBJECT, "")
                data.putExtra(Intent.EXTRA_TEXT, "")
                // The handler is checked before starting, so a device with no email app gets a
                // toast instead of ActivityNotFoundException.
                if (data.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(data)
                } else {
                    ToastUtils.showShort("请先去应用市场下载邮箱APP")
                }
            }
            TYPE_USER_AGREE -> {
                WebActivity.start(target as SettingActivity, "file:///android_asset/user-agree.html")
            }
            TYPE_PRIVACY -> {
                // Stays null if metadata is absent or the lookup fails; the string template below
                // then writes "channel=null".
                var channel: String? = null
                val context = target as SettingActivity
                if (context != null) { //从AndroidManifest.xml读取渠道名称
                    try {
                        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        if (applicationInfo != null) {
                            if (applicationInfo.metaData != null) {
                                // A missing key gives null, and null.toString() yields "null", so
                                // channel becomes the text "null" rather than staying null.
                                channel = applicationInfo.metaData["channel"].toString() + ""
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // The failure is only logged, and the privacy page still opens.
                        e.printStackTrace()
                    }
                }
                WebActivity.start(target as SettingActivity,
                    "http://docs.example/static/app/decide/privacy.html?channel=$channel")
            }
        }
    }
}
