/*
 * Completion handler for the trailing live-log upload; it only logs the returned status code.
 */
package app.log.upload;

import com.belvovia.common.utils.LogUtils;

public final class LiveLogCallback implements FileLogUploader.UploadCallback {


    @Override
    public void invoke(String str, int i) {
        LogUtils.d("FileLogUpload", "uploadLastLiveContent====invoke======ret:" + i);
    }

}
