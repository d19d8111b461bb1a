/*
 * Adds update and delete execution to SqlProgram, and keeps the same statement object both as the
 * bound program and as a typed statement.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

public final class SqlStatement extends SqlProgram {
    public final SQLiteStatement statement;

    public SqlStatement(android.database.sqlite.SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
