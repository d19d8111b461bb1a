package app.sqlite;

import android.database.Cursor;

/**
 * A database that runs SQL text and queries and brackets work in transactions.
 */
public interface SqlDatabase {
    /**
     * Call setTransactionSuccessful before endTransaction to mark the bracketed work as done.
     */
    void beginTransaction();

    void close();

    void endTransaction();

    void execSql(String sql);

    String getPath();

    Cursor query(SqlQuery query);

    Cursor query(String query);

    void setTransactionSuccessful();
}
