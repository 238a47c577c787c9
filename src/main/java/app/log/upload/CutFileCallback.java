/*
 * Merges the per-chunk results of one file's split upload into a single result for the caller's
 * callback. The counters it uses live on the shared FileLogUploader and are keyed by file name, so
 * every chunk of that file updates the same pair.
 */
package app.log.upload;

import com.belvovia.common.utils.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class CutFileCallback implements FileLogUploader.UploadCallback {
    public final FileLogUploader.UploadCallback callback;
    public final double fileSpanCount;
    public final String fileName;

    public final FileLogUploader uploader;

    public CutFileCallback(FileLogUploader fileLogUploader, String str, double d, FileLogUploader.UploadCallback uploadCallback) {
        this.uploader = fileLogUploader;
        this.fileName = str;
        this.fileSpanCount = d;
        this.callback = uploadCallback;
    }

    /**
     * Every result increments the return count, and ret 1 also increments the success count. When
     * the return count equals fileSpanCount, the outer callback fires with 1 if every chunk
     * succeeded and -1 otherwise. For example, with three chunks returning 1, -1, 1, the third
     * call sees three returns and two successes and reports -1.
     */
    @Override
    public final void invoke(String str, int i) {
        if (!this.uploader.cutRetCounts.containsKey(this.fileName)) {
            this.uploader.cutRetCounts.put(this.fileName, new AtomicInteger(0));
        }
        if (!this.uploader.cutSuccessCounts.containsKey(this.fileName)) {
            this.uploader.cutSuccessCounts.put(this.fileName, new AtomicInteger(0));
        }
        if (i == 1) {
            this.uploader.cutSuccessCounts.get(this.fileName).incrementAndGet();
        }
        this.uploader.cutRetCounts.get(this.fileName).incrementAndGet();
        LogUtils.e("FileLogUpload", "uploadLogInternal======ret:" + i + "=====fileSpanCount:" + this.fileSpanCount + "====mUploadCutFileRetCount:" + this.uploader.cutRetCounts.get(this.fileName) + "===mUploadCutFileSuccessedCount:" + this.uploader.cutSuccessCounts.get(this.fileName));
        if (this.fileSpanCount == this.uploader.cutRetCounts.get(this.fileName).get()) {
            if (this.fileSpanCount == this.uploader.cutSuccessCounts.get(this.fileName).get()) {
                this.callback.invoke(str, 1);
            } else {
                this.callback.invoke(str, -1);
            }
        }
    }

}
