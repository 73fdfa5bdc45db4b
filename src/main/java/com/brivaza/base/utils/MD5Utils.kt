package com.brivaza.base.utils

import java.security.MessageDigest

object MD5Utils {
    /** The MD5 digest of [bytes] as 32 lowercase hex digits. */
    fun md5(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
