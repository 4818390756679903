/*
 * Shows the signed-in user's own published knowledge items in a refreshable list, and downloads
 * file entries from object storage while a notification shows progress. Each resume starts a
 * refresh. The model's user data refills the shared list and then asks for a temporary token, and
 * the token observer builds the OSS client and service that downloads need. Tapping a course opens
 * its details screen, while tapping a file shows a reminder dialog whose callback checks
 * write-storage permission before starting the download. The download reads the whole object into
 * memory, saves it in app-private external storage and makes the notification open the saved file.
 */
package com.example.generalforeigners.mActivity

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.ReleaseKnowleAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.MyUserBean
import com.example.generalforeigners.databinding.ActivityMoreMyBinding
import com.example.generalforeigners.mDialog.DownloadReminderDialog
import com.example.generalforeigners.model.KnowleMyModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.AllType
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import java.io.File
import java.io.FileOutputStream

/**
 * init dereferences the binding created in setViewContent, so setViewContent must run before init.
 */
class MoreMyActivity : BaseActivity() {
    private var dialog: DownloadReminderDialog? = null
    /**
     * Null until the first token arrives, and replaced by a new client each time the token
     * observer fires.
     */
    private var oss: OSS? = null
    /**
     * While this is null, showNotificationProgress creates the channel and then returns without
     * posting anything, so a download tapped before a token arrives does nothing visible.
     */
    private var ossService: OssService? = null

    private var inflate: ActivityMoreMyBinding? = null
    private var model: KnowleMyModel? = null
    var adapterRelease: ReleaseKnowleAdapter? = null
    /**
     * The observer clears and refills this list in place rather than replacing it, then notifies
     * the adapter that was built from it.
     */
    private var releaseList: ArrayList<MyUserBean.MyReleaseListDTO> = ArrayList()
    override fun setViewContent(): View {
        inflate = ActivityMoreMyBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    override fun init() {
        onImmerseStatusBar()
        dialog=DownloadReminderDialog(this)
        inflate!!.back.setOnClickListener {
            finish()
        }
        inflate!!.konwleMyRecycler.layoutManager = LinearLayoutManager(this)
        model = CreateModel.get(this, KnowleMyModel::class.java)
        //知识库列表适配器
        adapterRelease = ReleaseKnowleAdapter(releaseList)
        inflate!!.konwleMyRecycler.adapter = adapterRelease
        inflate!!.refreshLayout.setOnRefreshListener {
            model!!.getMyInfoListByUserId()

        }
        // Only items whose userId equals the current user id are retagged: type 6 for courses
        // (courseOrFile 0) and type 5 for anything else. Other items keep the itemType they
        // arrived with.
        model!!.userData.observe(this) {
            for (dto in it.myReleaseList) {
                if (dto.courseOrFile == 0) {
                    if (MyApplication.usetId == dto.userId) {
                        dto.itemType = 6
                    }
                } else {
                    if (MyApplication.usetId == dto.userId) {
                        dto.itemType = 5
                    }
                }
            }
            releaseList.clear()
            releaseList.addAll(it.myReleaseList)
            inflate!!.refreshLayout.finishRefresh(true)
            adapterRelease?.notifyDataSetChanged()
            // Every list load asks for a fresh token, so the OSS client is rebuilt after each
            // refresh.
            model!!.getSecretToken()
        }

        // courseOrFile 0 marks a course, which opens its details screen by id. Any other value is
        // treated as a downloadable file.
        adapterRelease?.setOnItemClickListener { _, _, position ->
            if (adapterRelease!!.data[position].courseOrFile != 0) {
                dialog?.setDownloadCallback(object : DownloadReminderDialog.DownloadCallback {
                    override fun callback(poston: Int) {
                        //进行权限检查
                        // 检查是否有写入外部存储权限
                        if (ContextCompat.checkSelfPermission(
                                this@MoreMyActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Request code 92 is the one handled in onRequestPermissionsResult.
                            // Granting the permission does not start the download, so the user has
                            // to confirm in the dialog again.
                            ActivityCompat.requestPermissions(
                                this@MoreMyActivity, arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), 92
                            )
                        } else {
                            showNotificationProgress(
                                this@MoreMyActivity,
                                adapterRelease!!.data[poston].courseCoverPath
                            )
                        }

                    }

                })
                // The dialog is given the clicked position, and the callback indexes the adapter
                // data with the value it passes back.
                dialog?.setIndexes(position)
                dialog?.show()

            } else {
                NavigationController.gotoKnowledgeDetailsActivity(
                    this,
                    adapterRelease!!.data[position].id.toString()
                )

            }

        }
        //Oss服务
        model!!.tokenData.observe(this) {
            // The token data must contain accessKeyId, accessKeySecret and securityToken, which
            // feed a temporary STS credential provider.
            val accessKeyId = it.getString("accessKeyId")
            val accessKeySecret = it.getString("accessKeySecret")
            val securityToken = it.getString("securityToken")
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时
            conf.socketTimeout = 15 * 1000 // socket超时
            conf.maxConcurrentRequest = 5 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数
            // 创建OSS服务实例
            oss =
                OSSClient(applicationContext, OssKey.endpoint, credentialProvider, conf)
            ossService = OssService(oss, "tianzhuchangyun")
        }

    }

    /**
     * Downloads the object named in a full storage URL and reports progress in notification id 2.
     * Every later update reuses that id, so the same notification is replaced rather than stacked.
     */
    fun showNotificationProgress(context: Context, path: String) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val builderProgress = NotificationCompat.Builder(context)
        builderProgress.setContentTitle("下载中");
        builderProgress.setChannelId(context.packageName)
        builderProgress.priority = NotificationCompat.PRIORITY_HIGH
        // 设置通知的图标
        builderProgress.setSmallIcon(R.drawable.ic_file)
        builderProgress.setOngoing(true)
        builderProgress.setAutoCancel(true)
        builderProgress.setWhen(System.currentTimeMillis())
        builderProgress.setVibrate(longArrayOf(0, 300, 500, 700))
        // 向通知添加振动效果
        builderProgress.setDefaults(Notification.DEFAULT_VIBRATE)
        builderProgress.setTicker("下载通知")
        builderProgress.setProgress(100, 0, false)
        // 显示通知
        val notification: Notification = builderProgress.build()
        // The channel id is the package name, matching setChannelId above. On Android O and later
        // it must exist before notify is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                context.packageName, "下载中", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManagerCompat.createNotificationChannel(channel)
        }
        if (ossService == null) return
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(2, notification)

        //定义下载文件的名称
        val split = path.split("oss-cn-beijing.aliyuncs.com/")[1]
        // For the key above this gives ["", "a.pdf"]. The last element, after its final '/',
        // becomes the local file name, and line 226 only writes when there are at most two parts.
        val split1 = split.split("pwyd/course/file/")
        val fileName = split1.last().substringAfterLast('/')
        // The progress lambda ignores its arguments. Progress is instead reported while the result
        // stream is read inside onSuccess.
        ossService?.downloadFile(
            split,
            { _, _, _ -> },
            object : OSSCompletedCallback<GetObjectRequest?, GetObjectResult?> {
                override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {
                    // 请求成功

                    val contentLength = result!!.contentLength
                    if (contentLength > 0) {
                        val readStream =
                            ByteArray(contentLength.toInt()) //用来存储文件内容的数组
                        var readLength = 0 //设置初始读取长度为0
                        //根据每次读取之后的总长度 和文件总长度做对比 如果小于则一直循环读取
                        while (readLength < contentLength) {
                            try {
                                //在上次读取的基础上继续读取 并且返回读取的长度
                                val length = result.objectContent.read(
                                    readStream,
                                    readLength,
                                    contentLength.toInt() - readLength
                                )
                                // A negative count means the stream ended early, so the loop stops
                                // with readLength below contentLength.
                                if (length < 0) break
                                readLength += length
                                builderProgress.setProgress(
                                    contentLength.toInt(),
                                    readLength,
                                    false
                                )
                                // The bar maximum is the object length, so the notification shows
                                // bytes read out of total bytes.
                                notificationManager.notify(2, builderProgress.build())
                            } catch (e: Exception) {
                                OSSLog.logInfo(e.toString())
                                break
                            }

                        }
                        result.objectContent.close()
                        // A short or failed read removes the notification and saves no file.
                        if (readLength < contentLength) {
                            notificationManager.cancel(2)
                            return
                        }
                        try {
                            //应用的外部存储私有目录
                            val file = this@MoreMyActivity.getExternalFilesDir(null)
                            val absolutePath = file!!.path
                            //创建输出文件
                            if (split1.size <= 2) {
                                val outfile = FileOutputStream(
                                    "$absolutePath/" + fileName
                                )
                                val bytes = readStream
                                outfile.use { it.write(bytes) }
                                Thread.sleep(2000)
                                builderProgress.setContentTitle("下载完成").setOngoing(false)
                                // Max 0 with progress 0 removes the bar, and clearing ongoing lets
                                // the user dismiss the completed notification.
                                builderProgress.setProgress(0, 0, false)
                                //下载完成后点击通知打开文件
                                val file = File("$absolutePath/" + fileName)
                                // On Android N and later, the file is exposed as a content Uri
                                // through the FileProvider authority. getUriForFile throws if that
                                // authority or directory is not configured for the provider.
                                val uriForFile: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    //将File转换成content://Uri的形式
                                    FileProvider.getUriForFile(
                                        this@MoreMyActivity, mFileProvider, file
                                    )
                                } else {
                                    Uri.fromFile(file)
                                }
                                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with
                                // request code 12, so only the latest download's file is opened.
                                val pendingIntent = PendingIntent.getActivity(
                                    this@MoreMyActivity, 12, openFile(
                                        this@MoreMyActivity, uriForFile
                                    ), PendingIntent.FLAG_CANCEL_CURRENT
                                )
                                builderProgress.setContentIntent(pendingIntent)
                                notificationManager.notify(2, builderProgress.build())
                            }
                        } catch (e: Exception) {
                            OSSLog.logInfo(e.toString())
                        }
                    }
                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    //请求异常
                    notificationManager.cancel(2)
                    // runOnUiThread makes sure the toast runs on the main thread, whichever thread
                    // delivers the callback.
                    runOnUiThread {
                        ToastUtils.showShort(this@MoreMyActivity, "下载失败")
                    }
                }
            })
    }

    /** FileProvider 的 authority */
    var mFileProvider: String = "com.example.generalforeigners.fileprovider"

    //打开文件
    fun openFile(context: Context, f: Uri?): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val type = MimeTypeMap.getFileExtensionFromUrl(f.toString())
        val mime = MimeTypeMap.getSingleton()
        val mimetype = mime.getMimeTypeFromExtension(type)
        intent.setDataAndType(f, mimetype)
        // Without the read grant, the receiving app could not open a content Uri owned by this
        // app's provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    /**
     * Builds a create-document intent whose type comes from getMIMEType and whose suggested title
     * is name.
     */
    private fun openAssignFolder(path: String, name: String): Intent {
        val mimeType = getMIMEType(File(path))
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mimeType
        intent.putExtra(Intent.EXTRA_TITLE, name)
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, "$packageName.fileprovider")
        return intent
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, so the list and then the token reload every time
        // the screen resumes.
        inflate!!.refreshLayout.autoRefresh()

    }


    private fun getMIMEType(f: File): String {
        var type = "*/*"
        val fName = f.name
        /* 获取文件的后缀名 */
        val dotIndex = fName.lastIndexOf(".")
        if (dotIndex < 0) return type
        val end = fName.substring(dotIndex, fName.length).lowercase()
        if (end == "") return type

        var i = 0
        // Compares against the first column of each table row and keeps scanning after a match, so
        // the last matching row decides the type.
        while (i < AllType.MIME_MapTable.size) { //在后缀与MIME类型的对照表中查找
            if (end == AllType.MIME_MapTable.get(i)[0]) type =
                AllType.MIME_MapTable.get(i)[1]

            i++
        }
        return type
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            92 -> {
                // An empty result array (an interrupted request) is treated like a denial and
                // shows the same toast.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    ToastUtils.showShort(this, "您未同意下载储存权限无法进行下载")
                }
            }
        }
    }
}
