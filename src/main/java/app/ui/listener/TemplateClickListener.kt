/*
 * Routes clicks on the template screen by actionId: 0 opens CreateDecideActivity, 1 toggles the
 * fragment's edit mode, and any other value opens the settings drawer.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import com.evrato.decide.ui.activity.CreateDecideActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.fragment.TemplateFragment

class TemplateClickListener(val fragment: TemplateFragment, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The else branch covers every actionId other than 0 and 1, and it casts the host activity
        // to MainActivity.
        when (actionId) {
                0 -> {
                    Intent(fragment.context, CreateDecideActivity::class.java).run {
                        fragment.startActivity(this)
                    }
                }

                1 -> {
                    fragment.toggleEditMode()
                }

                else -> {
                    (fragment.activity as MainActivity).openSettingDrawer()
                }
            }
    }
}
