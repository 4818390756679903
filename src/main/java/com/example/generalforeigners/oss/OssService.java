/*
 * Holds an OSS client and one bucket name. Each method builds a request for that bucket and the
 * given object key, then starts the client's async call and returns at once. Uploads and downloads
 * report only through the callbacks passed in; delete reports only to the log.
 */
package com.example.generalforeigners.oss;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads, deletes and downloads objects of one bucket through an OSS client.
 */
public class OssService {
    private static final String TAG = "OssService";
    private final OSS oss;
    private final String bucketName;

    /**
     * Both values are fixed for the life of the instance; another bucket needs another OssService.
     */
    public OssService(OSS oss, String bucketName) {
        this.oss = oss;
        this.bucketName = bucketName;
    }

    /**
     * Uploads the content of uri under objectKey. Both callbacks run off the main thread.
     */
    public void asyncPutImage(String objectKey, Uri uri,
                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> completed,
                              OSSProgressCallback<PutObjectRequest> progress) {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uri);
        put.setProgressCallback(progress);
        // The task returned by asyncPutObject is not kept, so completed is the only link to the
        // outcome.
        oss.asyncPutObject(put, completed);
    }

    /**
     * Same upload with no progress reports.
     */
    public void asyncPutImage(String objectKey, Uri uri,
                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> completed) {
        asyncPutImage(objectKey, uri, completed, null);
    }

    /**
     * Deletes objectKey in the background; the outcome is only logged.
     */
    public void deletaObject(final String objectKey) {
        // objectKey is final so the anonymous callback can use it in its log lines.
        oss.asyncDeleteObject(new DeleteObjectRequest(bucketName, objectKey),
                new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                    @Override
                    public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                        Log.d(TAG, "deleted " + objectKey);
                    }

                    @Override
                    public void onFailure(DeleteObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        // Either exception may be null. The client exception is logged when
                        // present, otherwise the service one.
                        Log.e(TAG, "delete failed " + objectKey, clientException != null ? clientException : serviceException);
                    }
                });
    }

    /**
     * Fetches objectKey; completed receives the result whose objectContent the caller reads.
     */
    public void downloadFile(String objectKey, OSSProgressCallback<GetObjectRequest> progress,
                             OSSCompletedCallback<GetObjectRequest, GetObjectResult> completed) {
        GetObjectRequest get = new GetObjectRequest(bucketName, objectKey);
        get.setProgressListener(progress);
        // The result's content stream is left to completed; this class neither reads nor closes
        // it.
        oss.asyncGetObject(get, completed);
    }
}
