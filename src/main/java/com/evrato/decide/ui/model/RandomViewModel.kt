/*
 * Draws random integers according to a RandomOption that init restores from the RANDOM_OPTION
 * setting and publishes through optionData. draw first keeps the include values that lie inside
 * the range. It then either samples from them or tops them up with values from the range or the
 * cache. Finally it orders the result by the random_sort setting and posts it to resultData.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import cache.RandomCache
import data.ResultInfo
import com.brivaza.base.utils.GsonUtils
import com.evrato.decide.App
import com.evrato.decide.base.BaseViewModel
import com.evrato.decide.random.RandomOption
import app.settings.LocalSettings
import app.settings.AppSettings
import app.typetoken.TypeToken
import java.util.Collections
import kotlin.math.min
import kotlin.random.Random

class RandomViewModel : BaseViewModel() {
    @JvmField
    val resultInfoData = MutableLiveData<ResultInfo>()
    val optionData = MutableLiveData<RandomOption>()
    var option = RandomOption()

    init {
        val spManager = LocalSettings.spManager
        var json = ""
        try {
            val value: Any? = spManager.sp.getString("RANDOM_OPTION", "")
            (value as? String)?.let { json = it }
        } catch (e: Exception) {
            // An unreadable stored value is removed so the next start does not fail the same way,
            // and json stays empty.
            e.printStackTrace()
            spManager.remove("RANDOM_OPTION")
        }
        val type = object : TypeToken<RandomOption>() {}.type
        // A null parse result falls back to a default RandomOption.
        option = GsonUtils.fromJson<RandomOption>(json, type) ?: RandomOption()
        optionData.postValue(option)
        resultInfoData.postValue(ResultInfo(AppSettings.getRandomSplit(), null))
    }

    var resultData = MutableLiveData<List<Int>>()
    val cache = RandomCache(emptyList())

    fun draw() {
        val option = this.option
        val includeData = option.include.filter { option.range.contains(it) }.toMutableList()
        var result: Collection<Int> = includeData
        // With enough include values it shuffles them and takes the first num, e.g. include 3, 5,
        // 9 in range 1..10 with num 2 yields two of those three.
        if (includeData.size >= option.num) {
            Collections.shuffle(includeData)
            result = includeData.subList(0, option.num)
        } else if (option.repeat) {
            // With repeats allowed, values come from the cache list, or from the inclusive range
            // skipping excluded values when useRange is set or the cache is null; duplicates may
            // occur.
            while (includeData.size < option.num) {
                val cacheData = cache.cacheData
                val value: Int
                if (!cache.useRange && cacheData != null) {
                    value = cacheData.random(Random)
                } else {
                    value = Random.nextInt(option.range.start, option.range.end + 1)
                    if (option.exclude.contains(value)) continue
                }
                includeData.add(value)
            }
        } else if (cache.useRange) {
            // Without repeats a set rejects duplicates, so fewer than num values can come back.
            val set = result.toMutableSet()
            result = set
            // at most num * 3 attempts, so a small range cannot loop forever
            var attempts = option.num * 3
            while (set.size < option.num) {
                if (attempts-- <= 0) break
                val next = Random.nextInt(option.range.start, option.range.end + 1)
                if (!option.exclude.contains(next)) {
                    set.add(next)
                }
            }
        } else {
            // Unchosen cache values are shuffled and only enough to reach num are appended; result
            // is the same list as includeData, so it sees them.
            val cacheData = ArrayList(cache.cacheData)
            cacheData.removeAll(result)
            Collections.shuffle(cacheData)
            includeData.addAll(cacheData.subList(0, min(cacheData.size, option.num - includeData.size)))
        }
        val list = result.toMutableList()
        // Mode 1, the default, shuffles; 2 sorts descending; any other value sorts ascending.
        when (App.kv.decodeInt("random_sort", 1)) {
            1 -> Collections.shuffle(list)
            2 -> list.sortDescending()
            else -> list.sort()
        }
        resultData.postValue(list)
    }
}
