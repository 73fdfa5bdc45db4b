/*
 * Handles clicks on the bo-bing screen, with the behaviour picked by an action code fixed at
 * construction. Code 0 rolls the dice, code 1 opens the rules screen, code 2 opens the settings
 * drawer or closes the screen, code 3 clears the best result, and any other code toasts it. The
 * fragment's animating flag blocks new rolls until a delayed roll has finished.
 */
package app.ui.listener

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.settings.AppSettings
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import com.umeng.analytics.MobclickAgent
import com.evrato.decide.ui.activity.BoBingRuleActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.fragment.BoBingFragment
import com.yisheng.decide.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BoBingClickListener(
    val fragment: BoBingFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (fragment.animating) return
                // Quick-stop rolls at once without animation and never sets animating.
                if (AppSettings.isQuickStop()) fragment.viewModel.roll() else {
                    fragment.animating = true
                    fragment.diceViews.forEach { view ->
                        val drawable = ResourcesCompat.getDrawable(fragment.resources, R.drawable.dice_frame, null) as AnimationDrawable
                        view.setImageDrawable(drawable)
                        drawable.start()
                    }
                    // The roll waits 3000 ms for the dice animation; if the fragment's lifecycle
                    // scope is cancelled first, neither the roll nor the flag reset runs.
                    fragment.lifecycleScope.launch {
                        //等动画播放完。。。
                        delay(3000)
                        fragment.viewModel.roll()
                        fragment.animating = false
                    }
                }

                // Logged on every roll tap that is not ignored, in both branches.
                MobclickAgent.onEvent(fragment.requireContext(), "bo_bing")
            }

            1 -> fragment.requireActivity().openActivity(BoBingRuleActivity::class.java)

            2 -> {
                val activity = fragment.activity
                // Outside MainActivity the activity is finished; `!!` throws if the fragment is
                // detached.
                if (activity is MainActivity) activity.openSettingDrawer() else activity!!.finish()
            }

            3 -> {
                fragment.viewModel.run {
                    bestResult = null
                    // The cleared best value is posted so that observers also receive null.
                    bestLiveData.postValue(null)
                }
            }
            else -> {
                val best = fragment.viewModel.bestResult
                // A null best result shows a fixed message instead.
                if (best == null) {
                    fragment.requireContext().showToast("不是状元不配在这里显示")
                } else {
                    fragment.requireContext().showToast(best.toString())
                }
            }
        }
    }


}
