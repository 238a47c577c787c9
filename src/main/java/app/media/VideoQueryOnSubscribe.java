/*
 * Runs the external video query with the given projection when subscribed, emits the Cursor once,
 * then completes. The cursor is closed in finally right after onNext returns, so subscribers must
 * read it synchronously inside onNext.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.belvovia.common.utils.IoUtils;
import com.ai.addxbase.contentprovider.MyApp;

import rx.Observable;
import rx.Subscriber;

public final class VideoQueryOnSubscribe implements Observable.OnSubscribe<Cursor> {

  public final String[] columns;

  public VideoQueryOnSubscribe(String[] columns) {
    this.columns = columns;
  }

  @Override public void call(Subscriber<? super Cursor> subscriber) {
    Context context = MyApp.getInstance();
    Cursor cursor = null;
    try {
      cursor = MediaStore.Video.query(context.getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns);
      if (!subscriber.isUnsubscribed() && cursor != null) {
        subscriber.onNext(cursor);
      }
      // Completes even when nothing was emitted, so observers of a null cursor or an unsubscribed
      // call get completion without a list.
      subscriber.onCompleted();
    } finally {
      IoUtils.closeIO(cursor);
    }
  }
}
