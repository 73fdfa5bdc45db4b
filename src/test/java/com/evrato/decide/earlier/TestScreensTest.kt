/*
 * Robolectric tests that the two test activities come up visible, and that the fragment container
 * hosts the fragment class named by its KEY_FRAGMENT extra and shows the KEY_ACTIVITY_TITLE text
 * in its title bar. They also check that the container finishes at once when no fragment name is
 * given. AppRobolectric.installProviders runs before each test.
 */
package com.evrato.decide.earlier

import android.content.Intent
import android.widget.FrameLayout
import com.brivaza.base.ui.activity.FragmentContainerActivity
import com.evrato.decide.AppRobolectric
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.TestActivity
import com.evrato.decide.ui.fragment.TestFragment
import com.yisheng.decide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The test screens open; the fragment container shows the fragment its intent names. */
@RunWith(RobolectricTestRunner::class)
class TestScreensTest {
    @Before
    fun setUp() = AppRobolectric.installProviders()

    @Test
    fun testScreensOpen() {
        assertTrue(start(TestActivity::class.java).multiTouchView.isShown)
        // The full name is needed because the imported TestActivity, from com.evrato.decide, is a
        // different class with the same simple name.
        assertTrue(start(com.evrato.decide.ui.activity.TestActivity::class.java).binding.root.isShown)
    }

    @Test
    fun containerShowsTheFragmentNamedInItsIntentUnderItsTitle() {
        val container = start(FragmentContainerActivity::class.java, Intent()
            .putExtra("KEY_FRAGMENT", TestFragment::class.java.name).putExtra("KEY_ACTIVITY_TITLE", "测试"))
        val hosted = container.supportFragmentManager.findFragmentById(R.id.fm_fragment_container)
        // The fragment must be resumed as well as present, so start has to bring the container up
        // to resume.
        assertTrue(hosted is TestFragment && hosted.isResumed)
        assertEquals("测试", container.binding.containerTitleText.text)
        assertTrue(container.binding.containerTitle.isShown)
        // A count of 1 checks that the hosted fragment's view went into the frame only once.
        assertEquals(1, container.findViewById<FrameLayout>(R.id.fm_fragment_container).childCount)

        // Without a fragment name there is nothing to show.
        assertTrue(start(FragmentContainerActivity::class.java).isFinishing)
    }
}
