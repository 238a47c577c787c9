/*
 * Keeps the rows of greenDAO tables across a schema upgrade: each table is copied to a temporary
 * table, dropped, created again in its new form through its DAO, and refilled from the copy with
 * the columns both forms share; columns that are new get their defaults.
 */
package app.migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Works through the DAO classes in the order given, each with its own table, and reaches each
 * DAO's static createTable through reflection. tableExists decides whether a copy is needed at
 * all, and columns supplies the column names on both sides. A table that did not exist before is
 * only created.
 */
public final class MigrationHelper {

    @SuppressWarnings("unchecked")
    public static void migrate(SQLiteDatabase sqliteDatabase, Class<?>... daoClasses) {
        Database db = new StandardDatabase(sqliteDatabase);
        for (Class<?> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, (Class<? extends AbstractDao<?, ?>>) daoClass);
            String table = config.tablename;
            String temp = table + "_TEMP";
            boolean exists = tableExists(db, table);
            if (exists) {
                db.execSQL("DROP TABLE IF EXISTS " + temp);
                // CREATE TABLE AS copies column names and rows but not keys, constraints or
                // indexes; the new table gets those from createTable.
                db.execSQL("CREATE TEMPORARY TABLE " + temp + " AS SELECT * FROM " + table);
                db.execSQL("DROP TABLE " + table);
            }
            // Called with true as its second argument, the flag greenDAO uses for IF NOT EXISTS.
            invoke(daoClass, "createTable", db);
            if (exists) {
                List<String> common = new ArrayList<>(columns(db, temp));
                // Columns are matched by exact name, in the old table's order. A renamed column's
                // data is not carried over, and with no shared column every row is lost.
                common.retainAll(columns(db, table));
                if (!common.isEmpty()) {
                    String names = TextUtils.join(",", common);
                    db.execSQL("INSERT INTO " + table + " (" + names + ") SELECT " + names + " FROM " + temp);
                }
                db.execSQL("DROP TABLE " + temp);
            }
        }
    }

    public static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    public static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, so only the column names are read.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }

    public static void invoke(Class<?> daoClass, String name, Database db) {
        try {
            Method method = daoClass.getDeclaredMethod(name, Database.class, boolean.class);
            method.invoke(null, db, true);
        } catch (Exception e) {
            // Any reflection failure, including a missing createTable or one that throws, surfaces
            // as IllegalStateException naming the DAO.
            throw new IllegalStateException("cannot " + name + " for " + daoClass.getSimpleName(), e);
        }
    }
}
