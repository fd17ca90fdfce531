/*
 * SQLiteOpenHelper for the metrics database at DbContract.DB_VERSION, building its schema from a
 * decoded SQL statement.
 */
package app.metrics.store

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import strings.StringDecoder

class MetricsDbHelper(context: Context, name: String) :
    SQLiteOpenHelper(context, name, null, DbContract.DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(StringDecoder.decode("", ""))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Runs one decoded statement and then runs the creation statement again through onCreate.
        db.execSQL(StringDecoder.decode("", ""))
        onCreate(db)
    }
}
