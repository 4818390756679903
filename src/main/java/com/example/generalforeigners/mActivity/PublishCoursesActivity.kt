/*
 * Screen for creating or editing a course: a title, a rich-text summary, a cover image, a price
 * and a list of lessons, all submitted through EditingClassModel. In edit mode it loads the stored
 * course and its lessons from the model and fills the form, and the model's LiveData observers
 * handle navigation after a save or a delete. The cover is picked by camera or album through
 * CameraUtil and uploaded to OSS with STS credentials fetched from the model. The uploaded URL,
 * with its query stripped, becomes coverPath. Lessons are added or edited in EditingClassDialog,
 * which reports back through onAddCourses. Changes to the title, price, summary or cover, and
 * closing the dialog, re-run the completeness check that recolors the submit button.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.adapter.CoursesAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.CoursesBean
import com.example.generalforeigners.callback.ClassAddCourses
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.ActivityPublishCoursesBinding
import com.example.generalforeigners.mDialog.EditingClassDialog
import com.example.generalforeigners.mDialog.PopDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.EditingClassModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.MImageGetter
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.example.generalforeigners.utile.Uploadkey
import java.io.File

/**
 * Acts as the lesson dialog's ClassAddCourses listener and as the OSS completion and progress
 * callback for cover uploads, so upload results arrive in onSuccess and onFailure below.
 */
class PublishCoursesActivity : BaseActivity(), ClassAddCourses,
    OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
    OSSProgressCallback<PutObjectRequest> {

    private lateinit var binding: ActivityPublishCoursesBinding
    private lateinit var adapter: CoursesAdapter
    /**
     * Backing lesson list handed to CoursesAdapter; its size drives the next-lesson number shown
     * on the add row.
     */
    private var listData = ArrayList<CoursesBean>()
    private lateinit var cameraUtil: CameraUtil
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var dialog: EditingClassDialog
    private lateinit var model: EditingClassModel
    /**
     * Cover URL sent on submit; while it is empty, isStandard stays false.
     */
    private var coverPath = ""
    private var savedCoverPath = ""
    /**
     * Set from the "isUpData" extra; in edit mode submit also sends the course id, and the delete
     * button is shown.
     */
    private var isModify = false
    /**
     * Raw summary HTML, as loaded or as returned by SummaryActivity; submit sends this, not the
     * rendered text of htmltextview.
     */
    private var mHtmltextview = "";

    override fun setViewContent(): View {
        binding = ActivityPublishCoursesBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters: initView creates the model and adapter that netWork and isModify use, and
     * netWork registers the observers that consume what isModify requests.
     */
    override fun init() {
        initView()
        onImmerseStatusBar()
        onClick()
        netWork()
        isModify()
    }


    private fun isModify() {
        isModify = intent.getBooleanExtra("isUpData", false)
        if (isModify) {
            binding.DeleteCourse.visibility = View.VISIBLE
            binding.ConfirmRelease.text = "确认修改"
            // Loads the course and its lessons by the same id; the results arrive in the
            // classModel and hourData observers.
            model.getClassHourById(modifyID())
            model.getClassHourByCourseId(modifyID())
        }
    }

    private fun modifyID(): String {
        // Non-null assertion, so this throws if the "id" extra is absent; it is read only in edit
        // mode and by the delete button.
        return intent.getStringExtra("id")!!
    }

    /**
     *  网络请求
     */
    private fun netWork() {
        // Requests STS credentials; until they arrive, oss and ossService stay null and picked
        // cover files are not uploaded.
        model.getSecretToken()
        // Each token emission builds a fresh client and service, replacing the previous ones.
        model.tokenData.observe(this) {
            val accessKeyId = it.getString("accessKeyId")
            val accessKeySecret = it.getString("accessKeySecret")
            val securityToken = it.getString("securityToken")
            val expiration = it.getString("expiration")
            val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
                accessKeyId, accessKeySecret,
                securityToken
            )
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
            conf.socketTimeout = 15 * 1000 // socket超时，15秒
            conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
            conf.maxErrorRetry = 2 // 失败后最大重试次数，2次
            oss = OSSClient(applicationContext, OssKey.endpoint, credentialProvider, conf)
            // Wraps the client for a fixed bucket; it is used for uploads in getOpenCameraFile and
            // for deletions in onSuccess.
            ossService = OssService(oss, "tianzhuchangyun")
        }
        model.courseData.observe(this) {
            // Successful save: passes the emitted value to the success screen and closes this one.
            NavigationController.gotoPublishedSuccessfullyActivity(this, it)
            finish()
        }
        model.deleteCourse.observe(this) {
            ToastUtils.showLong(this, "删除课程成功")
            // After deletion the success screen gets "-1" in place of a course id, and the
            // canonical names of this activity and KnowledgeDetailsActivity are passed to
            // MyApplication.remove.
            NavigationController.gotoPublishedSuccessfullyActivity(this, "-1")
            MyApplication.remove(PublishCoursesActivity::class.java.canonicalName)
            MyApplication.remove(KnowledgeDetailsActivity::class.java.canonicalName)
        }
        model.classModel.observe(this) {
            binding.apply {
                CourseTitle.setText(it.courseName)
                summaryImage.visibility = View.GONE
                htmltextview.visibility = View.VISIBLE
                mHtmltextview = it.courseIntroduce
                // API 24+ uses flags that turn paragraphs and divs into single line breaks, plus
                // MImageGetter for inline images; older versions use the one-argument parse
                // without an image getter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    htmltextview.setText(
                        Html.fromHtml(
                            it.courseIntroduce,
                            Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV,
                            MImageGetter(binding.htmltextview, this@PublishCoursesActivity),
                            null
                        )
                    )
                } else {
                    htmltextview.setText(
                        Html.fromHtml(it.courseIntroduce)
                    )
                }
                coverAdd.visibility =View.GONE
                cover.visibility =View.VISIBLE
                // An existing cover counts as already uploaded. It is remembered in savedCoverPath
                // so a later upload does not delete it in onSuccess.
                coverPath = it.courseCoverPath
                savedCoverPath = it.courseCoverPath
                Glide.with(this@PublishCoursesActivity)
                    .load(it.courseCoverPath)
                    .into(binding.cover)
                PriceEdit.setText(it.coursePrice.toString())
                // Recolors submit, since the title, summary, cover and price may now all be set.
                modifyBackgroundSubmit()

            }
        }
        model.hourData.observe(this) {
            // Replaces rather than appends, so a repeated emission does not duplicate lessons;
            // each DTO maps name, photo path and video time into a CoursesBean.
            listData.clear()
            it.classHourList.forEach { dto ->
                listData.add(
                    CoursesBean(
                        dto.className, dto.classPhotoPath, dto.classVideoTime
                    )
                )
            }
            adapter.notifyDataSetChanged()
            // Updates the next-lesson label after the list size changed.
            onNewAddNumber()
        }
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        adapter = CoursesAdapter(listData, this)
        cameraUtil = CameraUtil(this)
        loadingDialog = LoadingDialog(this)
        // Vertical scrolling is disabled, so the lesson list never scrolls by itself.
        binding.CoursesRecycler.layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.CoursesRecycler.adapter = adapter
        // The dialog receives this activity both as context and as its ClassAddCourses listener.
        dialog = EditingClassDialog(this, this)
        dialog.setClassAddCourses(this)
        model = CreateModel.get(this, EditingClassModel::class.java)
        // Closing the lesson dialog re-checks completeness, because the lesson count may have
        // changed.
        dialog.setOnDismissListener { modifyBackgroundSubmit() }
        binding.apply {
            CourseTitle.setTextChanged(object : FineEditTextChanged {
                override fun afterTextChanged(editable: String) {
                    modifyBackgroundSubmit()
                }
            })
            PriceEdit.setTextChanged(object : FineEditTextChanged {
                override fun afterTextChanged(editable: String) {
                    modifyBackgroundSubmit()
                }
            })
        }
    }

    /**
     * 点击事件
     */
    private fun onClick() {
        binding.back.setOnClickListener { finish() }
        binding.ConfirmRelease.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // Nothing is sent unless every required field is filled; the button stays
                // clickable while grey.
                if (isStandard()) {
                    if (isModify) {
                        // Arguments are the title, cover URL, price text, lesson count as text
                        // (three lessons send "3"), a fixed "0", the lesson list, the raw summary
                        // HTML and, in edit mode only, the course id.
                        model.addCourse(
                            binding.CourseTitle.text.toString(),
                            coverPath,
                            binding.PriceEdit.text.toString(),
                            adapter.data.size.toString(),
                            "0",
                            adapter.data,
                            mHtmltextview,
                            "${modifyID()}"
                        )
                    } else {
                        model.addCourse(
                            binding.CourseTitle.text.toString(),
                            coverPath,
                            binding.PriceEdit.text.toString(),
                            adapter.data.size.toString(),
                            "0",
                            adapter.data,
                            mHtmltextview
                        )
                    }
                }
            }
        })


        binding.addCourse.root.setOnClickListener {
            // The new lesson's number is one past the current count; an empty path and title,
            // false, and position -1 make onAddCourses append.
            val number = adapter.data.size + 1
            dialog.setData("", "", false, -1, "$number")
            dialog.show()
        }

        binding.summary.setOnClickListener {
            // Request code 44 is matched in onActivityResult together with result code 88.
            startActivityForResult(
                Intent(
                    this@PublishCoursesActivity,
                    SummaryActivity::class.java
                ), 44
            )
        }


        // 图片操作
        var mPopDialog = PopDialog(this);
        mPopDialog.setInputMethod(object : PopDialog.InputMethod {
            override fun openCamera() {
                cameraUtil.openCamera()
            }

            override fun openAlbum() {
                cameraUtil.openAlbum()
            }

            override fun inputShow() {

            }

        })
        binding.openCar.setOnClickListener {
            mPopDialog.show()
        }
        cameraUtil.getOpenCameraFile(object : CallFile {
            override fun getFile(file: File) {
                // With no service yet, no upload starts and no loading is shown.
                if (ossService != null) loadingDialog.show()
                // 构造上传请求。
                ossService?.asyncPutImage(
                    "${Uploadkey.course}${System.currentTimeMillis()}${MyApplication.usetId}${file.name}",
                    Uri.fromFile(file),
                    this@PublishCoursesActivity,
                    this@PublishCoursesActivity
                )
            }
        });
        // Deletes the course by the intent's id; the outcome arrives in the deleteCourse observer.
        binding.DeleteCourse.setOnClickListener { model.deleteCourse(modifyID(), loadingDialog) }
    }

    /**
     *  判断是否可以提交
     */
    private fun isStandard(): Boolean {
        // All five must hold: non-empty title, rendered summary, cover URL and price, plus at
        // least one lesson. The summary is judged by the view's visible text, so HTML that renders
        // to nothing counts as empty.
        return (binding.CourseTitle.text.toString() != "" &&
                binding.htmltextview.text.toString() != "" && coverPath != ""
                && binding.PriceEdit.text.toString() != "" && adapter.data.size != 0)

    }

    /**
     * 改变提交的背景色
     */
    private fun modifyBackgroundSubmit() {
        // The text color is the same in both branches; only the background marks whether the form
        // is complete.
        if (isStandard()) {
            binding.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ConfirmRelease.setBackgroundColor(Color.parseColor("#042CBC"))
        } else {
            binding.ConfirmRelease.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ConfirmRelease.setBackgroundColor(Color.parseColor("#DDDDDD"))
        }
    }

    override fun onAddCourses(coursesBean: CoursesBean, isModify: Boolean, isModifyPosition: Int) {
        // Replaces in place only for an edit with a real position; position -1 or a new lesson
        // appends and bumps the next-lesson number.
        if (isModify && isModifyPosition != -1) {
            adapter.data[isModifyPosition] = coursesBean
            adapter.notifyItemChanged(isModifyPosition)
        } else {
            listData.add(coursesBean)
            adapter.notifyDataSetChanged()
            onNewAddNumber()
        }
    }

    private fun onNewAddNumber() {
        // Example: with 2 lessons the add row shows 3.
        val number = listData.size + 1
        binding.addCourse.number.text = "$number"
    }

    /**
     * Public wrapper so code outside this class can refresh the add-row number.
     */
    fun refreshNumber() {
        onNewAddNumber()
    }

    fun editData(position: Int) {
        // The number passed is still the next-lesson number, size + 1, not position + 1; true and
        // the position tell onAddCourses to replace that row.
        val number = adapter.data.size + 1
        val videoPath = adapter.data[position].videoPath
        val title = adapter.data[position].title
        dialog.setData(videoPath, title, true, position, "$number")
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result goes to the lesson dialog while it is open, otherwise to CameraUtil, and the
        // summary check below then runs in either case.
        if (dialog.isShowing)
            dialog.onActivityResult(requestCode, resultCode, data)
        else
            cameraUtil.onActivityResult(requestCode, resultCode, data)
        // A returned summary: the raw HTML is stored and rendered the same way as a loaded course.
        if (requestCode == 44 && resultCode == 88 && data != null) {
            val stringExtra = data.getStringExtra("key")
            binding.apply {
                summaryImage.visibility = View.GONE
                htmltextview.visibility = View.VISIBLE
                // stringExtra is nullable; toString keeps mHtmltextview a non-null String.
                mHtmltextview = stringExtra.toString()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    htmltextview.setText(
                        Html.fromHtml(
                            stringExtra,
                            Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV,
                            MImageGetter(binding.htmltextview, this@PublishCoursesActivity),
                            null
                        )
                    )
                } else {
                    htmltextview.setText(Html.fromHtml(stringExtra))
                }
            }
            modifyBackgroundSubmit()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same routing as activity results: the open dialog first, otherwise CameraUtil.
        if (dialog.isShowing)
            dialog.onRequestPermissionsResult(requestCode, permissions, grantResults)
        else
            cameraUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Both stay null until the first token emission in netWork.
     */
    private var oss: OSS? = null
    private var ossService: OssService? = null

    /**
     * Exposes the current service, possibly null, to code outside this class.
     */
    fun getOssService(): OssService? {
        return ossService
    }

    fun getOSS(): OSS? {
        return oss
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        loadingDialog.dismiss()
        // Presign the upload url.
        val validTime = (30 * 60).toLong()

        // Force-unwraps the client; an upload only starts once ossService exists, and netWork sets
        // it at the same time as oss.
        val url = oss!!.presignConstrainedObjectURL(request!!.bucketName, request.objectKey, validTime)
        // Deletes the previous cover only if it differs from the server-loaded one. The object key
        // is the part after the host segment; if splitting gives fewer than two parts, nothing is
        // deleted.
        if (coverPath != "" && coverPath != savedCoverPath) {
            val listUrl = coverPath.split("oss-cn-beijing.aliyuncs.com/")
            if (listUrl.size >= 2)
                ossService?.deletaObject(listUrl[1].toString())
        }
        // Drops the signature query: for a URL of the form base?params only base is kept, so the
        // stored cover does not carry the 1800-second expiry.
        val list = url.split("?")
        val url1 = list[0].toString()


        coverPath = url1
        // The upload callback can arrive off the main thread, so the view changes are posted to
        // it.
        this@PublishCoursesActivity.runOnUiThread {
            if (url1 != "") {
                binding.coverAdd.visibility = View.GONE
                binding.cover.visibility = View.VISIBLE
                Glide.with(this@PublishCoursesActivity)
                    .load(url1)
                    .into(binding.cover)
                modifyBackgroundSubmit()

            }
        }
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // Only hides the loading dialog; coverPath and the shown cover stay as they were.
        loadingDialog.dismiss()
    }

    /**
     * Upload progress is ignored.
     */
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {}
}
