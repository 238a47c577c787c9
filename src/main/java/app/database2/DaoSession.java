/*
 * Session on the "app_data" database: time zones, log upload records and the video cache.
 */
package app.database2;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.TimeZoneBeanDao;
import app.database.TimeZoneBean;
import com.ai.addxbase.database.daoEntity.UploadLogBeanDao;
import com.ai.addxbase.database.daoEntity.VideoCacheBeanDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Three configs cloned per session from the master's map; each holds this session's identity
     * scope.
     */
    private final DaoConfig timeZoneBeanDaoConfig;
    private final DaoConfig uploadLogBeanDaoConfig;
    private final DaoConfig videoCacheBeanDaoConfig;

    private final TimeZoneBeanDao timeZoneBeanDao;
    private final UploadLogBeanDao uploadLogBeanDao;
    private final VideoCacheBeanDao videoCacheBeanDao;

    /**
     * The map must contain all three DAO classes. DaoMaster registers exactly these three, so a
     * map from its constructor meets that rule.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        timeZoneBeanDaoConfig = daoConfigMap.get(TimeZoneBeanDao.class).clone();
        timeZoneBeanDaoConfig.initIdentityScope(type);

        uploadLogBeanDaoConfig = daoConfigMap.get(UploadLogBeanDao.class).clone();
        uploadLogBeanDaoConfig.initIdentityScope(type);

        videoCacheBeanDaoConfig = daoConfigMap.get(VideoCacheBeanDao.class).clone();
        videoCacheBeanDaoConfig.initIdentityScope(type);

        // Each DAO is created after its config gets a scope, because it takes the scope from the
        // config when built.
        timeZoneBeanDao = new TimeZoneBeanDao(timeZoneBeanDaoConfig, this);
        uploadLogBeanDao = new UploadLogBeanDao(uploadLogBeanDaoConfig, this);
        videoCacheBeanDao = new VideoCacheBeanDao(videoCacheBeanDaoConfig, this);

        // UploadLogBean and VideoCacheBean resolve to this package's classes, so entity-level
        // calls must pass those types. videoCacheBeanDao has no getter and is reached only through
        // these entity methods.
        registerDao(TimeZoneBean.class, timeZoneBeanDao);
        registerDao(UploadLogBean.class, uploadLogBeanDao);
        registerDao(VideoCacheBean.class, videoCacheBeanDao);
    }

    public TimeZoneBeanDao getTimeZoneBeanDao() {
        return timeZoneBeanDao;
    }

    public UploadLogBeanDao getUploadLogBeanDao() {
        return uploadLogBeanDao;
    }

}
