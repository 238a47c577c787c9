/*
 * Runs the external image-thumbnail query with the given projection when subscribed, emits the
 * Cursor once and completes. The finally block closes the cursor as soon as onNext returns, so it
 * must be consumed synchronously.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.belvovia.common.utils.IoUtils;
import com.ai.addxbase.contentprovider.MyApp;

import rx.Observable;
import rx.Subscriber;

public final class ThumbnailQueryOnSubscribe implements Observable.OnSubscribe<Cursor> {

  public final String[] columns;

  public ThumbnailQueryOnSubscribe(String[] columns) {
    this.columns = columns;
  }

  @Override public void call(Subscriber<? super Cursor> subscriber) {
    Context context = MyApp.getInstance();
    Cursor cursor = null;
    try {
      // No sort order is passed, so rows arrive in the provider's default order, which
      // getThumbnail then reverses.
      cursor =  MediaStore.Images.Thumbnails.query(context.getContentResolver(), MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns);
      if (!subscriber.isUnsubscribed() && cursor != null) {
        subscriber.onNext(cursor);
      }
      subscriber.onCompleted();
    } finally {
      IoUtils.closeIO(cursor);
    }
  }
}
