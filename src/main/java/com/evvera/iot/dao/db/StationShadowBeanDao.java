/*
 * Maps station shadow records between StationShadowBean objects and a SQLite table as a greenDAO
 * data access object; the table has one integer key and fourteen text columns. The static
 * createTable and dropTable manage the schema. The base class drives the instance methods:
 * bindValues copies an entity into an insert or update statement, readEntity and readKey rebuild
 * data from query cursors, and updateKeyAfterInsert writes the generated row id back. Column
 * position is the shared contract: the CREATE TABLE order, the 1-based bind indexes, the 0-based
 * cursor offsets and the Properties ordinals must all agree, so adding or moving a column means
 * changing every one of them together.
 */
package com.evvera.iot.dao.db;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.evvera.iot.bean.shadow.StationShadowBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

/**
 * Entities are cast to StationShadowBean, so passing any other type to the Object overloads throws
 * ClassCastException.
 */
public final class StationShadowBeanDao extends AbstractDao {

    public static final String TABLENAME = "STATION_SHADOW_BEAN";

    public StationShadowBeanDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public StationShadowBeanDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * When ifNotExists is true, IF NOT EXISTS is added to both statements, so a repeated call does
     * nothing; with false, a second call fails. The unique index on STATION_SN makes an insert
     * fail when another row already holds the same serial, though SQLite still allows several rows
     * whose serial is NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"STATION_SHADOW_BEAN\" (\"_id\" INTEGER PRIMARY KEY ,\"STATION_SN\" TEXT,\"ALARM_VOL\" TEXT,\"IP\" TEXT,\"LED_BRT\" TEXT,\"MAC\" TEXT,\"MAC_BT\" TEXT,\"SSID\" TEXT,\"SW\" TEXT,\"TYPE\" TEXT,\"VOICE_VOL\" TEXT,\"ALARM_TONE\" TEXT,\"SW_MAIN\" TEXT,\"LED_LIGHT\" TEXT,\"USER_ID\" TEXT);");
        db.execSQL("CREATE UNIQUE INDEX " + (ifNotExists ? "IF NOT EXISTS " : "") + "IDX_STATION_SHADOW_BEAN_STATION_SN_DESC ON \"STATION_SHADOW_BEAN\" (\"STATION_SN\" DESC);");
    }

    /**
     * Drops only the table; SQLite removes its indexes with it, so the unique index needs no
     * separate drop.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATION_SHADOW_BEAN\"");
    }

    /**
     * Parameters are 1-based, so the field with Properties ordinal n goes to index n + 1: for
     * example, stationSn (ordinal 1) goes to index 2 and userId (ordinal 14) to index 15.
     */
    @Override
    public final void bindValues(SQLiteStatement statement, Object object) {
        StationShadowBean stationShadowBean = (StationShadowBean) object;
        // A null field is simply skipped, so if the statement is reused, clearing first is what
        // makes that field NULL instead of keeping the previous entity's value.
        statement.clearBindings();
        Long ID = stationShadowBean.getID();
        // A null ID leaves parameter 1 NULL, which for an INTEGER PRIMARY KEY column makes SQLite
        // pick a new row id on insert; updateKeyAfterInsert then stores that id back.
        if (ID != null) {
            statement.bindLong(1, ID);
        }
        String stationSn = stationShadowBean.getStationSn();
        if (stationSn != null) {
            statement.bindString(2, stationSn);
        }
        String alarmVol = stationShadowBean.getAlarmVol();
        if (alarmVol != null) {
            statement.bindString(3, alarmVol);
        }
        String ip = stationShadowBean.getIp();
        if (ip != null) {
            statement.bindString(4, ip);
        }
        String ledBrt = stationShadowBean.getLedBrt();
        if (ledBrt != null) {
            statement.bindString(5, ledBrt);
        }
        String mac = stationShadowBean.getMac();
        if (mac != null) {
            statement.bindString(6, mac);
        }
        String macBT = stationShadowBean.getMacBT();
        if (macBT != null) {
            statement.bindString(7, macBT);
        }
        String ssid = stationShadowBean.getSsid();
        if (ssid != null) {
            statement.bindString(8, ssid);
        }
        String sw = stationShadowBean.getSw();
        if (sw != null) {
            statement.bindString(9, sw);
        }
        String type = stationShadowBean.getType();
        if (type != null) {
            statement.bindString(10, type);
        }
        String voiceVol = stationShadowBean.getVoiceVol();
        if (voiceVol != null) {
            statement.bindString(11, voiceVol);
        }
        String alarmTone = stationShadowBean.getAlarmTone();
        if (alarmTone != null) {
            statement.bindString(12, alarmTone);
        }
        String swMain = stationShadowBean.getSwMain();
        if (swMain != null) {
            statement.bindString(13, swMain);
        }
        String ledLight = stationShadowBean.getLedLight();
        if (ledLight != null) {
            statement.bindString(14, ledLight);
        }
        String userId = stationShadowBean.getUserId();
        if (userId != null) {
            statement.bindString(15, userId);
        }
    }

    /**
     * Performs the same binding as the SQLiteStatement overload, but through greenDAO's database
     * abstraction; the two must stay identical in order and indexes, or stored rows will differ
     * depending on which path the base class takes.
     */
    @Override
    public final void bindValues(DatabaseStatement databaseStatement, Object object) {
        StationShadowBean entity = (StationShadowBean) object;
        databaseStatement.clearBindings();
        Long ID = entity.getID();
        if (ID != null) {
            databaseStatement.bindLong(1, ID);
        }
        String stationSn = entity.getStationSn();
        if (stationSn != null) {
            databaseStatement.bindString(2, stationSn);
        }
        String alarmVol = entity.getAlarmVol();
        if (alarmVol != null) {
            databaseStatement.bindString(3, alarmVol);
        }
        String ip = entity.getIp();
        if (ip != null) {
            databaseStatement.bindString(4, ip);
        }
        String ledBrt = entity.getLedBrt();
        if (ledBrt != null) {
            databaseStatement.bindString(5, ledBrt);
        }
        String mac = entity.getMac();
        if (mac != null) {
            databaseStatement.bindString(6, mac);
        }
        String macBT = entity.getMacBT();
        if (macBT != null) {
            databaseStatement.bindString(7, macBT);
        }
        String ssid = entity.getSsid();
        if (ssid != null) {
            databaseStatement.bindString(8, ssid);
        }
        String sw = entity.getSw();
        if (sw != null) {
            databaseStatement.bindString(9, sw);
        }
        String type = entity.getType();
        if (type != null) {
            databaseStatement.bindString(10, type);
        }
        String voiceVol = entity.getVoiceVol();
        if (voiceVol != null) {
            databaseStatement.bindString(11, voiceVol);
        }
        String alarmTone = entity.getAlarmTone();
        if (alarmTone != null) {
            databaseStatement.bindString(12, alarmTone);
        }
        String swMain = entity.getSwMain();
        if (swMain != null) {
            databaseStatement.bindString(13, swMain);
        }
        String ledLight = entity.getLedLight();
        if (ledLight != null) {
            databaseStatement.bindString(14, ledLight);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            databaseStatement.bindString(15, userId);
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((StationShadowBean) entity);
    }

    /**
     * Returns null both for a null entity and for one not yet inserted, so the result alone cannot
     * tell those cases apart.
     */
    public Long getKey(StationShadowBean entity) {
        if (entity != null) {
            return entity.getID();
        }
        return null;
    }

    @Override
    public boolean hasKey(Object entity) {
        return hasKey((StationShadowBean) entity);
    }

    /**
     * Unlike getKey, this does not check for null, so a null entity throws NullPointerException.
     */
    public boolean hasKey(StationShadowBean entity) {
        return entity.getID() != null;
    }

    /**
     * Returning true marks these entities to the base class as changeable by update calls, not
     * only insertable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * offset is the cursor column where this entity's columns begin, which can be nonzero when
     * they follow other columns in a query. Constructor arguments follow the table order: offset +
     * 0 is _id, offset + 1 is STATION_SN, and so on up to offset + 14 for USER_ID. Each column is
     * checked with isNull first so that SQL NULL becomes a Java null, which getLong and the boxed
     * key could not otherwise express.
     */
    @Override
    public StationShadowBean readEntity(Cursor cursor, int offset) {
        return new StationShadowBean(cursor.isNull(offset + 0) ?
                null : Long.valueOf(cursor.getLong(offset + 0)),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull( offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset +  4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (StationShadowBean) entity, offset);
    }

    /**
     * Refills an existing object instead of creating one; every field is overwritten, so a NULL
     * column clears the field rather than leaving its old value.
     */
    public void readEntity(Cursor cursor, StationShadowBean entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setStationSn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarmVol(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLedBrt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMac(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMacBT(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSsid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSw(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVoiceVol(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAlarmTone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSwMain(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLedLight(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /**
     * Reads only the key column at offset + 0 and returns null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * Stores SQLite's generated row id in the entity and returns it boxed, so an entity inserted
     * with a null ID holds its real key afterwards; for example, the first insert into an empty
     * table gets row id 1.
     */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((StationShadowBean) entity).setID(rowId);
        return Long.valueOf(rowId);
    }

    /**
     * Each Property gives the 0-based ordinal, Java type, field name, primary-key flag and column
     * name. The ordinal must equal the cursor offset used in readEntity and be one less than the
     * bind index. Only ID is flagged as primary key, and it maps to _id.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property StationSn = new Property(1, String.class, "stationSn", false, "STATION_SN");
        public final static Property AlarmVol = new Property(2, String.class, "alarmVol", false, "ALARM_VOL");
        public final static Property Ip = new Property(3, String.class, "ip", false, "IP");
        public final static Property LedBrt = new Property(4, String.class, "ledBrt", false, "LED_BRT");
        public final static Property Mac = new Property(5, String.class, "mac", false, "MAC");
        public final static Property MacBT = new Property(6, String.class, "macBT", false, "MAC_BT");
        public final static Property Ssid = new Property(7, String.class, "ssid", false, "SSID");
        public final static Property Sw = new Property(8, String.class, "sw", false, "SW");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property VoiceVol = new Property(10, String.class, "voiceVol", false, "VOICE_VOL");
        public final static Property AlarmTone = new Property(11, String.class, "alarmTone", false, "ALARM_TONE");
        public final static Property SwMain = new Property(12, String.class, "swMain", false, "SW_MAIN");
        public final static Property LedLight = new Property(13, String.class, "ledLight", false, "LED_LIGHT");
        public final static Property UserId = new Property(14, String.class, "userId", false, "USER_ID");
    }

}
