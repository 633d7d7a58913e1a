/*
 * Declares the Retrofit contract for the app's backend: each suspend method maps to one HTTP call
 * whose verb and path come from its annotation, and Retrofit decodes the JSON reply into the
 * declared return type. Callers supply request data as a prebuilt RequestBody for @Body calls, a
 * Map<String, Any> spread into query parameters for @QueryMap calls, single @Query or @Path
 * values, or, for the file upload, a MultipartBody.Part that must carry its own form field name
 * because its @Part annotation gives none. Most methods wrap the reply in ApiResponse<T> or
 * ApiResponseList<T>, but login and uploadSingleFile decode straight into their own beans, so
 * callers unwrap those two differently. Every method suspends, so it must be called from a
 * coroutine, and a non-2xx status or a decoding failure reaches the caller as a thrown exception
 * rather than a returned value.
 */
package com.gardavio.fanjikeji.network

import com.gardavio.fanjikeji.bean.result.AboutUsBean
import com.gardavio.fanjikeji.bean.result.AppVersionInfoBean
import com.gardavio.fanjikeji.bean.result.ArticleCategoryBean
import com.gardavio.fanjikeji.bean.result.ArticleDetailBean
import com.gardavio.fanjikeji.bean.result.ArticleListBean
import com.gardavio.fanjikeji.bean.result.AssignUserBean
import com.gardavio.fanjikeji.bean.result.CommentReplyListBean
import com.gardavio.fanjikeji.bean.result.CountryCodeBean
import com.gardavio.fanjikeji.bean.result.DeviceHomeBean
import com.gardavio.fanjikeji.bean.result.E2FileBean
import com.gardavio.fanjikeji.bean.result.FaultTypeBean
import com.gardavio.fanjikeji.bean.result.FeedbackListBean
import com.gardavio.fanjikeji.bean.result.FirmWareListBean
import com.gardavio.fanjikeji.bean.result.FjToolInfo
import com.gardavio.fanjikeji.bean.result.GetDevDataBinInfoBean
import com.gardavio.fanjikeji.bean.result.HistoryRecordBean
import com.gardavio.fanjikeji.bean.result.HomeBannerBean
import com.gardavio.fanjikeji.bean.result.LoginResultBean
import com.gardavio.fanjikeji.bean.result.MsgListBean
import com.gardavio.fanjikeji.bean.result.OrderEvaluateDetailsBean
import com.gardavio.fanjikeji.bean.result.OrderTotalBean
import com.gardavio.fanjikeji.bean.result.ProblemListBean
import com.gardavio.fanjikeji.bean.result.ProductBean
import com.gardavio.fanjikeji.bean.result.ProductTabBean
import com.gardavio.fanjikeji.bean.result.ProjectFileBean
import com.gardavio.fanjikeji.bean.result.RepairAndDispatchOrderBean
import com.gardavio.fanjikeji.bean.result.RepairAndDispatchOrderDetailsBean
import com.gardavio.fanjikeji.bean.result.ReviewListBean
import com.gardavio.fanjikeji.bean.result.ReviewTemplateBean
import com.gardavio.fanjikeji.bean.result.SeeReviewTemplateBean
import com.gardavio.fanjikeji.bean.result.SupportListBean
import com.gardavio.fanjikeji.bean.result.UpLoadSingleFileBean
import com.gardavio.fanjikeji.bean.result.UserInfoBean
import com.gardavio.fanjikeji.bean.result.VehicleListBean
import com.gardavio.fanjikeji.network.response.ApiResponse
import com.gardavio.fanjikeji.network.response.ApiResponseList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface ApiService {

    /**
     * The hosts are const vals, so they can appear in annotations and other constant expressions
     * and are read as ApiService.BASE_URL and so on without any instance of the interface.
     */
    companion object {
        /**
         * NetworkApiKt passes this value to getApi as the root for every path below. Each
         * annotated path begins with a slash, so Retrofit treats it as absolute and replaces
         * whatever path the base URL already has: /login goes straight after this host. A base URL
         * that has its own path part, such as APP_URL_WH_HOST, would lose that part when Retrofit
         * builds the request.
         */
        const val BASE_URL: String = "http://app.vendor.example"
        /**
         * Built from BASE_URL by a string template, so it is always BASE_URL followed by the
         * /prod-api segment and changes whenever BASE_URL does.
         */
        const val APP_URL_WH_HOST = "$BASE_URL/prod-api"
        /**
         * A separate host with an explicit port, not derived from BASE_URL, so it has to be edited
         * on its own.
         */
        const val APP_URL_FJ_HOST = "http://www.vendor-tools.example:9991"
    }

    /**
     * 登录
     * /login
     */
    @POST("/login")
    suspend fun login(@Body requestBody: RequestBody): LoginResultBean

    /**
     * 获取用户信息
     * /getInfo
     */
    @GET("/getInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>

    /**
     * 获取验证码
     * /sms/send
     */
    @GET("/sms/send")
    suspend fun getPhoneCheckCode(@QueryMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * 获取邮箱验证码
     * /email/send
     */
    @GET("/email/send")
    suspend fun getEMailCheckCode(@QueryMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * 用手机号注册
     * /register
     */
    @POST("/register")
    suspend fun register(@Body data: RequestBody): ApiResponse<Any>

    /**
     * 通过手机号验证码找回密码
     * /system/user/change_pwd_by_phone
     */
    @PUT("/system/user/change_pwd_by_phone")
    suspend fun retrievePasswordPhone(@QueryMap map: Map<String, Any>): ApiResponse<Any>


    /**
     * 通过邮箱验证码找回密码
     * /system/user/change_pwd_by_email
     */
    @PUT("/system/user/change_pwd_by_email")
    suspend fun retrievePasswordEmail(@QueryMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * 用户注销
     * /system/user/logoff
     */
    @PUT("/system/user/logoff")
    suspend fun logOff(@Query("password") password: String): ApiResponse<Any>

    /**
     * 更新用户信息
     * /system/user/update_info
     */
    @PUT("/system/user/update_info")
    suspend fun updateInfo(@Body data: RequestBody?): ApiResponse<Any>

    /**
     * 修改密码
     * /system/user/update_password
     */
    @PUT("/system/user/update_password")
    suspend fun modifyPwd(@QueryMap data: Map<String, Any>): ApiResponse<Any>


    /**
     * 绑定邮箱
     * /system/user/bind_email
     */
    @PUT("/system/user/bind_email")
    suspend fun bindEmail(@QueryMap data: Map<String, Any>): ApiResponse<Any>

    /**
     * 绑定手机号
     * /system/user/bind_phone
     */
    @PUT("/system/user/bind_phone")
    suspend fun bindPhone(@QueryMap data: Map<String, Any>): ApiResponse<Any>

    /**
     * 更换邮箱
     * /system/user/change_email
     */
    @PUT("/system/user/change_email")
    suspend fun changeEmail(@QueryMap data: Map<String, Any>): ApiResponse<Any>

    /**
     * 更换手机号
     * /system/user/change_phone
     */
    @PUT("/system/user/change_phone")
    suspend fun changePhone(@QueryMap data: Map<String, Any>): ApiResponse<Any>


    /**
     * 上传单个文件
     */
    @Multipart
    @POST("/common/upload")
    suspend fun uploadSingleFile(@Part file: MultipartBody.Part): UpLoadSingleFileBean


    /**
     * 获取版本信息
     * /api/FJ_FirmWareVersion/GetFirmWareVersionInfo
     */
    @POST("/api/FJ_FirmWareVersion/GetFirmWareVersionInfo")
    suspend fun getVersion(@Body body: RequestBody): ApiResponse<AppVersionInfoBean>


    /**
     * 获取首页Banner
     */
    @GET("/home/carousel/list")
    suspend fun homeBanner(): ApiResponseList<HomeBannerBean>


    /**
     * 获取产品分类标签
     */
    @GET("/home/product_cate/list")
    suspend fun productTab(): ApiResponseList<ProductTabBean>


    /**
     * 根据分类和车系获取产品
     */
    @GET("/home/product/list")
    suspend fun productList(@QueryMap data: Map<String, Any>): ApiResponseList<ProductBean>


    /**
     * 获取我的维修单列表
     */
    @GET("/home/order/my_list")
    suspend fun repairList(@QueryMap data: Map<String, Any>): ApiResponseList<RepairAndDispatchOrderBean>

    /**
     * 获取我的派单订单列表
     */
    @GET("/home/order/list")
    suspend fun dispatchOrderList(@QueryMap data: Map<String, Any>): ApiResponseList<RepairAndDispatchOrderBean>

    /**
     * 故障类型
     */
    @GET("/system/dict/data/type/fault_type")
    suspend fun faultType(): ApiResponse<List<FaultTypeBean>>

    /**
     * 产品协整程度
     */
    @GET("/system/dict/data/type/electronic_model")
    suspend fun electronicModelList(): ApiResponse<List<FaultTypeBean>>

    /**
     * 挥发器使用程度
     */
    @GET("/system/dict/data/type/device_type")
    suspend fun deviceTypeList(): ApiResponse<List<FaultTypeBean>>

    /**
     * 可选车型表
     */
    @GET("/home/vehicle/list")
    suspend fun vehicleList(): ApiResponseList<VehicleListBean>

    /**
     * 根据车型参数刷写
     */
    @POST("/api/FJ_DevDataConfig/GetDevDataInfoContext")
    suspend fun getDevConfig(@Body body: RequestBody): ApiResponse<DeviceHomeBean>

    /**
     * 获取默认项目文件
     */
    @POST("/api/FJ_DevDataConfig/GetDevDataInfoAll")
    suspend fun getDevDataInfoAll(@Body body: RequestBody): ApiResponse<ProjectFileBean>

    /**
     * 获取E2文件
     */
    @POST("/api/FJ_DevDataConfig/GetDevDataInfoE2")
    suspend fun getDevDataInfoE2(@Body body: RequestBody): ApiResponse<E2FileBean>

    /**
     * 提交项目文件
     */
    @POST("/api/FJ_FJPDataInfo/FJPDataSubmit")
    suspend fun submitProjectFile(@Body body: RequestBody): ApiResponse<String>

    /**
     * 提交E2文件
     */
    @POST("/api/FJ_FE2DataInfo/FE2DataSubmit")
    suspend fun submitE2File(@Body body: RequestBody): ApiResponse<String>


    /**
     * 历史查询记录
     */
    @GET("/home/history/list")
    suspend fun historyList(): ApiResponse<List<HistoryRecordBean>>

    /**
     * 清空历史查询记录
     */
    @DELETE("/home/history/clear")
    suspend fun clearHistorySearchRecords(): ApiResponse<Any>

    /**
     * 问题诊断反馈
     */
    @GET("/home/problem_record/list")
    suspend fun problemRecord(@QueryMap data: Map<String, Any>): ApiResponseList<ProblemListBean>

    /**
     * 新增问题记录
     */
    @POST("/home/problem_record/add")
    suspend fun addProblem(@Body data: RequestBody): ApiResponse<Any>

    /**
     * 删除问题记录
     */
    @DELETE("/home/problem_record/del/{orderId}")
    suspend fun deleteProblem(@Path("orderId") orderId: String): ApiResponse<Any>


    /**
     * 文章列表
     */
    @GET("/home/article/list")
    suspend fun getArticleList(@QueryMap data: Map<String, Any>): ApiResponseList<ArticleListBean>

    /**
     * 获取我的收藏列表
     */
    @GET("/home/article/mycollect")
    suspend fun getMyCollectArticleList(@QueryMap data: Map<String, Any>): ApiResponseList<ArticleListBean>

    /**
     * 清空我的收藏列表
     */
    @DELETE("/home/article/clear_collect")
    suspend fun clearAllCollect(): ApiResponse<Any>

    /**
     * 取消收藏
     */
    @DELETE("/home/article/del_collect/{articleId}")
    suspend fun deleteCollectArticle(@Path("articleId") articleId: String): ApiResponse<Any>


    /**
     * 文章详情
     */
    @GET("/home/article/detail/{articleId}")
    suspend fun getArticleDetail(@Path("articleId") articleId: String): ApiResponse<ArticleDetailBean>

    /**
     * 获取文章类型
     */
    @GET("/home/article_category/list")
    suspend fun getArticleCategory(@QueryMap data: Map<String, Any>): ApiResponseList<ArticleCategoryBean>

    /**
     * 发布文章
     */
    @POST("/home/article/add")
    suspend fun addArticle(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 删除发布的文章
     */
    @DELETE("/home/article/del/{articleId}")
    suspend fun deleteReleaseArticle(@Path("articleId") articleId: String): ApiResponse<Any>

    /**
     * 文章收藏
     */
    @PUT("/home/article/collect/{articleId}")
    suspend fun addArticleCollect(@Path("articleId") articleId: String): ApiResponse<Any>

    /**
     * 取消文章收藏
     */
    @PUT("/home/article/uncollect/{articleId}")
    suspend fun cancelArticleCollect(@Path("articleId") articleId: String): ApiResponse<Any>

    /**
     * 文章点赞
     */
    @PUT("/home/article/like/{articleId}")
    suspend fun addArticleLike(@Path("articleId") articleId: String): ApiResponse<Any>

    /**
     * 取消文章点赞
     */
    @PUT("/home/article/unlike/{articleId}")
    suspend fun cancelArticleLike(@Path("articleId") articleId: String): ApiResponse<Any>

    /**
     * 举报文章
     */
    @PUT("/home/article/complaint/{articleId}")
    suspend fun articleReport(@Path("articleId") articleId: String): ApiResponse<Any>

    /**
     * 分享文章
     */
    @PUT("/home/article/share/{articleId}")
    suspend fun articleShare(@Path("articleId") articleId: String): ApiResponse<Any>

    /**
     * 发布评论
     */
    @POST("/home/comment/add")
    suspend fun comment(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 删除评论
     */
    @DELETE("/home/comment/del/{cid}")
    suspend fun deleteComment(@Path("cid") cid: Int): ApiResponse<Any>

    /**
     * 举报评论
     */
    @PUT("/home/comment/complaint/{cid}")
    suspend fun reportComment(@Path("cid") cid: Int): ApiResponse<Any>

    /**
     * 添加评论回复
     */
    @POST("/home/reply/add")
    suspend fun commentReply(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 评论回复列表
     */
    @GET("/home/reply/list")
    suspend fun commentReplyList(@QueryMap data: Map<String, Any>):ApiResponseList<CommentReplyListBean>

    /**
     * 添加反馈单
     */
    @POST("/home/opinion/add")
    suspend fun feedBack(@Body body: RequestBody):ApiResponse<Any>

    /**
     * 添加派单信息
     */
    @POST("/home/order/add")
    suspend fun addOrder(@Body body: RequestBody):ApiResponse<Any>

    /**
     * 添加审查单信息
     */
    @POST("/home/review/add")
    suspend fun addReviewOrder(@Body body: RequestBody):ApiResponse<Any>

    /**
     * 最新版本信息
     */
    @POST("/api/FJ_FirmWareVersion/GetDevDataBinInfo")
    suspend fun getDevDataBinInfo(@Body body: RequestBody):ApiResponse<GetDevDataBinInfoBean>

    /**
     * 获取国家代码列表
     */
    @GET("/home/phone_prefix/list")
    suspend fun countryCode():ApiResponseList<CountryCodeBean>

    /**
     * 添加问题反馈
     */
    @POST("/home/feedback/add")
    suspend fun addFeedbackOrder(@Body body: RequestBody):ApiResponse<Any>

    /**
     * 根据订单号获取维修或派单详情
     */
    @GET("/home/order/detail/{orderId}")
    suspend fun orderDetail(@Path("orderId") orderId:String):ApiResponse<RepairAndDispatchOrderDetailsBean>

    /**
     * 修改订单信息
     */
    @PUT("/home/order/mod")
    suspend fun orderMod(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 派单订单
     */
    @GET("/home/order/assign")
    suspend fun orderAssign(@QueryMap data: Map<String, Any>): ApiResponse<Any>

    /**
     * 获取当前用户总单数、解决单数、解决率
     */
    @GET("/home/order/total")
    suspend fun orderTotal():ApiResponse<OrderTotalBean>

    /**
     * 获取订单评价信息
     */
    @GET("/home/evaluate/detail/{orderId}")
    suspend fun seeOrderEvaluate(@Path("orderId") orderId:String): ApiResponse<OrderEvaluateDetailsBean>

    /**
     * 催促订单
     */
    @GET("/home/order/urge")
    suspend fun urgeOrder(@QueryMap data: Map<String, Any>):ApiResponse<Any>

    /**
     * 提交订单评价
     */
    @POST("/home/evaluate/add")
    suspend fun addOrderEvaluate(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 获取审查单列表
     */
    @GET("/home/review/list")
    suspend fun reviewList(@QueryMap data: Map<String, Any>):ApiResponseList<ReviewListBean>

    /**
     * 获取我创建的审查单列表
     */
    @GET("/home/review/my_list")
    suspend fun myReviewList(@QueryMap data: Map<String, Any>):ApiResponseList<ReviewListBean>

    /**
     * 删除我创建的审车单
     */
    @DELETE("/home/review/del/{orderId}")
    suspend fun deleteReview(@Path("orderId") orderId:String):ApiResponse<Any>

    /**
     * 审查单生成审查项
     */
    @GET("/home/review_template/list")
    suspend fun reviewTemplate(@QueryMap data: Map<String, Any>):ApiResponseList<ReviewTemplateBean>

    /**
     * 填写审查单
     */
    @POST("/home/review_detail/add")
    suspend fun submitReviewTemplate(@Body body: RequestBody):ApiResponse<Any>

    /**
     * 查看审查单
     */
    @GET("/home/review_detail/detail/{orderId}")
    suspend fun seeReviewTemplate(@Path("orderId") orderId:String):ApiResponse<SeeReviewTemplateBean>

    /**
     * 关于我们
     */
    @GET("/home/about_us/detail/")
    suspend fun aboutUs():ApiResponse<AboutUsBean>

    /**
     * 获取消息列表
     */
    @GET("/home/message/list")
    suspend fun msgList(@QueryMap data: Map<String, Any>): ApiResponseList<MsgListBean>

    /**
     * 更新消息为已读
     */
    @PUT("/home/message/read/{msgId}")
    suspend fun changeMsgUnReadStatus(@Path("msgId") msgId: Int): ApiResponse<Any>

    /**
     * 未读消息量
     */
    @GET("/home/message/newlist")
    suspend fun unreadMsg(@Query("readed") unRead: Int = 0): ApiResponse<Int>


    /**
     * 获取固件列表
     */
    @GET("/api/FJ_BL_AuthMobile/GetBinDataInfo")
    suspend fun firmwareUpdateCheck(@Query("pchardinfo") username: String): ApiResponse<List<FirmWareListBean>>

    /**
     * 刷写固件成功后调用该接口
     */
    @POST("/api/FJ_BL_AuthMobile/SaveDataInfo")
    suspend fun firmWareUpdateSuccessful(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 获取固件文件
     */
    @POST("/api/FJ_FirmWareVersion/GetProBinInfoAuth")
    suspend fun getFirmWareFile(@Body body: RequestBody): ApiResponse<GetDevDataBinInfoBean>

    /**
     * 工具列表
     */
    @GET("/fj/tool/list")
    suspend fun getFjToolList(): ApiResponse<FjToolInfo>

    /**
     * 获取技术支持列表
     */
    @GET("/home/support/list")
    suspend fun supportList(@QueryMap data: Map<String, Any>): ApiResponseList<SupportListBean>

    /**
     * 获取审查单负责人列表
     */
    @GET("/home/order/review_user")
    suspend fun reviewHandlerUser():ApiResponse<List<AssignUserBean>>

    /**
     * 获取技术支持负责人列表
     */
    @GET("/home/order/support_user")
    suspend fun supportUserList():ApiResponse<List<AssignUserBean>>

    /**
     * 获取问题反馈单负责人列表
     */
    @GET("/home/order/feedback_user")
    suspend fun feedbackUserList():ApiResponse<List<AssignUserBean>>

    /**
     * 添加技术支持单
     */
    @POST("/home/support/add")
    suspend fun addSupportOrder(@Body body: RequestBody):ApiResponse<Any>
    /**
     * 获取问题反馈单列表
     */
    @GET("/home/feedback/list")
    suspend fun feedbackList(@QueryMap data: Map<String, Any>):ApiResponseList<FeedbackListBean>

    /**
     * 处理问题反馈单
     */
    @PUT("/home/feedback/handle")
    suspend fun handleFeedbackOrder(@Body body: RequestBody):ApiResponse<Any>

    /**
     * 催促审查单
     */
    @GET("/home/review/urge")
    suspend fun urgeReviewOrder(@QueryMap data: Map<String, Any>):ApiResponse<Any>

    /**
     * 获取负责人列表
     */
    @GET("/home/order/handler_user")
    suspend fun assignUserList():ApiResponse<List<AssignUserBean>>

    /**
     * 删除维修派单订单
     */
    @DELETE("/home/order/delete/{orderId}")
    suspend fun orderDelete(@Path("orderId")orderId: String):ApiResponse<Any>

    /**
     * 处理技术支持单
     */
    @PUT("/home/support/handle")
    suspend fun handleSupportOrder(@Body body: RequestBody):ApiResponse<Any>


}
