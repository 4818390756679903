/*
 * Declares the app's server endpoints as a Retrofit interface, so Retrofit builds the
 * implementation from the annotations. Each method sends its HashMap entries as URL query
 * parameters, for POST calls as well as GET, and has no request body. Each response is decoded
 * into AppGatewayResponse with the declared payload type and delivered as an RxJava Observable, so
 * the Retrofit instance needs an RxJava call adapter and a converter that can handle these generic
 * types. Most paths have no leading slash and resolve under the base URL's path;
 * "/c/service/getCityList" starts at the host root instead. Several endpoints are declared more
 * than once with different result types, and the caller's parameters decide which shape the server
 * returns.
 */
package com.example.generalforeigners.work

import com.example.generalforeigners.bean.ActivityDataBean
import com.example.generalforeigners.bean.AnswerBean
import com.example.generalforeigners.bean.AnswerMyBean
import com.example.generalforeigners.bean.BannerBran
import com.example.generalforeigners.bean.BriefBean
import com.example.generalforeigners.bean.CollectionActivityBean
import com.example.generalforeigners.bean.CollectionQABean
import com.example.generalforeigners.bean.CollectionVideoBean
import com.example.generalforeigners.bean.CooperationBean
import com.example.generalforeigners.bean.CoopertionDetalisBean
import com.example.generalforeigners.bean.CouremBean
import com.example.generalforeigners.bean.CourseListBean
import com.example.generalforeigners.bean.DetailsBean
import com.example.generalforeigners.bean.DiscussBean
import com.example.generalforeigners.bean.DiscussMoreBean
import com.example.generalforeigners.bean.DyamicBean
import com.example.generalforeigners.bean.ExerciseBean
import com.example.generalforeigners.bean.FansBean
import com.example.generalforeigners.bean.FollowBean
import com.example.generalforeigners.bean.HourByBran
import com.example.generalforeigners.bean.IdentityBean
import com.example.generalforeigners.bean.MyInstructionBean
import com.example.generalforeigners.bean.MyUserBean
import com.example.generalforeigners.bean.NewsBean
import com.example.generalforeigners.bean.OtherQaBean
import com.example.generalforeigners.bean.PersonaBean
import com.example.generalforeigners.bean.PersonaCurriculumBean
import com.example.generalforeigners.bean.PersonaDataBean
import com.example.generalforeigners.bean.PersonaVideoBean
import com.example.generalforeigners.bean.PhotoBean
import com.example.generalforeigners.bean.PostVideoModel
import com.example.generalforeigners.bean.QABean
import com.example.generalforeigners.bean.QuestionInfoBean
import com.example.generalforeigners.bean.QuestionMyBean
import com.example.generalforeigners.bean.SearchBean
import com.example.generalforeigners.bean.StarDoctorBean
import com.example.generalforeigners.bean.SuggestBean
import com.example.generalforeigners.bean.UserBean
import com.example.generalforeigners.bean.UserGetBean
import com.example.generalforeigners.bean.VideoBean
import com.example.generalforeigners.bean.VideoDataBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 服务端API集合
 */
interface CarService {

    /**
     * 登录注册
     *
     * @param parameter  请求参数
     *
     * @return
     */
    @POST("puwaiyoudao/user/registUser")
    fun login(@QueryMap parameter : HashMap<String, String>): Observable<AppGatewayResponse<UserBean>>

    /**
     *获取短信验证码接口
     *
     * @param parameter  电话
     *
     * @return
     */
    @GET("puwaiyoudao/user/sendSmsNumber")
    fun getSendNumber(@QueryMap parameter : HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 获取验证码接口（验证码登录或者获取）
     *
     * @param telephone  电话
     *
     * @return
     *
     */
    @GET("puwaiyoudao/user/getSession")
    fun getSession(@QueryMap telephone : HashMap<String, String> ): Observable<AppGatewayResponse<String>>


    /**
     * 免费视频列表 FreeVideoList
     *  @param parameter  分页参数
     */
    @GET("puwaiyoudao/video/getFreeVideoList")
    fun getFreeVideoList(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<VideoBean>>>

    /**
     * 获取配置的首页推荐视频 MyFreeVideoList
     *
     * @return
     */
    @GET("puwaiyoudao/video/getMyFreeVideoList")
    fun getMyFreeVideoList(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<VideoBean>>>

    /**
     * 更新免费视频 FreeVideo
     *
     * @return
     */
    @POST("puwaiyoudao/video/updateFreeVideo")
    fun updateFreeVideo(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 增加免费视频 FreeVideo
     *
     * @return
     */
    @POST("puwaiyoudao/video/addFreeVideo")
    fun addFreeVideo(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 删除免费视频（配置了首页视频把它取消）
     *
     * @param parameter 请求参数
     */
    @GET("puwaiyoudao/video/deleteFreevideo")
    fun deleteFreevideo(@QueryMap parameter: HashMap<String, String>):  Observable<AppGatewayResponse<String>>

    /**
     * cooperation资源获取/puwaiyoudao/cooperation/getCooperationList
     *
     * @return
     */
    @GET("puwaiyoudao/cooperation/getCooperationList")
    fun getCooperationList(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<CooperationBean>>>

    /**
     * 根据用户获取合作活动列表 /puwaiyoudao/cooperation/getCooperationListByUserId
     */
    @GET("puwaiyoudao/cooperation/getCooperationListByUserId")
    fun getCooperationListByUserId(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<CooperationBean>>>

    /**
     * cooperation资源获取 根据id/puwaiyoudao/cooperation/getCooperationById?cooperationId=1
     *
     * @return
     */
    @GET("puwaiyoudao/cooperation/getCooperationById")
    fun getCooperationById(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<CoopertionDetalisBean>>

    /**
     * 增加活动合作 根据Id/puwaiyoudao/cooperation/addCooperation?name=zzz&cooperationAuthorName=xxx&cooperationPic=http://1&cooperationContent=test&cooperationMsg=msg
     *
     * @return
     */
    @POST("puwaiyoudao/cooperation/addCooperation")
    fun addCooperation(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>


    /**
     * 删除合作活动根据Id puwaiyoudao/cooperation/deleteCooperation?cooperationId=6
     *
     * @return
     */
    @POST("puwaiyoudao/cooperation/deleteCooperation")
    fun deleteCooperation(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 更新合作活动根据Id /puwaiyoudao/cooperation/updateCooperation?cooperationId=6&name=xxx
     *
     * @return
     */
    @POST("puwaiyoudao/cooperation/updateCooperation")
    fun updateCooperation(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * exercise资源获取 /puwaiyoudao/activity/getActivityList
     *
     * @return
     */
    @GET("puwaiyoudao/activity/getActivityList")
    fun getActivityList(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<ExerciseBean>>>

    /**
     * exercise资源获取 根据id /puwaiyoudao/activity/getActivityById?activityid=5
     *
     * @return
     */
    @GET("puwaiyoudao/activity/getActivityById")
    fun getActivityById(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<ActivityDataBean>>

    /**
     * 文化活动推荐活动/puwaiyoudao/activity/getActivitySuggest
     *
     * @return
     */
    @GET("puwaiyoudao/activity/getActivitySuggest")
    fun getActivitySuggest(): Observable<AppGatewayResponse<MutableList<ExerciseBean>>>


    /**
     * 增加活动Id /puwaiyoudao/activity/addActivity?name=xxxx&exercise_id=100&city=北京
     *
     * @return
     */
    @POST("puwaiyoudao/activity/addActivity")
    fun addActivity(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>


    /**
     * 获取评论列表，根据评论类型typ，以及评论对象id  typeid /puwaiyoudao/comment/getCommentByTypeAndTypeId?type=1&typeId=1
     *
     * @return
     */
    @GET("puwaiyoudao/comment/getCommentByTypeAndTypeId")
    fun getCommentByTypeAndTypeId(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<DiscussBean>>>


    /**
     * 获取评论回复页，根据评论父亲id获取评论，/puwaiyoudao/comment/getCommentReplyByFatherId?fatherId=2
     *
     * @return
     */
    @GET("puwaiyoudao/comment/getCommentReplyByFatherId")
    fun getCommentReplyByFatherId(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<DiscussMoreBean>>>

    /**
     * 添加评论,参数看bean  /puwaiyoudao/comment/addComment?name=name1&commentType=2
     *
     * @return
     */
    @POST("puwaiyoudao/comment/addComment")
    fun addComment(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 点赞 /puwaiyoudao/comment/addPraiseCheck
     */
    @POST("puwaiyoudao/comment/addPraiseCheck")
    fun updateComment(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 取消点赞 /puwaiyoudao/comment/deletePraiseCheck
     */
    @POST("puwaiyoudao/comment/deletePraiseCheck")
    fun deletePraiseCheck(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>


    /**
     * 根据ID获取课程  /puwaiyoudao/course/getCourseById?courseId=1
     *
     * @return
     */
    @GET("puwaiyoudao/course/getCourseById")
    fun getClassHourById(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<DetailsBean>>

    /**
     * 根据分类ID获取课程  /puwaiyoudao/course/getCourseList?type=1
     *
     * @return
     */
    @GET("puwaiyoudao/course/getCourseList")
    fun getCourseList(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<CourseListBean>>

    /**
     * 根据分类ID获取课程  /puwaiyoudao/course/getCourseList?type=1
     *
     * @return
     */
    @GET("puwaiyoudao/course/getCourseList")
    fun getCourseListOne(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<CouremBean>>>
    /**
     * 根据课程ID获取课时  /puwaiyoudao/course/getClassHourByCourseId?courseId=1
     *
     * @return
     */
    @GET("puwaiyoudao/course/getClassHourByCourseId")
    fun getClassHourByCourseId(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<HourByBran>>

    /**
     * 添加课程  /puwaiyoudao/course/addCourse?courseId=1&courseType=2&coursePic=
     *
     * @return
     */
    @POST("puwaiyoudao/course/addCourse")
    fun addCourse(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 删除课程  /puwaiyoudao/course/deleteCourse?courseId=1
     *
     * @return
     */
    @POST("puwaiyoudao/course/deleteCourse")
    fun deleteCourse(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 
     * 添加传照片指导/puwaiyoudao/instruct/addPhotoInstructionReq?start_date=111111111&end_date=4&desease=desease&onset_date=3434343&extent=34343&description=完成&medical_history=历史&height=18&weight=140&sports=有&smoking=非常&is_cooperation=1
     *
     * @return
     */
    @POST("puwaiyoudao/instruct/addPhotoInstructionReq")
    fun addPhotoInstructionReq(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     *  删除根据当前用户的活动参与者ID /puwaiyoudao/instruct/deletePhotoInstructionReq?requestId=1
     *
     * @return
     */
    @POST("puwaiyoudao/instruct/deletePhotoInstructionReq")
    fun deletePhotoInstructionReq(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     *  更新根据当前用户的活动参与者ID puwaiyoudao/instruct/updatePhotoInstructionReq?requestId=0&desease=nihao
     *
     * @return
     */
    @POST("puwaiyoudao/instruct/updatePhotoInstructionReq")
    fun updatePhotoInstructionReq(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     *  查询。根据当前病例状态[1：等诊断资料，2：等待支付，3.已经支付，4.完成]， 获取PhotoInstructionReq列表 puwaiyoudao/instruct/getPhotoInstructionReqListByStatus?status=1
     *
     */
    @GET("puwaiyoudao/instruct/getPhotoInstructionReqListByStatus")
    fun getPhotoInstructionReqList(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<PhotoBean>>>

   /**
     *  查询。根据当前病例（回复）状态[0：正常，1：删除]， 获取PhotoInstructionRes列表根据requestid获取 puwaiyoudao/instruct/getPIRespById?requestId=1
     *
     */
    @GET("puwaiyoudao/instruct/getPIRespById")
    fun getPIRespById(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

   /**
     *  查询。根据当前病例（回复）状态[0：正常，1：删除]， 获取PhotoInstructionRes列表根据requestid获取 /puwaiyoudao/instruct/getPIRespList
     *
     */
    @GET("puwaiyoudao/instruct/getPIRespList")
    fun getPIRespList(): Observable<AppGatewayResponse<String>>

    /**
     * 增加病例（回复）关联ID /puwaiyoudao/instruct/addPhotoInstructionResp?requestId=21
     *
     * @return
     */
    @POST("puwaiyoudao/instruct/addPhotoInstructionResp")
    fun addPhotoInstructionResp(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 删除对应 病例（回复）关联ID /puwaiyoudao/instruct/deletePIResp?responseId=2
     *
     * @return
     */
    @POST("puwaiyoudao/instruct/deletePIResp")
    fun deletePIResp(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 更新对应 病例（回复）关联ID /puwaiyoudao/instruct/updatePIResp?responseId=2
     *
     * @return
     */
    @POST("puwaiyoudao/instruct/updatePIResp")
    fun updatePIResp(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 获取密钥id /puwaiyoudao/instruct/getSecretToken
     *
     * @return
     */
    @GET("puwaiyoudao/instruct/getSecretToken")
    fun getSecretToken(): Observable<AppGatewayResponse<String>>


    /**
     * 获取指导和回复的列表通过identity /puwaiyoudao/instruct/getInstructionListByIdentity?identity=1
     *
     * @return
     */
    @GET("puwaiyoudao/instruct/getInstructionListByIdentity")
    fun getInstructionListByIdentity(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<IdentityBean>>

    /**
     * 根据请求获取进行请求和回复的详情 /puwaiyoudao/instruct/getPIRById?reqId=1
     *
     * @return
     */
    @GET("puwaiyoudao/instruct/getPIRById")
    fun getPIRById(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<VideoDataBean>>


    /**
     * 获取我的评价关注  puwaiyoudao/user/getdynamicFollowMap
     *
     * @return
     */
    @GET ("puwaiyoudao/user/getdynamicFollowMap")
    /**
     * Retrofit turns every map entry into a query parameter when the call is made, and rejects a
     * null key or value with an exception instead of sending it. The call is cold: nothing goes
     * out until the Observable is subscribed, and each new subscription sends its own request. The
     * JSON payload is converted into a MutableList of FollowBean inside AppGatewayResponse. Unlike
     * getdynamicMap below, this call takes caller-supplied parameters.
     */
    fun getdynamicFollowMap(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<FollowBean>>>


    /**
     * 获取我的评价动态  puwaiyoudao/user/getdynamicMap
     *
     * @return
     */
    @GET( "puwaiyoudao/user/getdynamicMap")
    fun getdynamicMap(): Observable<AppGatewayResponse<MutableList<DyamicBean>>>

    /**
     *收藏列表
     *
     *  type 1 和2 对应 qa 和 活动
     */
    @GET( "puwaiyoudao/collect/getCollectionList")
    fun getCollectionListQA(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<CollectionQABean>>>
    
    /**
     * This uses the same getCollectionList endpoint as getCollectionListQA and differs only in
     * decoding the payload as CollectionActivityBean items. The declaration does not link the map
     * to the result type. The caller must put in the type value that makes the server return
     * activity collections, or the converter will try to map a different JSON shape onto these
     * fields.
     */
    @GET( "puwaiyoudao/collect/getCollectionList")
    fun getCollectionListActivity(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<CollectionActivityBean>>>

    /**
     * This is a third declaration of the getCollectionList endpoint, with the payload decoded as
     * CollectionVideoBean items. As with the two methods above, only the type value in the
     * caller's map decides which collection kind the server returns. The comment above names only
     * types 1 and 2, so the caller must supply whatever type value the server uses for videos.
     */
    @GET( "puwaiyoudao/collect/getCollectionList")
    fun getCollectionListVideo(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<CollectionVideoBean>>>

    /**
     * 添加收藏
     *
     */
    @POST("puwaiyoudao/collect/addCollection")
    fun addCollection(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 删除收藏
     *
     */
    @POST("puwaiyoudao/collect/deleteCollection")
    fun deleteCollection(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 添加关注
     */
    @POST("puwaiyoudao/fans/addFollow")
    fun addFollow(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 取消关注
     */
    @POST("puwaiyoudao/fans/deleteFollow")
    fun deleteFollow(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 粉丝列表
     */
    @GET("puwaiyoudao/fans/getFansList")
    fun getFansList(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<FansBean>>>

    /**
     * 关注列表
     */
    @GET("puwaiyoudao/fans/getFollowList")
    fun getFollowList(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<MutableList<FansBean>>>



    /**
     * 增加问诊 Identity =0 /puwaiyoudao/qa/addQA?name=aaa&identity=0&level=1
     *
     * @return
     */
    @POST("puwaiyoudao/qa/addQA")
    fun addQA(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 更新问诊  /puwaiyoudao/qa/updateQA?name=abc&qaId=1
     *
     * @return
     */
    @POST("puwaiyoudao/qa/updateQA")
    fun updateQA(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 删除问诊  /puwaiyoudao/qa/deleteQA?qaId=1
     *
     * @return
     */
    @POST("puwaiyoudao/qa/deleteQA")
    fun deleteQA(@QueryMap parameter: HashMap<String, String>): Observable<AppGatewayResponse<String>>

    /**
     * 获取所有问诊  /puwaiyoudao/qa/getQuestionList
     *
     * @return
     */
    @GET("puwaiyoudao/qa/getQuestionList")
    fun getQuestionList(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<MutableList<QABean>>>

    /**
     * 获取当前用户回答  /puwaiyoudao/qa/getAnswerListByUserId?Status=1
     *
     * @return
     */
    @GET("puwaiyoudao/qa/getAnswerListByUserId")
    fun getAnswerListByUserId(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<MutableList<AnswerMyBean>>>
    /**
     * 获取当前用户提问  /puwaiyoudao/qa/getQuestionListByUserId?identity=1&&Status=1
     *
     * @return
     */
    @GET("puwaiyoudao/qa/getQuestionListByUserId")
    fun getQuestionListByUserId(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<MutableList<QuestionMyBean>>>

    /**
     * 搜索所有 puwaiyoudao/user/searchAll?type=&&key=haobaba&&pageSize=10&&pageNo=&&userId=10001
     */
    @GET("puwaiyoudao/user/searchAll")
    fun getSearchAllQa(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<SearchBean>>


    /**
     * 搜索推荐 puwaiyoudao/user/getSearchSuggest?userId=10001
     */
    @GET("puwaiyoudao/user/getSearchSuggest")
    fun getSearchSuggest(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<SuggestBean>>


    /**
     * 获取问题和回答的详情  /puwaiyoudao/qa/getQuestionInfoAndAnswerInfo?qaId=1&&userId=10001&&answerId=
     */
    @GET("puwaiyoudao/qa/getQuestionInfoAndAnswerInfo")
    fun getQuestionInfoAndAnswerInfo(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<QuestionInfoBean>>

    /**
     * 获取answer 列表 /puwaiyoudao/qa/getQuestionInfoAndAnswerList?qaId=1&&answerId=3
     */
    @GET("puwaiyoudao/qa/getQuestionInfoAndAnswerList")
    fun getQuestionInfoAndAnswerList(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<AnswerBean>>


    /**
     * 获取 puwaiyoudao/user/getStarDoctorList?userId=10001
     */
    @GET("puwaiyoudao/user/getStarDoctorList")
    fun getStarDoctorList(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<MutableList<StarDoctorBean>>>


    /**
     * 获取 /puwaiyoudao/system/getSystemMessageByUserId?userId=10001&&pageNo=1
     */
    @GET("puwaiyoudao/system/getSystemMessageByUserId")
    fun getSystemMessageByUserId(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<MutableList<NewsBean>>>


    /**
     * 获取 /puwaiyoudao/user/getTaInfo?userIdDest=10001&&userId=10001
     */
    @GET("puwaiyoudao/user/getTaInfo")
    fun getPersonaInfo(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<PersonaBean>>

    /**
     * 获取 /puwaiyoudao/user/getTaList?userIdDest=10001&&userId=10001&&pageSize=10&&pageNo=1&&type=1&&status
     */
    @GET("puwaiyoudao/user/getTaList")
    fun getPersonaListData(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<PersonaDataBean>>

    /**
     * 获取 /puwaiyoudao/user/getTaList?userIdDest=10001&&userId=10001&&pageSize=10&&pageNo=1&&type=3&&status
     */
    @GET("puwaiyoudao/user/getTaList")
    fun getPersonaLisViedeotData(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<PersonaVideoBean>>

    /**
     * 获取 /puwaiyoudao/user/getTaList?userIdDest=10001&&userId=10001&&pageSize=10&&pageNo=1&&type=2&&status
     */
    @GET("puwaiyoudao/user/getTaList")
    fun getPersonaCurriculum(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<PersonaCurriculumBean>>

    /**
     * 获取 /puwaiyoudao/user/getTaList?userIdDest=10001&&userId=10001&&pageSize=10&&pageNo=1&&type=4&&status
     */
    @GET("puwaiyoudao/user/getTaList")
    fun getPersonaConfusion(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<OtherQaBean>>


    /**
     * 添加介绍 /puwaiyoudao/user/addIntroduce?brief=12345
     */
    @POST("puwaiyoudao/user/addIntroduce")
    fun addIntroduce(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<String>>

    /**
     * 获取 /puwaiyoudao/user/getIntroduceListByUserId?userId=10001
     */
    @GET("puwaiyoudao/user/getIntroduceListByUserId")
    fun getIntroduceListByUserId(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<MutableList<BriefBean>>>

    /**
     * 删除 /puwaiyoudao/user/deleteIntroduce?brief=12345&status=0&id=1
     */
    @POST("puwaiyoudao/user/deleteIntroduce")
    fun deleteIntroduce(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<String>>

    /**
     * 更新 /puwaiyoudao/user/updateUser?phone=10001&id=10001
     */
    @POST("puwaiyoudao/user/updateUser")
    fun updateUserPhone(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<String>>

    /**
     * 获取城市列表 /c/service/getCityList
     */
    @POST("/c/service/getCityList")
    fun getCityList():Observable<AppGatewayResponse<String>>

    /**
     * 更新 /puwaiyoudao/user/updateUser?phone=10001&id=10001
     */
    @POST("puwaiyoudao/user/updateUser")
    fun updateUser(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<String>>

    /**
     * 获取轮播图列表
     */
    @GET("puwaiyoudao/user/getBannerList")
    fun getBannerList():Observable<AppGatewayResponse<MutableList<BannerBran>>>

    /**
     * 获取video /puwaiyoudao/video/getVideoInfoById?videoId=1
     */
    @GET("puwaiyoudao/video/getVideoInfoById")
    fun getVideoInfoById(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<PostVideoModel>>

    /**
     * 获取User /puwaiyoudao/user/getUserInfo?userId=1&userIdDest=123
     */
    @GET("puwaiyoudao/user/getUserInfo")
    fun getUserInfo(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<UserGetBean>>

    /**
     * myUser /puwaiyoudao/course/getMyInfoListByUserId?userId=1
     */
    @GET("puwaiyoudao/course/getMyInfoListByUserId")
    fun getMyInfoListByUserId(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<MyUserBean>>

    /**
     * myInstruct /puwaiyoudao/instruct/getMyInstruction?userId=1
     */
    @GET("puwaiyoudao/instruct/getMyInstruction")
    fun getMyInstruction(@QueryMap parameter: HashMap<String, String>):Observable<AppGatewayResponse<MutableList<MyInstructionBean>>>

}
