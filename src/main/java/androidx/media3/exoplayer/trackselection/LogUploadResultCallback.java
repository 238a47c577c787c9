/*
 * Serves as an HTTP result callback for log uploads (the track info factory it also was is
 * private to the served DefaultTrackSelector). The four-argument constructor puts the first value in f, the second in g and the flag
 * in d. The three-argument one fixes code 2 for plain forwarding to an upload callback. With code
 * 1, invoke() finds the uploaded cut file's record under the uploader's lock, updates its status
 * and then notifies.
 */
package androidx.media3.exoplayer.trackselection;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.OkHttpUtils;

import app.database2.UploadLogBean;

import java.util.List;

import app.log.upload.FileLogUploader;

public final class LogUploadResultCallback implements OkHttpUtils.ResultCallback {
    // selects which body invoke() runs; 2 marks the plain callback forwarder
    public final int c;
    public final Object f;
    public final boolean d;
    public final Object g;

    public LogUploadResultCallback(Object first, Object second, boolean flag, int type) {
        this.c = type;
        this.f = first;
        this.g = second;
        this.d = flag;
    }

    @Override
    public final void invoke(boolean success, String cutFileName) {
        switch (this.c) {
            case 1: {
                FileLogUploader fileLogUploader = (FileLogUploader) this.f;
                FileLogUploader.UploadCallback uploadCallback = (FileLogUploader.UploadCallback) this.g;
                boolean notify = this.d;
                // Holding the uploader's monitor keeps the record lookup, the status update and
                // the notification as one step relative to other blocks locked on the same
                // uploader.
                synchronized (fileLogUploader) {
                    LogUtils.e("FileLogUpload", "onCallbackUploadCutFile======cutFileName：" + cutFileName + "===ret:" + success);
                    // Example: "app_addx_3" splits into "app" and "3", giving file name "app.txt"
                    // and cut index "3". A name without the separator yields one part and returns
                    // here without notifying.
                    String[] split = cutFileName.split("_addx_");
                    if (split == null || split.length < 2) {
                        LogUtils.e("FileLogUpload", "onCallbackUploadCutFile======fileSplit == null || fileSplit.length<2");
                        return;
                    }
                    String fileName = split[0] + ".txt";
                    String cutIndex = split[1];
                    List<UploadLogBean> list = fileLogUploader.uploadRecords.get(fileName);
                    if (list == null || list.isEmpty()) {
                        LogUtils.e("FileLogUpload", "onCallbackUploadCutFile==needUploadRecordHashmap.isEmpty()");
                        return;
                    }
                    for (UploadLogBean uploadLogBean : list) {
                        // The comparison is on strings, so the index text must match the number's
                        // decimal form exactly. Only the first match is rewritten: status 1 on
                        // success, 0 on failure, keeping its file name, position and start time.
                        if (String.valueOf(uploadLogBean.getCutIndex()).equals(cutIndex)) {
                            fileLogUploader.addOrUpdateUploadLog(uploadLogBean.getCutIndex(), uploadLogBean.getFileName(), uploadLogBean.getPosition(), (short) (success ? 1 : 0), uploadLogBean.getStartTime());
                            break;
                        }
                    }
                    // Reports 1 for success and -1 for failure. It is skipped when the callback is
                    // null, when notify is false, or when either early return above was taken.
                    if (uploadCallback != null && notify) {
                        uploadCallback.invoke(fileName, success ? 1 : -1);
                    }
                }
                return;
            }
            // Reached by code 2 from the three-argument constructor, and by any code other than 1.
            default: {
                FileLogUploader.UploadCallback uploadCallback = (FileLogUploader.UploadCallback) this.f;
                boolean notify = this.d;
                String fileName = (String) this.g;
                if (uploadCallback != null && notify) {
                    uploadCallback.invoke(fileName, success ? 1 : -1);
                }
                return;
            }
        }
    }

    public LogUploadResultCallback(FileLogUploader.UploadCallback uploadCallback, boolean notify, String fileName) {
        this.c = 2;
        this.f = uploadCallback;
        this.d = notify;
        this.g = fileName;
    }
}
