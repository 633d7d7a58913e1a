package com.gardavio.fanjikeji

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.gardavio.fanjikeji.server.StandInServer
import com.gardavio.fanjikeji.ui.MainAct
import com.gardavio.fanjikeji.ui.UserLoginAct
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home (B1) and community (C1-C7) jobs, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeCommunityJobsTest {
    private lateinit var server: StandInServer
    private val app get() = Screens.app

    @Before
    fun up() {
        server = StandInServer()
        System.setProperty("fanji.server", server.start())
    }

    @After
    fun down() = server.shutdown()

    @Test
    fun homeShowsServerContentRoleModulesKeepsTheirSortedOrderAndRefreshes() {
        val main = login("13800000001")
        see("FJ-C1 motor controller")
        assertEquals(2, pages(main.findViewById(R.id.bannerVp)).adapter!!.itemCount)
        val grid = main.findViewById<RecyclerView>(R.id.rvCommonModules)
        fun modules() = Screens.views(grid).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("Community", "Tools", "Repair request", "Dispatch orders", "Problem records"), modules())

        tap(str(R.string.user_home_sort))
        val rv = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<RecyclerView>(R.id.rv)
        val drag = (rv.adapter as com.gardavio.fanjikeji.adapter.HomeCommonModulesAdp).draggableModule.itemTouchHelperCallback
        val moved = rv.findViewHolderForAdapterPosition(0)!!
        drag.onSelectedChanged(moved, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG)
        for (i in 1..3) rv.findViewHolderForAdapterPosition(i)!!.let { if (drag.onMove(rv, moved, it)) drag.onMoved(rv, moved, i - 1, it, i, 0, 0) }
        drag.clearView(rv, moved)
        tap(str(R.string.save))
        val sorted = listOf("Tools", "Repair request", "Dispatch orders", "Community", "Problem records")
        assertEquals(sorted, modules())

        tap("Meters")
        see("FJ-M1 meter")
        tap("FJ-M1 meter")
        val web = open<com.gardavio.fanjikeji.ui.WebViewAct>()
        assertEquals("${server.baseUrl}/files/product3.png", shadowOf(web.binding.webView).lastLoadedUrl)
        back(main)

        tap("Community", main.findViewById(R.id.magicTabLayout))
        see("Setting the regen level")
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.refresh)
        pull(refresh)
        assertTrue("the refresh did not end with new banner data", until { !refresh.isRefreshing })

        tap("Dispatch orders")
        see(str(R.string.service_tab_to_be_assigned))

        Screens.launch()
        val again = open<MainAct>()
        tap(str(R.string.fm_tab_home))
        assertEquals(sorted, Screens.views(again.findViewById<RecyclerView>(R.id.rvCommonModules)).filterIsInstance<TextView>().map { it.text.toString() })
    }

    @Test
    fun communityShowsCategoriesInPagesOfEightFiltersByLanguageAndPagesTheFeed() {
        val support = tokenOf("13800000003")
        repeat(9) { postAs(support, "Field note ${it + 1}") }
        val main = login("13800000000")
        tap(str(R.string.fm_tab_community), main.findViewById(R.id.rvTab))
        see("Tech talk")
        val cats = pages(main.findViewById(R.id.bvp))
        assertEquals(2, cats.adapter!!.itemCount)
        fun page() = Screens.views(cats).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("Tech talk", "Troubleshooting", "Batteries", "Motors", "Chargers", "Displays", "Wiring", "Firmware"), page())
        cats.currentItem = 1
        Screens.run(300)
        assertEquals(listOf("Vehicles"), page())
        cats.currentItem = 0
        Screens.run(300)
        tap("Troubleshooting")
        val list = open<com.gardavio.fanjikeji.ui.CommunityClassificationAct>()
        see("Field note 9")
        assertTrue("Troubleshooting" in texts() && "Setting the regen level" !in texts())
        back(main)

        val feed = main.findViewById<RecyclerView>(R.id.rvCommunity)
        fun posts() = (feed.adapter as com.gardavio.fanjikeji.adapter.CommunityInteractionAdp).data.map { it.articleTitle }
        tap("中文简体")
        assertTrue(until { posts() == listOf("仪表不显示电量怎么办", "控制器过温报警的处理") })
        tap("English")
        assertTrue(until { posts().size == 10 && "仪表不显示电量怎么办" !in posts() })
        tap(str(R.string.all_language))
        assertTrue(until { posts().size == 10 && posts()[0] == "Field note 9" })
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        assertTrue("no second page: ${posts()}", until { posts().size == 12 })

        postAs(tokenOf("13800000002"), "Fresh from the workshop")
        pull(main.supportFragmentManager.fragments.first { it is com.gardavio.fanjikeji.ui.fm.CommunityFm }.requireView().findViewById(R.id.refresh))
        assertTrue(until { posts().firstOrNull() == "Fresh from the workshop" && posts().size == 13 })
    }

    private fun str(id: Int) = app.getString(id)

    private fun until(ms: Long = 8000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Screens.run(100)
            if (runCatching(cond).getOrDefault(false)) return true
        }
        return false
    }

    /** A user's pause between taps; it also lets the app's 500 ms click guard pass. */
    private fun pause() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun roots() = listOfNotNull(Screens.current?.window?.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun views() = roots().reversed().flatMap { Screens.views(it) }.filter { it.isShown }
    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Waits until the screen shows text. */
    private fun see(text: String) = assertTrue("$text not in ${texts()}", until { text in texts() })

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun handler(v: View?, long: Boolean = false): View? =
        if (v == null || (if (long) v.hasOnLongClickListeners() else v.hasOnClickListeners())) v else handler(v.parent as? View, long)

    /** Taps the shown text (within a view if given), or rather the view that handles the tap. */
    private fun tap(text: String, within: View? = null, run: Boolean = true) {
        pause()
        (within?.let { Screens.views(it) } ?: views()).filter { it is TextView && it.isShown && it.text.toString() == text }
            .firstNotNullOf { handler(it) }.performClick()
        if (run) Screens.run(300)
    }

    private fun tap(v: View) {
        pause()
        v.performClick()
        Screens.run(300)
    }

    private fun longTap(text: String) {
        pause()
        views().filter { it is TextView && it.text.toString() == text }.firstNotNullOf { handler(it, true) }.performLongClick()
        Screens.run(300)
    }

    private fun type(hint: String, text: String) {
        (views().first { it is EditText && it.hint?.toString() == hint } as EditText).setText(text)
    }

    private inline fun <reified T : Activity> open(): T {
        assertTrue("no ${T::class.simpleName}: ${Screens.current}", until { Screens.current is T })
        return Screens.current as T
    }

    private fun back(to: Activity) {
        pause()
        Screens.current!!.onBackPressed()
        Screens.current = to
        Screens.run(300)
    }

    /** From the launcher: the privacy agreement, then the login screen, to the main screen. */
    private fun login(phone: String): MainAct {
        Screens.launch()
        see(str(R.string.agree_and_continue))
        pause()
        Screens.click(str(R.string.agree_and_continue))
        open<UserLoginAct>()
        pause()
        Flows.login(phone, "demo1234")
        return open()
    }

    /** Pulls the list down; the spinner's end (a frame Robolectric does not report to the view) then starts the refresh. */
    private fun pull(v: SwipeRefreshLayout) {
        pause()
        val t = android.os.SystemClock.uptimeMillis()
        fun ev(action: Int, y: Float) = MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), action, v.width / 2f, y, 0)
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 50f))
        for (i in 1..20) v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 50f + i * 40))
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 850f))
        assertTrue("pull did not start refreshing", v.isRefreshing)
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            .invoke((0 until v.childCount).map(v::getChildAt).first { it is android.widget.ImageView })
        Screens.run(300)
    }

    private fun pages(banner: View) = (banner as android.view.ViewGroup).getChildAt(0) as ViewPager2

    /** The stand-in's HTTP API, as another user or the test's own check would use it. */
    private fun api(method: String, path: String, body: JsonObject? = null, token: String? = null): JsonObject {
        val req = Request.Builder().url(server.baseUrl + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
        token?.let { req.header("Authorization", "Bearer $it") }
        return OkHttpClient().newCall(req.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun tokenOf(phone: String) = api("POST", "/login", JsonObject().apply {
        addProperty("username", phone); addProperty("password", "demo1234")
    })["token"].asString

    private fun postAs(token: String, title: String, langType: Int = 2) = api("POST", "/home/article/add", JsonParser.parseString(
        """{"articleTitle":"$title","articleContent":"text","articleFiles":["${server.baseUrl}/files/post3.png"],"langType":$langType,"cids":["4"]}"""
    ).asJsonObject, token)

    private fun article(id: Int) = api("GET", "/home/article/detail/$id")["data"].asJsonObject
}
