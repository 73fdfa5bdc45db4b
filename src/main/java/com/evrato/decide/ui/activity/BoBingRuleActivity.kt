/*
 * Builds a rules screen: for each entry in BoBing.BoBingList it inflates one item row into
 * containerRule, titles it with the entry's name and fills up to six icon slots with dice images.
 * Each entry's tileCounts map is flattened into a list of faces, and each face picks its image
 * from diceImages.
 */
package com.evrato.decide.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import com.brivaza.base.ui.base.VBActivity
import com.yisheng.decide.R
import com.evrato.decide.databinding.ActivityBoBingRuleBinding
import com.evrato.decide.databinding.ItemBobingRuleBinding
import com.evrato.decide.utils.BoBing
import app.ui.listeners.ClickHandler

class BoBingRuleActivity : VBActivity<ActivityBoBingRuleBinding>() {

    companion object {
        /**
         * Face n maps to index n - 1, so every face must fall in 1 to 6.
         */
        @JvmField
        val diceImages = arrayOf(
            R.mipmap.dice1,
            R.mipmap.dice2,
            R.mipmap.dice3,
            R.mipmap.dice4,
            R.mipmap.dice5,
            R.mipmap.dice6
        ).toList()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener(ClickHandler(this))

        BoBing.BoBingList.forEach { bing ->
            val itemBinding =
                ItemBobingRuleBinding.inflate(layoutInflater, binding.containerRule, false)
            binding.containerRule.addView(itemBinding.root)

            itemBinding.bobingTitleText.text = bing.name

            val iconList = arrayOf(
                itemBinding.icon1,
                itemBinding.icon2,
                itemBinding.icon3,
                itemBinding.icon4,
                itemBinding.icon5,
                itemBinding.icon6
            ).toList()

            // Expand each dice face into as many entries as its count, then show one icon per entry
            mutableListOf<Int>().apply {
                bing.tileCounts.keys.forEach { tile ->
                    val count = bing.tileCounts[tile]!!
                    // For tileCounts {4 to 2, 1 to 1} this yields [4, 4, 1], following the map's
                    // key order.
                    repeat(count) {
                        add(tile)
                    }
                }
            }.forEachIndexed { index, face ->
                iconList[index].setImageResource(diceImages[face - 1])
                // Only slots that receive a face are made visible, so [4, 4, 1] shows icon1 to
                // icon3 and leaves icon4 to icon6 as the layout set them.
                iconList[index].isVisible = true
            }
        }
    }
}
