/*
 * Starts the activity for the game type saved in App.kv, after saving the chosen template's id
 * there.
 */
package app.settings

import android.content.Context
import android.content.Intent
import com.evrato.decide.App
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.ui.activity.template.DecideActivity
import com.evrato.decide.ui.activity.template.LuckyDrawActivity
import com.evrato.decide.ui.activity.template.RotateActivity
import com.evrato.decide.ui.activity.template.ShakeActivity

class TemplateLauncher {
    companion object Navigator {
        /**
         *  选择模板类型
         *  @param context 启动页面所用的 Context
         *  @param decide 模板数据
         */
        fun launch(context: Context?, decide: Decide?) {
            // A null decide keeps the previously stored template_id.
            decide?.also {
                App.kv.encode("template_id", it.id)
            }
            // Types 0 to 3 map to the four activities. For example, a stored 2 opens
            // RotateActivity, while any other value, or a null context, starts nothing.
            val type = App.kv.decodeInt("template_game_type", 0)
            when (type) {
                0 -> context?.startActivity(Intent(context, DecideActivity::class.java))
                1 -> context?.startActivity(Intent(context, ShakeActivity::class.java))
                2 -> context?.startActivity(Intent(context, RotateActivity::class.java))
                3 -> context?.startActivity(Intent(context, LuckyDrawActivity::class.java))
            }
        }
    }
}
