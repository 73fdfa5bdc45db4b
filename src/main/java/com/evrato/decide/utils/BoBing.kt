/*
 * Defines each named dice combination as per-face counts with an optional custom match, collected
 * in one fixed, lazily built list.
 */
package com.evrato.decide.utils

class BoBing(
    // 抔类型
    val score: Int,
    // 抔名
    val name: String,

    // 各点数出现的次数
    val tileCounts: Map<Int, Int>,
    val isBonus: Boolean = false,
    // 是否匹配指定抔
    val matcher: ((Map<Int, Int>) -> Boolean)? = null
) {
    /**
     * For example, 状元插金花 prints as "状元插金花: 4个4,2个1" in map order.
     */
    override fun toString(): String =
        "$name: ${tileCounts.keys.map { "${tileCounts[it]}个$it" }.joinToString(",")}"

    companion object {
        val BoBingList: List<BoBing> by lazy {
            mutableListOf<BoBing>().apply {
                // Inside apply, size is the list's current length, so each score equals its list
                // index.
                add(BoBing(size, "六抔红", mapOf(4 to 6), true)) //0
                // This matcher accepts any counts map whose first value is 6, whatever the face;
                // an empty map fails.
                add(BoBing(size, "六抔黑(关灯)", mapOf(6 to 6), false, { it.values.firstOrNull() == 6 })) //1
                add(BoBing(size, "状元插金花", mapOf(4 to 4, 1 to 2), true)) //2
                add(BoBing(size, "五皇", mapOf(4 to 5), true)) //3
                add(BoBing(size, "五子登科", mapOf(6 to 5), true, { it.values.contains(5) })) //4
                add(BoBing(size, "状元", mapOf(4 to 4), true)) //5
                add(BoBing(size, "对堂", mapOf(6 to 1, 5 to 1, 4 to 1, 3 to 1, 2 to 1, 1 to 1), false)) //6
                add(BoBing(size, "三红", mapOf(4 to 3), false)) //7
                // This accepts four of any face.
                add(BoBing(size, "四进", mapOf(2 to 4), false, { it.values.contains(4) })) //8
                add(BoBing(size, "二举", mapOf(4 to 2), false)) //9
                add(BoBing(size, "一秀", mapOf(4 to 1), false)) //10
            }.toList()
        }
    }
}
