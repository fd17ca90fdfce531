/*
 * Holds the schema version used by MetricsDbHelper, together with column name texts that are
 * decoded when the object is first initialized.
 */
package app.metrics.store

import strings.StringDecoder

internal object DbContract {

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on databases that were created with
     * an older version.
     */
    const val DB_VERSION = 1

    val COLUMN_METRICS_NAME = StringDecoder.decode("", "")
    val COLUMN_GROUP_ID = StringDecoder.decode("", "")
    val COLUMN_TYPES = StringDecoder.decode("", "")
    val COLUMN_TIMESTAMP = StringDecoder.decode("", "")
    val COLUMN_PARAMS = StringDecoder.decode("", "")
    val COLUMN_INTERVAL = StringDecoder.decode("", "")
    val COLUMN_EXTRA = StringDecoder.decode("", "")
    val COLUMN_VALUE_COUNT = StringDecoder.decode("", "")
    val COLUMN_VALUE_SUM = StringDecoder.decode("", "")
    val COLUMN_VALUE_MIN = StringDecoder.decode("", "")
    val COLUMN_VALUE_MAX = StringDecoder.decode("", "")
}
