/*
 * SecureRandom whose nextBytes fills every array with one fixed byte value.
 */
package com.brivaza.base.utils

import java.security.SecureRandom
import java.util.Arrays

internal class NoRandom : SecureRandom() {
    @Synchronized
    override fun nextBytes(bytes: ByteArray) {
        Arrays.fill(bytes, 0x5)
    }
}
