package com.gardavio.fanjikeji

import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.ui.WelcomeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunShowsThePrivacyAgreementFromTheLauncher() {
        val activity = Screens.launch()
        Screens.run()
        assertTrue(activity is WelcomeAct)
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains(StringUtils.getString(R.string.agreement_title)))
        assertTrue(texts.any { it.contains(StringUtils.getString(R.string.privacy_statement)) })
        assertEquals("", StorageUtils.getDeviceId())
    }
}
