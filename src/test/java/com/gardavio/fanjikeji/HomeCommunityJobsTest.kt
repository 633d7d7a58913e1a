/*
 * Runs the home and community jobs end to end under Robolectric. Each test gets a fresh
 * StandInServer whose URL goes into the fanji.server property. It then launches the app from its
 * launcher, passes the privacy and login screens, and taps, types and pulls through the screens.
 * Screens follows the activities the app starts and runs the main looper. The private helpers
 * below find views by their shown text and walk up to the view that handles the click. Server
 * state is set up and checked over the server's HTTP API with tokens from /login. Waiting is done
 * by polling with until(), and each tap first idles the clock past the app's 500 ms click guard.
 */
package com.gardavio.fanjikeji

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.gardavio.fanjikeji.adapter.CommunityInteractionAdp
import com.gardavio.fanjikeji.adapter.HomeCommonModulesAdp
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.server.StandInServer
import com.gardavio.fanjikeji.ui.CommunityClassificationAct
import com.gardavio.fanjikeji.ui.CommunityInvitationDetailsAct
import com.gardavio.fanjikeji.ui.CommunityPublishAct
import com.gardavio.fanjikeji.ui.MainAct
import com.gardavio.fanjikeji.ui.MyCollectionPostAct
import com.gardavio.fanjikeji.ui.MyReleasePostsAct
import com.gardavio.fanjikeji.ui.SearchCommunityAct
import com.gardavio.fanjikeji.ui.UserLoginAct
import com.gardavio.fanjikeji.ui.WebViewAct
import com.gardavio.fanjikeji.ui.fm.CommunityFm
import com.gardavio.fanjikeji.ui.fm.ServiceFm
import com.gardavio.fanjikeji.wxapi.WXEntryActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.File
import java.time.Duration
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

/** Home (B1) and community (C1-C7) jobs, run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeCommunityJobsTest {
    /**
     * A new server per test. up() puts its URL into fanji.server before any test launches the app,
     * so each test starts from the server's initial data.
     */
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
        // The banner's ViewPager2 holds two pages of server banners.
        assertEquals(2, pages(main.findViewById(R.id.bannerVp)).adapter!!.itemCount)
        val grid = main.findViewById<RecyclerView>(R.id.rvCommonModules)
        fun modules() = Screens.views(grid).filterIsInstance<TextView>().map { it.text.toString() }
        // The grid's labels in display order for this account. Another account gets other modules,
        // as homeModulesFollowTheUsersRoles shows.
        assertEquals(listOf("Community", "Tools", "Repair request", "Dispatch orders", "Problem records"), modules())

        tap(str(R.string.user_home_sort))
        // The sort dialog is taken as the last dialog still showing.
        val rv = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<RecyclerView>(R.id.rv)
        // Drives the adapter's ItemTouchHelper callback by hand instead of with touch events. It
        // selects the holder for dragging, moves it, then calls clearView as ItemTouchHelper does
        // when a drag ends.
        val drag = (rv.adapter as HomeCommonModulesAdp).draggableModule.itemTouchHelperCallback
        val moved = rv.findViewHolderForAdapterPosition(0)!!
        drag.onSelectedChanged(moved, ItemTouchHelper.ACTION_STATE_DRAG)
        // Moves the first item one place at a time, and calls onMoved only when onMove accepts.
        // Community swaps with Tools (0→1), then Repair request (1→2), then Dispatch orders (2→3).
        // That gives Tools, Repair request, Dispatch orders, Community, Problem records, the order
        // held in sorted.
        for (i in 1..3) rv.findViewHolderForAdapterPosition(i)!!.let { if (drag.onMove(rv, moved, it)) drag.onMoved(rv, moved, i - 1, it, i, 0, 0) }
        drag.clearView(rv, moved)
        tap(str(R.string.save))
        val sorted = listOf("Tools", "Repair request", "Dispatch orders", "Community", "Problem records")
        assertEquals(sorted, modules())

        tap("Meters")
        see("FJ-M1 meter")
        tap("FJ-M1 meter")
        // The product tapped under the Meters tab opens in WebViewAct, which loads the product's
        // file URL on the server.
        val web = open<WebViewAct>()
        assertEquals("${server.baseUrl}/files/product3.png", shadowOf(web.binding.webView).lastLoadedUrl)
        back(main)

        // Searched only inside the tab layout, because the module grid also shows a Community
        // label.
        tap("Community", main.findViewById(R.id.magicTabLayout))
        see("Setting the regen level")
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.refresh)
        pull(refresh)
        // The pull must end with isRefreshing false; until() allows it 8 s.
        assertTrue("the refresh did not end with new banner data", until { !refresh.isRefreshing })

        // The Dispatch orders module leads to the service screen's to-be-assigned tab.
        tap("Dispatch orders")
        see(str(R.string.service_tab_to_be_assigned))

        // A second launch from the launcher, within the same test and server, must show the saved
        // order again.
        Screens.launch()
        val again = open<MainAct>()
        tap(str(R.string.fm_tab_home))
        assertEquals(sorted, Screens.views(again.findViewById<RecyclerView>(R.id.rvCommonModules)).filterIsInstance<TextView>().map { it.text.toString() })
    }

    @Test
    fun communityShowsCategoriesInPagesOfEightFiltersByLanguageAndPagesTheFeed() {
        val support = tokenOf("13800000003")
        // Nine posts by another account are made over the API before login, so the feed has more
        // than one page.
        repeat(9) { postAs(support, "Field note ${it + 1}") }
        val main = login("13800000000")
        tab(main, R.string.fm_tab_community)
        see("Tech talk")
        val cats = pages(main.findViewById(R.id.bvp))
        // Nine categories in pages of eight give two pages.
        assertEquals(2, cats.adapter!!.itemCount)
        // Only shown labels count, since ViewPager2 can keep the other page's views attached.
        fun page() = Screens.views(cats).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("Tech talk", "Troubleshooting", "Batteries", "Motors", "Chargers", "Displays", "Wiring", "Firmware"), page())
        // Page 2 holds only the ninth category. run(300) lets the page change settle before
        // reading.
        cats.currentItem = 1
        Screens.run(300)
        assertEquals(listOf("Vehicles"), page())
        cats.currentItem = 0
        Screens.run(300)
        tap("Troubleshooting")
        open<CommunityClassificationAct>()
        // postAs files every note under category id 4, and the test expects them under
        // Troubleshooting. Setting the regen level must not appear there.
        see("Field note 9")
        assertTrue("Troubleshooting" in texts() && "Setting the regen level" !in texts())
        back(main)

        val feed = main.findViewById<RecyclerView>(R.id.rvCommunity)
        // Titles are read from the adapter, not the screen, because the list holds more rows than
        // are shown.
        fun posts() = (feed.adapter as CommunityInteractionAdp).data.map { it.articleTitle }
        tap("中文简体")
        // The Chinese filter shows exactly its two posts.
        assertTrue(until { posts() == listOf("仪表不显示电量怎么办", "控制器过温报警的处理") })
        tap("English")
        // The English filter fills a first page of 10, none of them Chinese.
        assertTrue(until { posts().size == 10 && "仪表不显示电量怎么办" !in posts() })
        tap(str(R.string.all_language))
        // With all languages, the newest post, Field note 9, comes first.
        assertTrue(until { posts().size == 10 && posts()[0] == "Field note 9" })
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        // Scrolling to the last row loads the second page: the first page's 10 plus 2 more give
        // 12.
        assertTrue("no second page: ${posts()}", until { posts().size == 12 })

        postAs(tokenOf("13800000002"), "Fresh from the workshop")
        // CommunityFm's own SwipeRefreshLayout is looked up in its view, because another
        // fragment's refresh layout can share the id within main.
        pull(main.supportFragmentManager.fragments.first { it is CommunityFm }.requireView().findViewById(R.id.refresh))
        // The pull reloads from the first page: the new post leads and the count is 12 + 1 = 13.
        assertTrue(until { posts().firstOrNull() == "Fresh from the workshop" && posts().size == 13 })
    }

    @Test
    fun searchFindsPostsByTitleListsTheHistoryAndClearsItAfterConfirming() {
        val main = login("13800000000")
        tab(main, R.string.fm_tab_community)
        tap(str(R.string.community_input))
        val search = open<SearchCommunityAct>()
        search.binding.etSearchInput.setText("regen")
        // Tapped inside llSearch, so only that view's search text is matched.
        tap(str(R.string.search), search.binding.llSearch)
        see("Setting the regen level")
        assertTrue("仪表不显示电量怎么办" !in texts())
        tap(str(R.string.cancel_tx))
        see(str(R.string.historical_search_records))
        // The first history row is the term just searched.
        assertEquals("regen", (search.binding.rvSearchRecords.getChildAt(0) as TextView).text.toString())

        tap(str(R.string.clear_search_records))
        see(str(R.string.clear_search_records_tips))
        tap(str(R.string.determine_tx))
        assertTrue(until { toast() == str(R.string.toast_clear_successful) })
        assertTrue(str(R.string.historical_search_records) !in texts())
        // Clearing reaches the server: this account's history list there is empty.
        assertEquals(0, api("GET", "/home/history/list", token = tokenOf("13800000000"))["data"].asJsonArray.size())
    }

    @Test
    fun postDetailsLikeCollectCommentReplyLongPressAndReport() {
        val main = login("13800000002")
        tab(main, R.string.fm_tab_community)
        // This is post 1; article(1) later reads the same post from the server.
        tap("控制器过温报警的处理")
        val post = open<CommunityInvitationDetailsAct>()
        see("谢谢, 很有用")
        assertTrue("夏季连续作业时控制器温度升高, 先检查风扇和散热片。" in texts())
        assertEquals(1, pages(post.findViewById(R.id.bvp)).adapter!!.itemCount)
        // Counts are filled into invitation_base_info in the order shares, likes, saves.
        fun counts(shares: Int, likes: Int, saves: Int) = see(str(R.string.invitation_base_info).format(shares, likes, saves))
        counts(0, 1, 0)
        // Like, then save, then both undone. Likes go 1→2→1 and saves 0→1→0, and the server then
        // holds the same 1 and 0.
        tap(post.binding.tvLike)
        counts(0, 2, 0)
        assertEquals(str(R.string.liked), post.binding.tvLike.text.toString())
        tap(post.binding.tvCollection)
        counts(0, 2, 1)
        tap(post.binding.tvCollection)
        tap(post.binding.tvLike)
        counts(0, 1, 0)
        assertEquals(listOf(1, 0), article(1).let { listOf(it["likes"].asInt, it["collects"].asInt) })

        post.binding.etInput.setText("Fan replaced, thanks")
        // The comment is sent through the keyboard's send action on the input field.
        post.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        see("Fan replaced, thanks")
        assertEquals(str(R.string.toast_comment_successful), toast())

        // The reply-count text of the comment with one reply opens its replies.
        tap(str(R.string.comment_reply_size).format(1))
        see("不客气")
        tap(str(R.string.send_tx))
        type(str(R.string.input_something), "Glad it helped")
        tap(str(R.string.send_tx))
        see("Glad it helped")
        // Tapping a reply answers that reply, so the input's hint becomes @ plus its author.
        tap("不客气")
        type("@维修员老张", "Me too")
        tap(str(R.string.send_tx))
        see("@维修员老张:不客气")
        // Direct replies carry parentId 0. The reply to a reply carries the id of the reply it
        // answers, 1 here.
        assertEquals(listOf(0, 0, 1), api("GET", "/home/reply/list?cid=1", token = tokenOf("13800000002"))["rows"].asJsonArray.map { it.asJsonObject["parentId"].asInt })
        // Lets the click guard pass before closing the replies dialog by its ivClose icon, which
        // has no text to tap.
        pause()
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.ivClose).performClick()

        longTap("谢谢, 很有用")
        // On another user's comment, the long-press menu offers no delete.
        assertTrue(str(R.string.delete) !in texts())
        tap(str(R.string.comment_details_reply))
        type("@普通用户小李", "One more")
        tap(str(R.string.send_tx))
        // Three earlier replies plus this one make 4.
        see(str(R.string.comment_reply_size).format(4))
        longTap("谢谢, 很有用")
        tap(str(R.string.report))
        assertTrue(until { toast() == str(R.string.toast_report_successful) })
        // The account's own comment offers delete. Afterwards the server keeps one comment, the
        // other user's.
        longTap("Fan replaced, thanks")
        tap(str(R.string.delete))
        assertTrue(until { "Fan replaced, thanks" !in texts() })
        assertEquals(1, article(1)["comments"].asJsonArray.size())

        // Cleared so the wait below cannot match the comment report's toast, which has the same
        // text.
        ShadowToast.reset()
        tap(post.binding.titleBar.ivRight)
        tap(str(R.string.report))
        assertTrue(until { toast() == str(R.string.toast_report_successful) })
        // Reporting the post itself sets isComplaint to 1 on the server.
        assertEquals(1, api("GET", "/home/article/detail/1", token = tokenOf("13800000002"))["data"].asJsonObject["isComplaint"].asInt)
    }

    @Test
    fun shareGoesToWeChatThroughItsSdkAndWeChatsAnswerReportsTheShare() {
        val main = login("13800000000")
        tab(main, R.string.fm_tab_community)
        tap("Setting the regen level")
        val post = open<CommunityInvitationDetailsAct>()
        see(str(R.string.invitation_base_info).format(0, 0, 0))
        // run = false leaves the started intent queued for nextStartedActivity below. Screens.run
        // would otherwise take it and try to start WeChat's activity class.
        fun share(to: Int) {
            tap(post.binding.titleBar.ivRight)
            tap(str(R.string.share))
            tap(str(to), run = false)
        }
        share(R.string.wx_friends)
        // With no com.tencent.mm package installed, the app refuses the share with a toast.
        assertEquals(str(R.string.toast_uninstalled_wx), toast())

        // The class bytes are read as ISO_8859_1, one char per byte, so the regex sees the hex
        // string stored there unchanged. The installed com.tencent.mm package is then signed with
        // that string.
        val sdk = javaClass.classLoader!!.getResource("com/tencent/mm/opensdk/openapi/WXApiImplComm.class").readBytes()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(Regex("308202eb[0-9a-f]+").find(String(sdk, Charsets.ISO_8859_1))!!.value))
        })
        // Friends must reach WeChat as scene 0 and moments as scene 1.
        for ((to, scene) in listOf(R.string.wx_friends to 0, R.string.wx_moments to 1)) {
            share(to)
            val toWeChat = shadowOf(app).nextStartedActivity
            assertEquals("com.tencent.mm", toWeChat.component!!.packageName)
            // The request is rebuilt from the intent's extras to check what the app sent.
            val req = SendMessageToWX.Req().apply { fromBundle(toWeChat.extras) }
            assertEquals(scene, req.scene)
            assertEquals("http://www.share-host.example/#/share?id=3", (req.message.mediaObject as WXWebpageObject).webpageUrl)
            assertEquals("Setting the regen level", req.message.title)
            // WeChat answers through its SDK, from its own package, to the app's WXEntryActivity.
            MMessageActV2.send(object : ContextWrapper(app) {
                // The wrapper reports WeChat's package name as the sender.
                override fun getPackageName() = "com.tencent.mm"
            }, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                content = "weixin://sendresp?appid=${AppConfig.WX_APP_ID}"
                bundle = Bundle().apply {
                    // errCode 0 is ERR_OK, the only code WXEntryActivity passes on. The response
                    // reuses the request's transaction.
                    SendMessageToWX.Resp().apply { errCode = 0; transaction = req.transaction }.toBundle(this)
                    putString("wx_token_key", "com.tencent.mm.openapi.token")
                }
            })
            // WXEntryActivity finishes itself, so the post screen is made current again for the
            // next round.
            open<WXEntryActivity>()
            Screens.current = post
        }
        // Two ERR_OK answers, one per scene, bring post 3's shares from 0 to 2.
        assertTrue(until { article(3)["shares"].asInt == 2 })
    }

    @Test
    fun publishUploadsEachFileAndThePostShowsInTheFeedAndMyPosts() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val main = login("13800000000")
        tab(main, R.string.fm_tab_community)
        tap(str(R.string.community_release))
        val publish = open<CommunityPublishAct>()
        see("Tech talk")
        // The first release tap has no title and is refused with the input_title toast.
        tap(str(R.string.community_release))
        assertEquals(str(R.string.input_title), toast())
        publish.binding.etInputTitle.setText("T".repeat(35))
        // 35 characters typed, 30 kept, and the max-length toast names 30.
        assertEquals(30, publish.binding.etInputTitle.text!!.length)
        assertEquals(str(R.string.toast_input_max_tips).format(30), toast())
        publish.binding.etInputTitle.setText("Regen on long slopes")
        publish.binding.etContentInput.setText("Level 3 holds the truck at walking pace.")
        tap(str(R.string.community_release))
        // With title and content but no picture, the release is refused.
        assertEquals(str(R.string.toast_please_select_pic), toast())

        pick(publish.binding.selectorImgView, "slope.png", "slope2.png")
        pick(publish.binding.selectorVideoView, "slope.mp4")
        // Tech talk and Batteries are tapped; the server's categoryName for the post reads Tech
        // talk.
        tap("Tech talk")
        tap("Batteries")
        tap(str(R.string.community_release))
        // Success shows its toast and finishes the publish screen.
        assertTrue(until { toast() == str(R.string.toast_release_successful) && publish.isFinishing })
        val post = api("GET", "/home/article/list?articleTitle=slopes")["rows"].asJsonArray.single().asJsonObject
        // Stored names end in an underscore and the picked name. The part after the last
        // underscore must give the picks in order, images then video.
        val files = post["articleFiles"].asJsonArray.map { it.asString.substringAfterLast('_') }
        assertEquals(listOf("slope.png", "slope2.png", "slope.mp4"), files)
        assertEquals(listOf("Level 3 holds the truck at walking pace.", "Tech talk"), listOf(post["articleContent"].asString, post["categoryName"].asString))

        // Screens does not notice the finished publish screen, so main is made current by hand.
        Screens.current = main
        pull(main.supportFragmentManager.fragments.first { it is CommunityFm }.requireView().findViewById(R.id.refresh))
        see("Regen on long slopes")
        tab(main, R.string.fm_tab_mine)
        tap(str(R.string.fbdsq))
        open<MyReleasePostsAct>()
        see("Regen on long slopes")
    }

    @Test
    fun myPostsListsAndDeletesTheUsersPosts() {
        val main = login("13800000000")
        tab(main, R.string.fm_tab_mine)
        tap(str(R.string.fbdsq))
        open<MyReleasePostsAct>()
        see("仪表不显示电量怎么办")
        // Only this account's own post is listed, not another user's.
        assertTrue("控制器过温报警的处理" !in texts())
        tap(str(R.string.delete))
        assertTrue(until { toast() == str(R.string.toast_delete_successful) && "仪表不显示电量怎么办" !in texts() })
        // Afterwards the server's list for uid 1 is empty.
        assertEquals(0, api("GET", "/home/article/list?uid=1")["total"].asInt)
    }

    @Test
    fun myCollectionsListRemoveOneAndClearAll() {
        val token = tokenOf("13800000000")
        // Posts 1 and 3 are collected over the API first. OkHttp requires a body for PUT, so an
        // empty JSON object is sent.
        listOf(1, 3).forEach { api("PUT", "/home/article/collect/$it", JsonObject(), token) }
        val main = login("13800000000")
        tab(main, R.string.fm_tab_mine)
        tap(str(R.string.wdsc))
        val saved = open<MyCollectionPostAct>()
        see("控制器过温报警的处理")
        // Collected 1 then 3, listed 3 first.
        assertEquals(listOf("Setting the regen level", "控制器过温报警的处理"), saved.mCommunityInteractionAdp.data.map { it.articleTitle })
        // The first row's ivDelete removes Setting the regen level, leaving one collection on the
        // server.
        tap(saved.binding.rvList.getChildAt(0).findViewById(R.id.ivDelete))
        assertTrue(until { toast() == str(R.string.toast_delete_successful) && "Setting the regen level" !in texts() })
        assertEquals(1, api("GET", "/home/article/mycollect", token = token)["total"].asInt)
        tap(str(R.string.clear_collection))
        see(str(R.string.clear_collection_tips))
        tap(str(R.string.determine_tx))
        assertTrue(until { toast() == str(R.string.toast_clear_successful) && "控制器过温报警的处理" !in texts() })
        assertEquals(0, api("GET", "/home/article/mycollect", token = token)["total"].asInt)
    }

    @Test
    fun homeModulesFollowTheUsersRoles() {
        val main = login("13800000003")
        see(str(R.string.user_home_common_jszc))
        // For this account, user_home_common_jszc is shown and user_home_common_pgd is not.
        assertTrue(str(R.string.user_home_common_pgd) !in texts())
        tap(str(R.string.user_home_common_jszc))
        val service = main.supportFragmentManager.fragments.first { it is ServiceFm }
        // The module opens ServiceFm on its second page, index 1.
        assertTrue(until { (service.requireView().findViewById<ViewPager2>(R.id.vp2).currentItem) == 1 })
    }

    @Test
    fun publishNeedsOneToThreeCategories() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val main = login("13800000000")
        tab(main, R.string.fm_tab_community)
        tap(str(R.string.community_release))
        val publish = open<CommunityPublishAct>()
        see("Tech talk")
        publish.binding.etInputTitle.setText("Four tags")
        publish.binding.etContentInput.setText("text")
        pick(publish.binding.selectorImgView, "tags.png")
        tap(str(R.string.community_release))
        // Release with a picture but no category is refused.
        assertEquals(str(R.string.toast_please_select_associated_category), toast())
        listOf("Tech talk", "Batteries", "Motors", "Wiring").forEach { tap(it) }
        // The fourth tap, on Wiring, is refused with the up-to-three toast, so three categories
        // stay selected.
        assertEquals(str(R.string.toast_select_up_to_three), toast())
        tap(str(R.string.community_release))
        assertTrue(until { publish.isFinishing })
        // The saved cids are the three accepted categories; Wiring's is not among them.
        assertEquals(listOf("3", "5", "6"), api("GET", "/home/article/list?articleTitle=Four")["rows"].asJsonArray.single().asJsonObject["cids"].asJsonArray.map { it.asString })
    }

    @Test
    fun emptyCommentAndEmptySearchAreRefused() {
        val main = login("13800000000")
        tab(main, R.string.fm_tab_community)
        tap("Setting the regen level")
        val post = open<CommunityInvitationDetailsAct>()
        see(str(R.string.comment_list_size).format(0))
        // Spaces only count as empty text.
        post.binding.etInput.setText("   ")
        post.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        Screens.run(300)
        assertEquals(str(R.string.toast_comment_content_cannot_empty), toast())
        // Nothing reaches the server: post 3 still has no comments.
        assertEquals(0, article(3)["comments"].asJsonArray.size())
        back(main)
        tap(str(R.string.community_input))
        val search = open<SearchCommunityAct>()
        // An empty search is refused with a toast, and the search panel stays shown.
        tap(str(R.string.search), search.binding.llSearch)
        assertEquals(str(R.string.toast_search_content_no_null), toast())
        assertTrue(search.binding.llSearch.isShown)
    }

    @Test
    fun aPostThatIsGoneClosesItsDetailsWithTheServersMessage() {
        val main = login("13800000000")
        // Details are opened for id 99, which the server does not have. The server's error text is
        // toasted as is and the screen closes.
        CommunityInvitationDetailsAct.start(main, "99")
        val post = open<CommunityInvitationDetailsAct>()
        assertTrue(until { post.isFinishing })
        assertEquals("Not found: articles 99", toast())
    }

    @Test
    fun aLikeTheServerDoesNotTakeLeavesTheCountAndSaysWhy() {
        val main = login("13800000000")
        tab(main, R.string.fm_tab_community)
        tap("Setting the regen level")
        val post = open<CommunityInvitationDetailsAct>()
        see(str(R.string.invitation_base_info).format(0, 0, 0))
        // With the server down, the like fails with the network error toast.
        server.shutdown()
        tap(post.binding.tvLike)
        assertTrue("${toast()}", until { toast() == str(R.string.network_connect_error_tips) })
        // The label and the counts stay as they were before the tap.
        assertEquals(str(R.string.like), post.binding.tvLike.text.toString())
        assertTrue(str(R.string.invitation_base_info).format(0, 0, 0) in texts())
    }

    /** Taps the picker's add cell; PictureSelector's gallery then answers the app's result callback with the chosen files. */
    private fun pick(picker: View, vararg names: String) {
        val grid = picker.findViewById<RecyclerView>(R.id.rvSelector)
        // The add cell is the grid's last child. run = false keeps PictureSelector's activity
        // intent queued for the check below instead of starting it.
        tap(grid.getChildAt(grid.childCount - 1), run = false)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Each file is written with its own name's bytes in the cache dir and turned into
        // LocalMedia by its path.
        val media = names.map { LocalMedia.generateLocalMedia(app, File(app.cacheDir, it).apply { writeBytes(it.toByteArray()) }.path) }
        // Hands the media straight to the result listener the app set on PictureSelector's config,
        // as the gallery would after a choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
        Screens.run(300)
    }

    private fun str(id: Int) = app.getString(id)

    /**
     * Polls in real time, running the looper for 100 ms before each check. Returns false once ms
     * has passed, so the caller's assertTrue reports the failure.
     */
    private fun until(ms: Long = 8000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Screens.run(100)
            // A condition that throws, for example on a list not yet filled, counts as false and
            // the wait goes on.
            if (runCatching(cond).getOrDefault(false)) return true
        }
        return false
    }

    /** A user's pause between taps; it also lets the app's 500 ms click guard pass. */
    private fun pause() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Unlike Screens.roots, this takes every showing dialog, not only the latest.
     */
    private fun roots() = listOfNotNull(Screens.current?.window?.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Reversed so the last shown dialog, the topmost window, is searched first; hidden views are
     * dropped.
     */
    private fun views() = roots().reversed().flatMap { Screens.views(it) }.filter { it.isShown }
    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Waits until the screen shows text. */
    private fun see(text: String) = assertTrue("$text not in ${texts()}", until { text in texts() })

    /**
     * Falls back to the message view of a toast built with a custom view.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Walks up from the view to the first ancestor with a click (or long-click) listener. It
     * returns null when none has one, so firstNotNullOf tries the next matching view and throws if
     * no match has a handler.
     */
    private fun handler(v: View?, long: Boolean = false): View? =
        if (v == null || (if (long) v.hasOnLongClickListeners() else v.hasOnClickListeners())) v else handler(v.parent as? View, long)

    /** Taps the shown text (within a view if given), or rather the view that handles the tap. */
    private fun tap(text: String, within: View? = null, run: Boolean = true) {
        // Waits out the click guard before every tap.
        pause()
        (within?.let { Screens.views(it) } ?: views()).filter { it is TextView && it.isShown && it.text.toString() == text }
            .firstNotNullOf { handler(it) }.performClick()
        if (run) Screens.run(300)
    }

    private fun tap(v: View, run: Boolean = true) {
        pause()
        v.performClick()
        if (run) Screens.run(300)
    }

    private fun longTap(text: String) {
        pause()
        views().filter { it is TextView && it.text.toString() == text }.firstNotNullOf { handler(it, true) }.performLongClick()
        Screens.run(300)
    }

    /**
     * The field is found by its exact hint.
     */
    private fun type(hint: String, text: String) {
        (views().first { it is EditText && it.hint?.toString() == hint } as EditText).setText(text)
    }

    /**
     * Screens.run inside until starts the activities the app asked for, so this waits until the
     * next screen is current.
     */
    private inline fun <reified T : Activity> open(): T {
        assertTrue("no ${T::class.simpleName}: ${Screens.current}", until { Screens.current is T })
        return Screens.current as T
    }

    private fun back(to: Activity) {
        pause()
        // Screens does not track finished activities, so the screen gone back to is set as
        // current.
        Screens.current!!.onBackPressed()
        Screens.current = to
        Screens.run(300)
    }

    /** From the launcher: the privacy agreement, then the login screen, to the main screen. */
    private fun login(phone: String): MainAct {
        Screens.launch()
        see(str(R.string.agree_and_continue))
        // Pause so the agree tap is not swallowed by the 500 ms click guard.
        pause()
        Screens.click(str(R.string.agree_and_continue))
        open<UserLoginAct>()
        pause()
        Flows.login(phone, "demo1234")
        // T is inferred as MainAct from the return type, so this waits for the main screen.
        return open()
    }

    /**
     * Tab labels are matched only within rvTab.
     */
    private fun tab(main: MainAct, name: Int) = tap(str(name), main.findViewById(R.id.rvTab))

    /** Pulls the list down; the spinner's end (a frame Robolectric does not report to the view) then starts the refresh. */
    private fun pull(v: SwipeRefreshLayout) {
        pause()
        val t = SystemClock.uptimeMillis()
        // Every event shares the down time t and carries the current time as its event time.
        fun ev(action: Int, y: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, v.width / 2f, y, 0)
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 50f))
        // 20 moves of 40 px take the finger from y 50 to 850, an 800 px pull.
        for (i in 1..20) v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 50f + i * 40))
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 850f))
        assertTrue("pull did not start refreshing", v.isRefreshing)
        // The spinner is taken as the layout's first ImageView child. onAnimationEnd is not
        // public, hence the reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            .invoke((0 until v.childCount).map(v::getChildAt).first { it is ImageView })
        Screens.run(300)
    }

    /**
     * The banner's first child is its ViewPager2.
     */
    private fun pages(banner: View) = (banner as ViewGroup).getChildAt(0) as ViewPager2

    /** The stand-in's HTTP API, as another user or the test's own check would use it. */
    private fun api(method: String, path: String, body: JsonObject? = null, token: String? = null): JsonObject {
        // body is null for GET, which OkHttp accepts for that method; the call runs synchronously
        // on the test thread.
        val req = Request.Builder().url(server.baseUrl + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
        token?.let { req.header("Authorization", "Bearer $it") }
        // The response must be a JSON object, or parsing fails the test.
        return OkHttpClient().newCall(req.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Every account here logs in with the password demo1234.
     */
    private fun tokenOf(phone: String) = api("POST", "/login", JsonObject().apply {
        addProperty("username", phone); addProperty("password", "demo1234")
    })["token"].asString

    /**
     * Posts as the given account: one image from the server's files, langType 2, category id 4.
     */
    private fun postAs(token: String, title: String) = api("POST", "/home/article/add", JsonParser.parseString(
        """{"articleTitle":"$title","articleContent":"text","articleFiles":["${server.baseUrl}/files/post3.png"],"langType":2,"cids":["4"]}"""
    ).asJsonObject, token)

    /**
     * Read without a token.
     */
    private fun article(id: Int) = api("GET", "/home/article/detail/$id")["data"].asJsonObject
}
