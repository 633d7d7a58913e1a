package com.gardavio.fanjikeji

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardavio.fanjikeji.core.ext.lastNavTime
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Drives the app as a user would under Robolectric: starts it from the launcher intent, lets the main looper and
 * the network run, follows the activities it starts, reads and clicks what is on the screen.
 */
object Screens {
    val app: Application get() = RuntimeEnvironment.getApplication()
    var current: Activity? = null
    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { controllers[it.get()] = it }.get().also { current = it }

    /** The system recreating the current screen, as on a rotation: its state is saved and a new instance restores it. */
    fun recreate(): Activity = controllers.remove(current)!!.recreate().also { controllers[it.get()] = it }.get()
        .also { current = it; run() }

    /** Starts the app from its launcher intent; the click guards (the app's, PictureSelector's) and utilcode's
     *  application start afresh, as the test's clock and application do. */
    fun launch(): Activity {
        lastNavTime = 0L
        controllers.clear()
        com.blankj.utilcode.util.Utils.init(app)
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Runs the main looper (and its clock) for ms milliseconds of real time, starting each activity the app asks for. */
    fun run(ms: Long = 600): Activity? {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { start(it) }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        return current
    }

    /** The root views on screen, the activity's first, then a showing dialog's. */
    fun roots(): List<View> = listOfNotNull(current?.window?.decorView,
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    fun views(root: View = roots().last()): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun texts(): List<String> = roots().flatMap { views(it) }
        .filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /** Clicks the first shown view whose text is text. */
    fun click(text: String) {
        roots().reversed().flatMap { views(it) }.first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
        run()
    }

    fun screenshot(file: File) {
        val decor = roots().first()
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots().forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
