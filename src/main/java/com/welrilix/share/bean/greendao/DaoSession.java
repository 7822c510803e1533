/*
 * Session over the user database, created by GreenDaoHelper through DaoMaster.newSession() and
 * cleared in its reset(); it hands only the Database to AbstractDaoSession and builds no DAO
 * instances of its own.
 */
package com.welrilix.share.bean.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
    }

    public void clear() {
    }
}
