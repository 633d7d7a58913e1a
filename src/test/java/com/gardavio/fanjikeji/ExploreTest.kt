package com.gardavio.fanjikeji

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.gardavio.fanjikeji.server.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ExploreTest {
    lateinit var server: StandInServer
    @Before fun up() { server = StandInServer(); System.setProperty("fanji.server", server.start()) }
    @After fun down() { server.shutdown() }

    fun dump(tag: String) {
        Screens.screenshot(File("target/$tag.png"))
        println("=== $tag: ${Screens.current?.javaClass?.simpleName} TOAST ${toast()}\n" + texts().joinToString(" | "))
    }
    fun until(ms: Long = 8000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { Screens.run(100); if (runCatching(cond).getOrDefault(false)) return true }
        return false
    }
    fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    fun clickable(v: View?): View? = if (v == null || v.hasOnClickListeners()) v else clickable(v.parent as? View)
    fun tap(text: String, within: View? = null) {
        pause()
        (within?.let { listOf(it) } ?: roots().reversed()).flatMap { Screens.views(it) }
            .filter { it is TextView && it.isShown && it.text.toString() == text }.firstNotNullOf { clickable(it) }.performClick()
        Screens.run(300)
    }

    fun roots() = listOfNotNull(Screens.current?.window?.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
    fun texts() = roots().flatMap { Screens.views(it) }.filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
    fun edit(hint: String, text: String) { (roots().reversed().flatMap { Screens.views(it) }.first { it is android.widget.EditText && it.isShown && it.hint?.toString() == hint } as TextView).text = text }

    fun toast() = org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    fun clickId(id: Int) { pause(); roots().reversed().flatMap { Screens.views(it) }.first { it.id == id && it.isShown }.performClick(); Screens.run(300) }
    fun longTap(text: String) {
        pause()
        var v: View? = roots().reversed().flatMap { Screens.views(it) }.first { it is TextView && it.isShown && it.text.toString() == text }
        while (v != null && !v.hasOnLongClickListeners()) v = v.parent as? View
        v!!.performLongClick(); Screens.run(300)
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        Screens.launch(); until { Screens.texts().contains(Screens.app.getString(R.string.agree_and_continue)) }
        Screens.click(Screens.app.getString(R.string.agree_and_continue)); until { Screens.current is com.gardavio.fanjikeji.ui.UserLoginAct }
        pause()
        Flows.login("13800000002", "demo1234")
        until { Screens.texts().contains("FJ-C1 motor controller") }
        dump("home")
        tap("Community"); until { Screens.texts().contains("Tech talk") }
        dump("community")
        tap("控制器过温报警的处理"); until { Screens.texts().contains("谢谢, 很有用") }
        dump("details")
        val d = Screens.current as com.gardavio.fanjikeji.ui.CommunityInvitationDetailsAct
        pause(); d.binding.tvLike.performClick(); until(3000) { false }; dump("liked")
        pause(); d.binding.tvCollection.performClick(); until(3000) { false }; dump("collected")
        d.binding.etInput.setText("my comment"); d.binding.etInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND); until(3000) { false }; dump("commented")
        tap("1 replies"); until(3000) { false }; dump("replies")
        tap("Send"); until(1000) { false }; dump("replyinput")
        edit(Screens.app.getString(R.string.input_something), "reply to comment"); tap("Send"); until(3000) { false }; dump("replied")
        tap("不客气"); until(1000) { false }; dump("replyreply")
        edit("@维修员老张", "reply to reply"); tap("Send"); until(3000) { false }; dump("repliedreply")
        clickId(R.id.ivClose); until(1000) { false }; dump("closed")
        longTap("谢谢, 很有用"); until(1000) { false }; dump("longpress-other")
        tap("Report"); until(2000) { false }; dump("reported")
        longTap("my comment"); until(1000) { false }; dump("longpress-own")
        tap("Delete"); until(2000) { false }; dump("deleted")
        longTap("谢谢, 很有用"); tap("Reply"); edit("@普通用户小李", "long reply"); tap("Send"); until(2000) { false }; dump("longreply")
        clickId(R.id.ivRight); until(1000) { false }; dump("postop")
        tap("Report"); until(2000) { false }; dump("postreported")
        clickId(R.id.ivRight); tap("Share"); until(1000) { false }; dump("share")
        tap("WeChat friends"); until(1000) { false }; dump("share-nowx")
    }

    fun login(phone: String) {
        Screens.launch(); until { Screens.texts().contains(Screens.app.getString(R.string.agree_and_continue)) }
        Screens.click(Screens.app.getString(R.string.agree_and_continue)); until { Screens.current is com.gardavio.fanjikeji.ui.UserLoginAct }
        pause(); Flows.login(phone, "demo1234"); until { Screens.current is com.gardavio.fanjikeji.ui.MainAct }
    }

    @Test
    fun publish() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        shadowOf(Screens.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        login("13800000000")
        tap("Community"); until { texts().contains("Tech talk") }
        tap("Post"); until { Screens.current is com.gardavio.fanjikeji.ui.CommunityPublishAct }
        dump("publish")
        val a = Screens.current as com.gardavio.fanjikeji.ui.CommunityPublishAct
        tap("Post"); dump("empty")
        a.binding.etInputTitle.setText("x".repeat(35)); dump("long title")
        a.binding.etInputTitle.setText("My new post"); a.binding.etContentInput.setText("Body text")
        tap("Post"); dump("no pic")
        val f = File(Screens.app.cacheDir, "pic1.png").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        val rv = a.binding.selectorImgView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSelector)
        pause(); rv.getChildAt(rv.childCount - 1).performClick()
        println("STARTED " + shadowOf(Screens.app).nextStartedActivity)
        val l = com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
        l.onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(Screens.app, f.absolutePath)))
        Screens.run(300); dump("picked")
        tap("Tech talk"); tap("Post"); until(5000) { false }; dump("posted")
    }

    fun pull(v: View) {
        pause()
        val t = android.os.SystemClock.uptimeMillis()
        fun ev(a: Int, y: Float) = android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), a, v.width / 2f, y, 0)
        v.dispatchTouchEvent(ev(0, 50f))
        for (y in 1..20) { v.dispatchTouchEvent(ev(2, 50f + y * 40)); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        v.dispatchTouchEvent(ev(1, 850f))
        val c = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); v.draw(c) }
        Screens.run(300)
    }

    @Test
    fun home() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        login("13800000001")
        until { texts().contains("FJ-C1 motor controller") }
        val main = Screens.current!!
        dump("home")
        tap("Sort"); until(1000) { false }; dump("sort")
        val dlg = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }
        val rv = dlg.window!!.decorView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        val adp = rv.adapter as com.gardavio.fanjikeji.adapter.HomeCommonModulesAdp
        val cb = adp.draggableModule.itemTouchHelperCallback
        val from = rv.findViewHolderForAdapterPosition(0)!!
        cb.onSelectedChanged(from, 2)
        for (i in 1..3) { val to = rv.findViewHolderForAdapterPosition(i)!!; if (cb.onMove(rv, from, to)) cb.onMoved(rv, from, i - 1, to, i, 0, 0) }
        cb.clearView(rv, from)
        Screens.run(300); dump("dragged")
        tap("Save"); until(1000) { false }; dump("saved")
        tap("Controllers"); tap("FJ-C1 motor controller"); until(2000) { false }; dump("web")
        Screens.current!!.onBackPressed(); Screens.current = main
        val r = main.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh)
        println("REFRESH before ${r.isEnabled} ${r.isRefreshing} ${r.width}x${r.height}")
        pull(r); println("REFRESH after ${r.isEnabled} ${r.isRefreshing}"); until(2000) { false }; dump("refreshed")
        tap("Community", main.findViewById(R.id.magicTabLayout)); until(3000) { false }; dump("recommended")
        tap("Dispatch orders"); until(3000) { false }; dump("dispatch")
        Screens.launch(); until { Screens.current is com.gardavio.fanjikeji.ui.MainAct }; until(3000) { false }; dump("restart")
    }

    @Test
    fun mine() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        login("13800000000")
        val main = Screens.current!!
        tap("Community"); until { texts().contains("Tech talk") }
        tap("Enter keywords"); until { Screens.current is com.gardavio.fanjikeji.ui.SearchCommunityAct }; dump("search")
        val s = Screens.current as com.gardavio.fanjikeji.ui.SearchCommunityAct
        s.binding.etSearchInput.setText("仪表"); tap("Search"); until(2000) { false }; dump("searched")
        tap("Cancel"); until(2000) { false }; dump("history")
        tap("Clear history"); dump("confirm")
        tap("OK"); until(2000) { false }; dump("cleared")
        s.onBackPressed(); Screens.current = main
        tap("Me"); until(1000) { false }; dump("me")
        tap("My posts"); until(2000) { false }; dump("myposts")
        tap("Delete"); until(2000) { false }; dump("mypostsdeleted")
        Screens.current!!.onBackPressed(); Screens.current = main
        tap("Saved posts"); until(2000) { false }; dump("collections")
    }
}
