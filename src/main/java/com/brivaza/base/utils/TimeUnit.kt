/*
 * Enumerates time units, each giving its length in milliseconds through toMs(), and the overloads
 * scale that length by a count. Each fixed unit is built from the one before it, while MONTH is
 * computed on each call from the length of the current month.
 */
package com.brivaza.base.utils

import java.util.Calendar

/**
 * 定义一个时间单位枚举
 */
enum class TimeUnit(//时间单位
    val displayName: String,
    value: Int, enName: String
) {
    UNKNOW("未知", -1, "none") {
        override fun toMs(): Long {
            return 0
        }
    },
    MS("毫秒", 0, "ms") {
        override fun toMs(): Long {
            return 1
        }
    },
    SECOND("秒", 1, "second") {
        override fun toMs(): Long {
            return 1000
        }
    },
    MINUTE("分钟", 2, "minute") {
        private val mValue = 1000 * 60.toLong()
        override fun toMs(): Long {
            return mValue
        }
    },
    HOUR("小时", 3, "hour") {
        // Enum entries are constructed in declaration order, so MINUTE already exists here, and
        // the product, 3,600,000, is computed once.
        private val mValue = MINUTE.toMs() * 60L
        override fun toMs(): Long {
            return mValue
        }
    },
    DAY("天", 4, "day") {
        private val mValue = HOUR.toMs() * 24L
        override fun toMs(): Long {
            return mValue
        }
    },
    WEEK("周", 5, "week") {
        private val mValue = DAY.toMs() * 7L
        override fun toMs(): Long {
            return mValue
        }
    },
    MONTH("月", 6, "month") {
        override fun toMs(): Long {
            val cal = Calendar.getInstance()
            // Moving to next month, then to day 1, then back one day gives the last day of this
            // month, e.g. 30 in April, so 30 × 86,400,000 = 2,592,000,000.
            cal.add(Calendar.MONTH, 1)
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.add(Calendar.DAY_OF_MONTH, -1)
            val dayOfMonth = cal[Calendar.DAY_OF_MONTH]
            return DAY.toMs() * dayOfMonth
        }
    };
    val value: Int
    val enName: String

    init {
        this.value = value
        this.enName = enName
    }
    //将时间变成ms

    /**
     * 转成MS
     */
    fun toMs(v: Int): Long {
        return v * toMs()
    }

    fun toMs(v: Double): Long {
        // Truncates toward zero, so 1.5 with SECOND gives 1500.
        return (v * toMs()).toLong()
    }

    abstract fun toMs(): Long

    companion object

}
