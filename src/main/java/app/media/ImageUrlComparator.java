/*
 * Orders ImageBeans by url descending, e.g. "/b.jpg" before "/a.jpg"; urls must be non-null.
 */
package app.media;

import com.ai.addxsettings.media.ImageBean;

import java.util.Comparator;

public final class ImageUrlComparator implements Comparator<ImageBean> {
  @Override public int compare(ImageBean o1, ImageBean o2) {
    return o2.getUrl().compareTo(o1.getUrl());
  }
}
