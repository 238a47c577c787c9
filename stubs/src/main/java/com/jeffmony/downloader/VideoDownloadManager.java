/*
 * Stand-in for JeffMony's VideoDownloader VideoDownloadManager (com.jeffmony.downloader,
 * published by no registry): downloads videos over HTTP into the configured cache folder, at most
 * concurrentCount at a time, one folder per URL. A plain file is streamed to "video"; an M3U8
 * playlist has its segments fetched in turn and, when merging is on, joined into "merged.ts".
 * The global listener hears each state on the main thread. The names a (global listener),
 * i (tasks by URL), c (a task has ended) and a_2 are the ones the app's code uses.
 */
package com.jeffmony.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.model.VideoTaskItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the library, this stub cannot pause or resume a task: once started, a task runs in a
 * single pass to success or error.
 */
public class VideoDownloadManager {

    private static final VideoDownloadManager INSTANCE = new VideoDownloadManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final ArrayDeque<VideoTaskItem> pending = new ArrayDeque<>();
    private final List<VideoTaskItem> running = new ArrayList<>();
    /** The global listener. */
    public DownloadListener a = new DownloadListener() {
    };
    /** Every task started, by URL. */
    public final Map<String, VideoTaskItem> i = new HashMap<>();
    private VideoDownloadConfig config;

    public static VideoDownloadManager getInstance() {
        return INSTANCE;
    }

    public void initConfig(VideoDownloadConfig config) {
        this.config = config;
    }

    public VideoDownloadConfig getDownloadConfig() {
        return config;
    }

    public void setGlobalDownloadListener(DownloadListener listener) {
        this.a = listener;
    }

    public void startDownload(final VideoTaskItem item) {
        synchronized (this) {
            i.put(item.getUrl(), item);
            if (running.size() >= Math.max(1, config.concurrentCount)) {
                pending.add(item);
                post(item, State.PENDING);
                return;
            }
            running.add(item);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(item);
            }
        });
    }

    /** A task has ended: it leaves the running set and the next pending task starts. */
    public void c(VideoTaskItem item) {
        VideoTaskItem next;
        synchronized (this) {
            running.remove(item);
            next = pending.poll();
        }
        if (next != null) {
            startDownload(next);
        }
    }

    public void deleteVideoTask(VideoTaskItem item, boolean deleteFile) {
        synchronized (this) {
            pending.remove(item);
            i.remove(item.getUrl());
        }
        if (deleteFile && item.getDownloadPath() != null) {
            deleteRecursively(new File(item.getDownloadPath()));
        }
    }

    public void deleteAllVideoFiles() {
        synchronized (this) {
            pending.clear();
            i.clear();
        }
        File root = new File(config.cacheRoot);
        File[] children = root.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    private void download(VideoTaskItem item) {
        File folder = new File(config.cacheRoot, Integer.toHexString(item.getUrl().hashCode()));
        folder.mkdirs();
        post(item, State.PREPARE);
        try {
            if (item.getUrl().contains(".m3u8")) {
                downloadM3u8(item, folder);
            } else {
                File out = new File(folder, "video");
                post(item, State.START);
                copy(item, open(item.getUrl()), out, folder, 0, 0);
                item.setProgress(folder.getPath(), out.getPath(), 100f, 0, 0);
            }
            post(item, State.SUCCESS);
        } catch (IOException e) {
            post(item, State.ERROR);
        }
        c(item);
    }

    private void downloadM3u8(VideoTaskItem item, File folder) throws IOException {
        List<URL> segments = new ArrayList<>();
        URL base = new URL(item.getUrl());
        HttpURLConnection playlist = open(item.getUrl());
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(playlist.getInputStream(), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    segments.add(new URL(base, line));
                }
            }
        } finally {
            playlist.disconnect();
        }
        post(item, State.START);
        File merged = new File(folder, "merged.ts");
        for (int n = 0; n < segments.size(); n++) {
            File segment = new File(folder, n + ".ts");
            copy(item, open(segments.get(n).toString()), segment, folder, n, segments.size());
            item.setProgress(folder.getPath(), segment.getPath(), 100f * (n + 1) / segments.size(), n + 1, segments.size());
            post(item, State.PROGRESS);
        }
        if (config.shouldM3U8Merged) {
            try (OutputStream out = new FileOutputStream(merged)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n = 0; n < segments.size(); n++) {
                    File segment = new File(folder, n + ".ts");
                    try (InputStream in = new java.io.FileInputStream(segment)) {
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                    segment.delete();
                }
            }
            item.setProgress(folder.getPath(), merged.getPath(), 100f, segments.size(), segments.size());
        }
    }

    /**
     * These connections never use the ignoreCertErrors setting, unlike the library's, which accept
     * any server certificate when that setting is on.
     */
    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(config.connTimeout);
        connection.setReadTimeout(config.readTimeout);
        if (connection.getResponseCode() / 100 != 2) {
            connection.disconnect();
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        return connection;
    }

    /** Streams a response to a file; for a plain file the percentage follows the bytes. */
    private void copy(VideoTaskItem item, HttpURLConnection connection, File out, File folder, int curTs, int totalTs) throws IOException {
        long total = connection.getContentLengthLong();
        long done = 0;
        try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                os.write(buffer, 0, read);
                done += read;
                if (totalTs == 0 && total > 0) {
                    item.setProgress(folder.getPath(), out.getPath(), 100f * done / total, 0, 0);
                    post(item, State.PROGRESS);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private enum State {
        PENDING, PREPARE, START, PROGRESS, SUCCESS, ERROR
    }

    private void post(final VideoTaskItem item, final State state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener listener = a;
                switch (state) {
                    case PENDING:
                        listener.onDownloadPending(item);
                        break;
                    case PREPARE:
                        listener.onDownloadPrepare(item);
                        break;
                    case START:
                        listener.onDownloadStart(item);
                        break;
                    case PROGRESS:
                        listener.onDownloadProgress(item);
                        break;
                    case SUCCESS:
                        listener.onDownloadSuccess(item);
                        break;
                    default:
                        listener.onDownloadError(item);
                        break;
                }
            }
        });
    }

    /** Settings for initConfig. */
    public static class Build {
        private String cacheRoot;
        private int readTimeout = 60_000;
        private int connTimeout = 60_000;
        private int concurrentCount = 3;
        private boolean ignoreCertErrors;
        private boolean shouldM3U8Merged;

        public Build(Context context) {
            cacheRoot = new File(context.getCacheDir(), "Video").getPath();
        }

        public Build setCacheRoot(String cacheRoot) {
            this.cacheRoot = cacheRoot;
            return this;
        }

        public Build setTimeOut(int readTimeout, int connTimeout) {
            this.readTimeout = readTimeout;
            this.connTimeout = connTimeout;
            return this;
        }

        public Build setConcurrentCount(int concurrentCount) {
            this.concurrentCount = concurrentCount;
            return this;
        }

        public Build setIgnoreCertErrors(boolean ignoreCertErrors) {
            this.ignoreCertErrors = ignoreCertErrors;
            return this;
        }

        public Build setShouldM3U8Merged(boolean shouldM3U8Merged) {
            this.shouldM3U8Merged = shouldM3U8Merged;
            return this;
        }

        public VideoDownloadConfig buildConfig() {
            return new VideoDownloadConfig(cacheRoot, readTimeout, connTimeout, concurrentCount, ignoreCertErrors, shouldM3U8Merged);
        }
    }

    /** A step of a running task that knows its manager (this$0). */
    public static final class a_2 {
        public final VideoDownloadManager this$0;

        public a_2(VideoDownloadManager manager) {
            this.this$0 = manager;
        }
    }
}
