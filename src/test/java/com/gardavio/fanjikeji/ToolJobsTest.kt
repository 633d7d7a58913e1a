/*
 * Robolectric tests that walk the Tool tab end to end through a chain of helpers: toolTab gets
 * past consent and login, connect enables Bluetooth and runs the device search, and details opens
 * the device page. Every wait goes through until, which polls a condition while Screens.run
 * advances the app. Every check reads visible text through onScreen, so assertions see only what a
 * user could see. Results are also checked at the far end, in the simulated controller's registers
 * via reg and in what the server received. setUp and tearDown reset FjSim, so each test begins
 * from a fresh simulator.
 */
package com.gardavio.fanjikeji

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.graphics.Rect
import android.content.ContentUris
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.sim.FjSim
import com.gardavio.fanjikeji.core.ext.lastNavTime
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.manager.command.FJEGOMessageManager
import com.gardavio.fanjikeji.manager.command.impl.CommandStateManagerDelegate
import com.gardavio.fanjikeji.manager.command.impl.CommandStateManagerImpl
import com.gardavio.fanjikeji.server.StandInServer
import com.gardavio.fanjikeji.ui.DeviceDetailsAct
import com.gardavio.fanjikeji.ui.DeviceDiagnosisAct
import com.gardavio.fanjikeji.ui.FirmWareUpdateAct
import com.gardavio.fanjikeji.ui.MainAct
import com.gardavio.fanjikeji.ui.RemoteAssistanceAct
import com.gardavio.fanjikeji.ui.UserLoginAct
import com.gardavio.fanjikeji.ui.fm.device_details.DeviceDetailsGraphFm
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Tool tab's device jobs, from the launcher, against the backend stand-in and the simulated FJ dongle and controller. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ToolJobsTest {
    /**
     * JUnit creates a new instance for each test, so setUp starts a fresh server and tearDown
     * shuts it down every time.
     */
    private val server = StandInServer()
    /**
     * This is a getter, not a stored value, so every read goes through FjSim.get() again and sees
     * the simulator as it is after the reset in setUp. Tests preset and read registers through it
     * by index, e.g. reg[64] for the value written as Max speed.
     */
    private val reg get() = FjSim.get().controller.reg

    @Before
    fun setUp() {
        // The app is pointed at the server through this system property, which is set here before
        // any test launches the app.
        System.setProperty("fanji.server", server.start())
        // Clears simulator state left by an earlier test, so presets such as otherNodes or canBaud
        // apply only to the test that makes them.
        FjSim.reset()
        // the device's looped reads redraw the screen; frames follow the looper clock instead of advancing it
        ShadowChoreographer.setPaused(true)
        // The scan, connect and location permissions are granted up front for every test, so no
        // search in these tests starts without them.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() {
        // The shutdown and the second reset run after every test, including failing ones.
        server.shutdown()
        FjSim.reset()
    }

    /**
     * Times out against the wall clock, not the app's clock: with the default 6000 ms it calls
     * Screens.run(100) until cond holds or six real seconds pass.
     */
    private fun until(ms: Long = 6000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!cond() && System.currentTimeMillis() < end) Screens.run(100)
        // Checks once more after the loop, so a condition that turns true on the last step still
        // passes. On failure, the message lists the current activity and every visible text, which
        // shows where the flow stopped.
        assertTrue("not reached: ${Screens.current} ${onScreen().map { it.text }}", cond())
        // One more 100 ms step after success lets work queued by the state just reached run before
        // the caller's next action.
        Screens.run(100)
    }

    /** A user's next step comes later than the app's 500 ms click guard, whatever the test clock says. */
    private fun tap(step: () -> Unit) {
        // With lastNavTime at -1000, a clock reading of 0 is already 1000 ms past the last
        // navigation, twice the 500 ms guard.
        lastNavTime = -1000L
        step()
    }

    /** Shown texts on screen (pages of a pager that are scrolled away are left out), the latest dialog's first. */
    private fun onScreen() = (listOfNotNull(Screens.current?.window?.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { it.window!!.decorView }).reversed().flatMap { Screens.views(it) }
        .filter { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) && it.text.isNotBlank() }.map { it as TextView }

    /**
     * Matches the whole text exactly, so a TextView holding "3000(rpm)" does not count as
     * shown("3000").
     */
    private fun shown(text: String) = onScreen().any { it.text.toString() == text }

    /**
     * Reads the message view of the most recent toast, or null when none has shown, so checks must
     * run right after the action that raises it.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The list row (a RecyclerView item) of the shown text. */
    private fun row(text: String): View {
        var v: View = onScreen().first { it.text.toString() == text }
        // Climbs until the view is a direct child of a RecyclerView. first throws when the text is
        // not shown, and the cast fails if no RecyclerView lies above it.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * A missing row yields an empty list instead of an exception, so until conditions on rowTexts
     * stay false while the list loads. Only shown texts are kept, so a locked row reads as its
     * title alone, e.g. listOf("Regen level").
     */
    private fun rowTexts(text: String) =
        runCatching { Screens.views(row(text)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
            .getOrDefault(emptyList())

    /** Taps the shown text's nearest clickable view. */
    private fun press(text: String) {
        var v: View = onScreen().first { it.text.toString() == text }
        // Labels are often not clickable themselves, so the click goes to the first clickable
        // ancestor, such as the row or button that wraps the label.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        Screens.run()
    }

    /** Taps option index on the wheel of the showing picker dialog, then OK. */
    private fun pick(index: Int) {
        val wheel = ShadowDialog.getLatestDialog().findViewById<OptionWheelLayout>(R.id.wheelView).wheelView
        // Item i is placed (i − currentPosition) × 40 dp from the wheel's centre. For example, at
        // density 2 with the wheel on item 0, index 2 is touched 160 px below the middle.
        val y = wheel.height / 2f + (index - wheel.currentPosition) * 40 * wheel.resources.displayMetrics.density
        // Sends a down and an up at the same point with no move between them, so the wheel gets a
        // touch at that height and no drag.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { wheel.onTouchEvent(MotionEvent.obtain(0, 0, it, 10f, y, 0)) }
        press("OK")
    }

    /** Types text into the showing dialog's input, then OK. */
    private fun input(text: String) {
        // Sets the text directly, so the dialog's own validation runs only when OK is pressed; "-"
        // and out-of-range values reach that check unchanged.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.etInput).text = text
        press("OK")
    }

    /**
     * Launches the app, accepts the consent screen, logs in and opens the tab at adapter position
     * 2, then waits until "Search devices" shows.
     */
    private fun toolTab() {
        Screens.launch()
        Screens.run(1000)
        tap { Screens.click(Screens.app.getString(R.string.agree_and_continue)) }
        until { Screens.current is UserLoginAct }
        tap { Flows.login("13800000002", "demo1234") }
        // Waiting for "Tools" ensures the tab list is laid out before its item at position 2 is
        // looked up and clicked.
        until { Screens.current is MainAct && shown("Tools") }
        (Screens.current as MainAct).binding.rvTab.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        until { shown("Search devices") }
    }

    /** Tool tab → search devices → connect to the simulated device, whose search then runs until expect shows. */
    private fun connect(expect: String = "Next") {
        toolTab()
        // scanAndConnect relies on Bluetooth being off at first to see the enable tip; every path
        // through connect turns it on here before searching.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        tap { Screens.click("Search devices") }
        until { shown("FJ-SIM") }
        Screens.click("Connect")
        // Connecting runs the device search, hence the longer 8 s wait. Callers that expect a
        // choice or an intermediate screen pass that text instead of "Next".
        until(8000) { shown(expect) }
    }

    /**
     * Shared start for the device-page tests. Waiting for "Odometer" ensures the first tab has
     * rendered before any tab switch.
     */
    private fun details(): DeviceDetailsAct {
        connect()
        tap { Screens.click("Next") }
        until { Screens.current is DeviceDetailsAct && shown("Odometer") }
        return Screens.current as DeviceDetailsAct
    }

    /**
     * Only attached children of the tab list are searched, so the title must be on screen. It
     * clicks the child whose view tree holds a TextView with exactly that title, then waits for
     * expect.
     */
    private fun tab(act: DeviceDetailsAct, title: String, expect: String) {
        val rv = act.binding.rvTab
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { v -> Screens.views(v).any { (it as? TextView)?.text == title } }.performClick()
        until { shown(expect) }
    }

    @Test
    fun scanAndConnect() {
        toolTab()
        tap { Screens.click("Search devices") }
        // The first search, made with Bluetooth still off, is expected to show the enable tip in a
        // dialog, which is dismissed before trying again.
        assertTrue(shown(Screens.app.getString(R.string.open_bletool_tips)))
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        tap { Screens.click("Search devices") }
        until { shown("FJ-SIM") }
        Screens.click("Connect")
        until { shown("Device Info") }
        assertTrue(FjSim.get().connected && shown("Disconnect"))
        Screens.click("Cancel")
        until { shown("Connect") }
        // Cancel is expected to disconnect the simulated dongle and bring back the Connect button.
        assertFalse(FjSim.get().connected)
    }

    @Test
    fun searchIdentifiesTheBusBaudAndProduct() {
        connect()
        listOf("V1.2", "Can（250k）", "Controller", "FJ-C1 控制器 | 3e9", "3").forEach { assertTrue(it, shown(it)) }
        // 0x280 + 0x31 is 0x2B1, or 689 in decimal; the filter start left in the simulator after
        // the search must equal it.
        assertEquals(0x280 + 0x31, FjSim.get().filterStart)
    }

    @Test
    fun severalCanIdsLetTheUserPickOne() {
        // An extra node on the simulated bus makes the search stop at a list of CAN ids, so
        // connect waits for "7a2" rather than "Next". Picking the "7b1" row and pressing OK
        // resumes the search.
        FjSim.get().otherNodes.add(0x22)
        connect("7a2")
        row("7b1").performClick()
        press("OK")
        until { shown("Next") }
        assertTrue(shown("Controller") && shown("FJ-C1 控制器 | 3e9"))
    }

    @Test
    fun aSerialBusIsFoundAfterTheCanBauds() {
        // With canBaud at -1, the test expects no CAN baud to be found and the search to go on to
        // the serial bus, shown as "Com".
        FjSim.get().controller.canBaud = -1
        connect()
        assertTrue(shown("Com") && shown("FJ-C1 控制器 | 3e9") && shown("3"))
    }

    @Test
    fun searchTappedWhileSearchingStillFindsTheBaud() {
        connect("Device Info")
        // Lets the search run for 500 ms, then presses Search again mid-search; the 10 s wait
        // allows the search to run again in full.
        Screens.run(500)
        press("Search")
        until(10000) { shown("Next") }
        assertTrue(shown("Can（250k）"))
    }

    @Test
    fun deviceDetailsShowTheControllersValuesAndWriteOne() {
        // 0x12 × 65536 + 0xD687 = 1179648 + 54919 = 1234567, which is shown in tenths.
        reg[8] = 0xD687 // odometer 1234567 (123456.7 km), low word first
        reg[9] = 0x12
        val act = details()
        until { shown("123456.7(km)") }
        assertTrue(shown("123.4(h)") && rowTexts("Forward switch").contains("On"))
        // Only a range is checked for Battery: the number before "(%)" must fall between 76 and
        // 84.
        assertTrue(rowTexts("Battery").first { it.endsWith("(%)") }.removeSuffix("(%)").toInt() in 76..84)
        tab(act, "Calibration", "Max speed")
        until { rowTexts("Max speed").contains("3000(rpm)") && rowTexts("Accel. time").contains("2.5(s)") && rowTexts("Drive mode").contains("Normal") }
        // Searching "Regen" offers "Braking | Regen level", and clicking it brings Regen level
        // into view. Clicking the "Drive" row afterwards returns to Max speed.
        act.binding.etSearch.setText("Regen")
        Screens.click("Search")
        Screens.click("Braking | Regen level")
        until { rowTexts("Regen level").contains("30(%)") }
        row("Drive").performClick()
        until { rowTexts("Max speed").contains("3000(rpm)") }
        row("Max speed").performClick()
        Screens.run()
        input("4500")
        until { rowTexts("Max speed").contains("4500(rpm)") }
        // The write must reach the controller, in register 64.
        assertEquals(4500, reg[64])
        // the system rebuilds the page and its tabs' fragments, as on a rotation; the window's first frame attaches it
        ShadowChoreographer.setPaused(false)
        assertTrue(Screens.recreate() is DeviceDetailsAct)
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun outOfRangeNumberIsRefusedWithTheRangeShown() {
        val act = details()
        tab(act, "Calibration", "Max speed")
        until { rowTexts("Max speed").contains("3000(rpm)") }
        row("Max speed").performClick()
        Screens.run()
        // The input dialog shows the allowed range. "-" is not a number and 7000 is above 6000.0,
        // and each must raise the same range toast.
        assertTrue(shown("0.0~6000.0"))
        input("-")
        assertEquals(Screens.app.getString(R.string.toast_please_scope_range_value), toast())
        input("7000")
        assertEquals(Screens.app.getString(R.string.toast_please_scope_range_value), toast())
        // After a second, the row and register 64 must still hold 3000, so a refused value is
        // never written.
        Screens.run(1000)
        assertTrue(shown("Current value: 3000(rpm)"))
        assertEquals(3000, reg[64])
    }

    @Test
    fun boolAndEnumChoicesAreWrittenAndReadBack() {
        val act = details()
        tab(act, "Calibration", "Drive mode")
        until { rowTexts("Drive mode").contains("Normal") }
        row("Drive mode").performClick()
        Screens.run()
        // Index 2 of the wheel is expected to be Sport and to be written as 2 to register 66.
        pick(2)
        until { rowTexts("Drive mode").contains("Sport") }
        assertEquals(2, reg[66])
        row("Braking").performClick()
        until { rowTexts("Regen braking").contains("On") && rowTexts("Regen level").contains("30(%)") }
        row("Regen braking").performClick()
        Screens.run()
        pick(0)
        // Turning regen braking off (0 in register 67) leaves Regen level's row with only its
        // title, and tapping it then opens no input dialog.
        until { rowTexts("Regen braking").contains("Off") && rowTexts("Regen level") == listOf("Regen level") }
        assertEquals(0, reg[67])
        row("Regen level").performClick() // locked: its condition (regen braking on) no longer holds
        Screens.run()
        assertFalse(shown("Input range"))
    }

    @Test
    fun lockedParameterOpensOnceAllItsConditionsHoldAndTakesTwoDecimals() {
        // Current loop Kp needs regen braking (read at the start only) and test mode both on
        val act = details()
        tab(act, "Debugging", "Test mode")
        until { rowTexts("Test mode").contains("Off") && rowTexts("Current loop Kp") == listOf("Current loop Kp") }
        row("Current loop Kp").performClick()
        Screens.run()
        assertFalse(shown("Input range"))
        row("Test mode").performClick()
        Screens.run()
        // Index 1 turns Test mode on. With regen braking on from the start, Current loop Kp then
        // shows its value, 1.50.
        pick(1)
        until { rowTexts("Current loop Kp").contains("1.50") }
        row("Current loop Kp").performClick()
        Screens.run()
        input("0.53")
        until { rowTexts("Current loop Kp").contains("0.53") }
        // Two decimals are kept by scaling: 0.53 × 100 = 53 is what reaches register 130.
        assertEquals(53, reg[130])
    }

    @Test
    fun alarmsReadFromTheDeviceOpenTheirHelp() {
        val act = details()
        tab(act, "Alarm", "Current alarms")
        until { shown("Controller overheat") }
        // Each alarm row shows its numbers as separate texts; containsAll checks them in any
        // order.
        assertTrue(rowTexts("Controller overheat").containsAll(listOf("12", "2", "482")))
        row("Controller overheat").performClick()
        Screens.run()
        assertTrue(shown("Controller temperature too high") && shown("Stop to cool down, check the fan"))
        // Waiting for "Motor stall" ensures the history list has loaded before a row is read.
        press("Alarm history")
        until { shown("Motor stall") }
        assertTrue(rowTexts("Battery undervoltage").containsAll(listOf("5", "1", "431")))
        row("Battery undervoltage").performClick()
        Screens.run()
        assertTrue(shown("Battery voltage below the limit") && shown("Charge the battery"))
    }

    @Test
    fun graphPlotsTheDevicesValuesAndExportsThem() {
        val act = details()
        tab(act, "Graph", "Refresh rate")
        // single fails unless exactly one graph fragment is attached to the activity.
        val graph = act.supportFragmentManager.fragments.filterIsInstance<DeviceDetailsGraphFm>().single()
        row("Motor speed").performClick()
        // Motor speed is chosen as the first line; the graph's second tab then offers Max speed,
        // chosen as the second line.
        graph.binding.rvTab.getChildAt(1).performClick()
        until { shown("Max speed") }
        row("Max speed").performClick()
        Screens.click("Refresh rate")
        // "-" is refused with the refresh-rate toast, and 100 is then accepted.
        input("-")
        assertEquals(Screens.app.getString(R.string.set_refresh_rate_timer), toast())
        input("100")
        Screens.click("Start")
        // Waits until the first line holds more than five points, so the checks below have several
        // samples to compare.
        until { (graph.binding.lineChart.data?.dataSets?.firstOrNull() as? LineDataSet)?.values.orEmpty().size > 5 }
        Screens.click("Stop")
        val sets = graph.binding.lineChart.data.dataSets.map { (it as LineDataSet).values.map { e -> e.y } }
        // Motor speed must vary within 1425 to 1575, with more than one distinct value, while Max
        // speed reads 3000 on every sample.
        assertTrue(sets[0].all { it in 1425f..1575f } && sets[0].distinct().size > 1)
        assertTrue(sets[1].all { it == 3000f })
        // X values are the sample indices 0, 1, 2 and so on, one per refresh.
        assertEquals(sets[0].indices.map { it.toFloat() }, (graph.binding.lineChart.data.dataSets[0] as LineDataSet).values.map { it.x })
        press("Export file")
        until { toast()?.startsWith("CSV exported") == true }
        val downloads = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // Takes the last row of the Downloads table as the file just exported and reads its _id to
        // open it.
        val id = Screens.app.contentResolver.query(downloads, null, null, null, null)!!.use { it.moveToLast(); it.getLong(it.getColumnIndexOrThrow("_id")) }
        val lines = Screens.app.contentResolver.openInputStream(ContentUris.withAppendedId(downloads, id))!!.reader().readText().trim().lines()
        assertTrue(lines.toString(), lines[0].startsWith("Motor speed,Max speed"))
        // After the header, each CSV line holds both lines' values at the same index joined by a
        // comma, e.g. "1500.0,3000.0", matching Kotlin's Float text.
        assertEquals(sets[0].indices.map { "${sets[0][it]},${sets[1][it]}" }, lines.drop(1))
        Screens.click("Reset")
        // Reset clears the chart, and the Export file button must disappear with it.
        assertFalse(shown("Export file"))
    }

    @Test
    fun canDiagnosisListsTheFramesOnTheBus() {
        connect()
        tap { press("Diagnosis") }
        until { Screens.current is DeviceDiagnosisAct }
        press("125k")
        // pick(1) chooses the second baud. The simulator must then report baud 1, canType 0 and
        // the hex filter 0x700 to 0x7ff typed below.
        pick(1)
        press("Standard")
        (Screens.current as DeviceDiagnosisAct).binding.apply {
            etCanIdStart.setText("700")
            etCanIdEnd.setText("7ff")
        }
        Screens.click("Start")
        // endsWith ignores the leading part of each frame line; the test waits for a frame from id
        // 7b1 with its eight data bytes.
        until { onScreen().any { it.text.endsWith("   7b1 4a 46 31 01 00 00 00 00") } }
        assertTrue(shown("Ok") && shown("Stop"))
        assertEquals(listOf(1, 0, 0x700, 0x7ff), FjSim.get().run { listOf(baud, canType, filterStart, filterEnd) })
        Screens.click("Stop")
        until { shown("Start") }
    }

    @Test
    fun controllerFirmwareUpdateStopsAtTheRefusedLicence() {
        connect()
        press(Screens.app.getString(R.string.firm_ware_update))
        // The server's refusal surfaces as the notauth toast.
        until { toast() == Screens.app.getString(R.string.notauth) }
        Screens.run(1000)
        // A further second passes to show that the update screen does not open later.
        assertFalse(Screens.current is FirmWareUpdateAct)
    }

    @Test
    fun remoteAssistanceRelaysTheServersFramesToTheController() {
        connect()
        tap { press(Screens.app.getString(R.string.remote_assistance)) }
        until { Screens.current is RemoteAssistanceAct }
        press(Screens.app.getString(R.string.request_assistance))
        until(10000) { shown(Screens.app.getString(R.string.finish_assistance)) }
        // Exactly one submission must reach the server. Its checkCode is the code shown to the
        // user and names the relay channel "handler" + code.
        val code = server.submissions().single().get("checkCode").asString
        assertTrue(shown(Screens.app.getString(R.string.yzm, code)))
        // The frame is built by the app's own message manager and sent as lowercase hex, two
        // digits per byte; sendToApp must return 1.
        val write = FJEGOMessageManager.getDeviceWriteDataMessageCan(2, 0, 1, 0x31, 4200)
        assertEquals(1, server.sendToApp("handler$code", write.joinToString("") { "%02x".format(it) }))
        // The write must land in register 64, and a reply must appear in the server's socket log.
        until { reg[64] == 4200 && server.socketLog.isNotEmpty() }
        assertTrue(server.socketLog[0], server.socketLog[0].startsWith("handler$code: ") && server.socketLog[0].contains("\"transType\":2"))
        (Screens.current as RemoteAssistanceAct).binding.run { assertEquals(listOf("1", "1"), listOf(tvReceiveFrame.text, tvSendFrame.text).map { it.toString() }) }
        press(Screens.app.getString(R.string.finish_assistance))
        until { shown(Screens.app.getString(R.string.request_assistance)) }
    }

    @Test
    fun dongleFirmwareIsSentFrameByFrameAndItsNewVersionShows() {
        connect()
        // Finds the version text's clickable ancestor, as press does, but skips Screens.run so the
        // dialog's first states are not passed over.
        var v: View = onScreen().first { it.text.toString() == "V1.2" }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        val seen = mutableSetOf<String>()
        val end = System.currentTimeMillis() + 5000
        // Short 20 ms steps collect every text seen while any dialog shows, since a progress value
        // such as "42%" is visible only briefly. The loop ends when the dialogs close or after
        // five real seconds.
        do {
            Screens.run(20)
            seen += onScreen().map { it.text.toString() }
        } while (ShadowDialog.getShownDialogs().any { it.isShowing } && System.currentTimeMillis() < end)
        assertTrue(seen.toString(), "Updating the device…" in seen && seen.any { it.matches(Regex("\\d+%")) })
        // After the transfer, the simulator's dongle version must read 1.3.
        assertEquals(listOf(1, 3), FjSim.get().run { listOf(versionMajor, versionMinor) })
        Screens.click("Disconnect")
        until { shown("Connect") }
        assertFalse(FjSim.get().connected)
        Screens.click("Connect")
        until { shown("Next") }
        // Reconnecting reads the version from the dongle again, so V1.3 shows the new firmware.
        assertTrue(shown("V1.3"))
    }

    @Test
    fun firmwareEndFailureKeepsTheDonglesCode() {
        val done = mutableListOf<CommandData>()
        // Drives the command state manager directly, with no device; the delegate only records
        // completed commands.
        CommandStateManagerImpl(1).apply {
            setDelegate(object : CommandStateManagerDelegate {
                override fun onSend(command: List<Byte>) {}
                override fun onComplete(commandData: CommandData) {
                    done += commandData
                }
            })
            // The command goes onto the queue reached through CommandManager rather than this
            // instance, which is the queue commandContinueSend takes it from.
            CommandManager.COMMAND_QUEUE.offer(CommandData.createCommandData(
                FJEGOMessageManager.generateFJWTCommunicate(8, listOf<Byte>(3, 4, 0)), CommandFlow.UPDATE_FRAME_END))
            commandContinueSend()
            // The reply payload is 0x83 followed by 0x32; the completed command must keep only
            // 0x32 as its notifyResult.
            commandNotifyResult(FJEGOMessageManager.generateFJWTCommunicate(8, listOf<Byte>(0x83.toByte(), 0x32)).toByteArray())
            destroyStateManager()
        }
        assertEquals(listOf<Byte>(0x32), done.single().notifyResult)
    }

    @Test
    fun e2UploadSubmitsEveryAddress() {
        connect()
        press("E2 file")
        until { server.submissions().isNotEmpty() }
        // allData arrives as a JSON string inside the submission, so it is parsed a second time
        // into an array of address and value objects.
        val values = JsonParser.parseString(server.submissions()[0].get("allData").asString).asJsonArray.map { it.asJsonObject }
        // Sorting makes the check independent of upload order; addresses 64 to 69 must each appear
        // exactly once.
        assertEquals(listOf(64, 65, 66, 67, 68, 69), values.map { it.get("address").asInt }.sorted())
        // The submitted value for address 69 must be 1500.
        assertEquals(1500, values.first { it.get("address").asInt == 69 }.get("value").asInt)
    }
}
