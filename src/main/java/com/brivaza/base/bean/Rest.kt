package com.brivaza.base.bean

/**
 * The outcome of a call: a value on success, otherwise a message for the user, a code and
 * details for the log.
 */
class Rest<T>(
    val isSuccess: Boolean,
    val value: T? = null,
    val msg: String? = null,
    val code: Int = 0,
    val detailsMsg: String? = null,
    val error: Throwable? = null
) {
    override fun toString(): String {
        return "Rest(isSuccess=$isSuccess, value=$value, msg=$msg, code=$code, detailsMsg=$detailsMsg)"
    }

    companion object {
        @JvmStatic
        fun <T> success(value: T?) = Rest<T>(true, value)

        fun <T> fail(msg: String? = null, detailsMsg: String? = null) = Rest<T>(false, null, msg, -1, detailsMsg)

        fun <T> fail(error: Throwable, msg: String? = error.message) = Rest<T>(false, null, msg, -1, error.message, error)

        @JvmStatic
        fun <T> error(msg: String? = null) = Rest<T>(false, null, msg, -1)

        fun <T> error(error: Throwable, message: String? = error.message, detailsMsg: String? = null) =
            Rest<T>(false, null, message, -1, detailsMsg, error)

        fun <T> errorWithCode(msg: String? = null, code: Int, detailsMsg: String? = null) =
            Rest<T>(false, null, msg, code, detailsMsg)

        fun <T> errorWithCode(error: Throwable, code: Int, msg: String? = error.message) =
            Rest<T>(false, null, msg, code, error.message, error)

        /** Hands on a failure under another value type. */
        @JvmStatic
        fun <T> copyError(rest: Rest<*>) = Rest<T>(false, null, rest.msg, rest.code, rest.detailsMsg, rest.error)
    }
}
