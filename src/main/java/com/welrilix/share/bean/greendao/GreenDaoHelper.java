/*
 * Process-wide holder that opens the user database once and keeps its DaoMaster and DaoSession
 * until reset() releases them. initialize must run before getDaoSession returns anything, and
 * after reset the session is null again until the next initialize. initialize and reset share one
 * lock, so neither sees the other half done.
 */
package com.welrilix.share.bean.greendao;

import android.content.Context;

import com.welrilix.share.utils.Logger;

public class GreenDaoHelper {

    public static final String DB_NAME = "xxk.db";

    /**
     * Repeated calls do nothing while isInitialized is true, so several screens can call this
     * without opening a second connection.
     */
    public synchronized void initialize(Context context) {
        if (this.isInitialized) {
            return;
        } else {
            DaoMaster.OpenHelper helper = new MyOpenHelper(context, DB_NAME, null);
            this.daoMaster = new DaoMaster(helper.getWritableDatabase());
            this.daoSession = this.daoMaster.newSession();
            this.isInitialized = true;
            Logger.debug("*******************************初始化用户数据库*******************************");
        }
    }

    /**
     * The session is cleared before its database is closed, and the flag drops to false last, so a
     * later initialize reopens everything from scratch.
     */
    public synchronized void reset() {
        if (this.isInitialized) {
            this.daoSession.clear();
            this.daoSession = null;
            this.daoMaster.getDatabase().close();
            this.daoMaster = null;
            this.isInitialized = false;
            Logger.debug("*******************************释放用户数据库*******************************");
        }
    }

    /**
     * Not synchronized; returns null before initialize or after reset, so callers must not keep
     * the value across a reset.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    private DaoSession daoSession;
    private DaoMaster daoMaster;
    private boolean isInitialized;
    /**
     * volatile so the double-checked lock in getInstance never hands another thread a half-built
     * instance.
     */
    private static volatile GreenDaoHelper mHelper;

    public static GreenDaoHelper getInstance() {
        if (mHelper == null) {
            synchronized (GreenDaoHelper.class) {
                if (mHelper == null) {
                    mHelper = new GreenDaoHelper();
                }
            }
        }
        return mHelper;
    }
}
