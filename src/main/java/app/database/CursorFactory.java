/*
 * Cursor factory for one SqlQuery: once SQLite has compiled the SQL it calls newCursor, which
 * binds the query's values through an SqlProgram wrapper and returns a plain SQLiteCursor.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.sqlite.SqlQuery;

/**
 * Builds the cursor for a SqlQuery, first binding the query's values to the compiled query.
 */
public final class CursorFactory implements SQLiteDatabase.CursorFactory {
    public final SqlQuery query;

    public CursorFactory(SqlQuery query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable,
                            SQLiteQuery sqliteQuery) {
        // Binding comes before the cursor exists, because the cursor runs the compiled query only
        // when it first fills.
        query.bindTo(new SqlProgram(sqliteQuery));
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }
}
