/*
 * Runs the external image query with the given projection when subscribed, emits the Cursor once
 * and completes. The finally block closes the cursor as soon as onNext returns, so mapping must
 * happen synchronously inside onNext.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.belvovia.common.utils.IoUtils;
import com.ai.addxbase.contentprovider.MyApp;

import rx.Observable;
import rx.Subscriber;

public final class ImageQueryOnSubscribe implements Observable.OnSubscribe<Cursor> {

  public final String[] columns;

  public ImageQueryOnSubscribe(String[] columns) {

    this.columns = columns;
  }

  @Override public void call(Subscriber<? super Cursor> subscriber) {
    Context context = MyApp.getInstance();
    Cursor cursor = null;
    try {
      // The null selection returns every row; sorting by _ID descending puts higher ids first,
      // which is the order getImages keeps.
      cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,null,
              MediaStore.Images.Media._ID + " DESC");
      if (!subscriber.isUnsubscribed() && cursor != null) {
        subscriber.onNext(cursor);
      }
      subscriber.onCompleted();
    } finally {
      IoUtils.closeIO(cursor);
    }
  }
}
