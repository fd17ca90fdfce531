/*
 * Lazily compiles and keeps four SQLiteStatements for one table, each built by SqlBuilder from the
 * table name and the keys, the columns, or both. Every getter compiles outside the lock and then
 * publishes under the instance lock, so concurrent first calls settle on one statement per kind
 * and close the extra copies.
 */
package com.ss.android.socialbase.downloader.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ss.android.socialbase.downloader.util.SqlBuilder;

import f4.StringDecoder;

/**
 * sqlite语句缓存类
 */
public class SqlStatementCache {
    private final SQLiteDatabase database;
    private final String tableName;
    private final String[] columns;
    private final String[] keys;

    private SQLiteStatement countStatement;
    private SQLiteStatement insertStatement;
    private SQLiteStatement updateStatement;
    private SQLiteStatement queryStatement;

    public SqlStatementCache(SQLiteDatabase database, String tableName, String[] columns, String[] keys) {
        this.database = database;
        this.tableName = tableName;
        this.columns = columns;
        this.keys = keys;
    }

    public SQLiteStatement getCountStatement() {
        if (countStatement == null) {
            // Built from the table name and keys only, without the data columns.
            String sql = SqlBuilder.buildSetClause(tableName, keys);
            // Compiling outside the lock keeps a slow compile from blocking other threads.
            SQLiteStatement stmt = database.compileStatement(sql);
            synchronized (this) {
                if (countStatement == null) {  // Double-checked locking (DCL)
                    countStatement = stmt;
                }
            }
            // If threads A and B both see null and compile, and A enters the lock first, B finds
            // A's statement installed and closes its own before returning A's.
            if (countStatement != stmt) {
                stmt.close();
            }
        }
        return countStatement;
    }

    public SQLiteStatement getInsertStatement() {
        if (insertStatement == null) {
            String sql = SqlBuilder.buildInsertStatement(tableName, columns, keys);
            SQLiteStatement stmt = database.compileStatement(sql);
            synchronized (this) {
                if (insertStatement == null) {  // Double-checked locking (DCL)
                    insertStatement = stmt;
                }
            }
            if (insertStatement != stmt) {
                stmt.close();
            }
        }
        return insertStatement;
    }

    public SQLiteStatement getUpdateStatement() {
        if (updateStatement == null) {
            String sql = SqlBuilder.buildJoinedQuery(tableName, columns, keys);
            SQLiteStatement stmt = database.compileStatement(sql);
            synchronized (this) {
                if (updateStatement == null) {  // Double-checked locking (DCL)
                    updateStatement = stmt;
                }
            }
            if (updateStatement != stmt) {
                stmt.close();
            }
        }
        return updateStatement;
    }

    public SQLiteStatement getQueryStatement() {
        if (queryStatement == null) {
            // Unlike the other three, this SQL ignores keys and uses a decoded fragment with the
            // table and columns.
            String sql = SqlBuilder.buildQueryWithColumns(StringDecoder.decode("", ""), tableName, columns);
            SQLiteStatement stmt = database.compileStatement(sql);
            synchronized (this) {
                if (queryStatement == null) {  // Double-checked locking (DCL)
                    queryStatement = stmt;
                }
            }
            if (queryStatement != stmt) {
                stmt.close();
            }
        }
        return queryStatement;
    }
}
