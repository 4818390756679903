/*
 * Shows the signed-in user's released and purchased items in two lists, reloaded by
 * pull-to-refresh through a KnowleMyModel, and lets the user open course items or download file
 * items. On init the model is created, a temporary OSS token is requested, and observers for the
 * user data and the token are registered before the first automatic refresh. Incoming user data is
 * tagged with itemType values and copied into the two adapter lists, while the token builds the
 * OSS client that downloads need. Tapping a file item opens a reminder dialog whose callback
 * checks storage permission, streams the object into memory with progress in one notification,
 * saves it under the app's external files directory and points the notification at the file.
 */
package com.example.generalforeigners.mActivity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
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
import com.example.generalforeigners.adapter.BuyKnowleAdapter
import com.example.generalforeigners.adapter.ReleaseKnowleAdapter
import com.example.generalforeigners.base.BaseActivity
import com.example.generalforeigners.bean.MyUserBean
import com.example.generalforeigners.callback.MyOnClickListener
import com.example.generalforeigners.databinding.ActivityMyKnowledgectivityBinding
import com.example.generalforeigners.mDialog.DownloadReminderDialog
import com.example.generalforeigners.mDialog.ReleaseComprehensiveDialog
import com.example.generalforeigners.model.KnowleMyModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.AllType
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * 知識
 */
class MyKnowledgectivity : BaseActivity() {
    /**
     * View binding set in setViewContent and dereferenced with !! everywhere else, so
     * setViewContent must run before init.
     */
    private var inflate: ActivityMyKnowledgectivityBinding? = null
    private var comprehensiveDialog: ReleaseComprehensiveDialog? = null
    /**
     * Created in initView, so any use before initView has run would fail on the !! dereferences.
     */
    private var model: KnowleMyModel? = null
    private var dialog: DownloadReminderDialog? = null

    /**
     * Passed to the release adapter once and afterwards cleared and refilled in place by the
     * userData observer, never replaced.
     */
    private val releaseList = arrayListOf<MyUserBean.MyReleaseListDTO>()
    var adapterRelease: ReleaseKnowleAdapter? = null

    /**
     * Same arrangement as releaseList, for purchased items and the buy adapter.
     */
    private val buyList = arrayListOf<MyUserBean.MyBuyListDTO>()
    var buyAdapter: BuyKnowleAdapter? = null

    override fun setViewContent(): View {
        inflate = ActivityMyKnowledgectivityBinding.inflate(layoutInflater)
        return inflate!!.root
    }

    /**
     * The order matters: initView creates model before getSecretToken uses it, and onNetWork
     * registers the observers before autoRefresh starts the first load.
     */
    override fun init() {
        onImmerseStatusBar()
        initView()
        comprehensiveDialog = ReleaseComprehensiveDialog(this)
        // Restores the release button that the click handler in onClick hides before showing this
        // dialog.
        comprehensiveDialog!!.setOnDismissListener { inflate!!.release.visibility = View.VISIBLE }
        dialog = DownloadReminderDialog(this)
        model!!.getSecretToken()
        onNetWork()
        onClick()
        // Starts a refresh, which runs the listener set in initView and so calls
        // getMyInfoListByUserId.
        inflate!!.refreshLayout.autoRefresh()
    }

    private fun initView() {
        inflate!!.back.setOnClickListener { finish() }
        inflate!!.myMore.setOnClickListener {
            startActivity(Intent(this, MoreMyActivity::class.java))
        }
        model = CreateModel.get(this, KnowleMyModel::class.java)
        inflate!!.konwleMyRecycler.setLayoutManager(LinearLayoutManager(this))

        inflate!!.purchaseRecycler.setLayoutManager(LinearLayoutManager(this))

        inflate!!.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Each pull reloads the user's lists; the userData observer ends the refresh with
        // finishRefresh.
        inflate!!.refreshLayout.setOnRefreshListener { model!!.getMyInfoListByUserId() }

        adapterRelease = ReleaseKnowleAdapter(releaseList)
        buyAdapter = BuyKnowleAdapter(buyList)

        inflate!!.konwleMyRecycler.setAdapter(adapterRelease)
        inflate!!.purchaseRecycler.setAdapter(buyAdapter)
    }

    private fun onNetWork() {
        // Runs for every new bean; both lists are rebuilt from scratch, so items that are no
        // longer returned disappear from the screen.
        model!!.userData.observe(this, { bean ->
            val myBuyList = bean!!.myBuyList //购买的
            val myReleaseList = bean!!.myReleaseList //发布的
            // Only items whose userId equals the current user get a new itemType: 6 when
            // courseOrFile is 0, otherwise 5, including when it is null. Items from other users
            // keep the itemType they arrived with.
            for (i in myReleaseList) {
                //判断是否是自己的
                if (i!!.courseOrFile != null && i.courseOrFile == 0) {
                    if (MyApplication.getUsetId() == i!!.userId) {
                        i.itemType = 6
                    }
                } else {
                    if (MyApplication.getUsetId() == i!!.userId) {
                        i.itemType = 5
                    }
                }
            }
            releaseList.clear()
            releaseList.addAll(myReleaseList)
            if (adapterRelease != null) adapterRelease!!.notifyDataSetChanged()//刷新数据

            // Purchased items are tagged regardless of owner: 3 when courseOrFile is 0, otherwise
            // 4. A null buy list just leaves buyList empty.
            if (myBuyList != null) {
                for (i in myBuyList) {
                    if (i.courseOrFile != null && i.courseOrFile == 0) {
                        i.itemType = 3
                    } else {
                        i.itemType = 4
                    }
                }
            }
            buyList.clear()
            if (myBuyList != null) buyList.addAll(myBuyList)
            // Ends the pull-to-refresh animation started by autoRefresh or by the user.
            inflate!!.refreshLayout.finishRefresh(true)
            if (buyAdapter != null) buyAdapter!!.notifyDataSetChanged()
        })

        // Each token delivery replaces oss and ossService. Until the first one arrives ossService
        // stays null, and showNotificationProgress returns before posting anything.
        model!!.tokenData!!.observe(this, { jsonObject: JSONObject ->
            val accessKeyId = jsonObject.getString("accessKeyId")
            val accessKeySecret = jsonObject.getString("accessKeySecret")
            val securityToken = jsonObject.getString("securityToken")
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            val conf: ClientConfiguration = ClientConfiguration()
            // Connection and socket timeouts of 15 000 ms each, at most 5 parallel requests and 2
            // retries per failed request.
            conf.setConnectionTimeout(15 * 1000)
            conf.setSocketTimeout(15 * 1000)
            conf.setMaxConcurrentRequest(5)
            conf.setMaxErrorRetry(2)
            oss = OSSClient(applicationContext, OssKey.endpoint, credentialProvider, conf)
            ossService = OssService(oss, "tianzhuchangyun")
        })
    }

    private fun onClick() {
        inflate!!.release.setOnClickListener(object : MyOnClickListener {
            override fun mClick() {
                // Hidden while the dialog is open; the dismiss listener set in init shows it
                // again.
                inflate!!.release.visibility = View.GONE
                comprehensiveDialog!!.show()
            }
        })

        adapterRelease?.setOnItemClickListener { adapter, view, position ->
            val myReleaseListDTO = adapterRelease!!.data[position]
            // Items with courseOrFile 0 open a detail screen; every other value, null included,
            // goes to the download dialog.
            if (myReleaseListDTO.courseOrFile != null && myReleaseListDTO.courseOrFile == 0) {
                //知识
                NavigationController.gotoKnowledgeDetailsActivity(this, myReleaseListDTO.id.toString())
            } else {
                // The callback is replaced on every tap, so it always belongs to the list that was
                // tapped last, and it reads the item at the index it is given.
                dialog?.setDownloadCallback(object : DownloadReminderDialog.DownloadCallback {
                    override fun callback(poston: Int) {
                        // Without the permission only a request is made and nothing is downloaded;
                        // once it is granted, the user has to trigger the download again.
                        if (ContextCompat.checkSelfPermission(
                                this@MyKnowledgectivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            //没有授权去请求授权
                            ActivityCompat.requestPermissions(
                                this@MyKnowledgectivity, arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), 92
                            )
                        } else {//已经授权再去下载
                            val myReleaseListDTO = adapterRelease!!.data[poston]
                            showNotificationProgress(this@MyKnowledgectivity, myReleaseListDTO.courseCoverPath)
                        }
                    }
                })
                // Hands the tapped position to the dialog.
                dialog?.setIndexes(position)
                dialog?.show()
            }
        }

        buyAdapter?.setOnItemClickListener { adapter, view, position ->
            val myBuyListDTO = buyAdapter!!.data[position]
            // Same split as for released items: courseOrFile 0 opens details, anything else offers
            // a download.
            if (myBuyListDTO.courseOrFile != null && myBuyListDTO.courseOrFile == 0) {
                NavigationController.gotoKnowledgeDetailsActivity(this, myBuyListDTO.id.toString())
            } else {

                dialog?.setDownloadCallback(object : DownloadReminderDialog.DownloadCallback {
                    override fun callback(poston: Int) {
                        if (ContextCompat.checkSelfPermission(
                                this@MyKnowledgectivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            //没有授权去请求授权
                            ActivityCompat.requestPermissions(
                                this@MyKnowledgectivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                92
                            )
                        } else {//已经授权再去下载
                            val buyListDTO = buyAdapter!!.data[poston]
                            showNotificationProgress(this@MyKnowledgectivity, buyListDTO.courseCoverPath)
                        }
                    }
                })
                dialog?.setIndexes(position)
                dialog?.show()
            }
        }
    }


    private var ossService: OssService? = null
    private var oss: OSS? = null

    @SuppressLint("CheckResult")
    fun showNotificationProgress(context: Context, path: String) {
        var notificationManagerCompat = NotificationManagerCompat.from(context)
        var builderProgress = NotificationCompat.Builder(context);
        builderProgress.setContentTitle("下载中")
        // The channel id is the package name, matching the channel created below on API 26 and
        // later.
        builderProgress.setChannelId(context.packageName
        )
        builderProgress.setPriority(NotificationCompat.PRIORITY_HIGH)
        builderProgress.setSmallIcon(R.drawable.ic_file)
        builderProgress.setOngoing(true)
        builderProgress.setAutoCancel(true)
        // 设置了setOngoing(true)后设置此选项无效，如果设置了setOngoing(false)并且设置了setAutoCancel 就会在点击后消失
        builderProgress.setWhen(System.currentTimeMillis())

        builderProgress.setVibrate(longArrayOf(0, 300, 500, 700))
        builderProgress.setDefaults(Notification.DEFAULT_VIBRATE)
        builderProgress.setTicker("下载通知")
        // Starts as a determinate bar at 0 of 100; the read loop later rescales it to the object's
        // byte length.
        builderProgress.setProgress(100, 0, false)
        var notification = builderProgress.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManagerCompat.createNotificationChannel(
                NotificationChannel(
                    context.packageName, "下载中",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        var manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With no OSS client yet the method returns before notify, so no download notification is
        // shown.
        if (ossService == null) return
        manager.notify(2, notification)

        // The object key is everything after the host marker, and the file name is the part after
        // the folder prefix. For example ".../oss-cn-beijing.aliyuncs.com/pwyd/course/file/a.pdf"
        // gives url "pwyd/course/file/a.pdf" and strings ["", "a.pdf"], so the saved name is
        // "a.pdf".
        val url=path.split("oss-cn-beijing.aliyuncs.com/")[1]
        val strings = url.split("pwyd/course/file/")
        ossService?.downloadFile(url,
            { request, currentSize, totalSize -> }, object : OSSCompletedCallback<GetObjectRequest?, GetObjectResult> {
            override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                val length: Long = result.getContentLength()
                // A zero or unknown length skips reading and saving, and leaves the ongoing
                // notification as it was.
                if (length > 0) {
                    //读取文件，并用于保存的数据流
                    val readLen: Int = length.toInt()
                    // The whole object is held in one array of exactly contentLength bytes before
                    // anything is written to disk.
                    val buffer = ByteArray(readLen)
                    var len = 0
                    // Each read fills the next free part of the buffer. For a 1000-byte object,
                    // reads of 400, 400 and 200 bytes move len to 400, 800 and 1000 and show the
                    // bar at 40%, 80% and 100%. A -1 or an exception stops the loop early.
                    while (len < length) {
                        try {
                            val n = result.objectContent.read(
                                buffer, len,
                                readLen - len
                            )
                            if (n < 0) break
                            len += n
                            builderProgress.setProgress(readLen, len, false)
                            manager.notify(2, builderProgress.build())
                        } catch (e: Exception) {
                            OSSLog.logInfo(e.toString())
                            break
                        }
                    }
                    result.objectContent.close()
                    // A short read means the object is incomplete, so the notification is removed
                    // and nothing is saved.
                    if (len < readLen) {
                        manager.cancel(2)
                        return
                    }
                    try {
                        val externalFilesDir = getExternalFilesDir(null)
                        val file = File(
                            externalFilesDir!!.path
                        )
                        // The name must resolve to a path inside the external files directory, so
                        // a name such as "../x" is refused and nothing is written.
                        if (strings != null && strings.size <= 2 && isInsideFolder(file, strings.get(1))) {
                            val fileOutputStream =
                                FileOutputStream(file.path + "/" + strings.get(1))
                            fileOutputStream.use { it.write(buffer) } //保存成功

                            Thread.sleep(2000)
                            // Turns the progress notification into a dismissible completed one
                            // with the bar removed.
                            builderProgress.setContentTitle("下载完成").setOngoing(false)
                            builderProgress.setProgress(0, 0, false)
                            // Tapping the completed notification opens the saved file through the
                            // app's FileProvider, with read permission granted and the MIME type
                            // worked out from the file name.
                            val pendingIntent = PendingIntent.getActivity(
                                this@MyKnowledgectivity,
                                12,
                                Intent(Intent.ACTION_VIEW).setDataAndType(
                                    FileProvider.getUriForFile(this@MyKnowledgectivity, "$packageName.fileprovider", File(file, strings.get(1))),
                                    getMIMEType(File(file, strings.get(1)))
                                ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                                PendingIntent.FLAG_CANCEL_CURRENT
                            )
                            builderProgress.setContentIntent(pendingIntent)
                            manager.notify(2, builderProgress.build())
                        }
                    } catch (e: Exception) {
                        OSSLog.logInfo(e.toString())
                        return
                    }
                }
            }

            override fun onFailure(
                request: GetObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Logs whichever of the two exceptions is set and removes the notification.
                OSSLog.logInfo("$clientException $serviceException")
                manager.cancel(2)
            }
        })
    }

    //权限申请回调
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 92 is the request code passed to both permission requests in onClick; a grant does
        // nothing here, and only a denial or a cancelled dialog shows the toast.
        if (requestCode == 92) {
            // 如果请求被取消，grantResults 数组为空
            if (grantResults.size == 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED
            ) {
                ToastUtils.showShort(this, "您未同意下载储存权限无法进行下载")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. Adding the
     * separator stops a sibling such as "/data/files2" from counting as inside "/data/files".
     */
    private fun isInsideFolder(folder: File, name: String): Boolean {
        val base = folder.canonicalFile
        val target = File(base, name).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    /**
     * Builds a create-document intent pre-filled with the saved file's name and MIME type.
     */
    fun openAssignFolder(path: String?, name: String?): Intent {
        val file = File(path)
        // The type comes from the name's extension alone; the file itself is never opened.
        val type = getMIMEType(file)
        val intent1 = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent1.addCategory(Intent.CATEGORY_OPENABLE)
        intent1.setType(type!!)
        intent1.putExtra(Intent.EXTRA_TITLE, name);
        intent1.putExtra(DocumentsContract.EXTRA_INITIAL_URI, packageName + ".fileprovider");
        return intent1;
    }

    /* * 获取文件MIMEType, 指定MIME类型和文件路径。 */
    private fun getMIMEType(file: File? /* 文件路径 */): String? {
        // Returned as is when the name has no dot or its extension is not in the table.
        var type = "*/*" //设置媒体类
        val fName: String? = file!!.getName()
        //获取后缀名前的分隔符"."在fName中的位置
        val dotIndex = fName!!.lastIndexOf(".")
        if (dotIndex < 0) {
            return type
        }
        /* 获取文件的后缀名 */
        val end = fName.substring(dotIndex, fName.length).lowercase(Locale.getDefault())
        if (end === "") return type
        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        for (i in AllType.MIME_MapTable!!.indices) {
            if (end == AllType.MIME_MapTable!![i][0]) type = AllType.MIME_MapTable!![i][1]
        }
        return type
    }

}
