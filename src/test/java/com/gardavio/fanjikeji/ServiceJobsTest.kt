/*
 * Robolectric tests that drive the Service tab's jobs end to end, checking what the screens show
 * and what the local HTTP server stores. Each test works in three steps. First it seeds data as
 * other accounts through api(), which logs in again for every call. Then it enters the app from
 * the launcher as one account through service(). Then it walks the screens with tap, tapId, click,
 * pickFirst and pick, and checks toasts, visible text and the server's rows. The server URL must
 * be set as a system property in up() before any screen is launched. After a pushed screen
 * finishes, back() or a direct assignment to Screens.current makes the screen below the one the
 * helpers read. Waiting is done by until(), so a network answer gets time to arrive before the
 * assert runs.
 */
package com.gardavio.fanjikeji

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.server.StandInServer
import com.gardavio.fanjikeji.ui.CarryAct
import com.gardavio.fanjikeji.ui.HandleQualityFeedbackAct
import com.gardavio.fanjikeji.ui.HandleTechnicalSupportAct
import com.gardavio.fanjikeji.ui.IWantReportRepairAct
import com.gardavio.fanjikeji.ui.MainAct
import com.gardavio.fanjikeji.ui.ProcessingCompletedAct
import com.gardavio.fanjikeji.ui.QualityFeedDetailsAct
import com.gardavio.fanjikeji.ui.RepairAndDispatchOrderDetailsAct
import com.gardavio.fanjikeji.ui.SeeReviewTemplateAct
import com.gardavio.fanjikeji.ui.SubmitProblemAct
import com.gardavio.fanjikeji.ui.SubmitQualityFeedbackOrderAct
import com.gardavio.fanjikeji.ui.SubmitReviewAct
import com.gardavio.fanjikeji.ui.SubmitTechnicalSupportOrderAct
import com.gardavio.fanjikeji.ui.TechnicalSupportDetailsAct
import com.gardavio.fanjikeji.ui.UserLoginAct
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.willy.ratingbar.ScaleRatingBar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Service tab's jobs (JOBS.md §E), each run from the launcher as the demo user with the role it needs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ServiceJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server object,
     * started in up() and shut down in down().
     */
    private val server = StandInServer()
    /**
     * Holds the URL that server.start() returns; api() builds every request from it, so it is only
     * valid once up() has run.
     */
    private var base = ""

    @Before
    fun up() {
        // utilcode's and PictureSelector's statics outlive the test's application and clock
        Utils.init(Screens.app)
        // Sets the private static lastClickTime to 0 through reflection, so a value left by an
        // earlier test does not carry over into this one.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        base = server.start()
        // Published as fanji.server before any test launches a screen, so every screen in the test
        // is started after the property holds this server's URL.
        System.setProperty("fanji.server", base)
    }

    @After
    fun down() = server.shutdown()

    /**
     * Resolves through the app context, so expected texts follow the app's own strings in the
     * current locale.
     */
    private fun s(id: Int) = Screens.app.getString(id)

    /**
     * Returns null when no toast has been shown or its view has no android.R.id.message TextView;
     * toastIs therefore waits instead of failing at once.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Joining with "|" lets see() match a string such as "Unprocessed(1)|Processed" only when
     * those texts come one after another in that order.
     */
    private fun texts() = Screens.texts().joinToString("|")

    /** Waits for the screen to show each text (the network answers in its own time), then checks. */
    private fun see(vararg t: String) {
        // On timeout the assert below runs anyway and fails with the whole screen text as its
        // message.
        until { t.all { texts().contains(it) } }
        assertTrue(texts(), t.all { texts().contains(it) })
    }

    private fun toastIs(text: String) {
        // Same wait-then-assert pattern as see(), keyed on the latest toast's text.
        until { toast() == text }
        assertEquals(text, toast())
    }

    /**
     * Without a root it walks the window roots from last to first, so views in a dialog or picker
     * on top come before the screen below, and first{} in the callers picks the topmost match;
     * only views with isShown are kept, which skips hidden pager pages and gone views.
     */
    private fun shown(root: View?) = (root?.let { Screens.views(it) } ?: Screens.roots().reversed().flatMap { Screens.views(it) }).filter { it.isShown }

    /** Clicks the nearest clickable view holding the text (a row's text is not clickable itself). */
    private fun tap(text: String, root: View? = null, ms: Long = 800) {
        // first{} throws NoSuchElementException when no shown TextView has exactly this text.
        var v: View? = shown(root).first { it is TextView && it.text.toString() == text }
        // Climbs the parents until one has a click listener; if none does, v ends as null and the
        // !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        Screens.run(ms)
    }

    private fun tapId(id: Int, ms: Long = 800) {
        // Matches by id in the topmost window first, so in a list it clicks the first shown row's
        // button.
        shown(null).first { it.id == id }.performClick()
        Screens.run(ms)
    }

    private fun click(v: View, ms: Long = 800) {
        v.performClick()
        Screens.run(ms)
    }

    private fun until(ok: () -> Boolean) {
        // The limit is 6000 ms of wall-clock time; on timeout the loop just ends, and the caller's
        // assert reports the failure.
        val end = System.currentTimeMillis() + 6000
        while (!ok() && System.currentTimeMillis() < end) Screens.run(100)
    }

    /**
     * The cast throws ClassCastException when another screen is current, which works as a quick
     * check that navigation reached the expected activity.
     */
    private inline fun <reified A : Activity> on(): A = Screens.current as A

    /** From the launcher: agreement, login, then the Service tab and its page named page. */
    private fun service(account: String, page: Int? = null): MainAct {
        Screens.launch()
        Screens.run(1000)
        // Accepts the first-run agreement, after which the app is expected to move to the login
        // screen.
        Screens.click(s(R.string.agree_and_continue))
        until { Screens.current is UserLoginAct }
        Screens.run(1200)
        Flows.login(account, "demo1234")
        until { Screens.current is MainAct }
        // "Service" is the literal label of the bottom tab, not a resource string.
        tap("Service")
        // page is the string id of a sub-page title inside the Service tab; when it is null the
        // tab's default page stays open.
        page?.let { tap(s(it)) }
        return on()
    }

    /** The finished screen hands its result to the one below it, which the user sees again. */
    private fun back(to: Activity) {
        // The screen on top must already be finishing, so back() only follows a screen that closed
        // itself.
        val done = Screens.current!!
        assertTrue(done.isFinishing)
        // Robolectric's receiveResult delivers the finished screen's result code and data to
        // onActivityResult of the screen below.
        shadowOf(to).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        // Helpers read Screens.current, so it must point at the returning screen before the next
        // tap.
        Screens.current = to
        Screens.run()
    }

    /** The add cell of a picture grid opens PictureSelector's gallery, which hands back the picked file. */
    private fun pick(grid: View, name: String) {
        // Both media-read permissions are granted before the click, and the next assertion expects
        // the PictureSelector activity to start.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        var v: View? = Screens.views(grid).first { it is TextView && it.text == s(R.string.click_upload) }
        // Unlike tap(), there is no null check: a grid without a clickable parent above the upload
        // text fails with a NullPointerException here.
        while (!v!!.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // nextStartedActivity removes the recorded intent, so each pick checks exactly the
        // activity its own click started.
        assertTrue(shadowOf(Screens.app).nextStartedActivity.component!!.className.endsWith("PictureSelectorSupporterActivity"))
        // The file is written under the given name in the cache dir; tests later check that the
        // stored fileNames or image field ends with that name.
        val f = File(Screens.app.cacheDir, name).apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47)) }
        // Instead of driving the gallery UI, the selector config's result listener is called
        // directly with one LocalMedia for the file, as the gallery would hand it back.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(f.path, "image/png")))
        Screens.run(300)
    }

    /** The bottom picker (address, dict, date, person) confirmed on its first entry. */
    private fun pickFirst(opener: View, ms: Long = 800) {
        click(opener, ms)
        // The confirm text is searched only in the last window root, the picker just opened;
        // confirming without scrolling keeps the first entry of each column.
        tap(s(R.string.determine_tx), Screens.roots().last())
    }

    /** What the other users did beforehand, through the stand-in's API. */
    private fun api(account: String, method: String, path: String, body: String = "{}"): JsonObject {
        // Each call first posts to /login with password demo1234 and sends the returned token as a
        // Bearer header.
        val json = "application/json".toMediaType()
        // The response body must be a JSON object; any other shape makes asJsonObject throw.
        fun call(r: Request.Builder) = JsonParser.parseString(OkHttpClient().newCall(r.build()).execute().body!!.string()).asJsonObject
        val token = call(Request.Builder().url("$base/login").post("""{"username":"$account","password":"demo1234"}""".toRequestBody(json)))["token"].asString
        // GET and DELETE are sent without a body because OkHttp rejects a request body for GET.
        return call(Request.Builder().url(base + path).header("Authorization", "Bearer $token")
            .method(method, if (method == "GET" || method == "DELETE") null else body.toRequestBody(json)))
    }

    /**
     * List endpoints answer with a "rows" array; this unwraps it into JSON objects in the server's
     * order.
     */
    private fun rows(account: String, path: String) = api(account, "GET", path)["rows"].asJsonArray.map { it.asJsonObject }

    /**
     * Files one repair order as USER on the fresh server; later calls refer to it as orderId=1.
     */
    private fun order() = api(USER, "POST", "/home/order/add",
        """{"description":"电机异响","address":"苏州","contacts":"李","contactPhone":"139","model":"CPD20","controller":"FJ-C1","fileNames":""}""")

    @Test
    fun oneClickRepairIsReportedUrgedShownAndDeleted() {
        val main = service(USER)
        // One string with separators, so address, branch and phone must appear as consecutive
        // texts.
        see("Address: 江苏省苏州市工业园区星湖街 1 号|Service branch: 苏州服务中心|Phone: 400-800-1234")
        // This account's Service tab must not offer the technical support page.
        assertFalse(texts().contains(s(R.string.user_home_common_jszc)))
        // Clicking the phone icon is expected to start an activity whose data is a tel: URI with
        // the branch number.
        shown(null).first { it.id == R.id.ivCallPhone }.performClick()
        assertEquals("tel:400-800-1234", shadowOf(Screens.app).nextStartedActivity.data.toString())
        tap(s(R.string.i_want_to_apply_for_repair))
        on<IWantReportRepairAct>().binding.apply {
            // Submitting the empty form only runs local checks, so 100 ms is enough before the
            // toast is read.
            click(tvSubmit, 100)
            toastIs(s(R.string.input_fault_description))
            etInputFaultDescription.setText("电机异响")
            // The area picker gets 1500 ms to load; confirming its first entries gives the address
            // that the stored order and the list row are later expected to hold.
            pickFirst(tvArea, 1500)
            etInputContacts.setText("李先生"); etInputPhone.setText("13900000000"); etInputWxCode.setText("wx123")
            etInputSnCode.setText("SN001"); etCarModel.setText("CPD20"); etController.setText("FJ-C1")
            pick(selectorImgView, "fault.png")
            // 2000 ms leave time for the upload and the submit request.
            click(tvSubmit, 2000)
        }
        toastIs(s(R.string.toast_submit_successful))
        back(main)
        val o = rows(USER, "/home/order/my_list")[0]
        // Joining four fields with "|" checks address, WeChat id, SN and uid in a single equality.
        assertEquals("北京市北京市东城区|wx123|SN001|1", listOf("address", "wx", "sn", "uid").joinToString("|") { o[it].asString })
        assertTrue(o["fileNames"].asString.endsWith("fault.png"))
        // The createTime read back from the server must match the list row's submitted time.
        see("Unprocessed(1)|Processed|Submitted: ${o["createTime"].asString}|Unprocessed|City: 北京市北京市东城区")
        tap(s(R.string.urgent_processing))
        toastIs(s(R.string.toast_urged_successful))
        // Urging is expected to leave a message for the dispatcher account that names the
        // reporting user.
        assertTrue(rows(ORDER, "/home/message/list").any { it["content"].asString.contains("urged by 普通用户小李") })
        tap("Fault: 电机异响")
        assertTrue(Screens.current is RepairAndDispatchOrderDetailsAct)
        see("Status: Unprocessed|Submitted: ${o["createTime"].asString}|Reported by: 普通用户小李|Phone: 13900000000|Contact: 李先生|Area: 北京市北京市东城区|WeChat: wx123|SN: SN001")
        // The details screen is not finished; pointing Screens.current back at main makes the next
        // tap search the list screen again.
        Screens.current = main
        tap(s(R.string.delete))
        toastIs(s(R.string.toast_delete_successful))
        assertTrue(rows(USER, "/home/order/my_list").isEmpty())
        // After deletion the list shows its empty text "None" under both tab titles.
        see("Unprocessed|Processed|None")
    }

    @Test
    fun processedRepairIsEvaluatedAndTheEvaluationShown() {
        order()
        // The dispatcher assigns order 1 to user id 3, and the handler then records a fault type
        // and handling description, which is expected to make the order appear under Processed for
        // USER.
        api(ORDER, "GET", "/home/order/assign?uid=3&orderId=1")
        api(HANDLER, "PUT", "/home/order/mod", """{"orderId":1,"faultType":"电机故障","handleDescription":"更换电机"}""")
        service(USER)
        tap(s(R.string.service_tab_processed))
        tap(s(R.string.to_evaluate))
        // The evaluation dialog is the last window root, so its views are looked up there.
        val dialog = Screens.roots().last()
        see("维修员老张")
        // Confirming before any text is entered is expected to show the description prompt.
        click(dialog.findViewById(R.id.tvDetermine), 100)
        toastIs(s(R.string.input_evaluation_description))
        dialog.findViewById<ScaleRatingBar>(R.id.sbAttitude).rating = 5
        dialog.findViewById<ScaleRatingBar>(R.id.sbSpeed).rating = 4
        dialog.findViewById<EditText>(R.id.etInput).setText("很快")
        click(dialog.findViewById(R.id.tvDetermine), 1500)
        toastIs(s(R.string.toast_evaluation_successful))
        val e = api(USER, "GET", "/home/evaluate/detail/1")["data"].asJsonObject
        // Speed was set to 4 and attitude to 5; the keys are listed speed first, so the expected
        // string reads "4|5|…".
        assertEquals("4|5|很快", listOf("speed", "attitude", "description").joinToString("|") { e[it].asString })
        tap(s(R.string.see_evaluate))
        val see = Screens.roots().last()
        assertEquals("很快", see.findViewById<TextView>(R.id.tvDescription).text.toString())
        // The read-only evaluation dialog must show the stored speed rating of 4.
        assertEquals(4, see.findViewById<ScaleRatingBar>(R.id.sbSpeed).rating.toInt())
    }

    @Test
    fun dispatcherAssignsAnOrderAndHandsAVehicleForReview() {
        order()
        service(ORDER, R.string.user_home_common_pgd)
        see("To be assigned(1)")
        tap(s(R.string.assign))
        // The assign button opens a dialog; its personnel field opens a second picker whose "next"
        // is tapped in the topmost root without changing its default choice.
        click(Screens.roots().last().findViewById(R.id.tvSelectPersonnel))
        tap(s(R.string.next), Screens.roots().last())
        toastIs(s(R.string.toast_assigned_successful))
        // Assignment is expected to store status 1 and handlerUid 3 along with that handler's
        // name.
        assertEquals("1|3|维修员老张", rows(ORDER, "/home/order/list")[0].let { o -> listOf("status", "handlerUid", "handler").joinToString("|") { o[it].asString } })
        see("To be assigned|None")
        tap(s(R.string.carry))
        on<CarryAct>().binding.apply {
            click(tvSubmit, 100)
            toastIs(s(R.string.selector_processing_personnel))
            // The first processing person becomes handleUid 6 on the stored review row.
            pickFirst(tvProcessingPersonnel)
            pickFirst(tvArea, 1500)
            etInputContacts.setText("王"); etInputPhone.setText("137"); etCarModel.setText("CPD20"); etController.setText("FJ-C1")
            click(tvSubmit, 1500)
        }
        toastIs(s(R.string.toast_submit_successful))
        val r = rows(REVIEW, "/home/review/list")[0]
        // Six fields are checked in one joined string against what the form was given.
        assertEquals("6|北京市北京市东城区|王|137|CPD20|FJ-C1", listOf("handleUid", "address", "contacts", "contactsPhone", "vehicleModel", "controller").joinToString("|") { r[it].asString })
    }

    @Test
    fun handlerEscalatesAnOrderAndCompletesIt() {
        order()
        api(ORDER, "GET", "/home/order/assign?uid=3&orderId=1")
        val main = service(HANDLER, R.string.user_home_common_pgd)
        see("Processing(1)")
        // The search is limited to the main screen's window rather than every root.
        tap(s(R.string.user_home_common_jszc), (Screens.current as MainAct).window.decorView)
        on<SubmitTechnicalSupportOrderAct>().binding.apply {
            // Picks the entry shown as "support"; the stored row's handleUid of 4 shows which user
            // it maps to.
            tap("support")
            etInput.setText("需要技术支持")
            pick(selectorImgView, "s.png")
            click(tvSubmit, 1500)
        }
        toastIs(s(R.string.toast_submit_successful))
        val st = rows(SUPPORT, "/home/support/list")[0]
        // oid 1 ties the support request to the order it was raised from.
        assertEquals("4|1|需要技术支持", listOf("handleUid", "oid", "description").joinToString("|") { st[it].asString })
        assertTrue(st["fileNames"].asString.endsWith("s.png"))
        Screens.current = main
        tap(s(R.string.user_home_common_zlfk))
        on<SubmitQualityFeedbackOrderAct>().binding.apply {
            see("* Quality handler: |feedback")
            tap("feedback")
            pickFirst(tvDeviceType)
            pickFirst(tvElectricControlInstrumentModel)
            pickFirst(tvInspectionDate)
            pickFirst(tvDeviceUsageLocation, 1500)
            etUsingUnit.setText("苏州物流"); etWorkTimeOrMileage.setText("300h"); etRequiredDeadline.setText("7天")
            etInputDetailedDescription.setText("控制器过热")
            // forEachIndexed gives 说明0, 说明1 and 说明2 to the three personnel views, and these are
            // expected back in rangeDescription, reasonSuggestion and tracked, in that order.
            listOf(selectorPersonnelView1, selectorPersonnelView2, selectorPersonnelView3).forEachIndexed { n, v ->
                v.findViewById<EditText>(R.id.etInputDescription).setText("说明$n")
            }
            pick(selectorImgView, "f.png")
            click(tvSubmit, 1500)
        }
        toastIs(s(R.string.toast_submit_successful))
        val fb = rows(FEEDBACK, "/home/feedback/list")[0]
        // The "feedback" choice is expected to give handleUid 5; the first picker entries give
        // deviceType and electronicModel.
        assertEquals("5|1|电动叉车|FJ-C1|苏州物流|北京市北京市东城区|7天|说明0|说明1|说明2", listOf("handleUid", "oid", "deviceType", "electronicModel",
            "user", "address", "term", "rangeDescription", "reasonSuggestion", "tracked").joinToString("|") { fb[it].asString })
        Screens.current = main
        tap(s(R.string.processing_completed))
        on<ProcessingCompletedAct>().binding.apply {
            // The first check on this form is the fault category, so an empty submit names it.
            click(tvSubmit, 100)
            toastIs(s(R.string.select_fault_category))
            pickFirst(tvFaultCategory)
            pickFirst(tvProcessDate)
            etInput.setText("更换控制器")
            click(tvSubmit, 1500)
        }
        toastIs(s(R.string.toast_processing_completed))
        back(main)
        val o = rows(HANDLER, "/home/order/list")[0]
        // Status 2 marks completion; handleDescription now holds the text from the completion form
        // instead of the one set through the API.
        assertEquals("2|电机故障|更换控制器", listOf("status", "faultType", "handleDescription").joinToString("|") { o[it].asString })
        tap(s(R.string.service_tab_completed))
        tap(s(R.string.see_details))
        // see() with two arguments checks each string alone, so their order on screen does not
        // matter.
        see("Status: Completed", "Handled by: 维修员老张|Fault category: 电机故障|Handling notes: 更换控制器")
    }

    @Test
    fun technicalSupportIsHandledWithAnOpinion() {
        // Seeds one technical support request for handleUid 4 with oid 0.
        api(HANDLER, "POST", "/home/support/add", """{"description":"控制器报警","fileNames":"","oid":0,"handleUid":4}""")
        val main = service(SUPPORT, R.string.user_home_common_jszc)
        see("Unprocessed(1)", "Description: 控制器报警")
        // tapId opens the first shown unprocessed row's handling screen.
        tapId(R.id.tvUnProcessing)
        on<HandleTechnicalSupportAct>().binding.apply {
            click(tvSubmit, 100)
            toastIs(s(R.string.input_handling_opinions))
            etHandlingOpinions.setText("检查风扇")
            click(tvSubmit, 1500)
        }
        back(main)
        // supportStatus 1 and the entered opinion must be stored together.
        assertEquals("1|检查风扇", rows(SUPPORT, "/home/support/list")[0].let { "${it["supportStatus"].asString}|${it["opinion"].asString}" })
        Screens.recreate()
        tap(s(R.string.service_tab_processed))
        tapId(R.id.tvSeeDetails)
        assertTrue(Screens.current is TechnicalSupportDetailsAct)
        see("Handled by: 技术支持小赵", "Handling opinion: 检查风扇")
    }

    @Test
    fun qualityFeedbackIsHandledWithAnOpinion() {
        // Seeds a feedback request for handleUid 5; its updateTime is expected to come back as the
        // inspection date on the details screen.
        api(HANDLER, "POST", "/home/feedback/add", """{"description":"控制器过热","deviceType":"电动叉车","updateTime":"2026-01-02 08:00:00","handleUid":5}""")
        val main = service(FEEDBACK, R.string.user_home_common_zlfk)
        tapId(R.id.tvUnProcessing)
        on<HandleQualityFeedbackAct>().binding.apply {
            click(tvSubmit, 100)
            toastIs(s(R.string.input_opinions_of_quality_handling_personnel))
            etInputHandlingPersonnel.setText("更换风扇")
            click(tvSubmit, 1500)
        }
        back(main)
        assertEquals("1|更换风扇", rows(FEEDBACK, "/home/feedback/list")[0].let { "${it["feedbackStatus"].asString}|${it["opinion"].asString}" })
        Screens.recreate()
        tap(s(R.string.service_tab_processed))
        tapId(R.id.tvSeeDetails)
        assertTrue(Screens.current is QualityFeedDetailsAct)
        see("Inspection date: 2026-01-02 08:00:00", "Quality handler: 质量工程师小钱", "Handling opinion: 更换风扇")
    }

    @Test
    fun prototypeReviewIsFilledSubmittedShownAndItsAnnexDownloaded() {
        // Two reviews for handleUid 6, with address suffixes 0 and 1.
        repeat(2) { api(ORDER, "POST", "/home/review/add", """{"handleUid":6,"address":"苏州$it","contacts":"王","contactsPhone":"137","vehicleModel":"CPD20","controller":"FJ-C1"}""") }
        val main = service(REVIEW, R.string.user_home_common_khps)
        see("Processing(2)|Completed|Submitted")
        // Deleting the first shown row leaves reviewId 1, so the list is expected to show review 2
        // at the top.
        tapId(R.id.tvDelete)
        toastIs(s(R.string.toast_delete_successful))
        assertEquals(listOf(1), rows(REVIEW, "/home/review/list").map { it["reviewId"].asInt })
        see("Processing(1)")
        tap(s(R.string.upload_view_review_form))
        // Chooses the template titled "Forklift CPD20" in the dialog, then confirms it.
        tap("Forklift CPD20", Screens.roots().last())
        tap(s(R.string.determine_tx), Screens.roots().last())
        val act = on<SubmitReviewAct>()
        act.binding.apply {
            click(tvSubmit, 100)
            // The first failed check here is a literal English text, not a string resource.
            toastIs("Enter customer name")
            // Each EditText in the form list gets "v" plus its index in view order; v0 is later
            // read as Customer Name, v5 as Top speed and v6 under Issues.
            Screens.views(rvList).filterIsInstance<EditText>().forEachIndexed { n, e -> e.setText("v$n") }
            // Each tvContent that is not an EditText opens a picker, which is confirmed on its
            // first entry.
            Screens.views(rvList).filter { it.id == R.id.tvContent && it !is EditText }.forEach { pickFirst(it, 500) }
            pick(selectorImgView, "r.png")
            tvUploadAnnex.performClick()
            val get = shadowOf(Screens.app).nextStartedActivity
            assertEquals(Intent.ACTION_GET_CONTENT, get.action)
            val doc = File(Screens.app.cacheDir, "report.pdf").apply { writeText("%PDF-1.4 review") }
            // The annex chooser's answer is delivered directly as a result carrying a file Uri.
            shadowOf(act).receiveResult(get, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
            Screens.run(300)
            see("report.pdf")
            click(tvSubmit, 2500)
        }
        toastIs(s(R.string.toast_submit_successful))
        back(main)
        val content = api(REVIEW, "GET", "/home/review_detail/detail/1")["data"].asJsonObject["target"].asJsonArray.map { it.asJsonObject }
        assertEquals("Customer Name:v0", content[0].let { "${it["labelEn"].asString}:${it["value"].asString}" })
        // Eleven stored fields, one formType each; the last one, the annex, must hold the uploaded
        // file name.
        assertEquals(listOf(1, 3, 1, 1, 1, 1, 3, 1, 2, 7, 4), content.map { it["formType"].asInt })
        assertTrue(content.last()["value"].asString.endsWith("report.pdf"))
        Screens.recreate()
        tap(s(R.string.service_tab_completed))
        tapId(R.id.tvSeeReviewFrom)
        assertTrue(Screens.current is SeeReviewTemplateAct)
        see("Customer Name:v0", "Top speed:v5|Issues|v6|Picture|Attachment|2_report.pdf")
        tap("2_report.pdf", ms = 1500)
        // The downloaded annex must contain exactly the text that was uploaded.
        assertEquals("%PDF-1.4 review", File(AppConfig.APP_DOWNLOAD_PATH, "2_report.pdf").readText())
    }

    @Test
    fun problemRecordsLoadMoreAndOneIsSubmittedAndDeleted() {
        // Twelve problem records are seeded, more than the first page shows.
        repeat(12) { api(USER, "POST", "/home/problem_record/add", """{"record":"问题$it","recordImage":""}""") }
        val main = service(USER, R.string.user_home_common_wtjl)
        val rv = shown(main.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rvList }
        // The first page shows 11 adapter items; scrolling to position 10 is expected to load
        // more, giving 13.
        assertEquals(11, rv.adapter!!.itemCount)
        rv.scrollToPosition(10)
        Screens.run(1500)
        assertEquals(13, rv.adapter!!.itemCount)
        rv.scrollToPosition(0)
        tap(s(R.string.submit_problem))
        on<SubmitProblemAct>().binding.apply {
            etHandlingOpinions.setText("新问题")
            pick(selectorImgView, "p.png")
            click(tvSubmit, 1500)
        }
        back(main)
        see("Description: 新问题")
        // The new record is at index 0 of the server list and keeps the picked image name.
        assertTrue(rows(USER, "/home/problem_record/list")[0]["recordImage"].asString.endsWith("p.png"))
        tapId(R.id.tvDelete)
        toastIs(s(R.string.toast_delete_successful))
        // Deleting the first shown row leaves the twelve seeded records.
        assertEquals(12, rows(USER, "/home/problem_record/list").size)
        until { !texts().contains("新问题") }
        assertFalse(texts().contains("新问题"))
    }

    @Test
    fun myConsignmentsAreUrgedDeletedAndTheirFormShown() {
        repeat(2) { api(ORDER, "POST", "/home/review/add", """{"handleUid":6,"address":"苏州$it","contacts":"王","contactsPhone":"137","vehicleModel":"CPD20","controller":"FJ-C1"}""") }
        // Stores a filled form for review 1 with a single labelled field, which the form view is
        // later expected to show as label:value.
        api(REVIEW, "POST", "/home/review_detail/add", """{"rid":1,"vid":1,"content":"[{\"label\":\"客户名称\",\"name\":\"Customer Name\",\"value\":\"苏州物流\",\"formType\":1}]"}""")
        service(ORDER)
        Screens.recreate()
        tap("Me")
        tap(s(R.string.tjddz))
        see("Reviewer: 评审员小孙|City: 苏州1")
        Screens.recreate()
        see("Reviewer: 评审员小孙|City: 苏州1")
        tap(s(R.string.urgent_processing))
        toastIs(s(R.string.toast_urged_successful))
        // The urge message names review #2, so the first row of the consignment list is review 2.
        assertTrue(rows(REVIEW, "/home/message/list")[0]["content"].asString.contains("Review #2 is urged"))
        tapId(R.id.tvDelete)
        toastIs(s(R.string.toast_delete_successful))
        // The deletion from the first row leaves only review 1 in the consignment list.
        assertEquals(listOf(1), rows(ORDER, "/home/review/my_list").map { it["reviewId"].asInt })
        // The Completed title is searched in the first window root, not the topmost one.
        tap(s(R.string.completed), Screens.roots().first())
        tap(s(R.string.view_review_form))
        see("客户名称:苏州物流")
    }

    @Test
    fun assignedMessageTakesTheHandlerToProcessing() {
        order()
        api(ORDER, "GET", "/home/order/assign?uid=3&orderId=1")
        val main = service(HANDLER, R.string.user_home_common_pgd)
        tap(s(R.string.service_tab_completed))
        tap("Home")
        tap(s(R.string.user_home_msg))
        // Tapping the assignment message is expected to send the handler to the order's processing
        // page of the main screen.
        tap("Repair order #1 was assigned to you by 派单员小王")
        // The message list is left open; the helpers are pointed back at main to read its page.
        Screens.current = main
        Screens.run(1500)
        see("Fault: 电机异响|Assigned by: 派单员小王|Technical support|Quality feedback|Complete")
    }

    @Test
    fun repairWithoutPhotoOrVideoIsRefused() {
        service(USER)
        tap(s(R.string.i_want_to_apply_for_repair))
        on<IWantReportRepairAct>().binding.apply {
            // All text fields are filled but no picture or video is picked.
            listOf(etInputFaultDescription, etInputAddress, etInputContacts, etInputPhone, etCarModel, etController).forEach { it.setText("x") }
            click(tvSubmit, 1000)
        }
        toastIs(s(R.string.toast_please_select_pic_or_video))
        // A refused submission must not create an order on the server.
        assertTrue(rows(USER, "/home/order/my_list").isEmpty())
    }

    companion object {
        /**
         * Usernames of the seeded accounts, one for each role; every login in this file uses the
         * password demo1234.
         */
        const val USER = "13800000000"
        const val ORDER = "13800000001"
        const val HANDLER = "13800000002"
        const val SUPPORT = "13800000003"
        const val FEEDBACK = "13800000004"
        const val REVIEW = "13800000005"
    }
}
