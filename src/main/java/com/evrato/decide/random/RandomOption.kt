/*
 * Holds settings for drawing random integers from start to end inclusive: how many to draw,
 * whether repeats are allowed, and sets of numbers to include or exclude. check() tests these
 * settings in a fixed order and returns the first error it finds, or a success.
 */
package com.evrato.decide.random

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest
import range.Range

@Keep
class RandomOption(
    val start: Int = 1,
    val end: Int = 10,
    var num: Int = 6,
    var repeat: Boolean = false,
    var include: Set<Int> = emptySet(),
    var exclude: Set<Int> = emptySet(),
) {
    companion object {
        /**
         * 大数字域值
         */
        const val BIG_NUMBER_THRESHOLD = 20000

        /**
         * 最大能生成的数量
         */
        const val MAX_NUM = 10000
    }

    /**
     * 检查生成的域值
     */
    fun check(): Rest<Any> {
        if (num > MAX_NUM) {
            return Rest.error(msg = "最多能生成${MAX_NUM}个数字")
        }
        // 检查域值
        val range = this.range
        if (range.start > range.end) {
            return Rest.error(msg = "范围起始值必须小于结束值")
        }
        // 检查包含和排除是否有同意个
        val includeAndNotContains =
            exclude.toMutableSet().apply { retainAll(include) }
        if (includeAndNotContains.isNotEmpty()) {
            return Rest.error(msg = "同一个数字不可以既包含又排除")
        }

        // 检查范围里号不能生成的数量
        val canNotNumsNum = exclude.filter { it in range }.size
        if (canNotNumsNum > 100) {
            return Rest.error(msg = "最多能排除 100个数")
        }
        // 总范围减去不可生成的数量
        val enableSize = rangeSize() - canNotNumsNum
        if (enableSize >= num) {
            return Rest.success("")
        }
        // 检查可生成的数量是否满足要求
        return if (repeat && enableSize > 0) {
            Rest.success("")
        } else {
            Rest.error(msg = "可随机数字不足，请检查设定")
        }
    }

    /**
     * 获取域值
     *
     * eg: 1..10
     */
    val range: Range<Int> get() = Range(start, end)

    /**
     * 获取总范围的数量
     */
    fun rangeSize(): Int {
        // Both ends count, so 1..10 gives 10.
        return range.end - range.start + 1
    }
}
