/*
 * Drives a spinning wheel that picks one option of the currently selected template. onResume
 * reloads the template named by "template_id", resets the result text and gives the same ordered
 * list of option texts to both the fragment and the wheel, so sector numbers match list positions.
 * A spin click rereads the template, expands its options by weight, draws one at random, maps it
 * back to its sector and animates the wheel there. When the animation ends, the text is posted to
 * the view model and the button is enabled again.
 */
package com.evrato.decide.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import com.evrato.decide.App
import com.evrato.decide.base.BaseFragment
import com.evrato.decide.databinding.FragmentDecideBinding
import com.evrato.decide.databinding.ItemTurntableBinding
import com.evrato.decide.ui.activity.DecideListActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.model.DecideViewModel
import com.yisheng.decide.R
import lib.decide.core.widget.turntable.listener.AnimationEndListener
import lib.decide.core.widget.turntable.anim.TurntableAnimationListener

class DecideFragment : BaseFragment<DecideViewModel, FragmentDecideBinding>() {

    /**
     * Root of item_turntable, created in initView and placed inside flDecideContent.
     */
    lateinit var turntableView: View
    var turntableBinding: ItemTurntableBinding? = null
    /**
     * Option texts in template order, rebuilt on every onResume. A spin's optionIndex is a
     * position in this list.
     */
    var options: List<String>? = null

    override fun initView(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(context)
        // It is inflated with no parent, so the root's layout_ attributes are not applied. addView
        // below gives it the container's default layout params.
        turntableView = inflater.inflate(R.layout.item_turntable, null)
        turntableBinding = DataBindingUtil.bind(turntableView)
        // Without a lifecycle owner, the LiveData values in viewModel would not update the bound
        // views.
        turntableBinding?.lifecycleOwner = this
        turntableBinding?.viewModel = viewModel
        binding.flDecideContent.addView(turntableBinding?.root)

        turntableBinding?.spinButton?.setOnClickListener {
            // Turned back on only in onAnimationEnd or on the empty-options return, so a second
            // click cannot start an overlapping spin.
            turntableBinding?.spinButton?.isClickable = false

            // The template is read again here instead of reusing the one from onResume.
            // "template_id" falls back to 1L when unset.
            val template = App.getTemplateDao().getById(App.kv.getLong("template_id", 1L))

            // 按权重展开选项，权重越大被抽中的概率越高
            val options = arrayListOf<String>()
            // contents must be non-null. Weights "2" and "1" for A and B give [A, A, B], so A wins
            // 2/3 of the time.
            for (content in template.contents!!) {
                // The weight text must parse as an Int, or toInt throws. A value of zero or below
                // adds no copies.
                val weight = content.weight.toInt()
                for (i in 0 until weight) {
                    options.add(content.message)
                }
            }
            // With every weight 0 there is nothing to pick: the wheel stays and the button is back on.
            if (options.isEmpty()) {
                turntableBinding?.spinButton?.isClickable = true
                return@setOnClickListener
            }

            // Each slot in the expanded list is equally likely. With [A, A, B], index 0 or 1 lands
            // on A and index 2 on B.
            var stopPosition = (0 until options.size).random()
            // indexOf returns the first match. If two options share the same text, both map to the
            // earlier sector.
            var optionIndex = this.options!!.indexOf(options.get(stopPosition))

            turntableBinding?.turntablePanView?.let { turntablePan ->
                val listener = object : AnimationEndListener() {
                    override fun onAnimationEnd() {
                        with(viewModel.result) {
                            // The text is read when the animation ends, from whatever list options
                            // holds at that moment, using the index captured at click time.
                            this.postValue(this@DecideFragment.options!!.get(optionIndex))
                        }
                        turntableBinding?.spinButton?.isClickable = true
                    }

                }
                // Stops any spin or held pose still on the wheel before the new animation starts.
                turntablePan.animation?.cancel()
                // The panel draws each sector 360f / size wide; with 7 options that is about 51.4°.
                val sectorAngle = 360f / turntablePan.options.size
                // 停在选中项所在扇区内的随机角度，再额外多转 3 圈
                val targetAngle = 270 - (optionIndex + 1) * sectorAngle + IntRange(0, sectorAngle.toInt()).random()
                // With 4 options, the sector is 90°. For optionIndex 1, the target is 270 - 2·90 +
                // 0..90, which gives 90–180°, and the end angle is 1170–1260°. Each spin starts
                // from 0°.
                val rotateAnimation = RotateAnimation(
                    0f, targetAngle + 1080f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotateAnimation.interpolator = DecelerateInterpolator()
                rotateAnimation.duration = 2000
                rotateAnimation.repeatCount = 0
                // Keeps the wheel at its final angle after the animation instead of snapping back.
                // The reset action turns this off.
                rotateAnimation.fillAfter = true
                rotateAnimation.startOffset = 10
                // The listener whose onAnimationEnd posts the result and re-enables the button is
                // handed over wrapped together with the wheel.
                rotateAnimation.setAnimationListener(TurntableAnimationListener(turntablePan, listener))
                turntablePan.startAnimation(rotateAnimation)
            }
        }

        turntableBinding?.listButton?.setOnClickListener(ActionClickListener(1, this))
        turntableBinding?.resetButton?.setOnClickListener(ActionClickListener(0, this))
        binding.flSetting.setOnClickListener(ActionClickListener(2, this))

    }

    /**
     * One listener class for three buttons: 0 resets the result and wheel, 1 opens the template
     * list, and 2 opens the settings drawer. Any other code does nothing.
     */
    class ActionClickListener(val action: Int, val fragment: DecideFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    fragment.viewModel.result.postValue("???")
                    fragment.turntableBinding?.turntablePanView?.let { turntablePan ->
                        turntablePan.animation?.fillAfter = false
                        turntablePan.animation?.cancel()
                        turntablePan.invalidate()
                    }
                }
                1 -> {
                    // Coming back from the list runs onResume, which reloads the template named by
                    // "template_id".
                    fragment.startActivity(Intent(fragment.activity, DecideListActivity::class.java))
                }
                2 -> {
                    (fragment.activity as MainActivity).openSettingDrawer()
                }
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_decide

    override fun initData() {
    }

    override fun onPageReady() {
    }

    override fun onResume() {
        // Same "???" placeholder that the reset action posts.
        viewModel.result.postValue("???")
        val template = App.getTemplateDao().getById(App.kv.getLong("template_id", 1L))
        viewModel.template.postValue(template)
        val options = arrayListOf<String>()
        // If contents is null, the list stays empty instead of throwing, unlike the spin handler's
        // contents!!.
        template.contents?.forEach { content ->
            options.add(content.message)
        }
        this.options = options
        // The wheel draws its sectors from this same list, so sector i shows options[i].
        turntableBinding?.turntablePanView?.options = options
        super.onResume()
    }
}
