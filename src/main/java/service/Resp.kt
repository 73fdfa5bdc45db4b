package service

import androidx.annotation.Keep

/**
 * The envelope of every server answer.
 */
@Keep
class Resp(val success: Boolean, val msg: String?, val code: Int, val data: Any?) {
    override fun toString(): String {
        return "Resp(success=$success, msg=$msg, code=$code, data=$data)"
    }
}
