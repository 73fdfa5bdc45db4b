/*
 * On a click, marks the card's data as turned and then runs a short animation that rotates the
 * cover icon edge-on while fading it out. RotateAnimatorListener receives the animator's events
 * with the row's binding.
 */
package click

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.brivaza.base.ui.adapter.VBHolder
import com.evrato.decide.databinding.ItemRotateBinding
import com.evrato.decide.ui.activity.template.RotateActivity
import com.evrato.decide.ui.activity.template.RotateAnimatorListener
import model.ListItem

/**
 * Turns a card face up: its cover icon flips away and stays hidden for that card.
 */
class ItemClickListener(
    private val data: ListItem<*>,
    private val holder: VBHolder<ListItem<*>, ItemRotateBinding>,
    private val activity: RotateActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A card already turned ignores further clicks, so the flip never runs twice.
        if (data.hideIcon) return
        // Set before the animation starts, so a second tap during the flip is also ignored.
        data.hideIcon = true
        val icon = holder.binding.iv
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(icon, "rotationY", 0f, 90f),
                ObjectAnimator.ofFloat(icon, "alpha", 1f, 0f)
            )
            // The length comes from the platform's short-animation resource.
            duration = activity.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            addListener(RotateAnimatorListener(holder.binding))
            start()
        }
    }
}
