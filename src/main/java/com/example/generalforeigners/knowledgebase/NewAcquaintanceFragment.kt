/*
 * Shows a paged, pull-to-refresh list of course entries and lets the user open a course, go to
 * payment for an unpaid folder, or download the file of a paid one. The view model's courseDatas
 * LiveData fills listData, which the adapter holds by reference; the refresh flag and page
 * counter, set before each getCourseList call, decide whether a result replaces or extends the
 * list. A download reads the whole object through the host activity's ossService into memory while
 * notification 2 shows progress, then writes it under the app's external files directory and makes
 * the notification open it on tap. The model is set only in init, and onNetWork and the refresh
 * listeners dereference it with !!, so init has to run before them.
 */
package com.example.generalforeigners.knowledgebase

import android.Manifest
import android.annotation.SuppressLint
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.example.generalforeigners.R
import com.example.generalforeigners.adapter.CurriculunmAdapter
import com.example.generalforeigners.base.BaseFragment
import com.example.generalforeigners.bean.CouremBean
import com.example.generalforeigners.databinding.FragmentNewAcquaintanceBinding
import com.example.generalforeigners.mActivity.KnowleDgeActivity
import com.example.generalforeigners.mDialog.DownloadReminderDialog
import com.example.generalforeigners.model.NewAcquaintanceModel
import com.example.generalforeigners.utile.AllType
import com.example.generalforeigners.utile.CreateModel
import com.example.generalforeigners.utile.NavigationController
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.io.File
import java.io.FileOutputStream

class NewAcquaintanceFragment : BaseFragment() {
    /**
     * Resolved on each access, so it works only while the fragment is attached, and the cast
     * throws if the host is not KnowleDgeActivity.
     */
    private val mActivity get() = requireActivity() as KnowleDgeActivity
    private var acquaintanceBinding: FragmentNewAcquaintanceBinding? = null
    /**
     * True makes the next result replace listData, false appends it; the listeners and onResume
     * set it before each request.
     */
    private var refresh = true
    private var model: NewAcquaintanceModel? = null
    /**
     * The same list instance is handed to the adapter, so the observer edits it in place and then
     * notifies.
     */
    var listData = arrayListOf<CouremBean>()
    var adapter: CurriculunmAdapter? = null
    /**
     * Zero is the first page; a refresh or resume resets it, and each load-more increments it.
     */
    private var page: Int = 0
    private var dialog: DownloadReminderDialog? = null
    /**
     * Passed to FileProvider.getUriForFile, so it must match a provider authority declared for the
     * app.
     */
    var mFileProvider = "com.example.generalforeigners.fileprovider"
    override fun setCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because the later methods reach the views through it with !!, so they
        // can run only after this.
        acquaintanceBinding =
            FragmentNewAcquaintanceBinding.inflate(layoutInflater, container, false)
        return acquaintanceBinding!!.root
    }


    /**
     * initAdapter must come before initClick, because initClick registers its listener through
     * adapter?, and while the adapter is still null no listener would be set.
     */
    override fun initData() {
        dialog = DownloadReminderDialog(requireContext())
        initView()
        onNetWork()
        initAdapter()
        initClick()
    }

    private fun initClick() {
        // A courseOrFile of 0 opens course details and any other value is treated as a folder; for
        // folders, paidStatus 0 goes to payment and every other value offers the download dialog.
        adapter?.setOnItemClickListener { _, _, i ->
            /*0=跳转课程详情
            1=跳转文件夹详情*/
            if (adapter?.data!![i].courseOrFile == 0) {
                //课程详情
                NavigationController.gotoKnowledgeDetailsActivity(
                    requireActivity(), adapter?.data!![i].id.toString()
                )
            } else {
                /*"0=未支付
                1=支付完成
                2=不需要支付"*/
                if (adapter?.data!![i].paidStatus == 0) {
                    NavigationController.gotoPaymentOptionsActivity(
                        requireActivity(),
                        adapter?.data!![i].id!!
                    )
                } else {
                    //检查文件夹权限
                    dialog?.setDownloadCallback(object : DownloadReminderDialog.DownloadCallback {
                        // The dialog is given the row index through setIndexes below, and this
                        // callback looks up the row by the poston value it receives.
                        override fun callback(poston: Int) {
                            // Without the permission it only requests it with code 92 and does not
                            // start the download in this call.
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                ActivityCompat.requestPermissions(
                                    activity!!,
                                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    92
                                )
                            } else {
                                // The row's courseCoverPath is the storage URL that gets
                                // downloaded.
                                showNotificationProgress(
                                    requireContext(),
                                    adapter?.data!![poston].courseCoverPath!!,
                                )
                            }
                        }
                    })
                    dialog?.setIndexes(i)
                    dialog?.show()
                }
            }
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        acquaintanceBinding!!.acquaintanceRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter wraps listData itself, so it needs no copy when the observer changes the
        // list.
        adapter = CurriculunmAdapter(listData)
        acquaintanceBinding!!.acquaintanceRecycler.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onNetWork() {
        // Observed with the fragment as lifecycle owner; null results are skipped.
        model!!.courseDatas.observe(this, Observer {
            if (it != null) {
                // For example, a refresh that returns 10 rows leaves 10 rows, and a following
                // load-more that returns 5 rows makes 15.
                if (refresh) {
                    acquaintanceBinding!!.refreshLayout.finishRefresh(true)
                    listData.clear()
                    listData.addAll(it)
                } else {
                    acquaintanceBinding!!.refreshLayout.finishLoadMore(true)
                    listData.addAll(it)
                }
                // An empty result shows the no-data view, and the adapter is notified in that
                // case too.
                if (listData.size == 0) {
                    acquaintanceBinding!!.dataNo.visibility = View.VISIBLE
                    adapter!!.notifyDataSetChanged()
                } else {
                    acquaintanceBinding!!.dataNo.visibility = View.GONE
                    adapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initView() {
        acquaintanceBinding!!.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        acquaintanceBinding!!.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Pulling down reloads from page 0 in replace mode.
        acquaintanceBinding!!.refreshLayout.setOnRefreshListener {
            refresh = true
            page = 0
            model!!.getCourseList(page, "0")
        }
        acquaintanceBinding!!.refreshLayout.setOnLoadMoreListener {
            refresh = false
            // The page is incremented before the request, so after a refresh, two load-mores ask
            // for pages 1 and then 2.
            page++
            model!!.getCourseList(page, "0")
        }
    }

    override fun init(view: View) {
        model = CreateModel.get(this, NewAcquaintanceModel::class.java)
    }

    /**
     * Shows notification 2 at 0 percent, takes the object key from the URL, downloads it, and
     * updates the same notification with progress, failure or completion.
     */
    fun showNotificationProgress(context: Context, path: String) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val builderProgress = NotificationCompat.Builder(context)
        builderProgress.setContentTitle("下载中")//设置通知栏标题
        // The channel id is the package name, the same id used for the channel created below.
        builderProgress.setChannelId(context.packageName)
        builderProgress.priority = NotificationCompat.PRIORITY_HIGH
        builderProgress.setSmallIcon(R.drawable.ic_file);//设置通知小ICON
        builderProgress.setOngoing(true)
        builderProgress.setAutoCancel(true)
        builderProgress.setWhen(System.currentTimeMillis())// 设置通知时间，默认为系统发出通知的时间，通常不用设置
        builderProgress.setVibrate(longArrayOf(0, 300, 500, 700))
        builderProgress.setDefaults(Notification.DEFAULT_VIBRATE)// 向通知添加声音、闪灯和振动效果的最简单、最一致的方式是使用当前的用户默认设置，使用defaults属性，可以组合
        builderProgress.setTicker("下载通知")
        // The maximum of 100 holds only until the first read, which sets the maximum to the
        // content length.
        builderProgress.setProgress(100, 0, false);
        val notification = builderProgress.build()
        // Channels exist only from Android O, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManagerCompat.createNotificationChannel(
                NotificationChannel(
                    context.packageName,
                    "下载中", NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val notificationService =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every update uses id 2, so each replaces the one notification, and a second download
        // overwrites the first download's notification.
        notificationService.notify(2, notification)
        // Index 1 is everything after the fixed storage host; a path without that host makes [1]
        // throw.
        val split = path.split("oss-cn-beijing.aliyuncs.com/")[1]
        // For a key made of the folder prefix plus a name, this gives an empty string and the
        // name, size 2, and split1[1] later serves as the file name.
        val split1 = split.split("pwyd/course/file/")

        // The progress callback is empty; progress comes from the read loop in onSuccess instead.
        mActivity.ossService?.downloadFile(split, { _, _, _ ->
        }, @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
            override fun onFailure(
                request: GetObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Ends the ongoing state, and a maximum of 0 removes the progress bar.
                builderProgress.setContentTitle("下载失败")
                builderProgress.setOngoing(false)
                builderProgress.setProgress(0, 0, false)
                notificationService.notify(2, builderProgress.build())
            }

            override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {
                val contentLength = result!!.contentLength
                // Only a positive length is processed; otherwise the callback does nothing more.
                if (contentLength > 0) {
                    // Holds the entire object in memory before anything is written.
                    val buffer = ByteArray(contentLength.toInt())
                    var i = 0
                    // Reads until all bytes arrive, read returns -1, or it throws; for 1000 bytes
                    // read as 400 then 600, the bar shows 400/1000 and then 1000/1000.
                    while (i < contentLength) {
                        try {
                            val length =
                                result.objectContent.read(buffer, i, contentLength.toInt() - i)
                            if (length < 0) break
                            i += length
                            builderProgress.setProgress(contentLength.toInt(), i, false);
                            notificationService.notify(2, builderProgress.build());
                        } catch (e: Exception) {
                            OSSLog.logInfo(e.toString())
                            break
                        }
                    }
                    result.objectContent.close()
                    // A short read reports failure and returns before any file is written.
                    if (i < contentLength) {
                        builderProgress.setContentTitle("下载失败")
                        builderProgress.setOngoing(false)
                        builderProgress.setProgress(0, 0, false)
                        notificationService.notify(2, builderProgress.build())
                        return
                    }
                    try {
                        // Shadows the path parameter with the app-specific external directory.
                        val path =
                            requireActivity().getExternalFilesDir(null)!!.path
                        // A split1 of size 1 makes split1[1] throw, and the catch below only logs
                        // it, leaving the last notified progress in place.
                        if (split1.size <= 2) {
                            val file = File("$path/${split1[1]}")
                            val outputStream = FileOutputStream(file)
                            outputStream.write(buffer)
                            outputStream.close()
                            Thread.sleep(2000)
                            builderProgress.setContentTitle("下载完成").setOngoing(false)
                            builderProgress.setProgress(0, 0, false);
                            val fileAinFor = File("$path/${split1[1]}")
                            val uriForFile: Uri
                            // From Android N a content uri comes from the FileProvider; older
                            // versions use a plain file uri.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uriForFile = FileProvider.getUriForFile(
                                    activity!!,
                                    mFileProvider,
                                    fileAinFor
                                )
                            } else {
                                uriForFile = Uri.fromFile(fileAinFor)
                            }
                            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request
                            // code 12, so a tap opens the latest file.
                            val pendingIntent = PendingIntent.getActivity(
                                requireContext(), 12,
                                openFile(activity!!, uriForFile),
                                PendingIntent.FLAG_CANCEL_CURRENT
                            )
                            builderProgress.setContentIntent(pendingIntent)
                            notificationService.notify(2, builderProgress.build())
                        }
                    } catch (e: Exception) {
                        OSSLog.logInfo(e.toString())
                    }
                }
            }

        })
    }

    /**
     * Builds a view intent whose MIME type comes from the uri's extension; an extension the
     * MimeTypeMap doesn't know yields a null type.
     */
    fun openFile(context: Context, f: Uri): Intent {

        val intent = Intent(Intent.ACTION_VIEW)
        val ex = MimeTypeMap.getFileExtensionFromUrl(f.toString())
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ex)
        intent.setDataAndType(f, type)
        // the viewer needs read access to the FileProvider uri
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }





    /**
     * Builds a create-document intent whose MIME type comes from getMIMEType and whose suggested
     * title is name.
     */
    private fun openAssignFolder(path: String, name: String): Intent {
        val type = getMIMEType(File(path))
        val intent1 = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent1.addCategory(Intent.CATEGORY_OPENABLE)
        intent1.type = type
        intent1.putExtra(Intent.EXTRA_TITLE, name)
        intent1.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            requireActivity().packageName + ".fileprovider"
        )
        return intent1
    }

    private fun getMIMEType(f: File): String {
        var type = "*/*"
        val fName = f.name
        //获取后缀名前的分隔符"."在fName中的位置。
        val dotIndex = fName.lastIndexOf(".")
        if (dotIndex < 0) {
            return type
        }

        /* 获取文件的后缀名 */
        val end = fName.substring(dotIndex, fName.length).lowercase()
        if (end === "") return type

        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        for (i in AllType.MIME_MapTable.indices) {
            // Compares with the first column of each row and takes the second column as the type.
            if (end == AllType.MIME_MapTable[i][0]) type = AllType.MIME_MapTable[i][1]
        }
        return type
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list from the first page in refresh mode.
        refresh = true
        page = 0
        // onResume follows view creation, so this call also performs the first load of the list.
        model!!.getCourseList(page, "0")
    }
}
