/*
 * SourceInfoStorage kept in a small SQLite table (url, length, mime), so what is known about a
 * cached source survives restarts. put replaces the row for the key.
 */
package app.source;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import config.AppResConfig;

/**
 * Each get and put opens the database through the helper on demand, and release closes it. put
 * reads info's fields directly, so a null info throws NullPointerException.
 */
public final class PersistentSourceInfoStorage extends SQLiteOpenHelper implements SourceInfoStorage {

    public static final String TABLE = "SourceInfo";

    public PersistentSourceInfoStorage(Context context) {
        // The schema is version 1 and onUpgrade is empty, so the helper runs onCreate only when
        // the database file is first created.
        super(context, "AndroidVideoCache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " url TEXT NOT NULL, mime TEXT, length INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public AppResConfig get(String key) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "url=?", new String[]{key}, null, null, null)) {
            // A key with no row returns null rather than an empty AppResConfig, so callers must
            // check for null. If several rows share the url, only the first is read.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return new AppResConfig(cursor.getString(cursor.getColumnIndexOrThrow("url")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("length")),
                    cursor.getString(cursor.getColumnIndexOrThrow("mime")));
        }
    }

    @Override
    public void put(String key, AppResConfig info) {
        ContentValues values = new ContentValues();
        values.put("url", info.url);
        values.put("length", info.length);
        values.put("mime", info.mime);
        SQLiteDatabase db = getWritableDatabase();
        // update returns how many rows matched key, and a new row is inserted only when that count
        // is 0. Rows are matched by key, but the url written is info.url, and get later finds the
        // row only by that stored url.
        if (db.update(TABLE, values, "url=?", new String[]{key}) == 0) {
            db.insert(TABLE, null, values);
        }
    }

    @Override
    public void release() {
        close();
    }
}
