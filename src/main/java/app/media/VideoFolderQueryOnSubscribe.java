/*
 * Runs an external video query limited to paths under one folder, emits the Cursor once and
 * completes. The cursor is closed in finally right after onNext returns, so subscribers must read
 * it synchronously. getVideos(String, boolean) applies the stricter parent check.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.belvovia.common.utils.IoUtils;
import com.ai.addxbase.contentprovider.MyApp;

import rx.Observable;
import rx.Subscriber;

public final class VideoFolderQueryOnSubscribe implements Observable.OnSubscribe<Cursor> {

  public final String[] columns;
  public final String folder;

  public VideoFolderQueryOnSubscribe(String[] columns, String folder) {
    this.columns = columns;
    this.folder = folder;
  }

  @Override public void call(Subscriber<? super Cursor> subscriber) {
    Context context = MyApp.getInstance();
    Cursor cursor = null;
    try {
      // LIKE with folder plus "%" is a prefix match: "/a/b" also matches "/a/bc/x.mp4" and files
      // in subfolders, and any % or _ inside folder acts as a wildcard. Rows come oldest
      // DATE_MODIFIED first.
      cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, MediaStore.Video.Media.DATA +" like ? ", new String[] {folder+"%"}, MediaStore.Video.Media.DATE_MODIFIED);
      if (!subscriber.isUnsubscribed() && cursor != null) {
        subscriber.onNext(cursor);
      }
      subscriber.onCompleted();
    } finally {
      IoUtils.closeIO(cursor);
    }
  }
}
