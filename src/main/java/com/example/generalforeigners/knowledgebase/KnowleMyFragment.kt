/*
 * Shows a paged list of entries from KnowleMyModel in a RecyclerView with pull-to-refresh and
 * load-more. A course entry opens a details screen, and a file entry opens a download dialog.
 * After the storage permission check, the download fetches the object through the host activity's
 * ossService, saves it under Download and reports progress in notification id 2. init must run
 * before initData, because initData dereferences the model and attaches the click listener to the
 * adapter that init creates. The refresh flag is set by the refresh listeners and read by the
 * observer, which uses it to decide whether results replace or extend releaseList.
 */
package com.example.generalforeigners.knowledgebase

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
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.FileAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.CouremBean
import com.example.generalforeigners.databinding.FragmentKnowleMyBinding
import com.example.generalforeigners.mActivity.KnowleDgeActivity
import com.example.generalforeigners.mDialog.DownloadReminderDialog
import com.example.generalforeigners.model.KnowleMyModel
import com.example.generalforeigners.utile.AllType
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.example.generalforeigners.utile.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class KnowleMyFragment : BaseFragment() {
    /**
     * Casts the host on every access, so hosting this fragment in any other activity throws
     * ClassCastException; ossService is read from here.
     */
    private val mActivity get() = requireActivity() as KnowleDgeActivity
    private var knowleMyBinding: FragmentKnowleMyBinding? = null
    /**
     * Zero-based page index: reset to 0 on pull-to-refresh and incremented before each load-more
     * request.
     */
    private var page = 0
    private var adapterRelease: FileAdapter? = null
    /**
     * The adapter holds this same list, so the observer mutates it in place and then notifies the
     * adapter.
     */
    private val releaseList = ArrayList<CouremBean>()
    private var model: KnowleMyModel? = null
    private var dialog: DownloadReminderDialog? = null
    /**
     * Authority passed to FileProvider.getUriForFile; it has to match a FileProvider declared for
     * the app or that call throws.
     */
    var mFileProvider = "com.example.generalforeigners.fileprovider"
    /**
     * True means the next result replaces the list; false means it is appended.
     */
    private var refresh = true

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        knowleMyBinding = FragmentKnowleMyBinding.inflate(layoutInflater, container, false)
        return knowleMyBinding!!.root
    }

    override fun initData() {
        dialog = DownloadReminderDialog(requireContext())
        // Loads page 0 with the same second argument that both refresh listeners pass.
        model!!.getCourseList(page, "1")
        onNetWork()
        onClick()
    }

    private fun onClick() {
        // If init has not created the adapter yet, no click listener is attached and taps do
        // nothing.
        adapterRelease?.setOnItemClickListener { adapter, view, position ->
            val isType = adapterRelease!!.data[position].courseOrFile
            if (isType == 0) {
                NavigationController.gotoKnowledgeDetailsActivity(
                    requireActivity(),
                    adapterRelease!!.data[position].id.toString()
                )
            } else {
                // The callback is replaced on every tap and gets back the index given to
                // setIndexes, so the file path is read from that row's courseCoverPath.
                dialog?.setDownloadCallback(object : DownloadReminderDialog.DownloadCallback {
                    override fun callback(poston: Int) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Only the permission request happens here; granting it does not start
                            // the download, so the user has to tap the entry again.
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), 92
                            )
                        } else
                            showNotificationProgress(
                                requireContext(),
                                adapterRelease!!.data[poston].courseCoverPath
                            )
                    }
                })
                dialog?.setIndexes(position)
                dialog?.show()
            }
        }
    }

    private fun onNetWork() {
        // Each emission either replaces the list (refresh) or appends a page (load-more). For
        // example, after a refresh of page 0 and one load-more, the list holds page 0 followed by
        // page 1.
        model!!.courseDatas.observe(this) {
            if (refresh) {
                knowleMyBinding!!.refreshLayout.finishRefresh(true)
                releaseList.clear()
                releaseList.addAll(it)
            } else {
                knowleMyBinding!!.refreshLayout.finishLoadMore(true)
                releaseList.addAll(it)
            }
            // Redraws every row, because the list may have been cleared as well as extended.
            adapterRelease!!.notifyDataSetChanged()
        }
    }

    override fun init(view: View) {
        // The model is created here, which is why initData depends on init having run first.
        model = CreateModel.get(this, KnowleMyModel::class.java)
        knowleMyBinding!!.konwleMyRecycler.layoutManager =
            LinearLayoutManager(context)
        knowleMyBinding!!.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        knowleMyBinding!!.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        knowleMyBinding!!.refreshLayout.setOnRefreshListener {
            refresh = true
            page = 0
            model!!.getCourseList(page, "1")
        }
        knowleMyBinding!!.refreshLayout.setOnLoadMoreListener {
            // The flag is set before the request so that the observer appends the page instead of
            // replacing the list.
            refresh = false
            page++
            model!!.getCourseList(page, "1")
        }
        adapterRelease = FileAdapter(releaseList)
        knowleMyBinding!!.konwleMyRecycler.adapter = adapterRelease
    }

    /**
     * Every status update reuses this builder and id 2, so each one replaces the same
     * notification, and a second download overwrites the first one's notification.
     */
    fun showNotificationProgress(context: Context, path: String) {
        //实例化通知构造器
        val notificationManagerCompat = NotificationManagerCompat.from(context)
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
        // From Android O a notification only shows if its channel exists, so the channel (id =
        // package name) is created before the first notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel =
                NotificationChannel(context.packageName, "下载中", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManagerCompat.createNotificationChannel(mChannel)
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(2, notification)
        // The text after the bucket host is the object key. For example,
        // ".../oss-cn-beijing.aliyuncs.com/pwyd/course/file/a.pdf" gives the key
        // "pwyd/course/file/a.pdf", and fileName1 becomes ["", "a.pdf"]. A path without the host
        // marker throws here.
        val fileName = path.split("oss-cn-beijing.aliyuncs.com/")[1].toString()
        val fileName1 = fileName.split("pwyd/course/file/")
        // The SDK progress callback is left empty; progress is reported from the read loop in
        // onSuccess instead.
        mActivity.ossService?.downloadFile(fileName, { request, currentSize, totalSize ->
        }, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
            override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {
                // If contentLength is 0 or less, nothing is read or written and no final
                // notification is posted, though the stream is still closed.
                val contentLength = result!!.contentLength
                try {
                if (contentLength > 0) {
                    // The whole object is buffered in memory at its declared size before anything
                    // is written to disk.
                    val readContent = ByteArray(contentLength.toInt())
                    var byteCount = 0
                    // read may return fewer bytes than asked for, so the loop runs until the
                    // buffer is full. For example, with contentLength 1000, reads of 400 and 600
                    // post progress 400/1000 and then 1000/1000.
                    while (byteCount < contentLength) {
                        try {
                            val readCount = result.objectContent.read(readContent, byteCount, contentLength.toInt() - byteCount)
                            if (readCount < 0) break
                            byteCount += readCount
                            builder.setProgress(contentLength.toInt(), byteCount, false)
                            notificationManager.notify(2, builder.build())
                        } catch (e: Exception) {
                            OSSLog.logInfo(e.toString())
                            break
                        }
                    }
                    try {
                        // A short read caused by end-of-stream or a read error is turned into the
                        // failure notification.
                        if (byteCount < contentLength) throw IOException("incomplete download")
                        val path = Environment.getExternalStorageDirectory().path + "/Download/"
                        // The write only happens if the key contains the marker at most once and
                        // the target resolves inside Download. For example, ["", "a.pdf"] passes,
                        // while a name like "../x" fails the canonical check and nothing is
                        // posted. If the key lacks the marker, fileName1[1] throws and the
                        // download ends as failed.
                        if (fileName1.size <= 2 && isInsideFolder(File(path), File(path + "/" + fileName1[1]))){
                            var fou = FileOutputStream(path + "/" + fileName1[1])
                            try {
                                // write the readContent array to output stream
                                fou.write(readContent)
                            } finally {
                                // close the output stream
                                fou.close()
                            }
                            Thread.sleep(3000)
                            builder.setContentTitle("下载完成").setProgress(0, 0, false).setOngoing(false)
                            var uri: Uri
                            val file = File(path + "/" + fileName1[1])
                            // From Android N the file is exposed through a content URI from
                            // FileProvider; older versions use a plain file URI.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uri = FileProvider.getUriForFile(activity!!, mFileProvider, file)
                            } else {
                                uri = Uri.fromFile(file)
                            }
                            // Request code 12 with FLAG_CANCEL_CURRENT replaces any earlier
                            // pending intent, so tapping the notification opens the most recently
                            // saved file.
                            val pendingIntent = PendingIntent.getActivity(
                                requireContext(), 12,
                                openFile(activity!!, uri),
                                PendingIntent.FLAG_CANCEL_CURRENT
                            )
                            builder.setContentIntent(pendingIntent)
                            notificationManager.notify(2, builder.build())
                        }
                    } catch (e: Exception) {
                        OSSLog.logInfo(e.toString())
                        builder.setContentTitle("下载失败").setProgress(0, 0, false).setOngoing(false)
                        notificationManager.notify(2, builder.build())
                    }
                }
                } finally {
                    // Closes the object stream on every path through the read and write.
                    result.objectContent?.close()
                }
            }
            override fun onFailure(request: GetObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                // The SDK failure also clears the progress bar and makes the notification
                // dismissible.
                builder.setContentTitle("下载失败").setProgress(0, 0, false).setOngoing(false)
                notificationManager.notify(2, builder.build())
            }
        })
    }

    private fun isInsideFolder(base: File, file: File): Boolean {
        // The trailing separator stops a sibling folder from matching by prefix: "/x/Download2/a"
        // does not start with "/x/Download/".
        val basePath = base.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    //打开指定文件类型
    fun openFile(context: Context?, f: Uri?): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // Lets the viewer app read a content URI from FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The type is looked up from the URI's extension; an extension with no known type gives a
        // null MIME type.
        val fileType = MimeTypeMap.getFileExtensionFromUrl(f.toString())
        intent.setDataAndType(
            f,
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType)
        )
        return intent
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 92 (storage write) is handled; a denied or cancelled request shows a toast,
        // and a grant does nothing more.
        when (requestCode) {
            92 ->
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort(requireContext(), "您未同意下载储存权限无法进行下载")
                }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a create-document intent whose type comes from getMIMEType and whose suggested file
     * name is name.
     */
    private fun openAssignFolder(path: String, name: String): Intent? {
        var file: File = File(path)
        val mimeType = getMIMEType(file)
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        //下面这是文件类型
        intent.type = mimeType
        //下面这是我要建立的文件的名称
        intent.putExtra(Intent.EXTRA_TITLE, name)
        //初始目录
        intent.putExtra("android.provider.extra.INITIAL_URI", requireActivity().packageName + ".fileprovider")
        return intent
    }

    private fun getMIMEType(file: File): String {
        var type: String? = "*/*"
        val fileName = file.name
        val dotIndex = fileName.lastIndexOf(".")
        if (dotIndex < 0) {
            return type!!
        } /* 获取文件的后缀名 */
        // The extension keeps its dot and is lowercased, so "Report.PDF" gives ".pdf", which is
        // compared against the first column of each table row.
        val end = fileName.substring(dotIndex, fileName.length).lowercase()
        if (end == "") return type!!
        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        for (i in AllType.MIME_MapTable.indices) {
            // The scan does not stop at a match, so if a key appears twice the last row wins.
            if (end == AllType.MIME_MapTable[i][0]) type = AllType.MIME_MapTable[i][1]
        }
        return type!!
    }
}
