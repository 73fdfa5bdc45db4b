/*
 * Shows a titleless agreement window at 80% of screen width that outside taps cannot close, with
 * accept and exit buttons wired to AgreementClickListener. The body is an HTML string with three
 * clickable agreement links. The privacy link carries a channel value cached in ChannelHolder,
 * which is read from the app metadata key "channel" only when nothing is cached yet.
 */
package com.evrato.decide.ui.dialog

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import channels.ChannelHolder
import com.brivaza.base.utils.appName
import com.brivaza.base.utils.metaData
import com.evrato.decide.App
import com.evrato.decide.databinding.DialogAgreementBinding
import utils.ScreenUtils
import listeners.AgreementClickListener

class AgreementDialog : AppCompatActivity() {
    lateinit var mDatabind: DialogAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, otherwise the platform
        // rejects the request.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        mDatabind = DialogAgreementBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        window.attributes = window.attributes.apply {
            // On a 1080 px wide screen this gives 864 px; the changed attributes are assigned back
            // so the window applies them.
            width = (ScreenUtils.screenWidth(this@AgreementDialog) * 0.8).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        setFinishOnTouchOutside(false)
        // Code 0 marks the accept button and code 1 the exit button for the shared listener class.
        mDatabind.btnAccept.setOnClickListener(AgreementClickListener(this, 0))
        mDatabind.btnExit.setOnClickListener(AgreementClickListener(this, 1))
        val context = App.context
        // 渠道号只读取一次，读取不到时使用 "test"
        var channel = ChannelHolder.channel
        if (channel == null) {
            val value = metaData(context, "channel")
            channel = if (value.isNullOrEmpty()) "test" else value
            ChannelHolder.channel = channel
        }
        val url = "http://legal.example/static/demo/decide/privacy.html"
        // With channel "abc" the link becomes privacy.html?channel=abc.
        val builtUrl = "$url?channel=${channel!!}"
        val htmlContent = "欢迎您使用${appName(App.context)}！我们将通过 <a href=\"http://legal.example/static/demo/decide/useragree.html\">《用户协议》</a>和<a href=\"$builtUrl\">《隐私协议》</a>帮助您了解我们收集，使用、存储和共享个人信息的情况，了解您的相关权利。为了帮您保存下载及识别设备、安全风险、我们需要申请设备权限和设备信息、如果您同意，请点击下方按钮以接受我们的服务。若您是未满18岁的未成年人，请在监护人的指导下阅读并同意以上协议以及<a href=\"http://legal.example/static/demo/decide/teenager.html\">《儿童/青少年个人信息保护规则》</a>"
        mDatabind.tvContent.text = Html.fromHtml(htmlContent)
        // Without LinkMovementMethod the anchors still look like links, but tapping them does
        // nothing.
        mDatabind.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
}
