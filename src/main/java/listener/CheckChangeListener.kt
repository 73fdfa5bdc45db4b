package listener

import android.widget.RadioGroup
import com.evrato.decide.App
import com.yisheng.decide.R

/**
 * Stores the random-number options picked in the options panel: text size and sort order, each
 * 1 to 3 in the order of its buttons.
 */
class CheckChangeListener(private val key: String, private val buttonIds: IntArray) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val index = buttonIds.indexOf(checkedId)
        if (index >= 0) {
            App.kv.encode(key, index + 1)
        }
    }

    companion object {
        val textSize = CheckChangeListener(
            "random_text_size", intArrayOf(R.id.rb_random_text_1, R.id.rb_random_text_2, R.id.rb_random_text_3)
        )
        val sort = CheckChangeListener(
            "random_sort", intArrayOf(R.id.rb_random_sort_1, R.id.rb_random_sort_2, R.id.rb_random_sort_3)
        )
    }
}
