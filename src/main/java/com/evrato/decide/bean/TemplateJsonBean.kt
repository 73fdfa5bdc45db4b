package com.evrato.decide.bean

import androidx.annotation.Keep

/**
 * A preset decide from the asset template_json.txt: the question and its options.
 */
@Keep
class TemplateJsonBean(val question: String, val options: List<Option>) {
    @Keep
    class Option(val name: String)
}
