// Stand-in for the app's backend, written for this app: both hosts (main API, also under /prod-api, and the FJ
// device-data host) on one port, an in-memory store seeded from seed.json and device-profile.json, uploads served
// back under /files/, and the remote-assistance WebSocket at /socket-api/api. Runs on okhttp's MockWebServer.
// Actions whose callers in the app wait for a payload answer data 1; those handled as "success, no data" answer none.
package com.gardavio.fanjikeji.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.URLConnection
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class StandInServer(private val dir: File = File("stubs/server")) {
    class Fail(val code: Int, msg: String) : Exception(msg)

    class Call(val r: RecordedRequest, val p: JsonObject, val id: String, val me: JsonObject?) {
        val uid get() = me?.i("userId") ?: -1
        val lang get() = if (r.getHeader("language")?.startsWith("en") == true) 2 else 1
    }

    private val gson = Gson()
    private val server = MockWebServer()
    private val rnd = SecureRandom()
    private val routes = HashMap<String, (Call) -> Any>()
    private val t = HashMap<String, MutableList<JsonObject>>()
    private val ids = HashMap<String, Int>()
    private val tokens = HashMap<String, Int>()
    private val codes = ConcurrentHashMap<String, String>()
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private val sockets = ConcurrentHashMap<String, WebSocket>()
    private lateinit var seed: JsonObject
    private lateinit var dev: JsonObject
    lateinit var baseUrl: String
        private set

    /** Every text frame the app sent over the remote-assistance socket, as "sid: text". */
    val socketLog = CopyOnWriteArrayList<String>()

    private val idField = mapOf(
        "users" to "userId", "articles" to "articleId", "comments" to "id", "replies" to "replyId", "likes" to "id",
        "collects" to "id", "complaints" to "id", "history" to "id", "messages" to "id", "opinions" to "id",
        "orders" to "orderId", "evaluations" to "id", "supports" to "supportId", "feedbacks" to "feedbackId",
        "reviews" to "reviewId", "reviewDetails" to "reviewDetailId", "problems" to "recordId", "submissions" to "id"
    )
    private val public = listOf(
        "/login", "/register", "/sms/send", "/email/send", "/system/user/change_pwd_by_", "/home/phone_prefix/",
        "/home/about_us/", "/home/carousel/", "/home/product", "/home/article_category/", "/home/article/list",
        "/home/article/detail/", "/api/", "/stub/"
    )

    /** Starts on 127.0.0.1 (port 0 = a free one) and returns the base URL, e.g. http://127.0.0.1:8080 */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        synchronized(this) {
            server.start(InetAddress.getByName("127.0.0.1"), port)
            baseUrl = "http://127.0.0.1:${server.port}"
            load()
        }
        return baseUrl
    }

    fun shutdown() = server.shutdown()

    /** The last verification code sent to a phone number (without prefix) or e-mail address, until it is used. */
    fun lastCode(target: String): String? = codes[target]

    /** Sends a frame to the app over the socket of [sid] (all sockets when null) as {"Code":"1","data":hex}. */
    fun sendToApp(sid: String?, hex: String): Int {
        val text = gson.toJson(obj("Code" to "1", "data" to hex.replace(" ", "").lowercase()))
        return sockets.filterKeys { sid == null || it == sid }.values.count { it.send(text) }
    }

    /** Check codes and bodies of project/E2 uploads, oldest first. */
    fun submissions(): List<JsonObject> = stored("submissions")

    /** A copy of a table of the store, oldest row first. */
    fun stored(table: String): List<JsonObject> = synchronized(this) { rows(table).map { it.deepCopy() } }

    // ---- store ----

    private fun load() {
        val text = File(dir, "seed.json").readText().replace("{base}", baseUrl)
        Regex("$baseUrl/files/([\\w.-]+\\.png)").findAll(text).forEach { files[it.groupValues[1]] = "image/png" to png(it.groupValues[1]) }
        seed = JsonParser.parseString(text).asJsonObject
        dev = JsonParser.parseString(File(dir, "device-profile.json").readText()).asJsonObject
        t.clear(); ids.clear(); tokens.clear(); codes.clear()
        idField.keys.forEach { t[it] = mutableListOf() }
        seed.entrySet().filter { it.value.isJsonArray }.forEach { (k, v) ->
            t[k] = v.asJsonArray.map { make(k, it.asJsonObject) }.toMutableList()
        }
        idField.forEach { (k, f) -> ids[k] = rows(k).maxOfOrNull { it.i(f) } ?: 0 }
    }

    /**
     * Every seed image URL is answered with a 96×64 PNG of one colour, its hue taken from the file
     * name's hash, in place of the real picture.
     */
    private fun png(name: String): ByteArray {
        val img = BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().run { color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, .5f, .9f); fillRect(0, 0, 96, 64) }
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun rows(table: String) = t.getOrPut(table) { mutableListOf() }

    private fun make(table: String, vararg src: JsonObject): JsonObject {
        val r = seed.getAsJsonObject("defaults")[table]?.asJsonObject?.deepCopy() ?: JsonObject()
        src.forEach { s -> s.entrySet().forEach { (k, v) -> r.add(k, v) } }
        return r
    }

    private fun add(table: String, vararg src: JsonObject): JsonObject {
        val r = make(table, *src)
        r[idField.getValue(table)] = ids.merge(table, 1, Int::plus)
        if (r.s("createTime").isEmpty()) r["createTime"] = now()
        rows(table).add(r)
        return r
    }

    private fun find(table: String, id: Any?, uid: Int? = null) = rows(table).find {
        it.s(idField.getValue(table)) == id.toString() && (uid == null || it.i("uid") == uid)
    } ?: throw Fail(500, "Not found: $table $id")

    private fun user(id: Int) = rows("users").find { it.i("userId") == id }
    private fun nick(u: JsonObject?) = u?.s("nickName")?.ifEmpty { u.s("userName") } ?: ""
    private fun withRole(role: String) = rows("users").filter { role in it.strs("roles") }

    private fun findUser(acc: String, prefix: String) = if (acc.isEmpty()) null else rows("users").find {
        it.s("userName") == acc || it.s("email").equals(acc, true) ||
            it.s("phonenumber") == acc && (prefix.isEmpty() || it.s("prefix") == prefix)
    }

    private fun message(uid: Int, source: String, sourceId: Int, content: String) {
        add("messages", obj("uid" to uid, "source" to source, "sourceId" to sourceId, "content" to content))
    }

    /** A message to [uid], or to every user with [role] when uid is 0. */
    private fun notify(uid: Int, role: String, source: String, sourceId: Int, content: String) =
        (if (uid != 0) listOf(uid) else withRole(role).map { it.i("userId") }).forEach { message(it, source, sourceId, content) }

    private fun sendCode(target: String, how: String): Any {
        if (target.isEmpty()) fail("Missing phone number or e-mail")
        val code = "%06d".format(rnd.nextInt(1_000_000))
        codes[target] = code
        // The code is only printed to this process's console and kept in codes for lastCode.
        // Unlike the real service's SMS and e-mail endpoints, nothing is sent to the phone or
        // mailbox.
        println("[stand-in] verification code for $how$target: $code")
        return ok()
    }

    private fun checkCode(target: String, code: String) {
        if (target.isEmpty() || codes[target] != code) fail("Wrong or expired verification code")
        codes.remove(target)
    }

    // ---- http ----

    private fun handle(r: RecordedRequest): MockResponse = synchronized(this) {
        val url = r.requestUrl!!
        val path = url.encodedPath.removePrefix("/prod-api")
        println("[stand-in] ${r.method} ${url.encodedPath}${url.encodedQuery?.let { "?$it" } ?: ""}")
        if (path == "/socket-api/api") return socket(url.queryParameter("sid") ?: "")
        if (path.startsWith("/files/")) return files[path.substring(7)]?.let {
            MockResponse().setHeader("Content-Type", it.first).setBody(Buffer().write(it.second))
        } ?: MockResponse().setResponseCode(404)
        val p = JsonObject()
        url.queryParameterNames.forEach { p.addProperty(it, url.queryParameter(it)) }
        if (r.getHeader("Content-Type")?.startsWith("application/json") == true) {
            val b = JsonParser.parseString(r.body.clone().readUtf8().ifEmpty { "{}" })
            if (b.isJsonObject) b.asJsonObject.entrySet().forEach { (k, v) -> p.add(k, v) }
        }
        var id = ""
        val route = routes["${r.method} $path"] ?: routes["${r.method} ${path.substringBeforeLast('/')}/*"]?.also { id = path.substringAfterLast('/') }
            ?: return reply(err(404, "No such endpoint: ${r.method} $path"))
        val me = tokens[r.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()]?.let { user(it) }
        if (me == null && public.none { path.startsWith(it) }) return reply(err(401, "Please log in"))
        return try {
            reply(route(Call(r, p, id, me)))
        } catch (e: Fail) {
            reply(err(e.code, e.message ?: ""))
        } catch (e: Exception) {
            e.printStackTrace()
            reply(err(500, e.toString()))
        }
    }

    private fun reply(x: Any) = x as? MockResponse
        ?: MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(x))

    private fun socket(sid: String) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets[sid] = webSocket
            println("[stand-in] remote assistance: $sid connected")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            socketLog.add("$sid: $text")
            println("[stand-in] remote assistance <- $sid: $text")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(sid, webSocket)
            webSocket.close(1000, null)
            println("[stand-in] remote assistance: $sid closed ($reason)")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(sid, webSocket)
        }
    })

    private fun on(key: String, h: (Call) -> Any) = key.split(",").forEach { routes[it.trim()] = h }

    private fun ok(data: Any? = null) = obj("code" to 200, "msg" to "OK", "data" to data)
    private fun err(code: Int, msg: String) = obj("code" to code, "msg" to msg)
    private fun fail(msg: String, code: Int = 500): Nothing = throw Fail(code, msg)

    /** rows + total; pageNum is 1-based (0 counts as 1), no pageNum means all rows. */
    private fun page(c: Call, all: List<JsonObject>, view: (JsonObject) -> JsonObject = { it }): JsonObject {
        val size = c.p.i("pageSize").takeIf { it > 0 && c.p.has("pageNum") } ?: Int.MAX_VALUE
        val from = ((maxOf(c.p.i("pageNum"), 1) - 1).toLong() * size).coerceAtMost(all.size.toLong()).toInt()
        return obj("code" to 200, "msg" to "OK", "rows" to all.drop(from).take(size).map(view), "total" to all.size)
    }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    // ---- views ----

    private fun userInfo(u: JsonObject): JsonObject {
        val roles = u.strs("roles")
        val user = u.deepCopy().apply { remove("password"); remove("level"); remove("roles") }
        user["roles"] = rows("roles").filter { it.s("roleKey") in roles }.map { it.deepCopy().apply { this["admin"] = false } }
        return obj("post" to listOf(obj("postId" to 1, "level" to u.i("level"))), "permissions" to emptyList<String>(), "roles" to roles, "user" to user)
    }

    private fun article(a: JsonObject, c: Call, detail: Boolean = false): JsonObject {
        val aid = a.i("articleId")
        val u = user(a.i("uid"))
        val cid = a.strs("cids").firstOrNull() ?: ""
        val has = { table: String -> rows(table).any { it.i("aid") == aid && it.i("uid") == c.uid } }
        val v = a.deepCopy()
        v["avatar"] = u?.s("avatar") ?: ""
        v["nickName"] = nick(u)
        v["userName"] = u?.s("userName") ?: ""
        v["cid"] = cid.toIntOrNull() ?: 0
        v["categoryName"] = rows("articleCates").find { it.s("articleCategoryId") == cid }?.s("categoryName") ?: ""
        v["likes"] = rows("likes").count { it.i("aid") == aid }
        v["collects"] = rows("collects").count { it.i("aid") == aid }
        v["isLike"] = has("likes")
        v["isCollect"] = has("collects")
        v["isComplaint"] = if (has("complaints")) 1 else 0
        if (detail) {
            v["articleFiles"] = a.strs("articleFiles").mapIndexed { n, f ->
                obj("articleFileId" to n + 1, "aid" to aid, "fileName" to f, "fileDelFlag" to 0, "isCapital" to if (n == 0) 1 else 0)
            }
            v["comments"] = rows("comments").filter { it.i("aid") == aid }.map { cm ->
                val cu = user(cm.i("uid"))
                cm.deepCopy().apply {
                    this["userName"] = cu?.s("userName") ?: ""; this["nickName"] = nick(cu); this["avatar"] = cu?.s("avatar") ?: ""
                    this["replyCount"] = rows("replies").count { it.i("cid") == cm.i("id") }
                }
            }
        }
        return v
    }

    private fun replyView(rp: JsonObject): JsonObject = rp.deepCopy().apply {
        val u = user(rp.i("uid"))
        this["avatar"] = u?.s("avatar") ?: ""
        this["createBy"] = nick(u)
        rows("replies").find { it.i("replyId") == rp.i("parentId") && rp.i("parentId") != 0 }?.let { this["target"] = replyView(it) }
    }

    private fun order(o: JsonObject) = o.deepCopy().apply {
        this["orderFiles"] = o.s("fileNames").split(",").filter { it.isNotBlank() }.mapIndexed { n, f ->
            obj("orderFileId" to n + 1, "oid" to o.i("orderId"), "fileName" to f, "fileDelFlag" to 0, "isCapital" to 0)
        }
    }

    private fun menu(m: JsonObject): JsonObject {
        val d = dev.getAsJsonObject("defaults")
        val a = m.getAsJsonObject("address")
        val exp = m["fjDeviceParameter"]?.asJsonObject?.i("exponent") ?: 0
        val scale = Math.pow(10.0, exp.toDouble())
        val r = d.getAsJsonObject("menu").deepCopy()
        m.entrySet().forEach { (k, v) -> r.add(k, v) }
        val fp = d.getAsJsonObject("parameter").deepCopy()
        m["fjDeviceParameter"]?.asJsonObject?.entrySet()?.forEach { (k, v) -> fp.add(k, v) }
        fp.add("address", a)
        fp["name"] = m.s("chsName")
        fp["minValue"] = Math.round(r["minValue"].asDouble * scale)
        fp["maxValue"] = Math.round(r["maxValue"].asDouble * scale)
        r["addressCode"] = (a.i("group") - 1) * 64 + a.i("index")
        r["name"] = m.s("chsName")
        r["fjDeviceParameter"] = fp
        return r
    }

    private fun groups(key: String, level: Int) = dev.getAsJsonObject("profile").getAsJsonArray(key).map { it.asJsonObject }
        .filter { it.i("lowestUalForRead") <= level }
        .map { g -> g.deepCopy().apply { this["menuList"] = g.getAsJsonArray("menuList").map { menu(it.asJsonObject) }; this["selector"] = false } }

    private fun alarms(al: JsonObject, which: String): JsonObject {
        val at = al.getAsJsonObject(which)
        val n = al.i("maxAlarmCount")
        val list = { k: Int, zh: String, en: String ->
            (0 until n).map { menu(obj("address" to obj("group" to at.i("group"), "index" to at.i("start") + 3 * it + k),
                "chsName" to "$zh${it + 1}", "engName" to "$en ${it + 1}", "readOnly" to true)) }
        }
        return obj("alarmCodeMenuList" to list(0, "报警代码", "Alarm code"), "alarmLevelMenuList" to list(1, "报警等级", "Alarm level"),
            "alarmDataMenuList" to list(2, "报警数据", "Alarm data"), "maxAlarmCount" to n)
    }

    private fun product(c: Call): JsonObject {
        val pf = dev.getAsJsonObject("profile")
        if (c.p.i("mainProductCode") != pf.i("mainProductCode") || c.p.i("firmWareType") != pf.i("firmWareType"))
            fail("No device data for product ${c.p.s("mainProductCode")} firmware ${c.p.s("firmWareType")}")
        return pf
    }

    private fun dongleFirmware(): JsonObject {
        val fw = dev.getAsJsonObject("dongleFirmware")
        val size = fw.i("size")
        val fs = fw.i("frameSize")
        // The firmware bytes are generated from a formula rather than read from a firmware file.
        // Only the size, frame count and 16-bit sum in the start and end frames match them.
        val image = IntArray(size) { (it * 31 + 7) and 0xff }
        val sum = image.sum() and 0xffff
        val frames = (size + fs - 1) / fs
        val le = { v: Int -> "${v and 0xff} ${v shr 8 and 0xff}" }
        return obj("version" to fw.s("version"), "fileSize" to size,
            "startFrame" to "1 ${le(size)} ${le(frames)} ${le(sum)}", "endFrame" to "3 ${le(frames)} ${le(sum)}",
            "devBinInfoData" to (1..frames).map { n ->
                obj("no" to n, "binData" to "2 ${le(n)} " + image.drop((n - 1) * fs).take(fs).joinToString(" "))
            })
    }

    init {
        // ---- account ----
        on("POST /login") { c ->
            val u = findUser(c.p.s("username"), c.p.s("prefix")) ?: fail("Account not found")
            if (u.s("password") != c.p.s("password")) fail("Wrong password")
            val token = UUID.randomUUID().toString().replace("-", "")
            tokens[token] = u.i("userId")
            obj("code" to 200, "msg" to "OK", "token" to token)
        }
        on("GET /getInfo") { ok(userInfo(it.me!!)) }
        on("GET /sms/send") { sendCode(it.p.s("phone"), "SMS to +${it.p.s("prefix")} ") }
        on("GET /email/send") { sendCode(it.p.s("recipientEmail"), "e-mail to ") }
        on("POST /register") { c ->
            val acc = c.p.s("username")
            if (findUser(acc, "") != null) fail("Account already exists")
            checkCode(acc, c.p.s("code"))
            val mail = '@' in acc
            add("users", obj("userName" to acc, "nickName" to c.p.s("nickName").ifEmpty { acc }, "password" to c.p.s("password"),
                (if (mail) "email" else "phonenumber") to acc, "prefix" to if (mail) "" else c.p.s("prefix")))
            ok()
        }
        on("PUT /system/user/change_pwd_by_phone, PUT /system/user/change_pwd_by_email") { c ->
            val acc = c.p.s("phone").ifEmpty { c.p.s("email") }
            val u = rows("users").find { acc.isNotEmpty() && (it.s("phonenumber") == acc || it.s("email").equals(acc, true)) } ?: fail("Account not found")
            if (c.p.s("password") != c.p.s("repassword")) fail("The passwords differ")
            checkCode(acc, c.p.s("code"))
            u["password"] = c.p.s("password")
            ok()
        }
        on("PUT /system/user/logoff") { c ->
            if (c.me!!.s("password") != c.p.s("password")) fail("Wrong password")
            rows("users").remove(c.me)
            tokens.values.removeIf { it == c.uid }
            ok()
        }
        on("PUT /system/user/update_info") { c ->
            listOf("avatar", "nickName").filter { c.p.has(it) }.forEach { c.me!![it] = c.p.s(it) }
            ok()
        }
        on("PUT /system/user/update_password") { c ->
            if (c.me!!.s("password") != c.p.s("password")) fail("Wrong old password")
            c.me["password"] = c.p.s("newPassword")
            ok()
        }
        on("PUT /system/user/bind_email, PUT /system/user/change_email") { c ->
            val new = c.p.s("newEmail").ifEmpty { c.p.s("email") }
            if (c.p.has("newEmail")) {
                if (!c.me!!.s("email").equals(c.p.s("email"), true)) fail("That is not your e-mail address")
                checkCode(c.p.s("email"), c.p.s("code"))
            }
            if (rows("users").any { it !== c.me && it.s("email").equals(new, true) }) fail("E-mail address already in use")
            checkCode(new, c.p.s(if (c.p.has("newEmail")) "newCode" else "code"))
            c.me!!["email"] = new
            ok()
        }
        on("PUT /system/user/bind_phone, PUT /system/user/change_phone") { c ->
            val new = c.p.s("newPhone").ifEmpty { c.p.s("phone") }
            if (c.p.has("newPhone")) {
                if (c.me!!.s("phonenumber") != c.p.s("phone")) fail("That is not your phone number")
                checkCode(c.p.s("phone"), c.p.s("code"))
            }
            if (rows("users").any { it !== c.me && it.s("phonenumber") == new }) fail("Phone number already in use")
            checkCode(new, c.p.s(if (c.p.has("newPhone")) "newCode" else "code"))
            c.me!!["phonenumber"] = new
            c.me["prefix"] = c.p.s("newPrefix").ifEmpty { c.p.s("prefix") }
            ok()
        }
        on("GET /home/phone_prefix/list") { page(it, rows("prefixes")) }
        on("POST /common/upload") { c ->
            val boundary = c.r.getHeader("Content-Type")?.toMediaType()?.parameter("boundary") ?: fail("Not a multipart request")
            var res: JsonObject? = null
            MultipartReader(c.r.body.clone(), boundary).use { mr ->
                while (res == null) {
                    val part = mr.nextPart() ?: break
                    val cd = part.headers["Content-Disposition"] ?: ""
                    if (!cd.contains("name=\"file\"")) continue
                    val orig = Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: "file"
                    val name = "${ids.merge("files", 1, Int::plus)}_${orig.replace(Regex("[^\\w.-]"), "_")}"
                    files[name] = (URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream") to part.body.readByteArray()
                    res = obj("code" to 200, "msg" to "OK", "url" to "http://${c.r.getHeader("Host")}/files/$name",
                        "fileName" to "/files/$name", "newFileName" to name, "originalFilename" to orig)
                }
            }
            res ?: fail("No part named file")
        }

        // ---- app start, messages, home ----
        on("GET /home/about_us/detail/") { ok(seed["aboutUs"]) }
        on("POST /api/FJ_FirmWareVersion/GetFirmWareVersionInfo") { ok(seed["appVersion"]) }
        on("GET /home/message/newlist") { c -> ok(rows("messages").count { it.i("uid") == c.uid && it.i("readed") == c.p.i("readed") }) }
        on("GET /home/message/list") { c -> page(c, rows("messages").filter { it.i("uid") == c.uid }.reversed()) }
        on("PUT /home/message/read/*") { c -> find("messages", c.id, c.uid)["readed"] = 1; ok() }
        on("POST /home/opinion/add") { c -> add("opinions", obj("uid" to c.uid, "content" to c.p.s("content"))); ok() }
        on("GET /home/carousel/list") { page(it, rows("carousel")) }
        on("GET /home/product_cate/list") { c -> page(c, rows("productCates").filter { it.i("langType") == c.lang }) }
        on("GET /home/product/list") { c -> page(c, rows("products").filter { !c.p.has("cid") || it.s("cid") == c.p.s("cid") }) }
        on("GET /fj/tool/list") { c ->
            val u = c.me!!
            ok(dev.getAsJsonObject("tool").deepCopy().apply {
                this["fjUserInfo"] = obj("userName" to u.s("userName"), "roleName" to (rows("roles").find { it.s("roleKey") == u.strs("roles").firstOrNull() }?.s("roleName") ?: ""),
                    "userCode" to u.s("userName"), "userNickName" to nick(u), "userPhone" to u.s("phonenumber"), "userEmail" to u.s("email"),
                    "roleLevel" to u.i("level"), "token" to c.r.getHeader("Authorization")?.removePrefix("Bearer "))
            })
        }

        // ---- community ----
        on("GET /home/article_category/list") { c -> page(c, rows("articleCates").filter { c.p.i("langType") == 0 || it.i("langType") == c.p.i("langType") }) }
        on("GET /home/article/list") { c ->
            val title = c.p.s("articleTitle")
            if (title.isNotEmpty() && c.me != null) {
                rows("history").removeIf { it.i("uid") == c.uid && it.s("keyword") == title }
                add("history", obj("uid" to c.uid, "keyword" to title, "type" to 1))
            }
            page(c, rows("articles").filter { a ->
                (c.p.i("langType") == 0 || a.i("langType") == c.p.i("langType")) && a.s("articleTitle").contains(title, true) &&
                    (!c.p.has("cid") || c.p.s("cid") in a.strs("cids")) && (c.p.s("isCommend") != "1" || a.i("isCommend") == 1) &&
                    (!c.p.has("uid") || a.s("uid") == c.p.s("uid"))
            }.reversed()) { article(it, c) }
        }
        on("GET /home/article/mycollect") { c ->
            val mine = rows("collects").filter { it.i("uid") == c.uid }.reversed().mapNotNull { cl -> rows("articles").find { it.i("articleId") == cl.i("aid") } }
            page(c, mine.filter { c.p.i("langType") == 0 || it.i("langType") == c.p.i("langType") }) { article(it, c) }
        }
        on("DELETE /home/article/clear_collect") { c -> rows("collects").removeIf { it.i("uid") == c.uid }; ok() }
        on("DELETE /home/article/del_collect/*") { c -> rows("collects").removeIf { it.i("uid") == c.uid && it.s("aid") == c.id }; ok() }
        on("GET /home/article/detail/*") { c -> ok(article(find("articles", c.id), c, true)) }
        on("POST /home/article/add") { c ->
            if (c.p.s("articleTitle").isBlank()) fail("Title is empty")
            add("articles", obj("articleTitle" to c.p.s("articleTitle"), "articleContent" to c.p.s("articleContent"), "articleFiles" to c.p["articleFiles"],
                "langType" to c.p.i("langType").coerceAtLeast(1), "cids" to c.p["cids"], "uid" to c.uid, "createBy" to nick(c.me)))
            ok()
        }
        on("DELETE /home/article/del/*") { c ->
            val a = find("articles", c.id, c.uid)
            rows("articles").remove(a)
            val cms = rows("comments").filter { it.i("aid") == a.i("articleId") }.map { it.i("id") }
            rows("comments").removeIf { it.i("aid") == a.i("articleId") }
            rows("replies").removeIf { it.i("cid") in cms }
            listOf("likes", "collects", "complaints").forEach { tb -> rows(tb).removeIf { it.i("aid") == a.i("articleId") } }
            ok(1)
        }
        for ((act, table, source) in listOf(Triple("like", "likes", "社区点赞"), Triple("collect", "collects", "社区收藏"))) {
            on("PUT /home/article/$act/*") { c ->
                val a = find("articles", c.id)
                if (rows(table).none { it.i("aid") == a.i("articleId") && it.i("uid") == c.uid }) {
                    add(table, obj("aid" to a.i("articleId"), "uid" to c.uid))
                    if (a.i("uid") != c.uid) message(a.i("uid"), source, a.i("articleId"), "${nick(c.me)}: $act ${a.s("articleTitle")}")
                }
                ok(1)
            }
            on("PUT /home/article/un$act/*") { c -> rows(table).removeIf { it.s("aid") == c.id && it.i("uid") == c.uid }; ok(1) }
        }
        on("PUT /home/article/complaint/*") { c -> add("complaints", obj("aid" to find("articles", c.id).i("articleId"), "uid" to c.uid)); ok(1) }
        on("PUT /home/article/share/*") { c -> find("articles", c.id).let { it["shares"] = it.i("shares") + 1 }; ok() }
        on("POST /home/comment/add") { c ->
            val a = find("articles", c.p.s("aid"))
            if (c.p.s("comment").isBlank()) fail("Comment is empty")
            add("comments", obj("aid" to a.i("articleId"), "uid" to c.uid, "comment" to c.p.s("comment")))
            if (a.i("uid") != c.uid) message(a.i("uid"), "社区评论", a.i("articleId"), "${nick(c.me)} commented on your post: ${c.p.s("comment")}")
            ok(1)
        }
        on("DELETE /home/comment/del/*") { c ->
            val cm = find("comments", c.id)
            if (cm.i("uid") != c.uid && find("articles", cm.i("aid")).i("uid") != c.uid) fail("Not your comment")
            rows("comments").remove(cm)
            rows("replies").removeIf { it.i("cid") == cm.i("id") }
            ok(1)
        }
        on("PUT /home/comment/complaint/*") { c -> add("complaints", obj("commentId" to find("comments", c.id).i("id"), "uid" to c.uid)); ok(1) }
        on("POST /home/reply/add") { c ->
            val cm = find("comments", c.p.s("cid"))
            if (c.p.s("content").isBlank()) fail("Reply is empty")
            add("replies", obj("cid" to cm.i("id"), "uid" to c.uid, "content" to c.p.s("content"), "toUsername" to c.p.s("toUsername"), "parentId" to c.p.i("parentId")))
            if (cm.i("uid") != c.uid) message(cm.i("uid"), "社区评论", cm.i("aid"), "${nick(c.me)} replied: ${c.p.s("content")}")
            ok(1)
        }
        on("GET /home/reply/list") { c -> page(c, rows("replies").filter { it.s("cid") == c.p.s("cid") }) { replyView(it) } }
        on("GET /home/history/list") { c -> ok(rows("history").filter { it.i("uid") == c.uid }.reversed()) }
        on("DELETE /home/history/clear") { c -> rows("history").removeIf { it.i("uid") == c.uid }; ok(1) }

        // ---- repair and dispatch orders ----
        on("POST /home/order/add") { c ->
            if (c.p.s("description").isBlank()) fail("Description is empty")
            val o = add("orders", c.p, obj("uid" to c.uid, "status" to 0, "handlerUid" to 0, "isEvaluate" to 0, "createBy" to nick(c.me)))
            notify(0, "order", "工单指派", o.i("orderId"), "New repair order #${o.i("orderId")} from ${nick(c.me)} to assign")
            ok()
        }
        on("GET /home/order/my_list") { c ->
            page(c, rows("orders").filter { o ->
                o.i("uid") == c.uid && when (c.p.i("orderStatus")) { 8 -> o.i("status") < 2; 9 -> o.i("status") == 2; else -> true }
            }.reversed())
        }
        on("GET /home/order/list") { c ->
            page(c, rows("orders").filter { o ->
                (!c.p.has("status") || o.i("status") == c.p.i("status")) && (!c.p.has("uid") || o.s("handlerUid") == c.p.s("uid"))
            }.reversed())
        }
        on("GET /home/order/detail/*") { c -> ok(order(find("orders", c.id))) }
        on("PUT /home/order/mod") { c ->
            val o = find("orders", c.p.s("orderId"))
            if (o.i("handlerUid") != c.uid) fail("This order is not assigned to you")
            val fault = c.p.s("faultType")
            listOf("faultType", "faultTypeName", "handleType").forEach { o[it] = fault }
            o["handleDescription"] = c.p.s("handleDescription")
            o["handleTime"] = c.p.s("handleTime").ifEmpty { now() }
            o["status"] = 2
            o["updateTime"] = now()
            message(o.i("uid"), "报修", o.i("orderId"), "Your repair order #${o.i("orderId")} has been completed: ${c.p.s("handleDescription")}")
            ok()
        }
        on("GET /home/order/assign") { c ->
            if ("order" !in c.me!!.strs("roles")) fail("Only dispatchers can assign orders")
            val o = find("orders", c.p.s("orderId"))
            val h = user(c.p.i("uid"))?.takeIf { "handler" in it.strs("roles") } ?: fail("No such handler")
            if (o.i("status") != 0) fail("Order already assigned")
            o["handlerUid"] = h.i("userId"); o["handler"] = nick(h); o["assignBy"] = nick(c.me); o["assignTime"] = now(); o["status"] = 1
            message(h.i("userId"), "工单处理", o.i("orderId"), "Repair order #${o.i("orderId")} was assigned to you by ${nick(c.me)}")
            message(o.i("uid"), "报修", o.i("orderId"), "Your repair order #${o.i("orderId")} was assigned to ${nick(h)}")
            ok()
        }
        on("GET /home/order/urge") { c ->
            val o = find("orders", c.p.s("orderId"))
            if (o.i("status") == 2) fail("Order already completed")
            if (o.i("handlerUid") != 0) message(o.i("handlerUid"), "工单处理", o.i("orderId"), "Repair order #${o.i("orderId")} is urged by ${nick(c.me)}")
            else notify(0, "order", "工单指派", o.i("orderId"), "Repair order #${o.i("orderId")} is urged by ${nick(c.me)}")
            ok()
        }
        on("DELETE /home/order/delete/*") { c ->
            val o = find("orders", c.id, c.uid)
            rows("orders").remove(o)
            rows("evaluations").removeIf { it.i("oid") == o.i("orderId") }
            ok()
        }
        for (role in listOf("handler", "support", "feedback", "review")) on("GET /home/order/${role}_user") {
            ok(withRole(role).map { obj("userId" to it.i("userId"), "userName" to it.s("userName"), "nickName" to nick(it)) })
        }
        on("GET /home/order/total") { c ->
            val n = { table: String, h: String -> rows(table).count { it.i("uid") == c.uid || it.i(h) == c.uid } }
            ok(obj("orderTotal" to n("orders", "handlerUid"), "supportTotal" to n("supports", "handleUid"),
                "feedbackTotal" to n("feedbacks", "handleUid"), "reviewTotal" to n("reviews", "handleUid")))
        }
        on("GET /home/evaluate/detail/*") { c -> ok(rows("evaluations").find { it.s("oid") == c.id } ?: fail("Not evaluated yet")) }
        on("POST /home/evaluate/add") { c ->
            val o = find("orders", c.p.s("oid"), c.uid)
            if (o.i("status") != 2) fail("Order not completed yet")
            if (o.i("isEvaluate") == 1) fail("Already evaluated")
            add("evaluations", obj("oid" to o.i("orderId"), "uid" to c.uid, "description" to c.p.s("description"), "speed" to c.p.i("speed"),
                "attitude" to c.p.i("attitude"), "createBy" to nick(c.me)))
            o["isEvaluate"] = 1
            message(o.i("handlerUid"), "工单评价", o.i("orderId"), "${nick(c.me)} evaluated repair order #${o.i("orderId")}")
            ok()
        }
        on("GET /system/dict/data/type/*") { c ->
            ok(seed.getAsJsonObject("dicts")[c.id]?.asJsonArray?.mapIndexed { n, l ->
                obj("dictCode" to n + 1, "dictSort" to n + 1, "dictLabel" to l.asString, "dictValue" to "${n + 1}", "dictType" to c.id, "cssClass" to "",
                    "listClass" to "default", "isDefault" to "N", "default" to false, "status" to "0", "createBy" to "admin",
                    "createTime" to "2024-01-01 00:00:00", "remark" to "", "updateBy" to "", "updateTime" to "")
            } ?: emptyList<Any>())
        }

        // ---- technical support, quality feedback ----
        for ((kind, table, role, source) in listOf(listOf("support", "supports", "support", "技术支持"), listOf("feedback", "feedbacks", "feedback", "质量反馈"))) {
            val status = "${kind}Status"
            val idf = idField.getValue(table)
            on("GET /home/$kind/list") { c ->
                page(c, rows(table).filter {
                    (!c.p.has(status) || it.i(status) == c.p.i(status)) && (!c.p.has("uid") || it.i("handleUid") in listOf(0, c.p.i("uid")))
                }.reversed())
            }
            on("POST /home/$kind/add") { c ->
                if (c.p.s("description").isBlank()) fail("Description is empty")
                val s = add(table, c.p, obj("uid" to c.uid, status to 0, "createBy" to nick(c.me), "handleUid" to c.p.i("handleUid"),
                    "contactPhone" to c.p.s("contactPhone").ifEmpty { c.me!!.s("phonenumber") }))
                notify(s.i("handleUid"), role, source, s.i("oid"), "New $kind ticket #${s.i(idf)} from ${nick(c.me)}: ${s.s("description")}")
                ok()
            }
            on("PUT /home/$kind/handle") { c ->
                val s = find(table, c.p.s(idf))
                if (s.i("handleUid") !in listOf(0, c.uid)) fail("This ticket is assigned to someone else")
                s["opinion"] = c.p.s("opinion"); s[status] = 1; s["handleUid"] = c.uid; s["handleUsername"] = nick(c.me)
                if (kind == "support") s["updateTime"] = now() // a feedback's updateTime is its inspection date
                s["handleTime"] = now()
                message(s.i("uid"), "工单处理", s.i("oid"), "Your $kind ticket #${s.i(idf)} was handled by ${nick(c.me)}: ${c.p.s("opinion")}")
                ok()
            }
        }

        // ---- prototype review ----
        on("POST /home/review/add") { c ->
            val rv = add("reviews", c.p, obj("uid" to c.uid, "reviewStatus" to 0, "handleUid" to c.p.i("handleUid"), "username" to nick(user(c.p.i("handleUid"))), "createBy" to nick(c.me)))
            notify(rv.i("handleUid"), "review", "评审处理", rv.i("reviewId"), "New review request #${rv.i("reviewId")} from ${nick(c.me)}")
            ok()
        }
        on("GET /home/review/list, GET /home/review/my_list") { c ->
            val mine = c.r.requestUrl!!.encodedPath.endsWith("my_list")
            page(c, rows("reviews").filter {
                (!c.p.has("reviewStatus") || it.i("reviewStatus") == c.p.i("reviewStatus")) &&
                    if (mine) it.i("uid") == c.uid else !c.p.has("uid") || it.i("handleUid") in listOf(0, c.p.i("uid"))
            }.reversed())
        }
        on("DELETE /home/review/del/*") { c ->
            val rv = find("reviews", c.id)
            if (c.uid !in listOf(rv.i("uid"), rv.i("handleUid"))) fail("Not your review")
            rows("reviews").remove(rv)
            rows("reviewDetails").removeIf { it.i("rid") == rv.i("reviewId") }
            ok()
        }
        on("GET /home/review/urge") { c ->
            val rv = find("reviews", c.p.s("reviewId"))
            notify(rv.i("handleUid"), "review", "评审催办", rv.i("reviewId"), "Review #${rv.i("reviewId")} is urged by ${nick(c.me)}")
            ok()
        }
        on("GET /home/vehicle/list") { c -> page(c, rows("vehicles").filter { it.i("langType") == c.lang }) }
        on("GET /home/review_template/list") { c -> page(c, rows("templates").filter { it.i("vid") == 0 || it.s("vid") == c.p.s("vid") }) }
        on("POST /home/review_detail/add") { c ->
            val rv = find("reviews", c.p.s("rid"))
            if (rv.i("handleUid") !in listOf(0, c.uid)) fail("This review is assigned to someone else")
            val content = c.p.s("content")
            JsonParser.parseString(content).asJsonArray
            rows("reviewDetails").removeIf { it.i("rid") == rv.i("reviewId") }
            add("reviewDetails", obj("rid" to rv.i("reviewId"), "vid" to c.p.i("vid"), "content" to content, "uid" to c.uid, "createBy" to nick(c.me)))
            rv["reviewStatus"] = 1; rv["vid"] = c.p.i("vid"); rv["handleUid"] = c.uid; rv["username"] = nick(c.me); rv["updateTime"] = now()
            message(rv.i("uid"), "评审处理", rv.i("reviewId"), "Your review request #${rv.i("reviewId")} was reviewed by ${nick(c.me)}")
            ok()
        }
        on("GET /home/review_detail/detail/*") { c ->
            val d = rows("reviewDetails").find { it.s("rid") == c.id } ?: fail("Not reviewed yet")
            ok(d.deepCopy().apply {
                this["target"] = JsonParser.parseString(d.s("content"))
                this["vehicleName"] = rows("vehicles").find { it.i("vehicleId") == d.i("vid") }?.s("vehicleName") ?: ""
            })
        }

        // ---- problem records ----
        on("GET /home/problem_record/list") { c -> page(c, rows("problems").filter { it.i("uid") == c.uid }.reversed()) }
        on("POST /home/problem_record/add") { c ->
            if (c.p.s("record").isBlank()) fail("Record is empty")
            add("problems", obj("record" to c.p.s("record"), "recordImage" to c.p.s("recordImage"), "uid" to c.uid, "createBy" to nick(c.me)))
            ok()
        }
        on("DELETE /home/problem_record/del/*") { c -> rows("problems").remove(find("problems", c.id, c.uid)); ok() }

        // ---- FJ host: device data ----
        on("POST /api/FJ_DevDataConfig/GetDevDataInfoContext") { c ->
            val pf = product(c)
            val level = c.p.i("roleLevel")
            val general = pf.getAsJsonArray("generalMonitorMenuList").map { menu(it.asJsonObject) }
            val cal = groups("calibrationMenuGroups", level)
            val debug = groups("debugMenuGroups", level)
            val all = general + (cal + debug).flatMap { g -> g.getAsJsonArray("menuList").map { it.asJsonObject } }
            val al = pf.getAsJsonObject("alarms")
            val profile = JsonObject()
            listOf("deviceName", "model", "commType", "deviceType", "version", "protocolVersion", "description", "matchKey").forEach { profile.add(it, pf[it]) }
            profile["generalMonitorMenuList"] = general
            profile["calibrationMenuGroups"] = cal
            profile["debugMenuGroups"] = debug
            profile["debugMenuGroupsFlag"] = debug.isNotEmpty()
            profile["activeAlarmMenuList"] = alarms(al, "active")
            profile["historyAlarmMenuList"] = alarms(al, "history")
            profile["alarmHelpDictNew"] = al["alarmHelpDictNew"]
            val sensitive = pf.getAsJsonArray("sensitive").mapNotNull { a -> all.firstOrNull { it.i("addressCode") == (a.asJsonArray[0].asInt - 1) * 64 + a.asJsonArray[1].asInt } }
            ok(obj("fjDeviceProfile" to profile, "fjDeviceParameters" to sensitive.map { it["fjDeviceParameter"] },
                "fjDeviceParameterGroupList" to all.map { it.getAsJsonObject("address").i("group") }.filter { it != 100 }.distinct()))
        }
        on("POST /api/FJ_DevDataConfig/GetDevDataInfoAll") { c -> product(c); ok(dev["project"]) }
        on("POST /api/FJ_DevDataConfig/GetDevDataInfoE2") { c ->
            product(c)
            val e2 = dev.getAsJsonObject("e2")
            ok(obj("fjDeviceProfile" to obj("parameterDictNew" to e2.getAsJsonArray("addresses").map {
                obj("address" to obj("group" to it.asJsonArray[0].asInt, "index" to it.asJsonArray[1].asInt))
            }), "devFilePath" to e2.s("devFilePath")))
        }
        on("POST /api/FJ_FJPDataInfo/FJPDataSubmit, POST /api/FJ_FE2DataInfo/FE2DataSubmit") { c ->
            val values = JsonParser.parseString(c.p.s("allData")).asJsonArray
            val code = "%06d".format(rnd.nextInt(1_000_000))
            add("submissions", c.p, obj("kind" to if (c.r.requestUrl!!.encodedPath.contains("FJP")) "project" else "e2", "checkCode" to code))
            println("[stand-in] ${c.p.s("ettribute1")} uploaded ${values.size()} values, check code $code")
            ok(code)
        }
        on("POST /api/FJ_FirmWareVersion/GetDevDataBinInfo") { ok(dongleFirmware()) }
        on("GET /api/FJ_BL_AuthMobile/GetBinDataInfo, POST /api/FJ_FirmWareVersion/GetProBinInfoAuth, POST /api/FJ_BL_AuthMobile/SaveDataInfo") {
            err(1001, "Not authorised: firmware licences are not available on this server")
        }
        on("POST /stub/socket/send") { c -> ok(sendToApp(c.p.s("sid").ifEmpty { null }, c.p.s("hex").ifEmpty { c.r.body.clone().readUtf8() })) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getenv("STANDIN_PORT")?.toInt() ?: 8080
            val s = StandInServer()
            val url = s.start(port)
            println("Backend stand-in at $url  (main API: $url or $url/prod-api, FJ host: $url, socket: ${url.replace("http", "ws")}/socket-api/api)")
            println("Demo accounts (password demo1234): " + s.rows("users").joinToString { "${it.s("userName")}/${it.s("phonenumber")} ${it.strs("roles")}" })
            println("Type \"<hex>\" or \"<sid> <hex>\" to send a frame to the app over the remote-assistance socket.")
            generateSequence(::readLine).forEach { line ->
                val w = line.trim().split(Regex("\\s+"), 2)
                val sid = w[0].takeIf { w.size == 2 && s.sockets.containsKey(it) }
                if (w[0].isNotEmpty()) println("sent to ${s.sendToApp(sid, if (sid != null) w[1] else line)} socket(s)")
            }
            Thread.currentThread().join()
        }
    }
}

private val treeGson = Gson()

fun JsonObject.s(k: String): String = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
fun JsonObject.i(k: String): Int = s(k).toDoubleOrNull()?.toInt() ?: 0
fun JsonObject.strs(k: String): List<String> = (get(k) as? JsonArray)?.map { it.asString } ?: emptyList()
operator fun JsonObject.set(k: String, v: Any?) = add(k, v as? JsonElement ?: treeGson.toJsonTree(v))
fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> this[k] = v } }
