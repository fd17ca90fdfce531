/*
 * Opens the downloader's SQLite database through one shared helper at schema version 15. The first
 * read access that has a context prepares a folder named from the package and runs one setup
 * statement. onConfigure may turn off write-ahead logging, and onCreate builds a fresh schema.
 * onUpgrade walks older schemas forward step by step, while onDowngrade only logs.
 */
package com.ss.android.socialbase.downloader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import f4.StringDecoder;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.io.File;

/**
 * 下载数据库帮助类
 */
public class DownloadDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * helper once it is assigned.
     */
    private static volatile DownloadDatabaseHelper instance;
    /**
     * Set only after the setup in getReadableDatabase succeeds; while false, that setup is retried
     * on each call that has a context.
     */
    private boolean initialized = false;

    private DownloadDatabaseHelper() {
        super(Downloader2.getContext(), StringDecoder.decode("", ""), null, 15);

    }

    /**
     * The unlocked check keeps later calls free of locking, and the second check inside the lock
     * stops two threads that both saw null from building two helpers.
     */
    public static DownloadDatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadDatabaseHelper.class) {
                if (instance == null) {
                    instance = new DownloadDatabaseHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        Context context = Downloader2.getContext();
        if (!initialized && context != null) {
            try {
                String pkg_name = context.getPackageName();
                String pkg_folder = StringDecoder.decode("", "")
                        + pkg_name + StringDecoder.decode("", "");

                File pkg_folder_file = new File(pkg_folder);
                // mkdir creates only the last path element and its result is ignored, so a missing
                // parent leaves the folder absent without an exception.
                if (!pkg_folder_file.exists())
                    pkg_folder_file.mkdir();
                // Opening the database here may itself run onConfigure and onCreate or onUpgrade
                // before the decoded statement executes.
                super.getReadableDatabase()
                        .execSQL(StringDecoder.decode("", ""));
                initialized = true;
            } catch (Exception e) {
                // Failures are only printed; initialized stays false, so the next call repeats the
                // setup.
                e.printStackTrace();
            }
            return super.getReadableDatabase();
        } else {
            return super.getReadableDatabase();
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);

        // Needs both a positive setting value and API level 28; on any other level the setting has
        // no effect.
        if (DownloadSettings.getInstance().getInt(StringDecoder.decode("", ""))>0) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                db.disableWriteAheadLogging();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only for a database with no schema yet, so a fresh install goes straight to version
        // 15 and never passes through onUpgrade.
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding avoids the base class's exception on downgrade and leaves the newer schema
        // untouched.
        if (DownloadLogger.isEnabled()){
            DownloadLogger.log(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 从旧版本逐级升级，case 之间有意贯穿执行
        switch (oldVersion) {
            // Cases omit break so every later step also runs; from oldVersion 12, cases 12, 13 and
            // 14 run two, one and one statements, four in all.
            case 1:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 2:
                db.execSQL(StringDecoder.decode("", ""));
            case 3:
                db.execSQL(StringDecoder.decode("", ""));
            case 4:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 5:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 6:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 7:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 8:
                db.execSQL(StringDecoder.decode("", ""));
            case 9:
                db.execSQL(StringDecoder.decode("", ""));
            case 10:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 11:
                db.execSQL(StringDecoder.decode("", ""));
            case 12:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            case 13:
                db.execSQL(StringDecoder.decode("", ""));
            case 14:
                db.execSQL(StringDecoder.decode("", ""));
                break;
            // Any oldVersion outside 1 to 14 runs no statement.
            default:
                break;
        }
    }
}
