/*
 * Hosts a single BaseFragment named in its launch intent, as filled by OpenActivityLambda. It uses
 * the "KEY_FRAGMENT" class name, an optional "KEY_BUNDLE" arguments bundle and an optional
 * "KEY_ACTIVITY_TITLE".
 */
package com.brivaza.base.ui.activity

import android.os.Bundle
import android.view.View
import com.brivaza.base.databinding.ActivityFragmentContainerBinding
import com.brivaza.base.ui.base.BaseFragment
import com.brivaza.base.ui.base.VBActivity
import com.yisheng.decide.R

class FragmentContainerActivity : VBActivity<ActivityFragmentContainerBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        // 加载fragment
        val fragmentName = intent.getStringExtra("KEY_FRAGMENT")
        // Without a fragment class name there is nothing to show, so the activity closes.
        if (fragmentName == null) {
            finish()
            return
        }
        val args = intent.getBundleExtra("KEY_BUNDLE")
        val title = intent.getStringExtra("KEY_ACTIVITY_TITLE")
        // The title bar is visible only when a title extra was passed. Otherwise it is hidden.
        if (title != null) {
            vb.containerTitle.visibility = View.VISIBLE
            vb.containerTitleText.text = title
        } else {
            vb.containerTitle.visibility = View.GONE
        }
        // The fragment is built by class name through the fragment factory. The cast throws if the
        // named class is not a BaseFragment.
        val fragment: BaseFragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader, fragmentName
        ) as BaseFragment
        if (args != null) {
            fragment.arguments = args
        }
        // When the fragment's pop guard runs, the whole activity finishes, because the fragment is
        // its only content.
        fragment.popGuard = {
            finish()
            true
        }
        val layoutId: Int? = R.id.fm_fragment_container
        // Committing after the state is saved would throw, so the fragment is added only while the
        // manager is still usable.
        if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
            val transaction = supportFragmentManager.beginTransaction()
            if (layoutId != null) {
                transaction.add(layoutId, fragment)
            } else {
                transaction.add(fragment, fragment.javaClass.name)
            }
            // commit returns a back-stack id, and it is negative here because no addToBackStack
            // call is made.
            fragment.backStackId = transaction.commit()
            fragment.logger.debug("showSelf, startId=${fragment.backStackId},this=$fragment")
        }
    }
}
