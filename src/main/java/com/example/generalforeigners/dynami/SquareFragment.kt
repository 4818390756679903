/*
 * Shows a shuffled, pull-to-refresh feed of mixed posts and sends a tap to the matching detail
 * screen. For file items it instead downloads the file from object storage and shows the progress
 * in the status bar. initData wires everything: it asks SquareModel for the feed and for temporary
 * storage credentials, and two LiveData observers consume the answers, one refilling the list and
 * adapter, the other building the OSS client and OssService. A download therefore fetches data
 * only after the credential observer has run. showNotificationProgress reads the object into
 * memory, writes it under the app's external files directory and turns the notification into a
 * tap-to-open entry built by openFile.
 */
package com.example.generalforeigners.dynami

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.example.generalforeigners.MyApplication
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.DyanAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.DyamicBean
import com.example.generalforeigners.databinding.FragmentSquareBinding
import com.example.generalforeigners.mActivity.ExerciseDataActivity
import com.example.generalforeigners.mActivity.KnowledgeDetailsActivity
import com.example.generalforeigners.mActivity.PostVideoActivity
import com.example.generalforeigners.mDialog.DownloadReminderDialog
import com.example.generalforeigners.mView.LoadingDialog
import com.example.generalforeigners.model.SquareModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.AllType
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import java.io.File
import java.io.FileOutputStream
import java.util.Collections

class SquareFragment : BaseFragment() {
    private lateinit var inflate: FragmentSquareBinding
    private lateinit var oss: OSS
    /**
     * Null until the first credential response arrives, and downloads reach it through a safe
     * call. A tap before then posts the progress notification but fetches nothing.
     */
    private var ossService: OssService? = null//阿里云
    private lateinit var model: SquareModel
    private var page = 0
    private lateinit var dialog: LoadingDialog
    private var downloaddialog: DownloadReminderDialog? = null
    /**
     * The list handed to DyanAdapter; the feed observer clears or extends it in place and then
     * calls notifyDataSetChanged.
     */
    private val dyamicList = ArrayList<DyamicBean>()
    /**
     * Authority passed to FileProvider.getUriForFile; it has to equal the authority of a provider
     * the app declares, otherwise getUriForFile throws IllegalArgumentException.
     */
    var mFileProvider = "com.example.generalforeigners.fileprovider"
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        inflate = FragmentSquareBinding.inflate(inflater, container, false)
        return inflate.root
    }

    /**
     * Chooses how the next feed response is merged: true replaces the list and remaps item types,
     * false appends the items as they come.
     */
    private var refresh = true
    override fun initData() {
        dialog = LoadingDialog(requireContext())
        downloaddialog = DownloadReminderDialog(requireContext())
        model = CreateModel.get(this, SquareModel::class.java)
        // Both requests are fired here; their results come back through the tokenData and
        // tokenDatajson observers registered below, and LiveData hands an observer the latest
        // value when it attaches.
        model.getdynamicMap(dialog)
        model.getSecretToken()
        inflate.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        inflate.cooperationRecycler.layoutManager = LinearLayoutManager(requireContext())
        val dyanAdapter = DyanAdapter(dyamicList)
        inflate.cooperationRecycler.adapter = dyanAdapter
        // Pull-to-refresh resets to the first page and to replace mode before refetching, so the
        // response goes through the replace branch of the feed observer.
        inflate.refreshLayout.setOnRefreshListener {
            refresh = true
            page = 0
            model.getdynamicMap(dialog)
        }
        // Each credential response builds a fresh OSS client from the key id, secret and security
        // token in the JSON and replaces both oss and ossService, so later downloads use the
        // newest credentials.
        model.tokenDatajson.observe(this) {
            //创建一个用于验证 OSS 客户端的对象
            val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
                it.getString("accessKeyId"),
                it.getString("accessKeySecret"),
                it.getString("securityToken")
            )

            val conf = ClientConfiguration()
            // 连接超时 15 秒
            conf.connectionTimeout = 15 * 1000
            // Socket 超时 15 秒
            conf.socketTimeout = 15 * 1000
            // 最大并发请求数 5 个
            conf.maxConcurrentRequest = 5
            // 失败重试次数 2 次
            conf.maxErrorRetry = 2
            oss = OSSClient(requireContext(), OssKey.endpoint, credentialProvider, conf)

            // 创建ossService
            ossService = OssService(oss, "tianzhuchangyun")
        }

        // Runs on each feed response. Replace mode renumbers types before display: type 3 becomes
        // 4, and type 2 with courseOrFile 1 becomes 3. The type-3 check runs first, so an item
        // just turned from 2 into 3 is not pushed on to 4; for example types [3, 2 with
        // courseOrFile 1, 2 with courseOrFile 0] end up as [4, 3, 2].
        model.tokenData.observe(this) {
            if (refresh) {
                inflate.refreshLayout.finishRefresh(true)
                dyamicList.clear()
                for (i in it) {
                    if (i.type == 3) i.type = 4
                    if (i.type == 2) {
                        if (i.courseOrFile == 1) i.type = 3
                    }
                    dyamicList.add(i)
                }
            } else {
                inflate.refreshLayout.finishLoadMore(true)
                dyamicList.addAll(it)
            }
            // The whole list, old and new items alike, is shuffled on every response, so the order
            // changes after each refresh.
            Collections.shuffle(dyamicList)
            // Removing the footer before adding it keeps exactly one footer view however many
            // responses arrive.
            dyanAdapter.removeAllFooterView()
            dyanAdapter.addFooterView(LayoutInflater.from(requireContext()).inflate(R.layout.listdatafooter,null))
            dyanAdapter.notifyDataSetChanged()
        }

        // Taps do nothing unless the user is logged in. The branch reads the remapped type: 0
        // opens Q&A details by qaId, 1 opens PostVideoActivity with freeId, 2 opens course details
        // with courseId as a string, 3 opens the download dialog, 4 opens ExerciseDataActivity
        // with activityId as a string.
        dyanAdapter.setOnItemClickListener { adapter, _, position ->
            //前往详情
            if (MyApplication.isLogin()) {
                //type：0：问答、1：视频、2：课程、3：文件、4：活动
                if (dyanAdapter.data.get(position).type  ==0){
                    NavigationController.gotoQADetailsActivity(requireActivity(),dyanAdapter.data.get(position).qaId)
                }else if (dyanAdapter.data.get(position).type  ==1){
                    val intent =
                        Intent(requireContext(), PostVideoActivity::class.java)
                    intent.putExtra(
                        "id",
                        dyanAdapter.data.get(position).freeId
                    )
                    startActivity(intent)
                }else if (dyanAdapter.data.get(position).type  ==2){
                    startActivity(
                        Intent(
                            requireContext(),
                            KnowledgeDetailsActivity::class.java
                        ).putExtra("id", "${dyanAdapter.data.get(position).courseId}")
                    )
                }else if (dyanAdapter.data.get(position).type  ==3){
                    //点击下载按钮 开启状态栏显示下载进度。
                    downloaddialog?.setIndexes(position)
                    downloaddialog?.show()
                    // The callback is replaced on every tap, and the download uses the position
                    // captured from this tap rather than the poston argument it receives.
                    downloaddialog?.setDownloadCallback(object : DownloadReminderDialog.DownloadCallback {
                        override fun callback(poston: Int) {
                            //有存储权限时在状态栏下载，否则先申请权限
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                != PackageManager.PERMISSION_GRANTED
                            ) {
                                // Without write permission only the permission request is made,
                                // and no download starts on this confirmation.
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ),
                                    92
                                )
                            } else {


                                // courseCover carries the file URL for file items and is asserted
                                // non-null, so a null value throws here.
                                showNotificationProgress(requireContext(), dyanAdapter.data.get(position).courseCover!!)
                                ToastUtils.showLong(requireContext(), "正在状态栏下载中")
                            }



                        }
                    })
                }else if (dyanAdapter.data.get(position).type  ==4){
                    startActivity(
                        Intent(
                            requireContext(),
                            ExerciseDataActivity::class.java
                        ).putExtra("id", "${dyanAdapter.data.get(position).activityId}")
                    )

                }

            }
        }
    }
    /**
     * Posts a progress notification with id 2, downloads the object named by the URL path through
     * ossService, and updates that same notification from the download callbacks. Because every
     * update uses id 2, a new download replaces the notification of an earlier one.
     */
    @SuppressLint("MissingPermission")
    fun showNotificationProgress(context: Context, path:String) {
        val manager = NotificationManagerCompat.from(context)
        // Start as an empty 0 of 100 bar; the read loop later overwrites them with the byte counts
        // of the object.
        var max: Int = 100
        var progress: Int = 0
        // 1、获取一个Notification构造器
        val builderProgress = NotificationCompat.Builder(context)
        // 2、设置下拉列表中的标题
        builderProgress.setContentTitle("下载中")
        // ChannelID方便用于Android O (API 26) 上消息提示
        builderProgress.setChannelId(context.packageName)
        // 3、设置消息的重要程度（Android 7.1 及以下）
        builderProgress.priority = NotificationCompat.PRIORITY_HIGH

        //状态栏显示
        builderProgress.setSmallIcon(R.drawable.ic_file)
        //常驻通知
        builderProgress.setOngoing(true)
        //点击后自动消失
        builderProgress.setAutoCancel(true)
        builderProgress.setWhen(System.currentTimeMillis())
        //振动模式：等待 0ms，振动 300ms，停 500ms，振动 700ms
        builderProgress.setVibrate(longArrayOf(0,300,500,700))

        // 4、设置提示方式为振动
        builderProgress.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        //在状态栏显示的消息
        builderProgress.setTicker("下载通知")
        builderProgress.setProgress(max, progress, false)
        val progressNotify = builderProgress.build()
        // On API 26 and later a notification only shows if its channel exists, so the channel
        // keyed by packageName is created before the first notify; repeating the call with the
        // same values changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    context.packageName,
                    "下载中",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(2, progressNotify)
        //提取文件名字
        var key = path.split("oss-cn-beijing.aliyuncs.com/")[1]
        // Worked example: a path ending in "oss-cn-beijing.aliyuncs.com/pwyd/course/file/a.pdf"
        // gives key "pwyd/course/file/a.pdf" as the object key, and key1 ["", "a.pdf"], whose
        // second part is the local file name. A path without the first marker has no index 1 and
        // throws before the download starts.
        var key1 = key.split("pwyd/course/file/")
        ossService?.downloadFile(key,
            OSSProgressCallback { request, currentSize, totalSize ->

            },
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                // On success the whole object is read into one byte array sized by contentLength.
                // A length of zero or less skips saving and leaves the first notification as
                // posted.
                override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {

                    //本地保存文件
                    val contentLength: Long = result!!.contentLength
                    if (contentLength > 0) {
                        val buffer = ByteArray(contentLength.toInt())
                        var offset = 0
                        try {
                        // A read may return fewer bytes than asked, so offset moves by readLength
                        // until it reaches the length. For 1,000 bytes arriving as 400 and then
                        // 600, the bar shows 400/1000 and then 1000/1000.
                        while (offset < contentLength) {
                            try {
                                val readLength = result.objectContent.read(buffer, offset,( contentLength - offset).toInt())
                                // 数据流提前结束时停止读取
                                if (readLength < 0) { notificationManager.cancel(2); return }
                                offset += readLength
                                max=contentLength.toInt()
                                progress = offset
                                builderProgress.setProgress(max, progress, false)
                                notificationManager.notify(2, builderProgress.build())
                            } catch (e: java.lang.Exception) {
                                // Any read error is logged, the notification is removed and the
                                // download ends without writing a file.
                                OSSLog.logInfo(e.toString())
                                notificationManager.cancel(2)
                                return
                            }
                        }
                        } finally {
                            // Runs on every exit from the loop, including the early returns, so
                            // the object stream is always closed.
                            try { result.objectContent.close() } catch (e: java.io.IOException) { OSSLog.logInfo(e.toString()) }
                        }
                        // 数据读取完成。
                        try {
                            val filesPath = requireActivity().getExternalFilesDir(null)!!.path
                            // Only a key that splits into at most two parts is saved. If the
                            // marker is missing, key1 has one part and key1[1] throws, which the
                            // catch below logs. If it occurs twice, nothing is written and the bar
                            // stays full.
                            if (key1.size <= 2) {
                                val fos = FileOutputStream(filesPath+"/"+key1[1])
                                try {
                                    fos.write(buffer)
                                } finally {
                                    fos.close()
                                }
                                //等待 2 秒后更新通知
                                Thread.sleep(2000)
                                // After a 2 second pause on the callback thread, the same
                                // notification becomes a finished, dismissible entry;
                                // setProgress(0, 0, false) removes the bar.
                                builderProgress.setContentTitle("下载完成")
                                builderProgress.setOngoing(false)
                                builderProgress.setProgress(0, 0, false)
                                var uri: Uri? = null
                                val file =  File(
                                    filesPath + "/" + key1[1]
                                )
                                // From API 24 a file URI handed to another app throws
                                // FileUriExposedException, so a FileProvider content URI is used
                                // there; older versions use the plain file URI.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    uri = FileProvider.getUriForFile(
                                        requireActivity()!!,
                                        mFileProvider,
                                        file
                                    )
                                } else {
                                    uri = Uri.fromFile(file)
                                }
                                // Tapping the finished notification launches the viewer intent
                                // from openFile. Request code 12 with FLAG_CANCEL_CURRENT replaces
                                // the pending intent left by an earlier download.
                                builderProgress.setContentIntent(PendingIntent.getActivity(requireContext(), 12, openFile(requireActivity()!!,uri),PendingIntent.FLAG_CANCEL_CURRENT))
                                notificationManager.notify(2, builderProgress.build())
                            }
                        } catch (e: java.lang.Exception) {
                            // Failures while saving or building the final notification are only
                            // logged, so the notification stays at full progress and ongoing.
                            OSSLog.logInfo(e.toString())
                        }
                    }
                }
                // Client and service errors alike turn the notification into a dismissible failure
                // entry with the bar removed.
                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Request exception.
                    builderProgress.setContentTitle("下载失败")
                    builderProgress.setOngoing(false)
                    builderProgress.setProgress(0, 0, false)
                    notificationManager.notify(2, builderProgress.build())
                }
            })

    }
    /**
     * Builds a create-document intent that offers to save a file under the given name, with a MIME
     * type from getMIMEType.
     */
    private fun openAssignFolder(path: String,name: String): Intent {
        val file =  File(path)
        val type = getMIMEType(file)
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType(type)
        intent.putExtra(Intent.EXTRA_TITLE, name)
        // designate a folder
        intent.putExtra("android.provider.extra.INITIAL_URI","${requireActivity()}.reacpackageName.fileprovider")
        return intent
    }
    /**
     * 判断文件的MIME类型
     */
    private fun getMIMEType(file: File): String? {
        // Fallback returned for names without a dot or without a matching table row.
        var type = "*/*"
        val fName = file.name
        //获取后缀名前的分隔符"."在fName中的位置。
        val dotIndex = fName.lastIndexOf(".")
        if (dotIndex < 0) {
            return type
        }
        /* 获取文件的后缀名*/
        val end = fName.substring(dotIndex)
        // end includes the dot: "Report.PDF" gives ".PDF", which is lowercased to ".pdf" before
        // comparing with the first column of AllType.MIME_MapTable.
        if (end == "") return type
        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        for (i in AllType.MIME_MapTable.indices) {
            // The loop does not stop at a match, so when several rows share an extension the last
            // one wins.
            if (end.lowercase() == AllType.MIME_MapTable[i][0]) type =
                AllType.MIME_MapTable[i][1]
        }
        return type
    }
    //android获取一个用于打开文件的intent
    fun openFile(context: Context, f: Uri): Intent {
        // Builds a view intent whose MIME type comes from the URI's extension through the platform
        // MimeTypeMap; an unknown extension leaves the type null.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        //获取文件的扩展名
        val type =  MimeTypeMap.getFileExtensionFromUrl(f.toString())
        //设置intent的data和Type属性。
        intent.setDataAndType(f, MimeTypeMap.getSingleton().getMimeTypeFromExtension(type))

        // The read grant lets the receiving app open a FileProvider content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        //跳转
        return intent
    }
    /**
     * Nothing to set up here; all wiring of the fragment is in initData.
     */
    override fun init(view: View) {
    }
}
