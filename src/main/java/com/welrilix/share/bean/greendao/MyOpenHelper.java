/*
 * Open helper that GreenDaoHelper uses for the user database; it passes name and cursor factory
 * straight to the base helper, and its empty onUpgrade replaces the base class's upgrade handling.
 */
package com.welrilix.share.bean.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * 版本升级时不做任何表迁移
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
