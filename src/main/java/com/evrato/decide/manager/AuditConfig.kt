package com.evrato.decide.manager

import androidx.annotation.Keep

/**
 * AuditConfig holds the list of AuditVersion entries checked by isAudit.
 */
@Keep
class AuditConfig(
        val audit: List<AuditVersion>
)
