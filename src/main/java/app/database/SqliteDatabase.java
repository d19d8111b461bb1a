/*
 * Adapts an Android SQLiteDatabase to the SqlDatabase interface. Transactions follow the platform
 * order of beginTransaction, setTransactionSuccessful and endTransaction. endTransaction commits
 * only when setTransactionSuccessful was called in between; otherwise it rolls back.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.sqlite.SqlDatabase;
import app.sqlite.SqlQuery;
import app.sqlite.StringQuery;

public final class SqliteDatabase implements SqlDatabase {
    /**
     * One shared empty array, so every query runs with no selection arguments.
     */
    public static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase db;

    public SqliteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public void close() {
        db.close();
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    @Override
    public void execSql(String sql) {
        db.execSQL(sql);
    }

    @Override
    public String getPath() {
        return db.getPath();
    }

    @Override
    public Cursor query(SqlQuery query) {
        // The cursor comes from a CursorFactory built around the query, and the null edit table is
        // passed through to the platform.
        return db.rawQueryWithFactory(
                new CursorFactory(query),
                query.getSql(), NO_ARGS, null
        );
    }

    @Override
    public Cursor query(String query) {
        return query(new StringQuery(query));
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }
}
