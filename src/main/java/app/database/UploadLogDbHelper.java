/*
 * Stores upload log records in the greenDAO database reached through DbManager. Records are
 * inserted or updated by id, listed whole or filtered to RET 0, pruned after five days, and
 * queried with raw SQL for per-file cut positions. The DAO calls go through the shared session,
 * which getDaoSession creates on first use, while the raw queries read the helper or the database
 * field directly.
 */
package app.database;

import android.database.Cursor;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.database.daoEntity.UploadLogBeanDao;

import java.util.ArrayList;
import java.util.List;

import app.database2.DaoSession;
import app.database2.UploadLogBean;

public final class UploadLogDbHelper {

    /**
     * 已存在则更新上传记录，否则添加
     */
    public static void addOrUpdateUploadLogToDatabase(UploadLogBean uploadLogBean) {
        // Whether a record exists is decided by loading its id, so a bean whose id is not stored
        // yet is inserted rather than updated.
        if (existUploadLog(uploadLogBean)) {
            updateUploadLog(uploadLogBean);
        } else {
            addUploadLog(uploadLogBean);
        }
    }

    /**
     * 添加上传记录
     */
    public static void addUploadLog(UploadLogBean uploadLogBean) {
        DbManager.getInstance().getDaoSession().getUploadLogBeanDao().insert(uploadLogBean);
    }


    /**
     * 清除过期的上传日志（超过 5 天）
     */
    public static void clearExpiresLog() {
        List<UploadLogBean> uploadLogList = getUploadLogList();
        List<UploadLogBean> clearList = new ArrayList<>();
        // 432000000 ms is 5 × 24 × 3600 × 1000, which is five days, and a record stamped before
        // now minus that is deleted.
        long expiresTime = System.currentTimeMillis() - 432000000L;

        if (uploadLogList != null && !uploadLogList.isEmpty()) {
            for (UploadLogBean logBean : uploadLogList) {
                // The comparison is strict, so a record exactly five days old survives this pass.
                if (logBean.getUploadTimeStamp() < expiresTime) {
                    clearList.add(logBean);
                }
            }
        }

        if (!clearList.isEmpty()) {
            DbManager.getInstance().getDaoSession().getUploadLogBeanDao().deleteInTx(clearList);
        }
    }

    /**
     * 判断是否存在上传记录
     */
    public static boolean existUploadLog(UploadLogBean uploadLogBean) {
        UploadLogBean logBean = DbManager.getInstance().getDaoSession().getUploadLogBeanDao().load(uploadLogBean.getId());
        return logBean != null;
    }

    /**
     * 获取上传日志列表
     */
    public static List<UploadLogBean> getUploadLogList() {
        DaoSession daoSession = DbManager.getInstance().getDaoSession();
        // The null checks give an empty list instead of null, so callers can iterate the result
        // directly.
        if (daoSession != null && daoSession.getUploadLogBeanDao() != null) {
            return daoSession.getUploadLogBeanDao().loadAll();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 获取所有未上传的日志记录,状态为 0 的即未上传的
     */
    public static List<UploadLogBean> getUploadLogUndoList() {
        DaoSession daoSession = DbManager.getInstance().getDaoSession();
        if (daoSession != null && daoSession.getUploadLogBeanDao() != null) {
            return daoSession.getUploadLogBeanDao().queryBuilder().where(UploadLogBeanDao.Properties.Ret.eq(0)).list();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 获取同一个文件中 CUT_INDEX 最大的一条记录，没有记录时返回空对象
     */
    public static UploadLogBean getUploadLogMaxPostionUndo(String fileName) {
        // Sorting by CUT_INDEX descending puts the highest cut first, and the loop breaks after
        // copying that one row.
        String max_index_SQL = "select * from  UPLOAD_LOG_BEAN where  FILE_NAME  = ? order by  CUT_INDEX desc";
        // Reads the helper field directly, which stays null until DbManager has been initialized
        // through init or getDaoSession.
        Cursor cursor = DbManager.getInstance().getDaoHelper().getReadableDatabase().rawQuery(max_index_SQL, new String[]{fileName});
        // When no row matches, the loop never runs and this fresh bean comes back with default
        // field values; no ID column is ever copied into it.
        UploadLogBean uploadLogBean = new UploadLogBean();
        while (cursor.moveToNext()) {
            uploadLogBean.setUploadTimeStamp(cursor.getLong(cursor.getColumnIndex("UPLOAD_TIME_STAMP")));
            uploadLogBean.setCutIndex(cursor.getInt(cursor.getColumnIndex("CUT_INDEX")));
            uploadLogBean.setRet(cursor.getShort(cursor.getColumnIndex("RET")));
            uploadLogBean.setFileName(cursor.getString(cursor.getColumnIndex("FILE_NAME")));
            uploadLogBean.setPosition(cursor.getLong(cursor.getColumnIndex("POSITION")));
            uploadLogBean.setLen(cursor.getLong(cursor.getColumnIndex("LEN")));

            LogUtils.d("uploadLogDbHelper", uploadLogBean.toString());
            break;
        }
        cursor.close();
        return uploadLogBean;
    }

    /**
     * 按文件分组，获取每个文件中 CUT_INDEX 最小的记录列表
     */
    public static List<UploadLogBean> getUploadLogMaxPostionUndoList() {
        List<UploadLogBean> uploadLogList = new ArrayList<>();
        // SQLite fills the bare a.* columns of a min() aggregate from the row that holds the
        // minimum, so each file yields its lowest CUT_INDEX row.
        String max_index_SQL = "select min(CUT_INDEX), a.* from  UPLOAD_LOG_BEAN a group by FILE_NAME";
        // getDb returns the field set by init, which stays null until DbManager has been
        // initialized.
        Cursor cursor = DbManager.getInstance().getDb().rawQuery(max_index_SQL, new String[]{});
        while (cursor.moveToNext()) {
            UploadLogBean uploadLogBean = new UploadLogBean();
            uploadLogBean.setUploadTimeStamp(cursor.getLong(cursor.getColumnIndex("UPLOAD_TIME_STAMP")));
            uploadLogBean.setCutIndex(cursor.getInt(cursor.getColumnIndex("CUT_INDEX")));
            uploadLogBean.setRet(cursor.getShort(cursor.getColumnIndex("RET")));
            uploadLogBean.setFileName(cursor.getString(cursor.getColumnIndex("FILE_NAME")));
            uploadLogBean.setPosition(cursor.getLong(cursor.getColumnIndex("POSITION")));
            uploadLogBean.setLen(cursor.getLong(cursor.getColumnIndex("LEN")));

            LogUtils.d("uploadLogDbHelper", uploadLogBean.toString());
            uploadLogList.add(uploadLogBean);
        }
        cursor.close();
        return uploadLogList;
    }

    /**
     * An update matches on the bean's key, so it expects the record to exist already, which
     * addOrUpdateUploadLogToDatabase checks first.
     */
    public static void updateUploadLog(UploadLogBean uploadLogBean) {
        DbManager.getInstance().getDaoSession().getUploadLogBeanDao().update(uploadLogBean);
    }
}
