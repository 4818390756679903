/*
 * Builds one Retrofit client for the app gateway and wraps each CarService endpoint in a method
 * that packs its Kotlin arguments into a HashMap<String, String> of request fields and returns
 * that endpoint's Observable of AppGatewayResponse. Most user fields are read from MyApplication
 * at call time: some methods use userBean.id and skip the key when userBean is null, others use
 * usetId. A few methods instead take user_id as an argument. Apart from building the map, most
 * methods only pass the response through, and getCityList is the only one that moves delivery to
 * the Android main thread. A few methods shape a field first, such as turning course hours or
 * introductions into a JSON array string or replacing an empty activity price.
 */
package com.example.generalforeigners.work

import com.example.generalforeigners.MyApplication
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
import com.example.generalforeigners.bean.CoursesBean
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.OkHttpClient
import org.json.JSONArray
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * As a Kotlin object, the client, Retrofit instance and service below are built once, on first
 * access to any member, and shared by every caller in the process.
 */
object CarRepository {
    /**
     * Passed to generateLogInterceptor so that this client's logged traffic carries this label.
     */
    private const val TAG = "CarRepository"

    /**
     * Built with newBuilder from the shared default client, so it keeps that client's settings
     * and, as OkHttp documents, shares its connection pool and dispatcher while adding its own
     * interceptors. The header interceptor is added before the logging one. Application
     * interceptors run in the order they are added, so the logged request already carries the
     * gateway headers.
     */
    private val mOkHttpClient: OkHttpClient = AppGateWayNetWorkManager.sDefaultOkClient.newBuilder()
        .addInterceptor(AppGateWayHeaderInterceptor).addInterceptor(
        AppGateWayNetWorkManager.generateLogInterceptor(TAG)
    ).build()

    /**
     * Requests resolve against JD_APP_GATEWAY_URL, and the Gson converter parses each JSON body
     * into the declared AppGatewayResponse type. createAsync makes the call adapter enqueue each
     * call on OkHttp's dispatcher, so callers need no subscribeOn, and results arrive on an OkHttp
     * worker thread unless a method moves them.
     */
    private val mRetrofit = Retrofit.Builder().client(mOkHttpClient)
        .baseUrl(AppGateWayNetWorkManager.JD_APP_GATEWAY_URL)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Retrofit's generated implementation of CarService, and every public method here returns one
     * of its calls. A request is sent only when the returned Observable is subscribed, and each
     * new subscription sends it again, so retrying or resubscribing to an add or delete repeats
     * that write.
     */
    private val mCarService = mRetrofit.create(CarService::class.java)
    //获取城市列表
    fun getCityList(): Observable<AppGatewayResponse<String>> {
        // This observeOn(mainThread) lets subscribers of this call touch views directly. Every
        // other method delivers on the network thread, so their callers must switch threads
        // themselves before updating UI.
        return mCarService.getCityList().observeOn(AndroidSchedulers.mainThread())
    }

    //获取验证码
    fun getSendNumber(number: String): Observable<AppGatewayResponse<String>> {
        // The number is sent unchanged under the telephone key, and this method checks neither its
        // format nor whether it is empty.
        val map = HashMap<String, String>()
        map["telephone"] = number
        // The identity map emits each response exactly as received and adds no thread switch. The
        // same pattern ends every method below.
        return mCarService.getSendNumber(map).map {
            it

        }
    }

    //登录
    fun login(telephone: String): Observable<AppGatewayResponse<UserBean>> {
        // Only the telephone is sent. The returned UserBean is not stored here, so the
        // MyApplication fields that later methods read are not set by this call.
        val map = HashMap<String, String>()
        map["telephone"] = telephone
        return mCarService.login(map).map {
            it

        }
    }

    //会话
    fun getSession(telephone: String): Observable<AppGatewayResponse<String>> {
        // Sends the same single telephone field as login, but to a separate endpoint with a String
        // result.
        val map = HashMap<String, String>()
        map["telephone"] = telephone
        return mCarService.getSession(map).map {
            it

        }
    }

    //图片解答需求列表
    fun getPhotoInstructionReqList(instruction_status: Int): Observable<AppGatewayResponse<MutableList<PhotoBean>>> {
        // The Int status is stringified, so 2 becomes "2". When MyApplication.userBean is null,
        // the user_id key is left out entirely rather than sent empty, and the request then
        // carries only instruction_status.
        val map = HashMap<String, String>()
        map["instruction_status"] = instruction_status.toString()
        MyApplication.userBean?.let {
            map["user_id"] = it.id.toString()

        }
        return mCarService.getPhotoInstructionReqList(map).map {
            it

        }
    }

    //求助详情
    fun getPIRById(id: Int): Observable<AppGatewayResponse<VideoDataBean>> {
        // The Int id becomes a string, and as in the list call, user_id is omitted when no user
        // bean is set.
        val map = HashMap<String, String>()
        map["id"] = id.toString()
        MyApplication.userBean?.let {
            map["user_id"] = it.id.toString()

        }
        return mCarService.getPIRById(map).map {
            it

        }
    }

    //首页列表
    fun getInstructionListByIdentity(): Observable<AppGatewayResponse<IdentityBean>> {
        val map = HashMap<String, String>()

        // This reads usetId, not userBean, for the same user_id key. The value is taken on each
        // call, so a change in MyApplication is seen by the next request.
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getInstructionListByIdentity(map).map {
            it

        }
    }

    //添加图片解答回复
    fun addPhotoInstructionResp(
        userid: String,
        instruction_req_id: String,
        instruction_answer: String,
        instruction_photo_path: String,
        id: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // Every parameter is a String, so swapped arguments still compile and go out under the
        // wrong keys. Note that the last parameter, id, is sent as to_user_id.
        map["user_id"] = userid
        map["instruction_req_id"] = instruction_req_id
        map["instruction_answer"] = instruction_answer
        map["instruction_photo_path"] = instruction_photo_path
        map["to_user_id"] = id
        return mCarService.addPhotoInstructionResp(map).map {
            it

        }
    }

    //修改图片解答回复
    fun updatePIResp(
        userid: String,
        instruction_answer: String,
        instruction_photo_path: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // The first argument, userid, is sent under the id key, not user_id. No field for the
        // current user is added.
        map["id"] = userid
        map["instruction_answer"] = instruction_answer
        map["instruction_photo_path"] = instruction_photo_path
        return mCarService.updatePIResp(map).map {
            it

        }
    }

    //获取秘钥
    fun getSecretToken(): Observable<AppGatewayResponse<String>> {

        // No fields are sent. The token comes back as the response's String data and is not kept
        // here, so each call makes a fresh request.
        return mCarService.getSecretToken().map {
            it

        }
    }

    //发布问题
    fun addPhotoInstructionReq(
        user_id: String,
        photo_cover: String,
        photo_path: String,
        instruction_level: String,
        instruction_question_title: String,
        instruction_question_detail: String,
        phonttime: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // The seven String parameters map one to one onto keys, except that phonttime is sent as
        // photo_time. Argument order must match the signature, because the compiler cannot catch a
        // swap between Strings.
        map["user_id"] = user_id
        map["photo_cover"] = photo_cover
        map["photo_path"] = photo_path
        map["instruction_level"] = instruction_level
        map["instruction_question_title"] = instruction_question_title
        map["instruction_question_detail"] = instruction_question_detail
        map["photo_time"] = phonttime
        return mCarService.addPhotoInstructionReq(map).map {
            it

        }
    }

    //系统公告
    fun getSystemMessageByUserId(): Observable<AppGatewayResponse<MutableList<NewsBean>>> {
        val map = HashMap<String, String>()

        // Uses userBean like the photo-instruction calls, so with no user bean the request goes
        // out with an empty map.
        MyApplication.userBean?.let {
            map["user_id"] = it.id.toString()
        }
        return mCarService.getSystemMessageByUserId(map).map {
            it

        }
    }

    //添加课程
    fun addCourse(
        course_name: String,
        course_cover_path: String,
        course_price: String,
        course_chapter: String,
        course_course_or_file: String,
        list: List<CoursesBean>,
        course_introduce: String
    ): Observable<AppGatewayResponse<String>> {

        // Creates a course. Each CoursesBean becomes one JSON object whose class_name,
        // class_photo_path and class_video_time come from title, videoPath and time, in list
        // order. For two beans, the field is the text of a two-element array of such objects. An
        // empty list sends "[]".
        val map = HashMap<String, String>()
        // This is Gson's JsonArray. addIntroduce uses org.json's JSONArray instead, but both
        // serialise to compact JSON text.
        val array = JsonArray()
        for (bean in list) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("class_name", bean.title)
            jsonObject.addProperty("class_photo_path", bean.videoPath)
            jsonObject.addProperty("class_video_time", bean.time)
            array.add(jsonObject)
        }
        // The array is flattened to one string because the map holds only String values, so the
        // server receives JSON text inside a single request field.
        val hourList = array.toString()
        map["classHourList"] = hourList.toString()

        map["course_name"] = course_name
        // The course owner is always the current usetId, never a parameter, in all three
        // overloads.
        map["user_id"] = MyApplication.usetId.toString()
        map["course_cover_path"] = course_cover_path
        map["course_price"] = course_price
        map["course_chapter"] = course_chapter
        map["course_introduce"] = course_introduce
        map["course_or_file"] = course_course_or_file
        return mCarService.addCourse(map).map {
            it

        }
    }


    //编辑课程
    fun addCourse(
        course_name: String,
        course_cover_path: String,
        course_price: String,
        course_chapter: String,
        course_course_or_file: String,
        list: List<CoursesBean>,
        course_introduce: String,
        id: String
    ): Observable<AppGatewayResponse<String>> {
        // Builds the same fields as the create overload, in the same way, and calls the same
        // addCourse endpoint. The extra id key is the only difference in the request.
        val map = HashMap<String, String>()

        val array = JsonArray()
        for (bean in list) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("class_name", bean.title)
            jsonObject.addProperty("class_photo_path", bean.videoPath)
            jsonObject.addProperty("class_video_time", bean.time)
            array.add(jsonObject)
        }
        val hourList = array.toString()
        map["classHourList"] = hourList.toString()

        map["course_name"] = course_name
        map["user_id"] = MyApplication.usetId.toString()
        map["course_cover_path"] = course_cover_path
        map["course_price"] = course_price
        map["course_chapter"] = course_chapter
        map["course_introduce"] = course_introduce
        map["course_or_file"] = course_course_or_file
        map["id"] = id
        return mCarService.addCourse(map).map {
            it

        }
    }

    /**
     * This overload has no hour list and no id. classHourList is still present, but as an empty
     * string rather than "[]", and the other fields match the first overload.
     */
    fun addCourse(
        course_name: String,
        course_cover_path: String,
        course_price: String,
        course_chapter: String,
        course_course_or_file: String,
        course_introduce: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        map["classHourList"] = ("")
        map["course_name"] = course_name
        map["user_id"] = MyApplication.usetId.toString()
        map["course_cover_path"] = course_cover_path
        map["course_price"] = course_price
        map["course_chapter"] = course_chapter
        map["course_introduce"] = course_introduce
        map["course_or_file"] = course_course_or_file
        return mCarService.addCourse(map).map {
            it

        }
    }

    //课程详情
    fun getClassHourById(
        id: String
    ): Observable<AppGatewayResponse<DetailsBean>> {
        val map = HashMap<String, String>()

        // id is passed through unchanged, and user_id is read from usetId on each call.
        map["id"] = id
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getClassHourById(map).map {
            it

        }
    }

    //章节列表
    fun getClassHourByCourseId(
        id: String
    ): Observable<AppGatewayResponse<HourByBran>> {
        val map = HashMap<String, String>()

        // The caller's id is sent under course_id here, not under id as in getClassHourById.
        map["course_id"] = id
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getClassHourByCourseId(map).map {
            it

        }
    }

    //删除课程
    fun deleteCourse(
        id: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        // The current user's id is sent with the course id, and the response is returned without
        // being inspected.
        map["user_id"] = MyApplication.usetId.toString()
        map["id"] = id
        return mCarService.deleteCourse(map).map {
            it

        }
    }


    //课程列表
    fun getCourseList(page: String, course_or_file: String): Observable<AppGatewayResponse<CourseListBean>> {
        val map = HashMap<String, String>()

        // page is a String, so callers convert page numbers themselves, for example 1 to "1".
        // course_or_file is passed through as given.
        map["page"] = page
        map["course_or_file"] = course_or_file
        map["user_id"] = MyApplication.usetId.toString()

        return mCarService.getCourseList(map).map {
            it

        }
    }

    //课程列表搜索
    fun getCourseList(page: String): Observable<AppGatewayResponse<CourseListBean>> {
        val map = HashMap<String, String>()
        // Same endpoint as the two-argument version, but with no course_or_file key, so that field
        // is absent from the request.
        map["page"] = page
        map["user_id"] = MyApplication.usetId.toString()

        return mCarService.getCourseList(map).map {
            it

        }
    }

    //课程列表搜索一页返回
    fun getCourseListOne(page: String, course_or_file: String): Observable<AppGatewayResponse<MutableList<CouremBean>>> {
        val map = HashMap<String, String>()

        // Sends the same three fields as getCourseList, but to a different endpoint whose data is
        // a plain list of CouremBean instead of a CourseListBean.
        map["page"] = page
        map["course_or_file"] = course_or_file
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getCourseListOne(map).map {
            it

        }
    }

    //用户信息
    fun getMyInfoListByUserId(): Observable<AppGatewayResponse<MyUserBean>> {
        val map = HashMap<String, String>()
        // Only the current user id is sent. The result type, MyUserBean, differs from the
        // UserGetBean returned by getUserInfo.
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getMyInfoListByUserId(map).map {
            it

        }
    }

    //评论列表
    fun getCommentByTypeAndTypeId(
        type: String,
        id: String
    ): Observable<AppGatewayResponse<MutableList<DiscussBean>>> {
        val map = HashMap<String, String>()
        // The id parameter is sent as type_id, and type is passed through unchanged. Replies under
        // a comment are fetched separately with getCommentReplyByFatherId.
        map["type"] = type
        map["type_id"] = id
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getCommentByTypeAndTypeId(map).map {
            it

        }
    }

    //更多评论列表
    fun getCommentReplyByFatherId(
        id: String,
        type: String
    ): Observable<AppGatewayResponse<MutableList<DiscussMoreBean>>> {
        val map = HashMap<String, String>()

        // The id parameter is sent as father_id. Parameter order here is (id, type), the reverse
        // of getCommentByTypeAndTypeId.
        map["father_id"] = id
        map["type"] = type
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getCommentReplyByFatherId(map).map {
            it

        }
    }

    //更新点赞数量
    fun updateComment(
        praise_num: String,
        user_id: String,
        type: String,
        id: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // Unlike most methods, user_id comes from the caller rather than MyApplication. praise_num
        // is sent as supplied, and this method does no arithmetic on it.
        map["type_id"] = id
        map["type"] = type
        map["user_id"] = user_id
        map["praise_num"] = praise_num
        return mCarService.updateComment(map).map {
            it

        }
    }

    //取消点赞数量
    fun deletePraiseCheck(
        praise_num: String,
        comment_id: String,
        id: String,
        type: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // Here user_id is the current usetId, while updateComment takes it as an argument.
        // comment_id goes out as type_id and id as id, so these two String ids must not be
        // swapped.
        map["id"] = id
        map["type"] = type
        map["type_id"] = comment_id
        map["user_id"] = MyApplication.usetId.toString()
        map["praise_num"] = praise_num
        return mCarService.deletePraiseCheck(map).map {
            it

        }
    }

    //发布评论
    fun addComment(
        user_id: String,
        to_user_id: String,
        father_id: String,
        type: String,
        type_id: String,
        comment_detail: String,
        reply_comment: String

    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        // All seven values come from the caller, including user_id. Empty strings are sent as they
        // are, because the map filters nothing.
        map["user_id"] = user_id
        map["to_user_id"] = to_user_id
        map["father_id"] = father_id
        map["type"] = type
        map["type_id"] = type_id
        map["comment_detail"] = comment_detail
        map["reply_comment"] = reply_comment
        return mCarService.addComment(map).map {
            it

        }
    }

    //发布问答
    fun addQA(
        user_id: String,
        question_title: String,
        question_detail: String,
        picture_path: String,
        question_id: String?


    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // When question_id is null, its key is left out entirely. When it is present, it is sent
        // with the other fields, so one method covers requests with and without that id.
        map["user_id"] = user_id
        map["question_title"] = question_title
        map["question_detail"] = question_detail
        map["picture_path"] = picture_path
        if (question_id != null) {
            map["question_id"] = question_id
        }
        return mCarService.addQA(map).map {
            it

        }
    }

    //编辑问答
    fun updateQA(
        question_detail: String,
        picture_path: String,
        id: String

    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // Only the detail text, picture path and id are sent. The title and any user field are not
        // part of this request.
        map["question_detail"] = question_detail
        map["picture_path"] = picture_path
        map["id"] = id
        return mCarService.updateQA(map).map {
            it

        }
    }

    //问答列表
    fun getQuestionList(
        page: String

    ): Observable<AppGatewayResponse<MutableList<QABean>>> {
        val map = HashMap<String, String>()

        map["page"] = page
        // type is fixed to "2" here and in getQuestionInfoAndAnswerList, while
        // getQuestionInfoAndAnswerInfo takes type from the caller.
        map["type"] = "2"
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getQuestionList(map).map {
            it

        }
    }

    //答案列表
    fun getQuestionInfoAndAnswerList(
        id: String

    ): Observable<AppGatewayResponse<AnswerBean>> {
        val map = HashMap<String, String>()

        map["id"] = id
        map["type"] = "2"
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getQuestionInfoAndAnswerList(map).map {
            it

        }
    }

    //问答详情
    fun getQuestionInfoAndAnswerInfo(
        question_id: String,
        answer_id: String,
        type: String

    ): Observable<AppGatewayResponse<QuestionInfoBean>> {
        val map = HashMap<String, String>()

        // Both question_id and answer_id are required, along with a caller-chosen type. All three
        // go out unchanged with the current user id.
        map["question_id"] = question_id
        map["answer_id"] = answer_id
        map["type"] = type
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getQuestionInfoAndAnswerInfo(map).map {
            it

        }
    }

    //删除问答
    fun deleteQA(
        id: String

    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // Only the id is sent. Unlike deleteCourse, deleteCooperation and deleteFreevideo, no
        // user_id goes with it.
        map["id"] = id
        return mCarService.deleteQA(map).map {
            it

        }
    }

    //编辑视频
    fun updateFreeVideo(
        id: String,
        video_title: String,
        video_path: String,
        watch_time: String,
        watch_num: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        // watch_time and watch_num are sent as the caller gives them. There is no video_cover key,
        // unlike addFreeVideo, so this request carries no cover.
        map["id"] = id
        map["video_title"] = video_title
        map["video_path"] = video_path
        map["watch_time"] = watch_time
        map["watch_num"] = watch_num
        return mCarService.updateFreeVideo(map).map {
            it

        }
    }

    //视频列表
    fun getFreeVideoList(
        page: String,
        is_suggest: String?
    ): Observable<AppGatewayResponse<MutableList<VideoBean>>> {
        val map = HashMap<String, String>()

        // When is_suggest is null, its key is omitted and the request has the page alone. Any
        // non-null value is sent, even an empty string. No user id is added.
        map["page"] = page
        if (is_suggest != null) {
            map["is_suggest"] = is_suggest
        }
        return mCarService.getFreeVideoList(map).map {
            it

        }
    }
    //视频详情
    fun getVideoInfoById(
        id: String,
        type: String
    ): Observable<AppGatewayResponse<PostVideoModel>> {
        val map = HashMap<String, String>()

        // type is passed through untouched, alongside id and the current user id.
        map["id"] = id
        map["type"] = type
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getVideoInfoById(map).map {
            it

        }
    }

    //添加视频
    fun addFreeVideo(
        video_title: String,
        watch_time: String,
        video_path: String,
        cover: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        // The cover parameter is sent as video_cover, and the owner is always the current usetId.
        map["user_id"] = MyApplication.usetId.toString()
        map["video_title"] = video_title
        map["watch_time"] = watch_time
        map["video_path"] = video_path
        map["video_cover"] = cover

        return mCarService.addFreeVideo(map).map {
            it

        }
    }

    //关注
    fun addFollow(
        to_user_id: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        // The current usetId is user_id and the argument is to_user_id. deleteFollow sends these
        // two fields in the same way to its own endpoint.
        map["user_id"] = MyApplication.usetId.toString()
        map["to_user_id"] = to_user_id

        return mCarService.addFollow(map).map {
            it

        }
    }

    //取消关注
    fun deleteFollow(
        to_user_id: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // These are the same two fields as addFollow, so which endpoint is called is the only
        // thing that separates following from unfollowing.
        map["user_id"] = MyApplication.usetId.toString()
        map["to_user_id"] = to_user_id
        return mCarService.deleteFollow(map).map {
            it

        }
    }

    //粉丝列表
    fun getFansList(
        to_user_id: String,
        page: String,
    ): Observable<AppGatewayResponse<MutableList<FansBean>>> {
        val map = HashMap<String, String>()
        // The user whose fans are listed is sent as to_user_id. Neither this method nor
        // getFollowList adds the current user.
        map["to_user_id"] = to_user_id
        map["page"] = page
        return mCarService.getFansList(map).map {
            it

        }
    }

    //关注列表
    fun getFollowList(
        to_user_id: String,
        page: String,
    ): Observable<AppGatewayResponse<MutableList<FansBean>>> {
        val map = HashMap<String, String>()
        // The to_user_id parameter is sent under the user_id key here, so the list is for whatever
        // id the caller passes.
        map["user_id"] = to_user_id
        map["page"] = page
        return mCarService.getFollowList(map).map {
            it

        }
    }

    //活动列表
    fun getActivityList(
        page: String,
    ): Observable<AppGatewayResponse<MutableList<ExerciseBean>>> {
        val map = HashMap<String, String>()
        // Only the page is sent, with no user id.
        map["page"] = page
        return mCarService.getActivityList(map).map {
            it

        }
    }

    //添加活动
    fun addActivity(
        activity_title: String,
        activity_cover: String,
        activity_mode: String,
        province: String,
        city: String,
        district: String,
        activity_address: String,
        activity_sponsor: String,
        activity_time: String,
        activity_detail: String,
        activity_price: String,
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // The eleven caller values map one to one onto keys of the same name, with the current
        // usetId as owner.
        map["user_id"] = MyApplication.usetId.toString()
        map["activity_title"] = activity_title
        map["activity_cover"] = activity_cover
        map["activity_mode"] = activity_mode
        map["province"] = province
        map["city"] = city
        map["district"] = district
        map["activity_address"] = activity_address
        map["activity_sponsor"] = activity_sponsor
        map["activity_time"] = activity_time
        map["activity_detail"] = activity_detail
        map["activity_price"] = activity_price
        // Only an exactly empty price is replaced. HashMap keeps one value per key, so this put
        // overwrites the one above: "" becomes "0", while " " or "12" are sent unchanged.
        if (activity_price == "") {
            map["activity_price"] = ("0")
        }
        return mCarService.addActivity(map).map {
            it

        }
    }

    //获取活动详情
    fun getActivityById(
        id: String,
    ): Observable<AppGatewayResponse<ActivityDataBean>> {
        val map = HashMap<String, String>()

        map["id"] = id
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getActivityById(map).map {
            it

        }
    }

    //添加简介
    fun addIntroduce(
        introduce_list: List<BriefBean>
    ): Observable<AppGatewayResponse<String>> {
        // Only entries whose type is 1 are kept, each contributing its introduceDetail as a plain
        // string in list order. Entries of any other type are left out of the request.
        val map = HashMap<String, String>()
        map["user_id"] = MyApplication.usetId.toString()
        val array = JSONArray()
        // 0..size-1 is an empty range when the list is empty, so an empty list sends "[]". For
        // example, entries of types 1, 2 and 1 give an array of two strings, the first and third
        // details.
        for (i in 0..introduce_list.size - 1) {
            if (introduce_list[i].type == 1) {
                array.put(introduce_list[i].introduceDetail)

            }
        }

        // org.json's JSONArray.toString gives compact JSON text, which is stored as the single
        // introduce_list field.
        val hourList = array.toString()
        map["introduce_list"] = hourList.toString()

        return mCarService.addIntroduce(map).map {
            it

        }
    }

    //简介列表
    fun getIntroduceListByUserId(): Observable<AppGatewayResponse<MutableList<BriefBean>>> {
        val map = HashMap<String, String>()
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getIntroduceListByUserId(map).map {
            it

        }
    }

    //删除简介
    fun deleteIntroduce(
        id: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        // Only the introduction's id is sent, with no user id.
        map["id"] = id
        return mCarService.deleteIntroduce(map).map {
            it

        }
    }

    //明星医生
    fun getStarDoctorList(
        type: String
    ): Observable<AppGatewayResponse<MutableList<StarDoctorBean>>> {
        val map = HashMap<String, String>()
        // type is passed through with the current user id.
        map["user_id"] = MyApplication.usetId.toString()
        map["type"] = type
        return mCarService.getStarDoctorList(map).map {
            it

        }
    }

    //轮播图
    fun getBannerList(): Observable<AppGatewayResponse<MutableList<BannerBran>>> {

        // No fields are sent. The banner, dynamic and home-activity calls below take no arguments
        // and read nothing from MyApplication.
        return mCarService.getBannerList().map {
            it

        }
    }

    //动态
    fun getdynamicMap(): Observable<AppGatewayResponse<MutableList<DyamicBean>>> {

        return mCarService.getdynamicMap().map {
            it

        }
    }

    //首页活动
    fun getActivitySuggest(): Observable<AppGatewayResponse<MutableList<ExerciseBean>>> {

        return mCarService.getActivitySuggest().map {
            it

        }
    }

    //用户信息
    fun getUserInfo(): Observable<AppGatewayResponse<UserGetBean>> {
        val map = HashMap<String, String>()
        // The current usetId is sent twice, as user_id and as id, so the request names the
        // signed-in user in both fields.
        map["user_id"] = MyApplication.usetId.toString()
        map["id"] = MyApplication.usetId.toString()
        return mCarService.getUserInfo(map).map {
            it

        }
    }

    //我的问答
    fun getAnswerListByUserId(): Observable<AppGatewayResponse<MutableList<AnswerMyBean>>> {
        val map = HashMap<String, String>()
        // Only the current user id is sent, as in getQuestionListByUserId below.
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getAnswerListByUserId(map).map {
            it

        }
    }

    //我的问题
    fun getQuestionListByUserId(): Observable<AppGatewayResponse<MutableList<QuestionMyBean>>> {
        val map = HashMap<String, String>()
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getQuestionListByUserId(map).map {
            it

        }
    }

    //添加收藏
    fun addCollection(type: String, type_id: String): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        // type and type_id are passed through with the current user. deleteCollection sends the
        // same three fields to its own endpoint.
        map["user_id"] = MyApplication.usetId.toString()
        map["type"] = type
        map["type_id"] = type_id
        return mCarService.addCollection(map).map {
            it

        }
    }

    //取消收藏
    fun deleteCollection(type: String, type_id: String): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        map["user_id"] = MyApplication.usetId.toString()
        map["type"] = type
        map["type_id"] = type_id
        return mCarService.deleteCollection(map).map {
            it

        }
    }

    //收藏列表视频
    fun getCollectionListVideo(type: String): Observable<AppGatewayResponse<MutableList<CollectionVideoBean>>> {
        val map = HashMap<String, String>()
        // The three collection list methods send identical fields and differ only in their service
        // call and result bean. The caller picks the method whose bean matches the type it passes.
        map["user_id"] = MyApplication.usetId.toString()
        map["type"] = type
        return mCarService.getCollectionListVideo(map).map {
            it

        }
    }

    //收藏列表活动
    fun getCollectionListActivity(type: String): Observable<AppGatewayResponse<MutableList<CollectionActivityBean>>> {
        val map = HashMap<String, String>()
        map["user_id"] = MyApplication.usetId.toString()
        map["type"] = type
        return mCarService.getCollectionListActivity(map).map {
            it

        }
    }

    //收藏列表问答
    fun getCollectionListQA(type: String): Observable<AppGatewayResponse<MutableList<CollectionQABean>>> {
        val map = HashMap<String, String>()
        map["user_id"] = MyApplication.usetId.toString()
        map["type"] = type
        return mCarService.getCollectionListQA(map).map {
            it

        }
    }

    //合作列表
    fun getCooperationList(page: String): Observable<AppGatewayResponse<MutableList<CooperationBean>>> {
        val map = HashMap<String, String>()
        // Sends the page with the current user id. getCooperationListByUserId sends no page and
        // returns the same CooperationBean list.
        map["user_id"] = MyApplication.usetId.toString()
        map["page"] = page
        return mCarService.getCooperationList(map).map {
            it

        }
    }

    //合作详情
    fun getCooperationById(id: String): Observable<AppGatewayResponse<CoopertionDetalisBean>> {
        val map = HashMap<String, String>()
        map["user_id"] = MyApplication.usetId.toString()
        map["id"] = id
        return mCarService.getCooperationById(map).map {
            it

        }
    }

    //删除合作
    fun deleteCooperation(id: String): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()
        // The current user is sent with the id, as in deleteCourse.
        map["user_id"] = MyApplication.usetId.toString()
        map["id"] = id
        return mCarService.deleteCooperation(map).map {
            it

        }
    }

    //合作列表个人
    fun getCooperationListByUserId(): Observable<AppGatewayResponse<MutableList<CooperationBean>>> {
        val map = HashMap<String, String>()
        map["user_id"] = MyApplication.usetId.toString()
        return mCarService.getCooperationListByUserId(map).map {
            it

        }
    }

    //添加合作
    fun addCooperation(
        cooperation_title: String,
        cooperation_detail: String,
        company_phone: String,
        company_address: String,
        company_province: String,
        company_city: String,
        company_district: String,
        cooperation_cover: String,
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // The eight caller strings map to keys of the same name, with the current usetId as owner.
        // updateCooperation sends these same fields plus id.
        map["user_id"] = MyApplication.usetId.toString()
        map["cooperation_title"] = cooperation_title
        map["cooperation_detail"] = cooperation_detail
        map["company_phone"] = company_phone
        map["company_address"] = company_address
        map["company_province"] = company_province
        map["company_city"] = company_city
        map["company_district"] = company_district
        map["cooperation_cover"] = cooperation_cover

        return mCarService.addCooperation(map).map {
            it

        }
    }

    //编辑合作
    fun updateCooperation(
        cooperation_title: String,
        cooperation_detail: String,
        company_phone: String,
        company_address: String,
        company_province: String,
        company_city: String,
        company_district: String,
        cooperation_cover: String,
        id: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        map["user_id"] = MyApplication.usetId.toString()
        map["user_id"] = MyApplication.usetId.toString()
        map["cooperation_title"] = cooperation_title
        map["cooperation_detail"] = cooperation_detail
        map["company_phone"] = company_phone
        map["company_address"] = company_address
        map["company_province"] = company_province
        map["company_city"] = company_city
        map["company_district"] = company_district
        map["cooperation_cover"] = cooperation_cover
        // id is the only field here that addCooperation's request lacks.
        map["id"] = id
        return mCarService.updateCooperation(map).map {
            it

        }
    }

    //更新资料（电话和会员等级不在此提交）
    fun updateUser(
        name: String,
        nickname: String,
        gender: String,
        telephone: String,
        email: String,
        birthday: String,
        wechat_name: String,
        city: String,
        province: String,
        district: String,
        hospital: String,
        department: String,
        title: String,
        post_code: String,
        vip_level: String,
        identity: String,
        id: String,
        avatar: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // user_id comes from usetId while id is the caller's argument, so both appear in the
        // request. The other keys repeat the parameter names.
        map["user_id"] = MyApplication.usetId.toString()
        map["name"] = name
        map["nickname"] = nickname
        map["gender"] = gender
        map["email"] = email
        map["birthday"] = birthday
        map["wechat_name"] = wechat_name
        map["city"] = city
        map["province"] = province
        map["district"] = district
        map["hospital"] = hospital
        map["department"] = department
        map["title"] = title
        map["post_code"] = post_code
        map["identity"] = identity
        map["id"] = id
        map["avatar"] = avatar
        return mCarService.updateUser(map).map {
            it

        }
    }

    //修改电话
    fun updateUserPhone(
        telephone: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // The current usetId goes out as both user_id and id, so the new telephone is the only
        // value taken from the caller.
        map["user_id"] = MyApplication.usetId.toString()
        map["telephone"] = telephone
        map["id"] = MyApplication.usetId.toString()
        return mCarService.updateUserPhone(map).map {
            it

        }
    }

    //删除视频
    fun deleteFreevideo(
        id: String
    ): Observable<AppGatewayResponse<String>> {
        val map = HashMap<String, String>()

        // The current user is sent with the video id, unlike deleteQA and deleteIntroduce, which
        // send only the id.
        map["user_id"] = MyApplication.usetId.toString()
        map["id"] = id
        return mCarService.deleteFreevideo(map).map {
            it

        }
    }

    //我的解答
    fun getMyInstruction(): Observable<AppGatewayResponse<MutableList<MyInstructionBean>>> {
        val map = HashMap<String, String>()

        // Only the current user id is sent. getdynamicFollowMap and getMyFreeVideoList below send
        // the same single field to their own endpoints.
        map["user_id"] = MyApplication.usetId.toString()

        return mCarService.getMyInstruction(map).map {
            it

        }
    }

    //动态列表
    fun getdynamicFollowMap(): Observable<AppGatewayResponse<MutableList<FollowBean>>> {
        val map = HashMap<String, String>()

        map["user_id"] = MyApplication.usetId.toString()

        return mCarService.getdynamicFollowMap(map).map {
            it

        }
    }

    //我的视频列表
    fun getMyFreeVideoList(): Observable<AppGatewayResponse<MutableList<VideoBean>>> {
        val map = HashMap<String, String>()

        map["user_id"] = MyApplication.usetId.toString()

        return mCarService.getMyFreeVideoList(map).map {
            it

        }
    }

    //广播列表
    fun getPersonaInfo(to_user_id: String): Observable<AppGatewayResponse<PersonaBean>> {
        val map = HashMap<String, String>()
        // user_id is the current usetId, and to_user_id is the caller's target. The four calls
        // below add a type to this same pair.
        map["user_id"] = MyApplication.usetId.toString()
        map["to_user_id"] = to_user_id
        return mCarService.getPersonaInfo(map).map {
            it

        }
    }

    //广播图片列表
    fun getPersonaListData(to_user_id: String, type: String): Observable<AppGatewayResponse<PersonaDataBean>> {
        val map = HashMap<String, String>()

        // Sends the same three fields as getPersonaLisViedeotData, getPersonaCurriculum and
        // getPersonaConfusion. Each goes to its own endpoint and parses a different bean.
        map["user_id"] = MyApplication.usetId.toString()
        map["to_user_id"] = to_user_id
        map["type"] = type
        return mCarService.getPersonaListData(map).map {
            it

        }
    }

    //视频广播列表
    fun getPersonaLisViedeotData(to_user_id: String, type: String): Observable<AppGatewayResponse<PersonaVideoBean>> {
        val map = HashMap<String, String>()

        map["user_id"] = MyApplication.usetId.toString()
        map["to_user_id"] = to_user_id
        map["type"] = type
        return mCarService.getPersonaLisViedeotData(map).map {
            it

        }
    }

    //课程
    fun getPersonaCurriculum(to_user_id: String, type: String): Observable<AppGatewayResponse<PersonaCurriculumBean>> {
        val map = HashMap<String, String>()
        map["user_id"] = MyApplication.usetId.toString()
        map["to_user_id"] = to_user_id
        map["type"] = type
        return mCarService.getPersonaCurriculum(map).map {
            it

        }
    }

    //迷惑数列表
    fun getPersonaConfusion(to_user_id: String, type: String): Observable<AppGatewayResponse<OtherQaBean>> {
        val map = HashMap<String, String>()

        map["user_id"] = MyApplication.usetId.toString()
        map["to_user_id"] = to_user_id
        map["type"] = type
        return mCarService.getPersonaConfusion(map).map {
            it

        }
    }

    //搜索热门
    fun getSearchSuggest(): Observable<AppGatewayResponse<SuggestBean>> {
        val map = HashMap<String, String>()

        // Only the current user id is sent.
        map["user_id"] = MyApplication.usetId.toString()

        return mCarService.getSearchSuggest(map).map {
            it

        }
    }

    //搜索全部
    fun getSearchAllQa(search: String): Observable<AppGatewayResponse<SearchBean>> {
        val map = HashMap<String, String>()
        // The search text is sent as typed, without trimming or an empty check, so an empty string
        // goes out as an empty search field.
        map["user_id"] = MyApplication.usetId.toString()
        map["search"] = search
        return mCarService.getSearchAllQa(map).map {
            it

        }
    }
}
