/*
 * Wires the feedback screen: three targets go through FeedbackClickListener with indexes 0 to 2,
 * and a group number read from AppConfig.commonConfig is shown, acted on by DialogActionListener
 * on tap and handed to QqLongClickListener on long press.
 */
package com.evrato.decide.ui.activity

import app.ui.DialogActionListener
import android.os.Bundle
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.GsonUtils
import com.brivaza.base.utils.toJson
import com.evrato.decide.databinding.ActivityFeedbackBinding
import com.evrato.decide.manager.AppConfig
import decide.ui.listeners.FeedbackClickListener
import decide.ui.listeners.QqLongClickListener
import app.typetoken.TypeToken

class FeedbackActivity : VBActivity<ActivityFeedbackBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBackLayout.setOnClickListener(FeedbackClickListener(this, 0))
        binding.communityButton.setOnClickListener(FeedbackClickListener(this, 1))
        binding.commentButton.setOnClickListener(FeedbackClickListener(this, 2))

        // Non-string config values are converted through their JSON form
        val qqGroup =
            AppConfig.commonConfig?.get("qq_group")?.let {
                // Falls back to the default literal when commonConfig is null, the key is absent
                // or the converted value is null.
                if (it is String) it else GsonUtils.fromJson(it.toJson(), QqGroupTypeToken().type)
            } as String? ?: "123456789"
        binding.qqInfoText.text = "点击加群或长按复制群号：${qqGroup}"
        binding.qqGroupButton.setOnClickListener(DialogActionListener(this, qqGroup))
        binding.qqGroupButton.setOnLongClickListener(QqLongClickListener(this, qqGroup))
    }

    /**
     * Subclassing captures String as the type handed to GsonUtils.fromJson.
     */
    class QqGroupTypeToken : TypeToken<String>()

}
