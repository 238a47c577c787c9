/*
 * Stand-in for JeffMony's VideoDownloader video-info listener (com.jeffmony.downloader, published
 * by no registry): told whether probing a video before its download worked.
 */
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

public interface VideoInfoListener {
    void onBaseVideoInfoSuccess(VideoTaskItem item);

    void onBaseVideoInfoFailed(Exception e);
}
