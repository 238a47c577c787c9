/*
 * Stand-in for JeffMony's VideoDownloader VideoDownloadUtils (com.jeffmony.downloader, published
 * by no registry): the download settings in force, the MD5 names of cache folders, and small
 * stream and MIME type helpers.
 */
package com.jeffmony.downloader.utils;

import com.jeffmony.downloader.VideoDownloadConfig;
import com.jeffmony.downloader.VideoDownloadManager;

import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class VideoDownloadUtils {
    public static VideoDownloadConfig getDownloadConfig() {
        return VideoDownloadManager.getInstance().getDownloadConfig();
    }

    public static String computeMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isM3U8Mimetype(String mimeType) {
        return mimeType != null && mimeType.toLowerCase().contains("mpegurl");
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
