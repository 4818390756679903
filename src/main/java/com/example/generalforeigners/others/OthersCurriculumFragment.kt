/*
 * Shows another user's course list and lets the viewer open a course or download a course file
 * from object storage, with progress shown in a notification. init creates the view model,
 * requests that user's curriculum and fills the list when it arrives. initData requests temporary
 * storage credentials and builds the OSS client and OssService from them. Tapping a file item
 * shows a reminder dialog whose callback checks the storage permission and then calls
 * showNotificationProgress. That method downloads the object into memory, writes it under the
 * app's external files folder and turns the notification into one that opens the file. Both init
 * and initData need model to be set in init before initData runs.
 */
package com.example.generalforeigners.others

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
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.generalforeigners.OssKey
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.OthersCurrculumAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.PersonaCurriculumBean
import com.example.generalforeigners.databinding.FragmentOthersCurriculumBinding
import com.example.generalforeigners.mDialog.DownloadReminderDialog
import com.example.generalforeigners.model.OthersModel
import com.example.generalforeigners.oss.OssService
import com.example.generalforeigners.utile.AllType
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import java.io.File
import java.io.FileOutputStream

class OthersCurriculumFragment() : BaseFragment() {
    /**
     * Puts the id into arguments rather than a field, so it is still there when the system
     * recreates the fragment through the no-argument constructor.
     */
    constructor(to_user_id: String) : this() { arguments = Bundle().apply { putString("to_user_id", to_user_id) } }
    /**
     * Read from arguments on every access; throws if the fragment was created without the id
     * argument.
     */
    private val to_user_id: String get() = requireArguments().getString("to_user_id")!!
    private var inflate: FragmentOthersCurriculumBinding? = null
    private var ossService: OssService? = null
    private var oss: OSS? = null
    private var model: OthersModel? = null
    /**
     * The adapter is built on this very list, and the observer refills it in place before
     * notifying the adapter, so it must not be replaced by a new list.
     */
    private var listData: ArrayList<PersonaCurriculumBean.CourseListDTO> =
        arrayListOf()
    private var dialog: DownloadReminderDialog? = null
    /**
     * Must match the authority of a FileProvider declared for the app, or getUriForFile throws
     * IllegalArgumentException.
     */
    var mFileProvider = "com.example.generalforeigners.fileprovider"
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // init and the observers use inflate!!, so setCreateView has to run before them.
        inflate = FragmentOthersCurriculumBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun initData() {
        // Needs model from init; the answer to this request arrives through tokenData.
        model!!.getSecretToken()
        // Runs on each token emission and rebuilds oss and ossService from the new temporary key
        // id, secret and security token.
        model!!.tokenData.observe(this){
            val accessKeyId: String = it.getString("accessKeyId")
            val accessKeySecret: String = it.getString("accessKeySecret")
            val securityToken: String = it.getString("securityToken")
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(
                    accessKeyId,
                    accessKeySecret,
                    securityToken
                )
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时15秒
            conf.socketTimeout = 15 * 1000 // socket超时15秒
            conf.maxConcurrentRequest = 5 // 最大并发请求数5个
            conf.maxErrorRetry = 2 // 失败后最大重试次数2次
            oss = OSSClient(
                requireContext(),
                OssKey.endpoint,
                credentialProvider,
                conf
            )
            // Until this runs, ossService is null, and the ?. call in showNotificationProgress
            // skips the download.
            ossService = OssService(
                oss,
                "tianzhuchangyun"
            )
        }
    }

    override fun init(view: View) {
        model = CreateModel.get(this, OthersModel::class.java)
        dialog = DownloadReminderDialog(requireContext())
        // Starts the fetch; the result arrives in curriculumData, which is observed below.
        model!!.getPersonaCurriculum(to_user_id)
        inflate!!.CurriculumRecycler.layoutManager = LinearLayoutManager(requireContext())
        val mAdapter: OthersCurrculumAdapter =
            OthersCurrculumAdapter(
                listData
            )
        inflate!!.CurriculumRecycler.adapter = mAdapter
        // Each emission replaces the whole list: clear, remap, re-add the footer, then refresh
        // everything.
        model!!.curriculumData.observe(this) {
            listData.clear()
            for (course in it.courseList) {
                // courseOrFile 1 maps to type 0 and any other value maps to type 1, the same split
                // the click handler makes.
                if (course.courseOrFile == 1) {
                    course.type = 0
                } else {
                    course.type = 1
                }
                listData.add(course)
            }
            // Removing the footer before adding it keeps only one footer when data is emitted
            // again.
            mAdapter.removeAllFooterView()
            mAdapter.addFooterView(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.listdatafooter, null)
            )
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if ((adapter.data[position] as PersonaCurriculumBean.CourseListDTO).courseOrFile == 1) {
                // The listener is set again on every tap, and the item to download is read at the
                // index the dialog passes back as poston.
                dialog?.setDownloadCallback(object : DownloadReminderDialog.DownloadCallback{
                    override fun callback(poston: Int) {
                        // Without the permission only the request is made;
                        // onRequestPermissionsResult starts nothing on grant, so the item has to
                        // be tapped again.
                        if (ContextCompat.checkSelfPermission(
                                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PermissionChecker.PERMISSION_GRANTED
                        ) {
                            this@OthersCurriculumFragment.requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                92
                            )
                        } else {
                            showNotificationProgress(
                                requireContext(),
                                (adapter.data[poston] as PersonaCurriculumBean.CourseListDTO).courseCoverPath
                            )
                        }
                    }
                })
                // Gives the tapped position to the dialog before it is shown.
                dialog?.setIndexes(position)
                dialog?.show()
            } else {
                NavigationController.gotoKnowledgeDetailsActivity(
                    requireActivity(), (adapter.data[position] as PersonaCurriculumBean.CourseListDTO).id.toString()
                )
            }
        })
    }

    /**
     * Posts notification 2 with an empty progress bar, then downloads the object named by the part
     * of path after the storage host. The same notification is updated as bytes arrive, on failure
     * and on completion. Reusing id 2 for every notify replaces that one notification instead of
     * adding new ones.
     */
    fun showNotificationProgress(context: Context, path: String) {
        val notificationManager = NotificationManagerCompat.from(context)
        val builder = NotificationCompat.Builder(context)
        builder.setContentTitle("下载中")
            .setChannelId(context.packageName)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_file)
            .setOngoing(true)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setVibrate(longArrayOf(0, 300, 500, 700))
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setTicker("下载通知")
            .setProgress(100, 0, false)
        val notification = builder.build()
        // Channels exist only from Android 8.0; the channel id equals the package name set on the
        // builder, so the notification is posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    context.packageName, "下载中", NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val nm =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(2, notification)
        // Example: for a path ending in aliyuncs.com/pwyd/course/file/a.pdf, save2 is
        // pwyd/course/file/a.pdf, which is used as the object key, and split gives ["", "a.pdf"],
        // whose second entry becomes the local file name.
        val pathsplit =
            path.split("oss-cn-beijing.aliyuncs.com/")
        val save2 = pathsplit[1].toString()
        val split: List<String>? = save2.split("pwyd/course/file/")
        ossService?.downloadFile(
            save2,
            { request: GetObjectRequest?,
              currentSize: Long,
              totalSize: Long ->
            },
            object : OSSCompletedCallback<GetObjectRequest?, GetObjectResult?> {
                override fun onSuccess(
                    request: GetObjectRequest?,
                    result: GetObjectResult?
                ) {
                    // If contentLength is 0 or less, nothing is read or written and the
                    // notification stays as it was.
                    val fileSize = result!!.contentLength
                    if (fileSize > 0) {
                        //设置byte[]的长度
                        val buffer = ByteArray(fileSize.toInt())
                        var offset = 0
                        // read may return fewer bytes than asked, so it loops until offset reaches
                        // the size or the stream ends or fails. Each chunk updates the progress bar.
                        while (offset < fileSize) {
                            try {
                                val readLength = result.objectContent
                                    .read(
                                        buffer,
                                        offset,
                                        fileSize.toInt() - offset
                                    )
                                // -1 means the stream ended early; the loop stops and the size
                                // check below reports the failure.
                                if (readLength < 0) break
                                offset += readLength
                                // Example: with fileSize 1000 and offset 400, the bar is drawn at
                                // 40 percent.
                                builder.setProgress(fileSize.toInt(), offset, false)
                                nm.notify(2, builder.build())
                            } catch (e: Exception) {
                                OSSLog.logInfo(e.toString())
                                break
                            }
                        }
                        // Closed whether or not every byte arrived.
                        result.objectContent.close()
                        // A short read caused by end of stream or an exception leaves offset below
                        // fileSize; the notification then shows failure and no file is written.
                        if (offset < fileSize) {
                            builder.setContentTitle("下载失败")
                                .setProgress(0, 0, false)
                                .setOngoing(false)
                            nm.notify(2, builder.build())
                            return
                        }

                        //写入文件
                        try {
                            val ROOT =
                                requireActivity().getExternalFilesDir(null)!!
                                    .path
                            // A size of at most 2 means the folder marker appears no more than
                            // once in the key, and isInsideFolder accepts the name only if it
                            // resolves to a path strictly under ROOT.
                            if (split != null && split.size <= 2 && isInsideFolder(ROOT, split[1])) {
                                val mFile =
                                    FileOutputStream("$ROOT/" + split[1])
                                try {
                                    mFile.write(buffer)
                                } finally {
                                    mFile.close()
                                }
                                Thread.sleep(2000)
                                builder.setContentTitle("下载完成").setOngoing(false)
                                builder.setProgress(0, 0, false)
                                val file = File("$ROOT/" + split[1])
                                val uri: Uri
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    uri = FileProvider.getUriForFile(activity!!, mFileProvider, file);
                                } else {
                                    uri = Uri.fromFile(file)
                                }
                                // Tapping the finished notification launches the viewer intent
                                // from openFile; FLAG_CANCEL_CURRENT drops any earlier
                                // PendingIntent with request code 12, so the intent for the new
                                // file is the one used.
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        activity!!,
                                        12,
                                        openFile(activity!!, uri),
                                        PendingIntent.FLAG_CANCEL_CURRENT
                                    )
                                )
                                nm.notify(2, builder.build())
                            }
                        } catch (e: java.lang.Exception) {
                            OSSLog.logInfo(e.toString())
                        }
                    }
                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    Log.e("", "")
                    // Client and service errors are handled alike: the bar is cleared and the
                    // ongoing flag dropped, so the user can dismiss the notification.
                    builder.setContentTitle("下载失败")
                        .setProgress(0, 0, false)
                        .setOngoing(false)
                    nm.notify(2, builder.build())
                }
            })
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 92 is the request code used by the item click, and only a denial gets an answer, a
        // toast; empty grantResults means the request was interrupted.
        if (requestCode == 92) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort(
                    requireContext(),
                    "您未同意下载储存权限无法进行下载"
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a create-document picker intent whose type comes from the file's extension and whose
     * title is prefilled with name.
     */
    private fun openAssignFolder(path: String, name: String): Intent {
        val mimeType = getMIMEType(File(path))
        val intent: Intent = Intent("android.intent.action.CREATE_DOCUMENT")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_TITLE, name)
            .putExtra(
                DocumentsContract.EXTRA_INITIAL_URI,
                requireActivity().packageName + ".fileprovider"
            )
        return intent
    }

    /**
     * Resolves .. and symbolic links in both paths first. Example: base /data/x with name ../y
     * gives /data/y, which does not start with /data/x/, so the result is false; name a.pdf gives
     * /data/x/a.pdf, so it is true. Appending the separator keeps /data/xy from passing as inside
     * /data/x, and base itself is never accepted.
     */
    private fun isInsideFolder(base: String, name: String): Boolean {
        val baseDir = File(base).canonicalFile
        val target = File("$base/" + name).canonicalFile
        return target.path.startsWith(baseDir.path + File.separator)
    }

    private fun getMIMEType(f: File): String {
        var type = "*/*"
        val fName = f.name
        /* 获取扩展名 */
        val dotIndex = fName.lastIndexOf(".")
        if (dotIndex < 0) return type
        val end = fName.substring(dotIndex, fName.length).lowercase()
        if (end == "") return "*/*"

        /* 依扩展名的类型决定MimeType */
        for (element in AllType.MIME_MapTable) {
            if (end == element[0]) type = element[1].toString()
        }
        return type
    }

    /**
     * Example: a URI ending in a.pdf yields the extension pdf and the type application/pdf, while
     * an unknown extension gives a null type. The read-grant flag lets the opening app read a
     * FileProvider content URI.
     */
    fun openFile(context: Context, f: Uri?): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        //用于获取URL中间的文件类型
        val type = MimeTypeMap.getFileExtensionFromUrl(f.toString())
        //获取MimeTypeMap实例
        val mime = MimeTypeMap.getSingleton()
        //按扩展名设置数据和类型
        intent.setDataAndType(f, mime.getMimeTypeFromExtension(type))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

}
