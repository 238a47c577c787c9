/*
 * Stand-in for JeffMony's VideoDownloader VideoDownloadException (com.jeffmony.downloader,
 * published by no registry): why a video could not be downloaded.
 */
package com.jeffmony.downloader;

public class VideoDownloadException extends Exception {
    public VideoDownloadException(String message) {
        super(message);
    }
}
