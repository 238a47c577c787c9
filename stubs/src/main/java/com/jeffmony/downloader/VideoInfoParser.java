/*
 * Stand-in for JeffMony's VideoDownloader video-info parser (com.jeffmony.downloader, published by
 * no registry): what a probe learns about a video before its download: the size of a plain file,
 * the number of segments of an M3U8 playlist.
 */
package com.jeffmony.downloader;

import com.jeffmony.downloader.listener.VideoInfoListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.HttpUtils;
import com.jeffmony.downloader.utils.VideoDownloadUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Map;

public class VideoInfoParser {
    /** Counts the playlist's segments into the item, then reports it. */
    public void parseM3U8Info(VideoTaskItem item, Map<String, String> headers, VideoInfoListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = HttpUtils.getConnection(item.getFinalUrl(), headers, VideoDownloadUtils.getDownloadConfig().shouldIgnoreCertErrors());
            int segments = 0;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        segments++;
                    }
                }
            }
            item.setProgress(item.getDownloadPath(), item.getFilePath(), 0f, 0, segments);
            listener.onBaseVideoInfoSuccess(item);
        } catch (IOException e) {
            listener.onBaseVideoInfoFailed(e);
        } finally {
            HttpUtils.closeConnection(connection);
        }
    }

    /** The length the response announces, or -1 when it announces none. */
    public long fetchContentLength(VideoTaskItem item, Map<String, String> headers, HttpURLConnection connection, boolean retried) {
        return connection.getContentLengthLong();
    }
}
