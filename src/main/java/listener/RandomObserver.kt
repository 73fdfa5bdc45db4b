package listener

import androidx.lifecycle.Observer
import com.evrato.decide.random.RandomOption
import com.evrato.decide.ui.fragment.RandomFragment
import data.ResultInfo

/**
 * Shows the random-number inputs: kind 0 fills them from a saved option, kind 1 shows a new
 * separator and puts it in place of the old one in the include and exclude lists.
 */
class RandomObserver(private val fragment: RandomFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        if (kind == 0) {
            val option = value as RandomOption
            val split = app.settings.AppSettings.getRandomSplit()
            binding.etStart.setText(option.start.toString())
            binding.etEnd.setText(option.end.toString())
            binding.etNum.setText(option.num.toString())
            binding.swRepeat.isChecked = option.repeat
            binding.etInclude.setText(option.include.joinToString(split))
            binding.etExclude.setText(option.exclude.joinToString(split))
        } else {
            val info = value as ResultInfo
            binding.spSplit.text = if (info.split == " ") "空格" else info.split
            info.previousSplit?.let {
                RandomFragment.replaceText(binding.etInclude, info.split, it)
                RandomFragment.replaceText(binding.etExclude, info.split, it)
            }
        }
    }
}
