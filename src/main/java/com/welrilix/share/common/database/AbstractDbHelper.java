/*
 * Base for database helpers that keeps the context, a database name and a version fixed at 1,
 * while subclasses supply the SQLiteOpenHelper and SQLiteDatabase they use.
 */
package com.welrilix.share.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

/**
 * 下载任务类数据的数据访问层抽象类
 * 描述：主要用于db操作
 */
public abstract class AbstractDbHelper {
    protected static final String TAG = "AbstractDbHelper";
	private int version = 1;
    protected String dbName;
    protected Context context = null;

    public AbstractDbHelper(Context context, String dbName) {
        this.context = context;
        // A null or empty name falls back to the default file name, so getDbName never returns an
        // empty value.
        if (TextUtils.isEmpty(dbName)) {
            this.dbName = "easy_file_downloader.db";
        } else {
            this.dbName = dbName;
        }
    }

    protected abstract SQLiteOpenHelper getOpenHelper();

    public String getDbName() {
        return dbName;
    }

    public int getVersion() {
        return version;
    }

    protected abstract SQLiteDatabase getDatabase();
}
