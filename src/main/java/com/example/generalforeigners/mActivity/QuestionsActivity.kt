/*
 * Screen for posting a question with a title, optional content and up to five photos, which are
 * uploaded to Alibaba Cloud OSS before the question is submitted. On start it asks the model for a
 * temporary STS token, and once that arrives it builds the OSS client that uploadPicture uses.
 * Picked images come back through CameraUtil and are added to the list shown by the grid adapter,
 * with one add-photo placeholder item moved to the end. On release, an upload starts for each
 * photo. The success callbacks collect plain URLs in listPath, and once every photo has one they
 * join them and call addQA, whose okData result closes the screen with result code 21.
 */
package com.example.generalforeigners.mActivity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.QuestionAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.QuestionBean
import com.example.generalforeigners.callback.FineEditTextChanged
import com.example.generalforeigners.databinding.ActivityQuestionsBinding
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.QuestionsModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.CallFile
import com.example.generalforeigners.utile.CameraUtil
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.ToastUtils
import com.example.generalforeigners.utile.Uploadkey
import java.io.File

class QuestionsActivity : BaseActivity() {
    private lateinit var inflate: ActivityQuestionsBinding
    private lateinit var model: QuestionsModel
    private lateinit var cameraUtil: CameraUtil
    private lateinit var adapter: QuestionAdapter
    private lateinit var questionBean: QuestionBean
    /**
     * List the adapter is built over: type-1 items hold a picked photo file and the single type-2
     * item is the placeholder, so the photo count is list.size - 1.
     */
    private var list = ArrayList<QuestionBean>()
    private lateinit var dialog: LoadingDialog


    /**
     * Stays null until the STS token arrives in initWork; the release handler returns early while
     * either is null.
     */
    private var oss: OSS? = null
    private var ossService: OssService? = null
    /**
     * Plain object URLs of finished uploads, in completion order rather than list order; cleared
     * on each release press.
     */
    private var listPath = ArrayList<String>()


    override fun setViewContent(): View {
        inflate = ActivityQuestionsBinding.inflate(layoutInflater)
        return inflate.root
    }

    /**
     * initView runs first because it creates model, which initWork's calls and observers use.
     */
    override fun init() {
        onImmerseStatusBar()
        initView()
        initAdapter()
        initWork()
        inflate.release.setOnClickListener {
            // An empty title blocks submission; empty content does not.
            if (inflate.titleEdit.text.toString() != "") {

                // A size of 1 is taken as the placeholder alone, meaning no photos, which leads to
                // the direct addQA call below.
                if (adapter.getData().size != 1) {
                    listPath.clear()
                    // Photos cannot be uploaded until the token observer has built the client, so
                    // the press is ignored until then.
                    if (oss == null || ossService == null) return@setOnClickListener
                    dialog.show()
                    // Uploads only start here; the question is submitted later, in the success
                    // callback that completes the last photo.
                    for (i in 0 until list.size) {
                        if (list[i].itemType == 1) {
                            if (oss != null && ossService != null) {
                                //先把图片上传到oss
                                val file: File? = list[i].file
                                if (file != null) {
                                    uploadPicture(file)
                                }
                            }
                        }
                    }
                } else {
                    // With no photos, the question is submitted at once with an empty image string
                    // and a null fifth argument.
                    model.addQA(
                        MyApplication.usetId.toString(),
                        inflate.titleEdit.text.toString(),
                        inflate.contentEdit.text.toString(),
                        "",
                        null,
                        dialog
                    )
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadPicture(file: File) {
        // The object key joins the photo prefix, current millis, user id and file name, so uploads
        // made at different moments get different keys.
        ossService!!.asyncPutImage(
            (Uploadkey.questionPhoto + System.currentTimeMillis() +MyApplication.usetId+ file.name),
            Uri.fromFile(file),
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // Results are handled on the main thread, so listPath is appended and checked
                    // by one callback at a time.
                    runOnUiThread {
                        // The URL is signed for 1800 seconds (30 * 60) only to obtain the object's
                        // address, because the query part is dropped below.
                        val url = oss!!.presignConstrainedObjectURL(
                            request!!.bucketName,
                            request.objectKey,
                            30 * 60.toLong()
                        )
                        //转换一下格式 去掉OSS链接后面的签名
                        val url1 = url.toString().split("?")
                        // Example: a/b.jpg?Expires=1&Signature=x splits into a/b.jpg and the
                        // query, and only a/b.jpg is kept.
                        listPath.add(url1[0])
                        // The question is submitted once every photo has a URL: with three photos,
                        // list.size is 4, so the third success triggers it.
                        if (listPath.size == list.size - 1) {
                            dialog.dismiss()
                            // Joins the URLs with commas and no trailing comma, e.g. [u1, u2, u3]
                            // gives u1,u2,u3.
                            var str = ""
                            for (i in 0 until listPath.size) {
                                val s = listPath[i]
                                str += if (i == listPath.size - 1) {
                                    s
                                } else {
                                    "$s,"
                                }
                            }
                            Log.e("QuestionsActivity", "完成上传")
                            model.addQA(
                                MyApplication.usetId.toString(),
                                inflate.titleEdit.text.toString(),
                                inflate.contentEdit.text.toString(),
                                str ?: "",
                                "",
                                dialog
                            )
                        }
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // A failed upload only hides the dialog. Its URL never reaches listPath, so
                    // this press does not submit, and pressing again clears listPath and
                    // re-uploads every photo.
                    dialog.dismiss()
                }
            })
    }


    private fun initWork() {

        // The token request goes out first; the observer below fills in oss and ossService when
        // the token arrives.
        model.getSecretToken()
        model.tokenData.observe(this) {

            val accessKeyId = it.getString("accessKeyId")
            val accessKeySecret = it.getString("accessKeySecret")
            val securityToken = it.getString("securityToken")

            val mCredentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            // 15-second connect and socket timeouts, at most five concurrent requests and two
            // retries per failed request.
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时
            conf.socketTimeout = 15 * 1000 // socket超时
            conf.maxConcurrentRequest = 5 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数
            oss = OSSClient(
                applicationContext,
                OssKey.endpoint,
                mCredentialProvider,
                conf
            )

            // Every photo from this screen goes to this one bucket through ossService.
            ossService = OssService(oss, "example-bucket")

        }
        // okData fires after addQA completes: a toast is shown and the screen finishes with result
        // code 21 and an empty Intent.
        model.okData.observe(this) {
            ToastUtils.showShort(this, "上传成功")
            val intent = Intent()
            setResult(21, intent)
            finish()
        }

    }

    private fun initAdapter() {
        adapter = QuestionAdapter(list, this)
        questionBean = QuestionBean()
        // The placeholder is kept in a field so getFile can append this same object again after
        // each new photo.
        questionBean.setItemType(2)
        list.add(questionBean)
        inflate.chartRecycler.layoutManager = GridLayoutManager(this, 3)
        inflate.chartRecycler.adapter = adapter
    }

    private fun initView() {
        model = CreateModel[this, QuestionsModel::class.java]
        cameraUtil = CameraUtil(this)
        dialog = LoadingDialog(this)
        inflate.back.setOnClickListener { finish() }
        cameraUtil.setCallBackFile(object : CallFile {
            override fun getFile(file: File) {
                // Six items means five photos plus the placeholder, which is the limit.
                if (list.size == 6) {
                    ToastUtils.showLong(this@QuestionsActivity, "图片上限请删除一张在重新选择")
                } else {
                    val questionBean = QuestionBean()
                    questionBean.setItemType(1)
                    questionBean.setFile(file)
                    list.add(questionBean)
                    // The first type-2 item is removed, then re-appended below, so the placeholder
                    // ends up after the new photo.
                    for (i in 0..list.size) {
                        if (list[i].itemType == 2) {
                            list.removeAt(i)
                            break
                        }
                    }
                    list.add(this@QuestionsActivity.questionBean)
                    adapter.notifyDataSetChanged()
                }
            }
        })
        // Both text fields only refresh the release button's look, and that look depends on the
        // title alone.
        inflate.titleEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isRelease()
            }
        })
        inflate.contentEdit.setTextChanged(object : FineEditTextChanged {
            override fun afterTextChanged(editable: String) {
                isRelease()
            }
        })
    }

    /**
     * 是否可以发布
     */
    private fun isRelease() {
        // This changes only the button background; the click handler checks the title again on its
        // own.
        if (inflate.titleEdit.text.toString() != "") {
            inflate.release.setBackgroundResource(R.drawable.senmeage_24)
        } else {
            inflate.release.setBackgroundResource(R.drawable.senmeagetime_24)
        }
    }

    fun openAlbum() {
        cameraUtil.openAlbum()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded to cameraUtil, whose file callback was set to getFile in initView.
        cameraUtil.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
