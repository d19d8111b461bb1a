/*
 * Wraps an Android compiled SQLite program so that callers bind parameters and close it through
 * one Closeable type. SQLite parameter indexes start at 1.
 */
package app.database;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SqlProgram implements Closeable {
    public final SQLiteProgram program;

    public SqlProgram(android.database.sqlite.SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void close() {
        program.close();
    }

    public void bindBlob(int index, byte[] x) {
        program.bindBlob(index, x);
    }

    /**
     * Takes the value before the index, as bindString does, unlike bindBlob and bindLong.
     */
    public void bindDouble(double x, int index) {
        program.bindDouble(index, x);
    }

    public void bindLong(int index, long x) {
        program.bindLong(index, x);
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindString(String value, int index) {
        program.bindString(index, value);
    }
}
