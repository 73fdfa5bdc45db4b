/*
 * Holds six dice values and classifies each roll against BoBing.BoBingList, publishing the values,
 * the result and the best bonus result through LiveData with postValue.
 */
package com.evrato.decide.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.ui.listener.BoBingResult
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.utils.BoBing
import kotlin.random.Random

class BoBingVm : BaseViewModel() {

    val scores: IntArray = IntArray(6)
    val scoresLiveData = MutableLiveData<IntArray>()
    val resultLiveData = MutableLiveData<BoBingResult?>(null)
    val bestLiveData = MutableLiveData<BoBing?>(null)

    var bestResult: BoBing? = null

    init {
        randomizeScores()
    }

    fun randomizeScores() {
        for (i in 0 until 6) {
            // The upper bound of nextInt is exclusive, so each die gets 1 to 6.
            scores[i] = Random.nextInt(1, 7)
        }
        scoresLiveData.postValue(scores)
    }

    fun roll() {
        randomizeScores()
        // A snapshot is needed because scores is the same array posted to scoresLiveData and is
        // overwritten by the next roll.
        val list = scores.clone()
        if (scores.size != 6) {
            throw Exception("scores length must be 6")
        }
        // 统计每个点数出现的次数
        val pointCounts = LinkedHashMap<Int, Int>()
        for (score in scores) {
            pointCounts[score] = (pointCounts[score] ?: 0) + 1
        }
        // 按顺序取第一个匹配的结果
        val result = BoBing.BoBingList.firstOrNull { bing ->
            val matcher = bing.matcher
            if (matcher == null) {
                bing.tileCounts.keys.all { key ->
                    val actual = pointCounts[key]
                    actual != null && bing.tileCounts[key] == actual
                }
            } else {
                matcher(pointCounts)
            }
        }

        resultLiveData.postValue(BoBingResult(list, result))

        if (result != null && result.isBonus) {
            // A lower score counts as better here, and the first bonus result always replaces the
            // Int.MAX_VALUE default.
            if (result.score < (bestResult?.score ?: Int.MAX_VALUE)) {
                bestResult = result
                bestLiveData.postValue(result)
            }
        }
    }
}
