/*
 * Contract for reading device media as rx Observables: flat lists of images, videos and
 * thumbnails, video lists limited to one folder, and Directory results that bucket media by day.
 * MediaStoreDataSource implements it.
 */
package app.media;

import com.ai.addxsettings.media.Directory;
import com.ai.addxsettings.media.ImageBean;
import com.ai.addxsettings.media.MediaBean;
import com.ai.addxsettings.media.VideoBean;

import java.util.List;

import rx.Observable;

public interface MediaDataSource {
  Observable<List<ImageBean>> getImages();
  Observable<List<ImageBean>> getImage(String parentUrl,boolean is360Image);
  Observable<List<ImageBean>> getImageWithThumb();
  Observable<Directory<MediaBean>> getMediaDirectory();
  Observable<Directory<ImageBean>> getImageDirectory();
  Observable<Directory<VideoBean>> getVideoDirectory();
  Observable<List<ImageBean>> getThumbnail();
  Observable<List<VideoBean>> getVideos(String parentUrl,boolean is360Video);
  Observable<List<VideoBean>> getVideos();

}
