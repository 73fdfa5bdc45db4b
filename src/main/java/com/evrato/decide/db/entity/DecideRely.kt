/*
 * DecideRely holds a decision's source id, type and user name.
 */
package com.evrato.decide.db.entity

import androidx.annotation.Keep

@Keep
class DecideRely(val relyId: String, val relyType: Int = 1, val relyUserName: String ="系统模板") {
}
