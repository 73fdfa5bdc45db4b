/*
 * Routes game-list clicks by an action code fixed at construction. Codes 0, 1 and 2 start the
 * dice, touch and toss screens through explicit intents, code 3 opens the bo-bing screen through
 * openActivity, and any other code opens the settings drawer.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import com.brivaza.base.utils.openActivity
import com.evrato.decide.ui.activity.BobingActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.game.DiceActivity
import com.evrato.decide.ui.activity.game.TossActivity
import com.evrato.decide.ui.activity.game.TouchActivity
import com.evrato.decide.ui.fragment.GameListFragment

internal class GameListClickListener(
    val fragment: GameListFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any code other than 0–3 reaches the else branch, whose cast throws if the host activity
        // is null or not MainActivity.
        when (action) {
            0 -> {
                fragment.startActivity(Intent(fragment.context, DiceActivity::class.java))
            }
            1 -> {
                fragment.startActivity(Intent(fragment.context, TouchActivity::class.java))
            }
            2 -> {
                fragment.startActivity(Intent(fragment.context, TossActivity::class.java))
            }
            3 -> {
                fragment.requireActivity().openActivity(BobingActivity::class.java)
            }
            else -> {
                (fragment.activity as MainActivity).openSettingDrawer()
            }
        }
    }
}
