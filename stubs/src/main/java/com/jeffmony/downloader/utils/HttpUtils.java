/*
 * Stand-in for JeffMony's VideoDownloader HttpUtils (com.jeffmony.downloader, published by no
 * registry): opens HTTP connections for a download with its headers and the configured timeouts.
 */
package com.jeffmony.downloader.utils;

import com.jeffmony.downloader.VideoDownloadConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtils {
    public static boolean matchHttpSchema(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** Certificates are always checked here; the app turns ignoring them off. */
    public static HttpURLConnection getConnection(String url, Map<String, String> headers, boolean ignoreCertErrors) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        VideoDownloadConfig config = VideoDownloadUtils.getDownloadConfig();
        connection.setConnectTimeout(config.getConnTimeout());
        connection.setReadTimeout(config.getReadTimeout());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        connection.connect();
        return connection;
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
