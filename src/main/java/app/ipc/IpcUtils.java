/*
 * Helpers for the camera feature: exporting a recorded video into the shared DCIM gallery,
 * comparing and pruning record lists against known stations, classifying notification type codes,
 * and starting SDK initialisation one call at a time. saveVideoToAlbum picks its export path by
 * API level: below 29 it copies bytes into DCIM/<package> and asks the media scanner to index the
 * copy; from 29 it inserts a MediaStore row built by getVideoContentValues, streams the file in
 * through copyToMediaStore, then clears the pending flag. initSdk shares the
 * AppState.sdkInitializing flag as a guard, which whichever callback finishes resets.
 */
package app.ipc;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.bean.result.BaseStationBean;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.PreferenceStore;

/**
 * All members are static, so no instance state is involved.
 */
public final class IpcUtils extends DisposableHolder {

    /**
     * Writes the file into the MediaStore entry at uri and then deletes the source, so after
     * success the gallery entry is the only copy. It does nothing unless both the running OS and
     * the app's targetSdkVersion are 29 or higher; with an older target the source file stays in
     * place and the entry gets no bytes. An IOException from opening or copying propagates to the
     * caller before the delete is reached.
     */
    public static void copyToMediaStore(Context context, ContentResolver contentResolver, File file, Uri uri) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= 29) {
            try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                Files.copy(file.toPath(), outputStream);
            }
            // The delete result is only logged; a failed delete raises nothing.
            boolean isDelete = file.delete();
            AppLog.d("拷贝文件到相册 删除原文件isDelete:" + isDelete);
        }
    }

    /**
     * Title and display name both take the file name, and all three date columns get the same
     * currentTimeMillis. SIZE is read from the file at this moment, so the file must be complete
     * before the call.
     */
    public static ContentValues getVideoContentValues(Context context, File file, long currentTimeMillis) {
        ContentValues contentValues = new ContentValues();
        // RELATIVE_PATH only exists from API 29. It places the entry under DCIM/<package name>,
        // the same folder the pre-29 path in saveVideoToAlbum writes to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 保存的位置
            contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }
        contentValues.put(MediaStore.Video.Media.TITLE, file.getName());
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        contentValues.put(MediaStore.Video.Media.DATE_TAKEN, currentTimeMillis);
        contentValues.put(MediaStore.Video.Media.DATE_MODIFIED, currentTimeMillis);
        contentValues.put(MediaStore.Video.Media.DATE_ADDED, currentTimeMillis);
        contentValues.put(MediaStore.Video.Media.SIZE, file.length());
        return contentValues;
    }

    /**
     * Order matters: [A@100, B@200] against [B@200, A@100] returns true because the serials at
     * index 0 differ. Two lists that are both empty by CheckUtils.isEmpty count as unchanged, and
     * an empty list against a non-empty one counts as changed.
     */
    public static boolean hasDiffUpdate(List<RecordBean> list, List<RecordBean> list2) {
        if (CheckUtils.isEmpty(list)) {
            return CheckUtils.isNotEmpty(list2);
        }

        if (CheckUtils.isEmpty(list2)) {
            return true;
        }

        if (list.size() != list2.size()) {
            return true;
        }

        // Only serial number and timestamp are compared; other RecordBean fields never trigger an
        // update.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.equals(list.get(i).getSerialNumber(), list2.get(i).getSerialNumber()) || list.get(i).getTimestamp() != list2.get(i).getTimestamp()) {
                return true;
            }
        }

        return false;
    }

    /**
     * A call made while another is in progress returns without ever invoking resultCallback. The
     * flag is cleared only inside the two callbacks below, so the next call is accepted only after
     * the helper reports back.
     */
    public static void initSdk(Context context, ResultCallback<String> resultCallback) {
        if (AppState.sdkInitializing) {
            AppLog.d("IPC TIP: 正在初始化摄像头SDK，无需重复初始化");
            return;
        }
        AppState.sdkInitializing = true;
        // Six stored values are read under keys built by IpcHelper.getSPKey.
        String string = PreferenceStore.getInstance().getString(IpcHelper.getSPKey("ipc_tenantId"));
        String string2 = PreferenceStore.getInstance().getString(IpcHelper.getSPKey("ipc_language"));
        String string3 = PreferenceStore.getInstance().getString(IpcHelper.getSPKey("ipc_countryNo"));
        String string4 = PreferenceStore.getInstance().getString(IpcHelper.getSPKey("ipc_token"));
        String string5 = PreferenceStore.getInstance().getString(IpcHelper.getSPKey("ipc_serverType"));
        String string6 = PreferenceStore.getInstance().getString(IpcHelper.getSPKey("ipc_nodeType"));
        // If any of the six is empty, the code falls back to IpcHelper.registerIpc with an empty
        // string; otherwise it initialises directly from the stored values. The stored language
        // only takes part in this completeness check and is not among the arguments passed on.
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(string2) || TextUtils.isEmpty(string3) || TextUtils.isEmpty(string4) || TextUtils.isEmpty(string5) || TextUtils.isEmpty(string6))
        {
            IpcHelper.registerIpc(context, "", new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // The result is forwarded before the flag is reset, so a retry started from
                    // inside resultCallback still sees sdkInitializing true and returns early.
                    resultCallback.onSuccess(data);
                    AppState.sdkInitializing = false;
                }

                @Override
                public void onFailure(String errorMsg) {
                    resultCallback.onFailure(errorMsg);
                    AppState.sdkInitializing = false;
                }
            });
        } else {
            // Argument order is tenant id, country number, server type, node type, then token.
            IpcHelper.initA4xSdk(context, string, string3, string5, string6, string4, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    resultCallback.onSuccess(data);
                    AppState.sdkInitializing = false;
                }

                @Override
                public void onFailure(String errorMsg) {
                    resultCallback.onFailure(errorMsg);
                    AppState.sdkInitializing = false;
                }
            });

        }
    }

    /**
     * Exact match against "290" through "293"; TextUtils.equals handles null, so null and any
     * other string return false.
     */
    public static boolean isIpcSecurityNotification(String str) {
        if (TextUtils.equals(str, "290") || TextUtils.equals(str, "291") || TextUtils.equals(str, "292") || TextUtils.equals(str, "293")) {
            return true;
        }
        return false;
    }

    /**
     * Exact string match against a fixed set: 294 through 303, then 305, 308, 309, 320 and 321.
     * Variants such as "0294" or " 294" return false.
     */
    public static boolean isIpcVideoNotification(String str) {
        if (TextUtils.equals(str, "294") || TextUtils.equals(str, "295") || TextUtils.equals(str, "296") || TextUtils.equals(str, "297") || TextUtils.equals(str, "298") || TextUtils.equals(str, "299") || TextUtils.equals(str, "300") || TextUtils.equals(str, "301")
                || TextUtils.equals(str, "302") || TextUtils.equals(str, "303") || TextUtils.equals(str, "305") || TextUtils.equals(str, "308") || TextUtils.equals(str, "309") || TextUtils.equals(str, "320") || TextUtils.equals(str, "321"))
            return true;
        return false;
    }

    /**
     * Mutates list2 in place, removing each record whose serial number equals no station's
     * getStationId. A null list2 is left alone, and an empty station list clears every record. For
     * example, stations [S1] and records [S1@1, S2@5] leave [S1@1]. The nested scan costs records
     * times stations comparisons.
     */
    public static void removeNotExistRecord(List<BaseStationBean> list, List<RecordBean> list2) {
        if (list2 == null) {
            return;
        }
        if (CheckUtils.isEmpty(list)) {
            list2.clear();
            return;
        }
        // Matches are collected first and removed afterwards, because removing from list2 during
        // its own iteration would throw ConcurrentModificationException.
        ArrayList<RecordBean> arrayList = new ArrayList<>();
        Iterator<RecordBean> iterator = list2.iterator();
        while (iterator.hasNext()) {
            RecordBean next = iterator.next();
            // z stays true, meaning no station was found, until some station id matches.
            boolean z = true;
            Iterator<BaseStationBean> iterator2 = list.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                if (TextUtils.equals(next.getSerialNumber(), iterator2.next().getStationId())) {
                    z = false;
                    break;
                }
            }
            if (z) {
                arrayList.add(next);
            }
        }
        if (CheckUtils.isNotEmpty(arrayList)) {
            AppLog.w("测试视频 移除不存在的记录...");
        }
        Iterator<RecordBean> iterator3 = arrayList.iterator();
        while (iterator3.hasNext()) {
            list2.remove(iterator3.next());
        }
    }

    /**
     * Every exception on both paths is caught and printed, so the caller gets no signal of
     * failure.
     */
    public static void saveVideoToAlbum(Context context, String str) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File file = new File(str);
            // The destination is DCIM/<packageName>/<source file name>.
            File file2 = new File(externalStoragePublicDirectory, context.getPackageName() + File.separator + file.getName());
            file2.getParentFile().mkdirs();
            FileInputStream fileInputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file2));
                // Copying goes in 1 KB chunks; read returns -1 at end of file, which ends the
                // loop.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    bufferedOutputStream.write(bArr, 0, read);
                }
                // The scan registers the new copy as video so it shows up in the gallery; on this
                // path the source file is kept.
                MediaScannerConnection.scanFile(context, new String[]{file2.getAbsolutePath()}, new String[]{"video/*"}, ScanCompletedListener.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed here whether or not the copy succeeded; a null check
                // covers a stream that never opened.
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                File file3 = new File(str);
                ContentValues videoContentValues = getVideoContentValues(context, file3, System.currentTimeMillis());
                // insert returns the new entry's uri; copyToMediaStore then fills it and deletes
                // the source.
                Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoContentValues);
                copyToMediaStore(context, contentResolver, file3, insert);
                // The same values object is reused: cleared, then only IS_PENDING = 0 is written,
                // which publishes the entry.
                videoContentValues.clear();
                videoContentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
                context.getContentResolver().update(insert, videoContentValues, null, null);
                // The broadcast asks the scanner to pick up the new entry by its content uri.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insert));
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        }
    }
}
