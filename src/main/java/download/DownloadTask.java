/*
 * Holds the shared state of one download: the request, a cache directory named by the MD5 hash of
 * the request URL, headers, a listener and a thread pool, while subclasses supply start, pause and
 * resume. The constructor creates that directory and writes its absolute path back into the
 * request as its save directory. failWith shuts the pool down and notifies the listener, and
 * setPoolSize resizes the pool only while it is running.
 */
package download;

import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.VideoDownloadUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class DownloadTask {

    public final VideoTaskItem request;
    public final String finalUrl;

    public File cacheDir;
    public String urlHash;

    public Map<String, String> headers;

    public DownloadListener listener;

    public ThreadPoolExecutor executor;

    public volatile boolean paused = false;


    public final Object lock = new Object();

    public long downloadedBytes = 0;

    public long totalBytes = 0;

    public long startTime = 0;

    public float progress = 0f;

    public float speed = 0f;

    public void setDownloadTaskListener(DownloadListener listener) {
        this.listener = listener;
    }

    public abstract void startDownload();

    public abstract void pauseDownload();

    public abstract void resumeDownload();

    public DownloadTask(VideoTaskItem request,  Map<String, String> headers) {
        this.request = request;
        this.headers = headers;

        this.finalUrl = request.getFinalUrl();
        // The hash comes from getUrl rather than finalUrl, so the directory name depends only on
        // the original URL.
        this.urlHash = VideoDownloadUtils.computeMD5(request.getUrl());

        this.cacheDir = new File(VideoDownloadUtils.getDownloadConfig().getCacheRoot(), urlHash);
        // mkdir creates only this one level, so the cache root itself must already exist.
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        request.setSaveDir(cacheDir.getAbsolutePath());
    }


    public final void failWith(Exception e) {
        // Once the pool has been shut down, later calls return early, so the listener is not told
        // again after that.
        if (executor != null && executor.isShutdown()) {
            return;
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        listener.onDownloadError(request);
    }

    public final void setPoolSize(int config, int max) {
        // Resizing is skipped when no pool is set or it has already been shut down.
        if (executor != null && !executor.isShutdown()) {
            executor.setCorePoolSize(config);
            executor.setMaximumPoolSize(max);
        }
    }

}
