/*
 * Shows a pull-to-refresh list of course items and, for paid file items, downloads the file into
 * the app's external files folder while a notification shows progress. NewAcquaintanceModel
 * LiveData drives the screen: one stream delivers STS credentials that build the OSS client and
 * OssService, the other delivers list pages that are tagged with view types and copied into the
 * adapter's list. A tap either navigates away or opens DownloadReminderDialog, whose callback
 * checks storage permission and then calls showNotificationProgress. That method splits the stored
 * URL into an object key and a file name, reads the object into memory and writes it only after
 * checks pass. The shared state is page, refresh, remmendData and the nullable oss/ossService,
 * which stay null until the first token arrives.
 */
package com.example.generalforeigners.mActivity

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.DocumentsContract
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.RecommendAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.CourseListBean
import com.example.generalforeigners.databinding.ActivityAcquaintanceMoreBinding
import com.example.generalforeigners.mDialog.DownloadReminderDialog
import com.example.generalforeigners.model.NewAcquaintanceModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.AllType
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import org.json.JSONObject

class AcquaintanceMoreActivity : BaseActivity() {
    private var binding: ActivityAcquaintanceMoreBinding? = null
    private var model: NewAcquaintanceModel? = null
    private var adapterRecommend: RecommendAdapter? = null
    /**
     * This is the same list instance given to RecommendAdapter in initView, so the course observer
     * refills it in place and calls notifyDataSetChanged instead of creating a new list.
     */
    var remmendData = ArrayList<CourseListBean.SuggestListDTO>()
    /**
     * page is the zero-based index sent to getCourseList. refresh tells the course observer
     * whether the pending request came from pull-to-refresh (true) or load-more (false).
     */
    private var page = 0
    private var refresh = true
    /**
     * Both stay null until the token observer first runs, and any download started before then is
     * skipped by the ossService?. call.
     */
    private var oss: OSS? = null
    private var ossService: OssService? = null
    private var dialog: DownloadReminderDialog? = null
    override fun setViewContent(): View {
        binding = ActivityAcquaintanceMoreBinding.inflate(layoutInflater)
        return binding!!.getRoot()
    }

    /**
     * Order matters here. initView creates the model, dialog and adapter that adapterOnclick and
     * initWork dereference with !!, and getSecretToken is called only after the token observer is
     * attached.
     */
    override fun init() {
        onImmerseStatusBar()
        initView()
        adapterOnclick()
        initWork()
        model!!.getSecretToken()
    }

    private fun adapterOnclick() {
        // courseOrFile 0 opens the detail screen by id. Any other value goes to payment when
        // paidStatus is 0, and every other paidStatus, null included, opens the download dialog.
        adapterRecommend?.setOnItemClickListener { _, _, position: Int ->
            val courseOrFile: Int? =
                adapterRecommend!!.data[position].courseOrFile
            if (courseOrFile == 0) {
                //码字详情
                NavigationController.gotoKnowledgeDetailsActivity(
                    this,
                    adapterRecommend!!.data[position].id.toString()
                )
            } else {
                //判断是否付费 0未付费   1支付成功
                val paidStatus: Int? =
                    adapterRecommend!!.data[position].paidStatus
                if (paidStatus == 0) {//未付费
                    val id: Int =
                        adapterRecommend!!.data[position].id
                    NavigationController.gotoPaymentOptionsActivity(this, id)
                } else {//已付费
                    dialog?.setDownloadCallback(object :
                        com.example.generalforeigners.mDialog.DownloadReminderDialog.DownloadCallback {
                        // The row is read at the index the dialog hands back (poston), not at the
                        // captured position.
                        override fun callback(poston: Int) {
                            // Without write permission the code only requests it, under code 92,
                            // and starts nothing. A download begins on a later tap once the
                            // permission is granted.
                            if (ContextCompat.checkSelfPermission(
                                    this@AcquaintanceMoreActivity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                ActivityCompat.requestPermissions(
                                    this@AcquaintanceMoreActivity,
                                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    92
                                )
                            } else {
                                // courseCoverPath holds the full object URL that
                                // showNotificationProgress splits into a key and a file name. A
                                // null value throws here.
                                val courseCoverPath: String =
                                    adapterRecommend!!.data[poston]
                                        .courseCoverPath!!
                                showNotificationProgress(
                                    this@AcquaintanceMoreActivity,
                                    courseCoverPath
                                )
                            }
                        }
                    })
                    dialog?.setIndexes(position)
                    dialog?.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // init runs before onResume, so this also makes the first request (page 0). On returning
        // to the screen it re-requests whichever page was last loaded.
        model?.getCourseList(page)
    }

    private fun initWork() {
        // Each emission builds a fresh OSSClient from the three STS fields and replaces the
        // earlier oss and ossService. getString throws if any of the keys is missing.
        model!!.tokenData.observe(this, Observer<JSONObject> { token: JSONObject ->
            val AccessKeyId: String = token.getString("accessKeyId")
            val AccessKeySecret: String = token.getString("accessKeySecret")
            val SecurityToken: String = token.getString("securityToken")
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken)

            val conf = ClientConfiguration()
            // Both timeouts are in milliseconds: 15 * 1000 = 15000 ms.
            conf.setConnectionTimeout(15 * 1000) // 连接超时
            conf.setSocketTimeout(15 * 1000) // Socket超时
            conf.setMaxConcurrentRequest(5) // 最大并发请求数
            conf.setMaxErrorRetry(2) // 失败后最大重试次数
            val oss: OSS = OSSClient(
                getApplicationContext(),
                OssKey.endpoint,
                credentialProvider,
                conf
            )
            this.oss = oss
            this.ossService = OssService(this.oss, "tianzhuchangyun")
        })

        model!!.courseData.observe(this, Observer<CourseListBean> { item: CourseListBean ->
            val suggestList: List<CourseListBean.SuggestListDTO> =
                item.suggestList!! //课件
            // Assigns the adapter view type. courseOrFile 0 gives 6 if userId equals
            // MyApplication.usetId, otherwise 2. Any other courseOrFile gives 5 or 1 by the same
            // test. For example, courseOrFile 1 from another user's id gives 1.
            for (suggest: CourseListBean.SuggestListDTO in suggestList) {
                if (suggest.courseOrFile == 0) {
                    if (MyApplication.usetId == suggest.userId
                    ) {
                        suggest.itemType = 6
                    } else {
                        suggest.itemType = 2
                    }
                } else {
                    if (MyApplication.usetId == suggest.userId
                    ) {
                        suggest.itemType = 5
                    } else {
                        suggest.itemType = 1
                    }
                }
            }
            // Stops whichever indicator started the request, based on the flag the listener set.
            if (this.refresh) {//刷新成功
                binding!!.refreshLayout.finishRefresh(true)
            } else {
                binding!!.refreshLayout.finishLoadMore(true)
            }
            // Each received page replaces the list contents rather than being appended to them.
            remmendData.clear()
            remmendData.addAll(suggestList)
            adapterRecommend!!.notifyDataSetChanged()
        })
    }

    private fun initView() {
        model = CreateModel.get(
            this,
            NewAcquaintanceModel::class.java
        )
        binding!!.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding!!.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        dialog = DownloadReminderDialog(this)
        // Pull-to-refresh resets page to 0. Load-more increments it before requesting, so
        // successive loads ask for 1, 2, 3 and so on.
        binding!!.refreshLayout.setOnRefreshListener {
            refresh = true
            page = 0
            model!!.getCourseList(page)
        }
        binding!!.refreshLayout.setOnLoadMoreListener {
            refresh = false
            page = page + 1
            model!!.getCourseList(page)
        }
        adapterRecommend = RecommendAdapter(remmendData)
        binding!!.recommend.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        binding!!.recommend.setAdapter(adapterRecommend)
        binding!!.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Posts notification 2 at 0 of 100 and starts the OSS download. It then updates that same
     * notification with bytes read and either switches it to a finished state with an open-file
     * tap action or cancels it.
     */
    fun showNotificationProgress(context: Context, path: String) {
        // 构建一个通知管理器
        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(context)
        // 构建通知对象
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context)
        // 指定通知标题
        builder.setContentTitle("下载中")


        // The channel id is the package name. The same id is used for the channel created below on
        // API 26 and higher.
        builder.setChannelId(context.packageName)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setSmallIcon(R.drawable.ic_file)
        builder.setOngoing(true)
        builder.setAutoCancel(true)
        builder.setWhen(System.currentTimeMillis())
        builder.setVibrate(longArrayOf(0, 300, 500, 700))
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        builder.setTicker("下载通知")
        // 设置通知进度条 [第1个参数是进度总长度, 第2个参数是当前进度值, 第3个参数是进度条是否模糊]
        val maxProgress = 100
        builder.setProgress(maxProgress, 0, false)

        val build = builder.build()
        // 版本不低于 26 时创建通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //定义通道名称
            val notificationChannel = NotificationChannel(context.packageName, "下载中",
                NotificationManager.IMPORTANCE_DEFAULT)
            //创建通道
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // 系统管理器显示通知
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 2 is reused for every later update and cancel, so those calls all act on this one
        // notification.
        manager.notify(2, build)
        // The object key is whatever follows the bucket host, e.g.
        // ".../oss-cn-beijing.aliyuncs.com/pwyd/course/file/a.pdf" gives "pwyd/course/file/a.pdf". A
        // path without that prefix makes [1] throw here.
        val mUrl = path.split("oss-cn-beijing.aliyuncs.com/")[1]
        // Splits the key at the folder marker. "pwyd/course/file/a.pdf" gives ["", "a.pdf"], so
        // names[1] is the bare file name, and the size check below rejects keys where the marker
        // appears twice.
        val names = mUrl.split("pwyd/course/file/")
        // The progress callback does nothing. Progress comes instead from the read loop in
        // onSuccess.
        ossService?.downloadFile(mUrl,
            OSSProgressCallback { request: GetObjectRequest, currentSize: Long, totalSize: Long -> },
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult?> {
                override fun onSuccess(request: GetObjectRequest, result: GetObjectResult?) {
                    //获取OSS文件输入流
                    val inputStream: InputStream = result!!.getObjectContent()
                    val contentLength = result.getContentLength()
                    // The whole object is buffered in one array of contentLength bytes. A length
                    // of zero or less skips both reading and writing, and the stream is still
                    // closed below.
                    if (contentLength > 0) {
                        val fileData =
                            ByteArray(contentLength.toInt())
                        //分次读取
                        var readLength = 0
                        // read may return fewer bytes than asked, so the offset accumulates. With
                        // contentLength 1000, reads of 600 and 400 show 600/1000 and then
                        // 1000/1000. A count below 0 means the stream ended early.
                        while (readLength < contentLength) {
                            try {
                                val count = inputStream.read(fileData, readLength,
                                    contentLength.toInt() - readLength)
                                if (count < 0) break
                                readLength += count
                                builder.setProgress(contentLength.toInt(), readLength, false)
                                manager.notify(2, builder.build())
                            } catch (e: Exception) {
                                OSSLog.logInfo(e.toString());
                                break
                            }
                        }
                        // A short read removes the notification, and the readLength check below
                        // keeps the partial data from being written.
                        if (readLength < contentLength) manager.cancel(2)
                        try {
                            // getExternalFilesDir(null) is the app-specific external folder. If it
                            // is null, !! throws and the catch below logs the error.
                            val mPath: String = getExternalFilesDir(null)!!.path + ""

                            // The file is written only when the whole object was read, the key held
                            // the folder marker at most once and the name stays inside the app's
                            // external files folder, so a name like "../x" is skipped. With no
                            // marker, names[1] throws and the catch below logs it.
                            if (readLength >= contentLength && names.size <= 2 && isInsideFolder(File(mPath), File(mPath, names[1]))) {
                                val os = FileOutputStream(File(mPath, names[1]))
                                // 写入读取的文件数据
                                os.use { it.write(fileData) }
                                // Waits 2000 ms before the notification switches to its finished
                                // state.
                                Thread.sleep(2000)
                                builder.setContentTitle("下载完成").setOngoing(false)
                                // A max of 0 removes the progress bar from the notification.
                                builder.setProgress(0, 0, false)
                                // Tapping the finished notification opens the file through a
                                // FileProvider content URI, with authority
                                // packageName.fileprovider and read access granted. Request code
                                // 12 with FLAG_CANCEL_CURRENT replaces any earlier pending intent
                                // from this code.
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        this@AcquaintanceMoreActivity, 12,
                                        Intent(Intent.ACTION_VIEW).setDataAndType(
                                            FileProvider.getUriForFile(this@AcquaintanceMoreActivity, "$packageName.fileprovider", File(mPath, names[1])),
                                            getMIMEType(File(mPath, names[1]))
                                        ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                                        PendingIntent.FLAG_CANCEL_CURRENT
                                    )
                                )
                                manager.notify(2, builder.build())
                            }
                        } catch (e: Exception) {
                            OSSLog.logInfo(e.toString());
                        }
                    }
                    try {
                        inputStream.close()
                    } catch (e: Exception) {
                        OSSLog.logInfo(e.toString())
                    }
                }

                // Clears the progress notification. The toast is posted through runOnUiThread so
                // it is shown on the main thread.
                override fun onFailure(
                    request: GetObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    manager.cancel(2)
                    runOnUiThread {
                        ToastUtils.showShort(this@AcquaintanceMoreActivity, "下载失败")
                    }
                }


            })
    }
    /**
     * Canonical paths resolve ".." and links before the prefix test. Appending the separator keeps
     * a sibling such as ".../files2" from matching ".../files" and also rejects the base folder
     * itself. For example, base/../x resolves outside the base and returns false.
     */
    private fun isInsideFolder(base: File, file: File): Boolean {
        val basePath = base.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    /**
     * Builds an ACTION_CREATE_DOCUMENT intent whose MIME type comes from path's extension and
     * whose suggested title is name. File(path) throws if path is null.
     */
    fun openAssignFolder(path: String?, name: String?): Intent {
        val mFile = File(path)
        val type: String = getMIMEType(mFile)
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        // 必须设置的参数。表示要创建的Document是可以被打开的
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // 设置MIME类型
        intent.type = type
        // 设置创建后的文件的名字
        intent.putExtra(Intent.EXTRA_TITLE, name)
        // 可以设置创建的Document默认的存放路径
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
            packageName.toString() + ".fileprovider"
        )
        return intent
    }
    /**
     * 根据文件后缀名获得对应的MIME类型。
     */
    private fun getMIMEType(file: File): String {
        val name = file.name
        //获取后缀名前的分隔符"."在name中的位置。
        val dotIndex = name.lastIndexOf(".")
        if (dotIndex < 0) {
            return "*/*"
        }
        /* 获取文件的后缀名*/
        val end = name.substring(dotIndex, name.length).lowercase()

        if (end == "") return "*/*"

        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        var type = "*/*"
        for (i in AllType.MIME_MapTable.indices) {
            if (end == AllType.MIME_MapTable[i][0]) type = AllType.MIME_MapTable[i][1]
        }
        return type
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 92, from the download callback, is handled. A denial or an empty
        // result shows a toast, and a grant starts nothing by itself.
        when (requestCode) {
            92 -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //用户不同意
                    ToastUtils.showShort(this, "您未同意下载储存权限无法进行下载")
                }
            }
        }
    }
}
