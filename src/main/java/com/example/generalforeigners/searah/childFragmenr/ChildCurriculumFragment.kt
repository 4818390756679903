/*
 * Lists courses and files found by a search, opening a course in a details screen and downloading
 * a file from object storage into the app's external files folder with progress shown in a
 * notification. initSearch fills a list shared with the adapter and refreshes it, so init must run
 * first because it creates that adapter. Tapping a file entry shows a reminder dialog. The
 * dialog's callback checks storage permission, then calls showNotificationProgress. That method
 * derives the object key from the entry's path and fetches it through the parent
 * SearchContentFragment's OSS service. It buffers the body while updating one notification, saves
 * it, and attaches an intent that opens the saved file.
 */
package com.example.generalforeigners.searah.childFragmenr

import android.Manifest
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

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.ChikdCurrculumAdapter
import com.example.generalforeigners.bean.SearchBean
import com.example.generalforeigners.databinding.FragmentChildCurriculumBinding
import com.example.generalforeigners.mDialog.DownloadReminderDialog
import com.example.generalforeigners.searah.SearchContentFragment
import com.example.generalforeigners.utile.AllType
import com.example.generalforeigners.utile.NavigationController

import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * The parent search fragment is looked up so downloads can reach its ossService.
 */
class ChildCurriculumFragment : ChildBaseFragment() {
    /**
     * The getter runs on every access, so it throws IllegalStateException when there is no parent
     * fragment and ClassCastException when the parent is another type.
     */
    private val searchContentFragment get() = requireParentFragment() as SearchContentFragment

    /**
     * Null until setCreateView runs; later code force-unwraps it, so init and initSearch depend on
     * the view having been created.
     */
    private var inflate: FragmentChildCurriculumBinding? = null
    /**
     * The adapter holds this same list, so clear and addAll here change what it displays, and
     * notifyDataSetChanged is what makes the change visible.
     */
    private val listData = ArrayList<SearchBean.CourseListDTO>()
    private var dialog: DownloadReminderDialog? = null
    var chikdCurrculumAdapter: ChikdCurrculumAdapter? = null
    /**
     * Must match a FileProvider authority registered for the app, or getUriForFile throws
     * IllegalArgumentException.
     */
    var mFileProvider: String = "com.example.generalforeigners.fileprovider"


    /**
     * courseOrFile 1 (the value the click handler treats as a downloadable file) becomes type 0,
     * and every other value becomes type 1.
     */
    override fun initSearch(data: SearchBean) {
        listData.clear()
        data.courseList.forEach {
            if (it.courseOrFile == 1) {
                it.type = 0
            } else {
                it.type = 1
            }
        }
        listData.addAll(data.courseList)
        chikdCurrculumAdapter!!.notifyDataSetChanged()
    }

    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflate = FragmentChildCurriculumBinding.inflate(inflater, container, false)
        return inflate!!.root
    }

    override fun init(view: View) {
        inflate!!.acquaintanceRecycler.layoutManager = LinearLayoutManager(context)
        chikdCurrculumAdapter = ChikdCurrculumAdapter(listData)
        inflate!!.acquaintanceRecycler.adapter = chikdCurrculumAdapter

        // Layout the adapter shows when listData is empty.
        chikdCurrculumAdapter!!.emptyView =
            LayoutInflater.from(requireContext()).inflate(R.layout.knowlenodatachild, null)

        // One dialog is reused; each tap replaces its callback and index before showing it.
        dialog = DownloadReminderDialog(requireContext())
        chikdCurrculumAdapter!!.setOnItemClickListener { _, _, position ->
            if ((chikdCurrculumAdapter!!.data[position]).courseOrFile == 1) {
                dialog?.setDownloadCallback(object : DownloadReminderDialog.DownloadCallback {
                    // poston is the index stored by setIndexes below, used to look the entry up
                    // again in the adapter data.
                    override fun callback(poston: Int) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            showNotificationProgress(
                                requireContext(),
                                (chikdCurrculumAdapter!!.data[poston]).courseCoverPath
                            )

                        } else {
                            // Without the permission nothing is downloaded here; the result goes
                            // to the activity under request code 92.
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                92
                            )
                        }
                    }

                })
                dialog?.setIndexes(position)
                dialog?.show()

            } else {
                // Any entry whose courseOrFile is not 1 opens the details screen with its id as a
                // string.
                NavigationController.gotoKnowledgeDetailsActivity(
                    requireActivity(),
                    (chikdCurrculumAdapter!!.data[position]).id.toString()
                )
            }
        }
    }

    override fun initData() {}
    /**
     * Posts an ongoing notification at 0 percent, then requests the object and drives that same
     * notification through progress, completion or failure from the OSS callbacks.
     */
    fun showNotificationProgress(context: Context, path: String) {
        val mNotificationManager = NotificationManagerCompat.from(context)
        val builder = NotificationCompat.Builder(context)
        builder.setContentTitle("下载中")
            .setChannelId(context.packageName)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_file)
            .setOngoing(true)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setVibrate(longArrayOf(0, 300, 500, 700))
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setTicker("下载通知")
            .setProgress(100, 0, false)
        val mNotification = builder.build()
        // The channel id is the package name, matching setChannelId above, so the notification is
        // attached to this channel from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(context.packageName, "下载中", NotificationManager.IMPORTANCE_DEFAULT)
            mNotificationManager.createNotificationChannel(channel)
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 2 is reused by every later notify call, so each update replaces this notification,
        // and two downloads at once share it.
        notificationManager.notify(2, mNotification)
        // Example: ".../oss-cn-beijing.aliyuncs.com/pwyd/course/file/a.pdf" gives key
        // "pwyd/course/file/a.pdf" and name ["", "a.pdf"]. A path without the first marker makes
        // str[1] throw before any request.
        val str = path.split("oss-cn-beijing.aliyuncs.com/")
        val fileName = str[1]
        val name: List<String> = fileName.split("pwyd/course/file/")
        // The progress lambda is empty because progress comes from the read loop. If
        // getOssService() returns null, no request is made and the notification stays at 0.
        searchContentFragment.getOssService()?.downloadFile(fileName,
            { request, currentSize, totalSize -> },
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {
                    // The whole object is held in memory. A length of zero or less skips
                    // everything, leaving the notification ongoing.
                    val length = result!!.contentLength
                    if (length > 0) {
                        val buffer = ByteArray(length.toInt())
                        var readLength = 0
                        // read may return fewer bytes than asked, so the offset advances until
                        // length is reached. For example, with length 1000, reads of 400 then 600
                        // post 400/1000 then 1000/1000. A -1 before the end becomes EOFException
                        // and is reported as a failure.
                        while (readLength < length) {
                            try {
                                val count = result.objectContent.read(
                                    buffer, readLength,
                                    length.toInt() - readLength
                                )
                                if (count < 0) throw EOFException()
                                readLength += count
                                builder.setProgress(length.toInt(), readLength, false)
                                notificationManager.notify(2, builder.build())
                            } catch (e: Exception) {
                                OSSLog.logInfo(e.toString())
                                builder.setContentTitle("下载失败").setProgress(0, 0, false).setOngoing(false)
                                notificationManager.notify(2, builder.build())
                                return
                            }
                        }
                        result.objectContent.close()
                        try {
                            // A null external files dir or a detached fragment throws here and
                            // lands in the catch below as a failure.
                            val folder = requireActivity().getExternalFilesDir(null)!!.path
                            // name[1] throws when the key lacks "pwyd/course/file/", which is also
                            // caught below. If either check fails, nothing is written and the
                            // notification keeps its last progress.
                            if (name != null && name.size<=2 && isInsideFolder(folder, name[1])) {
                                // An existing file with the same name is overwritten.
                                val writeTo= FileOutputStream(folder + "/" + name[1])
                                writeTo.use { it.write(buffer) }
                                val savePath: String = folder + "/" + name[1]
                                // Blocks the callback thread for two seconds before the completion
                                // update.
                                Thread.sleep(2000)
                                builder.setContentTitle("下载完成").setOngoing(false)
                                    .setProgress(0, 0, false)

                                val file = File(savePath)
                                val uri: Uri
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //判断当前安卓版本是否是7.0以上
                                    uri = FileProvider.getUriForFile(requireActivity(), mFileProvider, file)
                                } else {
                                    uri = Uri.fromFile(file)
                                }
                                // Request code 12 with FLAG_CANCEL_CURRENT cancels the previous
                                // download's intent, so only the latest completed notification
                                // opens its file.
                                val pendingIntent =
                                    PendingIntent.getActivity(requireContext(),12, openFile(
                                        requireActivity(),uri)
                                    , PendingIntent.FLAG_CANCEL_CURRENT)
                                builder.setContentIntent(pendingIntent)
                                notificationManager.notify(2, builder.build())
                            }

                        } catch (e: Exception) {
                            OSSLog.logInfo(e.toString())
                            builder.setContentTitle("下载失败").setProgress(0, 0, false).setOngoing(false)
                            notificationManager.notify(2, builder.build())
                        }
                    }
                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Logs the client exception when present, otherwise the service exception.
                    OSSLog.logInfo((clientException ?: serviceException).toString())
                    builder.setContentTitle("下载失败").setProgress(0, 0, false).setOngoing(false)
                    notificationManager.notify(2, builder.build())
                }

            })
    }

    /**
     * 跳转到文档目录下 并选择关联的文件目录
     * */
    private fun openAssignFolder(path: String, name: String): Intent {
        val file = File(path)
        val type = getMIMEType(file)
        // Builds a system save-document request titled with name, with its MIME type taken from
        // the file's extension by getMIMEType.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            setType(type)
            putExtra(Intent.EXTRA_TITLE, name)
            putExtra(
                DocumentsContract.EXTRA_INITIAL_URI, requireActivity().packageName+".fileprovider"
            )
        }
        return intent
    }

    private fun isInsideFolder(folder: String, child: String): Boolean {
        // Canonical paths resolve ".." and symbolic links. For example, child "../x" resolves
        // outside base and returns false.
        val base = File(folder).canonicalFile
        val target = File(base, child).canonicalFile
        // The appended separator keeps a sibling such as "files2" from matching "files", and a
        // child that resolves to base itself returns false.
        return target.path.startsWith(base.path + File.separator)
    }

    private fun getMIMEType(file: File): String {
        var type = "*/*"
        val fName = file.name
        val dotIndex = fName.lastIndexOf(".")
        if (dotIndex < 0) {
            return type
        }
        val end = fName.substring(dotIndex, fName.length).lowercase(Locale.getDefault())
        if (end == "") return type
        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        var i = 0
        val n = AllType.MIME_MapTable.size
        // The i < n guard skips an empty table. Every row is scanned, so the last row whose first
        // column matches decides the type.
        if (i < n) do {
            if (end == AllType.MIME_MapTable[i][0])
                type = AllType.MIME_MapTable[i][1]
        } while (++i < n)
        return type
    }

    fun openFile(context: Context,f:Uri):Intent{
        val intent = Intent(Intent.ACTION_VIEW)
        // The extension comes from the URI string. An unknown extension yields a null MIME type,
        // so the intent carries only the data.
        val type: String? =
            MimeTypeMap.getFileExtensionFromUrl(f.toString())
        intent!!.setDataAndType(f, MimeTypeMap.getSingleton().getMimeTypeFromExtension(type))
        // Lets the app that handles the intent read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }
}
