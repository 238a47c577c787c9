/*
 * Queries external images and external videos with their own projections and emits both cursors as
 * one array, images at index 0 and videos at index 1, the order MediaJoinFunction expects. Both
 * are closed in finally once onNext returns, so the join must run synchronously inside it.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.belvovia.common.utils.IoUtils;
import com.ai.addxbase.contentprovider.MyApp;

import rx.Observable;
import rx.Subscriber;

public final class MediaCursorsOnSubscribe implements Observable.OnSubscribe<Cursor[]> {
  public final String[] imageColumns;
  public final String[] videoColumns;

  public MediaCursorsOnSubscribe(String[] imageColumns, String[] videoColumns) {
    this.imageColumns = imageColumns;
    this.videoColumns = videoColumns;
  }

  @Override public void call(Subscriber<? super Cursor[]> subscriber) {
    Context context = MyApp.getInstance();
    Cursor[] cursors = new Cursor[2];
    try {
      cursors[0] = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns);
      cursors[1] = MediaStore.Video.query(context.getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoColumns);
      // The array is emitted only when both queries returned a cursor; otherwise subscribers get
      // only onCompleted.
      if (!(subscriber.isUnsubscribed()) && (cursors[0] != null) && (cursors[1] != null)) {
        subscriber.onNext(cursors);
      }
      subscriber.onCompleted();
    } finally {
      IoUtils.closeIO(cursors[0]);
      IoUtils.closeIO(cursors[1]);
    }
  }
}
