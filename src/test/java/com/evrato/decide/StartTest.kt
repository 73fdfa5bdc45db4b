package com.evrato.decide

import android.app.Activity
import android.content.Intent
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.databinding.DialogAgreementBinding
import com.evrato.decide.repo.db.DecideRepo
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.SplashActivity
import com.evrato.decide.ui.dialog.AgreementDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = AppRobolectric.installProviders()

    private fun splashIntent() = Intent().putExtra("KEY_LOAD_DATA", false)

    @Test
    fun firstStartAsksForTheAgreementThenOpensMain() {
        val splash = start(SplashActivity::class.java, splashIntent())
        val asked = shadowOf(splash).nextStartedActivityForResult
        assertEquals(AgreementDialog::class.java.name, asked.intent.component!!.className)

        val agreement = start(AgreementDialog::class.java, asked.intent)
        click(agreement.mDatabind.btnAccept)
        assertTrue(agreement.isFinishing)
        shadowOf(splash).receiveResult(asked.intent, shadowOf(agreement).resultCode, null)
        idle(1000)

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The first start seeds the default decide.
        waitFor { runBlocking { DecideRepo.decideDao.getAll() }.isNotEmpty() }
        assertEquals("真心话 & 大冒险", runBlocking { DecideRepo.decideDao.getAll() }.single().title)
    }

    @Test
    fun exitClosesTheSplashAndASecondStartSkipsAnAcceptedAgreement() {
        val splash = start(SplashActivity::class.java, splashIntent())
        val asked = shadowOf(splash).nextStartedActivityForResult
        val agreement = start(AgreementDialog::class.java, asked.intent)
        click(agreement.mDatabind.btnExit)
        shadowOf(splash).receiveResult(asked.intent, shadowOf(agreement).resultCode, null)
        assertTrue(splash.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(agreement).resultCode)

        val again = start(SplashActivity::class.java, splashIntent())
        val agreement2 = start(AgreementDialog::class.java, shadowOf(again).nextStartedActivityForResult.intent)
        click(agreement2.mDatabind.btnAccept)

        val third = start(SplashActivity::class.java, splashIntent())
        idle(1000)
        assertEquals(MainActivity::class.java.name, shadowOf(third).nextStartedActivity.component!!.className)
    }
}
