/*
 * Loads one Decide by id and picks one of its contents at random, weighted by each entry's weight;
 * loadDecide must fill weightedContents first, because it starts from an empty list.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settings.WeightedEntry
import app.settings.WeightedList
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import com.evrato.decide.db.entity.Template
import com.evrato.decide.repo.db.DecideRepo
import decide.wheel.DecideItem
import kotlinx.coroutines.launch
import kotlin.random.Random

class DecideViewModel : BaseViewModel() {

    @JvmField
    val decideLiveData = MutableLiveData<Decide>()

    @JvmField
    val messageLiveData = MutableLiveData<DecideItem>()

    /** The earlier turntable (DecideFragment): the template it spins and the option it stopped at. */
    @JvmField
    val template = MutableLiveData<Template>()

    @JvmField
    val result = MutableLiveData<String>()

    var weightedContents = WeightedList<DecideContent>(emptyList())

    /**
     * Runs the DAO lookup in viewModelScope and publishes with postValue; a missing id posts a
     * message to text and leaves weightedContents unchanged.
     */
    fun loadDecide(id: Long) {
        viewModelScope.launch {
            val decide = DecideRepo.decideDao.getById(id)
            if (null == decide) {
                text.postValue("数据为空")
                return@launch
            }
            decideLiveData.postValue(decide)
            weightedContents.setItems(decide.contents)
        }
    }

    fun pickRandomContent(): WeightedEntry<DecideContent>? {
        val weightedContents = weightedContents
        return with(weightedContents) {
            val sortedList = items
            if (sortedList.isEmpty())
                return null
            // Draws a number in 0 until totalWeight and binary-searches for the entry whose range,
            // offset until offset + weight, holds it; this needs entries in ascending offset
            // order. Example: weights 2 and 3 give ranges 0..1 and 2..4, so a draw of 3 lands on
            // the second. A zero total skips nextInt, which needs a positive bound, and a draw in
            // no range gives a negative index; either way the result is null.
            val index = if (totalWeight > 0) {
                val randomWeight = Random.nextInt(totalWeight)
                // 查找随机权重所落入的区间
                sortedList.binarySearch { entry ->
                    when {
                        entry.offset + entry.weight <= randomWeight -> -1
                        entry.offset > randomWeight -> 1
                        else -> 0
                    }
                }
            } else -1
            if (index in sortedList.indices) sortedList[index]
            else null
        }
    }
}
