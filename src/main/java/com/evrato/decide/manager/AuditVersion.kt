/*
 * AuditVersion is one audited app version; isAudit needs an exact version match and a listed
 * channel.
 */
package com.evrato.decide.manager

import androidx.annotation.Keep

/**
 * 审核中某一个版本
 */
@Keep
class AuditVersion(var version: Int, var channel: List<String> ) {
        fun isAudit(appVersion:Int,appChannel:String):Boolean{
                return appVersion==version&&channel.contains(appChannel)
        }
}
