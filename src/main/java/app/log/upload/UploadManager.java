/*
 * Lazily builds one shared holder for a FileLogUploader and forwards upload requests to it. The
 * uploader gets the API client's base URL with the upload-log path appended, and the app's log
 * directory.
 */
package app.log.upload;

import android.content.Context;

import app.cache2.DirManager;

import com.ai.addxnet.AddxApiClient;

public final class UploadManager {

    public static volatile UploadManager instance;

    public FileLogUploader uploader;

    public UploadManager() {
    }

    /**
     * This uses double-checked locking on the volatile field. The Context from the first call
     * builds the instance, and later calls return that same object whatever Context they pass.
     */
    public static UploadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager(context);
                }
            }
        }
        return instance;
    }

    public UploadManager(Context context){
        uploader = new FileLogUploader(context, AddxApiClient.getInstance().getmBaseUrl() + "/appreport/live/uploadLog", DirManager.getInstance().getLogPath());
    }

    public void startLastNeedUpload(){
    }

    public void uploadAllLog(FileLogUploader.UploadCallback callback){
        uploader.uploadAllLog(callback);
    }

    public void uploadLastDayLog(FileLogUploader.UploadCallback callback){

    }

    public void uploadLastLiveContent(){
        uploader.uploadLastLiveContent();
    }

    public void uploadOnlyLiveLog(){
        uploader.uploadOnlyLiveLog();
    }

}
