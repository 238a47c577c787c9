/*
 * Maps CountryBean objects to rows of the COUNTRY_BEAN table of data.db through greenDAO: the
 * Properties (ordinal, property name, column), the table SQL, statement binding and cursor reading
 * all keep the column order of the entity's full constructor. The country list is stored whole and
 * cleared whole, so the table has no index beyond its key.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evvera.iot.bean.result.CountryBean;
import app.dao.DaoSession;

/** 
 * DAO for table "COUNTRY_BEAN".
*/
public class CountryBeanDao extends AbstractDao<CountryBean, Long> {

    /**
     * The same name is written literally into the SQL of createTable and dropTable, so a rename
     * must change all three places together.
     */
    public static final String TABLENAME = "COUNTRY_BEAN";

    /**
     * Properties of entity CountryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: bindValues binds it at that index plus one
         * and readEntity reads it at offset plus that index, so ID at ordinal 0 is bind slot 1 and
         * cursor column offset + 0. Only ID is flagged as primary key, stored in the _id column.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property CountryNameZh = new Property(1, String.class, "countryNameZh", false, "COUNTRY_NAME_ZH");
        public final static Property CountryNameEn = new Property(2, String.class, "countryNameEn", false, "COUNTRY_NAME_EN");
        public final static Property CountryNameEnFull = new Property(3, String.class, "countryNameEnFull", false, "COUNTRY_NAME_EN_FULL");
        public final static Property Letter2Code = new Property(4, String.class, "letter2Code", false, "LETTER2_CODE");
        public final static Property Letter3Code = new Property(5, String.class, "letter3Code", false, "LETTER3_CODE");
        public final static Property NumberCode = new Property(6, String.class, "numberCode", false, "NUMBER_CODE");
        public final static Property Other = new Property(7, String.class, "other", false, "OTHER");
        public final static Property MqttRegion = new Property(8, String.class, "mqttRegion", false, "MQTT_REGION");
        public final static Property RfBand = new Property(9, String.class, "rfBand", false, "RF_BAND");
        /**
         * A new column would take ordinal 11, bind slot 12 and cursor column offset + 11, and
         * needs matching lines in createTable, both bindValues methods and both readEntity
         * methods.
         */
        public final static Property RfBand2nd = new Property(10, String.class, "rfBand2nd", false, "RF_BAND2ND");
    }


    /**
     * Builds the DAO without a session; the second constructor also passes the DaoSession to the
     * base class.
     */
    public CountryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CountryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE statement fails when the table is already there; true
        // lets the same call run on a database that already has it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is the row id, so a row inserted with _id left
        // NULL gets a new id that updateKeyAfterInsert copies back. Every other column is nullable
        // TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNTRY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"COUNTRY_NAME_ZH\" TEXT," + // 1: countryNameZh
                "\"COUNTRY_NAME_EN\" TEXT," + // 2: countryNameEn
                "\"COUNTRY_NAME_EN_FULL\" TEXT," + // 3: countryNameEnFull
                "\"LETTER2_CODE\" TEXT," + // 4: letter2Code
                "\"LETTER3_CODE\" TEXT," + // 5: letter3Code
                "\"NUMBER_CODE\" TEXT," + // 6: numberCode
                "\"OTHER\" TEXT," + // 7: other
                "\"MQTT_REGION\" TEXT," + // 8: mqttRegion
                "\"RF_BAND\" TEXT," + // 9: rfBand
                "\"RF_BAND2ND\" TEXT);"); // 10: rfBand2nd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNTRY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the numbered parameters 1 to 11 in Properties order; a null field is not bound at all,
     * which leaves that parameter NULL only because of the clearBindings call below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CountryBean entity) {
        // Bindings on a prepared statement persist until cleared, so without this a null field
        // skipped below would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // A null ID leaves parameter 1 NULL, which lets SQLite choose the key on insert.
            stmt.bindLong(1, ID);
        }
 
        String countryNameZh = entity.getCountryNameZh();
        if (countryNameZh != null) {
            stmt.bindString(2, countryNameZh);
        }
 
        String countryNameEn = entity.getCountryNameEn();
        if (countryNameEn != null) {
            stmt.bindString(3, countryNameEn);
        }
 
        String countryNameEnFull = entity.getCountryNameEnFull();
        if (countryNameEnFull != null) {
            stmt.bindString(4, countryNameEnFull);
        }
 
        String letter2Code = entity.getLetter2Code();
        if (letter2Code != null) {
            stmt.bindString(5, letter2Code);
        }
 
        String letter3Code = entity.getLetter3Code();
        if (letter3Code != null) {
            stmt.bindString(6, letter3Code);
        }
 
        String numberCode = entity.getNumberCode();
        if (numberCode != null) {
            stmt.bindString(7, numberCode);
        }
 
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(8, other);
        }
 
        String mqttRegion = entity.getMqttRegion();
        if (mqttRegion != null) {
            stmt.bindString(9, mqttRegion);
        }
 
        String rfBand = entity.getRfBand();
        if (rfBand != null) {
            stmt.bindString(10, rfBand);
        }
 
        String rfBand2nd = entity.getRfBand2nd();
        if (rfBand2nd != null) {
            stmt.bindString(11, rfBand2nd);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement type; its slot order must stay identical to
     * the DatabaseStatement version, or the two write paths would store fields in different
     * columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CountryBean entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String countryNameZh = entity.getCountryNameZh();
        if (countryNameZh != null) {
            stmt.bindString(2, countryNameZh);
        }
 
        String countryNameEn = entity.getCountryNameEn();
        if (countryNameEn != null) {
            stmt.bindString(3, countryNameEn);
        }
 
        String countryNameEnFull = entity.getCountryNameEnFull();
        if (countryNameEnFull != null) {
            stmt.bindString(4, countryNameEnFull);
        }
 
        String letter2Code = entity.getLetter2Code();
        if (letter2Code != null) {
            stmt.bindString(5, letter2Code);
        }
 
        String letter3Code = entity.getLetter3Code();
        if (letter3Code != null) {
            stmt.bindString(6, letter3Code);
        }
 
        String numberCode = entity.getNumberCode();
        if (numberCode != null) {
            stmt.bindString(7, numberCode);
        }
 
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(8, other);
        }
 
        String mqttRegion = entity.getMqttRegion();
        if (mqttRegion != null) {
            stmt.bindString(9, mqttRegion);
        }
 
        String rfBand = entity.getRfBand();
        if (rfBand != null) {
            stmt.bindString(10, rfBand);
        }
 
        String rfBand2nd = entity.getRfBand2nd();
        if (rfBand2nd != null) {
            stmt.bindString(11, rfBand2nd);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor row; with offset 3 the key
        // is read from column 3 and the last field from column 13.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CountryBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order; since all ten after ID are String,
        // swapping two lines still compiles but stores each value in the wrong field. The isNull
        // test keeps a SQL NULL as a Java null instead of whatever the getter returns for NULL.
        CountryBean entity = new CountryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // countryNameZh
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // countryNameEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryNameEnFull
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // letter2Code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // letter3Code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // numberCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // other
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mqttRegion
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // rfBand
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // rfBand2nd
        );
        return entity;
    }
     
    /**
     * Overwrites every field of the given entity, setting null where the column is NULL, so no
     * value from before the call survives.
     */
    @Override
    public void readEntity(Cursor cursor, CountryBean entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCountryNameZh(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountryNameEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountryNameEnFull(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLetter2Code(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLetter3Code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNumberCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOther(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMqttRegion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRfBand(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRfBand2nd(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CountryBean entity, long rowId) {
        // rowId is the SQLite row id of the new row, which equals _id here; for example an entity
        // inserted with ID null and given row id 5 leaves with ID 5, so later updates and deletes
        // find its row.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CountryBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountryBean entity) {
        // The entity must not be null here; this reports true once ID is set, either by the caller
        // or by updateKeyAfterInsert.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Every column, ID included, has a setter on the entity, which updateKeyAfterInsert and
        // the in-place readEntity depend on.
        return true;
    }
    
}
