/*
 * Merges the image cursor at index 0 and the video cursor at index 1, as emitted by
 * MediaCursorsOnSubscribe, into one MediaBean list using CursorJoiner. A row found only on the
 * image side must pass the extension whitelist and exist on disk; a row found only on the video
 * side must also have a positive duration. Each surviving row adds an ImageBean or VideoBean with
 * its id, uri, path, date and location (and a video's duration), and the list goes on to
 * groupMediasByDate in getMediaDirectory.
 */
package app.media;

import android.database.Cursor;
import android.database.CursorJoiner;
import android.net.Uri;
import android.provider.MediaStore;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxsettings.media.ImageBean;
import com.ai.addxsettings.media.MediaBean;
import com.ai.addxsettings.media.VideoBean;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class MediaJoinFunction implements Func1<Cursor[], List<MediaBean>> {
  public final MediaStoreDataSource source;
  public final String[] imageColumns;
  public final String[] videoColumns;

  public MediaJoinFunction(MediaStoreDataSource source, String[] imageColumns, String[] videoColumns) {
    this.source = source;
    this.imageColumns = imageColumns;
    this.videoColumns = videoColumns;
  }

  @Override public List<MediaBean> call(Cursor[] cursors) {
    List<MediaBean> mData = new ArrayList<>();
    // CursorJoiner walks both cursors, comparing the values of imageColumns with videoColumns pair
    // by pair; the two arrays must be the same length.
    CursorJoiner joiner =
        new CursorJoiner(cursors[0], imageColumns, cursors[1], videoColumns);
    mData.clear();
    while (joiner.hasNext()) {
      CursorJoiner.Result joinerResult = joiner.next();
      MediaBean b = null;
      switch (joinerResult) {
        // LEFT: the image cursor is positioned on a row with no match in the video cursor.
        case LEFT:
          b = null;
          String id = cursors[0].getString(cursors[0].getColumnIndex(MediaStore.Images.Media._ID));
          String path = cursors[0].getString(cursors[0].getColumnIndex(MediaStore.Images.Media.DATA));
          int date = cursors[0].getInt(cursors[0].getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
          float longitude = cursors[0].getFloat(cursors[0].getColumnIndex(MediaStore.Images.Media.LONGITUDE));
          float latitude = cursors[0].getFloat(cursors[0].getColumnIndex(MediaStore.Images.Media.LATITUDE));

          if (MediaStoreDataSource.isExcludedFile(source, path)
              || MediaStoreDataSource.getParentPath(source, path)== null){
            // continue here belongs to the while loop, so the row is dropped and the add below is
            // skipped.
            continue;
          }
          ImageBean image = new ImageBean();
          image.setId(Long.parseLong(id));
          image.setUri(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
          image.setUrl(path);
          image.setDate(date);
          image.setLongitude(longitude);
          image.setLatitude(latitude);
          b = image;
          break;
        case RIGHT:
          b = null;
          String id1 = cursors[1].getString(cursors[1].getColumnIndex(MediaStore.Video.Media._ID));
          String path1 = cursors[1].getString(cursors[1].getColumnIndex(MediaStore.Video.Media.DATA));
          long duration = cursors[1].getInt(cursors[1].getColumnIndex(MediaStore.Video.Media.DURATION));
          // Videos whose duration is zero or negative are dropped before any other check.
          if(duration < 1){
            continue;
          }
          int date1 = cursors[1].getInt(cursors[1].getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
          float longitude1 = cursors[1].getFloat(cursors[1].getColumnIndex(MediaStore.Video.Media.LONGITUDE));
          float latitude1 = cursors[1].getFloat(cursors[1].getColumnIndex(MediaStore.Video.Media.LATITUDE));

          if (MediaStoreDataSource.isExcludedFile(source, path1)) {
            continue;
          }
          int index = MediaStoreDataSource.DEFAULT_INDEX;
          LogUtils.w("b",android.support.v4.media.a_2.j("path: ",path1));
          String parentPath = MediaStoreDataSource.getParentPath(source, path1);
          LogUtils.w("b",android.support.v4.media.a_2.j("parentPath: ",parentPath));
          if (parentPath == null) {
            continue;
          }
          VideoBean video = new VideoBean();
          video.setId(Long.parseLong(id1));
          video.setUri(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id1));
          video.setUrl(path1);
          video.setDate(date1);
          video.setLongitude(longitude1);
          video.setLatitude(latitude1);
          video.setDuration(duration);
          b = video;
          break;
        // BOTH, where the join values match in the two cursors, falls here and adds nothing.
        default:
          break;
      }
      if (b != null) {
        mData.add(b);
      }
    }
    return mData;
  }
}
