package com.example.generalforeigners.utile;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the camera or a picker for a picture, video or any file, and reports the result as a
 * File through the registered CallFile. The host forwards onActivityResult and
 * onRequestPermissionsResult; other request codes are ignored.
 */
public class CameraUtil {
    private static final String AUTHORITY = "com.example.generalforeigners.fileprovider";
    private static final int REQUEST_CAMERA = 6101;
    private static final int REQUEST_ALBUM = 6102;
    private static final int REQUEST_VIDEO = 6103;
    private static final int REQUEST_FILE = 6104;
    private static final int REQUEST_PERMISSION = 6105;

    private final FragmentActivity activity;
    private CallFile callFile;
    private File cameraFile;
    /** The open (a REQUEST_ code) that waits for the permission answer. */
    private int pending;

    public CameraUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setCallBackFile(CallFile callFile) {
        this.callFile = callFile;
    }

    public void getOpenCameraFile(CallFile callFile) {
        this.callFile = callFile;
    }

    /** Takes a photo into a new file under the app's external pictures dir. */
    public void openCamera() {
        if (!granted(REQUEST_CAMERA, Manifest.permission.CAMERA)) return;
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        cameraFile = new File(dir != null ? dir : activity.getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAMERA);
    }

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, REQUEST_ALBUM);
    }

    public void openVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        start(intent, REQUEST_VIDEO);
    }

    public void openFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, REQUEST_FILE);
    }

    /** Asks for camera and storage permission first, then opens the album. */
    public void pictureOpenAlbum() {
        if (granted(REQUEST_ALBUM, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openAlbum();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION || pending == 0) return;
        int open = pending;
        pending = 0;
        // The first permission asked is the one the open needs (camera); storage may be refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (open == REQUEST_CAMERA) openCamera();
            else openAlbum();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || callFile == null) return;
        if (requestCode == REQUEST_CAMERA) {
            if (cameraFile != null && cameraFile.length() > 0) callFile.getFile(cameraFile);
        } else if (requestCode == REQUEST_ALBUM || requestCode == REQUEST_VIDEO || requestCode == REQUEST_FILE) {
            final Uri uri = data == null ? null : data.getData();
            if (uri == null) return;
            final CallFile target = callFile;
            // Videos can be large, so the copy runs off the main thread; the callback runs on it.
            new Thread(() -> {
                final File file = copy(uri);
                if (file != null) activity.runOnUiThread(() -> target.getFile(file));
            }).start();
        }
    }

    /** True when all are granted; otherwise asks for them and remembers the open to continue. */
    private boolean granted(int open, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                pending = open;
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION);
                return false;
            }
        }
        return true;
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(activity, "没有可用的应用");
        }
    }

    /** Copies the content into the app's cache dir under its display name. */
    private File copy(Uri uri) {
        File dir = new File(activity.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, displayName(uri));
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0)).getName();
            }
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        return "file_" + System.currentTimeMillis() + (ext != null ? "." + ext : "");
    }
}
