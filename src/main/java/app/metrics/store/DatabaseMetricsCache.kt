/*
 * Stores Metric entries in a SQLite database opened through MetricsDbHelper, with an
 * InMemoryMetricStore in front for lookups by group id. get checks memory first, then queries the
 * database and keeps any row it finds in memory. insert2 and update2 write the row and then
 * refresh the memory copy, and clear empties both stores. listByName and getAll read only from the
 * database and turn each cursor row into a Metric through readEntry. Table names, column names and
 * query texts all come from StringDecoder.decode.
 */
package app.metrics.store

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import strings.StringDecoder

class DatabaseMetricsCache(context: Context, dbName: String) :
    MetricsCache {

    /**
     * SQLiteOpenHelper opens or creates the database on the first readableDatabase or
     * writableDatabase access, not at construction.
     */
    private val dbHelper = MetricsDbHelper(context, dbName)

    /**
     * Keyed by group id and filled only by get hits, insert2 and update2, so it can hold fewer
     * entries than the database.
     */
    private val memoryCache = InMemoryMetricStore()

    /**
     * The name is bound as the query's only argument. This never reads or fills the memory cache,
     * and it returns an empty list when no row matches.
     */
    override fun listByName(name: String): MutableList<Metric?> {
        val sql = StringDecoder.decode("", "")
        val cursor = dbHelper.readableDatabase.rawQuery(sql, arrayOf(name))
        val metrics = mutableListOf<Metric?>()
        while (cursor.moveToNext()) {
            val entity = readEntry(cursor)
            metrics.add(entity)
        }
        cursor.close()
        return metrics
    }

    override fun get(groupId: String): Metric? {
        // First look at in-memory caches
        var entity: Metric? = memoryCache.get(groupId)
        if (entity != null) {
            return entity
        }
        // Get from db
        val sql = StringDecoder.decode("", "")
        val cursor = dbHelper.readableDatabase.rawQuery(sql, arrayOf(groupId))
        // Only the first matching row is read, so any further rows with the same group id are
        // ignored.
        if (cursor.moveToNext()) {
            entity = readEntry(cursor)
        }
        cursor.close()
        // Only hits are cached, so a group id missing from the database is queried again on every
        // call.
        if (entity != null) {
            memoryCache.store(groupId, entity)
        }
        return entity
    }

    override fun getAll(): MutableList<Metric?> {
        val sql = StringDecoder.decode("", "")
        val cursor = dbHelper.readableDatabase.rawQuery(sql, null)
        val metrics = mutableListOf<Metric?>()
        while (cursor.moveToNext()) {
            val entity = readEntry(cursor)
            metrics.add(entity)
        }
        cursor.close()
        return metrics
    }

    /**
     * Writes every field of the metric, with params and values turned into text by toString. A
     * null params stays null through the safe call. The memory entry is keyed by the groupId
     * argument, not by metrics.groupId.
     */
    override fun insert2(groupId: String, metrics: Metric) {
        val values = ContentValues()
        values.put(StringDecoder.decode("", ""), metrics.name)
        values.put(
            StringDecoder.decode("", ""),
            metrics.groupId
        )
        values.put(StringDecoder.decode("", ""), metrics.types)
        values.put(
            StringDecoder.decode("", ""),
            metrics.startTime
        )
        values.put(
            StringDecoder.decode("", ""),
            metrics.params?.toString()
        )
        values.put(StringDecoder.decode("", ""), metrics.interval)
        values.put(
            StringDecoder.decode("", ""),
            metrics.count
        )
        values.put(
            StringDecoder.decode("", ""),
            metrics.sum
        )
        values.put(StringDecoder.decode("", ""), metrics.updatedAt)
        values.put(StringDecoder.decode("", ""), metrics.values.toString())
        // The memory copy is stored after the insert call, whatever that call returns.
        dbHelper.writableDatabase.insert(StringDecoder.decode("", ""), null, values)
        memoryCache.store(groupId, metrics)
    }

    /**
     * Rewrites only the running aggregates (count, sum, updatedAt, values); name, group, types,
     * start time, params and interval keep their inserted values. The row is picked by the decoded
     * where clause, with groupId as its single argument.
     */
    override fun update2(groupId: String, metrics: Metric) {
        val values = ContentValues()
        values.put(
            StringDecoder.decode("", ""),
            metrics.count
        )
        values.put(
            StringDecoder.decode("", ""),
            metrics.sum
        )
        values.put(StringDecoder.decode("", ""), metrics.updatedAt)
        values.put(StringDecoder.decode("", ""), metrics.values.toString())
        dbHelper.writableDatabase.update(
            StringDecoder.decode("", ""),
            values,
            StringDecoder.decode("", ""),
            arrayOf(groupId)
        )
        memoryCache.put(groupId, metrics)
    }

    override fun clear() {
        // A null where clause makes SQLiteDatabase.delete remove every row in the table.
        dbHelper.writableDatabase.delete(StringDecoder.decode("", ""), null, null)
        memoryCache.clear()
    }

    /**
     * Columns are looked up by name, so their order in the table does not matter. The identity
     * fields go to the constructor, and the stored aggregates are then applied through restore.
     */
    private fun readEntry(cursor: Cursor): Metric {
        val metricsName =
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
        val groupId =
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
        val types = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")))
        val timestamp = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")))
        val paramsStr = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
        // A null column and malformed JSON both leave params null, because toJsonObject returns
        // null on parse errors.
        val params = paramsStr?.toJsonObject()
        val interval = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
        val collectTime = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")))
        val sum = cursor.getDouble(cursor.getColumnIndex(StringDecoder.decode("", "")))
        val max = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")))
        val valuesStr = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
        val valuesJson = valuesStr?.toJsonArray()
        var entity: Metric = Metric(
            metricsName,
            groupId,
            types,
            timestamp,
            params,
            interval
        )
        entity.restore(
            collectTime,
            sum,
            max,
            valuesJson
        )
        return entity
    }
}
