package com.gardavio.fanjikeji

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.bean.result.FeedbackListBean
import com.gardavio.fanjikeji.bean.result.FirmWareListBean
import com.gardavio.fanjikeji.bean.result.SupportListBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.lastNavTime
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.server.StandInServer
import com.gardavio.fanjikeji.ui.*
import com.gardavio.fanjikeji.ui.fm.*
import com.gardavio.fanjikeji.ui.widget.selector_picture.ImageFileCropEngine
import com.gardavio.fanjikeji.ui.widget.selector_picture.buildOptions
import com.gardavio.fanjikeji.wxapi.WXEntryActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActsJobsTest {
    private val server = StandInServer()

    @Before
    fun up() {
        System.setProperty("fanji.server", server.start())
    }

    @After
    fun down() = server.shutdown()

    private fun api(method: String, path: String, body: String? = null): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(System.getProperty("fanji.server") + path).header("Authorization", "Bearer ${StorageUtils.getToken()}")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    private fun row(path: String) = api("GET", path).getAsJsonArray("rows")[0].toString()

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!cond() && System.currentTimeMillis() < end) Screens.run(100)
    }

    /** Runs a caller's start(...) from [from] and opens the activity it asks for. */
    private fun open(from: Activity, start: () -> Unit): Activity {
        lastNavTime = 0L
        start()
        return Screens.start(shadowOf(from).nextStartedActivity).also { Screens.run(200) }
    }

    @Test
    fun everyActivityOpensFromItsCallersIntentAndMainActShowsItsTabs() {
        Screens.launch()
        Screens.run()
        Screens.click(StringUtils.getString(R.string.agree_and_continue))
        until { Screens.current is UserLoginAct }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the user types
        Flows.login("13800000001", "demo1234")
        until { Screens.current is MainAct }
        val main = Screens.current as MainAct
        val tabFms = main.vm.mainTabData.map { it.childPageFm }
        val service = tabFms[3] as ServiceFm
        val pages = listOf(R.string.user_home_common_yjbx, R.string.user_home_common_pgd, R.string.user_home_common_wtjl).map { StringUtils.getString(it) }
        // the home shortcut "Dispatch orders" opens the Service tab on its page
        (tabFms[0] as UserHomeFm).binding.rvCommonModules.getChildAt(3).performClick()
        Screens.run(300)
        assertEquals(listOf(service), tabFms.filter { it.isVisible })
        assertEquals(pages.size, service.binding.vp2.adapter!!.itemCount)
        assertEquals(1, service.binding.vp2.currentItem)
        assertTrue(Screens.views(service.binding.magicTabLayout).filterIsInstance<TextView>().map { it.text.toString() }.containsAll(pages))
        val tabs = listOf("Home" to UserHomeFm::class, "Community" to CommunityFm::class, "Tools" to ToolFm::class,
            "Service" to ServiceFm::class, "Me" to MineFm::class)
        val rvTab = main.binding.rvTab
        assertEquals(tabs.map { it.first }, (0 until rvTab.childCount).map {
            Screens.views(rvTab.getChildAt(it)).filterIsInstance<TextView>().single().text.toString() })
        tabs.forEachIndexed { i, (name, fm) ->
            rvTab.getChildAt(i).performClick()
            Screens.run(300)
            assertEquals(name, listOf(fm), tabFms.filter { it.isVisible }.map { it::class })
        }

        api("POST", "/home/order/add", """{"description":"Motor stalls","contactPhone":"13800000001"}""")
        api("POST", "/home/support/add", """{"oid":1,"description":"Needs support"}""")
        api("POST", "/home/feedback/add", """{"oid":1,"description":"Quality issue"}""")
        api("POST", "/home/review/add", """{"vid":1,"vehicleModel":"CPD20"}""")
        val support = GsonUtils.toJson(GsonUtils.fromJson(row("/home/support/list"), SupportListBean::class.java))
        val feedback = GsonUtils.toJson(GsonUtils.fromJson(row("/home/feedback/list"), FeedbackListBean::class.java))
        val launcher = main.activityResultRegistry.register("t", ActivityResultContracts.StartActivityForResult()) {}
        val firmware = FirmWareListBean("2024-05-01", "fj", 1, "2030-01-01", "", "FJ-MC.bin", 1024, 1, "2024-05-01", "1", "1")
        val starts: List<(Activity) -> Unit> = listOf(
            { AccountSecurityAct.start(it) }, { BindNumberAct.start(it, 1) }, { CarryAct.start(it) },
            { CommunityClassificationAct.start(it, "1", "Tech") }, { CommunityInvitationDetailsAct.start(it, "1") },
            { CommunityPublishAct.start(it) }, { DeviceDetailsAct.start(it, 1, 1, 1, 1, 1) }, { DeviceDiagnosisAct.start(it) },
            { FeedbackAct.stat(it) }, { FirmWareUpdateAct.start(it, listOf(firmware)) },
            { HandleQualityFeedbackAct.start(it, launcher, feedback) }, { HandleTechnicalSupportAct.start(it, launcher, support) },
            { IWantReportRepairAct.start(it, launcher) }, { MainAct.start(it) }, { ModifyAccountAct.start(it, 1) },
            { ModifyPwdAct.start(it) }, { ModifyUserNameAct.start(it) }, { MsgListAct.start(it) }, { MyCollectionPostAct.start(it) },
            { MyReleasePostsAct.start(it) }, { ProcessingCompletedAct.start(it, launcher, 1) }, { QualityFeedDetailsAct.start(it, feedback) },
            { RemoteAssistanceAct.start(it, 0, 1, 1, 1, 1) },
            { RepairAndDispatchOrderDetailsAct.start(it, AppConfig.LanguageKey.COMMON_MODULES_DISPATCH_ORDER, 1) },
            { SearchCommunityAct.start(it) }, { SearchDeviceAct.start(it) }, { SeeReviewTemplateAct.start(it, 1) },
            { SettingAct.start(it) }, { SubmitCarryingAct.start(it) }, { SubmitProblemAct.start(it, launcher) },
            { SubmitQualityFeedbackOrderAct.start(it, 1) }, { SubmitReviewAct.start(it, launcher, 1, 1) },
            { SubmitTechnicalSupportOrderAct.start(it, 1) }, { TechnicalSupportDetailsAct.start(it, support) },
            { UserInfoAct.start(it) }, { UserLoginAct.start(it, 1) }, { WebViewAct.startAboutUs(it) }, { WelcomeAct.start(it) },
        )
        val opened = starts.map { start ->
            val act = open(main) { start(main) }
            assertTrue(act.javaClass.simpleName, (act as FragmentActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            act.javaClass.name
        }.toMutableSet()
        val photo = File(main.cacheDir, "photo.png").apply { outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val cropped = File(main.cacheDir, "crop.jpg")
        open(main) { ImageFileCropEngine(buildOptions(main), 1, 1).onStartCrop(tabFms[4], Uri.fromFile(photo), Uri.fromFile(cropped), arrayListOf(photo.path), 69) }
            .let { opened += it.javaClass.name; assertTrue(it.isFinishing && cropped.length() > 0) }
        opened += Screens.start(Intent(main, WXEntryActivity::class.java)).javaClass.name
        val manifest = main.packageManager.getPackageInfo(main.packageName, PackageManager.GET_ACTIVITIES).activities!!.map { it.name }
        assertEquals(manifest.toSet(), opened)
    }
}
