/*
 * Extends the generated greenDAO master so that a newly created database is seeded with time zone
 * rows read from the bundled timeZone.json asset. DatabaseOpenHelper does the seeding in onCreate.
 * Its onUpgrade drops every table and then calls onCreate, so an upgrade always ends with a
 * freshly seeded database and none of the earlier rows. newMySession builds a helper, a writable
 * database and a session in one call.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.belvovia.common.utils.IoUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.A4xContext;
import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.dao.TimeZoneBeanDao;
import app.database2.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.json.JSONArray;
import org.json.JSONException;

public  final class DaoMaster extends app.database2.DaoMaster {


    public DaoMaster(SQLiteDatabase db) {
        super(db);
    }

    public DaoMaster(Database db) {
        super(db);
    }

    @Override
    public DaoSession newSession() {
        return super.newSession();
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return super.newSession(type);
    }

    public static final class DatabaseOpenHelper extends app.database2.DaoMaster.OpenHelper {
        public DatabaseOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Runs the parent's onCreate before touching the asset, so the parent's setup is in place
         * even when seeding later fails.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "greenDAO onCreate ");
            super.onCreate(db);
            InputStream open = null;
            try {
                open = A4xContext.getInstance().getmContext().getAssets().open("timeZone.json");
            } catch (IOException e) {
                e.printStackTrace();
                // A missing or unreadable asset ends seeding here, leaving no time zone rows in
                // the new database.
                return;
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            StringBuilder builder = new StringBuilder();
            String line = null;
            try {
                // Lines are joined without separators, which is harmless for JSON because line
                // breaks are only whitespace there; a read error keeps the text read so far and
                // still goes on to parsing.
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeIO(bufferedReader);
            }
            List<TimeZoneBean> timeZoneList = new ArrayList<>();
            // Wraps the same db handle in a fresh generated master, so the DAO writes into the
            // database that is still being created.
            TimeZoneBeanDao timeZoneBeanDao = new app.database2.DaoMaster(db).newSession().getTimeZoneBeanDao();
            try {
                JSONArray jsonArray = new JSONArray(builder.toString());
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into its JSON text by org.json and then mapped
                    // onto TimeZoneBean by fastjson.
                    TimeZoneBean timeZoneBean = JSON.parseObject(jsonArray.getString(i), TimeZoneBean.class);
                    timeZoneList.add(timeZoneBean);
                    LogUtils.d("TimeZoneBean", timeZoneBean.toString());
                }
                // All rows go in as one transaction after the loop, so a JSONException on any
                // element means none of them are inserted.
                timeZoneBeanDao.insertInTx(timeZoneList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO",
                    "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Any upgrade, whatever the two versions are, discards all stored data before onCreate
            // rebuilds and reseeds the database.
            dropAllTables(db, true);
            onCreate(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Downgrades are left to the parent implementation instead of dropping tables here.
            super.onDowngrade(db, oldVersion, newVersion);
        }
    }

    /**
     * Opens the named database and returns a new session on it.
     */
    public static DaoSession newMySession(Context context, String name) {
        // Each call builds its own helper and master, separate from the ones DbManager keeps.
        DatabaseOpenHelper helper = new DatabaseOpenHelper(context, name);
        Database db = helper.getWritableDb();
        return new DaoMaster(db).newSession();
    }
}
