/*
 * Saves an image after a permission step and reports the outcome both to the optional onResult and
 * in a user message. With permission, it writes through MediaStore on API 29 and above. Below
 * that, it writes a legacy file only when storage write permission is held. Failures and
 * exceptions become a null result, and onResult receives the result before the message is shown.
 */
package com.brivaza.base.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import helpers.ImageSaver

internal class SaveToAlbumCallback(
    private val owner: FragmentActivity,
    private val saveData: ImageSaver.Data,
    private val onResult: ((String?) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val uri = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSaver.saveToMediaStore(owner, saveData)
                    //保存到Media Store，无需存储权限
                } else {
                    //Android Q以下版本，老式存储卡，直接保存文件
                    if (ContextCompat.checkSelfPermission(
                            owner,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        ImageSaver.saveToLegacyFile(owner, saveData)
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            onResult?.invoke(uri)
            if (uri != null) {
                showMessage(owner, "保存成功，请前往相册查看")
            } else {
                showMessage(owner, "保存失败，您可以尝试把图片分享到微信保存")
            }
        } else {
            onResult?.invoke(null)
            showMessage(owner, "图片保存失败,请授予文件存储权限以用于保存图片")
        }
    }
}
