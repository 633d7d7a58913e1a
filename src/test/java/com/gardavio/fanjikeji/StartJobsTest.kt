/*
 * Robolectric tests for the start-up chain, login, registration, password recovery, profile and
 * account-security jobs, settings, the Mine page, the language switch and the message list. Each
 * test runs against its own local server, started in up() and published as the fanji.server system
 * property. Tests enter either through started(), which accepts the agreement and returns the
 * login screen, or through loggedIn(), which also logs in and returns the main screen. They drive
 * views through the activities' bindings and check toasts, view texts, StorageUtils and the
 * server's own answers through api(), token() and user(). Because a second navigation within 500
 * ms is dropped, lastNavTime is reset before each navigating click.
 */
package com.gardavio.fanjikeji

import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.lastNavTime
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.server.StandInServer
import com.gardavio.fanjikeji.ui.AccountSecurityAct
import com.gardavio.fanjikeji.ui.BindNumberAct
import com.gardavio.fanjikeji.ui.CommunityInvitationDetailsAct
import com.gardavio.fanjikeji.ui.FeedbackAct
import com.gardavio.fanjikeji.ui.MainAct
import com.gardavio.fanjikeji.ui.ModifyAccountAct
import com.gardavio.fanjikeji.ui.ModifyPwdAct
import com.gardavio.fanjikeji.ui.ModifyUserNameAct
import com.gardavio.fanjikeji.ui.MsgListAct
import com.gardavio.fanjikeji.ui.SettingAct
import com.gardavio.fanjikeji.ui.UserInfoAct
import com.gardavio.fanjikeji.ui.UserLoginAct
import com.gardavio.fanjikeji.ui.WebViewAct
import com.gardavio.fanjikeji.ui.fm.MineFm
import com.gardavio.fanjikeji.ui.fm.ServiceFm
import com.gardavio.fanjikeji.ui.fm.UserHomeFm
import com.github.gzuliyujiang.wheelpicker.widget.WheelView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Locale
import javax.imageio.ImageIO
import kotlin.io.path.createTempDirectory

/** Jobs of the start chain, the account, the mine page, the language switch and messages (JOBS.md §0, A, B). */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * A var because one test shuts the default server down and starts another one from an edited
     * seed.
     */
    private var server = StandInServer()
    /**
     * One client serves every api() call in a test.
     */
    private val http = OkHttpClient()

    @Before
    fun up() {
        System.setProperty("fanji.server", server.start())
    }

    @After
    fun down() = server.shutdown()

    private fun str(id: Int) = Screens.app.getString(id)
    /**
     * Resolves the string in a Chinese-locale configuration context whatever the app's current
     * locale is, so the language switch can be checked against the Chinese text.
     */
    private fun zh(id: Int) = Screens.app.createConfigurationContext(Configuration().apply { setLocale(Locale.CHINESE) }).getString(id)

    /** ToastUtils shows its own view, so the text is read from it (getTextOfLatestToast only knows Toast.setText). */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A tap after a user's pause: the app drops a second navigation within 500 ms of its clock. */
    private fun tap(v: View, ms: Long = 800) {
        lastNavTime = 0
        v.performClick()
        Screens.run(ms)
    }

    /** The finished screen is gone: the one below comes to the front again. */
    private fun back(to: Activity) {
        Screens.current = to
        ReflectionHelpers.callInstanceMethod<Unit>(to, "performPause")
        // performPause and then performResume(false, "back") are invoked by name on the screen
        // below, so its onResume runs again as when a user returns; the parameter types must match
        // the platform's method or the reflective call fails.
        ReflectionHelpers.callInstanceMethod<Unit>(to, "performResume", ClassParameter.from(Boolean::class.java, false), ClassParameter.from(String::class.java, "back"))
        Screens.run()
    }

    /**
     * first{} throws when no view on screen matches.
     */
    private fun view(pred: (View) -> Boolean) = Screens.views().first(pred)

    /** From the launcher: the privacy agreement accepted, the login screen. */
    private fun started(): UserLoginAct {
        Screens.launch()
        Screens.run()
        Screens.click(str(R.string.agree_and_continue))
        // 1500 ms after agreeing gives the move to the login screen time to finish before the
        // cast.
        Screens.run(1500)
        return Screens.current as UserLoginAct
    }

    private fun loggedIn(account: String, password: String = "demo1234"): MainAct {
        started()
        // started() has just navigated, so the clock is reset before the login taps.
        lastNavTime = 0
        Flows.login(account, password)
        return Screens.current as MainAct
    }

    private fun mine(main: MainAct): MineFm {
        // The fifth tab (index 4) is Mine; its fragment is read from the view model's tab list at
        // the same index.
        tap(main.binding.rvTab.getChildAt(4), 1200)
        return main.vm.mainTabData[4].childPageFm as MineFm
    }

    private fun pickCountry(label: View, index: Int) {
        tap(label, 1200)
        val wheel = view { it is WheelView }
        // Vertical middle plus index fifths of the wheel's height; with a height of 500 and index
        // 2, y = 250 + 100 × 2 = 450.
        val y = wheel.height / 2f + wheel.height / 5f * index
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point and time act as a tap on that row of the wheel; index
        // 2 is the row expected to read "+1".
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, y, 0))
        Screens.click(str(R.string.determine_tx))
    }

    private fun api(method: String, path: String, json: String? = null, token: String? = null): JsonObject {
        // The body is sent only when json is given; a null json gives a bodiless request, as GET
        // requires.
        val req = Request.Builder().url(server.baseUrl + path).method(method, json?.toRequestBody("application/json".toMediaType()))
        token?.let { req.header("Authorization", "Bearer $it") }
        // use closes the response after its body is parsed as a JSON object.
        return http.newCall(req.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Returns null when the login answer has no token, which is how a refused password shows up in
     * the asserts.
     */
    private fun token(account: String, password: String = "demo1234") =
        api("POST", "/login", """{"username":"$account","password":"$password"}""")["token"]?.asString

    /**
     * Logs in with the given credentials and returns data.user from /getInfo, the server's current
     * view of that account.
     */
    private fun user(account: String, password: String = "demo1234") =
        api("GET", "/getInfo", token = token(account, password))["data"].asJsonObject["user"].asJsonObject

    @Test
    fun firstRunAgreementLinksOpenThePagesAndAgreeingGoesOnToLogin() {
        val welcome = Screens.launch()
        Screens.run()
        // Finds the agreement text as the TextView whose text carries exactly two clickable spans.
        val text = view { it is TextView && (it.text as? Spanned)?.getSpans(0, it.length(), ClickableSpan::class.java)?.size == 2 } as TextView
        val links = (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)
        // The spans are paired in order with the page names, so the first must open the agreement
        // and the second the privacy page.
        for ((link, page) in links.zip(listOf("agreement", "privacy"))) {
            lastNavTime = 0
            link.onClick(text)
            Screens.run()
            assertEquals("http://portal.example/$page?langType=2", (Screens.current as WebViewAct).intent.getStringExtra("url"))
            // The web screen is finished and the welcome screen restored, so the next span is
            // clicked from it.
            Screens.current!!.finish()
            Screens.current = welcome
        }
        assertEquals("", StorageUtils.getDeviceId())
        Screens.click(str(R.string.agree_and_continue))
        Screens.run(1500)
        assertNotEquals("", StorageUtils.getDeviceId())
        // Accepting the agreement is expected to store the about-us info, including the service
        // phone.
        assertEquals("400-800-1234", StorageUtils.getAboutUsBeanInfo()?.phone)
        assertTrue(Screens.current is UserLoginAct)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun newerVersionOpensTheUpdateDialogDownloadsAndAsksToInstall() {
        server.shutdown()
        val dir = createTempDirectory().toFile()
        // The new server reads a directory holding a copy of the device profile and an edited seed
        // in which appVersion's version is 99 and fireWareInfoData lists one file.
        File("stubs/server/device-profile.json").copyTo(File(dir, "device-profile.json"))
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed["appVersion"].asJsonObject.apply { addProperty("version", 99); add("fireWareInfoData", JsonArray().apply { add("files/avatar.png") }) }
        File(dir, "seed.json").writeText(seed.toString())
        server = StandInServer(dir)
        System.setProperty("fanji.server", server.start())
        // Package installs are allowed, so the download can end in an install request.
        shadowOf(Screens.app.packageManager).setCanRequestPackageInstalls(true)
        Screens.launch()
        Screens.run()
        Screens.click(str(R.string.agree_and_continue))
        Screens.run(1500)
        assertTrue(Screens.texts().contains(str(R.string.update_tips)))
        view { it is TextView && it.text == str(R.string.update) }.performClick()
        var install: Intent? = null
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s, idling the main looper 50 ms at a time and popping started intents
        // until one appears.
        while (install == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            install = shadowOf(Screens.app).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The downloaded package must exist in the app's download path and not be empty.
        assertTrue(File(AppConfig.APP_DOWNLOAD_PATH, "FanJi_V99.apk").length() > 0)
    }

    @Test
    fun registerByPhoneWithACountryCodeThenLogInWithTheNewAccount() {
        val login = started()
        tap(login.binding.llGotoRegister)
        val reg = Screens.current as UserLoginAct
        pickCountry(reg.binding.tvSelectCountryCode, 2)
        assertEquals("+1", reg.binding.tvSelectCountryCode.text.toString())
        reg.binding.apply {
            etInputPhone.setText("2025550100")
            tap(tvObtainPhoneCheckCode, 1500)
            assertEquals(str(R.string.toast_yzm_send_successful), toast())
            // Reads the countdown from the button by keeping only its digits.
            val left = { tvObtainPhoneCheckCode.text.filter { it.isDigit() }.toString().toInt() }
            val first = left()
            // Three seconds of looper time must lower the countdown by exactly 3 while the button
            // stays unclickable.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(first - 3, left())
            assertFalse(tvObtainPhoneCheckCode.isClickable)
            // server.lastCode returns the code sent to that phone, so the form gets the right code
            // without a real SMS.
            etInputPhoneCheckCode.setText(server.lastCode("2025550100"))
            etInputPwd.setText("newpass1")
            etAgainInputPwd.setText("newpass1")
            etInputNickName.setText("Neo")
            ivCheck.performClick()
            tap(tvBtnStatus, 1500)
        }
        assertEquals(str(R.string.toast_register_successful), toast())
        assertTrue(reg.isFinishing)
        back(login)
        // The login form keeps its own country code, so +1 is chosen again before logging in with
        // the new number.
        pickCountry(login.binding.tvSelectCountryCode, 2)
        lastNavTime = 0
        Flows.login("2025550100", "newpass1")
        assertTrue(Screens.current is MainAct)
        assertEquals("Neo", StorageUtils.getUserInfo()?.user?.nickName)
    }

    @Test
    fun forgotPasswordByEmailCodeThenOnlyTheNewPasswordLogsIn() {
        val login = started()
        tap(login.binding.tvForgotPwd)
        (Screens.current as UserLoginAct).binding.apply {
            // Switches the form from phone to email recovery.
            rbStatusRight.performClick()
            etInputEmail.setText("user@demo.local")
            tap(tvObtainEmailCheckCode, 1500)
            etInputEmailCheckCode.setText(server.lastCode("user@demo.local"))
            etInputPwd.setText("fresh123")
            etAgainInputPwd.setText("fresh123")
            tap(tvBtnStatus, 1500)
        }
        assertEquals(str(R.string.toast_pwd_find_successful), toast())
        back(login)
        Flows.login("user@demo.local", "demo1234")
        // After the reset the old password is refused with the server's message, and the app stays
        // on the login screen.
        assertEquals("Wrong password", toast())
        assertTrue(Screens.current is UserLoginAct)
        login.binding.etInputPwd.setText("fresh123")
        lastNavTime = 0
        login.binding.tvBtnStatus.performClick()
        Screens.run(2000)
        assertTrue(Screens.current is MainAct)
    }

    @Test
    fun wrongPasswordAndEmptyFieldsAreRefusedWithTheAppsMessages() {
        val login = started()
        login.binding.apply {
            // Validation order checked here: phone, then agreement (the toast repeats the
            // agreement text), then password, then password format for a four-character entry.
            tvBtnStatus.performClick()
            assertEquals(str(R.string.input_phone), toast())
            etInputPhone.setText("13800000000")
            tvBtnStatus.performClick()
            assertEquals(tvReadAndAgree.text.toString(), toast())
            ivCheck.performClick()
            tvBtnStatus.performClick()
            assertEquals(str(R.string.input_pwd), toast())
            etInputPwd.setText("demo")
            tvBtnStatus.performClick()
            assertEquals(str(R.string.pwd_input_error1), toast())
            etInputPwd.setText("wrong123")
            // Only a well-formed password reaches the server, which answers with its own message.
            tap(tvBtnStatus, 1500)
        }
        assertEquals("Wrong password", toast())
        assertTrue(Screens.current is UserLoginAct)
        assertFalse(LoginManager.isLogin())
    }

    @Test
    fun aLoggedInUserStartsStraightIntoTheMainScreen() {
        loggedIn("13800000001")
        // A second launch with a stored login is expected to skip the agreement and login screens.
        Screens.launch()
        Screens.run(1500)
        assertTrue(Screens.current is MainAct)
    }

    /**
     * A content provider registered under the authority "media" that answers the gallery's queries
     * with one row describing photo.
     */
    class Gallery : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): MatrixCursor {
            // Without a projection, three default columns are returned.
            val cols = projection ?: arrayOf("_id", "_data", "mime_type")
            val v = mapOf("_id" to 1L, "_data" to photo.path, "mime_type" to "image/png", "width" to 96, "height" to 64, "_size" to photo.length(),
                "bucket_display_name" to "Camera", "_display_name" to photo.name, "bucket_id" to 1L, "date_added" to 1700000000L, "count" to 1)
            // Columns missing from the map get 0, so any projection yields one complete row.
            return MatrixCursor(cols).apply { addRow(cols.map { v[it] ?: 0 }) }
        }

        /** One photo: the first page holds it, later pages are empty. */
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?) =
            if (queryArgs?.getString("android:query-arg-sql-limit")?.endsWith(" 0") == false) MatrixCursor(projection)
            else query(uri, projection, null, null, null)

        /**
         * Opens the photo read-only for whoever reads the row's Uri.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * Must be assigned before the provider is queried; the avatar test sets it first.
             */
            lateinit var photo: File
        }
    }

    @Test
    fun profileNicknameAndAvatarPickedCroppedUploadedAndShownOnMine() {
        Gallery.photo = File(Screens.app.cacheDir, "photo.png").apply {
            // Writes a 96 × 64 RGB PNG with ImageIO, the same size the cursor row reports.
            outputStream().use { ImageIO.write(BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 96) for (y in 0 until 64) setRGB(x, y, x * 7919 + y * 104729) }, "png", it) }
        }
        // Creates the provider under the "media" authority so the picker's queries reach it.
        Robolectric.buildContentProvider(Gallery::class.java).create(ProviderInfo().apply { authority = "media" })
        shadowOf(Screens.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        val main = loggedIn("13800000000")
        val mine = mine(main)
        tap(mine.binding.clLoginDataInfo)
        val info = Screens.current as UserInfoAct
        tap(info.binding.flUserName)
        (Screens.current as ModifyUserNameAct).binding.apply {
            etInput.setText("Neo")
            tap(tvSave, 1500)
        }
        assertEquals(str(R.string.toast_modify_successful), toast())
        back(info)
        // Saving the nickname is expected to refresh the profile screen when it resumes.
        assertEquals("Neo", info.binding.tvName.text.toString())
        tap(info.binding.flAvatar)
        Screens.click(str(R.string.album_selection))
        Screens.run(1500)
        val picker = Screens.current!!
        val grid = Screens.views().first { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        // Ticks the check button of the grid item at adapter position 1.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        tap(view { it.id == com.luck.picture.lib.R.id.ps_complete_select }, 1500)
        val crop = Screens.current!!
        // The crop screen's result is handed to the picker by hand, then the profile screen is
        // made current and given 2500 ms to take the cropped file.
        shadowOf(picker).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        Screens.current = info
        Screens.run(2500)
        tap(info.binding.tvSave, 1500)
        assertTrue(info.isFinishing)
        back(main)
        assertEquals("Neo", mine.binding.tvName.text.toString())
        val avatar = user("13800000000")["avatar"].asString
        // The stored avatar must be a server file URL whose name has digits, _CROP_ and a .jpg
        // ending.
        assertTrue(avatar, avatar.matches(Regex("${server.baseUrl}/files/\\d+_CROP_\\w+\\.jpg")))
        assertEquals(avatar, StorageUtils.getUserInfo()?.user?.avatar)
    }

    @Test
    fun savingTheProfileWithoutANewPhotoKeepsTheAvatar() {
        val main = loggedIn("13800000000")
        tap(mine(main).binding.clLoginDataInfo)
        tap((Screens.current as UserInfoAct).binding.tvSave, 1500)
        assertEquals(str(R.string.toast_modify_successful), toast())
        // Saving without a new photo must leave the seeded avatar URL unchanged.
        assertEquals("${server.baseUrl}/files/avatar.png", user("13800000000")["avatar"].asString)
    }

    private fun accountSecurity(account: String): AccountSecurityAct {
        tap(mine(loggedIn(account)).binding.tvAccountSecurity)
        return Screens.current as AccountSecurityAct
    }

    @Test
    fun bindAnEmailToAPhoneOnlyAccount() {
        api("GET", "/sms/send?phone=13900000001&prefix=86")
        // Creates a phone-only account: an SMS code is requested, then registration uses the code
        // the server records.
        api("POST", "/register", """{"username":"13900000001","code":"${server.lastCode("13900000001")}","password":"demo1234","nickName":"Bo","prefix":"86"}""")
        val security = accountSecurity("13900000001")
        // An account with no email shows the "go bind" text in the email row.
        assertEquals(str(R.string.go_bind), security.binding.tvEMail.text.toString())
        tap(security.binding.flEmail)
        (Screens.current as BindNumberAct).binding.apply {
            etInputEmail.setText("bo@demo.local")
            tap(tvObtainCheckCode, 1500)
            etInputCheckCode.setText(server.lastCode("bo@demo.local"))
            tap(tvDetermine, 1500)
        }
        assertEquals(str(R.string.toast_bind_email_successful), toast())
        back(security)
        assertEquals("bo@demo.local", security.binding.tvEMail.text.toString())
        // Logging in by the new email proves it now works as a username.
        assertEquals("bo@demo.local", user("bo@demo.local")["email"].asString)
    }

    @Test
    fun changeTheBoundPhoneWithCodesToTheOldAndTheNewNumber() {
        val security = accountSecurity("13800000000")
        tap(security.binding.flPhone)
        (Screens.current as ModifyAccountAct).binding.apply {
            assertEquals("13800000000", tvInputPhone.text.toString())
            tap(tvObtainCheckCode, 1500)
            etInputCheckCode.setText(server.lastCode("13800000000"))
            etInputNewPhone.setText("13900000077")
            tap(tvObtainNewCheckCode, 1500)
            etInputNewCheckCode.setText(server.lastCode("13900000077"))
            tap(tvDetermine, 1500)
        }
        assertEquals(str(R.string.toast_modify_phone_successful), toast())
        back(security)
        assertEquals("13900000077", security.binding.tvPhoneNumber.text.toString())
        // The account is read back by logging in as "user", and its phone number must be the new
        // one.
        assertEquals("13900000077", user("user")["phonenumber"].asString)
    }

    @Test
    fun changeThePasswordThenOnlyTheNewOneLogsIn() {
        tap(accountSecurity("13800000000").binding.tvModifyPwd)
        (Screens.current as ModifyPwdAct).binding.apply {
            etInputOriginalPwd.setText("demo1234")
            etInputNewPwd.setText("other123")
            etInputNewPwdAgain.setText("other123")
            tap(tvDetermine, 1500)
        }
        assertEquals(str(R.string.toast_modify_successful), toast())
        // After the change the old password gets no token and the new one gets one.
        assertNull(token("13800000000"))
        assertNotNull(token("13800000000", "other123"))
    }

    @Test
    fun logOffTheAccountWithItsPasswordThenLoginFails() {
        tap(accountSecurity("13800000000").binding.tvLogOffAccount)
        (view { it is EditText } as EditText).setText("demo1234")
        tap(view { it is TextView && it.text == str(R.string.determine_tx) }, 1500)
        assertEquals(str(R.string.toast_logout_successful), toast())
        val login = Screens.current as UserLoginAct
        assertFalse(LoginManager.isLogin())
        Flows.login("13800000000", "demo1234")
        assertEquals("Account not found", toast())
        // The failed login leaves the same login screen on top.
        assertTrue(Screens.current === login)
    }

    @Test
    fun logOutFromSettings() {
        tap(mine(loggedIn("13800000000")).binding.tvSetting)
        tap((Screens.current as SettingAct).binding.tvLoginOut)
        assertTrue(Screens.current is UserLoginAct)
        assertFalse(LoginManager.isLogin())
        assertNull(StorageUtils.getUserInfo())
    }

    @Test
    fun settingsSayTheVersionIsCurrentClearTheCacheAndSendFeedback() {
        tap(mine(loggedIn("13800000000")).binding.tvSetting)
        val setting = Screens.current as SettingAct
        // A 4096-byte file in the cache dir gives clearing something to remove.
        File(setting.cacheDir, "old.bin").writeBytes(ByteArray(4096))
        setting.binding.run {
            tap(flVersionCheck)
            assertTrue(Screens.texts().contains(str(R.string.new_version_tips)))
            Screens.click(str(R.string.determine_tx))
            tap(flClearCache)
            assertEquals(str(R.string.toast_cache_cleaning_successful), toast())
            // The size label must read the library's own formatting of 0 bytes.
            assertEquals(ConvertUtils.byte2FitMemorySize(0), tvCacheSize.text.toString())
            assertTrue(setting.cacheDir.list().isNullOrEmpty())
            tap(tvFeedback)
        }
        (Screens.current as FeedbackAct).binding.run {
            etInput.setText("  The graph needs a zoom  ")
            tap(tvSubmit)
        }
        assertEquals(str(R.string.toast_feedback_successful), toast())
        // The server must store the feedback with the surrounding spaces removed.
        assertEquals("The graph needs a zoom", server.stored("opinions").single()["content"].asString)
    }

    @Test
    fun minePageShowsTheUserCardRoleAndServerCountersAndItsShortcutsOpenService() {
        // One support request for handleUid 4, created by "user", is expected to make the support
        // counter read 1.
        api("POST", "/home/support/add", """{"description":"Motor stalls","handleUid":4}""", token("user"))
        val main = loggedIn("13800000003")
        val mine = mine(main)
        mine.binding.apply {
            assertEquals("技术支持小赵", tvName.text.toString())
            assertEquals(String.format(str(R.string.user_info_phone), "13800000003"), tvPhone.text.toString())
            assertEquals(String.format(str(R.string.user_info_email), "support@demo.local"), tvEMail.text.toString())
            assertEquals(String.format(str(R.string.user_info_identity), "support"), tvRole.text.toString())
            assertEquals(listOf("0", "1", "0", "0"), listOf(tvOrderTotal, tvSupportTotal, tvFeedbackTotal, tvReviewTotal).map { it.text.toString() })
            tap(tvAboutUs)
            assertEquals("http://company.example/en/#/about", (Screens.current as WebViewAct).intent.getStringExtra("url"))
            Screens.current = main
            // The support shortcut must show the Service tab on page 1 and hide Mine; the repair
            // shortcut then selects page 0.
            tap(llJszc, 1500)
        }
        val service = main.vm.mainTabData[3].childPageFm as ServiceFm
        assertTrue(service.isVisible && !mine.isVisible)
        assertEquals(1, service.binding.vp2.currentItem)
        tap(main.binding.rvTab.getChildAt(4))
        tap(mine.binding.llBxgd)
        assertEquals(0, service.binding.vp2.currentItem)
    }

    @Test
    fun languageSwitchRetextsTheOpenScreensAndTheApiFollows() {
        val main = loggedIn("13800000001")
        val mine = mine(main)
        tap(mine.binding.llSwitchLanguage, 1500)
        // After the switch, already-open screens must show the Chinese texts, and the language tip
        // must offer English.
        assertEquals(zh(R.string.sz), mine.binding.tvSetting.text.toString())
        assertEquals("Switch to English", mine.binding.tvChangeLanguageTips.text.toString())
        assertEquals(zh(R.string.user_home_msg), (main.vm.mainTabData[0].childPageFm as UserHomeFm).binding.tvMsg.text.toString())
        tap(main.binding.rvTab.getChildAt(0), 1500)
        // The home tab reloaded after the switch is expected to show category names in Chinese
        // from the API.
        assertTrue(Screens.texts().containsAll(listOf("控制器", "仪表")))
    }

    @Test
    fun openingAMessageMarksItReadClearsTheDotAndRoutesToItsScreen() {
        val user = token("user")
        val order = token("13800000001")
        // Eleven orders are expected to give the dispatcher messages; marking ids 1 to 10 read
        // leaves only messages after id 10 unread.
        for (n in 1..11) api("POST", "/home/order/add", """{"description":"Forklift $n won't start"}""", user)
        for (id in 1..10) api("PUT", "/home/message/read/$id", "{}", order)
        val main = loggedIn("13800000001")
        val home = main.vm.mainTabData[0].childPageFm as UserHomeFm
        assertTrue(home.binding.vUnReadTips.isShown)
        tap(home.binding.tvMsg, 1500)
        val list = Screens.current as MsgListAct
        // The list first holds 10 messages; scrolling to position 10 loads the eleventh.
        assertEquals(10, list.mMsgListAdp.data.size)
        list.binding.rv.scrollToPosition(10)
        Screens.run(1500)
        assertEquals(11, list.mMsgListAdp.data.size)
        list.binding.rv.scrollToPosition(0)
        Screens.run()
        val row = list.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<View>(R.id.vUnReadTips).isShown)
        // Opening the unread row must close the list, clear the home dot once main resumes, and
        // show the Service tab on page 1.
        tap(row, 1500)
        assertTrue(list.isFinishing)
        back(main)
        assertFalse(home.binding.vUnReadTips.isShown)
        val service = main.vm.mainTabData[3].childPageFm as ServiceFm
        assertTrue(service.isVisible)
        assertEquals(1, service.binding.vp2.currentItem)
    }

    @Test
    fun aMessageAboutAPostOpensThatPost() {
        // "user" collects article 1; the first message on the other account's list must then open
        // that article.
        api("PUT", "/home/article/collect/1", "{}", token("user"))
        tap((loggedIn("13800000002").vm.mainTabData[0].childPageFm as UserHomeFm).binding.tvMsg, 1500)
        tap((Screens.current as MsgListAct).binding.rv.findViewHolderForAdapterPosition(0)!!.itemView, 1500)
        assertEquals("1", (Screens.current as CommunityInvitationDetailsAct).intent.getStringExtra("articleId"))
    }
}
