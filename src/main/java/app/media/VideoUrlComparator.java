/*
 * Orders VideoBeans by url descending, e.g. "/b.mp4" before "/a.mp4"; urls must be non-null.
 */
package app.media;

import com.ai.addxsettings.media.VideoBean;

import java.util.Comparator;

public final class VideoUrlComparator implements Comparator<VideoBean> {
  @Override
  public int compare(VideoBean o1, VideoBean o2) {
    return o2.getUrl().compareTo(o1.getUrl());
  }
}
